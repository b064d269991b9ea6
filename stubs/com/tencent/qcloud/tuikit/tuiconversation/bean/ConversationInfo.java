/* Stand-in for TUIKit TUIConversation 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** A row of the conversation list. getId() is the other user's or the group's IM id. */
public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private boolean group;
    private String title;
    private String iconUrl;
    private int unRead;
    private boolean top;
    private transient V2TIMMessage lastMessage;
    private String lastMessageText;
    private long lastMessageTime;
    private DraftInfo draft;
    /** Set by the app for a patient who is consulting now; the row shows it. */
    public boolean isConsulting;

    public static ConversationInfo from(V2TIMConversation c, String lastMessageText) {
        ConversationInfo info = new ConversationInfo();
        info.conversationId = c.getConversationID();
        info.group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? c.getGroupID() : c.getUserID();
        info.title = c.getShowName() != null ? c.getShowName() : info.id;
        info.iconUrl = c.getFaceUrl();
        info.unRead = c.getUnreadCount();
        info.top = c.isPinned();
        info.lastMessage = c.getLastMessage();
        info.lastMessageText = lastMessageText;
        info.lastMessageTime = c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
        if (c.getDraftText() != null && !c.getDraftText().isEmpty()) {
            DraftInfo d = new DraftInfo();
            d.setDraftText(c.getDraftText());
            d.setDraftTime(c.getDraftTimestamp());
            info.draft = d;
        }
        return info;
    }

    public String getConversationId() { return conversationId; }

    public String getId() { return id; }

    public boolean isGroup() { return group; }

    public String getTitle() { return title; }

    public String getIconUrl() { return iconUrl; }

    public int getUnRead() { return unRead; }

    public boolean isTop() { return top; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public String getLastMessageText() { return lastMessageText; }

    /** Seconds. */
    public long getLastMessageTime() { return lastMessageTime; }

    public DraftInfo getDraft() { return draft; }
}
