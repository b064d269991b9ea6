/*
 * Loads message categories for a list screen and sends the request's result to the inherited items
 * observer.
 */
package com.cylefen.doctor.ui.message.viewmodel;

import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.ui.message.bean.MessageTypeBean;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;

/**
 * 消息列表
 */
public class MessageTypeViewModel extends BaseListViewModel<MessageTypeBean> {

    /**
     * paramsLimit is unused, so the whole list is requested at once.
     */
    @Override
    public void fetchPage(int paramsLimit) {
        AppRequest.getAppInstance().getSystemMessageTypes()
                .subscribe(itemsObserver);
    }
}
