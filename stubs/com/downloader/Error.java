// Stand-in for PRDownloader's Error: the PRDownloader library is not served here.
package com.downloader;

public class Error {
}
