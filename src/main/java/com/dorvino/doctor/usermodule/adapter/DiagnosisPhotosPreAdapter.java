/*
 * Binds the same photo categories into the item_diagnosis_photos_pre layout, with the title in
 * tv_com and a fixed image in iv_src picked by key.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DiagnosisPhotosPreAdapter extends BaseQuickAdapter<DiagnosisDetailBean.DiseaseBean, BaseViewHolder> {

    public DiagnosisPhotosPreAdapter(@Nullable ArrayList<DiagnosisDetailBean.DiseaseBean> data) {
        super(R.layout.item_diagnosis_photos_pre, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisDetailBean.DiseaseBean item) {
        helper.setText(R.id.tv_com, item.title);
        //固定4类图片
        if ("tongue_coating_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos1);
        } else if ("lingual_fundus_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos2);
        } else if ("face_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos3);
        } else {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_zhan);
        }
    }
}
