/*
 * Fills the same item_doctor_patient layout with the same avatar, name and mobile binding as
 * DoctorGroupSearchAdapter. A change to that layout's ids affects both adapters.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * Patients of the doctor: avatar, name (remark first) and mobile.
 */
public class DoctorListAdapter extends BaseQuickAdapter<NewPatientBean.DataBean, BaseViewHolder> {
    public DoctorListAdapter(List<NewPatientBean.DataBean> data) {
        super(R.layout.item_doctor_patient, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewPatientBean.DataBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.url, helper.getView(R.id.iv_avatar));
        // The name and mobile are public fields read directly, and a null value goes straight to
        // setText.
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_phone, item.mobile);
    }
}
