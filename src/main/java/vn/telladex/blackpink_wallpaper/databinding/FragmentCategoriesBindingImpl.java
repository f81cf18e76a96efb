/*
 * Binds a screen's toolbar, pull-to-refresh layout, grid, progress bar and empty view to a
 * CategoriesVM using only two dirty bits. Bit 0x1 covers setup that depends on which vm is bound;
 * any observed property change sets 0x2, and the four state views are then rewritten together.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.views.EmptyView;
import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private final EmptyView emptyView;
    // 0x1 vm or invalidate all, 0x2 an observed vm property
    private long mDirtyFlags = 0x3L;

    public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the toolbar at 1, then the refresh layout, grid, progress bar and empty view
        // at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExToolbar) bindings[1]);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        emptyView = (EmptyView) bindings[5];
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
        setVm((FrgCategories.CategoriesVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgCategories.CategoriesVM Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        notifyPropertyChanged(BR.vm);
        // A new vm goes through invalidateAll, so it sets both bits and redoes the setup as well
        // as the state views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // all, emptyMode, emptyVisible, progressBarVisible, swipeRefreshing
        boolean observed = fieldId == BR._all || fieldId == BR.emptyMode || fieldId == BR.emptyVisible || fieldId == BR.progressBarVisible || fieldId == BR.swipeRefreshing;
        // localFieldId isn't consulted; any of the five listed ids sets 0x2, and other ids return
        // false without scheduling work.
        if (observed) mDirtyFlags |= 0x2L;
        return observed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        FrgCategories.CategoriesVM vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            FrgCategories.setVM(toolbar, vm);
            // The listener is a method reference to the current vm's onRefresh; with no vm it is
            // set to null.
            swipeRefreshLayout.setOnRefreshListener(vm != null ? vm::onRefresh : null);
            BindingAdapters.setUpGridView(recyclerView, vm != null ? vm.getGridAdapter() : null);
        }
        // These four run on every pass, whatever bits are pending. Example: an emptyMode change
        // leaves 0x2, which skips the setup block but still refreshes all four views.
        BindingAdapters.setSwipeRefreshing(swipeRefreshLayout, vm != null && vm.isSwipeRefreshing());
        progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        emptyView.setEmptyMode(vm != null ? vm.getEmptyMode() : 0);
    }
}
