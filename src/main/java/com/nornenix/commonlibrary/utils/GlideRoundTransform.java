/*
 * Rounds the corners of a bitmap for Glide by painting the source through a clamped BitmapShader
 * as a rounded rectangle onto a pooled or new ARGB_8888 bitmap of the same size. Each constructor
 * converts its dp value to pixels with the system display density and also copies that pixel
 * radius into the public static radius. The static two-argument toRoundBitmap draws with that
 * shared value, so it uses the radius of whichever instance was constructed last.
 */
package com.nornenix.commonlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Shared by all instances: it holds the pixel radius of the latest constructed transform, and
     * 0 before any exists.
     */
    public static float radius = 0f;
    private final float mRadius;
    public GlideRoundTransform(Context context) {
        this(context, 4);
    }
    public GlideRoundTransform(Context context, int dp) {
        // Pixel radius is density times dp; for example a density of 3.0 with the default 4 dp
        // gives 12 px.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = mRadius;
    }
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not consulted, so the result keeps the source bitmap's own
        // dimensions.
        return toRoundBitmap(pool, toTransform, mRadius);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
    public static Bitmap toRoundBitmap(BitmapPool pool, Bitmap bitmap) {
        return toRoundBitmap(pool, bitmap, radius);
    }
    private static Bitmap toRoundBitmap(BitmapPool pool, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of exactly the source's size when one is available, and falls
        // back to a fresh one otherwise.
        Bitmap toTransform = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (toTransform == null) {
            toTransform = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(toTransform);
        Paint paint = new Paint();
        //创建bitmap着色器
        //CLAMP 重复着色的图像边缘像素
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //设置着色器
        paint.setShader(shader);
        //抗锯齿
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        //绘制圆角矩形，radius是所需的圆角的弧度
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return toTransform;
    }
    public String getCacheKey() {
        // The radius is rounded, so a 12 px transform gets a key of the class name followed by 12.
        return getClass().getName() + Math.round(mRadius);
    }
}
