package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.R;

// item_select_live = item_setting_change_live (same thumbnail and name slots) plus a check box looked up by id.
public abstract class ItemSelectLiveBinding extends ItemSettingChangeLiveBindingImpl {
    public final CheckBox cbSelected;

    protected ItemSelectLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cbSelected = root.findViewById(R.id.cb_selected);
    }
}
