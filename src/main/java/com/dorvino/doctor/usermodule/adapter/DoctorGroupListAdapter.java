/*
 * Binds each group row to its name and its member count. The count is placed between full-width
 * parentheses, so a count of 5 shows as "（5）".
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Patient groups with their member count.
 */
public class DoctorGroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {
    public DoctorGroupListAdapter(List<GroupBean> data) {
        super(R.layout.item_doctor_group, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // getCount is concatenated as it stands, with no formatting or range check.
        helper.setText(R.id.tv_num, "（" + item.getCount() + "）");
    }
}
