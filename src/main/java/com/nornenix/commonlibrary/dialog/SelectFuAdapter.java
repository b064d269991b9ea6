/*
 * Binds each powder usage config bean to one grid cell, showing its name in tv_name and reflecting
 * isChoice as the view's selected state.
 */
package com.nornenix.commonlibrary.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.util.List;

public class SelectFuAdapter extends BaseQuickAdapter<WarehouseListBean.PowderUsageConfigBean, BaseViewHolder> {

    public SelectFuAdapter(List<WarehouseListBean.PowderUsageConfigBean> list) {
        super(R.layout.item_dialog_fu, list);
    }

    @Override
    public void convert(BaseViewHolder helper, WarehouseListBean.PowderUsageConfigBean bean) {
        TextView textView = helper.itemView.findViewById(R.id.tv_name);
        textView.setText(bean.name);
        // Because the selected state follows isChoice, calling notifyDataSetChanged after flipping
        // isChoice redraws the chosen cell.
        textView.setSelected(bean.isChoice);
    }
}
