/*
 * An RxJava mapper that ignores its Boolean input and returns the newest-images request with the
 * fixed arguments 3 and 9, subscribed on the IO scheduler.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import vn.telladex.blackpink_wallpaper.apis.base.ApiService
import vn.telladex.blackpink_wallpaper.models.RImage

object PrepareGifImageMapper : Function<Boolean, ObservableSource<out RImage>> {
    override fun apply(it: Boolean): ObservableSource<out RImage> {
        return ApiService.apis().getNewestImages(3, 9)
                .subscribeOn(Schedulers.io())
    }
}
