/*
 * Drives the left column of a recipe-category popup. The row at selectedPosition gets the main
 * colour background and the selected state, and all other rows are white. The selection is kept by
 * adapter position, and setSelectedPosition redraws the whole list so the old and new rows both
 * update.
 */
package com.cylefen.doctor.education.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.EduRecipeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduRecipePopupLeftAdapter extends BaseQuickAdapter<EduRecipeTypeBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    public int selectedPosition = -1;

    public EduRecipePopupLeftAdapter(@Nullable List<EduRecipeTypeBean> data) {
        super(R.layout.item_edu_recipe_popup, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EduRecipeTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());

        //相等 为选中 否则为非选中
        boolean isSelect = selectedPosition == helper.getAdapterPosition() ? true : false;

        // Both the background and the selected state are reset on each bind, so recycled rows
        // never keep an old highlight.
        if (isSelect) {
            helper.getView(R.id.tv_name).setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorMain));
        } else {
            helper.getView(R.id.tv_name).setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
        }

        helper.getView(R.id.tv_name).setSelected(isSelect);
    }

    public void setSelectedPosition(int position) {

        this.selectedPosition = position;

        // Refreshes the full list because the previously selected row is not tracked and must also
        // be redrawn.
        notifyDataSetChanged();
    }
}
