/*
 * Binds a list of strings into item_dialog_list rows, each with a single-choice check mark. The
 * selected index lives in selectedPosition, where -1 means none, and convert compares it with each
 * row's adapter position to pick the filled or the empty icon.
 */
package com.nornenix.commonlibrary.dialog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;

import java.util.List;

public class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition = -1;

    public CommonListAdapter(@Nullable List<String> data) {
        super(R.layout.item_dialog_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);

        //判断哪个position被选中了，给予相应的图片
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(R.id.iv_check, R.mipmap.round_check_fill);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.round);
        }
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows, because both the old and the new selected row change icon.
        notifyDataSetChanged();
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
