/*
 * Draggable list adapter for decocting methods. It renders each name as a chip whose colours
 * follow isChoice, and shows a delete icon only for entries that are not system entries.
 */
package com.nornenix.commonlibrary.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;

import java.util.ArrayList;

public class CommonListDecoctAdapter extends BaseItemDraggableAdapter<DecoctingMethodBean.DataListBean, BaseViewHolder> {

    public CommonListDecoctAdapter(ArrayList<DecoctingMethodBean.DataListBean> data) {
        super(R.layout.common_list_dec_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DecoctingMethodBean.DataListBean item) {

        helper.setText(R.id.tv_name, item.name);

        if (item.isChoice) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp(), R.color.white));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_btn_main_5dp);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(Utils.getApp(), R.color.color_373637));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_btn_a7_k_5dp);
        }

        // An is_system of 1 hides the delete icon, so built-in methods offer no delete control.
        // Any other value shows the icon.
        if (item.is_system == 1) {
            helper.setGone(R.id.im_del, false);
        } else {
            helper.setGone(R.id.im_del, true);
        }

        // Registers the delete icon for the adapter's child-click listener, so the host receives
        // taps together with the row position. The registration happens even when the icon is
        // hidden.
        helper.addOnClickListener(R.id.im_del);
    }
}
