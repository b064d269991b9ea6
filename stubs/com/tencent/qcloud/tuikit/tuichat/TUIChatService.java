/* Stand-in for TUIKit TUIChat 7.x classic UI (not served), over the in-memory IM stand-in. */
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom message types: a custom message whose JSON data has "businessID" X is read by the bean
 * class registered for X and shown by its holder class.
 */
public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    private final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders = new HashMap<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                      Class<? extends MessageContentHolder> holderClass) {
        beans.put(businessID, beanClass);
        if (holderClass != null) {
            holders.put(beanClass, holderClass);
        }
    }

    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return businessID == null ? null : beans.get(businessID);
    }

    public Class<? extends MessageContentHolder> getMessageHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return holders.get(beanClass);
    }
}
