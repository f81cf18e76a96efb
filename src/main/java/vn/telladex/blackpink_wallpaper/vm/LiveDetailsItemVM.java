/*
 * Backs one page of the live-wallpaper details view. It plays a local video when one is available,
 * and otherwise shows a cached GIF or the thumbnail while the full video downloads. The static
 * setVM binding helper takes the page's VideoView, GifImageView and wave loading view from the
 * layout, stores them on the model and picks the source. onDownloadMessageEvent then switches to
 * the video when this wallpaper's download succeeds and shows the percentage while it runs. The
 * progress bar is hidden when the video is prepared or when Picasso reports success through the
 * Callback. onDestroy stops playback, clears the drawable and leaves the event bus.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.Bindable;

import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.models.Optional;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExWaveLoadingView;
import com.squareup.picasso.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

public class LiveDetailsItemVM extends BaseVM implements Callback {
    private boolean progressBarVisible = true;
    private MLiveWallpaper selectedImage;
    private ExWaveLoadingView waveLoadingView;
    private View.OnClickListener imageClickListener;
    private VideoView videoView;
    private GifImageView imageView;
    /**
     * Holds the last shown percentage for each video URL, so the loading title is rewritten only
     * when the value changes.
     */
    private Map<String, Integer> downloadProgressMap = new HashMap<>();

    public LiveDetailsItemVM(MLiveWallpaper selectedImage, View.OnClickListener imageClickListener) {
        this.selectedImage = selectedImage;
        this.imageClickListener = imageClickListener;
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        notifyPropertyChanged(BR.progressBarVisible);
    }

    @Bindable
    public MLiveWallpaper getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(MLiveWallpaper selectedImage) {
        this.selectedImage = selectedImage;
        notifyPropertyChanged(BR.selectedImage);
    }

    @Override
    public void onSuccess() {
        setProgressBarVisible(false);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unregistering first means a repeated onCreate does not register the same subscriber
        // twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Stops playback and drops the video URI and GIF drawable so a destroyed page neither
        // keeps playing nor keeps its media referenced.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setVideoURI(null);
        }
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        EventBus.getDefault().unregister(this);
        downloadProgressMap.clear();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadMessageEvent(DownloadEvent event) {
        Logger.logD(TAG, "onDownloadMessageEvent: " + event);
        // Every page model receives every download event, so only events whose URL matches this
        // wallpaper's getFullName are handled. That is the URL passed first to downloadVideo in
        // setVM.
        if (TextUtils.isEmpty(event.getVideoUrl()) || selectedImage == null || !event.getVideoUrl().equals(selectedImage.getFullName())) {
            return;
        }
        if (event.getDownloadStatus() == DownloadStatus.DOWNLOAD_SUCCESS) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(event.getDownloadedFilePath());
            }
        } else if (event.getDownloadStatus() == DownloadStatus.DOWNLOAD_PROGRESS) {
            Integer previousProgress = downloadProgressMap.get(event.getVideoUrl());
            if (previousProgress == null) {
                previousProgress = 0;
            }
            int currentProgress = event.getProgress();
            // Progress is an int, so a threshold of 1 means any change: 42 after 41 updates the
            // title, while a repeated 42 is skipped.
            if (Math.abs(currentProgress - previousProgress) >= 1) {
                downloadProgressMap.put(event.getVideoUrl(), currentProgress);
                waveLoadingView.setCenterTitle(ViewUtils.getString(R.string.loading_hi_res_live_percent, currentProgress));
            }
        }
    }

    /**
     * Must run after the layout is inflated. The views are stored before the null check so
     * onDestroy can release them even when there is no wallpaper.
     */
    public static void setVM(FrameLayout wrapper, final LiveDetailsItemVM vm) {
        final VideoView videoView = wrapper.findViewById(R.id.videoView);
        final GifImageView imageView = wrapper.findViewById(R.id.imageView);
        vm.videoView = videoView;
        vm.imageView = imageView;
        vm.waveLoadingView = wrapper.findViewById(R.id.exWaveLoadingView);

        final MLiveWallpaper selectedImage = vm.selectedImage;
        if (selectedImage == null) return;
        // Playback starts and the progress bar hides only once the video is prepared, and each
        // completion restarts playback so the video loops.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
                vm.setProgressBarVisible(false);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });

        String thumbUrl = selectedImage.getThumbName();
        String fullUrl = selectedImage.getFullName();
        String originUrlFull = selectedImage.getOriginalFullName();
        String originUrlGif = selectedImage.getOriginalGifName();

        // Sources are tried in order: the user's own file, then the already downloaded full video,
        // then the cached GIF, then the thumbnail. In the last two cases the full video download
        // starts unless it is already running, and its success event later swaps in the video.
        vm.setProgressBarVisible(true);
        if (selectedImage.isMyPersonalLive()) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(selectedImage.getMyPersonalFilePath());
        } else {
            if (VideoDownloader.INSTANCE.isVideoDownloaded(originUrlFull)) {
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(VideoDownloader.INSTANCE.getLocalVideo(originUrlFull).getAbsolutePath());
            } else {
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                if (VideoDownloader.INSTANCE.isVideoDownloaded(originUrlGif)) {
                    // The GIF is decoded on the io scheduler and delivered on the main thread. An
                    // error or an invalid result falls back to the thumbnail, and either path then
                    // starts the full video download.
                    VideoDownloader.INSTANCE.getLocalVideoGifDrawable(originUrlGif)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    ViewUtils.loadImageUrl(thumbUrl, imageView);
                                    // Checking isVideoDownloading keeps a rebind or a second page
                                    // for the same wallpaper from starting a duplicate download.
                                    if (!VideoDownloader.INSTANCE.isVideoDownloading(fullUrl)) {
                                        VideoDownloader.INSTANCE.downloadVideo(fullUrl, originUrlFull);
                                    }
                                }
                            })
                            .subscribe(new SingleDisposableObserver<Optional<GifDrawable>>() {
                                @Override
                                protected void handleData(Optional<GifDrawable> value) {
                                    if (value.isValid()) {
                                        imageView.setImageDrawable(value.getValue());
                                    } else {
                                        ViewUtils.loadImageUrl(thumbUrl, imageView);
                                    }
                                    if (!VideoDownloader.INSTANCE.isVideoDownloading(fullUrl)) {
                                        VideoDownloader.INSTANCE.downloadVideo(fullUrl, originUrlFull);
                                    }
                                }
                            });
                } else {
                    ViewUtils.loadImageUrl(thumbUrl, imageView);
                    if (!VideoDownloader.INSTANCE.isVideoDownloading(fullUrl)) {
                        VideoDownloader.INSTANCE.downloadVideo(fullUrl, originUrlFull);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_details_item;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }
}
