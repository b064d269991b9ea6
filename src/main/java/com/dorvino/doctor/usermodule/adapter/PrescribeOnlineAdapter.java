/*
 * Shows patients in item_prescribe_online rows with an avatar, a name line that includes any
 * alias, and an archive summary. Taps on ll_r go to the adapter's child-click listener.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBeanNew;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class PrescribeOnlineAdapter extends BaseQuickAdapter<NewPatientBean.DataBean, BaseViewHolder> {
    public PrescribeOnlineAdapter(List<NewPatientBean.DataBean> data) {
        super(R.layout.item_prescribe_online, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewPatientBean.DataBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.url, helper.getView(R.id.iv_avatar));
        // With an alias, the line reads the alias and then the name in full-width parentheses, so
        // "Li" and "Wang" give "Li（Wang）".
        if (TextUtils.isEmpty(item.aliases)){
            helper.setText(R.id.tv_name,item.name);
        }else {
            String name=item.aliases+"（"+item.name+"）";
            helper.setText(R.id.tv_name,name);
        }


        List<ArchiveBeanNew> archiveBeans = item.archives;
        // A null or empty archive list hides the summary view.
        if (archiveBeans!=null&&archiveBeans.size()>0){
            StringBuilder infoA= new StringBuilder();
            for (ArchiveBeanNew archiveBean : item.archives) {
                LogUtil.logLongError(TAG,"就诊人="+archiveBean.name);
                infoA.append(archiveBean.name).append(" | ");
            }
            // Trims the trailing " | " from the joined names, turning "A | B | " into "A | B".
            if (infoA.length()>0){
                infoA =new StringBuilder(infoA.substring(0, infoA.length() - 3));
            }

            // The count comes from archive_count, not from the list size, so the number and the
            // names shown are read from separate fields.
            String str="就诊人("+item.archive_count+")"+infoA.toString();
            LogUtil.logLongError(TAG,"所有就诊人："+"="+str);
            helper.setText(R.id.tv_archive_name,str);
            helper.setGone(R.id.tv_archive_name,true);
        }else {
            helper.setGone(R.id.tv_archive_name,false);
        }

        helper.addOnClickListener(R.id.ll_r);

    }
}
