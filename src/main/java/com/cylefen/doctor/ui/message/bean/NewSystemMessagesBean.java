/*
 * Wraps a list of system message items under the field system_messages.
 */
package com.cylefen.doctor.ui.message.bean;

import java.util.List;

/**
 * 通知的列表
 */
public class NewSystemMessagesBean {

    public List<SystemMessagesBean> system_messages;

}
