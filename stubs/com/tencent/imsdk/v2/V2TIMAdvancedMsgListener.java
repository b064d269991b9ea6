/* Stand-in for the Tencent IM SDK (imsdk-plus, not served): a small in-memory IM for this process. */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) { }

    public void onRecvMessageRevoked(String msgID) { }

    public void onRecvMessageModified(V2TIMMessage msg) { }
}
