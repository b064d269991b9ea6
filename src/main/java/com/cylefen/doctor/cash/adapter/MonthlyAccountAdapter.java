/*
 * Lists monthly account entries with their month, amount and status, marking the first row with a
 * round marker view.
 */
package com.cylefen.doctor.cash.adapter;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.MonthlyAccounBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthlyAccountAdapter extends BaseQuickAdapter<MonthlyAccounBean.DataBean, BaseViewHolder> {


    public MonthlyAccountAdapter(List<MonthlyAccounBean.DataBean> dataList) {
        super(R.layout.item_monthly_account, dataList);

    }

    @Override
    public void convert(BaseViewHolder helper, MonthlyAccounBean.DataBean item) {
        // Only adapter position 0 shows the marker. Every other row hides it, which also resets
        // recycled holders.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_round, true);
        } else {
            helper.setGone(R.id.view_round, false);
        }

        helper.setText(R.id.tv_time, item.month);
        // The amount is prefixed with a yen sign, so "120.00" shows as "￥120.00".
        helper.setText(R.id.tv_price, "￥" + item.amount);
        helper.setText(R.id.tv_state, item.status);
    }
}
