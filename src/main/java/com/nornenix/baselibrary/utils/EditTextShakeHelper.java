/*
 * Builds one horizontal shake animation and plays it on the given views. A 10-pixel translation
 * driven by a CycleInterpolator with 8 cycles over 300 ms makes each view oscillate about eight
 * times. Every view passed to shake shares the same Animation object.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class EditTextShakeHelper {

    public Animation shakeAnimation;
    public CycleInterpolator interpolator;

    public EditTextShakeHelper(Context context) {
        shakeAnimation = new TranslateAnimation(0f, 10f, 0f, 0f);
        shakeAnimation.setDuration(300);
        interpolator = new CycleInterpolator(8);
        shakeAnimation.setInterpolator(interpolator);
    }

    public void shake(View... views) {
        for (View view : views) {
            view.startAnimation(shakeAnimation);
        }
    }

}
