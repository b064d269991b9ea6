/*
 * Builds case rows for a colleague's records. A send mode flag chooses between showing ll_send and
 * tv_xq. Each row shows the diagnosis, time, items and a name line made from the archive's name,
 * sex and age.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.PatientMedicalRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @function:同事就诊病例
 **/
public class ColleaeMedicalCaseAdapter extends BaseQuickAdapter<PatientMedicalRecordsBean.ListBean, BaseViewHolder> {


    /**
     * Public and read on every bind, so a change only shows after the rows are refreshed.
     */
    public boolean sendMode;

    public ColleaeMedicalCaseAdapter(boolean sendMode, List<PatientMedicalRecordsBean.ListBean> s) {
        super(R.layout.item_colleae_medical_case, s);
        this.sendMode = sendMode;
    }

    @Override
    public void convert(BaseViewHolder helper, PatientMedicalRecordsBean.ListBean item) {
        // setGone(id, true) shows a view and false hides it, so exactly one of ll_send and tv_xq
        // is visible.
        if (sendMode) {
            helper.setGone(R.id.ll_send, true);
            helper.setGone(R.id.tv_xq, false);
        } else {
            helper.setGone(R.id.ll_send, false);
            helper.setGone(R.id.tv_xq, true);

        }
        // When archive_info is null, the name line stays empty.
        String name = "";
        if (item.archive_info != null) {
            name = item.archive_info.name;
            int sex = item.archive_info.sex;
            String age = " ";
            if (sex == 1) {
                name += " " + "男";
            } else if (sex == 2) {
                name += " " + "女";
            }
            if (item.archive_info.age > 0) {
                age = " " + item.archive_info.age + "岁";
            }

            // Months are added only at age 6 or under. Age 2 with diff_month 3 gives " 2岁3个月"; age
            // 0 with diff_month 5 gives " 5个月", because age keeps its initial " ".
            if (item.archive_info.age <= 6 && item.archive_info.diff_month > 0) {
                age += item.archive_info.diff_month + "个月";
            }
            name += age;
        }

        helper.setText(R.id.tv_result, item.diagnosis);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_medicina, item.items);
    }

}
