/*
 * Screenless activity that applies a live wallpaper item passed in its intent. It saves the item
 * as JSON with the time of the change, then opens the system live wallpaper picker set to the
 * app's service only when that service is not the active wallpaper. Whether or not an item came,
 * it dismisses the change notification and finishes at once.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.LiveWallpaperService;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;

public class ChangeLiveWallpaperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, nothing is saved and the activity only dismisses the notification and
        // closes.
        MLiveWallpaper item = getIntent().getParcelableExtra("EXTRA_DATA");
        if (item != null) {
            SavedStore.saveString("PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", GsonUtils.getInstance().toJson(item));
            // The item and this time are kept in preferences under fixed keys.
            SavedStore.saveLong("PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET", System.currentTimeMillis());
            // When the app's wallpaper is already active, its engine plays the stored live.
            ComponentName wallpaper = new ComponentName(this, LiveWallpaperService.class);
            WallpaperInfo active = WallpaperManager.getInstance(this).getWallpaperInfo();
            // A null WallpaperInfo means a static wallpaper is active, so the picker is shown in
            // that case too.
            if (active == null || !wallpaper.equals(active.getComponent())) {
                startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper));
            }
        }
        // Runs in every case, so the notification is gone whether or not an item was applied.
        SettingChangeWallpaperService.Companion.dismissChangeLiveNotification();
        finish();
    }
}
