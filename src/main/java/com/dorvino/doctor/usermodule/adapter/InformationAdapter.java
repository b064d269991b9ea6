/*
 * Binds each questionnaire information item with its title and a required marker.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Patient information items a questionnaire asks for; required ones are marked.
 */
public class InformationAdapter extends BaseQuickAdapter<DiagnosisDetailBean.DiseaseBean, BaseViewHolder> {
    public InformationAdapter(List<DiagnosisDetailBean.DiseaseBean> data) {
        super(R.layout.item_information, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisDetailBean.DiseaseBean item) {
        helper.setText(R.id.tv_title, item.title);
        // Only the value 1 shows tv_required. Both 0 and any other code hide it.
        helper.setGone(R.id.tv_required, item.required == 1);
    }
}
