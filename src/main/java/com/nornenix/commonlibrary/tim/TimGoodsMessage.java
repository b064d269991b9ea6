/*
 * JSON payload of an xlz_goods custom message, parsed by TimGoodsMsgBean.
 */
package com.nornenix.commonlibrary.tim;

import java.io.Serializable;

public class TimGoodsMessage implements Serializable {
    public String businessID="xlz_goods";
    public String title;
    public String content;
    public String gooodsstr;
}
