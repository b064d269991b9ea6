package com.nornenix.baselibrary.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * A single Paint and ColorMatrix are reused, so every applySaturation call resets both; each view
 * gets its own copy of the Paint.
 */
public class SaturationView {

    public static SaturationView sInstance;
    public final Paint saturationPaint;
    public final ColorMatrix saturationMatrix;

    public static SaturationView getInstance() {
        synchronized (SaturationView.class) {
            if (sInstance == null) sInstance = new SaturationView();
            return sInstance;
        }
    }

    public SaturationView() {
        saturationPaint = new Paint();
        saturationMatrix = new ColorMatrix();
    }

    public void applySaturation(View targetView, float saturationLevel) {
        // Level 0 gives grayscale and 1 leaves colors unchanged.
        saturationMatrix.setSaturation(saturationLevel);
        saturationPaint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
        // The filter takes effect through the view's hardware layer.
        targetView.setLayerType(View.LAYER_TYPE_HARDWARE, new Paint(saturationPaint));
    }
}
