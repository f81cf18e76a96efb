/*
 * Declares the binding for one category grid cell. It holds the MLiveCategory that a subclass's
 * setData stores and shows, and it exposes no views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.models.MLiveCategory;

public abstract class ItemGridCategoryBinding extends ViewDataBinding {
    /**
     * Null until setData runs; getData returns it unchanged.
     */
    @Bindable
    protected MLiveCategory mData;

    protected ItemGridCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable MLiveCategory data);

    public MLiveCategory getData() {
        return mData;
    }
}
