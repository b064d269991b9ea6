/*
 * Downloads images into the app's external cache and copies bitmaps or files into the device's
 * shared pictures. Below Android 10 (Q), saveBitmap and saveFile first request storage
 * permissions, and the save writes into a folder on external storage, then broadcasts a media
 * scan. From Q on, they save at once through MediaStore: they insert a pending row, write the
 * bytes, then publish it. The save paths report through a toast, and saveFile also through
 * OnSaveListener. Each saveBitmap or saveFile call overwrites the static activity field.
 */
package com.nornenix.commonlibrary.network;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.PermissionsUtil;
import com.rx2androidnetworking.Rx2ANRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 下载图片并保存
 */
public class DownloadPhotoUtil {

    public static final String TAG = "DownloadPhotoUtil";

    /**
     * 下载图片
     */
    public static void downloadImage(Context activity, String url, OnDownloadimgListener listener) {
        // The millisecond timestamp gives each call its own name, so the existence check below
        // matters only if two calls fall in the same millisecond.
        String imgName = "sysimg" + System.currentTimeMillis() + ".png";
        File file = new File(activity.getExternalCacheDir(), imgName);
        LogUtil.logLongError(TAG, "fileName=" + file.getAbsolutePath());
        if (file.exists()) {
            boolean delete = file.delete();
            LogUtil.logLongError(TAG, "isDelete,apk=" + delete);
        }
        // The download target is the same cache directory and name as file, so the File handed to
        // the listener points at the downloaded data.
        Rx2ANRequest request = CommonRequest.getCommonInstance().download(url, activity.getExternalCacheDir().getAbsolutePath(), imgName, new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                LogUtil.logLongError(TAG, "总大小:" + totalBytes);
                LogUtil.logLongError(TAG, "下载中:" + bytesDownloaded);
            }
        });

        request.startDownload(new DownloadListener() {
            @Override
            public void onError(ANError anError) {
                // On failure only a toast is shown; the listener is not called.
                LogUtil.logLongError(TAG, "下载出错:" + anError.getErrorDetail());
                MyToastUtil.showToast("下载出错");

            }

            @Override
            public void onDownloadComplete() {
                MyToastUtil.showToast("下载完成");
                // The finished request is cancelled and destroyed, and the listener, if any,
                // receives the file built above.
                request.cancel(true);
                request.destroy();
                if (listener != null) {
                    listener.onDownloaded(file);
                }
            }
        });
    }

    /**
     * Called once with the downloaded file after a successful download.
     */
    public interface OnDownloadimgListener {
        void onDownloaded(File file);
    }


    /**
     * Holds the activity last passed to saveBitmap or saveFile; the legacy methods send the media
     * scan broadcast through the context they are given.
     */
    public static Activity activity;

    /**
     * 保存图片到画廊
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        DownloadPhotoUtil.activity = activity;
        // 判断安卓版本是否大于9
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on no storage permission is requested, since the MediaStore path writes into
            // the app's own media entries.
            saveBitmapToGallery(activity, bitmap);
        } else {
            // 权限
            String[] mWritePerssions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The save runs only in onGranted; on denial a toast is the only feedback.
            PermissionsUtil.requestPermissions(activity, new PermissionsUtil.OnMyPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissions, boolean always) {
                    MyToastUtil.showToast("存储权限被拒绝，无法保存图片");
                }

                @Override
                public void onGranted(List<String> grantedPermissions, boolean all) {
                    saveBitmapToGallery(activity, bitmap);
                }
            }, mWritePerssions);
        }
    }


    /**
     * Receives true after a successful copy and false on denial or failure.
     */
    public interface OnSaveListener {
        void onSaved(boolean success);
    }

    /**
     * 保存文件到画廊
     */
    public static void saveFile(Activity activity, File file, OnSaveListener listener) {
        DownloadPhotoUtil.activity = activity;
        // 判断安卓版本是否大于9
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileToGallery(activity, file, listener);
        } else {
            // 权限
            String[] mWritePerssions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            PermissionsUtil.requestPermissions(activity, new PermissionsUtil.OnMyPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissions, boolean always) {
                    // On denial the listener gets false before the toast, the same order as the
                    // failure path of saveFileToGallery.
                    if (listener != null) {
                        listener.onSaved(false);
                    }
                    MyToastUtil.showToast("存储权限被拒绝，无法保存图片");
                }

                @Override
                public void onGranted(List<String> grantedPermissions, boolean all) {
                    saveFileToGallery(activity, file, listener);
                }
            }, mWritePerssions);
        }
    }


    /**
     * 保存图片到画廊
     */
    public static void saveBitmapToGallery(Context activity, Bitmap bitmap) {
        // A null bitmap stops here with an error toast, before any storage is touched.
        if (bitmap == null) {
            MyToastUtil.showToast("图片出错了");
            return;
        }
        boolean result;
        // The version is checked again so this method picks the right path when called directly,
        // not only through saveBitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            result = saveBitmapLegacy(activity, bitmap);
        } else {
            result = saveBitmapScoped(activity, bitmap);
        }

        if (result) {
            MyToastUtil.showToast("保存成功");
        } else {
            MyToastUtil.showToast("保存失败，请稍后重试");
        }
    }

    /**
     * 保存文件到画廊
     */
    public static void saveFileToGallery(Activity activity, File file, OnSaveListener listener) {
        // Chooses the copy by version as saveBitmapToGallery does; the listener is called before
        // the toast in both outcomes.
        boolean result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            result = copyFileLegacy(activity, file);
        } else {
            result = copyFileScoped(activity, file);
        }

        if (result) {
            if (listener != null) {
                listener.onSaved(true);
            }
            MyToastUtil.showToast("保存成功");
        } else {
            if (listener != null) {
                listener.onSaved(false);
            }
            MyToastUtil.showToast("保存失败，请稍后重试");
        }
    }


    /**
     * 低等级Android存储图片到相册
     */
    @SuppressWarnings("deprecation")
    public static boolean saveBitmapLegacy(Context activity, Bitmap bitmap) {
        // Images go into one folder named dearxy at the external storage root; mkdir creates only
        // that last level.
        String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File file = new File(pathName);
        if (!file.exists()) {
            file.mkdir();
        }
        // Named by the current milliseconds with a .jpg extension, matching the JPEG compression
        // below.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imgFile = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            // Quality 60 of 100 trades size for detail; the compress result decides the return
            // value, but the scan broadcast is sent either way.
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);

            //将保存的图片添加到媒体库中
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(imgFile);
            // the broadcast goes through the context passed in
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return compress;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening, writing or closing the stream throws.
        return false;
    }

    /**
     * 低等级Android存储文件到相册
     */
    @SuppressWarnings("deprecation")
    public static boolean copyFileLegacy(Context activity, File file) {
        // Declared outside try so the finally block can close whatever was opened.
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        FileInputStream inFile = null;
        FileOutputStream outFile = null;
        String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File dir = new File(pathName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The copy is named .jpg whatever the source file's format.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imgFile = new File(dir, fileName);
        try {
            outFile = new FileOutputStream(imgFile);
            inFile = new FileInputStream(file);
            inChannel = inFile.getChannel();
            outChannel = outFile.getChannel();
            // Copies the whole source, from offset 0 through its current size, channel to channel.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            //将保存的图片添加到媒体库中
            Uri uri = Uri.fromFile(imgFile);
            // the broadcast goes through the context passed in
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error returns false; the finally block still closes what was opened.
            return false;
        } finally {
            try {
                // Each channel close is nested under its stream's null check, so a channel is
                // closed only if its stream was opened.
                if (inFile != null) {
                    inFile.close();
                    if (inChannel != null) {
                        inChannel.close();
                    }
                }

                if (outFile != null) {
                    outFile.close();
                    if (outChannel != null) {
                        outChannel.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // True once the copy and broadcast ran without an exception.
        return true;
    }

    /**
     * 高等级Android存储图片到相册
     */
    public static boolean saveBitmapScoped(Context context, Bitmap mImageBitmap) {
        // Fallback folder name, replaced by the app's label when the lookup succeeds; a failed
        // lookup is ignored.
        String appName = "xlz";
        Long timeMilles = System.currentTimeMillis();
        // The display name is sysimg_ plus the date, hours-minutes and seconds, so two saves in
        // the same second ask for the same name.
        String name = String.format("sysimg_%s.png", new SimpleDateFormat("yyyyMMdd_HHmm_ss", Locale.CHINA).format(new Date(timeMilles)));

        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            PackageManager packageManager = context.getPackageManager();
            appName = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (Exception e) {
        }

        ContentValues values = new ContentValues();
        // Relative to the shared Pictures directory, so the file lands in Pictures under a folder
        // named after the app.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, hence the division by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeMilles / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeMilles / 1000);
        // Expiry one day ahead: with timeMilles 1,000,000 ms this stores (1,000,000 + 86,400,000)
        // / 1000 = 87,400 s, so an entry left pending can be dropped by the system.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timeMilles + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING 1 keeps the row hidden from other apps while its bytes are written.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A failed insert returns false before any data is written.
        if (uri == null) {
            return false;
        }

        try {
            // First, write the image data
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // PNG ignores the quality value; a false result returns at once, leaving the
                // pending row to its expiry.
                if (!mImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return false;
                }
            }

            // Everything went well above, publish it!
            values.clear();
            // Clearing pending and the expiry together publishes the image and keeps it past the
            // day set above.
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
        } catch (IOException e) {
            // Don't leave an orphan entry in the MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The two-argument delete(Uri, Bundle) exists only from API 30 (R), hence the
                // guard; on Q the pending row is left to its expiry.
                resolver.delete(uri, null);
            }
            return false;
        }
        return true;
    }

    /**
     * 高等级Android存储文件到相册
     */
    public static boolean copyFileScoped(Context context, File file) {
        // Declared outside try so finally can close them on any path.
        FileInputStream inFile = null;
        OutputStream out = null;
        String appName = "xlz";
        Long timeMilles = System.currentTimeMillis();
        // Same naming, folder and pending setup as saveBitmapScoped; the entry is labelled
        // image/png whatever the source bytes are.
        String name = String.format("sysimg_%s.png", new SimpleDateFormat("yyyyMMdd_HHmm_ss", Locale.CHINA).format(new Date(timeMilles)));

        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            PackageManager packageManager = context.getPackageManager();
            appName = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (Exception e) {
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeMilles / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeMilles / 1000);
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timeMilles + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }

        try {
            // First, write the file data
            out = resolver.openOutputStream(uri);
            inFile = new FileInputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inFile.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Closed here so the data is complete before the row is published below.
            inFile.close();
            if (out != null) {
                out.close();
            }
            // Everything went well above, publish it!
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
        } catch (IOException e) {
            // Don't leave an orphan entry in the MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Same API 30 guard as in saveBitmapScoped.
                resolver.delete(uri, null);
            }
            return false;
        } finally {
            // Closes the streams for paths that left them open; errors while closing are ignored.
            try {
                if (inFile != null) {
                    inFile.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {

            }
        }

        // True only after the data was written and the row published.
        return true;
    }

}
