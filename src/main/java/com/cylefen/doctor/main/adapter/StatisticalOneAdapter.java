/*
 * Renders statistic cards: a title with a colour drawable chosen by position, the value formatted
 * by OtherUtils.formatFloat, and an optional change indicator drawn by showDbChange when the
 * item's dbShow flag is set. Colours depend on binding position rather than on the item, so
 * reordering the items changes their colours.
 */
package com.cylefen.doctor.main.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.OtherUtils;

import java.util.List;

public class StatisticalOneAdapter extends BaseQuickAdapter<DoctorDataStatisticsBean.AmountBean, BaseViewHolder> {

    public StatisticalOneAdapter(List<DoctorDataStatisticsBean.AmountBean> data) {
        super(R.layout.item_statistical_one, data);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, DoctorDataStatisticsBean.AmountBean item) {
        TextView tv_title = helper.getView(R.id.tv_type_1);
        tv_title.setText(item.name);
        helper.setText(R.id.tv_amount_1, OtherUtils.formatFloat(item.value));
        // Hiding the change block when dbShow is false matters for recycled rows that showed one
        // before.
        if (item.dbShow) {
            helper.setGone(R.id.one_ll_d1,true);
            showDbChange(helper.getView(R.id.one_num_db1), item.dbValue, helper.getView(R.id.one_im_db1));
        } else {
            helper.setGone(R.id.one_ll_d1,false);
        }
        Drawable drawable;
        // Positions 0 to 5 map to colour drawables 1 to 6, and any later position reuses drawable
        // 1, so position 6 looks like position 0.
        if (helper.getBindingAdapterPosition() == 0) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_1);
        } else if (helper.getBindingAdapterPosition() == 1) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_2);
        } else if (helper.getBindingAdapterPosition() == 2) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_3);
        } else if (helper.getBindingAdapterPosition() == 3) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_4);
        } else if (helper.getBindingAdapterPosition() == 4) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_5);
        } else if (helper.getBindingAdapterPosition() == 5) {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_6);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.statistical_type_color_1);
        }
        // The drawable is placed left of the title at its own intrinsic size.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @SuppressLint("SetTextI18n")
    public final void showDbChange(TextView tv, float number, ImageView im_day) {
        if (number == 0) {
            tv.setText("持平");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            im_day.setVisibility(View.GONE);
        } else if (number > 0) {
            im_day.setVisibility(View.VISIBLE);
            im_day.setImageResource(R.mipmap.statistical_un);
            tv.setText("+" + OtherUtils.formatFloat(number));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        } else {
            im_day.setVisibility(View.VISIBLE);
            im_day.setImageResource(R.mipmap.statistical_down);
            tv.setText("" + OtherUtils.formatFloat(number));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_43cd80));
        }
    }
}
