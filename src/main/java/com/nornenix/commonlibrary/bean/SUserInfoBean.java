package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * The customer-service account behind a chat (api/get_service_info).
 */
public class SUserInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String url;
}
