/*
 * Binds a MyPersonalParentVM to the toolbar and the add button of the my personal parent screen.
 * setVm and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears them, then attaches one reused click listener and calls
 * FrgMyPersonalParent.setVM. The model is not observed, so only a new setVm or invalidateAll
 * refreshes the views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParent;
import vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParent.MyPersonalParentVM;

public class FragmentMyPersonalParentBindingImpl extends FragmentMyPersonalParentBinding {
    private final View addView;
    /**
     * Created on the first binding pass and reused afterwards; only its target model changes.
     */
    private OnClickListenerImpl addClickListener;
    // 0x1 vm, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyPersonalParentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentMyPersonalParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExToolbar) bindings[1]);
        this.addView = (View) bindings[2];
        addView.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The constructor's call replaces the all-ones start value with 0x2, which still makes the
        // first pass bind.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 != variableId) return false;
        setVm((MyPersonalParentVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable MyPersonalParentVM Vm) {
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
        MyPersonalParentVM vm = mVm;
        // Either bit, 0x1 from setVm or 0x2 from invalidateAll, rebinds both the button and the
        // toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            if (addClickListener == null) addClickListener = new OnClickListenerImpl();
            // setValue returns null for a null model, so the button then has no listener rather
            // than one that would call onAddClicked on null.
            addView.setOnClickListener(addClickListener.setValue(vm));
            FrgMyPersonalParent.setVM(toolbar, vm);
        }
    }

    /**
     * Forwards a click on the add view to the model's onAddClicked, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyPersonalParentVM value;
        /**
         * Returns itself only when a model is present, letting the caller pass the result straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(MyPersonalParentVM value) { this.value = value; return value == null ? null : this; }
        @Override public void onClick(View view) { value.onAddClicked(view); }
    }
}
