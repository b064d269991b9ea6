/*
 * Shows an app-update prompt with a version label, HTML-formatted notes, and confirm and cancel
 * buttons. The constructor only stores the arguments and inflates the layout. show() binds the
 * text and click handlers each time it runs, but only when the activity is not finishing and the
 * dialog is hidden. forceUpdate decides whether back press and outside taps can close the dialog,
 * and disabled blocks the confirm action. Both buttons dismiss first and then report to the
 * OnDialogListener if one is set.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;

import org.greenrobot.eventbus.EventBus;

public class MyDialogUpdate {
    public static final String LOG_TAG = "MyDialog弹窗";
    public Context context;
    public Dialog dialog;
    public OnDialogListener listener;
    public RelativeLayout layout;
    public String version;
    public String content;
    public String confirmText;
    /**
     * When true, show() turns off both back-press and outside-tap cancelling, which leaves the two
     * buttons and dismiss() to close the dialog.
     */
    public boolean forceUpdate;
    /**
     * When true, the confirm button is made unclickable with the shape_btn_a7_banyuan background,
     * and its click handler skips onClick.
     */
    public boolean disabled;

    public MyDialogUpdate(Context context, String version, String content, String confirmText, boolean forceUpdate,boolean disabled) {
        this.context = context;
        this.version = version;
        this.content = content;
        this.confirmText = confirmText;
        this.forceUpdate = forceUpdate;
        this.disabled = disabled;
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_update, null);
    }

    public synchronized void show() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        boolean isAcFinish = ((Activity) context).isFinishing();//当前activity是否是销毁状态
        boolean isDShowing = dialog.isShowing();//当前dialog是否显示
        LogUtil.logLongError(LOG_TAG, "isFinishing=" + isAcFinish);//打印对应boolean值到logcat，用于错误修复
        LogUtil.logLongError(LOG_TAG, "isShowing=" + isDShowing);//打印对应boolean值到logcat，用于错误修复
        if (!isAcFinish && !isDShowing) {//当activity未销毁且dialog未显示
            Window window = dialog.getWindow();
            window.setDimAmount(0.68f);//设置灰度
            window.setContentView(layout);//设置view
            dialog.show();//显示dialog
            if (forceUpdate) {
                dialog.setCanceledOnTouchOutside(false);//不能点击弹窗外区域取消
                dialog.setCancelable(false);//弹窗不可取消
            } else {
                dialog.setCanceledOnTouchOutside(true);//点击弹窗外区域取消
                dialog.setCancelable(true);//弹窗可取消
            }

            TextView tv_v_num = (TextView) layout.findViewById(R.id.tv_v_num);
            TextView tv_com = (TextView) layout.findViewById(R.id.tv_com);
            TextView tv_cancel =  layout.findViewById(R.id.tv_cancel);
            TextView tv_sure = (TextView) layout.findViewById(R.id.tv_sure);
            tv_v_num.setText(version);
            // content is parsed as HTML, so tags in it are rendered instead of being shown as
            // text.
            tv_com.setText(Html.fromHtml(content));
            tv_sure.setText(confirmText);
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The !disabled check is a second guard that works alongside the
                    // setClickable(false) below.
                    if (listener != null && !disabled) {
                        listener.onClick();
                    }
                }
            });
            // Placed after setOnClickListener, which makes the view clickable. A
            // setClickable(false) placed earlier would be undone.
            if(disabled){
                tv_sure.setClickable(false);
                tv_sure.setBackgroundResource(R.drawable.shape_btn_a7_banyuan);
            }else {
                tv_sure.setClickable(true);
                tv_sure.setBackgroundResource(R.drawable.background_main_25);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The cancel button posts the "updateElderVersion" string on the default
                    // EventBus only when a listener is set. With no listener it just dismisses.
                    if (listener != null) {
                        listener.onDismiss();
                        EventBus.getDefault().post("updateElderVersion");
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
     * show() sets the outside-tap flag from forceUpdate, so a value set here only holds when this
     * is called after show().
     */
    public void setCanceledOnTouchOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }
}
