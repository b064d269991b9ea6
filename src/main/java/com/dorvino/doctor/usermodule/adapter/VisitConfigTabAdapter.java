/*
 * Binds diagnosis entries as tabs. The root and name views are both marked selected when the entry
 * is chosen or its required flag is 1.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VisitConfigTabAdapter extends BaseQuickAdapter<DiagnosisDetailBean.DiseaseBean, BaseViewHolder> {

    public VisitConfigTabAdapter(@Nullable List<DiagnosisDetailBean.DiseaseBean> data) {
        super(R.layout.item_visit_config_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisDetailBean.DiseaseBean item) {
        helper.setText(R.id.tv_name, item.title);
        if (item.isChoice || item.required == 1) {
            helper.getView(R.id.ll_root).setSelected(true);
            helper.getView(R.id.tv_name).setSelected(true);
        } else {
            helper.getView(R.id.ll_root).setSelected(false);
            helper.getView(R.id.tv_name).setSelected(false);
        }

        // The info view is visible only for required entries and gone otherwise, so a recycled tab
        // never keeps a stale state.
        helper.setGone(R.id.tv_info, item.required == 1);
    }
}
