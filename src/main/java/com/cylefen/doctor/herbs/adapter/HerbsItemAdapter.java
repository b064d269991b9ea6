/*
 * Binds herb and goods search results to rows whose height and tip line depend on seed_type, type
 * and the sale and stock flags. Each bind hides the goods block and tip and sets the row height.
 * It then fills the tip from the first matching case: type 1 extra text, stopped sale, low stock,
 * notice message or plain unit price. Seed_type 12 marks goods, which get a taller row, a goods
 * block with price, spec and maker, and a greater height when a warning shows.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cylefen.doctor.herbs.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;

import java.util.List;

/**
 * 药味搜索条目
 */
public class HerbsItemAdapter extends BaseQuickAdapter<MySearchRecipeBean, BaseViewHolder> {


    public HerbsItemAdapter(List<MySearchRecipeBean> list) {
        super(R.layout.item_herbs_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MySearchRecipeBean item) {

        // Rows are recycled, so the goods block and tip are hidden and cleared before any case
        // below turns them back on.
        helper.setGone(R.id.ll_goods, false);  //商品信息
        helper.setGone(R.id.tv_tips, false);
        helper.setText(R.id.tv_tips, "");
        LinearLayout liearLayout = helper.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = liearLayout.getLayoutParams();
        // Goods rows start at 80dp and herb rows at 50dp; the warning branches below raise goods
        // rows to 100dp on the same LayoutParams object.
        if (item.seed_type == 12) {
            // 商品
            layoutParams.height = ConvertUtils.dp2px(80);
        } else {
            layoutParams.height = ConvertUtils.dp2px(50);
        }
        liearLayout.setLayoutParams(layoutParams);
        /*按袋规格时显示每袋克数*/
        if (item.seed_type == 1 && item.multiple > 0) {
            // Bag-spec herbs show the bag icon and grams per bag, e.g. multiple 5 gives (5g/袋); a
            // later branch may overwrite this tip text.
            helper.setGone(R.id.tv_dai_icon, true);
            helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(Utils.getApp(), R.color.color_999999));
            helper.setGone(R.id.tv_tips, true);
            helper.setText(R.id.tv_tips, "(" + item.multiple + "g/袋)");
        } else {
            helper.setGone(R.id.tv_dai_icon, false);
        }

        // Name and tip colours are reset on every bind because the sold-out and low-stock branches
        // grey the name and recolour the tip.
        helper.setTextColor(R.id.tv_name_herbs, ContextCompat.getColor(Utils.getApp(), R.color.color_333333));
        helper.setText(R.id.tv_name_herbs, item.name);
        helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(Utils.getApp(), R.color.color_999999));
        // Type 1 shows only its extra text and skips all sale, stock and price checks.
        if (item.type == 1) {
            helper.setGone(R.id.tv_tips, true);
            helper.setText(R.id.tv_tips, item.extra_str);
        } else {
            if (item.seed_type == 12) {
                //商品 需要单独处理
                helper.setGone(R.id.ll_goods, true);
                // A missing price becomes 0 and is shown to two decimals, followed by the main
                // unit.
                String price = TextUtils.isEmpty(item.price) ? "0" : item.price;
                String priceStr = BigDecimalUtils.multiplyScaled(price, "1", 2);
                helper.setText(R.id.tv_goods_price, "价格:" + priceStr + "元/" + item.main_unit);
                helper.setText(R.id.tv_goods_dosage, "规格:" + item.packing_bottle);
                helper.setText(R.id.tv_goods_factory, "厂家:" + item.factory_company);
            }
            // Only one warning applies, checked in this order: stopped sale, then a stock flag
            // other than 1, then a notice message, then the plain price.
            if (item.is_sale == 0) {
                //已停售
                helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(Utils.getApp(), R.color.colorAided));
                helper.setTextColor(R.id.tv_name_herbs, ContextCompat.getColor(Utils.getApp(), R.color.color_999999));
                helper.setGone(R.id.tv_tips, true);
                if (item.is_replace > 0) {
                    helper.setText(R.id.tv_tips, helper.itemView.getContext().getString(R.string.str_sale_replaceable));
                } else {
                    helper.setText(R.id.tv_tips, helper.itemView.getContext().getString(R.string.str_sale_replaceable_non));
                }
                if (item.seed_type == 12) {
                    // 商品
                    layoutParams.height = ConvertUtils.dp2px(100);
                }
            } else if (item.is_stock != 1) {
                //库存不足
                helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(Utils.getApp(), R.color.colorAided));
                helper.setGone(R.id.tv_tips, true);
                // Without a stock message the name is greyed and a generic replaceable or
                // non-replaceable text is shown; with one, that message is shown and the name
                // keeps its normal colour.
                if (TextUtils.isEmpty(item.stock_str)) {
                    helper.setTextColor(R.id.tv_name_herbs, ContextCompat.getColor(Utils.getApp(), R.color.color_999999));
                    if (item.is_replace > 0) {
                        helper.setText(R.id.tv_tips, helper.itemView.getContext().getString(R.string.str_stock_replaceable));
                    } else {
                        helper.setText(R.id.tv_tips, helper.itemView.getContext().getString(R.string.str_stock_replaceable_non));
                    }
                } else {
                    helper.setText(R.id.tv_tips, item.stock_str);
                }
                if (item.seed_type == 12) {
                    // 商品
                    layoutParams.height = ConvertUtils.dp2px(100);
                }
            } else if (!TextUtils.isEmpty(item.notice_msg)) {
                //颜色需要单独设置
                helper.setTextColor(R.id.tv_tips, ContextCompat.getColor(Utils.getApp(), R.color.colorAided));
                helper.setGone(R.id.tv_tips, true);
                // A replaceable item gets the replaceable hint appended to its notice.
                if (item.is_replace > 0) {
                    helper.setText(R.id.tv_tips, item.notice_msg + helper.itemView.getContext().getString(R.string.str_replaceable));
                } else {
                    helper.setText(R.id.tv_tips, item.notice_msg);
                }
                if (item.seed_type == 12) {
                    // 商品
                    layoutParams.height = ConvertUtils.dp2px(100);
                }
            } else if (!TextUtils.isEmpty(item.price) && item.seed_type != 12) { //排除商品
                // Goods are left out here because their price already shows in the goods block.
                helper.setGone(R.id.tv_tips, true);
                String mainUnit = TextUtils.isEmpty(item.main_unit) ? "" : item.main_unit;
                // The unit 克 is shortened to g, and the price is shown at scale 3 followed by 元/
                // and that unit.
                mainUnit = mainUnit.replace("克", "g");
                //单价 * 1
                String price = BigDecimalUtils.multiplyScaled(item.price, "1", 3);
                helper.setText(R.id.tv_tips, price + "元/" + mainUnit);
            }
        }
    }
}
