/*
 * Shows recipes as single-line white rows. The recipe name is followed by its source pharmacopeia
 * when one is set.
 */
package com.cylefen.doctor.education.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.EduRecipeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduRecipeAdapter extends BaseQuickAdapter<EduRecipeBean, BaseViewHolder> {

    public EduRecipeAdapter(@Nullable List<EduRecipeBean> data) {
        super(R.layout.item_edu_recipe, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EduRecipeBean item) {
        helper.itemView.setBackgroundResource(R.color.white);

        String text = item.getName();
        // A null or empty pharmacopeia leaves only the name. Otherwise the pharmacopeia is
        // formatted through str_pharmacopeia_item and appended, so name "A" with pharmacopeia "B"
        // shows "A" followed by that formatted suffix.
        if (!TextUtils.isEmpty(item.getPharmacopeia())) {
            String recipeTitle = helper.itemView.getResources().getString(R.string.str_pharmacopeia_item, item.getPharmacopeia());
            text = text + recipeTitle;
        }
        helper.setText(R.id.tv_left_text, text);
    }
}
