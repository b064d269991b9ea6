package com.cylefen.doctor.visits.fragment;
import android.text.TextUtils;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the prescription form state that validateForm reads before submission.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public JSONArray jsonArray;

    public boolean isEditable = false;

    /**
     * Lower bound for the fluctuation value. It is parsed as an integer only when non-empty.
     */
    public String couponAmount = "0";

    /**
     * Upper bound for the fluctuation value. It is parsed as an integer only when non-empty.
     */
    public String discountAmount = "0";

    /**
     * Must be non-empty when the chosen packing requires an attachment.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();

    /**
     * The index of the chosen entry here is used to index warehouseBean.gf_packing_config, so both
     * lists must keep the same order. If several entries have isChoice set, the last one wins.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

    public boolean stateFlag = false;

    /**
     * 提交处方检查参数
     *
     * @return 有效
     */
    public boolean validateForm() {
        EditRecordBean editRecordBean = viewModel.getEditRecordData().getValue();
        EditOtherBean editOtherBean = viewModel.getEditOtherData().getValue();


        String etPatietnName = binding.tvName.getText().toString().trim();
        String patientSex = binding.tvSex.getText().toString();
        String patientAgeY = binding.tvAgeN.getText().toString().trim();
        String patientAgeM = binding.tvAgeM.getText().toString().trim();

        LogUtil.logLongError("提交14", "editOtherBean.getPatientSex()=" + (editOtherBean.getPatientSex()));
        LogUtil.logLongError("提交14", "patientSex=" + (patientSex));
        LogUtil.logLongError("提交14", "patientName=" + (etPatietnName));
        //姓名
        if (TextUtils.isEmpty(etPatietnName)) {
            MyToastUtil.showResTip(R.string.str_patient_name_empty_tips);
            binding.scrollView.K(0, 0);
            shakeView(binding.tvName);
            return false;
        }

        if (TextUtils.isEmpty(patientSex)) {
            MyToastUtil.showResTip(R.string.str_patient_sex_empty_tips);
            binding.scrollView.K(0, 0);
            shakeView(binding.tvSex);
            return false;
        }

        // Any text other than the men or women strings maps to 1, the same as men.
        int sex = Utils.getApp().getString(R.string.str_men).equals(patientSex) ? 1 : (Utils.getApp().getString(R.string.str_women).equals(patientSex) ? 2 : 1);

        editRecordBean.setSex(sex);
        editOtherBean.setPatientSex(sex);

        // An empty field maps to -1. Text that is not an integer makes parseInt throw.
        int ageY = TextUtils.isEmpty(patientAgeY) ? -1 : Integer.parseInt(patientAgeY);
        int ageM = TextUtils.isEmpty(patientAgeM) ? -1 : Integer.parseInt(patientAgeM);
        // 判断年龄是否有效
        if ((ageY == -1 & ageM == -1)
                || (ageY == 0 & ageM == -1)
                || (ageY == -1 & ageM == 0)
                || (ageY == 0 & ageM == 0)) {
            MyToastUtil.showTextTip("请填写患者年龄");
            binding.scrollView.K(0, 0);
            shakeView(binding.rlAgeN);
            return false;
        }


        String tabooStr = editOtherBean.getTaboo();


        int revisitDays;
        if (editOtherBean.isRevisit()) {
            String revisit_date = editOtherBean.getVisitTime();
            // The visit time is read as a day count, not a date. Text that is not an integer makes
            // Integer.valueOf throw.
            revisitDays = !TextUtils.isEmpty(revisit_date) ? Integer.valueOf(revisit_date) : 0;
            Calendar c = Calendar.getInstance();
            // Calendar is lenient by default, so a day past the end of the month rolls forward.
            // For example, Jan 30 plus 7 days gives Feb 6. The time-of-day fields are kept, but
            // only the date is formatted.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE) + revisitDays);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String revisitTime = sf.format(c.getTime());
            // The date is written before revisitDays is checked further down. With 0 days it
            // becomes today's date, and the form is then rejected as having no revisit time.
            editRecordBean.setRevisit_date(revisitTime);
        } else {
            editRecordBean.setRevisit_date("");
            revisitDays = 0;
        }


        //用药禁忌和医嘱
        if (Utils.getApp().getString(R.string.str_choose_medication_taboo).equals(tabooStr) || TextUtils.isEmpty(tabooStr)) {
            tabooStr = Utils.getApp().getString(R.string.str_nothing);
        }
        editRecordBean.setAdvice(tabooStr);

        LogUtil.logLongError(tag, "7setAdvice=" + tabooStr);
        // A space already in tabooStr is taken to mean moreInfo was appended before, so nothing is
        // added again. Example: taboo "A" with moreInfo "B" becomes "A B".
        if (!tabooStr.contains(" ") && !TextUtils.isEmpty(editOtherBean.getMoreInfo())) {
            editRecordBean.setAdvice(tabooStr + (TextUtils.isEmpty(editOtherBean.getMoreInfo()) ? "" :
                    " " + editOtherBean.getMoreInfo()));
            LogUtil.logLongError(tag, "8setAdvice=tabooStr+moreInfo" + tabooStr + (TextUtils.isEmpty(editOtherBean.getMoreInfo()) ? "" :
                    " " + editOtherBean.getMoreInfo()));
        } else {
            editRecordBean.setAdvice(tabooStr);
            LogUtil.logLongError(tag, "9setAdvice=" + tabooStr);
        }

        LogUtil.logLongError(tag, "提交前tabooStr=" + tabooStr);

        LogUtil.logLongError(tag, "提交前getAdvice=" + editRecordBean.getAdvice());
        LogUtil.logLongError(tag, "提交前getMoreInfo=" + editOtherBean.getMoreInfo());
        LogUtil.logLongError(tag, "提交前fluctuation=" + editRecordBean.getFluctuation());
        boolean disAddtion = DoctorInfoManager.getInstance().getAdditionStatus() == 1;
        int pharmacy_type = DoctorInfoManager.getInstance().getDoctorInfo().getPharmacy_type();
        LogUtil.logLongError(tag, "提交前disAddtion=" + disAddtion);

        // The fluctuation range check applies only when pharmacy_type is 2 and the addition status
        // is 1.
        if (pharmacy_type == 2 && disAddtion) {
            String fluctuationResult = editRecordBean.getFluctuation();
            if (TextUtils.isEmpty(fluctuationResult)) {
                MyToastUtil.showTextToast(Utils.getApp().getString(R.string.str_price_fluctuation_tips, couponAmount, discountAmount));
                return false;
            }
            // The fluctuation must satisfy couponAmount <= fluctuation <= discountAmount, both
            // ends inclusive. With coupon "0" and discount "20", "20" passes and "25" is rejected.
            // Text that is not an integer, such as "1.5", makes parseInt throw.
            if (!TextUtils.isEmpty(discountAmount) && (Integer.parseInt(fluctuationResult) > Integer.parseInt(discountAmount))) {
                MyToastUtil.showTextToast(Utils.getApp().getString(R.string.str_price_fluctuation_tips, couponAmount, discountAmount));
                return false;
            }
            if (!TextUtils.isEmpty(couponAmount) && (Integer.parseInt(fluctuationResult) < Integer.parseInt(couponAmount))) {
                MyToastUtil.showTextToast(Utils.getApp().getString(R.string.str_price_fluctuation_tips, couponAmount, discountAmount));
                return false;
            }
        }

        // The diagnosis is stored before its emptiness check, so that check reads the text just
        // bound from the field.
        editRecordBean.setDiagnosis(binding.etDiagnosis.getText().toString());
        editRecordBean.setDiagnosis_details(binding.etDiagnosisFull.getText().toString());


        WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyData().getValue();

        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseData().getValue();
        //选择煎法
        if (technologyBean == null) {
            MyToastUtil.showResToast(R.string.str_select_does);
            return false;
        }

        //诊断描述
        if (TextUtils.isEmpty(editRecordBean.getDiagnosis())) {
            MyToastUtil.showResTip(R.string.str_diagnosis_description_tips);
            binding.scrollView.K(0, 0);
            shakeView(binding.etDiagnosis);
            return false;
        }

        if (editRecordBean.getRecipe() == null || editRecordBean.getRecipe().size() == 0) {
            MyToastUtil.showResTip(R.string.str_add_drug_tips);
            binding.scrollView.K(0, binding.rlEditHerbs.getTop());
            return false;
        }


        if ((editOtherBean.isOral()) && (TextUtils.isEmpty(editOtherBean.getUseTime()))) {
            MyToastUtil.showResTip(R.string.str_select_medication_time_tips);
            LogUtil.logLongError(tag, "医嘱提醒1");
            binding.scrollView.K(0, binding.rlUseMedical.getTop());
            shakeView(binding.tvUseMedical);
            return false;
        }

        // For these seed types a taking time is required even when the oral flag is off.
        if ((technologyBean.seed_type == 13 || technologyBean.seed_type == 2 || technologyBean.seed_type == 3 || technologyBean.seed_type == 5 || technologyBean.seed_type == 6 || technologyBean.seed_type == 7 || technologyBean.seed_type == 8 || technologyBean.seed_type == 9 || technologyBean.seed_type == 12) && (TextUtils.isEmpty(editOtherBean.getUseTime()))) {
            LogUtil.logLongError(tag, "医嘱提醒2");
            MyToastUtil.showResTip(R.string.str_select_medication_time_tips);
            binding.scrollView.K(0, binding.rlUseMedical.getTop());
            shakeView(binding.tvUseMedical);
            return false;
        }

        if (editOtherBean.isRevisit()) {
            if (revisitDays < 1) {
                MyToastUtil.showResTip(R.string.str_input_revisit_time);
                return false;
            }
        }

        if (editOtherBean.isOral() && TextUtils.isEmpty(editOtherBean.getMedical())) {
            MyToastUtil.showResTip(R.string.str_select_medical_tips);
            binding.scrollView.K(0, binding.rlUseMedical.getTop());
            shakeView(binding.tvUseMedical);
            return false;
        }
        if (!binding.cbConfirm.isChecked()) {
            MyToastUtil.showResTip(R.string.str_confirm_face_diagnosis_tips);
            return false;
        }
        // For seed types 1, 4 and 11, warehouseBean is dereferenced without a null check. The dose
        // count must lie within min_quantity..max_quantity inclusive. With 3..30, 2 is rejected
        // and 30 is accepted.
        if (technologyBean.seed_type == 1 || technologyBean.seed_type == 4 || technologyBean.seed_type == 11) {
            String quantity = binding.etQuantity.getText().toString();
            if (TextUtils.isEmpty(quantity)) {
                MyToastUtil.showResTip(R.string.str_input_dosage_tips);
                return false;
            }

            int num = Integer.parseInt(quantity);
            if (num == 0) {
                MyToastUtil.showResTip(R.string.str_input_dosage_tips);
                return false;
            }

            //检查 付数
            int min_number = warehouseBean.min_quantity; //最小付数
            int max_number = warehouseBean.max_quantity; //最大付数

            LogUtil.logLongError(tag, "最小付数min_quantity=" + min_number);
            LogUtil.logLongError(tag, "最大付数max_quantity=" + max_number);

            if (num < min_number) {
                MyToastUtil.showTextTip("当前药房" + min_number + "付起调");
                return false;
            }

            if (num > max_number) {
                MyToastUtil.showTextTip("当前药房最多调剂" + max_number + "付");
                return false;
            }

        }

        if ((technologyBean.seed_type == 1 || technologyBean.seed_type == 4 || technologyBean.seed_type == 11)) {
            if (editOtherBean.isOral()) {
                // This checks the quantity stored on editRecordBean, separate from the etQuantity
                // text checked above.
                if (TextUtils.isEmpty(editRecordBean.getQuantity()) || Integer.parseInt(editRecordBean.getQuantity()) <= 0) {
                    MyToastUtil.showResTip(R.string.str_input_dosage_tips);
                    binding.scrollView.K(0, binding.llUseTitle.getTop());
                    shakeView(binding.etQuantity);
                    return false;
                }
                // Day and times counts are parsed as doubles, so fractional values such as "0.5"
                // are accepted.
                if (TextUtils.isEmpty(editOtherBean.getDayCount()) || (Double.parseDouble(editOtherBean.getDayCount()) <= 0)) {
                    MyToastUtil.showResTip(R.string.str_input_daily_dosage_tips);
                    binding.scrollView.K(0, binding.llUseTitle.getTop());
                    return false;
                }
                if (TextUtils.isEmpty(editOtherBean.getTimesCount()) || (Double.parseDouble(editOtherBean.getTimesCount()) <= 0)) {
                    MyToastUtil.showResTip(R.string.str_input_number_doses_tips);
                    binding.scrollView.K(0, binding.llUseTitle.getTop());

                    return false;
                }
                //服用说明
                editRecordBean.setUsage(Utils.getApp().getString(R.string.str_oral) + "。" + editOtherBean.getDayGeCount() +
                        Utils.getApp().getString(R.string.str_day) + editOtherBean.getDayCount() +

                        Utils.getApp().getString(R.string.str_dose) + "，" + Utils.getApp().getString(R.string.str_usage_split_per_dose) + editOtherBean.getTimesCount() +

                        Utils.getApp().getString(R.string.str_times_take) + "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime());
            } else {
                // External-use text shorter than 4 characters is rejected.
                if (TextUtils.isEmpty(editOtherBean.getExternalUseStr()) || editOtherBean.getExternalUseStr().length() < 4) {
                    MyToastUtil.showResTip(R.string.str_external_use_tips);
                    binding.scrollView.K(0, binding.llUseTitle.getTop());
                    shakeView(binding.etExternalUse);
                    return false;
                }


                editRecordBean.setUsage(Utils.getApp().getString(R.string.str_external_use) + "。" + editOtherBean.getExternalUseStr());
            }

            // Seed type 4 returns from inside this block whenever a decoct spec list exists or
            // decoct-others is off. Otherwise it falls through to the final return true, since no
            // later block matches type 4.
            if (technologyBean.seed_type == 4) {
                String quantity = binding.etQuantity.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    MyToastUtil.showResTip(R.string.str_input_dosage_tips);
                    return false;
                }

                int nums = Integer.parseInt(quantity);
                if (nums == 0) {
                    MyToastUtil.showResTip(R.string.str_input_dosage_tips);
                    return false;
                }

                // When decoct-others is selected, the count must also reach mini_number, a
                // separate field from min_quantity.
                if (binding.tvDecoctOthers.isSelected()) {
                    if (nums < warehouseBean.mini_number) {
                        showInsufficientDialog(warehouseBean.mini_number);
                        return false;
                    } else {
                        //检查煎片规格
                        ArrayList<WarehouseListBean.DecoctingSpecConfigBean> list = warehouseBean.decocting_spec_config;
                        if (list != null && list.size() > 0) {
                            //有煎片规格数据，就检查是否选择了某个规格
                            WarehouseListBean.DecoctingSpecConfigBean checkBean = null;
                            for (WarehouseListBean.DecoctingSpecConfigBean temp : warehouseBean.decocting_spec_config) {
                                // The first spec with is_default == 1 counts as the chosen one.
                                if (temp.is_default == 1) {
                                    LogUtil.logLongError("检查", "选择的饮片规格=" + temp.name);
                                    checkBean = temp;//找到默认规格
                                    break;
                                }
                            }
                            if (checkBean != null) {
                                return true;
                            } else {
                                MyToastUtil.showTextTip("请选则代煎规格");
                                return false;
                            }
                        }
                    }
                } else {
                    return true;
                }
            }
        }

        if (technologyBean.seed_type == 2) {
            String quantity = binding.etQuantityGaofang.getText().toString().trim();

            if (TextUtils.isEmpty(quantity)) {
                MyToastUtil.showResTip(R.string.str_input_daily_dosage_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            String mInputDayGaofang = binding.etQuantityDayGaofang.getText().toString().trim();

            if (TextUtils.isEmpty(mInputDayGaofang)) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            String days = binding.tvDayUse.getText().toString().trim();

            if (TextUtils.isEmpty(days)) {
                MyToastUtil.showResTip(R.string.str_input_day_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }


            //每日
            if (TextUtils.isEmpty(editOtherBean.getDayCountGaoFang()) || Integer.parseInt(editOtherBean.getDayCountGaoFang()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }
            //次数
            if (TextUtils.isEmpty(editOtherBean.getTimesCountGaoFang()) || Integer.parseInt(editOtherBean.getTimesCountGaoFang()) < 1) {
                // The times count reuses the daily tip text.
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            //预计用多少天
            if (TextUtils.isEmpty(editOtherBean.getDayUse())) {
                MyToastUtil.showResTip(R.string.str_input_proper_drug_times_and_day);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }


            editRecordBean.setUsage(Utils.getApp().getString(R.string.str_usage_gaofang,
                    editOtherBean.getDayCountGaoFang(),// 每日多少次
                    editOtherBean.getTimesCountGaoFang(),//每次多少g
                    editOtherBean.getDayUse(),//一共多少天
                    editOtherBean.getUseTime()));

            //判断包装规格
            int checkIndex = -1;//选中的包装
            for (int i = 0; i < powderUsageList.size(); i++) {
                WarehouseListBean.PowderUsageConfigBean powderUsageBean = powderUsageList.get(i);
                if (powderUsageBean.isChoice) {
                    checkIndex = i;
                }
            }
            // Leaving no packing chosen is allowed only when gf_packing_config is null or empty.
            if (checkIndex == -1) {
                //没有选中就判断是否是有包装规格
                ArrayList<WarehouseListBean.PowderUsageConfigBean> config = warehouseBean.gf_packing_config;
                if (config != null && config.size() > 0) {
                    MyToastUtil.showTextTip("请选择包装");
                    return false;
                }
            }


            //选中了包装就需要检查辅料是否添加了
            if (checkIndex >= 0) {
                ArrayList<WarehouseListBean.PowderUsageConfigBean> config = warehouseBean.gf_packing_config;

                // If the chosen index is past the end of gf_packing_config, the attachment check
                // is skipped and the prescription passes.
                if (config != null && config.size() > checkIndex) {
                    WarehouseListBean.PowderUsageConfigBean bean = warehouseBean.gf_packing_config.get(checkIndex);
                    ArrayList<WarehouseListBean.PowderUsageConfigBean> attachConfig = bean.children;

                    boolean needAttch = false; //是否需要检查辅料
                    // An attachment is required when the packing has two or more children, or
                    // exactly one child whose value is not 0. With no children, or a single child
                    // with value 0, extraItems may stay empty.
                    if (attachConfig != null && attachConfig.size() > 0) {
                        if (attachConfig.size() == 1) {
                            WarehouseListBean.PowderUsageConfigBean attchBean = attachConfig.get(0);
                            if (attchBean.value == 0) {
                                //不需要选择辅料
                                needAttch = false;
                            } else {
                                needAttch = true;
                            }

                        } else {
                            needAttch = true;
                        }
                    }

                    if (needAttch) {
                        if (extraItems.size() == 0) {
                            MyToastUtil.showTextTip("请添加辅料");
                            binding.scrollView.K(0, binding.llKlypgRoot.getTop());
                            return false;
                        }
                    }


                }

            }

        }

        if (technologyBean.seed_type == 3) {
            String mInputDayChengpin = binding.etDayCountChengpin.getText().toString();
            String mInputTimesChengpin = binding.etDayCountTimes.getText().toString();

            if (TextUtils.isEmpty(mInputDayChengpin) || Integer.parseInt(mInputDayChengpin) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_dosage_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            if (TextUtils.isEmpty(mInputTimesChengpin) || Integer.parseInt(mInputTimesChengpin) < 1) {
                MyToastUtil.showResTip(R.string.str_input_number_doses_gaofang_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            // Seed type 3 always submits quantity "1".
            editRecordBean.setQuantity("1");


            LogUtil.logLongError(tag, "填-12=setQuantity=" + editRecordBean.getQuantity());
            editRecordBean.setUsage(Utils.getApp().getString(R.string.str_daily_date) + mInputDayChengpin
                    + Utils.getApp().getString(R.string.str_times) + Utils.getApp().getString(R.string.str_every_times) +
                    mInputTimesChengpin + Utils.getApp().getString(R.string.str_bag) + "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime());
        }

        if (technologyBean.seed_type == 5 || technologyBean.seed_type == 6 || technologyBean.seed_type == 7 || technologyBean.seed_type == 8 || technologyBean.seed_type == 9 || technologyBean.seed_type == 13) {
            String mInputDayShuiwan = binding.etQuantityDayShuiwan.getText().toString().trim();

            if (TextUtils.isEmpty(mInputDayShuiwan)) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            //每日
            if (TextUtils.isEmpty(editOtherBean.getDayCountShuiWan()) || Integer.parseInt(editOtherBean.getDayCountShuiWan()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }
            //次数
            if (TextUtils.isEmpty(editOtherBean.getTimesCountShuiWan()) || Integer.parseInt(editOtherBean.getTimesCountShuiWan()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }
            //预计用用多少天
            if (TextUtils.isEmpty(editOtherBean.getDayUseShuiWam())) {
                MyToastUtil.showResTip(R.string.str_input_proper_drug_times_and_day);
                binding.scrollView.K(0, binding.llUseTitle.getTop());
                return false;
            }

            // If warehouseBean is null, these seed types pass without setting a usage string.
            if (warehouseBean != null) {
                String wan1 = editOtherBean.getDayCountShuiWan();
                String wan2 = editOtherBean.getTimesCountShuiWan(); //每次多少g
                String dayUse = editOtherBean.getDayUseShuiWam(); //一共多少天

                if (TextUtils.isEmpty(wan1)) {
                    wan1 = "0";
                }
                if (TextUtils.isEmpty(wan2)) {
                    wan2 = "0";
                }
                if (TextUtils.isEmpty(dayUse)) {
                    dayUse = "0";
                }

                LogUtil.logLongError("M丸丸-每日多少次", "wan1=" + wan1);

                LogUtil.logLongError("M丸丸-每次多少g", "wan2=" + wan2);
                LogUtil.logLongError("M丸丸-约服用多少天", "dayUse=" + dayUse);
                // Seed type 9 uses the wan2 template, 13 uses wan3, and the rest use wan1.
                int usgeId = R.string.str_usage_wan1;
                if (technologyBean.seed_type == 9) {
                    usgeId = R.string.str_usage_wan2;
                }

                if (technologyBean.seed_type == 13) {
                    usgeId = R.string.str_usage_wan3;
                }

                editRecordBean.setUsage(Utils.getApp().getString(usgeId,
                        wan1,// 每日多少次
                        wan2,//每次多少g
                        dayUse,//一共多少天
                        editOtherBean.getUseTime()));
            }
        }

        // Reached by every seed type that passes its own checks.
        return true;
    }
}
