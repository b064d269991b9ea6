/*
 * Holds integer counters, name and type strings, and two recipe lists: typed EditRecordBean
 * entries and raw fastjson JSONObject entries.
 */
package com.cylefen.doctor.herbs.bean;

import com.alibaba.fastjson.JSONObject;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class RecipeListBean {

    public int seed_type;
    public int current_page;
    public int last_page;
    public int total;
    public int quantity;
    public String name;
    public String type;
    public List<EditRecordBean> recipeList;
    public List<JSONObject> recipes;

}
