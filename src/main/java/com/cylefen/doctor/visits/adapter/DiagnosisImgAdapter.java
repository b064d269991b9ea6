/*
 * Binds a list of diagnosis images, each with an optional caption, into the item_diagnosis_img row
 * layout through the BaseQuickAdapter holder callback.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.DiagnosisImgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.ArrayList;

public class DiagnosisImgAdapter extends BaseQuickAdapter<DiagnosisImgBean, BaseViewHolder> {


    public DiagnosisImgAdapter(@Nullable ArrayList<DiagnosisImgBean> data) {
        super(R.layout.item_diagnosis_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisImgBean bean) {
        // With this holder, setGone(id, true) shows the view and false removes it from the layout,
        // so the caption row only appears when a title exists. Rows are recycled, which is why the
        // else branch also clears the text.
        if (!TextUtils.isEmpty(bean.title)) {
            helper.setText(R.id.tv_com, bean.title);
            helper.setGone(R.id.tv_com, true);
        } else {
            helper.setGone(R.id.tv_com, false);
            helper.setText(R.id.tv_com, "");
        }

        // The image URL goes to the shared loader, which uses its default settings and loads into
        // the iv_src view.
        ImageUtil.displayImageDefault(helper.itemView.getContext(), bean.imgUrl, helper.getView(R.id.iv_src));
    }
}
