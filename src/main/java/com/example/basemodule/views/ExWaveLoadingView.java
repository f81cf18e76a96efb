/*
 * Centered text view whose title is set through setCenterTitle.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ExWaveLoadingView extends AppCompatTextView {
    public ExWaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCenterTitle(String centerTitle) {
        setText(centerTitle);
    }
}
