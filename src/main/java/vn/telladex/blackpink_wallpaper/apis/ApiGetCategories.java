/*
 * Supplies MLiveCategory lists from the ApiService.apis().getCategories call and from a Realm
 * query ordered by cId. The sort step reorders a list by cId, highest first, and appends a " -
 * NEW" tag to the first five names when the list has more than ten entries.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetCategories extends BaseApiCalling<Integer, MLiveCategory> {

    @Override
    public List<MLiveCategory> sort(List<MLiveCategory> list) {
        // Collections.sort reorders the given list in place, so the list must be mutable, and the
        // caller's own list changes as well as being returned.
        Collections.sort(list, new Comparator<MLiveCategory>() {
            @Override
            public int compare(MLiveCategory lhs, MLiveCategory rhs) {
                // Subtracting lhs from rhs gives descending cId order: cIds 2 and 7 sort as 7, 2.
                return rhs.getcId() - lhs.getcId();
            }
        });
        if (Utils.notEmpty(list)) {
            int size = list.size();
            // Only lists of eleven or more are tagged, so indexes 0 to 4 always exist; a list of
            // exactly ten gets no tags.
            if (size > 10) {
                // with 5 first category, attach NEW sign!
                for (int i = 0; i < 5; i++) {
                    MLiveCategory category = list.get(i);
                    // The contains check stops a repeat sort on the same objects from adding the
                    // tag twice: "Jisoo" becomes "Jisoo - NEW" once. Any name that already
                    // contains "NEW" is left as is.
                    if (!category.getName().contains("NEW")) {
                        category.setName(String.format("%s - NEW", category.getName()));
                    }
                }
            }
        }

        return list;
    }

    @Override
    public Class<MLiveCategory> defineClass() {
        return MLiveCategory.class;
    }

    @Override
    public IRealmCondition<MLiveCategory> defineCondition(Integer param) {
        return new IRealmCondition<MLiveCategory>() {
            @Override
            public RealmQuery<MLiveCategory> makeCondition(RealmQuery<MLiveCategory> query) {
                // Orders stored categories by cId, highest first, the same order the comparator in
                // sort uses.
                return query.findAll().sort("cId", Sort.DESCENDING).where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveCategory>> Observable<T> defineAPI(Integer param) {
        return (Observable<T>) (Observable) ApiService.apis().getCategories(2, 9);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

}
