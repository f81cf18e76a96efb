/*
 * Binds a FrgHome.HomeVM to the home layout's toolbar through FrgHome.setVM. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and calls the adapter when either bit is set. The model
 * is not observed, so changes inside it never trigger a rebind on their own.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout; slot 1 must hold the toolbar,
        // because the private constructor casts it to ExToolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExToolbar) bindings[1]);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with 0x2 alone, so the first executeBindings still
        // sees a nonzero mask and binds even with a null model.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, telling the caller this binding did not
        // take the value.
        if (34 != variableId) return false;
        setVm((FrgHome.HomeVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgHome.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so setVm (0x1) or invalidateAll (0x2) alone reruns
        // FrgHome.setVM, possibly with a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            FrgHome.setVM(this.toolbar, mVm);
        }
    }
    // 0x1 vm, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
