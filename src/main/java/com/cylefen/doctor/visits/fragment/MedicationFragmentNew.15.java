package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.SearchDiseaseBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.CartParamBean;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.CheckProcessReduceBean;
import com.nornenix.commonlibrary.bean.ConsultcBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.bean.GfExtraInfoBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.PrescriptionDiscountBean;
import com.nornenix.commonlibrary.bean.PrescriptionsConfigBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonLackOfMedicineDialog;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.event.UpdatePatientInfoEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Prescription editing fragment. The host sets the public fields before initData, which copies
 * inputs, wires all LiveData observers and starts the first requests.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public static final int REQUEST_CODE = 104;
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public MedicaRecipeAdapter recipeAdapter;
    public WarehouseListBean.WarehouseBean selectedWarehouse;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public String dosage;
    public int retryCount;
    public int warehouseId;
    /**
     * volatile makes writes from the observers visible to any thread that reads seedType.
     */
    public volatile int seedType;
    public JSONArray jsonArray;
    public int groupKey;
    public PopupWindow popupWindow;
    public ArrayAdapter listAdapter;
    public WarehouseListBean.TechnologyV4Bean lastTechnology;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderTagAdapter;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> packingTagAdapter;
    public OnCanJumpListener canJumpListener;
    public int currentPosition;
    public OutlayAdapter outlayAdapter;
    public int lastPosition;
    public OutlayAdapter otherOutlayAdapter;
    public int clickPosition;
    public boolean isReprescription;
    public JSONObject extraJson;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public String amount = "0";
    public int prescriptionType = 1;
    public int editMedicineToast = 0;
    public boolean hasAddedToCart = false;
    public boolean hasPrescriptionConfig = false;
    public int checkedIndex = 0;
    public String powderUsage = "";
    public String drugName = "";
    public boolean hasPacking = false;
    public String pillTypeName = "";
    public boolean hasPillType = false;
    public String dPillName = "";
    public boolean hasDPill = false;
    public int cachedIndex = 0;
    public boolean isEdited = false;
    public boolean detailExpanded = true;
    public String herbWeightText = "";
    public String decoctionText = "";
    public boolean isSubmitting2 = false;
    public int tabIndex = 0;
    public String totalFee = "0";
    public boolean hasPackExci = false;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeights = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public String feeValue = "0";
    public Handler handler = new Handler();
    public List<String> dayUseOptions = new ArrayList<>();
    public String searchText = "";
    public boolean canShowImport = true;
    public boolean isDataReady = false;
    public boolean canSaveDraft = false;
    public boolean isViewReady = false;
    public int userId;
    public int from;
    public EditRecordBean editRecord;
    public EditOtherBean editOtherBean;
    public ArchiveBean archiveBean;

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void initData() {
        boolean isYiAn = false;
        if (editRecord != null) {
            // Any positive vid marks a re-prescription, and below it selects loadRecordDetail
            // instead of the price-data request.
            retryCount = editRecord.vid;
            if (retryCount > 0) {
                isReprescription = true;
            }
            isYiAn = editRecord.isYiAn;
            LogUtil.logLongError(tag, "initData=getRecipe" + "=" + "size="
                    + (editRecord.getRecipe() == null ? 0 : editRecord.getRecipe().size()));
            LogUtil.logLongError(tag, "initData=getRecipe" + "=" + "getSeed_type=" + editRecord.getSeed_type());
            if (editRecord.getRecipe() != null) {
                recipeList.clear();
                recipeList.addAll(editRecord.getRecipe());
            }
            // Weights are multiplied by the record quantity only for seed_type 2. A missing
            // quantity counts as "1", so weights stay the same. For example, quantity "3" and
            // weight "10" give a weight of 30. Empty weights are written back unchanged.
            if (recipeList.size() > 0 && editRecord.getSeed_type() == 2) {
                String num;
                if (editRecord.getQuantity() != null) {
                    num = editRecord.getQuantity();
                } else {
                    num = "1";
                }
                LogUtil.logLongError(tag, "initData=getRecipe" + "=" + "getQuantity=" + num);

                for (EditRecordBean.RecipeBean re : recipeList) {
                    String weight = re.getWeight();
                    if (!TextUtils.isEmpty(weight)) {
                        weight = BigDecimalUtils.multiply2(num, weight);
                    }
                    re.setWeight(weight);
                }
            }
            // A zero age or month becomes -1 before it reaches the patient views. Negative values
            // pass through unchanged here.
            if (editRecord.getAge() == 0) {
                editRecord.setAge(-1);
            }
            if (editRecord.getMonth() == 0) {
                editRecord.setMonth(-1);
            }
            LogUtil.logLongError(tag, "initData=" + "Name=" + editRecord.getName());
            LogUtil.logLongError(tag, "initData=" + "Sex=" + editRecord.getSex());
            LogUtil.logLongError(tag, "initData=" + "Age=" + editRecord.getAge());
            setPatientName(editRecord.getName());
            setPatientSex(editRecord.getSex());
            setPatientAge("" + editRecord.getAge());
            setPatientMonth("" + editRecord.getMonth());
        }
        LogUtil.logLongError(tag, "initData=" + "isYiAn=" + isYiAn);
        LogUtil.logLongError(tag, "initData=" + "mVid" + "=" + retryCount);
        LogUtil.logLongError(tag, "initData=" + "edit_medicine_toast" + "=" + editMedicineToast);
        LogUtil.logLongError(tag, "initData=" + "seed_type" + "=" + seedType);
        LogUtil.logLongError(tag, "initData=" + "warehouse_id" + "=" + warehouseId);
        LogUtil.logLongError(tag, "initData=" + "from" + "=" + from);
        LogUtil.logLongError(tag, "initData=" + "recipeList" + ".size=" + recipeList.size());
        LogUtil.logLongError(tag, "initData=" + "user_id" + "=" + userId);

        // Applied after the editRecord fields, so the archive's name, sex, age and month replace
        // those just shown.
        if (archiveBean != null) {

            if (archiveBean.getAge() == 0) {
                archiveBean.setAge(-1);
            }
            if (archiveBean.getDiff_month() == 0) {
                archiveBean.setDiff_month(-1);
            }
            LogUtil.logLongError(tag, "initData=" + "就诊人" + "=" + archiveBean.getName());
            LogUtil.logLongError(tag, "initData=" + "就诊人" + "getAge=" + archiveBean.getAge());
            LogUtil.logLongError(tag, "initData=" + "就诊人" + "getDiff_month=" + archiveBean.getDiff_month());
            setPatientName(archiveBean.getName());
            setPatientSex(archiveBean.getSex());
            setPatientAge("" + archiveBean.getAge());
            setPatientMonth("" + archiveBean.getDiff_month());
            // A copy is published with userId set, so the caller's archiveBean is not the object
            // held by the LiveData.
            ArchiveBean archiveBean1 = new ArchiveBean();
            archiveBean1.setAge(archiveBean.getAge());
            archiveBean1.setDiff_month(archiveBean.getDiff_month());
            archiveBean1.setName(archiveBean.getName());
            archiveBean1.setSex(archiveBean.getSex());
            archiveBean1.setId(archiveBean.getId());
            archiveBean1.setUser_id(userId);
            mViewModel.getArchiveLiveData().setValue(archiveBean1);

            if (from == 2) {
                setArchiveReadOnly();
            }
        }

        // The observers are attached after the requests start. LiveData hands its latest value to
        // an observer when it becomes active, so an early response is still delivered.
        initObserver();

        if (retryCount > 0) {
            loadRecordDetail();
        } else {
            isReprescription = false;
            // The price data is requested only when both seedType and warehouseId are positive;
            // otherwise only the order fee is reloaded.
            if (seedType > 0 && warehouseId > 0) {
                hasPrescriptionConfig = false;
                LogUtil.logLongError(tag, "getPrescriptionConfig=1");

                requestPriceData();
            } else {
                reloadOrderFee();
            }
        }

        mViewModel.getExtraInfoLiveData().observe(this, new Observer<GfExtraInfoBean>() {
            @Override
            public void onChanged(GfExtraInfoBean gfExtraInfoBean) {
                EditOtherBean otherBean = mViewModel.getOtherLiveData().getValue();

                if (!TextUtils.isEmpty(gfExtraInfoBean.packing_amount)) {
                    // parseDouble throws NumberFormatException on text that is not numeric. A fee
                    // of 0 or below hides both the tip and the fee row.
                    double aDouble = Double.parseDouble(gfExtraInfoBean.packing_amount);
                    LogUtil.logLongError(tag, "接口包装费=" + aDouble);
                    if (otherBean != null) {
                        otherBean.packingFee = aDouble;
                    }
                    if (aDouble > 0) {
                        mBinding.tvKlypgTips.setVisibility(View.VISIBLE);
                        mBinding.tvKlypgTips.setText("需额外收取" + gfExtraInfoBean.packing_amount + "元包装费");
                        mBinding.rlPackingFee.setVisibility(View.VISIBLE);
                        mBinding.tvPackingFee.setText(getString(R.string.str_rmb) + aDouble);
                    } else {
                        mBinding.tvKlypgTips.setVisibility(View.GONE);
                        mBinding.rlPackingFee.setVisibility(View.GONE);
                    }
                } else {
                    otherBean.packingFee = 0;
                    mBinding.tvKlypgTips.setVisibility(View.GONE);
                    mBinding.rlPackingFee.setVisibility(View.GONE);
                }
                GfExtraInfoBean.WeightArrayBean weightArrayBean = gfExtraInfoBean.weight_array;
                if (weightArrayBean != null) {
                    // An empty weight_sum_min keeps the value from an earlier response.
                    if (!TextUtils.isEmpty(weightArrayBean.weight_sum_min)) {
                        weightSumMin = gfExtraInfoBean.weight_array.weight_sum_min;
                    }
                    String weightText = weightSumMin;
                    String weightRange = weightSumMin;
                    // With a max present, the range text is for example "100g-200g" and weightText
                    // is the midpoint, 150. Without a max, both show the minimum with no unit.
                    if (!TextUtils.isEmpty(gfExtraInfoBean.weight_array.weight_sum_max)) {
                        weightSumMax = gfExtraInfoBean.weight_array.weight_sum_max;
                        weightRange = weightSumMin + "g-" + weightSumMax + "g";
                        weightText = BigDecimalUtils.divide2(BigDecimalUtils.add2(weightSumMin, weightSumMax), "2", 2);
                    }

                    if (mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
                        mBinding.tvKlgWeight.setText(weightRange);
                    }
                    LogUtil.logLongError(tag, "用法TimesCountGaoFang=" + otherBean.getTimesCountGaoFang());
                    LogUtil.logLongError(tag, "用法DayCountGaoFang=" + otherBean.getDayCountGaoFang());
                    // mul1 is times × days.
                    String mul1 = BigDecimalUtils.multiply2(otherBean.getTimesCountGaoFang(), otherBean.getDayCountGaoFang());
                    LogUtil.logLongError(tag, "用法mul1=" + mul1);
                    LogUtil.logLongError(tag, "用法weightz1=" + weightText);
                    // The daily dose is weightText / mul1 with 0 decimals. For example, 150 / (3 ×
                    // 5 = 15) gives 10. It is stored as both dayUse and visitTime.
                    String dayUse = BigDecimalUtils.divideWithRounding(weightText, mul1, 0, true);
                    otherBean.setDayUse(dayUse);
                    otherBean.setVisitTime(dayUse);

                    if (mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
                        mBinding.tvDayUse.setText(dayUse);
                    }
                }


                if (otherBean != null) {
                    otherBean.weight_array = gfExtraInfoBean.weight_array;
                }

                // The amount is recalculated after the packing fee and weight_array are written to
                // the other bean, and before the draft save.
                mViewModel.calculateTheAmount();

                LogUtil.logLongError(tag, "saveToDataBase=19");
                saveDraftIfNeeded();

                addavgAmountBean(true);
            }
        });

        mViewModel.getPrescriptionConfigLiveData().observe(this, new Observer<PrescriptionConfigBean>() {
            @Override
            public void onChanged(PrescriptionConfigBean prescriptionConfigBean) {
                if (canJumpListener != null) {
                    LogUtil.logLongError(tag + "档案可以跳", "canJump=" + "2");
                    canJumpListener.onCanJump();
                }

                // The weight list is replaced as a whole, and an empty config drops the packing
                // children entirely.
                extraItemWeights.clear();
                ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extra_item_weight = prescriptionConfigBean.extra_item_weight;
                if (extra_item_weight != null) {
                    extraItemWeights.addAll(extra_item_weight);
                }
                if (powderUsageConfig != null) {
                    if (extraItemWeights.size() == 0) {
                        powderUsageConfig.children = null;
                    } else if (powderUsageConfig.children != null && powderUsageConfig.children.size() > 0) {
                        // Counts matching (child, weight) pairs, and the test reads as (fuNum
                        // matches) || (child value <= 0). A child with value <= 0 therefore counts
                        // once for every weight entry. For example, two children and weights [5,
                        // 6], where child A has fuNum 5 and child B has fuNum 9, give count 1,
                        // which is below 2, so the children are cleared.
                        int count = 0;
                        for (WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean : powderUsageConfig.children) {
                            for (PrescriptionConfigBean.ExtraItemWeightBean extraItemWeightBean : extraItemWeights) {
                                PrescriptionConfigBean.ExtraItemWeightBean extraItemWeightBean1 = powderUsageConfigBean.fuNum;
                                if (extraItemWeightBean1 != null && extraItemWeightBean1.value == extraItemWeightBean.value
                                        || powderUsageConfigBean.value <= 0) {
                                    count++;
                                }
                            }
                        }
                        // The children survive only when the pair count reaches the child count.
                        // An empty weight list never gets here because it already set children to
                        // null above.
                        if (count == 0 || count < powderUsageConfig.children.size()) {
                            powderUsageConfig.children.clear();
                        }
                    }
                }

                DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
                PrescriptionsConfigBean prescriptions_config_form = prescriptionConfigBean.prescriptions_config_form;
                if (prescriptions_config_form != null) {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-复填诊金" + "prescriptions_config_form");
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-复填诊金" + "isReRrescription=" + isReprescription);
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-复填诊金" + "=" + "cVisit" + isSubmitting2);
                    if (isSubmitting2 || isReprescription || from == 5 || from == 7 || from == 14 || from == 18) {
                        EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
                        if (editRecordBean != null && !TextUtils.isEmpty(editRecordBean.getAmount())) {

                            PrescriptionsConfigBean configBean = prescriptionConfigBean.prescriptions_config_form;

                            if (configBean.system_text_visit <= 0) {
                                // Setting hasVisit before the config is posted below stops the
                                // prescriptions-config observer from overwriting this record
                                // amount with the default text_visit.
                                configBean.hasVisit = true;

                                LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-复填诊金" + "getAmount=" + editRecordBean.getAmount());
                                setTextVisitValue(editRecordBean.getAmount());
                            }
                        }
                    }

                    // postValue delivers asynchronously, so the observer sees the hasVisit flag
                    // already set on this same object.
                    mViewModel.getPrescriptionsConfigLiveData().postValue(prescriptionConfigBean.prescriptions_config_form);

                    // An empty default_addition keeps the previous defaultValue.
                    if (!TextUtils.isEmpty(prescriptionConfigBean.prescriptions_config_form.default_addition)) {
                        defaultValue = prescriptionConfigBean.prescriptions_config_form.default_addition;
                    }
                    minValue = prescriptionConfigBean.prescriptions_config_form.min_price;
                    maxValue = prescriptionConfigBean.prescriptions_config_form.max_price;

                    // Empty limits become "0". parseInt throws on text that is not an integer,
                    // such as "1.5".
                    if (TextUtils.isEmpty(minValue)) {
                        minValue = "0";
                    }
                    if (TextUtils.isEmpty(maxValue)) {
                        maxValue = "0";
                    }
                    int minInt = Integer.parseInt(minValue);
                    int maxInt = Integer.parseInt(maxValue);
                    // The limits are compared as numbers but kept as strings. For example, min
                    // "50" and max "10" become min "10" and max "50".
                    if (minInt > maxInt) {
                        // 交换值
                        String temp = minValue;
                        minValue = maxValue;
                        maxValue = temp;
                    }

                    LogUtil.logLongError(tag, "配置min_price==" + minValue);
                    LogUtil.logLongError(tag, "配置max_price=" + maxValue);


                    EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
                    boolean addition = DoctorInfoManager.getInstance().getIsAddition().intValue() == 1;
                    int pharmacy_type = doctor.getPharmacy_type();
                    // The addition rows show only when isAddition is 1 and pharmacy_type is 2.
                    if (addition && pharmacy_type == 2) {
                        mBinding.rlAddtion.setVisibility(View.VISIBLE);
                        mBinding.llAgentTips.setVisibility(View.VISIBLE);
                        mBinding.rlBAddtion.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlAddtion.setVisibility(View.GONE);
                        mBinding.llAgentTips.setVisibility(View.GONE);
                        mBinding.rlBAddtion.setVisibility(View.GONE);
                    }

                    if (pharmacy_type == 2) {

                        // Fluctuation precedence is the record's own addition, then the config
                        // default_addition, then "100". Each later step overwrites the earlier
                        // one, and "100" is used only when the value is still empty.
                        if (addition && editRecordBean != null) {
                            if (!TextUtils.isEmpty(defaultValue)) {
                                editRecordBean.setFluctuation(defaultValue);
                                LogUtil.logLongError(tag, "设置了默认加成比例system_default_addition=" + defaultValue);
                                if (mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (mBinding.tvFluctuation != null && mBinding.tvFluctuationNew != null) {
                                        mBinding.tvFluctuation.setText(defaultValue);
                                        mBinding.tvFluctuationNew.setText(defaultValue);
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(editRecordBean.addition)) {
                                editRecordBean.setFluctuation(editRecordBean.addition);
                                if (mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (mBinding.tvFluctuation != null && mBinding.tvFluctuationNew != null) {
                                        mBinding.tvFluctuation.setText(editRecordBean.addition);
                                        mBinding.tvFluctuationNew.setText(editRecordBean.addition);
                                    }
                                }
                            }

                            if (TextUtils.isEmpty(editRecordBean.getFluctuation())) {
                                editRecordBean.setFluctuation("100");
                                if (mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (mBinding.tvFluctuation != null && mBinding.tvFluctuationNew != null) {
                                        mBinding.tvFluctuation.setText("100");
                                        mBinding.tvFluctuationNew.setText("100");
                                    }
                                }
                            }
                        }

                    }
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没-复填诊金" + "prescriptions_config_form");
                }

                if (null != prescriptionConfigBean.app_config_usage_number) {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有" + "usage_number");
                    mViewModel.getResultJsonLiveData().postValue(prescriptionConfigBean.app_config_usage_number);
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没" + "usage_number");
                }
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "没" + "usage_number");
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "from" + "=" + from);
                boolean hasArchive = hasArchiveCg();
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "就诊人数据" + "=" + "hasArchiveCg=" + hasArchive);
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "就诊人数据" + "=" + "isReRrescription=" + isReprescription);

                // The && operators bind tighter than ||, so this reads as (no archive, config has
                // an archive, not a re-prescription) OR prescriptionType == 13. Type 13 enters the
                // branch even when an archive already exists or this is a re-prescription.
                if (!hasArchive && prescriptionConfigBean.get_archive_list != null && !isReprescription || prescriptionType == 13) {
                    if (from == 14 || from == 2 || archiveBean != null) {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "不用复填就诊人");
                    } else {
                        ArchiveBean get_archive_list = prescriptionConfigBean.get_archive_list;
                        if (get_archive_list != null) {
                            if (TextUtils.isEmpty(get_archive_list.getName())) {
                                get_archive_list.setName("");
                            }
                            LogUtil.logLongError(tag, "再次开方的配置数据=" + "就诊人数据" + "=" + get_archive_list.getName());
                            get_archive_list.setUser_id(userId);

                            if (get_archive_list.getAge() <= 0) {
                                get_archive_list.setAge(-1);
                            }
                            if (get_archive_list.getDiff_month() <= 0) {
                                get_archive_list.setDiff_month(-1);
                            }

                            mViewModel.getArchiveLiveData().setValue(get_archive_list);
                        }


                    }
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "就诊人数据" + "=" + "没有复填就诊人" + "=");
                }

                if (prescriptionConfigBean.show_patient != null && !TextUtils.isEmpty(prescriptionConfigBean.show_patient.title)) {
                    EventBus.getDefault().post(new UpdatePatientInfoEvent(prescriptionConfigBean.show_patient.title));
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "发送title=" + prescriptionConfigBean.show_patient.title);
                }
                // An empty ConsultcBean is posted when none is configured, so subscribers always
                // get a value for this config.
                if (prescriptionConfigBean.user_consultc != null) {
                    EventBus.getDefault().post(prescriptionConfigBean.user_consultc);
                } else {
                    EventBus.getDefault().post(new ConsultcBean());
                }
                if (null != prescriptionConfigBean.get_config_by_seed_type) {
                    LogUtil.logLongError(tag, "再次开方的配置数据" + "get_config_by_seed_type");
                    if (prescriptionConfigBean.get_config_by_seed_type.technology != null) {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "有剂型");
                        groupKey = prescriptionConfigBean.get_config_by_seed_type.technology.group_key;
                        seedType = prescriptionConfigBean.get_config_by_seed_type.technology.seed_type;
                        // noCheckCoupon is reset to 0 before publishing.
                        prescriptionConfigBean.get_config_by_seed_type.technology.noCheckCoupon = 0;

                        mViewModel.getTechnologyLiveData().setValue(prescriptionConfigBean.get_config_by_seed_type.technology);
                    } else {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "没有剂型");
                    }

                    if (prescriptionConfigBean.get_config_by_seed_type.warehouse_list != null && prescriptionConfigBean.get_config_by_seed_type.warehouse_list.size() > 0) {
                        // Only the first warehouse is used. setValue dispatches to active
                        // observers before returning, so the warehouse observer runs before the
                        // rest of this method.
                        WarehouseListBean.WarehouseBean get_config_by_seed_type = prescriptionConfigBean.get_config_by_seed_type.warehouse_list.get(0);
                        warehouseId = get_config_by_seed_type.id;
                        mViewModel.getWarehouseLiveData().setValue(get_config_by_seed_type);
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "有药房");
                    } else {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "没有药房");
                    }
                } else {
                    LogUtil.logLongError(tag, "再次开方的-配置数据" + "get_config_by_seed_type");
                }
                if (prescriptionConfigBean.doctor_promotion_detailed != null) {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-计算喜分-" + "promotion_detailed");
                    mViewModel.getPromotionLiveData().postValue(prescriptionConfigBean.doctor_promotion_detailed);
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没-计算喜分" + "promotion_detailed");
                    // A null promotion is still posted, so the promotion observer is reached with
                    // null rather than keeping the previous bean.
                    PromotionDetailedBean promotionBean = null;
                    mViewModel.getPromotionLiveData().postValue(promotionBean);
                }

                if (prescriptionConfigBean.outlay_list != null) {
                    outlayBean = prescriptionConfigBean.outlay_list;

                    EditRecordBean value = mViewModel.getRecordLiveData().getValue();
                    // The record keeps an outlay it already has. The LiveData always receives this
                    // config's outlay.
                    if (value != null && value.getOutlay() == null) {
                        value.setOutlay(outlayBean);
                    }

                    if (outlayBean.getBase() != null && outlayBean.getBase().size() > 0) {
                        OutlayBean.FeeBean feeBean = (OutlayBean.FeeBean) outlayBean.getBase().get(0);
                        LogUtil.logLongError("网络基础", feeBean.toString());
                    }

                    mViewModel.getOutlayLiveData().postValue(outlayBean);
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-药价明细" + "outlay_list");
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没-药价明细" + "outlay_list");
                }

                int role = doctor.getRole();
                String useMedical = "";
                if (mBinding != null && mBinding.tvUseMedical != null) {
                    useMedical = mBinding.tvUseMedical.getText().toString();
                }
                LogUtil.logLongError(tag, "有没医嘱useMedical=" + useMedical);

                // The usage text is read before the request and held in an effectively final local
                // for the anonymous observer.
                String finalUseMedical = useMedical;
                CommonRequest.getInstance().getPrescribeConfig().subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject.containsKey("config")) {
                            JSONObject config = jsonObject.getJSONObject("config");
                            // Default advice is applied only on a new prescription, for a role
                            // other than 2, when the usage text is still empty. It also needs
                            // default_advice == 1 and a non-empty medication_time.
                            if (!isReprescription && role != 2 && TextUtils.isEmpty(finalUseMedical)) {
                                if (config.containsKey("default_advice")) {
                                    int medical_default = config.getInteger("default_advice");
                                    LogUtil.logLongError(tag, "有没有打开默认医嘱default_advice=" + medical_default);
                                    if (medical_default == 1) {
                                        String closed = "";
                                        if (config.containsKey("medication_time")) {
                                            closed = config.getString("medication_time");
                                        }

                                        String after_meal = "";
                                        if (config.containsKey("advice")) {
                                            after_meal = config.getString("advice");
                                        }
                                        String use_medical = "";
                                        if (config.containsKey("extra_explain")) {
                                            use_medical = config.getString("extra_explain");
                                        }

                                        if (!TextUtils.isEmpty(closed)) {
                                            onEvent(new FlutterMedicalBean(closed, after_meal, use_medical));
                                        }
                                    }
                                } else {
                                    LogUtil.logLongError(tag, "饮片decocting_messageKey=NO");
                                }
                            }
                            if (config.containsKey("medicinal_display_mode")) {
                                // selectedIndex is also applied when cart contents are later
                                // shown.
                                selectedIndex = config.getIntValue("medicinal_display_mode");

                                LogUtil.logLongError(tag, "开方模式medicinal_display_mode=" + selectedIndex);
                                if (recipeAdapter != null) {
                                    recipeAdapter.setMode(selectedIndex);
                                    recipeAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            LogUtil.logLongError(tag, "饮片containsKey=config-NO");
                        }


                        LogUtil.logLongError(tag, "是不是再次开方=isReRrescription=" + isReprescription);
                        // canSaveDraft becomes true only on this success path. onFail leaves it
                        // unchanged.
                        canSaveDraft = true;
                        setAgeGroup();
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });

            }
        });


        mViewModel.getContactUserLiveData().observe(this, this::resetSubmitState);

        mViewModel.getOperationFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    LogUtil.logLongError(tag, "药材有问题aBoolean=" + aBoolean);
                    LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=" + "1");
                    goEditHerbsActivity();
                }
            }
        });

        mViewModel.getCartParamLiveData().observe(this, new Observer<CartParamBean>() {
            @Override
            public void onChanged(CartParamBean cartParamBean) {
                // All three ids must be positive to load the cart. noImport makes the next
                // warehouse change show the record recipe instead of re-importing it.
                if (cartParamBean != null && cartParamBean.seed_type > 0 && cartParamBean.warehouse_id > 0) {
                    groupKey = cartParamBean.group_key;
                    seedType = cartParamBean.seed_type;
                    warehouseId = cartParamBean.warehouse_id;
                    noImport = true;

                    String dose = getDose();
                    int amount = getSelectedCount();

                    LogUtil.logLongError(tag, "getMedicineCarts=" + "1");
                    mViewModel.loadMedicineCarts(dose, seedType, userId, groupKey, amount, warehouseId);
                } else {
                    LogUtil.logLongError(tag, "getPrescriptionConfig=" + "2");
                    requestPriceData();
                }
            }
        });


        mViewModel.getMedicineCarts().observe(this, new Observer<MedicineCartsBean>() {
            @Override
            public void onChanged(MedicineCartsBean medicineCartsBean) {
                if (medicineCartsBean != null && medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                    LogUtil.logLongError(tag, "购物车的内容显示");
                    EditRecordBean value = mViewModel.getRecordLiveData().getValue();
                    if (value != null) {
                        LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean!=null");
                        if (medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                            for (EditRecordBean.RecipeBean re : medicineCartsBean.medicine_list) {
                                // A non-empty weight_weight_multiple replaces the line weight
                                // before display.
                                if (!TextUtils.isEmpty(re.weight_weight_multiple)) {
                                    re.setWeight(re.weight_weight_multiple);
                                    LogUtil.logLongError(tag, "购物车的内容显示" + "=" + "就诊膏方克数=" + re.weight_weight_multiple);
                                }
                            }
                        }
                        value.setRecipe(medicineCartsBean.medicine_list);
                        mViewModel.getRecordLiveData().postValue(value);

                        recipeAdapter.setMode(selectedIndex);
                        recipeAdapter.setNewData(medicineCartsBean.medicine_list);
                    } else {
                        LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean==null");
                    }

                } else {
                    LogUtil.logLongError(tag, "购物车没有数据");
                }
                LogUtil.logLongError(tag, "getPrescriptionConfig=" + "3");
                // The price data is requested on every cart result, including an empty cart.
                requestPriceData();
            }
        });


        mViewModel.getCheckMedicineCarts().observe(this, new Observer<CheckMedicineCartsBean>() {
            @Override
            public void onChanged(CheckMedicineCartsBean checkMedicineCartsBean) {
                // isChecking is cleared on every result and again when any dialog is dismissed, so
                // a cancelled dialog does not leave the check marked as running.
                isChecking = false;
                if (checkMedicineCartsBean != null
                ) {

                    // The checks run in priority order and each shown dialog returns early: extra
                    // messages, then the warehouse switch (dialog mode 1), then the shortage list
                    // (mode 0), then the unit, attribute and contrary rules. onCheckPassed runs
                    // only when none of them apply.
                    if (checkMedicineCartsBean.extra_msg != null && checkMedicineCartsBean.extra_msg.size() > 0) {
                        CommonListShowDialog newInstance = CommonListShowDialog.newInstance(Utils.getApp().getString(R.string.str_prescription_sign_confirmation), checkMedicineCartsBean.extra_msg);

                        newInstance.show(getFragmentManager(), "CommonListShowDialog");
                        newInstance.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                newInstance.dismiss();
                                nextCounter();
                                ARouter.getInstance().build("/visits/SignActivity").navigation(getActivity(), 1);
                            }
                        });
                        newInstance.setOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                newInstance.dismiss();
                            }
                        });
                        newInstance.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isChecking = false;
                            }
                        });
                        return;
                    }
                    // This local list shadows the recipeList field. It merges the four shortage
                    // lists in a fixed order: sale, stock, sale_replace, stock_replace.
                    final ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
                    if (checkMedicineCartsBean.is_sale != null) {
                        recipeList.addAll(checkMedicineCartsBean.is_sale);
                    }
                    if (checkMedicineCartsBean.is_stock != null) {
                        recipeList.addAll(checkMedicineCartsBean.is_stock);
                    }
                    if (checkMedicineCartsBean.is_sale_replace != null) {
                        recipeList.addAll(checkMedicineCartsBean.is_sale_replace);
                    }
                    if (checkMedicineCartsBean.is_stock_replace != null) {
                        recipeList.addAll(checkMedicineCartsBean.is_stock_replace);
                    }

                    if (checkMedicineCartsBean.warehouse_array != null
                            && checkMedicineCartsBean.warehouse_array.size() > 0) {
                        CommonLackOfMedicineDialog dialog = CommonLackOfMedicineDialog.newInstance(recipeList, 1);
                        dialog.show(getFragmentManager(), tag);
                        dialog.setOnSureClickListener(new CommonLackOfMedicineDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=" + "2");
                                goEditHerbsActivity();
                            }
                        });
                        dialog.setOnSwitchClickListener(new CommonLackOfMedicineDialog.OnSwitchClickListener() {
                            @Override
                            public void onClick() {
                                setWarehouseList(checkMedicineCartsBean.warehouse_array);
                            }
                        });
                        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isChecking = false;
                            }
                        });
                        return;
                    }
                    if (checkMedicineCartsBean.is_sale != null && checkMedicineCartsBean.is_sale.size() > 0
                            || checkMedicineCartsBean.is_stock != null && checkMedicineCartsBean.is_stock.size() > 0
                            || checkMedicineCartsBean.is_sale_replace != null && checkMedicineCartsBean.is_sale_replace.size() > 0
                            || checkMedicineCartsBean.is_stock_replace != null && checkMedicineCartsBean.is_stock_replace.size() > 0
                    ) {
                        CommonLackOfMedicineDialog dialog = CommonLackOfMedicineDialog.newInstance(recipeList, 0);
                        dialog.show(getFragmentManager(), tag);
                        dialog.setOnSureClickListener(new CommonLackOfMedicineDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=" + "3");
                                goEditHerbsActivity();
                            }
                        });
                        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isChecking = false;
                            }
                        });
                        return;
                    }

                    if ((checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0)
                            || (checkMedicineCartsBean.min_unit != null && checkMedicineCartsBean.min_unit.size() > 0)
                            || (checkMedicineCartsBean.attribute != null && checkMedicineCartsBean.attribute.size() > 0)
                            || (checkMedicineCartsBean.contrary != null && checkMedicineCartsBean.contrary.list != null && checkMedicineCartsBean.contrary.list.size() > 0)) {

                        String ruleMsg = "";
                        if (checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0) {
                            for (EditRecordBean.RecipeBean recipeBean : checkMedicineCartsBean.max_unit) {
                                // Each entry reads name, a space, the limit, the main unit, then
                                // the resource text. Entries are appended with no separator of
                                // their own.
                                ruleMsg += (recipeBean.getName() + " "
                                        + recipeBean.getMax_unit().toString()
                                        + recipeBean.getMain_unit()
                                        + Utils.getApp().getString(R.string.str_dialog_sign_4null));
                            }
                        }
                        String ruleMinMsg = "";
                        if (checkMedicineCartsBean.min_unit != null && checkMedicineCartsBean.min_unit.size() > 0) {
                            for (EditRecordBean.RecipeBean recipeBean : checkMedicineCartsBean.min_unit) {
                                ruleMinMsg += (recipeBean.getName() + " "
                                        + recipeBean.getMin_unit().toString()
                                        + recipeBean.getMain_unit()
                                        + Utils.getApp().getString(R.string.str_dialog_sign_4null));
                            }
                        }
                        String attriMsg = "";
                        if (checkMedicineCartsBean.attribute != null && checkMedicineCartsBean.attribute.size() > 0) {
                            for (EditRecordBean.RecipeBean recipeBean : checkMedicineCartsBean.attribute) {
                                attriMsg += (recipeBean.getName() + Utils.getApp().getString(R.string.str_dialog_sign_4null));
                            }
                        }
                        String contraryMsg = "";
                        ArrayList<CheckMedicineCartsBean.ListBean> list = new ArrayList<>();
                        if (checkMedicineCartsBean.contrary != null && checkMedicineCartsBean.contrary.list != null && checkMedicineCartsBean.contrary.list.size() > 0) {
                            contraryMsg = checkMedicineCartsBean.contrary.msg;
                            list.addAll(checkMedicineCartsBean.contrary.list);
                        }
                        if (!TextUtils.isEmpty(ruleMsg) || !TextUtils.isEmpty(ruleMinMsg) || !TextUtils.isEmpty(attriMsg) || !TextUtils.isEmpty(contraryMsg) ||
                                list.size() > 0) {
                            saveMedication(ruleMsg, ruleMinMsg, attriMsg, contraryMsg, list, checkMedicineCartsBean.bagged);
                        }

                        // Returns whenever any rule list is non-empty, so onCheckPassed is skipped
                        // even if no message was built.
                        return;
                    }


                }
                onCheckPassed(checkMedicineCartsBean.bagged);
            }
        });

        mViewModel.getWarehouseLiveData().observe(this, new Observer<WarehouseListBean.WarehouseBean>() {
            @Override
            public void onChanged(WarehouseListBean.WarehouseBean warehouseBean) {

                LogUtil.logLongError(tag, "默认辅料默认药房设置了=" + warehouseBean.warehouse_name);
                // All packaging containers and the excipient are cleared, and the packing fee is
                // reset, so only the new warehouse's options remain.
                mBinding.llPackaging.removeAllViews();
                mBinding.llWanPackaging.removeAllViews();
                mBinding.llWanDan.removeAllViews();
                mBinding.rlPackaging.setVisibility(View.GONE);
                mBinding.rlExcipient.setVisibility(View.GONE);
                mBinding.tvExcipient.setText("");
                EditOtherBean value = mViewModel.getOtherLiveData().getValue();
                if (value != null) {
                    value.setExcipientStr("");
                    value.packingFee = 0;
                }

                // 处理药材的包装
                if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() > 0) {
                    mBinding.rlPackaging.setVisibility(View.VISIBLE);
                    mPackingposition = 0;
                    boolean hasYpgPack = false;
                    boolean hasYpgFu = false;
                    if (value != null && value.packExciBean != null) {
                        for (int i = 0; i < warehouseBean.ypg_packing_config.size(); i++) {
                            WarehouseListBean.PowderUsageConfigBean configBean = warehouseBean.ypg_packing_config.get(i);
                            if (configBean.value == value.packExciBean.value) {
                                if (value.packExciBean.children != null && configBean.children != null) {
                                    for (int j = 0; j < value.packExciBean.children.size(); j++) {
                                        for (int k = 0; k < configBean.children.size(); k++) {
                                            if (value.packExciBean.children.get(j).value == configBean.children.get(k).value) {
                                                hasYpgFu = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                hasYpgPack = true;
                            }

                        }
                    }
                    LogUtil.logLongError(tag + "重置辅料" + "hasYpgPack:", "" + hasYpgPack);
                    LogUtil.logLongError(tag + "重置辅料" + "hasYpgFu:", "" + hasYpgFu);

                    // Each tag gets a fresh bean with id, name and value only; children are
                    // attached later, on click.
                    for (int i = 0; i < warehouseBean.ypg_packing_config.size(); i++) {
                        WarehouseListBean.PowderUsageConfigBean packing_excipient = warehouseBean.ypg_packing_config.get(i);
                        WarehouseListBean.PowderUsageConfigBean ypgPackingConfigBean = new WarehouseListBean.PowderUsageConfigBean();
                        ypgPackingConfigBean.id = packing_excipient.id;
                        ypgPackingConfigBean.name = packing_excipient.name;
                        ypgPackingConfigBean.value = packing_excipient.value;
                        View itemView = View.inflate(getContext(), R.layout.item_packing_excipient_config, null);
                        TextView textView = itemView.findViewById(R.id.tv_lab);
                        textView.setText(packing_excipient.name);
                        textView.setSelected(false);
                        // When the previous packing is not offered by this warehouse, the first
                        // entry becomes the selection. Its first child becomes the excipient text
                        // unless a matching child was found.
                        if (!hasYpgPack && i == 0) {
                            textView.setSelected(true);
                            value.packExciBean = ypgPackingConfigBean;
                            if (!hasYpgFu) {
                                if (packing_excipient.children != null && packing_excipient.children.size() > 0) {
                                    excipientName = packing_excipient.children.get(0).name;
                                    value.setExcipientStr(excipientName);
                                    LogUtil.logLongError(tag + "重置辅料" + "aaa:", "" + excipientName);
                                    mBinding.tvExcipient.setText(excipientName);
                                    mBinding.rlExcipient.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        if (value.packExciBean != null && hasYpgPack) {
                            if (value.packExciBean.value == packing_excipient.value) {
                                textView.setSelected(true);
                            }
                            if (hasYpgFu) {
                                if (value.packExciBean.children != null && value.packExciBean.children.size() > 0) {
                                    mBinding.tvExcipient.setText(value.packExciBean.children.get(0).name);
                                    LogUtil.logLongError(tag + "默认辅料包装0:", "" + value.packExciBean.name);
                                    LogUtil.logLongError(tag + "默认辅料0:", "" + String.valueOf(value.packExciBean.children.get(0)));
                                    mBinding.rlExcipient.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (value.packExciBean == null && i == 0 && !hasYpgFu) {
                            textView.setSelected(true);
                            LogUtil.logError(tag + "默认辅料默认mPackingposition=" + mPackingposition);
                            ArrayList<WarehouseListBean.PowderUsageConfigBean> children = packing_excipient.children;
                            if (children != null && children.size() > 0) {
                                WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = new WarehouseListBean.PowderUsageConfigBean();
                                powderUsageConfigBean.id = packing_excipient.children.get(0).id;
                                powderUsageConfigBean.name = packing_excipient.children.get(0).name;
                                powderUsageConfigBean.value = packing_excipient.children.get(0).value;
                                ArrayList<WarehouseListBean.PowderUsageConfigBean> PowderUsageConfigList = new ArrayList<>();
                                PowderUsageConfigList.add(powderUsageConfigBean);
                                ypgPackingConfigBean.children = PowderUsageConfigList;

                                mBinding.tvExcipient.setText(packing_excipient.children.get(0).name);
                                LogUtil.logLongError(tag + "默认辅料包装0:", "" + packing_excipient.name);
                                LogUtil.logLongError(tag + "默认辅料0:", "" + String.valueOf(packing_excipient.children.get(0)));
                                mBinding.rlExcipient.setVisibility(View.VISIBLE);
                            }
                            value.packExciBean = ypgPackingConfigBean;
                        }

                        // A final copy of the loop index is kept for the click handler.
                        // mPackingposition equals this position, so the get() below reads this
                        // same config entry.
                        final int position = i;
                        textView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                mPackingposition = position;
                                for (int i = 0; i < mBinding.llPackaging.getChildCount(); i++) {
                                    mBinding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);

                                if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() > 0) {
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> packing_excipient_config = warehouseBean.ypg_packing_config.get(mPackingposition).children;
                                    EditOtherBean value = mViewModel.getOtherLiveData().getValue();

                                    LogUtil.logLongError(tag + "重置辅料:", "mPackingposition=" + mPackingposition);

                                    if (packing_excipient_config != null && packing_excipient_config.size() > 0) {
                                        excipientName = packing_excipient_config.get(0).name;
                                        value.setExcipientStr(excipientName);
                                        LogUtil.logLongError(tag + "重置辅料:", "" + excipientName);
                                        mBinding.tvExcipient.setText(excipientName);
                                        mBinding.rlExcipient.setVisibility(View.VISIBLE);
                                    } else {
                                        excipientName = "";
                                        value.setExcipientStr("");
                                        LogUtil.logLongError(tag + "重置辅料2:", "");
                                        mBinding.tvExcipient.setText("");
                                        mBinding.rlExcipient.setVisibility(View.GONE);
                                    }
                                    // After a click, packExciBean holds a copy of the clicked
                                    // packing with at most its first child.
                                    WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = new WarehouseListBean.PowderUsageConfigBean();
                                    ypgPackingConfigBean.children = null;
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = packing_excipient.children;
                                    if (children != null && children.size() > 0) {
                                        powderUsageConfigBean.id = packing_excipient.children.get(0).id;
                                        powderUsageConfigBean.name = packing_excipient.children.get(0).name;
                                        powderUsageConfigBean.value = packing_excipient.children.get(0).value;
                                        ArrayList<WarehouseListBean.PowderUsageConfigBean> PowderUsageConfigList = new ArrayList<>();
                                        PowderUsageConfigList.add(powderUsageConfigBean);
                                        ypgPackingConfigBean.children = PowderUsageConfigList;
                                    }
                                    value.packExciBean = ypgPackingConfigBean;
                                } else {
                                    LogUtil.logLongError(tag + "重置辅料:", "packing_excipient_config==null");
                                }

                                selectedPackingName = packing_excipient.name;

                                LogUtil.logLongError(tag, "saveToDataBase=3");
                                saveDraftIfNeeded();

                            }
                        });

                        mBinding.llPackaging.addView(itemView);
                    }
                }

                if (TextUtils.isEmpty(warehouseBean.packing_explain)) {
                    mBinding.imKlypgTips.setVisibility(View.GONE);
                } else {
                    mBinding.imKlypgTips.setVisibility(View.VISIBLE);
                    mBinding.imKlypgTips.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            String title = "包装说明";
                            CommonDialog smDialog = CommonDialog.newInstance(title, warehouseBean.packing_explain);
                            smDialog.setButtonTexts("", "确定");
                            smDialog.setContentGravity(Gravity.START);
                            smDialog.setOnSureClickListener(v -> {
                                smDialog.dismiss();
                            });
                            smDialog.show(getFragmentManager(), "smDialog");
                        }
                    });
                }

                // 处理颗粒膏方包装
                mBinding.llKlypgRoot.setVisibility(View.GONE);
                powderUsageList.clear();
                gfPackingAdapter.notifyDataChanged();
                mBinding.tvKlypgAddFu.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mBinding == null) {
                            LogUtil.logLongError(tag, "cp=mBinding=null");
                            return;
                        }
                        int finalCP = -1;
                        // No break, so when several entries are marked chosen the last one wins.
                        // An index of -1 means nothing is chosen and the click does nothing.
                        for (int i = 0; i < powderUsageList.size(); i++) {
                            if (powderUsageList.get(i).isChoice) {
                                finalCP = i;
                            }
                        }
                        if (finalCP == -1) {
                            LogUtil.logLongError(tag, "cp=finalCP=-1");
                            return;
                        }

                        ArrayList<WarehouseListBean.PowderUsageConfigBean> gfPackingList = warehouseBean.gf_packing_config;
                        if (gfPackingList != null && gfPackingList.size() > 0) {
                            // The index found in powderUsageList is used directly on
                            // gf_packing_config. This is valid because powderUsageList is filled
                            // from gf_packing_config in the same order further down in this
                            // observer.
                            WarehouseListBean.PowderUsageConfigBean gfPackingBean = warehouseBean.gf_packing_config.get(finalCP);
                            LogUtil.logLongError(tag, "cp=children=" + (gfPackingBean.children == null ? "null" : gfPackingBean.children.size()));
                            LogUtil.logLongError(tag, "cp=" + finalCP);
                            LogUtil.logLongError(tag, "cp=name=" + gfPackingBean.name);
                            if (gfPackingBean.children == null) {
                                LogUtil.logLongError(tag, "cp=children=" + "null");
                            } else {
                                LogUtil.logLongError(tag, "cp=children=" + gfPackingBean.children.size());
                            }
                            updatePowderUsage(gfPackingBean.children, extraItems);
                        } else {
                            LogUtil.logLongError(tag, "cp=gf_packing_config=null");
                        }
                    }
                });

                powderUsageList.clear();
                if (warehouseBean.gf_packing_config != null && warehouseBean.gf_packing_config.size() > 0) {
                    LogUtil.logLongError(tag, "有颗粒膏方的包装");
                    // isChoice is reset on the warehouse's own beans and then set again only for
                    // the entry whose value equals the prefilled powderUsageConfig.
                    for (WarehouseListBean.PowderUsageConfigBean c : warehouseBean.gf_packing_config) {
                        c.isChoice = false;
                    }
                    powderUsageList.addAll(warehouseBean.gf_packing_config);
                    mBinding.llKlypgRoot.setVisibility(View.VISIBLE);
                    if (powderUsageConfig != null) {
                        for (WarehouseListBean.PowderUsageConfigBean bean : powderUsageList) {
                            if (bean.value == powderUsageConfig.value) {
                                bean.isChoice = true;
                            }
                        }
                    }
                } else {
                    LogUtil.logLongError(tag, "没有颗粒膏方的包装");
                }

                gfPackingAdapter.notifyDataChanged();

                runShowHerbsDialog();


                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> pill_type_config = warehouseBean.n_pill_type_config;
                if (pill_type_config != null && pill_type_config.size() > 0) {
                    for (int i = 0; i < warehouseBean.n_pill_type_config.size(); i++) {
                        WarehouseListBean.DecoctingSpecConfigBean decocting_spec_config = warehouseBean.n_pill_type_config.get(i);
                        View itemView = View.inflate(getContext(), R.layout.item_packing_excipient_config, null);
                        TextView textView = itemView.findViewById(R.id.tv_lab);
                        textView.setText(decocting_spec_config.name);
                        if (i == 0) {
                            textView.setSelected(true);
                        } else {
                            textView.setSelected(false);
                        }
                        textView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {

                                hasWanPacking = false;
                                for (int i = 0; i < mBinding.llWanPackaging.getChildCount(); i++) {
                                    mBinding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);

                                LogUtil.logLongError(tag, "saveToDataBase=4");
                                saveDraftIfNeeded();
                            }
                        });
                        mBinding.llWanPackaging.addView(itemView);
                    }
                    // A prefilled pill type sets hasWanPacking and its name before setSelectAll.
                    // Clicking a tag clears the flag.
                    if (value.getPillType() != null) {
                        hasWanPacking = true;
                        wanPackingName = value.getPillType().name;
                    }

                    LogUtil.logLongError(tag + "寻找类型=" + "重置类型:", "hasWanPacking" + "+" + hasWanPacking);
                    if (hasWanPacking) {
                        setSelectAll();
                    }
                }

                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> wdan_config = warehouseBean.d_pill_spec_config;
                if (wdan_config != null && wdan_config.size() > 0) {
                    for (int i = 0; i < warehouseBean.d_pill_spec_config.size(); i++) {
                        WarehouseListBean.DecoctingSpecConfigBean decocting_spec_config = warehouseBean.d_pill_spec_config.get(i);
                        View itemView = View.inflate(getContext(), R.layout.item_packing_excipient_config, null);
                        TextView textView = itemView.findViewById(R.id.tv_lab);
                        textView.setText(decocting_spec_config.name);
                        if (i == 0) {
                            textView.setSelected(true);
                        } else {
                            textView.setSelected(false);
                        }
                        textView.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                hasWanDan = false;
                                for (int i = 0; i < mBinding.llWanDan.getChildCount(); i++) {
                                    mBinding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);
                                clearDecoct();

                                LogUtil.logLongError(tag, "saveToDataBase=5");
                                saveDraftIfNeeded();
                            }
                        });
                        mBinding.llWanDan.addView(itemView);
                    }
                    // Same pattern for the d-pill tags. A click here also calls clearDecoct.
                    if (value.getWanDan() != null) {
                        hasWanDan = true;
                        wanDanName = value.getWanDan().name;
                    }
                    LogUtil.logLongError(tag + "寻找类型=" + "重置类型:", "hasWanDan" + "+" + hasWanDan);
                    if (hasWanDan) {
                        setDPill();
                    }
                }


                mBinding.tvWeightYinTips.setVisibility(View.GONE);
                if (warehouseBean.text_array != null && warehouseBean.text_array.size() > 0) {
                    mBinding.tvWeightYinTips.setVisibility(View.VISIBLE);
                    String message = "";
                    // Lines are joined with "\n" and no trailing newline, so ["a", "b"] gives
                    // "a\nb".
                    for (int i = 0; i < warehouseBean.text_array.size(); i++) {
                        if (i == warehouseBean.text_array.size() - 1) {
                            message += warehouseBean.text_array.get(i);
                        } else {
                            message += warehouseBean.text_array.get(i) + "\n";
                        }
                    }
                    mBinding.tvWeightYinTips.setText(message);
                }


                warehouseId = warehouseBean.id;
                EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
                if (editRecordBean != null) {
                    LogUtil.logLongError(tag + "寻找类型:", "editRecordBean!=null");
                    editRecordBean.setWarehouse_name(warehouseBean.warehouse_name);
                    editRecordBean.setWarehouse_id(warehouseBean.id);

                    LogUtil.logLongError(tag + "寻找类型:", "getExtra!=null" + GsonUtils.toJson(editRecordBean.getExtra()));
                    // The saved decocting spec is applied only when the record's decocting text
                    // equals this exact literal and a config object was stored with it.
                    if (value != null && editRecordBean.getExtra() != null
                            && "代煎".equals(editRecordBean.getExtra().getDecocting())
                            && editRecordBean.getExtra().decoctingConfig != null) {
                        WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean = editRecordBean.getExtra().decoctingConfig;
                        if (decoctingSpecConfigBean != null) {
                            value.setDecoctingConfig(decoctingSpecConfigBean);

                            ArrayList<WarehouseListBean.DecoctingSpecConfigBean> decocting_spec_config = warehouseBean.decocting_spec_config;
                            if (decocting_spec_config != null) {
                                boolean hasDecoctingSpecConfig = false;
                                for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean1 : decocting_spec_config) {
                                    if (decoctingSpecConfigBean.value == decoctingSpecConfigBean1.value) {
                                        hasDecoctingSpecConfig = true;
                                        break;
                                    }
                                }
                                // 有匹配项时只把第一个匹配的设为默认
                                if (hasDecoctingSpecConfig) {
                                    for (WarehouseListBean.DecoctingSpecConfigBean specConfigBean : warehouseBean.decocting_spec_config) {
                                        specConfigBean.is_default = 0;
                                    }
                                    for (WarehouseListBean.DecoctingSpecConfigBean specConfigBean : warehouseBean.decocting_spec_config) {
                                        if (decoctingSpecConfigBean.value == specConfigBean.value) {
                                            specConfigBean.is_default = 1;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                } else {
                    LogUtil.logLongError(tag + "寻找类型:", "editRecordBean==null");
                }

                mBinding.tvHerbsStr.setText(warehouseBean.warehouse_name);
                LogUtil.logLongError(tag + "寻找类型:", "getWarehouse!=null");

                // Warehouse and technology are set before the usage text, herbs string and amount
                // are recomputed from them.
                setWarehouse(warehouseBean);
                setTechnology(warehouseBean);
                LogUtil.logLongError(tag, "setUsageText=" + "1");
                mViewModel.refreshUsageText();
                mViewModel.updateHerbsStr();
                LogUtil.logLongError(tag, "计算金额111===theAmount==" + "6");
                mViewModel.calculateTheAmount();

                LogUtil.logLongError(tag, "getWarehouseOneBeanLiveData药房监控");

                if (canJumpListener != null) {
                    LogUtil.logLongError(tag + "档案可以跳", "canJump=" + "1");
                    canJumpListener.onCanJump();
                }


                LogUtil.logLongError(tag, "寻找类型-注释掉还-有疑问-待测试noImport=" + noImport);
                // noImport is one-shot. When it is set, the record's own recipe is shown without
                // touching the cart, and the flag is cleared so the next warehouse change imports
                // again.
                if (noImport) {
                    LogUtil.logLongError(tag, "不往购物车导入的药材");

                    LogUtil.logLongError(tag, "寻找类型-设置数据+setHerbsEditDataNew=");
                    if (editRecordBean != null) {
                        setRecipeList(editRecordBean.getRecipe());
                    }
                    noImport = false;
                } else {
                    if (hasWarehouseTechnology()) {
                        LogUtil.logLongError(tag, "getWarehouseOneBeanLiveData=" + "有药房剂型");
                        String three = "";
                        LogUtil.logLongError(tag, "clean===" + 4);
                        if (recipeList.size() == 0) {
                            three = "clean";
                        } else {
                            // "clean" only empties the cart when there is nothing to import;
                            // "clean,add" empties it and then adds the recipes built below.
                            three = "clean,add";
                        }
                        String dose = getDose();
                        int amount = getSelectedCount();
                        LogUtil.logLongError(tag, "清空完购物车开始添加");

                        LogUtil.logLongError(tag, "importRecipeList=" + "recipeList" + ".size=" + recipeList.size());
                        List<RecipeitemCartBean> carts = new ArrayList<>();
                        for (EditRecordBean.RecipeBean re : recipeList) {
                            RecipeitemCartBean recipeitemCartBean = new RecipeitemCartBean();
                            recipeitemCartBean.base_id = re.getBase_id();
                            recipeitemCartBean.weight = re.getWeight();
                            recipeitemCartBean.dosage = re.getDosage();
                            recipeitemCartBean.standard = re.getStandard();
                            LogUtil.logLongError(tag, "药材克的" + "getWeight" + re.getWeight());
                            // An empty weight is sent as "0" so every cart line carries a numeric
                            // weight.
                            if (TextUtils.isEmpty(recipeitemCartBean.weight)) {
                                recipeitemCartBean.weight = "0";
                            }
                            // Only a decocting method id greater than 1 is sent. Ids of 1 or below
                            // leave the field unset.
                            if (re.decocting_method != null && re.decocting_method.decocting_method_id > 1) {
                                recipeitemCartBean.decocting_method_id = "" + re.decocting_method.decocting_method_id;
                            }
                            carts.add(recipeitemCartBean);
                        }

                        loadCartData(new ComViewModel.OnCartDataListener() {
                            @Override
                            public void onLoaded(MedicineCartsBean medicineCartsData) {
                                LogUtil.logLongError(tag, "购物车添加完成" + "a");
                                isLoaded = false;
                                hasAddedToCart = true;

                                boolean hasError = false;
                                for (EditRecordBean.RecipeBean recipe : medicineCartsData.medicine_list) {
                                    if (!TextUtils.isEmpty(recipe.getStandard_prompt())) {
                                        hasError = true;
                                        break;
                                    }
                                }

                                // The standard-prompt toast is suppressed when editMedicineToast
                                // is 1. The flag is reset to 0 after each load, so the suppression
                                // lasts for one import only.
                                if (editMedicineToast != 1 && hasError) {
                                    showEditToast();
                                }
                                EditRecordBean value = mViewModel.getRecordLiveData().getValue();
                                if (value != null) {
                                    LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean!=null");
                                    value.setRecipe(medicineCartsData.medicine_list);
                                    mViewModel.getRecordLiveData().postValue(value);
                                } else {
                                    LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean==null");
                                }
                                setRecipeList(medicineCartsData.medicine_list);


                                editMedicineToast = 0;
                            }

                            @Override
                            public void onFail() {

                            }
                        }, three, dose, carts, amount, cachedIndex);
                    } else {
                        String dose = getDose();
                        int amount = getSelectedCount();

                        WarehouseListBean.TechnologyV4Bean technology = mViewModel.getTechnologyLiveData().getValue();
                        LogUtil.logLongError(tag + "编辑药材页面返回:", "seed_type=" + technology.seed_type);
                        LogUtil.logLongError(tag + "编辑药材页面返回:", "warehouse_name=" + warehouseBean.warehouse_name);

                        // The adapter is emptied and noImport is set before the cart load. The
                        // cart-param and cart observers then show the loaded cart instead of
                        // importing it again.
                        recipeAdapter.getData().clear();
                        recipeAdapter.notifyDataSetChanged();
                        noImport = true;
                        LogUtil.logLongError(tag, "getMedicineCarts=" + "2");
                        mViewModel.loadMedicineCarts(dose, technology.seed_type, userId, technology.group_key, amount, warehouseBean.id);
                    }
                }
            }

        });
        mViewModel.getTechnologyLiveData().observe(this, technology -> this.applyTechnology(technology));

        mViewModel.getWarehouseListLiveData().observe(this, new Observer<WarehouseListBean>() {
            @Override
            public void onChanged(WarehouseListBean warehouseListBean) {
                warehouseList = warehouseListBean.warehouse_list;
                setDayUse(true);
            }
        });

        mViewModel.getSearchDiseaseLiveData().observe(this, new Observer<SearchDiseaseBean>() {
            @Override
            public void onChanged(SearchDiseaseBean original_list) {

                if (original_list != null && original_list.list != null && original_list.list.size() > 0) {
                    showDiseaseList(original_list.list);
                } else {

                    if (popupWindow != null) {
                        dayUseOptions.clear();
                        popupWindow.dismiss();
                    }

                }
            }
        });


        mViewModel.getPrescriptionsConfigLiveData().observe(this, new Observer<PrescriptionsConfigBean>() {
            @Override
            public void onChanged(PrescriptionsConfigBean prescriptionsConfigBean) {
                if (prescriptionsConfigBean != null) {
                    // order_detail 1 collapses the detail; any other value expands it.
                    if (prescriptionsConfigBean.order_detail == 1) {
                        detailExpanded = false;
                    } else {
                        detailExpanded = true;
                    }
                    LogUtil.logLongError(tag, "isShowMingxi=w1=" + detailExpanded);

                    setLoaded();
                    EditRecordBean value = mViewModel.getRecordLiveData().getValue();
                    LogUtil.logLongError(tag, "0诊金" + "hasVisit=" + prescriptionsConfigBean.hasVisit);
                    LogUtil.logLongError(tag, "0默认诊金=" + prescriptionsConfigBean.text_visit);
                    LogUtil.logLongError("getPrescriptionsConfigBeanLiveData新计算比例诊金的=", "mAmount=" + amount);
                    setSystemTextVisit(prescriptionsConfigBean.system_text_visit);

                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    // Role 3, or a positive system visit fee, hides the consultation row.
                    if (role == 3 || getSystemTextVisit() > 0) {
                        mBinding.rlConsulta.setVisibility(View.GONE);
                    } else {
                        mBinding.rlConsulta.setVisibility(View.VISIBLE);
                    }
                    if (value != null) {
                        value.system_text_visit = getSystemTextVisit();
                    }
                    // The default visit fee is applied only when there is no system fee, no amount
                    // was refilled, and text_visit is not empty. Without a record, the fee falls
                    // back to "0".
                    if (getSystemTextVisit() <= 0) {
                        if (!prescriptionsConfigBean.hasVisit) {
                            if (!TextUtils.isEmpty(prescriptionsConfigBean.text_visit)) {
                                if (value != null) {
                                    LogUtil.logLongError(tag, "1设置默认诊金editRecordBean==" + prescriptionsConfigBean.text_visit);
                                    setTextVisitValue(prescriptionsConfigBean.text_visit);
                                } else {
                                    mViewModel.setRecordAmount("0");
                                    mBinding.etConsultationFee.setText("0");
                                    mBinding.tvConsulta.setText("免费");
                                    mBinding.ivConsulta.setSelected(false);
                                    LogUtil.logLongError(tag, "3设置默认诊金editRecordBean==null");
                                }
                            }
                        }
                    }

                    LogUtil.logLongError(tag, "默认处方是否保密==prescription_show=" + prescriptionsConfigBean.prescription_show);
                    // prescription_show 1 maps to updateSecret(false). The record's is_show
                    // overrides this only when it is 0 or above; a negative value keeps the config
                    // setting.
                    if (prescriptionsConfigBean.prescription_show == 1) {
                        mViewModel.updateSecret(false);
                        setShown(false);
                    } else {
                        mViewModel.updateSecret(true);
                        setShown(true);
                    }
                    if (value != null) {
                        LogUtil.logLongError(tag, "处方是否保密== editRecordBean.getIs_show()" + value.getIs_show());
                        if (value.getIs_show() >= 0) {
                            if (value.getIs_show() == 0) {
                                mViewModel.updateSecret(false);
                                setShown(false);
                            } else {
                                mViewModel.updateSecret(true);
                                setShown(true);
                            }
                        }
                    }
                }

            }
        });

        mViewModel.getShareUrlLiveData().observe(this, new Observer<ShareURlBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable ShareURlBean shareURlBean) {
                if (!TextUtils.isEmpty(shareURlBean.url)) {
                    setNumberRange(shareURlBean.url, shareURlBean.path_url);
                }


            }
        });

        mViewModel.getPromotionLiveData().observe(this, new Observer<PromotionDetailedBean>() {
            @Override
            public void onChanged(@Nullable PromotionDetailedBean promotionBean2) {
                setPromotionBean(promotionBean2);
                initIncome();
                LogUtil.logLongError("计算喜分initIncome", "=1=");
            }
        });

        mViewModel.getHerbsAmountLiveData().observe(this, this::calculateHerbsAmount);

        mViewModel.getOtherLiveData().observe(this, new Observer<EditOtherBean>() {
            @Override
            public void onChanged(EditOtherBean otherBean) {
                showOtherInfo(otherBean);
            }
        });

        mViewModel.getRecordLiveData().observe(this, editRecordBean -> displayEditRecord(editRecordBean));

        mViewModel.getOutlayLiveData().observe(this, outlayBean -> applyOutlayFees(outlayBean));


        mViewModel.getArchiveLiveData().observe(this, archiveBean -> {
            showArchive(archiveBean);
        });

        mViewModel.getPidLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                if (from != 7 && from != 8) {
                    LogUtil.logLongError("清空签名", "清空签名图片1");
                    ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteSign();
                    ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).deleteImage("prescription");
                }
                // The draft key is per user. For example, userId 42 gives
                // "DraftPrescriptionBean42" in the "DraftPrescription" store.
                String drKey = "DraftPrescriptionBean" + userId;
                LogUtil.logLongError(tag, "提交=清空草稿箱内容=" + "drkey=" + drKey);
                LogUtil.logLongError(tag, "提交=" + "from" + "=" + from);
                SPUtils.getInstance("DraftPrescription").remove(drKey);

                EditRecordBean bean = mViewModel.getRecordLiveData().getValue();
                String replace = bean.getVisit_type();
                if (from == 7 || from == 8) {
                    Intent intent = new Intent();
                    intent.putExtra("editRecordBean", bean);
                    // -1 is Activity.RESULT_OK.
                    mActivity.setResult(-1, intent);
                } else if (from == 13) {
                    nextCounter();
                    ARouter.getInstance().build("/visits/PayInfoActivity")
                            .withInt("pid", integer)
                            .navigation();
                } else if ((from == 3 || from == 4) && "replace".equals(replace)) {
                    nextCounter();
                    ARouter.getInstance().build("/visits/PayInfoActivity")
                            .withInt("pid", integer)
                            .navigation();

                } else {
                    nextCounter();

                    String phone = mViewModel.getOtherLiveData().getValue().getPatientMobile();
                    ARouter.getInstance().build("/visits/MedicationSucceedActivityNew")
                            .withInt("from", from)
                            .withString("phone", phone)
                            .withInt("pid", integer)
                            .navigation(getContext());

                }
                // The activity is finished after every branch, including the one that only sets a
                // result.
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });

        mViewModel.getUsageLiveData().observe(this, strings -> showUsageDialog(strings));

        mViewModel.getResultJsonLiveData().observe(this, object -> handleResultJson(object));
        mViewModel.getRecipeObjectLiveData().observe(this, object -> handleCouponResponse(object));
        mViewModel.getProcessReduceLiveData().observe(this, new Observer<CheckProcessReduceBean>() {
            @Override
            public void onChanged(CheckProcessReduceBean checkProcessReduceBean) {
                if (null != checkProcessReduceBean) {
                    double process_cost = checkProcessReduceBean.process_cost;//原价
                    double processcost_reduce = checkProcessReduceBean.processcost_reduce;//减免
                    LogUtil.logLongError(tag, "加工费减免process_cost==" + process_cost);
                    LogUtil.logLongError(tag, "加工费减免processcost_reduce==" + processcost_reduce);

                    mBinding.tvGaoFeeHd.setVisibility(View.GONE);
                    mBinding.tvGaoFeeHua.setVisibility(View.GONE);
                    mBinding.tvWanFeeHd.setVisibility(View.GONE);
                    mBinding.tvWanFeeHua.setVisibility(View.GONE);

                    if (processcost_reduce > 0) {

                        mBinding.tvGaoFeeHd.setVisibility(View.VISIBLE);
                        mBinding.tvGaoFeeHua.setVisibility(View.VISIBLE);
                        mBinding.tvWanFeeHd.setVisibility(View.VISIBLE);
                        mBinding.tvWanFeeHua.setVisibility(View.VISIBLE);

                        // setFlags replaces all paint flags, so anti-aliasing is passed again with
                        // the strike-through.
                        mBinding.tvGaoFeeHua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        mBinding.tvWanFeeHua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                        mBinding.tvGaoFeeHua.setText(getResources().getString(R.string.str_rmb) + process_cost);
                        mBinding.tvWanFeeHua.setText(getResources().getString(R.string.str_rmb) + process_cost);

                        // The shown fee is cost minus reduction, never below 0. For example, 30
                        // and 5 give 25 at two decimals, and it is stored on the technology before
                        // the amount is recalculated.
                        double myReduce = process_cost - processcost_reduce;
                        if (myReduce < 0) {
                            myReduce = 0;
                        }
                        String showMoney = BigDecimalUtils.multiply("1", myReduce + "", 2);
                        mBinding.tvGaoFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        mBinding.tvWanFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        WarehouseListBean.TechnologyV4Bean technology = mViewModel.getTechnologyLiveData().getValue();
                        technology.totle_quantity = showMoney;

                        LogUtil.logLongError(tag, "计算金额111===theAmount==" + "12");
                        mViewModel.calculateTheAmount();
                    } else {
                        // Without a reduction, the raw double text is shown, for example "30.0".
                        String showMoney = String.valueOf(process_cost);
                        mBinding.tvGaoFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        mBinding.tvWanFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        WarehouseListBean.TechnologyV4Bean technology = mViewModel.getTechnologyLiveData().getValue();
                        technology.totle_quantity = showMoney;
                        mViewModel.calculateTheAmount();
                    }
                }
            }
        });


        mViewModel.getDiscountLiveData().observe(this, new Observer<PrescriptionDiscountBean>() {
            @Override
            public void onChanged(PrescriptionDiscountBean prescriptionDiscountBean) {
                LogUtil.logLongError(tag, "优惠信息：显示=" + prescriptionDiscountBean.display);
                LogUtil.logLongError(tag, "优惠信息：" + prescriptionDiscountBean.content);
                LogUtil.logLongError(tag, "优惠信息：" + prescriptionDiscountBean.discount_amount);

                // A hidden discount stores "0", so the recalculated amount carries no discount.
                if (prescriptionDiscountBean.display) {
                    mBinding.rlDiscount.setVisibility(View.VISIBLE);
                    mBinding.tvTipsYun1.setVisibility(View.GONE);
                    mBinding.tvTipsYun2.setVisibility(View.VISIBLE);

                    mBinding.tvDiscountTitle.setText(prescriptionDiscountBean.content);

                    String str = Utils.getApp().getString(R.string.str_rmb);
                    String showMoney = "-" + str + prescriptionDiscountBean.discount_amount;
                    mBinding.checkProcessPrice.setText(showMoney);

                    EditOtherBean otherBean = mViewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setDiscountAmount(prescriptionDiscountBean.discount_amount);
                    }

                } else {
                    mBinding.rlDiscount.setVisibility(View.GONE);
                    mBinding.tvTipsYun1.setVisibility(View.VISIBLE);
                    mBinding.tvTipsYun2.setVisibility(View.GONE);
                    EditOtherBean otherBean = mViewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setDiscountAmount("0");
                    }
                }
                mViewModel.calculateTheAmount();
            }
        });

        if (from == 3 || from == 4 || from == 5 || from == 18 || from == 6 || from == 7 || from == 8 || from == 14) {
            LogUtil.logLongError(tag, "草稿1");
            mViewModel.refreshUsageText();
            LogUtil.logLongError(tag, "setUsageText=" + "2");
        }

        if (editRecord != null) {
            if (editRecord.getExtra() != null) {
                LogUtil.logLongError(tag, "有复填的包装辅料");
                if (!TextUtils.isEmpty(editRecord.getExtra().getPacking())) {
                    // These prefilled values are read by the observers above once configs arrive,
                    // for example powderUsageConfig when packing tags are rebuilt.
                    powderUsage = editRecord.getExtra().getPacking();
                    drugName = editRecord.getExtra().getExcipients();
                    hasPacking = true;
                }
                if (editRecord.getExtra().packExciBean != null && !TextUtils.isEmpty(editRecord.getExtra().packExciBean.name)) {
                    powderUsageConfig = editRecord.getExtra().packExciBean;
                    hasPackExci = true;
                }
                if (null != editRecord.getExtra().sPillType) {
                    pillTypeName = editRecord.getExtra().sPillType.name;
                    hasPillType = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
                if (null != editRecord.getExtra().dPillType) {
                    dPillName = editRecord.getExtra().dPillType.name;
                    hasDPill = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
            } else {
                LogUtil.logLongError(tag, "没有复填的包装辅料");
            }
        }

        mViewModel.initData(editRecord, editOtherBean);

        // Pharmacy remarks are set after mViewModel.initData, on whichever other bean that call
        // leaves in the LiveData.
        EditOtherBean value = mViewModel.getOtherLiveData().getValue();
        if (value != null) {
            value.setPharmacyRemarks(decoctionText);
        }

        mViewModel.updateHerbsStr();

        LogUtil.logLongError(tag, "计算金额111===theAmount==" + "9");
        mViewModel.calculateTheAmount();

        // This runs after the archive published from archiveBean in the earlier branch, so when
        // both editRecord and archiveBean are set, the archive LiveData ends up holding this
        // editRecord-based value. Age and month of zero or below become -1 here, while the earlier
        // branches changed only exact zeros.
        if (editRecord != null) {
            ArchiveBean archiveBean = new ArchiveBean();
            archiveBean.setAge(editRecord.getAge());
            archiveBean.setDiff_month(editRecord.getMonth());
            archiveBean.setName(editRecord.getName());
            archiveBean.setSex(editRecord.getSex());
            archiveBean.setId(editRecord.getArchive_id());
            archiveBean.setUser_id(userId);

            if (archiveBean.getAge() <= 0) {
                archiveBean.setAge(-1);
            }
            if (archiveBean.getDiff_month() <= 0) {
                archiveBean.setDiff_month(-1);
            }

            mViewModel.getArchiveLiveData().setValue(archiveBean);
            LogUtil.logLongError(tag, "设置就诊人" + "-1" + "+" + "user_id=" + userId);
            LogUtil.logLongError(tag, "设置就诊人" + "-1" + "+" + "rchive_id=" + editRecord.getArchive_id());
            LogUtil.logLongError(tag, "设置就诊人" + "-1" + "+" + "name=" + editRecord.getName());
        }

        // Only from 18 takes the tab from the record's added value; every other case selects tab
        // 1.
        if (from == 18 && editRecord != null) {
            selectTab(editRecord.getAdded());
        } else {
            selectTab(1);
        }
    }
}
