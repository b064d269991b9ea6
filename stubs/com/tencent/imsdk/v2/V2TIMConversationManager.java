/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of the logged-in user, made from the messages sent and received in this
 * process: pinned first, then the newest. Unread counts are the received messages not yet read.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private long orderSeq;

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> sorted = sorted();
        int from = (int) Math.min(Math.max(nextSeq, 0), sorted.size());
        int to = Math.min(sorted.size(), from + Math.max(count, 0));
        List<V2TIMConversation> page = new ArrayList<>(sorted.subList(from, to));
        V2TIMManager.ok(callback, new V2TIMConversationResult(to, to >= sorted.size(), page));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        } else {
            V2TIMManager.ok(callback, c);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        if (c.pinned != isPinned) {
            c.pinned = isPinned;
            changed(c, false);
        }
        V2TIMManager.ok(callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        c.draftText = draftText;
        c.draftTimestamp = draftText == null || draftText.isEmpty() ? 0 : System.currentTimeMillis() / 1000;
        changed(c, false);
        V2TIMManager.ok(callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (conversations.remove(conversationID) == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        messages.remove(conversationID);
        List<String> ids = Collections.singletonList(conversationID);
        long total = totalUnread();
        V2TIMManager.runOnMain(() -> {
            for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
                l.onConversationDeleted(ids);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
        V2TIMManager.ok(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.ok(callback, totalUnread());
    }

    /**
     * cleanTimestamp and cleanSequence are ignored in this stub, so every unread message of the
     * conversation is cleared. The real SDK clears the whole count only when both are 0.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        markRead(conversationID);
        V2TIMManager.ok(callback);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    // ---- state shared with the message manager ----

    void store(V2TIMMessage m) {
        String id = m.conversationID();
        V2TIMConversation c = conversations.get(id);
        boolean isNew = c == null;
        if (isNew) {
            c = new V2TIMConversation();
            c.conversationID = id;
            if (m.groupID != null) {
                c.type = V2TIMConversation.V2TIM_GROUP;
                c.groupID = m.groupID;
                // A group conversation is named by its group ID here, since this stub keeps no
                // group profiles. The real SDK shows the group's name.
                c.showName = m.groupID;
            } else {
                c.type = V2TIMConversation.V2TIM_C2C;
                c.userID = m.userID;
                c.showName = m.userID;
            }
            conversations.put(id, c);
        }
        if (!m.self && m.nickName != null && c.type == V2TIMConversation.V2TIM_C2C) {
            c.showName = m.nickName;
            c.faceUrl = m.faceUrl;
        }
        List<V2TIMMessage> list = messages.get(id);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(id, list);
        }
        list.add(m);
        c.lastMessage = m;
        c.orderKey = ++orderSeq;
        if (!m.self) {
            c.unreadCount++;
        }
        changed(c, isNew);
    }

    List<V2TIMMessage> messagesOf(String conversationID) {
        List<V2TIMMessage> list = messages.get(conversationID);
        return list == null ? Collections.<V2TIMMessage>emptyList() : list;
    }

    boolean remove(V2TIMMessage m) {
        String id = m.conversationID();
        List<V2TIMMessage> list = messages.get(id);
        if (list == null || !list.remove(m)) {
            return false;
        }
        V2TIMConversation c = conversations.get(id);
        if (c != null) {
            if (!m.self && !m.read && c.unreadCount > 0) {
                c.unreadCount--;
            }
            c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
            changed(c, false);
        }
        return true;
    }

    void markRead(String conversationID) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null || c.unreadCount == 0) {
            return;
        }
        for (V2TIMMessage m : messagesOf(conversationID)) {
            m.read = true;
        }
        c.unreadCount = 0;
        changed(c, false);
    }

    void clear() {
        conversations.clear();
        messages.clear();
    }

    private void changed(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> one = Collections.singletonList(c);
        long total = totalUnread();
        V2TIMManager.runOnMain(() -> {
            for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
                if (isNew) {
                    l.onNewConversation(one);
                } else {
                    l.onConversationChanged(one);
                }
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    private long totalUnread() {
        long n = 0;
        for (V2TIMConversation c : conversations.values()) {
            n += c.unreadCount;
        }
        return n;
    }

    private List<V2TIMConversation> sorted() {
        List<V2TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        return list;
    }
}
