/*
 * Fills each withdrawal log row with its description text (extra) and its amount, giving one row
 * per CashBean.CasheLogBean in the list the adapter holds.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashDetailAdapter extends BaseQuickAdapter<CashBean.CasheLogBean, BaseViewHolder> {


    public CashDetailAdapter(@Nullable List<CashBean.CasheLogBean> data) {
        super(R.layout.item_cash_detail_logs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CashBean.CasheLogBean item) {
        // Both values go into the views as the item gives them, with no formatting done here.
        helper.setText(R.id.tv_content, item.getExtra())
                .setText(R.id.tv_amount, item.getAmount());
    }
}
