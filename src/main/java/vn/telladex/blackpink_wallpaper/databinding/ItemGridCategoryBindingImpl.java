/*
 * Shows an MLiveCategory's name in a grid cell's text view. setData stores the item and marks the
 * single dirty bit, and executeBindings clears that bit and writes the name. The item is not
 * observed, so later changes inside it appear only after another setData or invalidateAll.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;

public class ItemGridCategoryBindingImpl extends ItemGridCategoryBinding {
    private final TextView nameView;
    /**
     * One bit covers both a new item and a full invalidate.
     */
    private long mDirtyFlags = 0x1L;

    public ItemGridCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemGridCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameView = (TextView) bindings[1];
        // Clears the layout tags on the root and the name view after mapBindings has read them.
        root.setTag(null);
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 0x1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (variableId != 14) return false;
        setData((MLiveCategory) variable);
        return true;
    }

    @Override
    public void setData(@Nullable MLiveCategory Data) {
        mData = Data;
        notifyPropertyChanged(BR.data);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        // A null item sets null text on the cell.
        nameView.setText(mData != null ? mData.getName() : null);
    }
}
