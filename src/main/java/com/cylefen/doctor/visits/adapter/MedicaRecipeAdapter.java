/*
 * Lists prescription herbs as rows with name, weight and unit. Each row shows a lack marker and
 * strike-through when the herb is not both on sale and in stock, plus standard, decocting and note
 * tags. The mode field, set through setMode, changes which tags appear: mode 2 hides the standard
 * tag and allows the notes.
 */
package com.cylefen.doctor.visits.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class MedicaRecipeAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {

    /**
     * Starts at 0. The only value that convert checks is 2.
     */
    public int mode = 0;


    public MedicaRecipeAdapter(@Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_herbs_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        // A herb counts as available only when both is_sale and is_stock are 1. Any other pair
        // shows the lack marker and a grey colour.
        if (item.getIs_sale() == 1 && item.getIs_stock() == 1) {
            helper.setGone(R.id.tv_lack, false);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_373637));
            // This clears only the strike-through bit and keeps the other paint flags. That resets
            // recycled views that were struck through before.
            tvContent.setPaintFlags(tvContent.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setGone(R.id.tv_lack, true);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_a4a4a4));
            // setFlags replaces the whole flag set, so only strike-through and anti-aliasing
            // remain on this paint.
            tvContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // The standard tag is only considered for available herbs, and mode 2 always removes it.
        if (item.getIs_sale() == 1 && item.getIs_stock() == 1) {
            if (mode == 2) {
                helper.setGone(R.id.tv_standard, false);
            } else {
                // A standard of 2 uses the main background. Values above 2 use the blue
                // background, but only when the standard text is not empty. Values below 2 hide
                // the tag.
                if (item.getStandard() == 2) {
                    helper.setGone(R.id.tv_standard, true).setText(R.id.tv_standard, item.getStandard_str());
                    helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_main_2dp);
                } else if (item.getStandard() > 2) {
                    String s = item.getStandard_str();
                    if (TextUtils.isEmpty(s)) {
                        helper.setGone(R.id.tv_standard, false).setText(R.id.tv_standard, "");
                    } else {
                        helper.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_blue_2dp).setGone(R.id.tv_standard, true).setText(R.id.tv_standard, s);
                    }
                } else {
                    helper.setGone(R.id.tv_standard, false);
                }
            }
        } else {
            helper.setGone(R.id.tv_standard, false);
        }


        String num = item.getWeight();
        // A weight that is empty or the literal text "null" shows as 0. For example, name X with
        // unit g gives "X   0g".
        if (TextUtils.isEmpty(num) || num.equals("null")) {
            num = "0";
        }
        String unit = item.getMain_unit();
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }
        helper.setText(R.id.tv_content, item.getName() + "   " + num + unit);
        helper.setGone(R.id.tv_dec, false);
        if (item.getSeed_type() == 4) {
            if (item.decocting_method != null && item.decocting_method.decocting_method_id != 1) {
                helper.setVisible(R.id.tv_dec, true);
                helper.setText(R.id.tv_dec, "[" + item.decocting_method.decocting_method_name + "]");
            } else {
                helper.setVisible(R.id.tv_dec, false);
            }
        }
        // The note appears only when mode is 2 and is_elder_version_page_notes is not empty.
        // Otherwise it stays GONE.
        helper.setGone(R.id.tv_display_mode, false);
        if (mode == 2 && !TextUtils.isEmpty(item.is_elder_version_page_notes)) {
            helper.setGone(R.id.tv_display_mode, true);
            helper.setText(R.id.tv_display_mode, item.is_elder_version_page_notes);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
