/*
 * Stores an MLiveWallpaper for a live wallpaper grid cell and tracks pending work in dirty bits
 * under the object lock. setData and invalidateAll set bits and request a rebind, and
 * executeBindings only clears them without touching any view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

// Binds nothing: LiveGridAdapter's holder sets the thumbnail and the selection mark.
public class ItemGridLiveBindingImpl extends ItemGridLiveBinding {

    public ItemGridLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapped slot, for the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemGridLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, so the caller knows the variable was not taken.
        if (14 != variableId) return false;
        setData((MLiveWallpaper) variable);
        return true;
    }

    @Override
    public void setData(@Nullable MLiveWallpaper Data) {
        this.mData = Data;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, so hasPendingBindings turns false after each
        // rebind.
        synchronized(this) { mDirtyFlags = 0; }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
