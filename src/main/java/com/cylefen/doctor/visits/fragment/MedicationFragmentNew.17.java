package com.cylefen.doctor.visits.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;

import java.util.ArrayList;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    /**
     * A value of -1 means no coupon is selected. Every check in refreshCouponState compares
     * against this value.
     */
    public int mCouponId = -1;

    public String mVisitType = "old";

    public JSONObject couponInfo;

    public CouponUpdateEvent mCouponUpdateEvent;

    public String mCouponCondition;

    public String mCouponReduce;

    public int mCouponPosition = -1;

    public boolean mIsUseCoupon = true; //是否可用优惠卷

    public boolean mUseCoupon = false; //我是否要使用优惠卷

    public String result_fee;

    public JSONArray jsonArray;

    public int mCityId;

    public OutlayAdapter mOutlayAdapter2;

    public OutlayAdapter mExtraOutlayAdapter;


    public final void initCouponAdapter() {
        // Each call installs a new, empty adapter and replaces any earlier one.
        mExtraOutlayAdapter = new OutlayAdapter(new ArrayList<>(), true);
        binding.rvCouponBase.setAdapter(mExtraOutlayAdapter);

    }

    public void setVisitType(String mVisitType) {
        LogUtil.logLongError(tag, "标记了visit_type=" + mVisitType);
        this.mVisitType = mVisitType;
    }

    public final void selectTab(int index) {
        // Index 1 highlights the second tab and any other value highlights the first. The index is
        // passed to the view model unchanged.
        if (index == 1) {
            binding.tvXieSecret2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvXieSecret2.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvXieSecret1.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvXieSecret1.setBackgroundResource(R.drawable.background_grey_6_line);
        } else {
            binding.tvXieSecret1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvXieSecret1.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvXieSecret2.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvXieSecret2.setBackgroundResource(R.drawable.background_grey_6_line);
        }
        viewModel.updateAddToIndex(index);
    }

    /**
     * Copies the pending coupon event into the fields and redraws the coupon rows. The other
     * LiveData must already hold a bean, because both branches dereference its value.
     */
    public final void refreshCouponState() {
        if (mCouponUpdateEvent != null) {
            mCouponId = mCouponUpdateEvent.getCouponId();
            mCouponCondition = mCouponUpdateEvent.getCouponCondition();
            mCouponReduce = mCouponUpdateEvent.getCouponReduce();
            mCouponPosition = mCouponUpdateEvent.getCouponPosition();
            LogUtil.logLongError(tag, "couponReduce=" + mCouponReduce);
            LogUtil.logLongError(tag, "couponId=" + mCouponId);
            LogUtil.logLongError(tag, "myUseCoupon=" + mUseCoupon);
            LogUtil.logLongError(tag, "isUseCoupon=" + mIsUseCoupon);
            if (mCouponId == -1) {
                mUseCoupon = false;
                //无优惠卷
                if (couponInfo != null) {
                    // couponInfo must carry a "usable" array when it is non-null, because size()
                    // is called on the result without a null check.
                    JSONArray usableCoupons = couponInfo.getJSONArray("usable");
                    binding.tvCouponTips.setText("");
                    if (usableCoupons.size() > 0) {
                        LogUtil.logLongError("万恶的优惠券", "计算4yiji" + "resultFee=" + result_fee);
                        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                        // The count of usable coupons fills the placeholder. With 3 entries, the
                        // string gets "3".
                        String availableText =Utils.getApp().getString(R.string.str_can_use_coupon,  String.valueOf(usableCoupons.size()));
                        binding.tvCouponAmount.setText(availableText);
                        LogUtil.logLongError("万恶的优惠券", "可用4");
                        mIsUseCoupon = true;
                        binding.tvCoupon1.setText(availableText);
                        // Each branch leaves exactly one of tvCoupon0 or tvCoupon1 visible, so
                        // changes to one branch must keep the other in step.
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon0.setVisibility(View.GONE);
                    } else {
                        mIsUseCoupon = false;
                        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                        binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                        LogUtil.logLongError("万恶的优惠券", "无可用4");
                        binding.tvCoupon1.setVisibility(View.GONE);
                        binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                        binding.tvCoupon0.setText(R.string.str_coupon_no);
                        binding.tvCoupon0.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIsUseCoupon = false;
                    binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                    LogUtil.logLongError("万恶的优惠券", "无可用41");
                    binding.tvCoupon1.setVisibility(View.GONE);
                    binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                    binding.tvCoupon0.setText(R.string.str_coupon_no);
                    binding.tvCoupon0.setVisibility(View.VISIBLE);
                }
            } else {
                // After this branch, mUseCoupon is true exactly when mCouponId is not -1.
                mUseCoupon = true;
                String couponAmount = calculateReduce();
                // couponAmount fills both the first and third placeholders, and the threshold
                // fills the second.
                binding.tvCouponTips.setText(Utils.getApp().getString(R.string.str_coupon_full_reduction,couponAmount,mCouponCondition,couponAmount));
                String amount = "-"+Utils.getApp().getString(R.string.str_rmb)+couponAmount;
                binding.tvCouponAmount.setText(amount);
                binding.tvCoupon0.setText(amount);
                binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                binding.tvCoupon0.setVisibility(View.VISIBLE);
                binding.tvCoupon1.setVisibility(View.GONE);
            }

            /**
             * 刷新金额
             */
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            // calculateReduce runs after mCouponReduce and mCouponCondition are set from the
            // event, so the bean gets the amount for this coupon.
            otherBean.setCouponAmount(calculateReduce());
            otherBean.setCouponId(mCouponId);
            viewModel.getOtherLiveData().setValue(otherBean);

            if (mCouponId != -1) {
                binding.setIsCouponShow(true);
            } else {
                binding.setIsCouponShow(false);
            }
            LogUtil.logLongError(tag, "计算金额111===theAmount==13");
            // calculateTheAmount runs after the bean is posted, and the binding receives the bean
            // only after that call.
            viewModel.calculateTheAmount();
            LogUtil.logLongError(tag, "计算金额13===标getTotalAmount=" + otherBean.getTotalAmount());
            binding.setEditOther(otherBean);

            LogUtil.logLongError("计算喜分initIncome", "=2=");

            refreshIncomeTips();

        } else {
            LogUtil.logLongError(tag, "mCouponUpdateEvent=null");
            // Without an event, the reduction is "0" and the id is the -1 sentinel. Only the
            // bean's fields are changed here, with no setValue or recalculation.
            mCouponReduce = "0";
            mCouponId = -1;
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            otherBean.setCouponAmount(calculateReduce());
            otherBean.setCouponId(mCouponId);
        }
    }
}
