/*
 * Stores one wallpaper list as JSON under a single fixed preference key. load reads only when
 * subscribed and turns missing, empty or null-decoding JSON into a new empty list; save overwrites
 * the whole entry at once on the caller's thread.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.text.TextUtils;

import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class SettingLiveManager {
    private static final String KEY = "PREFS_SETTING_CHANGE_LIVE_LIST";

    public static Observable<List<MLiveWallpaper>> load() {
        return Observable.fromCallable(() -> {
            String json = SavedStore.getString(KEY, "");
            List<MLiveWallpaper> list = TextUtils.isEmpty(json) ? null
                    : GsonUtils.getInstance().<List<MLiveWallpaper>>fromJson(json, new TypeToken<List<MLiveWallpaper>>() {}.getType());
            return list != null ? list : new ArrayList<MLiveWallpaper>();
        });
    }

    public static void save(List<MLiveWallpaper> list) {
        SavedStore.saveString(KEY, GsonUtils.getInstance().toJson(list));
    }
}
