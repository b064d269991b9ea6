/*
 * Draws a delivery tracking timeline. Each row shows a time and a status text, plus a dot and line
 * connectors that change with the row's position.
 */
package com.cylefen.doctor.visits.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.ChildOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<ChildOrderDetailBean.ExpressInfoBean.Kuaidi100Bean.DataBean, BaseViewHolder> {

    public LogisticsAdapter(@Nullable List<ChildOrderDetailBean.ExpressInfoBean.Kuaidi100Bean.DataBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChildOrderDetailBean.ExpressInfoBean.Kuaidi100Bean.DataBean item) {
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_info, item.context);

        // The first row removes the upper connector and uses the main-colour dot. Every other row
        // shows the connector and a grey dot.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line1, false);
            helper.setBackgroundRes(R.id.v_dot, R.drawable.shape_round_main);
        } else {
            helper.setGone(R.id.v_line1, true);
            helper.setBackgroundRes(R.id.v_dot, R.drawable.shape_round_d8);
        }

        // The last row hides the lower connector with INVISIBLE. With a single item, both rules
        // apply to the same row.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.v_line2, false);
        } else {
            helper.setVisible(R.id.v_line2, true);
        }
    }
}
