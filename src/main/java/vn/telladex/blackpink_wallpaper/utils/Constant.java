/*
 * Shared constants: the external-storage download folder, the pair of storage permissions
 * requested together, and a contact address.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.Manifest;
import android.os.Environment;

public class Constant {
    /**
     * Computed once, when the class is first loaded.
     */
    public static final String DEFAULT_DOWNLOAD_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BlackpinkLiveWallpapers";
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String EMAIL = "telladex.studio@gmail.com";
}
