/*
 * Builder for a two-button question alert; message and button texts can be given as strings or
 * string resource ids. Setters return this for chaining, and show builds the dialog with yes as
 * the positive button and no as the negative one.
 */
package com.example.basemodule.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.example.basemodule.utils.ViewUtils;

public class YesNoQuestionDialog {
    private String message;
    private String yesText;
    private String noText;
    private DialogInterface.OnClickListener yesClickListener;
    private DialogInterface.OnClickListener noClickListener;

    /**
     * The id is resolved at once through the application context, so changing the locale later
     * does not change the stored text.
     */
    public YesNoQuestionDialog setMessage(int message) {
        return setMessage(ViewUtils.getString(message));
    }

    public YesNoQuestionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public YesNoQuestionDialog setYesText(int yesText) {
        return setYesText(ViewUtils.getString(yesText));
    }

    public YesNoQuestionDialog setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }

    public YesNoQuestionDialog setNoText(int noText) {
        return setNoText(ViewUtils.getString(noText));
    }

    public YesNoQuestionDialog setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public YesNoQuestionDialog setYesClickListener(DialogInterface.OnClickListener yesClickListener) {
        this.yesClickListener = yesClickListener;
        return this;
    }

    public YesNoQuestionDialog setNoClickListener(DialogInterface.OnClickListener noClickListener) {
        this.noClickListener = noClickListener;
        return this;
    }

    public AlertDialog show(Activity activity) {
        // No dialog is shown for a null or finishing activity, and null is returned.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Cancelable is not set here, so the builder's default applies and back can close the
        // dialog without calling either listener.
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(yesText, yesClickListener)
                .setNegativeButton(noText, noClickListener)
                .show();
    }
}
