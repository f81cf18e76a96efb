/*
 * Sets up process-wide services at startup: Realm with a named default configuration, a Picasso
 * singleton backed by an OkHttp disk cache, the downloader and its folder, the default font, and a
 * background live-wallpaper load whose result feeds a downloader. It registers on the default
 * EventBus and exposes static accessors that cast fields kept by BaseApplication. onTerminate
 * cancels the wallpaper chain and unregisters from the bus.
 */
package vn.telladex.blackpink_wallpaper;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.Logger;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.others.PrepareGifImageMapper;
import vn.telladex.blackpink_wallpaper.others.RealmMigrations;
import vn.telladex.blackpink_wallpaper.others.download.SplashInitDataDownloader;
import vn.telladex.blackpink_wallpaper.utils.Constant;

@SuppressWarnings("ALL")
public class MainApplication extends BaseApplication {
    private Disposable liveDisposable;

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init must come before the configuration is built and set as the default.
        // RealmMigrations is what Realm runs for a stored file whose schema version differs from
        // 0.
        Realm.init(this);

        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("myrealm.realm")
                .schemaVersion(0)
                .migration(new RealmMigrations())
                .build();

        Realm.setDefaultConfiguration(realmConfig);

        initPicasso();
        initDownloader();
        initFonts();
        initAdsNetwork();
        initLiveWallpapers();
        // Registration comes last, so no event is delivered before every init step has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        if (liveDisposable != null) {
            liveDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    private void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_gravity_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes in the secondary dex files
        // loadable before onCreate runs.
        MultiDex.install(this);
    }

    private void initDownloader() {
        // Both values are milliseconds, so a download gives up after 30 seconds.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        File folder = new File(Constant.DEFAULT_DOWNLOAD_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    private void initPicasso() {
        //cache images
        File httpCacheDirectory = new File(getCacheDir(), "picasso-cache");
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes, which still fits in an int before widening to
        // long.
        final long cacheSize = 1024 * 1024 * 1024; // 1GB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);

        Picasso.Builder picassoBuilder = new Picasso.Builder(getApplicationContext());
        picassoBuilder.downloader(new OkHttp3Downloader(builder.build()));
        Picasso picassoInstance = picassoBuilder.build();

        // Picasso.setSingletonInstance throws IllegalStateException if a singleton already exists.
        // Here that failure is only printed, and the existing instance stays in use.
        try {
            Picasso.setSingletonInstance(picassoInstance);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setActivity(MainActivity act) {
        activity = act;
    }

    private void initAdsNetwork() {
    }

    private void initLiveWallpapers() {
        // Observable.just(true) only triggers PrepareGifImageMapper. Each item it emits arrives on
        // the main thread, where a new SplashInitDataDownloader is created, set up with onCreate,
        // given the wallpaper list and started, in that order. Errors are only logged.
        liveDisposable = Observable.just(true).flatMap(PrepareGifImageMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rImage -> {
                    SplashInitDataDownloader downloader = new SplashInitDataDownloader(() -> Logger.logE("MainApplication", "onInitDataFailed"));
                    downloader.onCreate();
                    downloader.setWallpapers(rImage.getData());
                    downloader.startDownload();
                }, error -> Logger.logE("MainApplication", "initLiveWallpapers: " + error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @SuppressWarnings("unused")
    public static MainApplication application() {
        return (MainApplication) application;
    }

    @SuppressWarnings("unused")
    public static MainActivity activity() {
        return (MainActivity) activity;
    }
}
