/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates, sends, lists and deletes messages. A sent message is stored in its conversation (made
 * on first use) and the conversation listeners are told; receiveMessage stands for the other side
 * of a conversation and also tells the message listeners.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private static final AtomicLong SEQ = new AtomicLong();
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private final V2TIMReceiveMessageOptInfo receiveOpt = new V2TIMReceiveMessageOptInfo();

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        msg.customElem.setDescription(description);
        msg.customElem.setExtension(extension);
        return msg;
    }

    /** Sends to receiver (one-to-one) or to groupID; returns the message id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly have no effect in this stub, and the message succeeds at
        // once and is stored locally. The real SDK sends it through the server, which can fail,
        // and does not keep an online-only message.
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            failSend(message, callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (!toGroup && (receiver == null || receiver.isEmpty())) {
            failSend(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver and no group");
            return null;
        }
        if (isEmpty(message)) {
            failSend(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "empty message");
            return null;
        }
        message.msgID = nextId();
        message.sender = me;
        message.nickName = V2TIMManager.getInstance().getSelfInfo().getNickName();
        message.faceUrl = V2TIMManager.getInstance().getSelfInfo().getFaceUrl();
        message.self = true;
        message.read = true;
        message.userID = toGroup ? null : receiver;
        message.groupID = toGroup ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.offlinePushInfo = offlinePushInfo;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMConversationManager.INSTANCE.store(message);
        if (callback != null) {
            V2TIMManager.runOnMain(() -> {
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        return message.msgID;
    }

    /**
     * Stand-in for the other side of a conversation: delivers message as sent by senderID to the
     * logged-in user (or to groupID), counts it unread and tells the message listeners.
     */
    public void receiveMessage(V2TIMMessage message, String senderID, String groupID) {
        message.msgID = nextId();
        message.sender = senderID;
        message.self = false;
        message.read = false;
        boolean inGroup = groupID != null && !groupID.isEmpty();
        message.userID = inGroup ? null : senderID;
        message.groupID = inGroup ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMConversationManager.INSTANCE.store(message);
        V2TIMManager.runOnMain(() -> {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) {
                l.onRecvNewMessage(message);
            }
        });
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Newest first, older than lastMsg when one is given. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all = new ArrayList<>(V2TIMConversationManager.INSTANCE.messagesOf(conversationID));
        Collections.reverse(all);
        int start = 0;
        if (lastMsg != null) {
            start = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgID != null && all.get(i).msgID.equals(lastMsg.msgID)) {
                    start = i + 1;
                    break;
                }
            }
        }
        List<V2TIMMessage> page = new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + Math.max(count, 0))));
        V2TIMManager.ok(callback, page);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        if (message == null || !V2TIMConversationManager.INSTANCE.remove(message)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message not found");
            return;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        V2TIMManager.ok(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversationManager.INSTANCE.markRead("c2c_" + userID);
        V2TIMManager.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMConversationManager.INSTANCE.markRead("group_" + groupID);
        V2TIMManager.ok(callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** opt 0 receives all messages, 1 none, 2 receives without notice; here for the whole day. */
    public void setAllReceiveMessageOpt(int opt, long startTimeStamp, long duration, V2TIMCallback callback) {
        setOpt(opt, startTimeStamp, duration, callback);
    }

    /** The same for a daily period starting at startHour:startMinute:startSecond, duration in seconds. */
    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration, V2TIMCallback callback) {
        if (startHour < 0 || startHour > 23 || startMinute < 0 || startMinute > 59 || startSecond < 0 || startSecond > 59) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid start time");
            return;
        }
        setOpt(opt, startHour * 3600L + startMinute * 60L + startSecond, duration, callback);
    }

    private void setOpt(int opt, long start, long duration, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (opt < 0 || opt > 2 || duration < 0) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid option");
            return;
        }
        receiveOpt.allReceiveMessageOpt = opt;
        receiveOpt.startTimeStamp = start;
        receiveOpt.duration = duration;
        V2TIMManager.runOnMain(() -> {
            for (V2TIMSDKListener l : new ArrayList<>(V2TIMManager.getInstance().sdkListeners())) {
                l.onAllReceiveMessageOptChanged(receiveOpt);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void getAllReceiveMessageOpt(V2TIMValueCallback<V2TIMReceiveMessageOptInfo> callback) {
        V2TIMManager.ok(callback, receiveOpt);
    }

    private static boolean isEmpty(V2TIMMessage m) {
        if (m == null) {
            return true;
        }
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return m.textElem == null || m.textElem.getText() == null || m.textElem.getText().trim().isEmpty();
        }
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return m.customElem == null || m.customElem.getData() == null || m.customElem.getData().length == 0;
        }
        // Any element type other than text and custom, image included, counts as empty here, so
        // sendMessage refuses it. The real SDK sends image messages.
        return true;
    }

    private static void failSend(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        if (message != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        }
        V2TIMManager.fail(callback, code, desc);
    }

    private static String nextId() {
        return "msg-" + SEQ.incrementAndGet();
    }
}
