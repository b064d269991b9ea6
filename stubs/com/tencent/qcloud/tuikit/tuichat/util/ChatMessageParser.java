/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.TextMessageBean;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    /** The bean of message: its registered custom type, a text, or a plain custom message. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean;
        // Any element type other than text, such as an image or a sound, gets a custom bean here,
        // chosen by its businessID or else a plain CustomMessageBean; TUIChat instead gives each
        // element type its own bean class.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else {
            bean = newCustomBean(businessID(message));
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        bean.setExtra(bean.onGetDisplayString());
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        if (messages != null) {
            for (V2TIMMessage m : messages) {
                list.add(parseMessage(m));
            }
        }
        return list;
    }

    public static String getBusinessId(V2TIMMessage message) {
        return businessID(message);
    }

    private static TUIMessageBean newCustomBean(String businessID) {
        Class<? extends TUIMessageBean> c = TUIChatService.getInstance().getMessageBeanClass(businessID);
        if (c != null) {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e("ChatMessageParser", "cannot make " + c + ": " + e);
            }
        }
        return new CustomMessageBean();
    }

    private static String businessID(V2TIMMessage message) {
        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(new String(message.getCustomElem().getData()));
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("businessID") && o.get("businessID").isJsonPrimitive()) {
                    return o.get("businessID").getAsString();
                }
            }
        } catch (Exception ignored) {
            // not JSON: a plain custom message
        }
        return null;
    }
}
