/*
 * Binds recipe items to rows that show the name and a check icon, and keeps one selected row
 * index, -1 meaning none, which decides the single row that shows the filled check.
 */
package com.nornenix.commonlibrary.dialog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

public class CommonListReplaceAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public CommonListReplaceAdapter(@Nullable List<EditRecordBean.RecipeBean> data) {
        super(R.layout.item_dialog_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EditRecordBean.RecipeBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName());
        }

        // The icon is set even when the item is null, so a selected row without data still shows
        // as checked.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(R.id.iv_check, R.mipmap.round_check_fill);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.round);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinding every row clears the old check: selecting 2 and then 5 redraws row 2 with the
        // plain round icon.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
