/*
 * Decides where the app goes on launch. navigateOnLaunch sends a newer app version to the guide, a
 * stored token towards the main screen, and anything else to login after a short delay. For a
 * logged-in user it first requests the ad slides, and the banner field carries the response from
 * the request callback into checkAdAndNavigate. That check opens the main screen with the first
 * slide attached when the slide's display cycle has elapsed, and otherwise opens it without the
 * slide after one second. Separately, every resume copies the push "ext" extra into preferences.
 */
package com.cylefen.doctor.splash;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.MainActivityNew;
import com.cylefen.doctor.usermodule.activity.LoginActivityNew;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.AppStatusManager;
import com.nornenix.baselibrary.utils.AppStatusConstant;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.commonlibrary.bean.BannerBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

/**
 * 启动页面
 */
@Route(path = "/app/SplashActivity")
public class SplashActivity extends AppCompatActivity {

    /**
     * Set only in requestBanner's success callback, and null if the response body was null.
     */
    public BannerBean banner;
    /**
     * Delay in milliseconds before routing to the guide or the login screen.
     */
    public static final int splashDelay = 500;
    public static final String logTag = "SplashActivity";

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        StatusBarHelper.setActivityStatusBarTransparent(this); //状态栏透明
        hideSystemUi();
        if (LogUtil.debug) {
            LogUtil.logLongError(logTag, "设备型号=" + DeviceUtils.getModel());//日志：输出设备型号
        }
        navigateOnLaunch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the stored value follows the activity's
        // current intent.
        handleOfflinePush();
    }

    /**
     * 处理腾讯IM离线推送
     */
    public final void handleOfflinePush() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.logLongError(logTag,"腾讯推送IM-handleOfflinePush intent is null");
            return;
        }
        // The value is written under push_ext exactly as returned, whether or not this launch came
        // from a push.
        String data = intent.getStringExtra("ext");
        //缓存推送过来的数据
        SPUtils.getInstance().put("push_ext",data);

        LogUtil.logLongError(logTag,"腾讯IM点推送进来-handleOfflinePush-"+ "ext=" + data);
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

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void startMainActivity() {
        Intent intent = new Intent(this, MainActivityNew.class);
        ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this,
                R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
        Bundle bundle = activityOptions.toBundle();
        // Adds NEW_TASK and the launcher action and category, the same as startMainWithAd, but
        // leaves finishing to its callers.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(intent, bundle);
    }

    public final void startMainWithAd(BannerBean.SlidesBean slidesBean) {
        Intent intent = new Intent(this, MainActivityNew.class);
        ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this,
                R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
        Bundle bundle = activityOptions.toBundle();
        // Starts the main screen the same way as startMainActivity but with the slide attached,
        // and finishes this activity itself.
        intent.putExtra("slidesBean", slidesBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(intent, bundle);
        finish();
    }

    public final void checkAdAndNavigate() {
        if (banner != null) {
            List<BannerBean.SlidesBean> slidesBeanList = banner.getSlides();
            // Only the first slide is considered. An empty or missing list falls through to the
            // delayed start without an ad.
            if (slidesBeanList != null && slidesBeanList.size() > 0) {
                BannerBean.SlidesBean slidesBean = slidesBeanList.get(0);
                if (slidesBean != null) {
                    double cycle = slidesBean.getCycle();
                    long cl = System.currentTimeMillis();
                    long lastTime = SPUtils.getInstance().getLong("SplashAd" + slidesBean.getId(), 0); //上一次显示广告的时间
                    // cycle is in hours. For example, cycle 0.5 gives 0.5 × 3600 × 1000 =
                    // 1,800,000 ms, so the ad shows again only after more than half an hour. A
                    // slide never shown before has lastTime 0 and passes at once.
                    long preTime = (long) (cycle * 3600 * 1000);  //上一次显示广告后的指定时间
                    if (cl > (lastTime + preTime)) {
                        // Recording the time before navigating makes the next cycle count from
                        // this showing.
                        SPUtils.getInstance().put("SplashAd" + slidesBean.getId(), cl);  //记录本次显示广告的时间
                        startMainWithAd(slidesBean);
                        LogUtil.logLongError(logTag, "要跳广告");
                        return; //此处直接退出不要再进行判断跳转
                    } else {
                        LogUtil.logLongError(logTag, "不用跳广告");
                    }
                } else {
                    LogUtil.logLongError(logTag, "没有广告跳");
                }
            }
        }
        //没有广告或没有新广告点
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-ad path waits 1000 ms, twice splashDelay, before opening the main screen.
                startMainActivity();
                finish();
            }
        }, 1000L);
    }

    public final void navigateOnLaunch() {
        // Marks the app as in the foreground before any routing decision.
        AppStatusManager.getInstance(getApplication()).setStatus(AppStatusConstant.STATUS_FOREGROUND);
        PackageInfo packageInfo;
        try {
            //获取版本号
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        // A version code above the stored "version", which is 0 when nothing is stored, means a
        // fresh install or an update, so the guide is shown and GuideActivity then writes the new
        // value.
        if (packageInfo != null
                && packageInfo.versionCode > getSharedPreferences("cylefen", Context.MODE_PRIVATE).getInt("version", 0)) {
            //跳转到引导页面
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(SplashActivity.this,
                            R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
                    Bundle bundle = activityOptions.toBundle();
                    startActivity(intent, bundle);
                    finish();
                }
            }, splashDelay);
        } else {
            //有用户信息跳转到首页
            if (SPUtils.getInstance().contains("token")) {
                // A true flag is consumed here: it is reset to false and this screen closes
                // without opening anything, so the next launch routes normally.
                if (!SPUtils.getInstance().getBoolean("SealNotificationReceiverStartMain")) {
                    requestBanner();
                } else {
                    SPUtils.getInstance().put("SealNotificationReceiverStartMain", false);
                    finish();
                }
            } else {
                //无用户信息跳转到登录页面
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, LoginActivityNew.class);
                        ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(SplashActivity.this,
                                R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
                        Bundle bundle = activityOptions.toBundle();
                        startActivity(intent, bundle);
                        finish();
                    }
                }, splashDelay);
            }
        }
    }

    public final void requestBanner() {
        // Requests the slides for position "4". On failure, the main screen opens at once with no
        // ad.
        CommonRequest.getCommonInstance()
                .getSlideAdByPosition("4").subscribe(new BaseObserver<BannerBean>() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable BannerBean bannerBean) {
                banner = bannerBean;
                checkAdAndNavigate();
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
                startMainActivity();
                finish();
            }
        });
    }
}
