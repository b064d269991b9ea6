/*
 * Shows each diagnosis template's name next to a count of its items.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubjectItemAdapter extends BaseQuickAdapter<DiagnosisTemplatesBean, BaseViewHolder> {

    public SubjectItemAdapter(List<DiagnosisTemplatesBean> data) {
        super(R.layout.item_subject_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisTemplatesBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // A null items list counts as 0 instead of failing. A template with 5 items shows 5 inside
        // the parenthesized label.
        int size = 0;
        if (item.getItems() != null) {
            size = item.getItems().size();
        }
        helper.setText(R.id.tv_num, "(共" + size + "题)");
    }
}
