package vn.telladex.blackpink_wallpaper.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;

public class ChangeLiveWallpaperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLiveWallpaper item = getIntent().getParcelableExtra("EXTRA_DATA");
        if (item != null) {
            SavedStore.saveString("PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM", GsonUtils.getInstance().toJson(item));
            SavedStore.saveLong("PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET", System.currentTimeMillis());
        }
        SettingChangeWallpaperService.Companion.dismissChangeLiveNotification();
        finish();
    }
}
