/*
 * Lets a doctor set the post-visit course management fee. initView reads the fee inputs from the
 * launching intent, shows the current fee with a per-day share, and asks the view model for the
 * matching plan; initData displays that plan when it arrives. Tapping the price row runs
 * calculateFees, which builds sorted fee options through calculateFeeOptions, fills three parallel
 * lists and opens a wheel picker from initPicker. Confirming a choice in onOptionSelected updates
 * the display, refetches the plan and posts a CourseManagementEvent, while the on/off switch posts
 * through updateOpenState. All of these share state through the public fields, which the intent
 * fills once and a picked option overwrites.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.DiseaseServicePlanBean;
import com.dorvino.doctor.visits.bean.FeeIntBean;
import com.app.doctor.visits.databinding.ActivityCourseManagementBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.utils.StringUtils;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.event.CourseManagementEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 诊后病程管理
 */
@Route(path = "/visits/CourseManagementActivity")
public class CourseManagementActivity extends BaseBindingActivity<ActivityCourseManagementBinding, MedicationViewModel> {
    /**
     * Rebuilt by initPicker on every calculateFees call, so it is null until the price row is
     * first tapped; its submit and cancel handlers can only run from the picker's own layout.
     */
    public OptionsPickerView<String> pickerView;
    public DiseaseServicePlanBean servicePlan;
    /**
     * Parallel lists: options1Items holds the plain fee values, options2Items the same values with
     * their percent in brackets for display, and feeIntBeans the beans themselves. calculateFees
     * clears and refills all three together, so one picker index addresses the same option in
     * each.
     */
    public ArrayList<String> options1Items = new ArrayList<>();
    public ArrayList<String> options2Items = new ArrayList<>();

    /**
     * The fee currently shown. It is matched as text against options1Items, so its formatting must
     * equal an option value for indexOf to find it.
     */
    public String resultFee;
    public String explain;//设置挂号费的说明
    public String fee;
    /**
     * Read from "proportion_order" with default 26. calculateFees keeps (100 minus it) percent of
     * herbsAmount, and calculateFeeOptions turns it into the ratio proportionOrder/(100 -
     * proportionOrder).
     */
    public int proportionOrder;//西医百分比
    public String serviceFeeRate;//设置医技百分比分成
    public String herbsAmount;//药方金额
    public String dose;
    public boolean isBase;//是否根据基础药费
    public int lowerLimitRate;//下限额倍率
    public int upperLimitRate;//上限额倍率
    public int intervalRate;//区间倍数
    public String clickFeeItemName;
    /**
     * Set whenever an option is picked; while not empty, calculateFees preselects this value
     * instead of newn or fee.
     */
    public String clickFeeItemResultFee;
    public int dayNum;//顺延天数

    public List<FeeIntBean> feeIntBeans = new ArrayList<>();

    /**
     * Overwritten in initView according to whether resultFee is positive.
     */
    public boolean isOpen = true;
    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        String treatment_name = getIntent().getStringExtra("title");
        //顺延的天数
        dayNum = getIntent().getIntExtra("dayNum",1);
        resultFee = getIntent().getStringExtra("yijiresultFee");
        explain = getIntent().getStringExtra("explain");
        fee = getIntent().getStringExtra("fee");
        proportionOrder = getIntent().getIntExtra("proportion_order",26);
        serviceFeeRate = getIntent().getStringExtra("service_fee_rate");
        herbsAmount = getIntent().getStringExtra("herbsAmount");
        dose = getIntent().getStringExtra("dose");
        isBase = getIntent().getBooleanExtra("isBase",true);

        lowerLimitRate = getIntent().getIntExtra("lowerlimit_rate", 0);
        upperLimitRate = getIntent().getIntExtra("upperlimit_rate", 0);
        intervalRate = getIntent().getIntExtra("interval_rate", 0);

        clickFeeItemName = getIntent().getStringExtra("clickFeeItemName");
        clickFeeItemResultFee  = getIntent().getStringExtra("clickFeeItemResultFee");

        LogUtil.logLongError(TAG,"跳转后yijiresultFee=" + resultFee );

        if (TextUtils.isEmpty(treatment_name)) {
            treatment_name = "诊后病程管理费";
        }
        mBinding.titleLayout.setTitleText(treatment_name + "设置");
        mBinding.tvTitle1.setText(treatment_name);
        String feeStr = "0";
        // Three cases: an empty fee and a fee of zero or less both show 0 and start switched off;
        // only a positive fee shows itself and its per-day share. Example: resultFee "90" with
        // dayNum 30 gives feeStr "3". Double.parseDouble throws on non-numeric text.
        if (TextUtils.isEmpty(resultFee)) {
            mBinding.tvPrice.setText(getString(R.string.str_rmb) + 0);
            mBinding.tvLevelInfo.setText( "每日约" + getString(R.string.str_rmb) +  0 + "，服务"+dayNum+"天");
            isOpen = false;
        } else if (Double.parseDouble(resultFee) > 0) {
            mBinding.tvPrice.setText(getString(R.string.str_rmb) + resultFee);
            feeStr = BigDecimalUtils.divideWithRounding(resultFee, String.valueOf(dayNum), 0, true);
            mBinding.tvLevelInfo.setText("每日约" + getString(R.string.str_rmb) + feeStr + "，服务" + dayNum + "天");
            isOpen = true;
        } else {
            mBinding.tvPrice.setText(getString(R.string.str_rmb) + 0);
            mBinding.tvLevelInfo.setText("每日约" + getString(R.string.str_rmb) + 0 + "，服务" + dayNum + "天");
            isOpen = false;
        }
        // The plan is fetched with the per-day amount, which stays "0" unless the fee is positive;
        // the result comes back through the LiveData observed in initData.
        mViewModel.fetchDiseasePlan(feeStr);
        mBinding.titleLayout.setOnLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after isOpen is decided, so a screen that opens switched off posts the (-1, "0")
        // event straight away.
        updateOpenState();
        //开启设置
        mBinding.imOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                isOpen = !isOpen;
                updateOpenState();
                // Turning it on again gives the receivers back the fee shown, which turning it
                // off cleared.
                if (isOpen && !TextUtils.isEmpty(resultFee)) {
                    EventBus.getDefault().post(new CourseManagementEvent(options1Items.indexOf(resultFee), resultFee));
                }
            }
        });

        mBinding.imQue.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showQuestionMarkDialog();
            }
        });

        // Options are recomputed on every tap, so the list reflects the current field values,
        // including a fee picked earlier.
        mBinding.llPrice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //点击的时候需要重新将数据处理
                calculateFees();
            }
        });
    }

    /**
     *  医技自动计算挂号费
     */
    public final void calculateFees() {
        options1Items.clear();
        options2Items.clear();
        feeIntBeans.clear();
        // herbsPrice keeps (100 - proportionOrder) percent of herbsAmount to three decimals, and
        // herbsTotal multiplies it by dose. Example: herbsAmount "10", proportionOrder 20 and dose
        // "10" give herbsPrice 8 and herbsTotal 80.
        String herbsPrice = BigDecimalUtils.divide(BigDecimalUtils.multiply(herbsAmount, String.valueOf(100 - proportionOrder)), "100", 3);
        String herbsTotal = BigDecimalUtils.multiplyScaled(herbsPrice, dose, 3);
        LogUtil.logLongError(TAG,"医技计算总药费herbsPrice=" + herbsPrice);
        LogUtil.logLongError(TAG,"医技计算总药费herbsTotal=" + herbsTotal);
        String newn = null;
        List<FeeIntBean> feeIntBeans1 = null;
        // Both branches build the options from herbsTotal with the same rates; only the isBase
        // branch also derives newn = herbsTotal × serviceFeeRate as the default selection. a, b,
        // j2 and j3 are only logged.
        if (isBase) {
            String a = BigDecimalUtils.multiplyScaled(herbsAmount, dose, 2);
            String b = BigDecimalUtils.multiply(a, String.valueOf(proportionOrder));
             newn = BigDecimalUtils.multiplyScaled(herbsTotal, serviceFeeRate, 2);
            feeIntBeans1 = calculateFeeOptions(herbsTotal, lowerLimitRate, upperLimitRate, intervalRate);
            LogUtil.logLongError(TAG,"医技计算总药费a=" + a);
            LogUtil.logLongError(TAG,"医技计算总药费b=" + b);
            LogUtil.logLongError(TAG,"医技计算fee=" + fee);
            LogUtil.logLongError(TAG,"医技计算herbsAmount=" + herbsAmount);
            LogUtil.logLongError(TAG,"医技计算dose=" + dose);
            LogUtil.logLongError(TAG,"医技计算getProportion_ordert=" + proportionOrder);
            LogUtil.logLongError(TAG,"医技计算amount=" + newn);
            LogUtil.logLongError(TAG,"医技计算getLowerlimit=" + lowerLimitRate);
            LogUtil.logLongError(TAG,"医技计算getUpperlimit=" + upperLimitRate);
            LogUtil.logLongError(TAG,"医技计算getInterval=" + intervalRate);
            String j2 = BigDecimalUtils.multiply(herbsAmount, String.valueOf(100 - proportionOrder));
            String j3 = BigDecimalUtils.multiply(j2, serviceFeeRate);
            LogUtil.logLongError(TAG,"医技计算jherbsAmount=" + herbsAmount);
            LogUtil.logLongError(TAG, "医技计算amount0=" + j2);
            LogUtil.logLongError(TAG, "医技计算amount1=" + j3);

            LogUtil.logLongError(TAG,"医技计算=基础药费=" + herbsTotal);
            LogUtil.logLongError(TAG,"医技计算=新医技newn=" + newn);
            Collections.sort(feeIntBeans1);
        } else {
            feeIntBeans1 = calculateFeeOptions(herbsTotal, lowerLimitRate, upperLimitRate, intervalRate);
        }
        // Sorting relies on FeeIntBean's own ordering, which also moves the extra option that
        // calculateFeeOptions appends last into its sorted place.
        Collections.sort(feeIntBeans1);

        // Filling all three lists in one pass keeps their indexes in step.
        for (FeeIntBean feeItem : feeIntBeans1) {
            options1Items.add(feeItem.value);
            options2Items.add(feeItem.value + "(" + feeItem.percent + "%)");
            feeIntBeans.add(feeItem);
        }

        if (newn == null) {
            newn = "0";
        }
        // Choosing the default index: a previously picked fee wins; otherwise newn under isBase,
        // or the fixed fee. Matching is String equality after trimming trailing zeros, so it only
        // succeeds when an option value is written the same way, and indexOf gives -1 when nothing
        // matches.
        int options;
        if (TextUtils.isEmpty(clickFeeItemResultFee)) {
            if (isBase) {
                //用新的医技计算
                options = options1Items.indexOf(StringUtils.trimTrailingZeros(newn));
                LogUtil.logLongError(TAG, "默认设置医技1=options=：" + newn);
            } else {
                //固定挂号费
                options = options1Items.indexOf(StringUtils.trimTrailingZeros(fee));
                LogUtil.logLongError(TAG, "默认设置医技2=options=：" + fee);
            }
        } else {
            //说明已经保存过设置过数据了，就取当前点击的那个挂号费显示出来
            options = options1Items.indexOf(StringUtils.trimTrailingZeros(clickFeeItemResultFee));
            LogUtil.logLongError(TAG, "默认设置医技3=options=：" + clickFeeItemResultFee);
        }
        LogUtil.logLongError(TAG, "默认设置医技3=options=：" + options);
        // A fresh picker each time, titled with the clicked item name, filled with the labelled
        // strings and then positioned on the chosen index.
        initPicker();
        pickerView.setTitleText(clickFeeItemName);
        pickerView.setPicker(options2Items);

        pickerView.setSelectOptions(options);
        pickerView.show();
    }

    /**
     * 根据单剂药费计算各个挂号选择项的值
     * @param dgf 单剂药费
     * @param lowerlimit_rate 下限额倍率
     * @param upperlimit_rate 上限额倍率
     * @param interval_rate 区间倍数
     */
    public final List<FeeIntBean> calculateFeeOptions(String dgf, Integer lowerlimit_rate, Integer upperlimit_rate, Integer interval_rate) {
        List<FeeIntBean> arrayList = new ArrayList<>();
        //医技分成计算公式,分成比例/(100-分成比例)
        String percentDiv = BigDecimalUtils.subtract("100", String.valueOf(proportionOrder));
        String percent = BigDecimalUtils.divide (String.valueOf(proportionOrder), percentDiv, 4);
        LogUtil.logLongError(TAG, "新百分比=value1=service_fee_rate" + serviceFeeRate);
        LogUtil.logLongError(TAG, "新百分比=value1=proportion_order" + proportionOrder);
        LogUtil.logLongError(TAG, "新百分比div1=" + percentDiv);
        LogUtil.logLongError(TAG, "新百分比=percent=" + percent);
        // The rate bounds are scaled by the ratio to whole numbers, then divided by the interval
        // into loop steps, the lower bound with rounding flag true and the upper with false.
        // Example: ratio 0.25, rates 40 and 100, interval 5 give amounts 10 and 25 and steps 2 to
        // 5.
        String lowerAmount = BigDecimalUtils.multiplyScaled(percent, lowerlimit_rate.toString(), 0);
        String upperAmount = BigDecimalUtils.multiplyScaled(percent, upperlimit_rate.toString(), 0);
        String lowerDiv = BigDecimalUtils.divideWithRounding(lowerAmount, interval_rate.toString(), 0, true);
        String upperDiv = BigDecimalUtils.divideWithRounding(upperAmount, interval_rate.toString(), 0, false);
        LogUtil.logLongError(TAG, "新百分比=lowerAmount2=" + lowerAmount);
        LogUtil.logLongError(TAG, "新百分比=upperAmount2=" + upperAmount);
        LogUtil.logLongError(TAG, "新百分比=lowerDiv2=" + lowerDiv);
        LogUtil.logLongError(TAG, "新百分比=upperDiv2=" + upperDiv);
        // Step i gives percent interval×i and value dgf×percent/100 to two decimals. Continuing
        // with dgf 80, the percents are 10, 15, 20 and 25 with values 8, 12, 16 and 20. A step
        // whose product is not positive, as with a zero dgf, is dropped, and no step runs when
        // lowerDiv exceeds upperDiv.
        for (int i = Integer.parseInt(lowerDiv); i <= Integer.parseInt(upperDiv); i++) {
            FeeIntBean feeIntBean = new FeeIntBean();
            //挂号费/单剂药费
            feeIntBean.percent = interval_rate * i;
            String value1 = BigDecimalUtils.multiply(String.valueOf(feeIntBean.percent), dgf);
            String value = BigDecimalUtils.divide(value1, "100", 2);
            feeIntBean.value = value;
            LogUtil.logLongError(TAG, "百分比=value1=" + value1);
            LogUtil.logLongError(TAG, "百分比=value2=" + value);
            LogUtil.logLongError(TAG, "百分比=feeIntBean.percent=" + percent);
            if (!TextUtils.isEmpty(value1) && Double.parseDouble(value1) > 0) {
                arrayList.add(feeIntBean);
            }
        }
        // The ratio's own percentage (ratio × 100, 25 in the example) must be among the options.
        // If no step matched it exactly by float comparison, one option worth ratio × dgf is
        // appended, so the returned list always has at least one entry; in the example step 5
        // already gives 25.
        boolean isContains = false;
        // 添加控制挂号费范围倍数，如果计算的比例系数不在这个区间怎么处理
        for (FeeIntBean feeItem : arrayList) {
            String scaled = BigDecimalUtils.multiplyScaled(percent, "100", 2);
            //计算的比例是否在拟定的范围内
            if (feeItem.percent == Float.parseFloat(scaled)) {
                isContains = true;
            }
        }

        LogUtil.logLongError(TAG, "百分比=isContains=" + isContains);
        if (!isContains) {
            FeeIntBean feeIntBean = new FeeIntBean();
            String scaled1 = BigDecimalUtils.multiplyScaled(percent, dgf, 2);
            feeIntBean.value = scaled1;
            String scaled = BigDecimalUtils.multiplyScaled(percent, "100", 2);
            feeIntBean.percent = Float.parseFloat(scaled);
            arrayList.add(feeIntBean);
        }

        for (FeeIntBean child1 : arrayList) {
            LogUtil.logLongError(TAG, "添加成功的医技=value=" + child1.value);
            LogUtil.logLongError(TAG, "添加成功的医技=percent=" + child1.percent);
        }
        LogUtil.logLongError(TAG, "添加成功的医技=大小=" + arrayList.size());
        return arrayList;
    }

    @Override
    public void initData() {
        // The plan is stored even when null, which leaves showQuestionMarkDialog doing nothing,
        // and texts change only for a non-null plan. level_str is rendered as HTML, and its info
        // block is hidden when it is empty.
        mViewModel.getDiseasePlanLiveData().observe(this, new Observer<DiseaseServicePlanBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(DiseaseServicePlanBean diseaseServicePlanBean) {
                CourseManagementActivity.this.servicePlan = diseaseServicePlanBean;
                if (diseaseServicePlanBean != null) {
                    if (TextUtils.isEmpty(diseaseServicePlanBean.level_name)) {
                        mBinding.tvLevelName.setText("方案");
                    } else {
                        mBinding.tvLevelName.setText(servicePlan.level_name + "方案");
                    }
                    mBinding.tvRemindStr.setText(servicePlan.remind_str);
                    mBinding.tvTitle3.setText(servicePlan.level_name);
                    if (!TextUtils.isEmpty(servicePlan.level_str)) {
                        mBinding.llLevelInfo.setText(Html.fromHtml(servicePlan.level_str));
                        mBinding.llInfo.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llInfo.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_management;
    }

    public final void initPicker() {
        // The select callback routes to onOptionSelected, initPickerLayout wires the custom
        // layout, and the picker attaches to the activity's content view.
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            CourseManagementActivity.this.onOptionSelected(options1, options2, options3, v);
        }).setLayoutRes(R.layout.pickerview_custom_lunar, (v) -> {
            CourseManagementActivity.this.initPickerLayout(v);
        }).setLineSpacingMultiplier(2.2f).setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).setDividerColor(OtherUtils.getColorCompat(R.color.main_color)).setTextColorCenter(OtherUtils.getColorCompat(R.color.main_color)).build();

    }

    private void initPickerLayout(View view) {
        TextView tip = view.findViewById(R.id.tv_tips);
        // explain is shown as an HTML tip in the picker and hidden when empty.
        if (TextUtils.isEmpty(explain)) {
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            tip.setText(Html.fromHtml(explain));
        }
        View btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
        View btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnSubmit.setOnClickListener((v) -> {
            CourseManagementActivity.this.onSubmitClick(v);
        });
        btnCancel.setOnClickListener((v) -> {
            CourseManagementActivity.this.onCancelClick(v);
        });
    }

    private void onCancelClick(View v) {
        pickerView.dismiss();
    }

    /**
     * returnData hands the current wheel positions to the select callback, so onOptionSelected
     * runs before the picker closes; cancel only closes and leaves every field unchanged.
     */
    private void onSubmitClick(View v) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * options1 indexes options1Items and feeIntBeans directly because the picker shows
     * options2Items in the same order. Setting clickFeeItemResultFee makes the next opening
     * preselect this fee; the per-day share is recomputed, for example 90 over 30 days gives 3,
     * and the event carries the index and fee.
     */
    private void onOptionSelected(int options1, int options2, int options3, View v) {
        LogUtil.logLongError(TAG, "setResultFee12=" + options1Items.get(options1));
        LogUtil.logLongError(TAG, "setResultFee12=percent=" + feeIntBeans.get(options1).percent);
        LogUtil.logLongError("选择医技", "选中位置=options1=" + options1);
        resultFee = options1Items.get(options1);
        clickFeeItemResultFee = resultFee;
        mBinding.tvPrice.setText(getString(R.string.str_rmb) + resultFee);
        LogUtil.logLongError("选择医技的费用是", "yijiresultFee=" + resultFee);
        String feeStr = BigDecimalUtils.divideWithRounding(resultFee, String.valueOf(dayNum), 0, true);
        mBinding.tvLevelInfo.setText( "每日约" + getString(R.string.str_rmb) +  feeStr + "，服务"+dayNum+"天");
        mViewModel.fetchDiseasePlan(feeStr);
        EventBus.getDefault().post(new CourseManagementEvent(options1, resultFee));
    }

    /**
     * Turning the switch off hides the settings and posts index -1 with fee "0". No picker index
     * is negative, so -1 never collides with a real selection. Turning it on again posts the fee
     * shown (see the switch's listener), with index -1 when that fee was not picked here.
     */
    public final void updateOpenState() {
        // The selected state drives the switch's appearance, and llGone holds the settings that
        // are hidden while switched off.
        mBinding.imOpen.setSelected(isOpen);
        if (isOpen) {
            mBinding.llGone.setVisibility(View.VISIBLE);
        } else {
            mBinding.llGone.setVisibility(View.GONE);
            EventBus.getDefault().post(new CourseManagementEvent(-1, "0"));
        }
    }
    public final void showQuestionMarkDialog() {
        // Nothing is shown until a plan with a non-empty question list has arrived through
        // initData; both dialog buttons only dismiss it.
        if (servicePlan != null) {
            ArrayList<String> question_mark_list = servicePlan.question_mark_list;
            if (question_mark_list != null && question_mark_list.size() > 0) {
                CommonListShowDialog questionMarkDialog = CommonListShowDialog.newInstance(getString(R.string.str_warm_tips), servicePlan.question_mark_list);
                questionMarkDialog.show(getSupportFragmentManager(), "CommonListShowDialog");
                questionMarkDialog.setHideCancel(true);
                //设置点击事件
                questionMarkDialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        questionMarkDialog.dismiss();
                    }
                });
                questionMarkDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        questionMarkDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onNetRefresh() {

    }
}
