/*
 * Shows a swipeable set of live wallpapers that opens at a chosen one. newInstance packs the list
 * and start index into the arguments, and createVM reads them back into LiveDetailsVM. The static
 * setVM methods give the toolbar a back button and hand the VM's pager adapter to the ViewPager.
 * The adapter inflates one bound page per item. A page change listener writes the selected index
 * into the VM's position, which getCurrentItem, the bound title and the favorite toggle all read.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.views.ExToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsItemBinding;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.AdHandler;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

public class FrgLiveDetails extends BaseFragment<FrgLiveDetails.LiveDetailsVM> {

    /**
     * Both values travel in the fragment arguments, so they are still there when the system
     * recreates the fragment.
     */
    public static FrgLiveDetails newInstance(ArrayList<MLiveWallpaper> list, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putInt("position", position);
        FrgLiveDetails fragment = new FrgLiveDetails();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: a restore from saved state passes a non-null bundle and
        // skips the call.
        if (savedInstanceState == null) AdHandler.INSTANCE.onlyUseForAndroid8AndAbove();
    }

    @Override
    protected LiveDetailsVM createVM() {
        List<MLiveWallpaper> list = requireArguments().getParcelableArrayList("list");
        // A missing list becomes an empty one, and a missing position reads as 0; with no items,
        // getCurrentItem then returns null instead of throwing.
        return new LiveDetailsVM(list != null ? list : new ArrayList<MLiveWallpaper>(), requireArguments().getInt("position"));
    }

    public static void setVM(ExToolbar toolbar, LiveDetailsVM vm) {
        Toolbars.setBack(toolbar);
    }

    public static void setVM(ViewPager viewPager, LiveDetailsVM vm) {
        // When the pager already holds this VM's adapter the call returns, so a repeated call
        // neither adds a second listener nor jumps back to the stored position.
        if (vm == null || viewPager.getAdapter() == vm.pagerAdapter) return;
        viewPager.setAdapter(vm.pagerAdapter);
        // Passing false moves to the start page without a scroll animation.
        viewPager.setCurrentItem(vm.position, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                vm.position = position;
                // Notifying title makes bound views call getTitle again for the newly selected
                // item.
                vm.notifyPropertyChanged(BR.title);
            }
        });
    }

    public static class LiveDetailsVM extends BaseVM {
        /**
         * Shared with the pager adapter; its size is the page count.
         */
        private final List<MLiveWallpaper> items;
        /**
         * Bindings the adapter has instantiated and not yet destroyed, kept so onDestroy can reach
         * their item VMs.
         */
        private final List<FragmentLiveDetailsItemBinding> pages = new ArrayList<>();
        /**
         * Index of the shown page, first from the arguments and then from the page change
         * listener.
         */
        private int position;
        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the binding itself as the page key, so a view matches
                // when it is that binding's root.
                return view == ((FragmentLiveDetailsItemBinding) object).getRoot();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentLiveDetailsItemBinding page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_live_details_item, container, false);
                // LiveDetailsItemVM never calls its click listener, so none is given
                page.setVm(new LiveDetailsItemVM(items.get(position), null));
                // Bindings are applied before the item VM's onCreate runs, and the root is added
                // by hand because it was inflated with attachToParent false.
                page.executePendingBindings();
                page.getVm().onCreate();
                container.addView(page.getRoot());
                pages.add(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                FragmentLiveDetailsItemBinding page = (FragmentLiveDetailsItemBinding) object;
                // Mirrors instantiateItem in reverse: the item VM is destroyed, its view removed
                // and the binding dropped from pages.
                page.getVm().onDestroy();
                container.removeView(page.getRoot());
                pages.remove(page);
            }
        };

        public LiveDetailsVM(List<MLiveWallpaper> items, int position) {
            this.items = items;
            this.position = position;
        }

        public MLiveWallpaper getCurrentItem() {
            // Out-of-range positions give null, for example position 3 with 3 items, and so does
            // any position on an empty list.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Bindable
        public String getTitle() {
            MLiveWallpaper item = getCurrentItem();
            return item != null ? item.getName() : null;
        }

        public boolean isFavorite() {
            MLiveWallpaper item = getCurrentItem();
            return item != null && item.isFavorite();
        }

        public void onFavoriteClicked(View view) {
            MLiveWallpaper item = getCurrentItem();
            if (item == null) return;
            // The flipped flag is stored by saveSync, which writes this whole object over the row
            // with the same id; RELOAD_FAVORITE then carries the item to other subscribers.
            item.setFavorite(!item.isFavorite());
            MLiveWallpaper.saveSync(item);
            notifyPropertyChanged(BR.title);
            EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE, item));
        }

        @Override
        public void onDestroy() {
            // pages still attached when the view goes away get no destroyItem
            for (FragmentLiveDetailsItemBinding page : pages) page.getVm().onDestroy();
            // Clearing the list drops references to bindings whose VMs are already destroyed.
            pages.clear();
            super.onDestroy();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_live_details;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
