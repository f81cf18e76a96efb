/*
 * Shows the category grid. CategoriesVM subscribes to ApiGetCategories' results in onCreate, then
 * starts a request. Each emission, tagged with where it came from, updates the progress bar, the
 * pull-to-refresh state, the adapter items and the empty view. onRefresh reruns the same request
 * into the same subscription, and onDestroy disposes it. Tapping a category pushes its details
 * fragment.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import androidx.databinding.Bindable;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.DeviceUtils;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.CategoryGridAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;

public class FrgCategories extends BaseFragment<FrgCategories.CategoriesVM> {

    @Override
    protected CategoriesVM createVM() {
        return new CategoriesVM();
    }

    public static void setVM(ExToolbar toolbar, CategoriesVM vm) {
        toolbar.setTitle(R.string.categories_screen_title);
        Toolbars.setMenu(toolbar);
    }

    public static class CategoriesVM extends BaseVM {
        private final ApiGetCategories api = new ApiGetCategories();
        /**
         * The adapter starts empty and is kept for the view model's life; setItems replaces its
         * contents on each accepted emission.
         */
        private final CategoryGridAdapter gridAdapter = new CategoryGridAdapter(new ArrayList<MLiveCategory>())
                .setOnItemClickListener((v, item, position) ->
                        MainApplication.activity().pushFragment(FrgCategoryDetails.newInstance(item), true));
        private Disposable disposable;
        /**
         * Starts true, so the spinner shows until the first emission that is not an empty cache.
         */
        private boolean progressBarVisible = true;
        private boolean swipeRefreshing;

        @Override
        public void onCreate() {
            super.onCreate();
            disposable = api.getPublishSubject().subscribe(pair -> {
                // an empty cache only means nothing is stored yet: wait for the server
                if (pair.second.isEmpty() && pair.first == ApiFrom.LOCAL_CACHE) return;
                setProgressBarVisible(false);
                setSwipeRefreshing(false);
                // A failed reload that brings no items keeps what is shown: with 12 categories on
                // screen, an ERROR emission with an empty list only stops the spinners.
                if (pair.second.isEmpty() && pair.first == ApiFrom.ERROR && gridAdapter.getItemCount() > 0) return;
                gridAdapter.setItems(pair.second);
                // Empty mode is 1 when the device reports a connection and 2 when it does not.
                setEmptyMode(DeviceUtils.checkInternetConnection(BaseApplication.application) ? 1 : 2);
                setEmptyVisible(pair.second.isEmpty());
            });
            // Started only after subscribing, so the handler above sees this request's emissions.
            api.execute(0);
        }

        @Override
        public void onDestroy() {
            // Assumes onCreate ran, since disposable is only assigned there.
            disposable.dispose();
            super.onDestroy();
        }

        public void onRefresh() {
            setSwipeRefreshing(true);
            api.execute(0);
        }

        public CategoryGridAdapter getGridAdapter() {
            return gridAdapter;
        }

        @Bindable
        public boolean isProgressBarVisible() {
            return progressBarVisible;
        }

        public void setProgressBarVisible(boolean progressBarVisible) {
            this.progressBarVisible = progressBarVisible;
            notifyPropertyChanged(BR.progressBarVisible);
        }

        @Bindable
        public boolean isSwipeRefreshing() {
            return swipeRefreshing;
        }

        public void setSwipeRefreshing(boolean swipeRefreshing) {
            this.swipeRefreshing = swipeRefreshing;
            notifyPropertyChanged(BR.swipeRefreshing);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_categories;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
