/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.Arrays;

/** A chat: title bar, the list of its messages and the input bar. */
public class ChatView extends LinearLayout {
    private final LinearLayout titleBar;
    private final TextView titleText;
    private final RecyclerView messageLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private final InputView inputLayout;
    private final ChatLayoutSetting chatLayoutSetting = new ChatLayoutSetting();
    private ChatInfo chatInfo;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextSize(17);
        titleBar.addView(titleText);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageLayout = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        messageLayout.setLayoutManager(lm);
        messageLayout.setAdapter(adapter);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This stub fills the more panel with these fixed actions as plain text buttons without
        // icons, where TUIKit fills it with its own default actions.
        inputLayout.setMoreActions(Arrays.asList(
                new InputMoreActionUnit(22, "问诊单"),
                new InputMoreActionUnit(23, "常用语"),
                new InputMoreActionUnit(24, "赠送次数"),
                new InputMoreActionUnit(25, "药方配方"),
                new InputMoreActionUnit(26, "分享商品"),
                new InputMoreActionUnit(27, "聊天记录"),
                new InputMoreActionUnit(28, "医案列表"),
                new InputMoreActionUnit(29, "同行经验")));
        inputLayout.setOnSendListener(text -> sendMessage(ChatMessageBuilder.buildTextMessage(text), false, null));
        inputLayout.setOnMoreActionListener((action, position) -> {
            ChatLayoutSetting.OnTimActionOnClickListener l = chatLayoutSetting.getTimActionOnClickListener();
            if (l != null) {
                l.OnClick(ChatView.this, action, position);
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleText.setText(chatInfo == null ? "" : chatInfo.getChatName());
        if (chatInfo != null && chatInfo.getDraft() != null && chatInfo.getDraft().getDraftText() != null) {
            inputLayout.getInputText().setText(chatInfo.getDraft().getDraftText());
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListListener(messages -> {
            adapter.setMessages(messages);
            if (adapter.getItemCount() > 0) {
                messageLayout.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    public View getTitleBar() {
        return titleBar;
    }

    public RecyclerView getMessageLayout() {
        return messageLayout;
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public ChatLayoutSetting getChatLayoutSetting() {
        return chatLayoutSetting;
    }

    /** Sends message into this chat; it joins the list when sent. */
    public void sendMessage(TUIMessageBean message, boolean onlineUserOnly, IUIKitCallback<TUIMessageBean> callback) {
        if (presenter == null) {
            if (callback != null) {
                callback.onError(ChatPresenter.TAG, 6017, "chat not set up");
            }
            return;
        }
        presenter.sendMessage(message, onlineUserOnly, callback);
    }
}
