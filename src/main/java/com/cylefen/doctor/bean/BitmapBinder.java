package com.cylefen.doctor.bean;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Hands a bitmap to another screen of the same process through Bundle.putBinder, which avoids the
 * size limit of parcelling the pixels.
 */
public class BitmapBinder extends Binder {

    private final Bitmap bitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
