/*
 * Draggable list adapter for warehouse choices. Each row shows the warehouse name, up to two
 * optional tip lines, and a check icon and border that follow the item's isChoice flag.
 */
package com.nornenix.commonlibrary.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.util.ArrayList;

public class CommonListDecWarehouseAdapter extends BaseItemDraggableAdapter<WarehouseListBean.WarehouseBean, BaseViewHolder> {

    public CommonListDecWarehouseAdapter(ArrayList<WarehouseListBean.WarehouseBean> data) {
        super(R.layout.common_list_dec_warehouse_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WarehouseListBean.WarehouseBean item) {

        helper.setText(R.id.tv_name, item.warehouse_name);

        // setGone with false hides the view and with true shows it. Null or empty tip text hides
        // the line, so no blank gap remains in the row.
        if (TextUtils.isEmpty(item.sale_stock_str)) {
            helper.setGone(R.id.tv_tips1, false);
        } else {
            helper.setGone(R.id.tv_tips1, true);
            helper.setText(R.id.tv_tips1, item.sale_stock_str);
        }

        if (TextUtils.isEmpty(item.replace_str)) {
            helper.setGone(R.id.tv_tips2, false);
        } else {
            helper.setGone(R.id.tv_tips2, true);
            helper.setText(R.id.tv_tips2, item.replace_str);
        }

        // isChoice is only read here and never changed by this adapter. Both branches reset the
        // icon and the background so that recycled rows show the current item's state.
        if (item.isChoice) {
            helper.setImageResource(R.id.im_check, R.mipmap.round_check_main);
            helper.setBackgroundRes(R.id.ll_item, R.drawable.shape_btn_main_k_5dp);
        } else {
            helper.setImageResource(R.id.im_check, R.mipmap.round_check_hui);
            helper.setBackgroundRes(R.id.ll_item, R.drawable.shape_btn_a7_k_5dp);
        }
    }
}
