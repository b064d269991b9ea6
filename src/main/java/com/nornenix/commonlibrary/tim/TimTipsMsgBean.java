/*
 * Decodes a custom IM message's data as JSON into a TimTipsMessage and supplies a fixed preview
 * string for conversation lists.
 */
package com.nornenix.commonlibrary.tim;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TimTipsMsgBean extends TUIMessageBean {
    public TimTipsMessage timTipsMessage;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String jsonMessageData = new String(data);
        try {
            Gson gson = new Gson();
            // Parse errors are logged and leave timTipsMessage null, which the holder renders as a
            // hidden line.
            timTipsMessage = gson.fromJson(jsonMessageData, TimTipsMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
        }
    }

    public TimTipsMessage getTimTipsMessage() {
        return timTipsMessage;
    }

    @Override
    public String onGetDisplayString() {
        return "[系统提示]";
    }
}
