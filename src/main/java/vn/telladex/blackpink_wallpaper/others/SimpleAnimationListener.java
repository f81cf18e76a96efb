/*
 * Animation listener with empty bodies for all three callbacks, so a subclass overrides only the
 * ones it needs.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
