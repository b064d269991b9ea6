/*
 * Shows a lightly dimmed dialog that displays a bitmap passed in by the caller, with a close
 * button. show() attaches the layout only when the host activity is not finishing and the dialog
 * is hidden. It also registers a dismiss listener that forwards to OnDialogListener.onDismiss.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;

public class MyDialogWXQRCode {
    public static final String LOG_TAG = "MyDialog弹窗";
    public Context context;
    public Dialog dialog;
    public OnDialogListener listener;
    public boolean cancelable = true;
    public LinearLayout layout;

    /**
     * The bitmap is placed into im_icon here, so it stays the same for the life of this object.
     */
    public MyDialogWXQRCode(Context context,Bitmap bitmap) {
        this.context = context;
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_wxqr_code, null);
        ImageView im_icon = layout.findViewById(R.id.im_icon);

        ImageView im_close = layout.findViewById(R.id.im_close);
        im_icon.setImageBitmap(bitmap);
        im_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    public synchronized void show() {
        // Throws ClassCastException if the context passed to the constructor is not an Activity.
        boolean isAcFinish = ((Activity) context).isFinishing();//当前activity是否是销毁状态
        boolean isDShowing = dialog.isShowing();//当前dialog是否显示
        LogUtil.logLongError(LOG_TAG, "isFinishing=" + isAcFinish);//打印对应boolean值到logcat，用于错误修复
        LogUtil.logLongError(LOG_TAG, "isShowing=" + isDShowing);//打印对应boolean值到logcat，用于错误修复
        if (!isAcFinish && !isDShowing) {//当activity未销毁且dialog未显示
            Window window = dialog.getWindow();
            // Dim amount runs from 0 (no dimming) to 1 (fully dark). At 0.1 the content behind
            // stays far more visible than at the 0.68 used by the other dialogs in this package.
            window.setDimAmount(0.1f);//设置灰度
            window.setContentView(layout);//设置view
            dialog.show();//显示dialog
            dialog.setCanceledOnTouchOutside(true);//设置点击弹窗外区域是否可取消，true可取消/false不可以取消
            // Applied after the outside-tap flag because Dialog.setCanceledOnTouchOutside(true)
            // turns cancelable on. With false here, back press and outside taps are disabled,
            // while the close button still calls dismiss().
            dialog.setCancelable(cancelable);//设置弹窗是否可取消，初始为可取消
            // Set on every show(). Any dismissal, including the close button, reaches
            // listener.onDismiss when a listener is set.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onDismiss();
                    }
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
    public interface OnDialogListener {
        void onDismiss();

        void onClick();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Read only in show(), so call it before show().
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }
}
