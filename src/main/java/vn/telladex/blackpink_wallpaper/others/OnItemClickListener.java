/*
 * Callback for a clicked list item, with its view and position.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClicked(View v, T item, int position);
}
