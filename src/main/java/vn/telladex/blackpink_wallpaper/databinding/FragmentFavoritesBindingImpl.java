/*
 * Binds a screen with a selection mode to a FavoritesVM: toolbar title and navigation icon,
 * check-all and edit icons, empty view, progress bar, grid, and a bottom tool frame holding an
 * included view_selection_item binding. Each observed property has its own dirty bit and its own
 * mask in executeBindings. The included binding is owned here: invalidation, pending-binding
 * checks, the lifecycle owner and the vm are passed on to it, and its bindings are executed at the
 * end of each pass.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.views.EmptyView;
import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloadedKt;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoritesVM;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {
    /**
     * Size 9 matches the slot count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    static {
        // Slot 7, the bottom tool frame, includes view_selection_item, and its child binding is
        // stored at index 8 of the bindings array.
        sIncludes.setIncludes(7, new String[] {"view_selection_item"}, new int[] {8}, new int[] {R.layout.view_selection_item});
    }
    private final ImageView checkAllView, editView;
    private final EmptyView emptyView;
    private final ProgressBar progressBar;
    private final RecyclerView recyclerView;
    private final FrameLayout bottomToolLayout;
    private final ViewSelectionItemBinding selectionItemBinding;
    /**
     * Created the first time a vm is bound and then reused, with only their target vm swapped.
     */
    private OnClickListenerImpl editClickListener;
    private OnClickListenerImpl1 checkAllClickListener;
    // 0x1 vm, 0x2 selecting, 0x4 title, 0x8 selectedAll, 0x10 emptyVisible, 0x20 progressBarVisible,
    // 0x40 shouldRefreshSpan, 0x80 bottomToolVisible, 0x100 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoritesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExToolbar) bindings[1]);
        this.checkAllView = (ImageView) bindings[2];
        this.editView = (ImageView) bindings[3];
        this.emptyView = (EmptyView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.bottomToolLayout = (FrameLayout) bindings[7];
        this.selectionItemBinding = (ViewSelectionItemBinding) bindings[8];
        setContainedBinding(this.selectionItemBinding);
        for (Object view : bindings) {
            // The instanceof test skips index 8, which holds the included binding rather than a
            // View.
            if (view instanceof View) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x100L; }
        // The included binding is invalidated too, so a full rebind also covers its views.
        selectionItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        return selectionItemBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 != variableId) return false;
        setVm((FavoritesVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FavoritesVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        selectionItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Each listed field id maps to one bit from the mDirtyFlags layout; unlisted ids return
        // false.
        switch (fieldId) {
            case 0: flag = 0x1L; break;
            case 29: flag = 0x2L; break;
            case 33: flag = 0x4L; break;
            case 27: flag = 0x8L; break;
            case 18: flag = 0x10L; break;
            case 24: flag = 0x20L; break;
            case 31: flag = 0x40L; break;
            case 12: flag = 0x80L; break;
            default: return false;
        }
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
        FavoritesVM vm = mVm;
        View.OnClickListener vmOnEditClicked = null;
        View.OnClickListener vmOnCheckAllClicked = null;
        RecyclerView.Adapter vmGridAdapter = null;
        String vmTitle = null;
        boolean vmIsSelecting = false;
        // Title and selecting state are read whenever a vm is present, but are applied only when
        // their masks match below.
        if (vm != null) {
            if ((dirtyFlags & 0x101L) != 0) {
                if (editClickListener == null) editClickListener = new OnClickListenerImpl();
                vmOnEditClicked = editClickListener.setValue(vm);
                if (checkAllClickListener == null) checkAllClickListener = new OnClickListenerImpl1();
                vmOnCheckAllClicked = checkAllClickListener.setValue(vm);
                vmGridAdapter = vm.getGridAdapter();
            }
            vmTitle = vm.getTitle();
            vmIsSelecting = vm.isSelecting();
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // With no vm both listeners stay null, so the icons have their click handlers removed.
            checkAllView.setOnClickListener(vmOnCheckAllClicked);
            editView.setOnClickListener(vmOnEditClicked);
            // The included binding gets the same vm; its own bindings run through
            // executeBindingsOn at the end of this pass.
            selectionItemBinding.setVm(vm);
            BindingAdapters.setUpGridView(recyclerView, vmGridAdapter);
            FrgDownloadedKt.setVM(toolbar, vm);
        }
        // Example: entering selection sets 0x2; 0x2 & 0x103 is nonzero, so check-all becomes
        // visible, edit is hidden and the navigation icon switches to ic_exit_white.
        if ((dirtyFlags & 0x103L) != 0) {
            checkAllView.setVisibility(vmIsSelecting ? View.VISIBLE : View.GONE);
            editView.setVisibility(vmIsSelecting ? View.GONE : View.VISIBLE);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), vmIsSelecting ? R.drawable.ic_exit_white : R.drawable.ic_menu_color));
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // A null vm passes false, leaving the check-all icon not activated.
            BindingAdapters.setActivated(checkAllView, vm != null && vm.isSelectedAll());
        }
        if ((dirtyFlags & 0x111L) != 0) {
            emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes the vm's bottom tool visibility value through unchanged, or null when there
            // is no vm.
            BaseLiveSelectionVM.setBottomToolVisible(bottomToolLayout, vm == null ? null : vm.getBottomToolVisible());
        }
        if ((dirtyFlags & 0x121L) != 0) {
            progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            BindingAdapters.refreshGridViewSpan(recyclerView, vm != null && vm.isShouldRefreshSpan());
        }
        if ((dirtyFlags & 0x105L) != 0) {
            toolbar.setTitle(vmTitle);
        }
        // Runs last so the included binding sees the vm set above in the same pass.
        executeBindingsOn(selectionItemBinding);
    }

    /**
     * Forwards a click to the held vm's onEditClicked; setValue returns null for a null vm, so a
     * listener with no target is never installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FavoritesVM value;
        public OnClickListenerImpl setValue(FavoritesVM value) { this.value = value; return value == null ? null : this; }
        @Override public void onClick(View view) { value.onEditClicked(view); }
    }
    /**
     * Same pattern, forwarding to onCheckAllClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FavoritesVM value;
        public OnClickListenerImpl1 setValue(FavoritesVM value) { this.value = value; return value == null ? null : this; }
        @Override public void onClick(View view) { value.onCheckAllClicked(view); }
    }
}
