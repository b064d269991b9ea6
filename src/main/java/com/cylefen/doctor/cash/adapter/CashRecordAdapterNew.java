/*
 * Renders withdrawal records, each row showing the bank used, the creation time, the amount, the
 * tax and the amount actually received, plus a review status label. The tax views are hidden when
 * the tax is zero. The status label's text and color follow the record's status code.
 */
package com.cylefen.doctor.cash.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CashBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashRecordAdapterNew extends BaseQuickAdapter<CashBean, BaseViewHolder> {

    public CashRecordAdapterNew(@Nullable List<CashBean> data) {
        super(R.layout.item_cash_record_new, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CashBean item) {
        // Placeholder text from resources. It is kept when the record has no bank card or when its
        // type is not 1, 2 or 3.
        String bank = Utils.getApp().getResources().getString(R.string.str_not_yet);

        if (item.getBank_card() != null) {
            if (item.getType() == 3) {
                bank = item.getBank_card().getBank();
            } else if (item.getType() == 2) {
                bank = item.getBank_card().getBank();
            } else if (item.getType() == 1) {
                bank = item.getBank_card().getBank();
            }
        }
        holder.setText(R.id.tv_bank, bank)
                .setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_amount, item.getAmount())
                .setText(R.id.tv_tax_amount, Utils.getApp().getString(R.string.str_tax_label, item.getTax()))
                .setText(R.id.tv_exchange_amount, Utils.getApp().getString(R.string.str_exchange_label, item.getActual_amount()));
        // A tax of exactly zero hides both the tax label and its icon; any other value, negative
        // included, shows them, and this is set on every bind.
        if (item.getTax().doubleValue() == 0) {
            holder.setGone(R.id.tv_tax_amount, false);
            holder.setGone(R.id.iv_tax, false);
        } else {
            holder.setGone(R.id.tv_tax_amount, true);
            holder.setGone(R.id.iv_tax, true);
        }
        // Status 0 shows the in-review text in the main color, 2 shows the not-passed text in
        // colorAided, and 1 clears the text. Other codes leave the label as it was.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.tv_status_name, Utils.getApp().getString(R.string.str_review_ing))
                .setTextColor(R.id.tv_status_name,Utils.getApp().getResources().getColor(R.color.colorMain));
                break;
            case 1:
                holder.setText(R.id.tv_status_name, "");
                break;
            case 2:
                holder.setText(R.id.tv_status_name, Utils.getApp().getString(R.string.str_review_no_pass))
                .setTextColor(R.id.tv_status_name,Utils.getApp().getResources().getColor(R.color.colorAided));
                break;
            default:
                break;
        }

    }
}
