/*
 * Holder that renders nothing: each bind hides the content layout, and the inflated layout is a
 * separate empty-message layout.
 */
package com.nornenix.commonlibrary.tim;

import android.view.View;

import com.nornenix.commonlibrary.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TimPushMsgHolder extends MessageContentHolder {

    public TimPushMsgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // messageContentLayout is inherited from the base holder and is checked for null before it
        // is hidden.
        if (null != messageContentLayout) {
            messageContentLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_item_xlz_null_message;
    }

}
