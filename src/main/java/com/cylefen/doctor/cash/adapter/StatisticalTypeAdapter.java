/*
 * Lists StatisticalMonthBean entries, one per row of item_statistical_type, with each entry's name
 * and amount. Each bind also draws a colored dot to the left of the name, and the dot's color
 * cycles through six fixed colors by row position. For this, convert loads a separate copy of the
 * type_color_point drawable, tints it and sets it as the name's left compound drawable.
 */
package com.cylefen.doctor.cash.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.StatisticalMonthBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StatisticalTypeAdapter extends BaseQuickAdapter<StatisticalMonthBean.DataBean.ListBean, BaseViewHolder> {
    public StatisticalTypeAdapter(@Nullable List<StatisticalMonthBean.DataBean.ListBean> data) {
        super(R.layout.item_statistical_type, data);
    }
    @Override
    public void convert(BaseViewHolder holder, StatisticalMonthBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_type,item.getName())
                .setText(R.id.tv_amount,item.getAmount());
        TextView tvType = holder.getView(R.id.tv_type);
        // mutate so each row's color point does not share state with the others
        GradientDrawable adrawable = (GradientDrawable) Utils.getApp().getResources().getDrawable(R.drawable.type_color_point).mutate();
        // The color comes from the holder's adapter position: position 7 gives 7 % 6 = 1 and so
        // the second color, while a position of -1 gives -1 % 6 = -1, which matches no case and
        // leaves the dot in the drawable's own color.
        int position = holder.getAdapterPosition();
        switch (position % 6) {
            case 0:
                //F7931C
                adrawable.setColor(Color.parseColor("#F7931C"));
                break;
            case 1:
                //FF5502
                adrawable.setColor(Color.parseColor("#FF5502"));
                break;
            case 2:
                //FDF406
                adrawable.setColor(Color.parseColor("#FDF406"));
                break;
            case 3:
                //0BB9C5
                adrawable.setColor(Color.parseColor("#0BB9C5"));
                break;
            case 4:
                //D063FF
                adrawable.setColor(Color.parseColor("#D063FF"));
                break;
            case 5:
                //2C75D4
                adrawable.setColor(Color.parseColor("#2C75D4"));
                break;
        }
        tvType.setCompoundDrawablesWithIntrinsicBounds(adrawable, null, null, null);
    }
}
