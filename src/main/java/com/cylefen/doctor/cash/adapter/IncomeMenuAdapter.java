/*
 * Fills a menu list with income type labels, each row showing only the item's value text.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeMenuAdapter extends BaseQuickAdapter<IncomeTypeBean, BaseViewHolder> {

    public IncomeMenuAdapter(@Nullable List<IncomeTypeBean> data) {
        super(R.layout.item_income_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IncomeTypeBean item) {
        // Only the type's value is displayed; no other field of the item reaches the row.
        helper.setText(R.id.tv_name, item.getValue());
    }
}
