/*
 * Renders statistic rows in whole numbers: a title, a value and an optional change indicator,
 * using the same flat, rise and fall display rules as the float card adapter.
 */
package com.cylefen.doctor.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StatisticalTwoAdapter extends BaseQuickAdapter<DoctorDataStatisticsBean.AmountBean, BaseViewHolder> {

    public StatisticalTwoAdapter(List<DoctorDataStatisticsBean.AmountBean> data) {
        super(R.layout.item_statistical_two, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DoctorDataStatisticsBean.AmountBean item) {
        helper.setText(R.id.tv_title, item.name);
        // The value and the change are cast to int, which truncates toward zero: 2.7 shows as 2,
        // and a change of -0.5 becomes 0 and reads as flat.
        helper.setText(R.id.num_1, String.valueOf((int)item.value));
        if (item.dbShow) {
            helper.setGone(R.id.ll_d1,true);
            showDbChange(helper.getView(R.id.num_db1), (int)item.dbValue, helper.getView(R.id.im_db1));
        } else {
            helper.setGone(R.id.ll_d1,false);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showDbChange(TextView tv, int number, ImageView im_day) {
        if (number == 0) {
            tv.setText("持平");
            tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            im_day.setVisibility(View.GONE);
        } else if (number > 0) {
            im_day.setVisibility(View.VISIBLE);
            im_day.setImageResource(R.mipmap.statistical_un);
            tv.setText("+" + number);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        } else {
            im_day.setVisibility(View.VISIBLE);
            im_day.setImageResource(R.mipmap.statistical_down);
            tv.setText("" + number);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_43cd80));
        }
    }


}
