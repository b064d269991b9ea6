/*
 * Binds each warehouse to one item_warehouse row, with its name and logo. The info icon, remarks
 * and total price are shown only when their strings are non-empty. The info icon is registered for
 * child clicks, which SelectWarehouseDialog handles.
 */
package com.nornenix.commonlibrary.dialog.selectwarehouse;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.network.ImageUtil;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<WarehouseListBean.WarehouseBean, BaseViewHolder> {

    public WarehouseAdapter(@Nullable List<WarehouseListBean.WarehouseBean> data) {
        super(R.layout.item_warehouse, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WarehouseListBean.WarehouseBean item) {
        helper.setText(R.id.tv_name, item.warehouse_name);

        ImageUtil.displayLogo(helper.itemView.getContext(), item.url,
                helper.getView(R.id.iv_logo));

        // Both branches set visibility because rows are reused; a view hidden for an earlier item
        // would otherwise stay hidden.
        if (TextUtils.isEmpty(item.detail_url)) {
            helper.setVisible(R.id.iv_info, false);
        } else {
            helper.setVisible(R.id.iv_info, true);
        }
        // Registered on every bind, even when hidden, so taps reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_info);

        if (TextUtils.isEmpty(item.remarks)) {
            helper.setVisible(R.id.tv_desc, false);
        } else {
            helper.setVisible(R.id.tv_desc, true);
            // Remarks are parsed as HTML before display, so markup in them is rendered rather than
            // shown as text.
            helper.setText(R.id.tv_desc, Html.fromHtml(item.remarks));
        }

        if (TextUtils.isEmpty(item.total_price_str)) {
            helper.setVisible(R.id.tv_ext, false);
        } else {
            helper.setVisible(R.id.tv_ext, true);
            helper.setText(R.id.tv_ext, item.total_price_str);
        }

    }
}
