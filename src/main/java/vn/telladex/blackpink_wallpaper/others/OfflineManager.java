/*
 * Caches wallpaper lists as JSON strings in SavedStore, one entry per caller-chosen key.
 * saveImages writes at once on the caller's thread, while getImages reads only when its Observable
 * is subscribed.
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

public class OfflineManager {
    public static void saveImages(String key, List<MLiveWallpaper> images) {
        SavedStore.saveString(key, GsonUtils.getInstance().toJson(images));
    }

    public static Observable<List<MLiveWallpaper>> getImages(String key) {
        return Observable.fromCallable(() -> {
            String json = SavedStore.getString(key, "");
            List<MLiveWallpaper> images = TextUtils.isEmpty(json) ? null
                    : GsonUtils.getInstance().<List<MLiveWallpaper>>fromJson(json, new TypeToken<List<MLiveWallpaper>>() {
                    }.getType());
            // Missing or empty JSON, and JSON that Gson reads as null, all end here as a new empty
            // list, so a subscriber is never handed null.
            return images == null ? new ArrayList<MLiveWallpaper>() : images;
        });
    }
}
