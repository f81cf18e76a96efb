/*
 * Hosts the home screen's tabbed pager. The view model only names the layout and binding variable.
 * onViewCreated builds a pager adapter with one FrgHomeTab page per title in the home_tabs string
 * array.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FrgHome extends BaseFragment<FrgHome.HomeVM> {
    @Override
    protected HomeVM createVM() {
        return new HomeVM();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String[] titles = getResources().getStringArray(R.array.home_tabs);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager owns the tab fragments, and with this behavior only the
        // visible tab is resumed while the others stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only for positions whose fragment the manager does not already hold; the
                // position becomes the tab index that FrgHomeTab maps to a view model.
                return FrgHomeTab.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    public static void setVM(ExToolbar toolbar, HomeVM vm) {
        toolbar.setTitle(R.string.app_name);
        Toolbars.setMenu(toolbar);
    }

    public static class HomeVM extends BaseVM {
        @Override
        public int getLayoutResId() {
            return R.layout.fragment_home;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
