/*
 * Groups three integer values, warehouse_id, seed_type and group_key, as public fields.
 */
package com.nornenix.commonlibrary.bean;

/**
 * 购物车验证
 */

public class CartParamBean {

    public int warehouse_id;
    public int seed_type;
    public int group_key;
}
