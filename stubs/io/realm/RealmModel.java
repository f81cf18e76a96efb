// Stand-in for Realm's RealmModel: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

public interface RealmModel {
}
