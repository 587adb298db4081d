/*
 * Static factories for the view animations used by the like effect. Each builds one Animation,
 * sets its duration (and, for scale, translate and alpha, a start offset) and returns it
 * unstarted, so callers can combine several in an AnimationSet.
 */
package com.example.bluelive.widget.likeAnimal;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {

    /**
     * Scales both axes equally about the view's centre. The DecelerateInterpolator set here is
     * replaced when the animation joins a set that shares its interpolator.
     */
    public static ScaleAnimation scaleAnim(long duration, float from, float to, long startOffset) {
        final ScaleAnimation scale = new ScaleAnimation(
                from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setStartOffset(startOffset);
        scale.setInterpolator(new DecelerateInterpolator());
        scale.setDuration(duration);
        return scale;
    }

    /**
     * Rotates about the view's centre with no start offset; a duration of 0 applies the end angle
     * at once.
     */
    public static RotateAnimation rotateAnim(long duration, int from, float to){
        RotateAnimation rotate = new RotateAnimation(from,to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        return rotate;
    }

    public static TranslateAnimation translationAnim(long duration, float fromXDelta, float toXDelta,
                                                     float fromYDelta, float toYDelta, long startOffset){

        // The four-float constructor treats the deltas as absolute pixels, so a toYDelta of -400
        // moves the view 400 px up.
        TranslateAnimation translate = new TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta);
        translate.setDuration(duration);
        translate.setInterpolator(new DecelerateInterpolator());
        translate.setStartOffset(startOffset);
        return translate;
    }

    public static AlphaAnimation alphaAnim(float fromAlphaT, float toAlphaT, long duration, long startOffSet){
        AlphaAnimation alphaAnim = new AlphaAnimation(fromAlphaT,toAlphaT);
        alphaAnim.setDuration(duration);
        alphaAnim.setStartOffset(startOffSet);
        return alphaAnim;
    }
}
