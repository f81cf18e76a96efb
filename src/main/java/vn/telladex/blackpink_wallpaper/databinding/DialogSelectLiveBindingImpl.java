/*
 * Keeps a dialog's list adapter and progress bar in step with a SelectLiveDialog. setVm,
 * invalidateAll and onChangeVm record changes as bits in mDirtyFlags, and executeBindings later
 * consumes them, touching only the views whose mask shares a bit with the pending set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.SelectLiveDialog;

public class DialogSelectLiveBindingImpl extends DialogSelectLiveBinding {
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;

    public DialogSelectLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three slots; the recycler view and progress bar are read from
        // indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogSelectLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the vm at index 0.
        super(bindingComponent, root, 1);
        recyclerView = (RecyclerView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        for (Object view : bindings) ((View) view).setTag(null);
        // Runs after the tag-clearing loop so the root's binding tag is not wiped.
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
        if (variableId != 34) return false;
        setVm((SelectLiveDialog) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable SelectLiveDialog Vm) {
        // Registers the vm in slot 0 so its property notifications arrive at onFieldChange.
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
        // A whole-object change counts as a new vm (0x1), a progress-bar change sets only 0x2, and
        // any other id returns false with no bit set.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.progressBarVisible ? 0x2L : 0;
        if (flag == 0) return false;
        synchronized(this) { mDirtyFlags |= flag; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change arriving mid-bind sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectLiveDialog vm = mVm;
        if ((dirtyFlags & 0x5L) != 0) {
            recyclerView.setAdapter(vm != null ? vm.getAdapter() : null);
        }
        // Example: a progress notification leaves bit 0x2, which misses mask 0x5 so the adapter is
        // kept, but hits 0x7 so only visibility is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {
            progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        }
    }

    // 0x1 vm, 0x2 vm.BR24, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
