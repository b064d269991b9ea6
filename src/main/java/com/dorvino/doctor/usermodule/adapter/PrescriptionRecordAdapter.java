/*
 * Shows prescription records in the item_patient_currency layout with an avatar, the patient name,
 * the prescription time and type, and the same joined archive summary line as the patient
 * adapters.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.PrescriptionRecordBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBeanNew;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class PrescriptionRecordAdapter extends BaseQuickAdapter<PrescriptionRecordBean.DataBean, BaseViewHolder> {

    public PrescriptionRecordAdapter(List<PrescriptionRecordBean.DataBean> data) {
        super(R.layout.item_patient_currency, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PrescriptionRecordBean.DataBean item) {

        // A null avatar passes an empty URL, so displayLogo is still called for every row.
        if (item.avatar!=null){
            ImageUtil.displayLogo(Utils.getApp(),item.avatar.getUrl(), helper.getView(R.id.iv_avatar));
        }else {
            ImageUtil.displayLogo(Utils.getApp(),"", helper.getView(R.id.iv_avatar));
        }

        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_time,item.prescription_created_at);
        // tv_type shows the source name in the new-patient list but holds prescription_type here.
        helper.setText(R.id.tv_type,item.prescription_type);
        List<ArchiveBeanNew> archiveBeans = item.archives;
        if (archiveBeans!=null&&archiveBeans.size()>0){
            StringBuilder infoA= new StringBuilder();
            for (ArchiveBeanNew archiveBean : item.archives) {
                infoA.append(archiveBean.name).append(" | ");
            }
            // Removes the last " | ", so names "A", "B" and "C" join to "A | B | C | " and are
            // trimmed to "A | B | C".
            if (infoA.length()>0){
                infoA =new StringBuilder(infoA.substring(0, infoA.length() - 3));
            }

            // archive_count supplies the number, read separately from the list, while an empty or
            // null list hides the view instead.
            String str="就诊人("+item.archive_count+")"+infoA.toString();
            LogUtil.logLongError(TAG,"所有就诊人："+"="+str);
            helper.setText(R.id.tv_archive_name,str);
            helper.setGone(R.id.tv_archive_name,true);
        }else {
            helper.setGone(R.id.tv_archive_name,false);
        }


    }
}
