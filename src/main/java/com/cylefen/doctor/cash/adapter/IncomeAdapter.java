/*
 * Lists income records grouped by month. Type 1 rows show a month with its total and invalid
 * income, and type 2 rows show a single entry. For each entry, the status code sets the sign put
 * before the amount and the colors of the amount and status name. A raw amount that already starts
 * with a minus turns the amount color to colorAided at the end.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeAdapter extends BaseMultiItemQuickAdapter<IncomeBean, BaseViewHolder> {

    public IncomeAdapter(@Nullable List<IncomeBean> data) {
        super(data);
        addItemType(1, R.layout.item_income_head);
        addItemType(2, R.layout.item_income_child);
    }

    @Override
    public void convert(final BaseViewHolder helper, IncomeBean item) {
        final int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                // Header rows show the month as text, with the totals placed into the total-income
                // and invalid-income resource strings.
                helper.setText(R.id.tv_time, String.valueOf(item.getMonth()))
                        .setText(R.id.tv_income_total, helper.itemView.getResources().getString(R.string.str_total_income, item.getTotal_money()))
                        .setText(R.id.tv_income_invalid, helper.itemView.getResources().getString(R.string.str_invalid_income, item.getExpire_money()));

                break;
            case 2:
                String inCome = "";
                // Status 0 gives "+" in colorAided, 1 gives "+" in colorAidedTwo, 2 and 3 give "-"
                // in grey, and any other code gives "+" in colorAidedTwo. For example, status 2
                // with amount "8.00" shows "-8.00".
                switch (item.getStatus()) {
                    case 0:
                        inCome = "+" + item.getAmount();
                        helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(),R.color.colorAided));

                        break;
                    case 1:
                        inCome = "+" + item.getAmount();
                        helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
                        break;
                    case 2:
                    case 3:
                        if(item.getStatus()==3){
                            inCome = "-" + item.getAmount();
                        }else {
                            inCome = "-" + item.getAmount();
                        }
                        helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_999999));
                        break;
                    default:
                        inCome = "+" + item.getAmount();
                        helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAidedTwo));
                        break;
                }

                helper.setText(R.id.tv_time, item.getCreated_at())
                        .setText(R.id.tv_content, item.getCommodity_name() + "-" + item.getSource_name())
                        .setText(R.id.tv_status_name, item.getStatus_name())
                        .setText(R.id.tv_amount, inCome);

                // Runs after the status colors, so it overrides them for the amount only, while
                // the status name keeps its status color. A null amount skips this check.
                if(item.getAmount()!=null&& item.getAmount().startsWith("-")){
                    helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                }
            default:
                break;
        }
    }
}
