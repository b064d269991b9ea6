/*
 * Binds a list of MonthlyTypeBean entries to rows built from item_income_menu and shows each
 * entry's name in tv_name; the base adapter calls convert once for each row it binds.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.MonthlyTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthlyMenuAdapter extends BaseQuickAdapter<MonthlyTypeBean, BaseViewHolder> {
    public MonthlyMenuAdapter(@Nullable List<MonthlyTypeBean> data) {
        super(R.layout.item_income_menu, data);
    }
    @Override
    public void convert(BaseViewHolder holder, MonthlyTypeBean item) {
        holder.setText(R.id.tv_name,item.name);
    }
}
