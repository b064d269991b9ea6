/*
 * Binds diagnosis sign rows as question-and-answer pairs taken from each sign's name and value,
 * with the line view hidden on the first row only.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.DiagnosisFormBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiagnosisAdapter extends BaseQuickAdapter<DiagnosisFormBean.VisitBean.ComplaintBean.SignsBean, BaseViewHolder> {
    public DiagnosisAdapter(@Nullable List<DiagnosisFormBean.VisitBean.ComplaintBean.SignsBean> data) {
        super(R.layout.item_visits_diagnosis, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DiagnosisFormBean.VisitBean.ComplaintBean.SignsBean item) {
        helper.setText(R.id.tv_question, item.getName());
        helper.setText(R.id.tv_answer, item.getValue());
        // setGone(false) makes the line GONE at position 0, so the list starts without a divider.
        // Every other position sets it VISIBLE, which undoes the hide on recycled holders.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }

}
