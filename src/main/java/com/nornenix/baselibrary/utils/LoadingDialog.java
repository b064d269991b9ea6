/*
 * Wraps an Android Dialog that shows a full-screen loading layout over one Activity, with the
 * layout's image view resized to 60 dp. The dialog starts non-cancelable, and a Back press goes
 * through handleBackPressed to dismissAndFinish, which closes the dialog and finishes the activity
 * only while finishOnCancel is true. show and showInvisible skip showing once the activity is
 * destroyed or finishing. They and dismiss catch and log any exception from the window system
 * instead of throwing. create is the null-checking way to build one.
 */
package com.nornenix.baselibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nornenix.baselibrary.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class LoadingDialog {
    public Dialog dialog;
    public Activity activity;
    public View loadingView;
    /**
     * Passed to the dialog in the constructor and by setCanceledOnTouchOutside.
     */
    public boolean canceledOnTouchOutside =false;
    /**
     * When false, Back leaves both the dialog and the activity in place, because dismissAndFinish
     * then only logs.
     */
    public boolean finishOnCancel = true;
    public static final int STATE_DISMISSED = 0;
    public static final int STATE_SHOWING = 1;

    public LoadingDialog(final Activity activity){
        this.activity = activity;
        loadingView = View.inflate(activity,R.layout.dialog_loading, null);
        View ivLoading = loadingView.findViewById(R.id.imageView);
        ViewGroup.LayoutParams params = ivLoading.getLayoutParams();
        // The existing layout params are changed in place to 60 dp square and set again so the new
        // size takes effect.
        params.width = params.height =QMUIDisplayHelper.dp2px(activity,60);
        ivLoading.setLayoutParams(params);
        dialog =new Dialog(activity, R.style.add_dialog);
        // With cancelable false the platform's own Back handling does not close the dialog, so the
        // key listener below is the only Back path.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        //只针对点击back键
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBackPressed(LoadingDialog.this, activity);
            }
            // Returning false leaves the event unconsumed. The listener sees both the down and up
            // event of one press; after the first one dismisses the dialog, the second finds it
            // not showing and does nothing.
            return false;
        });
        dialog.setContentView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    public void setFinishOnCancel(boolean finishOnCancel) {
        this.finishOnCancel = finishOnCancel;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }


    public void dismiss(){
        if (dialog!=null)
        {
            try {
                dialog.dismiss();
            }
            catch (Exception e)
            {
                LogUtil.logLongError("loading异常", e.getMessage());
            }

        }
    }

    public final void dismissAndFinish(Activity activity) {
        // Every Back while showing is logged, but dismissing and finishing need both a non-null
        // activity and finishOnCancel.
        if (dialog != null && dialog.isShowing()) {
            LogUtil.logLongError("msg", "手动取消了");
            if (null != activity && finishOnCancel) {
                dialog.dismiss();
                LogUtil.logLongError("msg", "关闭了");
                activity.finish();
            }
        }
    }


    public boolean isShowing(){
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCancelable(boolean cancelable){
        if (dialog!=null)
        {
            dialog.setCancelable(cancelable);
        }
    }
    public void show(){
        // Visibility is set before the activity check, so it changes even when the dialog itself
        // is not shown.
        loadingView.setVisibility(View.VISIBLE);
        if (dialog!=null && activity!=null && !activity.isDestroyed()  && !activity.isFinishing() )
        {
            try {
                dialog.show();
            }
            catch (Exception e)
            {
                LogUtil.logLongError("loading异常", e.getMessage());
            }

        }
    }
    public void showInvisible(){
        loadingView.setVisibility(View.INVISIBLE);
        if (dialog!=null && activity!=null && !activity.isDestroyed()  && !activity.isFinishing() )
        {
            try {
                // These flags are forced off on the dialog itself while the canceledOnTouchOutside
                // field keeps its value, and they stay off for later show calls until the setters
                // change them.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            catch (Exception e)
            {
                LogUtil.logLongError("loading异常", e.getMessage());
            }

        }
    }
    public static LoadingDialog create(Activity activity){
        if (activity==null)
        {
            // A null activity gives a null result rather than an exception, so callers must check
            // what they get back.
            return null;
        }
        return new LoadingDialog(activity);
    }

    public static void handleBackPressed(LoadingDialog rFragmentWindow, Activity activity) {

        rFragmentWindow.dismissAndFinish(activity);

    }
}
