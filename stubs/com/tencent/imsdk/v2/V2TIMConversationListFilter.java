/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;
    private String conversationGroup;

    public int getConversationType() { return conversationType; }

    public void setConversationType(int conversationType) { this.conversationType = conversationType; }

    public String getConversationGroup() { return conversationGroup; }

    public void setConversationGroup(String conversationGroup) { this.conversationGroup = conversationGroup; }
}
