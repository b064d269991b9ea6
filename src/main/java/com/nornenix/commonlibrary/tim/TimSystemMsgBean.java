/*
 * Parses a custom IM message's raw data as JSON into a TimSystemMessage and gives it a fixed
 * preview string for conversation lists; the raw data is logged before parsing.
 */
package com.nornenix.commonlibrary.tim;

import com.google.gson.Gson;
import com.nornenix.baselibrary.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TimSystemMsgBean extends TUIMessageBean {
    public TimSystemMessage timSystemMessage;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        LogUtil.logLongError("腾讯IM", "自定义系统消息data=" + data);
        try {
            Gson gson = new Gson();
            // On malformed JSON the exception is logged and timSystemMessage stays null, which the
            // holder treats as having no payload.
            timSystemMessage = gson.fromJson(data, TimSystemMessage.class);
        } catch (Exception e) {
            LogUtil.logLongError("腾讯IM", "exception e = " + e);
        }
    }

    public TimSystemMessage getTimSystemMessage() {
        return timSystemMessage;
    }

    @Override
    public String onGetDisplayString() {
        return "[系统消息]";
    }
}
