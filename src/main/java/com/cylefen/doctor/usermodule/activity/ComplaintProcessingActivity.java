/*
 * Confirmation screen shown after a complaint is submitted. Its title back icon, its home text and
 * the hardware back key each route to "/app/MainActivity" through ARouterUtils instead of
 * finishing this screen.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityComplaintProcessingBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;

public class ComplaintProcessingActivity extends BaseBindingActivity<ActivityComplaintProcessingBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_processing;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Static method references are used because the handlers need no instance state.
        mBinding.titleLayout.setOnLeftImageClickListener(ComplaintProcessingActivity::navigateToMain); // 处理标题栏左侧图片按钮点击事件
        mBinding.tvHome.setOnClickListener(ComplaintProcessingActivity::navigateToMain2);
    }

    @Override
    public void onNetRefresh() {

    }

    public static void navigateToMain(View view) {
        // 跳转到MainActivity
        ARouterUtils.navigate("/app/MainActivity");
    }

    public static void navigateToMain2(View view) {
        // 跳转到MainActivity
        ARouterUtils.navigate("/app/MainActivity");
    }

    // 处理物理返回键
    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling that finishes this screen is skipped
        // and routing to the main screen is done instead.
        ARouterUtils.navigate("/app/MainActivity"); // 直接跳转到主界面
    }
}
