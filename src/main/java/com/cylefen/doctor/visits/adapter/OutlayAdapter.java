/*
 * Renders one fee row per item, and when herb calculation is on, takes the amount from
 * adapter-wide fields (herbs amount, discount, dose, percent, technology type, coupon) rather than
 * from the item. The first row shows the discounted herb total, sometimes as a "price * dose =
 * total" formula, or minus the coupon once afterCoupon is set. Later rows show percent of that
 * total or the item's own result fee. Binding any row overwrites lastAmount, so getLastAmount
 * returns whatever the most recently bound row displayed. Only the dose, herbs amount and
 * technology type setters redraw the list; the other setters take effect on the next redraw.
 */
package com.cylefen.doctor.visits.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.visits.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.OutlayBean;

import java.math.BigDecimal;
import java.util.List;

public class OutlayAdapter extends BaseQuickAdapter<OutlayBean.FeeBean, BaseViewHolder> {
    /**
     * Decimal string multiplied into the total only for technology types 1, 11 and 4.
     */
    public String dose;
    public String herbsAmount;
    public float discount;   // 折扣
    /**
     * Multiplier applied to the first-row total to get the amount for every later row, rounded to
     * two places.
     */
    public float percent;
    /**
     * When false, rows ignore all the calculation fields and show the item's own fee or result
     * fee.
     */
    public boolean useHerbsCalc;
    /**
     * Default "1" is one of the types that multiply by dose.
     */
    public String technologyType = "1";
    public String couponPrice = "0";//优惠券
    public String note;
    /**
     * Holds either a bare number or a whole formula string, depending on which branch bound the
     * row, so callers cannot assume it parses as a decimal.
     */
    public String lastAmount = "";
    public boolean afterCoupon = false;//使用优惠券之后

    public OutlayAdapter(List<OutlayBean.FeeBean> data, boolean afterCoupon) {
        super(R.layout.item_outlay, data);
        this.afterCoupon = afterCoupon;
    }

    @Override
    public void convert(BaseViewHolder helper, OutlayBean.FeeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        String p = helper.itemView.getResources().getString(R.string.str_rmb);
        if (useHerbsCalc) {
            // Discounted price is herbsAmount × (100 − discount) / 100, e.g. herbsAmount 20 with
            // discount 10 gives 18. herbsAmount must hold a decimal string before rows bind, since
            // the default branch below parses this result with BigDecimal.
            String amount = BigDecimalUtils.divide(BigDecimalUtils.multiply(herbsAmount, String.valueOf(100 - discount)), "100", 5);
            //医技按1计算
            String md;
            // Types 1, 11 and 4 scale by dose; every other type scales by 1. For example, a price
            // of 18 with dose 7 gives 126.000 for type 1 but 18.000 for type 2.
            if ("1".equals(technologyType) || "11".equals(technologyType) || "4".equals(technologyType)) {
                md = BigDecimalUtils.multiplyScaled(amount, dose, 3);
            } else {
                md = BigDecimalUtils.multiplyScaled(amount, "1", 3);
            }
            //罐费往后取两位小数
            String r2 = BigDecimalUtils.multiplyScaled(md, String.valueOf(percent), 2);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算herbsAmount=" + herbsAmount);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算herbsPrice=" + amount);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算herbsTotal=" + md);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算percent=" + percent);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算newYJamount=" + r2);
            LogUtil.logLongError(this.TAG, "OutlayAdapter医技计算technologyType=" + technologyType);
            //第一项加实付款
            if (helper.getAdapterPosition() == 0) {
                //从代金券开始罐费去掉斤数,只显示结果
                if (!afterCoupon) {
                    // Listed types never multiply by dose, so they show just the total. Types 1,
                    // 11, 4 and any unlisted type fall to default.
                    switch (technologyType) {
                        case "2":
                        case "3":
                        case "5":
                        case "6":
                        case "7":
                        case "8":
                        case "9":
                        case "12":
                        case "13":
                            lastAmount = md;
                            helper.setText(R.id.tv_amount, p + md);
                            LogUtil.logLongError("OutlayAdapter", "1tv_amount=" + p + md);
                            break;
                        default:
                            // amount must parse as a decimal. A positive price on a type that
                            // multiplies by dose shows the full "price * dose = total" formula;
                            // otherwise only the total is shown.
                            if (new BigDecimal(amount).compareTo(BigDecimal.ZERO) > 0
                                    && ("1".equals(technologyType) || "11".equals(technologyType) || "4".equals(technologyType))) {
                                // Builds text such as "18 * 7<dose unit> = <rmb>126.000". This
                                // branch is reached only for dose-scaled types with a positive
                                // price.
                                String tt = amount + " * " + dose + helper.itemView.getResources().getString(R.string.str_dose_unit) + " = " + p + md;
                                helper.setText(R.id.tv_amount, tt);
                                lastAmount = tt;
                                LogUtil.logLongError("OutlayAdapter", "2tv_amount=" + p + tt);
                            } else {
                                helper.setText(R.id.tv_amount, p + md);
                                lastAmount = md;
                                LogUtil.logLongError("OutlayAdapter", "3tv_amount=" + p + md);
                            }
                            break;
                    }
                } else {
                    // Once the coupon is applied, the name gets a suffix and the amount becomes a
                    // subtraction, e.g. md 126 with couponPrice 20 shows "126 - 20 = <rmb>"
                    // followed by the difference.
                    helper.setText(R.id.tv_name, item.getName() + "(" + helper.itemView.getResources().getString(R.string.str_after_coupon) + ")");
                    //罐费整合
                    String sub = md + " - " + couponPrice + " = " + helper.itemView.getResources().getString(R.string.str_rmb) + BigDecimalUtils.subtract(md, couponPrice);
                    helper.setText(R.id.tv_amount, sub);
                    lastAmount = sub;
                    LogUtil.logLongError("OutlayAdapter", "4tv_amount=" + sub);
                }
            } else {
                if (!afterCoupon) {
                    // A non-empty result fee on the item takes priority over the percent-based r2.
                    if (TextUtils.isEmpty(item.getResultFee())) {
                        helper.setText(R.id.tv_amount, p + r2);
                        lastAmount = r2;
                        LogUtil.logLongError("OutlayAdapter", "5tv_amount=" + p + r2);
                    } else {
                        lastAmount = item.getResultFee();
                        if (!TextUtils.isEmpty(lastAmount)) {
                            // Rounds the result fee to two places and writes it back into the
                            // item, so the bean itself carries the rounded value afterwards;
                            // "12.5" becomes "12.50".
                            lastAmount = BigDecimalUtils.multiplyScaled(lastAmount, "1", 2);
                            item.setResultFee(lastAmount);
                            LogUtil.logLongError("OutlayAdapter", "61tv_amount=" + lastAmount);
                        }
                        helper.setText(R.id.tv_amount, p + lastAmount);
                        LogUtil.logLongError("OutlayAdapter", "6tv_amount=" + lastAmount);
                    }
                } else {
                    helper.setText(R.id.tv_name, item.getName() + "(" + helper.itemView.getResources().getString(R.string.str_after_coupon) + ")");
                    String amountDesc = !TextUtils.isEmpty(item.getResultFee()) ? item.getResultFee() : r2;
                    LogUtil.logLongError("OutlayAdapter", "amount2=" + amountDesc);
                    LogUtil.logLongError("OutlayAdapter", "couponP2=" + couponPrice);
                    // Later rows subtract the literal "0", so they show "x - 0 = <rmb>x"; only the
                    // first row takes couponPrice.
                    String sub = amountDesc + " - " + "0" + " = " + helper.itemView.getResources().getString(R.string.str_rmb) + BigDecimalUtils.subtract(amountDesc, "0");
                    helper.setText(R.id.tv_amount, sub);
                    lastAmount = sub;
                    LogUtil.logLongError("OutlayAdapter", "7tv_amount=" + sub);
                }
            }
        } else {
            // Without herb calculation, getFee is read only when the result fee is empty, and it
            // must then be non-null.
            if (TextUtils.isEmpty(item.getResultFee())) {
                helper.setText(R.id.tv_amount, p + item.getFee().toString());
                lastAmount = item.getFee().toString();
                LogUtil.logLongError("OutlayAdapter", "8tv_amount=" + p + item.getFee().toString());
            } else {
                helper.setText(R.id.tv_amount, p + item.getResultFee());
                lastAmount = item.getResultFee();
                LogUtil.logLongError("OutlayAdapter", "9tv_amount=" + p + item.getResultFee());
            }
        }
        LogUtil.logLongError("OutlayAdapter", "getIs_write=" + item.getIs_write());
        // An is_write value of 1 makes the amount tappable through the child-click listener. The
        // update hint shows only before the coupon is applied.
        if (item.getIs_write() == 1) {
            helper.setGone(R.id.tv_click_update, !afterCoupon);
            helper.addOnClickListener(R.id.tv_amount);
        } else {
            helper.setGone(R.id.tv_click_update, false);
        }
    }

    /**
     * Redraws every row, because each one recomputes from dose.
     */
    public void setDose(String dose) {
        this.dose = dose;
        notifyDataSetChanged();
    }

    public void setHerbsAmount(String herbsAmount) {
        this.herbsAmount = herbsAmount;
        notifyDataSetChanged();
    }

    public void setTechnologyType(String technologyType) {
        this.technologyType = technologyType;
        notifyDataSetChanged();
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public String getDose() {
        return dose;
    }

    public String getHerbsAmount() {
        return herbsAmount;
    }

    public float getDiscount() {
        return discount;
    }

    public float getPercent() {
        return percent;
    }

    public boolean isUseHerbsCalc() {
        return useHerbsCalc;
    }

    /**
     * Does not redraw; the new mode shows on the next notify or rebind.
     */
    public void setUseHerbsCalc(boolean useHerbsCalc) {
        this.useHerbsCalc = useHerbsCalc;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
