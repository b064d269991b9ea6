/*
 * Binds unread-conversation rows from IMUnreadBean.ListBean with avatar, user name, last text, a
 * preformatted time and the unread count. The values are copied straight from public fields, and
 * only the count is converted.
 */
package com.dorvino.doctor.usermodule.adapter;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.IMUnreadBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * Patients whose messages are unanswered: avatar, name, last message, time and unread count.
 */
public class IMUnreadAdapter extends BaseQuickAdapter<IMUnreadBean.ListBean, BaseViewHolder> {
    public IMUnreadAdapter(List<IMUnreadBean.ListBean> data) {
        super(R.layout.item_im_unread, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IMUnreadBean.ListBean item) {
        ImageUtil.displayLogo(Utils.getApp(), item.user_url, helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.user_name);
        helper.setText(R.id.tv_content, item.last_text);
        helper.setText(R.id.tv_time, item.time_str);
        // String.valueOf is required here. BaseViewHolder.setText with an int argument treats that
        // int as a string-resource id, so passing count directly would look up a resource instead
        // of showing the number.
        helper.setText(R.id.tv_num, String.valueOf(item.count));
    }
}
