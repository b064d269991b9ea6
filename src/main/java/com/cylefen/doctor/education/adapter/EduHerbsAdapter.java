/*
 * Fills item_edu_herbs rows with a herb's pinyin name and its ordinary name. It only copies the
 * two strings and has no other state or logic.
 */
package com.cylefen.doctor.education.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.EduHerbsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduHerbsAdapter extends BaseQuickAdapter<EduHerbsBean, BaseViewHolder> {

    public EduHerbsAdapter(@Nullable List<EduHerbsBean> data) {
        super(R.layout.item_edu_herbs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EduHerbsBean item) {
        // The pinyin line and the name line are set together through the helper's chained setters.
        helper.setText(R.id.tv_name_pinyin, item.getName_pinyin())
                .setText(R.id.tv_name, item.getName());
    }
}
