/*
 * Declares the my personal parent screen binding. It exposes the toolbar and holds the
 * FrgMyPersonalParent.MyPersonalParentVM that a subclass's setVm stores and binds.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParent;

public abstract class FragmentMyPersonalParentBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass from mapped slot 1 and fixed for the binding's life.
     */
    public final ExToolbar toolbar;
    /**
     * Null until setVm runs.
     */
    @Bindable
    protected FrgMyPersonalParent.MyPersonalParentVM mVm;

    protected FragmentMyPersonalParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(FrgMyPersonalParent.MyPersonalParentVM vm);

    public FrgMyPersonalParent.MyPersonalParentVM getVm() {
        return mVm;
    }
}
