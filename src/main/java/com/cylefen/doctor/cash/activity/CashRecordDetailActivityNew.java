/*
 * Shows one withdrawal record taken from the intent's "item" extra: the record is bound to the
 * layout as a whole, and its log entries are shown in a list through CashDetailAdapter. The tax
 * header and the list start hidden and only appear when the record has log entries. Nothing is
 * fetched over the network; all data arrives with the intent.
 */
package com.cylefen.doctor.cash.activity;

import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.CashDetailAdapter;
import com.cylefen.doctor.cash.bean.CashBean;
import com.cylefen.doctor.cash.databinding.ActivityCashRecordDetailNewBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.List;

/**
 * @description  提现详情
 */
@Route(path = "/cash/CashRecordDetailActivityNew")
public class CashRecordDetailActivityNew extends BaseBindingActivity<ActivityCashRecordDetailNewBinding, BaseViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_record_detail_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Hides the log section up front so it stays hidden unless entries are found below.
        translucent(true);
        mBinding.titleLayout.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setTitleText(getString(R.string.str_cash_detail));
        mBinding.rlTaxTitle.setVisibility(View.GONE);
        mBinding.rvContent.setVisibility(View.GONE);
        mBinding.titleLayout.getmLeftImageView().setOnClickListener(this::onBackClick);

        // Requires the "item" extra set by CashRecordActivityNew.
        CashBean item = (CashBean) getIntent().getSerializableExtra("item");

        // For type 3 records with an empty bank name, a fixed label replaces it before binding so
        // the bank field is not blank.
        if (item.getType() == 3 && TextUtils.isEmpty(item.getBank_card().getBank())){
            item.getBank_card().setBank("支付宝提现");
        }

        mBinding.setItem(item);

        List<CashBean.CasheLogBean> cashProfileDetail = item.getCashe_log();
        // A null or empty log keeps the header and list hidden.
        if (cashProfileDetail == null || cashProfileDetail.size() == 0) {
            mBinding.rlTaxTitle.setVisibility(View.GONE);
            mBinding.rvContent.setVisibility(View.GONE);
        } else {
            mBinding.rlTaxTitle.setVisibility(View.VISIBLE);
            mBinding.rvContent.setVisibility(View.VISIBLE);
            CashDetailAdapter adapter = new CashDetailAdapter(cashProfileDetail);
            mBinding.rvContent.setAdapter(adapter);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Nothing to reload, since everything shown comes from the intent extra.
     */
    @Override
    public void onNetRefresh() {

    }
}
