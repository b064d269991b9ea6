/*
 * Binds each prescription list entry to an item_prescription_review row with the avatar, the
 * archive name, a bracketed line naming the student, and the creation time.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.PrescriptionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class PrescriptionReviewAdapter extends BaseQuickAdapter<PrescriptionListBean.ListBean, BaseViewHolder> {
    public PrescriptionReviewAdapter(List<PrescriptionListBean.ListBean> data) {
        super(R.layout.item_prescription_review, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PrescriptionListBean.ListBean item) {
        ImageUtil.displayLogo(helper.itemView.getContext(),item.avatar_url,helper.getView(R.id.iv_avatar));

        // The text is str_assistant, then student_name, then str_assistant_edit, and it is then
        // shown in tv_name_be wrapped in parentheses. A null student_name appears as the text
        // "null".
        String name =helper.itemView.getResources().getString(R.string.str_assistant)+item.student_name+helper.itemView.getResources().getString(R.string.str_assistant_edit);

        helper.setText(R.id.tv_name,item.archive_name);
        helper.setText(R.id.tv_name_be,"("+name+")");

        helper.setText(R.id.tv_time,item.created_at);

    }
}
