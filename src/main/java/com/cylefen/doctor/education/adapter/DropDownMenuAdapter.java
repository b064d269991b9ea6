/*
 * Binds id/name pairs into menu_item rows and marks the name view as selected from each item's
 * select flag. This lets a selector drawable or colour state show the current choice.
 */
package com.cylefen.doctor.education.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.IdNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DropDownMenuAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {

    public DropDownMenuAdapter(@Nullable List<IdNameBean> data) {
        super(R.layout.menu_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IdNameBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // The selected state must be set on every bind, in both directions, because rows are
        // recycled.
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
    }
}
