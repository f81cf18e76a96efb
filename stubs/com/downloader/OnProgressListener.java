// Stand-in for PRDownloader's OnProgressListener: the PRDownloader library is not served here.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
