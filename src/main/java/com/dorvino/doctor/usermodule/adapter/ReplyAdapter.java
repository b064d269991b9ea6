/*
 * Shows reply text rows. A flag set at construction decides whether each row shows a remove icon
 * with the text flush left, or no icon with the text indented. Taps on the icon go to the
 * adapter's item-child-click listener, where the caller handles removal.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylefen.doctor.usermodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<ReplyBean.ContentBean, BaseViewHolder> {

    /**
     * When true the remove icon is hidden. Changing it later only affects rows when they are next
     * bound.
     */
    public boolean hideRemove;

    public ReplyAdapter(List<ReplyBean.ContentBean> dataList, boolean hideRemove) {
        super(R.layout.item_my_reply_quick, dataList);
        this.hideRemove = hideRemove;
    }

    @Override
    public void convert(BaseViewHolder helper, ReplyBean.ContentBean item) {

        helper.setText(R.id.tv_content, item.getContent());
        helper.addOnClickListener(R.id.iv_remove);
        TextView textView = helper.getView(R.id.tv_content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();

        // Both branches set the margin and the visibility, because recycled holders would
        // otherwise keep the previous state. The 16dp margin keeps the text off the edge when the
        // icon is gone.
        if (hideRemove) {
            layoutParams.leftMargin = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 16);
            textView.setLayoutParams(layoutParams);
            helper.setGone(R.id.iv_remove, false);
        } else {
            layoutParams.leftMargin = 0;
            textView.setLayoutParams(layoutParams);
            helper.setGone(R.id.iv_remove, true);
        }

    }
}
