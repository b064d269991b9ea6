/*
 * Shows one full-screen advertisement slide taken from the "slidesBean" intent extra and closes
 * itself after three seconds, when the close label is tapped, or when the image is tapped and the
 * slide's link opens in XifenWebViewActivity. The lifecycle methods share the countDownTimer
 * field. onResume creates and starts a new timer, while onPause, onDestroy and the image tap
 * cancel it, so leaving and returning restarts the full three seconds. skipText must be bound in
 * initView before the first tick writes to it.
 */
package com.cylefen.doctor.splash;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.AdvertisingActivityBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页广告
 */
@Route(path = "/app/AdvertisingActivity")
public class AdvertisingActivity extends BaseBindingActivity<AdvertisingActivityBinding, BaseViewModel> {
    /**
     * Replaced on every resume and kept here so that pause, destroy and the ad click can stop
     * whichever timer is running.
     */
    public CountDownTimer countDownTimer;
    public TextView skipText;//关闭

    @Override
    public int getLayoutId() {
        return R.layout.advertising_activity;
    }

    /**
     * 内容延伸到状态栏下并隐藏ActionBar
     */
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * 倒计时
     */
    public final void startCountDown() {
        // The timer runs for three seconds and ticks every 500 ms. Integer division floors the
        // remaining time, so the label counts down from 3: 2999 ms gives 2 and shows 3, 1499 ms
        // shows 2, and 499 ms shows 1.
        countDownTimer = new CountDownTimer(3000, 500) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                int i = (int) (millisUntilFinished / 1000);
                skipText.setText("关闭 " + (i + 1));
            }

            @Override
            public void onFinish() {
                // Closes the ad once the three seconds run out without any user action.
                countDownTimer.cancel();
                finish();
            }
        }.start();
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initView() {
        //广告图
        ImageView imImg = findViewById(R.id.im_img);
        skipText = findViewById(R.id.tv_jump);

        //关闭
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取广告
        final BannerBean.SlidesBean slidesBean = getIntent().getParcelableExtra("slidesBean");

        if (slidesBean != null) {
            //加载图片
            ImageUtil.displayImageDefault(this, slidesBean.getImage().getUrl(), imImg);
            imImg.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String url = slidesBean.getUrl();
                    // Tapping a slide without a link does nothing. Otherwise the timer is
                    // cancelled first, so its onFinish does not fire after navigation to the web
                    // page has begun.
                    if (!TextUtils.isEmpty(url)) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        Intent intent = new Intent(AdvertisingActivity.this, XifenWebViewActivity.class);
                        intent.putExtra("url", slidesBean.getUrl());
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            // Without a slide, no image is loaded and no click handler is set, so only the
            // countdown or the close label ends the screen.
            LogUtil.logLongError("TAG", "slidesBean==null");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明
        StatusBarHelper.setActivityStatusBarTransparent(this);
        //内容延伸到状态栏下并隐藏ActionBar
        hideSystemUi();
        //隐藏状态栏占位视图
        View view = findViewById(R.id.status_bar);
        // The placeholder is hidden because the content already extends under the transparent
        // status bar.
        if (view != null) {
            view.setVisibility(View.GONE);
            view.setBackgroundColor(getColor(R.color.main_color));
            LogUtil.logLongError("启动页","status_bar!=null");
        }else {
            LogUtil.logLongError("启动页","status_bar==null");
        }
    }

    @Override
    public void onDestroy() {
        // Posts the string event to any EventBus subscribers each time this screen is destroyed,
        // whichever way it was closed.
        EventBus.getDefault().post("updateElderVersionNow");
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initData() {

    }
}
