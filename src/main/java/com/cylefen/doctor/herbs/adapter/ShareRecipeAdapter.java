/*
 * Binds each ShareRecipeListBean to an item_share_recipe row, filling its text views and
 * registering two buttons for child clicks.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.bean.ShareRecipeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareRecipeAdapter extends BaseQuickAdapter<ShareRecipeListBean, BaseViewHolder> {
    public ShareRecipeAdapter(@Nullable List<ShareRecipeListBean> data) {
        super(R.layout.item_share_recipe, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareRecipeListBean item) {
        // Amount is the str_rmb prefix followed by the raw amount string. Status joins two fields
        // with a space, so "paid" and "done" show as "paid done". Whether the order-detail button
        // is shown depends on whether prescription_id is empty.
        helper.setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_recipe_name, item.getName())
                .setText(R.id.tv_amount, helper.itemView.getResources().getString(R.string.str_rmb) + item.getAmount())
                .setText(R.id.tv_status, item.getStatus() + " " + item.getOrder_status())
                .setGone(R.id.tv_order_detail, !TextUtils.isEmpty(item.getPrescription_id()))
                .addOnClickListener(R.id.tv_recipe_detail)
                .addOnClickListener(R.id.tv_order_detail);
    }
}
