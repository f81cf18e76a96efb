package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// fragment_live_my_personal has the views and tags of fragment_base_live_tab; its vm is FrgLiveMyPersonal.MyPersonalVM.
public abstract class FragmentLiveMyPersonalBinding extends FragmentBaseLiveTabBindingImpl {
    protected FragmentLiveMyPersonalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
