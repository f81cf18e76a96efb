/*
 * Binding base type that adds no views or variables, only passing its constructor arguments to
 * ViewDataBinding.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRatingBinding extends ViewDataBinding {
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
