/*
 * Shows only each diagnosis detail entry's title, in tv_com of item_diagnosis_preview. The key is
 * not read, so no per-category image is set.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DiagnosisPreviewAdapter extends BaseQuickAdapter<DiagnosisDetailBean.DiseaseBean, BaseViewHolder> {

    public DiagnosisPreviewAdapter(@Nullable ArrayList<DiagnosisDetailBean.DiseaseBean> data) {
        super(R.layout.item_diagnosis_preview, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisDetailBean.DiseaseBean item) {
        // The title is passed through unchanged, so a null title shows as empty text.
        helper.setText(R.id.tv_com, item.title);

    }
}
