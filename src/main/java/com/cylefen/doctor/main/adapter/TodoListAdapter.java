/*
 * Binds each backlog entry to an item_todo_list row with two buttons, a status action and a
 * dismiss action, whose labels depend on relation_type. For photo-visit entries, the notice line
 * is replaced by patient and remark lines built from extra_data.photo_visit. System-assigned ones
 * also get a deadline line. Views changed in one branch are reset in the other, so a recycled row
 * never keeps an earlier entry's text or visibility. Clicks on both buttons go to the adapter's
 * child-click listener.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.BackLogRBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TodoListAdapter extends BaseQuickAdapter<BackLogRBean.ListBean, BaseViewHolder> {
    public TodoListAdapter(List<BackLogRBean.ListBean> data) {
        super(R.layout.item_todo_list, data);

    }

    @Override
    public void convert(BaseViewHolder holder, BackLogRBean.ListBean item) {
        holder.setText(R.id.tv_name, item.content);
        if (TextUtils.isEmpty(item.button_str)) {
            holder.setGone(R.id.tv_stattus, false);
        } else {
            holder.setGone(R.id.tv_stattus, true);
            holder.setText(R.id.tv_stattus, item.button_str);
        }
        if (TextUtils.isEmpty(item.notice_msg)) {
            holder.setGone(R.id.tv_info, false);
            holder.setText(R.id.tv_info, "");

        } else {
            holder.setGone(R.id.tv_info, true);
            holder.setText(R.id.tv_info, item.notice_msg);
        }
        // The deadline line starts hidden and the dismiss label starts at its default, so only the
        // branches below can show or relabel them.
        holder.setGone(R.id.tv_time_end, false);
        holder.setText(R.id.tv_strhu, "忽略");
        // visit_template gets the diagnose and cancel labels. student_prescription relabels only
        // the dismiss button, and any other type keeps the defaults set just above.
        if ("visit_template".equals(item.relation_type)) {
            holder.setText(R.id.tv_stattus, "去诊断");
            holder.setText(R.id.tv_strhu, "取消诊断");
        } else if ("student_prescription".equals(item.relation_type)) {
            holder.setText(R.id.tv_strhu, "作废");
        }


        // For photo visits the notice line is hidden even when notice_msg was bound above, and the
        // patient and remark lines appear instead.
        if ("photo_visit".equals(item.relation_type)) {
            holder.setGone(R.id.tv_info_1, true);
            holder.setGone(R.id.tv_info_2, true);
            holder.setGone(R.id.tv_info, false);

            String patientStr = "";

            String beizhu = "";


            if (item.extra_data != null && item.extra_data.photo_visit != null) {
                int is_system = item.extra_data.photo_visit.is_system;
                int is_confirm = item.extra_data.photo_visit.is_confirm;
                String end_time = item.extra_data.photo_visit.end_time;
                holder.setText(R.id.tv_stattus, "去诊断");
                holder.setText(R.id.tv_strhu, "取消诊断");
                // A system-assigned visit always shows the status button and a deadline built from
                // end_time. With is_confirm 0 it gets the accept label; otherwise it gets the
                // diagnose label and a reworded deadline.
                if (is_system == 1) {
                    holder.setGone(R.id.tv_time_end, true);
                    holder.setText(R.id.tv_time_end, "在" + end_time + "前可接单，逾期将分配给其他医生");
                    holder.setGone(R.id.tv_stattus, true);
                    holder.setText(R.id.tv_strhu, "放弃");
                    if (is_confirm == 0) {
                        holder.setText(R.id.tv_stattus, "接单诊断");
                    } else {
                        holder.setText(R.id.tv_time_end, "在" + end_time + "前可诊断，逾期将分配给其他医生");
                        holder.setText(R.id.tv_stattus, "去诊断");
                    }
                }

                if (!TextUtils.isEmpty(item.extra_data.photo_visit.symptom)) {
                    beizhu = item.extra_data.photo_visit.symptom;
                }


                BackLogRBean.ArchiveInfoBean archive_info = item.extra_data.photo_visit.archive_info;
                if (archive_info != null) {

                    String name = archive_info.name;
                    int sex = archive_info.sex;
                    int age = archive_info.age;
                    int diff_month = archive_info.diff_month;
                    if (sex == 1) {
                        name += " 男";
                    } else if (sex == 2) {
                        name += " 女";
                    }
                    // Age example: age 3 with diff_month 5 gives " 3岁5个月", and age 0 with
                    // diff_month 8 gives " 8个月". Age 10 drops the months. Sex 1 or 2 appends a
                    // label; any other value appends nothing.
                    String ageStr = " ";
                    if (age > 0) {
                        ageStr = " " + age + "岁";
                    }

                    if (age <= 6 && diff_month > 0) {
                        ageStr += diff_month + "个月";
                    }
                    patientStr = name + ageStr;
                }
            }

            // Without extra_data or archive_info, these lines are still shown, holding only their
            // prefixes.
            holder.setText(R.id.tv_info_1, "患者：" + patientStr);
            holder.setText(R.id.tv_info_2, "备注：" + beizhu);
        } else {
            holder.setGone(R.id.tv_info_1, false);
            holder.setGone(R.id.tv_info_2, false);
            holder.setText(R.id.tv_info_1, "");
            holder.setText(R.id.tv_info_2, "");

        }
        holder.addOnClickListener(R.id.tv_strhu);
        holder.addOnClickListener(R.id.tv_stattus);
    }
}
