// Stand-in for Realm's DynamicRealm: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}
