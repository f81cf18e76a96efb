/*
 * Binding type for the new tab layout; it adds nothing and takes all views and binding logic from
 * FragmentBaseLiveTabBindingImpl.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabNewBinding extends FragmentBaseLiveTabBindingImpl {
    protected FragmentTabNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
