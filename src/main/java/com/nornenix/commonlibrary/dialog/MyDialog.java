/*
 * Wraps a plain Dialog that the constructor builds from layout_dialog, keeping the subject, title,
 * icon, cancel and OK views. The extra constructors chain to the two-argument one and then set a
 * title, a text size or both. The show-style helpers change visibility, text or alignment and then
 * call show. show returns early if the Activity is finishing or the dialog is already up;
 * otherwise it sets the content, applies the cancel settings and wires both buttons to the
 * OnDialogListener before dismissing.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;

/**
 * 自定义的弹窗
 * 使用步骤：创建一个弹窗——>设置相关的属性——>show显示弹窗——>dismiss隐藏弹窗
 * {
 *             {@link #show()}                     显示弹窗
 *             {@link #dismiss()}                  隐藏弹窗
 *             {@link #isShowing()}                弹窗是否显示
 *             {@link #setCancelable(boolean)}     弹窗在显示时，可以按 “返回键”直接关闭
 *             {@link #showWithOkOnly(String)}     隐藏标题和取消按钮，只显示确认按钮
 * }
 */
@Deprecated
public class MyDialog {
    public static final String TAG = "MyDialog弹窗";
    public Context context;
    public Dialog dialog;
    public RelativeLayout rootView;
    public View containerView;

    public TextView subjectView;
    public TextView cancelView;
    public TextView okView;

    public boolean closeable = true;
    /**
     * Only stored until show copies it into the dialog, so changing it after show waits for the
     * next show.
     */
    public boolean cancelable = true;


    public TextView titleView;
    public ImageView iconView;

    public MyDialog(Context context, String subject) {
        this.context = context;
        // The window is made full-screen, with no decor padding and centered content.
        dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Inflated with no parent; the cast means the layout's root must be a RelativeLayout.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        containerView = rootView.findViewById(R.id.input_comment_dialog_container);
        subjectView = rootView.findViewById(R.id.subject);
        cancelView = rootView.findViewById(R.id.dialog_cancel);
        okView = rootView.findViewById(R.id.dialog_ok);
        titleView = rootView.findViewById(R.id.tv_title);
        iconView = rootView.findViewById(R.id.im_icon);
        subjectView.setText(subject);

    }
    /**
     * 内容文字左对齐
     */
    public void alignSubjectLeft(){
        if (subjectView!=null){
            subjectView.setGravity(Gravity.LEFT);
        }
    }

    public MyDialog(Context context, String subject, int textSize) {
        this(context, subject);
        // TextView.setTextSize with a single number uses scaled pixels, so the int is taken as sp.
        subjectView.setTextSize(textSize);
    }

    public MyDialog(Context context, String title, String subject) {
        this(context, subject);
        titleView.setText(title);
    }

    public MyDialog(Context context, String title,String subject, int textSize) {
        this(context, subject,textSize);
        titleView.setText(title);
    }

    /**
     * 弹窗按钮的点击监听
     */
    public interface OnDialogListener {
        void onDismiss();// 点击取消按钮时回调

        void onClick();// 点击确认按钮时回调
    }

    /**
     * With no listener, both buttons only dismiss the dialog.
     */
    public OnDialogListener listener;


    /**
     * Activity未结束且弹窗未显示时才显示弹窗
     */
    public synchronized void show() {
        // The context must be an Activity for this cast. synchronized makes calls on the same
        // instance run one at a time through the check and setup.
        boolean finishing = ((Activity)context).isFinishing();
        boolean showing = dialog.isShowing();
        LogUtil.logLongError(TAG, "isFinishing=" + finishing);
        LogUtil.logLongError(TAG, "isShowing=" + showing);
        if (finishing || showing) {
            LogUtil.logLongError(TAG, "返回");
            return;
        }
        Window window = dialog.getWindow();
        window.setDimAmount(0.68f);
        // The content view is set again on each show, so a dismissed dialog can be shown again
        // with the same views.
        window.setContentView(rootView);
        dialog.show();
        // Every show forces outside touches off, overriding an earlier
        // setCanceledOnTouchOutside(true); a call after show lasts until the next show.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        cancelView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog is dismissed, for both buttons.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
            }
        });
    }

    /**
     * 设置图标资源后显示弹窗（图标最终为隐藏状态）
     */
    public void setIconResource(int iconResId) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(iconResId);
        iconView.setVisibility(View.GONE);
        show();
    }
    /**
     * 将closeable置为false后显示弹窗
     */
    public void showWithoutClose() {
        closeable = false;
        show();
    }


    public void dismiss() {
        dialog.dismiss();
    }
    /**
     * 隐藏图标后显示弹窗
     */
    public void hideIcon() {
        iconView.setVisibility(View.GONE);
        show();
    }

    /**
     * 只显示确认按钮
     */
    public void showWithOkOnly(String okText) {
        // Nothing makes the title or the cancel view visible again, so a later show on this
        // instance keeps them hidden.
        titleView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        okView.setText(okText);
        show();
    }

    /**
     * 显示确认按钮
     */
    public void showConfirm() {
        showWithOkOnly("确认");
    }

    /**
     * 隐藏图标、内容左对齐后显示弹窗
     */
    public void showLeftAligned(){
        iconView.setVisibility(View.GONE);
        // START follows the layout direction, so in right-to-left layouts the text goes to the
        // right, unlike the LEFT used by alignSubjectLeft.
        subjectView.setGravity(Gravity.START);
        show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setOnDialogListener(OnDialogListener l) {
        listener = l;
    }

}
