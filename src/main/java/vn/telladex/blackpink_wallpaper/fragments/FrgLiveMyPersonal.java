/*
 * Lists the user's own imported videos as a tab. Data comes synchronously from the database
 * through findMyPersonalSync. It loads on creation, on swipe refresh, and whenever a
 * RELOAD_MY_PERSONAL event arrives; FrgMyPersonalParent posts that event after saving an import.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgLiveMyPersonal extends BaseFragment<FrgLiveMyPersonal.MyPersonalVM> {
    @Override
    protected MyPersonalVM createVM() {
        return new MyPersonalVM();
    }

    public static class MyPersonalVM extends BaseLiveTabVM {
        @Override
        public void onCreate() {
            super.onCreate();
            loadData();
        }

        public void loadData() {
            // The query runs synchronously on the calling thread, so both loading indicators can
            // be hidden right away before the list is set.
            setProgressBarVisible(false);
            setSwipeRefreshing(false);
            setAdapterData(MLiveWallpaper.findMyPersonalSync());
        }

        @Override
        protected void onSwipeRefresh() {
            loadData();
        }

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            super.onMessageEvent(event);
            if (event.getEventType() == EventType.RELOAD_MY_PERSONAL) {
                loadData();
            }
        }

        @Override
        public int getEmptyMode() {
            // Personal videos are local: an empty grid means no content, online or not.
            return 1;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_live_my_personal;
        }
    }
}
