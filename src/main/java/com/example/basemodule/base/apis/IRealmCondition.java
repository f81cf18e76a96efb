/*
 * Lets a subclass narrow the Realm query used for cache reads.
 */
package com.example.basemodule.base.apis;

import io.realm.RealmModel;
import io.realm.RealmQuery;

public interface IRealmCondition<T extends RealmModel> {
    RealmQuery<T> makeCondition(RealmQuery<T> query);
}
