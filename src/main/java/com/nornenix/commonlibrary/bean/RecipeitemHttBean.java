package com.nornenix.commonlibrary.bean;

import java.math.BigDecimal;

public class RecipeitemHttBean {

    public int id;
    public int standard;
    public String weight;
    public String dosage;
    /**
     * BigDecimal avoids float rounding; it stays null until assigned.
     */
    public BigDecimal equivalent_mini;
    //当处方类型为自煎的时候，需要传 自煎处方 ：接受值：1 自煎，2 代煎
    //当是代煎处方的时候，需要传 自煎处方 （接受类型 string） 允许值： 1 饮片, 2 汤剂, 3 直接冲服，4口服液，
    //连煎：传入值可以是 eg: 1, 2, 3 逗号分隔（type=array,
    public String decocting_method_id = "1";
}
