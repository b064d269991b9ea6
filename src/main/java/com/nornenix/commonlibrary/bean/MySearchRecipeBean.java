package com.nornenix.commonlibrary.bean;

import java.util.List;

public class MySearchRecipeBean {
    public int id;
    public String name;
    public String main_unit; //剂量、出标、计量单位
    public String extra_str; //废弃 420/克
    /**
     * float, so decimal multiples such as 0.1 are stored inexactly.
     */
    public float multiple;
    public String packing_bottle;//装量固定、装量适中、装量浓缩
    /**
     * An unset type reads 0, outside the listed codes 1 to 4.
     */
    public int type; //1.西药 2.低规 3.优规 4.名贵(废弃)
    public List<EditRecordBean.RecipeBean> recipes; //药材
    public String stock_str; //库存显示 "125.8/KG"
    public String weight; //编辑处方-代煎或自煎重量
    public String dosage; //编辑处方-代煎或自煎重量
    public String factory_company;//厂家
    public String notice_msg;//权重提示
    public int seed_type;//种子炮制类型
    public int is_sale;//病历卡
    public String price;//件的价格
    public int recipe_items_count;//配方内药材数量
    public int is_stock;//是否有库存 1有库存 2无库存
    public int is_replace;//是否是替换方 1是 2否
}
