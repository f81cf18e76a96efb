/*
 * Keeps the left-menu layout in step with a LeftMenuVM view model. The constructor captures the
 * root FrameLayout and ten LeftMenuItemView rows once. After that, executeBindings pushes the view
 * model's activation states, counts and click handlers into them. Changes are recorded in a 15-bit
 * dirty mask, mDirtyFlags: setVm sets bit 0, onChangeVm sets one bit per observable property, and
 * invalidateAll sets bit 14 to force a full pass. setVm, onChangeVm, invalidateAll and
 * executeBindings all touch the mask while holding the lock on this; executeBindings takes a
 * snapshot, clears the mask, and updates only the views whose bits were set. The nested
 * OnClickListenerImpl classes are reusable adapters that forward a row's click to the matching
 * LeftMenuVM method.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Binding for the left-menu layout. The view model is kept in mVm, which is not declared here and
 * so comes from the superclass; setVm writes it and executeBindings reads it.
 */
public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index table,
     * and only the 11 slots it fills are used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The ten rows are final and non-null. The constructor casts each one from a fixed slot in the
     * bindings array, so a slot holding any other view type fails there with ClassCastException.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemHome;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemAbout;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemCategory;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemFavorite;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemMyPersonal;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemDownload;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemSettings;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemRateUs;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemFeedback;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView itemMoreApp;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl7 mAboutClickListener;
    /**
     * Each listener is created the first time a non-null view model is bound, and is then kept.
     * Later binds only repoint it at the current view model through setValue.
     */
    @Nullable
    private OnClickListenerImpl3 mCategoryClickListener;
    @Nullable
    private OnClickListenerImpl1 mDownloadClickListener;
    @Nullable
    private OnClickListenerImpl4 mFavoriteClickListener;
    @Nullable
    private OnClickListenerImpl mFeedbackClickListener;
    @Nullable
    private OnClickListenerImpl6 mHomeClickListener;
    @Nullable
    private OnClickListenerImpl8 mMoreAppClickListener;
    @Nullable
    private OnClickListenerImpl5 mMyPersonalClickListener;
    @Nullable
    private OnClickListenerImpl2 mRateUsClickListener;
    @Nullable
    private OnClickListenerImpl9 mSettingClickListener;

    public FragmentLeftMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 11 views: the root plus ten
        // rows. The private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLeftMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 tells the base class there is one observable slot to track. That slot is
        // local field id 0, which setVm uses for the view model.
        super(bindingComponent, root, 1
        );
        // Slot indices are fixed. 0 is the root; 1 through 9 hold Home, Category, Favorite, My
        // Personal, Download, Settings, Rate Us, Feedback and More App; About is in slot 10.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared once stored, and every row below is handled the
        // same way.
        this.rootLayout.setTag(null);
        this.itemHome = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[1];
        this.itemHome.setTag(null);
        this.itemAbout = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[10];
        this.itemAbout.setTag(null);
        this.itemCategory = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[2];
        this.itemCategory.setTag(null);
        this.itemFavorite = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[3];
        this.itemFavorite.setTag(null);
        this.itemMyPersonal = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[4];
        this.itemMyPersonal.setTag(null);
        this.itemDownload = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[5];
        this.itemDownload.setTag(null);
        this.itemSettings = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[6];
        this.itemSettings.setTag(null);
        this.itemRateUs = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[7];
        this.itemRateUs.setTag(null);
        this.itemFeedback = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[8];
        this.itemFeedback.setTag(null);
        this.itemMoreApp = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[9];
        this.itemMoreApp.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces that
        // value with bit 14 alone, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single pending bits, and 0x4000 alone still makes
                // every check pass. For example, 0x4000 & 0x4801 gives 0x4000, which is non-zero.
                mDirtyFlags = 0x4000L;
        }
        // The views are updated in a later executeBindings pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from setVm, a property change or invalidateAll, means a bind was
        // requested and has not run yet. executeBindings clears the mask back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted; any other id changes nothing and returns false. The
        // value must be a LeftMenuVM or null, because the cast throws ClassCastException for other
        // types.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm) {
        // updateRegistration moves the local field 0 listener from the previous view model to this
        // one, or just drops it for null. Later property changes on the new model then arrive in
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0 is set here. Every mask in executeBindings includes 0x1, so replacing the
            // view model refreshes all rows and all listeners.
            mDirtyFlags |= 0x1L;
        }
        // Announces the vm change to observers of this binding before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in setVm. Any other id returns false, which
        // does not mark anything dirty.
        switch (localFieldId) {
            case 0 :
                // Field 0 is only ever registered with a LeftMenuVM in setVm, so the object here
                // is that view model.
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm, int fieldId) {
        // Each known property sets its own bit, as listed in the flag mapping below, and returns
        // true so the base class schedules a rebind. The all-properties id sets bit 0, the same
        // bit as a new view model, so it refreshes everything. An unknown id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activeHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activateCategories) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activateFavorites) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.activeMyPersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.myPersonalCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.activeDownload) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.downloadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.activeSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activeRateUs) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.activeFeedback) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.activeMoreApp) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.activeAbout) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A property change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at false, 0 and null and stay that way when vm is null. A null view
        // model therefore sends false to every setActivated call, 0 to every setNumber call and
        // null to every setOnClickListener call.
        boolean activateCategories = false;
        boolean activateFavorites = false;
        boolean activeAbout = false;
        boolean activeDownload = false;
        boolean activeFeedback = false;
        boolean activeHome = false;
        boolean activeMoreApp = false;
        boolean activeMyPersonal = false;
        boolean activeRateUs = false;
        boolean activeSettings = false;
        int downloadCount = 0;
        // Reading mVm once gives the whole pass one view model reference to work from.
        vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm = mVm;
        int favoriteCount = 0;
        int myPersonalCount = 0;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl vmOnFeedbackClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl8 vmOnMoreAppClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl9 vmOnSettingClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl2 vmOnRateUsClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl3 vmOnCategoryClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl4 vmOnFavoriteClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl5 vmOnMyPersonalClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl1 vmOnDownloadClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl6 vmOnHomeClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl.OnClickListenerImpl7 vmOnAboutClickedAndroidViewViewOnClickListener = null;

        // 0x7fff covers bits 0 through 14, every flag in the mapping, so when nothing is dirty all
        // reads are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each read mask is 0x4000 (full invalidate) plus 0x1 (new view model) plus the
                // property's own bit. Here 0x4801 = 0x4000 | 0x800 | 0x1, so activeFeedback is
                // read on a full bind, a vm swap or an activeFeedback change.
                if ((dirtyFlags & 0x4801L) != 0) {
                        if (vm != null) {
                            // read vm.activeFeedback
                            activeFeedback = vm.isActiveFeedback();
                        }
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                        if (vm != null) {
                            // read vm.activeDownload
                            activeDownload = vm.isActiveDownload();
                        }
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                        if (vm != null) {
                            // read vm.activateFavorites
                            activateFavorites = vm.isActivateFavorites();
                        }
                }
                // Listeners depend only on the view model object, not on its properties, so only
                // bits 0 and 14 rebuild them. setValue points each cached instance at the current
                // vm and returns it.
                if ((dirtyFlags & 0x4001L) != 0) {
                        if(vm != null) {
                            // Each listener is created once and reused, so later vm swaps allocate
                            // nothing here.
                            if (mFeedbackClickListener == null) {
                                mFeedbackClickListener = new OnClickListenerImpl();
                            }
                            vmOnFeedbackClickedAndroidViewViewOnClickListener = mFeedbackClickListener.setValue(vm);
                            if (mDownloadClickListener == null) {
                                mDownloadClickListener = new OnClickListenerImpl1();
                            }
                            vmOnDownloadClickedAndroidViewViewOnClickListener = mDownloadClickListener.setValue(vm);
                            if (mRateUsClickListener == null) {
                                mRateUsClickListener = new OnClickListenerImpl2();
                            }
                            vmOnRateUsClickedAndroidViewViewOnClickListener = mRateUsClickListener.setValue(vm);
                            if (mCategoryClickListener == null) {
                                mCategoryClickListener = new OnClickListenerImpl3();
                            }
                            vmOnCategoryClickedAndroidViewViewOnClickListener = mCategoryClickListener.setValue(vm);
                            if (mFavoriteClickListener == null) {
                                mFavoriteClickListener = new OnClickListenerImpl4();
                            }
                            vmOnFavoriteClickedAndroidViewViewOnClickListener = mFavoriteClickListener.setValue(vm);
                            if (mMyPersonalClickListener == null) {
                                mMyPersonalClickListener = new OnClickListenerImpl5();
                            }
                            vmOnMyPersonalClickedAndroidViewViewOnClickListener = mMyPersonalClickListener.setValue(vm);
                            if (mHomeClickListener == null) {
                                mHomeClickListener = new OnClickListenerImpl6();
                            }
                            vmOnHomeClickedAndroidViewViewOnClickListener = mHomeClickListener.setValue(vm);
                            if (mAboutClickListener == null) {
                                mAboutClickListener = new OnClickListenerImpl7();
                            }
                            vmOnAboutClickedAndroidViewViewOnClickListener = mAboutClickListener.setValue(vm);
                            if (mMoreAppClickListener == null) {
                                mMoreAppClickListener = new OnClickListenerImpl8();
                            }
                            vmOnMoreAppClickedAndroidViewViewOnClickListener = mMoreAppClickListener.setValue(vm);
                            if (mSettingClickListener == null) {
                                mSettingClickListener = new OnClickListenerImpl9();
                            }
                            vmOnSettingClickedAndroidViewViewOnClickListener = mSettingClickListener.setValue(vm);
                        }
                }
                if ((dirtyFlags & 0x4021L) != 0) {
                        if (vm != null) {
                            // read vm.activeMyPersonal
                            activeMyPersonal = vm.isActiveMyPersonal();
                        }
                }
                if ((dirtyFlags & 0x4005L) != 0) {
                        if (vm != null) {
                            // read vm.activateCategories
                            activateCategories = vm.isActivateCategories();
                        }
                }
                if ((dirtyFlags & 0x4041L) != 0) {
                        if (vm != null) {
                            // read vm.myPersonalCount
                            myPersonalCount = vm.getMyPersonalCount();
                        }
                }
                if ((dirtyFlags & 0x4003L) != 0) {
                        if (vm != null) {
                            // read vm.activeHome
                            activeHome = vm.isActiveHome();
                        }
                }
                if ((dirtyFlags & 0x4201L) != 0) {
                        if (vm != null) {
                            // read vm.activeSettings
                            activeSettings = vm.isActiveSettings();
                        }
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                        if (vm != null) {
                            // read vm.activeRateUs
                            activeRateUs = vm.isActiveRateUs();
                        }
                }
                // 0x5001 = 0x4000 | 0x1000 | 0x1, where bit 12 (0x1000) is activeMoreApp.
                if ((dirtyFlags & 0x5001L) != 0) {
                        if (vm != null) {
                            // read vm.activeMoreApp
                            activeMoreApp = vm.isActiveMoreApp();
                        }
                }
                if ((dirtyFlags & 0x4101L) != 0) {
                        if (vm != null) {
                            // read vm.downloadCount
                            downloadCount = vm.getDownloadCount();
                        }
                }
                // 0x6001 = 0x4000 | 0x2000 | 0x1, where bit 13 (0x2000) is activeAbout.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (vm != null) {
                            // read vm.activeAbout
                            activeAbout = vm.isActiveAbout();
                        }
                }
                if ((dirtyFlags & 0x4011L) != 0) {
                        if (vm != null) {
                            // read vm.favoriteCount
                            favoriteCount = vm.getFavoriteCount();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4001L) != 0) {

            // This uses the same 0x4001 mask that built the listeners, so a property-only change
            // never touches click handlers. If vm was null the locals are still null, and each
            // row's listener is cleared.
            this.itemAbout.setOnClickListener(vmOnAboutClickedAndroidViewViewOnClickListener);
            this.itemCategory.setOnClickListener(vmOnCategoryClickedAndroidViewViewOnClickListener);
            this.itemDownload.setOnClickListener(vmOnDownloadClickedAndroidViewViewOnClickListener);
            this.itemFavorite.setOnClickListener(vmOnFavoriteClickedAndroidViewViewOnClickListener);
            this.itemFeedback.setOnClickListener(vmOnFeedbackClickedAndroidViewViewOnClickListener);
            this.itemHome.setOnClickListener(vmOnHomeClickedAndroidViewViewOnClickListener);
            this.itemMoreApp.setOnClickListener(vmOnMoreAppClickedAndroidViewViewOnClickListener);
            this.itemMyPersonal.setOnClickListener(vmOnMyPersonalClickedAndroidViewViewOnClickListener);
            this.itemRateUs.setOnClickListener(vmOnRateUsClickedAndroidViewViewOnClickListener);
            this.itemSettings.setOnClickListener(vmOnSettingClickedAndroidViewViewOnClickListener);
        }
        // Each view update reuses the exact mask of the read that fed it, so a row is written only
        // in a pass that also read its value. Otherwise the default false or 0 would overwrite the
        // row's current state.
        if ((dirtyFlags & 0x4003L) != 0) {

            // setActivated is called statically with the row and the value; every row below
            // follows the same pattern.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemHome, activeHome);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemAbout, activeAbout);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemCategory, activateCategories);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemFavorite, activateFavorites);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // The Favorite row gets two updates with different masks: activation from bit 3 and
            // its number from bit 4. Either one can change without redoing the other.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.itemFavorite, favoriteCount);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemMyPersonal, activeMyPersonal);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // The My Personal number follows bit 6 and is written separately from its activation
            // on bit 5.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.itemMyPersonal, myPersonalCount);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemDownload, activeDownload);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // The Download number follows bit 8 and is written separately from its activation on
            // bit 7.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.itemDownload, downloadCount);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemSettings, activeSettings);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemRateUs, activeRateUs);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemFeedback, activeFeedback);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.itemMoreApp, activeMoreApp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * The view model this adapter forwards to. Only setValue assigns it.
         */
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which then clears the row's listener.
         */
        public OnClickListenerImpl6 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onHomeClicked on whichever view model setValue last
            // stored, so after a vm swap the same instance calls the new model.
            this.value.onHomeClicked(view); 
        }
    }
    /**
     * Same shape as the Home adapter; installed on the Category row and forwarding to
     * onCategoryClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl3 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCategoryClicked(view); 
        }
    }
    /**
     * Installed on the Rate Us row and forwarding to onRateUsClicked, using the same
     * null-returning setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRateUsClicked(view); 
        }
    }
    /**
     * Installed on the Feedback row and forwarding to onFeedbackClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeedbackClicked(view); 
        }
    }
    /**
     * Installed on the Download row and forwarding to onDownloadClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDownloadClicked(view); 
        }
    }
    /**
     * Installed on the Favorite row and forwarding to onFavoriteClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl4 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFavoriteClicked(view); 
        }
    }
    /**
     * Installed on the More App row and forwarding to onMoreAppClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl8 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMoreAppClicked(view); 
        }
    }
    /**
     * Installed on the My Personal row and forwarding to onMyPersonalClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl5 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMyPersonalClicked(view); 
        }
    }
    /**
     * Installed on the About row and forwarding to onAboutClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl7 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAboutClicked(view); 
        }
    }
    /**
     * Installed on the Settings row and forwarding to onSettingClicked. It is held in
     * mSettingClickListener and, like the other nine, rebound only on bits 0 and 14.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl9 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.activeHome
        flag 2 (0x4L): vm.activateCategories
        flag 3 (0x8L): vm.activateFavorites
        flag 4 (0x10L): vm.favoriteCount
        flag 5 (0x20L): vm.activeMyPersonal
        flag 6 (0x40L): vm.myPersonalCount
        flag 7 (0x80L): vm.activeDownload
        flag 8 (0x100L): vm.downloadCount
        flag 9 (0x200L): vm.activeSettings
        flag 10 (0x400L): vm.activeRateUs
        flag 11 (0x800L): vm.activeFeedback
        flag 12 (0x1000L): vm.activeMoreApp
        flag 13 (0x2000L): vm.activeAbout
        flag 14 (0x4000L): null
    flag mapping end*/
}
