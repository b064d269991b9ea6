/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** A custom message of no registered type: shown by its description. */
public class CustomMessageBean extends TUIMessageBean {
    private String description;
    private String data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() != null) {
            description = v2TIMMessage.getCustomElem().getDescription();
            byte[] d = v2TIMMessage.getCustomElem().getData();
            data = d == null ? null : new String(d);
        }
    }

    @Override
    public String onGetDisplayString() {
        return description != null && !description.isEmpty() ? description : "[自定义消息]";
    }

    public String getData() {
        return data;
    }
}
