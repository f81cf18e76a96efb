/*
 * Each engine holds at most one MediaPlayer, drawing on the surface it was given. It reads the
 * current live as JSON from SavedStore. A personal live plays from its file, and a downloaded live
 * plays from its local video. Otherwise playback stops and a download starts, and the engine waits
 * on EventBus for a success event with the same URL. The engine is registered in onCreate and
 * unregistered in onDestroy. release clears the awaited URL, so a download finishing after a
 * switch is not played.
 */
package vn.telladex.blackpink_wallpaper.others

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.SavedStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

/**
 * The app's live wallpaper. Its engine plays the current live that ChangeLiveWallpaperActivity
 * stores, looping, and downloads the full video first when it is not stored yet.
 */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = LiveEngine()

    inner class LiveEngine : Engine() {
        private var holder: SurfaceHolder? = null
        private var player: MediaPlayer? = null
        private var playingItem: String? = null
        private var waitingUrl: String? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            EventBus.getDefault().register(this)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            playCurrentLive()
        }

        // Switches to the live stored while the wallpaper was hidden.
        override fun onVisibilityChanged(visible: Boolean) {
            // The stored JSON string is compared as raw text, and playback restarts only when the
            // wallpaper is visible and a surface exists.
            if (visible && holder != null && playingItem != SavedStore.getString("PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", "")) {
                playCurrentLive()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            release()
            // Clearing holder keeps onVisibilityChanged from replaying without a surface.
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            release()
            EventBus.getDefault().unregister(this)
            super.onDestroy()
        }

        private fun playCurrentLive() {
            // The raw string is kept before parsing, so onVisibilityChanged compares against
            // exactly what was read; when parsing gives null, nothing plays.
            playingItem = SavedStore.getString("PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", "")
            val live = GsonUtils.getInstance().fromJson(playingItem, MLiveWallpaper::class.java) ?: return
            if (live.isMyPersonalLive) {
                play(live.myPersonalFilePath)
            } else if (VideoDownloader.isVideoDownloaded(live.originalFullName)) {
                play(VideoDownloader.getLocalVideo(live.originalFullName)?.absolutePath)
            } else {
                // release runs before waitingUrl is set, because release clears it.
                release()
                waitingUrl = live.fullName
                VideoDownloader.downloadVideo(live.fullName, live.originalFullName)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDownloadEvent(event: DownloadEvent) {
            // Failures and downloads of other URLs are ignored.
            if (event.downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS && event.videoUrl == waitingUrl) {
                play(event.downloadedFilePath)
            }
        }

        private fun play(path: String?) {
            release()
            // Any old player is released first; without a surface no new player is made.
            val surface = holder?.surface ?: return
            player = MediaPlayer().apply {
                setSurface(surface)
                setDataSource(path)
                isLooping = true
                // prepareAsync returns at once, and playback starts in the prepared callback,
                // looping.
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        private fun release() {
            // Clearing waitingUrl here means each call to play also stops waiting for a download.
            waitingUrl = null
            player?.release()
            player = null
        }
    }
}
