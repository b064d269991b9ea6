package com.nornenix.commonlibrary.activity.decoding;

import android.graphics.Bitmap;

/**
 * zxing's luminance source over the pixels of an Android Bitmap (a picture to decode).
 */
public class RGBLuminanceSource extends com.google.zxing.RGBLuminanceSource {

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), pixelsOf(bitmap));
    }

    private static int[] pixelsOf(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
