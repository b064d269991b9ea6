/*
 * Draggable list adapter that shows each area's name in common_list_dec_area_item and styles the
 * name view by the item's is_other flag.
 */
package com.nornenix.commonlibrary.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.AreasBean;

import java.util.ArrayList;

public class CommonListDecAreaAdapter extends BaseItemDraggableAdapter<AreasBean, BaseViewHolder> {

    public CommonListDecAreaAdapter(ArrayList<AreasBean> data) {
        super(R.layout.common_list_dec_area_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AreasBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // An is_other of 1 gets white text on the main-colour background, and every other value
        // gets dark text on the grey background. Both branches set the colour and the background,
        // so a recycled row never keeps the previous item's style.
        if (item.getIs_other() == 1) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp(), R.color.white));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_btn_main_3dp);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp(), R.color.color_373637));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_btn_grey_k_3dp);
        }
    }
}
