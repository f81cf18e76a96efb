/*
 * Wires a selection bar's share and delete views to the current BaseLiveSelectionVM. setVm and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings takes
 * and clears the bits, then gives each view a listener object that forwards clicks to the view
 * model's onShareClicked or onDeleteClicked.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

public class ViewSelectionItemBindingImpl extends ViewSelectionItemBinding {
    private final View shareView, deleteView;
    private OnClickListenerImpl shareClickListener;
    private OnClickListenerImpl1 deleteClickListener;
    // 0x1 vm, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSelectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped; slots 1 and 2 are the share and delete views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shareView = (View) bindings[1];
        this.deleteView = (View) bindings[2];
        shareView.setTag(null);
        deleteView.setTag(null);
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
        // Only variable id 34 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (34 != variableId) return false;
        setVm((BaseLiveSelectionVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable BaseLiveSelectionVM Vm) {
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
        BaseLiveSelectionVM vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener is created once and then reused, with setValue swapping the view model
            // it forwards to.
            if (shareClickListener == null) shareClickListener = new OnClickListenerImpl();
            if (deleteClickListener == null) deleteClickListener = new OnClickListenerImpl1();
            shareView.setOnClickListener(shareClickListener.setValue(vm));
            deleteView.setOnClickListener(deleteClickListener.setValue(vm));
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseLiveSelectionVM value;
        /**
         * Returns this only for a non-null view model; for null it returns null, so the bound view
         * gets no click listener rather than one that calls into null.
         */
        public OnClickListenerImpl setValue(BaseLiveSelectionVM value) { this.value = value; return value == null ? null : this; }
        @Override public void onClick(View view) { value.onShareClicked(view); }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BaseLiveSelectionVM value;
        /**
         * Same pattern as the share listener, forwarding to onDeleteClicked.
         */
        public OnClickListenerImpl1 setValue(BaseLiveSelectionVM value) { this.value = value; return value == null ? null : this; }
        @Override public void onClick(View view) { value.onDeleteClicked(view); }
    }
}
