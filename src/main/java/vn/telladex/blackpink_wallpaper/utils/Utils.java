/*
 * Small app-wide helpers: a connectivity check, an Rx transformer for threading, a null-safe
 * emptiness test, and store links for rating and more apps. Both store links go through openStore
 * and then startView, which try the store app first and launch from the current activity when
 * there is one.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.basemodule.utils.DeviceUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

import vn.telladex.blackpink_wallpaper.BuildConfig;
import vn.telladex.blackpink_wallpaper.MainApplication;

public class Utils {
    public static boolean checkInternetConnection(Context context) {
        return DeviceUtils.checkInternetConnection(context);
    }

    @SuppressWarnings("rawtypes")
    public static ObservableTransformer applySchedulers() {
        // Used with compose, work subscribes on an IO thread and its results arrive on the Android
        // main thread.
        return (ObservableTransformer<Object, Object>) upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static void getAppRating() {
        openStore("market://details?id=" + BuildConfig.APPLICATION_ID,
                "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
    }

    public static void getMoreApps(String developer) {
        openStore("market://search?q=pub:" + developer,
                "https://play.google.com/store/apps/developer?id=" + developer);
    }

    /**
     * If no app handles the market URI, the web URL is tried; an exception from that second
     * attempt is not caught.
     */
    private static void openStore(String marketUrl, String webUrl) {
        try {
            startView(marketUrl);
        } catch (ActivityNotFoundException e) {
            startView(webUrl);
        }
    }

    private static void startView(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Context context = MainApplication.activity();
        // With no current activity, the application context needs FLAG_ACTIVITY_NEW_TASK for
        // Android to start an activity.
        if (context == null) {
            context = MainApplication.application();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
