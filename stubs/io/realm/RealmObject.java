// Stand-in for Realm's RealmObject: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
