/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

/** A conversation as kept by the in-memory IM: made by the first message sent or received in it. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    V2TIMMessage lastMessage;
    String draftText;
    long draftTimestamp;
    long orderKey;

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return faceUrl; }

    public int getUnreadCount() { return unreadCount; }

    public boolean isPinned() { return pinned; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public String getDraftText() { return draftText; }

    public long getDraftTimestamp() { return draftTimestamp; }

    public long getOrderKey() { return orderKey; }
}
