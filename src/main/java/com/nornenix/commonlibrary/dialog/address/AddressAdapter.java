/*
 * Shows a list of plain strings in a RecyclerView, one text row per item, and highlights at most
 * one row: the row whose adapter position equals selectedPosition gets white text on the main
 * color, and every other row gets dark text on white.
 */
package com.nornenix.commonlibrary.dialog.address;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the highlighted row; callers set -1 to clear the highlight.
     */
    public int selectedPosition = -1;

    public AddressAdapter(@Nullable List<String> data) {
        super(R.layout.item_dialog_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        TextView content = helper.getView(R.id.tv_content);
        if (selectedPosition == helper.getAdapterPosition()) {
            content.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
            content.setBackgroundResource(R.color.colorMain);
        } else {
            content.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_333333));
            content.setBackgroundResource(R.color.white);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
