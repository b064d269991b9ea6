package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Fragment for the medication edit screen. It keeps the fee lists, the coupon display and the
 * usage and advice text in step with the view model's LiveData values.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public String dPillName = "";
    public int couponId = -1;
    public String couponCondition;
    public int couponPosition = -1;
    public boolean couponUsable = true;
    public JSONObject couponInfo;
    public JSONArray jsonArray;
    public String resultFee;
    public OutlayBean.FeeBean selectedFee;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public OutlayAdapter extraOutlayAdapter;
    public int userId;
    public int jumpCount = 0;
    public final static int REQUEST_CODE = 104;
    public int provinceId;
    public int cityId;

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshFeeAndCoupon() {
        // selectedFee must be set before this is called. It always gets resultFee, whatever its
        // key.
        selectedFee.setResultFee(resultFee);

        LogUtil.logLongError("选择医技", "getKey=" + selectedFee.getKey());
        // Three key spellings count as the base fee. For them, the same resultFee is also written
        // to the second row (index 1) of each of the three adapters. A null row is only logged.
        if (Objects.equals(selectedFee.getKey(), "basefee") ||
                Objects.equals(selectedFee.getKey(), "serverFee") ||
                Objects.equals(selectedFee.getKey(), "serverfee")) {//如果是基础费用
            OutlayBean.FeeBean item1 = outlayAdapter.getItem(1);
            OutlayBean.FeeBean item2 = outlayAdapter2.getItem(1);
            OutlayBean.FeeBean item3 = extraOutlayAdapter.getItem(1);
            if (item1 != null) {
                item1.setResultFee(resultFee);
                LogUtil.logLongError("选择医技", "item1!=null");
                LogUtil.logLongError(tag, "setResultFee13_11=" + resultFee);
            } else {
                LogUtil.logLongError("选择医技", "item1==null");
            }
            if (item2 != null) {
                item2.setResultFee(resultFee);
                LogUtil.logLongError("选择医技", "item2!=null");
                LogUtil.logLongError(tag, "setResultFee13_22=" + resultFee);
            } else {
                LogUtil.logLongError("选择医技", "item2==null");
            }
            if (item3 != null) {
                item3.setResultFee(resultFee);
                LogUtil.logLongError("选择医技", "item3!=null");
                LogUtil.logLongError(tag, "setResultFee13_33=" + resultFee);
            } else {
                LogUtil.logLongError("选择医技", "item3==null");
            }
        }

        //刷新医技
        ArrayList<OutlayBean.FeeBean> base = new ArrayList<>();
        // New lists are built here, so the record's outlay does not hold the adapters' own list
        // objects. The row objects inside are still shared.
        base.addAll(outlayAdapter.getData());
        ArrayList<OutlayBean.FeeBean> other = new ArrayList<>();
        other.addAll(outlayAdapter2.getData());
        EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
        // With no record, the outlay is left alone. The coupon refresh below still runs.
        if (recordBean != null) {
            OutlayBean outlayBean = recordBean.getOutlay();
            outlayBean.setBase(base);
            outlayBean.setOther(other);

            LogUtil.logLongError(tag, "医技医技医技7=" + GsonUtils.toJson(outlayBean));
            recordBean.setOutlay(outlayBean);
        }
        //刷新优惠券状态
        if (couponInfo != null) {
            // Coupon state has three outcomes. With usable coupons but couponUsable false, the
            // stored coupon is cleared. With a chosen couponId, the reduction is applied.
            // Otherwise the number of usable coupons is shown. A missing or empty usable list
            // falls through to the "no coupon" branch.
            JSONArray usable = couponInfo.getJSONArray("usable");
            if (usable != null && usable.size() > 0) {
                if (!couponUsable) {
                    // The other-info value is read without a null check. It must already be set
                    // whenever usable coupons exist.
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    // Clearing means amount "0" and id -1, matching the "no coupon picked" value
                    // of couponId.
                    otherBean.setCouponAmount("0");
                    otherBean.setCouponId(-1);
                    viewModel.getOtherLiveData().setValue(otherBean);
                    LogUtil.logLongError("万恶的优惠券", "设置为0");
                    binding.tvCouponTips.setText("");
                } else {
                    if (couponId != -1) {//有拿到优惠券
                        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
                        // One computed amount feeds both the stored coupon amount and the two
                        // labels, so they always agree.
                        String couponAmount = calculateReduce();
                        editOtherBean.setCouponAmount(couponAmount);
                        editOtherBean.setCouponId(couponId);
                        viewModel.getOtherLiveData().setValue(editOtherBean);
                        LogUtil.logLongError("万恶的优惠券", "设置为" + couponAmount);

                        // The format takes three values: amount, condition, amount.
                        binding.tvCouponTips.setText(Utils.getApp().getString(R.string.str_coupon_full_reduction, couponAmount, couponCondition, couponAmount));
                        String reduceText = "-" + Utils.getApp().getString(R.string.str_rmb) + couponAmount;
                        binding.tvCouponAmount.setText(reduceText);
                        LogUtil.logLongError("万恶的优惠券", "用了8");
                        binding.tvCoupon1.setVisibility(View.GONE);
                        binding.tvCoupon0.setVisibility(View.VISIBLE);
                        binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                        binding.tvCoupon0.setText(reduceText);
                    } else {//没有拿到优惠券
                        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                        // The usable count is passed as text. For example, three usable coupons
                        // give "3".
                        String text = Utils.getApp().getString(R.string.str_can_use_coupon, String.valueOf(usable.size()));
                        binding.tvCouponAmount.setText(text);
                        LogUtil.logLongError("万恶的优惠券", "可用8");
                        binding.tvCoupon0.setVisibility(View.GONE);
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon1.setText(text);
                    }
                }

            } else {
                LogUtil.logLongError("万恶的优惠券", "无可用10");
                // This method never sets couponUsable back to true.
                couponUsable = false;
                binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                binding.tvCoupon1.setVisibility(View.GONE);
                binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                binding.tvCoupon0.setText(R.string.str_coupon_no);
                binding.tvCoupon0.setVisibility(View.VISIBLE);
            }
        } else {
            LogUtil.logLongError("万恶的优惠券", "无可用6");
            couponUsable = false;
            binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
            binding.tvCoupon1.setVisibility(View.GONE);
            binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
            binding.tvCoupon0.setText(R.string.str_coupon_no);
            binding.tvCoupon0.setVisibility(View.VISIBLE);
        }
        LogUtil.logLongError("万恶的优惠券", "设置了=" + viewModel.getOtherLiveData().getValue().getCouponAmount());


        // The record was changed in place. Setting it again makes observers run. LiveData.setValue
        // must be called on the main thread.
        viewModel.getRecordLiveData().setValue(recordBean);//通知数据变化

        outlayAdapter.notifyDataSetChanged();

        extraOutlayAdapter.notifyDataSetChanged();
        //刷新其他费用
        outlayAdapter2.notifyDataSetChanged();

        LogUtil.logLongError(tag, "计算金额111===theAmount==5");
        // The total is recalculated last, so it sees the updated fees, the coupon amount and the
        // refreshed record.
        viewModel.calculateTheAmount();

    }


    /**
     * Builds the advice and usage text for the current seed_type and writes it to the record. A
     * failed check returns early. That leaves the usage, usageStr and the draft untouched.
     */
    @SuppressLint("StringFormatMatches")
    public final void buildUsage(boolean saveToDataBase) {
        WarehouseListBean.TechnologyV4Bean technologyItem = viewModel.getTechnologyLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();

        if (technologyItem == null || editOtherBean == null || editRecordBean == null) {
            return;
        }
        String tabooStr = editOtherBean.getTaboo();
        // The taboo picker's prompt text and an empty taboo both count as "nothing".
        if (Utils.getApp().getString(R.string.str_choose_medication_taboo).equals(tabooStr) || TextUtils.isEmpty(tabooStr)) {
            tabooStr = Utils.getApp().getString(R.string.str_nothing);
        }
        editRecordBean.setAdvice(tabooStr);//设置禁忌
        LogUtil.logLongError(tag, "3setAdvice=" + tabooStr);
        // More info is appended only when the taboo has no space and more info is present. For
        // example, taboo "A" with more info "B" gives "A B". Taboo "A B" with more info "C" stays
        // "A B".
        if (tabooStr.contains(" ") || TextUtils.isEmpty(editOtherBean.getMoreInfo())) {
            String text = tabooStr;
            editRecordBean.setAdvice(text);//设置禁忌
            LogUtil.logLongError(tag, "5setAdvice=" + text);

        } else {
            String text = tabooStr + (TextUtils.isEmpty(editOtherBean.getMoreInfo()) ? "" : " " + editOtherBean.getMoreInfo());
            editRecordBean.setAdvice(text);//设置禁忌
            LogUtil.logLongError(tag, "4setAdvice=tabooStr+moreInfo" + tabooStr + (TextUtils.isEmpty(editOtherBean.getMoreInfo()) ? "" : " " + editOtherBean.getMoreInfo()));
        }
        LogUtil.logLongError(tag, "提交前医嘱 =" + tabooStr);


        String usageStr = "";
        // Types 1 and 4 split into oral and external use.
        if (technologyItem.seed_type == 1 || technologyItem.seed_type == 4) {
            if (editOtherBean.isOral()) {
                // Quantity must parse as an integer above 0. Day and times counts may be decimals
                // but must be above 0. Integer.parseInt throws on a value like "1.5", and
                // Double.parseDouble throws on non-numeric text.
                if (TextUtils.isEmpty(editRecordBean.getQuantity()) || Integer.parseInt(editRecordBean.getQuantity()) <= 0) {
                    return;
                }
                if (TextUtils.isEmpty(editOtherBean.getDayCount()) || Double.parseDouble(editOtherBean.getDayCount()) <= 0) {
                    return;
                }
                if (TextUtils.isEmpty(editOtherBean.getTimesCount()) || Double.parseDouble(editOtherBean.getTimesCount()) <= 0) {
                    return;
                }
                usageStr = Utils.getApp().getString(R.string.str_oral) + "。" +
                        editOtherBean.getDayGeCount() + Utils.getApp().getString(R.string.str_day) +
                        editOtherBean.getDayCount() + Utils.getApp().getString(R.string.str_dose) + "，" +
                        Utils.getApp().getString(R.string.str_usage_split_per_dose) + editOtherBean.getTimesCount() + Utils.getApp().getString(R.string.str_times_take);
                if (!TextUtils.isEmpty(editOtherBean.getUseTime())) {//选择服药时间
                    usageStr += "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime();
                }
                editRecordBean.setUsage(usageStr);
            } else {//外用
                // Both branches produce the external-use label, "。" and the entered text. An empty
                // or missing entry leaves just the label and "。".
                if (!TextUtils.isEmpty(editOtherBean.getExternalUseStr()) && editOtherBean.getExternalUseStr().length() >= 4) {
                    editRecordBean.setUsage(Utils.getApp().getString(R.string.str_external_use) + "。" + editOtherBean.getExternalUseStr());
                } else {
                    String externalUse = "";
                    if (!TextUtils.isEmpty(editOtherBean.getExternalUseStr())) {
                        externalUse = editOtherBean.getExternalUseStr();
                    }
                    editRecordBean.setUsage(Utils.getApp().getString(R.string.str_external_use) +
                            "。" + externalUse);
                }
            }
        } else if (technologyItem.seed_type == 2) {
            // Both counts must parse as integers of at least 1, and dayUse must be present.
            // Non-numeric text makes parseInt throw.
            if (TextUtils.isEmpty(editOtherBean.getDayCountGaoFang()) || Integer.parseInt(editOtherBean.getDayCountGaoFang()) < 1) {
                return;
            }
            if (TextUtils.isEmpty(editOtherBean.getTimesCountGaoFang()) || Integer.parseInt(editOtherBean.getTimesCountGaoFang()) < 1) {
                return;
            }
            if (TextUtils.isEmpty(editOtherBean.getDayUse())) {
                return;
            }
            // Format arguments in order: day count, times count, day use, use time. Use time may
            // be empty.
            editRecordBean.setUsage(Utils.getApp().getString(R.string.str_usage_gaofang,
                    editOtherBean.getDayCountGaoFang(), editOtherBean.getTimesCountGaoFang(),
                    editOtherBean.getDayUse(), editOtherBean.getUseTime()));
        } else if (technologyItem.seed_type == 3) {
            // Type 3 reads the two counts straight from the input fields, with no checks. Quantity
            // is always forced to "1".
            String dayCountChengpin = binding.etDayCountChengpin.getText().toString();
            String dayCountChengpinTimes = binding.etDayCountTimes.getText().toString();
            editRecordBean.setQuantity("1");
            LogUtil.logLongError(tag, "填-10=setQuantity=" + editRecordBean.getQuantity());

            String text = Utils.getApp().getString(R.string.str_daily_date) +
                    dayCountChengpin + Utils.getApp().getString(R.string.str_times) + "，" +
                    Utils.getApp().getString(R.string.str_every_times) + dayCountChengpinTimes
                    + Utils.getApp().getString(R.string.str_bag);
            if (!TextUtils.isEmpty(editOtherBean.getUseTime())) {
                text += "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime();
            }
            LogUtil.logLongError(tag, "填-10=usageStr=" + text);
            editRecordBean.setUsage(text);
        } else if (technologyItem.seed_type == 5
                || technologyItem.seed_type == 6
                || technologyItem.seed_type == 7
                || technologyItem.seed_type == 8
                || technologyItem.seed_type == 9
                || technologyItem.seed_type == 13) {
            // For pill types, empty values are shown as "0" in the text only; the bean keeps them
            // empty. With no warehouse, the usage is not rebuilt and the pill type step is
            // skipped.
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            if (warehouseBean != null) {
                String dayCountShuiWan = editOtherBean.getDayCountShuiWan();
                String timesCountShuiWan = editOtherBean.getTimesCountShuiWan();
                String dayUseShuiWam = editOtherBean.getDayUseShuiWam();
                if (TextUtils.isEmpty(dayCountShuiWan)) {
                    dayCountShuiWan = "0";
                }
                if (TextUtils.isEmpty(timesCountShuiWan)) {
                    timesCountShuiWan = "0";
                }
                if (TextUtils.isEmpty(dayUseShuiWam)) {
                    dayUseShuiWam = "0";
                }
                LogUtil.logLongError("常用方-M丸丸-每日多少次", "wan1=" + dayCountShuiWan);
                LogUtil.logLongError("常用方-M丸丸-每次多少g", "wan2=" + timesCountShuiWan);
                LogUtil.logLongError("常用方-M丸丸-约服用多少天", "dayUse=" + dayUseShuiWam);
                // Type 9 and type 13 have their own formats. The other pill types share the first
                // one.
                int usage = R.string.str_usage_wan1;
                if (technologyItem.seed_type == 9) {
                    usage = R.string.str_usage_wan2;
                } else if (technologyItem.seed_type == 13) {
                    usage = R.string.str_usage_wan3;
                }
                usageStr = Utils.getApp().getString(usage, dayCountShuiWan, timesCountShuiWan, dayUseShuiWam, editOtherBean.getUseTime());
                editRecordBean.setUsage(usageStr);
            }
            //浓缩丸类型获取
            if (technologyItem.seed_type == 8) {
                if (warehouseBean != null && warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {
                    String wanPackatext = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View itemView = binding.llWanPackaging.getChildAt(i);
                        TextView tv = itemView.findViewById(R.id.tv_lab);
                        if (tv != null && tv.isSelected()) {
                            wanPackatext = tv.getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=6=", "name=" + wanPackatext);
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean deccBean : warehouseBean.n_pill_type_config) {
                        if (deccBean.name.equals(wanPackatext)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext62=" + wanPackatext);
                            editOtherBean.setPillType(deccBean);
                            break;
                        }
                    }
                }
            }
        }
        // usageStr mirrors whatever usage the record now holds. That includes a previous usage
        // when no branch above set one.
        editOtherBean.usageStr = editRecordBean.getUsage();
        LogUtil.logLongError(tag, "setUsage =usageStr=isSave=" + saveToDataBase + editOtherBean.usageStr);
        LogUtil.logLongError(tag, "setUsage =seed_type=" + technologyItem.seed_type);

        // The draft is saved only after usageStr has been synced.
        if (saveToDataBase) {
            LogUtil.logLongError(tag, "saveToDataBase=12");
            saveDraftIfNeeded();
        }
    }

    /**
     * With no technology selected, no request is made. Province and city ids are sent as text, so
     * unset ids go out as "0".
     */
    public final void requestAmount() {
        WarehouseListBean.TechnologyV4Bean technologyItem = viewModel.getTechnologyLiveData().getValue();
        if (technologyItem == null) {
            return;
        }
        String appid = getAppId();
        int participatedScenarios = getPendingCount();
        int srcType = technologyItem.seed_type;
        int seedId = technologyItem.group_key;
        viewModel.fetchWarehouseList(appid, srcType, seedId, userId, participatedScenarios, provinceId + "", cityId + "", 1);
    }

    /**
     * Rebuilds the pill usage text from the stored values. Each missing input is logged on its
     * own, and the method then returns without saving.
     */
    public final void bindTechnology(WarehouseListBean.TechnologyV4Bean technologyItem, WarehouseListBean.WarehouseBean warehouseBean) {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();

        if (technologyItem == null || warehouseBean == null || editOtherBean == null || editRecordBean == null) {
            if (technologyItem == null) {
                LogUtil.logLongError("setUsageChunWan-", "technologyItem=null");
            }
            if (warehouseBean == null) {
                LogUtil.logLongError("setUsageChunWan-", "warehouseBean=null");
            }
            if (editOtherBean == null) {
                LogUtil.logLongError("setUsageChunWan-", "editOtherBean=null");
            }
            if (editRecordBean == null) {
                LogUtil.logLongError("setUsageChunWan-", "editRecordBean=null");
            }
            return;
        }
        if (technologyItem.seed_type == 5
                || technologyItem.seed_type == 6
                || technologyItem.seed_type == 7
                || technologyItem.seed_type == 8
                || technologyItem.seed_type == 9
                || technologyItem.seed_type == 13) {
            // Only the first missing value is reset to "0"
            if (TextUtils.isEmpty(editOtherBean.getDayCountShuiWan()) || Integer.parseInt(editOtherBean.getDayCountShuiWan()) < 1) {
                // Values below 1 are written back as "0". For example, day count "0" with an empty
                // times count resets only the day count. The times count stays empty in the bean
                // and shows as "0" in the text.
                editOtherBean.setDayCountShuiWan("0");
            } else if (TextUtils.isEmpty(editOtherBean.getTimesCountShuiWan()) || Integer.parseInt(editOtherBean.getTimesCountShuiWan()) < 1) {
                editOtherBean.setTimesCountShuiWan("0");
            } else if (TextUtils.isEmpty(editOtherBean.getDayUseShuiWam())) {
                editOtherBean.setDayUseShuiWam("0");
            }
            String wan1 = editOtherBean.getDayCountShuiWan();
            String wan2 = editOtherBean.getTimesCountShuiWan();
            String dayUse = editOtherBean.getDayUseShuiWam();
            // These fallbacks cover the fields the else-if chain skipped, but only for the text.
            if (TextUtils.isEmpty(wan1)) {
                wan1 = "0";
            }
            if (TextUtils.isEmpty(wan2)) {
                wan2 = "0";
            }
            if (TextUtils.isEmpty(dayUse)) {
                dayUse = "0";
            }
            LogUtil.logLongError("setUsageChunWan-每日多少次", "wan1=" + wan1);
            LogUtil.logLongError("setUsageChunWan-每次多少g", "wan2=" + wan2);
            LogUtil.logLongError("setUsageChunWan-约服用多少天", "dayUse=" + dayUse);
            int usageString = R.string.str_usage_wan1;
            if (technologyItem.seed_type == 9) {
                usageString = R.string.str_usage_wan2;
            } else if (technologyItem.seed_type == 13) {
                usageString = R.string.str_usage_wan3;
            }
            String usageStr = Utils.getApp().getString(usageString, wan1, wan2, dayUse, editOtherBean.getUseTime());
            LogUtil.logLongError("setUsageChunWan=", "usageStr=" + usageStr);
            editRecordBean.setUsage(usageStr);
        } else {
            LogUtil.logLongError("setUsageChunWan=", "usageStr=不设置=seed_type=" + technologyItem.seed_type);
        }
        LogUtil.logLongError(tag, "saveToDataBase=14");
        // Unlike buildUsage, the draft is saved whenever all inputs exist, for any seed_type.
        saveDraftIfNeeded();
    }

    /**
     * couponInfo must not be null here. The chooser opens if either list is present, even when it
     * is empty. jumpCount counts each launch.
     */
    public final void openCouponChooser() {
        JSONArray usable = couponInfo.getJSONArray("usable");
        JSONArray unavailable = couponInfo.getJSONArray("unavailable");
        if (usable != null || unavailable != null) {
            jumpCount++;
            ARouter.getInstance().build("/cash/CouponChooseActivity")
                    .withString("coupon", couponInfo.toString())
                    .withInt("couponPosition", couponPosition)
                    .navigation(activity);
        }
    }

    /**
     * Marks only the label whose text equals dPillName as selected, and clears the rest. Every
     * child must contain tv_lab. If several labels match, all of them are selected.
     */
    public final void refreshWanDanSelection() {
        TextView tv;
        LogUtil.logLongError(tag + "重置类型:", "setWanPackingData+mWanDan+" + dPillName);
        for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
            View itemView = binding.llWanDan.getChildAt(i);
            tv = itemView.findViewById(R.id.tv_lab);
            tv.setSelected(false);
            if (tv.getText().toString().equals(dPillName)) {
                tv.setSelected(true);
            }
        }
    }
}
