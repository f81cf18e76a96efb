/*
 * Declares the settings screen binding. It exposes the toolbar and holds the
 * FrgSettings.SettingsVM, which the subclass's setVm stores, observes and binds into the layout
 * root.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Set once from mapped slot 1 by the subclass constructor.
     */
    @NonNull
    public final ExToolbar toolbar;
    @Bindable
    protected FrgSettings.SettingsVM mVm;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgSettings.SettingsVM vm);

    @Nullable
    public FrgSettings.SettingsVM getVm() {
        return mVm;
    }
}
