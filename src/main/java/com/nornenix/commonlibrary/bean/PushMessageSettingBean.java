/*
 * A list of push notification switches, each with a key name, display name, explanation and int
 * value, plus one overall explanation string. Both classes are Serializable without an explicit
 * serialVersionUID, so the JVM computes one from the class shape, and any change to fields breaks
 * reading copies serialized before the change.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

public class PushMessageSettingBean implements Serializable {

    /**
     * setting_list : [{"field":"visit_order","name":"接诊提醒","extra_msg":"小程序和咨询问诊，来问诊通知提醒","value":1},{"field":"reconsultc_order","name":"复诊提醒","extra_msg":"小程序和咨询问诊，复诊通知提醒","value":2},{"field":"waiting_visit_order","name":"超时提醒","extra_msg":"当患者在约诊、咨询情况下超出两小时但一直未接诊或进聊，通知提醒","value":3},{"field":"order_refund","name":"退款提醒","extra_msg":"患者或平台发起退款时，通知提醒","value":4},{"field":"order_replies","name":"处方回复提醒","extra_msg":"患者或平台发起退款时，通知提醒","value":5},{"field":"customize_message","name":"通知提醒","extra_msg":"更新公告、活动促销情况，系统通知提醒","value":6},{"field":"settlement_notify","name":"结算提醒","extra_msg":"销售的处方已集中结算时，通知提醒","value":7},{"field":"task_notify","name":"任务提醒","extra_msg":"指定学习的文章，没有读完，通知提醒","value":8},{"field":"withdrawal_order","name":"提现审核提醒","extra_msg":"提现审核通过、不通过的时候，通知提醒","value":9}]
     * extra_str : 说明文案，勿扰模式
     */

    public String extra_str;
    public List<SettingListBean> setting_list;

    public static class SettingListBean implements Serializable {
        /**
         * field : visit_order
         * name : 接诊提醒
         * extra_msg : 小程序和咨询问诊，来问诊通知提醒
         * value : 1
         */

        public String field;
        public String name;
        public String extra_msg;
        /**
         * In the sample each field gets a distinct value, so value, not list position, tells
         * settings apart.
         */
        public int value;
    }
}
