/*
 * Shows each help entry as a row containing only its title, using the single item_help_new layout.
 */
package com.cylefen.doctor.main.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.HelpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpBean, BaseViewHolder> {

    public HelpAdapter(@Nullable List<HelpBean> data) {
        super(R.layout.item_help_new, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
