/*
 * Binds each warehouse option: its name, logo, price or stock notice, replacement note, opening
 * status, an info icon and up to three rows of styled text tags. The row whose id and seed type
 * both equal the pair given to the constructor is drawn with the main-color border and a check
 * mark. Because rows are recycled, each bind first hides the optional views and then shows only
 * what the current warehouse calls for. bindTextStyles fills the tag rows, and taps on the info
 * icon and the three tag rows are reported as child clicks.
 */
package com.cylefen.doctor.herbs.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.herbs.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.view.flowlayout.TagFlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class SelectFillRightAdapter extends BaseQuickAdapter<WarehouseListBean.WarehouseBean, BaseViewHolder> {

    /**
     * Selection key: a row counts as selected only when both its id and its seed_type match these
     * values, so equal ids under different seed types are told apart; changing these fields does
     * not rebind the list.
     */
    public int selectedId;
    public int selectedSeedType;

    public SelectFillRightAdapter(@Nullable List<WarehouseListBean.WarehouseBean> data,int selectedSeedType,int selectedId) {
        super(R.layout.item_select_fill_right, data);
        this.selectedId = selectedId;
        this.selectedSeedType = selectedSeedType;
    }

    @Override
    public void convert(BaseViewHolder helper, WarehouseListBean.WarehouseBean item) {
        // Hides the optional parts and restores the unselected white background, so nothing
        // carries over from the warehouse a recycled row showed before.
        helper.setGone(R.id.tv_replace,false);
        helper.setGone(R.id.tv_sale,false);
        helper.setGone(R.id.view_sale,false);
        helper.setGone(R.id.iv_select,false);
        helper.setBackgroundRes(R.id.com_root, R.drawable.shape_btn_white_5dp);

        // The view_sale area appears when either a stock notice or a replacement note exists.
        if (!TextUtils.isEmpty(item.sale_stock_str) || !TextUtils.isEmpty(item.replace_str)) {
            helper.setGone(R.id.view_sale, true);
        }

        if (item.weight > 0) {
            helper.setGone(R.id.tv_jian, true);
        } else {
            helper.setGone(R.id.tv_jian, false);
        }

        // A stock notice takes the price area's place: when sale_stock_str is set, the price is
        // hidden and cleared even if total_price_str also has a value.
        if (!TextUtils.isEmpty(item.sale_stock_str)) {
            helper.setGone(R.id.tv_sale,true);
            helper.setText(R.id.tv_sale,item.sale_stock_str);
            helper.setGone(R.id.ll_price,false);
            helper.setText(R.id.tv_price,"");
        } else {
            if (!TextUtils.isEmpty(item.total_price_str)) {
                helper.setGone(R.id.ll_price,true);
                helper.setText(R.id.tv_price,item.total_price_str);

            } else {
                helper.setGone(R.id.ll_price,false);
            }
        }

        if (!TextUtils.isEmpty(item.replace_str)) {
            helper.setGone(R.id.tv_replace,true);
            helper.setText(R.id.tv_replace,item.replace_str);

        }


        helper.setGone(R.id.tv_open,false);
        helper.setGone(R.id.flow_layout_1,false);
        helper.setGone(R.id.flow_layout_2,false);
        helper.setGone(R.id.flow_layout_3,false);

        // For example, with selectedSeedType 2 and selectedId 7, only the warehouse with id 7 and
        // seed_type 2 gets the main-color border and the check icon.
        if (item.id == selectedId && item.seed_type == selectedSeedType) {
            helper.setBackgroundRes(R.id.com_root, R.drawable.shape_btn_main_w_5dp);
            helper.setGone(R.id.iv_select, true);
        }

        helper.setText(R.id.tv_name,item.warehouse_name);

        ImageUtil.displayLogo(helper.itemView.getContext(),item.url,helper.getView(R.id.iv_logo));

        // Each of style_1, style_2 and style_3 fills its own flow layout only when it is
        // non-empty; layouts for null or empty lists stay GONE from the reset above.
        if (item.text_config!=null){
            LogUtil.logLongError(TAG,"有样式");
            //有样式
            List<WarehouseListBean.TextStyleBean> style1 = item.text_config.style_1;
            List<WarehouseListBean.TextStyleBean> style2 = item.text_config.style_2;
            List<WarehouseListBean.TextStyleBean> style3 = item.text_config.style_3;

            TagFlowLayout flowLayout1 = helper.getView(R.id.flow_layout_1);
            TagFlowLayout flowLayout2 = helper.getView(R.id.flow_layout_2);
            TagFlowLayout flowLayout3 = helper.getView(R.id.flow_layout_3);

            if (style1!=null&&style1.size()>0){
                LogUtil.logLongError(TAG,"样式1");
                flowLayout1.setVisibility(View.VISIBLE);
                bindTextStyles(flowLayout1, style1, helper.getAdapterPosition() - 1);
            }
            if (style2!=null&&style2.size()>0){
                LogUtil.logLongError(TAG,"样式2");
                flowLayout2.setVisibility(View.VISIBLE);
                bindTextStyles(flowLayout2, style2, helper.getAdapterPosition() - 1);
            }
            if (style3!=null&&style3.size()>0){
                LogUtil.logLongError(TAG,"样式3");
                flowLayout3.setVisibility(View.VISIBLE);
                bindTextStyles(flowLayout3, style3, helper.getAdapterPosition() - 1);
            }

        }else {
            LogUtil.logLongError(TAG,"没有样式null");
        }

        // INVISIBLE rather than GONE, so rows without a detail link keep the same layout.
        if (TextUtils.isEmpty(item.detail_url)) {
            helper.setVisible(R.id.iv_info,false);
        } else {
            helper.setVisible(R.id.iv_info,true);
        }

        // The opening note shows only when the warehouse is not open (is_open other than 1) and
        // there is text to show.
        if (item.is_open != 1 && !TextUtils.isEmpty(item.is_open_str)) {
            helper.setGone(R.id.tv_open,true);
            helper.setText(R.id.tv_open,item.is_open_str);
        }

        helper.addOnClickListener(R.id.iv_info);
        helper.addOnClickListener(R.id.flow_layout_1);
        helper.addOnClickListener(R.id.flow_layout_2);
        helper.addOnClickListener(R.id.flow_layout_3);
    }

    /**
     * Builds one tag view from item_tags_style1 for each style entry; a style_type above 1 gives a
     * bordered chip, and any other value gives plain text.
     */
    public final void bindTextStyles(TagFlowLayout flowLayout, List<WarehouseListBean.TextStyleBean> styles,final int position) {
        flowLayout.setAdapter(new TagAdapter<WarehouseListBean.TextStyleBean>(styles) {
            @Override
            public View getView(FlowLayout parent, final int position, WarehouseListBean.TextStyleBean s) {
                RelativeLayout rlStyle = (RelativeLayout) View.inflate(mContext, R.layout.item_tags_style1, null);
                TextView tvContent = rlStyle.findViewById(R.id.tv_content);
                tvContent.setText(s.text);
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse, and that case falls back to
                // the library's color_373637.
                try {
                    tvContent.setTextColor(Color.parseColor(s.color));
                }catch (IllegalArgumentException ignored){
                    //颜色异常
                    // 设置文字颜色

                    tvContent.setTextColor(ContextCompat.getColor(Utils.getApp(),com.nornenix.commonlibrary.R.color.color_373637));
                }

                // Bordered chips use s.color for both the text and a 1 px stroke, on a white fill
                // with a 3 px corner radius; if the color cannot be parsed, color_373637 is used
                // for both instead.
                if (s.style_type > 1) {
                    try {
                        // 设置文字颜色
                        tvContent.setTextColor(Color.parseColor(s.color));
                        // 设置边框
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(3f);
                        drawable.setStroke(1, Color.parseColor(s.color));
                        drawable.setColor(Color.parseColor("#ffffff"));
                        tvContent.setBackground(drawable);


                    }catch (IllegalArgumentException ignored){
                        //颜色异常
                        // 设置文字颜色

                        tvContent.setTextColor(ContextCompat.getColor(Utils.getApp(),com.nornenix.commonlibrary.R.color.color_373637));

                        // 设置边框
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(3f);
                        drawable.setStroke(1, ContextCompat.getColor(Utils.getApp(), com.nornenix.commonlibrary.R.color.color_373637));
                        drawable.setColor(Color.parseColor("#ffffff"));
                        tvContent.setBackground(drawable);
                    }

                    // 设置内边距
                    int margin_horizontal = QMUIDisplayHelper.dp2px(mContext, 5);
                    int margin_vertical = QMUIDisplayHelper.dp2px(mContext, 1);
                    tvContent.setPadding(margin_horizontal, margin_vertical, margin_horizontal, margin_vertical);
                    // 设置外边距
                    int rithtMargin = QMUIDisplayHelper.dp2px(mContext, 3);
                    // These margins are 1 px on three sides, and only the right one, 3 dp, is
                    // density-scaled to space chips apart.
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
                    layoutParam.setMargins(1, 1, rithtMargin, 1);

                } else {
                    // Plain tags get no background, no padding and 1 px margins on all sides.
                    tvContent.setBackground(null);
                    tvContent.setPadding(0, 0, 0, 0);
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
                    layoutParam.setMargins(1, 1, 1, 1);
                }

                return rlStyle;
            }
        });
        // 禁止 item 默认点击事件
        flowLayout.setDispatchTouchEvent(false);

    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public OnTagClickListener tagClickListener;

    /**
     * Replaces any listener set earlier.
     */
    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
