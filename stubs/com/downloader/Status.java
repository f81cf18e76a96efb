// Stand-in for PRDownloader's Status: the PRDownloader library is not served here.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, COMPLETED, FAILED, UNKNOWN
}
