/*
 * Renders patient-education articles as white rows showing the title, description, author name,
 * click count and the author's avatar. It reads the list item's public fields directly, with no
 * formatting beyond turning the count into text.
 */
package com.cylefen.doctor.education.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.EduPatientListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class EduPatientAdapter extends BaseQuickAdapter<EduPatientListBean.ListBean, BaseViewHolder> {

    public EduPatientAdapter(@Nullable List<EduPatientListBean.ListBean> data) {
        super(R.layout.item_edu_patient, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EduPatientListBean.ListBean item) {

        // The white background is set in code on each bind and is not left to the row layout.
        helper.itemView.setBackgroundResource(R.color.white);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_info, item.description);
        helper.setText(R.id.tv_name, item.author_name);
        // Appending an empty string turns the numeric count into text. Passing the int directly
        // would make setText treat it as a string resource id.
        helper.setText(R.id.tv_click_count, item.click_count + "");
        // displayLogo is used for the avatar, unlike the cover loading elsewhere that uses
        // displayImageDefault.
        ImageUtil.displayLogo(helper.itemView.getContext(), item.author_avatar, (ImageView) helper.getView(R.id.im_avatar));
    }
}
