/*
 * Holds the left menu's FrgLeftMenu.LeftMenuVM for data binding; it exposes no views, and a
 * subclass must implement setVm to store the model and schedule a rebind.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu;

public abstract class FragmentLeftMenuBinding extends ViewDataBinding {
    /**
     * Read back through getVm; it stays null until setVm runs.
     */
    @Bindable
    protected FrgLeftMenu.LeftMenuVM mVm;

    protected FragmentLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable FrgLeftMenu.LeftMenuVM vm);

    @Nullable
    public FrgLeftMenu.LeftMenuVM getVm() {
        return mVm;
    }
}
