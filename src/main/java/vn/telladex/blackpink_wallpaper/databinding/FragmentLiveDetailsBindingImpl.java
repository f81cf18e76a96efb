/*
 * Binds a FrgLiveDetails.LiveDetailsVM to the details toolbar, view pager and favorite star. setVm
 * registers the model as observed field 0, stores it and marks everything dirty; a title or
 * whole-object change then only adds bit 0x2. executeBindings rewires the listener and both
 * adapters only when bit 0x1 is set, but recomputes the title, star image and activated state on
 * every pass.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class FragmentLiveDetailsBindingImpl extends FragmentLiveDetailsBinding {
    /**
     * Slot 3 of the mapped views; it receives the favorite click listener, the star image and the
     * activated state.
     */
    private final ImageView favoriteView;
    // 0x1 vm or invalidate all, 0x2 title (the favorite flag is read with it)
    private long mDirtyFlags = 0x3L;

    public FragmentLiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentLiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ViewPager) bindings[1], (ExToolbar) bindings[2]);
        favoriteView = (ImageView) bindings[3];
        // Clears the layout tags that mapBindings read from each mapped view.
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
        setVm((FrgLiveDetails.LiveDetailsVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable FrgLiveDetails.LiveDetailsVM Vm) {
        // Watches the new model as local field 0 so its property changes reach onFieldChange;
        // passing null drops the watch.
        updateRegistration(0, Vm);
        mVm = Vm;
        notifyPropertyChanged(BR.vm);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other property id returns false and leaves the flags untouched, so no rebind
        // follows.
        boolean observed = fieldId == BR._all || fieldId == BR.title;
        if (observed) mDirtyFlags |= 0x2L;
        return observed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        FrgLiveDetails.LiveDetailsVM vm = mVm;
        // Example: a title change leaves dirtyFlags at 0x2, so this block is skipped and only the
        // title and star below are refreshed.
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null model the click listener is cleared instead of being left pointing at
            // the old model.
            favoriteView.setOnClickListener(vm != null ? vm::onFavoriteClicked : null);
            FrgLiveDetails.setVM(toolbar, vm);
            FrgLiveDetails.setVM(viewPager, vm);
        }
        // A null model shows the empty star and a null title.
        boolean favorite = vm != null && vm.isFavorite();
        toolbar.setTitle(vm != null ? vm.getTitle() : null);
        favoriteView.setImageResource(favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        BindingAdapters.setActivated(favoriteView, favorite);
    }
}
