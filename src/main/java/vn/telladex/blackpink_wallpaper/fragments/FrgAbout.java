/*
 * Supplies the about screen. The fragment creates an AboutVM whose bindable getters give the app
 * name string, the build version name and the contact email. Its layout and variable id tell the
 * base fragment what to inflate and bind.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import androidx.databinding.Bindable;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.BuildConfig;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class FrgAbout extends BaseFragment<FrgAbout.AboutVM> {

    @Override
    protected AboutVM createVM() {
        return new AboutVM();
    }

    /**
     * Values are read on each call and never change, so no property notifications are sent.
     */
    public static class AboutVM extends BaseVM {
        @Bindable
        public String getAppName() {
            return ViewUtils.getString(R.string.app_name);
        }

        @Bindable
        public String getBuildVersion() {
            return BuildConfig.VERSION_NAME;
        }

        @Bindable
        public String getEmail() {
            return Constant.EMAIL;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_about;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
