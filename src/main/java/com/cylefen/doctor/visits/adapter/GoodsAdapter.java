/*
 * Shows herb goods rows with name, packing, weight, unit and dosage in item_herbs_goods. A divider
 * is drawn under every row except the last.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {

    public int mode = 0;

    public GoodsAdapter(@Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_herbs_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        helper.setText(R.id.tv_g_name, item.getName());
        helper.setText(R.id.tv_goods_packing, item.getPacking_bottle());
        helper.setText(R.id.tv_num, item.getWeight());
        helper.setText(R.id.tv_g_unit, item.getMain_unit());
        helper.setText(R.id.tv_goods_dosage, item.getDosage());
        // setVisible(false) makes the price INVISIBLE, not GONE, so it still takes up its space in
        // the row layout.
        helper.setVisible(R.id.tv_g_price, false);
        // A divider is shown unless the row is the last item in mData. For example, with 3 items,
        // positions 0 and 1 show it and position 2 hides it.
        helper.setGone(R.id.v_line, helper.getAdapterPosition() == mData.size() - 1 ? false : true);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
