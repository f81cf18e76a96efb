/*
 * Builder for a one-button alert showing a message. Setters return this for chaining, and show
 * builds and displays the dialog.
 */
package com.example.basemodule.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import vn.telladex.blackpink_wallpaper.R;

public class MessageDialog {
    private String message;
    private DialogInterface.OnClickListener okClickListener;
    /**
     * Defaults to true, so back or an outside tap closes the dialog unless set otherwise.
     */
    private boolean cancelable = true;

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialog show(Activity activity) {
        // A null or finishing activity gets no dialog and null, so callers must allow a null
        // result.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okClickListener)
                .setCancelable(cancelable)
                .show();
    }
}
