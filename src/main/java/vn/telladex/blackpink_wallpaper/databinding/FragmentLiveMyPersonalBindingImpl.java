package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.telladex.blackpink_wallpaper.fragments.FrgLiveMyPersonal.MyPersonalVM;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FragmentLiveMyPersonalBindingImpl extends FragmentLiveMyPersonalBinding {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final View emptyView, progressBar;
    // 0x1 vm, 0x2 progressBarVisible, 0x4 swipeRefreshing, 0x8 shouldRefreshSpan, 0x10 emptyVisible, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveMyPersonalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentLiveMyPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyView = (View) bindings[3];
        this.progressBar = (View) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 != variableId) return false;
        setVm((MyPersonalVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable MyPersonalVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm(fieldId);
    }
    private boolean onChangeVm(int fieldId) {
        long flag;
        switch (fieldId) {
            case 0: flag = 0x1L; break;
            case 24: flag = 0x2L; break;
            case 32: flag = 0x4L; break;
            case 31: flag = 0x8L; break;
            case 18: flag = 0x10L; break;
            default: return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPersonalVM vm = mVm;
        if ((dirtyFlags & 0x21L) != 0) {
            BaseLiveTabVM.setVM(swipeRefreshLayout, vm);
            BindingAdapters.setUpGridView(recyclerView, vm == null ? null : vm.getGridAdapter());
        }
        if ((dirtyFlags & 0x23L) != 0) {
            progressBar.setVisibility(vm != null && vm.isProgressBarVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setSwipeRefreshing(swipeRefreshLayout, vm != null && vm.isSwipeRefreshing());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.refreshGridViewSpan(recyclerView, vm != null && vm.isShouldRefreshSpan());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
