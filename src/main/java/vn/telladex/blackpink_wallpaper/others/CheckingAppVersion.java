/*
 * Asks the API for the published version code and compares it with BuildConfig.VERSION_CODE. A
 * greater published code gives OLDER, for example 12 against an installed 10. An equal or lower
 * code gives LATEST. On error it only logs, and the listener is never called.
 */
package vn.telladex.blackpink_wallpaper.others;

import com.example.basemodule.utils.Logger;

import io.reactivex.Observable;

import vn.telladex.blackpink_wallpaper.BuildConfig;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.RAppVersion;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class CheckingAppVersion {
    private static final String TAG = CheckingAppVersion.class.getSimpleName();

    public enum VersionStatus {
        OLDER, LATEST
    }

    public interface OnVersionCheckedListener {
        void onVersionChecked(VersionStatus status);
    }

    public static void checkAppVersion(OnVersionCheckedListener listener) {
        Observable<RAppVersion> request = ApiService.apis().getAppVersion(1, 9).compose(Utils.applySchedulers());
        request.subscribe(version -> listener.onVersionChecked(version.getVersionCode() > BuildConfig.VERSION_CODE
                                ? VersionStatus.OLDER : VersionStatus.LATEST),
                        error -> Logger.logE(TAG, "checkAppVersion: " + error));
    }
}
