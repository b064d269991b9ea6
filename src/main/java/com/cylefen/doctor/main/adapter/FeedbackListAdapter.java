/*
 * Binds feedback entries into list rows showing the message type, time and content, a status text
 * with its colour, and a dot marking new messages.
 */
package com.cylefen.doctor.main.adapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.FeebackListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.OtherUtils;

import java.util.List;

/**
 * @Description : 反馈列表
 */
public class FeedbackListAdapter extends BaseQuickAdapter<FeebackListBean.ListBean, BaseViewHolder> {

    public FeedbackListAdapter(List<FeebackListBean.ListBean> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FeebackListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.msg_type_str);
        helper.setText(R.id.tv_time, item.created_at);
        helper.setText(R.id.tv_info, item.msg_content);

        // msg_status 1 selects the tab2 status string and its colour; any other value, including
        // 0, selects the tab3 string and the second colour.
        if (item.msg_status == 1) {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_feedback_tab2));
            helper.setTextColor(R.id.tv_status, OtherUtils.getColorCompat(R.color.color_41dc33));
        } else {
            helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.str_feedback_tab3));
            helper.setTextColor(R.id.tv_status, OtherUtils.getColorCompat(R.color.color_a3a3a3));
        }

        // 0 没有新消息 1有新消息
        if (item.feedback_status == 1) {

            // The dot uses setVisible, so when hidden it still occupies its space and the row
            // layout does not shift.
            helper.setVisible(R.id.view_feedback_status, true);
        } else {
            helper.setVisible(R.id.view_feedback_status, false);
        }


    }
}
