/*
 * Shows an AboutVM's app name, build version and email in three text views and sets the toolbar
 * menu. Each property has its own dirty bit, so a notification rewrites only its own text view,
 * while a new vm or invalidateAll rewrites all three.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.Toolbars;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    private final TextView tvAppName;
    private final TextView tvBuildVersion;
    private final TextView tvEmail;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots: the toolbar at index 1 goes to the base class, and the three text views
        // follow at 2 to 4.
        super(bindingComponent, root, 1, (ExToolbar) bindings[1]);
        tvAppName = (TextView) bindings[2];
        tvBuildVersion = (TextView) bindings[3];
        tvEmail = (TextView) bindings[4];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of every mask in executeBindings, so a full invalidate redoes each view,
        // the toolbar menu included.
        synchronized(this) { mDirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 34) return false;
        setVm((FrgAbout.AboutVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgAbout.AboutVM Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm(fieldId);
    }

    private boolean onChangeVm(int fieldId) {
        // A whole-object change is treated like a new vm (0x1); any id outside these four returns
        // false and sets no bit.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.appName ? 0x2L : fieldId == BR.buildVersion ? 0x4L : fieldId == BR.email ? 0x8L : 0;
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
        FrgAbout.AboutVM vm = mVm;
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the 0x10 bit reaches this, so the menu is set at construction and after
            // invalidateAll, not when the vm is replaced.
            Toolbars.setMenu(toolbar);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With no vm the text is set to null rather than left stale.
            tvAppName.setText(vm != null ? vm.getAppName() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            tvBuildVersion.setText(vm != null ? vm.getBuildVersion() : null);
        }
        // Example: an email notification sets 0x8; 0x13 and 0x15 miss it and 0x19 hits it, so only
        // tvEmail is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            tvEmail.setText(vm != null ? vm.getEmail() : null);
        }
    }

    // 0x1 vm, 0x2 vm.BR11, 0x4 vm.BR13, 0x8 vm.BR16, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
