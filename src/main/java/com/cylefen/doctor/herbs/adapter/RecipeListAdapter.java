/*
 * Binds each recipe record into an item_recipe_list row: the name, an optional shared-with-me
 * badge, a dosage-form label, either a herb-count line or a regular/secret tag, and one line
 * listing the herbs with their weights and units. Three public switches set from outside
 * (selectedPosition, isSelectMode and type) decide which views each bind shows. None of the
 * setters refreshes the list, so callers must notify the adapter before a change appears. Taps on
 * the share area and the delete button are registered as child clicks and go to the item-child
 * listener set on the adapter.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.herbs.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

/**
 * 说明：药方列表adapter
 */
public class RecipeListAdapter extends BaseQuickAdapter<EditRecordBean, BaseViewHolder> {

    /**
     * Only ever compared with -1: while it stays -1, rows with is_share == 1 show the share badge,
     * and any other value hides that badge on every row.
     */
    public int selectedPosition = -1;
    /**
     * When true, each row shows the regular/secret tag instead of the herb count; it is read only
     * while binding.
     */
    public boolean isSelectMode = false;

    /**
     * Applies to the whole list; the value "secret" makes every row show the rl_rp block, and any
     * other value, including null, removes it.
     */
    public String type;

    public RecipeListAdapter(@Nullable List<EditRecordBean> data) {
        super(R.layout.item_recipe_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean item) {
        //药方名字
        helper.setText(R.id.tv_recipe_name, item.getName());

        //设置共享给我标识
        if (item.getIs_share()==1&&selectedPosition==-1){
            helper.setGone(R.id.ll_share,true);
        }else {
            helper.setGone(R.id.ll_share,false);
        }

        if ("secret".equals(type)){
            helper.setGone(R.id.rl_rp,true);
        }else {
            helper.setGone(R.id.rl_rp,false);
        }



        LogUtil.logLongError("药方："+item.getName(),"类型getSeed_type()="+item.getSeed_type());
        LogUtil.logLongError("药方："+item.getName(),"seed_type_name()="+item.getSeed_type_name());

        // setVisible(false) makes the label invisible but keeps its space, unlike setGone, so rows
        // keep the same layout whether or not a dosage form is known.
        if (TextUtils.isEmpty(item.getSeed_type_name())){
            helper.setText(R.id.tv_seed_type,"");
            helper.setVisible(R.id.tv_seed_type,false);
        }else{
            helper.setText(R.id.tv_seed_type,item.getSeed_type_name());
            helper.setVisible(R.id.tv_seed_type,true);
        }

        if (isSelectMode){
            helper.setGone(R.id.tv_recipe_type, true);
            helper.setGone(R.id.tv_recipe_num, false);
        }else {
            //药材
            helper.setGone(R.id.tv_recipe_type, false);
            // The count line is shown only for a non-empty herb list, so three herbs give "共3味药材";
            // a null or empty list removes the line.
            if (item.getRecipe_items_()!=null&&item.getRecipe_items_().size()>0){
                LogUtil.logLongError("药材：",item.getRecipe().size()+"味");
                helper.setGone(R.id.tv_recipe_num, true);
                helper.setText(R.id.tv_recipe_num,"共"+item.getRecipe_items_().size()+"味药材");
            }else {
                LogUtil.logLongError("药材：","药材没有1");
                helper.setGone(R.id.tv_recipe_num, false);
            }
        }


        //药材内容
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
                // Each entry is name+weight+unit, with "、" between entries and none after the
                // last, so herbs A 10 g and B 5 g give "A10g、B5g".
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
        helper.setText(R.id.tv_recipe_items, recipeItems.toString());
        // The herb line is shown on every row, and it is blank when the list is null or empty.
        helper.setGone(R.id.ll_recipe_items, true);

        //普方和秘方
        if ("secret".equals(item.getType())){
            helper.setText(R.id.tv_recipe_type,Utils.getApp().getString(R.string.str_recipe_type1));
            helper.setTextColor(R.id.tv_recipe_type, ContextCompat.getColor(Utils.getApp(), R.color.color_43cd80));
        }else {
            helper.setText(R.id.tv_recipe_type,Utils.getApp().getString(R.string.str_recipe_type2));
            helper.setTextColor(R.id.tv_recipe_type, ContextCompat.getColor(Utils.getApp(), R.color.color_0099ff));
        }

        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.tv_delete);

    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setType(String type) {
        this.type = type;
    }
}
