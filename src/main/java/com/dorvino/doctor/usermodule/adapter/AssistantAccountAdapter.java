/*
 * Shows assistant accounts as item_assistant_account rows, one per list entry, each with its name
 * and mobile number.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssistantAccountAdapter extends BaseQuickAdapter<AssistanBean.ListBean, BaseViewHolder> {

    public AssistantAccountAdapter( List<AssistanBean.ListBean> s) {
        super(R.layout.item_assistant_account, s );
    }

    @Override
    public void convert(BaseViewHolder helper, AssistanBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_num, item.mobile);
        // Registers tv_del as a child click target, so taps on it go to the adapter's item child
        // click listener and not to the row click.
        helper.addOnClickListener(R.id.tv_del);
    }

}
