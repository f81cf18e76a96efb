/*
 * Static view helpers that set up and refresh wallpaper grids, toggle refresh and activated state,
 * and load a category image behind a progress spinner. Both grid helpers use spanCount, so the
 * column count follows the current orientation when a grid is first set up and again when it is
 * refreshed.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class BindingAdapters {
    public static void setUpGridView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Skipping a null or already-set adapter stops rebinding from replacing the layout
        // manager, which would reset the grid's scroll position.
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount(recyclerView)));
            recyclerView.setAdapter(adapter);
        }
    }

    public static void refreshGridViewSpan(RecyclerView recyclerView, boolean refresh) {
        if (refresh && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount(recyclerView));
        }
    }

    private static int spanCount(View view) {
        // Five columns in landscape, three in portrait or any other orientation.
        return view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
    }

    public static void setSwipeRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /**
     * A null or empty URL hides the spinner and leaves the image as it is; otherwise the spinner
     * stays until Picasso reports success or error.
     */
    public static void loadCategoryURL(ImageView imageView, ProgressBar progressBar, String url) {
        if (TextUtils.isEmpty(url)) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        Picasso.with(imageView.getContext()).load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
