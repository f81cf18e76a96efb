/*
 * Hosts the personal-videos tab and the action that adds a video to it. onViewCreated puts a
 * FrgLiveMyPersonal into the child container. The VM's add action starts the system content picker
 * for videos through the fragment, so the result returns to this fragment's onActivityResult.
 * There the picked video is copied into the app's files directory and saved as an MLiveWallpaper
 * marked personal. RELOAD_MY_PERSONAL is then posted so the child tab reloads.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.basemodule.base.fragments.BaseFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.views.ExToolbar;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class FrgMyPersonalParent extends BaseFragment<FrgMyPersonalParent.MyPersonalParentVM> {
    public static final int REQUEST_PICK_VIDEO = 1001;

    @Override
    protected MyPersonalParentVM createVM() {
        return new MyPersonalParentVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the tab itself, so the check keeps
        // a second copy from being added.
        if (getChildFragmentManager().findFragmentById(R.id.my_personal_container) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.my_personal_container, new FrgLiveMyPersonal()).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker, or a result without a URI leave everything
        // unchanged.
        if (requestCode != REQUEST_PICK_VIDEO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        ContentResolver resolver = requireContext().getContentResolver();
        // Fallback name used when the display-name query yields nothing.
        String name = uri.getLastPathSegment();
        // Personal lives take negative ids below every stored one, so they never meet server ids.
        int id = -1;
        // The new id is one below the lowest personal id: with stored personal ids -1 and -3 it
        // becomes min(-1, -2, -4) = -4, and with none it stays -1.
        for (MLiveWallpaper item : MLiveWallpaper.findMyPersonalSync()) {
            id = Math.min(id, item.getId() - 1);
        }
        // Both the cursor and the stream are closed when the block ends, whether it succeeds or
        // throws.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
             InputStream in = resolver.openInputStream(uri)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            // The id prefix keeps same-named picks apart: id -4 and name clip.mp4 give
            // my_personal/4_clip.mp4.
            File file = new File(new File(requireContext().getFilesDir(), "my_personal"), -id + "_" + name);
            // Commons IO creates the my_personal directory when it is missing.
            FileUtils.copyInputStreamToFile(in, file);
            MLiveWallpaper live = new MLiveWallpaper();
            live.setId(id);
            live.setcId(-1);
            live.setName(name);
            live.setMyPersonalLive(true);
            live.setMyPersonalFilePath(file.getAbsolutePath());
            // The record is saved before the event is posted, so the reload triggered by the event
            // finds it.
            MLiveWallpaper.saveSync(live);
            EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_MY_PERSONAL));
        } catch (Exception e) {
            // Any failure skips saving and the event, so no new entry appears in the list.
            Logger.logE("FrgMyPersonalParent", "add personal live: " + e);
        }
    }

    public static void setVM(ExToolbar toolbar, MyPersonalParentVM vm) {
        toolbar.setTitle(R.string.title_my_personal);
        Toolbars.setMenu(toolbar);
    }

    public static class MyPersonalParentVM extends BaseVM {
        private final Fragment fragment;

        public MyPersonalParentVM(Fragment fragment) {
            this.fragment = fragment;
        }

        public void onAddClicked(View view) {
            // The request code lets onActivityResult pick out this result.
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_my_personal_parent;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
