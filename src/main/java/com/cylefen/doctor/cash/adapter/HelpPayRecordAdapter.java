/*
 * Shows payment records as a list that mixes month header rows with record rows, reusing the
 * income list layouts. Each item's view type picks the layout, 1 for a header and 2 for a record,
 * and convert fills only the views of that layout.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.HelpPayBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class HelpPayRecordAdapter extends BaseMultiItemQuickAdapter<HelpPayBean, BaseViewHolder> {

    public HelpPayRecordAdapter(@Nullable List<HelpPayBean> data) {
        super(data);

        // Items must report type 1 or 2 to get one of these layouts. Type 1 rows carry the month
        // totals, and type 2 rows carry single payments.
        addItemType(1, R.layout.item_income_head);
        addItemType(2, R.layout.item_income_child);
    }

    @Override
    public void convert(final BaseViewHolder helper, HelpPayBean item) {
        final int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                // Header text is the month, followed by the spent and refunded totals, each
                // formatted into a resource string.
                helper.setText(R.id.tv_time, String.valueOf(item.getMonth()))
                        .setText(R.id.tv_income_total, helper.itemView.getResources().getString(R.string.str_expend_pay_head, item.getExpend_money()))
                        .setText(R.id.tv_income_invalid, helper.itemView.getResources().getString(R.string.str_refund_pay_head, item.getRefund_money()));

                break;
            case 2:

                // Status 2 colors the amount and status text with colorAided; every other status
                // uses the neutral 333333 color. Both colors are set on each bind, so recycled
                // rows are reset.
                if (item.getStatus() == 2) {
                    helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                    helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided));
                } else {
                    helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_333333));
                    helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_333333));
                }
                helper.setText(R.id.tv_time,item.getCreated_at())
                        .setText(R.id.tv_content, item.getPayment() + "-" + item.getArchive_name())
                        .setText(R.id.tv_status_name, item.getExplain())
                        .setText(R.id.tv_amount, item.getAmount());
                ImageUtil.displayLogo(helper.itemView.getContext(), item.getUrl(),
                        helper.getView(R.id.iv_type));

            default:
                break;
        }
    }
}
