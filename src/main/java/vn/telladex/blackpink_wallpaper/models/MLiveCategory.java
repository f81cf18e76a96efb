/*
 * Realm model of a live category keyed by cId, holding a name and an image; among its fields, only
 * the name has a setter.
 */
package vn.telladex.blackpink_wallpaper.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MLiveCategory extends RealmObject {
    @PrimaryKey
    private int cId;
    private String name;
    private String image;

    public int getcId() {
        return cId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }
}
