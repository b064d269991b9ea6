/*
 * Shows the entries of one monthly account, each with a time, name, status and signed amount. The
 * search_type code picks the sign and the colors of the amount and status together.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.MonthlyAccounInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonthlyAccountInfoAdapter extends BaseQuickAdapter<MonthlyAccounInfoBean.ListBean, BaseViewHolder> {

    public MonthlyAccountInfoAdapter(@Nullable List<MonthlyAccounInfoBean.ListBean> data) {
        super(R.layout.item_monthly_account_info, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, MonthlyAccounInfoBean.ListBean item) {


        String amount = item.amount;

        // Starts as the raw amount, but every branch below replaces it, so the shown amount always
        // carries a leading sign.
        String amountShowStr = amount;

        // "4" gives "+" in green, "5" or "6" give "-" in colorAided, and anything else gives "+"
        // in colorAidedTwo. A null search_type also falls into that last branch, since equals is
        // called on the literal. For example, search_type "5" with amount "30" shows "-30".
        if ("4".equals(item.search_type)) {
            amountShowStr = "+" + amount;
            helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen));
            helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen));
        } else if ("5".equals(item.search_type) || "6".equals(item.search_type)) {
            amountShowStr = "-" + amount;
            helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
            helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
        } else {
            amountShowStr = "+" + amount;
            helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
            helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
        }

        helper.setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_content, item.name)
                .setText(R.id.tv_status_name, item.status)
                .setText(R.id.tv_amount, amountShowStr);
    }
}
