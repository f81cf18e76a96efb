/*
 * Grid adapter for downloaded items, behaving the same as LiveGridAdapter.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import java.util.List;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ImageDownloadedAdapter extends LiveGridAdapter {
    public ImageDownloadedAdapter(List<MLiveWallpaper> items) {
        super(items);
    }
}
