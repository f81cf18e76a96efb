/*
 * Menu entries the main activity's current menu can take.
 */
package vn.telladex.blackpink_wallpaper.activities;

public enum MenuType {
    HOME, CATEGORIES, FAVORITES, MY_PERSONAL, DOWNLOAD, SETTINGS, ABOUT
}
