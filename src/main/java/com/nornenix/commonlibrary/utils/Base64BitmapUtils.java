/*
 * Converts between Bitmap images and Base64 text: bitmapToBase64 encodes a lossless PNG and
 * base64ToBitmap reverses it, so a string made by one can be fed to the other.
 */
package com.nornenix.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.nornenix.baselibrary.utils.LogUtil;

import java.io.ByteArrayOutputStream;

public class Base64BitmapUtils {

    /**
     * 把Bitmap转Base64
     */
    public static String bitmapToBase64(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 把 Base64 字符串转换为 Bitmap，出错时返回 null
     */
    public static Bitmap base64ToBitmap(String base64String) {

        Bitmap bitmap = null;
        try {
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            // Bytes that are not an image give null here without an exception, so callers get null
            // for both cases.
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

        } catch (Exception e) {
            LogUtil.logLongError("转换", "出错=" + e.getMessage());
            e.printStackTrace();

        }
        return bitmap;
    }

}
