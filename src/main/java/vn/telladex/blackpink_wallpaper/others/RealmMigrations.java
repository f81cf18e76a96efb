package vn.telladex.blackpink_wallpaper.others;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // schema 0 is the only version so far: nothing to migrate
    }
}
