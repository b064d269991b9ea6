/*
 * Binds selectable group rows, showing the name and a check icon chosen from isCheck. The class
 * extends the library's draggable base adapter, but nothing here turns dragging on.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Groups a patient can be put in; the checked ones carry a check mark.
 */
public class GroupChoiceAdapter extends BaseItemDraggableAdapter<GroupBean, BaseViewHolder> {
    public GroupChoiceAdapter(List<GroupBean> data) {
        super(R.layout.item_group_choice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The icon is chosen only at bind time, so after isCheck changes the row has to be
        // notified again.
        helper.setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.check : R.mipmap.check_normal);
    }
}
