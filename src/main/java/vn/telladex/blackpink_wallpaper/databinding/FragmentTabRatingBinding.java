/*
 * Binding type for the rating tab layout; it adds nothing and takes all views and binding logic
 * from FragmentBaseLiveTabBindingImpl.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabRatingBinding extends FragmentBaseLiveTabBindingImpl {
    protected FragmentTabRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
