/*
 * Toolbar subclass that adds nothing to the base toolbar.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class ExToolbar extends Toolbar {
    public ExToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
