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

    void cancel() {
        if (status == Status.QUEUED || status == Status.RUNNING) {
            status = Status.CANCELLED;
        }
    }

    @Override
    public int compareTo(DownloadRequest other) {
        int c = other.priority.compareTo(priority);
        return c != 0 ? c : Integer.compare(id, other.id);
    }

    @Override
    public void run() {
        if (status != Status.QUEUED) {
            return;
        }
        status = Status.RUNNING;
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(PRDownloader.config.connectTimeout);
            connection.setReadTimeout(PRDownloader.config.readTimeout);
            int code = connection.getResponseCode();
            if (code >= 400) {
                file.delete();
                finish(Status.FAILED, new Error(true, false, "HTTP " + code + " " + connection.getResponseMessage()));
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            long lastProgress = 0;
            new File(dirPath).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while (status == Status.RUNNING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (progressListener != null && now - lastProgress >= 100) {
                        lastProgress = now;
                        post(new Progress(done, total));
                    }
                }
            }
            if (status != Status.RUNNING) {
                file.delete();
                return;
            }
            if (total > 0 && done < total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            if (progressListener != null) {
                post(new Progress(done, total));
            }
            finish(Status.COMPLETED, null);
        } catch (IOException | RuntimeException e) {
            file.delete();
            finish(Status.FAILED, new Error(false, true, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(final Progress progress) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (status == Status.RUNNING && progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    private void finish(final Status result, final Error error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (status != Status.RUNNING) {
                    new File(dirPath, fileName).delete();
                    return;
                }
                status = result;
                if (downloadListener == null) {
                    return;
                }
                if (error == null) {
                    downloadListener.onDownloadComplete();
                } else {
                    downloadListener.onError(error);
                }
            }
        });
    }
}
