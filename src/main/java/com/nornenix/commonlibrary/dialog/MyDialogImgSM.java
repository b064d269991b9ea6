/*
 * Shows a dimmed dialog that ignores taps outside it and holds an image banner with a centred dot
 * indicator and a close button. The constructor builds and wires the layout once. show() puts it
 * into the dialog window only when the host activity is not finishing and the dialog is hidden,
 * and it registers a dismiss listener that forwards to the caller's OnDialogDismissListener. A
 * slide tap with a URL opens the web view activity with an empty title and closes the dialog,
 * which also fires that forwarded dismiss callback. The context must be an Activity, since show()
 * casts it.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.adapter.ImageAdapter;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MyDialogImgSM {
    public static final String LOG_TAG = "MyDialog弹窗";
    public Context context;
    public Dialog dialog;
    public List<NewBannerBean.SlidesBean> slides;
    public OnDialogDismissListener listener;
    /**
     * Read only inside show(). Changing it after show() has no effect until the next show().
     */
    public boolean cancelable = true;
    public RelativeLayout layout;

    public MyDialogImgSM(Context context, List<NewBannerBean.SlidesBean> slides) {
        this.context = context;
        this.slides = slides;
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_img_sm, null);
        Banner banner = layout.findViewById(R.id.banner);
        // The close button dismisses the dialog, and the caller hears about it through the dismiss
        // listener registered in show().
        layout.findViewById(R.id.im_close).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        banner.setAdapter(new ImageAdapter(slides));
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Both width arguments are 8dp. Together with the 10dp height, 8dp spacing and 30dp bottom
        // margin set next, they fix the size and place of the dot row.
        banner.setIndicatorWidth(BannerUtils.dp2px(8), BannerUtils.dp2px(8));
        banner.setIndicatorHeight(BannerUtils.dp2px(10));
        banner.setIndicatorSpace(BannerUtils.dp2px(8));
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = BannerUtils.dp2px(30);
        banner.setIndicatorMargins(margins);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes the same slides list given to ImageAdapter, and null slides or
                // empty URLs are ignored. The title is always passed as "", so the web page gets
                // an empty title extra.
                NewBannerBean.SlidesBean bean = slides.get(position);
                if (bean != null && !TextUtils.isEmpty(bean.url)) {
                    openWebView("", bean.url);
                }
            }
        });
    }

    public synchronized void show() {
        boolean isAcFinish = ((Activity) context).isFinishing();//当前activity是否是销毁状态
        boolean isDShowing = dialog.isShowing();//当前dialog是否显示
        LogUtil.logLongError(LOG_TAG, "isFinishing=" + isAcFinish);//打印对应boolean值到logcat，用于错误修复
        LogUtil.logLongError(LOG_TAG, "isShowing=" + isDShowing);//打印对应boolean值到logcat，用于错误修复
        if (!isAcFinish && !isDShowing) {//当activity未销毁且dialog未显示
            Window window = dialog.getWindow();
            window.setDimAmount(0.68f);//设置灰度
            window.setContentView(layout);//设置view
            dialog.show();//显示dialog
            // Set to false on each show(). Outside taps never close this dialog unless
            // setCanceledOnTouchOutside(true) is called after show().
            dialog.setCanceledOnTouchOutside(false);//设置点击弹窗外区域是否可取消，true可取消/false不可以取消
            // With cancelable false the back key is ignored, which leaves the close button, a
            // slide tap or dismiss() as the ways to close it.
            dialog.setCancelable(cancelable);//设置弹窗是否可取消，初始为可取消
            // Registered after show() on every call. It fires for any dismissal, including the
            // close button, back press and openWebView.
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

    public final void openWebView(String title, String url) {
        String newTitle = "";
        // The slide tap always passes "", so on that path newTitle stays "".
        if (!TextUtils.isEmpty(title)) {
            newTitle = title;
        }
        String newUrl = UrlUtils.addBaseUrl(url);
        Intent intent = new Intent(context, XifenWebViewActivity.class);
        intent.putExtra("title", newTitle);
        intent.putExtra("url", newUrl);
        context.startActivity(intent);
        // This dismissal also reaches listener.onDismiss through the listener registered in
        // show().
        dismiss();
    }

    /**
     * 弹窗监听
     */
    public interface OnDialogDismissListener {
        void onDismiss();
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

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.listener = listener;
    }
}
