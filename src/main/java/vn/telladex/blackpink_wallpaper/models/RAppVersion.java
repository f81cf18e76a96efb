package vn.telladex.blackpink_wallpaper.models;

/**
 * Holds the version code read from the app version response.
 */
public class RAppVersion {
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
