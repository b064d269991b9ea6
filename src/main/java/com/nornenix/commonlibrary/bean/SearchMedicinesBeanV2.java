/*
 * Holds one page of a medicine search: the keyword used, the last page number, matching single
 * medicines and matching recipes. Each recipe carries its own list of items.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

public class SearchMedicinesBeanV2 {

    public int last_page;
    public String keyword;
    /**
     * Uses the same EditRecordBean.RecipeBean type as each recipe's recipe_items_, so single
     * medicines and recipe items share one shape.
     */
    public List<EditRecordBean.RecipeBean> chinese_medicines;
    public List<RecipesBean> recipes;

    public static class RecipesBean {

        public int id;
        public String name;
        public int base_id;
        public int quantity;
        public int doctor_id;
        public int is_show;
        public String usage;
        public int is_share;
        public int craft_type;
        public String advice;
        public String server_money;
        public String type;
        public String treatment;
        public String effect;
        public String created_at;
        public int addition;
        public Object usage_extra;
        public String notice_msg;
        public String extra_str;
        public String stock_str;
        public int recipe_items_count;
        public int recipes_type;
        public List<EditRecordBean.RecipeBean> recipe_items_;
    }
}
