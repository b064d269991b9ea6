/*
 * Binds address rows for a list, showing name, mobile, region plus detail, and a default tag. Each
 * row also shows either a check icon or a view_tt marker, depending on showChoose. The chosen row
 * is tracked by adapter position and repainted through setSelectedPosition.
 */
package com.cylefen.doctor.visits.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.AddressInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {
    /**
     * Adapter position of the chosen row. -1 matches no position, so no row is selected.
     */
    public int selectedPosition = -1;
    public boolean showChoose;

    public AddressAdapter(@Nullable List<AddressInfoBean> data, boolean showChoose) {
        super(R.layout.item_address, data);
        this.showChoose = showChoose;
    }

    @Override
    public void convert(BaseViewHolder helper, AddressInfoBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_address, item.getRegion() + item.getDetail());
        ImageView iv_choose =helper.getView(R.id.iv_choose);
        View viewTt =helper.getView(R.id.view_tt);
        // When showChoose is true, the check icon is hidden and view_tt is shown; otherwise the
        // reverse.
        if (showChoose){
            iv_choose.setVisibility(View.GONE);
            viewTt.setVisibility(View.VISIBLE);
        }else {
            iv_choose.setVisibility(View.VISIBLE);
            viewTt.setVisibility(View.GONE);
        }
        if (selectedPosition == helper.getAdapterPosition()) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }
        if (item.getIs_default() == 1) {
            helper.setVisible(R.id.tv_def, true);
        } else {
            helper.setVisible(R.id.tv_def, false);
        }
        helper.addOnClickListener(R.id.tv_edit);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full refresh so the old row clears its selected state and the new row sets it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
