/*
 * Turns the raw bytes of an xlz_goods custom message into a TimGoodsMessage and gives the chat
 * list its summary text. GoodsBean describes one element of the JSON array carried as a string in
 * gooodsstr.
 */
package com.nornenix.commonlibrary.tim;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TimGoodsMsgBean extends TUIMessageBean {
    public TimGoodsMessage timGoodsMessage;

    @Override
    public String onGetDisplayString() {
        return "[指导单消息]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset. A parse failure is only logged
        // and leaves timGoodsMessage as it was, which is null on first use.
        String str = new String( v2TIMMessage.getCustomElem().getData());
        try {
            timGoodsMessage = new Gson().fromJson(str, TimGoodsMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
        }
    }

    public static class GoodsBean {
        public String id;
        public String name;
        public String url;
        public String price;
        public String income;
        public String goods_num;
        public String is_collected;
        public String share_url;
    }


}
