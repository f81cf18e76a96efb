/*
 * Downloads videos and GIFs with PRDownloader into app-private storage and reports each step as a
 * DownloadEvent on EventBus: start, progress, success, failure, or "already downloading". Files
 * are written to video_temp and moved to video_downloaded only when complete. Lookups rebuild the
 * same file name from the original URL, so they find only finished files. downloadMap keeps the
 * PRDownloader id for each URL; isVideoDownloading uses it to ask for the status and avoid
 * starting a duplicate download.
 */
package vn.telladex.blackpink_wallpaper.others.download

import android.net.Uri
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Priority
import com.downloader.Status
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.models.Optional
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import io.reactivex.Observable
import java.io.File
import java.util.LinkedHashMap
import org.apache.commons.io.FilenameUtils
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifDrawable

object VideoDownloader {

    private val TAG = VideoDownloader::class.java.simpleName

    /**
     * Both folders sit under the app's filesDir, so no storage permission is involved.
     */
    private val downloadFolder = File(BaseApplication.application.filesDir, "video_downloaded")
    private val tempFolder = File(BaseApplication.application.filesDir, "video_temp")

    /**
     * Maps each download URL to its PRDownloader id. Entries are never removed, and a newer
     * download for the same URL overwrites the older id.
     */
    private val downloadMap = LinkedHashMap<String, Int>()

    /**
     * The folder is created on demand, so callers still get an existing folder after it has been
     * removed.
     */
    fun getVideoDownloadFolder(): File {
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs()
        }
        return downloadFolder
    }

    fun getVideoTempFolder(): File {
        if (!tempFolder.exists()) {
            tempFolder.mkdirs()
        }
        return tempFolder
    }

    /**
     * Runs the first time the object is used, so both folders exist before any download starts.
     */
    init {
        if (!getVideoDownloadFolder().exists()) {
            getVideoDownloadFolder().mkdirs()
        }

        if (!getVideoTempFolder().exists()) {
            getVideoTempFolder().mkdirs()
        }
    }

    fun downloadVideo(videoUrl: String?, originalUrl: String?) {
        return downloadVideo(videoUrl, originalUrl, false)
    }

    /**
     * showNotificationIfSuccess is only written to the log in this path.
     */
    fun downloadVideo(videoUrl: String?, originalUrl: String?, showNotificationIfSuccess: Boolean) {
        return downloadVideo(videoUrl, originalUrl, showNotificationIfSuccess, null)
    }

    fun downloadVideo(videoUrl: String?, originalUrl: String?, listener: OnVideoDownloaderListener?) {
        return downloadVideo(videoUrl, originalUrl, false, listener)
    }

    fun downloadVideo(videoUrl: String?, originalUrl: String?, showNotificationIfSuccess: Boolean, listener: OnVideoDownloaderListener?) {
        Logger.logD(TAG, "downloadVideo: videoUrl= $videoUrl, showNotificationIfSuccess= $showNotificationIfSuccess")

        // A null URL returns without posting any event.
        if (videoUrl == null) {
            return
        }

        // If this URL is already queued or running, only a DOWNLOADING event is posted. Passing a
        // listener skips this check and starts another download.
        if (isVideoDownloading(videoUrl) && listener == null) {
            EventBus.getDefault().post(DownloadEvent(
                    DownloadStatus.DOWNLOAD_DOWNLOADING,
                    videoUrl))

            return
        }

        // originalUrl must not be null here. The name comes from originalUrl so that
        // getLocalVideo, which is given the same value, finds the same file.
        val fileName = extractFileName(originalUrl!!)
        Logger.logD(TAG, "fileName= $fileName")

        val downloadedFile = File(getVideoTempFolder(), fileName)

        EventBus.getDefault().post(DownloadEvent(
                DownloadStatus.DOWNLOAD_START,
                videoUrl))

        // download success entirely video file, then do swap temp file (video_temp) to download file (video_downloaded)
        // rename downloaded file
        val downloadId = PRDownloader.download(videoUrl, downloadedFile.parent, downloadedFile.name)
                .setPriority(if (FileUtils.isVideoFile(videoUrl)) Priority.IMMEDIATE else Priority.MEDIUM)
                .build()
                .setOnProgressListener {
                    // Progress is a whole percentage, so 250 of 1000 bytes gives 25. When
                    // totalBytes is unknown (0 or less), nothing is posted, which avoids dividing
                    // by zero.
                    if (it.totalBytes > 0) EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_PROGRESS, videoUrl, (it.currentBytes * 100 / it.totalBytes).toInt()))
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // The file keeps its name and moves from the temp folder to the download
                        // folder. The SUCCESS event carries this final path.
                        val localFile = File(getVideoDownloadFolder(), downloadedFile.name)
                        downloadedFile.renameTo(localFile)
                        EventBus.getDefault().post(DownloadEvent(
                                DownloadStatus.DOWNLOAD_SUCCESS,
                                videoUrl, localFile.absolutePath))
                    }

                    override fun onError(error: Error?) {
                        EventBus.getDefault().post(DownloadEvent(
                                DownloadStatus.DOWNLOAD_FAILED,
                                videoUrl))
                    }
                })

        // The id is recorded right after the download starts, so an immediate second request sees
        // it as queued or running.
        downloadMap.put(videoUrl, downloadId)
    }

    /**
     * For links on the drive.google.com host, the name is the "id" query parameter; for any other
     * link it is the last path segment, so ".../a/clip.mp4" gives "clip.mp4".
     */
    private fun extractFileName(videoUrl: String): String {
        if (videoUrl.contains("drive.google.com", ignoreCase = true)) {
            return Uri.parse(videoUrl).getQueryParameter("id")
        } else {
            return FilenameUtils.getName(videoUrl)
        }
    }

    /**
     * Returns the path where the file would be, whether or not it exists; the result is null only
     * when originalUrl is null.
     */
    fun getLocalVideo(originalUrl: String?): File? {
        var localFile: File? = null
        if (originalUrl != null) {
            val fileName = extractFileName(originalUrl)
            localFile = File(getVideoDownloadFolder(), fileName)
        }
        return localFile
    }

    /**
     * The result holds an empty Optional when originalUrl is null.
     */
    fun getLocalVideoGifDrawable(originalUrl: String?): Observable<Optional<GifDrawable?>> {
        val localFile = getLocalVideo(originalUrl)
        return if (localFile != null) {
            // The drawable is built on subscription, so a missing or unreadable file reaches the
            // stream's error path.
            Observable.fromCallable { Optional<GifDrawable?>(GifDrawable(localFile)) }
        } else {
            Observable.just(Optional(null))
        }
    }

    /**
     * Passes the expected path, or null for a null URL, to FileUtils.isFileValid.
     */
    fun isVideoDownloaded(originalUrl: String?): Boolean {
        return FileUtils.isFileValid(getLocalVideo(originalUrl))
    }

    /**
     * Returns true only if PRDownloader reports QUEUED or RUNNING for the recorded id. An unknown
     * URL, or a download that has finished or failed, gives false.
     */
    fun isVideoDownloading(videoUrl: String?): Boolean {
        var downloading = false

        if (videoUrl != null) {
            val downloadId = downloadMap[videoUrl]
            if (downloadId != null) {
                if (PRDownloader.getStatus(downloadId) == Status.QUEUED
                        || PRDownloader.getStatus(downloadId) == Status.RUNNING) {
                    downloading = true
                }
            }
        }
        return downloading
    }

    /**
     * Empties both folders but leaves downloadMap unchanged.
     */
    fun deleteAllFiles() {
        val downloadFiles = getVideoDownloadFolder().listFiles()
        FileUtils.deleteAllFiles(downloadFiles.asList())

        val tempFiles = getVideoTempFolder().listFiles()
        FileUtils.deleteAllFiles(tempFiles.asList())
    }
}
