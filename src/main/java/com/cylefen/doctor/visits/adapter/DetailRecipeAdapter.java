/*
 * Binds recipe ingredient rows as a name line with optional tags. displayMode picks the name
 * format, and multiplier scales the weight only in mode 2. Both are plain fields read on the next
 * bind, so callers set them and then refresh. Tags follow a priority: page notes first, then the
 * standard code, plus a decocting method tag for seed type 4.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class DetailRecipeAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {
    public int multiplier = 1;
    public int displayMode = 1;
    public DetailRecipeAdapter(@Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_detail_recipe, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        // Mode 2 multiplies the weight string by multiplier through BigDecimalUtils. Mode 3 adds
        // the packing specification in parentheses. Any other mode, including the default 1, shows
        // name, weight and unit.
        switch (displayMode) {
            case 2:
                String weight = BigDecimalUtils.multiply(item.getWeight(), String.valueOf(multiplier));
                helper.setText(R.id.tv_name, item.getName() +" " +  weight+ item.getMain_unit());
                break;
            case 3:
                helper.setText(R.id.tv_name, item.getName() + "(" + item.getPacking_specification() + ") " + item.getWeight() + item.getMain_unit());
                break;
            default:
                helper.setText(R.id.tv_name, item.getName() +" " +  item.getWeight() + item.getMain_unit());
                break;
        }
        LogUtil.logLongError("EdiHerbsAdapterNew", "国标=" + "getStandard=" + item.getStandard());
            // Hidden up front and shown only when notes exist, so recycled rows don't keep an
            // earlier note.
            helper.setGone(R.id.tv_display_mode, false);
        // Non-empty notes replace the standard tag entirely.
        if (!TextUtils.isEmpty(item.is_elder_version_page_notes)) {
            helper.setGone(R.id.tv_standard, false);
            helper.setGone(R.id.tv_display_mode, true);
            helper.setText(R.id.tv_display_mode, item.is_elder_version_page_notes);
        } else if (item.getStandard() == 2) {
            helper.setGone(R.id.tv_standard, true);
            helper.setText(R.id.tv_standard, item.getStandard_str());
            helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_main_2dp);
        } else if (item.getStandard() > 2) {
            String standard_str = item.getStandard_str();
            if (TextUtils.isEmpty(standard_str)) {
                helper.setGone(R.id.tv_standard, false);
                helper.setText(R.id.tv_standard, "");
            } else {
                helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_blue_2dp);
                helper.setGone(R.id.tv_standard, true);
                helper.setText(R.id.tv_standard, standard_str);
            }
        } else {
            helper.setGone(R.id.tv_standard, false);
        }
        // tv_dec is reset to GONE. For seed type 4 without a non-1 method it becomes INVISIBLE
        // instead and still takes space.
        helper.setGone(R.id.tv_dec, false);
        if (item.getSeed_type() == 4) {
            // Method id 1 shows no tag; any other id shows its name in square brackets.
            if (item.decocting_method != null && item.decocting_method.decocting_method_id != 1) {
                helper.setVisible(R.id.tv_dec, true);
                helper.setText(R.id.tv_dec, "[" + item.decocting_method.decocting_method_name + "]");
            } else {
                helper.setVisible(R.id.tv_dec, false);
            }
        }
    }

    /**
     * No refresh here; call notifyDataSetChanged after changing multiplier or displayMode.
     */
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
