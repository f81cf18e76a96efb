/*
 * Callback telling its holder that loading the initial data failed.
 */
package vn.telladex.blackpink_wallpaper.others.download;

public interface OnInitDataListener {
    void onInitDataFailed();
}
