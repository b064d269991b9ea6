/*
 * Builds a full-screen call-waiting dialog once, in the constructor, from a name and an image URL.
 * It shows the name with a fixed suffix, a fixed tip and the image loaded by ImageUtil. Tapping
 * the cancel area reports onCancel and then dismisses. The dismiss listener registered in show
 * reports onDismiss for any dismissal after that, including the one that follows a cancel tap.
 * show has the same finishing and showing guard as MyDialog.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.network.ImageUtil;

/**
 * 视频看诊呼叫中的弹窗；
 * 和{@link MyDialog}基本一致，只是背景和内容稍有不同。
 */
public class MyDialogCallV {
    public static final String TAG = "MyDialog弹窗";
    /**
     * Kept as a field, unlike the other views, so the tip text can be changed after the dialog is
     * built.
     */
    public TextView tipsView;

    public Context context;
    public Dialog dialog;
    public RelativeLayout rootView;

    public boolean cancelable = true;
    public String name;
    public String imageUrl;


    public MyDialogCallV(Context context, String name, String imageUrl) {
        this.context = context;
        // name and imageUrl must be assigned before initViews, which reads them.
        this.name = name;
        this.imageUrl = imageUrl;
        initViews();
    }

    public void initViews() {
        dialog = new Dialog(context, R.style.dialogcall);

        // Clearing the decor padding lets the content reach the window edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_call_v, null);
        ImageView ivImg = rootView.findViewById(R.id.im_img);
        TextView tvName = rootView.findViewById(R.id.tv_name);
        tipsView = rootView.findViewById(R.id.tv_tips);
        View llCancel = rootView.findViewById(R.id.ll_cancel);

        tvName.setText(name+"的视频看诊");
        tipsView.setText("正在呼叫患者，请耐心等候");
        ImageUtil.displayLogo(context, imageUrl, ivImg);

        // onCancel runs before dismiss, and dismiss fires the listener set in show, so one cancel
        // tap gives onCancel and then onDismiss.
        llCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    public interface OnDialogListener {
        void onDismiss();// 弹窗消失时回调

        void onCancel();// 点击取消时回调
    }

    public OnDialogListener listener;

    /**
     * Activity未结束且弹窗未显示时才显示弹窗
     */
    public synchronized void show() {
        // The context must be an Activity for this cast; otherwise the guard matches
        // MyDialog.show.
        boolean finishing = ((Activity) context).isFinishing();
        boolean showing = dialog.isShowing();
        LogUtil.logLongError(TAG, "isFinishing=" + finishing);
        LogUtil.logLongError(TAG, "isShowing=" + showing);
        if (finishing || showing) {
            LogUtil.logLongError(TAG, "返回");
            return;
        }
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width in pixels and -1 is MATCH_PARENT; setLayout below sets
        // both to MATCH_PARENT again.
        lp.width = d.getWidth();
        lp.height = -1;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        window.setAttributes(lp);

        window.setBackgroundDrawable(new ColorDrawable(OtherUtils.getColorCompat(R.color.color_c4c4c4)));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.setDimAmount(0.68f);
        window.setContentView(rootView);
        dialog.show();
        // Unlike MyDialog, touches outside cancel this dialog; each show resets this to true.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(cancelable);
        // 在dialog消失的时候回调
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

    }

    public void dismiss() {
        dialog.dismiss();
    }


    public boolean isShowing() {
        return dialog.isShowing();
    }


    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // A value set here lasts until the next show resets it to true.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setOnDialogListener(OnDialogListener l) {
        listener = l;
    }

}
