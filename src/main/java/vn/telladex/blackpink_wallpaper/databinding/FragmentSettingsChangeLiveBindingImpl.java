/*
 * Binds a SettingsChangeLiveVM to the change live settings screen: a back toolbar, a recycler view
 * fed by the model's adapter, an empty view and an add button. setVm observes the model as local
 * field 0, and its emptyVisible and emptyMode notifications each set their own dirty bit.
 * executeBindings tests a different mask per view, so a single property change redraws only the
 * views that read it.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.views.EmptyView;
import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettingsChangeLive;
import vn.telladex.blackpink_wallpaper.fragments.Toolbars;

public class FragmentSettingsChangeLiveBindingImpl extends FragmentSettingsChangeLiveBinding {
    /**
     * Created on the first pass that binds the model and reused afterwards; only its target
     * changes.
     */
    private OnClickListenerImpl mAddClickListener;
    private final RecyclerView recyclerView;
    private final EmptyView emptyView;
    private final View btnAdd;

    public FragmentSettingsChangeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with the toolbar, recycler view, empty view and add button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentSettingsChangeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ExToolbar) bindings[1]);
        recyclerView = (RecyclerView) bindings[2];
        emptyView = (EmptyView) bindings[3];
        btnAdd = (View) bindings[4];
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone marks a full invalidate. The first pass uses it to set the back button and,
        // since each mask below includes 0x8, to bind everything.
        synchronized(this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 34) return false;
        setVm((FrgSettingsChangeLive.SettingsChangeLiveVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgSettingsChangeLive.SettingsChangeLiveVM Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm(fieldId);
    }

    private boolean onChangeVm(int fieldId) {
        // Example: an emptyMode notification yields 0x4, while _all yields 0x1 like a new model.
        // Any other id yields 0, and no rebind follows.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.emptyVisible ? 0x2L : fieldId == BR.emptyMode ? 0x4L : 0;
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
        // Only a full invalidate sets the back navigation; a new model leaves it alone.
        if ((dirtyFlags & 0x8L) != 0) {
            Toolbars.setBack(toolbar);
        }
        // 0x9 means the model changed or a full invalidate ran, so the adapter and listener are
        // swapped only for those and not for empty view updates.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model detaches the adapter.
            recyclerView.setAdapter(vm != null ? vm.getAdapter() : null);
            if (mAddClickListener == null) {
                mAddClickListener = new OnClickListenerImpl();
            }
            // setValue gives null for a null model, which removes the click listener.
            btnAdd.setOnClickListener(mAddClickListener.setValue(vm));
        }
        // 0xb adds the emptyVisible bit, so that notification alone refreshes visibility; a null
        // model hides the empty view.
        if ((dirtyFlags & 0xbL) != 0) {
            emptyView.setVisibility(vm != null && vm.isEmptyVisible() ? View.VISIBLE : View.GONE);
        }
        // 0xd adds the emptyMode bit; with a null model the mode is left as it was.
        if ((dirtyFlags & 0xdL) != 0 && vm != null) {
            emptyView.setEmptyMode(vm.getEmptyMode());
        }
    }

    /**
     * Forwards a click on the add button to the model's onAddClicked with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FrgSettingsChangeLive.SettingsChangeLiveVM value;

        public OnClickListenerImpl setValue(FrgSettingsChangeLive.SettingsChangeLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onAddClicked(view);
        }
    }

    // 0x1 vm, 0x2 vm.BR18, 0x4 vm.BR17, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
