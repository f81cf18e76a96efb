/*
 * Base binding type that exposes the layout's ExToolbar as a public final field and holds the
 * bound FrgFavorites.FavoritesVM in the @Bindable mVm, with setVm implemented by the subclass and
 * getVm returning the last value set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
    public final ExToolbar toolbar;
    @Bindable
    protected FrgFavorites.FavoritesVM mVm;

    protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(FrgFavorites.FavoritesVM vm);

    public FrgFavorites.FavoritesVM getVm() {
        return mVm;
    }
}
