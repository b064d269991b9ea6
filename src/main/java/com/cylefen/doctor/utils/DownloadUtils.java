/*
 * Holds two download flows. The static downloadPoster asks the server to save a recipe poster,
 * downloads the returned image URL and saves the file while a loading dialog is shown. The
 * singleton downloads an APK through the system DownloadManager. download stores the Context, then
 * startDownload writes progress flags to SPUtils, points HomeFragment2.apkFile at the target file,
 * enqueues the request and registers downloadReceiver. The receiver calls checkDownloadStatus,
 * which records the result in SPUtils, posts "installationApk" on success and unregisters the
 * receiver. download must run before the other instance methods, because they read context and
 * downloadManager.
 */
package com.cylefen.doctor.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.app.doctor.main.fragment.HomeFragment2;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorRecipeSaveBean;
import com.nornenix.commonlibrary.network.DownloadPhotoUtil;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载工具类
 */
public class DownloadUtils {

    public DownloadManager downloadManager;
    /**
     * ID returned by enqueue. Each startDownload overwrites it, so checkDownloadStatus and
     * cancelDownload act only on the most recently enqueued download.
     */
    public long downloadId;
    public static DownloadUtils instance; //唯一实例
    public static final Object lock = new Object();//同步锁
    /**
     * Set by download and read by startDownload, getDownloadDir and both unregister paths; the
     * static instance keeps it for as long as the singleton lives.
     */
    public Context context;

    public static void downloadPoster(BaseBindingActivity baseBindingActivity, int recipeId) {
        // The dialog is hidden when the URL is empty, when the request fails, or when saveFile
        // reports back, whatever its boolean result.
        baseBindingActivity.showLoadingDialog();
        UserRequest.getUserInstance().saveDoctorRecipe(recipeId).subscribe(new BaseObserver<DoctorRecipeSaveBean>() {
            @Override
            public void onSuccess(DoctorRecipeSaveBean bean) {
                if (bean != null) {
                    String url = bean.url;
                    // With an empty URL the user gets a tip and no image download is attempted.
                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showTip("暂无海报");
                        baseBindingActivity.hideLoadingDialog();
                        return;
                    }
                    // Saving runs only inside the download callback, so saveFile always receives
                    // the downloaded image file.
                    DownloadPhotoUtil.downloadImage(baseBindingActivity, url, new DownloadPhotoUtil.OnDownloadimgListener() {
                        @Override
                        public void onDownloaded(File picFile) {
                            DownloadPhotoUtil.saveFile(baseBindingActivity, picFile, new DownloadPhotoUtil.OnSaveListener() {
                                @Override
                                public void onSaved(boolean savaBoolean) {
                                    baseBindingActivity.hideLoadingDialog();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                MyToastUtil.showMessage(msg);
                baseBindingActivity.hideLoadingDialog();
            }
        });
    }

    // 获取单例实例
    public static DownloadUtils getInstance() {
        // Creation and return happen under the same lock, so concurrent first calls share one
        // instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new DownloadUtils();
            }
            return instance;
        }
    }


    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's own download ID is not read. Any completion broadcast triggers a
            // check of the stored downloadId.
            LogUtil.logLongError("下载广播", "getAction=" + intent.getAction());
            checkDownloadStatus();
        }
    };

    public final void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by a single ID yields at most one row.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        LogUtil.logLongError("下载状态", "=moveToFirst==" + cursor.moveToFirst());
        // No row means DownloadManager no longer has this download, for example after
        // cancelDownload removed it. The flags are reset to not-downloaded with status -1, and any
        // partial APK is deleted.
        if (!cursor.moveToFirst()) {
            cursor.close();
            SPUtils.getInstance().put("isDownloaded", false);
            SPUtils.getInstance().put("downloadedStatus", -1);
            if (HomeFragment2.apkFile.exists()) HomeFragment2.apkFile.delete();
            unregisterDownloadReceiver();
            return;
        }
        // Values written to downloadedStatus here are 2 on success and -1 on failure, alongside
        // the 1 that startDownload writes while the download runs.
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        LogUtil.logLongError("下载状态", "=status=" + status);
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                cursor.close();
                SPUtils.getInstance().put("isDownloaded", false);
                SPUtils.getInstance().put("downloadedStatus", 2);
                // The event is the plain String "installationApk", so subscribers must take a
                // String and compare its value. isDownloaded also becomes false on success,
                // leaving downloadedStatus 2 as the completion marker.
                EventBus.getDefault().post("installationApk");
                unregisterDownloadReceiver();
                break;
            case DownloadManager.STATUS_FAILED:
                MyToastUtil.showTip("下载失败");
                cursor.close();
                SPUtils.getInstance().put("isDownloaded", false);
                SPUtils.getInstance().put("downloadedStatus", -1);
                // The receiver is unregistered once the download has finished.
                context.unregisterReceiver(downloadReceiver);
                if (HomeFragment2.apkFile.exists()) HomeFragment2.apkFile.delete();
                break;
            // Pending, running and paused downloads only close the cursor and keep the receiver
            // registered for the next broadcast.
            default:
                cursor.close();
                break;
        }
    }

    private void unregisterDownloadReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so calling this again after removal is ignored.
        try {
            context.unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    /**
     * 开始下载新版本安装包
     *
     * @param downloadUrl 下载地址
     * @param vName       版本名
     */
    public void download(Context context, String downloadUrl, String vName) {
        // The Context is stored first because startDownload needs it for the target directory, the
        // system service and the receiver registration.
        this.context = context;
        startDownload(downloadUrl, vName);
    }

    public final void startDownload(String downloadUrl, String vName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载
        //下载中及下载完成后都在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("新版本" + vName);
        request.setDescription("下载中...");
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();//安卓下载管理系统会对其进行扫描，并展示出来
        // These flags are written before enqueueing, so they read as downloading (true, status 1)
        // even when no DownloadManager service is obtained.
        SPUtils.getInstance().put("isDownloaded", true);
        SPUtils.getInstance().put("downloadedStatus", 1);
        //设置下载文件保存路径到应用指定目录
        String fileName = "xilangzhong" + vName + ".apk";
        // vName becomes part of the file name: vName "2.1.0" gives "xilangzhong2.1.0.apk" inside
        // downloadxlz. The shared HomeFragment2.apkFile is repointed to this file, and the status
        // checks later delete it through that field.
        HomeFragment2.apkFile = new File(getDownloadDir(), fileName);
        request.setDestinationUri(Uri.fromFile(HomeFragment2.apkFile));
        // 获取DownloadManager
        if (downloadManager == null) {
            // The service is looked up once and reused by later downloads and status checks.
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        //将下载请求放入队列
        if (downloadManager != null) {
            // When no service is available, the previous downloadId stays in place.
            downloadId = downloadManager.enqueue(request);
        }
        //注册广播接收者
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //获取下载目录
    public final File getDownloadDir() {
        // The directory sits under the external cache directory. mkdir creates only this last
        // level, and its result is not checked.
        File downloadDir = new File(context.getExternalCacheDir(), "downloadxlz");
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        return downloadDir;
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        try {
            // DownloadManager.remove drops the download and any exception is swallowed; a later
            // status check then finds no row and takes the reset path.
            if (downloadManager != null) downloadManager.remove(downloadId);
        } catch (Exception e) {

        }
    }

    /**
     * 修改安装权限
     */
    public final void chmodFile(String path) {
        // Runtime.exec starts chmod as a separate process without waiting for it, and its exit
        // status is never read. Only a failure to start the process is printed.
        String[] command = {"chmod", "777", path};
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
