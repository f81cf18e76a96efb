/*
 * Starts SettingChangeWallpaperService every time a broadcast reaches this receiver, whatever the
 * intent's action, without using the context or the intent.
 */
package vn.telladex.blackpink_wallpaper.others.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService

class MainBootDeviceReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = MainBootDeviceReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(TAG, "MainBootDeviceReceiver onReceive")

        SettingChangeWallpaperService.startService()
    }
}
