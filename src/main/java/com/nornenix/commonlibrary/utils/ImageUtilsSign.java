/*
 * Saves, loads and deletes PNG images under a directory obtained from FileUtil, chiefly a
 * signature image named sign. getInstance must run before the instance methods, because it is what
 * sets the static dir they build paths from. It refreshes dir on every call and then returns the
 * single shared instance, created under LOCK.
 */
package com.nornenix.commonlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 图片保存工具
 */
public class ImageUtilsSign {

    public static ImageUtilsSign instance = null;

    public static final Object LOCK = new Object();

    public static String dir;

    public static ImageUtilsSign getInstance(Context context) {
        dir = com.nornenix.commonlibrary.utils.FileUtil.getExternalFilesDirPath(context);
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ImageUtilsSign();
            }
            return instance;
        }
    }

////////////////////////签名////////////////////////

    public static boolean hasSign() {
        Bitmap bitmap = ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).getSignBitmap();
        // A missing file and a bitmap with zero width or height both count as having no signature.
        return !(bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0);
    }

    public Bitmap getSignBitmap() {
        return getBitmap("sign");
    }

    public boolean saveSign(Bitmap bitmap) {
        return saveBitmap(bitmap, "sign");
    }

    public void deleteSign() {
        deleteImage("sign");
    }

////////////////////////////////////////////////////

    public Bitmap getBitmap(String name) {
        // Each path is dir, the name and .png joined with no separator added, so the trailing
        // character of dir decides where the file lands.
        return ImageUtils.getBitmap(dir + name + ".png");
    }

    public boolean saveBitmap(Bitmap bitmap, String name) {
        return ImageUtils.save(bitmap, new File(dir + name + ".png"), Bitmap.CompressFormat.PNG, false);
    }

    public void deleteImage(String name) {
        FileUtils.delete(new File(dir + name + ".png"));
    }

    public File getFile(String name) {
        return new File(dir + name + ".png");
    }

}
