/*
 * One shared Gson with default settings for the whole app.
 */
package com.example.basemodule.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    private static final Gson GSON = new GsonBuilder().create();

    public static Gson getInstance() {
        return GSON;
    }
}
