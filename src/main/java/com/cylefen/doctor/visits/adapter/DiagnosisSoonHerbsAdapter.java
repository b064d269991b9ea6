/*
 * Lists herbs as single text lines in the item_visits_diagnosis_herbs layout.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class DiagnosisSoonHerbsAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {


    public DiagnosisSoonHerbsAdapter(@Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_visits_diagnosis_herbs, data);
    }

    @Override
    public void convert(BaseViewHolder holder, EditRecordBean.RecipeBean item) {
        // The fields are joined with no spaces after a leading dot; for example, name X, weight 10
        // and unit g give "·X10g".
        holder.setText(R.id.tv_content, "·" + item.getName() + item.getWeight() + item.getMain_unit());
    }
}
