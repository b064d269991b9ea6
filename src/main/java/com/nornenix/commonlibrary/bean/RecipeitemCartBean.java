package com.nornenix.commonlibrary.bean;

public class RecipeitemCartBean {

    public int base_id;
    public String dosage;//剂量
    public String weight;//重量
    public int standard;//规格 为了适配K和g 全传g
    /**
     * Defaults to "1" when never assigned; sent as a string, not an int.
     */
    public String decocting_method_id = "1";
}
