/*
 * Base binding type that stores the bound BaseLiveTabVM in the @Bindable mVm and declares setVm
 * for the subclass to implement; getVm returns the last value set, which may be null.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public abstract class FragmentBaseLiveTabBinding extends ViewDataBinding {
    @Bindable
    protected BaseLiveTabVM mVm;

    protected FragmentBaseLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable BaseLiveTabVM vm);

    @Nullable
    public BaseLiveTabVM getVm() {
        return mVm;
    }
}
