/*
 * Shows one coupon in full: the CouponBean passed as the serializable "item" extra is handed to
 * the layout's data binding, the title bar is made visible with the coupon title, and tapping its
 * left image closes the screen.
 */
package com.cylefen.doctor.cash.activity;

import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CouponBean;
import com.cylefen.doctor.cash.databinding.ActivityCouponDetailBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

public class CouponDetailActivity
        extends BaseBindingActivity<ActivityCouponDetailBinding, BaseViewModel> {


    @Override
    public void initView() {
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_xlz_coupon));
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onLeftClick);

        // An extra of any type other than CouponBean makes this cast throw ClassCastException.
        CouponBean couponBean = (CouponBean) getIntent().getSerializableExtra("item");
        mBinding.setItem(couponBean);
    }


    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }


}
