/*
 * Base binding for a live-wallpaper item layout that holds one MLiveWallpaper variable. Subclasses
 * implement setData to store it and schedule a rebind. getData returns the stored value, which is
 * null until it is set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public abstract class ItemSettingChangeLiveBinding extends ViewDataBinding {
    @Bindable
    protected MLiveWallpaper mData;

    protected ItemSettingChangeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable MLiveWallpaper data);

    @Nullable
    public MLiveWallpaper getData() {
        return mData;
    }
}
