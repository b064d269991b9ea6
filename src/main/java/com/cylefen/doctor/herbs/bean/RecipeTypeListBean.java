package com.cylefen.doctor.herbs.bean;

import java.util.List;

/**
 * Recipe tags (api/recipe_typelist, list under "typelist") and herb / goods categories
 * (api/get_chinese_medicine_categories, list under "chinese_medicine_categories"); both lists hold
 * id and name.
 */
public class RecipeTypeListBean {

    public List<TypeListBean> typelist;
    public List<TypeListBean> chinese_medicine_categories;

    public List<TypeListBean> getTypelist() {
        return typelist;
    }

    public void setTypelist(List<TypeListBean> typelist) {
        this.typelist = typelist;
    }

    public static class TypeListBean {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
