/* Stand-in for TUIKit TIMCommon 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** A row of the message list. */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public TUIMessageBean currentMessageBean;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    /** Layout inflated into the row's content frame; 0 for none. */
    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        currentMessageBean = msg;
    }
}
