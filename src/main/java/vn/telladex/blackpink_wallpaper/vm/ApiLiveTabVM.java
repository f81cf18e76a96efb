/*
 * Base view model for a wallpaper grid tab fed by an API call. onCreate subscribes to results
 * before the first load, and each load, including a swipe refresh, records connectivity before it
 * runs the call; onResult then decides what reaches the grid and what is cached.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.BaseApiCalling;

import io.reactivex.disposables.Disposable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public abstract class ApiLiveTabVM extends BaseLiveTabVM {
    private final BaseApiCalling<Integer, MLiveWallpaper> api;
    private final String offlineKey;
    private final int layoutResId;
    private Disposable disposable;
    private boolean online;

    protected ApiLiveTabVM(BaseApiCalling<Integer, MLiveWallpaper> api, String offlineKey, int layoutResId) {
        this.api = api;
        this.offlineKey = offlineKey;
        this.layoutResId = layoutResId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        disposable = api.getPublishSubject().subscribe(this::onResult);
        load();
    }

    @Override
    public void onDestroy() {
        // Expects onCreate to have run, since it disposes the subscription made there.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onSwipeRefresh() {
        load();
    }

    private void load() {
        online = Utils.checkInternetConnection(MainApplication.application());
        api.execute(0);
    }

    private void onResult(Pair<ApiFrom, List<MLiveWallpaper>> result) {
        List<MLiveWallpaper> list = result.second;
        // online, the cache only fills an empty grid until the server answers
        if (result.first == ApiFrom.LOCAL_CACHE && online && (list.isEmpty() || getGridAdapter().getItemCount() > 0)) return;
        if (result.first == ApiFrom.API && !list.isEmpty()) OfflineManager.saveImages(offlineKey, list);
        setProgressBarVisible(false);
        setSwipeRefreshing(false);
        // An API result always replaces the grid, even when empty; an empty cache result leaves
        // items already shown in place.
        if (result.first == ApiFrom.API || !list.isEmpty() || getGridAdapter().getItemCount() == 0) setAdapterData(list);
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }
}
