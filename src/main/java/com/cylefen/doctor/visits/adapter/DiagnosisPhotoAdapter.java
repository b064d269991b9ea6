/*
 * Shows the complaint images of a diagnosis form as a list of photos, one image view per row in
 * item_visits_diagnosis_photo.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.DiagnosisFormBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class DiagnosisPhotoAdapter extends BaseQuickAdapter<DiagnosisFormBean.VisitBean.ComplaintBean.ImagesBean, BaseViewHolder> {

    public DiagnosisPhotoAdapter(@Nullable List<DiagnosisFormBean.VisitBean.ComplaintBean.ImagesBean> data) {
        super(R.layout.item_visits_diagnosis_photo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisFormBean.VisitBean.ComplaintBean.ImagesBean item) {
        // Each row only loads item.getUrl() into iv_photo with the default image settings; this
        // adapter sets no text or visibility.
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getUrl(), helper.getView(R.id.iv_photo));
    }
}
