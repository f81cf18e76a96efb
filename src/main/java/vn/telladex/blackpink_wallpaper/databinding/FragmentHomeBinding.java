/*
 * Declares the home screen's binding contract. It exposes the toolbar view and holds the bound
 * FrgHome.HomeVM, while the concrete subclass supplies setVm and pushes the model into the
 * toolbar.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgHome;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ExToolbar toolbar;
    @Bindable
    protected FrgHome.HomeVM mVm;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgHome.HomeVM vm);

    @Nullable
    public FrgHome.HomeVM getVm() {
        return mVm;
    }
}
