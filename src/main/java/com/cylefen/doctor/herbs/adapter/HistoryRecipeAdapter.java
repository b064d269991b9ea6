/*
 * Binds past visit records to rows with patient name, diagnosis, sex, age, prescription type and a
 * one-line herb summary. The summary joins each herb's name, weight and unit, then appends a count
 * of herbs.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.List;

/**
 * 历史处方列表适配器
 */
public class HistoryRecipeAdapter extends BaseQuickAdapter<VisitsRecordItemBean, BaseViewHolder> {


    public HistoryRecipeAdapter(@Nullable List<VisitsRecordItemBean> list) {
        super(R.layout.item_recipe_history, list);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitsRecordItemBean item) {
        //档案姓名
        helper.setText(R.id.tv_name, item.getArchive_name())
                //诊断
                .setText(R.id.tv_result, item.getDiagnosis());
        //性别
        helper.setText(R.id.tv_sex, "");
        // Sex codes 1 and 2 map to the two strings; any other code keeps the cleared empty text.
        if (item.getSex() == 1) {
            helper.setText(R.id.tv_sex, R.string.str_man);
        } else if (item.getSex() == 2) {
            helper.setText(R.id.tv_sex, R.string.str_woman);
        }
        //年龄
        String age = "";
        // Years show when age is above 0, and months are added for ages up to 6: age 2 with
        // diff_month 3 gives 2岁3个月, age 0 with 5 months gives 5个月, and age 7 drops the months.
        if (item.getAge() > 0) {
            age = item.getAge() + "岁";
        }
        if (item.getAge() <= 6 && item.diff_month > 0) {
            age = age + item.diff_month + "个月";
        }
        helper.setText(R.id.tv_age, age);

        /*开方类型*/
        if (!TextUtils.isEmpty(item.seed_type_name)) {
            // The type label is hidden and cleared when there is no name, so a recycled row shows
            // none.
            helper.setVisible(R.id.tv_seed_type, true);
            helper.setText(R.id.tv_seed_type, item.seed_type_name);
        } else {
            helper.setVisible(R.id.tv_seed_type, false);
            helper.setText(R.id.tv_seed_type, "");
        }
        String s = "";
        // The count suffix reads 共N味药材 and stays empty for a null or empty list.
        if (item.prescription_item != null && item.prescription_item.size() > 0) {
            LogUtil.logLongError("药材：", item.prescription_item.size() + "味");
            s = "共" + item.prescription_item.size() + "味药材";
        }
        StringBuilder sb = new StringBuilder();
        if (item.prescription_item != null && item.prescription_item.size() > 0) {
            // Items are joined with 、 except after the last, and the suffix follows directly, so
            // two herbs give A10g、B5g共2味药材.
            for (int i = 0; i < item.prescription_item.size(); i++) {
                EditRecordBean.RecipeBean recipeBean = item.prescription_item.get(i);
                String weight = recipeBean.getWeight();
                if (i == item.prescription_item.size() - 1) {
                    sb.append(recipeBean.getName()).append(weight).append(recipeBean.getMain_unit());
                } else {
                    sb.append(recipeBean.getName()).append(weight).append(recipeBean.getMain_unit()).append("、");
                }
            }
        }
        helper.setText(R.id.tv_recipe_items, sb.toString() + s);
    }
}
