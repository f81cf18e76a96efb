/*
 * Base binding type that exposes the layout's ExToolbar as a public final field and keeps the
 * bound FrgCategories.CategoriesVM in the @Bindable mVm, with setVm left to the subclass and getVm
 * returning the last value set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
    public final ExToolbar toolbar;
    @Bindable
    protected FrgCategories.CategoriesVM mVm;

    protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgCategories.CategoriesVM vm);

    public FrgCategories.CategoriesVM getVm() {
        return mVm;
    }
}
