/*
 * Renders each extra weight option as one row showing only its name in tv_name. SelectFuNumDialog
 * handles the click and maps the row position back to its bean.
 */
package com.nornenix.commonlibrary.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;

import java.util.List;

public class SelectFuNumAdapter extends BaseQuickAdapter<PrescriptionConfigBean.ExtraItemWeightBean, BaseViewHolder> {

    public SelectFuNumAdapter(List<PrescriptionConfigBean.ExtraItemWeightBean> list) {
        super(R.layout.item_dialog_fu_num, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PrescriptionConfigBean.ExtraItemWeightBean bean) {
        helper.setText(R.id.tv_name, bean.name);
    }
}
