/*
 * Shows the wallpapers of one category. newInstance stores the category id and name in the
 * arguments, and createVM reads them back. CategoryDetailsVM subscribes to ApiGetAllImages, keeps
 * only the items whose category id matches, and feeds them to the shared tab grid. Swipe refresh
 * repeats the request.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.os.Bundle;


import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetAllImages;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgCategoryDetails extends BaseFragment<FrgCategoryDetails.CategoryDetailsVM> {

    public static FrgCategoryDetails newInstance(MLiveCategory category) {
        Bundle args = new Bundle();
        args.putInt("cId", category.getcId());
        args.putString("name", category.getName());
        FrgCategoryDetails fragment = new FrgCategoryDetails();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CategoryDetailsVM createVM() {
        // Both values come from the arguments written by newInstance, so the fragment should be
        // built through it; requireArguments throws when no arguments are set.
        return new CategoryDetailsVM(requireArguments().getInt("cId"), requireArguments().getString("name"));
    }

    public static void setVM(ExToolbar toolbar, CategoryDetailsVM vm) {
        Toolbars.setBack(toolbar);
    }

    public static class CategoryDetailsVM extends BaseLiveTabVM {
        private final ApiGetAllImages api = new ApiGetAllImages();
        private final int cId;
        private final String title;
        private Disposable disposable;

        public CategoryDetailsVM(int cId, String title) {
            this.cId = cId;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            disposable = api.getPublishSubject().subscribe(pair -> {
                List<MLiveWallpaper> list = new ArrayList<>();
                // Filters every emitted item: for cId 4, a response of 30 images with 6 in
                // category 4 yields a list of those 6.
                for (MLiveWallpaper item : pair.second) {
                    if (item.getcId() == cId) list.add(item);
                }
                // an empty cache only means nothing is stored yet: wait for the server
                if (list.isEmpty() && pair.first == ApiFrom.LOCAL_CACHE) return;
                setProgressBarVisible(false);
                setSwipeRefreshing(false);
                // An ERROR with no matches leaves a non-empty grid as it is; otherwise the
                // filtered list, even an empty one, replaces the grid.
                if (list.isEmpty() && pair.first == ApiFrom.ERROR && getGridAdapter().getItemCount() > 0) return;
                setAdapterData(list);
            });
            api.execute(0);
        }

        @Override
        public void onDestroy() {
            // Assumes onCreate ran and assigned disposable.
            disposable.dispose();
            super.onDestroy();
        }

        @Override
        protected void onSwipeRefresh() {
            setSwipeRefreshing(true);
            api.execute(0);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_category_details;
        }
    }
}
