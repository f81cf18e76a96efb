/*
 * Keeps the downloaded-images screen's views in step with one DownloadedVM, and passes the same
 * view model to an included selection-item layout. setVm, onChangeVm and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, reads only the needed values, and
 * updates the toolbar title and navigation icon, the check-all and edit buttons with their click
 * listeners, the empty view, the progress bar, the bottom tool area and the grid. The included
 * binding is kept in step in three ways: invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to it, and executeBindings runs it last, after handing it the view model.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FragmentDownloadedBindingImpl extends FragmentDownloadedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the nine bindings; slot 7, the bottom tool FrameLayout, holds an
        // included view_selection_item layout whose binding is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"view_selection_item"},
            new int[] {8},
            new int[] {vn.telladex.blackpink_wallpaper.R.layout.view_selection_item});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView checkAllView;
    @NonNull
    private final android.widget.ImageView editView;
    @NonNull
    private final com.example.basemodule.views.EmptyView emptyView;
    @NonNull
    private final android.widget.FrameLayout bottomToolLayout;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding selectionItemBinding;
    // listeners
    private OnClickListenerImpl editClickListener;
    private OnClickListenerImpl1 checkAllClickListener;

    public FragmentDownloadedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 is the root, 1 the toolbar, 2 the check-all image, 3 the edit image, 4
        // the empty view, 5 the progress bar, 6 the recycler view, 7 the bottom tool layout and 8
        // the included selection binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved for the view model; the progress bar, recycler view
        // and toolbar are kept by the base class as pbDownloaded, rvDownloaded and toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkAllView = (android.widget.ImageView) bindings[2];
        this.checkAllView.setTag(null);
        this.editView = (android.widget.ImageView) bindings[3];
        this.editView.setTag(null);
        this.emptyView = (com.example.basemodule.views.EmptyView) bindings[4];
        this.emptyView.setTag(null);
        this.bottomToolLayout = (android.widget.FrameLayout) bindings[7];
        this.bottomToolLayout.setTag(null);
        this.selectionItemBinding = (vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding) bindings[8];
        // The included binding becomes a child of this one and is not tag-cleared like the plain
        // views.
        setContainedBinding(this.selectionItemBinding);
        this.pbDownloaded.setTag(null);
        this.rvDownloaded.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone lies in every mask in executeBindings, so all views refresh; the
                // included binding keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x100L;
        }
        selectionItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since its updates run at the end of
        // this binding's executeBindings.
        if (selectionItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is accepted; any other id returns false, and a vm of the wrong type fails
        // on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM Vm) {
        // Registers the new view model as local field 0; bit 0x1 is in every mask below, so a new
        // view model refreshes every view and is handed to the included binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle.
        selectionItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model from setVm; returning true tells the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM Vm, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to all properties marks the same bit as a new view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selecting
        else if (fieldId == BR.selecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedAll
        else if (fieldId == BR.selectedAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // emptyVisible
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // progressBarVisible
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // shouldRefreshSpan
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bottomToolVisible
        else if (fieldId == BR.bottomToolVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other property ids mark nothing, so the adapter and click handlers are re-read only when
        // bit 0x1 or 0x100 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyVisibleViewVISIBLEViewGONE = 0;
        int vmIsSelectingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmIsSelectingVmIsSelectingToolbarContextGetDrawableRIcMenuColor = null;
        boolean vmEmptyVisible = false;
        int vmIsSelectingViewGONEViewVISIBLE = 0;
        boolean vmIsSelecting = false;
        java.lang.String vmTitle = null;
        int vmIsProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsProgressBarVisible = false;
        android.view.View.OnClickListener vmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnEditClickedAndroidViewViewOnClickListener = null;
        boolean vmIsSelectedAll = false;
        java.lang.Boolean vmgetBottomToolVisible = null;
        vn.telladex.blackpink_wallpaper.adapters.ImageDownloadedAdapter vmAdapter = null;
        boolean vmShouldRefreshSpan = false;
        vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM vm = mVm;

        // 0x1ff covers the nine bits callers set, and each inner mask is one property bit plus 0x1
        // and 0x100. For example, an emptyVisible change sets 0x10, which matches only 0x111, so
        // only the empty view's visibility is read and set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                    if (vm != null) {
                        if (editClickListener == null) {
                            editClickListener = new OnClickListenerImpl();
                        }
                        // setValue gets a non-null view model here and so returns the listener
                        // itself; with a null view model both locals stay null, and the click
                        // listeners are cleared below.
                        vmOnEditClickedAndroidViewViewOnClickListener = editClickListener.setValue(vm);
                        if (checkAllClickListener == null) {
                            checkAllClickListener = new OnClickListenerImpl1();
                        }
                        vmOnCheckAllClickedAndroidViewViewOnClickListener = checkAllClickListener.setValue(vm);
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.isEmptyVisible()
                        vmEmptyVisible = vm.isEmptyVisible();
                    }
                    if(vmEmptyVisible) {
                            // Branch bits from here on sit above 0x1ff and outside every later
                            // mask, so they record the chosen value without changing which updates
                            // run.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    vmEmptyVisibleViewVISIBLEViewGONE = vmEmptyVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.shouldRefreshSpan
                        vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.isSelecting()
                        vmIsSelecting = vm.isSelecting();
                    }
                    if(vmIsSelecting) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    // While selecting, the check-all button shows, the edit button hides and the
                    // navigation icon becomes ic_exit_white; otherwise the reverse applies with
                    // ic_menu_color. A null view model counts as not selecting.
                    vmIsSelectingViewVISIBLEViewGONE = vmIsSelecting ? android.view.View.VISIBLE : android.view.View.GONE;
                    vmIsSelectingViewGONEViewVISIBLE = vmIsSelecting ? android.view.View.GONE : android.view.View.VISIBLE;
                    vmIsSelectingVmIsSelectingToolbarContextGetDrawableRIcMenuColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), vmIsSelecting ? R.drawable.ic_exit_white : R.drawable.ic_menu_color);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.isProgressBarVisible()
                        vmIsProgressBarVisible = vm.isProgressBarVisible();
                    }
                    if(vmIsProgressBarVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    vmIsProgressBarVisibleViewVISIBLEViewGONE = vmIsProgressBarVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    // The value is kept as a Boolean, so null reaches setBottomToolVisible when
                    // the view model is null or its getter returns null.
                    if (vm != null) {
                        // read vm.bottomToolVisible
                        vmgetBottomToolVisible = vm.getBottomToolVisible();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (vm != null) {
                        // read vm.isSelectedAll()
                        vmIsSelectedAll = vm.isSelectedAll();
                    }
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.checkAllView.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.editView.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            // The included binding gets the view model here and applies it when executeBindingsOn
            // runs at the end of this pass.
            this.selectionItemBinding.setVm(vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.rvDownloaded, vmAdapter);
            vn.telladex.blackpink_wallpaper.fragments.FrgDownloadedKt.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Check-all and edit swap visibility so that exactly one of them shows.
            this.checkAllView.setVisibility(vmIsSelectingViewVISIBLEViewGONE);
            this.editView.setVisibility(vmIsSelectingViewGONEViewVISIBLE);
            this.toolbar.setNavigationIcon(vmIsSelectingVmIsSelectingToolbarContextGetDrawableRIcMenuColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.checkAllView, vmIsSelectedAll);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.emptyView.setVisibility(vmEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM.setBottomToolVisible(this.bottomToolLayout, vmgetBottomToolVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.pbDownloaded.setVisibility(vmIsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.rvDownloaded, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.toolbar.setTitle(vmTitle);
        }
        // Runs last so that the included binding sees, in the same pass, the view model set above.
        executeBindingsOn(selectionItemBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value;
        /**
         * Stores the view model and returns null instead of this when it is null, so callers
         * attach no listener that has nothing to call.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model from the last setValue; because the instance is
            // reused, a new view model redirects clicks through the same object.
            this.value.onEditClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded.DownloadedVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Follows the same pattern as OnClickListenerImpl but forwards to onCheckAllClicked.
            this.value.onCheckAllClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.selecting
        0x4L: vm.title
        0x8L: vm.selectedAll
        0x10L: vm.emptyVisible
        0x20L: vm.progressBarVisible
        0x40L: vm.shouldRefreshSpan
        0x80L: vm.bottomToolVisible
        0x100L: invalidate all
        0x200L, 0x800L, 0x8000L: vm.isSelecting() is false
        0x400L, 0x1000L, 0x10000L: vm.isSelecting() is true
        0x2000L: vm.isProgressBarVisible() is false
        0x4000L: vm.isProgressBarVisible() is true
        0x20000L: vm.isEmptyVisible() is false
        0x40000L: vm.isEmptyVisible() is true
    */
}
