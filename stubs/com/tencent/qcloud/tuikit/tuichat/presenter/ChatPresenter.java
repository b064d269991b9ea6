/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of one chat: loads its history, sends into it, and adds what arrives while the
 * chat is open (marking it read).
 */
public abstract class ChatPresenter {
    public static final String TAG = "ChatPresenter";

    /** Told of each message that arrives in the open chat. */
    public interface ChatNotifyHandler {
        void onNotifyMessageReceived(TUIMessageBean message);
    }

    /** Told when the list of messages changed. */
    public interface MessageListListener {
        void onMessageListChanged(List<TUIMessageBean> messages);
    }

    protected ChatInfo chatInfo;
    protected final List<TUIMessageBean> loadedMessages = new ArrayList<>();
    private MessageListListener messageListListener;
    private ChatNotifyHandler chatNotifyHandler;
    private V2TIMAdvancedMsgListener msgListener;

    public void initListener() {
        if (msgListener != null) {
            return;
        }
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && belongs(msg)) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                    loadedMessages.add(bean);
                    markRead();
                    notifyChanged();
                    if (chatNotifyHandler != null) {
                        chatNotifyHandler.onNotifyMessageReceived(bean);
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroyListener() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageListListener(MessageListListener listener) {
        this.messageListListener = listener;
    }

    public void setChatNotifyHandler(ChatNotifyHandler handler) {
        this.chatNotifyHandler = handler;
    }

    public List<TUIMessageBean> getLoadedMessageList() {
        return loadedMessages;
    }

    /** Loads the newest count messages of the chat (shown oldest first) and marks them read. */
    public void loadMessages(int count) {
        if (chatInfo == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<V2TIMMessage> ordered = new ArrayList<>(list);
                Collections.reverse(ordered);
                loadedMessages.clear();
                loadedMessages.addAll(ChatMessageParser.parseMessageList(ordered));
                markRead();
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
                notifyChanged();
            }
        };
        // Each load passes no last message, so it always takes the newest count messages and
        // replaces the whole list; TUIKit instead pages back from the oldest message already
        // loaded.
        if (chatInfo.isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, null, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, null, cb);
        }
    }

    /** Sends message into this chat; on success it joins the list. */
    public void sendMessage(TUIMessageBean message, boolean onlineUserOnly, IUIKitCallback<TUIMessageBean> callback) {
        if (message == null || message.getV2TIMMessage() == null || chatInfo == null) {
            if (callback != null) {
                callback.onError(TAG, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no chat");
            }
            return;
        }
        String receiver = chatInfo.isGroup() ? null : chatInfo.getId();
        String groupID = chatInfo.isGroup() ? chatInfo.getId() : null;
        // In this stub the message joins the list only after the send succeeds, so a failed send
        // never shows in it; TUIKit shows the message at once and updates its status as the send
        // goes.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, groupID, 0, onlineUserOnly, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        if (callback != null) {
                            callback.onProgress(progress);
                        }
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setCommonAttribute(v2TIMMessage);
                        loadedMessages.add(message);
                        notifyChanged();
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        if (callback != null) {
                            callback.onError(TAG, code, desc);
                        }
                    }
                });
    }

    private boolean belongs(V2TIMMessage msg) {
        if (chatInfo.isGroup()) {
            return chatInfo.getId() != null && chatInfo.getId().equals(msg.getGroupID());
        }
        return (msg.getGroupID() == null || msg.getGroupID().isEmpty()) && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID());
    }

    private void markRead() {
        if (chatInfo.isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    protected void notifyChanged() {
        if (messageListListener != null) {
            messageListListener.onMessageListChanged(loadedMessages);
        }
    }
}
