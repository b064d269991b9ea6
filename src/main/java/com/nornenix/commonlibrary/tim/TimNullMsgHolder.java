/*
 * Handles xlz_null messages by hiding their content layout on every bind.
 */
package com.nornenix.commonlibrary.tim;

import android.view.View;

import com.nornenix.commonlibrary.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TimNullMsgHolder extends MessageContentHolder {
    @Override
    public int getVariableLayout() {
        return R.layout.chat_item_xlz_null_message;
    }

    public TimNullMsgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The content layout is null-checked before being set to GONE.
        if (messageContentLayout!=null){
            messageContentLayout.setVisibility(View.GONE);
        }
    }
}
