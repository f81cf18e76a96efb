// Stand-in for PRDownloader's DownloadRequest: the PRDownloader library is not served here.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest implements Runnable, Comparable<DownloadRequest> {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Priority priority;
    private OnProgressListener progressListener;
    private OnDownloadListener downloadListener;
    int id;
    volatile Status status = Status.UNKNOWN;

    DownloadRequest(String url, String dirPath, String fileName, Priority priority) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.priority = priority;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        downloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    @Override
    public int compareTo(DownloadRequest other) {
        int c = other.priority.compareTo(priority);
        return c != 0 ? c : Integer.compare(id, other.id);
    }

    @Override
    public void run() {
        status = Status.RUNNING;
        // Writes straight to the target file with no resume, unlike the library, which writes to a
        // temporary file it renames when done and can resume.
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(PRDownloader.config.connectTimeout);
            connection.setReadTimeout(PRDownloader.config.readTimeout);
            if (connection.getResponseCode() >= 400) {
                throw new IOException();
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            long lastProgress = 0;
            new File(dirPath).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (progressListener != null && now - lastProgress >= 100) {
                        lastProgress = now;
                        post(new Progress(done, total));
                    }
                }
            }
            if (total > 0 && done < total) {
                throw new IOException();
            }
            if (progressListener != null) {
                post(new Progress(done, total));
            }
            finish(null);
        } catch (IOException | RuntimeException e) {
            file.delete();
            // Reports an empty Error, unlike the library, whose Error tells a server error from a
            // connection error.
            finish(new Error());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Progress progress) {
        new Handler(Looper.getMainLooper()).post(() -> progressListener.onProgress(progress));
    }

    private void finish(Error error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            status = error == null ? Status.COMPLETED : Status.FAILED;
            if (error == null) {
                downloadListener.onDownloadComplete();
            } else {
                downloadListener.onError(error);
            }
        });
    }
}
