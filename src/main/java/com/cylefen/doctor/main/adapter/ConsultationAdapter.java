/*
 * Binds each complaint entry into a consultation row showing the archive name, creation time,
 * template name, an age label, and a sex label taken from the nested archive info.
 */
package com.cylefen.doctor.main.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.dorvino.doctor.visits.bean.ComplaintListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsultationAdapter extends BaseQuickAdapter<ComplaintListBean.ListBean, BaseViewHolder> {
    public ConsultationAdapter(@Nullable List<ComplaintListBean.ListBean> data) {
        super(R.layout.item_consultation, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComplaintListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.archive_name);
        helper.setText(R.id.tv_time, item.created_at);
        helper.setText(R.id.tv_visit_template_name, item.visit_template_name);

        ComplaintListBean.ArchiveInfo archive_info = item.archive_info;
        //年龄和性别
        helper.setGone(R.id.tv_sex, false);
        // For ages up to 6, months are appended: age 3 with diff_month 4 gives "3岁4个月", and age 0
        // with 5 months gives "5个月". Age 10 gives "10岁" whatever the months.
        String mmAge = "";
        if (item.age > 0) {
            mmAge = item.age + "岁";
        }

        if (item.age <= 6) {
            if (item.diff_month > 0) {
                mmAge += item.diff_month + "个月";
            }
        }
        helper.setText(R.id.tv_age, mmAge);

        // Sex 1 and 2 show their labels; any other value, or a missing archive_info, leaves the
        // label hidden by the reset above.
        if (archive_info != null) {
            if (archive_info.sex == 1) {
                helper.setText(R.id.tv_sex, "男");
                helper.setGone(R.id.tv_sex, true);
            } else if (archive_info.sex == 2) {
                helper.setText(R.id.tv_sex, "女");
                helper.setGone(R.id.tv_sex, true);
            }
        }


    }
}
