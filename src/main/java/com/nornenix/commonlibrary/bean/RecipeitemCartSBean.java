package com.nornenix.commonlibrary.bean;

public class RecipeitemCartSBean {

    /**
     * Minimal cart item: base_id plus a weight kept as text.
     */
    public int base_id;
    public String weight;
}
