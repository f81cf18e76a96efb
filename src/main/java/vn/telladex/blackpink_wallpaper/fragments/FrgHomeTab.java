/*
 * Builds one home tab. newInstance stores the tab index, and createVM turns it into one of four
 * ApiLiveTabVM subclasses. Each subclass pairs its own image request with a distinct string key
 * and layout.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.os.Bundle;

import com.example.basemodule.base.fragments.BaseFragment;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetNewestImages;
import vn.telladex.blackpink_wallpaper.apis.ApiGetRandomImages;
import vn.telladex.blackpink_wallpaper.apis.ApiGetTopRatingImages;
import vn.telladex.blackpink_wallpaper.apis.ApiGetTopViewingImages;
import vn.telladex.blackpink_wallpaper.vm.ApiLiveTabVM;

public class FrgHomeTab extends BaseFragment<ApiLiveTabVM> {
    public static FrgHomeTab newInstance(int tab) {
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        FrgHomeTab fragment = new FrgHomeTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ApiLiveTabVM createVM() {
        // 0 is newest, 1 random, 2 top rating and any other value top viewing; a missing tab
        // argument reads as 0.
        switch (requireArguments().getInt("tab")) {
            case 0: return new NewVM();
            case 1: return new RandomVM();
            case 2: return new RatingVM();
            default: return new TopViewingVM();
        }
    }

    public static class NewVM extends ApiLiveTabVM {
        public NewVM() {
            // The base class receives the request object, a key string and the layout to inflate;
            // only these three values differ between the tab view models.
            super(new ApiGetNewestImages(), "PREFS_IMAGE_NEW", R.layout.fragment_tab_new);
        }
    }

    public static class RandomVM extends ApiLiveTabVM {
        public RandomVM() {
            super(new ApiGetRandomImages(), "PREFS_IMAGE_RANDOM", R.layout.fragment_tab_random);
        }
    }

    public static class RatingVM extends ApiLiveTabVM {
        public RatingVM() {
            super(new ApiGetTopRatingImages(), "PREFS_IMAGE_RATING", R.layout.fragment_tab_rating);
        }
    }

    public static class TopViewingVM extends ApiLiveTabVM {
        public TopViewingVM() {
            // This tab uses the shared base tab layout rather than one of its own.
            super(new ApiGetTopViewingImages(), "PREFS_IMAGE_TOP_VIEWING", R.layout.fragment_base_live_tab);
        }
    }
}
