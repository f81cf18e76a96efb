package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    @NonNull
    private final TextView tvAppName;
    @NonNull
    private final TextView tvBuildVersion;
    @NonNull
    private final TextView tvEmail;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.example.basemodule.views.ExToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvAppName = (TextView) bindings[2];
        this.tvAppName.setTag(null);
        this.tvBuildVersion = (TextView) bindings[3];
        this.tvBuildVersion.setTag(null);
        this.tvEmail = (TextView) bindings[4];
        this.tvEmail.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 == variableId) {
            setVm((FrgAbout.AboutVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable FrgAbout.AboutVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm((FrgAbout.AboutVM) object, fieldId);
    }
    private boolean onChangeVm(FrgAbout.AboutVM Vm, int fieldId) {
        long flag = fieldId == 0 ? 0x1L : fieldId == 11 ? 0x2L : fieldId == 13 ? 0x4L : fieldId == 16 ? 0x8L : 0;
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
            vn.telladex.blackpink_wallpaper.fragments.Toolbars.setMenu(this.toolbar);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.tvAppName.setText(vm != null ? vm.getAppName() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvBuildVersion.setText(vm != null ? vm.getBuildVersion() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvEmail.setText(vm != null ? vm.getEmail() : null);
        }
    }
    // 0x1 vm, 0x2 vm.appName, 0x4 vm.buildVersion, 0x8 vm.email, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
