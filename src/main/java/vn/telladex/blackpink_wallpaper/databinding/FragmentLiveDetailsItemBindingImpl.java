/*
 * Binds one LiveDetailsItemVM to a live details page. The model goes to LiveDetailsItemVM.setVM on
 * the root FrameLayout, and its progressBarVisible value drives two loading views. setVm observes
 * the model as local field 0 and marks both dirty bits. Property changes split into two bits, so a
 * progress change updates visibility without rerunning the page adapter.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

public class FragmentLiveDetailsItemBindingImpl extends FragmentLiveDetailsItemBinding {
    /**
     * Slots 1 and 2 of the mapped views; both always share one visibility.
     */
    private final View progressBar;
    private final View waveLoadingView;
    // 0x1 vm, selectedImage or invalidate all, 0x2 progressBarVisible
    private long mDirtyFlags = 0x3L;

    public FragmentLiveDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentLiveDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        progressBar = (View) bindings[1];
        waveLoadingView = (View) bindings[2];
        // Clears the layout tags that mapBindings left on each mapped view.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 0x3L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 34) return false;
        setVm((LiveDetailsItemVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable LiveDetailsItemVM Vm) {
        // Registers the model for change callbacks; null unregisters it.
        updateRegistration(0, Vm);
        mVm = Vm;
        notifyPropertyChanged(BR.vm);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a selectedImage change yields 0x1 and reruns setVM, while a progressBarVisible
        // change yields 0x2. Any other id yields 0, returns false and schedules nothing.
        long flag = fieldId == BR._all || fieldId == BR.selectedImage ? 0x1L : fieldId == BR.progressBarVisible ? 0x2L : 0;
        mDirtyFlags |= flag;
        return flag != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        LiveDetailsItemVM vm = mVm;
        // the adapter runs first: it resets vm.progressBarVisible, read just after
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            LiveDetailsItemVM.setVM((FrameLayout) getRoot(), vm);
        }
        // Visibility is read on every pass; a null model hides both loading views with GONE.
        int visibility = vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);
        waveLoadingView.setVisibility(visibility);
    }
}
