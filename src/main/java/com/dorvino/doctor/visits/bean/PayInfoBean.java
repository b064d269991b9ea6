/*
 * Holds payment setup data: a WeChat config object plus code_url, share_config and alipay_config
 * as strings.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.baselibrary.bean.PayWeiXinInfoBean;

public class PayInfoBean {

    public PayWeiXinInfoBean wechat_config;
    public String code_url;
    public String share_config;

    public String alipay_config;
}
