/*
 * Configures a BaseApiCalling for MLiveWallpaper records: defineAPI supplies the remote call
 * through ApiService.apis().getAllImages, defineCondition builds the Realm query for stored
 * records, and defineStrategy returns BOTH; no method here reads the Integer parameter.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ApiGetAllImages extends BaseApiCalling<Integer, MLiveWallpaper> {

    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer param) {
        return new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> query) {
                // Skips records whose cId is -1, runs the query, orders the results by id from
                // highest to lowest, and calls where() to turn them back into a RealmQuery.
                // Example: ids 3, 9, 5 with cIds 1, -1, 2 give 5 then 3.
                return query.notEqualTo("cId", -1).findAll().sort("id", Sort.DESCENDING).where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer param) {
        // The cast through raw Observable is unchecked, so T must match what getAllImages emits.
        return (Observable<T>) (Observable) ApiService.apis().getAllImages(6, 9);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> list) {
        // Returns the list unchanged, in the order it arrived.
        return list;
    }
}
