/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/** The chat a chat page shows: the other user's (or the group's) IM id, its name and a draft. */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = V2TIMConversation.V2TIM_C2C;
    public static final int TYPE_GROUP = V2TIMConversation.V2TIM_GROUP;

    private String id;
    private int type = TYPE_C2C;
    private String chatName;
    private DraftInfo draft;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    /** The name set, else the id. */
    public String getChatName() { return chatName != null ? chatName : id; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    public DraftInfo getDraft() { return draft; }

    public void setDraft(DraftInfo draft) { this.draft = draft; }

    public boolean isGroup() { return type == TYPE_GROUP; }
}
