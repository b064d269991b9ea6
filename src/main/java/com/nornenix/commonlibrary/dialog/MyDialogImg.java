/*
 * Shows a dimmed dialog whose body is a swipeable banner of slides, with the banner's height taken
 * from the screen height. The constructor inflates the layout and wires the banner once. show()
 * attaches that layout to the dialog window only when the host activity is not finishing and the
 * dialog is not already up. Tapping a slide that has a non-empty URL goes through openWebView,
 * which starts the web view activity and then closes the dialog. The context must be an Activity,
 * because show() casts it.
 */
package com.nornenix.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.adapter.HomeBannerAdapter;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class MyDialogImg {
    public static final String LOG_TAG = "MyDialog弹窗";
    public Context context;
    public Dialog dialog;
    public OnDialogListener listener;
    /**
     * Read only inside show(), so setCancelable must be called before show() to take effect.
     */
    public boolean cancelable = true;
    public List<BannerBean.SlidesBean> slides;
    public RelativeLayout layout;

    public MyDialogImg(Context context, List<BannerBean.SlidesBean> slides) {
        this.context = context;
        this.slides = slides;
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_img, null);
        Banner banner=layout.findViewById(R.id.banner);

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Banner height is the value from OtherUtils.getScreenHeight minus 360dp in pixels. For
        // example, if 2340 is returned and the density is 3, 360dp is 1080px and the banner gets
        // 1260px.
        layoutParams.height = OtherUtils.getScreenHeight(context)- QMUIDisplayHelper.dp2px(context,360);
        banner.setLayoutParams(layoutParams);
        banner.setAdapter(new HomeBannerAdapter(slides))
                .setIndicator(new CircleIndicator(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes into the same slides list that was handed to the
                        // adapter. A null slide or an empty URL makes the tap do nothing.
                        BannerBean.SlidesBean bean = slides.get(position);
                        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                            openWebView(bean.getTitle(), bean.getUrl());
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
            // This runs on every show(), so a setCanceledOnTouchOutside call made before show() is
            // overwritten. Call it after show() to change the behaviour.
            dialog.setCanceledOnTouchOutside(true);//设置点击弹窗外区域是否可取消，true可取消/false不可以取消
            // Applied last because Dialog.setCanceledOnTouchOutside(true) also switches cancelable
            // on. With cancelable false, this line turns back press and outside taps off again.
            dialog.setCancelable(cancelable);//设置弹窗是否可取消，初始为可取消

        } else {//当activity已销毁或dialog已显示
            LogUtil.logLongError(LOG_TAG, "返回");
            return;
        }
    }

    public final void openWebView(String title, String url) {
        String newTitle = "";
        // A null or empty title becomes "", so the title extra is never null.
        if (!TextUtils.isEmpty(title)) {
            newTitle = title;
        }
        // The slide URL passes through UrlUtils.addBaseUrl before it goes into the intent.
        String newUrl = UrlUtils.addBaseUrl(url);
        Intent intent = new Intent(context, XifenWebViewActivity.class);
        intent.putExtra("title", newTitle);
        intent.putExtra("url", newUrl);
        context.startActivity(intent);
        // Dismissed after startActivity, so the dialog is already closed when the user comes back
        // from the page.
        dismiss();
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
