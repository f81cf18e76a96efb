/*
 * Base binding type that exposes the layout's ExToolbar as a non-null public field and keeps the
 * bound FrgAbout.AboutVM in the @Bindable mVm, leaving setVm to the subclass; getVm may return
 * null.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final ExToolbar toolbar;
    @Bindable
    protected FrgAbout.AboutVM mVm;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgAbout.AboutVM vm);

    @Nullable
    public FrgAbout.AboutVM getVm() {
        return mVm;
    }
}
