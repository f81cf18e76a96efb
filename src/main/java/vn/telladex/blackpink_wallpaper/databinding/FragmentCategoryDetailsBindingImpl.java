/*
 * Keeps the category-details screen's views in step with one CategoryDetailsVM: the toolbar title,
 * progress bar visibility, swipe-refresh state, and the grid adapter and span of the recycler
 * view. setVm and onChangeVm record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the view
 * model values the set bits call for, and pushes them to the views. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout has no included layouts and no views that are
        // found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentCategoryDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: index 0 is the root layout, 1 the toolbar, 2 the
        // progress bar, 3 the swipe layout and 4 the recycler view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setVm claims as local field 0 for the view
        // model; the toolbar at index 1 is kept by the base class.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with every view stale so that the first executeBindings fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone falls inside every mask in executeBindings,
                // so any bits pending before are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is accepted; any other id returns false and changes nothing, while a vm
        // of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm) {
        // Registers for the new view model's property changes as local field 0 before storing it;
        // bit 0x1 is in every mask in executeBindings, so swapping the view model refreshes all
        // views.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVm; returning true tells the base class
        // the change needs a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to all properties marks the same bit as replacing the view model,
                    // so every view refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // progressBarVisible
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // swipeRefreshing
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // shouldRefreshSpan
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed above mark nothing, so the grid adapter is re-read only when the
        // view model is replaced or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int vmIsProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsProgressBarVisible = false;
        boolean vmIsSwipeRefreshing = false;
        vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm = mVm;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        boolean vmShouldRefreshSpan = false;

        // 0x3f covers the six bits callers set, and each inner mask is one property bit plus 0x1
        // and 0x20. For example, a title change alone gives 0x2, which matches 0x23 but not 0x25,
        // 0x29, 0x21 or 0x31, so only the title is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null view model the default false leaves the progress bar GONE.
                if (vm != null) {
                    // read vm.isProgressBarVisible()
                    vmIsProgressBarVisible = vm.isProgressBarVisible();
                }
                if(vmIsProgressBarVisible) {
                        // These branch bits go only into the local copy and lie outside every
                        // later mask, so they do not change which updates run.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                vmIsProgressBarVisibleViewVISIBLEViewGONE = vmIsProgressBarVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Each read is skipped for a null view model, which leaves null or false to be pushed
            // to the views below.
            if ((dirtyFlags & 0x23L) != 0 && vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            if ((dirtyFlags & 0x29L) != 0 && vm != null) {
                // read vm.isSwipeRefreshing()
                vmIsSwipeRefreshing = vm.isSwipeRefreshing();
            }
            if ((dirtyFlags & 0x21L) != 0 && vm != null) {
                // read vm.gridAdapter
                vmGridAdapter = vm.getGridAdapter();
            }
            if ((dirtyFlags & 0x31L) != 0 && vm != null) {
                // read vm.shouldRefreshSpan
                vmShouldRefreshSpan = vm.isShouldRefreshSpan();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.progressBar.setVisibility(vmIsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.swipeRefreshLayout, vmIsSwipeRefreshing);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // These hookups run only when the view model is replaced or everything is invalidated,
            // because their mask 0x21 holds no property bit.
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.swipeRefreshLayout, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.recyclerView, vmGridAdapter);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.recyclerView, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.toolbar.setTitle(vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.title
        0x4L: vm.progressBarVisible
        0x8L: vm.swipeRefreshing
        0x10L: vm.shouldRefreshSpan
        0x20L: invalidate all
        0x40L: vm.isProgressBarVisible() is false
        0x80L: vm.isProgressBarVisible() is true
    */
}
