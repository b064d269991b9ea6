/*
 * Dialog list adapter that shows the first two entries of each item's name list side by side.
 */
package com.nornenix.commonlibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;

import java.util.List;

public class SignFanDialogAdapter extends BaseQuickAdapter<CheckMedicineCartsBean.ListBean, BaseViewHolder> {

    public SignFanDialogAdapter(List<CheckMedicineCartsBean.ListBean> data) {
        super(R.layout.item_sign_fan, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckMedicineCartsBean.ListBean item) {
        // With fewer than two names, both views are cleared rather than showing just one. Entries
        // beyond the second are ignored, and a null name list throws.
        if (item.name.size() >= 2) {
            helper.setText(R.id.tv_left_text, item.name.get(0));
            helper.setText(R.id.tv_right_text, item.name.get(1));
        } else {
            helper.setText(R.id.tv_left_text, "");
            helper.setText(R.id.tv_right_text, "");
        }
    }
}
