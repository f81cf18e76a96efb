// Stand-in for Realm's RealmMigration: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
