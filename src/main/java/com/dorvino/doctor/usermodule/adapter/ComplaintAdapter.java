/*
 * Single-choice list of complaint types: the row whose adapter position equals selectedPosition
 * has tv_name selected, and all other rows are unselected.
 */
package com.dorvino.doctor.usermodule.adapter;

import androidx.annotation.Nullable;

import com.dorvino.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaintPatientBean.ComplaintTypeBean, BaseViewHolder> {

    /**
     * Starts at -1, with no row chosen.
     */
    public int selectedPosition = -1;

    public ComplaintAdapter(@Nullable List<ComplaintPatientBean.ComplaintTypeBean> data) {
        super(R.layout.item_complaint, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComplaintPatientBean.ComplaintTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(selectedPosition == helper.getAdapterPosition());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; the caller must notify the adapter before rows redraw their
     * selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
