/*
 * Static helpers for delayed main-thread work and null-safe list checks.
 */
package com.example.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

public class CommonUtils {
    public static void runOnMainDelayed(Runnable runnable, long ms) {
        // A new Handler is made on each call; it runs on the main looper whichever thread calls.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, ms);
    }

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isPositionValid(List<?> list, int position) {
        // Example: a list of size 3 accepts 0 to 2 and rejects -1 and 3; a null list rejects all.
        return list != null && position >= 0 && position < list.size();
    }
}
