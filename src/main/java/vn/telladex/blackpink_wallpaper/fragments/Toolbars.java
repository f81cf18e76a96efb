package vn.telladex.blackpink_wallpaper.fragments;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;

public class Toolbars {
    public static void setMenu(ExToolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_menu_color);
        toolbar.setNavigationOnClickListener(v -> MainApplication.activity().toggleLeftMenu());
    }

    public static void setBack(ExToolbar toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> MainApplication.activity().onBackPressed());
    }
}
