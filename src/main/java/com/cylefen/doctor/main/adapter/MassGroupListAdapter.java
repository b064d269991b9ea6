/*
 * Renders a checkable list of groups: each row shows the group name, a filled or empty round icon
 * taken from the item's check flag, and a divider line that is hidden only on the last row.
 */
package com.cylefen.doctor.main.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MassGroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public MassGroupListAdapter(List<GroupBean> data) {
        super(R.layout.main_item_maxx_group_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_check,R.mipmap.round_check_fill);
        } else {
            helper.setImageResource(R.id.iv_check,R.mipmap.round);
        }
        // The test uses the current data size, so after rows are appended the old last row keeps
        // its divider hidden until it is bound again.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.line,false);
        } else {
            helper.setGone(R.id.line,true);
        }
    }

}
