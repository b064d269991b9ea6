/*
 * Binds goods search results to rows showing name, price with a currency prefix, packing and
 * manufacturer.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

/**
 * 商品搜索列表适配器
 */
public class GoodsSearchtAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {


    public GoodsSearchtAdapter(@Nullable List<EditRecordBean.RecipeBean> list) {
        super(R.layout.item_goods_list, list);
    }


    @Override
    public void convert(BaseViewHolder holder, EditRecordBean.RecipeBean item) {

        holder.setText(R.id.tv_name, item.getName());
        // A missing price becomes "0", and multiplying by 1 at scale 2 only reformats it, so "3.5"
        // is shown to two decimals.
        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
        //单价 * 1
        String priceStr = BigDecimalUtils.multiplyScaled(price, "1", 2);

        holder.setText(R.id.tv_price, mContext.getString(R.string.str_rmb) + priceStr);
        holder.setText(R.id.tv_packing, item.getPacking_bottle());
        holder.setText(R.id.tv_factory, item.getFactory_company());

    }

}
