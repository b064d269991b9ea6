/*
 * Shows medical case cards with diagnosis, time, a name line made from the patient's name, sex and
 * age, the prescription text, and a type tag. The tag's label, colour and background depend on
 * visit_type, status and is_complaint.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.CaseItemBean;

import java.util.List;

public class MedicalCaseAdapter extends BaseQuickAdapter<CaseItemBean, BaseViewHolder> {

    public MedicalCaseAdapter(@Nullable List<CaseItemBean> data) {
        super(R.layout.item_medical_case, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CaseItemBean item) {
        // If archive_info is null, the name line is empty. Otherwise it joins the name, an
        // optional sex word and the age.
        String name = "";
        if (item.archive_info != null) {
            name += item.archive_info.name;
            if (item.archive_info.sex == 1) {
                name += " 男";
            } else if (item.archive_info.sex == 2) {
                name += " 女";
            }
            // The age starts with a space, so an entry with name N, sex 1, age 3 and diff_month 5
            // reads "N 男 3岁5个月".
            String age = " ";
            if (item.archive_info.age > 0) {
                age += item.archive_info.age + "岁";
            }
            // Months are added only for ages of 6 or less. For example, age 0 with diff_month 4
            // adds just "4个月".
            if (item.archive_info.age <= 6 && item.archive_info.diff_month > 0) {
                age += item.archive_info.diff_month + "个月";
            }
            name += age;
        }
        helper.setText(R.id.tv_result, item.diagnosis)
                .setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_name, name)
                ;
        helper.setText(R.id.tv_medicina, item.prescription_items_str);

        // The tag is first made visible because a recycled row may have hidden it. Only the status
        // 0/1 case with another is_complaint value hides it again.
        helper.setGone(R.id.tv_type, true);
        // Self-built records get a fixed green label. This check comes before any status logic.
        if ("user_medical_records".equals(item.visit_type)) {
            helper.setText(R.id.tv_type, "自建病历");
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(Utils.getApp(), R.color.color_5ea804));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_btn_5ea804_k_3dp);
        } else {
            // The main-colour style is the default here. The status 0/1 branches then override it
            // with the blue style.
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(Utils.getApp(), R.color.main_color));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_btn_main_k_3dp);
            // Status 0 or 1 shows form labels that depend on is_complaint: 1 and 2 each get their
            // own label. Any other value hides the tag.
            if (item.status == 0 || item.status == 1) {
                if (item.is_complaint == 1) {
                    helper.setText(R.id.tv_type, "问诊单");
                    helper.setTextColor(R.id.tv_type, ContextCompat.getColor(Utils.getApp(), R.color.color_1aa1fb));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_btn_0099ff_k_3dp);
                } else if (item.is_complaint == 2) {
                    helper.setText(R.id.tv_type, "照方单");
                    helper.setTextColor(R.id.tv_type, ContextCompat.getColor(Utils.getApp(), R.color.color_1aa1fb));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_btn_0099ff_k_3dp);
                } else {
                    helper.setGone(R.id.tv_type, false);
                }
            } else {
                // For other statuses, is_complaint 1 or 2 is checked before visit_type. For
                // example, a "photo" visit with is_complaint 1 still gets the is_complaint 1
                // label. The last branch is the fallback label.
                if (item.is_complaint == 1) {
                    helper.setText(R.id.tv_type, "问诊开方");
                } else if (item.is_complaint == 2) {
                    helper.setText(R.id.tv_type, "照方开方");
                } else if ("share".equals(item.visit_type)) {
                    helper.setText(R.id.tv_type, "分享开方");
                } else if ("visits".equals(item.visit_type)) {
                    helper.setText(R.id.tv_type, "问诊开方");
                } else if ("images".equals(item.visit_type)) {
                    helper.setText(R.id.tv_type, "照方开方");
                } else if ("photo".equals(item.visit_type)) {
                    helper.setText(R.id.tv_type, "拍照开方");
                } else {
                    helper.setText(R.id.tv_type, "开方用药");
                }
            }
        }
    }
}
