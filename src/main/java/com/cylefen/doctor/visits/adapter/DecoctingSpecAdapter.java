/*
 * Binds decocting spec options as text items. Each item's selected state, and any selected styling
 * in the layout, follows is_default == 1 and is reset from the item on every bind. Changing the
 * choice therefore means updating is_default and refreshing.
 */
package com.cylefen.doctor.visits.adapter;

import android.widget.TextView;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.util.List;

public class DecoctingSpecAdapter extends BaseQuickAdapter<WarehouseListBean.DecoctingSpecConfigBean, BaseViewHolder> {
    public DecoctingSpecAdapter(List<WarehouseListBean.DecoctingSpecConfigBean> data) {
        super(R.layout.item_decocting_spec, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WarehouseListBean.DecoctingSpecConfigBean item) {
        TextView tv_spaec = helper.getView(R.id.tv_decoct_spaec);
        tv_spaec.setText(item.name);
        tv_spaec.setSelected(item.is_default == 1);
    }
}
