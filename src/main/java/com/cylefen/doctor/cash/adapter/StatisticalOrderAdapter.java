/*
 * Shows month header rows and order rows in one flat list, where each StatisticalOrderBean's item
 * type picks the layout registered in the constructor, and convert fills in the fields for that
 * type. A header row shows the month, with the order count and total amount formatted into string
 * resources. An order row shows the time, the archive name joined with the order number, the
 * status name, the amount and a logo image loaded through ImageUtil.
 */
package com.cylefen.doctor.cash.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.StatisticalOrderBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class StatisticalOrderAdapter extends BaseMultiItemQuickAdapter<StatisticalOrderBean, BaseViewHolder> {

    public StatisticalOrderAdapter(@Nullable List<StatisticalOrderBean> data) {
        super(data);
        // 1: month header, 2: order row
        addItemType(1, R.layout.item_statistical_order_head);
        addItemType(2, R.layout.item_income_child);
    }

    @Override
    public void convert(BaseViewHolder helper, StatisticalOrderBean item) {
        // The view type equals the item type the bean reports, so case 1 fills a header and case 2
        // an order row; a bean of any other type is not filled in here.
        switch (helper.getItemViewType()) {
            case 1:
                // The month and order count are converted with String.valueOf, so a month of 3
                // shows as "3", with no padding or month name.
                helper.setText(R.id.tv_time,String.valueOf(item.getMonth()))
                        .setText(R.id.tv_income_total, helper.itemView.getResources()
                                .getString(R.string.str_total_order_count,
                                        String.valueOf(item.getOrder_number())))
                        .setText(R.id.tv_total_amount, helper.itemView.getResources()
                                .getString(R.string.str_total_order_amount, item.getTotal_amount()));
                break;
            case 2:
                item.getStatus();
                // Both the amount and the status label are set to the main color on every bind, so
                // a recycled row never keeps a color from an item it showed before.
                helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));
                helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));

                helper.setText(R.id.tv_time,item.getCreated_at())
                        .setText(R.id.tv_content, item.getArchive_name()+" | " + item.getNo())
                        .setText(R.id.tv_status_name, item.getStatus_name())
                        .setText(R.id.tv_amount, item.getAmount());
                ImageUtil.displayLogo(helper.itemView.getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_type));
                break;
        }
    }
}
