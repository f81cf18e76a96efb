/*
 * Carries one download update for a video URL: its status plus, depending on the constructor, a
 * progress value or the path of the finished file. Status and URL are fixed once built, and
 * toString lists every field for logs.
 */
package com.example.basemodule.events;

public class DownloadEvent {
    private final DownloadStatus downloadStatus;
    private final String videoUrl;
    /**
     * Stays 0 unless the progress constructor is used.
     */
    private int progress;
    private String downloadedFilePath;

    public DownloadEvent(DownloadStatus downloadStatus, String videoUrl) {
        this.downloadStatus = downloadStatus;
        this.videoUrl = videoUrl;
    }

    /**
     * For progress updates; downloadedFilePath stays null.
     */
    public DownloadEvent(DownloadStatus downloadStatus, String videoUrl, int progress) {
        this(downloadStatus, videoUrl);
        this.progress = progress;
    }

    /**
     * For finished downloads; progress stays 0.
     */
    public DownloadEvent(DownloadStatus downloadStatus, String videoUrl, String downloadedFilePath) {
        this(downloadStatus, videoUrl);
        this.downloadedFilePath = downloadedFilePath;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getProgress() {
        return progress;
    }

    public String getDownloadedFilePath() {
        return downloadedFilePath;
    }

    @Override
    public String toString() {
        return "DownloadEvent{" + downloadStatus + ", videoUrl=" + videoUrl + ", progress=" + progress
                + ", downloadedFilePath=" + downloadedFilePath + "}";
    }
}
