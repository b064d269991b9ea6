/*
 * Runs the first-launch guide, which shows three GuideFragment pages in a ViewPager and, until the
 * user has agreed once, the privacy protocol dialog. Tapping agree or the guide button writes the
 * current versionCode under "version" in the "cylefen" preferences, which lets a later launch skip
 * the guide until the version code rises. onCreate calls initView before initData, so the dialog
 * can appear while versionCode is still 0, but initData has filled it in before the user can tap
 * agree. The guide button routes to the main screen when a token is stored and to login otherwise.
 */
package com.cylefen.doctor.splash;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import android.support.v4.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.base.MyApplication;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.StatusBarHelper;
import com.nornenix.commonlibrary.dialog.PrivateProtocolDialog;

import java.util.ArrayList;

/**
 * 引导页
 */
@Route(path = "/app/GuideActivity")
public class GuideActivity extends AppCompatActivity {

    /**
     * Only its length is used here, as the offscreen page limit; each fragment loads its own
     * image.
     */
    public static final int[] guideImages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    public View guideButton;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments;
    /**
     * Stays 0 if the package lookup fails, and 0 is then the version that gets saved.
     */
    public int versionCode = 0;

    /**
     * 内容延伸到状态栏下并隐藏ActionBar
     */
    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            final ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(GuideFragment.newInstance(1));
        fragments.add(GuideFragment.newInstance(2));
        fragments.add(GuideFragment.newInstance(3));
        // Pages are numbered 1 to 3, which matches the cases GuideFragment handles.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>()));
        // A limit of 3 keeps every guide page alive, so swiping back does not rebuild any of them.
        viewPager.setOffscreenPageLimit(guideImages.length);
        viewPager.setCurrentItem(0);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_guide_activity);
        StatusBarHelper.setActivityStatusBarTransparent(this); //状态栏透明
        hideSystemUi();
        LogUtil.logLongError("打开页面","app/GuideActivity");
        initView();
        initData();
    }

    public PrivateProtocolDialog protocolDialog;

    public final void showPrivacyDialog() {
        // The dialog and its listener are created once and reused if this method runs again.
        if (protocolDialog == null) {
            protocolDialog = PrivateProtocolDialog.newInstance();
            protocolDialog.setOnAgreeOnClickListener(new PrivateProtocolDialog.OnAgreeOnClickListener() {
                @Override
                public void onClick() {
                    SharedPreferences sharedPreferences = getSharedPreferences("cylefen", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Storing both values means neither the guide check in SplashActivity nor the
                    // dialog check in initView fires again for this version.
                    edit.putInt("version", versionCode).apply();
                    edit.putBoolean("showPrivateProtocol", false).apply();
                    // Runs the post-agreement initialisation off the main thread, so the dialog
                    // closes without waiting for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.initAfterAgreement();
                        }
                    }).start();
                    protocolDialog.dismiss();
                }
            });
        }
        protocolDialog.show(getSupportFragmentManager(), "privateProtocolDialog");
    }

    public void initData() {
        try {
            //获取版本号
            PackageInfo packageInfo;
            PackageManager packageManager = getPackageManager();
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        guideButton = findViewById(R.id.guide_bt);
        setupViewPager();
        //判断是否弹出隐私协议
        SharedPreferences sp = getSharedPreferences("cylefen", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install shows the dialog until agree is tapped.
        boolean showPrivateProtocol = sp.getBoolean("showPrivateProtocol", true);
        if (showPrivateProtocol) {
            showPrivacyDialog();
        }
    }

    /**
     * Handles only the guide button; any other view id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.guide_bt) {
            //点击引导页按钮
            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this,
                    R.anim.uim_slide_right_in, R.anim.uim_slide_left_out);
            // A stored token is taken to mean the user is logged in.
            if (SPUtils.getInstance().contains("token")) {
                LogUtil.logRuntimeError("进入首页");
                //有token的话直接进入首页
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .withOptionsCompat(options).navigation();
            } else {
                LogUtil.logRuntimeError("进入登录");
                //没有的话进入登录页面登录
                ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .withOptionsCompat(options).navigation();
            }
            //记录版本号
            getSharedPreferences("cylefen", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("version", versionCode)
                    .apply();

            // Finishing removes the guide from the back stack, so pressing back on the next screen
            // does not return here.
            finish();
        }
    }
}
