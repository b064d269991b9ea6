/*
 * Binds each herb in an editable, draggable prescription list to a row with its name, dose,
 * optional unit conversion, standard badge, reduced unit price and line total. The host sets
 * priceRatio and mode, and convert reads both on every bind, so a change shows only once rows are
 * rebound. In mode 2, elder notes and elder weights take the place of the conversion line and the
 * normal dose.
 */
package com.cylefen.doctor.herbs.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.cylefen.doctor.herbs.R;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import java.util.List;

/**
 * 药味价格编辑列表适配器
 */
public class EdiHerbsPriceAdapter extends BaseItemDraggableAdapter<EditRecordBean.RecipeBean, BaseViewHolder> {
    //药价比例
    public int priceRatio = 0;
    //药味布局模式 2：老人模式
    public int mode = 0;


    public EdiHerbsPriceAdapter(List<EditRecordBean.RecipeBean> list) {
        super(R.layout.item_edi_herbs_price, list);
    }

    @Override
    public void convert(BaseViewHolder holder, EditRecordBean.RecipeBean item) {
        String main_unit = "";
        if (!TextUtils.isEmpty(item.getMain_unit())) {
            main_unit = item.getMain_unit();
        }

        // Rows are recycled, so the elder-notes label is cleared and hidden first, and only the
        // elder branch below turns it back on.
        holder.setText(R.id.tv_display_mode, "");
        holder.setGone(R.id.tv_display_mode, false);
        enableMarquee((TextView) holder.getView(R.id.tv_convert_title));
        //老人模式
        if (mode == 2 && !TextUtils.isEmpty(item.is_elder_version_list_notes)) {
            // Elder mode with notes hides the conversion pair and shows the notes in its place.
            holder.setGone(R.id.tv_convert_num, false);
            holder.setGone(R.id.tv_convert_title, false);
            String elderVersionListNotes = item.is_elder_version_list_notes;
            holder.setGone(R.id.tv_display_mode, true);
            holder.setText(R.id.tv_display_mode, elderVersionListNotes);
        }
        //换算结果: 此值不为0时才显示（成分）
        else if (item.getConvert_rate() != 0D && item.getStandard() >= 2) {
            // Conversion shows only for a nonzero rate on standard level 2 or above: weight 10
            // with rate 0.5 gives 5 (scale 2) plus the main unit.
            holder.setGone(R.id.tv_convert_num, true);
            holder.setGone(R.id.tv_convert_title, true);
            holder.setText(R.id.tv_convert_num, BigDecimalUtils.multiplyScaled(item.getWeight(), String.valueOf(item.getConvert_rate()), 2) + main_unit);
        } else {
            holder.setGone(R.id.tv_convert_num, false);
            holder.setGone(R.id.tv_convert_title, false);
        }

        //标准药材标记
        if (item.getStandard() == 2) {
            // Level 2 always shows the badge on the main-colour background; levels above 2 show it
            // on blue only when standard_str has text.
            holder.setGone(R.id.tv_standard, true);
            holder.setText(R.id.tv_standard, item.getStandard_str());
            holder.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_main_2dp);
        } else if (item.getStandard() > 2) {
            String standardStr = item.getStandard_str();
            if (TextUtils.isEmpty(standardStr)) {
                holder.setGone(R.id.tv_standard, false);
                holder.setText(R.id.tv_standard, "");
            } else {
                holder.setBackgroundRes(R.id.tv_standard, R.drawable.shape_btn_blue_2dp);
                holder.setGone(R.id.tv_standard, true);
                holder.setText(R.id.tv_standard, standardStr);
            }
        } else {
            holder.setGone(R.id.tv_standard, false);
        }

        holder.setText(R.id.tv_name, item.getName());
        String weight = item.getWeight();
        // In mode 2 a non-null elder weight replaces both the displayed dose and the weight used
        // for the total.
        if (mode == 2 && item.is_elder_version_weight != null) {
            weight = item.is_elder_version_weight;
        }
        holder.setText(R.id.et_count, weight + main_unit);
        // This checks the original weight, so an empty or "0" original forces "0" with no unit
        // even when an elder weight was picked, and the total below becomes zero.
        if (TextUtils.isEmpty(item.getWeight()) || "0".equals(item.getWeight())) {
            weight = "0";
            holder.setText(R.id.et_count, weight);
        }

        // Unit price after the ratio cut is price * (100 - priceRatio) / 100 at scale 5; price 1.5
        // with ratio 20 gives 1.5 * 80 / 100 = 1.2.
        String priceStr = BigDecimalUtils.divide(BigDecimalUtils.multiply(item.getPrice(), String.valueOf((100 - priceRatio))), "100", 5);
        holder.setText(R.id.tv_price, priceStr);

        LogUtil.logLongError(item.getName(), "=克数=" + weight);
        LogUtil.logLongError(item.getName(), "=单价=" + item.getPrice());
        LogUtil.logLongError(item.getName(), "=药价比=" + priceRatio);
        LogUtil.logLongError(item.getName(), "=实际药价=" + priceStr);
        LogUtil.logLongError(item.getName(), "=类型type=" + item.getType());


        // Line total is the reduced unit price times the weight chosen above, at scale 3; 1.2 per
        // gram for 10 grams gives 12.
        String price = BigDecimalUtils.multiplyScaled(priceStr, weight, 3);
        holder.setText(R.id.tv_price_total, price);
    }

    /**
     * Makes the conversion title scroll as a marquee: -1 repeats it without limit, and
     * setSelected(true) is needed because a TextView marquee runs only while selected or focused.
     */
    public final void enableMarquee(TextView tvConvertTitle) {
        tvConvertTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvConvertTitle.setSingleLine(true);
        tvConvertTitle.setMarqueeRepeatLimit(-1);
        tvConvertTitle.setSelected(true);
    }

    /**
     * Only stores the ratio; rows already on screen keep their old prices until they are rebound.
     */
    public void setPriceRatio(int priceRatio) {
        this.priceRatio = priceRatio;
    }

    public int getMode() {
        return mode;
    }

    /**
     * convert checks only for 2; any other value gives the normal layout.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
