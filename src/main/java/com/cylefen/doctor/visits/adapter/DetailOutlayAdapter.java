/*
 * Binds outlay rows, each showing a name and an amount from one OutlayBean. The amount is shown as
 * the getter returns it, with no formatting or currency prefix added here.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;

import java.util.List;

public class DetailOutlayAdapter extends BaseQuickAdapter<VisitsDetailBean.OutlayBean, BaseViewHolder> {
    public DetailOutlayAdapter(@Nullable List<VisitsDetailBean.OutlayBean> data) {
        super(R.layout.item_detail_outlay, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitsDetailBean.OutlayBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_amount, item.getAmount());
    }
}
