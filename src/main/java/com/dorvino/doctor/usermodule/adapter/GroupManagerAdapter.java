/*
 * Binds group rows with the name and the count in full-width parentheses, for example "（3）". It
 * registers iv_remove so remove taps reach the child-click listener. The class extends the
 * draggable base adapter.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Groups being managed: name and member count, with the remove button (iv_remove).
 */
public class GroupManagerAdapter extends BaseItemDraggableAdapter<GroupBean, BaseViewHolder> {
    public GroupManagerAdapter(List<GroupBean> data) {
        super(R.layout.item_group_manager, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, "（" + item.getCount() + "）");
        // Registered again on each bind, because holders are recycled across items.
        helper.addOnClickListener(R.id.iv_remove);
    }
}
