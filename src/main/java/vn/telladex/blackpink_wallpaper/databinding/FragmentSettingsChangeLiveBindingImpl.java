package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.views.EmptyView;

import vn.telladex.blackpink_wallpaper.fragments.FrgSettingsChangeLive;

public class FragmentSettingsChangeLiveBindingImpl extends FragmentSettingsChangeLiveBinding {
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final EmptyView emptyView;
    @NonNull
    private final Button btnAdd;
    @Nullable
    private OnClickListenerImpl mAddClickListener;

    public FragmentSettingsChangeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentSettingsChangeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.example.basemodule.views.ExToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (EmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.btnAdd = (Button) bindings[4];
        this.btnAdd.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 == variableId) {
            setVm((FrgSettingsChangeLive.SettingsChangeLiveVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable FrgSettingsChangeLive.SettingsChangeLiveVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm((FrgSettingsChangeLive.SettingsChangeLiveVM) object, fieldId);
    }
    private boolean onChangeVm(FrgSettingsChangeLive.SettingsChangeLiveVM Vm, int fieldId) {
        long flag = fieldId == 0 ? 0x1L : fieldId == 18 ? 0x2L : fieldId == 17 ? 0x4L : 0;
        if (flag == 0) return false;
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
        FrgSettingsChangeLive.SettingsChangeLiveVM vm = mVm;
        if ((dirtyFlags & 0x8L) != 0) {
            vn.telladex.blackpink_wallpaper.fragments.Toolbars.setBack(this.toolbar);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerView.setAdapter(vm != null ? vm.getAdapter() : null);
            this.btnAdd.setOnClickListener(vm != null ? (mAddClickListener == null ? (mAddClickListener = new OnClickListenerImpl()) : mAddClickListener).setValue(vm) : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0 && vm != null) {
            this.emptyView.setEmptyMode(vm.getEmptyMode());
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FrgSettingsChangeLive.SettingsChangeLiveVM value;
        public OnClickListenerImpl setValue(FrgSettingsChangeLive.SettingsChangeLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAddClicked(view);
        }
    }
    // 0x1 vm, 0x2 vm.emptyVisible, 0x4 vm.emptyMode, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
