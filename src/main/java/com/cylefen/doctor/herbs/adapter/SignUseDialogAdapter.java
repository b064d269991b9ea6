/*
 * Fills two-column item_sign_use rows from pipe-encoded strings.
 */
package com.cylefen.doctor.herbs.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignUseDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SignUseDialogAdapter(@Nullable List<String> data) {
        super(R.layout.item_sign_use, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // An item such as "a,Left|b,Right" is split on the escaped pipe into two halves, then each
        // half on commas. Index 1 of each half gives Left and Right, so a missing pipe or comma
        // throws ArrayIndexOutOfBoundsException.
        String[] split = item.split("\\|");
        String[] leftSplit = split[0].split(",");
        String[] rightSplit = split[1].split(",");
        helper.setText(R.id.tv_left_text, leftSplit[1]);
        helper.setText(R.id.tv_right_text, rightSplit[1]);
    }
}
