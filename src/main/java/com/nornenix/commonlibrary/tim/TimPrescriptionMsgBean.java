/*
 * Parses xlz_pre custom message bytes into a TimPrescriptionMessage with Gson and maps its type to
 * a bracketed summary label for the chat list. getTimPrescriptionMessage exposes the parsed
 * payload.
 */
package com.nornenix.commonlibrary.tim;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TimPrescriptionMsgBean extends TUIMessageBean {
    private TimPrescriptionMessage timPrescriptionMessage;

    @Override
    public String onGetDisplayString() {
        // A null payload or an unlisted type falls back to the generic label; for example, type 9
        // returns it. Types 0 and 8 share the same label.
        if(timPrescriptionMessage!=null){
            if(timPrescriptionMessage.type==0){
                return "[处方方案]";
            }
            if(timPrescriptionMessage.type==1){
                return "[问诊消息]";
            }
            if(timPrescriptionMessage.type==2){
                return "[常用方]";
            }
            if(timPrescriptionMessage.type==3){
                return "[协定方]";
            }
            if(timPrescriptionMessage.type==4){
                return "[视频看诊]";
            }
            if(timPrescriptionMessage.type==5){
                return "[分享医案]";
            }
            if(timPrescriptionMessage.type==6){
                return "[分享处方]";
            }
            if(timPrescriptionMessage.type==7){
                return "[页面消息]";
            }
            if(timPrescriptionMessage.type==8){
                return "[处方方案]";
            }

        }
        return "[消息]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The raw payload is logged before parsing. A Gson failure is only logged and leaves the
        // field unchanged, so the getter can return null.
        String str = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.e("腾讯IM=消息data=", str);
        try {
            timPrescriptionMessage = new Gson().fromJson(str, TimPrescriptionMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
        }
    }

    public TimPrescriptionMessage getTimPrescriptionMessage() {
        return timPrescriptionMessage;
    }
}
