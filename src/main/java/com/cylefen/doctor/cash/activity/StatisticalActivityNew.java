/*
 * Hosts the monthly and yearly income statistics tabs and lets the doctor hide or show the income
 * figures. The current show state comes first from the loaded doctor record and then from
 * view-model update results and IncomeShowEvent broadcasts. This activity both posts and receives
 * that event, so each state change also refreshes its own title text and empty overlay. Showing
 * again needs a verification code sent to the bound mobile; hiding needs only a confirmation
 * dialog.
 */
package com.cylefen.doctor.cash.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.databinding.ActivityStatisticalNewBinding;
import com.cylefen.doctor.cash.fragment.StatisticalCalendarFragmentNew;
import com.cylefen.doctor.cash.viewmodel.IncomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.AuthCodeDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.event.IncomeShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatisticalActivityNew extends BaseBindingActivity<ActivityStatisticalNewBinding, IncomeViewModel> {
    public List<String> titles;
    public List<Fragment> fragments;
    public CommonDialog hideDialog;
    public AuthCodeDialog authCodeDialog;
    /**
     * Value 1 means figures are visible, and any other value covers them with the empty view.
     * Value 2 is the state from which showing needs a code.
     */
    public int showState;
    public String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_new;
    }

    public void onClick(View v) {

    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent is called only while the
        // activity exists.
        EventBus.getDefault().register(this);

        translucent(true);
        setTranslucentClor(OtherUtils.getColorCompat(R.color.colorMain));

        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);
        mBinding.titleLayout.getRightTextView().setTextColor(Color.WHITE);
        mBinding.titleLayout.setLeftImage(R.mipmap.back_white);
        mBinding.titleLayout.getRightTextView().setOnClickListener(this::onRightTextClick);

        mBinding.titleLayout.setBackgroundColor(OtherUtils.getColorCompat(R.color.colorMain));

        titles = new ArrayList<>();
        titles.add(getString(R.string.str_statistics_for_month));
        titles.add(getString(R.string.str_statistics_for_year));

        fragments = new ArrayList<>();
        // true selects the monthly fragment and false the yearly one, matching the title order
        // above.
        fragments.add(StatisticalCalendarFragmentNew.newInstance(true));
        fragments.add(StatisticalCalendarFragmentNew.newInstance(false));

        mBinding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        // A limit equal to the fragment count, here 2, keeps both tabs in memory while switching.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightTextClick(View view) {
        requestHide();
    }

    /**
     * From state 2 the request is to show, so a bound mobile and a code are needed. Any other
     * state asks to hide through a confirmation dialog.
     */
    public final void requestHide() {
        if (showState == 2) {
            if (null == mobile || mobile.isEmpty()) {
                MyToastUtil.showText(getString(R.string.str_not_bound_phone));
                return;
            }

            // The dialog is created once and reused, so its listener is attached only once.
            if (null == authCodeDialog) {
                authCodeDialog = AuthCodeDialog.newInstance(3);
                authCodeDialog.setSureClickListener(this::submitAuthCode);
            }
            authCodeDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
        } else {
            showHideDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IncomeShowEvent event) {
        // Events posted by onShowStateChanged come back here too, which is how the title and
        // overlay update after a change.
        showState = event.getValue();
        updateEmptyView();
    }

    public final void updateEmptyView() {
        if (showState == 1) {
            mBinding.llNull.setVisibility(View.GONE);
            mBinding.titleLayout.setRightText(getString(R.string.str_hide));
        } else {
            mBinding.llNull.setVisibility(View.VISIBLE);
            mBinding.titleLayout.setRightText(getString(R.string.str_show));
        }
    }

    public void showHideDialog() {
        // A new dialog is created on each request and replaces the earlier reference.
        hideDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_hide_must_identity));
        hideDialog.setOnSureClickListener(this::onHideConfirmed);
        hideDialog.show(getSupportFragmentManager(), "hideCommonDialog");
    }

    private void onHideConfirmed(View v) {
        hideDialog.dismiss();
        // Hiding sends state 2 with empty mobile and code, since no verification is needed.
        mViewModel.updateRecord(2, "", "");
    }

    @Override
    public void initData() {
        // The update result is the new show state; loadDoctorInfo then fills in the initial state
        // and mobile.
        mViewModel.getUpdateResult().observe(this, this::onShowStateChanged);
        mViewModel.getDoctorInfo().observe(this, this::onDoctorLoaded);
        mViewModel.loadDoctorInfo();
    }


    private void onShowStateChanged(Integer value) {
        if (null != value) {
            showState = value;
            // Posting this event, rather than calling updateEmptyView directly, also notifies any
            // other registered subscribers.
            EventBus.getDefault().post(new IncomeShowEvent(value));
            // The code dialog is closed only after a successful state change, so it stays open
            // while the request is pending.
            if (null != authCodeDialog && authCodeDialog.getShowsDialog()) {
                authCodeDialog.dismiss();
            }
        }
    }

    private void submitAuthCode(String authCode) {
        mViewModel.updateRecord(1, mobile, authCode);
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadDoctorInfo();
    }

    private void onDoctorLoaded(DoctorInfoBean.DoctorBean doctorBean) {
        mobile = doctorBean.getMobile();
        // The doctor's arrive value is used directly as the show state, using the same 1 and 2
        // meanings.
        showState = doctorBean.getArrive();
        updateEmptyView();
    }
}
