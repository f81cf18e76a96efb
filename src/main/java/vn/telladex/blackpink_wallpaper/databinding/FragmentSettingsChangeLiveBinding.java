/*
 * Declares the binding for the change live settings screen. It exposes the toolbar and holds the
 * FrgSettingsChangeLive.SettingsChangeLiveVM, which the subclass's setVm observes and binds into
 * the list, empty view and add button.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgSettingsChangeLive;

public abstract class FragmentSettingsChangeLiveBinding extends ViewDataBinding {
    /**
     * Set once from mapped slot 1.
     */
    @NonNull
    public final ExToolbar toolbar;
    /**
     * Null until setVm runs; getVm returns it as stored.
     */
    @Bindable
    protected FrgSettingsChangeLive.SettingsChangeLiveVM mVm;

    protected FragmentSettingsChangeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgSettingsChangeLive.SettingsChangeLiveVM vm);

    @Nullable
    public FrgSettingsChangeLive.SettingsChangeLiveVM getVm() {
        return mVm;
    }
}
