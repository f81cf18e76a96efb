/*
 * Base view model for a tab that shows live wallpapers in a grid, owning one LiveGridAdapter built
 * in the constructor through the overridable createAdapter. It exposes bindable flags for the
 * progress bar, swipe refresh and span refresh, connects a SwipeRefreshLayout to the abstract
 * onSwipeRefresh, and chooses an empty-state mode when data arrives. Between onCreate and
 * onDestroy it is registered on the EventBus and replaces a grid item in place when a rating,
 * view-count or favorite update names it.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.content.res.Configuration;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public abstract class BaseLiveTabVM extends BaseVM {
    private LiveGridAdapter gridAdapter;
    private boolean shouldRefreshSpan;
    private boolean swipeRefreshing;
    /**
     * Starts true so the empty view stays hidden until the first load finishes, because
     * setAdapterData requires the progress bar to be hidden before showing it.
     */
    private boolean progressBarVisible = true;

    public BaseLiveTabVM() {
        super();
        // createAdapter runs inside this constructor, before any subclass field initializers, so
        // an override must not depend on subclass fields.
        gridAdapter = createAdapter();
    }

    protected LiveGridAdapter createAdapter() {
        return new LiveGridAdapter(new ArrayList<MLiveWallpaper>());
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

    /**
     * Static binding helper that gives the layout four refresh colors and forwards each
     * pull-to-refresh gesture to the model's onSwipeRefresh.
     */
    public static void setVM(SwipeRefreshLayout swipeRefreshLayout, final BaseLiveTabVM vm) {
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.onSwipeRefresh();
            }
        });
    }

    @Bindable
    public boolean isShouldRefreshSpan() {
        return shouldRefreshSpan;
    }

    public void setShouldRefreshSpan(boolean shouldRefreshSpan) {
        this.shouldRefreshSpan = shouldRefreshSpan;
        notifyPropertyChanged(BR.shouldRefreshSpan);
    }

    protected abstract void onSwipeRefresh();

    public LiveGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as a rotation raises shouldRefreshSpan so whatever observes
        // it can recompute the grid span.
        setShouldRefreshSpan(true);
    }

    /**
     * Items are set first, then the empty view is shown only when the data is empty and the
     * progress bar is already hidden, so callers should hide the progress bar before passing an
     * empty list. Connectivity is checked only for empty data, and non-empty data leaves the empty
     * mode unchanged.
     */
    protected void setAdapterData(List<MLiveWallpaper> data) {
        getGridAdapter().setItems(data);
        setEmptyVisible(CommonUtils.empty(data) && !isProgressBarVisible());
        if (CommonUtils.empty(data)) {
            // 2: offline, 1: no content
            if (!DeviceUtils.checkInternetConnection(BaseApplication.application)) {
                setEmptyMode(2);
            } else {
                setEmptyMode(1);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getEventType() == EventType.RELOAD_RATING ||
                event.getEventType() == EventType.RELOAD_VIEW_COUNT ||
                event.getEventType() == EventType.RELOAD_FAVORITE
                ) {
            if (event.getTag() instanceof MLiveWallpaper) {
                if (getGridAdapter() == null) return;
                int actualIndex = getGridAdapter().getPosition(((MLiveWallpaper) event.getTag()));
                if (actualIndex >= 0) {
                    getGridAdapter().setItem(actualIndex, (((MLiveWallpaper) event.getTag())));
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, mirroring the registration that onCreate makes
        // after the base setup.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_live_tab;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }
}
