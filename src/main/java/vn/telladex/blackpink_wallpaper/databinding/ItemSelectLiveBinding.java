package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public abstract class ItemSelectLiveBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelected;
    @Bindable
    protected MLiveWallpaper mData;

    protected ItemSelectLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
    }

    public abstract void setData(@Nullable MLiveWallpaper data);

    @Nullable
    public MLiveWallpaper getData() {
        return mData;
    }
}
