/*
 * Binds each case record to one row of item_medical_chat. It builds a single patient summary
 * string from the archive info and writes it along with the diagnosis, creation time, prescription
 * text and order number.
 */
package com.nornenix.commonlibrary.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.CaseItemBean;

import java.util.List;

public class ChatRecipeAdapter extends BaseQuickAdapter<CaseItemBean, BaseViewHolder> {

    public ChatRecipeAdapter(@Nullable List<CaseItemBean> data) {
        super(R.layout.item_medical_chat, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CaseItemBean item) {
        String patientInfo = "";

        // When archive_info is null the name view gets an empty string. Sex 1 appends 男, sex 2
        // appends 女, and any other value appends nothing.
        if (item.archive_info != null) {
            patientInfo = item.archive_info.name;
            if (item.archive_info.sex == 1) {
                patientInfo += " 男";
            } else if (item.archive_info.sex == 2) {
                patientInfo += " 女";
            }

            if (item.archive_info.age > 0) {
                patientInfo += " " + item.archive_info.age + "岁";
            } else {
                patientInfo += " ";
            }

            // Months are added only for ages up to 6, including 0. For example, age 0 with
            // diff_month 5 gives the name, then a space from the else branch above, then 5个月.
            if (item.archive_info.age <= 6) {
                if (item.archive_info.diff_month > 0) {
                    patientInfo += item.archive_info.diff_month + "个月";
                }
            }
        }

        helper.setText(R.id.tv_result, item.diagnosis)
                .setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_name, patientInfo);

        helper.setText(R.id.tv_medicina, item.prescription_items_str);
        helper.setText(R.id.tv_order_num, "单号：" + item.no);

    }
}
