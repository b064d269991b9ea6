/*
 * Shows a personal QR card dialog and lets the caller share a snapshot of it. The constructor
 * binds the same QR image, avatar and name to two groups of views. A tap on the root layout closes
 * the dialog, while taps on the content area are absorbed. The share button turns the ll_container
 * view into bitmaps and hands them to the OnShareListener; without a listener the button does
 * nothing. show() attaches the layout only when the activity is not finishing and the dialog is
 * hidden.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.ImageUtil;

/**
 * 自定义dialog弹窗
 */
public class MyDialogMyQRcode {
    public static final String LOG_TAG = "MyDialog弹窗";
    /**
     * Held as an Activity so that show() can check isFinishing() without a cast.
     */
    public Activity activity;
    public Dialog dialog;
    public RelativeLayout layout;
    public OnShareListener listener;
    public boolean cancelable = true;

    public MyDialogMyQRcode(Activity activity, String qrUrl, String picUrl, String name) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.QMUI_Dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_dialog_myqr_code, null);
        ImageView im_icon = layout.findViewById(R.id.im_icon);
        View ll_con = layout.findViewById(R.id.ll_con);

        // Taps that reach the root layout close the dialog through dismiss(). Because dismiss() is
        // called directly, this works even when cancelable is false.
        layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // 拦截内容区域的点击，避免触发外层的关闭
        ll_con.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });


        // The QR URL, avatar URL and name are each bound twice: here to im_icon, im_avatar and
        // tv_myname, and below to iv_qr_code, iv_avatar and tv_name.
        ImageUtil.displayImageDefault(activity, qrUrl, im_icon);
        ImageView im_avatar = layout.findViewById(R.id.im_avatar);
        ImageUtil.displayLogo(activity, picUrl, im_avatar);

        TextView tv_myname = layout.findViewById(R.id.tv_myname);
        tv_myname.setText(name);

        TextView tv_share = layout.findViewById(R.id.tv_share);

        ImageView iv_qr_code = (ImageView) layout.findViewById(R.id.iv_qr_code);
        ImageUtil.displayImageDefault(activity, qrUrl, iv_qr_code);
        ImageView iv_avatar = (ImageView) layout.findViewById(R.id.iv_avatar);
        ImageUtil.displayLogo(activity, picUrl, iv_avatar);
        TextView tv_name = (TextView) layout.findViewById(R.id.tv_name);
        tv_name.setText(name);
        // Declared final so that the share click handler can capture it.
        final View ll_container = layout.findViewById(R.id.ll_container);
        tv_share.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    // The cache is enabled and built first, and both bitmaps are created from it
                    // before it is turned off again below.
                    ll_container.setDrawingCacheEnabled(true);
                    ll_container.buildDrawingCache();//启用DrawingCache并创建位图
                    // Both bitmaps are created from the same cached image, so the two arguments to
                    // onShare carry the same content.
                    Bitmap share_top_bmp = Bitmap.createBitmap(ll_container.getDrawingCache());
                    Bitmap share_bottom_bmp = Bitmap.createBitmap(ll_container.getDrawingCache());
                    ll_container.setDrawingCacheEnabled(false);//释放UI资源
                    // The listener receives both bitmaps, and this class keeps no reference to
                    // them.
                    listener.onShare(share_top_bmp, share_bottom_bmp);
                }
            }
        });
    }

    public synchronized void show() {
        boolean isAcFinish = activity.isFinishing();//当前activity是否是销毁状态
        boolean isDShowing = dialog.isShowing();//当前dialog是否显示
        LogUtil.logLongError(LOG_TAG, "isFinishing=" + isAcFinish);//打印对应boolean值到logcat，用于错误修复
        LogUtil.logLongError(LOG_TAG, "isShowing=" + isDShowing);//打印对应boolean值到logcat，用于错误修复
        if (!isAcFinish && !isDShowing) {//当activity未销毁且dialog未显示
            Window window = dialog.getWindow();
            window.setDimAmount(0.68f);//设置灰度
            window.setContentView(layout);//设置view
            dialog.show();//显示dialog
            // Outside taps close the dialog. A setCanceledOnTouchOutside call made before show()
            // is overwritten here.
            dialog.setCanceledOnTouchOutside(true);//设置点击弹窗外区域是否可取消，true可取消/false不可以取消
            // Applied after the outside-tap setting because Dialog.setCanceledOnTouchOutside(true)
            // also turns cancelable on. With cancelable false, this disables both back press and
            // outside taps.
            dialog.setCancelable(cancelable);//设置弹窗是否可取消，初始为可取消
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

        } else {//当activity已销毁或dialog已显示
            LogUtil.logLongError(LOG_TAG, "返回");
            return;
        }
    }

    /**
     * 弹窗监听
     */
    public interface OnShareListener {
        void onShare(Bitmap share_top_bmp, Bitmap share_bottom_bmp);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }
}
