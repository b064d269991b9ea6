/*
 * Binds herbs over their limit to rows showing name, current amount and upper limit, both with the
 * herb's main unit.
 */
package com.cylefen.doctor.herbs.adapter;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 限量列表适配器
 */
public class MaxListDialogAdapter extends BaseQuickAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {

    //药味模式 2：老人模式
    public int mode = -1;
    /**
     * Multiplier kept as a string and applied to the weight only when mode is 2.
     */
    public String factor;

    public MaxListDialogAdapter(@Nullable List<EditRecordBean.RecipeBean> list) {
        super(R.layout.item_max_list, list);
    }

    @Override
    public void convert(BaseViewHolder holder, EditRecordBean.RecipeBean item) {
        holder.setText(R.id.tv_name, item.getName());  //药材名称
        if (mode == 2) {
            // Elder mode shows weight times factor: weight 10 with factor 2 gives 20 plus the
            // unit.
            holder.setText(R.id.tv_weight, BigDecimalUtils.multiply(item.getWeight(), factor) + item.getMain_unit()); //当前数量
        } else {
            holder.setText(R.id.tv_weight, item.getWeight() + item.getMain_unit()); //当前数量
        }
        // stripTrailingZeros drops the zeros after the point (10.00 becomes 10), and toPlainString
        // avoids the exponent form this can produce, so 100 still prints as 100.
        BigDecimal maxUnit = item.getMax_unit().stripTrailingZeros();
        holder.setText(R.id.tv_max_unit, maxUnit.toPlainString() + item.getMain_unit()); //上限规格

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }
}
