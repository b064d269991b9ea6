package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.SignEventQuick;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Prescription-writing screen; state is filled by the constructors and refilled by EventBus events
 * on the main thread, which write straight into the binding views.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    /**
     * Static, so every instance shares it and the most recently constructed fragment's patient ID
     * wins.
     */
    public static int currentUserId;//创建时传入的患者ID
    public boolean canEditHerbs = true;

    public boolean draftRestored = false;

    public volatile int seedType;                    //处方的种子类型

    public int sTypeFrom;             //处方的种子类型from

    public int prescriptionType = 1;//开方类型

    // 患者
    public int userId;
    // 处方来源
    public int from;
    public int openMode = 0;//打开方式
    public int visitId;//就诊id
    public String type;
    // 额外的药材字段、补充信息
    public EditOtherBean editOtherBean;
    public String imagesBeanUrl;
    //自带处方传递过来的药材信息
    public EditRecordBean editRecord;
    // 编辑模式
    public boolean editMode;
    public int couponCount;

    public JSONArray jsonArray;//医技
    public int editMedicineToast = 0;
    public boolean isFeeConfirmed = false;
    public int retryCount;
    public int warehouseId;//仓库id
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public String resultFee;
    public OutlayAdapter extraOutlayAdapter;

    public String packagingText = "";
    public String drugName = "";
    public boolean hasPacking = false;//是否已经复选了
    public String pillTypeName = "";
    public boolean isEditable = false;
    public String dPillName = "";
    public boolean hasDPill = false;
    public int cachedIndex = 0;
    public int provinceId;
    public String provinceName = "";
    public int cityId;
    public String cityName = "";
    public String decoctionText = "";//药房备注
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public String herbNameText = "";

    /**
     * 构造
     *
     * @param userId    患者ID
     * @param from      处方来源
     * @param visitId   就诊ID
     * @param editBean4 编辑模式进入
     */
    public MedicationFragmentNew(int userId, int from, int visitId, EditRecordBean editBean4) {
        this.userId = userId;
        this.from = from;
        this.visitId = visitId;
        this.editRecord = editBean4;
        currentUserId = userId;
    }

    public boolean hasPackExci = false;//是否复填了包装辅料

    public MedicationFragmentNew(int userId, int from, int visitId, String type,
                                 EditOtherBean editOtherBean, String imagesBeanUrl,
                                 EditRecordBean editRecord, boolean editMode, int openMode) {
        this.userId = userId;
        this.from = from;
        this.visitId = visitId;
        this.type = type;
        this.editOtherBean = editOtherBean;
        this.imagesBeanUrl = imagesBeanUrl;
        this.editRecord = editRecord;
        this.editMode = editMode;
        this.openMode = openMode;
        // editOtherBean must not be null here; the prescription type is read from it at
        // construction.
        prescriptionType = editOtherBean.getPrescription_type();
        LogUtil.logLongError(tag, "初prescription_type=" + prescriptionType);
        currentUserId = userId;
    }

    public boolean isReprescription = false;

    // 接收要回填的处方数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onEvent(EditRecordBean editRecordBean) {
        // A null event is ignored; every other event first clears resultFee and the
        // re-prescription flag so nothing carries over from an earlier refill.
        if (editRecordBean != null) {
            resultFee = null;
            isReprescription = false;
            boolean reFillHerb = false;
            this.editRecord = editRecordBean;
            LogUtil.logLongError(tag, "草稿2");
            seedType = editRecordBean.getSeed_type();
            String jsonGpg = GsonUtils.toJson(editRecordBean);
            // Only a positive warehouse id replaces the current one; zero or negative keeps the
            // warehouse already chosen.
            if (editRecordBean.getWarehouse_id() > 0) {
                warehouseId = editRecordBean.getWarehouse_id();
            }
            LogUtil.logLongError(tag, "接收到带过来的药材=" + jsonGpg);
            LogUtil.logLongError(tag, "接收到带过来的药材isYiAn=" + editRecordBean.isYiAn);
            LogUtil.logLongError(tag, "接收到带过来的药材getType=" + editRecordBean.getType());
            LogUtil.logLongError(tag, "接收到带过来的药材getSeed_type=" + editRecordBean.getSeed_type());
            LogUtil.logLongError(tag, "接收到带过来的药材=Diagnosis=" + editRecordBean.getDiagnosis());
            LogUtil.logLongError(tag, "接收到带过来的药材=getQuantity=" + editRecordBean.getQuantity());
            LogUtil.logLongError(tag, "接收到带过来的药材=seed_type=" + seedType);
            LogUtil.logLongError(tag, "接收到带过来的药材=warehouse_id=" + warehouseId);
            LogUtil.logLongError(tag, "接收到带过来的药材=isOneWarehouse=" + editRecordBean.isOneWarehouse);
            LogUtil.logLongError(tag, "接收到带过来的药材=getOutlayJsonArray:" + editRecordBean.getOutlayJsonArray());
            LogUtil.logLongError(tag, "接收到带过来的药材getUsage=" + editRecordBean.getUsage());

            LogUtil.logLongError(tag, "接收到带过来的药材=editRecordBean.vid=" + editRecordBean.vid);
            LogUtil.logLongError(tag, "接收到带过来的药材=etDiagnosis=" + binding.etDiagnosis.getText().toString());
            // Case-record branch: restores patient name, age, sex and province, and always resets
            // the city.
            if (editRecordBean.isYiAn) {
                draftRestored = false;
                binding.tvName.setText(editRecordBean.getName());
                if (editRecordBean.getAge() > 0) {
                    binding.tvAgeN.setText(editRecordBean.getAge() + "");
                } else {
                    binding.tvAgeN.setText("");
                }
                // Months show only for children up to six; age 3 with month 5 shows "5", while age
                // 10 with month 5 shows blank.
                if (editRecordBean.getMonth() > 0 && editRecordBean.getAge() <= 6) {
                    binding.tvAgeM.setText(editRecordBean.getMonth() + "");
                } else {
                    binding.tvAgeM.setText("");
                }
                setSex(editRecordBean.getSex());
                // The province is stored twice, in couponCount/herbNameText and in
                // provinceId/provinceName, and both pairs must match.
                couponCount = editRecordBean.province_id;
                herbNameText = editRecordBean.province_name;
                provinceId = couponCount;
                provinceName = herbNameText;
                cityId = 0;
                cityName = "";
                if (editRecordBean.getRecipe() != null && editRecordBean.getRecipe().size() > 0) {
                    // For seed type 2 each herb weight becomes weight × quantity, with quantity
                    // "1" when absent; quantity "3" and weight "10" give "30". Empty weights are
                    // left as they are. The event's own recipe beans are changed in place, and
                    // refillFromCase and initData read those changed weights.
                    if (seedType == 2) {
                        String newQuantity;
                        if (editRecordBean.getQuantity() != null) {
                            newQuantity = editRecordBean.getQuantity();
                        } else {
                            newQuantity = "1";
                        }
                        LogUtil.logLongError(tag, "initData=getRecipe=getQuantity=" + newQuantity);
                        for (EditRecordBean.RecipeBean recipeBean : editRecordBean.getRecipe()) {
                            String newWeight = recipeBean.getWeight();
                            if (!TextUtils.isEmpty(newWeight)) {
                                newWeight = BigDecimalUtils.multiply2(newQuantity, newWeight);
                            }
                            recipeBean.setWeight(newWeight);
                        }
                    }
                }

                refillFromCase();
            }
            //填充药房备注
            decoctionText = editRecordBean.warehouse_remarks;
            if (TextUtils.isEmpty(decoctionText)) {
                binding.tvPharmacyRemarks.setText("");
            } else {
                binding.tvPharmacyRemarks.setText(decoctionText);
            }
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPharmacyRemarks(decoctionText);
            }
            // Visit branch: needs a positive vid and seed type of at least 1. The vid is kept in
            // retryCount, and the province is replaced only when a name is present.
            if (editRecordBean.vid > 0 && seedType >= 1) {
                retryCount = editRecordBean.vid;
                jsonArray = editRecordBean.getOutlayJsonArray();
                editMedicineToast = editRecordBean.edit_medicine_toast;
                if (!TextUtils.isEmpty(editRecordBean.province_name)) {
                    couponCount = editRecordBean.province_id;
                    herbNameText = editRecordBean.province_name;
                }
                LogUtil.logLongError(tag, "vid接收到带过来的药材:seed_type=" + seedType);
                LogUtil.logLongError(tag, "vid接收到带过来的药材:edit_medicine_toast=" + editMedicineToast);
                LogUtil.logLongError(tag, "vid接收到带过来的药材:from=" + from);
                LogUtil.logLongError(tag, "vid接收到带过来的药材:sTypefrom=" + sTypeFrom);
                String visitIdFrom = editRecordBean.getVisit_type();
                LogUtil.logLongError(tag, "vid接收到带过来的药材:getVisit_type=" + visitIdFrom);
                LogUtil.logLongError(tag, "vid接收到带过来的药材:医技=" + GsonUtils.toJson(jsonArray));
                // Only the "代煎" value selects decocting by others and shows the service-fee rows;
                // any other value, or no extra, falls back to self-decoction.
                if (editRecordBean.getExtra() != null && "代煎".equals(editRecordBean.getExtra().getDecocting())) {
                    binding.tvDecoctOneself.setSelected(false);
                    binding.tvDecoctOthers.setSelected(true);
                    binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
                    binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);
                    EditOtherBean editOther = viewModel.getOtherLiveData().getValue();
                    if (editOther != null) {
                        editOther.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                    }
                } else {
                    selectDecoctOneself2();
                }
                // Prescriptions from these online visit types keep their current contents instead
                // of being refilled from the visit.
                if ("phone".equals(visitIdFrom) || "wechat".equals(visitIdFrom) || "share".equals(visitIdFrom) || "replace".equals(visitIdFrom)) {
                    LogUtil.logLongError(tag, "vid接收到带过来的药材=医案过来的在线开方不处理");
                } else {
                    refillFromVisit();
                }
            } else if (!TextUtils.isEmpty(editRecordBean.getType()) && ("secret".equals(editRecordBean.getType()) || "prescription".equals(editRecordBean.getType()))) {
                EditRecordBean record = viewModel.getRecordLiveData().getValue();
                LogUtil.logLongError(tag, "导入常用方" + canEditHerbs);
                if (record != null) {
                    LogUtil.logLongError(tag, "导入常用方设置用法");
                    record.setUsage(editRecordBean.getUsage());
                    record.setUsage_extra(editRecordBean.getUsage_extra());
                    record.setSeed_type(editRecordBean.getSeed_type());
                    // Quantity is not copied for seed type 2, and the field is not set for types 2
                    // and 13.
                    if (seedType != 2) {
                        record.setQuantity(editRecordBean.getQuantity());
                        LogUtil.logLongError(tag, "填-7=setQuantity=" + editRecordBean.getQuantity());
                    }
                    record.setAdvice(editRecordBean.getAdvice());

                    // postValue delivers later, so setUsageText below runs before observers see
                    // this record.
                    viewModel.getRecordLiveData().postValue(record);
                    LogUtil.logLongError(tag, "1setAdvice=" + editRecordBean.getAdvice());
                    if (seedType != 2 && seedType != 13) {
                        binding.etQuantity.setText(editRecordBean.getQuantity());

                    }
                    LogUtil.logLongError(tag, "setUsageText=3");
                    viewModel.setUsageText(seedType);
                }
                // Needs at least two fee rows; index 1 is read from both adapters, so
                // extraOutlayAdapter must also hold a second item.
                if (outlayAdapter.getItemCount() >= 2) {
                    OutlayBean.FeeBean feeBean = outlayAdapter.getItem(1);
                    OutlayBean.FeeBean feeBeanExt = extraOutlayAdapter.getItem(1);
                    if (editRecordBean.getOutlayJsonArray() != null) {
                        // Raw cast over the fastjson array; each entry must be a JSONObject.
                        for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) editRecordBean.getOutlayJsonArray()) {
                            // The main fee takes an amount only when its key matches. The extra
                            // fee takes every entry's amount, so the last entry wins.
                            if (feeBean != null && feeBean.getKey().equals(jsonObject.getString("key"))) {
                                feeBean.setResultFee(jsonObject.getString("amount"));
                            } else {
                                LogUtil.logLongError(tag, "setResultFee9=" + jsonObject.getString("amount"));
                            }
                            if (feeBeanExt != null) {
                                feeBeanExt.setResultFee(jsonObject.getString("amount"));
                                outlayAdapter.notifyDataSetChanged();
                                LogUtil.logLongError(tag, "setResultFee9=" + jsonObject.getString("amount"));
                            }
                        }
                    }
                }
                // Marks that self-decoction is selected at the end and, for a single warehouse,
                // prices are requested.
                reFillHerb = true;
            } else {
                // Default branch: fees, edit toast and province come straight from the record.
                jsonArray = editRecordBean.getOutlayJsonArray();
                editMedicineToast = editRecordBean.edit_medicine_toast;
                couponCount = editRecordBean.province_id;
                herbNameText = editRecordBean.province_name;
                LogUtil.logLongError(tag, "接收到带过来的药材:seed_type=" + seedType);
                LogUtil.logLongError(tag, "接收到带过来的药材:edit_medicine_toast=" + editMedicineToast);
                if (seedType >= 1) {
                    if (editMedicineToast == 1) {
                        showEditHerbsTips();
                    }

                    // cachedIndex and the fee-confirmed flag are reset before prices are
                    // requested.
                    cachedIndex = 1;
                    LogUtil.logLongError(tag, "getPrescriptionConfig=3");
                    isFeeConfirmed = false;
                    LogUtil.logLongError(tag, "getPrescriptionConfig=4");
                    requestPriceData();
                    if (editRecordBean.getExtra() != null && "代煎".equals(editRecordBean.getExtra().getDecocting())) {
                        binding.tvDecoctOneself.setSelected(false);
                        binding.tvDecoctOthers.setSelected(true);
                        binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
                        binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);
                        EditOtherBean editOther = viewModel.getOtherLiveData().getValue();
                        if (editOther != null) {
                            editOther.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                        }
                    } else {
                        selectDecoctOneself2();
                    }
                } else {
                    // Seed types below 1 skip pricing here and go through the end-of-method refill
                    // instead.
                    reFillHerb = true;
                }
            }
            // An empty diagnosis keeps whatever is already typed.
            if (!TextUtils.isEmpty(editRecordBean.getDiagnosis())) {
                binding.etDiagnosis.setText(editRecordBean.getDiagnosis());
            }
            // Runs after the branches, so a non-empty quantity overrides earlier text, except for
            // seed type 2.
            if (!TextUtils.isEmpty(editRecordBean.getQuantity()) && seedType != 2) {
                binding.etQuantity.setText(editRecordBean.getQuantity());
            }
            LogUtil.logLongError(tag, "草稿3");
            //草稿回填 编辑
            canEditHerbs = true;
            LogUtil.logLongError(tag, "回填药材数据2" + canEditHerbs);

            // Restores packaging, excipient, pill type and second pill type; each flag is set only
            // when its value exists.
            if (editRecordBean.getExtra() != null) {
                LogUtil.logLongError(tag, "有复填的包装辅料");
                if (!TextUtils.isEmpty(editRecordBean.getExtra().getPacking())) {
                    packagingText = editRecordBean.getExtra().getPacking();
                    drugName = editRecordBean.getExtra().getExcipients();
                    hasPacking = true;
                }
                if (editRecordBean.getExtra().packExciBean != null && !TextUtils.isEmpty(editRecordBean.getExtra().packExciBean.name)) {
                    powderUsageConfig = editRecordBean.getExtra().packExciBean;
                    hasPackExci = true;
                }
                if (editRecordBean.getExtra().sPillType != null) {
                    pillTypeName = editRecordBean.getExtra().sPillType.name;
                    isEditable = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
                if (editRecordBean.getExtra().dPillType != null) {
                    dPillName = editRecordBean.getExtra().dPillType.name;
                    hasDPill = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
            } else {
                LogUtil.logLongError(tag, "没有复填的包装辅料");
            }

            // Runs after every field above is set. It receives the constructor's bean, while the
            // remarks are then written to the live-data bean held in the local variable.
            viewModel.initData(editRecordBean, this.editOtherBean);
            if (editOtherBean != null) {
                editOtherBean.setPharmacyRemarks(decoctionText);
            }
            viewModel.updateHerbsStr();

            // In the default branch with seed type of at least 1, reFillHerb stays false, so
            // prices are not requested twice.
            if (editRecordBean.isOneWarehouse && reFillHerb) {
                LogUtil.logLongError(tag, "getPrescriptionConfig=5");
                requestPriceData();
            }
            if (reFillHerb) {
                selectDecoctOneself2();
            }
        }
    }

    /**
     * 签章回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 19)
    public void signReSubmit(SignEventQuick event) {
        // Without a view model nothing is submitted and an error toast is shown. The live-data
        // bean must not be null.
        if (viewModel != null) {
            from = event.from;
            prescriptionType = event.prescription_type;
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setFrom(from);
            editOtherBean.setPrescription_type(prescriptionType);
            // Autograph id is cleared to 0 on every re-submit.
            editOtherBean.setAutograph_id(0);
            editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
            // The first selected packaging label wins; if none is selected, the earlier packing
            // value stays.
            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                View view = binding.llPackaging.getChildAt(i);
                if (view.findViewById(R.id.tv_lab).isSelected()) {
                    String name = ((TextView) (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab))).getText().toString();
                    editOtherBean.setPacking(name);
                    break;
                }
            }
            // Decocting is taken from the current selection, not from the refilled record.
            if (binding.tvDecoctOthers.isSelected()) {
                editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
            } else {
                editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
            }
            LogUtil.logLongError("setDecocting=", "setDecocting7=");
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            if (warehouseBean != null) {
                // Pill type is matched by label text; if no label is selected or none matches, the
                // previous pill type is kept.
                if (warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {
                    String wanPackatext = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View view = binding.llWanPackaging.getChildAt(i);
                        if (view.findViewById(R.id.tv_lab).isSelected()) {
                            wanPackatext = ((TextView) (binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab))).getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=5=", "name=" + wanPackatext);
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean pillType : warehouseBean.n_pill_type_config) {
                        if (pillType.name.equals(wanPackatext)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext7=" + wanPackatext);
                            editOtherBean.setPillType(pillType);
                            break;
                        }
                    }
                }
            }
            if (warehouseBean != null) {
                // Same label matching for the second pill spec list.
                if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {
                    String wanDan = "";
                    for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                        View view = binding.llWanDan.getChildAt(i);
                        if (view.findViewById(R.id.tv_lab).isSelected()) {
                            String name = ((TextView) (binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab))).getText().toString();
                            wanDan = name;
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean pillType : warehouseBean.d_pill_spec_config) {
                        if (pillType.name.equals(wanDan)) {
                            LogUtil.logLongError("setwanPackatext=", "wanDan7=" + wanDan);
                            editOtherBean.setWanDan(pillType);
                            break;
                        }
                    }
                }
            }

            // The drafts under both keys are removed as soon as submission is requested, without
            // waiting for its result.
            viewModel.requestSubmit(activity, false);
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean0");
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean-1");
        } else {
            MyToastUtil.showShort(R.string.str_find_error_retry);
        }
    }
}
