/*
 * Message bean that ignores the incoming IM message and returns an empty display string, so its
 * entries show no text preview.
 */
package com.nornenix.commonlibrary.tim;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TimPushMsgBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {


    }

    @Override
    public String onGetDisplayString() {
        return "";
    }
}
