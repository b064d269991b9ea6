/*
 * Shows clinic schedule rows with a morning slot and an afternoon slot. A slot whose value is "1"
 * is selected and reads str_sit_down; otherwise it is unselected and reads str_idle. Both slots
 * are child click targets.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ClinicBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClinicAdapter extends BaseQuickAdapter<ClinicBean, BaseViewHolder> {

    public ClinicAdapter(@Nullable List<ClinicBean> data) {
        super(R.layout.item_clinic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClinicBean item) {
        // Only the exact string "1" counts as on. Null, "0" or any other value shows idle, because
        // "1".equals copes with null.
        helper.getView(R.id.tv_morning).setSelected("1".equals(item.getMorning()));
        helper.setText(R.id.tv_morning,
                ("1".equals(item.getMorning()) ? Utils.getApp().getString(R.string.str_sit_down) : Utils.getApp().getString(R.string.str_idle)));
        helper.getView(R.id.tv_afternoon).setSelected("1".equals(item.getAfternoon()));
        helper.setText(R.id.tv_afternoon,
                ("1".equals(item.getAfternoon()) ? Utils.getApp().getString(R.string.str_sit_down) : Utils.getApp().getString(R.string.str_idle)));
        helper.addOnClickListener(R.id.tv_morning).addOnClickListener(R.id.tv_afternoon);
    }
}
