/*
 * Binding type for the random tab layout; it adds nothing and takes all views and binding logic
 * from FragmentBaseLiveTabBindingImpl.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabRandomBinding extends FragmentBaseLiveTabBindingImpl {
    protected FragmentTabRandomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
