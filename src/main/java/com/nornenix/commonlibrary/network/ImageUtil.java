/*
 * Static image helpers built on Glide, Luban and AsyncTask. The URL-taking display methods pass
 * the address through UrlUtils.addBaseUrl, show a fallback drawable when it comes back empty, and
 * otherwise hand it to Glide with their own cache policy and placeholders. compressImage wraps one
 * Luban job and forwards its callbacks to a LubanListene. loadBitmap fetches a Bitmap in the
 * background and delivers it through OnGetBitmap. displayBitmap shows an in-memory Bitmap, and
 * savePhoto hands a Bitmap to DownloadPhotoUtil.
 */
package com.nornenix.commonlibrary.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片加载工具类
 */
public class ImageUtil {

    /**
     * Receives the result of loadBitmap. It is called from onPostExecute, so it runs on the main
     * thread. It is not called when loading fails.
     */
    public interface OnGetBitmap {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Mirrors Luban's OnCompressListener without the index argument, since compressImage loads a
     * single path.
     */
    public interface LubanListene {
        void onSuccess(File file);

        void onError(Throwable e);

        void onStart();
    }

    /**
     * Each Luban callback is forwarded unchanged and the index is dropped. The listener must be
     * non-null, because every callback dereferences it. The output files are written into
     * targetDir.
     */
    public static void compressImage(Context context, String path, String targetDir, LubanListene luListene) {
        Luban.with(context)
                .load(path)
                .ignoreBy(1024)// 压缩位的大小
                .putGear(3)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onError(int index, Throwable e) {
                        // Compression failures reach the caller only through this callback;
                        // compressImage itself throws nothing for them.
                        luListene.onError(e);
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        luListene.onSuccess(file);
                    }

                    @Override
                    public void onStart() {

                        luListene.onStart();
                    }
                }).launch();
    }

    /**
     * doInBackground calls get(), which blocks until the load finishes off the main thread. By the
     * time onPostExecute calls get() again, the result is already finished. If loading fails, that
     * second get() throws or the future is null, the exception is caught and printed, and the
     * callback is not invoked.
     */
    public static void loadBitmap(Context context, String url, OnGetBitmap callback) {
        AsyncTask<Void, Void, FutureTarget<Bitmap>> futureTargetAsyncTask = new AsyncTask<Void, Void, FutureTarget<Bitmap>>() {
            @Override
            protected FutureTarget<Bitmap> doInBackground(Void... voids) {
                FutureTarget<Bitmap> bitmapFutureTarget = null;
                try {
                    bitmapFutureTarget = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .submit();
                    // The returned Bitmap is ignored here. The call only makes this background
                    // thread wait, so the main thread never waits.
                    bitmapFutureTarget.get(); // 在后台等待加载完成
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmapFutureTarget;
            }

            @Override
            protected void onPostExecute(FutureTarget<Bitmap> bitmapFutureTarget) {
                try {
                    Bitmap bitmap = bitmapFutureTarget.get(); // 获取最终的bitmap
                    callback.onBitmapLoaded(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // AsyncTask requires execute() to be called on the main thread, so loadBitmap must be
        // called there too.
        futureTargetAsyncTask.execute();
    }

    public static void displayImageNoCache(Context context, String url, ImageView iv) {
        // addBaseUrl turns null and "" into "", so the check below covers both and shows wait_bg
        // without starting a Glide request.
        url = UrlUtils.addBaseUrl(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
            iv.setImageResource(R.mipmap.wait_bg);
            return;
        }
        LogUtil.logLongError("加载图片地址：", url);
        // skipMemoryCache(true) together with DiskCacheStrategy.NONE makes Glide fetch the URL
        // again on every call. wait_bg is shown while loading and on error.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.wait_bg).error(R.mipmap.wait_bg).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    public static void displayImageDefault(Context context, String url, ImageView iv) {
        url = UrlUtils.addBaseUrl(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
            iv.setImageResource(R.mipmap.wait_bg);
            return;
        }
        LogUtil.logLongError("加载图片地址：", url);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded, transformed
        // resource on disk. Only an error drawable is set; there is no placeholder.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.wait_bg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    public static void displayImageWithPlaceholder(Context context, String url, ImageView iv, int placeholderResId) {
        url = UrlUtils.addBaseUrl(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
            iv.setImageResource(placeholderResId);
            return;
        }
        LogUtil.logLongError("加载图片地址：", url);
        // The caller's resource serves three roles: the empty-URL fallback, the placeholder and
        // the error image. DiskCacheStrategy.DATA caches only the original downloaded bytes.
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholderResId).error(placeholderResId).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    // 自定义 RequestOptions
    public static void displayImageWithOptions(Context context, String url, ImageView iv, RequestOptions options) {
        // The caller's options are applied as given, with no logging. An empty URL still falls
        // back to wait_bg, whatever the options say.
        url = UrlUtils.addBaseUrl(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
            iv.setImageResource(R.mipmap.wait_bg);
            return;
        }
        Glide.with(context).load(url).apply(options).into(iv);
    }

    // 专门用于加载 logo 图片
    public static void displayLogo(Context context, String url, ImageView iv) {
        url = UrlUtils.addBaseUrl(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
            iv.setImageResource(R.mipmap.logo_main);
            return;
        }
        LogUtil.logLongError("加载图片地址：", url);
        // logo_main replaces wait_bg in all three fallback roles. The cache policy matches
        // displayImageWithPlaceholder.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.logo_main).error(R.mipmap.logo_main).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    public static void displayBitmap(Context context, Bitmap bitmap, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions();
        // A null bitmap shows wait_bg directly. A non-null one goes through Glide with default
        // options.
        if (bitmap != null)
            Glide.with(context).load(bitmap).apply(requestOptions).into(iv);
        else
            iv.setImageResource(R.mipmap.wait_bg);
    }

    public static void savePhoto(Activity context, Bitmap bitmap) {
        // Passes the Activity straight through; saving is done entirely by
        // DownloadPhotoUtil.saveBitmap.
        DownloadPhotoUtil.saveBitmap(context, bitmap);
    }
}
