/*
 * Lists monthly income summaries: a year-month label with the income, payout and pending-income
 * figures, plus a detail button whose clicks go to the adapter's child-click listener.
 */
package com.cylefen.doctor.cash.adapter;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeListBean.ListBean, BaseViewHolder> {

    public IncomeListAdapter( List<IncomeListBean.ListBean> data) {
        super(R.layout.item_income_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IncomeListBean.ListBean item) {

        // Year and month are joined with the Chinese year and month characters, and no zero
        // padding is added here.
        helper.setText(R.id.tv_time, item.year + "年" + item.month + "月");
        helper.setText(R.id.tv_1, item.income);
        helper.setText(R.id.tv_2, item.pay);
        helper.setText(R.id.tv_3, item.waiting_income);
        helper.addOnClickListener(R.id.tv_mx);
    }
}
