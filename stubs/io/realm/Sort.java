// Stand-in for Realm's Sort: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
