/*
 * Loads MLiveWallpaper lists for the most-viewed images. execute checks connectivity: when online
 * it hands off to BaseApiCalling.execute, with defineAPI naming getTopViewingImages as the remote
 * call; when offline it goes straight to getDataFromCache. The cache path reads the entries stored
 * under "PREFS_IMAGE_TOP_VIEWING" through OfflineManager, keeps only their ids, and loads the
 * matching records with MLiveWallpaper.findAllSync. The result is pushed to the inherited
 * publishSubject as a pair tagged ApiFrom.LOCAL_CACHE.
 */
package vn.telladex.blackpink_wallpaper.apis;

import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetTopViewingImages extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer param) {
        // Returns no Realm condition; the offline path in getDataFromCache finds its records by
        // id.
        return null;
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        return list;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer param) {
        return (Observable<T>) (Observable) ApiService.apis().getTopViewingImages(8, 9);
    }

    @Override
    public void execute(Integer param) {
        // Connectivity is checked on every call. When it is offline, super.execute is never
        // called, so only the cache result is emitted.
        if (Utils.checkInternetConnection(MainApplication.application())) {
            super.execute(param);
        } else {
            getDataFromCache(param);
        }
    }

    @Override
    public void getDataFromCache(Integer param) {
        OfflineManager.getImages("PREFS_IMAGE_TOP_VIEWING")
                .map(liveWallpapers -> {
                    // Only the ids are taken from the OfflineManager entries; the full records
                    // come from findAllSync.
                    List<Integer> mImageIds = new ArrayList<>();
                    for (MLiveWallpaper mLiveWallpaper : liveWallpapers) {
                        mImageIds.add(mLiveWallpaper.getId());
                    }
                    List<MLiveWallpaper> storedWallpapers = MLiveWallpaper.findAllSync(mImageIds);
                    // A null result from findAllSync becomes an empty list, so handleData never
                    // receives null.
                    return storedWallpapers == null ? new ArrayList<>() : storedWallpapers;
                })
                .compose(Utils.applySchedulers())
                .subscribe(new SingleDisposableObserver<List<MLiveWallpaper>>() {
                    @Override
                    protected void handleData(List<MLiveWallpaper> liveWallpapers) {
                        // The LOCAL_CACHE tag lets subscribers tell this list apart from other
                        // sources.
                        publishSubject.onNext(new Pair<>(ApiFrom.LOCAL_CACHE, liveWallpapers));
                    }
                });
    }
}
