/*
 * Binds records into item_recipe_secret rows for choosing a secret recipe: the name, one text line
 * that lists each herb with its weight and unit and then the herb count, and an optional
 * dosage-form label. Weights of seed type 2 records that have a quantity are scaled with
 * BigDecimalUtils.multiply, the same way as in the general recipe list.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

/**
 * 说明：秘方使用adapter
 */
public class RecipeSecretAdapter extends BaseQuickAdapter<EditRecordBean, BaseViewHolder> {

    public RecipeSecretAdapter(@Nullable List<EditRecordBean> data) {
        super(R.layout.item_recipe_secret, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean item) {
        //药方名字
        helper.setText(R.id.tv_recipe_name, item.getName());

        //药材内容
        String numRecipe = "";
        // A null list leaves the count empty, while an empty list still yields "共0味药材".
        if (item.getRecipe_items_()!=null){
            numRecipe = "共" + item.getRecipe_items_().size() + "味药材";
        }

        StringBuilder recipeItems = new StringBuilder();
        if (item.getRecipe_items_() != null && item.getRecipe_items_().size() > 0) {
            for (int i = 0; i < item.getRecipe_items_().size(); i++) {
                EditRecordBean.RecipeItemSimp recipeItem = item.getRecipe_items_().get(i);

                // 原药材重量
                String weight = recipeItem.getWeight();
                // 如果是原方组方时
                if (item.getSeed_type() == 2 && !TextUtils.isEmpty(item.getQuantity())) {
                    // 组方时重量 乘以 子经方数量
                    weight = BigDecimalUtils.multiply(weight, item.getQuantity());
                }
                // Entries are separated by "、", and the count follows the last unit with no
                // separator, so herbs A 10 g and B 5 g give "A10g、B5g共2味药材".
                if (i == item.getRecipe_items_().size() - 1) {
                    recipeItems.append(recipeItem.getName());
                    recipeItems.append(weight);
                    recipeItems.append(recipeItem.getMain_unit());

                } else {
                    recipeItems.append(recipeItem.getName());
                    recipeItems.append(weight);
                    recipeItems.append(recipeItem.getMain_unit());
                    recipeItems.append("、");
                }
            }
        }
        recipeItems.append(numRecipe);


        helper.setText(R.id.tv_recipe_items, recipeItems.toString());

        //剂型
        LogUtil.logLongError(TAG,"剂型getSeed_type_name="+item.getSeed_type_name());
        // An empty or null form name makes the label INVISIBLE rather than GONE, so the row keeps
        // the label's space.
        if (TextUtils.isEmpty(item.getSeed_type_name())){
            helper.setText(R.id.tv_seed_type,"");
            helper.setVisible(R.id.tv_seed_type,false);
        }else{
            helper.setText(R.id.tv_seed_type,item.getSeed_type_name());
            helper.setVisible(R.id.tv_seed_type,true);
        }
    }
}
