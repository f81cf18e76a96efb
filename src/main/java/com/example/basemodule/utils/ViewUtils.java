/*
 * Static view helpers: resources read through the application context, inflating, image loading,
 * and briefly disabling a view.
 */
package com.example.basemodule.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.example.basemodule.base.BaseApplication;
import com.squareup.picasso.Picasso;

public class ViewUtils {
    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.application, resId);
    }

    public static String getString(int resId, Object... args) {
        // Without arguments the plain string is returned, with no formatting step.
        if (args == null || args.length == 0) {
            return BaseApplication.application.getString(resId);
        }
        return BaseApplication.application.getString(resId, args);
    }

    public static String getQuantityString(int resId, int quantity, Object... args) {
        // The plural form is picked by quantity, and args fill its format.
        return BaseApplication.application.getResources().getQuantityString(resId, quantity, args);
    }

    public static View inflate(int layout, ViewGroup parent, boolean attach) {
        // Uses the parent's context and layout params; parent must not be null.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }

    public static void loadImageUrl(String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        // An empty URL clears the image, so a recycled view does not keep an old picture.
        if (TextUtils.isEmpty(url)) {
            iv.setImageDrawable(null);
        } else {
            Picasso.with(iv.getContext()).load(url).into(iv);
        }
    }

    public static void disableViewTemporarily(final View view, long ms) {
        view.setEnabled(false);
        // The view is enabled again ms milliseconds later through its own message queue.
        view.postDelayed(() -> view.setEnabled(true), ms);
    }
}
