/* Stand-in for TUIKit TUIConversation 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Loads the conversation list and reloads it whenever the IM reports a change. */
public class ConversationPresenter {
    public interface OnTimNewConversation {
        void onMyNewConversation(List<ConversationInfo> conversationInfos);
    }

    /** Told to redraw the list. */
    public interface ConversationListListener {
        void onConversationListChanged(List<ConversationInfo> list);
    }

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private OnTimNewConversation onTimNewConversation;
    private ConversationListListener listListener;
    private final V2TIMConversationListener imListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            loadConversation();
        }
    };

    public void setConversationListListener(ConversationListListener listener) {
        this.listListener = listener;
    }

    public void setOnTimNewConversation(OnTimNewConversation listener) {
        this.onTimNewConversation = listener;
    }

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(imListener);
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(imListener);
    }

    public List<ConversationInfo> getConversationList() {
        return conversations;
    }

    public void loadConversation() {
        // Every conversation is fetched in one call, from seq 0, and the list is rebuilt from
        // scratch on each IM event, unlike TUIConversation, which loads in pages and updates
        // changed rows in place.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                for (V2TIMConversation c : result.getConversationList()) {
                    TUIMessageBean last = ChatMessageParser.parseMessage(c.getLastMessage());
                    conversations.add(ConversationInfo.from(c, last == null ? "" : last.onGetDisplayString()));
                }
                if (onTimNewConversation != null) {
                    onTimNewConversation.onMyNewConversation(conversations);
                }
                updateAdapter();
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                updateAdapter();
            }
        });
    }

    /** Redraws the list with the flags as they are now. */
    public void updateAdapter() {
        if (listListener != null) {
            listListener.onConversationListChanged(conversations);
        }
    }
}
