/*
 * Downloads an APK from a URL into the app's external cache and shows its progress in a full-width
 * dialog. The constructor does all the work: it builds the window, inflates the layout, deletes
 * any old file at the target path and starts the download. The download therefore runs even before
 * show is called. Progress callbacks update the bar and text. On completion the file goes to
 * onDownloaded and the dialog dismisses; on error it only logs and dismisses. The close icon
 * clears the listener before cancelling, so neither onDownloaded nor onDismiss reaches the caller.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.rx2androidnetworking.Rx2ANRequest;

import java.io.File;

/**
 * @Desc 进度条弹窗
 */
public class ProgressBarDialog {

    public static final String TAG = "下载弹窗";
    public Context context;
    public LinearLayout contentView;
    public Dialog dialog;
    /**
     * Read only inside show, so it has to be set before show to take effect.
     */
    public boolean cancelable = false;
    public OnDialogListener dialogListener;
    public ProgressBar progressBar;
    public File apkFile;
    /**
     * Static, so every instance writes to the same path inside the download directory.
     */
    public static String apkFileName = "xilangzhong.apk";

    public ProgressBarDialog(Context context, String url) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.QMUI_Dialog);
        // Removes the decor padding and uses MATCH_PARENT width so the content spans the screen.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_progress, null);

        ImageView ivClose = contentView.findViewById(R.id.im_close);
        progressBar = contentView.findViewById(R.id.progress);
        TextView tvProgress = contentView.findViewById(R.id.tv_progress);
        apkFile = new File(getDownloadDir(), apkFileName);
        LogUtil.logLongError(TAG, "fileName=" + apkFile.getAbsolutePath());
        // Removes a file left by an earlier download so the new download writes a fresh copy at
        // the same path.
        if (apkFile.exists()) {
            LogUtil.logLongError(TAG, "isDelete,apk=" + apkFile.delete());
        }
        // Passes the same directory and file name that apkFile points to, so apkFile names the
        // downloaded file.
        Rx2ANRequest downloadRequest = CommonRequest.getCommonInstance().download(url, getDownloadDir().getAbsolutePath(), apkFileName, new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                LogUtil.logLongError(TAG, "总大小:" + totalBytes);
                LogUtil.logLongError(TAG, "下载中:" + bytesDownloaded);
                // The integer cast truncates. For example, 2,500,000 of 10,000,000 bytes gives 25,
                // and 999 of 1,000 gives 99.
                int percent = (int) ((double) bytesDownloaded / totalBytes * 100.0);
                tvProgress.setText("下载进度:" + percent + "%");
                progressBar.setMax(100);
                progressBar.setProgress(percent);
            }
        });

        downloadRequest.startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                LogUtil.logLongError(TAG, "下载完成:" + apkFile);
                // Forces 100% because truncation can leave the last progress callback below 100.
                tvProgress.setText("下载进度:" + 100 + "%");
                progressBar.setProgress(100);
                // The listener runs before dismiss, so onDownloaded always comes before onDismiss.
                if (dialogListener != null) {
                    dialogListener.onDownloaded(apkFile);
                }
                dismiss();
            }

            @Override
            public void onError(ANError anError) {
                LogUtil.logLongError(TAG, "下载出错:" + anError.getErrorDetail());
                dismiss();
            }
        });

        ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing the listener first means the dismiss below does not call onDismiss, and
                // a late completion does not call onDownloaded.
                dialogListener = null;
                downloadRequest.cancel(true);
                downloadRequest.destroy();
                dismiss();
            }
        });
    }

    /**
     * 删除目录下所有文件
     */
    public static void deleteOldApks(File apkFile) {
        File[] apkFiles = apkFile.listFiles();
        if (apkFiles != null) {
            for (File file : apkFiles) {
                if (file.exists()) {
                    LogUtil.logLongError(TAG, "删除存在的APK=" + file.getAbsolutePath());
                    try {
                        LogUtil.logLongError(TAG, "删除存在的APK=" + file.delete());
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public final File getDownloadDir() {
        // Creates "downloadxlz" under the external cache directory when it is missing. mkdir
        // creates only this last level.
        File file = new File(context.getExternalCacheDir(), "downloadxlz");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * 显示
     */
    public synchronized void show() {
        //判断Act是否处于正常状态，此处暂不判定lifecycle
        boolean isFinishing = ((Activity) context).isFinishing();
        boolean isShowing = dialog.isShowing();
        LogUtil.logLongError(TAG, "isFinishing=" + isFinishing);
        LogUtil.logLongError(TAG, "isShowing=" + isShowing);

        if (isFinishing || isShowing) {
            LogUtil.logLongError(TAG, "返回");
            return;
        }

        Window window = this.dialog.getWindow();

        window.setDimAmount(0.68f);
        // The content view is attached only here, so the inflated layout and its progress views
        // appear only once show runs.
        window.setContentView(contentView);
        this.dialog.show();
        // Always turns off outside-touch cancel, which overrides any earlier
        // setCanceledOnTouchOutside call.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(cancelable);
        // The dismiss listener is registered only on show, so a dismiss before show notifies no
        // one.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogListener != null) {
                    dialogListener.onDismiss();
                }
            }
        });
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public interface OnDialogListener {
        void onDownloaded(File apkFile);

        void onDismiss();
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * Only stores the value; it is applied on the next show.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        // Applies to the dialog at once, but show resets it to false, so call it after show.
        this.dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnDialogListener(OnDialogListener l) {
        this.dialogListener = l;
    }

}
