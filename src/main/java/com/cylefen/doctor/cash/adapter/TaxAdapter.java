/*
 * Binds monthly tax rows that show the month, the income and the tax amount, with the str_rmb
 * string placed before each amount, and loads a background image when one is given. Taps on
 * tv_read_tax are reported through the adapter's child click handling.
 */
package com.cylefen.doctor.cash.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.TaxBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.List;

public class TaxAdapter extends BaseQuickAdapter<TaxBean,BaseViewHolder> {
    public TaxAdapter(@Nullable List<TaxBean> data) {
        super(R.layout.item_tax, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TaxBean item) {
        holder.setText(R.id.tv_time,item.getMonth())
                .setText(R.id.tv_income, holder.itemView.getResources().getString(R.string.str_rmb)+item.getIncome())
                .setText(R.id.tv_tax, holder.itemView.getResources().getString(R.string.str_rmb)+item.getAmount());
        // Registered again on every bind, so the child click reaches whatever handler is set on
        // the adapter for this row.
        holder.addOnClickListener(R.id.tv_read_tax);
        // The background loads only when back image is non-empty. Otherwise iv_bg is left untouched on
        // this bind.
        if(!TextUtils.isEmpty(item.getBack_image())){
            // The image path goes through UrlUtils.addBaseUrl before Glide loads it into iv_bg.
            Glide.with(holder.itemView.getContext()).load(UrlUtils.addBaseUrl(item.getBack_image())).into(
                    (ImageView)holder.getView(R.id.iv_bg));
        }
    }
}
