/*
 * Declares a Retrofit client whose endpoints all send a GET to the relative path api with the type
 * and app_id query values, sharing one request shape and differing only by name and by the model
 * Gson parses the JSON into. Callers reach the single instance through apis(); each method returns
 * an RxJava 2 Observable that sends its request only when subscribed.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

import com.example.basemodule.base.BaseApplication;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.RAppVersion;
import vn.telladex.blackpink_wallpaper.models.RCategory;
import vn.telladex.blackpink_wallpaper.models.RImage;

public interface ApiService {
    static ApiService apis() {
        return Holder.API;
    }

    @GET("api")
    Observable<RCategory> getCategories(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RImage> getNewestImages(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RImage> getRandomImages(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RImage> getTopRatingImages(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RImage> getTopViewingImages(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RImage> getAllImages(@Query("type") int type, @Query("app_id") int appId);

    @GET("api")
    Observable<RAppVersion> getAppVersion(@Query("type") int type, @Query("app_id") int appId);

    final class Holder {
        /**
         * Built on first access to Holder, which the JVM initialises once and thread-safely; the
         * base URL is read from the base_url string resource through BaseApplication.application
         * at that moment.
         */
        static final ApiService API = new Retrofit.Builder()
                .baseUrl(BaseApplication.application.getString(R.string.base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
