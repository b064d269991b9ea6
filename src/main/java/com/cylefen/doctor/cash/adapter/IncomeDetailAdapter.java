/*
 * Shows an income's details as name and value pairs, one row per item, both taken as they are from
 * the item.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean.IncmoesBean, BaseViewHolder> {

    public IncomeDetailAdapter(@Nullable List<IncomeDetailBean.IncmoesBean> data) {
        super(R.layout.item_income_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IncomeDetailBean.IncmoesBean item) {
        // Each row has only these two text fields, both set on every bind, so nothing from a
        // previous bind needs resetting.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
