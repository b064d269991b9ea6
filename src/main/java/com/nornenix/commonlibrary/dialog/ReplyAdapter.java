/*
 * Binds reply content items to rows of item_my_reply_quick. The editable flag picks the row look:
 * read-only rows indent the text 16 dp and hide the remove icon, while editable rows have no
 * indent and show it. The remove icon is registered as a child click, so its taps go to the
 * adapter's child-click listener, not the item-click listener.
 */
package com.nornenix.commonlibrary.dialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<ReplyBean.ContentBean, BaseViewHolder> {

    public boolean editable;

    public ReplyAdapter(List<ReplyBean.ContentBean> data, boolean editable) {
        super(R.layout.item_my_reply_quick, data);
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder helper, ReplyBean.ContentBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // Registered on every row, but it only reaches the user while the icon is visible.
        helper.addOnClickListener(R.id.iv_remove);
        TextView tvContent = helper.getView(R.id.tv_content);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
        // setGone shows the view when its flag is true and hides it with GONE when false, so only
        // editable rows show the remove icon.
        if (!editable) {
            params.leftMargin = QMUIDisplayHelper.dp2px(helper.itemView.getContext(), 16);
            // Both branches set the margin explicitly because recycled rows keep their previous
            // layout params.
            tvContent.setLayoutParams(params);
            helper.setGone(R.id.iv_remove, false);
        } else {
            params.leftMargin = 0;
            tvContent.setLayoutParams(params);
            helper.setGone(R.id.iv_remove, true);
        }


    }
}
