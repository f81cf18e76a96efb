/*
 * Loads a list of Realm models from the local Realm cache, a network request, or both, and
 * publishes each result on one PublishSubject as a pair of source tag and list. A subclass
 * supplies the model class, the cache query, the request, the strategy and the sort order; execute
 * picks the paths from the strategy. Network rows are merged with stored local state, written to
 * Realm, sorted and published on the main thread, while failures publish ERROR with an empty list.
 * A PublishSubject only reaches current observers, so subscribe through getPublishSubject before
 * calling execute.
 */
package com.example.basemodule.base.apis;

import android.util.Pair;

import com.example.basemodule.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApiCalling<P, T extends RealmModel> {
    protected final String TAG = getClass().getSimpleName();
    /**
     * The paths here never call onError, so failures arrive as ERROR pairs through onNext and the
     * subject stays open for later loads.
     */
    protected PublishSubject<Pair<ApiFrom, List<T>>> publishSubject = PublishSubject.create();

    public PublishSubject<Pair<ApiFrom, List<T>>> getPublishSubject() {
        return publishSubject;
    }

    public abstract Class<T> defineClass();

    public abstract IRealmCondition<T> defineCondition(P param);

    public abstract <R extends BaseResponse<T>> Observable<R> defineAPI(P param);

    public abstract ApiStrategy defineStrategy();

    public abstract List<T> sort(List<T> list);

    public void execute(P param) {
        ApiStrategy strategy = defineStrategy();
        // Example: BOTH reads the cache and then starts the request, LOCAL only reads the cache,
        // and API only calls the request. The cache result is queued for the main thread before
        // the request starts.
        if (strategy != ApiStrategy.API) {
            getDataFromCache(param);
        }
        if (strategy != ApiStrategy.LOCAL) {
            callApi(param);
        }
    }

    private void callApi(P param) {
        Observable<BaseResponse<T>> api = defineAPI(param);
        api.subscribeOn(Schedulers.io())
                .map(response -> {
                    List<T> data = response.getData();
                    final List<T> rows = data != null ? data : new ArrayList<T>();
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(transactionRealm -> {
                            List<T> stored = transactionRealm.copyFromRealm(transactionRealm.where(defineClass()).findAll());
                            for (T row : rows) {
                                // indexOf relies on the model's equals to find the stored copy; on
                                // a match, an ILocalState row takes what it needs from that copy
                                // before the write below replaces it.
                                int index = stored.indexOf(row);
                                if (index >= 0 && row instanceof ILocalState) {
                                    ((ILocalState<T>) row).keepLocalState(stored.get(index));
                                }
                            }
                            // New rows are inserted and existing ones updated by primary key;
                            // stored rows missing from this response are left in Realm.
                            transactionRealm.copyToRealmOrUpdate(rows);
                        });
                    } finally {
                        realm.close();
                    }
                    // Only rows from this response are published, sorted, not a new query over
                    // everything stored.
                    return sort(rows);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> publishSubject.onNext(new Pair<>(ApiFrom.API, rows)), e -> {
                    Logger.logE(TAG, "execute: " + e);
                    publishSubject.onNext(new Pair<>(ApiFrom.ERROR, new ArrayList<T>()));
                });
    }

    public void getDataFromCache(P param) {
        IRealmCondition<T> condition = defineCondition(param);
        // A null condition skips the cache read, and nothing is published for this path.
        if (condition == null) {
            return;
        }
        Pair<ApiFrom, List<T>> result;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // copyFromRealm detaches the rows, so the list stays usable after realm is closed
            // below; makeCondition lets the subclass narrow the query.
            List<T> rows = realm.copyFromRealm(condition.makeCondition(realm.where(defineClass())).findAll());
            result = new Pair<>(ApiFrom.LOCAL_CACHE, sort(rows));
        } catch (Exception e) {
            Logger.logE(TAG, "getDataFromCache: " + e);
            result = new Pair<>(ApiFrom.ERROR, new ArrayList<T>());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        // Delivered through the main-thread scheduler, the same thread that receives network
        // results.
        Observable.just(result)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publishSubject::onNext);
    }
}
