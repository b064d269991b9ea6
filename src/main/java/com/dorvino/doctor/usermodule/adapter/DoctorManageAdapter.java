/*
 * Binds group-member rows with avatar, name and mobile. It also registers rl_img as a clickable
 * child, so a tap on that view reaches the adapter's child-click listener with the row position,
 * not the item-click listener.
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
 * Members of a patient group; the remove button (rl_img) goes to the child-click listener.
 */
public class DoctorManageAdapter extends BaseQuickAdapter<NewPatientBean.DataBean, BaseViewHolder> {
    public DoctorManageAdapter(List<NewPatientBean.DataBean> data) {
        super(R.layout.item_doctor_manage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewPatientBean.DataBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.url, helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_phone, item.mobile);
        // Registered on every bind, because recycled holders are rebound to other items.
        helper.addOnClickListener(R.id.rl_img);
    }
}
