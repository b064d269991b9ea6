/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerStart() { }

    public void onSyncServerFinish() { }

    public void onSyncServerFailed() { }

    public void onNewConversation(List<V2TIMConversation> conversationList) { }

    public void onConversationChanged(List<V2TIMConversation> conversationList) { }

    public void onConversationDeleted(List<String> conversationIDList) { }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) { }

    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) { }

    public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) { }

    public void onConversationGroupDeleted(String groupName) { }

    public void onConversationGroupNameChanged(String oldName, String newName) { }

    public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) { }

    public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList) { }
}
