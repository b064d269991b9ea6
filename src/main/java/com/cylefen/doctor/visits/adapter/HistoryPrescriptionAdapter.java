/*
 * Renders past prescription records. Each row has a visit-type tag, time, visit number, patient
 * name, diagnosis, sex, age, seed type, and the herbs joined into one line.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.List;

public class HistoryPrescriptionAdapter extends BaseQuickAdapter<VisitsRecordItemBean, BaseViewHolder> {

    public HistoryPrescriptionAdapter(@Nullable List<VisitsRecordItemBean> data) {
        super(R.layout.item_history_prescription, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitsRecordItemBean item) {
        // Each recognised visit_type sets its own background, text colour and label on
        // tv_visits_type. "text" and any unlisted value hide the tag.
        if ("text".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, false);
        } else if ("images".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_green_25_line).setTextColor(R.id.tv_visits_type,
                    ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen))
                    .setText(R.id.tv_visits_type, R.string.str_visits_photo);
        } else if ("phone".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_red_25_line).setTextColor(R.id.tv_visits_type,
                    ContextCompat.getColor(helper.itemView.getContext(), R.color.colorAided))
                    .setText(R.id.tv_visits_type, R.string.str_visits_hand);
        } else if ("replace".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_main_50_line).setTextColor(R.id.tv_visits_type,
                    ContextCompat.getColor(helper.itemView.getContext(), R.color.main_color))
                    .setText(R.id.tv_visits_type, R.string.str_visits_replace);
        } else if ("photo".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_lan_50_line).setTextColor(R.id.tv_visits_type,
                    ContextCompat.getColor(helper.itemView.getContext(), R.color.color_6f8eff))
                    .setText(R.id.tv_visits_type, R.string.str_visits_pai);
        } else if ("wechat".equals(item.getVisit_type())) {
            helper.setGone(R.id.tv_visits_type, true);
            helper.setBackgroundRes(R.id.tv_visits_type, R.drawable.background_blue_50_line).setTextColor(R.id.tv_visits_type,
                    ContextCompat.getColor(helper.itemView.getContext(), R.color.color_217bf1))
                    .setText(R.id.tv_visits_type, R.string.str_visits_wx);
        } else {
            helper.setGone(R.id.tv_visits_type, false);
        }
        // The holder setters return the holder, so the four text fields are chained together.
        helper.setText(R.id.tv_diagnostic_time, item.getCreated_at())
                .setText(R.id.tv_visits_no, item.visit_no)
                .setText(R.id.tv_name, item.getArchive_name())
                .setText(R.id.tv_result, item.getDiagnosis());
        // The sex text is cleared first because a recycled row would otherwise keep the old value
        // when sex is neither 1 nor 2.
        helper.setText(R.id.tv_sex, "");
        if (item.getSex() == 1) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_man);
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, R.string.str_diagnosis_woman);
        }


        // The age is built from years plus months. For example, age 3 with diff_month 5 gives
        // "3岁5个月", and age 10 gives "10岁".
        String age = "";
        if (item.getAge() > 0) {
            age += item.getAge() + "岁";
        }
        // Months are added only when the age is 6 or less. An age of 0 with diff_month 8 gives
        // just "8个月", and an age of 0 with no months gives an empty string.
        if (item.getAge() <= 6 && item.diff_month > 0) {
            age += item.diff_month + "个月";
        }
        helper.setText(R.id.tv_age, age);


        // The seed type uses INVISIBLE rather than GONE when it is empty, so the space it takes in
        // the row stays the same.
        if (!TextUtils.isEmpty(item.seed_type_name)) {
            helper.setVisible(R.id.tv_seedtype, true).setText(R.id.tv_seedtype, item.seed_type_name);
        } else {
            helper.setVisible(R.id.tv_seedtype, false).setText(R.id.tv_seedtype, "");
        }

        // If prescription_item is null, the herb line stays empty. An empty list also gives an
        // empty string.
        String s = "";
        if (item.prescription_item != null) {
            StringBuilder hb = new StringBuilder();
            for (EditRecordBean.RecipeBean p : item.prescription_item) {
                hb.append(p.getName()).append(p.getWeight()).append(p.getMain_unit()).append("、");
            }
            // drop the trailing separator
            if (hb.length() > 1) {
                // For example, two herbs A10g and B5g build "A10g、B5g、", which becomes "A10g、B5g".
                s = hb.substring(0, hb.length() - 1);
            } else {
                s = hb.toString();
            }
        }
        helper.setText(R.id.tv_medicinal_items, s);
    }
}
