package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.telladex.blackpink_wallpaper.fragments.SelectLiveDialog;

public class DialogSelectLiveBindingImpl extends DialogSelectLiveBinding {
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ProgressBar progressBar;

    public DialogSelectLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogSelectLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 == variableId) {
            setVm((SelectLiveDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SelectLiveDialog Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm((SelectLiveDialog) object, fieldId);
    }
    private boolean onChangeVm(SelectLiveDialog Vm, int fieldId) {
        long flag = fieldId == 0 ? 0x1L : fieldId == 24 ? 0x2L : 0;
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
        SelectLiveDialog vm = mVm;
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        }
    }
    // 0x1 vm, 0x2 vm.progressBarVisible, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
