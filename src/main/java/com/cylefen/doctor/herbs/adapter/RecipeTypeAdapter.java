/*
 * Shows dosage-form names as a single-select list: the row at selectedPosition gets white text on
 * the main color, and every other row gets dark text on white.
 */
package com.cylefen.doctor.herbs.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 说明：药方剂型adapter
 */
public class RecipeTypeAdapter extends BaseQuickAdapter<RecipeTypeListBean.TypeListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; -1 matches no row, so nothing is highlighted.
     */
    public int selectedPosition=-1;

    public RecipeTypeAdapter(@Nullable List<RecipeTypeListBean.TypeListBean> data) {
        super(R.layout.item_recipe_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecipeTypeListBean.TypeListBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        if (selectedPosition==helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
            helper.setBackgroundColor(R.id.ll_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));
        }else {
            helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_333333));
            helper.setBackgroundColor(R.id.ll_type, ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
        }
    }

    /**
     * Rebinds the whole list, so the previously highlighted row is reset at the same time as the
     * new one is drawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();

    }
}
