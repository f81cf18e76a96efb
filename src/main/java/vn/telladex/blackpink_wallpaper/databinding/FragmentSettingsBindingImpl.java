package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    @NonNull
    private final SwitchCompat swChangeLive;
    @NonNull
    private final Spinner spPeriod;
    @NonNull
    private final TextView tvChooseLives;
    @NonNull
    private final TextView tvClearDownloaded;
    @Nullable
    private OnCheckedChangeListenerImpl mChangeLiveListener;
    @Nullable
    private OnClickListenerImpl mChooseLivesListener;
    @Nullable
    private OnClickListenerImpl1 mClearDownloadedListener;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.example.basemodule.views.ExToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.swChangeLive = (SwitchCompat) bindings[2];
        this.swChangeLive.setTag(null);
        this.spPeriod = (Spinner) bindings[3];
        this.spPeriod.setTag(null);
        this.tvChooseLives = (TextView) bindings[4];
        this.tvChooseLives.setTag(null);
        this.tvClearDownloaded = (TextView) bindings[5];
        this.tvClearDownloaded.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 == variableId) {
            setVm((FrgSettings.SettingsVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable FrgSettings.SettingsVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && onChangeVm((FrgSettings.SettingsVM) object, fieldId);
    }
    private boolean onChangeVm(FrgSettings.SettingsVM Vm, int fieldId) {
        if (fieldId != 0) return false;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrgSettings.SettingsVM vm = mVm;
        boolean vmChangeLiveOn = false;
        OnCheckedChangeListenerImpl vmOnChangeLiveChecked = null;
        OnClickListenerImpl vmOnChooseLivesClicked = null;
        OnClickListenerImpl1 vmOnClearDownloadedClicked = null;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmChangeLiveOn = vm.isChangeLiveOn();
            vmOnChangeLiveChecked = (mChangeLiveListener == null ? (mChangeLiveListener = new OnCheckedChangeListenerImpl()) : mChangeLiveListener).setValue(vm);
            vmOnChooseLivesClicked = (mChooseLivesListener == null ? (mChooseLivesListener = new OnClickListenerImpl()) : mChooseLivesListener).setValue(vm);
            vmOnClearDownloadedClicked = (mClearDownloadedListener == null ? (mClearDownloadedListener = new OnClickListenerImpl1()) : mClearDownloadedListener).setValue(vm);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            vn.telladex.blackpink_wallpaper.fragments.Toolbars.setMenu(this.toolbar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.swChangeLive.setChecked(vmChangeLiveOn);
            this.swChangeLive.setOnCheckedChangeListener(vmOnChangeLiveChecked);
            FrgSettings.setPeriods(this.spPeriod, vm);
            this.tvChooseLives.setOnClickListener(vmOnChooseLivesClicked);
            this.tvClearDownloaded.setOnClickListener(vmOnClearDownloadedClicked);
        }
    }

    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private FrgSettings.SettingsVM value;
        public OnCheckedChangeListenerImpl setValue(FrgSettings.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            this.value.onChangeLiveChecked(button, checked);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FrgSettings.SettingsVM value;
        public OnClickListenerImpl setValue(FrgSettings.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onChooseLivesClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FrgSettings.SettingsVM value;
        public OnClickListenerImpl1 setValue(FrgSettings.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClearDownloadedClicked(view);
        }
    }
    // 0x1 vm (switch and period are read under it), 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
