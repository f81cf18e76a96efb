/*
 * Centered text view that shows an empty-state message chosen by a mode. It starts in mode 1; mode
 * 2 shows the offline text and any other mode shows the no-content text.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import vn.telladex.blackpink_wallpaper.R;

public class EmptyView extends AppCompatTextView {
    private int emptyMode;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setEmptyMode(1);
    }

    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(int mode) {
        emptyMode = mode;
        // Example: 2 gives empty_offline, while 0, 1 or 3 give empty_no_content.
        setText(mode == 2 ? R.string.empty_offline : R.string.empty_no_content);
    }
}
