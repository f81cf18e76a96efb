/*
 * Drives a tab's pull-to-refresh layout, grid, progress bar and empty view from a BaseLiveTabVM.
 * Each observed property owns one dirty bit, and executeBindings reapplies a view only when its
 * mask shares a bit with the pending set. Every mask includes 0x1 (new vm) and 0x40 (full
 * invalidate).
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.views.EmptyView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

// Also serves fragment_tab_new / _random / _rating, whose views and tags are the same.
public class FragmentBaseLiveTabBindingImpl extends FragmentBaseLiveTabBinding {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private final EmptyView emptyView;

    public FragmentBaseLiveTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentBaseLiveTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateRegistration in setVm.
        super(bindingComponent, root, 1);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.emptyView = (EmptyView) bindings[4];
        this.emptyView.setTag(null);
        // Only the four child views have their tags cleared; the root's tag is set here instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is in every mask below, so this forces a complete rebind.
        synchronized(this) { mDirtyFlags = 0x40L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 != variableId) return false;
        setVm((BaseLiveTabVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable BaseLiveTabVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // The bit is chosen by field id alone; ids not listed return false, so no rebind is
        // requested.
        switch (fieldId) {
            case 0: bit = 0x1L; break;
            case 24: bit = 0x2L; break;
            case 32: bit = 0x4L; break;
            case 31: bit = 0x8L; break;
            case 18: bit = 0x10L; break;
            case 17: bit = 0x20L; break;
            default: return false;
        }
        // Bits accumulate under the lock until executeBindings takes and clears them.
        synchronized(this) { mDirtyFlags |= bit; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseLiveTabVM vm = mVm;
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs only for a new vm or a full invalidate, so the refresh wiring and grid adapter
            // aren't reset on each property change.
            BaseLiveTabVM.setVM(this.swipeRefreshLayout, vm);
            BindingAdapters.setUpGridView(this.recyclerView, vm != null ? vm.getGridAdapter() : null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // With no vm every boolean in these calls falls back to false and the empty mode to 0.
            this.progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setSwipeRefreshing(this.swipeRefreshLayout, vm != null && vm.isSwipeRefreshing());
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: field id 31 sets 0x8; of all the masks only 0x49 contains it, so only the
            // span refresh call runs.
            BindingAdapters.refreshGridViewSpan(this.recyclerView, vm != null && vm.isShouldRefreshSpan());
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyView.setEmptyMode(vm != null ? vm.getEmptyMode() : 0);
        }
    }
    // 0x1 vm, 0x2 progressBarVisible, 0x4 swipeRefreshing, 0x8 shouldRefreshSpan, 0x10 emptyVisible, 0x20 emptyMode, 0x40 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
