/*
 * Wraps a single common-library RecipeBean in one public field, null until set.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.EditRecordBean;

public class SaveRecipeBean {

    public EditRecordBean.RecipeBean recipe;
}
