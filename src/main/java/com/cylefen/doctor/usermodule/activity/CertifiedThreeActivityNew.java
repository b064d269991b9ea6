/*
 * Closing page of the certification flow, shown after the submission succeeds. It sets a
 * translucent status bar and a titled bar. Each exit it handles (the title's back arrow, the
 * system back key and onClick) goes through goToMain. goToMain opens the main route with a slide
 * transition and finishes this page, so back never returns to the earlier steps.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityCertifiedThreeNewBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;

public class CertifiedThreeActivityNew extends BaseBindingActivity<ActivityCertifiedThreeNewBinding, BaseViewModel> {


    @Override
    public void onNetRefresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_three_new;
    }

    @Override
    public void initView() {
        //状态栏
        translucent(true);

        //定义标题
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_doctor_certified));
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        goToMain();
    }

    @Override
    public void onBackPressed() {
        goToMain();
    }

    public void onClick(View view) {
        goToMain();
    }


    public final void goToMain() {
        // The main route is opened first, then this page finishes, so the task never runs out of
        // activities in between.
        ARouterUtils.navigateWithSlide(this, "/app/MainActivity");
        finish();
    }
}
