/*
 * Downloads an APK update while showing a progress notification, and is driven through the binder
 * that onBind returns. startDownload names the file after the version, deletes an old copy and
 * streams the file into a folder under the external cache dir. Progress and outcome go to SPUtils
 * keys: isDownloaded, and downloadedStatus, which is 1 while running, -1 on error and 2 when done.
 * On completion the file is placed in HomeFragment2.apkFile and the string event installationApk
 * is posted on EventBus. Destroying the service clears isDownloaded and removes the notification.
 */
package com.cylefen.doctor.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.app.doctor.main.fragment.HomeFragment2;
import com.cylefen.doctor.utils.NotificationUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.rx2androidnetworking.Rx2ANRequest;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载更新服务
 */

public class MyService extends Service {

    public static final String TAG = "MyService";

    /**
     * There is one binder per service instance, and every client gets it, so all bound clients
     * share the same file, progress and request.
     */
    public DownloadBinder downloadBinder = new DownloadBinder();


    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logLongError(TAG, "onBind：MyService was bind");
        return downloadBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logLongError(TAG, "onCreate: MyService created successfully");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logLongError(TAG, "onDestroy: MyService was destroyed");
        // Resets the flag when the service is destroyed, whatever state the download was in.
        SPUtils.getInstance().put("isDownloaded", false);
        NotificationUtils.cancelProgressNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logLongError(TAG, "onStartCommand: MyService started");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取下载的文件夹
     */
    public final File getDownloadDir() {
        //获取软件外部存储路径
        File dir = new File(getExternalCacheDir(), "downloadappdemo");
        // mkdir creates only the last folder level, so it relies on the cache directory already
        // existing, and its result is not checked.
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }


    public class DownloadBinder extends Binder {
        /**
         * 文件名
         */
        public String fileName = "appdemo.apk";
        //进度
        public int progress;
        //安装文件
        public File apkFile;
        /**
         * 请求
         */
        public Rx2ANRequest request;

        /**
         * 获取下载进度
         */
        public int getProcess() {
            LogUtil.logLongError(TAG, "getProcess: executed");
            return progress;
        }

        /**
         * 获取service
         */
        public MyService getService() {
            return MyService.this;
        }

        /**
         * 下载
         */
        public void startDownload(final Context context, String url, final String version) {
            LogUtil.logLongError(TAG, "startDownload: executed");
            // For version 2.1, the file is named appdemo2.1.apk.
            fileName = "appdemo" + version + ".apk";
            //apk版本升级
            apkFile = new File(getDownloadDir(), fileName);
            LogUtil.logLongError(TAG, "fileName=" + apkFile.getAbsolutePath());
            // A file left from an earlier download of the same version is deleted so that the new
            // download starts fresh.
            if (apkFile.exists()) {
                boolean isDelete = apkFile.delete();
                LogUtil.logLongError(TAG, "isDelete,apk=" + isDelete);
            }
            // A Handler built here uses the calling thread's Looper. Even with a zero delay, the
            // notification is not shown until that thread finishes its current work, which
            // includes starting the request below.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    NotificationUtils.showProgressNotification(context, version);
                }
            }, 0);

            // Saves to the same folder and name as apkFile, so the completion handler can pass
            // apkFile on directly.
            request = CommonRequest.getCommonInstance()
                    .download(url, getDownloadDir().getAbsolutePath(), fileName, new DownloadProgressListener() {
                        @Override
                        public void onProgress(long bytesDownloaded, long totalBytes) {
                            //更新进度条
                            double percent = totalBytes > 0 ? (double)bytesDownloaded/totalBytes : 0;//计算下载百分比
                            progress = (int)(percent * 100);
                            NotificationUtils.updateProgressNotification(progress);
                            SPUtils.getInstance().put("isDownloaded", true);
                            SPUtils.getInstance().put("downloadedStatus", 1);
                        }
                    });
            request.startDownload(new DownloadListener() {

                @Override
                public void onError(ANError anError) {
                    //下载出错
                    LogUtil.logLongError(TAG, "下载出错:" + anError.getErrorDetail());
                    SPUtils.getInstance().put("isDownloaded", false);
                    SPUtils.getInstance().put("downloadedStatus", -1);
                    MyToastUtil.showErrorToast("下载出错");
                }

                @Override
                public void onDownloadComplete() {
                    //下载成功
                    LogUtil.logLongError(TAG, "下载完成:" + apkFile);
                    // The static field is set before the event is posted, so subscribers reacting
                    // to installationApk read the new file.
                    HomeFragment2.apkFile = apkFile;
                    NotificationUtils.cancelProgressNotification();
                    SPUtils.getInstance().put("isDownloaded", false);
                    SPUtils.getInstance().put("downloadedStatus", 2);
                    EventBus.getDefault().post("installationApk");
                }

            });
        }

        /**
         * 取消下载
         */
        public void cancel() {
            // Does nothing if startDownload was never called.
            if (request != null) {
                request.cancel(true);
                request.destroy();
            }
        }

    }
}
