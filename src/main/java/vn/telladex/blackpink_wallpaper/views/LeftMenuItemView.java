/*
 * A horizontal menu row built in code, with a title read from android:text and a count that stays
 * hidden until it is set. The static setters restyle the title for the activated state and restore
 * the colour saved at construction when it is deactivated.
 */
package vn.telladex.blackpink_wallpaper.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.R;

public class LeftMenuItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvNumber;
    private final ColorStateList defaultColor;

    public LeftMenuItemView(Context context) {
        this(context, null);
    }

    public LeftMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reads only android:text; with null attrs, as from the one-argument constructor, the
        // title starts without text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle = new TextView(context);
        tvTitle.setText(a.getText(0));
        a.recycle();
        // Saved before any restyling, so setActivated(false) can restore the original colours.
        defaultColor = tvTitle.getTextColors();
        tvNumber = new TextView(context);
        tvNumber.setVisibility(GONE);
        // Zero width with weight 1 makes the title fill the row and pushes the count to its end.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvNumber);
    }

    public static void setActivated(LeftMenuItemView view, boolean activated) {
        view.setActivated(activated);
        if (activated) {
            view.tvTitle.setTextColor(ViewUtils.getColor(R.color.colorAccent));
        } else {
            view.tvTitle.setTextColor(view.defaultColor);
        }
        view.tvTitle.setTypeface(null, activated ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setNumber(LeftMenuItemView view, int number) {
        view.tvNumber.setText(String.valueOf(number));
        view.tvNumber.setVisibility(View.VISIBLE);
    }
}
