/*
 * Application subclass exposing static handles to the application instance and an activity.
 */
package com.example.basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Application application;
    public static Activity activity;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate runs, so static helpers that read application can use it from then
        // on.
        application = this;
    }
}
