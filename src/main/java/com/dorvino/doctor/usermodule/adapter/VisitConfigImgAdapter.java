/*
 * Binds diagnosis entries as selectable photo tiles. A tile looks selected when its entry is
 * chosen or required. A hint label marks optional history records or required entries. The picture
 * is picked by the entry's key, and any other key gets a generic upload image.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VisitConfigImgAdapter extends BaseQuickAdapter<DiagnosisDetailBean.DiseaseBean, BaseViewHolder> {

    public VisitConfigImgAdapter(@Nullable List<DiagnosisDetailBean.DiseaseBean> data) {
        super(R.layout.item_visit_config_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisDetailBean.DiseaseBean item) {
        helper.setText(R.id.tv_name, item.title);

        // A required value of 1 forces the selected look even when isChoice is false.
        if (item.isChoice || item.required == 1) {
            helper.getView(R.id.ll_root).setSelected(true);
            helper.setImageResource(R.id.im_check_img, R.mipmap.select_diagnosis_img);
        } else {
            helper.getView(R.id.ll_root).setSelected(false);
            helper.setImageResource(R.id.im_check_img, R.mipmap.select_diagnosis_hui);
        }

        // The label is hidden and cleared first, because a recycled holder would otherwise keep
        // the previous entry's hint.
        helper.setGone(R.id.tv_info, false);
        helper.setText(R.id.tv_info, "");

        if ("historical_medical_records".equals(item.key)) {
            helper.setGone(R.id.tv_info, true);
            helper.setText(R.id.tv_info, "(选填)");
        }

        // Because this runs after the key check, the required label replaces the optional one when
        // both apply.
        if (item.required == 1) {
            helper.setGone(R.id.tv_info, true);
            helper.setText(R.id.tv_info, "(必选)");
        }

        if ("tongue_coating_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos1);
        } else if ("lingual_fundus_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos2);
        } else if ("face_photo".equals(item.key)) {
            helper.setImageResource(R.id.iv_src, R.mipmap.diagnosis_photos3);
        } else {
            helper.setImageResource(R.id.iv_src, R.mipmap.question_upload);
        }
    }
}
