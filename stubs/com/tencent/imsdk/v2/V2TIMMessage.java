/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

/** One message: a text or a custom element, its sender, its conversation and its time (seconds). */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;

    String msgID;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    long timestamp;
    boolean self;
    boolean read;
    int status = V2TIM_MSG_STATUS_SENDING;
    V2TIMOfflinePushInfo offlinePushInfo;
    String cloudCustomData;

    public String getMsgID() { return msgID; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    /** The other party of a one-to-one message, null for a group message. */
    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public long getTimestamp() { return timestamp; }

    public boolean isSelf() { return self; }

    public boolean isRead() { return read; }

    /**
     * This is always false in this stub, because no read receipt is ever recorded. The real SDK
     * reports whether the peer has read the message.
     */
    public boolean isPeerRead() { return false; }

    public int getStatus() { return status; }

    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String data) { this.cloudCustomData = data; }

    String conversationID() {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", elemType=" + elemType + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID + "}";
    }
}
