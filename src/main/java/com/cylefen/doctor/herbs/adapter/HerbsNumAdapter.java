/*
 * Binds a list of gram amounts to rows, adding a g suffix to each.
 */
package com.cylefen.doctor.herbs.adapter;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 药味克数条目
 */
public class HerbsNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HerbsNumAdapter(List<String> list) {
        super(R.layout.item_herbs_num, list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item is shown as given, so "10" reads "10g" and an empty string reads just "g".
        helper.setText(R.id.tv_name_num, item + "g");
    }
}
