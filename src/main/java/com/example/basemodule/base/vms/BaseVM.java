/*
 * Observable view model base with empty lifecycle hooks and two bindable fields for an empty-state
 * view. Each setter stores the value and notifies its BR id, so bound layouts refresh that
 * property. A subclass names the layout and binding variable that BaseFragment uses.
 */
package com.example.basemodule.base.vms;

import android.content.res.Configuration;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import vn.telladex.blackpink_wallpaper.BR;

public abstract class BaseVM extends BaseObservable {
    protected final String TAG = getClass().getSimpleName();
    private boolean emptyVisible;
    private int emptyMode;

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Bindable
    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        // Without this notification, bound views would keep showing the old value.
        notifyPropertyChanged(BR.emptyVisible);
    }

    @Bindable
    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(int emptyMode) {
        this.emptyMode = emptyMode;
        notifyPropertyChanged(BR.emptyMode);
    }

    /**
     * Layout inflated for this model, and the variable id the model is bound to.
     */
    public abstract int getLayoutResId();

    public abstract int getVariableId();
}
