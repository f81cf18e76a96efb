/*
 * Binds a FrgSettings.SettingsVM to the settings layout. On a full invalidate the toolbar gets its
 * menu from Toolbars.setMenu, and the root view receives the model through FrgSettings.setVM.
 * setVm observes the model as local field 0, and only a whole-object change notification from it
 * marks the model dirty again. Dirty bits are set and cleared under the object lock.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;
import vn.telladex.blackpink_wallpaper.fragments.Toolbars;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    private final View rootLayout;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExToolbar) bindings[1]);
        // Slot 0 is the layout root, which FrgSettings.setVM receives along with the model.
        rootLayout = (View) bindings[0];
        for (Object view : bindings) ((View) view).setTag(null);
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
        if (variableId != 34) return false;
        setVm((FrgSettings.SettingsVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgSettings.SettingsVM Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the observed model, is handled; other ids are refused.
        return localFieldId == 0 && onChangeVm(fieldId);
    }

    private boolean onChangeVm(int fieldId) {
        // Property-specific notifications are ignored, so only a whole-object change reruns
        // FrgSettings.setVM.
        long flag = fieldId == BR._all ? 0x1L : 0;
        if (flag == 0) return false;
        synchronized(this) { mDirtyFlags |= flag; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the menu is set on the first pass and after a full
        // invalidate, not on each new model.
        if ((dirtyFlags & 0x2L) != 0) {
            Toolbars.setMenu(toolbar);
        }
        // Example: setVm gives 0x1, so this block runs and the menu block is skipped. The first
        // pass has 0x2 and runs both.
        if ((dirtyFlags & 0x3L) != 0) {
            FrgSettings.setVM(rootLayout, mVm);
        }
    }

    // 0x1 vm, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
