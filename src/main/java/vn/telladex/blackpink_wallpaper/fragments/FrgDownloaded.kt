/*
 * Lists downloaded videos with a selection mode. DownloadedVM loads them synchronously on create
 * and on swipe refresh. When items are selected, its delete and share actions act on the local
 * files found for them. The toolbar setVM functions make the navigation button leave selection
 * mode or open the left menu.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.basemodule.base.fragments.BaseFragment
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.ViewUtils
import com.example.basemodule.views.ExToolbar
import org.greenrobot.eventbus.EventBus
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.ImageDownloadedAdapter
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM

class FrgDownloaded : BaseFragment<FrgDownloaded.DownloadedVM>() {
    override fun createVM(): DownloadedVM = DownloadedVM()

    class DownloadedVM : BaseLiveSelectionVM() {
        init {
            title = ViewUtils.getString(R.string.title_downloaded)
        }

        override fun createAdapter(): LiveGridAdapter = ImageDownloadedAdapter(ArrayList())

        // Casts the base grid adapter to the type createAdapter builds.
        fun getAdapter(): ImageDownloadedAdapter = gridAdapter as ImageDownloadedAdapter

        override fun onCreate() {
            super.onCreate()
            loadData()
        }

        override fun loadData() {
            setProgressBarVisible(false)
            setAdapterData(MLiveWallpaper.findDownloadedSync())
        }

        override fun onSwipeRefresh() = loadData()

        override fun updateTitle() {
            super.updateTitle()
            // Outside selection mode the title goes back to the fixed downloaded title.
            if (!isSelecting) title = ViewUtils.getString(R.string.title_downloaded)
        }

        override fun onDeleteClicked(view: View) {
            // Items with no local file are skipped; after the deletes a RELOAD_DOWNLOADED event is
            // posted and selection mode ends.
            selectedImages.forEach { VideoDownloader.getLocalVideo(it.originalFullName)?.delete() }
            EventBus.getDefault().post(MessageEvent(EventType.RELOAD_DOWNLOADED))
            goToNormalMode()
        }

        override fun onShareClicked(view: View) {
            // Uris are collected only for items whose local file is found, so 3 selected items
            // with 1 missing file share 2 videos.
            val uris = selectedImages.mapNotNullTo(ArrayList<Uri>()) { VideoDownloader.getLocalVideo(it.originalFullName)?.let(Uri::fromFile) }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("video/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            MainApplication.activity().startActivity(Intent.createChooser(intent, null))
        }

        override fun getLayoutResId(): Int = R.layout.fragment_downloaded
    }
}

/**
 * The cast makes the call resolve to the BaseLiveSelectionVM overload below instead of this
 * function.
 */
fun setVM(toolbar: ExToolbar, vm: FrgDownloaded.DownloadedVM?) = setVM(toolbar, vm as BaseLiveSelectionVM?)

// Navigation of the selection screens' toolbars (Favorites uses it too): leave selecting mode, else open the menu.
fun setVM(toolbar: ExToolbar, vm: BaseLiveSelectionVM?) {
    toolbar.setNavigationOnClickListener {
        // A null view model always opens the left menu.
        if (vm != null && vm.isSelecting) vm.goToNormalMode() else MainApplication.activity().toggleLeftMenu()
    }
}
