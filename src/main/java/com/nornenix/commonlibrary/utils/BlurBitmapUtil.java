/*
 * Produces a blurred copy of a bitmap with RenderScript's Gaussian blur intrinsic, first shrinking
 * the image so the blur works on fewer pixels; the returned bitmap keeps the reduced size rather
 * than the source size.
 */
package com.nornenix.commonlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {


    /**
     * Scale applied to both sides before blurring; a 1000x500 source is blurred at 400x200.
     */
    public static final float DOWNSCALE_FACTOR = 0.4f;

    public static Bitmap blurBitmap(Context context,Bitmap bitmap, float radius){

        int dstWidth = Math.round(bitmap.getWidth() * DOWNSCALE_FACTOR);
        int dstHeight = Math.round(bitmap.getHeight() * DOWNSCALE_FACTOR);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap,dstWidth, dstHeight, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //创建RenderScript对象
        RenderScript renderScript = RenderScript.create(context);
        //分配内存，仅仅是分配内存，还没有数据
        final Allocation input = Allocation.createFromBitmap(renderScript, inputBitmap);
        final Allocation output = Allocation.createFromBitmap(renderScript, outputBitmap);
        //创建高斯模糊脚本，该类继承自ScriptIntrinsic
        final ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        //设置模糊半径
        scriptIntrinsicBlur.setRadius(radius);
        //将图片数据仍给scriptIntrinsicBlur
        scriptIntrinsicBlur.setInput(input);
        //调用forEach把模糊结果写入output
        scriptIntrinsicBlur.forEach(output);
        //将结果赋值给outputBitmap，这是就有改变后的数据了
        output.copyTo(outputBitmap);
        // Native buffers and the RenderScript context are released only after copyTo, since the
        // result must already be in outputBitmap before output is destroyed.
        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
