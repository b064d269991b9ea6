/* Stand-in for TUIKit TIMCommon 7.x (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** A chat message as the chat UI sees it: the IM message plus what the bean parsed from it. */
public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
    public static final int MSG_STATUS_SEND_SUCCESS = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    public static final int MSG_STATUS_SEND_FAIL = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;

    private transient V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;

    /** Reads what the bean shows from the message. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The text shown for this message in a conversation list. */
    public abstract String onGetDisplayString();

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.status = v2TIMMessage.getStatus();
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    /** Seconds. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public boolean isSelf() {
        if (v2TIMMessage == null) {
            return true;
        }
        return v2TIMMessage.isSelf();
    }

    public String getSender() {
        if (v2TIMMessage == null) {
            return V2TIMManager.getInstance().getLoginUser();
        }
        return v2TIMMessage.getSender();
    }

    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public boolean isGroup() {
        String g = getGroupId();
        return g != null && !g.isEmpty();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
