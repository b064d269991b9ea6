/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

/** Settings of one chat layout: who handles the actions of the input's "more" panel. */
public class ChatLayoutSetting {
    public interface OnTimActionOnClickListener {
        void OnClick(ChatView chatView, InputMoreActionUnit action, int position);
    }

    private OnTimActionOnClickListener timActionOnClickListener;

    public void setTimActionOnClickListener(OnTimActionOnClickListener listener) {
        this.timActionOnClickListener = listener;
    }

    public OnTimActionOnClickListener getTimActionOnClickListener() {
        return timActionOnClickListener;
    }
}
