/*
 * Carries a warning message together with the list of recipe ids it refers to, through plain
 * getters and setters.
 */
package com.nornenix.commonlibrary.bean;

import java.util.List;

/**
 * 中药名称预警
 */

public class CheckHerbsBean {

    private String msg;
    private List<String> recipe_ids;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getRecipe_ids() {
        return recipe_ids;
    }

    public void setRecipe_ids(List<String> recipe_ids) {
        this.recipe_ids = recipe_ids;
    }
}
