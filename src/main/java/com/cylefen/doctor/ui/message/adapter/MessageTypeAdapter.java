/*
 * Renders message categories as item_message_type rows, each with a name, remarks, an icon loaded
 * through ImageUtil, a divider and an unread badge. The badge uses two text views holding the same
 * count, and only one of them is switched on, depending on whether the count has one digit or
 * more.
 */
package com.cylefen.doctor.ui.message.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.ui.message.bean.MessageTypeBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

/**
 * 消息列表
 */
public class MessageTypeAdapter extends BaseItemDraggableAdapter<MessageTypeBean, BaseViewHolder> {

    public MessageTypeAdapter(List<MessageTypeBean> list) {
        super(R.layout.item_message_type, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_remarks, item.getRemarks());

        // The last row passes false for the divider, and every other row passes true.
        if (mData != null && mData.size() > 0) {
            helper.setGone(R.id.view_line, helper.getAdapterPosition() != mData.size() - 1);
        } else {
            helper.setGone(R.id.view_line, false);
        }

        //是否显示红点
        if (item.getUnread() <= 0) {
            helper.setGone(R.id.tv_count, false);
            helper.setGone(R.id.tv_count_one, false);
        } else {
            helper.setText(R.id.tv_count, String.valueOf(item.getUnread()));
            helper.setText(R.id.tv_count_one, String.valueOf(item.getUnread()));
            // Counts above 9 use tv_count and counts from 1 to 9 use tv_count_one. For example, 12
            // turns on tv_count and 5 turns on tv_count_one, while a count of 0 or below turns
            // both off.
            if (item.getUnread() > 9) {
                helper.setGone(R.id.tv_count, true);
                helper.setGone(R.id.tv_count_one, false);
            } else {
                helper.setGone(R.id.tv_count, false);
                helper.setGone(R.id.tv_count_one, true);
            }
        }

        //图片
        ImageUtil.displayImageDefault(mContext, item.getIcon(), helper.getView(R.id.iv_icon));
    }
}
