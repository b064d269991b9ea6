/*
 * Displays a tip as centred text, without avatars, bubble styling or read receipt. A missing
 * payload or empty content hides the text view.
 */
package com.nornenix.commonlibrary.tim;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.nornenix.commonlibrary.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TimTipsMsgHolder extends MessageContentHolder {

    public TextView tv_tips;

    public TimTipsMsgHolder(View itemView) {
        super(itemView);
        tv_tips = itemView.findViewById(R.id.tv_tips);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setGravitynew(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setMessageBubbleZeroPadding();
        setMessageBubbleBackground(0);
        isReadTv.setVisibility(View.GONE);
        // Other bean types get only the layout changes above.
        if (msg instanceof TimTipsMsgBean) {
            TimTipsMessage timTipsMessage = ((TimTipsMsgBean) msg).getTimTipsMessage();
            // The text is cleared as well as hidden, so a reused holder never keeps an earlier
            // tip's text.
            if (timTipsMessage != null && !TextUtils.isEmpty(timTipsMessage.content)) {
                tv_tips.setText(timTipsMessage.content);
                tv_tips.setVisibility(View.VISIBLE);
            } else {
                tv_tips.setText("");
                tv_tips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_item_xlz_tips_message;
    }

}
