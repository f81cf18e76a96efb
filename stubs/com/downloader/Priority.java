// Stand-in for PRDownloader's Priority: the PRDownloader library is not served here.
package com.downloader;

public enum Priority {
    MEDIUM, IMMEDIATE
}
