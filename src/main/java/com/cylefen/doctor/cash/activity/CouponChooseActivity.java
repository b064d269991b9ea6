/*
 * Lets the user pick a coupon from a JSON list passed in the intent, and reports the choice to the
 * rest of the app as an EventBus CouponUpdateEvent. initView parses the "coupon" extra into usable
 * and unavailable lists, shows each in its own CouponAdapter, and marks the previously chosen
 * usable row using the "couponPosition" extra. Tapping a usable row posts the event and closes the
 * screen. Tapping a row's ll_desc child in either list flips that coupon's isDescM flag and
 * redraws the list.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.CouponAdapter;
import com.cylefen.doctor.cash.bean.CouponBean;
import com.cylefen.doctor.cash.bean.CouponChooseBean;
import com.cylefen.doctor.cash.databinding.ActivityCouponChooseBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.StringUtils;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cash/CouponChooseActivity")
public class CouponChooseActivity extends
        BaseBindingActivity<ActivityCouponChooseBinding, BaseViewModel> {


    /**
     * Index of the usable coupon chosen before this screen opened, or -1 when the extra is absent;
     * chooseCoupon compares each tap against it to decide between choosing and clearing.
     */
    public int couponPosition;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onLeftClick);
        couponPosition = getIntent().getIntExtra("couponPosition", -1);
        String coupon = getIntent().getStringExtra("coupon");
        CouponChooseBean couponBean = GsonUtils.fromJson(coupon, CouponChooseBean.class);

        List<CouponBean> usableList = couponBean.getUsable();
        // The second argument separates the usable list (true) from the unavailable one (false);
        // only this adapter gets a selected position and a row click handler.
        CouponAdapter couponCanAdapter = new CouponAdapter(usableList, true);
        couponCanAdapter.setSelectedPosition(couponPosition);
        couponCanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            toggleDesc(couponCanAdapter, adapter, view, position);
        });
        couponCanAdapter.setOnItemClickListener((adapter, view, position)->{
            chooseCoupon(couponCanAdapter, adapter, view, position);
        });
        mBinding.rvUseCan.setAdapter(couponCanAdapter);
        // About 100 ms after the list is attached, every coupon's isDescM is reset to false and
        // the list is redrawn, so each description starts in the same state whatever the JSON
        // carried.
        mBinding.rvUseCan.postDelayed(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                for (CouponBean couponBean : couponCanAdapter.getData()) {
                    couponBean.isDescM = false;
                }
                couponCanAdapter.notifyDataSetChanged();
            }
        }, 100);

        List<CouponBean> unAvailableList = couponBean.getUnavailable();
        CouponAdapter couponCanNotAdapter = new CouponAdapter(unAvailableList, false);
        couponCanNotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            toggleUnavailableDesc(couponCanNotAdapter, adapter, view, position);
        });
        mBinding.rvUseCanNot.setAdapter(couponCanNotAdapter);
        mBinding.rvUseCanNot.postDelayed(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                for (CouponBean couponBean : couponCanNotAdapter.getData()) {
                    couponBean.isDescM = false;
                }
                couponCanNotAdapter.notifyDataSetChanged();
            }
        }, 100);

        // The counts come from the parsed lists, so each section shows how many coupons it holds,
        // followed by the counter unit.
        mBinding.tvCan.setText(usableList.size() + "张");
        mBinding.tvNoCan.setText(unAvailableList.size() + "张");
    }

    private void chooseCoupon(CouponAdapter couponCanAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected row clears the choice: the event carries id -1, position -1
        // and amounts "0". With couponPosition 2, tapping row 2 clears the choice, while tapping
        // row 0 sends row 0's id, position 0, and its minimum and reduce with trailing zeros
        // trimmed. When couponPosition is -1 no tap can match, so every tap chooses a coupon.
        if (couponPosition == position) {
            LogUtil.logLongError(TAG, "CouponUpdateEvent=6");
            CouponUpdateEvent event = new CouponUpdateEvent(-1,
                    -1, "0", "0");
            EventBus.getDefault().post(event);
        } else {
            LogUtil.logLongError(TAG, "CouponUpdateEvent=7");
            CouponBean couponBean = couponCanAdapter.getItem(position);
            CouponUpdateEvent event = new CouponUpdateEvent(couponBean.getId(), position, StringUtils
                    .trimTrailingZeros(couponBean.getMinimum()), StringUtils.trimTrailingZeros(couponBean.getReduce()));
            EventBus.getDefault().post(event);
        }
        // Both branches close the screen, so each tap both reports a choice and returns.
        finish();
    }

    /**
     * Child clicks on any view other than ll_desc are ignored. The typed adapter is used so that
     * getItem returns a CouponBean, and notifyDataSetChanged redraws every row, not only the
     * toggled one.
     */
    private void toggleUnavailableDesc(CouponAdapter couponCanNotAdapter, BaseQuickAdapter adapter, View view, int position) {
        CouponBean couponBean = couponCanNotAdapter.getItem(position);
        if (view.getId() == R.id.ll_desc) {
            LogUtil.logLongError(TAG, "文字行数点击");
            couponBean.isDescM = !couponBean.isDescM;
            couponCanNotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as toggleUnavailableDesc, applied to the usable list.
     */
    private void toggleDesc(CouponAdapter couponCanAdapter, BaseQuickAdapter adapter, View view, int position) {
        CouponBean couponBean = couponCanAdapter.getItem(position);
        if (view.getId() == R.id.ll_desc) {
            LogUtil.logLongError(TAG, "文字行数点击");
            couponBean.isDescM = !couponBean.isDescM;
            couponCanAdapter.notifyDataSetChanged();
        }
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_choose;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

}
