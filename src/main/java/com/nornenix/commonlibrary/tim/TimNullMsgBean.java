/*
 * Bean for xlz_null messages: it reads nothing from the message and gives an empty summary string.
 */
package com.nornenix.commonlibrary.tim;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TimNullMsgBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        return ;
    }
}
