/*
 * Stages a download moves through, as reported in DownloadEvent.
 */
package com.example.basemodule.events;

public enum DownloadStatus {
    DOWNLOAD_START, DOWNLOAD_PROGRESS, DOWNLOAD_SUCCESS, DOWNLOAD_FAILED, DOWNLOAD_DOWNLOADING
}
