/*
 * Log wrappers that accept null tags and messages.
 */
package com.example.basemodule.utils;

import android.util.Log;

public class Logger {
    public static void logD(String tag, String msg) {
        // String.valueOf turns null into "null" before it reaches Log.
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logI(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
