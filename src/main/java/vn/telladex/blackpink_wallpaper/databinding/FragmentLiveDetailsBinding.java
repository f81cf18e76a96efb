/*
 * Declares the live details screen binding. It holds the view pager and toolbar found in the
 * layout, plus the bound FrgLiveDetails.LiveDetailsVM that a subclass's setVm stores and pushes
 * into both views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {
    /**
     * Both views are handed in by the subclass constructor from its mapped view array and never
     * change afterwards.
     */
    public final ViewPager viewPager;
    public final ExToolbar toolbar;
    /**
     * Null until setVm runs; getVm returns it as is.
     */
    @Bindable
    protected FrgLiveDetails.LiveDetailsVM mVm;

    protected FragmentLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgLiveDetails.LiveDetailsVM vm);

    public FrgLiveDetails.LiveDetailsVM getVm() {
        return mVm;
    }
}
