/*
 * Fills item_patient_currency rows with a new patient's avatar, name, creation time and source
 * name, plus a one-line summary of the patient's archives.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBeanNew;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class NewPatientAdapter extends BaseQuickAdapter<NewPatientBean.DataBean, BaseViewHolder> {
    public NewPatientAdapter(List<NewPatientBean.DataBean> data) {
        super(R.layout.item_patient_currency, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewPatientBean.DataBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.url, helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_time,item.created_at);
        helper.setText(R.id.tv_type,item.source_name);
        List<ArchiveBeanNew> archiveBeans = item.archives;
        // A null or empty archive list hides the summary view; otherwise each name is logged and
        // joined.
        if (archiveBeans != null && archiveBeans.size() > 0) {
            StringBuilder infoA = new StringBuilder();
            for (ArchiveBeanNew archiveBean : item.archives) {
                LogUtil.logLongError(TAG, "就诊人=" + archiveBean.name);
                infoA.append(archiveBean.name).append(" | ");
            }
            // Drops the trailing three-character " | " separator, so names "A" and "B" give "A | B
            // | ", which is trimmed to "A | B".
            if (infoA.length() > 0) {
                infoA =  new StringBuilder(infoA.substring(0, infoA.length() - 3));
            }

            // The count is the list size, so two archives produce the prefix followed by "(2)A |
            // B", with no space before the names.
            String str = "就诊人(" + item.archives.size() + ")" + infoA.toString();
            LogUtil.logLongError(TAG, "所有就诊人：=" + str);
            helper.setText(R.id.tv_archive_name, str);
            helper.setGone(R.id.tv_archive_name, true);
        } else {
            helper.setGone(R.id.tv_archive_name, false);
        }
    }
}
