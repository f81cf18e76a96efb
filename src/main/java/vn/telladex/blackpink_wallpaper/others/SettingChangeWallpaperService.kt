/*
 * A foreground service that periodically offers a new live wallpaper through a notification. On
 * each start command it reads the on/off flag and the period from SavedStore, stops itself when
 * either is off, and otherwise shows a persistent notification and schedules ticks: first a delay
 * until the last set time plus the period, then a fixed interval. Ticks go into a PublishSubject
 * debounced by 30 seconds. Each tick that gets through checks the elapsed time, loads the live
 * wallpaper list and posts a notification for the item after the stored current one. The timer
 * disposables live in the companion object, so every instance shares them.
 */
package vn.telladex.blackpink_wallpaper.others

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.ViewUtils
import com.telladex.adsnetworkmodule.AdsManager
import com.telladex.adsnetworkmodule.AdsWorker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.activities.ChangeLiveWallpaperActivity
import vn.telladex.blackpink_wallpaper.activities.MainActivity
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SettingChangeWallpaperService : Service() {

    /**
     * Created in onCreate and completed when the service stops or is destroyed. After completion,
     * further onNext calls have no effect.
     */
    private var publishSubject: PublishSubject<Boolean>? = null

    companion object {
        private val TAG = SettingChangeWallpaperService::class.java.simpleName

        private const val NOTIFICATION_ID = 666

        private const val CHANNEL_ID = "GfmGSd3zkAgOySKRdFrf"

        private const val CHANNEL_ID_CHANGE_LIVE = "41P0myauifyhsLKXr1wo"

        private const val NOTIFICATION_ID_CHANGE_LIVE = 333

        /**
         * Each schedule disposes the previous interval before it assigns a new one, so at most one
         * interval held here keeps ticking.
         */
        internal var intervalDisposable: Disposable? = null
        private var delayDisposable: Disposable? = null

        /**
         * Both the flag and a period other than NO_PERIOD are needed. The stored int must be a
         * valid TimeChangePeriod ordinal, and the NO_PERIOD ordinal is used when nothing is
         * stored.
         */
        fun isConditionOK(): Boolean {
            val changeLiveEnabled = SavedStore.getBoolean("PREFS_SETTING_CHANGE_LIVE_ON_OFF", false)
            val changePeriod = TimeChangePeriod.values()
                    .get(SavedStore.getInt("PREFS_SETTING_CHANGE_LIVE_PERIOD", TimeChangePeriod.NO_PERIOD.ordinal))
            return changeLiveEnabled && changePeriod != TimeChangePeriod.NO_PERIOD
        }

        /**
         * ContextCompat calls startForegroundService on Android 8 and above, which obliges the
         * service to call startForeground soon after. Nothing happens if the application is null.
         */
        fun startService() {
            val app = MainApplication.application() ?: return
            if (isConditionOK()) {
                ContextCompat.startForegroundService(app, Intent(app, SettingChangeWallpaperService::class.java))
            } else {
                app.stopService(Intent(app, SettingChangeWallpaperService::class.java))
            }
        }

        /**
         * Cancels the change notification by its fixed id and does nothing when the application is
         * null.
         */
        fun dismissChangeLiveNotification() {
            val app = MainApplication.application()
            val mNotificationManager = app?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            mNotificationManager?.cancel(NOTIFICATION_ID_CHANGE_LIVE)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        publishSubject = PublishSubject.create()
        // A tick is passed on only after 30 seconds without another tick, so a burst of ticks
        // leads to a single change.
        publishSubject?.debounce(30, TimeUnit.SECONDS)?.subscribe {
            changeWallpapers()
        }
        AdsManager.isInitialized()
        AdsWorker.processWork(applicationContext)
    }

    /**
     * Reads the flag again at tick time, because the setting may have been turned off after the
     * tick was scheduled.
     */
    private fun changeWallpapers() {
        val changeLiveEnabled = SavedStore.getBoolean("PREFS_SETTING_CHANGE_LIVE_ON_OFF", false)
        if (changeLiveEnabled) {
            changeLiveWallpaper()
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Clearing the last set time makes the next start fire at once, because a stored 0 makes
        // the current time already past 0 plus the period.
        val stopServiceFunction = {
            intervalDisposable?.dispose()
            delayDisposable?.dispose()
            publishSubject?.onComplete()
            SavedStore.clear("PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET")
            stopSelf()
        }

        if (!isConditionOK()) {
            stopServiceFunction()
            return Service.START_STICKY
        }

        // Triggers a wallpaper change once every period
        val scheduleWorkFunction = { period: Long ->
            intervalDisposable?.dispose()
            intervalDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        publishSubject?.onNext(true)
                    }
        }
        val changePeriod = TimeChangePeriod.values()
                .get(SavedStore.getInt("PREFS_SETTING_CHANGE_LIVE_PERIOD", TimeChangePeriod.NO_PERIOD.ordinal))
        val lastTimeSet = SavedStore.getLong("PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET", 0L)
        val currentTime = System.currentTimeMillis()
        // The period is stored in seconds and converted here to milliseconds for the timers.
        val periodTime = changePeriod.seconds * 1000L
        if (changePeriod != TimeChangePeriod.NO_PERIOD) {
            // Must come soon after a startForegroundService call, which startService uses on
            // Android 8 and above.
            startForeground()
            // With a one-hour period (3,600,000 ms) and a last time of 1,000,000, a current time
            // of 2,000,000 takes the else branch and waits 1,000,000 + 3,600,000 − 2,000,000 =
            // 2,600,000 ms. A last time of 0 fires at once and then every hour.
            if (currentTime >= lastTimeSet + periodTime) {
                publishSubject?.onNext(true)
                scheduleWorkFunction.invoke(periodTime)
            } else {
                delayDisposable?.dispose()
                // Waits out the rest of the current period, then fires once and starts the regular
                // interval.
                delayDisposable = Observable.just(0).delay(lastTimeSet + periodTime - currentTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe {
                    publishSubject?.onNext(true)
                    scheduleWorkFunction.invoke(periodTime)
                }
            }
        } else {
            stopServiceFunction()
        }
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        intervalDisposable?.dispose()
        delayDisposable?.dispose()
        publishSubject?.onComplete()
    }

    private fun changeLiveWallpaper() {
        Logger.logD(TAG, "changeLiveWallpaper")
        val lastTimeSet = SavedStore.getLong("PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET", 0L)
        // Moves the current time 3 minutes ahead, so a tick that arrives a little early still
        // passes. With a 60-minute period and a last set 58 minutes ago, 58 + 3 ≥ 60 and the
        // change goes ahead.
        val currentTime = System.currentTimeMillis() + 3 * 60 * 1000 // 3 minutes of tolerance
        val changePeriod = TimeChangePeriod.values()
                .get(SavedStore.getInt("PREFS_SETTING_CHANGE_LIVE_PERIOD", TimeChangePeriod.NO_PERIOD.ordinal))
        val periodTime = changePeriod.seconds * 1000L
        val delta = 3 * 60 * 1000 // 3 minutes of tolerance
        Logger.logD(TAG, "changeLiveWallpaper: lastTime: $lastTimeSet, currentTime; $currentTime, periodTime: $periodTime, delta: $delta")
        // Returns early when less than a full period, tolerance included, has passed since the
        // last set time.
        if (currentTime - lastTimeSet < periodTime) {
            return
        } else {
            SettingLiveManager.load().subscribeOn(Schedulers.io()).subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>() {
                override fun handleData(t: List<MLiveWallpaper>?) {
                    // A null or empty list posts no notification.
                    if (t.isNullOrEmpty()) return
                    val selectWallpaperFunction = { item: MLiveWallpaper ->
                        showNotificationForChangingLive(item)
                    }
                    // The current item is stored as the JSON of an MLiveWallpaper. An empty string
                    // means none is stored yet, so the first item is offered.
                    val currentItem = SavedStore.getString("PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", "")
                    if (currentItem.isNotEmpty()) {
                        val liveWallpaper = GsonUtils.getInstance().fromJson(currentItem, MLiveWallpaper::class.java)
                        if (liveWallpaper != null) {
                            // indexOf matches through MLiveWallpaper.equals. An item that no
                            // longer equals any list entry gives -1.
                            val index = t.indexOf(liveWallpaper)
                            val newIndex = index + 1
                            // With 5 items, index 2 becomes 3, while index 4 (the last) and -1
                            // (not found) both wrap to 0.
                            var wallpaperIndexToChange = if (index < 0 || index >= t.size - 1) 0 else newIndex
                            // Falls back to the last index when CommonUtils.isPositionValid
                            // rejects the chosen one.
                            wallpaperIndexToChange = if (CommonUtils.isPositionValid(t, wallpaperIndexToChange)) wallpaperIndexToChange else t.size - 1
                            selectWallpaperFunction.invoke(t.get(wallpaperIndexToChange))
                        } else {
                            selectWallpaperFunction.invoke(t.get(0))
                        }
                    } else {
                        selectWallpaperFunction.invoke(t.get(0))
                    }
                }

            })
        }
    }

    /**
     * Posts a heads-up notification that opens ChangeLiveWallpaperActivity with the chosen
     * wallpaper. It reuses one fixed id, so each new post replaces the previous one. A null
     * wallpaper posts nothing.
     */
    fun showNotificationForChangingLive(liveWallpaper: MLiveWallpaper?) {
        Logger.logD(TAG, "showNotificationForChangingLive: $liveWallpaper")
        if (liveWallpaper == null) return
        val channelName = applicationContext.packageName
        val channelDescription = ViewUtils.getString(R.string.app_name)
        // On Android 8 and above, the high-importance channel must exist before notify. Creating a
        // channel that already exists does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext?.let {
                val channel = NotificationChannel(CHANNEL_ID_CHANGE_LIVE,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH)
                channel.description = channelDescription
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                channel.enableVibration(true)
                val mNotificationManager = it.getSystemService(NotificationManager::class.java)
                mNotificationManager?.createNotificationChannel(channel)
            }
        }

        val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_CHANGE_LIVE)

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val intent = Intent(applicationContext, ChangeLiveWallpaperActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The cast needs MLiveWallpaper to implement Parcelable, or it throws ClassCastException.
        intent.putExtra("EXTRA_DATA", liveWallpaper as Parcelable)

        val flag = PendingIntent.FLAG_ONE_SHOT
        // The truncated millisecond time gives each PendingIntent its own request code, so an
        // earlier intent's extras aren't reused. FLAG_ONE_SHOT lets it fire only once.
        val pi = PendingIntent.getActivity(applicationContext, System.currentTimeMillis().toInt(), intent, flag)
        var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setContentIntent(pi)
                .setContentTitle("Tap to change live wallpaper immediately.")
                .setContentText("Tap to change live wallpaper immediately.")
                .setSound(soundUri)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
        // Below Android 8 the builder priority controls heads-up display. From Android 8 on, the
        // channel importance governs it.
        builder.priority = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_HIGH

        mNotificationManager?.notify(NOTIFICATION_ID_CHANGE_LIVE, builder.build())
    }

    /**
     * Builds the ongoing, low-importance notification that keeps the service in the foreground.
     * Tapping it opens MainActivity.
     */
    private fun startForeground() {
        createNotificationChannel()
        val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID)

        val nCompatIntent = Intent(applicationContext, MainActivity::class.java)
        nCompatIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Request code 0 and flags 0 give the same PendingIntent on every call.
        builder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, nCompatIntent, 0))
                .setContentTitle("Periodically Changing Wallpapers is running")
                .setContentText("Tap for more information or to stop it.")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(false)

        // This resolves to Service.startForeground(int, Notification), not to this private
        // overload with no arguments.
        startForeground(NOTIFICATION_ID, builder.build())
    }

    /**
     * Creates the low-importance channel for the ongoing notification on Android 8 and above.
     * Below that version there is nothing to create.
     */
    private fun createNotificationChannel() {
        val channelName = applicationContext.packageName
        val channelDescription = ViewUtils.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext?.let {
                val channel = NotificationChannel(CHANNEL_ID,
                        channelName,
                        NotificationManager.IMPORTANCE_LOW)
                channel.description = channelDescription
                val mNotificationManager = it.getSystemService(NotificationManager::class.java)
                mNotificationManager?.createNotificationChannel(channel)
            }
        }
    }
}
