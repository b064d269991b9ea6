/*
 * Binds coupon cards, switching labels, text colors and background from each coupon's fields and
 * from two adapter-wide values: whether the list holds usable coupons, and which position is
 * selected. The description has a collapsed view and an expanded view, chosen by the item's
 * isDescM flag. An arrow is shown after layout only when the text needs more than two lines.
 * Clicks on the description area are sent to the adapter's child-click listener.
 */
package com.cylefen.doctor.cash.adapter;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.CouponBean;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.StringUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Set once in the constructor. True paints the name and amounts in the darker and main colors,
     * false paints them in greys.
     */
    public boolean usable;
    /**
     * The starting value, -1, marks no selected coupon; the row whose adapter position matches
     * gets the highlighted background.
     */
    public int selectedPosition = -1;

    public CouponAdapter(@Nullable List<CouponBean> data, boolean usable) {
        super(R.layout.item_coupon, data);
        this.usable = usable;
    }


    @Override
    public void convert(BaseViewHolder holder, CouponBean item) {

        // Both status labels start hidden and the type label empty, so a recycled row does not
        // carry over the previous coupon's label.
        holder.setGone(R.id.tv_time_sta, false);
        holder.setGone(R.id.tv_type_sta, false);
        holder.setText(R.id.tv_type_sta,"");


        // Status 0 together with expire_range_status 0 shows the time label. Only when that test
        // fails can type 3 show the fixed type label, so one coupon never shows both.
        if (item.getStatus() == 0 && item.getExpire_range_status() == 0) {
            holder.setGone(R.id.tv_time_sta, true);
        } else if (item.type == 3) {
            holder.setGone(R.id.tv_type_sta, true);
            holder.setText(R.id.tv_type_sta,"集市券");
            
        }
        // A non-empty expire_status is shown in place of the date range; an empty or null one
        // shows the range instead.
        if(!TextUtils.isEmpty(item.getExpire_status())){
            holder.setGone(R.id.tv_time_new, true);
            holder.setGone(R.id.tv_expiration_date,false);

        }else {
            holder.setGone(R.id.tv_time_new, false);
            holder.setGone(R.id.tv_expiration_date,true);
        }

        holder.setText(R.id.tv_coupon_name, item.getName())
                .setText(R.id.tv_time_new, item.getExpire_status())
                .setText(R.id.tv_expiration_date, item.getExpire_range_str())
                .setText(R.id.tv_amount, StringUtils.trimTrailingZeros(item.getReduce()))
                .setText(R.id.tv_full_amount, Utils.getApp().getString(R.string.str_full_amount_use, StringUtils.trimTrailingZeros(item.getMinimum())))
                .setText(R.id.tv_desc, item.getRemark())
                .setText(R.id.tv_desc_m, item.getRemark());
        if (usable) {
            holder.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(Utils.getApp(), R.color.color_404040));
            holder.setTextColor(R.id.tv_amount_y,ContextCompat.getColor(Utils.getApp(),R.color.colorMain));
            holder.setTextColor(R.id.tv_amount, ContextCompat.getColor(Utils.getApp(), R.color.colorMain));
            holder.setTextColor(R.id.tv_full_amount, ContextCompat.getColor(Utils.getApp(), R.color.colorMain));
        } else {
            holder.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(Utils.getApp(), R.color.color_999999));
            holder.setTextColor(R.id.tv_amount_y,ContextCompat.getColor(Utils.getApp(),R.color.color_666666));
            holder.setTextColor(R.id.tv_amount, ContextCompat.getColor(Utils.getApp(), R.color.color_666666));
            holder.setTextColor(R.id.tv_full_amount, ContextCompat.getColor(Utils.getApp(), R.color.color_666666));
        }


        TextView tvIncomeDesc = holder.getView(R.id.tv_desc);
        TextView descView = holder.getView(R.id.tv_desc_m);
        // Show the expand arrow only when the full description, measured at the visible view's width, exceeds two lines
        TextView shownDesc = item.isDescM ? descView : tvIncomeDesc;
        // Posted so it runs after the row is laid out, when getWidth returns the real width; a
        // width of zero or less counts as 0 lines and hides the arrow. Building a StaticLayout
        // from the view's own paint and spacing counts the lines of the full text, whatever line
        // limit the view itself has.
        tvIncomeDesc.post(new Runnable() {
            @Override
            public void run() {
                int width = shownDesc.getWidth() - shownDesc.getCompoundPaddingLeft() - shownDesc.getCompoundPaddingRight();
                int lineCount = width > 0 ? new StaticLayout(shownDesc.getText(), shownDesc.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                        shownDesc.getLineSpacingMultiplier(), shownDesc.getLineSpacingExtra(), shownDesc.getIncludeFontPadding()).getLineCount() : 0;
                if (lineCount > 2) {
                    holder.setGone(R.id.iv_arrow, true);
                } else {
                    holder.setGone(R.id.iv_arrow, false);
                }
            }
        });
        // Compared on every bind, so a new selectedPosition only shows on rows bound after it is
        // set.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.shape_btn_main_k_5dp);
        } else {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.shape_btn_white_5dp);
        }
        if (item.isDescM) {
            holder.setGone(R.id.tv_desc, false);
            holder.setGone(R.id.tv_desc_m, true);
            holder.setImageResource(R.id.iv_arrow, R.mipmap.jiantou_shang);
        } else {
            holder.setGone(R.id.tv_desc, true);
            holder.setGone(R.id.tv_desc_m, false);
            holder.setImageResource(R.id.iv_arrow, R.mipmap.jiantou_xia);
        }
        holder.addOnClickListener(R.id.ll_desc);


    }

    /**
     * Only stores the position; rows change their background when they are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
