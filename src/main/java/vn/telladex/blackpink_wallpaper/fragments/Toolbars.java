/*
 * Gives toolbars one of two navigation buttons: a menu icon that toggles the left menu, or a back
 * arrow that calls the activity's onBackPressed. Both look up MainApplication.activity() when
 * clicked, not when set up.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import androidx.appcompat.widget.Toolbar;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;

public class Toolbars {
    public static void setMenu(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_menu_color);
        toolbar.setNavigationOnClickListener(v -> MainApplication.activity().toggleLeftMenu());
    }

    public static void setBack(Toolbar toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> MainApplication.activity().onBackPressed());
    }
}
