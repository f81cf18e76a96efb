/*
 * Holds the LiveDetailsItemVM for one live details page. It exposes no views, and the subclass
 * that implements setVm binds the model into the page root and its loading views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

public abstract class FragmentLiveDetailsItemBinding extends ViewDataBinding {
    /**
     * Null until setVm runs; getVm returns it unchanged.
     */
    @Bindable
    protected LiveDetailsItemVM mVm;

    protected FragmentLiveDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable LiveDetailsItemVM vm);

    public LiveDetailsItemVM getVm() {
        return mVm;
    }
}
