/*
 * Binds follow-up rows in the shared item_patient_currency layout with avatar, name and a
 * preformatted revisit date. It also sets an archive-count label that is hidden when the count is
 * zero or negative.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.FollowUpVisitBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * Patients due for a follow-up visit: avatar, name, visit date and number of archives.
 */
public class FollowUpVisitAdapter extends BaseQuickAdapter<FollowUpVisitBean.ListBean, BaseViewHolder> {
    public FollowUpVisitAdapter(List<FollowUpVisitBean.ListBean> data) {
        super(R.layout.item_patient_currency, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowUpVisitBean.ListBean item) {
        // avatar may be null, so its url is read only when avatar exists. Otherwise null is handed
        // to ImageUtil.
        ImageUtil.displayLogo(Utils.getApp(), item.avatar == null ? null : item.avatar.url, helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_time, item.revisit_date_str);
        // The label text is always set but shown only when archive_count > 0. A count of 2 shows
        // "就诊人(2)", and a count of 0 hides the label.
        helper.setText(R.id.tv_archive_name, "就诊人(" + item.archive_count + ")");
        helper.setGone(R.id.tv_archive_name, item.archive_count > 0);
    }
}
