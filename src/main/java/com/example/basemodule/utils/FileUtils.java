/*
 * File helpers: recognizing video paths by extension, checking files, deleting a list of files.
 */
package com.example.basemodule.utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtils {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "webm", "mkv", "mov", "avi");

    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        // Anything after '?' is dropped first, so "a/b.MP4?t=1" becomes "a/b.MP4".
        int query = path.indexOf('?');
        String name = query >= 0 ? path.substring(0, query) : path;
        int dot = name.lastIndexOf('.');
        // Example: "a/b.MP4" gives "MP4", lowercased to "mp4", which matches; a name without a dot
        // returns false.
        return dot >= 0 && VIDEO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.US));
    }

    public static boolean isFileValid(File file) {
        // Only a regular file with at least one byte passes.
        return file != null && file.exists() && file.isFile() && file.length() > 0;
    }

    public static void deleteAllFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
