/*
 * Static key-value storage on the default SharedPreferences of BaseApplication.application. Each
 * getter returns the default when the key is absent, and a key must be read with the same type it
 * was saved with.
 */
package com.example.basemodule.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.basemodule.base.BaseApplication;

public class SavedStore {
    private static SharedPreferences prefs() {
        // Reads BaseApplication.application, so it works only once that field is set.
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.application);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void saveInt(String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Removes only this key; other keys stay.
     */
    public static void clear(String key) {
        prefs().edit().remove(key).apply();
    }
}
