/*
 * Downloads the videos for a list of live wallpapers, keeping up to five downloads running at
 * once. startDownload starts five, and each DownloadEvent that arrives over EventBus for one of
 * these wallpapers decides whether to start the next one from the stack. Call setWallpapers before
 * startDownload, and call onCreate before any events are expected; onDestroy stops event delivery.
 * A failure while online moves on to the next wallpaper, but a failure while offline reports to
 * the listener through onInitDataFailed.
 */
package vn.telladex.blackpink_wallpaper.others.download

import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.utils.DeviceUtils
import com.example.basemodule.utils.Logger
import java.util.Stack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SplashInitDataDownloader(val listener: OnInitDataListener) {

    companion object {
        private val TAG = SplashInitDataDownloader::class.java.simpleName
    }

    /**
     * Holds the wallpapers not yet started; pop takes from the end, so the last wallpaper in the
     * list passed in is downloaded first.
     */
    private val wallpaperStack = Stack<MLiveWallpaper>()
    /**
     * Keeps the full list so that events for wallpapers already popped from the stack can still be
     * matched.
     */
    private val originalWallpapers = ArrayList<MLiveWallpaper>()

    /**
     * A null list leaves both collections as they were, while a non-null list replaces both.
     */
    fun setWallpapers(wallpapers: List<MLiveWallpaper>?) {
        if (wallpapers == null) {
            return
        }

        wallpaperStack.clear()
        wallpaperStack.addAll(wallpapers)

        originalWallpapers.clear()
        originalWallpapers.addAll(wallpapers)
    }

    fun onCreate() {
        try {
            // Unregistering first lets onCreate run again without a second register call failing
            // on a subscriber that is already registered.
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts up to five downloads; with only 3 wallpapers, the fourth and fifth calls find the
     * stack empty and do nothing.
     */
    fun startDownload() {
        startOne()
        startOne()
        startOne()
        startOne()
        startOne()
    }

    /**
     * Each call starts at most one download, so every completed download frees exactly one slot.
     */
    private fun startOne() {
        Logger.logD(TAG, "startDownload: wallpaperStack= " + wallpaperStack.size)

        if (wallpaperStack.isNotEmpty()) {
            val wallpaper = wallpaperStack.pop()

            if (wallpaper != null) {
                VideoDownloader.downloadVideo(wallpaper.gifName, wallpaper.originalGifName)
            }
        }
    }

    /**
     * Events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(downloadEvent: DownloadEvent?) {
        if (downloadEvent == null) {
            return
        }

        val videoUrl = downloadEvent.videoUrl

        // The event's videoUrl is compared with gifName, so events for downloads this class did
        // not start are ignored.
        val wallpaper = originalWallpapers.firstOrNull {
            it.gifName == videoUrl
        }

        if (wallpaper == null) {
            return
        }

        val processAction = {
            val downloadStatus = downloadEvent.downloadStatus

            when (downloadStatus) {
                DownloadStatus.DOWNLOAD_SUCCESS -> {
                    startOne()
                }
                DownloadStatus.DOWNLOAD_FAILED -> {
                    // The failed wallpaper is not retried. If several downloads fail while
                    // offline, onInitDataFailed is called once for each of them.
                    val connected = DeviceUtils.checkInternetConnection(MainApplication.application)
                    if (connected) {
                        startOne()
                    } else {
                        listener.onInitDataFailed()
                    }
                }
                else -> {
                }
            }
        }

        processAction()
    }
}
