package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import vn.telladex.blackpink_wallpaper.R;

public class EmptyView extends AppCompatTextView {
    private int emptyMode;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setEmptyMode(1);
    }

    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(int mode) {
        emptyMode = mode;
        setText(mode == 2 ? R.string.empty_offline : R.string.empty_no_content);
    }
}
