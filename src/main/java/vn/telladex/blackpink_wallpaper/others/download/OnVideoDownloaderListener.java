/*
 * Reports a video download's outcome, keyed by its source URL.
 */
package vn.telladex.blackpink_wallpaper.others.download;

public interface OnVideoDownloaderListener {
    void onDownloaded(String videoUrl, String filePath);

    void onFailed(String videoUrl);
}
