/*
 * Carries a recipe id, warehouse values, a message and a standard_changed int as public fields.
 */
package com.nornenix.commonlibrary.bean;

/**
 * 检查共享方
 */

public class CheckShareRecipeBean {

    public int recipe_id;
    public int check_warehouse;
    public int warehouse_id;
    public String msg;
    public int standard_changed;
}
