/*
 * Binds patient search results: the name, the avatar loaded through ImageUtil, and a summary line
 * built from the patient's archive names.
 */
package com.cylefen.doctor.main.adapter;

import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class SearchPatientAdapter extends BaseQuickAdapter<ContactBean.UserBean, BaseViewHolder> {

    public SearchPatientAdapter(List<ContactBean.UserBean> list) {
        super(R.layout.item_search_patien, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactBean.UserBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // With archives, the line is the archive count in brackets followed by the names joined by
        // " | ", with the last separator trimmed; a count of 2 with A and B gives 就诊人(2)A | B.
        // With no archives it always reads 就诊人(0), whatever archive_count holds.
        StringBuilder builder = new StringBuilder();
        if(item.getArchive_name() != null && item.getArchive_name().size()>0){
            for (ArchiveBean archiveNameBean : item.getArchive_name())
                builder.append(archiveNameBean.getName()).append(" | ");
            if(builder.length() >0){
                builder = new StringBuilder(builder.substring(0, builder.length() - 3));
            }
            String s ="就诊人" + "(" + item.getArchive_count() + ")" + builder.toString();
            LogUtil.logLongError(BaseQuickAdapter.TAG,"所有就诊人："+"="+s);
            helper.setText(R.id.tv_name_p,s);
        }else {
            helper.setText(R.id.tv_name_p,"就诊人" + "(" + 0 + ")" );
        }
        ImageView ivAvatar = helper.getView(R.id.iv_head);
        ImageUtil.displayImageDefault(helper.itemView.getContext(), item.getUrl(), ivAvatar);
    }
}
