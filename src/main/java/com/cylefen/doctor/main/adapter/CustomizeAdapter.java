/*
 * Binds home customisation icons: each row loads its icon with Glide and shows its name, a new
 * badge when is_new is 1, and a corner label from subscript.
 */
package com.cylefen.doctor.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.bean.IconsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomizeAdapter extends BaseQuickAdapter<IconsBean.IconListBean, BaseViewHolder> {

    public CustomizeAdapter(List<IconsBean.IconListBean> data) {
        super(R.layout.item_home_customize, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IconsBean.IconListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.icon).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.name);
        if (item.is_new == 1) {
            helper.setGone(R.id.tv_count_new, true);
        } else {
            helper.setGone(R.id.tv_count_new, false);
        }

        // An empty subscript hides the label with setVisible, which keeps its space in the layout
        // unlike setGone, and the text is cleared so a recycled row shows nothing stale.
        if (TextUtils.isEmpty(item.subscript)) {
            helper.setVisible(R.id.tv_lv, false);
            helper.setText(R.id.tv_lv, "");
        } else {
            helper.setVisible(R.id.tv_lv, true);
            helper.setText(R.id.tv_lv, item.subscript);
        }
    }
}
