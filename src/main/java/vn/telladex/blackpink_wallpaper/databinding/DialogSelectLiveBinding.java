/*
 * Base binding type that keeps the bound SelectLiveDialog in the @Bindable field mVm and leaves
 * setVm to the subclass, which stores it and schedules a rebind; getVm returns whatever was last
 * set, possibly null.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.fragments.SelectLiveDialog;

public abstract class DialogSelectLiveBinding extends ViewDataBinding {
    @Bindable
    protected SelectLiveDialog mVm;

    protected DialogSelectLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SelectLiveDialog vm);

    @Nullable
    public SelectLiveDialog getVm() {
        return mVm;
    }
}
