package com.cylefen.doctor.visits.fragment;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DecoctingSpecAdapter;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonListDecWarehouseDialog;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.view.Gravity;
import com.dorvino.doctor.visits.bean.FeeIntBean;
import com.dorvino.doctor.visits.bean.UsageBean;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import java.util.Map;
import java.util.Set;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.lifecycle.LiveData;
import com.cylefen.doctor.visits.activity.PreviewPosterActivity;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
import com.cylefen.doctor.visits.event.SignEvent;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.commonlibrary.dialog.SelectFuDialog;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.utils.StringUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.dialog.RevisitDialog;
import com.nornenix.commonlibrary.dialog.SecrecyDialog;
import com.nornenix.commonlibrary.dialog.SelectShortcutDialog;
import com.cylefen.doctor.visits.activity.CourseManagementActivity;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.dialog.SelectSexDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.dialog.selectwarehouse.SelectWarehouseDialog;
import com.nornenix.commonlibrary.event.DecoctEvent;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.google.gson.JsonSyntaxException;
import java.util.Iterator;
import android.os.Bundle;
import java.util.Objects;
import android.text.Html;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import com.dorvino.doctor.visits.bean.SearchDiseaseBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.commonlibrary.bean.CartParamBean;
import com.nornenix.commonlibrary.bean.CheckProcessReduceBean;
import com.nornenix.commonlibrary.bean.ConsultcBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.bean.GfExtraInfoBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.PrescriptionDiscountBean;
import com.nornenix.commonlibrary.bean.PrescriptionsConfigBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.dialog.CommonLackOfMedicineDialog;
import com.nornenix.commonlibrary.event.UpdatePatientInfoEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;
import android.text.Editable;
import android.text.InputFilter;
import com.cylefen.doctor.visits.activity.HistoryPrescriptionListActivity;
import com.blankj.utilcode.util.DeviceUtils;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;
import com.nornenix.commonlibrary.utils.MoneyInputFilter;
import java.util.Arrays;
import java.util.HashMap;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import com.nornenix.commonlibrary.view.flowlayout.FlowLayout;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.cylefen.doctor.visits.dialog.PhoneVisitDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nornenix.commonlibrary.bean.SignEventQuick;
import androidx.annotation.RequiresApi;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import android.os.Build;
import com.dorvino.doctor.visits.bean.CreateArchiveBeanEvent;
import com.nornenix.commonlibrary.bean.SignEventUser;
import com.nornenix.commonlibrary.event.CourseManagementEvent;
import com.dorvino.doctor.visits.bean.SaveRecipeBean;
import com.dorvino.doctor.visits.bean.WxPrescriptionResultsBean;
import com.nornenix.commonlibrary.bean.FlutterRemarksBean;
import com.nornenix.commonlibrary.event.OldPatientEvent;
import com.dorvino.doctor.visits.bean.CheckFreightBean;
import com.nornenix.baselibrary.utils.EditTextShakeHelper;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;
import com.nornenix.commonlibrary.utils.OptionsPickerTwoUtils;

/**
 * Fragment for a visit's medication: herbs, warehouse and technology choice, fees and coupons.
 * <p>
 * Medication screen that builds the fee breakdown, coupon state and patient archive of a record.
 * The public fields carry state from one setResultFee or coupon response to the next.
 * <p>
 * Medication fragment that keeps a prescription draft in the "DraftPrescription" preferences under
 * "DraftPrescriptionBean" plus userId, so each user has one draft slot that later saves overwrite.
 * <p>
 * Fragment for editing a prescription's medication. It derives fees, totals and dosing days from
 * the view model's LiveData and writes them back into the shared beans as strings.
 * <p>
 * Holds the prescription form state that validateForm reads before submission.
 * <p>
 * 新增开方
 * <p>
 * Prescription editing screen: restores the selected usage option and its auxiliary items, opens
 * course management for a fee item, handles age, decoction choice, cart requests and the sign
 * dialog.
 * <p>
 * This fragment edits a medication prescription. It keeps the patient, pharmacy and form
 * selections and opens the herb editing, conflict check and recipe screens.
 * <p>
 * Fragment for the medication edit screen. It keeps the fee lists, the coupon display and the
 * usage and advice text in step with the view model's LiveData values.
 * <p>
 * Prescription editing fragment. The host sets the public fields before initData, which copies
 * inputs, wires all LiveData observers and starts the first requests.
 * <p>
 * Prescription editing screen. initView copies the incoming edit record into fields, sets the view
 * defaults and wires every input to the view model's record and "other" beans, so those LiveData
 * values must already hold objects before the user types.
 * <p>
 * Prescription screen for medication: holds the packaging and excipient choices for the current
 * warehouse, restores saved drafts and shares finished prescriptions.
 * <p>
 * 功能描述：处方单Fragment
 * <p>
 * The superclass is always bound to FragmentMedicationBinding and MedicationViewModel, whatever T
 * and VM are.
 * <p>
 * Fragment for editing a prescription. Drafts are kept as JSON in the "DraftPrescription"
 * preferences file under "DraftPrescriptionBean" plus userId, so each user has one draft and every
 * save replaces it.
 * <p>
 * des 用药
 * <p>
 * Prescription-writing screen; state is filled by the constructors and refilled by EventBus events
 * on the main thread, which write straight into the binding views.
 * <p>
 * Prescription fragment that reacts to EventBus events on the main thread. Each handler updates
 * fields, the view model's live data or the binding, so any code reading those fields sees the
 * last event handled.
 * <p>
 * The superclass is bound to the concrete binding and view-model types, not T and VM, so binding
 * and viewModel already have those types.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public interface OnCanJumpListener {
        void onCanJump();
    }
    /**
     * Static, so every instance shares it and the most recently constructed fragment's patient ID
     * wins.
     */
    public static int currentUserId;//创建时传入的患者ID

    /**
     * Request code for the history list; the result comes back with this code.
     */
    public static final int REQUEST_CODE_HISTORY = 102;
    public static final int REQUEST_CODE = 104;
    public JSONObject extraJson;
    public String couponCode;
    public String remarkText;
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public MedicaRecipeAdapter recipeAdapter; // 处方单适配器
    public DecoctingSpecAdapter decoctingSpecAdapter; // 煎药规格适配器
    public WarehouseListBean.WarehouseBean selectedWarehouse;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public CouponUpdateEvent couponEvent;
    public String dose;
    public int couponCount;
    public String usageRemark;
    public int selectedPosition;
    /**
     * Volatile so that a read on any thread sees the latest value written by applyTechnology.
     */
    public volatile int seedType;

    /**
     * When non-empty, its first entry's "amount" fixes the writable fee unless the technology item
     * changed.
     */
    public JSONArray jsonArray;
    public int lastPosition = 0;
    public PopupWindow popupWindow;
    public ArrayAdapter arrayAdapter;
    public CommonListDecWarehouseDialog warehouseDialog;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology2;
    public WarehouseListBean.WarehouseBean selectedWarehouse2;

    //第二个外层flowLayout
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    /** 仓库列表 */
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageOptionAdapter;
    public FragmentManager fragmentManager;
    public OnCanJumpListener canJumpListener;
    public int provinceId;//省ID
    public int cityId;//城市ID
    public OutlayAdapter outlayAdapter;
    public int startIndex;
    public OutlayAdapter outlayAdapter2;
    public int endIndex;
    public OutlayAdapter extraOutlayAdapter;

    //点击的医技项
    public OutlayBean.FeeBean selectedFee;
    public OutlayBean outlayBean;
    public boolean isReprescription;//是否再次开方
    public String resultFee;
    public PromotionDetailedBean promotionDetail;
    public int itemCount;
    public JSONObject recipeJson;
    public int currentTab = 0;
    public int couponId = -1;
    public int couponPosition = -1;
    public boolean isEdited = false;
    //处方药数据
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public boolean canEditHerbs = true;
    public boolean isImported = false;
    public String prompt = "";
    /**
     * A value of 1 enables the unused-coupon prompt before submission.
     */
    public int couponMode = 0;
    /**
     * Amount is kept as a decimal string, starting at "0".
     */
    public String amount = "0";
    /**
     * Grows by one for each coupon request and never resets within the fragment.
     */
    public long couponRequestSeq = 0L;
    public boolean isFirstLoad = true;
    /**
     * Set on each herbs import and true when the imported herbs differ from the current ones.
     */
    public boolean draftRestored = false;

    /**
     * Starts at 1 and is set to 10 only by the new-patient event.
     */
    public int prescriptionType = 1;
    public String visitType = "old";
    /**
     * 是否标记了wxAndPhone
     */
    public boolean isPromotionApplied = false;
    public int openMode = 0;//打开方式
    public boolean diagnosisSelecting = false;
    public boolean clearCartOnImport = true;
    public boolean isCheckCart = true;
    public int areaIndex = 0;
    public boolean hasAddedToCart = false;
    public int extraCount = 0;
    public boolean isAgeEdited = false;

    /**
     * Not used in this file.
     */
    public boolean isSubmitting2 = false;
    public boolean canSave = false;
    public int selectedCount = 0;
    public String provinceName = "";//省名称
    public String cityName = "";//城市名称
    //草稿箱
    public boolean gfExtraInfoLoaded = false;
    public String isLookRecipe = "";
    public boolean isCheckShowImportDialog = false;
    public String usageText = "";

    public boolean hasPackExci = false;//是否复填了包装辅料
    public int retryCount = 0;
    /**
     * Set back to false when validation fails so another submit is allowed.
     */
    public boolean isSubmitting = false;
    public boolean isPriceLoaded = false;
    public boolean isStockLoaded = false;
    public boolean isFeeLoaded = false;
    public boolean isFirstShow = true;
    public String warehouseName = "";
    public String technologyName = "";
    public String specText = "";
    public String noticeText = "";
    public boolean isWarehouseChanged = false;
    public int dosageCount = 0;
    public String minWeight = "0";
    public String maxWeight = "0";
    public boolean isTechnologyChanged = false;

    /**
     * The index of the chosen entry here is used to index warehouseBean.gf_packing_config, so both
     * lists must keep the same order. If several entries have isChoice set, the last one wins.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeightList = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageOptions = new ArrayList<>();
    public String extraWeight = "0";
    public String totalWeight = "0";
    public boolean isPowderUsageSelected = false;
    public boolean isExtraWeightSelected = false;
    public double consultationThreshold = 0.0; // 问诊费阈值
    public String percentText = "100";

    /**
     * Created when the fragment is constructed, so it binds to the Looper of the constructing
     * thread; construction on a thread without a Looper throws.
     */
    public Handler handler = new Handler();
    /**
     * 检查优惠券：可保存时请求优惠券，否则显示不可用
     */
    public Runnable couponCheckRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.logLongError(tag, "准备调优惠券isCanSave=" + canSave);
            MedicationFragmentNew<T, VM> fragment = MedicationFragmentNew.this;
            int from = fragment.from;
            // The from values -2, 5, 17 and 18 never request a coupon; the same four values also
            // block saving further down, so keep these lists in step.
            if (from != -2 && from != 5 && from != 17 && from != 18) {
                if (canSave) {
                    // Each coupon request carries a fresh number one higher than the last, so
                    // every request in a session has a distinct, rising number.
                    fragment.couponRequestSeq += 1L;
                    viewModel.requestRecipeCheck(fragment.couponRequestSeq);
                } else if (binding != null) {
                    binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                    MedicationFragmentNew.this.couponUsable = false;
                    binding.tvCoupon1.setVisibility(View.GONE);
                    binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                    binding.tvCoupon0.setText(R.string.str_coupon_no);
                    binding.tvCoupon0.setVisibility(View.VISIBLE);
                }
            } else {
                LogUtil.logLongError(tag, "准备调优惠券常用方不用");
            }
        }
    };
    public int popupIndex = 0;
    public List<String> optionNames = new ArrayList<>();
    public boolean isPopupShowing = false;
    public String herbWeightText = "";
    public boolean canJump = true;
    public boolean isDataLoaded = false;
    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;
    public int visitId;//就诊id
    // 处方来源
    public int from;
    public int userId;// 用户id
    //自带处方传递过来的药材信息
    public EditRecordBean editRecord;
    public String type;
    // 额外的药材字段、补充信息
    public EditOtherBean editOtherBean;
    public String imagesBeanUrl;
    public ArchiveBean archiveBean;
    // 编辑模式
    public boolean editMode;
    /**
     * Lower and upper total weight of a paste prescription from get_gf_extra_info.
     */
    public String weightSumMin = "";
    public String weightSumMax = "";
    /**
     * Lower and upper bound of the price fluctuation from the prescription config form.
     */
    public String minValue = "0";
    public String maxValue = "0";
    public boolean noImport = false;
    public boolean isChecking = false;
    public boolean hasWanPacking = false;
    public boolean hasWanDan = false;
    public int mPackingposition = 0;
    public String excipientName = "";
    public String selectedPackingName = "";
    public String wanPackingName = "";
    public String wanDanName = "";

    public MedicationFragmentNew() {}

    /**
     * Clears the submitting flag and re-enables the submit button; a non-null user is then posted
     * on the EventBus.
     */
    private void resetSubmitState(ContactBean.UserBean user) {
        isSubmitting = false;
        binding.tvSubmit.setEnabled(true);
        if (user != null) {
            EventBus.getDefault().post(user);
        }
    }

    /**
     * 应用药房工艺信息到UI和业务状态
     */
    private void applyTechnology(WarehouseListBean.TechnologyV4Bean technology) {
        if (technology != null) {
            // Stored before anything else so that later layout and pricing code reads the new seed
            // type.
            seedType = technology.seed_type;
            LogUtil.logLongError(tag + "寻找类型:", "类型回填了:isReRrescription=" + isReprescription);
            binding.setTechnologyItem(technology);
            LogUtil.logLongError(tag, "寻找类型:seed_type=" + seedType);
            LogUtil.logLongError(tag, "CouponUpdateEvent=1");
            // noCheckCoupon equal to 1 suppresses the coupon refresh; any other value fires a
            // reset CouponUpdateEvent.
            if (technology.noCheckCoupon == 1) {
                LogUtil.logLongError(tag, "检查优惠券-不请求");
            } else {
                LogUtil.logLongError(tag, "检查优惠券-请求");
                onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
            }
        }
    }

    /**
     * The passed amount is kept only when the adapter list is empty; otherwise the total is
     * rebuilt from zero out of each item's price times weight.
     */
    private void calculateHerbsAmount(String amount) {

        LogUtil.logLongError("计算喜分initIncome药材金额=前=", "amount=" + amount);
        List<EditRecordBean.RecipeBean> data = recipeAdapter.getData();
        if (data.size() > 0) {
            amount = "0";
            for (int i = 0; i < data.size(); i++) {
                EditRecordBean.RecipeBean recipeBean = data.get(i);
                String oldWeight = recipeBean.getWeight();
                // A non-empty is_elder_version_weight replaces the item's weight in the price, so
                // a price of 0.5 and such a weight of 12 add 6 to the total.
                if (!TextUtils.isEmpty(recipeBean.is_elder_version_weight)) {
                    oldWeight = recipeBean.is_elder_version_weight;
                }
                LogUtil.logLongError("计算金额888明细", recipeBean.getId() + recipeBean.getName() + "=getWeight=" + oldWeight);
                LogUtil.logLongError("计算金额888明细", recipeBean.getId() + recipeBean.getName() + "=getPrice=" + recipeBean.getPrice());
                String price = BigDecimalUtils.multiplyScaled(recipeBean.getPrice(), oldWeight, 5);
                amount = BigDecimalUtils.add(amount, price);
            }
        }
        this.amount = amount;

        LogUtil.logLongError("计算喜分initIncome药材金额=后=", "mAmount=" + this.amount);

        // All three fee adapters get the same herb amount so their totals agree.
        outlayAdapter.setHerbsAmount(this.amount);
        extraOutlayAdapter.setHerbsAmount(this.amount);
        outlayAdapter2.setHerbsAmount(this.amount);


        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();

        // Cleared first so the hint disappears whenever the threshold is not positive or no
        // technology is selected.
        binding.tvConsultationGs.setText("");
        if (consultationThreshold > 0 && technologyV4Bean != null) {
            // Only the herb share not covered by proportion_order counts. With amount 200 and
            // proportion_order 20, that is 200 * 80 / 100 = 160.
            String s1 = BigDecimalUtils.multiply(this.amount, String.valueOf(100.0F - technologyV4Bean.proportion_order));
            String s2 = BigDecimalUtils.divide(s1, "100", 5);
            // Seed types 1, 11 and 4 scale by the dose count from extraOutlayAdapter; every other
            // type counts one dose. With a dose of 3 the base above becomes 480.
            String dose = technologyV4Bean.seed_type == 1 || technologyV4Bean.seed_type == 11 || technologyV4Bean.seed_type == 4 ? extraOutlayAdapter.getDose() : "1";
            String herbsAmount = BigDecimalUtils.multiplyScaled(s2, dose, 3);
            LogUtil.logLongError("新计算比例诊金的=", "herbsTotal=" + herbsAmount);
            LogUtil.logLongError("新计算比例诊金的=", "system_text_visit=" + consultationThreshold);
            // Going through Double.toString avoids the binary expansion of the double, and
            // stripTrailingZeros with toPlainString turns 30.0 into "30" rather than "30.0" or
            // "3E+1".
            String value = new BigDecimal(Double.toString(consultationThreshold)).stripTrailingZeros().toPlainString();
            binding.tvConsultationGs.setText("（药费 " + getResources().getString(R.string.str_rmb) + herbsAmount + " * "
                    + value + "%）");
        }
    }



    /**
     * Fills the medication section from an edit record: the dose goes to all three fee adapters
     * and they are redrawn before the herb list and save state are rebuilt.
     */
    private void showEditRecord(EditRecordBean bean) {
        dose = bean.getQuantity();
        outlayAdapter.setDose(dose);
        extraOutlayAdapter.setDose(dose);
        outlayAdapter2.setDose(dose);

        outlayAdapter.notifyDataSetChanged();
        extraOutlayAdapter.notifyDataSetChanged();
        outlayAdapter2.notifyDataSetChanged();

        String quantity = binding.etQuantity.getText().toString();
        LogUtil.logLongError(tag, "EditLiveData付数变化equantity=" + quantity);
        LogUtil.logLongError(tag, "EditLiveData付数变化mDose=" + dose);
        LogUtil.logLongError(tag, "EditLiveData查名Warehouse_name=" + bean.getWarehouse_name());
        LogUtil.logLongError(tag, "EditLiveData查名Warehouse_id=" + bean.getWarehouse_id());
        LogUtil.logLongError(tag, "EditLiveData付数变化mDose=" + dose);

        if (binding.getEditBean() == null) {
            // 再次防止缺失
            binding.setEditBean(bean);
        }
        if (bean.getRecipe() != null && bean.getRecipe().size() != 0) {
            binding.tvEditHerbs.setText(R.string.str_edit_herbs);
            binding.llBtnMed.setVisibility(View.VISIBLE);
            LogUtil.logLongError(tag, "EditLiveData文案-编辑药材2");
        } else {
            binding.tvEditHerbs.setText(R.string.str_add_herbs);
            binding.llBtnMed.setVisibility(View.GONE);
            LogUtil.logLongError(tag, "EditLiveData文案-添加药材2");
        }

        // Rebuilt on every call in the reverse of the record's order; a null recipe leaves the
        // list empty.
        recipeList.clear();
        if (bean.getRecipe() != null) {
            recipeList.addAll(bean.getRecipe());
            Collections.reverse(recipeList);
        }

        LogUtil.logLongError(tag, "EditLiveDatav=药材大小1=" + recipeList.size());
        LogUtil.logLongError(tag, "EditLiveDatav=药材大小2=" + (bean.getRecipe() == null ? 0 : bean.getRecipe().size()));
        LogUtil.logLongError(tag, "EditLiveDatav=药材大小seed_type=" + seedType);
        // Starts as true and is cleared below by any item that is not both on sale and in stock,
        // or by an empty list.
        canSave = true;
        if (seedType > 0) {
            // Seed type 12 shows goods as plain rows instead of the recycler list.
            if (seedType == 12) {
                binding.rvRecipe.setVisibility(View.GONE);
                binding.llGoods.setVisibility(View.VISIBLE);
                // 逐个添加商品条目到llGoods
                binding.llGoods.removeAllViews();

                for (int i = 0; i < recipeList.size(); i++) {
                    EditRecordBean.RecipeBean recipeBean = recipeList.get(i);

                    View goodsView = View.inflate(getContext(), R.layout.item_herbs_goods, null);
                    TextView tvGName = goodsView.findViewById(R.id.tv_g_name);
                    TextView tvGoodsPacking = goodsView.findViewById(R.id.tv_goods_packing);
                    TextView tvNum = goodsView.findViewById(R.id.tv_num);
                    TextView tvGUnit = goodsView.findViewById(R.id.tv_g_unit);
                    TextView tvGoodsDosage = goodsView.findViewById(R.id.tv_goods_dosage);
                    View vLine = goodsView.findViewById(R.id.v_line);
                    // The last row hides its divider.
                    if (i == recipeList.size() - 1) {
                        vLine.setVisibility(View.GONE);
                    } else {
                        vLine.setVisibility(View.VISIBLE);
                    }

                    tvGName.setText(recipeBean.getName());
                    tvGoodsPacking.setText(recipeBean.getPacking_bottle());
                    tvNum.setText(recipeBean.getWeight());
                    tvGUnit.setText(recipeBean.getMain_unit());
                    tvGoodsDosage.setText(recipeBean.getDosage());

                    binding.llGoods.addView(goodsView);

                }

            } else {
                binding.llGoods.setVisibility(View.GONE);
                if (recipeList.size() > 0) {
                    binding.rvRecipe.setVisibility(View.VISIBLE);
                } else {
                    binding.rvRecipe.setVisibility(View.GONE);
                }
                LogUtil.logLongError(tag, "EditLiveDatav=seed_type=药材大小=" + recipeList.size());
                updateWeightTips();
            }
        } else {
            // With no positive seed type neither list has its visibility changed.
            LogUtil.logLongError(tag, "EditLiveDatav=technologyItem=null");
        }

        LogUtil.logLongError(tag, "EditLiveDatav=设置服务费setDaiSeviceFee=1");
        updateCartSummary();


        int is_sale;
        int is_stock;
        for (int i = 0; i < recipeList.size(); i++) {
            EditRecordBean.RecipeBean recipeBean = recipeList.get(i);
            is_sale = recipeBean.getIs_sale();
            is_stock = recipeBean.getIs_stock();
            if ((is_sale != 1 || is_stock != 1)) {
                // 有一个不能购买
                canSave = false;
                break;
            }
        }

        if (recipeList == null || recipeList.size() == 0) {
            canSave = false;
        }
        // Saving is greyed out for an empty or unbuyable recipe and for the from values that skip
        // coupons, matching the guard in the save click handler.
        if (!canSave || from == -2 || from == 5 || from == 17 || from == 18) {
            binding.tvMedSave.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_acacac));
            LogUtil.logLongError(tag, "不能保存=药材大小=" + recipeList.size());
        } else {
            binding.tvMedSave.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_576b95));
            LogUtil.logLongError(tag, "可以保存=药材大小=" + recipeList.size());
        }
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        LogUtil.logLongError(tag, "药材大小=role=" + role);
        LogUtil.logLongError(tag, "药材大小=isCanSave=" + canSave);
        // Role 3 never sees the price summary, whatever the save state.
        if (role == 3) {
            binding.tvMedDetails.setVisibility(View.GONE);
        } else {
// 设置价格
            if (canSave) {
                LogUtil.logLongError(tag, "setMedPrice=药材大小=" + recipeList.size());
                LogUtil.logLongError(tag, "setMedPrice=药材大小2=" + recipeAdapter.getData().size());
                if (recipeList.size() == 0) {
                    binding.tvMedDetails.setVisibility(View.GONE);
                } else {
                    binding.tvMedDetails.setVisibility(View.VISIBLE);
                    WarehouseListBean.TechnologyV4Bean technologyItem = viewModel.getTechnologyLiveData().getValue();
                    if (technologyItem != null) {
                        // This local value comes from the current technology in the view model and
                        // may differ from the seedType field used above for choosing the layout.
                        int seedType = technologyItem.seed_type;
                        String p = calculatePriceRate(technologyItem.proportion_order);
                        String text;
                        String sumRecipeWeight;
                        String sumRecipe = sumRecipeWeight(recipeList);
                        herbWeightText = sumRecipe + "g";
                        // Seed types 3 and 12 show count and price only, and the weight text is
                        // cleared; types 1, 11 and 4 label the price as per dose.
                        if (seedType == 3 || seedType == 12) {
                            herbWeightText = "";
                            text = recipeList.size() + "种，共计" + p + "元";
                        } else if (seedType == 2) {
                            sumRecipeWeight = sumRecipe + "g，";
                            text = recipeList.size() + "味," + sumRecipeWeight + " " + p + "元";
                        } else if (seedType == 1 || seedType == 11 || seedType == 4) {
                            sumRecipeWeight = sumRecipe + "g，";
                            text = recipeList.size() + "味，" + sumRecipeWeight + "单付" + p + "元";
                        } else {
                            sumRecipeWeight = sumRecipe + "g，";
                            text = recipeList.size() + "味，" + sumRecipeWeight + " " + p + "元";
                        }
                        binding.tvMedDetails.setText(text);
                    } else {
                        LogUtil.logLongError(tag, "计算药材setMedPrice=technologyItem!=null");
                    }
                }
            } else {
                // When saving is blocked the price is replaced by a prompt to change the herbs.
                binding.tvMedDetails.setVisibility(View.VISIBLE);
                binding.tvMedDetails.setText("修改药材后可查看价格");
            }
        }
        // These listeners are set again on every call, replacing the previous ones.
        binding.tvMedLook.setOnClickListener(v -> {
            // 查看
            LogUtil.logLongError("药柜查看", "recipeList大小=" + recipeList.size());
        });
        binding.tvMedSave.setOnClickListener(v -> {
            // 保存
            if (canSave && from != -2 && from != 5 && from != 17 && from != 18) {
                saveCommonPrescription();
            }
        });
        binding.tvMedImport.setOnClickListener(v -> {
            // 引入
            isCheckCart = true;
            onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
        });
    }
    public int jumpCount = 0;//设置跳转次数


    /**
     * One-shot flag. When set, the next setResultFee restores saved base amounts, then clears it.
     */
    public boolean isDirty = false;
    public boolean isNewYiji = false;

    public boolean isEtfangji = false;
    public boolean couponUsable = true;//喜帖券是否可用
    public int isPrompt = 0;
    public JSONObject couponInfo;

    /**
     * Latest request number. Coupon responses with a lower order id are ignored.
     */
    public long requestNum = 0L;

    /**
     * 设置费用明细，并校正可填写的医技费
     */
    private void setResultFee(OutlayBean outlayBean) {
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyV4 = viewModel.getTechnologyLiveData().getValue();
        // isWrite is reset before the technology check, so an early return leaves the fee not
        // editable.
        binding.setIsWrite(0);
        // Without technology data nothing is rebuilt and the totals are not recalculated.
        if (technologyV4 == null) {
            MyToastUtil.show("剂型出错了");
            return;
        }
        // A null or empty base list falls through to a single placeholder drug-fee row. In that
        // case the extra and "other" adapters keep their old data.
        if (outlayBean != null && outlayBean.getBase() != null && outlayBean.getBase().size() > 0) {
            this.outlayBean = outlayBean;
            LogUtil.logLongError(tag, "setResultFee1==inCount=" + jumpCount);
            LogUtil.logLongError(tag, "医技setResultFee=isNewYiji=" + isNewYiji);
            LogUtil.logLongError(tag, "医技setResultFee=size=" + outlayBean.getBase().size());
            if (outlayAdapter != null) {
                LogUtil.logLongError(tag, "医技setResultFee=getItemCount=" + outlayAdapter.getItemCount());
            }


            ArrayList<OutlayBean.FeeBean> oth = this.outlayBean.getOther();

            // Changing the medical-technology item clears base[1] and every "other" fee so they
            // are filled again below. Otherwise base[1] keeps the value currently shown in the
            // adapter, which is only possible once the adapter holds at least two rows.
            if (isNewYiji) {
                //如果是修改医技、重新设置费用明细
                ArrayList<OutlayBean.FeeBean> base = this.outlayBean.getBase();
                if (base.size() > 1) {
                    base.get(1).setResultFee(null);

                    LogUtil.logLongError(tag, "setResultFee2==null");
                }

                for (OutlayBean.FeeBean feeBean : oth) {
                    feeBean.setResultFee(null);
                    LogUtil.logLongError(tag, "setResultFee1==" + feeBean.toString());
                }

            } else {
                //不是改医技、重新设置费用明细
                ArrayList<OutlayBean.FeeBean> base = this.outlayBean.getBase();
                if (base.size() > 1) {
                    if (outlayAdapter != null) {
                        if (outlayAdapter.getItemCount() >= 2) {
                            OutlayBean.FeeBean secondBaseFee = outlayAdapter.getItem(1);
                            LogUtil.logLongError(tag, "医技setResultFee000==" + secondBaseFee.getResultFee());
                            base.get(1).setResultFee(secondBaseFee.getResultFee());
                            resultFee = secondBaseFee.getResultFee();
                        }
                    }

                }
            }


            if (outlayBean.getBase().size() >= 2) {
                OutlayBean.FeeBean baseFee = outlayBean.getBase().get(1);
                if (editRecordBean != null) {
                    if (editRecordBean.getOutlayJsonArray() != null) {
                        // isDirty is a one-shot flag. It is cleared before the loop, so saved base
                        // amounts are restored only on the first call after it is set.
                        if (isDirty) {
                            isDirty = false;
                            // Saved outlay entries may be fastjson JSONObjects holding "key" and
                            // "amount", or Gson LinkedTreeMaps whose map keys are fee keys. The
                            // break stops the whole scan at the first JSONObject match, while map
                            // matches do not stop it, so a later match overwrites an earlier one.
                            for (Object o : editRecordBean.getOutlayJsonArray()) {
                                if (o instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) o;
                                    if (baseFee.getKey().equals(jsonObject.getString("key"))) {
                                        String aa = jsonObject.getString("amount");

                                        LogUtil.logLongError(tag, "setResultFee3==" + aa);
                                        if (!TextUtils.isEmpty(aa)) {
                                            // Multiplying by 1 at scale 2 makes the restored
                                            // amount carry two decimal places.
                                            aa = BigDecimalUtils.multiplyScaled(aa, "1", 2);
                                        }
                                        baseFee.setResultFee(aa);

                                        LogUtil.logLongError(tag, "setResultFee3_2==" + aa);
                                        break;
                                    }
                                }

                                if (o instanceof LinkedTreeMap) {
                                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                                    Set set = linkedTreeMap.entrySet();
                                    for (Object o1 : set) {
                                        if (o1 instanceof Map.Entry) {
                                            Map.Entry entry = (Map.Entry) o1;
                                            if (baseFee.getKey().equals(entry.getKey().toString())) {
                                                baseFee.setResultFee(entry.getValue().toString());
                                                LogUtil.logLongError(tag, "setResultFee4==" + entry.getValue().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (outlayBean.getBase() == null) {
                LogUtil.logLongError(tag, "明细基础" + "=getBase==null");
            } else {
                LogUtil.logLongError(tag, "明细基础" + "=" + outlayBean.getBase().size());
            }

            for (OutlayBean.FeeBean feeBean : outlayBean.getBase()) {
                LogUtil.logLongError(tag, "子项详情0：" + feeBean);
                //is_write = 1，则可填写
                if (feeBean.getIs_write() == 1) {
                    resultFee = feeBean.getResultFee();

                    List<FeeIntBean> mdata = calculateFeeList();

                    // After sorting, the last entry is taken as the maximum.
                    Collections.sort(mdata);

                    for (FeeIntBean a1 : mdata) {
                        LogUtil.logLongError(tag, "子项详情percent=3=：" + a1.percent);
                        LogUtil.logLongError(tag, "子项详情value=3=：" + a1.value);
                    }

                    String herbsAmount;
                    // Discount, herbs amount, dose and percent are read from the adapter as the
                    // previous call left them; they are refreshed from technologyV4 only further
                    // down, after this default has been computed.
                    float proportion_order = this.outlayAdapter.getDiscount();
                    String dose;

                    // Only seed types 1, 11 and 4 multiply by the dose count. All others count as
                    // a single dose.
                    if (technologyV4.seed_type == 1 || technologyV4.seed_type == 11
                            || technologyV4.seed_type == 4) {
                        //根据剂数计算
                        dose = this.outlayAdapter.getDose();
                    } else {
                        dose = "1";
                    }

                    herbsAmount = this.outlayAdapter.getHerbsAmount();


                    //herbsAmount*(100-proportion_order)/100
                    String multiplyBig = BigDecimalUtils.multiply(herbsAmount, String.valueOf(100f - proportion_order));

                    String percent_divide = BigDecimalUtils.divide(multiplyBig, "100", 3);

                    String multiply = BigDecimalUtils.multiplyScaled(percent_divide, dose, 2);
                    String percent = String.valueOf(this.outlayAdapter.getPercent());

                    LogUtil.logLongError(tag, "Service_fee_rate新后台配置医技计算百分比4=" + this.outlayAdapter.getPercent());
                    LogUtil.logLongError(tag, "Proportion_order新后台配置医技计算百分比4=" + this.outlayAdapter.getDiscount());
                    String multiply2 = BigDecimalUtils.multiplyScaled(multiply, percent, 2);

                    LogUtil.logLongError(tag, "子项详情1：" + "herbsAmount=" + herbsAmount);
                    LogUtil.logLongError(tag, "子项详情1：" + "proportion_order=" + proportion_order);
                    LogUtil.logLongError(tag, "子项详情1：" + "dose=" + dose);
                    LogUtil.logLongError(tag, "子项详情1：" + "herbsPrice=" + percent_divide);

                    LogUtil.logLongError(tag, "子项详情1：" + "herbsTotal=" + multiply);

                    LogUtil.logLongError(tag, "子项详情1：" + "percent=" + percent);
                    LogUtil.logLongError(tag, "子项详情1：" + "size1=" + mdata.size());

                    LogUtil.logLongError(tag, "子项详情1：" + "yijiresultFee=" + resultFee);

                    LogUtil.logLongError(tag, "子项详情1：" + "默认医技tempFee=" + multiply2);
                    LogUtil.logLongError(tag, "子项详情1：" + "默认医技isNewYiji=" + isNewYiji);


                    // The field is blanked only when a non-zero default exists. resultFee was
                    // captured before this, so the checks below still see the previous value.
                    if (isNewYiji) {
                        if (!TextUtils.isEmpty(multiply2) && !"0".equals(multiply2)) {
                            feeBean.setResultFee("");
                            LogUtil.logLongError(tag, "setResultFee5==" + multiply2);
                        }
                    }

                    boolean isRest = true;
                    // When this is not a new selection and jsonArray has entries, the first
                    // entry's "amount" becomes the fee and the cap check is skipped.
                    if (!isNewYiji && jsonArray != null && jsonArray.size() > 0) {
                        JSONObject jj = jsonArray.getJSONObject(0);
                        resultFee = jj.getString("amount");
                        LogUtil.logLongError(tag, "医技setResultFee8==" + resultFee);
                        feeBean.setResultFee(resultFee);
                        isRest = false;
                    } else {
                        LogUtil.logLongError(tag, "医技setResultFee8==" + "没有");
                    }

                    // resultFee must be numeric text here, because new BigDecimal throws
                    // NumberFormatException otherwise.
                    if (!TextUtils.isEmpty(resultFee) && isRest) {
                        BigDecimal yiji = new BigDecimal(resultFee);

                        //取最后一个值去比较
                        if (mdata.size() > 0) {
                            FeeIntBean maxFee1 = mdata.get(mdata.size() - 1);
                            int com1 = yiji.compareTo(new BigDecimal(maxFee1.value));

                            LogUtil.logLongError(tag, "子项详情2：" + "yiji=" + yiji.toString());
                            LogUtil.logLongError(tag, "子项详情2：" + "比较maxBig1=" + maxFee1.value);
                            LogUtil.logLongError(tag, "子项详情2：" + "比较com1=" + com1);

                            // An entered fee above the largest allowed value is replaced by the
                            // computed default. If the default is empty or exactly the text "0"
                            // (not "0.00"), the largest entry's toString() is used instead.
                            if (com1 > 0) {//如果手输的医技大于最大值

                                if (!TextUtils.isEmpty(multiply2) && !"0".equals(multiply2)) {
                                    feeBean.setResultFee(multiply2);
                                    LogUtil.logLongError(tag, "setResultFee6==" + multiply2);
                                } else {
                                    feeBean.setResultFee(maxFee1.toString());
                                    LogUtil.logLongError(tag, "setResultFee7==" + maxFee1.toString());
                                }
                            }
                        }
                        resultFee = feeBean.getResultFee();
                        LogUtil.logLongError(tag, "子项详情2：" + "重新设置后的医技=" + feeBean.getResultFee());
                    }
                }

            }
            outlayAdapter.setNewData(outlayBean.getBase());

            if (outlayBean.getBase().size() > 1) {
                // The editable state follows the second base fee. With one fee it stays 0.
                binding.setIsWrite(outlayBean.getBase().get(1).getIs_write());
            }

            LogUtil.logLongError(tag, "医技医技医技1=" + GsonUtils.toJson(outlayBean.getBase()));

            outlayAdapter.setUseHerbsCalc(true);
            outlayAdapter.setDiscount(technologyV4.proportion_order);
            outlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(tag, "比例设置：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(tag, "比例设置：" + "getProportion_order=" + technologyV4.proportion_order);

            ArrayList<OutlayBean.FeeBean> base = outlayBean.getBase();

            // Only fees keyed "basefee" go to the extra adapter.
            ArrayList<OutlayBean.FeeBean> baseFees = new ArrayList<>();
            for (OutlayBean.FeeBean feeBean : base) {
                if ("basefee".equals(feeBean.getKey())) {
                    baseFees.add(feeBean);
                }
            }

            extraOutlayAdapter.setNewData(baseFees);

            LogUtil.logLongError(tag, "医技医技医技2=" + GsonUtils.toJson(baseFees));

            extraOutlayAdapter.setUseHerbsCalc(true);
            extraOutlayAdapter.setDiscount(technologyV4.proportion_order);
            extraOutlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(tag, "比例设置2：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(tag, "比例设置2：" + "getProportion_order=" + technologyV4.proportion_order);

            if (editRecordBean != null) {
                if (editRecordBean.getOutlayJsonArray() != null) {
                    // This runs after the isNewYiji reset and on every call, so saved "other"
                    // amounts always win over the cleared values. Each element is cast straight to
                    // JSONObject, so this loop expects fastjson objects only.
                    for (OutlayBean.FeeBean feeBean : oth) {
                        for (int i = 0; i < editRecordBean.getOutlayJsonArray().size(); i++) {
                            JSONObject jsonObject = (JSONObject) editRecordBean.getOutlayJsonArray().get(i);
                            if (feeBean.getKey().equals(jsonObject.getString("key"))) {
                                feeBean.setResultFee(jsonObject.getString("amount"));
                                LogUtil.logLongError(tag, "setResultFee7==" + jsonObject.getString("amount"));
                                break;
                            }
                        }
                    }
                }
            }

            outlayAdapter2.setNewData(outlayBean.getOther());

            LogUtil.logLongError(tag, "医技医技医技3=" + GsonUtils.toJson(outlayBean.getOther()));

            outlayAdapter2.setDiscount(technologyV4.proportion_order);
            outlayAdapter2.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(tag, "比例设置3：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(tag, "比例设置3：" + "getProportion_order=" + technologyV4.proportion_order);

        } else {
            List<OutlayBean.FeeBean> bean1 = new ArrayList<>();
            OutlayBean.FeeBean feeBean = new OutlayBean.FeeBean();
            feeBean.setName("药费");
            bean1.add(feeBean);

            outlayAdapter.setNewData(bean1);

            LogUtil.logLongError(tag, "医技医技医技4=" + GsonUtils.toJson(bean1));

            outlayAdapter.setUseHerbsCalc(true);
            outlayAdapter.setDiscount(technologyV4.proportion_order);
            outlayAdapter.setPercent(technologyV4.default_service_fee_rate);

            LogUtil.logLongError(tag, "比例设置4：" + "getService_fee_rate=" + technologyV4.default_service_fee_rate);
            LogUtil.logLongError(tag, "比例设置4：" + "getProportion_order=" + technologyV4.proportion_order);

        }

        LogUtil.logLongError(tag, "医技医技医技6=" + GsonUtils.toJson(outlayBean));

        // The record is republished before calculateTheAmount and calculateProcessFee run, so both
        // work on the updated outlay.
        editRecordBean.setOutlay(outlayBean);
        viewModel.getRecordLiveData().setValue(editRecordBean);
        LogUtil.logLongError(tag, "计算金额111===theAmount==7");

        viewModel.calculateTheAmount();
        calculateProcessFee(recipeList, technologyV4);
    }

    private void showArchive(ArchiveBean archivesBean) {
        if (archivesBean != null) {
            this.archiveBean = archivesBean;
            LogUtil.logLongError(tag, "设置就诊人0=" + archiveBean.toString());
            binding.setArchiveB(archivesBean);

            // An age of 0 or less shows blank years. Ages up to 6, including 0, also show months.
            if (archivesBean.getAge() <= 0) {
                binding.tvAgeN.setText("");
            } else {
                binding.tvAgeN.setText("" + archivesBean.getAge());
            }
            if (archivesBean.getAge() <= 6) {
                binding.tvAgeM.setText("" + archivesBean.getDiff_month());
            } else {
                binding.tvAgeM.setText("");
            }
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPatientSex(archivesBean.getSex());
            }
            setSex(archivesBean.getSex());
        }
    }

    private void onTemplateSelected(CommonBottomDialog dialog, List list, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        UsageBean bean = (UsageBean) list.get(position);
        LogUtil.logLongError(tag, "选择了模板" + bean.getContent());
        LogUtil.logLongError(tag, "选择了模板tvOral=" + binding.tvOral.isSelected());
        LogUtil.logLongError(tag, "选择了模板tvExternalUse=" + binding.tvExternalUse.isSelected());
        // Only the content goes into the external-use field, whichever tab is selected.
        binding.etExternalUse.setText(bean.getContent());
    }

    /**
     * Rows are built in list order, so the clicked position indexes the original list.
     */
    private void showUsageDialog(List list) {
        if (list != null) {
            ArrayList data = new ArrayList<>();
            for (UsageBean bean : (List<UsageBean>) list) {
                data.add(new CommonBean(bean.getTitle() + ":" + bean.getContent(), 0));
            }
            CommonBottomDialog bottomDialog = CommonBottomDialog
                    .newInstanceFull(data, Utils.getApp().getString(R.string.str_choose_template), "",
                            -1, Gravity.START);
            bottomDialog.setListener((adapter, view, position) -> {
                onTemplateSelected(bottomDialog, list, adapter, view, position);
            });
            bottomDialog.show(getChildManager(), "usageListDialog");
        }
    }

    private void handleCouponResponse(JSONObject jsonObject) {
        if (viewModel.getOrderIdLiveData() != null) {
            long requestNum1 = viewModel.getOrderIdLiveData().getValue();
            LogUtil.logLongError(tag, "12345请求数requestNum=" + requestNum);
            LogUtil.logLongError(tag, "12345接收数requestNum1=" + requestNum1);
            // A coupon response is dropped if its order-id value is lower than the latest
            // requestNum, so an older reply cannot overwrite a newer one.
            if (requestNum1 < requestNum) {
                LogUtil.logLongError(tag, "12345请求跳过");
                return;
            }
        } else {
            LogUtil.logLongError(tag, "12345请求数requestNum=null");
        }

        // When the response lacks prompt or is_prompt, the values from an earlier response are
        // kept.
        if (jsonObject.containsKey("prompt")) {
            //提示语
            prompt = jsonObject.getString("prompt");
        }
        if (jsonObject.containsKey("is_prompt")) {
            isPrompt = jsonObject.getIntValue("is_prompt");
        }

        // The "usable" array must be present. Its size decides both the coupon text and
        // couponUsable.
        JSONArray use = jsonObject.getJSONArray("usable");
        binding.tvCouponTips.setText("");
        if (use.size() > 0) {

            couponUsable = true;
            binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));

            String str = Utils.getApp().getString(R.string.str_can_use_coupon, String.valueOf(use.size()));

            binding.tvCouponAmount.setText(str);
            LogUtil.logLongError("万恶的优惠券", "可用2");
            binding.tvCoupon1.setVisibility(View.VISIBLE);
            binding.tvCoupon1.setText(str);
            binding.tvCoupon0.setVisibility(View.GONE);
        } else {

            binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);

            couponUsable = false;
            LogUtil.logLongError("万恶的优惠券", "无可用2");
            binding.tvCoupon1.setVisibility(View.GONE);
            binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
            binding.tvCoupon0.setText(R.string.str_coupon_no);
            binding.tvCoupon0.setVisibility(View.VISIBLE);
        }

        // couponInfo is stored only after the UI is updated. The recalculation clicks stay inert
        // until this point.
        couponInfo = jsonObject;
        LogUtil.logLongError(tag, "计算金额111===theAmount==8");
        viewModel.calculateTheAmount();
        refreshCouponState();
        submitOrder();
    }

    private void onOtherAmountClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_amount) {
            LogUtil.logLongError(tag, "点击333");
            openCourseManagement(outlayAdapter2);
        }
    }

    private void onOtherFeeItemClick(BaseQuickAdapter adapter, View view, int position) {
        OutlayBean.FeeBean feeBean = outlayAdapter2.getItem(position);
        if (feeBean == null) {
            return;
        }
        // Only writable fees open the course management screen.
        if (feeBean.getIs_write() != 1) {
            return;
        }
        LogUtil.logLongError(tag, "点击444");
        openCourseManagement(outlayAdapter2);
    }

    private void setUseTime(String s, int size) {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        // A null or empty value is stored as "". Anything else is trimmed.
        String useTime = TextUtils.isEmpty(s) ? "" : s.trim();
        editOtherBean.setUseTime(useTime);
        viewModel.getOtherLiveData().setValue(editOtherBean);
    }

    private void onCouponRecalcClick(View view) {
        // The chooser opens only after a coupon response has arrived and reported usable coupons.
        if (couponInfo != null) {
            if (couponUsable) {
                openCouponChooser();
            }
        }
    }

    private void onUsableRecalcClick(View view) {
        if (couponInfo != null) {
            if (couponUsable) {
                openCouponChooser();
            }
        }
    }

    /**
     * Oral and external use are exclusive. Each selection flips both tabs and both panels, then
     * refreshes freight.
     */
    private void selectOral(View view) {
        binding.tvOral.setSelected(true);
        binding.tvExternalUse.setSelected(false);
        binding.llOral.setVisibility(View.VISIBLE);
        binding.llExternalUse.setVisibility(View.GONE);
        binding.tvJuti.setVisibility(View.VISIBLE);
        viewModel.updateOralUsage(true);
        fillEditOtherBean();
    }

    private void selectExternalUse(View view) {
        binding.tvExternalUse.setSelected(true);
        binding.tvOral.setSelected(false);
        binding.llOral.setVisibility(View.GONE);
        binding.llExternalUse.setVisibility(View.VISIBLE);
        binding.tvJuti.setVisibility(View.GONE);
        viewModel.updateOralUsage(false);
        fillEditOtherBean();
    }

    private void onWriteYes(View view) {
        viewModel.updateSecret(true);
        setSecretTabSelected(true);
    }

    private void onWriteNo(View view) {
        viewModel.updateSecret(false);
        setSecretTabSelected(false);
    }

    private void onLeaveConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        selectDecoctOneself2();
    }

    private void onKeepEditing(CommonDialog dialog, View view) {
        dialog.dismiss();
        showWarehouseDialog(false);
    }

    private void onExitConfirm(CommonDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
    public int draftMode;
    public int selectIndex;
    /**
     * Counts poster-preview launches. The draft import is only offered while this is still 0.
     */
    public int inCount = 0;
    public String packagingText = "";
    public String excipientText = "";
    public boolean packExciSelected = false;
    public boolean isFromPatientList = false;
    public int counts = 0;
    public boolean excipientSelected = false;
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeights = new ArrayList<>();
    public int herbsSortType = 0;
    public boolean canShowImport = true;
    public boolean importDialogShowing = false;
    public boolean canSaveCg = false;


    /**
     * Receives the number string picked in a bottom dialog, with trailing zeros already trimmed.
     */
    public interface NumberDialogListener {
        void onNumberSelected(String selectedNumber);
    }

    private void onExcipientSelected(CommonBottomDialog dialog, WarehouseListBean.TechnologyV4Bean bean, ArrayList list,
            WarehouseListBean.PowderUsageConfigBean packingBean, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        int seedType = bean.seed_type;
        // Only seed types 2 and 13 change the excipient. Any other type leaves the texts alone but
        // still saves the draft.
        if (seedType == 2) {
            value.setExcipientStr(excipientText = (String) list.get(position));
            binding.tvExcipient.setText(excipientText);
            // Takes the first selected packaging label. If none is selected, packagingText keeps
            // its earlier value.
            for (int index = 0; index < binding.llPackaging.getChildCount(); index++) {
                View childAt = binding.llPackaging.getChildAt(index);
                if (childAt.findViewById(R.id.tv_lab).isSelected()) {
                    packagingText = ((TextView) binding.llPackaging.getChildAt(index).findViewById(R.id.tv_lab))
                            .getText().toString();
                    break;
                }
            }
            excipientSelected = true;
        } else if (seedType == 13) {
            String s = excipientText = (String) list.get(position);
            binding.tvExcipient.setText(s);
            if (value.packExciBean != null) {
                // keep only the packing child that matches the chosen excipient
                ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                // With no packingBean the children become an empty list, which clears any earlier
                // packing choice.
                if (packingBean != null) {
                    for (WarehouseListBean.PowderUsageConfigBean child : packingBean.children) {
                        // Keeps at most the first child whose name matches the chosen excipient.
                        if (child.name.equals(excipientText)) {
                            children.add(child);
                            break;
                        }
                    }
                }
                value.packExciBean.children = children;
            }
            for (int index = 0; index < binding.llPackaging.getChildCount(); index++) {
                View childAt = binding.llPackaging.getChildAt(index);
                if (childAt.findViewById(R.id.tv_lab).isSelected()) {
                    packagingText = ((TextView) binding.llPackaging.getChildAt(index).findViewById(R.id.tv_lab))
                            .getText().toString();
                    break;
                }
            }
            packExciSelected = true;
        }
        LogUtil.logLongError(tag, "saveToDataBase=7");
        saveDraftIfNeeded();
    }

    private void onFreightSureClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        submitToConflictCheck();
    }

    /**
     * Restore runs before dismiss because the dismiss listener clears importDialogShowing, so the
     * flag stays true for the whole restore.
     */
    private void onImportSureClick(CommonDialog dialog, View view) {
        restoreDraftPrescription();
        dialog.dismiss();
    }

    private void onImportCancelClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Passing true commits the removal at once, so the contains check logged below already
        // reads false and a later checkShowImportDialog finds no draft.
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean" + userId, true);
        LogUtil.logLongError("草稿箱-取消导入=",
                "isContains=" + SPUtils.getInstance("DraftPrescription").contains("DraftPrescriptionBean" + userId));
    }

    /**
     * Same as onNumberItemClick, but refills the other bean from the views before the draft is saved, so the
     * saved draft reflects the new number.
     */
    private void onNumberItemClickWithRefresh(ArrayList list, TextView textView, CommonBottomDialog dialog,
            NumberDialogListener listener, BaseQuickAdapter adapter, View view, int position) {
        String s = (String) list.get(position);
        textView.setText(s);
        dialog.dismiss();
        if (listener != null) {
            listener.onNumberSelected(s);
        }
        fillEditOtherBean();
        LogUtil.logLongError(tag, "saveToDataBase=10");
        saveDraftIfNeeded();
    }

    private void onNumberItemClick(ArrayList list, TextView textView, CommonBottomDialog dialog,
            NumberDialogListener listener, BaseQuickAdapter adapter, View view, int position) {
        String s = (String) list.get(position);
        textView.setText(s);
        dialog.dismiss();
        if (listener != null) {
            listener.onNumberSelected(s);
        }
        LogUtil.logLongError(tag, "saveToDataBase=11");
        saveDraftIfNeeded();
    }

    private void onEditHerbsClick(CommonDialog dialog, View view) {
        LogUtil.logLongError(tag, "网络慢1isAddMedicine=" + hasAddedToCart);
        // If the cart add has not finished, the dialog stays open and one retry runs after 2000 ms
        // on this thread's looper. It submits only if the flag has turned true by then, and
        // nothing tries again after that.
        if (!hasAddedToCart) {
            MyToastUtil.show("网络慢，请稍后");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasAddedToCart) {
                        submitTechnology();
                    }
                }
            }, 2000L);
            return;
        }
        dialog.dismiss();
        LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=4");
        submitTechnology();
    }

    private void onPreviewClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        if (herbsSortType == 0) {
            WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
            if (technologyV4Bean == null) {
                return;
            }
            int seedType = technologyV4Bean.seed_type;
            String quantity = binding.etQuantity.getText().toString();
            // An empty quantity is sent to the preview as "1".
            String previewQuantity = TextUtils.isEmpty(quantity) ? "1" : quantity;
            String caseName = binding.etRecipeName.getText().toString();
            String effect = binding.etEffect.getText().toString();
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            // The preview gets "0" as the price when there is no other-bean yet.
            String salePrice = otherBean != null ? otherBean.getTotalAmount() : "0";
            Intent intent = new Intent(getContext(), PreviewPosterActivity.class);
            intent.putExtra("seed_type", seedType);
            intent.putExtra("name", caseName);
            intent.putExtra("effect", effect);
            intent.putExtra("sale_price", salePrice);
            intent.putExtra("quantity", previewQuantity);
            // Counted before the preview opens, so that on return checkShowImportDialog no longer
            // offers the draft import.
            inCount++;
            startActivity(intent);
        } else {
            // Any sort type other than 0 skips the preview and re-signs with SignEvent(0).
            signReSubmit(new SignEvent(0));
        }
    }

    private void onBaseAmountClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_amount) {
            LogUtil.logLongError(tag, "点击111");
            openCourseManagement(outlayAdapter);
        }
    }

    private void onBaseFeeItemClick(BaseQuickAdapter adapter, View view, int position) {
        OutlayBean.FeeBean bean = outlayAdapter.getItem(position);
        // Only fees marked is_write == 1 open course management. A null item is ignored.
        if (bean != null && bean.getIs_write() == 1) {
            LogUtil.logLongError(tag, "点击222");
            openCourseManagement(outlayAdapter);
        }
    }

    /**
     * Only patientMonth is refreshed from the live data. All other fields are written back as
     * loadDraftPrescription returned them.
     */
    public void saveDraftPrescription() {
        if (canSaveDraft()) {
            DraftPrescriptionBean bean = loadDraftPrescription();
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                bean.patientMonth = editOtherBean.getPatientMonth();
            }
            String json = GsonUtils.getGson().toJson(bean);
            LogUtil.logLongError(tag, "患者=草稿箱保存beanDraft=p4" + json);
            SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, json);
        }
    }

    public void showFreightDialog(String s, String s1) {
        CommonDialog dialog = CommonDialog.newInstance(Utils.getApp().getString(R.string.str_warm_tips_freight), s, s1);
        dialog.setButtonTexts(Utils.getApp().getString(R.string.str_warm_tips_btn_l),
                Utils.getApp().getString(R.string.str_warm_tips_btn_r));
        dialog.setSubContentColor(ContextCompat.getColor(activity, R.color.color_ff0000));
        dialog.setTouchOutsideCancelable(false);
        dialog.setOnSureClickListener(view -> onFreightSureClick(dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildManager(), "freightDialogDialog");
        // Any dismissal, whichever button closed it, clears the submitting flag, so the
        // doctor can submit again.
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                MedicationFragmentNew.this.isSubmitting = false;
            }
        });
    }

    /**
     * Child-age tip rule: shown when the years value is 6 or less, or when years are empty but
     * months are given. For example "6" shows it, "7" hides it, and "" with "3" months shows it.
     * The years text must be a plain integer for parseInt.
     */
    public final void updateAgeTips() {
        String an = binding.tvAgeN.getText().toString().trim();
        String am = binding.tvAgeM.getText().toString().trim();
        binding.tvAgeTips.setVisibility(View.GONE);
        //是否为小儿，年减去 可转化为整数
        if (!TextUtils.isEmpty(an)) {
            if (Integer.parseInt(an) <= 6) {
                binding.tvAgeTips.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(am)) {
            //月减去 可转化为整数 直接展示
            binding.tvAgeTips.setVisibility(View.VISIBLE);
        }
    }

    public final synchronized void checkShowImportDialog() {
        // An isCloseCgx value of 1 in the default preferences turns the draft import off entirely.
        if (SPUtils.getInstance().getInt("isCloseCgx", 0) == 1) {
            LogUtil.logLongError(tag, "草稿箱弹窗=showImportCg=后台关闭了功能");
            return;
        }
        int from = this.from;
        // these entry sources never offer to import a draft
        if (from != -2 && from != 5 && from != 17 && from != 18 && from != 2 && from != 3 && from != 4 && from != 7 && from != 8) {
            boolean contains = SPUtils.getInstance("DraftPrescription").contains("DraftPrescriptionBean" + userId);
            LogUtil.logLongError(tag,
                    "草稿箱弹窗showImportFlag=" + canShowImport + "=canSaveCg=" + canSaveCg + "=prescription_type="
                    + prescriptionType + "=isReRrescription=" + isReprescription + "=inCount=" + inCount
                    + "=isContains=" + contains + "=gfExtraInfoHttp=" + gfExtraInfoHttp);
            // The offer needs all of these: not a re-prescription, a stored draft, no earlier
            // offer, canSaveCg set, a prescription type other than 13, and no preview opened yet.
            if (!isReprescription && contains && canShowImport && canSaveCg && prescriptionType != 13 && inCount == 0) {
                showImportDialog();
            }
            // Marked as checked for every allowed source, whether or not the dialog appeared.
            isCheckShowImportDialog = true;
            return;
        }
        LogUtil.logLongError(tag, "草稿箱弹窗=showImportCg=不符合from=" + this.from);
    }

    /**
     * Focus is removed from both the text views and their row containers so no tap can edit them.
     * The texts are greyed out. This does nothing while binding is null.
     */
    public final void setArchiveReadOnly() {
        if (binding != null) {
            binding.tvReplace.setVisibility(View.GONE);
            binding.tvName.setFocusable(false);
            binding.tvName.setFocusableInTouchMode(false);
            binding.tvAgeN.setFocusable(false);
            binding.tvAgeN.setFocusableInTouchMode(false);
            binding.tvSex.setFocusable(false);
            binding.tvSex.setFocusableInTouchMode(false);
            binding.rlAgeN.setFocusable(false);
            binding.rlAgeN.setFocusableInTouchMode(false);
            binding.rlAgeM.setFocusable(false);
            binding.rlAgeM.setFocusableInTouchMode(false);
            binding.tvAgeM.setFocusable(false);
            binding.tvAgeM.setFocusableInTouchMode(false);
            TextView tvName = binding.tvName;
            Context context = getContext();
            int color999999 = R.color.color_999999;
            tvName.setTextColor(ContextCompat.getColor(context, color999999));
            binding.tvAgeN.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvSex.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeM.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeNt.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeMt.setTextColor(ContextCompat.getColor(getContext(), color999999));
            LogUtil.logLongError(tag, "setArchiveNoModify=from=" + from);
        }
    }

    public final synchronized void showImportDialog() {
        if (activity != null && !activity.isFinishing()) {
            if (!canShowImport) {
                LogUtil.logLongError(tag, "草稿箱重复弹了");
                return;
            }
            // Cleared before any outcome, so later calls return early while it stays false, even
            // when the draft turns out empty below.
            canShowImport = false;
            boolean canShow = true;
            importDialogShowing = true;
            // In draft mode -1 the draft is restored directly, without asking.
            if (draftMode == -1) {
                restoreDraftPrescription();
                importDialogShowing = false;
            } else {
                DraftPrescriptionBean bean = loadDraftPrescription();
                // A draft with no diagnosis, detail, name, age or month and no positive sex value
                // counts as empty and is not offered.
                if (TextUtils.isEmpty(bean.diagnosis) && TextUtils.isEmpty(bean.diagnosisDetails)
                        && TextUtils.isEmpty(bean.patientName) && TextUtils.isEmpty(bean.patientAge)
                        && TextUtils.isEmpty(bean.patientMonth) && bean.patientSex <= 0) {
                    canShow = false;
                }
                LogUtil.logLongError(tag, "草稿箱没有诊断内容=不弹=canShow=" + canShow);
                if (!canShow) {
                    importDialogShowing = false;
                    return;
                }
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                        getString(R.string.str_herbs_import_tips));
                dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_sure_import));
                dialog.setOnSureClickListener(view -> onImportSureClick(dialog, view));
                dialog.setOnCancelClickListener(view -> onImportCancelClick(dialog, view));
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        MedicationFragmentNew.this.importDialogShowing = false;
                    }
                });
                dialog.show(getChildFragmentManager(), "importDialog");
            }
        }
    }

    public void setCanSaveCg(boolean canSaveCg) {
        LogUtil.logLongError(tag, "标记了canSaveCg=" + canSaveCg);
        // gfExtraInfoHttp becomes true whatever value is passed.
        this.canSaveCg = canSaveCg;
        gfExtraInfoHttp = true;
    }

    public final void showSelectFuDialog(ArrayList<WarehouseListBean.PowderUsageConfigBean> fuOptions,
            ArrayList<WarehouseListBean.PowderUsageConfigBean> fuList) {
        SelectFuDialog dialog = SelectFuDialog.newInstance("请选择辅料", fuOptions, fuList, extraItemWeights);
        dialog.setOnChoiceClickListener(new SelectFuDialog.OnChoiceClickListener() {
            @Override
            public void onChoice(WarehouseListBean.PowderUsageConfigBean bean,
                    PrescriptionConfigBean.ExtraItemWeightBean fuNum) {
                // A null fuNum also clears the weight, so the weight never outlives its amount.
                bean.fuNum = fuNum;
                if (fuNum != null) {
                    bean.weight = String.valueOf(fuNum.value);
                } else {
                    bean.weight = null;
                }
                // The caller's fuList is changed in place and keeps the new entry.
                fuList.add(bean);
                if (MedicationFragmentNew.this.powderUsageConfig != null) {
                    // A new list is used, so later changes to fuList do not reach the packing
                    // children.
                    MedicationFragmentNew.this.powderUsageConfig.children = new ArrayList<>();
                    MedicationFragmentNew.this.powderUsageConfig.children.addAll(fuList);
                } else {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag,
                            "选择的辅料=klypgPacking=null");
                }
                // the last chosen powder usage entry
                int checkedPosition = -1;
                for (int index = 0; index < MedicationFragmentNew.this.powderUsageList.size(); index++) {
                    if (MedicationFragmentNew.this.powderUsageList.get(index).isChoice) {
                        checkedPosition = index;
                    }
                }
                LogUtil.logLongError(MedicationFragmentNew.this.tag,
                        "选择的辅料=cP=" + checkedPosition);
                LogUtil.logLongError(MedicationFragmentNew.this.tag,
                        "选择的辅料=fuList-size=" + fuList.size());
                // When a powder usage is chosen, the packing is rebuilt from that entry with a
                // copy of fuList as its children, replacing the one filled above.
                if (checkedPosition >= 0) {
                    WarehouseListBean.PowderUsageConfigBean checked = MedicationFragmentNew.this.powderUsageList.get(checkedPosition);
                    WarehouseListBean.PowderUsageConfigBean packing = new WarehouseListBean.PowderUsageConfigBean();
                    packing.id = checked.id;
                    packing.value = checked.value;
                    packing.name = checked.name;
                    packing.parent_id = checked.parent_id;
                    packing.extra_config = checked.extra_config;
                    (packing.children = new ArrayList<>()).addAll(fuList);
                    MedicationFragmentNew.this.powderUsageConfig = packing;
                }
                MedicationFragmentNew.this.hasPackExci = true;
                MedicationFragmentNew.this.fuTagAdapter.notifyDataChanged();
                if (fuList.size() == 0) {
                    MedicationFragmentNew.this.binding.tvKlypgAddFu
                            .setText("添加辅料");
                } else {
                    MedicationFragmentNew.this.binding.tvKlypgAddFu
                            .setText("继续添加");
                }
                // The extra info is requested again after every choice, so the figures follow the
                // new excipient list.
                MedicationFragmentNew.this.submitPrescription();
                LogUtil.logLongError(MedicationFragmentNew.this.tag, "getGfExtraInfo=4");
            }
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getChildFragmentManager(), "selectFuDialog");
        }
    }

    public void applyIntentArgs(String type, int from, int visitId, String imagesBeanUrl) {
        this.type = type;
        this.from = from;
        this.visitId = visitId;
        this.imagesBeanUrl = imagesBeanUrl;
        LogUtil.logLongError(tag, "草稿4");
        LogUtil.logLongError(tag, "from=" + from);
        // Source 2 is a follow-up visit, so the patient fields are locked. This has no effect if
        // the view has not been bound yet.
        if (from == 2) {
            setArchiveReadOnly();  //复诊只读
        }

        // The source, the prescription type and the visit id reach the other-bean only when the
        // view model, its live data and its value all exist. Otherwise the gap is only logged.
        if (viewModel != null) {
            LiveData<EditOtherBean> otherLiveData = viewModel.getOtherLiveData();
            if (otherLiveData != null) {
                EditOtherBean b = otherLiveData.getValue();
                if (b != null) {
                    b.setFrom(from);
                    b.setPrescription_type(prescriptionType);
                    b.setVisit_id(visitId);
                } else {
                    LogUtil.logLongError(tag, "NewIntent=editOtherBean==null");
                }

                LogUtil.logLongError(tag, "from2=" + from);
            } else {
                LogUtil.logLongError(tag, "NewIntent=editOtherBeanLiveData==null");
            }
        } else {
            LogUtil.logLongError(tag, "NewIntent=viewModel==null");
        }
    }

    public int mFrom = 0;
    public boolean isEditable = false;
    public boolean detailExpanded = true;
    public String gaofangWeight;

    /**
     * 药味_药品  展示模式
     */
    public int medicinalDisplayMode = 0;

    /**
     * Amounts are kept as text and must be parsed before arithmetic.
     */
    public String baseWeight = "0";
    public String discountAmount2 = "0";
    public List<String> stringList = new ArrayList<>();

    // 设置代煎服务费
    @SuppressLint("SetTextI18n")
    public final void updateCartSummary() {
        // Callers may run after the view is torn down. All later steps touch binding, so it bails
        // out first.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费Binding==null");
            return;
        }

        WarehouseListBean.TechnologyV4Bean technologyItem = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

        if (technologyItem == null || warehouseBean == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费technologyItem==null");
            return;
        }
        LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getSeed_type=" + technologyItem.seed_type);


        //原始数据
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        if (editRecordBean == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费editRecordBean==null");
            return;
        }
        String equantity = binding.etQuantity.getText().toString();

        // Only seed_type 4 carries a decocting service fee. Every other type shows and stores "0".
        if (technologyItem.seed_type == 4) {
            //计算服务费
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getService_fee=" + warehouseBean.service_fee);
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getQuantity=" + editRecordBean.getQuantity());
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0equantity=" + equantity);
            binding.tvHerbsCity.setText("配送地区：" + provinceName);
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            if (otherBean != null) {
                otherBean.setPrescription_decocting_province_id(provinceId);
            }
            ArrayList<WarehouseListBean.DecoctingSpecConfigBean> decoctingSpecConfigBeans = warehouseBean.decocting_spec_config;
            // Fee = quantity × service_fee at scale 2. Quantity 7 and fee 3.5 give 24.50. An empty
            // quantity field counts as "0".
            String serviceAmount = BigDecimalUtils.multiplyScaled(TextUtils.isEmpty(equantity) ? "0" : equantity, warehouseBean.service_fee, 2);
            decoctingSpecAdapter.setNewData(decoctingSpecConfigBeans);
            // The listener is replaced on every call and captures this call's list, which is the
            // same list just given to the adapter, so click positions line up. It keeps exactly
            // one spec marked is_default = 1.
            decoctingSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (WarehouseListBean.DecoctingSpecConfigBean bean : decoctingSpecConfigBeans) {
                        bean.is_default = 0;
                    }
                    decoctingSpecConfigBeans.get(position).is_default = 1;
                    decoctingSpecAdapter.notifyDataSetChanged();
                }
            });

            // The fee is shown and stored only while tvDecoctOthers is selected. Otherwise the
            // stored amount is reset to "0", so deselecting clears the old fee.
            if (binding.tvDecoctOthers.isSelected()) {
                binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
                binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb) + serviceAmount);
                if (otherBean != null) {
                    otherBean.setDecoctingAmount(serviceAmount);
                    LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=" + serviceAmount);
                }
            } else {
                binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
                if (otherBean != null) {
                    otherBean.setDecoctingAmount("0");
                    LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=0");
                }
            }

        } else {
            //非代煎时服务费为0
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
            binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
            binding.rlServiceAmountDecoct.setVisibility(View.GONE);
            if (otherBean != null) {
                otherBean.setDecoctingAmount("0");
                LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=0");
            }
        }
    }

    //展开收起
    public final void updateCollapseView() {
        if (detailExpanded) {
            // 展开状态
            binding.tvCollapseZong.setText(Utils.getApp().getString(R.string.str_collapse));
            binding.llMingxi.setVisibility(View.VISIBLE);
        } else {
            // 收起状态
            binding.tvCollapseZong.setText(Utils.getApp().getString(R.string.str_see_detail));
            binding.llMingxi.setVisibility(View.GONE);
        }
    }

    // 设置就诊人档案，再交给 applyIntentArgs 处理其余参数
    public void applyArchive(String key1, int id, int medicinalId, String type, ArchiveBean archiveBean) {
        if (archiveBean != null) {
            LogUtil.logLongError(tag, "archiveBean有东西");
            LogUtil.logLongError(tag, archiveBean.toString());
            LogUtil.logLongError(tag, "设置就诊人5" + archiveBean.getName());
            // Non-positive age and month difference are both normalised to -1 before the archive
            // is published.
            if (archiveBean.getAge() <= 0) {
                archiveBean.setAge(-1);
            }
            if (archiveBean.getDiff_month() <= 0) {
                archiveBean.setDiff_month(-1);
            }
            if(viewModel!=null){
                viewModel.getArchiveLiveData().setValue(archiveBean);
            }
        } else {
            LogUtil.logLongError(tag, "archiveBean没东西");
        }
        // This runs whether or not an archive was supplied.
        applyIntentArgs(key1, id, medicinalId, type);
    }

    /**
     * 按膏方每日次数与每次用量计算服用天数
     */
    public final void updateDayUse() {
        LogUtil.logLongError(tag, "用法gaofangWeight=" + gaofangWeight);
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        if (viewModel == null) {
            LogUtil.logLongError(tag, "用法mViewModel=null");

            return;
        }
        if (editOtherBean == null) {
            LogUtil.logLongError(tag, "用法editOtherBean=null");
            return;
        }
        if (editOtherBean.weight_array == null) {
            LogUtil.logLongError(tag, "用法weight_array=null");
            return;
        }

        //配方-g数
        String weightz = baseWeight;
        //加减倍
        if (!TextUtils.isEmpty(discountAmount2)) {
            // A non-empty discountAmount2 makes the weight (base + discount) / 2 at scale 2. With
            // the default "0", base 300 becomes 150.00, and base 300 with 100 becomes 200.00.
            weightz = BigDecimalUtils.divide(BigDecimalUtils.add(baseWeight, discountAmount2), "2", 2);
        }
        String mul1 = BigDecimalUtils.multiply(editOtherBean.getTimesCountGaoFang(), editOtherBean.getDayCountGaoFang());

        // Days = weight / (times × count), to a whole number. Weight 300 with 3 × 10 gives 10.
        String dayZ = BigDecimalUtils.divideWithRounding(weightz, mul1, 0, true);
        LogUtil.logLongError(tag, "setDayUseNew用法getTimesCountGaoFang=" + editOtherBean.getTimesCountGaoFang());
        LogUtil.logLongError(tag, "setDayUseNew用法getDayCountGaoFang=" + editOtherBean.getDayCountGaoFang());
        LogUtil.logLongError(tag, "setDayUseNew用法weightz=" + weightz);
        LogUtil.logLongError(tag, "setDayUseNew用法mul1=" + mul1);
        LogUtil.logLongError(tag, "setDayUseNew用法dayZ=" + dayZ);
        // The bean and the view are updated together, only while the fragment's activity is alive.
        // If it is finishing, the bean keeps its old day count.
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (!TextUtils.isEmpty(dayZ)) {
                LogUtil.logLongError(tag, "setDayUseNew用法dayZ=设置了");
                editOtherBean.setDayUse(dayZ);
                // Day use and visit time always receive the same value.
                editOtherBean.setVisitTime(dayZ);

                binding.tvDayUse.setText(dayZ);
            }
        } else {
            LogUtil.logLongError(tag, "setDayUseNew用法dayZ=未设置");

        }
    }

    /**
     * 显示代煎付数不足提示
     */
    public final void showInsufficientDialog(int minCount) {
        CommonDialog dialog = CommonDialog.newInstance(Utils.getApp().getString(R.string.str_warm_tips), "代煎" + minCount + "付起煎，当前付数不足");
        dialog.setButtonTexts("", Utils.getApp().getString(R.string.str_i_know_early));
        dialog.setOnSureClickListener(view -> dialog.dismiss());
        dialog.show(getChildManager(), "miniNumberDialog");
    }

    /**
     * 计算总价
     */
    public final String calculatePriceRate(int provinceRate) {
        String res = "0";
        // Null entries are skipped, and an empty list totals "0".
        for (int i = 0; i < recipeList.size(); i++) {
            EditRecordBean.RecipeBean recipe = recipeList.get(i);
            if (recipe == null) {
                continue;
            }
            String weight = BigDecimalUtils.multiply("1", recipe.getWeight());
            //老版本克数不为空时使用老版本克数
            if (!TextUtils.isEmpty(recipe.is_elder_version_weight)) {
                weight = BigDecimalUtils.multiply("1", recipe.is_elder_version_weight);
            }
            LogUtil.logLongError(tag, "单味=medicinal_display_mode=" + medicinalDisplayMode);
            LogUtil.logLongError(tag, "单味=weight=" + weight);
            LogUtil.logLongError(tag, "单味=is_elder_version_weight=" + recipe.is_elder_version_weight);
            res = BigDecimalUtils.add(res, BigDecimalUtils.multiply(recipe.getPrice(), weight));
        }
        // The total is reduced by provinceRate percent at scale 2. A total of 200 with rate 10
        // gives 180.00, and rate 100 gives 0.
        return BigDecimalUtils.divide(BigDecimalUtils.multiply(res, String.valueOf(100 - provinceRate)), "100", 2);
    }

    // 按服用天数计算膏方每日次数
    public final void resetDisplay() {
        LogUtil.logLongError(tag, "用法gaofangWeight=" + gaofangWeight);
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        if (viewModel == null) {
            LogUtil.logLongError(tag, "用法mViewModel=null");

            return;
        }
        if (editOtherBean == null) {
            LogUtil.logLongError(tag, "用法editOtherBean=null");
            return;
        }
        if (editOtherBean.weight_array == null) {
            LogUtil.logLongError(tag, "用法weight_array=null");
            return;
        }
        String weightz = baseWeight;
        if (!TextUtils.isEmpty(discountAmount2)) {
            weightz = BigDecimalUtils.divide(BigDecimalUtils.add(baseWeight, discountAmount2), "2", 2);
        }
        // This is the inverse of updateDayUse: it takes days from tvDayUse and derives times per
        // day.
        String day = binding.tvDayUse.getText().toString();//付数：即天数
        String dGao = "1";
        // Only the exact string "0" is replaced with "1", so the divisor below is not zero for
        // that input.
        day = day.equals("0") ? "1" : day;


        // With no count set, one per day is assumed.
        if (editOtherBean.getDayCountGaoFang() != null) {
            dGao = editOtherBean.getDayCountGaoFang();
        }

        String mul1 = BigDecimalUtils.multiply(day, dGao);
        mul1 = "0".equals(mul1) ? "1" : mul1;

        // Times = weight / (days × count). Weight 300 with 10 days and count 3 gives 10.
        String dayZ = BigDecimalUtils.divideWithRounding(weightz, mul1, 0, true);
        LogUtil.logLongError(tag, "setDayUseNew2用法day=" + day);
        LogUtil.logLongError(tag, "setDayUseNew2用法dGao=" + dGao);
        LogUtil.logLongError(tag, "setDayUseNew2用法dayT=" + mul1);
        LogUtil.logLongError(tag, "setDayUseNew2用法weightz=" + weightz);
        LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=" + dayZ);

        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (!TextUtils.isEmpty(dayZ)) {
                LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=设置了");
                editOtherBean.setTimesCountGaoFang(dayZ);

                binding.etQuantityDayGaofang.setText(dayZ);
            }
        } else {
            LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=为设置");
        }
    }

    // 计算加工服务费与丸剂制作费
    public final void calculateProcessFee(List<EditRecordBean.RecipeBean> arr, WarehouseListBean.TechnologyV4Bean technologyV4Bean) {
        //饮片总克数
        String yinpWeight = "0";
        //按等效比例折算后的总克数
        String gaofWeight = "0";
        // A missing equivalent_mini is written back as 1 on the caller's beans, not only used
        // locally.
        for (EditRecordBean.RecipeBean recipeBean : arr) {
            if (recipeBean.getEquivalent_mini() == null) {
                recipeBean.setEquivalent_mini(new BigDecimal("1"));
            }

            // An empty weight counts as 0 g.
            String gWeight = !TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0";
            BigDecimal equivalentMini = new BigDecimal("1");
            if (recipeBean.getEquivalent_mini() != null) {
                equivalentMini = recipeBean.getEquivalent_mini();
            }

            LogUtil.logLongError("膏方加工服务费gWeight=", gWeight);
            LogUtil.logLongError("膏方加工服务费计算equivalent_mini=", equivalentMini.toString());
            // Equivalent grams = raw grams / equivalent_mini at scale 5, so 30 g at 3 gives
            // 10.00000. The raw sum feeds the pill fee, and the equivalent sum feeds the seed_type
            // 2 fee.
            String ggg = BigDecimalUtils.divide(gWeight, String.valueOf(equivalentMini.toString()), 5);


            yinpWeight = BigDecimalUtils.add(yinpWeight, gWeight);
            gaofWeight = BigDecimalUtils.add(gaofWeight, ggg);
        }
        LogUtil.logLongError("膏方加工服务费yinpWeight=", yinpWeight);
        LogUtil.logLongError("膏方加工服务费gaofWeight=", gaofWeight);

        WarehouseListBean.WarehouseBean value = viewModel.getWarehouseLiveData().getValue();
        // seed_type is read from the parameter, but the fee is written to the LiveData's
        // technology bean. The binding below shows the new value only when both are the same
        // object.
        if (viewModel.getTechnologyLiveData().getValue() != null) {
            WarehouseListBean.TechnologyV4Bean technologyItem = technologyV4Bean;
            if (technologyItem.seed_type == 2) {
                if (technologyItem.process_cost != null) {
                    LogUtil.logLongError("加工服务费1", "" + technologyItem.cost_quantity);
                    LogUtil.logLongError("加工服务费2", technologyItem.process_cost);
                    // The bean's cost_quantity is set to 1 in place, so the division below has a
                    // positive divisor.
                    if (technologyItem.cost_quantity <= 0) {
                        technologyItem.cost_quantity = 1;
                    }
                    // Fee = ceil(grams / cost_quantity) × process_cost. With 250 g, quantity 100
                    // and cost 30, 2.5 rounds up to 3, giving 90.0.
                    String cost1t = BigDecimalUtils.divide(BigDecimalUtils.multiplyScaled(gaofWeight, "1", 2), String.valueOf(technologyItem.cost_quantity), 10);
                    double cost1 = Double.parseDouble(cost1t);
                    double cost2 = Double.parseDouble(technologyItem.process_cost);
                    double cost2t = Math.ceil(cost1) * cost2;
                    LogUtil.logLongError("加工费cost1t=", cost1t);
                    LogUtil.logLongError("加工费cost2t=", cost2t + "");
                    // A non-positive result, for example with zero grams, falls back to one
                    // process_cost as the minimum charge. The value is stored via
                    // String.valueOf(double), for example "90.0".
                    cost2 = cost2t <= 0 ? Double.parseDouble(technologyItem.process_cost) : cost2t;

                    viewModel.getTechnologyLiveData().getValue().totle_quantity = String.valueOf(cost2);

                    LogUtil.logLongError("再次计算加工服务费=", "倍数totle_quantity=" + String.valueOf(cost2));


                }

            }
            int type = technologyItem.seed_type;
            // These types use the tiered fee in the log above: pill_2 covers up to pill_1 grams,
            // and each further pill_3 grams, or part of it, adds pill_4.
            if (type == 5 || type == 6 || type == 7 || type == 8 || type ==9|| type ==13) {

                if (value != null) {
                    String s_pill_1 = value.pill_1;
                    String s_pill_2 = value.pill_2;
                    String s_pill_3 = value.pill_3;
                    String s_pill_4 = value.pill_4;
                    LogUtil.logLongError("M丸丸制作费=", "药材总克数=" + yinpWeight);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_1=" + s_pill_1);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_2=" + s_pill_2);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_3=" + s_pill_3);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_4=" + s_pill_4);
                    LogUtil.logLongError("M丸丸制作费=", "制作费的计算规则=" + s_pill_1 + "g内" + s_pill_2 + "元，每增加" + s_pill_3 + "g,额外收取" + s_pill_4 + "元");
                    // All four tiers must be non-empty. Otherwise nothing is written and the
                    // amount is not recalculated.
                    if (!TextUtils.isEmpty(s_pill_1) && !TextUtils.isEmpty(s_pill_2) && !TextUtils.isEmpty(s_pill_3) && !TextUtils.isEmpty(s_pill_4)) {

                        String wanKe3Jinew = "0";
                        if (!TextUtils.isEmpty(s_pill_2)) {
                            wanKe3Jinew = s_pill_2;
                        }
                        //超出 s_pill_1 克的部分
                        String wanKe1 = BigDecimalUtils.subtract(yinpWeight, s_pill_1);
                        LogUtil.logLongError("M丸丸制作费=", "wanKe1=" + wanKe1);

                        double wanKe1d = Double.parseDouble(wanKe1);
                        // At or under pill_1 grams, only the base fee pill_2 applies.
                        if (wanKe1d <= 0) {
                            //未超限，只收基础费用
                        } else {
                            double sPill3d = Double.parseDouble(s_pill_3);
                            if (sPill3d <= 0) {
                                s_pill_3 = "1";//算每1克
                            }
                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKe1=" + wanKe1);
                            LogUtil.logLongError("M丸丸制作费=", "一算-s_pill_3=" + s_pill_3);
                            // The excess is truncated to whole grams before dividing, and pill_3
                            // must parse as an integer here.
                            int wanKeInt = (int) wanKe1d / Integer.parseInt(s_pill_3);
                            String wanKe2 = String.valueOf(wanKeInt);

                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKeInt=" + wanKeInt);
                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKe2=" + wanKe2);

                            //是否有余数
                            double d = wanKe1d % sPill3d;
                            LogUtil.logLongError("M丸丸制作费=", "wanKe1d=" + wanKe1d);
                            LogUtil.logLongError("M丸丸制作费=", "sPill3d=" + sPill3d);
                            LogUtil.logLongError("M丸丸制作费=", "可以整除吗=" + d);
                            if (d == 0.0) {
                                //这里没有变化
                            } else {
                                wanKe2 = BigDecimalUtils.add(wanKe2, "1");//不能整除时加一
                            }
                            //超出部分的费用
                            String wanKe3 = BigDecimalUtils.multiplyScaled(wanKe2, s_pill_4, 2);


                            LogUtil.logLongError("M丸丸制作费=", "wanKe2=" + wanKe2);
                            LogUtil.logLongError("M丸丸制作费=", "wanKe3=" + wanKe3);
                            // If the excess fee comes to 0, one pill_4 step is charged instead.
                            wanKe3Jinew = Double.parseDouble(wanKe3) > 0 ? wanKe3 : s_pill_4;
                            LogUtil.logLongError("M丸丸制作费=", "wanKe3后=" + wanKe3Jinew);

                            wanKe3Jinew = BigDecimalUtils.add(s_pill_2, wanKe3Jinew);

                        }

                        viewModel.getTechnologyLiveData().getValue().totle_quantity = wanKe3Jinew;
                        LogUtil.logLongError("M丸丸制作费=", "wanKeZong=" + wanKe3Jinew);
                        LogUtil.logLongError(tag, "计算金额111===theAmount==" + 12);
                        // Only the pill path recalculates the amount here. The seed_type 2 path
                        // only stores the fee.
                        viewModel.calculateTheAmount();
                    }

                }
            }
        }
        // The parameter bean is bound so the view reflects any fee written above.
        LogUtil.logLongError("再次计算加工服务费=", "倍数Itemtotle_quantity=" + technologyV4Bean.totle_quantity);
        //设置服务费进去了
        binding.setTechnologyItem(technologyV4Bean);
    }
    public JSONObject jsonObject;
    public List<String> dayUseOptions = new ArrayList<>();

    /**
     * Marks self-decocting and hides both decoction fee rows. The other bean must be non-null. It
     * is written back before calculateTheAmount so the calculation sees the new label.
     */
    public final void selectDecoctOneself() {
        binding.tvDecoctOneself.setSelected(true);
        binding.tvDecoctOthers.setSelected(false);
        binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
        binding.rlServiceAmountDecoct.setVisibility(View.GONE);
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
        viewModel.getOtherLiveData().setValue(editOtherBean);
        LogUtil.logLongError(tag, "计算金额111===theAmount==1");
        viewModel.calculateTheAmount();
    }


    /**
     * jsonObject maps a usage method to a JSON array of number strings. When jsonObject is null or
     * the key is absent, nothing is shown and only a log is written.
     */
    public final void showNumberDialog(TextView textView, String usageMethod, NumberDialogListener listener) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        if (null != jsonObject && jsonObject.containsKey(usageMethod)) {
            List<String> list = GsonUtils.fromJson(jsonObject.getString(usageMethod), type);

            ArrayList<String> formattedList = new ArrayList<>();

            for (String number : list) {
                formattedList.add(StringUtils.trimTrailingZeros(number));
            }

            CommonBottomDialog commonBottomDialog = CommonBottomDialog.fromStrings(formattedList, Utils.getApp().getString(R.string.str_choosing_usage_number));
            // The listener is handed the trimmed list, so a selected value is the trimmed text,
            // not the raw JSON entry.
            commonBottomDialog.setListener((adapter, view, position) -> onNumberItemClickWithRefresh(formattedList, textView, commonBottomDialog, listener, adapter, view, position));
            commonBottomDialog.show(getChildManager(), "numberDialog");
        } else {
            LogUtil.logLongError(tag, "jsonObject不包含" + usageMethod);
        }
    }

    /**
     * Items with an empty weight are skipped. A non-empty is_elder_version_weight replaces an
     * item's weight. Example: "10" plus "5" whose elder weight is "6" gives "16". An empty list
     * returns "0".
     */
    public final String sumRecipeWeight(List<EditRecordBean.RecipeBean> recipeBeans) {

        String weightSum = "0";
        LogUtil.logLongError("计算===", "药材大小=" + recipeBeans.size());

        for (EditRecordBean.RecipeBean recipeBean : recipeBeans) {
            // 检查重量是否为空
            if (!TextUtils.isEmpty(recipeBean.getWeight())) {
                String curWeight = !TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0";
                String elderVWeight = recipeBean.is_elder_version_weight;
                if (!TextUtils.isEmpty(elderVWeight)) {
                    curWeight = elderVWeight;
                }
                weightSum = BigDecimalUtils.add(weightSum, curWeight);
            }
        }
        return weightSum;
    }

    /**
     * Switches to decocting by others only when a warehouse is set and the integer quantity
     * reaches its mini_number. Otherwise it shows a toast or the shortfall dialog.
     */
    public final void validateQuantityAndDecoct() {
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (warehouseBean == null) {
            MyToastUtil.showMessage("没有药房");
            return;
        }

        String quantityStr = binding.etQuantity.getText().toString();
        if (TextUtils.isEmpty(quantityStr)) {
            MyToastUtil.showMessageRes(R.string.str_input_dosage_tips);
            return;
        }

        // This throws NumberFormatException if the field holds anything but an int, including
        // values beyond int range.
        int quantity = Integer.parseInt(quantityStr);
        int minQuantity = warehouseBean.mini_number;

        if (quantity >= minQuantity) {
            binding.tvDecoctOneself.setSelected(false);
            binding.tvDecoctOthers.setSelected(true);
            binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
            binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);

            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
            viewModel.getOtherLiveData().setValue(editOtherBean);

            LogUtil.logLongError(tag, "计算金额111===theAmount==2");
            viewModel.calculateTheAmount();
            // For these from values the amount is not requested, though it was still recalculated
            // above.
            boolean shouldRequestAmount = (from != -2 && from != 5 && from != 17 && from != 18);
            if (shouldRequestAmount) {
                requestAmount();
            } else {
                LogUtil.logLongError(tag, "常用方不判断代煎");
            }
        } else {
            showInsufficientDialog(minQuantity);
        }
    }

    /**
     * Same as showNumberDialog, but the choices come from the caller and selection goes to
     * onBottomItemSelected.
     */
    public final void showUsageNumberDialog(TextView view, List<String> list, NumberDialogListener listener) {
        ArrayList<String> formattedList = new ArrayList<>();
        for (String number : list) {
            formattedList.add(StringUtils.trimTrailingZeros(number));
        }

        CommonBottomDialog commonBottomDialog = CommonBottomDialog.fromStrings(formattedList, Utils.getApp().getString(R.string.str_choosing_usage_number));
        commonBottomDialog.setListener((adapter, view1, position) -> onNumberItemClick(formattedList, view, commonBottomDialog, listener, adapter, view1, position));
        commonBottomDialog.show(getChildManager(), "numberDialog");
    }


    /**
     * 按药房的转换比例计算膏方重量
     *
     * @param recipeData   药方数据
     * @param warehouseBean 仓库数据
     * @return 膏方重量
     */
    public final String calculateConversionRatio(List<EditRecordBean.RecipeBean> recipeData, WarehouseListBean.WarehouseBean warehouseBean) {
        String weightSum = "0";
        for (EditRecordBean.RecipeBean recipeBean : recipeData) {
            String weight = (!TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0");
            BigDecimal equivalentMini = new BigDecimal("1");
            if (recipeBean.getEquivalent_mini() != null) {
                equivalentMini = recipeBean.getEquivalent_mini();
            }
            LogUtil.logLongError(tag, recipeBean.getName() + "转膏方比例equivalent_mini=：" + equivalentMini.toString());
            LogUtil.logLongError(tag, recipeBean.getName() + "转膏方比例weight=：" + weight);
            String result = !TextUtils.isEmpty(weight) ? BigDecimalUtils.divideTwoDecimals(weight, equivalentMini.toString()) : "0";
            weightSum = BigDecimalUtils.add(weightSum, result);
        }
        weightSum = BigDecimalUtils.divide(BigDecimalUtils.multiply(weightSum, warehouseBean.contrast), "100", 2);
        LogUtil.logLongError(tag, "计算转膏方比例getContrast=：" + warehouseBean.contrast);
        LogUtil.logLongError(tag, "计算转膏方比例weightSum2=：" + weightSum);
        return weightSum;
    }


    /**
     * Rebinds the screen for a newly chosen technology. Null is ignored. The record and other
     * beans must already be set, because both are read without checks. selectedTechnology is only
     * read here, so every comparison below sees the value it held before this call.
     */
    @SuppressLint("SetTextI18n")
    public final void bindTechnologyData(ArrayList<EditRecordBean.RecipeBean> recipeData, WarehouseListBean.TechnologyV4Bean technologyV4Bean) {
        if (technologyV4Bean == null) {
            return;
        }

        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
        EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();

        // 设置仓库名称
        if (warehouseBean != null) {
            LogUtil.logLongError(tag, "1列表的药方:" + warehouseBean.warehouse_name);
            recordBean.setWarehouse_name(warehouseBean.warehouse_name);
            recordBean.setWarehouse_id(warehouseBean.id);
            binding.tvHerbsStr.setText(warehouseBean.warehouse_name);
        } else {
            recordBean.setWarehouse_name(null);
            recordBean.setWarehouse_id(0);
        }

        LogUtil.logLongError(tag, "新的Seed_type===2222=:" + technologyV4Bean.seed_type);
        if (selectedTechnology != null) {
            LogUtil.logLongError(tag, "旧的Seed_type===1111=:" + selectedTechnology.seed_type);
        }

        LogUtil.logLongError(tag, "重新请求计算药价明细和医技等");
        outlayAdapter.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        outlayAdapter2.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        extraOutlayAdapter.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        binding.llShuiwan.setVisibility(View.GONE);

        // llShuiwan was hidden above, and only cases 5 to 9 and 13 show it again.
        switch (technologyV4Bean.seed_type) {
            case 1:
            case 11:
                // This reset runs only when switching from a different type. A previous type of 11
                // also counts as different, and the first bind, with no previous type, skips it.
                // An empty quantity field falls back to "7".
                if (selectedTechnology != null && selectedTechnology.seed_type != 1) {
                    String quantityStr = binding.etQuantity.getText().toString();
                    LogUtil.logLongError(tag, "填-付数变化equantity=" + quantityStr);
                    if (TextUtils.isEmpty(quantityStr)) {
                        recordBean.setQuantity("7");
                    } else {
                        recordBean.setQuantity(quantityStr);
                    }
                    LogUtil.logLongError(tag, "填-1=setQuantity=" + recordBean.getQuantity());
                    binding.tvOral.setSelected(true);
                    binding.llOral.setVisibility(View.VISIBLE);
                    binding.tvExternalUse.setSelected(false);
                    binding.llExternalUse.setVisibility(View.GONE);
                    binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
                    binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                    binding.tvDecoctOneself.setSelected(true);
                    binding.tvDecoctOthers.setSelected(false);
                    binding.tvExcipient.setText(null);
                }
                break;
            case 2:
                // This type always uses a quantity of "1". warehouseBean may be null here and is
                // still passed to calculateConversionRatio.
                recordBean.setQuantity("1");
                LogUtil.logLongError(tag, "填-2=setQuantity=");
                if (selectedTechnology == null || selectedTechnology.seed_type != 2) {
                    binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                }
                gaofangWeight = calculateConversionRatio(recipeData, warehouseBean);
                calculateProcessFee(recipeData, technologyV4Bean);
                otherBean.setGaofangWeight(gaofangWeight);
                if (!TextUtils.isEmpty(otherBean.getPacking())) {
                    // Packaging labels are matched to the saved packing by their visible text, so
                    // the label text must equal the stored string.
                    for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                        View childView = binding.llPackaging.getChildAt(i);
                        TextView tvLab = childView.findViewById(R.id.tv_lab);
                        tvLab.setSelected(false);
                        if (tvLab.getText().toString().equals(otherBean.getPacking())) {
                            tvLab.setSelected(true);
                        }
                    }
                }
                if (!TextUtils.isEmpty(otherBean.getExcipientStr())) {
                    binding.tvExcipient.setText(otherBean.getExcipientStr());
                }
                break;
            case 4:
                // Unlike case 1, this reset also runs on the first bind.
                if (selectedTechnology == null || selectedTechnology.seed_type != 4) {
                    String quantityStr = binding.etQuantity.getText().toString();
                    LogUtil.logLongError(tag, "填-付数变化2equantity=" + quantityStr);
                    if (TextUtils.isEmpty(quantityStr)) {
                        recordBean.setQuantity("7");
                    } else {
                        recordBean.setQuantity(quantityStr);
                    }
                    LogUtil.logLongError(tag, "填-3=setQuantity=" + recordBean.getQuantity());
                    binding.tvOral.setSelected(true);
                    binding.tvExternalUse.setSelected(false);
                }
                LogUtil.logLongError(tag, "EditLiveDatav=设置服务费setDaiSeviceFee=2");
                updateCartSummary();
                String decocting = otherBean.getDecocting();
                // 已选代煎时保持代煎，否则改为自煎
                if (!TextUtils.isEmpty(decocting) && decocting.equals(Utils.getApp().getString(R.string.str_decoct_others))) {
                    otherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                    LogUtil.logLongError("setDecocting=", "setDecocting3=");
                    LogUtil.logLongError(tag, "设置代煎1");
                    binding.tvDecoctOneself.setSelected(false);
                    binding.tvDecoctOthers.setSelected(true);
                } else {
                    LogUtil.logLongError("setDecocting=", "setDecocting4=");
                    otherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
                    binding.tvDecoctOneself.setSelected(true);
                    binding.tvDecoctOthers.setSelected(false);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
                // The pill type is restored only for type 8, and the wan dan choice only for type
                // 9.
                if (technologyV4Bean.seed_type == 8 && otherBean.getPillType() != null) {
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View childView = binding.llWanPackaging.getChildAt(i);
                        TextView tvLab = childView.findViewById(R.id.tv_lab);
                        tvLab.setSelected(false);
                        if (tvLab.getText().toString().equals(otherBean.getPillType().name)) {
                            tvLab.setSelected(true);
                            LogUtil.logLongError("浓缩丸类型复填=1=", "name=" + otherBean.getPillType().name);
                        }
                    }
                }
                if (technologyV4Bean.seed_type == 9) {
                    if (otherBean.getWanDan() != null) {
                        for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                            View childView = binding.llWanDan.getChildAt(i);
                            TextView tvLab = childView.findViewById(R.id.tv_lab);
                            tvLab.setSelected(false);
                            if (tvLab.getText().toString().equals(otherBean.getWanDan().name)) {
                                tvLab.setSelected(true);
                            }
                        }
                    }
                }
                LogUtil.logLongError(tag, "填-4=setQuantity=" + recordBean.getQuantity());
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                binding.llGaofang.setVisibility(View.GONE);
                binding.llShuiwan.setVisibility(View.VISIBLE);
                gaofangWeight = calculateConversionRatio(recipeData, warehouseBean);
                calculateProcessFee(recipeData, technologyV4Bean);
                // The total weight is summed from the adapter's current data, not from recipeData.
                String zongWeight = sumRecipeWeight(recipeAdapter.getData());
                LogUtil.logLongError(tag, "zongWeight==" + zongWeight);
                otherBean.zongWeight = zongWeight;
                break;
            default:
                recordBean.setQuantity("1");
                LogUtil.logLongError(tag, "填-5=setQuantity=" + recordBean.getQuantity());
                break;
        }
        LogUtil.logLongError(tag, "填-0=setQuantity=" + recordBean.getQuantity());
        // The beans are published, the draft is saved, and only then is the amount calculated, so
        // the calculation sees this binding.
        viewModel.getRecordLiveData().setValue(recordBean);
        viewModel.getOtherLiveData().setValue(otherBean);
        viewModel.updateHerbsStr();

        binding.setTechnologyItem(technologyV4Bean);

        LogUtil.logLongError(tag, "计算金额111===theAmount==10");

        LogUtil.logLongError(tag, "saveToDataBase=6");
        saveDraftIfNeeded();

        viewModel.calculateTheAmount();
    }

    /**
     * 在诊断输入框下方显示搜索结果列表
     */
    public final void showSearchPopup(List<String> searchResults) {
        this.dayUseOptions.clear();
        this.dayUseOptions.addAll(searchResults);

        View contentView = View.inflate(activity, R.layout.pop_search_list, null);
        ListView listView = contentView.findViewById(R.id.search_list_lv);

        // 更新适配器
        if (arrayAdapter == null) {
            arrayAdapter = new ArrayAdapter<>(activity, R.layout.pop_search_item, dayUseOptions);
            listView.setAdapter(arrayAdapter);
        } else {
            arrayAdapter.notifyDataSetChanged();
        }

        // The popup, its content view and the item listener are created only on the first call.
        // Later calls refresh the list and show the popup again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that outside touches can dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            // The popup is not focusable, so the keyboard and typing stay on the diagnosis field.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "选择：" + dayUseOptions.get(position));
                    // The flag is true only while the chosen entry is written into the field, so
                    // anything watching the field can tell a pick from typing.
                    diagnosisSelecting = true;
                    MedicationFragmentNew.this.binding.etDiagnosis.setText(dayUseOptions.get(position));
                    String temp = MedicationFragmentNew.this.binding.etDiagnosis.getText().toString();
                    if (temp.length() > 0) {
                        MedicationFragmentNew.this.binding.etDiagnosis.setSelection(temp.length());
                    }
                    diagnosisSelecting = false;
                    popupWindow.dismiss();
                }
            });
        }

        // The -5 dp offset lifts the list slightly so that it overlaps the bottom edge of the
        // diagnosis row.
        popupWindow.showAsDropDown(binding.rlDiagnosis, 0, ConvertUtils.dp2px(-5));
    }

    /**
     * Shown as the lower bound in the fluctuation dialog hint. discountAmount is shown as the
     * upper bound.
     */
    public String couponAmount = "0";

    /**
     * Upper bound for the fluctuation value. It is parsed as an integer only when non-empty.
     */
    public String discountAmount = "0";
    /**
     * Extra items chosen for paste packing. The same list object is handed to the EditOtherBean
     * and to fetchExtraInfo.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();

    public boolean stateFlag = false;

    /**
     * 提交处方检查参数
     *
     * @return 有效
     */
    public boolean validateForm() {
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();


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
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.tvName);
            return false;
        }

        if (TextUtils.isEmpty(patientSex)) {
            MyToastUtil.showResTip(R.string.str_patient_sex_empty_tips);
            binding.scrollView.smoothScrollTo(0, 0);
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
            binding.scrollView.smoothScrollTo(0, 0);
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
        boolean disAddtion = DoctorInfoManager.getInstance().getIsAddition() == 1;
        int pharmacy_type = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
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


        WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();

        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        //选择煎法
        if (technologyBean == null) {
            MyToastUtil.showResToast(R.string.str_select_does);
            return false;
        }

        //诊断描述
        if (TextUtils.isEmpty(editRecordBean.getDiagnosis())) {
            MyToastUtil.showResTip(R.string.str_diagnosis_description_tips);
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.etDiagnosis);
            return false;
        }

        if (editRecordBean.getRecipe() == null || editRecordBean.getRecipe().size() == 0) {
            MyToastUtil.showResTip(R.string.str_add_drug_tips);
            binding.scrollView.smoothScrollTo(0, binding.rlEditHerbs.getTop());
            return false;
        }


        if ((editOtherBean.isOral()) && (TextUtils.isEmpty(editOtherBean.getUseTime()))) {
            MyToastUtil.showResTip(R.string.str_select_medication_time_tips);
            LogUtil.logLongError(tag, "医嘱提醒1");
            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
            shakeView(binding.tvUseMedical);
            return false;
        }

        // For these seed types a taking time is required even when the oral flag is off.
        if ((technologyBean.seed_type == 13 || technologyBean.seed_type == 2 || technologyBean.seed_type == 3 || technologyBean.seed_type == 5 || technologyBean.seed_type == 6 || technologyBean.seed_type == 7 || technologyBean.seed_type == 8 || technologyBean.seed_type == 9 || technologyBean.seed_type == 12) && (TextUtils.isEmpty(editOtherBean.getUseTime()))) {
            LogUtil.logLongError(tag, "医嘱提醒2");
            MyToastUtil.showResTip(R.string.str_select_medication_time_tips);
            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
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
            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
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
                    binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                    shakeView(binding.etQuantity);
                    return false;
                }
                // Day and times counts are parsed as doubles, so fractional values such as "0.5"
                // are accepted.
                if (TextUtils.isEmpty(editOtherBean.getDayCount()) || (Double.parseDouble(editOtherBean.getDayCount()) <= 0)) {
                    MyToastUtil.showResTip(R.string.str_input_daily_dosage_tips);
                    binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                    return false;
                }
                if (TextUtils.isEmpty(editOtherBean.getTimesCount()) || (Double.parseDouble(editOtherBean.getTimesCount()) <= 0)) {
                    MyToastUtil.showResTip(R.string.str_input_number_doses_tips);
                    binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());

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
                    binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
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
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }

            String mInputDayGaofang = binding.etQuantityDayGaofang.getText().toString().trim();

            if (TextUtils.isEmpty(mInputDayGaofang)) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }

            String days = binding.tvDayUse.getText().toString().trim();

            if (TextUtils.isEmpty(days)) {
                MyToastUtil.showResTip(R.string.str_input_day_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }


            //每日
            if (TextUtils.isEmpty(editOtherBean.getDayCountGaoFang()) || Integer.parseInt(editOtherBean.getDayCountGaoFang()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }
            //次数
            if (TextUtils.isEmpty(editOtherBean.getTimesCountGaoFang()) || Integer.parseInt(editOtherBean.getTimesCountGaoFang()) < 1) {
                // The times count reuses the daily tip text.
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }

            //预计用多少天
            if (TextUtils.isEmpty(editOtherBean.getDayUse())) {
                MyToastUtil.showResTip(R.string.str_input_proper_drug_times_and_day);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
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
                            binding.scrollView.smoothScrollTo(0, binding.llKlypgRoot.getTop());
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
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }

            if (TextUtils.isEmpty(mInputTimesChengpin) || Integer.parseInt(mInputTimesChengpin) < 1) {
                MyToastUtil.showResTip(R.string.str_input_number_doses_gaofang_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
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
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }

            //每日
            if (TextUtils.isEmpty(editOtherBean.getDayCountShuiWan()) || Integer.parseInt(editOtherBean.getDayCountShuiWan()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }
            //次数
            if (TextUtils.isEmpty(editOtherBean.getTimesCountShuiWan()) || Integer.parseInt(editOtherBean.getTimesCountShuiWan()) < 1) {
                MyToastUtil.showResTip(R.string.str_input_daily_tips);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
                return false;
            }
            //预计用用多少天
            if (TextUtils.isEmpty(editOtherBean.getDayUseShuiWam())) {
                MyToastUtil.showResTip(R.string.str_input_proper_drug_times_and_day);
                binding.scrollView.smoothScrollTo(0, binding.llUseTitle.getTop());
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

    //第一个外层flowLayout
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;

    @SuppressLint({"SetTextI18n", "StringFormatInvalid", "StringFormatMatches"})
    public final void setHerbsData(ArrayList<EditRecordBean.RecipeBean> recipeBeans) {
        LogUtil.logLongError(tag, "DataNew=setHerbsEditDataNew=:");
        recipeAdapter.setMode(medicinalDisplayMode);
        recipeAdapter.setNewData(recipeBeans);
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        LogUtil.logLongError(tag, "DataNew=seed_type=:" + technologyType.seed_type);
        // The adapter has already received the list, so an empty or null list still clears the
        // display before returning.
        if (recipeBeans == null || recipeBeans.size() <= 0) {
            LogUtil.logLongError(tag, "DataNew=type=:没有药材");
            return;
        }
        LogUtil.logLongError(tag, "DataNew=type=:药材" + recipeBeans.size());
        if (binding == null) {
            return;
        }

        switch (technologyType.seed_type) {
            case 1:
            case 11:
                break;
            case 2:
                gaofangWeight = calculateConversionRatio(recipeBeans, warehouseBean);
                calculateProcessFee(recipeBeans, technologyType);
                LogUtil.logLongError(tag, "DataNew=gaofangWeight=:" + gaofangWeight);
                break;
            case 4:
                // A missing warehouse service fee defaults to 1 per dose. For example, quantity 7
                // with service_fee "2" gives an amount of 14.
                String daiSevice = "1";
                if (!TextUtils.isEmpty(warehouseBean.service_fee)) {
                    daiSevice = warehouseBean.service_fee;
                }
                String amount = BigDecimalUtils.multiply(editRecordBean.getQuantity() + "", daiSevice);

                String daiSeviceStr = Utils.getApp().getString(R.string.str_decoct_service_amount_show
                        , (editRecordBean.getQuantity() + ""), daiSevice, amount);
                if (binding != null) {
                    LogUtil.logLongError(tag, "EditLiveDatav=设置服务费setDaiSeviceFee=4");
                    updateCartSummary();
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
                //隐藏服务费选择
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                //高方制作费 不加载
                binding.llGaofang.setVisibility(View.GONE);
                binding.llShuiwan.setVisibility(View.VISIBLE);

                //重量换算系数
                gaofangWeight = calculateConversionRatio(recipeBeans, warehouseBean);
                calculateProcessFee(recipeBeans, technologyType);
                clearSelection();
                break;
            default:
                // Any seed type not listed above is forced to a quantity of one.
                editRecordBean.setQuantity("1");
                LogUtil.logLongError(tag, "填-6=setQuantity=" + editRecordBean.getQuantity());
                break;
        }
        // Each fee adapter is told the technology type only if it has been created.
        if (outlayAdapter != null) {
            outlayAdapter.setTechnologyType(technologyType.seed_type + "");
        }
        if (outlayAdapter2 != null) {
            outlayAdapter2.setTechnologyType(technologyType.seed_type + "");
        }
        if (extraOutlayAdapter != null) {
            extraOutlayAdapter.setTechnologyType(technologyType.seed_type + "");
        }

        // Runs on the current thread's looper 300 ms later, so the day-use options and the total
        // are computed after the adapter and fee setup above. For role 3, submitOrder follows the
        // amount calculation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.logLongError(tag, "用法天设置=setDayUseNew==3");
                updateDayUse();
                LogUtil.logLongError(tag, "计算金额111===theAmount==11");
                viewModel.calculateTheAmount();
                if (DoctorInfoManager.getInstance().getDoctor().getRole()==3) {
                    submitOrder();
                }
            }
        }, 300);
    }

    /**
     * Shows the revisit dialog. On confirm it hands the checkbox state and text to listener2, then
     * hides the keyboard.
     */
    public final void showRevisitDialog(boolean isRevisit, String s, OnSaveDialogListener2 listener2) {
        RevisitDialog dialog = RevisitDialog.newInstance(isRevisit, s);
        dialog.setOnSureClickListener(new RevisitDialog.OnFSureClickListener() {
            @Override
            public void onSure(boolean checked, String s1) {
                listener2.onSaveWithFlag(checked, s1);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(tag, "onDismiss1");
            }
        });
    }
    public void checkAndSubmit() {
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        LogUtil.logLongError("提交isCheckCart=c=", isCheckCart + "=seed_type+" + technologyType.seed_type);
        LogUtil.logLongError("提交isCheckCart=c=", isCheckCart + "=seed_type+" + technologyType.seed_type);
        // Seed type 2 always goes through the remote cart check, even when isCheckCart is false.
        if (isCheckCart || technologyType.seed_type == 2) {
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            String appId = getMyAppId();
            int seedType = technologyType.seed_type;
            int groupKey = technologyType.group_key;
            // A missing warehouse is sent as id 0.
            int warehouseId = warehouseBean != null ? warehouseBean.id : 0;
            // The remote check is always sent with a uniform dose of 1.
            int uniformDose=1;
            viewModel.checkMedicineCartsRemote(appId, seedType, userId, groupKey, sTypeFrom, warehouseId,uniformDose,extraItems);
        } else {
            dispatchAmountUpdate();
        }
    }

    /**
     * Shows the secrecy dialog. On confirm it passes the entered text to listener, then hides the
     * keyboard.
     */
    public final void showSecrecyDialog(String s, OnSaveDialogListener listener) {
        SecrecyDialog dialog = SecrecyDialog.newInstance(s);

        dialog.setOnSureClickListener(new SecrecyDialog.OnFSureClickListener() {
            @Override
            public void onClick(String s) {
                listener.onSave(s);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(tag, "onDismiss3");
            }
        });
    }


    public void submitOrder() {


        // Callers with from -2, 5, 17 or 18 skip the process-fee reduction request entirely.
        if (from == -2 ||
                from == 5 ||
                from == 17 ||
                from == 18 ) {
            LogUtil.logLongError(tag, "submitOrder常用方和协定方不需要制作费活动减免");
            return;
        }
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();

        // Each missing LiveData value is logged separately before giving up, so the log shows
        // exactly which inputs were absent.
        if (technologyType == null || warehouseBean == null || editRecordBean == null || editOtherBean == null) {
            if (technologyType == null) {
                LogUtil.logLongError("checkProcessReduce", "=technologyTypeItem==null");
            }
            if (warehouseBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=warehouseBean==null");
            }
            if (editRecordBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=editRecordBean==null");
            }
            if (editOtherBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=editOtherBean==null");
            }
            return;
        }

        int seedType = technologyType.seed_type;
        int warehouseId = warehouseBean.id;

        ArrayList<RecipeitemHttBean> recipes = viewModel.convertRecipes(editRecordBean.getRecipe());

        String counts = binding.etQuantity.getText().toString();
        // Only seed types 1, 11 and 4 send the entered dose count. All other types are priced as a
        // single unit.
        if (technologyType.seed_type != 1 && technologyType.seed_type != 11 && technologyType.seed_type != 4) {
            counts = "1";
        }
        JSONArray outlay = new JSONArray();
        OutlayBean outlayBean = editRecordBean.getOutlay();

        if (outlayBean == null){
            LogUtil.logLongError("checkProcessReduce", "=submitOrder=outlay==null=");

        }else {
            ArrayList<OutlayBean.FeeBean> base = outlayBean.getBase();
            JSONObject temp = new JSONObject();
            // Only the second base fee (index 1) is sent. A base list with fewer than two entries
            // adds nothing from base.
            if (base.size()>=2) {
                OutlayBean.FeeBean feeBean = base.get(1);
                temp.put("key", feeBean.getKey());
                temp.put("name", feeBean.getName());
                if (TextUtils.isEmpty(feeBean.getResultFee())){
                    // Per-dose herb amount, kept to 3 decimals, then reduced by proportion_order
                    // percent, scaled back up by quantity and multiplied by the fee rate. For
                    // example, herbsAmount 90, quantity 3, proportion_order 20 and rate 0.1 give
                    // 30.000, then 24.000, then 72, then 7.20.
                    String divide = BigDecimalUtils.divide(editOtherBean.getHerbsAmount(),editRecordBean.getQuantity(),3);
                    String multiply1 = BigDecimalUtils.multiply(divide,String.valueOf(100-technologyType.proportion_order));
                    String divide1 = BigDecimalUtils.divide(multiply1,"100",3);
                    String multiply2 = BigDecimalUtils.multiply(divide1,editRecordBean.getQuantity());
                    String s = BigDecimalUtils.multiplyScaled(multiply2, String.valueOf(technologyType.default_service_fee_rate), 2);
                    temp.put("amount", s);
                }else {
                    String amount=feeBean.getResultFee();
                    if (!TextUtils.isEmpty(amount)){
                        // Multiplying by "1" at scale 2 only re-expresses the entered fee with two
                        // decimals.
                        amount=BigDecimalUtils.multiplyScaled(amount,"1",2);
                    }
                    temp.put("amount",amount);
                }
                outlay.add(temp);
            }
            List<OutlayBean.FeeBean> others = outlayBean.getOther();
            // Other fees use the computed result fee when there is one and fall back to the raw
            // fee otherwise.
            for (OutlayBean.FeeBean feeBean : others) {
                temp = new JSONObject();
                temp.put("key", feeBean.getKey());
                temp.put("name", feeBean.getName());
                if (TextUtils.isEmpty(feeBean.getResultFee())){
                    temp.put("amount", feeBean.getFee().toString());
                }else {
                    temp.put("amount", feeBean.getResultFee());
                }
                outlay.add(temp);
            }
        }

        String amount = editRecordBean.getAmount();
        String couponAmount = editOtherBean.getCouponAmount();
        int couponId = editOtherBean.getCouponId();

       // Both requests share the same seed type, warehouse, recipes and counts. The discount
       // request does not take the outlay or coupon.
       viewModel.fetchProcessReduce(seedType, warehouseId, recipes, counts, outlay, amount, couponAmount, couponId);
       viewModel.fetchDiscount(seedType, warehouseId, recipes, counts); 
    }


    public final void refreshKlypgFu() {
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (warehouseBean == null) {
            return;
        }
        ArrayList<WarehouseListBean.PowderUsageConfigBean> klypgFuList = warehouseBean.gf_packing_config;


        // Previous extra items and tags are cleared first, so the rebuild below starts from an
        // empty selection.
        extraItems.clear();
        binding.tvKlypgAddFu.setText("添加辅料");
        fuTagAdapter.notifyDataChanged();

        if (klypgFuList != null && klypgFuList.size() > 0) {
            binding.llKlypgRoot.setVisibility(View.VISIBLE);
            int cP = -1;
            for (int i = 0; i < powderUsageList.size(); i++) {
                if (powderUsageList.get(i).isChoice) {
                    LogUtil.logLongError(tag, "setKlypgFuData=isChoice=" + powderUsageList.get(i).name + powderUsageList.get(i).isChoice);
                    cP = i;
                }
            }
            LogUtil.logLongError(tag, "setKlypgFuData=cP" + cP);
            if (cP == -1) {
                binding.tvKlypgFuQing.setVisibility(View.GONE);
                binding.tvKlypgAddFu.setVisibility(View.GONE);
                //无选择有包辅
                WarehouseListBean.PowderUsageConfigBean bean = klypgFuList.get(0);
                // hasPackExci is only ever set to true in this method. Once set, later calls
                // always go through refreshFuList.
                hasPackExci = true;

                // This is a copy without children, so the selected config does not carry the
                // excipient sub-list.
                WarehouseListBean.PowderUsageConfigBean bean2 = new WarehouseListBean.PowderUsageConfigBean();
                bean2.id = bean.id;
                bean2.value = bean.value;
                bean2.name = bean.name;
                bean2.parent_id = bean.parent_id;
                bean2.extra_config = bean.extra_config;
                // With nothing chosen, the first entry of powderUsageList is marked as chosen to
                // match klypgFuList.get(0). Both lists must therefore be non-empty here.
                powderUsageList.get(0).isChoice = true;
                powderUsageConfig = bean2;

                if (bean.children == null || bean.children.size() == 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                } else if (bean.children.size() == 1 && bean.children.get(0).value <= 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                } else {
                    binding.tvKlypgFuQing.setVisibility(View.GONE);
                    binding.tvKlypgAddFu.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setText("添加辅料");
                }
            } else {
                // cP indexes powderUsageList but reads klypgFuList, so the two lists must share
                // the same order and length.
                WarehouseListBean.PowderUsageConfigBean bean = klypgFuList.get(cP);
                if (bean.children == null || bean.children.size() == 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                    LogUtil.logLongError(tag, "setKlypgFuData=children=0");
                } else if (bean.children.size() == 1 && bean.children.get(0).value <= 0) {
                    //无辅料
                    LogUtil.logLongError(tag, "setKlypgFuData=children=size=" + bean.children.size());
                    LogUtil.logLongError(tag, "setKlypgFuData=children=value=" + bean.children.get(0).value);
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgFuQing.setText(bean.children.get(0).name);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                    LogUtil.logLongError(tag, "setKlypgFuData=children=tvKlypgFuQing=");

                } else {
                    LogUtil.logLongError(tag, "setKlypgFuData=children=size=" + bean.children.size());
                    LogUtil.logLongError(tag, "setKlypgFuData=children=value=" + bean.children.get(0).value);
                    LogUtil.logLongError(tag, "setKlypgFuData=children=tvKlypgAddFu=");
                    binding.tvKlypgFuQing.setVisibility(View.GONE);
                    binding.tvKlypgAddFu.setVisibility(View.VISIBLE);

                }


            }


        } else {
            binding.llKlypgRoot.setVisibility(View.GONE);
        }

        LogUtil.logLongError(tag, "hasKlypgPacking=" + hasPackExci);
        if (hasPackExci) {
            refreshFuList(klypgFuList);
        } else {
            submitPrescription();
            LogUtil.logLongError(tag, "getGfExtraInfo=3");

        }
    }


    /**
     * 弹出选择快捷,收到微信处方,老患者开方,手机号开方
     */

    public final void showShortcutDialog() {

        SelectShortcutDialog shortcutDialog ;
        // This is a final alias so the lambda can dismiss the same dialog instance.
        final SelectShortcutDialog shortcutDialog1=SelectShortcutDialog.newInstance();
        shortcutDialog=shortcutDialog1;
        //选中开方
        shortcutDialog.setOnSureClickListener(s -> {
            // Dismissing here also triggers the dismiss listener below, so every choice re-enables
            // submit.
            shortcutDialog1.dismiss();
            switch (s) {
                case 0:
                    //收到微信处方
                    LogUtil.logLongError(tag, "微信开方");
                    showPrescriptionWxDialog();
                    break;
                case 1:
                    //手机号开方
                    LogUtil.logLongError(tag, "手机号开方");
                    showPhoneVisitDialog();
                    break;
                case 2:
                    //老患者开方
                    LogUtil.logLongError(tag, "老患者开方");

                    String userName = binding.tvName.getText().toString().trim();
                    String sex = binding.tvSex.getText().toString();

                    String Age = binding.tvAgeN.getText().toString().trim();
                    String aMonth = binding.tvAgeM.getText().toString().trim();

                    // For ages above 6 the month part is dropped and only years are passed on.
                    if (!TextUtils.isEmpty(Age) && Integer.parseInt(Age) > 6) {
                        aMonth = "";
                    }
                    // 0 means the sex text matched neither string resource, 1 means male, 2 means
                    // female.
                    int aSex = 0;
                    if (Utils.getApp().getString(R.string.str_men).equals(sex)) {
                        aSex = 1;
                    } else if (Utils.getApp().getString(R.string.str_women).equals(sex)) {
                        aSex = 2;
                    }

                    jumpCount += 1;

                    ARouter.getInstance().build("/user/MyPatientActivity")
                            .withBoolean("isSend", true)
                            .withString("aAge", Age)
                            .withString("aMonth", aMonth)
                            .withInt("aSex", aSex)
                            .withString("aName", userName)
                            .navigation();

                    break;
            }
        });
        shortcutDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismissal, whether or not an option was chosen, and releases
                // the submitting flag and the submit button.
                isSubmitting = false;

                binding.tvSubmit.setEnabled(true);

            }
        });
        shortcutDialog.show(getChildManager(), "SelectShortcutDialog");

    }

    /**
     * Receives the text confirmed in the secrecy dialog.
     */
    public interface OnSaveDialogListener {
        void onSave(String s);
    }

    /**
     * Receives the revisit flag and the text confirmed in the revisit dialog.
     */
    public interface OnSaveDialogListener2 {
        void onSaveWithFlag(boolean isRevisit, String s);
    }
    public int tid;

    public String yijiresultFee;

    /**
     * Restores the saved usage option (powderUsageConfig) against a fresh option list and always
     * ends with submitPrescription(), even when nothing needs restoring.
     */
    public final void refreshFuList(ArrayList<WarehouseListBean.PowderUsageConfigBean> fuList){
        if (powderUsageConfig != null&&fuList!=null&&fuList.size()!=0) {

            //查找复填为哪一个
            int CP = -1;
            // If several options share the saved value, the last one wins, because the loop does
            // not break.
            for (int i = 0; i < fuList.size(); i++) {
                if (fuList.get(i).value == powderUsageConfig.value) {
                    CP = i;
                }
            }

            extraItems.clear();
            // The index found in fuList is applied to powderUsageList, so both lists are expected
            // to hold the same options in the same order.
            if (CP>=0) {
                for(int i = 0;i<powderUsageList.size();i++){
                    powderUsageList.get(i).isChoice = false;
                }

                powderUsageList.get(CP).isChoice = true;

                //有配置了辅料
                if(powderUsageConfig.children!=null&&powderUsageConfig.children.size()>0){
                    LogUtil.logLongError(tag,"hasKlypgPacking=复填了cP=有辅料");
                    // Only the children of the fuList option are added, so extraItems holds the
                    // new list's objects, each carrying the saved fuNum and weight.
                    for (WarehouseListBean.PowderUsageConfigBean category : fuList) {
                        if(category.value == powderUsageConfig.value) {
                            if(category.children!=null&&category.children.size()>0) {
                                if(powderUsageConfig.children!=null&&powderUsageConfig.children.size()>0){
                                    for (WarehouseListBean.PowderUsageConfigBean cat : category.children) {
                                        for (WarehouseListBean.PowderUsageConfigBean b : powderUsageConfig.children) {
                                            if (cat.value == b.value) {
                                                cat.fuNum = b.fuNum;
                                                cat.weight = b.weight;
                                                extraItems.add(cat);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else{
                    LogUtil.logLongError(tag,"hasKlypgPacking=复填了cP=没有辅料");
                }
            }
            powderUsageAdapter.notifyDataChanged();
            LogUtil.logLongError(tag,"hasKlypgPacking=复填了cP="+CP);
            LogUtil.logLongError(tag,"hasKlypgPacking=复填了fuList=size="+extraItems.size());
            if(extraItems.size()>0){
                fuTagAdapter.notifyDataChanged();
                binding.tvKlypgAddFu.setText("继续添加");
            }else{
                // With nothing restored, the label switches to "添加辅料" only when the chosen option
                // has a usable child. A single child with value <= 0 counts as none, and in that
                // case the label keeps its old text.
                if(CP>=0){
                    if(fuList.size()>CP){
                        if(fuList.get(CP).children!=null&&fuList.get(CP).children.size()>0){
                            if(fuList.get(CP).children.size()==1){
                                if(fuList.get(CP).children.get(0).value<=0){

                                }else{
                                    binding.tvKlypgAddFu.setText("添加辅料");
                                }
                            }else{
                                binding.tvKlypgAddFu.setText("添加辅料");
                            }
                        }
                    }
                }
            }

            submitPrescription();
            LogUtil.logLongError(tag,"getGfExtraInfo=2");
        }else{
            LogUtil.logLongError(tag,"hasKlypgPacking=不用复填");
            submitPrescription();
            LogUtil.logLongError(tag,"getGfExtraInfo=1");
        }
    }

    public boolean isShowYjTos = false;

    //进入课程管理
    public final void openCourseManagement(OutlayAdapter outlayAdapter) {

        if(outlayAdapter==null){
            LogUtil.logLongError(tag,"点击adapter==null");
            return;
        }
        LogUtil.logLongError(tag,"点击adapter-size="+outlayAdapter.getData().size());
        isShowYjTos = false;
        if(outlayAdapter.getItemCount()>=2) {
            selectedFee = outlayAdapter.getItem(1);
            WarehouseListBean.TechnologyV4Bean technologyV4 = viewModel.getTechnologyLiveData().getValue();
            if (selectedFee != null) {
                BigDecimal fee = selectedFee.getFee();
                LogUtil.logLongError(tag, "getService_fee_rate新后台配置医技计算百分比1=" + outlayAdapter.getPercent());
                LogUtil.logLongError(tag, "getProportion_order新后台配置医技计算百分比1=" + outlayAdapter.getDiscount());

                // The quantity field is kept only when technologyV4 is null. Seed types 1, 11 and
                // 4 use the adapter's dose, and every other type counts as a single dose "1".
                String dose2 = binding.etQuantity.getText().toString();
                if(technologyV4!=null) {
                    if (technologyV4.seed_type != 1&&technologyV4.seed_type != 11&&technologyV4.seed_type != 4) {
                        dose2="1";
                    }else{
                        dose2=outlayAdapter.getDose();
                    }
                }
                String gAmount = outlayAdapter.getLastAmount();

                String str_rmb = Utils.getApp().getString(R.string.str_rmb);
                if (gAmount != null && gAmount.contains(str_rmb)) {
                    gAmount = gAmount.replace(str_rmb, "");
                }

                int proportion_order = technologyV4.proportion_order;
                String service_fee_rate = String.valueOf(technologyV4.default_service_fee_rate);
                // Example: amount "20", dose "7", proportion_order 10 gives herbsAmount2 140 and
                // baseAmount 140 × 90 / 100 = 126.
                String herbsAmount2 = BigDecimalUtils.multiplyScaled(amount, dose2, 5);
                // 饮片金额扣除提成比例后的基数
                String baseAmount = BigDecimalUtils.divide(BigDecimalUtils.multiply(herbsAmount2, String.valueOf(100 - proportion_order)), "100", 5);

                String twoResultFee = "0";
                EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
                if (recordBean != null && recordBean.getOutlay() != null) {
                    ArrayList<OutlayBean.FeeBean> feeBeanList = recordBean.getOutlay().getBase();
                    if (feeBeanList != null && feeBeanList.size() > 0) {
                        if (feeBeanList.size() >= 2) {
                            twoResultFee = feeBeanList.get(1).getResultFee();
                            LogUtil.logLongError(tag, "默认设置医技19=应该是准确的=" + twoResultFee);
                        }
                    }
                }

                // Fee fallback order: the adapter's last amount with the currency sign stripped,
                // replaced by yijiresultFee when details are hidden. If that is empty, the saved
                // second base fee's result fee is used. If that is also empty, the fee is
                // computed.
                if (!isShowMingxi) {
                    gAmount = yijiresultFee;
                }
                LogUtil.logLongError(tag, "默认设置医技19=gAmount2=" + gAmount);
                if (TextUtils.isEmpty(gAmount)) {
                    gAmount = twoResultFee;
                }
                LogUtil.logLongError(tag, "默认设置医技19=gAmount1=" + gAmount);
                if (TextUtils.isEmpty(gAmount)) {
                    // Computed as baseAmount × default_service_fee_rate at scale 2, e.g. 126 ×
                    // rate.
                    gAmount = BigDecimalUtils.multiplyScaled(baseAmount, service_fee_rate, 2);
                    LogUtil.logLongError(tag, "默认设置医技19=第一次进来未打开的=" + gAmount);
                }
                LogUtil.logLongError(tag, "默认设置医技19=准确的=isShowMingxi=" + isShowMingxi);
                LogUtil.logLongError(tag, "默认设置医技19=准确的=：gAmount=" + gAmount);
                LogUtil.logLongError(tag, "默认设置医技19=准确的=yijiresultFee=：" + yijiresultFee);
                LogUtil.logLongError(tag, "默认设置医技19=准确的=twoResultFee=：" + twoResultFee);
                LogUtil.logLongError(tag, "默认设置医技19=准确的=yijiresultFee=isShowYjTos=：" + isShowYjTos);
                LogUtil.logLongError(tag, "tempTechnologyTypeItem!=null");

                // Course length is the dose for seed types 1 and 11, 30 for type 3, and 15
                // otherwise or when the dose is empty.
                String dayNum = "15";
                if (technologyV4.seed_type == 1||technologyV4.seed_type == 11) {
                    dayNum = dose2;
                } else if (technologyV4.seed_type == 3) {
                    dayNum = "30";
                }

                if (TextUtils.isEmpty(dayNum)) {
                    dayNum = "15";
                    LogUtil.logLongError(tag, "默认天数dayNum=" + dayNum);
                }
                // Integer.parseInt throws on a dose such as "7.5" or any non-numeric text, so
                // dayNum must hold a whole number here.
                int dDayNum = Integer.parseInt(dayNum);

                Intent intent = new Intent(getContext(), CourseManagementActivity.class);
                intent.putExtra("title", selectedFee.getName());

                intent.putExtra("yijiresultFee", gAmount);

                intent.putExtra("fee", fee.toString());
                intent.putExtra("proportion_order", proportion_order);
                intent.putExtra("service_fee_rate", service_fee_rate);
                intent.putExtra("herbsAmount", amount);
                intent.putExtra("dose", dose2);

                intent.putExtra("isBase", outlayAdapter.isUseHerbsCalc());

                intent.putExtra("lowerlimit_rate", selectedFee.getLowerlimit_rate());
                intent.putExtra("upperlimit_rate", selectedFee.getUpperlimit_rate());
                intent.putExtra("interval_rate", selectedFee.getInterval_rate());

                intent.putExtra("clickFeeItemName", selectedFee.getName());
                intent.putExtra("clickFeeItemResultFee", selectedFee.getResultFee());

                intent.putExtra("dayNum", dDayNum);

                LogUtil.logLongError(tag, "跳转前dayNum=" + dDayNum);
                LogUtil.logLongError(tag, "跳转前gAmount=" + gAmount);
                LogUtil.logLongError(tag, "跳转前fee=" + fee);
                LogUtil.logLongError(tag, "跳转前proportion_order=" + proportion_order);
                LogUtil.logLongError(tag, "跳转前service_fee_rate" + service_fee_rate);
                LogUtil.logLongError(tag, "跳转前herbsAmount=" + amount);
                LogUtil.logLongError(tag, "跳转前herbsAmount2=" + herbsAmount2);
                LogUtil.logLongError(tag, "跳转前baseAmount=" + baseAmount);
                LogUtil.logLongError(tag, "跳转前quantity=" + dose2);
                LogUtil.logLongError(tag, "跳转前isBase=" + outlayAdapter.isUseHerbsCalc());
                LogUtil.logLongError(tag, "跳转前lowerlimit_rate=" + selectedFee.getLowerlimit_rate());
                LogUtil.logLongError(tag, "跳转前upperlimit_rate=" + selectedFee.getUpperlimit_rate());
                LogUtil.logLongError(tag, "跳转前interval_rate=" + selectedFee.getInterval_rate());
                LogUtil.logLongError(tag, "跳转前clickFeeItemName=" + selectedFee.getName());
                LogUtil.logLongError(tag, "跳转前clickFeeItemResultFee=" + selectedFee.getResultFee());

                // Counts course-management launches. The result comes back under request code
                // 3211, which the result handler must match.
                jumpCount++;
                startActivityForResult(intent, 3211);
            }
        }
    }


    /**
     * Switches decoction to "self" (areaIndex 0), hides the decoction service fee rows, then
     * recalculates the total from the updated other-info bean.
     */
    public final void selectDecoctOneself2() {
        areaIndex = 0;

        if(binding!=null) {
            binding.tvDecoctOneself.setSelected(true);
            binding.tvDecoctOthers.setSelected(false);

            //价格
            binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
            binding.rlServiceAmountDecoct.setVisibility(View.GONE);
        }

        //保存煎服数据
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();

        if (editOtherBean != null) {
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
            // Setting the same bean back makes observers of the LiveData see the new decocting
            // value before calculateTheAmount() runs.
            viewModel.getOtherLiveData().setValue(editOtherBean);
        }
        LogUtil.logLongError(tag,"计算金额111===theAmount==16");
        viewModel.calculateTheAmount();
    }

    public final void showSexDialog() {

        SelectSexDialog selectSexDialog = SelectSexDialog.newInstance();
        selectSexDialog.setOnTypeClickListener(new SelectSexDialog.OnTypeClickListener() {

            @Override
            public void onTypeClick(int type) {
                LogUtil.logLongError(MedicationFragmentNew.this.tag,"sex=" + type);
                // The chosen sex (1 man, 2 woman) goes on the patient.
                MedicationFragmentNew.this.setSex(type);
            }
        });

        selectSexDialog.show(this.getChildManager(), "SelectSexDialog");
    }


    /**
     * Leaving with prescription content asks whether to save first. An empty prescription simply
     * closes the activity.
     */
    public void handleBack() {

        if (hasPrescriptionContent()) {
            showEditSaveDialog();
        } else {
            activity.finish();
        }
    }

    /**
     * 弹出签名确认框，确认后开处方
     */
    public final void saveMedication(String no, String ds, String hafterRoom, String c, ArrayList<CheckMedicineCartsBean.ListBean> all, ArrayList<EditRecordBean.RecipeBean> mdca) {
        SignManyDialog signManyDialog = SignManyDialog.newInstance(no, ds, hafterRoom, c, all);
        signManyDialog.setOnSureClickListener(new SignManyDialog.OnSureClickListener() {

            @Override
            public void onCancel() {
                signManyDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                signManyDialog.dismiss();
                // The recipe list mdca is passed on only on confirm.
                showRecipeConfirm(mdca);
            }
        });


        signManyDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MedicationFragmentNew.this.isSubmitting = false;
            }
        });
        signManyDialog.show(getChildManager(), "signManyDialog");
    }


    /**
     * 购物车操作
     */
    public final void loadCartData(ComViewModel.OnCartDataListener listener, String action, String editRid, List<RecipeitemCartBean> items, int itemS, int typeId) {

        LogUtil.logLongError(tag,"购物车操作setMedicineCon2=" + ComViewModel.sProgressCount);
        LogUtil.logLongError(tag,"购物车操作action=" + action);
        WarehouseListBean.TechnologyV4Bean technologyItem = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseItem = viewModel.getWarehouseLiveData().getValue();

        if (technologyItem != null) {
            if ("add".equals(action) || "edit".equals(action) || "delete".equals(action)) {
                if (items == null || items.size() == 0) {
                    LogUtil.logLongError(tag,"购物车操作items==null 不请求");
                    return;
                }
            }

            LogUtil.logLongError(tag,"购物车操作mDose=" + this.dose);


            int seed_type = technologyItem.seed_type;


            int group_key = technologyItem.group_key;

            // With no warehouse chosen, id 0 is sent.
            int warehouse_id = warehouseItem != null ? warehouseItem.id : 0;

            LogUtil.logLongError(tag,"购物车操作warehouse_id=" + warehouse_id);
            viewModel.addMedicineCart(listener, seed_type, action, editRid, items, "1", userId, group_key, warehouse_id, itemS, typeId);
        } else {
            LogUtil.logLongError(tag,"购物车操作technologyItem==null 不请求");
        }

    }

    public boolean isShowMingxi = true;

    /**
     * Empty text clears the age: archive and record get -1 and other-info gets "". Otherwise the
     * text must parse as an integer, or Integer.parseInt throws.
     */
    public final void setUsageText(String text) {
        LogUtil.logLongError(tag,"setNewAge="+text);
        binding.rlAgeM.setVisibility(View.VISIBLE);
        String age = text;
        if (!TextUtils.isEmpty(age)) {
            binding.tvAgeN.setHint("");
            binding.tvAgeNt.setVisibility(View.VISIBLE);
            ArchiveBean archiveBean = viewModel.getArchiveLiveData().getValue();
            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            // Ages up to 6 show rlAgeM. Older ages use INVISIBLE rather than GONE, so the row
            // keeps its space.
            if (Integer.parseInt(age) <= 6) {
                binding.rlAgeM.setVisibility(View.VISIBLE);
            } else {
                binding.rlAgeM.setVisibility(View.INVISIBLE);
            }
            if (archiveBean != null) {
                archiveBean.setAge(Integer.parseInt(age));
            }
            if (editRecordBean != null) {
                editRecordBean.setAge(Integer.parseInt(age));
            }
            if (editOtherBean != null) {
                editOtherBean.setPatientAge(age);
            }
            //高亮显示
            highlightView(binding.rlAgeN);
        } else {
            binding.tvAgeN.setHint("年龄");
            binding.tvAgeNt.setVisibility(View.GONE);
            ArchiveBean archiveBean = viewModel.getArchiveLiveData().getValue();
            if (archiveBean != null) {
                archiveBean.setAge(-1);
            }
            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) {
                editRecordBean.setAge(-1);
            }
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPatientAge("");
            }
        }
        // Runs after the beans are updated, so the tips and the draft both see the new age.
        updateAgeTips();

        LogUtil.logLongError(tag, "saveToDataBase=17");
        saveDraftPatientAge();
    }
    public int warehouseId;//仓库id
    public int groupKey;
    public boolean hasChanged = false;
    public boolean needRefresh = true;
    public boolean isLoaded = false;


    /**
     * 选择药房
     *
     * @param isShowCity
     */
    public final void showWarehouseDialog(boolean isShowCity) {
        // hasChanged is reused here. It is true when the current warehouse is already in the list,
        // and later it is true when the dialog made a choice. It is reset first so a stale true
        // from an earlier call cannot skip the check.
        hasChanged = false;
        WarehouseListBean.WarehouseBean warehouseBean = this.viewModel.getWarehouseLiveData().getValue();
        //当前药房是否在支持代煎的药房中
        for (WarehouseListBean.WarehouseBean wareBean : warehouseList) {
            if (wareBean.id == warehouseBean.id) {
                hasChanged = true;
                break;
            }
        }
        // Only a current warehouse that is missing from warehouseList leads to the dialog.
        // Otherwise nothing is shown and nothing is submitted.
        if (hasChanged) {
            LogUtil.logLongError(tag, "当前药房支持代煎，不需要弹窗");
            return;
        }

        // Any dialog still on screen is dismissed before a new one replaces the reference, so only
        // one is tracked.
        if (null != warehouseDialog) {
            warehouseDialog.dismiss();
        }

        warehouseDialog = CommonListDecWarehouseDialog.newInstance(provinceName, warehouseBean, warehouseList, isShowCity);
        warehouseDialog.show(getChildManager(), "CommonListDecWarehouseDialog");
        warehouseDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                warehouseDialog = null;
                // A dismiss with no warehouse or area chosen (hasChanged still false) switches
                // to self-decoction. A dismiss after a choice does not.
                if (!hasChanged) {
                    selectDecoctOneself2();
                }
            }
        });
        warehouseDialog.setOnSureClickListener(new CommonListDecWarehouseDialog.OnSureClickListener() {
            @Override
            public void onSureClicked(WarehouseListBean.WarehouseBean warehouse) {
                LogUtil.logLongError(tag, "代煎服务-切换了药房处理");
                if (warehouse != null) {
                    viewModel.getWarehouseLiveData().setValue(warehouse);
                    LogUtil.logLongError(tag, "代煎服务-选择了药房");
                    // hasChanged must be set before the dismiss below. Otherwise the dismiss
                    // listener would also call submitData.
                    hasChanged = true;
                    areaIndex=0;
                    EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
                    if (editRecordBean != null) {
                        editRecordBean.setWarehouse_id(warehouse.id);
                        editRecordBean.setWarehouse_name(warehouse.warehouse_name);
                    }
                    binding.tvHerbsStr.setText(warehouse.warehouse_name);
                    updateCartSummary();
                } else {
                    // A null warehouse leaves hasChanged false, so the dismiss below switches to
                    // self-decoction.
                    LogUtil.logLongError(tag, "代煎服务-没选药房");
                }
                warehouseDialog.dismiss();
            }
        });
        warehouseDialog.setOnAreaListener(new CommonListDecWarehouseDialog.OnAreaListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onAreaSelected(AreasBean areaBean) {

                provinceId = areaBean.getId();
                provinceName = areaBean.getName();
                // Choosing a province clears the city. City id 0 and an empty name are stored
                // along with the new province.
                cityId = 0;
                cityName = "";

                SPUtils.getInstance().put("doctor_province_id", provinceId);
                SPUtils.getInstance().put("doctor_province_name", provinceName);
                SPUtils.getInstance().put("doctor_city_id", cityId);
                SPUtils.getInstance().put("doctor_city_name", cityName);

                binding.tvHerbsCity.setText("配送地区：" + provinceName);

                final EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
                if (editOtherBean != null) {
                    editOtherBean.setPrescription_decocting_province_id(provinceId);
                }
                // This is set before the dismiss for the same reason as in the warehouse handler,
                // so no submit follows an area choice.
                hasChanged = true;
                warehouseDialog.dismiss();
                MyToastUtil.show("当前药房支持所选地区代煎");
            }
        });
    }

    /**
     * 数量改变
     *
     * @param quantity
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public final void onQuantityChanged(String quantity) {
        // A change in dose count drops any chosen coupon. The coupon views are reset to the
        // "cannot use" state before the totals are recalculated.
        couponInfo = null;
        //重置优惠券显示
        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
        binding.tvCoupon1.setVisibility(View.GONE);
        binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
        binding.tvCoupon0.setText(R.string.str_coupon_no);
        binding.tvCoupon0.setVisibility(View.VISIBLE);
        binding.tvCouponTips.setText("");

        EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();

        EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();

        quantity = quantity.trim();
        LogUtil.logLongError(tag, "输入-付数变化=" + quantity);
        if (!TextUtils.isEmpty(quantity)) {
            dose = quantity;
            // editRecordBean is used without a null check, so the record LiveData must hold a
            // value whenever this runs.
            editRecordBean.setQuantity(quantity);
            outlayAdapter.setDose(quantity);
            extraOutlayAdapter.setDose(quantity);
            outlayAdapter2.setDose(quantity);
            LogUtil.logLongError(tag, "填-13=setQuantity=" + editRecordBean.getQuantity());
        } else {
            // An empty entry prices as 0 doses in the adapters and in dose. The record keeps an
            // empty quantity rather than "0".
            dose = "0";
            editRecordBean.setQuantity("");
            outlayAdapter.setDose("0");
            extraOutlayAdapter.setDose("0");
            outlayAdapter2.setDose("0");
        }
        //付数变化会影响后面的总价计算，需要更新适配器
        outlayAdapter.notifyDataSetChanged();
        extraOutlayAdapter.notifyDataSetChanged();
        outlayAdapter2.notifyDataSetChanged();

        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

        if (technologyV4Bean != null && outlayBean != null) {
            ArrayList<OutlayBean.FeeBean> base = outlayBean.getBase();
            // Only the second base fee is cleared. The first base fee keeps its computed value.
            if (base.size() > 1) {
                OutlayBean.FeeBean feeBean = base.get(1);
                feeBean.setResultFee(null);
                LogUtil.logLongError(tag, "setResultFee10=");
            }

            // Fees with a null result are recomputed. Posting outlayBean again below makes
            // observers redraw with the cleared values.
            for (OutlayBean.FeeBean feeBean : outlayBean.getOther()) {
                feeBean.setResultFee(null);
                LogUtil.logLongError(tag, "setResultFee11=");
            }
            this.couponUsable = true;
            binding.setIsCouponShow(true);//优惠券显示
            viewModel.getOutlayLiveData().setValue(outlayBean);
        }
        // A service fee per dose applies only to seed_type 4.
        if (technologyV4Bean != null && technologyV4Bean.seed_type == 4) {
            //计算服务费
            String serviceFee = "1";
            if (!TextUtils.isEmpty(warehouseBean.service_fee)) {
                serviceFee = warehouseBean.service_fee;
            }
            String serviceAmount = BigDecimalUtils.multiply(String.valueOf(editRecordBean.getQuantity()), serviceFee);

            ArrayList<WarehouseListBean.DecoctingSpecConfigBean> specConfigs = warehouseBean.decocting_spec_config;
            decoctingSpecAdapter.setNewData(specConfigs);
            // The listener is set again on every dose change, so it always refers to the current
            // warehouse's specConfigs.
            decoctingSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This is single selection. Every spec is cleared first, then only the tapped
                    // position is marked default.
                    for (WarehouseListBean.DecoctingSpecConfigBean configBean : specConfigs) {
                        configBean.is_default = 0;//改为默认不选中
                    }
                    specConfigs.get(position).is_default = 1;
                    MedicationFragmentNew.this.decoctingSpecAdapter.notifyDataSetChanged();
                }
            });

            // The service fee counts only while the decoct option is selected. Otherwise both the
            // label and decoctingAmount are zero.
            if (binding.tvDecoctOthers.isSelected()) {
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb) + serviceAmount);
                if (editOtherBean != null) {
                    editOtherBean.setDecoctingAmount(serviceAmount);
                    LogUtil.logLongError(tag, "EditLiveDatav设置服务费4serviceFee=" + serviceAmount);
                }
            } else {
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
                if (editOtherBean != null) {
                    editOtherBean.setDecoctingAmount("0");
                    LogUtil.logLongError(tag, "EditLiveDatav设置服务费4serviceFee=" + 0);
                }
            }
        }
        LogUtil.logLongError(tag, "计算金额111===theAmount==15");
        // The total is recalculated only after the fees, decoction amount and quantity above are
        // updated.
        this.viewModel.calculateTheAmount();

        LogUtil.logLongError(tag, "CouponUpdateEvent=3");
        // This is called directly with -1 ids and zero amounts, matching the cleared coupon state
        // set at the start.
        onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
    }

    public final void setAgeMonth(String monthStr) {
        LogUtil.logLongError(tag, "setNewAgeM=" + monthStr);
        if (!TextUtils.isEmpty(monthStr)) {
            //年龄背景高亮
            highlightView(binding.rlAgeN);

            binding.tvAgeM.setHint(""); //不显示月份提示
            binding.tvAgeMt.setVisibility(View.VISIBLE); //月单位显示
            //档案年龄
            ArchiveBean archiveBean = this.viewModel.getArchiveLiveData().getValue();
            // Integer.parseInt throws on anything but an integer, so monthStr must be numeric when
            // it is not empty.
            if (archiveBean != null) archiveBean.setDiff_month(Integer.parseInt(monthStr));
            //处方年龄
            EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setMonth(Integer.parseInt(monthStr));
            //其他信息年龄
            final EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) editOtherBean.setPatientMonth(monthStr);
            highlightView(binding.rlAgeM);
        } else {
            binding.tvAgeM.setHint("月份");
            binding.tvAgeMt.setVisibility(View.INVISIBLE); //月单位隐藏
            //档案年龄
            ArchiveBean archiveBean = this.viewModel.getArchiveLiveData().getValue();
            // An empty month is stored as -1 in the archive and the record, but as "" in the
            // other-info bean.
            if (archiveBean != null) archiveBean.setDiff_month(-1);
            //处方年龄
            EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setMonth(-1);
            //其他信息年龄
            final EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) editOtherBean.setPatientMonth("");
        }
        updateAgeTips();

        LogUtil.logLongError(tag, "saveToDataBase=16");
        // Every edit to the month, set or cleared, saves the draft.
        saveDraftPrescription();
    }


    /**
     * 显示修改药材的提示弹窗
     */
    public final void showEditHerbsTips() {
        // Herb editing is turned off before the tips dialog appears.
        this.canEditHerbs = false;
        CommonDialog finalCommonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_edit_herbs_tips));
        finalCommonDialog.setButtonTexts("", getString(R.string.str_confirm));
        finalCommonDialog.setOnSureClickListener(view -> onEditHerbsClick(finalCommonDialog, view));
        if (finalCommonDialog.isAdded()) {
            finalCommonDialog.dismiss();
        }
        // The dialog opens 500 ms later through the view's message queue, not at once.
        binding.tvEditHerbs.postDelayed(() -> showEditHerbsDialog(finalCommonDialog), 500);
    }

    public final void setName(String name) {
        LogUtil.logLongError(tag, "setNewName=" + name);
        // A non-empty name is written to the archive, the record and the other-info bean. An empty
        // name clears all three to "".
        if (!TextUtils.isEmpty(name)) {
            //档案
            ArchiveBean archiveBean = this.viewModel.getArchiveLiveData().getValue();
            if (archiveBean != null) {
                archiveBean.setName(name);
            }
            //处方的
            EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) {
                editRecordBean.setName(name);
            }
            final EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPatientName(name);
            }
            applyMedicalText(binding.tvName);
        } else {
            //档案
            ArchiveBean archiveBean = this.viewModel.getArchiveLiveData().getValue();
            if (archiveBean != null) {
                archiveBean.setName("");
            }
            //处方
            EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setName("");
            //其他信息
            final EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) editOtherBean.setPatientName("");
        }
        LogUtil.logLongError(tag, "saveToDataBase=15");
        saveDraftPatientName();
    }

    /**
     * 从药房列表中选择药房
     *
     * @param list
     */
    public final void showSelectWarehouseDialog(ArrayList<WarehouseListBean.WarehouseBean> list) {
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
        // Nothing is shown unless both the technology and the list are present.
        if (technologyV4Bean != null && list != null) {
            // The dialog gets its own copy of the list.
            SelectWarehouseDialog selectDialog = SelectWarehouseDialog.newInstance(new ArrayList<>(list), technologyV4Bean.type_name);
            selectDialog.setOnWarehouseClickListener(new SelectWarehouseDialog.OnWarehouseClickListener() {
                @Override
                @SuppressLint("NotifyDataSetChanged")
                public void onWarehouseSelected(WarehouseListBean.WarehouseBean warehouse) {
                    LogUtil.logLongError(tag, "选择药房");
                    if (warehouse == null) {
                        LogUtil.logLongError(tag, "选择药房warehouse==null");
                        return;
                    }
                    //药房未开放时只提示
                    if (warehouse.is_open != 1) {
                        CommonDialog tipsDialog = CommonDialog.newInstance(Utils.getApp().getString(R.string.str_warm_tips), warehouse.is_open_str);
                        tipsDialog.setButtonTexts("", Utils.getApp().getString(R.string.str_confirm));
                        tipsDialog.setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipsDialog.dismiss();
                            }
                        });
                        tipsDialog.show(MedicationFragmentNew.this.getChildManager(), "tipsCommonDialog");
                        return;
                    }
                    EventBus.getDefault().post(new DecoctEvent(1));
                    viewModel.getWarehouseLiveData().setValue(warehouse);
                    EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
                    if (editRecordBean != null) {
                        LogUtil.logLongError(tag + "选择药房:", "editRecordBean!=null");
                        editRecordBean.setWarehouse_name(warehouse.warehouse_name);
                        editRecordBean.setWarehouse_id(warehouse.id);
                    } else {
                        LogUtil.logLongError(tag + "选择药房:", "editRecordBean==null");
                    }
                    binding.tvHerbsStr.setText(warehouse.warehouse_name);
                    String cartKey = MedicationFragmentNew.this.getMyAppId();
                    int cartType = MedicationFragmentNew.this.sTypeFrom;
                    // These fields are updated before the cart request so later requests use the
                    // new warehouse and technology.
                    seedType = technologyV4Bean.seed_type;
                    groupKey = technologyV4Bean.group_key;
                    warehouseId = warehouse.id;
                    LogUtil.logLongError(tag + "选择药房:", "seed_type=" + seedType);
                    //切换药房后清空已选药材，重新获取
                    MedicationFragmentNew.this.recipeAdapter.getData().clear();
                    MedicationFragmentNew.this.recipeAdapter.notifyDataSetChanged();
                    noImport = true;
                    LogUtil.logLongError(tag, "getMedicineCarts=3");
                    ComViewModel model = viewModel;
                    // seedType is volatile, so it is read once into a local variable for the
                    // request.
                    int currentSeedType = seedType;
                    model.loadMedicineCarts(cartKey, currentSeedType, userId, groupKey, cartType, warehouseId);
                }
            });
            selectDialog.show(getChildManager(), "selectWarehouseDialog");
        }
    }

    /**
     * Asks for the seed type, warehouse and group key of the cart last used; the cart-param
     * observer then loads that cart, or the price data when there is none.
     */
    public final void requestData() {
        String key = getMyAppId();
        int type = getSTypeFrom();
        viewModel.fetchCartParam(key, type, userId);
    }

    public final void setSex(int sex) {
        LogUtil.logLongError(tag, "setNewSex=" + sex);
        EditOtherBean editOtherBean = this.viewModel.getOtherLiveData().getValue();
        if (editOtherBean != null) {
            // Only 1 and 2 change the label and the other-info bean. Any other value leaves them
            // as they are.
            if (sex == 1) {
                binding.tvSex.setText(Utils.getApp().getString(R.string.str_men));
                editOtherBean.setPatientSex(1);
                editOtherBean.setPatientSexName(Utils.getApp().getString(R.string.str_men));
                LogUtil.logLongError(tag, "选择男");
            } else if (sex == 2) {
                binding.tvSex.setText(Utils.getApp().getString(R.string.str_women));
                editOtherBean.setPatientSex(2);
                editOtherBean.setPatientSexName(Utils.getApp().getString(R.string.str_women));
                LogUtil.logLongError(tag, "选择女");
            }
        } else {
            LogUtil.logLongError(tag, "mEditOtherBean==null");
        }
        //档案和处方
        ArchiveBean archiveBean = this.viewModel.getArchiveLiveData().getValue();
        EditRecordBean editRecordBean = this.viewModel.getRecordLiveData().getValue();
        // The record takes the raw sex value even when it is not 1 or 2, unlike the archive below.
        if (editRecordBean != null)
            editRecordBean.setSex(sex);

        if (archiveBean != null) {
            if (sex == 1) {
                archiveBean.setSex(1);
            } else if (sex == 2) {
                archiveBean.setSex(2);
            }
        }
        applyMedicalText(binding.tvSex);
        LogUtil.logLongError(tag, "saveToDataBase=18");
        // Every call saves the draft, whatever the value.
        saveDraftPatientSex();
    }

    public int sTypeFrom;             //处方的种子类型from
    public String couponReduce;//优惠券抵扣的钱
    public int cachedIndex = 0;
    public boolean freightFlag = false;

    /**
     * 点击跳转【复方信息】
     *
     * @param technologyTypeItem
     * @param warehouseBean
     * @param imagesBeanUrl
     * @param herbsListStr
     * @param isCleanHerbs       是否清空处方
     */
    public void openEditHerbs(WarehouseListBean.TechnologyV4Bean technologyTypeItem, WarehouseListBean.WarehouseBean warehouseBean, String imagesBeanUrl, String herbsListStr, boolean isCleanHerbs) {

        if (warehouseBean != null) {
            LogUtil.logLongError(tag, "新传2——药房=" + warehouseBean.warehouse_name);
        }
        if (technologyTypeItem != null) {
            LogUtil.logLongError(tag, "新传2-剂型=" + technologyTypeItem.seed_type);
        }
        // The chosen pharmacy and form are kept on the fragment as well as being passed to the
        // editor.
        selectedWarehouse = warehouseBean;
        selectedTechnology = technologyTypeItem;
        EditRecordBean recordBeanVal = viewModel.getRecordLiveData().getValue();
        // The record LiveData must already hold a value when this is called.
        int archive_id = recordBeanVal.getArchive_id();
        LogUtil.logLongError(tag, "传2——药房archive_id=" + archive_id);
        String recipeListStr = GsonUtils.toJson(recordBeanVal.getRecipe());
        // The submit flag is cleared on every navigation to an editing screen.
        isSubmitting = false;
        //记录跳转次数
        jumpCount += 1;
        ARouter.getInstance().build("/herbs/EditHerbsActivity")
                .withString("type", type)
                .withString("multiple", herbsListStr)
                .withInt("from", from)
                .withInt("sTypefrom", sTypeFrom)
                .withInt("user_id", userId)
                .withBoolean("isCleanHerbs", isCleanHerbs)
                .withString("technologyTypeItem", GsonUtils.toJson(technologyTypeItem))
                .withString("warehouseBean", GsonUtils.toJson(warehouseBean))
                .withString("imagesBeanUrl", imagesBeanUrl)
                .withInt("archive_id", archive_id)
                .withInt("prescription_type", prescriptionType)
                .withBoolean("isMCWeight", isAgeEdited)
                .withString("herbsList", recipeListStr)
                .withInt("medicinal_display_mode", medicinalDisplayMode)
                .navigation(activity);
    }

    /**
     * The child fragment manager is looked up once and then reused on later calls.
     */
    public final FragmentManager getChildManager() {
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        return fragmentManager;
    }

    /**
     * 选中处方类型
     *
     * @param type
     */
    public void setPrescriptionType(int type) {
        LogUtil.logLongError(tag, "标记了prescription_type=" + type);
        prescriptionType = type;
    }

    /**
     * 提交忌用配伍检查
     */
    public final void submitToConflictCheck() {
        isSubmitting = false;
        EditRecordBean editRecordBeanVal = viewModel.getRecordLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();

        WarehouseListBean.TechnologyV4Bean technologyTypeItem = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        LogUtil.logLongError("提交", "editOtherBean.getFrom()=" + editOtherBean.getFrom());
        LogUtil.logLongError("提交", "mFrom=" + mFrom);

        String patientName = binding.tvName.getText().toString().trim();
        String patientSex = binding.tvSex.getText().toString();
        String patientAge = binding.tvAgeN.getText().toString().trim();
        String patientMonth = binding.tvAgeM.getText().toString().trim();
        String warehouseRemarks = editOtherBean.getPharmacyRemarks();  //药房备注

        int aSex = 1;
        // Only these entry values require a patient name, sex and age. For other entries, aSex
        // stays 1 and no field is checked.
        if (mFrom == 9 || mFrom == 12 || mFrom == 13 || mFrom == 15) {
            LogUtil.logLongError("提交12", "editOtherBean.getPatientSex()=" + editOtherBean.getPatientSex());

            // The bean's sex is the default. It is replaced below only when the text exactly
            // matches the male or female label.
            aSex = editOtherBean.getPatientSex();
            LogUtil.logLongError("提交12", "patientSex=" + patientSex);

            LogUtil.logLongError("提交12", "patientName=" + patientName);

            if (TextUtils.isEmpty(patientName)) {
                MyToastUtil.showToastRes(R.string.str_patient_name_empty_tips);
                binding.scrollView.smoothScrollTo(0, 0);
                shakeView(binding.tvName);
                return;
            }

            if (TextUtils.isEmpty(patientSex)) {
                MyToastUtil.showToastRes(R.string.str_patient_sex_empty_tips);
                binding.scrollView.smoothScrollTo(0, 0);
                shakeView(binding.tvSex);
                return;
            }

            if (Utils.getApp().getString(R.string.str_men).equals(patientSex)) {
                aSex = 1;
            } else if (Utils.getApp().getString(R.string.str_women).equals(patientSex)) {
                aSex = 2;
            }

            int age = -1;
            if (!TextUtils.isEmpty(patientAge)) {
                age = Integer.parseInt(patientAge);
            }
            int month = -1;
            if (!TextUtils.isEmpty(patientMonth)) {
                month = Integer.parseInt(patientMonth);
            }

            // The age is rejected only when neither field holds a positive number. A blank field
            // counts as -1, so age 0 with month 3 passes, while a blank age with month 0 fails.
            if ((age == -1 && month == -1) || (age == 0 && month == -1) || (age == -1 && month == 0) || (age == 0 && month == 0)) {
                MyToastUtil.showToast("请填写患者年龄");
                binding.scrollView.smoothScrollTo(0, 0);
                shakeView(binding.rlAgeN);
                return;
            }

        }
        LogUtil.logLongError("跳转前=", "patientName=" + patientName);
        LogUtil.logLongError("跳转前", "patientSex=" + patientSex);
        LogUtil.logLongError("跳转前=", "patientAge=" + patientAge);

        // When freightFlag is set, the conflict check screen opens and the method returns, so the
        // dialog and sign step below are skipped.
        if (freightFlag) {
            String editRecordBeanstr = GsonUtils.toJson(editRecordBeanVal);
            LogUtil.logLongError("跳转前=", "editRecordBeanstr=" + editRecordBeanstr);
            String recipeListStr = GsonUtils.toJson(editRecordBeanVal.getRecipe());
            LogUtil.logLongError(tag, "跳转前：recipeListStr=" + recipeListStr);

            boolean isDec = binding.tvDecoctOthers.isSelected();
            String decStr = "";
            // A decoction name is sent only for seed_type 4 with the decoct option selected. The
            // first entry marked is_default wins, and the name stays empty when none is marked.
            if (binding.tvDecoctOthers.isSelected() && technologyTypeItem.seed_type == 4) {
                if (warehouseBean.decocting_spec_config != null && warehouseBean.decocting_spec_config.size() > 0) {
                    //查找默认代煎名称。若没查到，取空
                    Iterator<WarehouseListBean.DecoctingSpecConfigBean> iterator = warehouseBean.decocting_spec_config.iterator();
                    while (iterator.hasNext()) {
                        WarehouseListBean.DecoctingSpecConfigBean b = iterator.next();
                        if (b.is_default == 1) {
                            decStr = b.name;
                            break;
                        }
                    }
                }
            }

            String paking = "";
            if (technologyTypeItem.seed_type == 13) {
                // The first selected label is used. The excipient text is appended only when some
                // label was found, so an empty selection sends an empty string.
                for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                    View childAt = binding.llPackaging.getChildAt(i);
                    if (childAt.findViewById(R.id.tv_lab).isSelected()) {
                        paking = ((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(paking)) {
                    paking += " " + binding.tvExcipient.getText().toString();
                }
            } else if (technologyTypeItem.seed_type == 2) {
                String extraStr = "";
                String mContent = "";
                // There is no break here, so the last chosen usage in the list wins.
                for (int i = 0; i < powderUsageList.size(); i++) {
                    if (powderUsageList.get(i).isChoice) {
                        extraStr = powderUsageList.get(i).name;
                    }
                }

                // The bracketed extra list is built only when some usage is chosen. Otherwise
                // paking stays as just extraStr, which may be empty.
                if (!TextUtils.isEmpty(extraStr) && extraItems.size() > 0) {
                    for (int i = 0; i < extraItems.size(); i++) {
                        WarehouseListBean.PowderUsageConfigBean spec = extraItems.get(i);
                        mContent += spec.name;
                        PrescriptionConfigBean.ExtraItemWeightBean fuNum = spec.fuNum;
                        if (spec.fuNum != null) {
                            if (fuNum.value > 0) {
                                // 有重量时带上单位 g
                                mContent += " " + spec.fuNum.name + "g";
                            } else {
                                mContent += " " + spec.fuNum.name;
                            }
                        }
                        mContent += "，";
                    }
                    if (mContent.length() > 0) {
                        // This drops the trailing "，" and wraps the list. For example, item A with
                        // fuNum name "3" and value 3, plus item B with no fuNum, give "[A 3g，B]".
                        // With extraStr "X" the result is "X[A 3g，B]".
                        mContent = "[" + mContent.substring(0, mContent.length() - 1) + "]";
                    }
                }
                paking = extraStr + mContent;
            }
            LogUtil.logLongError(tag, "跳转前：paking=" + paking);

            //获取医生姓名
            String doctorName = DoctorInfoManager.getInstance().getCredentialName();

            int from = editOtherBean.getFrom();
            String months = "";
            // Months are sent only when the age is blank or at most 6. For example, age 5 with
            // month 3 sends "3", while age 7 sends an empty string.
            if (!TextUtils.isEmpty(patientAge)) {
                if (Integer.parseInt(patientAge) <= 6) {
                    months = patientMonth;
                }
            } else {
                months = patientMonth;
            }

            Intent intent = new Intent(getContext(), HerbsConflictActivity.class);
            intent.putExtra("medicinal_display_mode", medicinalDisplayMode);
            intent.putExtra("from", from);

            intent.putExtra("doctorName", doctorName);
            intent.putExtra("patientName", patientName);
            intent.putExtra("patientSex", patientSex);
            intent.putExtra("patientAge", patientAge);
            intent.putExtra("patientMonth", months);
            intent.putExtra("aSex", aSex);

            intent.putExtra("dialectics", editRecordBeanVal.getDiagnosis());
            intent.putExtra("diagnosis_details", editRecordBeanVal.getDiagnosis_details());
            intent.putExtra("usageStr", editRecordBeanVal.getUsage());
            intent.putExtra("warehouseRemarks", warehouseRemarks);
            // The extra usage text is sent only when the description option is on. Otherwise the
            // extra is absent rather than empty.
            if (editOtherBean.isUseDesc()) {
                intent.putExtra("usageStrExt", editRecordBeanVal.getUsage_extra());
            }
            intent.putExtra("advice", editRecordBeanVal.getAdvice());
            intent.putExtra("quantity", editRecordBeanVal.getQuantity());
            intent.putExtra("seed_type", technologyTypeItem.seed_type);
            intent.putExtra("proportion_order", technologyTypeItem.proportion_order);
            intent.putExtra("recipeListStr", recipeListStr);
            intent.putExtra("editRecordBeanstr", editRecordBeanstr);
            intent.putExtra("isDec", isDec);
            intent.putExtra("decStr", decStr);
            intent.putExtra("startClass", "MedicationViewModel");
            intent.putExtra("paking", paking);

            // The label combines the type and pharmacy names, such as "X(Y)" for type_name X and
            // warehouse_name Y.
            intent.putExtra("herbsStr", technologyTypeItem.type_name + "(" + warehouseBean.warehouse_name + ")");
            // pillTypeStr is set here only for seed_type 8. For seed_type 5 it is filled further
            // down, so the two never collide.
            if (technologyTypeItem.seed_type == 8 && editOtherBean.getPillType() != null) {
                intent.putExtra("pillTypeStr", editOtherBean.getPillType().name);
                LogUtil.logLongError("跳转前=", "pillTypeStr=" + editOtherBean.getPillType().name);

            } else {
                LogUtil.logLongError("跳转前=", "pillTypeStr=null=seed_type=" + technologyTypeItem.seed_type);
            }

            if (technologyTypeItem.seed_type == 5) {
                String pillTypeStr = "";
                String pillTypeStr2 = "";
                // Each name gets its first child's name in parentheses, such as "name(child)". A
                // missing bean leaves its extra as an empty string, but both extras are still put.
                if (editOtherBean.powderlBean != null) {
                    pillTypeStr = editOtherBean.powderlBean.name;
                    if (editOtherBean.powderlBean.children != null && editOtherBean.powderlBean.children.size() > 0) {
                        pillTypeStr += "(" + editOtherBean.powderlBean.children.get(0).name + ")";
                    }
                }

                if (editOtherBean.packageBean != null) {
                    pillTypeStr2 = editOtherBean.packageBean.name;
                    if (editOtherBean.packageBean.children != null && editOtherBean.packageBean.children.size() > 0) {
                        pillTypeStr2 += "(" + editOtherBean.packageBean.children.get(0).name + ")";
                    }
                }
                intent.putExtra("pillTypeStr", pillTypeStr);
                intent.putExtra("packTypeStr", pillTypeStr2);
            }

            if (technologyTypeItem.seed_type == 9) {
                if (editOtherBean.getWanDan() != null) {
                    intent.putExtra("wanDanStr", editOtherBean.getWanDan().name);
                }
            }
            // Every screen opened from this fragment adds one to jumpCount before navigating.
            jumpCount += 1;
            activity.startActivity(intent);
            return;
        }
        // This reads the field from, not the local from taken from editOtherBean inside the
        // freight branch, so the two can differ. Values 9, 10, 11, 12 and 15 open the shortcut
        // dialog, and every other value signs directly.
        if (from == 9 || from == 10 || from == 11 || from == 12 || from == 15) {
            showShortcutDialog();
        } else {
            showLoading();
            EventBus.getDefault().post(new SignEvent(0));
        }
    }

    /**
     * 计算优惠券优惠价格
     *
     * @return
     */
    public final String calculateReduce() {
        WarehouseListBean.TechnologyV4Bean technologyTypeItem = viewModel.getTechnologyLiveData().getValue();
        String herbsPrice = extraOutlayAdapter.getHerbsAmount();
        String reduce = mCouponReduce;
        if (technologyTypeItem != null && extraOutlayAdapter != null) {
            // The herb price is scaled by the share not covered by proportion_order, then by the
            // dose. For example, a price of 50 with proportion_order 20 gives minus "80.0", then
            // 50 × 80 / 100 = 40, and with dose 3 the result is 120.
            String minus = String.valueOf(100.0F - technologyTypeItem.proportion_order);
            // Only seed types 1, 11 and 4 multiply by the adapter's dose. All other types count as
            // a single dose.
            String dose = (technologyTypeItem.seed_type == 1 || technologyTypeItem.seed_type == 11 || technologyTypeItem.seed_type == 4) ? extraOutlayAdapter.getDose() : "1";
            String divide2 = BigDecimalUtils.divide(BigDecimalUtils.multiply(herbsPrice, minus), "100", 3);
            herbsPrice = BigDecimalUtils.multiplyScaled(divide2, dose, 2);
            LogUtil.logLongError(tag, "2=baseCouponAdapter=herbsTotal=" + herbsPrice);

            LogUtil.logLongError(tag, "3=baseCouponAdapter=getReduce=" + reduce);

            if (!TextUtils.isEmpty(reduce)) {
                if (!TextUtils.isEmpty(herbsPrice)) {
                    String reduceJ = BigDecimalUtils.subtract(herbsPrice, reduce);
                    LogUtil.logLongError(tag, "2=baseCouponAdapter=reduceJ减去券=" + reduceJ);
                    //优惠力度大于总金额
                    if (!TextUtils.isEmpty(reduceJ) && reduceJ.contains("-")) {
                        LogUtil.logLongError(tag, "2=baseCouponAdapter=变负数了=" + reduceJ);
                        reduce = herbsPrice;
                    }
                }
            } else {
                //没有优惠券
                reduce = "0";
            }
            LogUtil.logLongError(tag, "1=baseCouponAdapter=reduce=" + reduce);
        }
        return reduce;
    }

    /**
     * 选择复诊时间
     *
     * @param applyType
     */
    public final void chooseVisitTime(int applyType) {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        showRevisitDialog(true, editOtherBean != null && !TextUtils.isEmpty(editOtherBean.getVisitTime()) ? editOtherBean.getVisitTime() : ""
                , new OnSaveDialogListener2() {
                    @Override
                    public void onSaveWithFlag(boolean intentFlag, String content) {

                        if (intentFlag) {
                            // An empty value or "0" means no revisit. The visit time is always
                            // stored as "0" in that case, never as an empty string.
                            if (TextUtils.isEmpty(content) || "0".equals(content)) {
                                viewModel.updateVisitTime("0");
                                viewModel.updateRevisit(false);
                            } else {
                                viewModel.updateRevisit(true);
                                viewModel.updateVisitTime(content);
                            }
                        } else {
                            viewModel.updateVisitTime("0");
                            viewModel.updateRevisit(false);
                        }
                    }
                });
    }

    /**
     * 打开复方管理界面
     */
    public final void openRecipeManage() {
        //拿药房、复方信息
        selectedTechnology2 = viewModel.getTechnologyLiveData().getValue();
        selectedWarehouse2 = viewModel.getWarehouseLiveData().getValue();
        // Only the technology is checked before navigating. The warehouse id is read from
        // selectedWarehouse2 as it stands.
        if (selectedTechnology2 != null) {
            int warehouse_id = selectedWarehouse2.id;
            //记录跳转次数
            jumpCount += 1;
            ARouter.getInstance().build("/herbs/RecipeManageActivity")
                    .withInt("technologyType", selectedTechnology2.type)
                    .withInt("technologySeedType", selectedTechnology2.seed_type)
                    .withInt("user_id", userId)
                    .withInt("warehouse_id", warehouse_id)
                    .withBoolean("isOneWarehouse", false)
                    .navigation(getActivity(), REQUEST_CODE);
        }
    }

    /**
     * 加载草稿箱中的处方
     */
    public final DraftPrescriptionBean loadDraftPrescription() {
        DraftPrescriptionBean bean = null;
        // Drafts are kept per user under "DraftPrescriptionBean" plus userId in the
        // "DraftPrescription" store.
        String json = SPUtils.getInstance("DraftPrescription").getString("DraftPrescriptionBean" + userId);

        if (!TextUtils.isEmpty(json)) {
            try {
                bean = GsonUtils.getGson().fromJson(json, DraftPrescriptionBean.class);
            } catch (JsonSyntaxException e) {
                LogUtil.logLongError(tag, "草稿箱json实例化出错了");
            }
        }

        if (bean == null) {
            bean = new DraftPrescriptionBean();
            LogUtil.logLongError(tag, "草稿箱获取-新的=user_id=" + userId);
        } else {
            LogUtil.logLongError(tag, "草稿箱获取-旧的user_id=" + userId);
        }
        return bean;
    }

    /**
     * 保存常用方
     */
    public final void saveCommonPrescription() {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        String title = Utils.getApp().getString(R.string.str_is_save_to_commonly_used);
        String hint = Utils.getApp().getString(R.string.str_prescription_d_hint);
        String info = Utils.getApp().getString(R.string.str_prescription_d_info);

        LogUtil.logLongError(tag, "保存常用方");
        String editOtherBeanStr = editOtherBean != null && !TextUtils.isEmpty(editOtherBean.getPrescriptionName()) ? editOtherBean.getPrescriptionName() : "";
        showEditTextDialog(title, hint, info, editOtherBeanStr, 1, 20, new OnSaveDialogListener() {
            @Override
            public void onSave(String content) {
                // An empty name only shows a toast, and nothing is saved. The name is set on the
                // view model before saveCommonPrescription is called.
                if (!TextUtils.isEmpty(content)) {
                    viewModel.setPrescriptionName(content);
                    MedicationFragmentNew.this.fillEditOtherBean();
                    viewModel.saveCommonPrescription();
                } else {
                    MyToastUtil.showToast("请输入常用方名称");
                }
            }
        });
    }

    /**
     * 打开选药补方
     */
    public final void openSelectionFill() {
        EditRecordBean editRecordBeanVal = viewModel.getRecordLiveData().getValue();
        String herbsListStr = GsonUtils.toJson(editRecordBeanVal.getRecipe());

        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouse = viewModel.getWarehouseLiveData().getValue();
        selectedWarehouse = warehouse;
        selectedTechnology = technology;
        String technologyTypeItem = GsonUtils.toJson(technology);
        String warehouseBean = GsonUtils.toJson(warehouse);

        LogUtil.logLongError(tag, "传图imagesBeanUrl=" + imagesBeanUrl);
        isSubmitting = false;

        //记录跳转次数
        jumpCount += 1;
        ARouter.getInstance().build("/herbs/SelectionFillActivtity")
                .withString("type", type)
                .withInt("sTypefrom", sTypeFrom)
                .withInt("prescription_type", prescriptionType)
                .withInt("user_id", userId)
                .withBoolean("isReturn", false)
                .withString("herbsList", herbsListStr)
                .withBoolean("isMCWeight", isAgeEdited)
                .withString("imagesBeanUrl", imagesBeanUrl)
                .withString("technologyTypeItem", technologyTypeItem)
                .withString("warehouseBean", warehouseBean)
                .withInt("medicinal_display_mode", medicinalDisplayMode)
                .navigation();
    }
    public boolean myUseCoupon = false;

    public final List<FeeIntBean> calculateFeeList() {
        List<FeeIntBean> feeIntList = new ArrayList<>();
        WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();
        // Without a chosen fee or loaded technology data there is nothing to price, so an empty
        // list is returned.
        if (selectedFee == null || technologyBean == null) {
            LogUtil.logLongError(tag, "设置医技=对比价格：clickFeeItem==null");
            return feeIntList;
        }
        int proportionOrder = technologyBean.proportion_order;
        String hundredSubProportionOrder = BigDecimalUtils.subtract("100", String.valueOf(proportionOrder));
        // Ratio of the proportion share to the remaining share, kept to 4 places. With
        // proportion_order 20 this is 20 / 80 = 0.25, so herbsTotal * percent gives back
        // baseVAmount.
        String percent = BigDecimalUtils.divide(String.valueOf(proportionOrder), hundredSubProportionOrder, 4);
        String nowHerbsAmount;
        //计算处方所有饮片合价  totalHerbs
        if (recipeAdapter.getData().size() > 0) {
            nowHerbsAmount = "0";
            for (int m = 0; m < recipeAdapter.getData().size(); m++) {
                EditRecordBean.RecipeBean item = recipeAdapter.getData().get(m);
                String dosage = item.getWeight();
                // A non-empty is_elder_version_weight replaces the normal weight for this herb's
                // cost.
                if (!TextUtils.isEmpty(item.is_elder_version_weight)) {
                    dosage = item.is_elder_version_weight;
                }
                LogUtil.logLongError("计算金额666明细", item.getId() + item.getName() + "=getWeight=" + dosage);
                LogUtil.logLongError("计算金额666明细", item.getId() + item.getName() + "=getPrice=" + item.getPrice());
                // The running sum of price * dosage is scaled to 5 places per herb, so rounding
                // happens only later, in the totals.
                nowHerbsAmount = BigDecimalUtils.add(nowHerbsAmount, BigDecimalUtils.multiplyScaled(item.getPrice(), dosage, 5));
            }
        } else {
            nowHerbsAmount = "0";
        }
        String recipeTimeStr = this.binding.etQuantity.getText().toString();
        if (TextUtils.isEmpty(recipeTimeStr)) {
            recipeTimeStr = "0";
        }
        // An empty or zero quantity is priced as one dose, so the totals never collapse to zero.
        // Text that is not a whole number makes parseInt throw.
        if (Integer.parseInt(recipeTimeStr) == 0) {
            recipeTimeStr = "1";
        }
        // Share of the herb total left after removing proportion_order percent, kept to 3 places.
        // For a herb total of 50 and proportion_order 20 this is 50 * 80 / 100 = 40.
        String herbsPrice = BigDecimalUtils.divide(BigDecimalUtils.multiply(nowHerbsAmount, String.valueOf(100.0F - (float) proportionOrder)), "100", 3);
        String herbsTotal = BigDecimalUtils.multiplyScaled(herbsPrice, recipeTimeStr, 2);
        LogUtil.logLongError(tag, "超出设置医技.herbsAmount=" + nowHerbsAmount);
        LogUtil.logLongError(tag, "超出设置医技.mAmount=" + amount);
        LogUtil.logLongError(tag, "超出设置医技.proportion_order=" + proportionOrder);
        LogUtil.logLongError(tag, "超出设置医技.herbsPrice=" + herbsPrice);
        LogUtil.logLongError(tag, "超出设置医技.herbsTotal=" + herbsTotal);
        // Share taken by proportion_order over all doses, rounded to 2 places. For a total of 50,
        // quantity 3 and proportion_order 20: 50 * 3 = 150, then 150 * 20 / 100 = 30. This equals
        // herbsTotal (120) times percent (0.25).
        String baseVAmount = BigDecimalUtils.divideWithRounding(BigDecimalUtils.multiply(BigDecimalUtils.multiplyScaled(nowHerbsAmount, recipeTimeStr, 2), String.valueOf(proportionOrder)), "100", 2, false);
        feeIntList = buildFeeIntervals(baseVAmount, percent, herbsTotal, selectedFee.getLowerlimit_rate(), selectedFee.getUpperlimit_rate(), selectedFee.getInterval_rate());
        // Intervals come back in FeeIntBean's natural ordering, whatever buildFeeIntervals
        // produced.
        Collections.sort(feeIntList);
        for (FeeIntBean item : feeIntList) {
            LogUtil.logLongError(tag, "超出设置医技=对比价格value=：" + item.value);
            LogUtil.logLongError(tag, "超出设置医技=对比价格percent=：" + item.percent);
        }
        return feeIntList;
    }

    public final void setSecretTabSelected(boolean firstTabSelected) {
        // Exactly one of the two tabs is highlighted; the other is greyed out.
        if (firstTabSelected) {
            binding.tvSecret1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvSecret1.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvSecret2.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvSecret2.setBackgroundResource(R.drawable.background_grey_6_line);

        } else {
            binding.tvSecret2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvSecret2.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvSecret1.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvSecret1.setBackgroundResource(R.drawable.background_grey_6_line);
        }
    }

    public final void fillEditOtherBean() {
        EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
        //设置辅料
        otherBean.setExcipientStr(binding.tvExcipient.getText().toString());
        //设置包装
        for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
            if (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                String packText = ((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                otherBean.setPacking(packText);
                break;
            }
        }
        // A selected "others" label means decocting by others. Otherwise decocting by the patient
        // is recorded.
        otherBean.setDecocting(binding.tvDecoctOthers.isSelected() ? Utils.getApp().getString(R.string.str_decoct_others) : Utils.getApp().getString(R.string.str_decoct_oneself));
        LogUtil.logLongError("setDecocting=", "setDecocting6=");
        LogUtil.logLongError("isCheckCart1==", "" + isCheckCart);
        //浓缩丸类型 用n_pill_type_config
        WarehouseListBean.WarehouseBean mManifoldEnableData = viewModel.getWarehouseLiveData().getValue();
        if (mManifoldEnableData != null) {
            if (mManifoldEnableData.n_pill_type_config != null && mManifoldEnableData.n_pill_type_config.size() > 0) {
                String wanPackatext = "";
                for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                    if (binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        wanPackatext = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        LogUtil.logLongError("浓缩丸类型复填=7=", "name=" + wanPackatext);
                        break;
                    }
                }
                for (WarehouseListBean.DecoctingSpecConfigBean item : mManifoldEnableData.n_pill_type_config) {
                    // If no config name equals the selected label, setPillType is not called and
                    // the earlier pill type stays.
                    if (item.name.equals(wanPackatext)) {
                        LogUtil.logLongError("setwanPackatext=", "wanPackatext61=" + wanPackatext);
                        otherBean.setPillType(item);
                        break;
                    }
                }
            }
        }
        //丸蛋类型 用d_pill_spec_config
        if (mManifoldEnableData != null) {
            if (mManifoldEnableData.d_pill_spec_config != null && mManifoldEnableData.d_pill_spec_config.size() > 0) {
                String wanPackatext = "";
                for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                    if (binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        wanPackatext = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }
                for (WarehouseListBean.DecoctingSpecConfigBean item : mManifoldEnableData.d_pill_spec_config) {
                    if (item.name.equals(wanPackatext)) {
                        LogUtil.logLongError("setwanPackatext=", "wanDan6=" + wanPackatext);
                        otherBean.setWanDan(item);
                        break;
                    }
                }
            }
        }
        //填写辅料和包装
        otherBean.packExciBean = null;
        if (mManifoldEnableData != null) {
            if (mManifoldEnableData.ypg_packing_config != null && mManifoldEnableData.ypg_packing_config.size() > 0) {
                String packText = "";
                String excipientText = binding.tvExcipient.getText().toString();
                // Excipient text counts only while its row is visible. Otherwise only the packing
                // is sent.
                if (excipientText.length() <= 0 || binding.rlExcipient.getVisibility() != View.VISIBLE) {
                    excipientText = "";
                }
                for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                    if (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        packText = ((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }
                for (WarehouseListBean.PowderUsageConfigBean item : mManifoldEnableData.ypg_packing_config) {
                    if (item.name.equals(packText)) {
                        // Fields are copied into fresh beans so the warehouse config list is never
                        // changed.
                        WarehouseListBean.PowderUsageConfigBean bean = new WarehouseListBean.PowderUsageConfigBean();
                        bean.id = item.id;
                        bean.name = item.name;
                        bean.value = item.value;
                        if (excipientText.length() > 0) {
                            if (item.children != null && item.children.size() > 0) {
                                for (WarehouseListBean.PowderUsageConfigBean xitem : item.children) {
                                    // There is no break here, so if several children share the
                                    // name, the last one is kept. At most one child is ever
                                    // attached.
                                    if (excipientText.equals(xitem.name)) {
                                        WarehouseListBean.PowderUsageConfigBean sublist = new WarehouseListBean.PowderUsageConfigBean();
                                        sublist.id = xitem.id;
                                        sublist.name = xitem.name;
                                        sublist.value = xitem.value;
                                        ArrayList<WarehouseListBean.PowderUsageConfigBean> subcc = new ArrayList<>();
                                        subcc.add(sublist);
                                        bean.children = subcc;
                                    }
                                }
                            }
                        }
                        otherBean.packExciBean = bean;
                        break;
                    }
                }
            }
        }
        //设置膏方数据
        if (mManifoldEnableData != null) {
            if (mManifoldEnableData.gf_packing_config != null && mManifoldEnableData.gf_packing_config.size() > 0) {
                int selectedIndex = -1;
                for (int k = 0; k < powderUsageList.size(); k++) {
                    // If more than one entry is marked, the last one marked wins.
                    if (powderUsageList.get(k).isChoice) {
                        selectedIndex = k;
                    }
                }
                WarehouseListBean.PowderUsageConfigBean bean = new WarehouseListBean.PowderUsageConfigBean();
                // A position in powderUsageList is used as a position in gf_packing_config, so
                // both lists must be in the same order. An index past the config size is ignored.
                if (selectedIndex >= 0 && mManifoldEnableData.gf_packing_config != null && mManifoldEnableData.gf_packing_config.size() > 0 && mManifoldEnableData.gf_packing_config.size() > selectedIndex) {
                    bean = new WarehouseListBean.PowderUsageConfigBean();
                    bean.id = mManifoldEnableData.gf_packing_config.get(selectedIndex).id;
                    bean.value = mManifoldEnableData.gf_packing_config.get(selectedIndex).value;
                    bean.name = mManifoldEnableData.gf_packing_config.get(selectedIndex).name;
                    // The children list is extraItems itself, not a copy, so later changes to
                    // extraItems show up here.
                    bean.children = extraItems;
                }
                // This replaces any packExciBean set by the ypg block above. With no valid
                // selection it becomes an empty bean rather than null.
                otherBean.packExciBean = bean;
            }
        }
        if (otherBean.packExciBean == null) {
            LogUtil.logLongError(tag, "提交的饮片膏辅料和包装packExciBean==null");
        } else {
            LogUtil.logLongError(tag, "提交的饮片膏辅料和包装packExciBean=" + GsonUtils.toJson(otherBean.packExciBean));
        }
        // This shares the extraItems list with the bean rather than copying it.
        otherBean.extra_item = extraItems;
        if (otherBean.extra_item == null) {
            LogUtil.logLongError(tag, "提交的辅料extra_item==null");
        } else {
            LogUtil.logLongError(tag, "提交的辅料extra_item==" + GsonUtils.toJson(otherBean.extra_item));
        }
    }

    /**
     * Submit and preview: the other bean is filled from the views, the form validated, and then
     * the coupon prompt or the submission follows.
     */
    public final void resetPrescriptionView() {
        fillEditOtherBean();
        // 验证表单
        if (validateForm()) {
            // 处理优惠券弹窗
            if (couponUsable && !myUseCoupon && couponMode == 1) {
                int dPharmacyType = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
                int dRole = DoctorInfoManager.getInstance().getDoctor().getRole();
                // These sources, pharmacy type 2, and roles 2 and 3 never see the coupon prompt
                // and go straight to submission.
                if (from == 12 || from == -2 || from == 5 || from == 17 || from == 18 || dPharmacyType == 2 || dRole == 2 || dRole == 3) {
                    LogUtil.logLongError(tag, "大概不走进这里");
                    checkAndSubmit();
                } else {
                    // 显示优惠券未使用提示
                    CommonDialog dialog = CommonDialog.newInstance("温馨提示", prompt);
                    dialog.setButtonTexts("不使用优惠券", "选择使用");
                    dialog.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Declining the coupon submits at once.
                            checkAndSubmit();
                        }
                    });
                    dialog.setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Choosing to use a coupon does not submit. It only refreshes the fee
                            // lists so a coupon can be picked.
                            MedicationFragmentNew.this.refreshPanels();
                        }
                    });
                    dialog.show(getChildManager(), "commonDialogPrompt");

                    // This runs on every dismissal, by either button or otherwise, and clears the
                    // submitting flag.
                    dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MedicationFragmentNew.this.isSubmitting = false;
                        }
                    });
                }
            } else {
                checkAndSubmit();
            }
        } else {
            // A failed validation releases the submit flag so the doctor can try again.
            isSubmitting = false;
        }
    }

    public final void submitPrescription() {
        WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        // Nothing is fetched until both the technology and warehouse data have loaded.
        if (technologyBean != null && warehouseBean != null) {

            EditRecordBean mEditRecordData = viewModel.getRecordLiveData().getValue();
            int cname = technologyBean.seed_type;
            int warehouseID = warehouseBean.id;
            ArrayList<RecipeitemHttBean> recipeBeans = viewModel.convertRecipes(mEditRecordData.getRecipe());
            //设置膏方数据
            int selectedIndex = -1;
            for (int k = 0; k < powderUsageList.size(); k++) {
                if (powderUsageList.get(k).isChoice) {
                    selectedIndex = k;
                }
            }
            WarehouseListBean.PowderUsageConfigBeanHttp powderUsageConfigBeanHttp = null;
            // Only gf packing is sent here, without children. extraItems is passed to
            // fetchExtraInfo separately. The value stays null when nothing valid is chosen.
            if (selectedIndex >= 0 && warehouseBean.gf_packing_config != null && warehouseBean.gf_packing_config.size() > 0 && warehouseBean.gf_packing_config.size() > selectedIndex) {
                powderUsageConfigBeanHttp = new WarehouseListBean.PowderUsageConfigBeanHttp();
                powderUsageConfigBeanHttp.id = warehouseBean.gf_packing_config.get(selectedIndex).id;
                powderUsageConfigBeanHttp.value = warehouseBean.gf_packing_config.get(selectedIndex).value;
                powderUsageConfigBeanHttp.name = warehouseBean.gf_packing_config.get(selectedIndex).name;
            }
            viewModel.fetchExtraInfo(cname, warehouseID, recipeBeans, powderUsageConfigBeanHttp, extraItems);
        }
    }

    public void applyMedicalText(TextView targetTextView) {
        // Views are touched only while the binding exists and the activity is not finishing. The
        // background is set only for non-empty text and is never reset here.
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (targetTextView != null) {
                if (!TextUtils.isEmpty(targetTextView.getText().toString())) {
                    targetTextView.setBackgroundResource(R.drawable.shape_btn_f3_4dp);
                }
            }
        }
    }

    //确认金额后
    public final void dispatchAmountUpdate() {
        // These sources are the same set that resolveFromType maps to type 5. They go through the
        // confirm checkbox instead.
        if (from == -2 || from == 5 || from == 17 || from == 18) {
            updateAmountIfConfirmed();
        } else {
            int pharmacyType = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
            // Pharmacy type 2 skips freight and goes straight to the conflict check.
            if (pharmacyType != 2) {
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                double amountValue = 0.0;
                if (otherBean != null) {
                    String amountStr = otherBean.getRecipeAmount();
                    if (!TextUtils.isEmpty(amountStr)) {
                        // A missing or empty amount is sent as "0.0". Otherwise the parsed value
                        // is sent, such as "12.5". Text that is not numeric makes parseDouble
                        // throw.
                        amountValue = Double.parseDouble(amountStr);
                    }
                }
                viewModel.requestFreight(String.valueOf(amountValue));
            } else {
                submitToConflictCheck();
            }
        }
    }

    public final boolean hasDraftData() {

        // A stored flag of 1 turns off drafts entirely, whatever the draft holds.
        if (SPUtils.getInstance().getInt("isCloseCgx", 0) == 1) {
            LogUtil.logLongError(tag, "=草稿箱=getHasArchiveCg=后台关闭了功能");
            return false;
        }
        boolean hasData = false;
        DraftPrescriptionBean draftBean = loadDraftPrescription();
        // A draft counts as present if any patient field is filled. Sex counts only when it is
        // above 0.
        if (!TextUtils.isEmpty(draftBean.patientName) || !TextUtils.isEmpty(draftBean.patientAge)
                || !TextUtils.isEmpty(draftBean.patientMonth) || draftBean.patientSex > 0) {
            hasData = true;
        }
        return hasData;
    }

    public void highlightView(View view) {
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            view.setBackgroundResource(R.drawable.shape_btn_f3_4dp);
        }
    }

    public final void updateAmountIfConfirmed() {
        int pharmacyType = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        // Freight is fetched only when the box is ticked and the pharmacy type is not 2. Every
        // other case goes to the herb conflict check.
        if (binding.cbConfirm.isChecked() && pharmacyType != 2) {
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            double amountValue = 0.0;
            if (otherBean != null) {
                String amountStr = otherBean.getRecipeAmount();
                if (!TextUtils.isEmpty(amountStr)) {
                    amountValue = Double.parseDouble(amountStr);
                }
            }
            viewModel.requestFreight(String.valueOf(amountValue));
        } else {
            goToHerbsConflict();
        }
    }

    /**
     * 根据传入的 from 值解析出类型，同时更新 mFrom
     */
    public final int resolveFromType(int from) {
        // mFrom is updated before mapping, even when prescriptionType alone decides the result.
        mFrom = from;  // 赋值给全局 mFrom

        LogUtil.logLongError(tag, "from=" + from);
        LogUtil.logLongError(tag, "mFrom" + mFrom);
        LogUtil.logLongError(tag, "prescription_type=" + prescriptionType);

        // A from value outside these sets falls back to prescriptionType. A prescriptionType of 13
        // gives 4, and 10 or 11 gives 3. Anything else keeps type 1.
        int type = 1;
        if (from == 13) {
            type = 2;
        } else if (from == 15 || from == 11 || from == 10 || from == 9) {
            type = 3;
        } else if (from == -2 || from == 5 || from == 17 || from == 18) {
            type = 5;
        } else if (from == 2 || from == 3 || from == 4 || from == 7 || from == 8) {
            type = 6;
        } else {
            if (prescriptionType == 13) {
                type = 4;
            } else if (prescriptionType == 10 || prescriptionType == 11) {
                type = 3;
            }
        }
        return type;
    }
    public boolean awaitingFeeSetting = false;//是否正在等待设置管理费界面


    public void onSeedTypeSelected(int sortType) {
        herbsSortType = sortType;
        WarehouseListBean.TechnologyV4Bean technologyV4 = viewModel.getTechnologyLiveData().getValue();
        int seedType = technologyV4.seed_type;
        if (seedType == 2) {
            WarehouseListBean.WarehouseBean warehouse = viewModel.getWarehouseLiveData().getValue();
            // This local bean from the view model hides the editOtherBean field. The pack data
            // below is written to the view model's bean.
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (warehouse != null) {
                if (warehouse.gf_packing_config != null && warehouse.gf_packing_config.size() > 0) {
                    int packageType = -1;
                    // When several entries are marked chosen, the loop keeps the last index. When
                    // none is chosen, packageType stays -1 and the plain new bean from the next
                    // line is stored as packExciBean.
                    for (int j = 0; j < powderUsageList.size(); j++) {
                        if (powderUsageList.get(j).isChoice) {
                            packageType = j;
                        }
                    }
                    WarehouseListBean.PowderUsageConfigBean packExciBean = new WarehouseListBean.PowderUsageConfigBean();
                    if (packageType >= 0) {
                        if (warehouse.gf_packing_config != null && warehouse.gf_packing_config.size() > 0) {
                            // An index from powderUsageList is used to read gf_packing_config, so
                            // both lists are taken to share the same order. This guard keeps a
                            // longer powderUsageList from reading past the config.
                            if (warehouse.gf_packing_config.size() > packageType) {
                                packExciBean = new WarehouseListBean.PowderUsageConfigBean();
                                packExciBean.id = warehouse.gf_packing_config.get(packageType).id;
                                packExciBean.value = warehouse.gf_packing_config.get(packageType).value;
                                packExciBean.name = warehouse.gf_packing_config.get(packageType).name;
                                // This is the same list object as extraItems, not a copy. Later
                                // changes to extraItems also show in packExciBean.children and
                                // extra_item.
                                packExciBean.children = extraItems;
                            }
                        }
                    }
                    editOtherBean.packExciBean = packExciBean;
                    editOtherBean.extra_item = extraItems;
                }
            }

            // If warehouse is null or has no packing config, packExciBean keeps whatever value it
            // already had.
            if (editOtherBean.packExciBean == null) {
                LogUtil.logLongError(tag, "提交的饮片膏辅料和包装packExciBean==null");
            } else {
                LogUtil.logLongError(tag, "提交的饮片膏辅料和包装packExciBean=" + GsonUtils.toJson(editOtherBean.packExciBean));
            }
        } else if (seedType == 4) {

            String letterString = Utils.getApp().getString(R.string.str_decoct_oneself);//自煎


            EditOtherBean editOtherBeannew = viewModel.getOtherLiveData().getValue();

            if (binding.tvDecoctOthers.isSelected()) {
                letterString = Utils.getApp().getString(R.string.str_decoct_others);//他煎
                editOtherBeannew.setDecocting(letterString);
            } else {
                editOtherBeannew.setDecocting(letterString);
            }

        }
        // This runs for every seed type, after the bean updates above, so the submit sees the new
        // packing or decocting value.
        checkAndSubmit();
    }

    public final void updateConsultationFee(String consultation) {
        if (!TextUtils.isEmpty(consultation)) {
            // The fee is cut to a whole number, not rounded. For example "12.9" becomes 12 and is
            // shown as "12". Text that is not a number makes parseDouble throw.
            int theAmountNew = (int) Double.parseDouble(consultation);
            String amount = String.valueOf(theAmountNew);
            binding.etConsultationFee.setText(amount);
            // Zero and negative amounts both show the free label. For example "-3" still stores
            // and shows -3.
            if (theAmountNew <= 0) {
                binding.tvConsulta.setText("免费");
                binding.ivConsulta.setSelected(false);
            } else {
                binding.tvConsulta.setText(Utils.getApp().getString(R.string.str_rmb) + amount);
                binding.ivConsulta.setSelected(true);
            }

            viewModel.setRecordAmount(amount + "");
            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
            // The amount is recalculated only when a record bean exists. The view model amount
            // above is set either way.
            if (editRecordBean != null) {
                editRecordBean.setAmount(theAmountNew + "");

                LogUtil.logLongError(tag, "计算金额111===theAmount==17");

                viewModel.calculateTheAmount();
            }
        } else {
            // Null or empty input resets everything to "0" and free, and it does not recalculate
            // the amount.
            viewModel.setRecordAmount("0");
            binding.etConsultationFee.setText("0");
            binding.tvConsulta.setText("免费");
            binding.ivConsulta.setSelected(false);
        }
    }

    public final void parseArguments(Bundle args) {
        // Missing int arguments default to -1.
        sTypeFrom = args.getInt("sTypefrom", -1);
        userId = args.getInt("user_id", -1);
        // This static field is shared by all instances, so the last fragment to parse its
        // arguments sets it.
        currentUserId = userId;
        from = args.getInt("from", -1);
        visitId = args.getInt("visit_id", -1);
        type = args.getString("type");
        editOtherBean = (EditOtherBean) args.getSerializable("editOtherBean");
        //图片
        imagesBeanUrl = args.getString("imagesurl");
        editRecord = (EditRecordBean) args.getSerializable("editRecordBean");
        archiveBean = (ArchiveBean) args.getSerializable("archiveBean");
        editMode = args.getBoolean("isShowcg");
        LogUtil.logLongError(tag, "收到图片imagesBeanUrl=" + imagesBeanUrl);
        if (archiveBean != null) {
            String s = GsonUtils.toJson(archiveBean);
            LogUtil.logLongError(tag, "onCreate==mArchiveBean=" + s);
            LogUtil.logLongError(tag, "设置就诊人2" + archiveBean.getName());
        } else {
            LogUtil.logLongError(tag, "onCreate==mArchiveBean=null" + from);
        }
        LogUtil.logLongError(tag, "onCreate==from=" + from);
        if (editRecord!= null) {

            jsonArray = editRecord.getOutlayJsonArray();

            LogUtil.logLongError(tag, "ditOtherBean有传值outlayJsonArray="  + jsonArray);

            if (jsonArray != null) {
                // Entries may arrive as fastjson JSONObject or as Gson LinkedTreeMap. Either way
                // they are only logged here.
                for (Object obj : jsonArray) {
                    if (obj instanceof JSONObject) {
                        LogUtil.logLongError("传过来的医技服务费",((JSONObject) obj).toJSONString());
                    }
                    if (obj instanceof LinkedTreeMap<?, ?>) {
                        LinkedTreeMap<?, ?> jsonObject = (LinkedTreeMap<?, ?>) obj;

                        Set<? extends Map.Entry<?, ?>> entries = jsonObject.entrySet();

                        for (Object entryObj : entries) {
                            if (entryObj instanceof Map.Entry<?, ?>) {
                                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entryObj;
                                // 获取键和值
                                Object key = entry.getKey();
                                Object value = entry.getValue();

                                LogUtil.logLongError("传过来的医技服务费K:",key.toString());
                                LogUtil.logLongError("传过来的医技服务费V:",value.toString());
                            }
                        }

                    }
                }
            }
        }

        LogUtil.logLongError(tag, "from=" + from);
        LogUtil.logLongError(tag, "user_id=" + userId);
    }

    public void goToHerbsConflict() {
        // This runs before every branch, including the direct save for from value 8.
        fillEditOtherBean();

        // This path saves at once with the confirm checkbox state. It returns without the dialog
        // or the activity and does not add to jumpCount.
        if (from == 8) {
             viewModel.savePrescription(
                    binding.cbConfirm.isChecked(),
                    1
            );
            return;
        } else if (from == 17 || from == 18) {
            CommonDialog cDialog = CommonDialog.newInstance( getString(R.string.str_warm_tips), "*患者仅可在当前设置药房购买处方\n*若发布后再修改处方，患者购买时处方信息将发生变化\n*请确认处方信息及病程管理费设置", "", true);
            cDialog.setButtonTexts("返回修改", "确认生成");
            cDialog.setHtmlEnabled(false);
            cDialog.setContentGravity(Gravity.START);
            cDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cDialog.dismiss();
                }
            });
            // Only the confirm button goes on to onPreviewClick, and it gets the dialog so it can
            // close it.
            cDialog.setOnSureClickListener(view -> onPreviewClick(cDialog, view));
            if (cDialog.isAdded()) {
                // 已经添加到FragmentManager，只需要dismiss
                cDialog.dismiss();
            }
            cDialog.show(getChildManager(), "cDialog");
        } else {
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            EditRecordBean editRecordBeannew = viewModel.getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyV4 = viewModel.getTechnologyLiveData().getValue();
            WarehouseListBean.WarehouseBean warehouse = viewModel.getWarehouseLiveData().getValue();

            LogUtil.logLongError(tag, "跳转前2：editRecordBean.getUsage()=1" +  editRecordBeannew.getUsage());

            LogUtil.logLongError(tag, "跳转前2：editRecordBeannew.getUsage()=2=" +  editRecordBeannew.getUsage());
            // An empty usage gets a default built from the use time. The updated usage is then
            // sent in usageStr.
            if (TextUtils.isEmpty(editRecordBeannew.getUsage())) {
                editRecordBeannew.setUsage("服药时间:"+editOtherBean.getUseTime());
            }

            LogUtil.logLongError(tag, "跳转前3：editRecordBean.getUsage()=3=" +  editRecordBeannew.getUsage());


            String recipeListStr = GsonUtils.toJson(editRecordBeannew.getRecipe());
            LogUtil.logLongError(tag, "跳转前3：recipeListStr=" + recipeListStr);

            LogUtil.logLongError(tag, "跳转前3：getAdvice=" + editRecordBeannew.getAdvice());
            LogUtil.logLongError(tag, "跳转前3：getUsage=" + editRecordBeannew.getUsage());


            String warehouseRemarks = editOtherBean.getPharmacyRemarks();

            boolean isDec = binding.tvDecoctOthers.isSelected();

            // 他煎时取默认煎法
            String decStr = "";
            // The decocting spec is filled only when others-decoct is selected and seed type is 4.
            // The first entry with is_default 1 wins, and otherwise it stays empty.
            if (binding.tvDecoctOthers.isSelected() && technologyV4.seed_type == 4) {
                if (warehouse.decocting_spec_config != null && warehouse.decocting_spec_config.size() > 0) {
                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouse.decocting_spec_config) {
                        if (decoctingSpecConfigBean.is_default == 1) {
                            decStr = decoctingSpecConfigBean.name;
                            break; // 找到默认项后退出循环
                        }
                    }
                }
            }

            String paking = "";
            if (technologyV4.seed_type == 13) {
                // Only the first selected label is used. If none is selected, paking starts with a
                // space before the excipient text.
                for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                    if (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        paking = ((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }

                paking = paking + " " + binding.tvExcipient.getText().toString();
            } else if (technologyV4.seed_type == 2) {

                String packageType = "";
                // As in onSeedTypeSelected, the last chosen entry's name is used.
                for (int j = 0; j < powderUsageList.size(); j++) {
                    if (powderUsageList.get(j).isChoice) {
                        packageType = powderUsageList.get(j).name;
                    }
                }

                String auxiliaryMaterials = "";
                // Auxiliary materials are added only when a package is chosen. For example, items
                // X (fuNum value 5, name "5") and Y (no fuNum) give "X 5g，Y，", which is then
                // trimmed to "[X 5g，Y]".
                if (!TextUtils.isEmpty(packageType) && extraItems.size() > 0) {
                    for (int j = 0; j < extraItems.size(); j++) {
                        WarehouseListBean.PowderUsageConfigBean powderUsageConfigBeans = extraItems.get(j);
                        auxiliaryMaterials = auxiliaryMaterials + powderUsageConfigBeans.name;
                        if (powderUsageConfigBeans.fuNum != null) {
                            // The "g" suffix is added only for positive values. Other values show
                            // the bare name.
                            if (powderUsageConfigBeans.fuNum.value > 0) {
                                auxiliaryMaterials = auxiliaryMaterials + " " + powderUsageConfigBeans.fuNum.name + "g";
                            } else {
                                auxiliaryMaterials = auxiliaryMaterials + " " + powderUsageConfigBeans.fuNum.name;
                            }
                        }
                        auxiliaryMaterials = auxiliaryMaterials + "，";
                    }

                    if (auxiliaryMaterials.length() > 0) {
                        // This drops the trailing full-width comma added after the last item.
                        auxiliaryMaterials = auxiliaryMaterials.substring(0, auxiliaryMaterials.length() - 1);
                        auxiliaryMaterials = "[" + auxiliaryMaterials + "]";
                    }
                }
                paking = packageType + auxiliaryMaterials;
            }
            LogUtil.logLongError(tag, "跳转前3：包装和辅料paking=" + paking);
            Intent intent = new Intent(getContext(), HerbsConflictActivity.class);
            intent.putExtra("medicinal_display_mode", medicinalDisplayMode);
            intent.putExtra("from", editOtherBean.getFrom());
            intent.putExtra("doctorName", DoctorInfoManager.getInstance().getCredentialName());
            intent.putExtra("dialectics", editRecordBeannew.getTreatment());
            intent.putExtra("diagnosis_details", editRecordBeannew.getDiagnosis_details());
            intent.putExtra("usageStr", editRecordBeannew.getUsage());
            if (editOtherBean.isUseDesc()) {
                intent.putExtra("usageStrExt", editRecordBeannew.getUsage_extra());
            }
            intent.putExtra("advice", editRecordBeannew.getAdvice());
            intent.putExtra("quantity", editRecordBeannew.getQuantity());
            intent.putExtra("seed_type", technologyV4.seed_type);
            intent.putExtra("proportion_order", technologyV4.proportion_order);
            intent.putExtra("recipeListStr", recipeListStr);
            intent.putExtra("warehouseRemarks", warehouseRemarks);
            // Shown as the type name followed by the warehouse name in brackets, for example
            // "A(B)".
            intent.putExtra("herbsStr", technologyV4.type_name + "(" + warehouse.warehouse_name + ")");
            intent.putExtra("startClass", "PrescriptionEditorFragmentNew");
            intent.putExtra("isDec", isDec);
            intent.putExtra("decStr", decStr);
            intent.putExtra("paking", paking);
            LogUtil.logLongError(tag, "跳转前3：包装和辅料paking=" + paking);
            LogUtil.logLongError(tag, "跳转前3：seed_type=" + technologyV4.seed_type);
            // The pill type is sent only for seed type 8 with a pill type set.
            if (technologyV4.seed_type == 8 && editOtherBean.getPillType() != null) {
                intent.putExtra("pillTypeStr", editOtherBean.getPillType().name);
                LogUtil.logLongError(tag, "跳转前3：getPillType=" + editOtherBean.getPillType().name);
            } else {
                LogUtil.logLongError(tag, "跳转前3：getPillType=null");
            }
            if (technologyV4.seed_type == 9 && editOtherBean.getWanDan() != null) {
                intent.putExtra("wanDanStr", editOtherBean.getWanDan().name);
            }
            // For seed type 5, the pillTypeStr key carries the powder usage text instead. Only the
            // first child of each bean is shown in brackets.
            if (technologyV4.seed_type == 5) {
                String powderUsageStr = "";
                WarehouseListBean.PowderUsageConfigBean bean = editOtherBean.powderlBean;
                if (bean != null) {
                    powderUsageStr = bean.name;
                    if (bean.children != null && bean.children.size() > 0) {
                        powderUsageStr = powderUsageStr + "(" + editOtherBean.powderlBean.children.get(0).name + ")";
                    }
                }
                String packTypeStr = "";
                WarehouseListBean.PowderUsageConfigBean packageBean = editOtherBean.packageBean;
                if (packageBean != null) {
                    packTypeStr = packageBean.name;
                    if (packageBean.children != null && packageBean.children.size() > 0) {
                        packTypeStr = packTypeStr + "(" + editOtherBean.packageBean.children.get(0).name + ")";
                    }
                }

                intent.putExtra("pillTypeStr", powderUsageStr);
                intent.putExtra("packTypeStr", packTypeStr);
            }
            // The count goes up only on this branch, just before the activity is started.
            jumpCount = jumpCount + 1;
            startActivity(intent);
        }
    }
    public boolean isFlagged = false;
    public String dPillName = "";
    public String couponCondition;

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
        String appid = getMyAppId();
        int participatedScenarios = sTypeFrom;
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
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> recureTagAdapter;
    public int newType;
    public String pillTypeName = ""; // 当前选中的浓缩丸类型
    public int remindId = 0;
    public List<String> nameList = new ArrayList<>();
    public int id;

    public final void submitTechnology() {

        WarehouseListBean.TechnologyV4Bean technologyTypeItem = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

        if (technologyTypeItem == null) {
            MyToastUtil.show("网络慢，请稍后");
            return;
        }
        // Marked as changed only once the technology data has loaded; earlier taps just show the
        // wait toast.
        isDirty = true;

        String usagePriceTotalShow = "1";
        // Only seed_type 2 passes the recorded quantity to the editor. Every other type passes
        // "1".
        if (technologyTypeItem.seed_type == 2) {
            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();

            usagePriceTotalShow = editRecordBean.getQuantity();
        }
        LogUtil.logLongError(tag, "药房Json跳666");
        String promotionSettingBeanStr = GsonUtils.toJson(technologyTypeItem);
        LogUtil.logLongError(tag, "药房Json跳666:technologyItemStr=" + promotionSettingBeanStr);

        boolean single_dose_is_fixed = false;
        openEditHerbs(technologyTypeItem, warehouseBean, imagesBeanUrl, usagePriceTotalShow, single_dose_is_fixed);

    }
    public final void refreshWanDanDay(){
        LogUtil.logLongError("重置类型:","setWanDanDay+");
        WarehouseListBean.WarehouseBean warehouseListBean = viewModel.getWarehouseLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyTypeItem = viewModel.getTechnologyLiveData().getValue();
        if (warehouseListBean == null || technologyTypeItem == null){
            LogUtil.logLongError("重置类型:","setWanDanDay+warehouseBean == null || technologyTypeItem == null");
            return;
        }
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();

        ArrayList<WarehouseListBean.DecoctingSpecConfigBean> decoctingSpecConfigBeans = warehouseListBean.d_pill_spec_config;
        if (decoctingSpecConfigBeans == null || decoctingSpecConfigBeans.size()<=0){
            LogUtil.logLongError("重置类型:","setWanDanDay+warehouseBean.d_pill_spec_config=null");

            return;
        }
        String wanDan = "";
        // Uses the text of the first selected label. If nothing is selected, wanDan stays empty
        // and no spec below will match it.
        for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
            if (binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                TextView tvLab = (TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab);
                wanDan = tvLab.getText().toString();
                break;
            }
        }

        // The spec is matched by name and stored before the daily amount is read, so the count
        // below uses the current selection.
        for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseListBean.d_pill_spec_config) {
            if (decoctingSpecConfigBean.name.equals(wanDan)) {
                LogUtil.logLongError("setWanDanDayPackatext=", "wanDan9=" + wanDan);
                if (editOtherBean!=null){
                    editOtherBean.setWanDan(decoctingSpecConfigBean);
                }
                break;
            }
        }
        String wan1 = "0";
        String wan2 = "0";
        if (editOtherBean!=null){
            wan1 = editOtherBean.getDayCountShuiWan();
            wan2 = editOtherBean.getTimesCountShuiWan();
        }
        LogUtil.logLongError("setWanDanDay-M丸丸-每日多少次", "wan1="+wan1);
        LogUtil.logLongError("setWanDanDay-M丸丸-每次多少g", "wan2="+wan2);
        wan1 = TextUtils.isEmpty(wan1) ? "0" : wan1;
        wan2 = TextUtils.isEmpty(wan2) ? "0" : wan2;
        String day1fu = BigDecimalUtils.multiply(wan1, wan2);
        // Same daily-amount rule as in clearSelection. The spec has already been refreshed from
        // the selected label above.
        if (technologyTypeItem.seed_type == 9) {//M丸丸
            String gui = "1";
            if (editOtherBean.getWanDan() == null || editOtherBean.getWanDan().value<=0){
                LogUtil.logLongError("setWanDanDay-M丸丸-每次多少g", "editOtherBean.getWanDan()=null");
            }else {
                gui = String.valueOf(editOtherBean.getWanDan().value);
            }
            LogUtil.logLongError("setWanDanDay-M丸丸-每次规格", "gui=" + gui);
            day1fu = BigDecimalUtils.multiply(day1fu, gui);
        }

        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "dayfu一天服用多少=" + day1fu);
        String orderMedicinalWeightTotal = sumRecipeWeight(recipeAdapter.getData()
        );
        String bastPriceCount1 = "0";
        String bastPriceCount2 = "0";

        if (!TextUtils.isEmpty(warehouseListBean.pill_min)) {
            // pill_min is a percentage of the recipe weight. With pill_min "80" and a 500 g total,
            // 80/100 = 0.80, and 0.80 × 500 = 400 g of pills at the low end.
            String widthPill1 = BigDecimalUtils.divide(warehouseListBean.pill_min, "100", 2);
            bastPriceCount1 = BigDecimalUtils.multiply(widthPill1, orderMedicinalWeightTotal);
        }
        if (!TextUtils.isEmpty(warehouseListBean.pill_max)) {
            String widthPill2 = BigDecimalUtils.divide(warehouseListBean.pill_max, "100", 2);
            bastPriceCount2 = BigDecimalUtils.multiply(widthPill2, orderMedicinalWeightTotal);
        }

        day1fu = TextUtils.isEmpty(day1fu)||"0".equals(day1fu) ? "1" : day1fu;
        String idayUse1 = BigDecimalUtils.divideWithRounding(bastPriceCount1, day1fu, 0, false);
        String idayUse2 = BigDecimalUtils.divideWithRounding(bastPriceCount2, day1fu, 0, true);
        //求出最小 ，最大服用多少天

        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "1可用多少天="+idayUse1);
        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "2可用多少天="+idayUse2);
        // Equal bounds are shown as one number. Otherwise the text is a "min-max" range such as
        // "13-14".
        if (!idayUse1.equals(idayUse2)){
            idayUse1 = idayUse1+"-"+idayUse2;
        }

        binding.tvDayUseShuiWam.setText(idayUse1);
        editOtherBean.setDayUseShuiWam(idayUse1);
    }

    public final void showRecipeConfirm(ArrayList<EditRecordBean.RecipeBean> recipeList) {
        // An empty or null recipe list skips the confirmation and updates the amounts at once.
        if (recipeList == null || recipeList.size() <= 0) {
            dispatchAmountUpdate();
            return;
        }

        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < recipeList.size(); i++) {
            stringList.add(recipeList.get(i).getName() + " " +
                    recipeList.get(i).getNumber() + "袋 "
                    + recipeList.get(i).getWeight() + recipeList.get(i).getMain_unit());
        }

        CommonListShowDialog commonListShowDialog = CommonListShowDialog.newInstance(Utils.getApp().getString(R.string.str_confirmation_drug_dosage), stringList);
        commonListShowDialog.setButtonTexts(Utils.getApp().getString(R.string.str_d_modify_medicinal_materials), Utils.getApp().getString(R.string.str_etermine_the_formula));
        commonListShowDialog.show(getChildManager(), "CommonListShowDialog");
        commonListShowDialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                commonListShowDialog.dismiss();
                MedicationFragmentNew.this.dispatchAmountUpdate();
            }
        });
        commonListShowDialog.setOnCancelClickListener(view -> commonListShowDialog.dismiss());
        // The dialog clears the submitting flag on every dismiss, whether the user confirmed or
        // cancelled.
        commonListShowDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MedicationFragmentNew.this.isSubmitting = false;
            }
        });
    }
    public final void refreshWanPackaging() {
        LogUtil.logLongError(tag+"重置类型:","setWanPackingData+mWanPacking=" + pillTypeName);
        // All labels are cleared first. Only a label whose text equals pillTypeName is then
        // reselected, so several labels can be selected if they share that text.
        for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
            TextView tvLab = (TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab);
            tvLab.setSelected(false);
            if (tvLab.getText().toString().equals(pillTypeName)) {
                tvLab.setSelected(true);
                LogUtil.logLongError("浓缩丸类型复填=8=", "name=" + tvLab.getText().toString());
            }
        }
        LogUtil.logLongError(tag, "saveToDataBase=20");
        // The draft is saved after the selection is restored.
        saveDraftIfNeeded();

    }
    public final void sendPrescriptionMessage(int id, String name, String disease, int from, String reason) {
        try {
            String patientLine = "患　　者：" + name;
            String diagnosisLine = "诊　　断：" + disease;
            TimMessageUtil.sendMessagePre(0, id + "", from, "处方方案", "我给您定制了处方方案", patientLine, diagnosisLine, reason, "", "", new TimMessageUtil.OnSendCallback() {
                @Override
                public void onSuccess() {
                    MedicationFragmentNew.this.remindId = 0;
                    ARouter.getInstance().build("/app/VisitingPersonActivity")
                            .withInt("id", id)
                            .withBoolean("isVisit", false)
                            .navigation();
                    MedicationFragmentNew.this.activity.finish();
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void clearSelection() {
        WarehouseListBean.TechnologyV4Bean tempTechnologyTypeItem = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (tempTechnologyTypeItem == null) {
            LogUtil.logLongError("setWanUse=M丸丸-设置", "wan1=tempTechnologyTypeItem==null");
            return;
        }
        if (warehouseBean == null) {
            LogUtil.logLongError("setWanUse=M丸丸-设置", "wan1=warehouseBean==null");
            return;
        }
        String orderMedicinalWeightTotal = sumRecipeWeight(recipeAdapter.getData()
        );

        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        String wan1 = editOtherBean.getDayCountShuiWan();
        String wan2 = editOtherBean.getTimesCountShuiWan();
        LogUtil.logLongError("setWanUse-M丸丸-每日多少次", "wan1="+wan1);
        LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "wan2="+wan2);
        wan1 = TextUtils.isEmpty(wan1)? "0":wan1;
        wan2 = TextUtils.isEmpty(wan2)? "0":wan2;

        String day1fu = BigDecimalUtils.multiply(wan1,wan2);
        // For seed_type 9 the daily amount is also multiplied by the spec value of the selected
        // 丸单. A missing or non-positive spec counts as 1.
        if (tempTechnologyTypeItem.seed_type == 9) {//M丸丸
            String gui = "1";
            if (editOtherBean.getWanDan() == null || editOtherBean.getWanDan().value<=0){
                LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "editOtherBean.getWanDan()=null");
            }else {
                gui = String.valueOf(editOtherBean.getWanDan().value);
            }
            LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "gui="+gui);
            day1fu = BigDecimalUtils.multiply(day1fu, gui);
        }

        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "dayfu一天服用多少="+day1fu);
        String bastPriceCount2 = "0";
        String bastPriceCount1 = "0";
        String widthPill1 = "";
        String widthPill2 = "";
        boolean ismax = false;
        if (!TextUtils.isEmpty(warehouseBean.pill_min)) {
            widthPill1 = BigDecimalUtils.divide(warehouseBean.pill_min, "100", 2);
            bastPriceCount1 = BigDecimalUtils.multiply(widthPill1, orderMedicinalWeightTotal);
        }
        if (!TextUtils.isEmpty(warehouseBean.pill_max)) {
            widthPill2 = BigDecimalUtils.divide(warehouseBean.pill_max, "100", 2);
            bastPriceCount2 = BigDecimalUtils.multiply(widthPill2, orderMedicinalWeightTotal);
            try {
                double max = Double.parseDouble(warehouseBean.pill_max);
                // A pill_max above 100 switches the ratio label from percent to a multiple. For
                // example, "150" is shown as 1.50倍 rather than 80%-150%. A value that does not
                // parse keeps the percent form.
                ismax = max > 100;
            } catch (Exception ignored) {
            }
        }
        // A per-day amount that is empty or "0" becomes "1" so the day divisions below never
        // divide by zero. The day counts then simply equal the pill weights.
        day1fu = TextUtils.isEmpty(day1fu)||"0".equals(day1fu) ? "1" : day1fu;
        // Each day bound is the pill weight divided by the daily amount at scale 0. The lower and
        // upper bounds pass opposite rounding flags. With 400 g and 3 times × 10 g = 30 g a day,
        // 400/30 ≈ 13.3 gives 13 days.
        String idayUse1 = BigDecimalUtils.divideWithRounding(bastPriceCount1, day1fu, 0, false);
        String idayUse2 = BigDecimalUtils.divideWithRounding(bastPriceCount2, day1fu, 0, true);

        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "1可用多少天="+idayUse1);
        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "2可用多少天="+idayUse2);
        // For seed_type 8 the view shows the mean of the two bounds. For 13 and 20 days that is
        // (13 + 20) / 2 = 16.5, taken at scale 0. Tapping the view lets the user pick any day in
        // the range instead.
        if (tempTechnologyTypeItem.seed_type == 8) {
            String gongDayUse = BigDecimalUtils.add(idayUse1, idayUse2);
            LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "gongDayUse="+gongDayUse);
            String junDayUse = BigDecimalUtils.divideWithRounding(gongDayUse, "2", 0, true);
            LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "junDayUse="+junDayUse);
            //可服用多少天
            binding.tvDayUseShuiSwam.setText(junDayUse);
            editOtherBean.setDayUseShuiWam(junDayUse);
            // idayUse1 is reassigned further down, so the lambda needs this effectively final
            // copy. idayUse2 is never reassigned and is captured directly.
            String finalIdayUse1 = idayUse1;
            binding.tvDayUseShuiSwam.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    List<String> showList = new ArrayList<>();
                    // Both bounds come from scale-0 divisions, so they are expected to be integer
                    // strings. Anything else makes parseInt throw inside the click handler.
                    int start = Integer.parseInt(finalIdayUse1);
                    int end = Integer.parseInt(idayUse2);

                    LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "idayUse1="+start);
                    LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "idayUse2="+end);
                    // Offers every whole day from the minimum to the maximum. If the minimum
                    // exceeds the maximum, the list is empty.
                    for (; start <= end; start++) {
                        showList.add(String.valueOf(start));
                    }

                    MedicationFragmentNew<T, VM> fragment = MedicationFragmentNew.this;
                    fragment.showUsageNumberDialog(
                            fragment.binding.tvDayUseShuiSwam,
                            showList, new NumberDialogListener() {
                        @Override
                        public void onNumberSelected(String item) {
                            editOtherBean.setDayUseShuiWam(item);
                        }
                    });
                }
            });
        } else {
            if (!idayUse1.equals(idayUse2)){
                idayUse1 = idayUse1+"-"+idayUse2;
            }
            binding.tvDayUseShuiWam.setText(idayUse1);
            editOtherBean.setDayUseShuiWam(idayUse1);
        }

        String bastPriceCount = "";
        // The weight label follows the same pattern, for example "400g" or "400g-600g".
        if (bastPriceCount1.equals(bastPriceCount2)) {
            bastPriceCount = bastPriceCount1 + "g";
        } else {
            bastPriceCount = bastPriceCount1 + "g" + "-" + bastPriceCount2 + "g";
        }

        String percent = "";
        if (!TextUtils.isEmpty(warehouseBean.pill_min)) {
            if (warehouseBean.pill_min.equals(warehouseBean.pill_max)) {
                percent = warehouseBean.pill_min + "%";
            } else {
                percent = warehouseBean.pill_min + "%" + "-" + warehouseBean.pill_max + "%";
            }
        }

        String multipleLabel = "";
        // widthPill1 and widthPill2 stay empty when pill_min or pill_max is missing, so the
        // multiple label can then be just "倍".
        if (widthPill1.equals(widthPill2)) {
            multipleLabel = widthPill1 + "倍";
        } else {
            multipleLabel = widthPill1 + "倍" + "-" + widthPill2 + "倍";
        }
        if (ismax) {
            percent = multipleLabel;
        }
        // seed_type picks which label template shows the weight and ratio. Every type not listed
        // here uses template 1.
        if (tempTechnologyTypeItem.seed_type == 5) {
            binding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_3, bastPriceCount, percent)));

        } else if (tempTechnologyTypeItem.seed_type == 13) {
            binding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_2, bastPriceCount, percent)));

        } else {
            binding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_1, bastPriceCount, percent)));

        }

    }
    public final void initOutlayAdapter() {
        // Starts with an empty list; item taps go to the amount and fee handlers.
        outlayAdapter = new OutlayAdapter(new ArrayList<>(), false);
        outlayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onBaseAmountClick(adapter, view, position);
        });
        outlayAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBaseFeeItemClick(adapter, view, position);
        });
        binding.rvBase.setAdapter(outlayAdapter);
    }
    /**
     * Records the wxAndPhone mark in isPromotionApplied.
     */
    public void setWxAndPhoneMarked(boolean marked) {
        LogUtil.logLongError(tag, "标记了wxAndPhone=" + marked);
        isPromotionApplied = marked;
    }
    public String dosage;
    public ArrayAdapter listAdapter;
    public WarehouseListBean.TechnologyV4Bean lastTechnology;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderTagAdapter;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> packingTagAdapter;
    public int currentPosition;
    public OutlayAdapter otherOutlayAdapter;
    public int clickPosition;
    public int editMedicineToast = 0;
    public boolean hasPrescriptionConfig = false;
    public int checkedIndex = 0;
    public String powderUsage = "";
    public String drugName = "";
    public boolean hasPacking = false;//是否已经复选了
    public boolean hasPillType = false;
    public boolean hasDPill = false;
    public String decoctionText = "";//药房备注
    public int tabIndex = 0;
    public String totalFee = "0";
    public String feeValue = "0";
    public String searchText = "";
    public boolean isDataReady = false;
    public boolean canSaveDraft = false;
    public boolean isViewReady = false;

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void initData() {
        boolean isYiAn = false;
        if (editRecord != null) {
            // Any positive vid marks a re-prescription, and below it selects restartPrescription
            // instead of the plain price-data request.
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
                        weight = BigDecimalUtils.multiply(num, weight);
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
            editOtherBean.setPatientName(editRecord.getName());
            editOtherBean.setPatientSex(editRecord.getSex());
            editOtherBean.setPatientAge("" + editRecord.getAge());
            editOtherBean.setPatientMonth("" + editRecord.getMonth());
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
            editOtherBean.setPatientName(archiveBean.getName());
            editOtherBean.setPatientSex(archiveBean.getSex());
            editOtherBean.setPatientAge("" + archiveBean.getAge());
            editOtherBean.setPatientMonth("" + archiveBean.getDiff_month());
            // A copy is published with userId set, so the caller's archiveBean is not the object
            // held by the LiveData.
            ArchiveBean archiveBean1 = new ArchiveBean();
            archiveBean1.setAge(archiveBean.getAge());
            archiveBean1.setDiff_month(archiveBean.getDiff_month());
            archiveBean1.setName(archiveBean.getName());
            archiveBean1.setSex(archiveBean.getSex());
            archiveBean1.setId(archiveBean.getId());
            archiveBean1.setUser_id(userId);
            viewModel.getArchiveLiveData().setValue(archiveBean1);

            if (from == 2) {
                setArchiveReadOnly();
            }
        }

        // The observers are attached after the requests start. LiveData hands its latest value to
        // an observer when it becomes active, so an early response is still delivered.
        observeFreightResult();

        if (retryCount > 0) {
            restartPrescription();
        } else {
            isReprescription = false;
            // The price data is requested only when both seedType and warehouseId are positive;
            // otherwise the cart parameters last used are asked for first.
            if (seedType > 0 && warehouseId > 0) {
                hasPrescriptionConfig = false;
                LogUtil.logLongError(tag, "getPrescriptionConfig=1");

                requestPriceData();
            } else {
                requestData();
            }
        }

        viewModel.getExtraInfoLiveData().observe(this, new Observer<GfExtraInfoBean>() {
            @Override
            public void onChanged(GfExtraInfoBean gfExtraInfoBean) {
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();

                if (!TextUtils.isEmpty(gfExtraInfoBean.packing_amount)) {
                    // parseDouble throws NumberFormatException on text that is not numeric. A fee
                    // of 0 or below hides both the tip and the fee row.
                    double aDouble = Double.parseDouble(gfExtraInfoBean.packing_amount);
                    LogUtil.logLongError(tag, "接口包装费=" + aDouble);
                    if (otherBean != null) {
                        otherBean.packingFee = aDouble;
                    }
                    if (aDouble > 0) {
                        binding.tvKlypgTips.setVisibility(View.VISIBLE);
                        binding.tvKlypgTips.setText("需额外收取" + gfExtraInfoBean.packing_amount + "元包装费");
                        binding.rlPackingFee.setVisibility(View.VISIBLE);
                        binding.tvPackingFee.setText(getString(R.string.str_rmb) + aDouble);
                    } else {
                        binding.tvKlypgTips.setVisibility(View.GONE);
                        binding.rlPackingFee.setVisibility(View.GONE);
                    }
                } else {
                    otherBean.packingFee = 0;
                    binding.tvKlypgTips.setVisibility(View.GONE);
                    binding.rlPackingFee.setVisibility(View.GONE);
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
                        weightText = BigDecimalUtils.divide(BigDecimalUtils.add(weightSumMin, weightSumMax), "2", 2);
                    }

                    if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                        binding.tvKlgWeight.setText(weightRange);
                    }
                    LogUtil.logLongError(tag, "用法TimesCountGaoFang=" + otherBean.getTimesCountGaoFang());
                    LogUtil.logLongError(tag, "用法DayCountGaoFang=" + otherBean.getDayCountGaoFang());
                    // mul1 is times × days.
                    String mul1 = BigDecimalUtils.multiply(otherBean.getTimesCountGaoFang(), otherBean.getDayCountGaoFang());
                    LogUtil.logLongError(tag, "用法mul1=" + mul1);
                    LogUtil.logLongError(tag, "用法weightz1=" + weightText);
                    // The daily dose is weightText / mul1 with 0 decimals. For example, 150 / (3 ×
                    // 5 = 15) gives 10. It is stored as both dayUse and visitTime.
                    String dayUse = BigDecimalUtils.divideWithRounding(weightText, mul1, 0, true);
                    otherBean.setDayUse(dayUse);
                    otherBean.setVisitTime(dayUse);

                    if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                        binding.tvDayUse.setText(dayUse);
                    }
                }


                if (otherBean != null) {
                    otherBean.weight_array = gfExtraInfoBean.weight_array;
                }

                // The amount is recalculated after the packing fee and weight_array are written to
                // the other bean, and before the draft save.
                viewModel.calculateTheAmount();

                LogUtil.logLongError(tag, "saveToDataBase=19");
                saveDraftIfNeeded();

                setCanSaveCg(true);
            }
        });

        viewModel.getPrescriptionConfigLiveData().observe(this, new Observer<PrescriptionConfigBean>() {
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
                        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
                        if (editRecordBean != null && !TextUtils.isEmpty(editRecordBean.getAmount())) {

                            PrescriptionsConfigBean configBean = prescriptionConfigBean.prescriptions_config_form;

                            if (configBean.system_text_visit <= 0) {
                                // Setting hasVisit before the config is posted below stops the
                                // prescriptions-config observer from overwriting this record
                                // amount with the default text_visit.
                                configBean.hasVisit = true;

                                LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-复填诊金" + "getAmount=" + editRecordBean.getAmount());
                                updateConsultationFee(editRecordBean.getAmount());
                            }
                        }
                    }

                    // postValue delivers asynchronously, so the observer sees the hasVisit flag
                    // already set on this same object.
                    viewModel.getPrescriptionsConfigLiveData().postValue(prescriptionConfigBean.prescriptions_config_form);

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
                    couponAmount = minValue;
                    discountAmount = maxValue;

                    LogUtil.logLongError(tag, "配置min_price==" + minValue);
                    LogUtil.logLongError(tag, "配置max_price=" + maxValue);


                    EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
                    boolean addition = DoctorInfoManager.getInstance().getIsAddition().intValue() == 1;
                    int pharmacy_type = doctor.getPharmacy_type();
                    // The addition rows show only when isAddition is 1 and pharmacy_type is 2.
                    if (addition && pharmacy_type == 2) {
                        binding.rlAddtion.setVisibility(View.VISIBLE);
                        binding.llAgentTips.setVisibility(View.VISIBLE);
                        binding.rlBAddtion.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlAddtion.setVisibility(View.GONE);
                        binding.llAgentTips.setVisibility(View.GONE);
                        binding.rlBAddtion.setVisibility(View.GONE);
                    }

                    if (pharmacy_type == 2) {

                        // Fluctuation precedence is the record's own addition, then the config
                        // default_addition, then "100". Each later step overwrites the earlier
                        // one, and "100" is used only when the value is still empty.
                        if (addition && editRecordBean != null) {
                            if (!TextUtils.isEmpty(defaultValue)) {
                                editRecordBean.setFluctuation(defaultValue);
                                LogUtil.logLongError(tag, "设置了默认加成比例system_default_addition=" + defaultValue);
                                if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (binding.tvFluctuation != null && binding.tvFluctuationNew != null) {
                                        binding.tvFluctuation.setText(defaultValue);
                                        binding.tvFluctuationNew.setText(defaultValue);
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(editRecordBean.addition)) {
                                editRecordBean.setFluctuation(editRecordBean.addition);
                                if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (binding.tvFluctuation != null && binding.tvFluctuationNew != null) {
                                        binding.tvFluctuation.setText(editRecordBean.addition);
                                        binding.tvFluctuationNew.setText(editRecordBean.addition);
                                    }
                                }
                            }

                            if (TextUtils.isEmpty(editRecordBean.getFluctuation())) {
                                editRecordBean.setFluctuation("100");
                                if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                                    if (binding.tvFluctuation != null && binding.tvFluctuationNew != null) {
                                        binding.tvFluctuation.setText("100");
                                        binding.tvFluctuationNew.setText("100");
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
                    viewModel.getResultJsonLiveData().postValue(prescriptionConfigBean.app_config_usage_number);
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没" + "usage_number");
                }
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "没" + "usage_number");
                LogUtil.logLongError(tag, "再次开方的配置数据=" + "from" + "=" + from);
                boolean hasArchive = hasDraftData();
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

                            viewModel.getArchiveLiveData().setValue(get_archive_list);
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

                        viewModel.getTechnologyLiveData().setValue(prescriptionConfigBean.get_config_by_seed_type.technology);
                    } else {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "没有剂型");
                    }

                    if (prescriptionConfigBean.get_config_by_seed_type.warehouse_list != null && prescriptionConfigBean.get_config_by_seed_type.warehouse_list.size() > 0) {
                        // Only the first warehouse is used. setValue dispatches to active
                        // observers before returning, so the warehouse observer runs before the
                        // rest of this method.
                        WarehouseListBean.WarehouseBean get_config_by_seed_type = prescriptionConfigBean.get_config_by_seed_type.warehouse_list.get(0);
                        warehouseId = get_config_by_seed_type.id;
                        viewModel.getWarehouseLiveData().setValue(get_config_by_seed_type);
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "有药房");
                    } else {
                        LogUtil.logLongError(tag, "再次开方的配置数据=" + "没有药房");
                    }
                } else {
                    LogUtil.logLongError(tag, "再次开方的-配置数据" + "get_config_by_seed_type");
                }
                if (prescriptionConfigBean.doctor_promotion_detailed != null) {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-计算喜分-" + "promotion_detailed");
                    viewModel.getPromotionLiveData().postValue(prescriptionConfigBean.doctor_promotion_detailed);
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没-计算喜分" + "promotion_detailed");
                    // A null promotion is still posted, so the promotion observer is reached with
                    // null rather than keeping the previous bean.
                    viewModel.getPromotionLiveData().postValue(null);
                }

                if (prescriptionConfigBean.outlay_list != null) {
                    outlayBean = prescriptionConfigBean.outlay_list;

                    EditRecordBean value = viewModel.getRecordLiveData().getValue();
                    // The record keeps an outlay it already has. The LiveData always receives this
                    // config's outlay.
                    if (value != null && value.getOutlay() == null) {
                        value.setOutlay(outlayBean);
                    }

                    if (outlayBean.getBase() != null && outlayBean.getBase().size() > 0) {
                        OutlayBean.FeeBean feeBean = outlayBean.getBase().get(0);
                        LogUtil.logLongError("网络基础", feeBean.toString());
                    }

                    viewModel.getOutlayLiveData().postValue(outlayBean);
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "有-药价明细" + "outlay_list");
                } else {
                    LogUtil.logLongError(tag, "再次开方的配置数据=" + "没-药价明细" + "outlay_list");
                }

                int role = doctor.getRole();
                String useMedical = "";
                if (binding != null && binding.tvUseMedical != null) {
                    useMedical = binding.tvUseMedical.getText().toString();
                }
                LogUtil.logLongError(tag, "有没医嘱useMedical=" + useMedical);

                // The usage text is read before the request and held in an effectively final local
                // for the anonymous observer.
                String finalUseMedical = useMedical;
                CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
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
                        checkShowImportDialog();
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });

            }
        });


        viewModel.getContactUserLiveData().observe(this, this::resetSubmitState);

        viewModel.getOperationFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    LogUtil.logLongError(tag, "药材有问题aBoolean=" + aBoolean);
                    LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=" + "1");
                    submitMedicineRecipe();
                }
            }
        });

        viewModel.getCartParamLiveData().observe(this, new Observer<CartParamBean>() {
            @Override
            public void onChanged(CartParamBean cartParamBean) {
                // All three ids must be positive to load the cart. noImport makes the next
                // warehouse change show the record recipe instead of re-importing it.
                if (cartParamBean != null && cartParamBean.seed_type > 0 && cartParamBean.warehouse_id > 0) {
                    groupKey = cartParamBean.group_key;
                    seedType = cartParamBean.seed_type;
                    warehouseId = cartParamBean.warehouse_id;
                    noImport = true;

                    String dose = getMyAppId();
                    int amount = getSTypeFrom();

                    LogUtil.logLongError(tag, "getMedicineCarts=" + "1");
                    viewModel.loadMedicineCarts(dose, seedType, userId, groupKey, amount, warehouseId);
                } else {
                    LogUtil.logLongError(tag, "getPrescriptionConfig=" + "2");
                    requestPriceData();
                }
            }
        });


        viewModel.getMedicineCarts().observe(this, new Observer<MedicineCartsBean>() {
            @Override
            public void onChanged(MedicineCartsBean medicineCartsBean) {
                if (medicineCartsBean != null && medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                    LogUtil.logLongError(tag, "购物车的内容显示");
                    EditRecordBean value = viewModel.getRecordLiveData().getValue();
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
                        viewModel.getRecordLiveData().postValue(value);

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


        viewModel.getCheckMedicineCarts().observe(this, new Observer<CheckMedicineCartsBean>() {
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
                                jumpCount += 1;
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
                                submitMedicineRecipe();
                            }
                        });
                        dialog.setOnSwitchClickListener(new CommonLackOfMedicineDialog.OnSwitchClickListener() {
                            @Override
                            public void onClick() {
                                showSelectWarehouseDialog(checkMedicineCartsBean.warehouse_array);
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
                                submitMedicineRecipe();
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
                showRecipeConfirm(checkMedicineCartsBean.bagged);
            }
        });

        viewModel.getWarehouseLiveData().observe(this, new Observer<WarehouseListBean.WarehouseBean>() {
            @Override
            public void onChanged(WarehouseListBean.WarehouseBean warehouseBean) {

                LogUtil.logLongError(tag, "默认辅料默认药房设置了=" + warehouseBean.warehouse_name);
                // All packaging containers and the excipient are cleared, and the packing fee is
                // reset, so only the new warehouse's options remain.
                binding.llPackaging.removeAllViews();
                binding.llWanPackaging.removeAllViews();
                binding.llWanDan.removeAllViews();
                binding.rlPackaging.setVisibility(View.GONE);
                binding.rlExcipient.setVisibility(View.GONE);
                binding.tvExcipient.setText("");
                EditOtherBean value = viewModel.getOtherLiveData().getValue();
                if (value != null) {
                    value.setExcipientStr("");
                    value.packingFee = 0;
                }

                // 处理药材的包装
                if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() > 0) {
                    binding.rlPackaging.setVisibility(View.VISIBLE);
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
                                    binding.tvExcipient.setText(excipientName);
                                    binding.rlExcipient.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        if (value.packExciBean != null && hasYpgPack) {
                            if (value.packExciBean.value == packing_excipient.value) {
                                textView.setSelected(true);
                            }
                            if (hasYpgFu) {
                                if (value.packExciBean.children != null && value.packExciBean.children.size() > 0) {
                                    binding.tvExcipient.setText(value.packExciBean.children.get(0).name);
                                    LogUtil.logLongError(tag + "默认辅料包装0:", "" + value.packExciBean.name);
                                    LogUtil.logLongError(tag + "默认辅料0:", "" + String.valueOf(value.packExciBean.children.get(0)));
                                    binding.rlExcipient.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (value.packExciBean == null && i == 0 && !hasYpgFu) {
                            textView.setSelected(true);
                            LogUtil.logLongError(tag, "默认辅料默认mPackingposition=" + mPackingposition);
                            ArrayList<WarehouseListBean.PowderUsageConfigBean> children = packing_excipient.children;
                            if (children != null && children.size() > 0) {
                                WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = new WarehouseListBean.PowderUsageConfigBean();
                                powderUsageConfigBean.id = packing_excipient.children.get(0).id;
                                powderUsageConfigBean.name = packing_excipient.children.get(0).name;
                                powderUsageConfigBean.value = packing_excipient.children.get(0).value;
                                ArrayList<WarehouseListBean.PowderUsageConfigBean> PowderUsageConfigList = new ArrayList<>();
                                PowderUsageConfigList.add(powderUsageConfigBean);
                                ypgPackingConfigBean.children = PowderUsageConfigList;

                                binding.tvExcipient.setText(packing_excipient.children.get(0).name);
                                LogUtil.logLongError(tag + "默认辅料包装0:", "" + packing_excipient.name);
                                LogUtil.logLongError(tag + "默认辅料0:", "" + String.valueOf(packing_excipient.children.get(0)));
                                binding.rlExcipient.setVisibility(View.VISIBLE);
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
                                for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                                    binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);

                                if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() > 0) {
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> packing_excipient_config = warehouseBean.ypg_packing_config.get(mPackingposition).children;
                                    EditOtherBean value = viewModel.getOtherLiveData().getValue();

                                    LogUtil.logLongError(tag + "重置辅料:", "mPackingposition=" + mPackingposition);

                                    if (packing_excipient_config != null && packing_excipient_config.size() > 0) {
                                        excipientName = packing_excipient_config.get(0).name;
                                        value.setExcipientStr(excipientName);
                                        LogUtil.logLongError(tag + "重置辅料:", "" + excipientName);
                                        binding.tvExcipient.setText(excipientName);
                                        binding.rlExcipient.setVisibility(View.VISIBLE);
                                    } else {
                                        excipientName = "";
                                        value.setExcipientStr("");
                                        LogUtil.logLongError(tag + "重置辅料2:", "");
                                        binding.tvExcipient.setText("");
                                        binding.rlExcipient.setVisibility(View.GONE);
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

                        binding.llPackaging.addView(itemView);
                    }
                }

                if (TextUtils.isEmpty(warehouseBean.packing_explain)) {
                    binding.imKlypgTips.setVisibility(View.GONE);
                } else {
                    binding.imKlypgTips.setVisibility(View.VISIBLE);
                    binding.imKlypgTips.setOnClickListener(new NoDoubleClickListener() {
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
                binding.llKlypgRoot.setVisibility(View.GONE);
                powderUsageList.clear();
                powderUsageAdapter.notifyDataChanged();
                binding.tvKlypgAddFu.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (binding == null) {
                            LogUtil.logLongError(tag, "cp=binding=null");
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
                            showSelectFuDialog(gfPackingBean.children, extraItems);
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
                    binding.llKlypgRoot.setVisibility(View.VISIBLE);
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

                powderUsageAdapter.notifyDataChanged();

                refreshKlypgFu();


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
                                for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                                    binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);

                                LogUtil.logLongError(tag, "saveToDataBase=4");
                                saveDraftIfNeeded();
                            }
                        });
                        binding.llWanPackaging.addView(itemView);
                    }
                    // A prefilled pill type sets hasWanPacking and its name before setSelectAll.
                    // Clicking a tag clears the flag.
                    if (value.getPillType() != null) {
                        hasWanPacking = true;
                        wanPackingName = value.getPillType().name;
                    }

                    LogUtil.logLongError(tag + "寻找类型=" + "重置类型:", "hasWanPacking" + "+" + hasWanPacking);
                    if (hasWanPacking) {
                        refreshWanPackaging();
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
                                for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                                    binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).setSelected(false);
                                }
                                textView.setSelected(true);
                                refreshWanDanDay();

                                LogUtil.logLongError(tag, "saveToDataBase=5");
                                saveDraftIfNeeded();
                            }
                        });
                        binding.llWanDan.addView(itemView);
                    }
                    // Same pattern for the d-pill tags. A click here also recounts the days of use.
                    if (value.getWanDan() != null) {
                        hasWanDan = true;
                        wanDanName = value.getWanDan().name;
                    }
                    LogUtil.logLongError(tag + "寻找类型=" + "重置类型:", "hasWanDan" + "+" + hasWanDan);
                    if (hasWanDan) {
                        refreshWanDanSelection();
                    }
                }


                binding.tvWeightYinTips.setVisibility(View.GONE);
                if (warehouseBean.text_array != null && warehouseBean.text_array.size() > 0) {
                    binding.tvWeightYinTips.setVisibility(View.VISIBLE);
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
                    binding.tvWeightYinTips.setText(message);
                }


                warehouseId = warehouseBean.id;
                EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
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

                binding.tvHerbsStr.setText(warehouseBean.warehouse_name);
                LogUtil.logLongError(tag + "寻找类型:", "getWarehouse!=null");

                // The powder type and packing rows are built from the warehouse before the usage
                // text, herbs string and amount are recomputed.
                initPowderType(warehouseBean);
                refreshPackageSelector(warehouseBean);
                LogUtil.logLongError(tag, "setUsageText=" + "1");
                viewModel.refreshUsageText();
                viewModel.updateHerbsStr();
                LogUtil.logLongError(tag, "计算金额111===theAmount==" + "6");
                viewModel.calculateTheAmount();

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
                        setHerbsData(editRecordBean.getRecipe());
                    }
                    noImport = false;
                } else {
                    if (clearCartOnImport) {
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
                        String dose = getMyAppId();
                        int amount = getSTypeFrom();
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
                                    showEditHerbsTips();
                                }
                                EditRecordBean value = viewModel.getRecordLiveData().getValue();
                                if (value != null) {
                                    LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean!=null");
                                    value.setRecipe(medicineCartsData.medicine_list);
                                    viewModel.getRecordLiveData().postValue(value);
                                } else {
                                    LogUtil.logLongError(tag, "购物车的内容显示" + "editRecordBean==null");
                                }
                                setHerbsData(medicineCartsData.medicine_list);


                                editMedicineToast = 0;
                            }

                            @Override
                            public void onFail() {

                            }
                        }, three, dose, carts, amount, cachedIndex);
                    } else {
                        String dose = getMyAppId();
                        int amount = getSTypeFrom();

                        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
                        LogUtil.logLongError(tag + "编辑药材页面返回:", "seed_type=" + technology.seed_type);
                        LogUtil.logLongError(tag + "编辑药材页面返回:", "warehouse_name=" + warehouseBean.warehouse_name);

                        // The adapter is emptied and noImport is set before the cart load. The
                        // cart-param and cart observers then show the loaded cart instead of
                        // importing it again.
                        recipeAdapter.getData().clear();
                        recipeAdapter.notifyDataSetChanged();
                        noImport = true;
                        LogUtil.logLongError(tag, "getMedicineCarts=" + "2");
                        viewModel.loadMedicineCarts(dose, technology.seed_type, userId, technology.group_key, amount, warehouseBean.id);
                    }
                }
            }

        });
        viewModel.getTechnologyLiveData().observe(this, technology -> this.applyTechnology(technology));

        viewModel.getWarehouseListLiveData().observe(this, new Observer<WarehouseListBean>() {
            @Override
            public void onChanged(WarehouseListBean warehouseListBean) {
                warehouseList = warehouseListBean.warehouse_list;
                showWarehouseDialog(true);
            }
        });

        viewModel.getSearchDiseaseLiveData().observe(this, new Observer<SearchDiseaseBean>() {
            @Override
            public void onChanged(SearchDiseaseBean original_list) {

                if (original_list != null && original_list.list != null && original_list.list.size() > 0) {
                    showSearchPopup(original_list.list);
                } else {

                    if (popupWindow != null) {
                        dayUseOptions.clear();
                        popupWindow.dismiss();
                    }

                }
            }
        });


        viewModel.getPrescriptionsConfigLiveData().observe(this, new Observer<PrescriptionsConfigBean>() {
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

                    updateCollapseView();
                    EditRecordBean value = viewModel.getRecordLiveData().getValue();
                    LogUtil.logLongError(tag, "0诊金" + "hasVisit=" + prescriptionsConfigBean.hasVisit);
                    LogUtil.logLongError(tag, "0默认诊金=" + prescriptionsConfigBean.text_visit);
                    LogUtil.logLongError("getPrescriptionsConfigBeanLiveData新计算比例诊金的=", "mAmount=" + amount);
                    consultationThreshold = prescriptionsConfigBean.system_text_visit;

                    int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                    // Role 3, or a positive system visit fee, hides the consultation row.
                    if (role == 3 || consultationThreshold > 0) {
                        binding.rlConsulta.setVisibility(View.GONE);
                    } else {
                        binding.rlConsulta.setVisibility(View.VISIBLE);
                    }
                    if (value != null) {
                        value.system_text_visit = consultationThreshold;
                    }
                    // The default visit fee is applied only when there is no system fee, no amount
                    // was refilled, and text_visit is not empty. Without a record, the fee falls
                    // back to "0".
                    if (consultationThreshold <= 0) {
                        if (!prescriptionsConfigBean.hasVisit) {
                            if (!TextUtils.isEmpty(prescriptionsConfigBean.text_visit)) {
                                if (value != null) {
                                    LogUtil.logLongError(tag, "1设置默认诊金editRecordBean==" + prescriptionsConfigBean.text_visit);
                                    updateConsultationFee(prescriptionsConfigBean.text_visit);
                                } else {
                                    viewModel.setRecordAmount("0");
                                    binding.etConsultationFee.setText("0");
                                    binding.tvConsulta.setText("免费");
                                    binding.ivConsulta.setSelected(false);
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
                        viewModel.updateSecret(false);
                        setSecretTabSelected(false);
                    } else {
                        viewModel.updateSecret(true);
                        setSecretTabSelected(true);
                    }
                    if (value != null) {
                        LogUtil.logLongError(tag, "处方是否保密== editRecordBean.getIs_show()" + value.getIs_show());
                        if (value.getIs_show() >= 0) {
                            if (value.getIs_show() == 0) {
                                viewModel.updateSecret(false);
                                setSecretTabSelected(false);
                            } else {
                                viewModel.updateSecret(true);
                                setSecretTabSelected(true);
                            }
                        }
                    }
                }

            }
        });

        viewModel.getShareUrlLiveData().observe(this, new Observer<ShareURlBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable ShareURlBean shareURlBean) {
                if (!TextUtils.isEmpty(shareURlBean.url)) {
                    setNumberRange(shareURlBean.url, shareURlBean.path_url);
                }


            }
        });

        viewModel.getPromotionLiveData().observe(this, new Observer<PromotionDetailedBean>() {
            @Override
            public void onChanged(@Nullable PromotionDetailedBean promotionBean2) {
                promotionDetail = promotionBean2;
                updateIncomeTips();
                LogUtil.logLongError("计算喜分initIncome", "=1=");
            }
        });

        viewModel.getAmountLiveData().observe(this, this::calculateHerbsAmount);

        viewModel.getOtherLiveData().observe(this, new Observer<EditOtherBean>() {
            @Override
            public void onChanged(EditOtherBean otherBean) {
                updateEditOther(otherBean);
            }
        });

        viewModel.getRecordLiveData().observe(this, editRecordBean -> showEditRecord(editRecordBean));

        viewModel.getOutlayLiveData().observe(this, outlayBean -> setResultFee(outlayBean));


        viewModel.getArchiveLiveData().observe(this, archiveBean -> {
            showArchive(archiveBean);
        });

        viewModel.getPidLiveData().observe(this, new Observer<Integer>() {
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

                EditRecordBean bean = viewModel.getRecordLiveData().getValue();
                String replace = bean.getVisit_type();
                if (from == 7 || from == 8) {
                    Intent intent = new Intent();
                    intent.putExtra("editRecordBean", bean);
                    activity.setResult(Activity.RESULT_OK, intent);
                } else if (from == 13) {
                    jumpCount += 1;
                    ARouter.getInstance().build("/visits/PayInfoActivity")
                            .withInt("pid", integer)
                            .navigation();
                } else if ((from == 3 || from == 4) && "replace".equals(replace)) {
                    jumpCount += 1;
                    ARouter.getInstance().build("/visits/PayInfoActivity")
                            .withInt("pid", integer)
                            .navigation();

                } else {
                    jumpCount += 1;

                    String phone = viewModel.getOtherLiveData().getValue().getPatientMobile();
                    ARouter.getInstance().build("/visits/MedicationSucceedActivityNew")
                            .withInt("from", from)
                            .withString("phone", phone)
                            .withInt("pid", integer)
                            .navigation(getContext());

                }
                // The activity is finished after every branch, including the one that only sets a
                // result.
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        viewModel.getUsageLiveData().observe(this, strings -> showUsageDialog(strings));

        viewModel.getResultJsonLiveData().observe(this, object -> onExtraJsonChanged(object));
        viewModel.getRecipeObjectLiveData().observe(this, object -> handleCouponResponse(object));
        viewModel.getProcessReduceLiveData().observe(this, new Observer<CheckProcessReduceBean>() {
            @Override
            public void onChanged(CheckProcessReduceBean checkProcessReduceBean) {
                if (null != checkProcessReduceBean) {
                    double process_cost = checkProcessReduceBean.process_cost;//原价
                    double processcost_reduce = checkProcessReduceBean.processcost_reduce;//减免
                    LogUtil.logLongError(tag, "加工费减免process_cost==" + process_cost);
                    LogUtil.logLongError(tag, "加工费减免processcost_reduce==" + processcost_reduce);

                    binding.tvGaoFeeHd.setVisibility(View.GONE);
                    binding.tvGaoFeeHua.setVisibility(View.GONE);
                    binding.tvWanFeeHd.setVisibility(View.GONE);
                    binding.tvWanFeeHua.setVisibility(View.GONE);

                    if (processcost_reduce > 0) {

                        binding.tvGaoFeeHd.setVisibility(View.VISIBLE);
                        binding.tvGaoFeeHua.setVisibility(View.VISIBLE);
                        binding.tvWanFeeHd.setVisibility(View.VISIBLE);
                        binding.tvWanFeeHua.setVisibility(View.VISIBLE);

                        // setFlags replaces all paint flags, so anti-aliasing is passed again with
                        // the strike-through.
                        binding.tvGaoFeeHua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        binding.tvWanFeeHua.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                        binding.tvGaoFeeHua.setText(getResources().getString(R.string.str_rmb) + process_cost);
                        binding.tvWanFeeHua.setText(getResources().getString(R.string.str_rmb) + process_cost);

                        // The shown fee is cost minus reduction, never below 0. For example, 30
                        // and 5 give 25 at two decimals, and it is stored on the technology before
                        // the amount is recalculated.
                        double myReduce = process_cost - processcost_reduce;
                        if (myReduce < 0) {
                            myReduce = 0;
                        }
                        String showMoney = BigDecimalUtils.multiplyScaled("1", myReduce + "", 2);
                        binding.tvGaoFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        binding.tvWanFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
                        technology.totle_quantity = showMoney;

                        LogUtil.logLongError(tag, "计算金额111===theAmount==" + "12");
                        viewModel.calculateTheAmount();
                    } else {
                        // Without a reduction, the raw double text is shown, for example "30.0".
                        String showMoney = String.valueOf(process_cost);
                        binding.tvGaoFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        binding.tvWanFee.setText(getResources().getString(R.string.str_rmb) + showMoney);
                        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
                        technology.totle_quantity = showMoney;
                        viewModel.calculateTheAmount();
                    }
                }
            }
        });


        viewModel.getDiscountLiveData().observe(this, new Observer<PrescriptionDiscountBean>() {
            @Override
            public void onChanged(PrescriptionDiscountBean prescriptionDiscountBean) {
                LogUtil.logLongError(tag, "优惠信息：显示=" + prescriptionDiscountBean.display);
                LogUtil.logLongError(tag, "优惠信息：" + prescriptionDiscountBean.content);
                LogUtil.logLongError(tag, "优惠信息：" + prescriptionDiscountBean.discount_amount);

                // A hidden discount stores "0", so the recalculated amount carries no discount.
                if (prescriptionDiscountBean.display) {
                    binding.rlDiscount.setVisibility(View.VISIBLE);
                    binding.tvTipsYun1.setVisibility(View.GONE);
                    binding.tvTipsYun2.setVisibility(View.VISIBLE);

                    binding.tvDiscountTitle.setText(prescriptionDiscountBean.content);

                    String showMoney = "-" + Utils.getApp().getString(R.string.str_rmb) + prescriptionDiscountBean.discount_amount;
                    binding.checkProcessPrice.setText(showMoney);

                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setDiscountAmount(prescriptionDiscountBean.discount_amount);
                    }

                } else {
                    binding.rlDiscount.setVisibility(View.GONE);
                    binding.tvTipsYun1.setVisibility(View.VISIBLE);
                    binding.tvTipsYun2.setVisibility(View.GONE);
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setDiscountAmount("0");
                    }
                }
                viewModel.calculateTheAmount();
            }
        });

        if (from == 3 || from == 4 || from == 5 || from == 18 || from == 6 || from == 7 || from == 8 || from == 14) {
            LogUtil.logLongError(tag, "草稿1");
            viewModel.refreshUsageText();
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

        viewModel.initData(editRecord, editOtherBean);

        // Pharmacy remarks are set after viewModel.initData, on whichever other bean that call
        // leaves in the LiveData.
        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        if (value != null) {
            value.setPharmacyRemarks(decoctionText);
        }

        viewModel.updateHerbsStr();

        LogUtil.logLongError(tag, "计算金额111===theAmount==" + "9");
        viewModel.calculateTheAmount();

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

            viewModel.getArchiveLiveData().setValue(archiveBean);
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
    public WarehouseListBean.PowderUsageConfigBean mPowderUsageConfigBean;
    public WarehouseListBean.WarehouseBean mWarehouseBean;
    public WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean;
    public CouponUpdateEvent mEventCoupon;
    public WarehouseListBean.TechnologyV4Bean lastTechnologyV4Bean;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> mAdapter;
    public JSONObject extra;
    public boolean isModify = false;
    public boolean isDataEdited = true;
    public boolean isSelect = false;//诊断框改变监听
    public boolean isImporting = false;
    public boolean isShowDialogData = false;
    public String oldProvinceName = "";
    public String oldUseTime = "";
    public String pharmacyRemarks = "";//保存药房备注
    public int selectType = 0;
    /**
     * Money amounts here are kept as decimal strings starting at "0", not as doubles.
     */
    public String oldQuickPrice = "0";
    public String oldFreightPrice = "0";
    public boolean isClear = false;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> listExcipientBean = new ArrayList<>();
    public String powderFullMoney = "0";
    public String pharmacyFreeMoney = "0";
    public boolean isPrinted = false;
    public boolean isCustom = false;
    public double minDrugVipFee = 0.0;
    public String defaultPercent = "100";
    public int sticker = 0;
    public int user_id;
    public int visit_id;//从上个页面传过来的id
    public ArchiveBean mArchiveBean;

    @Override
    public void initView() {
        initFlowLayouts();

        binding.tvXieSecret1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The two tags map to index 0 and 1 in that order; swapping the views swaps the
                // choice.
                selectTab(0);
            }
        });
        binding.tvXieSecret2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectTab(1);
            }
        });

        // 长按切换简拼键盘的开关
        binding.tvKf.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // With no saved preference, the default is "no keyboard" on emulators and on
                // devices flagged as keyboard-less; a saved value always wins.
                boolean noKeybry = DeviceUtils.isEmulator() || VersionUtil.isNoKeyboardDevice();
                boolean newNoKeybry = SPUtils.getInstance().getBoolean("noKeyboard", noKeybry);

                String titleStr = "";

                // The prompt offers the opposite of the current state, so a disabled keyboard gets
                // the offer to enable it.
                if (newNoKeybry) {
                    titleStr = "是否启用简拼键盘？";
                } else {
                    titleStr = "是否禁用简拼键盘？";
                }

                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                        titleStr);
                dialog.show(MedicationFragmentNew.this.getChildManager(), "jpCommonDialog");
                dialog.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the inverse of the state read when the long press happened, so
                        // each confirmed dialog toggles exactly once.
                        SPUtils.getInstance().put("noKeyboard", !newNoKeybry);
                        dialog.dismiss();
                        if (newNoKeybry) {
                            MyToastUtil.show("简拼键盘已启用");
                        } else {
                            MyToastUtil.show("简拼键盘已禁用");
                        }

                    }
                });
                // Returning true consumes the long press so no ordinary click fires after it.
                return true;
            }
        });


        // The doctor must already be loaded; a null here fails before any view is bound.
        DoctorInfoBean.DoctorBean doctorBean = DoctorInfoManager.getInstance().getDoctor();
        int pharmacy_type = doctorBean.getPharmacy_type();
        int role = doctorBean.getRole();

        binding.setPharmacyType(pharmacy_type);
        binding.setRole(role);

        binding.rvOther.setFocusable(false);
        binding.rvOther.setNestedScrollingEnabled(false);

        binding.rvCouponBase.setFocusable(false);
        binding.rvCouponBase.setNestedScrollingEnabled(false);

        binding.rvBase.setFocusable(false);
        binding.rvBase.setNestedScrollingEnabled(false);

        // Role 3 hides this detail row; every other role shows it.
        if (role == 3) {
            binding.llMingxi1.setVisibility(View.GONE);
        } else {
            binding.llMingxi1.setVisibility(View.VISIBLE);
        }

        // For role 2 only the button label changes here; the settings link in the title bar
        // refuses this role.
        if (role == 2) {
            binding.tvSubmit.setText("提交医生审核");
        }


        refreshPanels();
        binding.titleLayout.setOnLeftImageClickListener(v -> handleBack());


        // Serialized before the null check and only for logging; a null record logs as "null".
        String json = GsonUtils.getGson().toJson(editRecord);


        if (editRecord != null) {
            editMedicineToast = editRecord.edit_medicine_toast;

            // Province id and name change only together and only when a name is present, so a
            // blank name keeps id 0 and an empty name.
            if (!TextUtils.isEmpty(editRecord.province_name)) {
                provinceId = editRecord.province_id;
                provinceName = editRecord.province_name;
            }
            pharmacyRemarks = editRecord.warehouse_remarks;
            seedType = editRecord.getSeed_type();
            warehouseId = editRecord.getWarehouse_id();
            jsonArray = editRecord.getOutlayJsonArray();
        }

        // TextUtils.isEmpty also covers null, so a record without remarks shows an empty field.
        if (TextUtils.isEmpty(pharmacyRemarks)) {
            binding.tvPharmacyRemarks.setText("");
        } else {
            binding.tvPharmacyRemarks.setText(pharmacyRemarks);
        }


        bindEditRecordState();

        LogUtil.logLongError(tag, "传过来from=" + from);

        sTypeFrom = resolveFromType(from);

        LogUtil.logLongError(tag, "传过来sTypefrom=" + sTypeFrom);
        LogUtil.logLongError(tag, "传过来editRecordBeanjson=" + json);
        LogUtil.logLongError(tag, "传过来getSeed_type=" + seedType);
        LogUtil.logLongError(tag, "传过来getWarehouse_id=" + warehouseId);
        LogUtil.logLongError(tag, "传过来edit_medicine_toast=" + editMedicineToast);
        LogUtil.logLongError(tag, "传过来user_id=" + user_id);


        // Only these sources retitle the screen; any other value keeps the layout's own title.
        if (from == 7) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_edit_prescription));
        } else if (from == 9) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_home_phone_visit));
        } else if (from == 13) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_home_dai_visit));
        } else if (from == 12) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_prescription_wechat));
        } else if (from == 15) {
            binding.titleLayout.setTitleText(Utils.getApp().getString(R.string.str_prescription_wechat_p));
        }


        binding.titleLayout.setRightText("设置");
        binding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The role is read once in initView, so a later change takes effect only when the
                // view is built again.
                if (role == 2) {
                    MyToastUtil.show(getString(R.string.str_no_permission));
                    return;
                }

                // The flag is set before routing. The map key is sent exactly as spelled, so
                // renaming it changes the parameter the route receives.
                SPUtils.getInstance().put("ServiceSettingsNew", true);
                HashMap<String, String> map = new HashMap<>();
                map.put("openTpye", "2");
                FlutterRouteUtil.openFlutterRoute("serviceSettings", map);
            }
        });


        binding.tvSet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                SPUtils.getInstance().put("ServiceSettingsNew", true);

                HashMap<String, String> map = new HashMap<>();
                map.put("openTpye", "2");

                FlutterRouteUtil.openFlutterRoute("serviceSettings", map);
            }
        });


        OtherUtils.setNameFilter(binding.tvName);


        MoneyInputFilter filter = new MoneyInputFilter();
        filter.setDecimalDigits(0);
        // Age is entered as whole years plus months. Twelve months would be a full year, so months
        // stop at 11, as in 2 years 11 months.
        filter.setMaxValue(120.0); //0-120
        filter.setLimitMax(true);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = filter;
        binding.tvAgeN.setFilters(filters);

        MoneyInputFilter filter2 = new MoneyInputFilter();
        filter2.setDecimalDigits(0);
        filter2.setMaxValue(11.0); //0-11
        filter2.setLimitMax(true);
        InputFilter[] filters2 = new InputFilter[1];
        filters2[0] = filter2;
        binding.tvAgeM.setFilters(filters2);


        updateCollapseView();

        binding.llZong.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // XOR with true flips the flag on each tap.
                detailExpanded ^= true;
                updateCollapseView();
            }
        });


        binding.tvName.addTextChangedListener(new MyTextWatcher() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.logLongError(tag, "tv新的名称=" + charSequence.toString());
                // Runs on every change, including text set from code.
                setName(charSequence.toString());
            }
        });

        //点击年龄区域
        binding.rlAgeN.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When from is 2 the age and sex inputs are read-only: these handlers ignore taps,
                // typing and text set from code.
                if (from == 2) {
                    return;
                }
                binding.tvAgeN.requestFocus();
                binding.tvAgeN.setSelection(binding.tvAgeN.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeN);//弹起键盘
            }
        });

        binding.tvAgeNt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }

                binding.tvAgeN.requestFocus();
                binding.tvAgeN.setSelection(binding.tvAgeN.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeN);//弹起键盘
            }
        });

        binding.rlAgeM.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                binding.tvAgeM.requestFocus();
                binding.tvAgeM.setSelection(binding.tvAgeM.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeM);//弹起键盘
            }
        });

        binding.tvAgeMt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                binding.tvAgeM.requestFocus();
                binding.tvAgeM.setSelection(binding.tvAgeM.getText().length());
                OtherUtils.showSoftInput(binding.tvAgeM);//弹起键盘
            }
        });

        binding.tvAgeN.addTextChangedListener(new MyTextWatcher() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (from == 2) {
                    return;
                }

                String newText = charSequence.toString().trim();

                LogUtil.logLongError(tag, "tv新的年龄=" + newText);
                setUsageText(newText);
            }
        });

        //年龄，月份
        binding.tvAgeM.addTextChangedListener(new MyTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (from == 2) {
                    return;
                }

                String newText = charSequence.toString().trim();
                LogUtil.logLongError(tag, "tv新的月份=" + newText);
                setAgeMonth(newText);
            }
        });

        //点击选择性别处理
        binding.tvSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (from == 2) {
                    return;
                }
                showSexDialog();
            }
        });

        binding.tvReplaceStore.setOnClickListener(v -> requestAmount());

        //历史处方跳转
        binding.tvUseHistorical.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                jumpCount += 1;

                Intent intent = new Intent(getActivity(), HistoryPrescriptionListActivity.class);
                // Started through the activity, so the result with this code arrives in the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, REQUEST_CODE_HISTORY); // REQUEST_CODE_HISTORY用于在回调中识别此Intent

            }
        });


        // Initial state is self-decoction with its service fee row hidden, and oral use with the
        // external-use section hidden. Each selected tag must match the section it shows.
        binding.tvDecoctOneself.setSelected(true);//默认煎法
        binding.tvDecoctOthers.setSelected(false);
        binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
        binding.tvOral.setSelected(true);//默认内服
        binding.llOral.setVisibility(View.VISIBLE);
        binding.tvExternalUse.setSelected(false);
        binding.llExternalUse.setVisibility(View.GONE);


        binding.etDiagnosis.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field clears isSelect, so typing starts suggestion searches again.
                if (hasFocus) {
                    isSelect = false;
                }

            }
        });

        binding.etDiagnosis.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }

                applyMedicalText(binding.etDiagnosis);


                LogUtil.logLongError(tag, "输入监听a" + editable.toString());
                // The 60-character notice only warns. The text is still kept, because
                // onTextChanged has already stored it.
                if (editable.length() >= 60) {
                    MyToastUtil.show(Utils.getApp().getString(R.string.str_tips_medication_diagnosis));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null) {
                    return;
                }

                LogUtil.logLongError(tag, "输入监听isTextChang=" + isSelect);


                // Assumes the record LiveData holds a value; every keystroke writes the full
                // diagnosis into it.
                viewModel.getRecordLiveData().getValue().setDiagnosis(charSequence.toString());

                // While isSelect is true, a text change closes the suggestion popup and empties
                // the shared day-use options instead of searching.
                if (!isSelect) {
                    viewModel.setRecordAmountUnused(charSequence.toString());
                } else {
                    if (popupWindow != null) {
                        dayUseOptions.clear();
                        popupWindow.dismiss();
                    }
                }


                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();

                if (otherBean != null) {
                    otherBean.diagnosis = charSequence.toString();
                    LogUtil.logLongError(tag, "saveToDataBase=1");
                    // Each keystroke also saves the diagnosis draft, so the draft follows the
                    // field.
                    saveDiagnosisDraft(otherBean.diagnosis);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        binding.etDiagnosisFull.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // At 1000 characters or more the handler returns before saving, so the record and
                // the draft keep the last shorter text.
                if (editable.length() >= 1000) {
                    MyToastUtil.show(Utils.getApp().getString(R.string.str_tips_medication_max_length));
                    return;
                }

                LogUtil.logLongError(tag, "输入监听b" + editable.toString());

                viewModel.getRecordLiveData().getValue().setDiagnosis_details(editable.toString());
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                if (otherBean != null) {
                    otherBean.diagnosis_details = editable.toString();
                    LogUtil.logLongError(tag, "saveToDataBase=2");
                    saveDiagnosisDetailsDraft(otherBean.diagnosis_details);
                }
            }
        });

        //选择煎药
        binding.tvDecoctOneself.setOnClickListener(v -> selectDecoctOneself());
        binding.tvDecoctOthers.setOnClickListener(v -> validateQuantityAndDecoct());

        binding.tvOral.setOnClickListener(this::selectOral);
        binding.tvExternalUse.setOnClickListener(this::selectExternalUse);
        binding.tvSecret1.setOnClickListener(this::onWriteYes);
        binding.tvSecret2.setOnClickListener(this::onWriteNo);

        binding.llRevisitTime.setOnClickListener(v -> chooseVisitTime(0));
        binding.etRevisitTime.setOnClickListener(v -> chooseVisitTime(0));


        binding.llBcGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openCourseManagement(outlayAdapter);
            }
        });


        binding.rlConsulta.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showConsultationFeeDialog();
            }
        });

        binding.ivConsulta.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //如果已经选中，则改为免费
                if (binding.ivConsulta.isSelected()) {
                    binding.ivConsulta.setSelected(false);
                    binding.etConsultationFee.setText("0");
                    binding.tvConsulta.setText("免费");
                    viewModel.setRecordAmount("0");

                    //计算总金额
                    LogUtil.logLongError(tag, "计算金额111===theAmount=3");
                    viewModel.calculateTheAmount();
                    submitOrder();
                } else {
                    showConsultationFeeDialog();
                }
            }
        });


        binding.tvUseMedical.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String seedTyped = "";
                String mTaboo = "";
                String mMoreInfo = "";

                EditOtherBean value = viewModel.getOtherLiveData().getValue();
                boolean isOutUser = false;
                if (value != null) {


                    seedTyped = value.getUseTime();

                    mTaboo = value.getTaboo();
                    mMoreInfo = value.getMoreInfo();


                    // This local reads the view model's current technology, not the field of the
                    // same name.
                    WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean = viewModel.getTechnologyLiveData().getValue();

                    if (mTechnologyV4Bean != null) {
                        // Only seed types 1, 4 and 11 count as external use when not oral, and for
                        // those the usage time is left out. Every other type sends isOutUse false.
                        switch (mTechnologyV4Bean.seed_type) {
                            case 1:
                            case 4:
                            case 11:
                                isOutUser = !value.isOral();
                                break;
                        }
                    }
                    if (isOutUser) {
                        seedTyped = "";
                    }


                }


                LogUtil.logLongError(tag, "带过去usage=" + seedTyped);
                LogUtil.logLongError(tag, "带过去advice=" + mTaboo);
                LogUtil.logLongError(tag, "带过去moreInfo=" + mMoreInfo);
                LogUtil.logLongError(tag, "带过去isOutUse=" + isOutUser);
                HashMap<String, Object> map = new HashMap<>();
                map.put("usage", seedTyped);
                map.put("advice", mTaboo);
                map.put("moreInfo", mMoreInfo);
                map.put("isOutUse", isOutUser);
                FlutterRouteUtil.openFlutterRoute("medicalAdvicePage", map);
            }
        });

        binding.tvPharmacyRemarks.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String remarks = binding.tvPharmacyRemarks.getText().toString();

                LogUtil.logLongError(tag, "带过去药房备注=remarks=" + remarks);

                HashMap<String, Object> map = new HashMap<>();
                map.put("remarks", remarks);
                FlutterRouteUtil.openFlutterRoute("pharmacyRemarksPage", map);
            }
        });

        binding.ivIsHideAmount.setOnClickListener(v -> viewModel.toggleHideAmount());
        binding.setIsHideAmountShow(DoctorInfoManager.getInstance().getDoctor().getPrice_hide() == 1);

        binding.etConsultationFee.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The editor opens only when the fee is zero or below; tapping a positive fee does
                // nothing.
                if (consultationThreshold <= 0.0) {
                    showConsultationFeeDialog();
                }
            }
        });


        binding.etExternalUse.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                EditOtherBean value = viewModel.getOtherLiveData().getValue();
                // Assumes the other bean is present. The trimmed text is stored before the freight
                // state is refreshed.
                value.setExternalUseStr(newText);

                applyMedicalText(binding.etExternalUse);

                fillEditOtherBean();
            }
        });


        binding.tvReplace.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                jumpCount += 1;

                ARouter.getInstance()
                        .build("/user/PatientSListActivity")
                        .withInt("user_id", user_id)
                        .navigation(MedicationFragmentNew.this.getContext());
            }
        });


        binding.tvClickAddtion.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showFluctuationDialog();
            }
        });

        binding.llAddtionGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showFluctuationDialog();
            }
        });

        binding.etQuantity.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showQuantityDialog(binding.etQuantity.getText().toString());
            }
        });

        binding.tvDayUse.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showUsageDaysDialog(binding.tvDayUse);
            }
        });

        binding.etQuantityDayGaofang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showUsageGramDialog(binding.etQuantityDayGaofang);
            }
        });


        binding.etQuantityDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.etQuantityDay, "1");
            }
        });
        binding.tvTimesCount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.tvTimesCount, "2");
            }
        });
        binding.etGeDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setTextValue(binding.etGeDay, "4");
            }
        });
        binding.etQuantityShuiwan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showNumberDialog(binding.etQuantityShuiwan, "5", new NumberDialogListener() {
                    @Override
                    public void onNumberSelected(String number) {
                        EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                        // A non-empty pick is stored and posted with setValue so observers run
                        // again. An empty pick clears the count without posting. The technology is
                        // bound again in both cases.
                        if (!TextUtils.isEmpty(number)) {
                            otherBean.setDayCountShuiWan(number);
                            LogUtil.logLongError("M丸丸-", "setDayCountShuiWan=3=" + number);
                            viewModel.getOtherLiveData().setValue(otherBean);
                        } else {
                            otherBean.setDayCountShuiWan("");
                        }
                        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
                        bindTechnology(technologyV4Bean, warehouseBean);
                        clearSelection();
                    }
                });
            }
        });

        binding.etGeDay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                LogUtil.logLongError(tag, "间隔天数监听newText=" + newText);
                // Stored as trimmed text, empty included, with no numeric check; the other bean is
                // refilled from the views on every change.
                viewModel.getOtherLiveData().getValue().setDayGeCount(newText);
                fillEditOtherBean();
            }
        });

        binding.tvTimesCount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                LogUtil.logLongError(tag, "分几次监听newText=" + newText);
                viewModel.getOtherLiveData().getValue().setTimesCount(newText);
                fillEditOtherBean();
            }
        });

        binding.etQuantityDay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
                EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                WarehouseListBean.TechnologyV4Bean mTechnologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                if (otherBean != null) {
                    otherBean.setDayCount(newText);
                }

                //每日剂量大于数量时提示
                if (!TextUtils.isEmpty(newText) && recordBean != null && mTechnologyV4Bean != null) {
                    LogUtil.logLongError(tag, "每日剂量监听getSeed_type=" + mTechnologyV4Bean.seed_type);
                    LogUtil.logLongError(tag, "每日剂量监听newText=" + newText);
                    LogUtil.logLongError(tag, "每日剂量监听getQuantity=" + recordBean.getQuantity());


                    // newText must parse as a number. intValue drops fractions, so a daily 2.7
                    // against quantity 2 compares 2 with 2 and shows nothing, while 3 against 2
                    // warns.
                    BigDecimal util = new BigDecimal(newText);
                    int useing = util.intValue();
                    if (!TextUtils.isEmpty(recordBean.getQuantity())) {
                        BigDecimal counting = new BigDecimal(recordBean.getQuantity());
                        int counts = counting.intValue();
                        if (useing > counts) {
                            // The warning applies only to seed types 1, 11 and 4; other types log
                            // and stay silent.
                            switch (mTechnologyV4Bean.seed_type) {
                                case 1:
                                case 11:
                                case 4:
                                    MyToastUtil.showLong(Utils.getApp().getString(R.string.str_dose_lost_tips));
                                    break;
                                default:
                                    LogUtil.logLongError(tag, "每日剂量监听newText=不提示");
                                    break;
                            }
                        }
                    }
                }
            }
        });

        binding.etQuantityGaofang.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();

                LogUtil.logLongError(tag, "膏方输入每日多少次：" + newText);

                // Only edits made while this field has focus and its section is visible count.
                // Text set from code on an unfocused field is ignored, and an empty field leaves
                // the stored count unchanged.
                if (viewModel.getOtherLiveData().getValue() != null && binding.llGaofang.getVisibility() == View.VISIBLE && binding.etQuantityGaofang.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {

                        viewModel.getOtherLiveData().getValue().setDayCountGaoFang(newText);
                        updateDayUse();
                        LogUtil.logLongError(tag, "用法天设置=setDayUseNew==1");
                        fillEditOtherBean();
                    }
                }
            }
        });

        binding.etQuantityDayShuiwan.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setTimesCountShuiWan(newText);
                    }


                    WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
                    WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

                    bindTechnology(technologyV4Bean, warehouseBean);
                    clearSelection();
                } else {
                    EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
                    if (otherBean != null) {
                        otherBean.setTimesCountShuiWan("0");
                    }
                }

            }
        });


        String[] arrayUsage = getResources().getStringArray(R.array.usage);

        // Route values always overwrite these five fields, even on a bean that came in already
        // filled.
        if (editOtherBean == null) {
            editOtherBean = new EditOtherBean();
            LogUtil.logLongError(tag, "mEditOtherBean==null");
        }

        LogUtil.logLongError(tag, "Other-prescription_type==" + prescriptionType);
        LogUtil.logLongError(tag, "Other-visit_type==" + visitType);
        LogUtil.logLongError(tag, "Other-user_id==" + user_id);

        editOtherBean.setFrom(from);
        editOtherBean.setPrescription_type(prescriptionType);
        editOtherBean.setVisit_type(visitType);
        editOtherBean.setUser_id(user_id);
        editOtherBean.setVisit_id(visit_id);


        ArrayList<String> arrayList = new ArrayList<>();
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        arrayList.addAll(Arrays.asList(arrayUsage));

        CommonBottomDialog fragment = CommonBottomDialog.fromStrings(arrayList, Utils.getApp().getString(R.string.str_medication_time));
        fragment.setCustomVisible(true);
        fragment.setHint(Utils.getApp().getString(R.string.str_input_customization_tips));
        fragment.setSureVisible(false);
        fragment.setOnSureClickListener((result, position) -> setUseTime(result, position));
        binding.tvChooseUsage.setOnClickListener(v -> fragment.show(getChildManager(), "useTimeDialog"));

        binding.rlEditHerbs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitMedicineRecipe();
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "提交from=" + from);
                LogUtil.logLongError(tag, "isDataEdited=" + isDataEdited);

                freightFlag = false;
                if (isSubmitting) {
                    MyToastUtil.show("请勿重复提交");
                } else {
                    isSubmitting = true;
                    LogUtil.logLongError(tag, "提交from=" + from);
                    resetPrescriptionView();
                }
            }
        });

        binding.tvPreview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Preview: the written prescription is reviewed (HerbsConflictActivity) before it goes.
                freightFlag = true;
                isSubmitting = false;
                LogUtil.logLongError(tag, "提交from=" + from);
                LogUtil.logLongError(tag, "isDataEdited=" + isDataEdited);
                resetPrescriptionView();
            }
        });


        binding.llCoupon.setOnClickListener(this::onCouponRecalcClick);
        binding.rlCoupon.setOnClickListener(this::onUsableRecalcClick);

        binding.tvExcipient.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showExcipientDialog(mPackingposition); //添加辅料
            }
        });

        binding.tvHerbsCityReplace.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "修改地区=");
                WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();

                if (technologyV4Bean == null) {
                    return;
                }
                showAreaPicker();
            }
        });


        // One filter instance is shared by all five fields: whole numbers, capped at 999, with
        // limitMax off, unlike the age filters. Changing it changes every field.
        MoneyInputFilter filterQ = new MoneyInputFilter();
        filterQ.setDecimalDigits(0);
        filterQ.setMaxValue(999.0); //0-999
        filterQ.setLimitMax(false);
        InputFilter[] filtersQ = new InputFilter[1];
        filtersQ[0] = filterQ;
        binding.etQuantityGaofang.setFilters(filtersQ);
        binding.etQuantityDayGaofang.setFilters(filtersQ);
        binding.etQuantityDayShuiwan.setFilters(filtersQ);
        binding.etDayCountChengpin.setFilters(filtersQ);
        binding.etDayCountTimes.setFilters(filtersQ);


        binding.etDayCountChengpin.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {


                String newText = editable.toString().trim();

                // Freight is refreshed only for non-empty input typed into the focused field while
                // the section is visible.
                if (viewModel.getOtherLiveData().getValue() != null && binding.llChengpin.getVisibility() == View.VISIBLE && binding.etDayCountChengpin.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {
                        fillEditOtherBean();
                    }
                }
            }
        });

        binding.etDayCountTimes.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {


                String newText = editable.toString().trim();

                if (viewModel.getOtherLiveData().getValue() != null && binding.llChengpin.getVisibility() == View.VISIBLE && binding.etDayCountTimes.hasFocus()) {
                    if (!TextUtils.isEmpty(newText)) {
                        fillEditOtherBean();
                    }
                }
            }
        });


        // The banner loads only in open mode 1, but the observer is attached in every mode. It
        // reads bean.slides, so a posted value must not be null.
        if (openMode == 1) {
            viewModel.loadBanner(7, "type", getSTypeFrom());
        }
        viewModel.getBanner().observe(this, new Observer<NewBannerBean>() {
            @Override
            public void onChanged(NewBannerBean bean) {
                viewModel.showSlideDialog(getActivity(), bean.slides);
            }
        });
    }

    /**
     * A value of -1 means no coupon is selected. Every check in refreshCouponState compares
     * against this value.
     */
    public int mCouponId = -1;

    public String mVisitType = "old";

    public CouponUpdateEvent mCouponUpdateEvent;

    public String mCouponCondition;

    public String mCouponReduce;

    public int mCouponPosition = -1;

    public boolean mIsUseCoupon = true; //是否可用优惠卷

    public boolean mUseCoupon = false; //我是否要使用优惠卷

    public String result_fee;

    public int mCityId;

    public OutlayAdapter mOutlayAdapter2;



    public final void initCouponAdapter() {
        // Each call installs a new, empty adapter and replaces any earlier one.
        extraOutlayAdapter = new OutlayAdapter(new ArrayList<>(), true);
        binding.rvCouponBase.setAdapter(extraOutlayAdapter);

    }

    public void setVisitType(String mVisitType) {
        LogUtil.logLongError(tag, "标记了visit_type=" + mVisitType);
        this.mVisitType = mVisitType;
    }

    public final void selectTab(int index) {
        // Index 1 highlights the second tab and any other value highlights the first. The index is
        // passed to the view model unchanged.
        if (index == 1) {
            binding.tvXieSecret2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvXieSecret2.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvXieSecret1.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvXieSecret1.setBackgroundResource(R.drawable.background_grey_6_line);
        } else {
            binding.tvXieSecret1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvXieSecret1.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            binding.tvXieSecret2.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            binding.tvXieSecret2.setBackgroundResource(R.drawable.background_grey_6_line);
        }
        viewModel.updateAddToIndex(index);
    }

    /**
     * Copies the pending coupon event into the fields and redraws the coupon rows. The other
     * LiveData must already hold a bean, because both branches dereference its value.
     */
    public final void refreshCouponState() {
        if (mCouponUpdateEvent != null) {
            mCouponId = mCouponUpdateEvent.getCouponId();
            mCouponCondition = mCouponUpdateEvent.getCouponCondition();
            mCouponReduce = mCouponUpdateEvent.getCouponReduce();
            mCouponPosition = mCouponUpdateEvent.getCouponPosition();
            LogUtil.logLongError(tag, "couponReduce=" + mCouponReduce);
            LogUtil.logLongError(tag, "couponId=" + mCouponId);
            LogUtil.logLongError(tag, "myUseCoupon=" + mUseCoupon);
            LogUtil.logLongError(tag, "isUseCoupon=" + mIsUseCoupon);
            if (mCouponId == -1) {
                mUseCoupon = false;
                //无优惠卷
                if (couponInfo != null) {
                    // couponInfo must carry a "usable" array when it is non-null, because size()
                    // is called on the result without a null check.
                    JSONArray usableCoupons = couponInfo.getJSONArray("usable");
                    binding.tvCouponTips.setText("");
                    if (usableCoupons.size() > 0) {
                        LogUtil.logLongError("万恶的优惠券", "计算4yiji" + "resultFee=" + result_fee);
                        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                        // The count of usable coupons fills the placeholder. With 3 entries, the
                        // string gets "3".
                        String availableText =Utils.getApp().getString(R.string.str_can_use_coupon,  String.valueOf(usableCoupons.size()));
                        binding.tvCouponAmount.setText(availableText);
                        LogUtil.logLongError("万恶的优惠券", "可用4");
                        mIsUseCoupon = true;
                        binding.tvCoupon1.setText(availableText);
                        // Each branch leaves exactly one of tvCoupon0 or tvCoupon1 visible, so
                        // changes to one branch must keep the other in step.
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon0.setVisibility(View.GONE);
                    } else {
                        mIsUseCoupon = false;
                        binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                        binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                        LogUtil.logLongError("万恶的优惠券", "无可用4");
                        binding.tvCoupon1.setVisibility(View.GONE);
                        binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                        binding.tvCoupon0.setText(R.string.str_coupon_no);
                        binding.tvCoupon0.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIsUseCoupon = false;
                    binding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                    binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                    LogUtil.logLongError("万恶的优惠券", "无可用41");
                    binding.tvCoupon1.setVisibility(View.GONE);
                    binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
                    binding.tvCoupon0.setText(R.string.str_coupon_no);
                    binding.tvCoupon0.setVisibility(View.VISIBLE);
                }
            } else {
                // After this branch, mUseCoupon is true exactly when mCouponId is not -1.
                mUseCoupon = true;
                String couponAmount = calculateReduce();
                // couponAmount fills both the first and third placeholders, and the threshold
                // fills the second.
                binding.tvCouponTips.setText(Utils.getApp().getString(R.string.str_coupon_full_reduction,couponAmount,mCouponCondition,couponAmount));
                String amount = "-"+Utils.getApp().getString(R.string.str_rmb)+couponAmount;
                binding.tvCouponAmount.setText(amount);
                binding.tvCoupon0.setText(amount);
                binding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.colorAided));
                binding.tvCoupon0.setVisibility(View.VISIBLE);
                binding.tvCoupon1.setVisibility(View.GONE);
            }

            /**
             * 刷新金额
             */
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            // calculateReduce runs after mCouponReduce and mCouponCondition are set from the
            // event, so the bean gets the amount for this coupon.
            otherBean.setCouponAmount(calculateReduce());
            otherBean.setCouponId(mCouponId);
            viewModel.getOtherLiveData().setValue(otherBean);

            if (mCouponId != -1) {
                binding.setIsCouponShow(true);
            } else {
                binding.setIsCouponShow(false);
            }
            LogUtil.logLongError(tag, "计算金额111===theAmount==13");
            // calculateTheAmount runs after the bean is posted, and the binding receives the bean
            // only after that call.
            viewModel.calculateTheAmount();
            LogUtil.logLongError(tag, "计算金额13===标getTotalAmount=" + otherBean.getTotalAmount());
            binding.setEditOther(otherBean);

            LogUtil.logLongError("计算喜分initIncome", "=2=");

            updateIncomeTips();

        } else {
            LogUtil.logLongError(tag, "mCouponUpdateEvent=null");
            // Without an event, the reduction is "0" and the id is the -1 sentinel. Only the
            // bean's fields are changed here, with no setValue or recalculation.
            mCouponReduce = "0";
            mCouponId = -1;
            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            otherBean.setCouponAmount(calculateReduce());
            otherBean.setCouponId(mCouponId);
        }
    }
    public JSONArray configJsonArray;
    public String quantityText = "0";
    public boolean usageEdited = false;
    public int usageMode = 0;
    public boolean restoringDraft = false;

    /**
     * Refills the prescription screen from the draft saved for userId. The patient fields are
     * always restored, and the product fields only when the saved seed type and warehouse match
     * the current ones.
     */
    public void restoreDraftPrescription() {
        // Marks that a restore is in progress and is cleared at the end of a successful restore.
        restoringDraft = true;
        DraftPrescriptionBean beanDraft = null;
        // Drafts are kept per user in the "DraftPrescription" preferences, under a key ending in
        // userId.
        String stringBeanDraft = SPUtils.getInstance("DraftPrescription").getString("DraftPrescriptionBean" + userId);
        if (!TextUtils.isEmpty(stringBeanDraft)) {
            try {
                beanDraft = GsonUtils.getGson().fromJson(stringBeanDraft, DraftPrescriptionBean.class);
            } catch (JsonSyntaxException e) {
                LogUtil.logLongError(tag, "草稿箱提取json实例化出错了");
            }
        }
        if (beanDraft != null) {
            String beanDraftString = GsonUtils.getGson().toJson(beanDraft);
            LogUtil.logLongError(tag, "草稿箱提取beanDraft=" + beanDraftString);
            int seedType = beanDraft.seedType;
            String patientAge = beanDraft.patientAge;
            String patientAgeM = beanDraft.patientMonth;
            String diseaseName = beanDraft.diagnosis;
            int warehouseId = beanDraft.warehouseId;
            String diseaseDetail = beanDraft.diagnosisDetails;
            int patientSex = beanDraft.patientSex;
            String patientName = beanDraft.patientName;

            EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            // Needs both edit beans from the view model. Without them nothing is restored, not
            // even the patient fields.
            if (otherBean != null && editRecordBean != null) {
                if (technologyV4Bean != null && warehouseBean != null) {
                    // Product fields are restored only when the draft was saved for the same seed
                    // type and warehouse as the current selection. The patient fields further down
                    // are restored either way.
                    if (seedType == technologyV4Bean.seed_type && warehouseId == warehouseBean.id) {
                        String usage = beanDraft.usageStr;
                        String advice = beanDraft.advice;
                        String moreInfo = beanDraft.moreInfo;
                        String quantityTextA = beanDraft.quantity;
                        String mPacking = beanDraft.mPacking;
                        String mExcipientStr = beanDraft.mExcipientStr;
                        String wanDanStr = beanDraft.wanDanStr;
                        String pharmacyRemarks = beanDraft.pharmacyRemarks;

                        WarehouseListBean.PowderUsageConfigBean packExciBean = beanDraft.packExciBean;
                        ArrayList<WarehouseListBean.PowderUsageConfigBean> extra_item = beanDraft.extra_item;
                        WarehouseListBean.PowderUsageConfigBean powderlBean = beanDraft.powderlBean;
                        WarehouseListBean.PowderUsageConfigBean packageBean = beanDraft.packageBean;

                        if (!TextUtils.isEmpty(advice)) {
                            // Only the text before the first space is kept as the taboo. The
                            // advice shown is rebuilt below as advice, two spaces, then moreInfo,
                            // so "A B" restores as "A".
                            String[] usageSplit = advice.split(" ");
                            if (usageSplit.length > 0) {
                                advice = usageSplit[0];
                            }
                        }

                        if (!TextUtils.isEmpty(usage)) {
                            // A usage that starts with the external-use string marks the
                            // prescription as not oral; any other non-empty usage marks it oral.
                            // An empty usage leaves the oral flag and usage text unchanged.
                            if (usage.startsWith(Utils.getApp().getString(R.string.str_external_use))) {
                                otherBean.setIsOral(false);
                            } else {
                                otherBean.setIsOral(true);
                            }
                            otherBean.usageStr = usage;
                            editRecordBean.setUsage(usage);
                        }
                        otherBean.setTaboo(advice);
                        if (!TextUtils.isEmpty(moreInfo)) {
                            editRecordBean.setAdvice(advice + "  " + moreInfo);
                        } else {
                            editRecordBean.setAdvice(advice);
                        }
                        otherBean.setMoreInfo(moreInfo);
                        draftRestored = true;

                        // Views are touched only while the host activity is alive and the binding
                        // exists. Otherwise only the beans above are updated, and they are not
                        // posted back to the view model.
                        if (activity != null && !activity.isFinishing()) {
                            if (binding != null && binding.tvName != null) {

                                // An empty remark clears both the view and the bean, so no remark
                                // from an earlier draft stays behind.
                                if (!TextUtils.isEmpty(pharmacyRemarks)) {
                                    binding.tvPharmacyRemarks.setText(pharmacyRemarks);
                                    otherBean.setPharmacyRemarks(pharmacyRemarks);
                                } else {
                                    binding.tvPharmacyRemarks.setText("");
                                    otherBean.setPharmacyRemarks("");
                                }
                                if (technologyV4Bean.seed_type == 5) {
                                    otherBean.powderlBean = powderlBean;
                                    otherBean.packageBean = packageBean;
                                    String key1 = powderlBean.name;
                                    binding.tvPowderl.setText(key1);
                                    LogUtil.logLongError(tag, "草稿箱粉剂类型key1=setText:" + key1);
                                    // When the saved bean has children, the first child's name is
                                    // appended in brackets: name "A" with child "B" shows "A(B)".
                                    if (powderlBean.children != null && powderlBean.children.size() > 0) {
                                        WarehouseListBean.PowderUsageConfigBean childsPowder = powderlBean.children.get(0);
                                        key1 = key1 + "(" + childsPowder.name + ")";
                                        binding.tvPowderl.setText(key1);
                                        LogUtil.logLongError(tag, "草稿箱粉剂类型=回填=" + childsPowder.name + GsonUtils.toJson(powderlBean));
                                    }
                                    String key1a = packageBean.name;
                                    binding.tvPackage.setText(key1a);
                                    LogUtil.logLongError(tag, "草稿箱粉剂包装key1=填数据1:" + key1a);
                                    if (packageBean.children != null && packageBean.children.size() > 0) {
                                        WarehouseListBean.PowderUsageConfigBean childsPackage = packageBean.children.get(0);
                                        key1a = key1a + "(" + childsPackage.name + ")";
                                        binding.tvPackage.setText(key1a);
                                        LogUtil.logLongError(tag, "草稿箱粉剂包装=回填=" + childsPackage.name + GsonUtils.toJson(packageBean));
                                    }
                                }

                                if (technologyV4Bean.seed_type == 8) {
                                    if (!TextUtils.isEmpty(usage)) {
                                        List<String> list = new ArrayList<>();
                                        // Collects every run of digits and dots in order, and the
                                        // third one is taken as the day count. A usage text
                                        // holding 2, 10 and 15 in that order gives "15". With
                                        // fewer than three numbers, nothing is restored.
                                        Pattern p = Pattern.compile("[0-9\\.]+");
                                        Matcher m = p.matcher(usage);
                                        while (m.find()) {
                                            list.add(m.group());
                                        }
                                        if (list.size() > 2) {
                                            String dayUse = list.get(2);
                                            otherBean.setDayUseShuiWam(dayUse);
                                            binding.tvDayUseShuiSwam.setText(dayUse);
                                            LogUtil.logLongError(tag, "草稿箱浓缩丸天数=回填=dayUse=" + dayUse);
                                            LogUtil.logLongError(tag, "草稿箱浓缩丸天数=回填=count0==" + list.get(0));
                                            LogUtil.logLongError(tag, "草稿箱浓缩丸天数=回填=count1==" + list.get(1));
                                        }
                                    }
                                }
                                // checkHasPackExci means the saved packaging value exists in
                                // powderUsageList. confirmExtra means every saved excipient was
                                // also found under it. Only the first gates restoring the
                                // packaging.
                                boolean checkHasPackExci = false;
                                boolean confirmExtra = false;
                                if (technologyV4Bean.seed_type == 2) {
                                    if (packExciBean != null) {
                                        for (WarehouseListBean.PowderUsageConfigBean bean : powderUsageList) {
                                            // the saved excipients are only restored if the current pharmacy offers all of them
                                            if (bean != null && bean.value == packExciBean.value) {
                                                if (bean.children != null && bean.children.size() > 0) {
                                                    if (packExciBean.children != null && packExciBean.children.size() > 0) {
                                                        int cIint = 0;
                                                        int vIint = packExciBean.children.size();
                                                        for (WarehouseListBean.PowderUsageConfigBean bea : bean.children) {
                                                            for (WarehouseListBean.PowderUsageConfigBean bean1 : packExciBean.children) {
                                                                LogUtil.logLongError(tag, "颗粒膏-辅料=药房=" + bea.name);
                                                                LogUtil.logLongError(tag, "颗粒膏=辅料=草稿箱=" + bean1.name);
                                                                if (bea.value == bean1.value) {
                                                                    cIint++;
                                                                }
                                                            }
                                                        }
                                                        LogUtil.logLongError(tag, "颗粒膏-辅料=药房=vIint=" + vIint);
                                                        LogUtil.logLongError(tag, "颗粒膏-辅料=药房=cIint=" + cIint);
                                                        if (vIint == cIint) {
                                                            confirmExtra = true;
                                                        }
                                                    }
                                                }
                                                checkHasPackExci = true;
                                            }

                                        }
                                    }
                                    // Dropping the excipients does not drop the packaging: if the
                                    // packaging value is still offered, it is restored with no
                                    // excipients.
                                    if (!confirmExtra) {
                                        extra_item = null;
                                        LogUtil.logLongError(tag, "颗粒膏=草稿箱=当前药房匹配不到辅料=不复填辅料");
                                    }
                                    if (checkHasPackExci) {
                                        if (packExciBean != null) {
                                            otherBean.packExciBean = packExciBean;
                                        } else {
                                            otherBean.packExciBean = null;
                                        }
                                        if (extra_item != null) {
                                            otherBean.extra_item = extra_item;
                                        } else {
                                            otherBean.extra_item = null;
                                        }
                                        LogUtil.logLongError(tag, "草稿箱提取=设置了膏方和辅料");
                                        // Every choice is cleared before the saved value is
                                        // marked, so at most the matching entries stay selected.
                                        for (WarehouseListBean.PowderUsageConfigBean keyBean : powderUsageList) {
                                            keyBean.isChoice = false;
                                        }
                                        for (WarehouseListBean.PowderUsageConfigBean keyBean : powderUsageList) {
                                            if (packExciBean != null && keyBean != null && keyBean.value == packExciBean.value) {
                                                keyBean.isChoice = true;
                                            }
                                        }
                                        powderUsageAdapter.notifyDataChanged();
                                        hasPackExci = true;

                                        if (packExciBean != null) {
                                            // A new bean is built with a fresh children list, so
                                            // adding the draft excipients changes neither
                                            // packExciBean.children nor the entries of
                                            // powderUsageList.
                                            WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = new WarehouseListBean.PowderUsageConfigBean();
                                            powderUsageConfigBean.id = packExciBean.id;
                                            powderUsageConfigBean.value = packExciBean.value;
                                            powderUsageConfigBean.name = packExciBean.name;
                                            powderUsageConfigBean.parent_id = packExciBean.parent_id;
                                            powderUsageConfigBean.extra_config = packExciBean.extra_config;
                                            powderUsageConfigBean.children = new ArrayList<>();
                                            if (extra_item != null) {
                                                powderUsageConfigBean.children.addAll(extra_item);
                                            }
                                            powderUsageConfig = powderUsageConfigBean;
                                        } else {
                                            powderUsageConfig = null;
                                        }
                                        refreshKlypgFu();
                                        extraItems.clear();
                                        if (extra_item != null) {
                                            extraItems.addAll(extra_item);
                                        }
                                        fuTagAdapter.notifyDataChanged();

                                        LogUtil.logLongError(tag, "草稿箱提取=设置辅料大小=" + extraItems.size());
                                    } else {
                                        LogUtil.logLongError(tag, "颗粒膏=草稿箱=当前药房匹配不到包装=不复填包装和辅料");
                                    }
                                }

                                // The excipient row is hidden and cleared for every seed type;
                                // only seed type 13 with a matching excipient name shows it again.
                                binding.rlExcipient.setVisibility(View.GONE);
                                binding.tvExcipient.setText("");
                                if (technologyV4Bean.seed_type == 13) {
                                    if (!TextUtils.isEmpty(mPacking)) {
                                        packagingText = mPacking;
                                        drugName = mExcipientStr;
                                        // The matching label's index becomes extraCount, which
                                        // indexes ypg_packing_config below, so the labels must sit
                                        // in that list's order. If no label matches, extraCount
                                        // keeps its earlier value.
                                        for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                                            TextView tv_lab = binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab);
                                            if (tv_lab.getText().toString().equals(mPacking)) {
                                                tv_lab.setSelected(true);
                                                extraCount = i;
                                            } else {
                                                tv_lab.setSelected(false);
                                            }
                                        }
                                        if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() > 0) {
                                            ArrayList<WarehouseListBean.PowderUsageConfigBean> children3 = new ArrayList<>();
                                            WarehouseListBean.PowderUsageConfigBean ypgpacking = warehouseBean.ypg_packing_config.get(extraCount);
                                            if (ypgpacking != null && ypgpacking.children != null && ypgpacking.children.size() > 0) {
                                                for (WarehouseListBean.PowderUsageConfigBean packBean : ypgpacking.children) {
                                                    if (packBean.name.equals(drugName)) {
                                                        children3.add(packBean);
                                                        binding.tvExcipient.setText(drugName);
                                                        hasPacking = true;
                                                        binding.rlExcipient.setVisibility(View.VISIBLE);
                                                        break;
                                                    }
                                                }
                                            }
                                            // The draft's packaging keeps only the excipient whose
                                            // name matches, or an empty list when none matches.
                                            otherBean.packExciBean.children = children3;
                                        }

                                    }
                                }
                                if (technologyV4Bean.seed_type == 8) {
                                    // Only the label whose text equals the saved packaging is
                                    // selected, and every other label is deselected.
                                    if (!TextUtils.isEmpty(beanDraft.wanPackatext)) {
                                        String packa = beanDraft.wanPackatext;
                                        for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                                            TextView tv_lab = binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab);
                                            if (tv_lab != null && tv_lab.getText().toString().equals(packa)) {
                                                tv_lab.setSelected(true);
                                                LogUtil.logLongError("浓缩丸类型复填=10=", "name=" + packa);
                                            } else {
                                                tv_lab.setSelected(false);
                                            }
                                        }
                                    }
                                }
                                if (technologyV4Bean.seed_type == 9) {
                                    if (!TextUtils.isEmpty(wanDanStr)) {
                                        if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {
                                            // hasDPill is reset before the labels are reselected
                                            // and refreshWanDanDay runs.
                                            hasDPill = false;
                                            for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                                                TextView tv_lab = binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab);
                                                if (tv_lab.getText().toString().equals(wanDanStr)) {
                                                    tv_lab.setSelected(true);
                                                } else {
                                                    tv_lab.setSelected(false);
                                                }
                                            }
                                            refreshWanDanDay();
                                        }
                                    }
                                }

                                viewModel.getOtherLiveData().setValue(otherBean);
                                viewModel.getRecordLiveData().setValue(editRecordBean);

                                viewModel.refreshUsageText();

                                // The saved quantity goes into the field first, then passes
                                // through onQuantityChanged and applyMedicalText, as if it had
                                // been typed.
                                if (!TextUtils.isEmpty(quantityTextA)) {
                                    binding.etQuantity.setText(quantityTextA);
                                    onQuantityChanged(String.valueOf(quantityTextA));
                                    applyMedicalText(binding.etQuantity);
                                }

                                // Runs after the live data has been updated, so the usage and the
                                // submitted prescription are built from the restored values.
                                buildUsage(false);
                                submitPrescription();
                                LogUtil.logLongError(tag, "getGfExtraInfo=6");
                            }
                        }
                    }
                }

                if (activity != null && !activity.isFinishing()) {
                    if (binding != null && binding.tvName != null) {
                        binding.tvName.setText(patientName);
                        // Ages are shown only when above zero; an empty or zero value clears the
                        // field.
                        if (!TextUtils.isEmpty(patientAge) && Integer.parseInt(patientAge) > 0) {
                            binding.tvAgeN.setText(patientAge);
                        } else {
                            binding.tvAgeN.setText("");
                        }
                        if (!TextUtils.isEmpty(patientAgeM) && Integer.parseInt(patientAgeM) > 0) {
                            binding.tvAgeM.setText(patientAgeM);
                        } else {
                            binding.tvAgeM.setText("");
                        }
                        setSex(patientSex);
                        binding.etDiagnosis.setText(diseaseName);
                        binding.etDiagnosisFull.setText(diseaseDetail);
                    }
                }
            } else {
                LogUtil.logLongError(tag, "草稿箱没有内容");
            }

            restoringDraft = false;
        }
    }

    /**
     * Loads the config list, then shares the prescription as a mini program page addressed by
     * prescriptionIdNew, using picData for the share.
     */
    public final void openWxPrescription(String picData, String prescriptionIdNew) {
        LogUtil.logLongError(tag, "onEvent-shareKf");
        CommonRequest.getCommonInstance().getConfigList()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response.containsKey("config")) {
                            JSONObject config = response.getJSONObject("config");
                            LogUtil.logLongError(MedicationFragmentNew.this.tag, "onEvent-shareKf-config");
                            // Used as the share scene when the config has no share_patient_scene.
                            int share_patient_scene = 2;
                            if (config.containsKey("share_patient_scene")) {
                                share_patient_scene = config.getInteger("share_patient_scene");
                            }
                            LogUtil.logLongError(MedicationFragmentNew.this.tag, "onEvent-shareKf=share_patient_scene=" + share_patient_scene);
                            // The host activity check only logs. The share runs on
                            // OtherUtils.currentActivity either way.
                            if (MedicationFragmentNew.this.activity == null) {
                                LogUtil.logLongError(MedicationFragmentNew.this.tag, "onEvent-shareKf-activity==null");
                            } else {
                                LogUtil.logLongError(MedicationFragmentNew.this.tag, "onEvent-shareKf-activity!=null");
                            }
                            ShareUtils.shareByScene(share_patient_scene, OtherUtils.currentActivity, picData,
                                    "wx_prescription_share_v2?id=" + prescriptionIdNew,
                                    Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()),
                                    Utils.getApp().getString(R.string.str_share_weixin_show_tips2),
                                    R.mipmap.logo_main_f, new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // Share errors reach the user as a toast with the
                                            // throwable's message. Start, result and cancel are
                                            // ignored.
                                            MyToastUtil.show(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                        }
                                    });
                        } else {
                            // Without a config object nothing is shared; the failure is only
                            // logged.
                            LogUtil.logLongError(MedicationFragmentNew.this.tag, "onEvent-shareKf-出错");
                        }
                    }

                    // A failed config request is ignored silently, so no share happens and the
                    // user gets no message.
                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }
    public JSONArray recipeJsonArray;

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initRecyclerViews() {
        recipeAdapter = new MedicaRecipeAdapter(new ArrayList<>());
        // The recipe list uses two columns and the decocting specs use four.
        binding.rvRecipe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRecipe.setAdapter(recipeAdapter);
        updateWeightTips();
        decoctingSpecAdapter = new DecoctingSpecAdapter(new ArrayList<>());
        binding.rvDecoctingSpec.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvDecoctingSpec.setAdapter(decoctingSpecAdapter);

        // Both vertical and horizontal dividers are added so the grid gets gaps between rows and
        // between columns.
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_h_10));
        binding.rvDecoctingSpec.addItemDecoration(verticalDecoration);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_w_10));
        binding.rvDecoctingSpec.addItemDecoration(horizontalDecoration);
    }

    /**
     * 更新外层flowLayout进行一个排布
     */
    public final void initFlowLayouts() {
        //第一个flowLayout
        fuTagAdapter = new TagAdapter<WarehouseListBean.PowderUsageConfigBean>(extraItems) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, final int position, final WarehouseListBean.PowderUsageConfigBean packaging) {
                View tag = View.inflate(MedicationFragmentNew.this.activity, R.layout.item_flowlayout_tagview_fu, null);
                TextView textView = tag.findViewById(R.id.tv_tag);
                tag.findViewById(R.id.im_colse).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The position is the one captured when this tag view was built. The
                        // adapter is refreshed right after, so each rebuilt tag gets its current
                        // index.
                        extraItems.remove(position);
                        MedicationFragmentNew.this.fuTagAdapter.notifyDataChanged();
                        if (MedicationFragmentNew.this.powderUsageConfig != null) {
                            // The config's children are replaced with a new list that mirrors the
                            // remaining extra items. Nothing happens when no config is set.
                            MedicationFragmentNew.this.powderUsageConfig.children = new ArrayList<>();
                            MedicationFragmentNew.this.powderUsageConfig.children.addAll(extraItems);
                        }
                        MedicationFragmentNew.this.submitPrescription();
                        LogUtil.logLongError(MedicationFragmentNew.this.tag, "getGfExtraInfo=5");

                        // The add button reads "添加辅料" once the list is empty, and "继续添加" while
                        // items remain.
                        if (extraItems.size() == 0) {
                            MedicationFragmentNew.this.binding.tvKlypgAddFu.setText("添加辅料");
                        }else {
                            MedicationFragmentNew.this.binding.tvKlypgAddFu.setText("继续添加");
                        }
                    }
                });
                String s = "";
                // A grams suffix is added only when fuNum's value is positive. Without fuNum the
                // tag shows just the name and a trailing space.
                if (packaging.fuNum != null) {
                    if (packaging.fuNum.value > 0) {
                        s = packaging.fuNum.name + "g";
                    } else {
                        s = packaging.fuNum.name;
                    }
                }
                textView.setText(packaging.name + " " + s);
                return tag;
            }
        };
        binding.flowLayoutFu.setAdapter(fuTagAdapter);

        //第二个flowLayout
        powderUsageAdapter = new TagAdapter<WarehouseListBean.PowderUsageConfigBean>(powderUsageList) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, final WarehouseListBean.PowderUsageConfigBean packaging) {
                View view = View.inflate(MedicationFragmentNew.this.activity, R.layout.item_packing_excipient_config, null);
                TextView textView = view.findViewById(R.id.tv_lab);
                textView.setText(packaging.name);
                textView.setSelected(packaging.isChoice);
                textView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Tapping the option that is already chosen does nothing, so the herbs
                        // dialog is not opened again.
                        if (packaging.isChoice) return;
                        // Single choice: every option is cleared before the tapped one is marked
                        // chosen.
                        for (WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean : powderUsageList) {
                            powderUsageConfigBean.isChoice = false;
                        }
                        packaging.isChoice = true;
                        MedicationFragmentNew.this.powderUsageAdapter.notifyDataChanged();
                        MedicationFragmentNew.this.hasPackExci = true;
                        // A fresh bean is built with only these fields, so the stored config does
                        // not share the list item, and it starts without children or choice state.
                        WarehouseListBean.PowderUsageConfigBean pu = new WarehouseListBean.PowderUsageConfigBean();
                        pu.id = packaging.id;
                        pu.value = packaging.value;
                        pu.name = packaging.name;
                        pu.parent_id = packaging.parent_id;
                        pu.extra_config = packaging.extra_config;
                        MedicationFragmentNew.this.powderUsageConfig = pu;

                        refreshKlypgFu();
                    }
                });
                return view;
            }
        };
        binding.flowLayoutKlypg.setAdapter(powderUsageAdapter);
    }

    /**
     * 提交处方单
     */
    public final void submitMedicineRecipe() {
        LogUtil.logLongError(tag, "setMedicineCon=" + ComViewModel.sProgressCount);

        // A positive count means cart operations are still pending, so submitting now is refused.
        // onResume resets the count to 0.
        if (ComViewModel.sProgressCount > 0) {
            MyToastUtil.show("网络慢，请稍后");
            return;
        }
        EditRecordBean recordData = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouse = viewModel.getWarehouseLiveData().getValue();

        // The quantity is always "1" except for seed type 2, which takes it from the record.
        String quantity = "1";
        if (technology != null && technology.seed_type == 2) {
            quantity = recordData.getQuantity();
        }
        // Without a technology there is nothing to edit, so the user is sent to fill in a
        // selection instead.
        if (technology != null) {
            LogUtil.logLongError(tag, "药房Json跳444");
            openEditHerbs(technology, warehouse, imagesBeanUrl, quantity, false);
        } else {
            openSelectionFill();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(tag, "f返回了requestCode=" + requestCode);
        LogUtil.logLongError(tag, "f返回了resultCode=" + resultCode);

        // 管理费设置完成后重新提交订单
        if(requestCode == 3211&&awaitingFeeSetting){
            MyToastUtil.show("诊后病程管理费设置成功");
            awaitingFeeSetting = false;
            submitOrder();
        }
    }

    public final void calculateTotal() {
        CommonDialog cd = CommonDialog.newInstance(getString(R.string.str_warm_tips), "您选择的地区在当前药房不支持代煎");
        // The left button text is empty, leaving only the switch to self-decocting as the action.
        cd.setButtonTexts("", "改为自煎");
        cd.setOnSureClickListener(v -> onLeaveConfirm(cd, v));
        if (cd.isAdded()) {
            cd.dismiss();
        }
        cd.show(getChildManager(), "toEditHerbsDialog");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            LogUtil.logLongError(tag, "savedInstanceState!=null");
            // State is restored here as well as in onCreate, so parseArguments runs twice after a
            // restore.
            parseArguments(savedInstanceState);
        } else {
            LogUtil.logLongError(tag, "savedInstanceState==null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Leaving either out either leaks
        // this fragment or stops the "refreshSign" events.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            LogUtil.logLongError(tag, "savedInstanceState!=null");
            parseArguments(savedInstanceState);
        } else {
            LogUtil.logLongError(tag, "savedInstanceState==null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (popupWindow != null) {
            dayUseOptions.clear();
            popupWindow.dismiss();
        }
        // currentUserId is static and shared by all instances, so it is reset here, along with the
        // stored province and city, so the next prescription does not inherit them.
        currentUserId = 0;
        SPUtils.getInstance().remove("doctor_province_id");
        SPUtils.getInstance().remove("doctor_province_name");
        SPUtils.getInstance().remove("doctor_city_id");
        SPUtils.getInstance().remove("doctor_city_name");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The state goes into the arguments here and into the saved state in onSaveInstanceState,
        // so it is kept whether the view is torn down or the whole state is saved.
        saveArguments(getArguments());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("refreshSign".equals(event)) {
            viewModel.uploadImage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.logLongError(tag, "hidden==" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A count left over from another screen would otherwise block submission forever.
        ComViewModel.sProgressCount = 0;
        isSubmitting = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveArguments(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragmentManager = getChildFragmentManager();
    }

    /**
     * 计算并显示喜分收入提示
     */
    public final void updateIncomeTips() {
        EditOtherBean otherData = viewModel.getOtherLiveData().getValue();
        EditRecordBean recordData = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technology = viewModel.getTechnologyLiveData().getValue();
        // If any of the three LiveData values is missing, the tips are hidden rather than computed
        // from partial data.
        if (otherData == null || recordData == null || technology == null) {
            LogUtil.logLongError("计算喜分", "不显示喜分editOtherBean==null");
            binding.tvIncomeTips.setVisibility(View.GONE);
            binding.lineIncomeTips.setVisibility(View.GONE);
            return;
        }
        // Doctors with role 3 never see income tips.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 3) {
            binding.tvIncomeTips.setVisibility(View.GONE);
            binding.lineIncomeTips.setVisibility(View.GONE);
            LogUtil.logLongError("计算喜分", "不显示喜分role==3");
            return;
        }
        // Income tips need a promotion detail, and are never shown for the listed from values.
        if (promotionDetail != null && from != 5 && from != -2 && from != 8 && from != 17 && from != 18) {
            int seedType = technology.seed_type;
            // Only these seed types can show income tips. Any other seed type falls through to the
            // hide branch at the end.
            if (seedType == 1 || seedType == 11 || seedType == 2 || seedType == 13) {
                if (recordData.getRecipe() != null && recordData.getRecipe().size() > 0) {
                    // Type 1 shows the promotion integral as given, with no calculation.
                    if (promotionDetail.getIntegral_type() == 1) {
                        binding.tvIncomeTips.setVisibility(View.VISIBLE);
                        binding.lineIncomeTips.setVisibility(View.VISIBLE);
                        binding.tvIncomeTips.setText(Html.fromHtml(Utils.getApp()
                                .getString(R.string.str_visit_succeed_have_income_tips, promotionDetail.getIntegral())));
                        LogUtil.logLongError("计算喜分", "1显示喜分");
                        return;
                    }
                    if (promotionDetail.getIntegral_type() == 2) {
                        LogUtil.logLongError("计算喜分", "2显示喜分");
                        String herbsAmount = otherData.getHerbsAmount();
                        int proportionOrder = technology.proportion_order;
                        LogUtil.logLongError("计算喜分", "处方费计算herbsAmount=" + herbsAmount);
                        LogUtil.logLongError("计算喜分", "计算proportion_order=" + proportionOrder);
                        // The percentage kept is 100 minus proportion_order, so proportion_order
                        // 20 multiplies the herbs amount by "80.0". The result is still a hundred
                        // times too large until it is divided by 100 below.
                        String amount0 = BigDecimalUtils.multiply(herbsAmount, String.valueOf(100.0F - proportionOrder));
                        if (couponUsable) {
                            LogUtil.logLongError("计算喜分", "喜帖券可用");
                        } else {
                            LogUtil.logLongError("计算喜分", "喜帖券不可用");
                        }
                        String couponReduce;
                        // The coupon is deducted only when it is usable, the doctor chose to use
                        // it and a coupon event has arrived. In every other case the deduction is
                        // "0".
                        if (couponUsable && mUseCoupon && couponEvent != null) {
                            LogUtil.logLongError("计算喜分", "用了喜帖券");
                            LogUtil.logLongError("计算喜分", "喜帖券详情:" + couponEvent.toString());
                            couponReduce = couponEvent.getCouponReduce();
                        } else {
                            LogUtil.logLongError("计算喜分", "没有用喜帖券");
                            couponReduce = "0";
                        }
                        LogUtil.logLongError("计算喜分", "喜帖券抵扣couponReduce=" + couponReduce);
                        // Worked example: herbsAmount "200" and proportion_order 20 give amount0 =
                        // 200 × 80.0 = 16000.0, then 16000.0 / 100 = 160.000, and a coupon reduce
                        // of "10" leaves amount1 = 150.000.
                        String amount1 = BigDecimalUtils.subtract(BigDecimalUtils.divide(amount0, "100", 3), couponReduce);
                        LogUtil.logLongError("计算喜分", "基础药费计算amount0=" + amount0);
                        LogUtil.logLongError("计算喜分", "基础药费计算amount1=" + amount1);
                        // Percent signs are stripped so the integral can be used as a plain
                        // number, e.g. "5%" becomes "5".
                        String integral = promotionDetail.getIntegral().replaceAll("%", "");
                        LogUtil.logLongError("计算喜分", "基础药费计算getIntegral=" + integral);
                        // Continuing the example, an integral of "5%" becomes "5", so 150.000 × 5
                        // = 750.000 and 750.000 / 100 = 7.50 is shown as the income.
                        String amount2 = BigDecimalUtils.divide(BigDecimalUtils.multiplyScaled(amount1, integral, 3), "100", 2);
                        LogUtil.logLongError("计算喜分", "计算amount2=" + amount2);
                        binding.tvIncomeTips.setText(Html.fromHtml(Utils.getApp()
                                .getString(R.string.str_visit_succeed_have_income_tips, amount2)));
                        binding.tvIncomeTips.setVisibility(View.VISIBLE);
                        binding.lineIncomeTips.setVisibility(View.VISIBLE);
                    }
                    // Integral types other than 1 and 2 return here without touching the
                    // visibility of the tips views.
                    return;
                }
                binding.tvIncomeTips.setVisibility(View.GONE);
                binding.lineIncomeTips.setVisibility(View.GONE);
                LogUtil.logLongError("计算喜分", "不显示喜分-editRecordBean==null");
                return;
            }
        }
        LogUtil.logLongError("计算喜分", "不显示喜分-其他情况");
        LogUtil.logLongError("计算喜分", "不显示喜分from==" + from);
        if (promotionDetail == null) {
            LogUtil.logLongError("计算喜分", "不显示喜分promotionDetailedBean==null");
        }
        binding.tvIncomeTips.setVisibility(View.GONE);
        binding.lineIncomeTips.setVisibility(View.GONE);
    }

    /**
     * Applies an herbs import event. The herb list JSON comes from getHerbName, the technology
     * from getDosage, the warehouse from getRemark and an optional full record from note. A
     * technology or warehouse that fails to parse is logged and treated as absent.
     */
    public void applyHerbsImport(HerbsEditStrEvent event) {
        String selectHerbsStrNew = event.getHerbName();
        String technologyTypeItemStr = event.getDosage();
        String warehouseBeanStr = event.getRemark();
        LogUtil.logLongError(tag, "接收回填technologyTypeItemStr=" + technologyTypeItemStr);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=" + selectHerbsStrNew);
        ArrayList<EditRecordBean.RecipeBean> selectHerbs = GsonUtils.fromJson(selectHerbsStrNew, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        if (selectHerbs != null)
            LogUtil.logLongError(tag, "接收回填size=" + selectHerbs.size());
        WarehouseListBean.TechnologyV4Bean technologyTypeItem = null;
        WarehouseListBean.WarehouseBean warehouseBean = null;
        try {
            technologyTypeItem = GsonUtils.fromJson(technologyTypeItemStr, WarehouseListBean.TechnologyV4Bean.class);
        } catch (Exception e) {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=报错=" + e.getMessage());
        }
        try {
            warehouseBean = GsonUtils.fromJson(warehouseBeanStr, WarehouseListBean.WarehouseBean.class);
        } catch (Exception e) {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=报错=" + e.getMessage());
        }
        // isSame is true only when both the old and the parsed technology exist and share
        // seed_type. If either is missing, it counts as a change, and usage and dosing are reset
        // below.
        boolean isSame = false;
        WarehouseListBean.TechnologyV4Bean technologyTypeItemOld = selectedTechnology;
        if (technologyTypeItemOld != null && technologyTypeItem != null) {
            LogUtil.logLongError(tag, "接收回填-剂型一致吗都有值old-seed_type=" + selectedTechnology.seed_type);
            LogUtil.logLongError(tag, "接收回填-剂型一致吗都有值new-seed_type=" + technologyTypeItem.seed_type);
            if (selectedTechnology.seed_type == technologyTypeItem.seed_type) {
                isSame = true;
            } else {
                isSame = false;
            }
        } else {
            if (technologyTypeItemOld == null)
                LogUtil.logLongError(tag, "接收回填-剂型一致吗technologyTypeItemOld==null");
            if (technologyTypeItem == null)
                LogUtil.logLongError(tag, "接收回填-剂型一致吗technologyTypeItem==null");
        }
        LogUtil.logLongError(tag, "接收回填-剂型一致吗-isSame=" + isSame);
        // The fallback to selectedTechnology2 comes after the isSame check, so reusing the old
        // technology never counts as "same".
        if (technologyTypeItem == null) {
            technologyTypeItem = selectedTechnology2;
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置旧剂型");
        } else {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置新剂型");
        }
        if (!isSame) {
            LogUtil.logLongError(tag, "接收回填-重置默认用法用量seed_type=" + technologyTypeItem.seed_type);
            EditRecordBean oldEditRecordBean = viewModel.getRecordLiveData().getValue();
            EditOtherBean oldEditOtherBean = viewModel.getOtherLiveData().getValue();
            if (oldEditRecordBean != null) {
                oldEditRecordBean.setUsage("");
                LogUtil.logLongError(tag, "接收回填-切换了剂型用法用量重置为空");
                viewModel.clearUsage();
                binding.tvUseMedical.setText("");
            }
            // Only seed_type 5 to 9 gets default dosing. The count is set to 2, and the daily
            // amount is 10 for types 5, 6 and 7, 5 for type 8 and 1 for type 9.
            if (technologyTypeItem.seed_type >= 5 && technologyTypeItem.seed_type <= 9) {
                String ke = "1";
                if (technologyTypeItem.seed_type == 5 || technologyTypeItem.seed_type == 6 || technologyTypeItem.seed_type == 7) {
                    ke = "10";
                } else if (technologyTypeItem.seed_type == 8) {
                    ke = "5";
                }
                LogUtil.logLongError(tag, "接收回填-重置默认用法用量=ke=" + ke);
                if (oldEditOtherBean != null) oldEditOtherBean.setDayCountShuiWan("2");
                binding.etQuantityShuiwan.setText("2");
                LogUtil.logLongError("M丸丸-接收回填", "重置默认用法用量=付=" + "2");
                binding.etQuantityDayShuiwan.setText(ke);
                // This receives the warehouse as parsed from the event, which can still be null
                // here. The fallback to selectedWarehouse2 happens below.
                bindTechnology(technologyTypeItem, warehouseBean);
            }
        }
        if (warehouseBean == null) {
            warehouseBean = selectedWarehouse2;
            LogUtil.logLongError(tag, "接收回填twarehouseBean=设置旧药房");
        } else {
            LogUtil.logLongError(tag, "接收回填warehouseBean=设置新药房");
        }
        // The old recipe is read before the imported record's recipe is set below, so the change
        // check compares against the herbs shown before this import.
        EditRecordBean oldEditRecordBean = viewModel.getRecordLiveData().getValue();
        ArrayList<EditRecordBean.RecipeBean> selectHerbsOld = null;
        if (oldEditRecordBean != null) {
            selectHerbsOld = oldEditRecordBean.getRecipe();
        }
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=" + selectHerbsStrNew);
        // Serialized only for logging.
        String selectHerbsStrOld = GsonUtils.getGson().toJson(selectHerbsOld);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=new=" + selectHerbsStrNew);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=old=" + selectHerbsStrOld);
        EditRecordBean editRecordBean = null;
        if (!TextUtils.isEmpty(event.note)) {
            editRecordBean = GsonUtils.fromJson(event.note, EditRecordBean.class);
        }
        if (editRecordBean != null) {
            if (!TextUtils.isEmpty(editRecordBean.getType())) {
                // Only "secret" and "prescription" records copy usage, seed_type, quantity, advice
                // and recipe into the current record.
                if ("secret".equals(editRecordBean.getType()) || "prescription".equals(editRecordBean.getType())) {
                    LogUtil.logLongError(tag, "3导入常用倍数Quantity(" + editRecordBean.getQuantity());
                    LogUtil.logLongError(tag, "3导入常用方" + canEditHerbs);
                    if (oldEditRecordBean != null) {
                        LogUtil.logLongError(tag, "3导入常用方设置用法");
                        oldEditRecordBean.setUsage(editRecordBean.getUsage());
                        oldEditRecordBean.setUsage_extra(editRecordBean.getUsage_extra());
                        oldEditRecordBean.setSeed_type(editRecordBean.getSeed_type());
                        oldEditRecordBean.setQuantity(editRecordBean.getQuantity());
                        LogUtil.logLongError(tag, "填-8=setQuantity=" + oldEditRecordBean.getQuantity());
                        oldEditRecordBean.setAdvice(editRecordBean.getAdvice());
                        LogUtil.logLongError(tag, "2setAdvice=" + editRecordBean.getAdvice());
                        oldEditRecordBean.setRecipe(editRecordBean.getRecipe());
                        // postValue delivers asynchronously. Observers see the update after this
                        // method returns, not before the lines that follow.
                        viewModel.getRecordLiveData().postValue(oldEditRecordBean);
                        //更新倍数
                        binding.etQuantity.setText(editRecordBean.getQuantity());
                        LogUtil.logLongError(tag, "setUsageText=5");
                        viewModel.refreshUsageText();
                    } else {
                        LogUtil.logLongError(tag, "3导入常用方设置用法oldEditRecordBean==null");
                    }
                    // Only the fee row at index 1 is touched, so at least two rows are required.
                    // item takes the amount whose key matches. item2 takes every amount in turn,
                    // so the last object in the array wins.
                    if (outlayAdapter != null && outlayAdapter.getItemCount() >= 2) {
                        OutlayBean.FeeBean item = outlayAdapter.getItem(1);
                        OutlayBean.FeeBean item2 = extraOutlayAdapter.getItem(1);
                        if (editRecordBean.getOutlayJsonArray() != null) {
                            for (Object o : editRecordBean.getOutlayJsonArray()) {
                                if (o instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) o;
                                    if (item != null) {
                                        if (item.getKey().equals(jsonObject.getString("key"))) {
                                            item.setResultFee(jsonObject.getString("amount"));
                                        }
                                    }
                                    if (item2 != null) {
                                        item2.setResultFee(jsonObject.getString("amount"));
                                        outlayAdapter.notifyDataSetChanged();
                                        LogUtil.logLongError(tag, "3常用方setResultFee9=" + jsonObject.getString("amount"));
                                    }
                                } else {
                                    LogUtil.logLongError(tag, "3常用方o!=JSONObject");
                                }
                            }
                        }
                    } else {
                        LogUtil.logLongError(tag, "3导入常用方baseOutlayAdapter==null");
                    }
                }
            }
            if (!TextUtils.isEmpty(editRecordBean.getDiagnosis())) {
                binding.etDiagnosis.setText(editRecordBean.getDiagnosis());
            }
            if (!TextUtils.isEmpty(editRecordBean.getQuantity())) {
                binding.etQuantity.setText(editRecordBean.getQuantity());
            }
            selectDecoctOneself2();
        }
        // Change check: each list is reduced to the sum of its herb ids plus the sum of weight ×
        // price at 3 decimals. For example, weights "10" and "4" at prices "0.5" and "2" give
        // 5.000 + 8.000 = 13.000. Herbs with an empty weight add to the id sum only.
        long oldId = 0;
        long newId = 0;
        String oldW = "0";
        String newW = "0";
        if (selectHerbsOld != null) {
            for (EditRecordBean.RecipeBean selectHerb : selectHerbsOld) {
                oldId += selectHerb.getId();
            }
            for (EditRecordBean.RecipeBean selectHerb : selectHerbsOld) {
                if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                    String weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), selectHerb.getPrice(), 3);
                    oldW = BigDecimalUtils.add(oldW, weight);
                }
            }
        }
        // A null or empty import clears the recipe list, hides and empties the herb views, and
        // resets the amount.
        if (selectHerbs != null && selectHerbs.size() > 0) {
            for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                newId += selectHerb.getId();
            }
            for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                    String weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), selectHerb.getPrice(), 3);
                    newW = BigDecimalUtils.add(newW, weight);
                }
            }
        } else {
            recipeList.clear();
            binding.rvRecipe.setVisibility(View.GONE);
            binding.llGoods.setVisibility(View.GONE);
            binding.llGoods.removeAllViews();
            recipeAdapter.setNewData(null);
            viewModel.resetAmount();
        }
        LogUtil.logLongError(tag, "重新计算医技要不要oldId=" + oldId);
        LogUtil.logLongError(tag, "重新计算医技要不要newId=" + newId);
        LogUtil.logLongError(tag, "重新计算医技要不要oldW=" + oldW);
        LogUtil.logLongError(tag, "重新计算医技要不要newW=" + newW);
        // The flag is false only when both sums match and the event is not marked selected. Any
        // difference in ids or weighted total, or a selected event, sets it.
        if (oldId == newId && newW.equals(oldW) && !event.selected) {
            draftRestored = false;
        } else {
            draftRestored = true;
        }
        LogUtil.logLongError(tag, "接收回填isNewYiji=" + draftRestored);
        LogUtil.logLongError(tag, "接收回填getMultiple==" + event.getProcessing());
        if (editRecordBean != null) {
            LogUtil.logLongError(tag, "接收回填getSeed_type==" + editRecordBean.getSeed_type());
            LogUtil.logLongError(tag, "接收回填getQuantity==" + editRecordBean.getQuantity());
            LogUtil.logLongError(tag, "接收回填getQuantity==" + editRecordBean.getOutlayJsonArray());
            jsonArray = editRecordBean.getOutlayJsonArray();
            if (editRecordBean.getSeed_type() == 2) {
                if (!TextUtils.isEmpty(editRecordBean.getType())) {
                    int multiple = 1;
                    // A quantity that is zero, negative or unparsable falls back to 1. The current
                    // record's quantity is overwritten with that normalized value.
                    if (!TextUtils.isEmpty(editRecordBean.getQuantity())) {
                        try {
                            multiple = Integer.parseInt(editRecordBean.getQuantity());
                            if (multiple <= 0) multiple = 1;
                        } catch (Exception e) {
                            // an unparsable quantity keeps the multiple at 1
                        }
                    }
                    EditRecordBean currentData = viewModel.getRecordLiveData().getValue();
                    if (currentData != null) {
                        currentData.setQuantity(String.valueOf(multiple));
                        LogUtil.logLongError(tag, "填-9=setQuantity=" + currentData.getQuantity());
                    } else {
                        LogUtil.logLongError(tag, "接收回填editRecordBean1==null");
                    }
                    LogUtil.logLongError(tag, "接收回填multiple==" + multiple);
                    // Weights are scaled after the change check above, so draftRestored is always
                    // computed from unscaled weights. For example, "6" with multiple 3 becomes 18
                    // at 2 decimals.
                    if (multiple > 1) {
                        // scale each herb's weight by the multiple
                        for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                            String weight = selectHerb.getWeight();
                            if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                                weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), multiple + "", 2);
                            }
                            selectHerb.setWeight(weight);
                            LogUtil.logLongError(tag, "接收回填multiple=" + selectHerb.getName() + "=新weight药材克的=" + weight);
                        }
                    }
                }
            }
        }
        LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置剂型seed_type=" + technologyTypeItem.seed_type);
        // The flag is set before publishing, so observers receive the technology with
        // noCheckCoupon already 1.
        technologyTypeItem.noCheckCoupon = 1;
        // setValue notifies synchronously and must run on the main thread.
        viewModel.getTechnologyLiveData().setValue(technologyTypeItem);
        if (warehouseBean != null) {
            LogUtil.logLongError(tag, "接收回填warehouseBean=设置药房");
            viewModel.getWarehouseLiveData().setValue(warehouseBean);
        } else {
            LogUtil.logLongError(tag, "接收回填warehouseBean=null");
        }
        // This receives the herbs after any multiple scaling above.
        bindTechnologyData(selectHerbs, technologyTypeItem);
    }

    /**
     * The cancel button switches to self-decoction. The sure button offers the warehouses that
     * decoct in the chosen area.
     */
    public final void showWarehouseSwitchDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "您选择的地区在当前药房不支持代煎", "", true);
        commonDialog.setButtonTexts("改为自煎", "切换药房");
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                selectDecoctOneself2();
            }
        });
        commonDialog.setOnSureClickListener(view -> onKeepEditing(commonDialog, view));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getChildManager(), "toEditHerbsDialog");
    }

    public final void initOtherOutlayList() {
        // This second fee list has its own click handlers, and its adapter is built with the false
        // flag.
        outlayAdapter2 = new OutlayAdapter(new ArrayList<>(),false);
        outlayAdapter2.setOnItemChildClickListener(this::onOtherAmountClick);
        outlayAdapter2.setOnItemClickListener(this::onOtherFeeItemClick);
        binding.rvOther.setAdapter(outlayAdapter2);
    }

    /**
     * Builds the selectable fee steps between the lower and upper limits, plus a zero entry and
     * the given fee. All Integer arguments must be non-null.
     */
    public final List<FeeIntBean> buildFeeIntervals(String fee,
                                               String defaultProportion,
                                               String jicu,
                                               Integer lowerlimitt, Integer upperlimit, Integer interval) {
        List<FeeIntBean> feeIntBeans = new ArrayList<>();
        // Limits are scaled by the proportion, then turned into step indexes. For example,
        // proportion "0.5", limits 20 and 200 and interval 10 give amounts 10 and 100, and indexes
        // 1 to 10.
        String lowerAmount2 = BigDecimalUtils.multiplyScaled(defaultProportion, lowerlimitt.toString(), 0);
        String upperAmount2 = BigDecimalUtils.multiplyScaled(defaultProportion, upperlimit.toString(), 0);
        String lowerDiv2 = BigDecimalUtils.divideWithRounding(lowerAmount2, interval.toString(), 0, true);
        String upperDiv2 = BigDecimalUtils.divideWithRounding(upperAmount2, interval.toString(), 0, false);
        LogUtil.logLongError(tag, "添加医技基础药费amount=" + fee);
        LogUtil.logLongError(tag, "添加医技默认比例percent=" + defaultProportion);
        LogUtil.logLongError(tag, "添加医技lowerlimitt=" + lowerlimitt);
        LogUtil.logLongError(tag, "添加医技upperlimit=" + upperlimit);
        LogUtil.logLongError(tag, "添加医技间距interval=" + interval);
        LogUtil.logLongError(tag, "添加医技最小比例lowerAmount2=" + lowerAmount2);
        LogUtil.logLongError(tag, "添加医技最大比例upperAmount2=" + upperAmount2);
        LogUtil.logLongError(tag, "添加医技最小间距lowerDiv2=" + lowerDiv2);
        LogUtil.logLongError(tag, "添加医技最大间距upperDiv2=" + upperDiv2);
        LogUtil.logLongError(tag, "添加医技jicu=" + jicu);
        // Scale 0 above keeps these strings integral so parseInt accepts them.
        int start2 = Integer.parseInt(lowerDiv2);
        int end2 = Integer.parseInt(upperDiv2);
        for (int i = start2; i <= end2; i++) {
            FeeIntBean item = new FeeIntBean();
            // Continuing the example with jicu "50", percents 10 to 100 give values 5.00 to 50.00.
            item.percent = i * interval;
            String value1 = BigDecimalUtils.multiply(String.valueOf(item.percent), jicu);
            item.value = BigDecimalUtils.divide(value1, "100", 2);
            LogUtil.logLongError(tag, "百分比=value1=" + value1);
            LogUtil.logLongError(tag, "百分比=value2=" + item.value);
            feeIntBeans.add(item);
        }
        boolean isContains = false;
        boolean isContainsZero = false;
        for (FeeIntBean item : feeIntBeans) {
            // The match is by exact string, so fee must be formatted the same way as value to
            // count as present.
            if (item.value.equals(fee)) {
                isContains = true;
            }
            if (Double.parseDouble(item.value) <= 0) {
                isContainsZero = true;
            }
        }
        // A zero option is added only if no generated value is already zero or below.
        if (!isContainsZero) {
            FeeIntBean FeeIntBeanZero = new FeeIntBean();
            FeeIntBeanZero.value = "0";
            FeeIntBeanZero.percent = 0;
            feeIntBeans.add(FeeIntBeanZero);
        }
        LogUtil.logLongError(tag, "百分比=isContains=" + isContains);
        if (!isContains) {
            FeeIntBean item = new FeeIntBean();
            item.value = fee;
            // The fee entry's percent is the proportion × 100, for example 0.5 gives 50.
            item.percent = Float.parseFloat(BigDecimalUtils.multiply(defaultProportion, "100"));
            feeIntBeans.add(item);
        }
        for (FeeIntBean item : feeIntBeans) {
            LogUtil.logLongError(tag, "添加成功的医技=value=" + item.value);
            LogUtil.logLongError(tag, "添加成功的医技=percent=" + item.percent);
        }
        LogUtil.logLongError(tag, "添加成功的医技=大小=" + feeIntBeans.size());
        // The final order comes from FeeIntBean's compareTo, so the appended zero and fee entries
        // move into place.
        Collections.sort(feeIntBeans);
        return feeIntBeans;
    }
    public boolean isFeeConfirmed = false;
    public String herbNameText = "";

    public final void showPhoneVisitDialog() {
        // Submission state is reset before the dialog opens. Each listener path below then decides
        // whether submit stays enabled.
        this.isSubmitting = false;
        binding.tvSubmit.setEnabled(true);
        PhoneVisitDialog phoneDialog = PhoneVisitDialog.newInstance();
        phoneDialog.setOnClickPhoneListener(new PhoneVisitDialog.OnClickPhoneListener() {

            @Override
            public void onConfirm(String contactMobile) {
                phoneDialog.dismiss();

                // The dialog is already dismissed at this point. When this check is true, only a
                // toast is shown and no contact lookup is sent.
                if (MedicationFragmentNew.this.isSubmitting) {
                    MyToastUtil.showToast("请勿重复提交");
                    return;
                }
                // The in-progress flag is set and submit is disabled before the lookup starts, so
                // the button cannot start a second lookup while fetchContactUser is running.
                MedicationFragmentNew.this.isSubmitting = true;
                MedicationFragmentNew.this.binding.tvSubmit.setEnabled(false);
                OtherUtils.hideKeyboard(getActivity());
                MedicationFragmentNew.this.viewModel.fetchContactUser(contactMobile);
            }

            @Override
            public void onInvalidNumber() {
                // Both the invalid-number path and the cancel path clear the flag and re-enable
                // submit, so the user can try again.
                MedicationFragmentNew.this.isSubmitting = false;
                MedicationFragmentNew.this.binding.tvSubmit.setEnabled(true);
                phoneDialog.dismiss();
            }

            @Override
            public void onCancel() {
                LogUtil.logLongError(MedicationFragmentNew.this.tag, "弹窗手机号取消了");
                MedicationFragmentNew.this.isSubmitting = false;
                MedicationFragmentNew.this.binding.tvSubmit.setEnabled(true);
                phoneDialog.dismiss();
            }

        });
        phoneDialog.show(getChildManager(), "PhoneVisitDialog");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArchiveList(String content) {
        // Only the exact string "emptyUsageText" clears the usage text and the view model's usage.
        // Every other event string is ignored here, including "refreshArchiveList".
        if (!"refreshArchiveList".equals(content) && "emptyUsageText".equals(content)) {
            LogUtil.logLongError(tag, "清空用法用量event");
            this.viewModel.clearUsage();
            this.binding.tvUseMedical.setText("");
        }
    }


    public final void showPrescriptionWxDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_prescription_wx_dialog_title), getString(R.string.str_prescription_wx_dialog_content));
        dialog.setButtonTexts(getString(R.string.str_prescription_wx_dialog_btn), "");
        dialog.setSpanRange(true, 5, 9);
        dialog.setContentGravity(Gravity.START);
        dialog.setHtmlEnabled(false);
        dialog.setContentColor(ContextCompat.getColor(getContext(), R.color.color_707070));
        dialog.setOnCancelClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
                OtherUtils.hideKeyboard(getActivity());
                SignEventQuick event = new SignEventQuick();
                event.from = 12;
                event.prescription_type = 11;

                EventBus.getDefault().post(event);
            }
        });
        // Any dismissal that reaches this listener clears the in-progress flag and re-enables
        // submit. The cancel button also dismisses the dialog before posting its event.
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(MedicationFragmentNew.this.tag, "弹窗微信分享取消了");
                MedicationFragmentNew.this.isSubmitting = false;
                MedicationFragmentNew.this.binding.tvSubmit.setEnabled(true);
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());

    }

    /**
     * All flags are set before requestPriceData. Anything that method reads therefore already sees
     * the re-prescription state: the cart is cleared on import, fees are unconfirmed, and drafts
     * may be saved.
     */
    public final void restartPrescription() {
        this.diagnosisSelecting = true;
        isReprescription = true;
        if (editMedicineToast == 1) {
            showEditHerbsTips();
        }
        this.cachedIndex = 1;
        LogUtil.logLongError(tag, "getReRrescription=再次开方");
        clearCartOnImport = true;
        isFeeConfirmed = false;
        this.canSaveDraft = true;
        LogUtil.logLongError(tag, "getPrescriptionConfig=6");

        requestPriceData();
    }

    /**
     * A positive couponCount overrides the doctor profile. It becomes the province id,
     * herbNameText becomes the province name, and the city is reset to 0 and "". getDoctor() is
     * dereferenced only when couponCount <= 0, so it must be non-null in that case.
     */
    public final void initDoctorRegion() {
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (couponCount > 0) {
            this.provinceId = couponCount;
            this.provinceName = herbNameText;
            this.cityId = 0;
            this.cityName = "";
        } else {
            this.provinceId = doctor.doctor_province_id;
            this.provinceName = doctor.doctor_province_name;
            this.cityId = doctor.doctor_city_id;
            this.cityName = doctor.doctor_city_name;
        }
        LogUtil.logLongError(tag, "doctor_province_id=" + provinceId);
        LogUtil.logLongError(tag, "doctor_province_name=" + provinceName);
        LogUtil.logLongError(tag, "doctor_city_id=" + cityId);
        LogUtil.logLongError(tag, "doctor_city_name=" + cityName);
        //记录一下送货地址
        SPUtils.getInstance().put("doctor_province_id", provinceId);
        SPUtils.getInstance().put("doctor_province_name", provinceName);
        SPUtils.getInstance().put("doctor_city_id", cityId);
        SPUtils.getInstance().put("doctor_city_name", cityName);

        this.binding.tvHerbsCity.setText("配送地区：" + this.provinceName);

    }

    /**
     * Builds the powder-packing picker from the warehouse config. It restores or defaults the
     * package choice on the shared EditOtherBean. When there is no config, it hides the row and
     * clears the choice.
     */
    public final void refreshPackageSelector(WarehouseListBean.WarehouseBean item) {

        LogUtil.logLongError(tag, "初始化粉剂包装");
        boolean hasUsage;
        List<WarehouseListBean.PowderUsageConfigBean> powderConfig = item.powder_packing_config;
        final List<String> names = new ArrayList<>();
        final List<List<String>> childNames = new ArrayList<>();
        if (powderConfig != null && powderConfig.size() > 0) {
            boolean hasTwoChild = false;
            for (WarehouseListBean.PowderUsageConfigBean bean : powderConfig) {
                names.add(bean.name);
                List<String> childChildNames = new ArrayList<>();
                if (bean.children != null && bean.children.size() > 0) {
                    for (WarehouseListBean.PowderUsageConfigBean child : bean.children) {
                        childChildNames.add(child.name);
                        hasTwoChild = true;
                    }
                }
                // One child list is added per parent, even when it is empty. This keeps childNames
                // index-aligned with names, which the picker callback relies on when it calls
                // get(options1).
                childNames.add(childChildNames);
            }

            LogUtil.logLongError(tag, "twoList=包装hasTwoChild=" + hasTwoChild);
            //回填数据
            EditOtherBean bean = this.viewModel.getOtherLiveData().getValue();

            // The saved package is matched against the config by value. If the parent has
            // children, the saved first child must also match one of them by value. The saved bean
            // is then replaced by a fresh copy holding just that one child.
            hasUsage = false;
            if (null != bean && null != bean.packageBean) {
                for (WarehouseListBean.PowderUsageConfigBean b : powderConfig) {

                    LogUtil.logLongError(tag, "twoList=包装带过来value=" + bean.packageBean.value);
                    LogUtil.logLongError(tag, "twoList=包装带过来name=" + bean.packageBean.name);

                    LogUtil.logLongError(tag, "twoList=包装药房value=" + b.value);
                    LogUtil.logLongError(tag, "twoList=包装药房name=" + b.name);
                    if (bean.packageBean.value == b.value) {

                        if (null != b.children && b.children.size() > 0) {
                            boolean gotOne = false;
                            for (WarehouseListBean.PowderUsageConfigBean bean1 : b.children) {
                                //回显bean处理
                                if (null != bean.packageBean.children && bean.packageBean.children.size() > 0) {
                                    WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = bean.packageBean.children.get(0);
                                    if (b.value == bean.packageBean.value && powderUsageConfigBean.value == bean1.value) {

                                        ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                        children.add(bean1);
                                        WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                                        packageBean.name = b.name;
                                        packageBean.value = b.value;
                                        packageBean.id = b.id;
                                        packageBean.parent_id = b.parent_id;
                                        packageBean.children = children;
                                        bean.packageBean = packageBean;
                                        gotOne = true;
                                        break;
                                    }
                                }
                            }
                            // If a parent with children matches but none of its children do,
                            // hasUsage stays false and the search moves on to later config
                            // entries.
                            if (gotOne) {
                                hasUsage = true;
                                break;
                            }
                        } else {
                            // A childless match stores the config object itself, not a copy. The
                            // loop does not break, so a later entry with the same value replaces
                            // it.
                            bean.packageBean = b;
                            hasUsage = true;
                        }
                    }
                }
            }

            LogUtil.logLongError(tag, "twoList=包装hasUsage=" + hasUsage);

            if (null != bean && null != bean.packageBean && hasUsage) {
                String name = bean.packageBean.name;
                List<WarehouseListBean.PowderUsageConfigBean> children = bean.packageBean.children;
                // The label takes the form "name(child)". For example, parent "A" with child "x"
                // shows "A(x)".
                if (children != null && children != null && children.size() > 0) {
                    name += "(" + bean.packageBean.children.get(0).name + ")";
                }
                this.binding.tvPackage.setText(name);
                LogUtil.logLongError(tag, "粉剂包装key1=填数据3:" + name);
            } else if (null != bean) {
                if (powderConfig.size() > 0) {
                    WarehouseListBean.PowderUsageConfigBean bean1 = powderConfig.get(0);
                    String name = bean1.name;
                    //新增回填数据
                    WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                    packageBean.name = bean1.name;
                    packageBean.value = bean1.value;
                    packageBean.id = bean1.id;
                    packageBean.parent_id = bean1.parent_id;

                    this.binding.tvPackage.setText(name);
                    LogUtil.logLongError(tag, "粉剂包装key1=填数据1:" + name);
                    if (bean1.children != null && bean1.children.size() > 0) {
                        WarehouseListBean.PowderUsageConfigBean child = bean1.children.get(0);
                        name += "(" + child.name + ")";
                        this.binding.tvPackage.setText(name);
                        LogUtil.logLongError(tag, "粉剂包装key1=填数据2:" + name);


                        ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                        children.add(child);

                        packageBean.children = children;
                        LogUtil.logLongError(tag, "粉剂包装=回填=" + child.name + GsonUtils.toJson(packageBean));
                    }

                    bean.packageBean = packageBean;
                }
            }

            OptionsPickerView pulvisOptions = new OptionsPickerBuilder(this.activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "options1=" + options1);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "options2=" + options2);

                    final String ones = names.get(options1);
                    String twos = "";
                    // options2 is read only when the chosen parent has children. In a one-level
                    // picker the second index is ignored and no child is added to the label.
                    if (childNames.size() > 0 && childNames.get(options1) != null && childNames.get(options1).size() > 0) {
                        twos = childNames.get(options1).get(options2);
                    }

                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "ones=" + ones);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "twos=" + twos);

                    String str = ones;
                    if (!TextUtils.isEmpty(twos)) {
                        str += "(" + twos + ")";
                    }
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "str=" + str);
                    String finalTwos = twos;
                    String finalStr = str;

                    //回填数据
                    EditOtherBean bean = MedicationFragmentNew.this.viewModel.getOtherLiveData().getValue();
                    if (null != bean && null != powderConfig && powderConfig.size() > 0) {
                        for (WarehouseListBean.PowderUsageConfigBean b : powderConfig) {
                            WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                            packageBean.name = b.name;
                            packageBean.value = b.value;
                            packageBean.id = b.id;
                            packageBean.parent_id = b.parent_id;
                            // The picker result is matched back to the config by name, not by
                            // value. If names repeat, the first entry with a matching child wins.
                            if (b.name.equals(ones)) {

                                //判断子菜单不为空
                                WarehouseListBean.PowderUsageConfigBean selectedChild = null;
                                if (null != b.children && b.children.size() > 0) {
                                    for (WarehouseListBean.PowderUsageConfigBean bean1 : b.children) {
                                        if (bean1.name.equals(finalTwos)) {
                                            selectedChild = bean1;
                                            break;
                                        }
                                    }
                                }
                                // Once a child is found, the loop stops. Without a child match,
                                // the parent-only copy is stored and the loop continues, so a
                                // later parent with the same name can overwrite it.
                                if (selectedChild != null) {
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                    children.add(selectedChild);

                                    packageBean.children = children;
                                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂包装=回填=" + selectedChild.name + GsonUtils.toJson(packageBean));
                                    bean.packageBean = packageBean;
                                    break;
                                }
                                // no matching child: keep the parent option only
                                bean.packageBean = packageBean;
                            }
                        }
                    }

                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂包装key1=填数据4:" + finalStr);
                    MedicationFragmentNew.this.binding.tvPackage.setText(finalStr);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "saveToDataBase=9");
                    // The label and packageBean are updated before the draft is saved, so the save
                    // sees the new choice.
                    MedicationFragmentNew.this.saveDraftIfNeeded();
                }
            }).setLineSpacingMultiplier(2.2f).setDecorView(((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content))).build();

            // The picker uses two levels only when at least one parent has children. Otherwise it
            // shows the names alone.
            if (hasTwoChild) {
                pulvisOptions.setPicker(names, childNames);
            } else {
                pulvisOptions.setPicker(names);
            }
            this.binding.rlPackage.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "show-pulvisOptions");
                    pulvisOptions.show();
                }
            });

            this.binding.rlPackage.setVisibility(View.VISIBLE);

        } else {

            this.binding.rlPackage.setVisibility(View.GONE);

            this.binding.tvPackage.setText("");
            LogUtil.logLongError(tag, "粉剂包装key1=填数据5:");
            LogUtil.logLongError(tag, "无包装");
            EditOtherBean bean = this.viewModel.getOtherLiveData().getValue();
            if (null != bean) {
                bean.packageBean = null;
            }
        }

    }
    public boolean isUseCoupon = true;

    /**
     * Pushes the edited bean into the binding and the adapter, then recomputes the coupon
     * deduction and the oral or external tabs.
     */
    public final void updateEditOther(EditOtherBean editOtherBean) {//刷新价格和优惠券
        LogUtil.logLongError("priceChange=", "myUseCoupon=" + myUseCoupon);
        LogUtil.logLongError("priceChange=", "isUseCoupon=" + isUseCoupon);
        // Both the adapter and the bean are required. Otherwise only the missing ones are logged,
        // and neither the binding nor the prices change.
        if (extraOutlayAdapter != null && editOtherBean != null) {
            LogUtil.logLongError("priceChange=", "洒洒水editOtherBeanJson=" + GsonUtils.toJson(editOtherBean));
            binding.setEditOther(editOtherBean);
            LogUtil.logLongError("priceChange=", "getUnitCouponAmount=" + editOtherBean.getUnitCouponAmount());
            extraOutlayAdapter.setNote(editOtherBean.getUnitCouponAmount());

            WarehouseListBean.TechnologyV4Bean tempTechnologyTypeItem = viewModel.getTechnologyLiveData().getValue();
            LogUtil.logLongError(tag, "动态计算比率0：付mDose=" + dose);
            LogUtil.logLongError(tag, "动态计算比率0：付mAmount=" + amount);
            if (tempTechnologyTypeItem != null) {
                // A literal "代煎" from the bean is replaced with the string resource, and the
                // "others" tab is selected. This happens only once a technology item is loaded.
                if (!TextUtils.isEmpty(editOtherBean.getDecocting()) && "代煎".equals(editOtherBean.getDecocting())) {
                    editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                    LogUtil.logLongError("setDecocting=", "setDecocting3=");
                    LogUtil.logLongError(tag, "设置代煎2");
                    if (binding != null) {
                        binding.tvDecoctOneself.setSelected(false);
                        binding.tvDecoctOthers.setSelected(true);
                    }
                }
            } else {
                LogUtil.logLongError(tag, "动态计算比率0：tempTechnologyTypeItem=null");
            }

            // The coupon price is recomputed only when a coupon event and a technology item are
            // both present. Otherwise the adapter keeps its previous coupon price.
            if (couponEvent != null && tempTechnologyTypeItem != null) {
                String tempUseCouponHerbsAmount = extraOutlayAdapter.getHerbsAmount();
                String tempUseCouponDose = extraOutlayAdapter.getDose();

                // Only seed types 1, 11 and 4 scale the coupon by the adapter's dose. Every other
                // type counts as a single dose.
                if (tempTechnologyTypeItem.seed_type == 1 || tempTechnologyTypeItem.seed_type == 11 || tempTechnologyTypeItem.seed_type == 4) {
                    tempUseCouponDose = extraOutlayAdapter.getDose();
                } else {
                    tempUseCouponDose = "1";
                }

                //本次可使用总优惠：
                String thisCanUseTotalCoupon = BigDecimalUtils.multiplyScaled(
                        BigDecimalUtils.divide(
                                BigDecimalUtils.multiply(
                                        tempUseCouponHerbsAmount,
                                        String.valueOf(100.00F - tempTechnologyTypeItem.proportion_order)),
                                "100", 3),
                        tempUseCouponDose, 2);
                LogUtil.logLongError(tag, "1=baseCouponAdapter=herbsTotal=" + thisCanUseTotalCoupon);
                LogUtil.logLongError(tag, "1=baseCouponAdapter=getReduce=" + couponEvent.getReduce());
                String txtReduce;
                String reduce;
                if (!TextUtils.isEmpty(couponEvent.getReduce())) {
                    txtReduce = couponEvent.getReduce();
                    if (!TextUtils.isEmpty(thisCanUseTotalCoupon)) {
                        // 可用总优惠减去券额，为负时只减到可用总优惠
                        String reduceJ = BigDecimalUtils.subtract(thisCanUseTotalCoupon, txtReduce);
                        LogUtil.logLongError(tag, "1=baseCouponAdapter=reduceJ减去券=" + reduceJ);
                        // A negative difference is detected by a minus sign in the string. The
                        // coupon is then capped at the usable total: usable 120.00 with a 150
                        // coupon gives −30.00, so 120.00 is applied.
                        if (!TextUtils.isEmpty(reduceJ) && reduceJ.contains("-")) {
                            LogUtil.logLongError(tag, "1=baseCouponAdapter=变负数了=" + reduceJ);
                            reduce = thisCanUseTotalCoupon;
                        } else {
                            reduce = txtReduce;
                        }
                    } else {
                        reduce = txtReduce;
                    }
                } else {
                    // With no coupon value from the event, the adapter gets a zero coupon price.
                    reduce = "0";
                }
                LogUtil.logLongError(tag, "1=baseCouponAdapter=reduce=" + reduce);
                extraOutlayAdapter.setCouponPrice(reduce);
            } else {
                LogUtil.logLongError(tag, "baseCouponAdapter=null");
            }

            binding.ivIsHideAmount.setSelected(editOtherBean.isHideAmount());
            binding.tvUseMedical.setText(editOtherBean.getMedical());
            setSecretTabSelected(editOtherBean.isSecret());
            LogUtil.logLongError("计算喜分initIncome", "=3=");
            updateIncomeTips();
            updateCartSummary();


            // Oral and external use are exclusive: exactly one tab is selected and one section
            // shown.
            if (editOtherBean.isOral()) {
                binding.tvOral.setSelected(true);
                binding.llOral.setVisibility(View.VISIBLE);
                binding.tvExternalUse.setSelected(false);
                binding.llExternalUse.setVisibility(View.GONE);
            } else {
                binding.tvOral.setSelected(false);
                binding.tvExternalUse.setSelected(true);
                binding.llOral.setVisibility(View.GONE);
                binding.llExternalUse.setVisibility(View.VISIBLE);
            }


            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();

            // The consultation fee field is filled only when the threshold is positive and a
            // record is loaded. An empty record amount shows as "0".
            if (consultationThreshold > 0) {
                if (editRecordBean != null) {
                    String inquiryFee = editRecordBean.getAmount();
                    if (!TextUtils.isEmpty(inquiryFee)) {
                        binding.etConsultationFee.setText(inquiryFee);
                    } else {
                        binding.etConsultationFee.setText("0");
                    }
                }
            }

        } else {
            if (extraOutlayAdapter == null) {
                LogUtil.logLongError("priceChange", "baseCouponAdapter=null");
            }
            if (editOtherBean == null) {
                LogUtil.logLongError("priceChange", "editOtherBean=null");
            }
        }
    }

    /**
     * 显示填空Dialog
     */
    public final void showEditTextDialog(String topTitle, String firstLeft,
                                         String firstRight, String hintThree, int centerWidth,
                                         int rightTypeMaxLen, OnSaveDialogListener listener) {
        EditTextDialog dialog = EditTextDialog.newInstance(topTitle, firstLeft,
                firstRight, hintThree, centerWidth, rightTypeMaxLen);

        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String input) {
                // The listener is called directly, so it must not be null. The keyboard is hidden
                // only after the input has been handed over.
                listener.onSave(input);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        // The dialog is tagged with this class's simple name in the child fragment manager.
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(MedicationFragmentNew.this.tag, "onDismiss2");
            }
        });
    }


    /**
     * Delivered on the main thread, since the handler reads view state from the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 19)
    public void signReSubmit(SignEvent event) {
        if (viewModel != null) {
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setFrom(from);
            editOtherBean.setPrescription_type(prescriptionType);
            editOtherBean.setAutograph_id(event.getState());
            editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
            // The first selected packaging label wins. With none selected, the bean's packing is
            // left unchanged.
            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                if (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                    editOtherBean.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                    break;
                }
            }
            // Decocting is always overwritten here: "others" when that tab is selected, otherwise
            // "oneself".
            editOtherBean.setDecocting(binding.tvDecoctOthers.isSelected()
                    ? Utils.getApp().getString(R.string.str_decoct_others)
                    : Utils.getApp().getString(R.string.str_decoct_oneself));
            LogUtil.logLongError("setDecocting=", "setDecocting8=");

            //丸丹
            String wanDan = "";

            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            if (warehouseBean != null) {
                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> n_pill_type_config = warehouseBean.n_pill_type_config;
                // Pill type is set only when the warehouse lists pill type configs and one
                // config's name equals the selected label.
                if (n_pill_type_config != null && n_pill_type_config.size() > 0) {
                    String name = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        if (binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                            name = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=3=", "name=" + name);
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                        if (decoctingSpecConfigBean.name.equals(name)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext8=" + name);
                            editOtherBean.setPillType(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            if (warehouseBean != null) {
                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> d_pill_spec_config = warehouseBean.d_pill_spec_config;
                // The pill spec is matched the same way. Without a matching config, the bean's
                // value is left as it was.
                if (d_pill_spec_config != null && d_pill_spec_config.size() > 0) {
                    for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                        if (binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                            wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.d_pill_spec_config) {
                        if (decoctingSpecConfigBean.name.equals(wanDan)) {
                            LogUtil.logLongError("setwanPackatext=", "wanDan8=" + wanDan);
                            editOtherBean.setWanDan(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            // Submitted only after every field above has been written to the bean.
            viewModel.requestSubmit(activity, false);
        } else {
            MyToastUtil.showToast(R.string.str_find_error_retry);
        }
    }
    public int index;
    public JSONObject otherJson;
    public boolean isShowcg = false;
    public boolean flagI2 = false;

    /**
     * Fills the powder-type row from the warehouse's two-level usage config. It restores or
     * defaults the stored selection and wires a picker that writes the choice back and saves a
     * draft. A null or empty config hides the row.
     */
    public final void initPowderType(WarehouseListBean.WarehouseBean warehouse) {
        LogUtil.logLongError(tag, "初始化粉剂类型=" + warehouse.warehouse_name);
        boolean hasChildren = false;
        List<String> names = new ArrayList<>();
        List<List<String>> childNames = new ArrayList<>();
        List<WarehouseListBean.PowderUsageConfigBean> usageConfig = warehouse.powder_usage_config;

        // This pass only logs the config tree and changes no state.
        if (usageConfig != null) {
            for (WarehouseListBean.PowderUsageConfigBean pulvisTypeBean : usageConfig) {
                if (pulvisTypeBean.children != null) {
                    LogUtil.logLongError(tag, "初始化类型值1=" + pulvisTypeBean.children.size());
                    for (WarehouseListBean.PowderUsageConfigBean bean : pulvisTypeBean.children) {
                        LogUtil.logLongError(tag, "初始化类型值1= children=" + bean.name);
                    }
                } else {
                    LogUtil.logLongError(tag, "初始化类型值1= pulvisTypeBean.children=null");
                }

            }
        } else {
            LogUtil.logLongError(tag, "初始化类型值1=usageConfig==null");
        }

        // Names and childNames are built in the same order as usageConfig, so picker indexes map
        // straight to config entries.
        if (usageConfig != null && usageConfig.size() > 0) {

            for (WarehouseListBean.PowderUsageConfigBean pulvisTypeBean : usageConfig) {
                names.add(pulvisTypeBean.name);
                List<String> childNames2 = new ArrayList<>();
                if (pulvisTypeBean.children != null && pulvisTypeBean.children.size() > 0) {
                    hasChildren = true;
                    for (WarehouseListBean.PowderUsageConfigBean bean : pulvisTypeBean.children) {
                        childNames2.add(bean.name);
                    }
                }
                childNames.add(childNames2);
            }

            boolean hasCallBack = false;
            // The selection is written straight into the object held by the LiveData. No setValue
            // follows, so observers are not told of the change.
            EditOtherBean recoveryData = viewModel.getOtherLiveData().getValue();
            if (recoveryData != null && recoveryData.powderlBean != null) {
                // Restores the saved selection by value. If the saved top-level entry has children
                // but none matches the saved first child, hasCallBack stays false and the first
                // config entry is used instead.
                configLoop:
                for (WarehouseListBean.PowderUsageConfigBean bean : usageConfig) {
                    if (recoveryData.powderlBean.value == bean.value) {
                        if (bean.children != null && bean.children.size() > 0) {
                            for (WarehouseListBean.PowderUsageConfigBean bean2 : bean.children) {
                                if (recoveryData.powderlBean.children != null && recoveryData.powderlBean.children.size() > 0 && recoveryData.powderlBean.children.get(0).value == bean2.value) {
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                    children.add(bean2);
                                    // The restored selection is a copy that holds only the matched
                                    // child, so children.get(0) always names the chosen second
                                    // level and the shared config list is left as it is.
                                    WarehouseListBean.PowderUsageConfigBean bean3 = new WarehouseListBean.PowderUsageConfigBean();
                                    bean3.name = bean.name;
                                    bean3.value=bean.value;
                                    bean3.id=bean.id;
                                    bean3.parent_id=bean.parent_id;
                                    bean3.children = children;
                                    recoveryData.powderlBean = bean3;
                                    hasCallBack = true;
                                    break configLoop;
                                }

                            }
                        } else {
                            // A leaf entry is stored as the config object itself, not a copy.
                            // There is no break here, so scanning continues over the rest of the
                            // list.
                            recoveryData.powderlBean = bean;
                            hasCallBack = true;
                        }
                    }
                }
            }

            LogUtil.logLongError(tag, "粉剂类型key1=hasUsage=:" + hasCallBack);

            //回填显示
            if (recoveryData != null) {
                String editText = null;
                // hasCallBack is true only when the saved selection was matched against this
                // warehouse's config. A selection from another warehouse falls through to the
                // default.
                if (recoveryData.powderlBean != null && hasCallBack) {
                    editText = recoveryData.powderlBean.name;
                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = recoveryData.powderlBean.children;
                    if (children != null && children.size() > 0) {
                        editText = editText + "(" + recoveryData.powderlBean.children.get(0).name + ")";
                    }
                    binding.tvPowderl.setText(editText);
                    LogUtil.logLongError(tag, "粉剂类型key3=setText:" + editText);
                } else {
                    // Nothing was restored, so it falls back to the first config entry and, if it
                    // has children, its first child. The copy carries only that child, giving the
                    // same one-child shape as a restored or picked selection.
                    WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = usageConfig.get(0);
                    editText = powderUsageConfigBean.name;

                    WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean2 = new WarehouseListBean.PowderUsageConfigBean();
                    powderUsageConfigBean2.name = powderUsageConfigBean.name;
                    powderUsageConfigBean2.value=powderUsageConfigBean.value;
                    powderUsageConfigBean2.id=powderUsageConfigBean.id;
                    powderUsageConfigBean2.parent_id=powderUsageConfigBean.parent_id;

                    binding.tvPowderl.setText(editText);
                    LogUtil.logLongError(tag, "粉剂类型key1=setText:" + editText);
                    if (powderUsageConfigBean.children != null && powderUsageConfigBean.children.size() > 0) {
                        WarehouseListBean.PowderUsageConfigBean children1 = powderUsageConfigBean.children.get(0);

                        String editText2 = editText + "(" + children1.name + ")";
                        binding.tvPowderl.setText(editText2);
                        LogUtil.logLongError(tag, "粉剂类型key2=setText:" + editText2);
                        ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                        children.add(children1);
                        powderUsageConfigBean2.children = children;
                        LogUtil.logLongError(tag, "粉剂类型=回填=" + children1.name + GsonUtils.toJson(powderUsageConfigBean2));
                    }
                    recoveryData.powderlBean = powderUsageConfigBean2;
                }
            }

            final OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "options1=" + options1);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "options2=" + options2);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "options3=" + options3);
                    String ones = names.get(options1);
                    String twos = "";
                    // childNames gets one list per top-level entry, empty lists included, so
                    // get(options1) stays in range. An empty list means that entry has no second
                    // level, and twos stays "".
                    if (childNames.size() > 0 && childNames.get(options1) != null && childNames.get(options1).size() > 0) {
                        twos = childNames.get(options1).get(options2);
                    }
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "ones=" + ones);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "twos=" + twos);
                    String str = ones;
                    if (!TextUtils.isEmpty(twos)) {
                        str = ones + "(" + twos + ")";
                    }
                    String str_ = str;
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "str=" + str);
                    EditOtherBean mEditOtherBean = MedicationFragmentNew.this.viewModel.getOtherLiveData().getValue();
                    if (mEditOtherBean != null && usageConfig != null && usageConfig.size() > 0) {
                        LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型回填=mEditOtherBean!=usageConfig=" + usageConfig.size());
                        configLoop:
                        for (WarehouseListBean.PowderUsageConfigBean bean : usageConfig) {
                            // The picked entry is found by display name, not by value, so two
                            // entries with the same name resolve to the first one whose child name
                            // matches twos. If no child matches, the loop goes on and the last
                            // entry with that name wins.
                            if (bean.name.equals(ones)) {
                                WarehouseListBean.PowderUsageConfigBean bean3 = new WarehouseListBean.PowderUsageConfigBean();
                                bean3.name = bean.name;
                                bean3.value=bean.value;
                                bean3.id=bean.id;
                                bean3.parent_id=bean.parent_id;
                                if (bean.children != null && bean.children.size() > 0) {
                                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型回填=mEditOtherBean!=children=" + bean.children.size());
                                    for (WarehouseListBean.PowderUsageConfigBean bean1 : bean.children) {
                                        LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型回填=mEditOtherBean!=bean1=" + bean.name);
                                        LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型回填=mEditOtherBean!=bean2=" + bean1.name);
                                        if (bean1.name.equals(twos)) {
                                            ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                            children.add(bean1);
                                            bean3.children = children;
                                            LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型=回填=" + bean1.name + GsonUtils.toJson(bean3));
                                            LogUtil.logLongError(MedicationFragmentNew.this.tag, "ones=" + ones);
                                            mEditOtherBean.powderlBean = bean3;
                                            break configLoop;
                                        }
                                    }
                                }
                                // no matching second level: keep only the first level
                                mEditOtherBean.powderlBean = bean3;
                            }
                        }
                    } else {
                        LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型回填=mEditOtherBean==null");
                    }
                    // The label is updated and a draft saved even when there is no other-data bean
                    // to write the selection into.
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "粉剂类型key4=setText:" + str_);
                    MedicationFragmentNew.this.binding.tvPowderl.setText(str_);
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "saveToDataBase=8");
                    MedicationFragmentNew.this.saveDraftIfNeeded();
                }
            }).setLineSpacingMultiplier(2.2F).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).build();
            // If any top-level entry has children the picker shows two columns. Otherwise it shows
            // one, and options2 is not used because every child list is empty.
            if (hasChildren) {
                optionsPickerView.setPicker(names, childNames);
            } else {
                optionsPickerView.setPicker(names);
            }

            binding.rlPowderl.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag, "show-pulvisOptions");
                    optionsPickerView.show();
                }
            });
            binding.rlPowderl.setVisibility(View.VISIBLE);
        } else {
            LogUtil.logLongError(tag, "无类型");
            // With no usage config the row is hidden and any saved powder selection is cleared, so
            // no type is carried over from another warehouse.
            binding.rlPowderl.setVisibility(View.GONE);
            EditOtherBean recoveryData = viewModel.getOtherLiveData().getValue();
            if (recoveryData != null) {
                recoveryData.powderlBean = null;
            }
        }
    }

    /**
     * Writes the current state into the given bundle (the arguments or the saved state), under the
     * keys parseArguments reads. It does nothing when the bundle is null (no arguments).
     */
    public final void saveArguments(Bundle bundle) {
        if (null != bundle) {
            bundle.putInt("user_id", this.userId);
            bundle.putInt("from", this.from);
            bundle.putInt("sTypefrom", this.sTypeFrom);
            bundle.putInt("visit_id", this.visitId);
            bundle.putString("type", this.type);
            bundle.putSerializable("editOtherBean", this.editOtherBean);
            bundle.putString("imagesurl", this.imagesBeanUrl);
            bundle.putSerializable("editRecordBean", this.editRecord);
            bundle.putSerializable("archiveBean", this.archiveBean);
            bundle.putBoolean("isShowcg", this.editMode);
        }
    }

    public final void showConsultationFeeDialog() {
        String feeText = binding.etConsultationFee.getText().toString();
        final EditTextDialog editTextDialog = EditTextDialog.newInstanceWithFlags(Utils.getApp().getString(R.string.str_consultation_1), Utils.getApp().getString(R.string.str_consultation_2), "", feeText, 2, 4, false, true, Utils.getApp().getString(R.string.str_confirm), true);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String feeText) {
                editTextDialog.dismiss();
                // Set before the recalculation and submission that follow.
                MedicationFragmentNew.this.isSubmitting2 = true;
                EditRecordBean recordBean = MedicationFragmentNew.this.viewModel.getRecordLiveData().getValue();
                // An empty entry counts as a free consultation: the fee shows "0" and the record
                // amount is set to "0".
                if (TextUtils.isEmpty(feeText)) {
                    MedicationFragmentNew.this.binding.etConsultationFee.setText("0");
                    MedicationFragmentNew.this.viewModel.setRecordAmount("0");
                    MedicationFragmentNew.this.binding.ivConsulta.setSelected(false);
                    MedicationFragmentNew.this.binding.tvConsulta.setText("免费");
                    if (recordBean != null) {
                        recordBean.setAmount("0");
                    }
                } else {
                    try {
                        // The key listener allows digits only, so parsing fails mainly on values
                        // beyond int range. Then no field is updated, but the amount is still
                        // recalculated and the order submitted.
                        int newFee = Integer.parseInt(feeText);
                        // A zero fee is shown as free with the indicator cleared.
                        if (newFee <= 0) {
                            MedicationFragmentNew.this.binding.etConsultationFee.setText("0");
                            MedicationFragmentNew.this.viewModel.setRecordAmount("0");
                            MedicationFragmentNew.this.binding.tvConsulta.setText("免费");
                            MedicationFragmentNew.this.binding.ivConsulta.setSelected(false);
                        } else {
                            MedicationFragmentNew.this.binding.etConsultationFee.setText(String.valueOf(newFee));
                            MedicationFragmentNew.this.binding.tvConsulta.setText(Utils.getApp().getString(R.string.str_rmb) + newFee);
                            MedicationFragmentNew.this.binding.ivConsulta.setSelected(true);
                            MedicationFragmentNew.this.viewModel.setRecordAmount(String.valueOf(newFee));
                        }
                        if (recordBean != null) {
                            recordBean.setAmount(String.valueOf(newFee));
                        }
                    } catch (Exception ignored) {
                    }
                }
                LogUtil.logLongError(MedicationFragmentNew.this.tag, "计算金额111===theAmount==14");
                MedicationFragmentNew.this.viewModel.calculateTheAmount();
                MedicationFragmentNew.this.submitOrder();
            }
        });
        editTextDialog.show(getChildManager(), getClass().getSimpleName());
        // Limits input to the ten digits, so no sign or decimal point can be typed.
        editTextDialog.setDigitsKeyListener("1234567890");
    }

    public final void refreshPanels() {
        initRecyclerViews();
        initOutlayAdapter();
        initOtherOutlayList();
        initCouponAdapter();
    }

    /**
     * Saves the full edit state into the user's draft. A server switch (isCloseCgx == 1) and the
     * entry point can both turn saving off.
     */
    public void saveDraftIfNeeded() {
        if (SPUtils.getInstance().getInt("isCloseCgx", 0) == 1) {
            LogUtil.logLongError(tag, "草稿箱弹窗=showImportCg=后台关闭了功能");
            return;
        }
        // These entry points never keep a draft
        if (from == -2 || from == 5 || from == 17 || from == 18 || from == 2
                || from == 3 || from == 4 || from == 7 || from == 8) {
            LogUtil.logLongError(tag, "草稿箱保存=保存条件=不符合from=" + from);
            return;
        }
        LogUtil.logLongError(tag, "草稿箱保存===canSaveCg=" + canSaveCg + "=isShowImportDialog=" + isShowImportDialog + "=isImportcging=" + isImportcging + "=prescription_type=" + prescriptionType + "=gfExtraInfoHttp=" + gfExtraInfoHttp + "=isCheckShowImportDialog=" + isCheckShowImportDialog + "=isReRrescription=" + isReprescription);

        // A represcription forces both readiness flags to true, and they stay true afterwards.
        // Later saves then pass the check below without the import check or the extra-info request
        // having finished.
        if (isReprescription) {
            isCheckShowImportDialog = true;
            gfExtraInfoHttp = true;
        }
        // Saving is skipped while the import dialog is showing or an import is running, and always
        // for prescription type 13. canSaveDraft uses the same rules but without the three
        // readiness flags.
        if (!isCheckShowImportDialog || !gfExtraInfoHttp || !canSaveCg || isShowImportDialog || isImportcging || prescriptionType == 13) {
            LogUtil.logLongError(tag, "草稿箱保存=保存条件=不符合");
            return;
        }
        LogUtil.logLongError(tag, "草稿箱保存=保存条件=符合from=" + from);
        // This method never assigns diagnosis, diagnosisDetails or patientName. Those fields are
        // written only by the single-field save methods below.
        DraftPrescriptionBean beanDraft = loadDraftPrescription();
        EditOtherBean beanOther = viewModel.getOtherLiveData().getValue();
        EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        buildUsage(false);

        // If either LiveData value is null, the loaded draft is written back without these fields
        // being set.
        if (beanOther != null && recordBean != null) {
            String taboo = beanOther.getTaboo();
            beanDraft.usageStr = beanOther.usageStr;
            beanDraft.moreInfo = beanOther.getMoreInfo();
            beanDraft.quantity = recordBean.getQuantity();
            beanDraft.pharmacyRemarks = beanOther.getPharmacyRemarks();
            beanDraft.seedType = 0;
            if (technologyV4Bean != null) {
                // Quantity is kept only for seed types 1, 4 and 11 and cleared to null otherwise.
                // With no technology value, the quantity from the line above stays.
                if (technologyV4Bean.seed_type == 1 || technologyV4Bean.seed_type == 4
                        || technologyV4Bean.seed_type == 11) {
                    beanDraft.quantity = recordBean.getQuantity();
                } else {
                    beanDraft.quantity = null;
                }

                // There is no break, so the last chosen item wins. If nothing is chosen, the index
                // stays -1 and no packing config is stored.
                int powderIndex = -1;
                for (int i = 0; i < powderUsageList.size(); i++) {
                    WarehouseListBean.PowderUsageConfigBean bean = powderUsageList.get(i);
                    if (bean.isChoice) {
                        powderIndex = i;
                    }
                }

                // seedType and warehouseId are recorded only when a warehouse is known. Otherwise
                // seedType stays 0 from the reset above.
                if (warehouseBean != null && technologyV4Bean != null) {
                    beanDraft.seedType = technologyV4Bean.seed_type;
                    beanDraft.warehouseId = warehouseBean.id;
                    if (technologyV4Bean.seed_type == 2) {
                        if (powderIndex >= 0) {
                            if (warehouseBean.gf_packing_config != null && warehouseBean.gf_packing_config.size() > 0) {
                                // powderIndex indexes gf_packing_config directly, so the two lists
                                // must be in the same order. For example, a choice at index 2
                                // stores the third packing config. If the config list is shorter,
                                // no packing config is stored.
                                if (warehouseBean.gf_packing_config.size() > powderIndex) {
                                    beanDraft.packExciBean = warehouseBean.gf_packing_config.get(powderIndex);
                                    beanDraft.packExciBean.children = warehouseBean.gf_packing_config.get(powderIndex).children;
                                    beanDraft.extra_item = extraItems;
                                }
                            }
                        }
                    }
                    if (technologyV4Bean.seed_type == 13) {
                        beanDraft.mPacking = packagingText;
                        beanDraft.mExcipientStr = drugName;
                    }

                    if (technologyV4Bean.seed_type == 8) {
                        String warptext = "";
                        // Stores the text of the first selected label, or an empty string when
                        // none is selected.
                        for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                            View childPack = binding.llWanPackaging.getChildAt(i);
                            TextView tvTop = childPack.findViewById(R.id.tv_lab);
                            if (tvTop != null && tvTop.isSelected()) {
                                warptext = tvTop.getText().toString();
                                break;
                            }
                        }
                        LogUtil.logLongError("草稿箱保存=", "wanPackatext1=" + warptext);
                        if (beanOther.getPillType() != null) {
                            LogUtil.logLongError("草稿箱保存=", "wanPackatext2=" + beanOther.getPillType().name);
                        }
                        beanDraft.wanPackatext = warptext;
                    }
                    if (technologyV4Bean.seed_type == 9) {
                        String wanDanText = "";
                        // The pill labels are read only when d_pill_spec_config has entries.
                        // Otherwise an empty string is stored.
                        if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {
                            for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                                View childPackDan = binding.llWanDan.getChildAt(i);
                                TextView tvDan = childPackDan.findViewById(R.id.tv_lab);
                                if (tvDan.isSelected()) {
                                    wanDanText = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                                    break;
                                }
                            }
                        }
                        beanDraft.wanDanStr = wanDanText;
                        LogUtil.logLongError(tag, "草稿箱保存=保存条件=wanDan=" + wanDanText);
                    }
                    // The two beans are stored in the draft. The names built here are used only
                    // for the log. A name "A" whose first child is "B" becomes "A(B)", and further
                    // children are ignored.
                    if (technologyV4Bean.seed_type == 5) {
                        String powderBlendName = "";
                        String powderPackName = "";
                        WarehouseListBean.PowderUsageConfigBean powderBlendConfigBean = beanOther.powderlBean;
                        beanDraft.powderlBean = beanOther.powderlBean;
                        beanDraft.packageBean = beanOther.packageBean;
                        if (powderBlendConfigBean != null) {
                            powderBlendName = powderBlendConfigBean.name;
                            if (powderBlendConfigBean.children != null && powderBlendConfigBean.children.size() > 0) {
                                powderBlendName += "(" + beanOther.powderlBean.children.get(0).name + ")";
                            }
                        }

                        WarehouseListBean.PowderUsageConfigBean powderPackConfigBean = beanOther.packageBean;
                        if (powderPackConfigBean != null) {
                            powderPackName = powderPackConfigBean.name;
                            if (powderPackConfigBean.children != null && powderPackConfigBean.children.size() > 0) {
                                powderPackName += "(" + beanOther.packageBean.children.get(0).name + ")";
                            }
                        }
                        LogUtil.logLongError(tag, "草稿箱保存=保存条件=粉类型=" + powderBlendName);
                        LogUtil.logLongError(tag, "草稿箱保存=保存条件=粉包装=" + powderPackName);
                    }
                }
            }

            if (!TextUtils.isEmpty(taboo)) {
                // advice keeps the text before the first space, so "a b c" gives "a" and " a"
                // gives an empty string. Only an all-space taboo yields a zero-length array, and
                // then the whole taboo is kept.
                String str[] = taboo.split(" ");
                beanDraft.advice = str.length > 0 ? str[0] : taboo;
            }
        }
        String beanDraft2 = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "草稿箱保存beanDraft=" + beanDraft2);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, beanDraft2);
    }

    public boolean isShowImportDialog = false;

    public boolean gfExtraInfoHttp = false;
    /**
     * Confirming the dialog hands both the dialog and the clicked view to onExitConfirm.
     */
    public final void showEditSaveDialog() {
        String title = Utils.getApp().getString(R.string.str_warm_tips);
        String content = Utils.getApp().getString(R.string.str_edit_save_tips);

        CommonDialog infoDialog = CommonDialog.newInstance(title, content);
        infoDialog.setOnSureClickListener(view -> onExitConfirm(infoDialog, view));
        if (infoDialog.isAdded()) {
            infoDialog.dismiss();
        }
        infoDialog.show(getChildManager(), "editDialog");
    }
    public boolean isImportcging = false;
    /**
     * The fine-powder multiple tip takes priority. Otherwise the granule tip shows when the
     * seedType field is 0 or the current technology's seed_type is 1; in all other cases the tip
     * is hidden. These are two different seed-type sources.
     */
    public final void updateWeightTips() {
        boolean hasFinePowderMultiple = false;

        for (EditRecordBean.RecipeBean recipeBean : recipeList) {
            if (recipeBean.getSeed_type() == 1 && recipeBean.getMultiple() > 0) {
                hasFinePowderMultiple = true;
                break;
            }
        }

        if (hasFinePowderMultiple) {
            binding.tvWeightDaiTips.setVisibility(View.VISIBLE);
            binding.tvWeightDaiTips.setText(getString(R.string.weight_dai_tips));
        } else {
            binding.tvWeightDaiTips.setVisibility(View.GONE);
            WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();

            if (seedType == 0 || (technologyV4Bean != null && technologyV4Bean.seed_type == 1)) {
                binding.tvWeightDaiTips.setVisibility(View.VISIBLE);
                binding.tvWeightDaiTips.setText(getString(R.string.weight_keli_tips));
            }
        }
    }
    /**
     * Updates only the diagnosis in the stored draft and leaves all other draft fields as loaded.
     */
    public void saveDiagnosisDraft(String diagnosis) {
        if (!canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();
        beanDraft.diagnosis = diagnosis;

        String beanDraft2 = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "诊断1=草稿箱保存beanDraft=p5" + beanDraft2);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, beanDraft2);
    }
    /**
     * Input that fails to parse, such as a number too large for an int, is silently ignored and
     * the dialog stays open.
     */
    public final void showUsageDaysDialog(TextView tv) {
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithFlags("服用天数", "请输入服用天数", "", tv.getText().toString(), 2, 3, false, true, Utils.getApp().getString(R.string.str_confirm), true);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String text) {
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showText( "请输入服用天数");
                } else {
                    try {
                        // Zero is rejected here, so the accepted range starts at 1 day.
                        if (Integer.parseInt(text) <= 0) {
                            MyToastUtil.showText( "服用天数至少为1天");
                        } else {
                            editTextDialog.dismiss();
                            OtherUtils.hideKeyboard(activity);
                            tv.setText(text);

                            EditOtherBean editBean = viewModel.getOtherLiveData().getValue();
                            if (editBean != null) {
                                editBean.setDayUse(text);
                            }
                            resetDisplay();
                            LogUtil.logLongError(tag, "用法天设置=setDayUseNew==33");
                            fillEditOtherBean();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        editTextDialog.show(getChildManager(), getClass().getSimpleName());
        editTextDialog.setDigitsKeyListener("1234567890");
    }

    /**
     * Gate for the single-field draft saves. The entry-point list must match the one in
     * saveDraftIfNeeded, or the two save paths will disagree on which screens keep drafts.
     */
    public final boolean canSaveDraft() {
        if (SPUtils.getInstance().getInt("isCloseCgx", 0) == 1) {
            LogUtil.logLongError(tag, "前=草稿箱弹窗=showImportCg=后台关闭了功能");
            return false;
        }
        // These entry points never keep a draft
        if (from == -2 || from == 5 || from == 17 || from == 18 || from == 2
                || from == 3 || from == 4 || from == 7 || from == 8) {
            LogUtil.logLongError(tag, "前=草稿箱保存=保存条件=不符合from=" + from);
            return false;
        }
        LogUtil.logLongError(tag, "前=草稿箱保存==isShowImportDialog=" + isShowImportDialog + "=isImportcging=" + isImportcging
                + "=prescription_type=" + prescriptionType
                + "=isReRrescription=" + isReprescription);
        if (!isShowImportDialog && !isImportcging && prescriptionType != 13 ) {
            LogUtil.logLongError(tag, "前=草稿箱保存=保存条件=符合from=" + from);
            return true;
        }
        LogUtil.logLongError(tag, "前=草稿箱保存=保存条件=不符合");
        return false;
    }

    /**
     * Updates only the patient name in the stored draft. If the other-info LiveData is null, the
     * loaded draft is saved unchanged.
     */
    public void saveDraftPatientName() {
        if (!canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();

        EditOtherBean  beanOther = viewModel.getOtherLiveData().getValue();
        if (beanOther != null) {
            beanDraft.patientName = beanOther.getPatientName();
        }

        String beanDraft2 = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "患者=草稿箱保存beanDraft=p1" + beanDraft2);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, beanDraft2);

    }
    public final void showUsageGramDialog(TextView tvNum) {
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithFlags("服用克数", "请输入服用克数", "", tvNum.getText().toString(), 2, 3, false, true, Utils.getApp().getString(R.string.str_confirm), true);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String text) {
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showText( "请输入服用克数");
                    return;
                }
                try {
                    // This dialog closes before validation, unlike the days dialog. A rejected
                    // value therefore shows a toast after the dialog is gone.
                    editTextDialog.dismiss();
                    OtherUtils.hideKeyboard(activity);
                    if (Integer.parseInt(text) <= 0) {
                        MyToastUtil.showText( "服用克数至少为1克");
                    } else {
                        // More than 30 grams per use is refused
                        BigDecimal useBigDecimal = new BigDecimal(BigDecimalUtils.subtract(text, "30"));
                        if (useBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                            MyToastUtil.showWarningRes( R.string.str_gaofang_use_max_tips);
                        } else {
                            tvNum.setText(text);
                            EditOtherBean editBean = viewModel.getOtherLiveData().getValue();
                            if (editBean != null) {
                                editBean.setTimesCountGaoFang(text);
                            }
                            updateDayUse();
                            LogUtil.logLongError(tag, "用法天设置=setDayUseNew==2");
                            fillEditOtherBean();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        editTextDialog.show(getChildManager(), getClass().getSimpleName());
        editTextDialog.setDigitsKeyListener("1234567890");
    }
    public final void showQuantityDialog(String currentText) {
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithFlags(Utils.getApp().getString(R.string.str_quantity_num), Utils.getApp().getString(R.string.str_quantity_num_hint), "", currentText, 2, 3, false, true, Utils.getApp().getString(R.string.str_confirm), true);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {

            @Override
            public void onClick(String text) {
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showRes(R.string.str_input_dosage_tips);
                    return;
                }
                try {
                    int data = Integer.parseInt(text);
                    WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();
                    WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

                    // When there is no technology value, nothing happens and the dialog stays
                    // open.
                    if (technologyBean != null) {
                        int minQNum = warehouseBean.min_quantity;
                        int maxQNum = warehouseBean.max_quantity;
                        LogUtil.logLongError(tag, "最小付数min_quantity=" + minQNum);
                        LogUtil.logLongError(tag, "最大付数max_quantity=" + maxQNum);


                        // Both bounds are inclusive. A value equal to min_quantity or max_quantity
                        // is accepted.
                        if (data < minQNum) {
                            MyToastUtil.showText( "当前药房" + minQNum + "付起调");
                            return;
                        }
                        if (data > maxQNum) {
                            MyToastUtil.showText( "当前药房最多调剂" + maxQNum + "付");
                            return;
                        }
                        // For seed type 4 with the other decoction option selected, zero is
                        // refused. A value below mini_number calls setMiniNumber instead of
                        // accepting, and the dialog stays open.
                        if (technologyBean.seed_type == 4) {
                            if (binding.tvDecoctOthers.isSelected()) {
                                if (data == 0) {
                                    MyToastUtil.showRes(R.string.str_input_dosage_tips);
                                    return;
                                }
                                int miniTimes = warehouseBean.mini_number;
                                if (data < miniTimes) {
                                    showInsufficientDialog(miniTimes);
                                    return;
                                }
                            }
                        }
                        editTextDialog.dismiss();
                        // draftRestored is set only when a quantity is accepted through this
                        // dialog.
                        draftRestored = true;
                        OtherUtils.hideKeyboard(activity);
                        binding.etQuantity.setText(String.valueOf(data));
                        onQuantityChanged(String.valueOf(data));
                        applyMedicalText(binding.etQuantity);
                        fillEditOtherBean();
                    }
                } catch (Exception e) {
                }
            }


        });
        editTextDialog.show(getChildManager(), getClass().getSimpleName());
        editTextDialog.setDigitsKeyListener("1234567890");
    }

    /**
     * Reports content only for the listed entry points, which check both mFrom and from. Any other
     * entry point always returns false. A non-empty recipe list or a non-empty diagnosis counts as
     * content.
     */
    public boolean hasPrescriptionContent() {
        if (viewModel == null || viewModel.getRecordLiveData() == null) {
            return false;
        }

        if (mFrom == -2 || mFrom == 5 ||
                mFrom == 7 || mFrom == 8 ||
                from == 17 || from == 18) {



            EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();
            if (recordBean != null && recordBean.getRecipe() != null && recordBean.getRecipe().size() > 0) {
                return true;
            } else if (recordBean != null && !TextUtils.isEmpty(recordBean.getDiagnosis())) {
                return true;
            }
        }

        return false;
    }
    /**
     * Updates only the diagnosis details in the stored draft, under the same gate as
     * saveDiagnosisDraft.
     */
    public void saveDiagnosisDetailsDraft(String diagnosisDetails) {
        if (!canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();
        beanDraft.diagnosisDetails = diagnosisDetails;

        String beanDraft2 = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "诊断2=草稿箱保存beanDraft=p6" + beanDraft2);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, beanDraft2);
    }

    /** 选择excipient 辅料 */
    public final void showExcipientDialog(int index)
    {
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (technologyV4Bean == null)
        {
            return;
        }
        WarehouseListBean.PowderUsageConfigBean theChooseItem = null;
        final ArrayList<String> strings = new ArrayList<>();
        // Options are built only for seed_type 13. For any other type the list stays empty and the
        // chosen item stays null, yet the dialog is still shown.
        if (technologyV4Bean.seed_type == 13) {
            if (warehouseBean == null) {
                return;
            }
            if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() != 0) {
                // index must lie within ypg_packing_config, or get() throws
                // IndexOutOfBoundsException.
                theChooseItem = warehouseBean.ypg_packing_config.get(index);

                if (theChooseItem == null) {
                    return;
                }
                ArrayList<WarehouseListBean.PowderUsageConfigBean> children = theChooseItem.children;
                if (children == null || children.size() == 0)
                {
                    return;
                }
                for (WarehouseListBean.PowderUsageConfigBean child : theChooseItem.children) {
                    strings.add(child.name);
                }
            }else {
                return;
            }
        }
        CommonBottomDialog dialog = CommonBottomDialog.fromStrings(strings, Utils.getApp().getString(R.string.str_choose_accessories));
        // Effectively final copies so the lambda can capture them.
        WarehouseListBean.PowderUsageConfigBean finalChooseItem = theChooseItem;
        WarehouseListBean.TechnologyV4Bean finalChosenService1 = technologyV4Bean;
        dialog.setListener((adapter, view, position) ->
        {
            onExcipientSelected(dialog,finalChosenService1,strings, finalChooseItem, adapter, view,position);
        });
        dialog.show(getChildManager(), "excipientDialog");
    }



    /**
     * Only patientAge is changed here. The rest of the stored draft is loaded and written back
     * unchanged under "DraftPrescriptionBean" + userId in the "DraftPrescription" prefs. The key
     * follows userId, so saving after userId changes writes to a different draft.
     */
    public void saveDraftPatientAge() {
        if (!canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();

        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        if(value!=null){
            beanDraft.patientAge = (value.getPatientAge());
        }

        String g_json = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag,"患者=草稿箱保存beanDraft=p3" + g_json);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, g_json);
    }


    /** 选择浮动比例 */
    public final void showFluctuationDialog() {
        String stringValue = binding.tvFluctuation.getText().toString();
        String str_floating_ratio = Utils.getApp().getString(R.string.str_floating_ratio_1);
        String str_floating_ratio2 = Utils.getApp().getString(R.string.str_floating_ratio_2);
        String str_confirm = Utils.getApp().getString(R.string.str_confirm);
        final EditTextDialog editDialog = EditTextDialog.newInstanceFull(
                str_floating_ratio,
                str_floating_ratio2,
                "*可调整范围：" + couponAmount + "%～" + discountAmount + "%",
                getResources().getColor(R.color.read_dot_bg),
                stringValue,
                2,
                3,
                false,
                true,
                str_confirm, true);
        editDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String text)
            {
                EditRecordBean value = viewModel.getRecordLiveData().getValue();
                if (TextUtils.isEmpty(text))
                {
                    // Empty input only resets the record's fluctuation to "0". The text views keep
                    // their old text, the amount is not recalculated and the dialog stays open.
                    if(value!=null)
                        value.setFluctuation("0");
                }else {
                    // Non-numeric input and numbers beyond int range (for example "99999999999")
                    // throw NumberFormatException. It is swallowed here, so the dialog stays open
                    // and nothing changes.
                    try {
                        int i = Integer.parseInt(text);
                        // Nothing happens while either bound is empty. The dialog stays open with
                        // no toast.
                        if(!TextUtils.isEmpty(MedicationFragmentNew.this.minValue) && !TextUtils.isEmpty(MedicationFragmentNew.this.maxValue)){
                        // Accepts only a positive whole number within the inclusive bounds. For
                        // example, with min "5" and max "20", "12" is applied, while "3" and "0"
                        // show the range toast.
                        if (i > 0 && i >= Integer.parseInt(MedicationFragmentNew.this.minValue) && i <= Integer.parseInt(MedicationFragmentNew.this.maxValue))
                        {


                            binding.tvFluctuation.setText(text);

                            binding.tvFluctuationNew.setText(text);
                            if(value!=null)
                                value.setFluctuation(text);
                            editDialog.dismiss();
                            // 计算金额调用
                            viewModel.calculateTheAmount();

                        }else {
                            MyToastUtil.showToast(Utils.getApp().getString(R.string.str_price_fluctuation_tips,MedicationFragmentNew.this.minValue, MedicationFragmentNew.this.maxValue));
                        }
                        }

                    }catch (Exception e)
                    {
                        // 非数字输入时不做处理
                    }
                }
                LogUtil.logLongError(tag,"计算金额111===theAmount==14");
            }
        });
        editDialog.show(getChildManager(), getClass().getSimpleName());
        // 限制只输入数字
        editDialog.setDigitsKeyListener("1234567890");
    }

    public void saveDraftPatientSex() {
        if (!this.canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();
        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        if (value != null) beanDraft.patientSex = (value.getPatientSex());
        String g_json = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "患者=草稿箱保存beanDraft=p2" + g_json);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + this.userId, g_json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseManagementEvent courseManagementEvent) {
        if (courseManagementEvent != null) {
            // Flag and fee are set before refreshFeeAndCoupon runs, so the refresh sees this
            // event's content.
            this.awaitingFeeSetting = true;
            this.resultFee = courseManagementEvent.getContent();
            this.refreshFeeAndCoupon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ContactBean.UserBean patient) {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        if (patient == null) return;

        // from codes: 9 for a new patient, 10 for an existing confirmed patient, 11 for an
        // existing unconfirmed one. Only a new patient switches prescriptionType to 10, and that
        // value stays in the field for later submits.
        if (patient.getIs_new() == 1) {
            // 新病人
            from = 9;
            prescriptionType = 10;
            editOtherBean.setPrescription_type(prescriptionType);
        } else {
            if (patient.getIs_patient() == 1)
            {
                // 老（确诊）的病人
                from = 10;
            } else {
                // 老（未确诊）的病人
                from = 11;
            }
        }
        editOtherBean.setPatientMobile(patient.getMobile());
        editOtherBean.setFrom(from);
        // The signature id is reset to 0 on every patient submit.
        editOtherBean.setAutograph_id(0);
        editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
        // Takes the first selected tv_lab label. If none is selected, packing keeps its previous
        // value.
        for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
            View view = binding.llPackaging.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_lab);
            if (textView.isSelected()) {
                editOtherBean.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                break;
            }
        }
        if (binding.tvDecoctOthers.isSelected()) {
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
        } else {
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
        }
        LogUtil.logLongError("setDecocting=", "setDecocting5=");
// 中药丸类型选择框
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

        if (warehouseBean != null) {
            if (warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {

                String wanPackatext = "";
                for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                    View view = binding.llWanPackaging.getChildAt(i);
                    TextView textView = view.findViewById(R.id.tv_lab);
                    if (textView.isSelected()) {
                        wanPackatext = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        LogUtil.logLongError("浓缩丸类型复填=2=", "name=" + wanPackatext);
                        break;
                    }
                }

                // The selected label is matched by name against the config. If no entry matches,
                // the pill type keeps its previous value. The same rule applies to the pill spec
                // below.
                for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                    if (decoctingSpecConfigBean.name.equals(wanPackatext)) {
                        LogUtil.logLongError("setwanPackatext=", "wanPackatext5=" + wanPackatext);
                        editOtherBean.setPillType(decoctingSpecConfigBean);
                        break;
                    }
                }
            }
        }

        if (warehouseBean != null) {
            if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {

                String wanDan = "";
                for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                    View view = binding.llWanDan.getChildAt(i);
                    TextView textView = view.findViewById(R.id.tv_lab);
                    if (textView.isSelected()) {
                        wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }
                for (WarehouseListBean.DecoctingSpecConfigBean d_pill_spec : warehouseBean.d_pill_spec_config) {
                    if (d_pill_spec.name.equals(wanDan)) {
                        LogUtil.logLongError("setwanPackatext=", "wanDan5=" + wanDan);
                        editOtherBean.setWanDan(d_pill_spec);
                        break;
                    }
                }

            }
        }

        // Submit runs only after every field above is copied from the current screen state.
        viewModel.requestSubmit(activity, false);
        // Removes the drafts kept under user ids 0 and -1, which use the same
        // "DraftPrescriptionBean" + userId key as the draft savers. The CreateArchiveBeanEvent
        // handler sets userId to 0, so drafts saved after it land under the first key.
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean0");
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean-1");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void signReSubmit(SignEventUser signEventUser) {
        if(viewModel!=null){

            EditOtherBean value = viewModel.getOtherLiveData().getValue();

            // The "text" visit type is set on both the other bean and the record before submit.
            visitType = "text";
            from = signEventUser.from;
            // currentUserId is static, so this also changes the value seen by every other instance
            // of this fragment.
            currentUserId = userId = signEventUser.user_id;
            LogUtil.logLongError("提交药材8=", "from=" + signEventUser.from);
            LogUtil.logLongError("提交药材8=", "user_id=" + signEventUser.user_id);
            LogUtil.logLongError("提交药材8=", "archive_id=" + signEventUser.archive_id);
            LogUtil.logLongError("提交药材8=", "patientName=" + signEventUser.patientName);
            LogUtil.logLongError("提交药材8=", "patientAge=" + signEventUser.patientAge);
            LogUtil.logLongError("提交药材8=", "patientAge=" + signEventUser.patientMonth);
            LogUtil.logLongError("提交药材8=", "patientSex=" + signEventUser.patientSex);
            value.is_online = "1";
            value.setFrom(signEventUser.from);
            value.setUser_id(signEventUser.user_id);
            value.setPatientName(signEventUser.patientName);
            value.setPatientAge(signEventUser.patientAge);
            value.setPatientSex(signEventUser.patientSex);
            value.setVisit_type(visitType);
            // Only 1 and 2 map to a sex name. Any other code leaves the previous name in place.
            if (signEventUser.patientSex == 1) {
                value.setPatientSexName(Utils.getApp().getString(R.string.str_men));
            } else if (signEventUser.patientSex == 2) {
                value.setPatientSexName(Utils.getApp().getString(R.string.str_women));
            }
            EditRecordBean valueJiak = viewModel.getRecordLiveData().getValue();
            valueJiak.setVisit_type(visitType);
            valueJiak.setName(signEventUser.patientName);
            valueJiak.setSex(signEventUser.patientSex);
            // An empty age leaves the record's age as it was. An age that does not parse as an int
            // is stored as 1.
            if(!TextUtils.isEmpty(signEventUser.patientAge)){
                try {
                    valueJiak.setAge(Integer.parseInt(signEventUser.patientAge));
                }catch (Exception e)
                {
                    valueJiak.setAge(1);
                }
            }
            // Uses whatever prescriptionType the fragment holds. It is 1 by default, or 10 after a
            // new-patient event.
            value.setPrescription_type(prescriptionType);

            value.setAutograph_id(0);

            value.setExcipientStr(binding.tvExcipient.getText().toString());

            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                View view = binding.llPackaging.getChildAt(i);
                TextView textView = view.findViewById(R.id.tv_lab);
                if (textView.isSelected()) {
                    value.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                    break;
                }
            }
            if (binding.tvDecoctOthers.isSelected()) {
                value.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
            } else {
                value.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
            }
            LogUtil.logLongError("setDecocting=", "setDecocting5=");
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

            if (warehouseBean != null) {
                if (warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {

                    String wanPackatext = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View view = binding.llWanPackaging.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_lab);
                        if (textView.isSelected()) {
                            wanPackatext = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=4=", "name=" + wanPackatext);
                            break;
                        }
                    }

                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                        if (decoctingSpecConfigBean.name.equals(wanPackatext)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext5=" + wanPackatext);
                            value.setPillType(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            if (warehouseBean != null) {
                if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {

                    String wanDan = "";
                    for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                        View view = binding.llWanDan.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_lab);
                        if (textView.isSelected()) {
                            wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean d_pill_spec : warehouseBean.d_pill_spec_config) {
                        if (d_pill_spec.name.equals(wanDan)) {
                            LogUtil.logLongError("setwanPackatext=", "wanDan5=" + wanDan);
                            value.setWanDan(d_pill_spec);
                            break;
                        }
                    }

                }
            }

            // Unlike the patient event handler, this submit does not clear the stored drafts for
            // user ids 0 and -1.
            viewModel.requestSubmit(activity, false);

        }else {
            // Reached only when the view model is not yet set. Nothing is copied or submitted.
            MyToastUtil.showToastRes(R.string.str_find_error_retry);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onEvent(CreateArchiveBeanEvent event) {
        // Only from 16 is handled. It is remapped to 15 for from, mFrom and the derived sTypeFrom.
        if (event.from == 16) {
            from = 15;
            mFrom = 15;
            sTypeFrom = resolveFromType(15);
            // Both the instance and the static user id become 0, so later draft saves use
            // "DraftPrescriptionBean0".
            userId = 0;
            currentUserId = 0;
            EditOtherBean value = viewModel.getOtherLiveData().getValue();
            if (value != null) {
                value.setFrom(from);
                value.setVisit_id(visitId);
                LogUtil.logLongError(tag, "from2=" + from);
                // Rebinding pushes the updated from and visit id to the layout.
                binding.setEditOther(value);
            } else {
                LogUtil.logLongError(tag, "NewIntent=editOtherBean==null");
            }
        }
    }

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
                                newWeight = BigDecimalUtils.multiply(newQuantity, newWeight);
                            }
                            recipeBean.setWeight(newWeight);
                        }
                    }
                }

                restartPrescription();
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
                    restartPrescription();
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
    public int selectedIndex = 0;


    /**
     * The owner argument is stored in type, and imagesBeanId is stored in imagesBeanUrl.
     */
    public MedicationFragmentNew(int userId, int from, int visitId, String owner, EditOtherBean editOtherBean, String imagesBeanId, EditRecordBean editRecord, ArchiveBean archiveBean, boolean editMode, int openMode) {
        this.userId = userId;
        this.from = from;
        this.visitId = visitId;
        this.type = owner;
        this.editOtherBean = editOtherBean;
        this.imagesBeanUrl = imagesBeanId;
        this.editRecord = editRecord;
        this.archiveBean = archiveBean;
        this.editMode = editMode;
        this.openMode = openMode;

        // Static, so it always holds the user id of the most recently constructed instance, not
        // necessarily this one.
        currentUserId = userId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onEvent(HerbsEditStrEvent event) {
        // An herbs import always clears the submitting flag, even when the payload fails to parse.
        isSubmitting = false;
        // If the herbs JSON gives null, recipeList keeps its previous contents rather than being
        // emptied.
        ArrayList<EditRecordBean.RecipeBean> beanList = GsonUtils.fromJson(event.getHerbName(), new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        if (beanList != null) {
            LogUtil.logLongError(tag, "3导入药材size=" + beanList.size());
            recipeList = beanList;
        } else {
            LogUtil.logLongError(tag, "3导入药材size=没有");
        }
        LogUtil.logLongError(tag, "3编辑药材页面保存回来的接收回填数据1");
        LogUtil.logLongError(tag, "3导入药材==" + event.note);
        LogUtil.logLongError(tag, "3导入药材==" + event.note);
        LogUtil.logLongError(tag, "3导入药材==是否清空购物车重新添加" + event.editable);
        LogUtil.logLongError(tag, "3导入药材==是否检查购物车" + event.enabled);
        // isCheckCart comes from event.enabled, and clearCartOnImport comes from event.editable.
        isCheckCart = event.enabled;
        //导入药材前是否清空购物车
        clearCartOnImport = event.editable;
        canEditHerbs = true;
        if (clearCartOnImport) {
            resultFee = null;
            jsonArray = null;
            // Only the row at index 1 has its fee cleared, and only when the adapter has at least
            // two rows. The same rule applies to all three adapters.
            if (outlayAdapter != null && outlayAdapter.getData().size() >= 2) {
                OutlayBean.FeeBean item = outlayAdapter.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    outlayAdapter.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n1");
                }
            }
            if (outlayAdapter2 != null && outlayAdapter2.getData().size() >= 2) {
                OutlayBean.FeeBean item = outlayAdapter2.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    outlayAdapter2.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n2");
                }
            }

            if (extraOutlayAdapter != null && extraOutlayAdapter.getData().size() >= 2) {
                OutlayBean.FeeBean item = extraOutlayAdapter.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    extraOutlayAdapter.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n3");
                }
            }
        }

        // The note is parsed as an EditRecordBean JSON. hasPacking, hasPackExci, isEditable and
        // hasDPill are only ever set to true here, so a later import without those extras leaves
        // the earlier values in place.
        if (!TextUtils.isEmpty(event.note)) {
            EditRecordBean editRecordBean = GsonUtils.fromJson(event.note, EditRecordBean.class);
            LogUtil.logLongError(tag, "3导入药材Quantity1==" + editRecordBean.getQuantity());
            if (editRecordBean.getExtra() != null) {
                LogUtil.logLongError(tag, "3导入药材getExtra=getPacking=" + editRecordBean.getExtra().getPacking());
                LogUtil.logLongError(tag, "3导入药材getExtra=getExcipients=" + editRecordBean.getExtra().getExcipients());
                // Packing and excipients are copied together, but only when packing text is
                // non-empty.
                if (!TextUtils.isEmpty(editRecordBean.getExtra().getPacking())) {
                    hasPacking = true;
                    packagingText = editRecordBean.getExtra().getPacking();
                    drugName = editRecordBean.getExtra().getExcipients();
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
                LogUtil.logLongError(tag, "3导入药材getExtra==null");
            }

        } else {
            LogUtil.logLongError(tag, "3导入药材editRecordBean==null");
        }
        // With no herbs, coupons are turned off. The coupon handler is called directly with zeroed
        // amounts instead of waiting for a posted event.
        if (recipeList==null||recipeList.size()==0){
            LogUtil.logLongError(tag, "3clean===没有药材8");
            couponUsable=false;
            LogUtil.logLongError(tag, "CouponUpdateEvent=2");
            onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
        }
        // Runs last, so the import sees the cart, fee and extra state set above.
        applyHerbsImport(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponUpdateEvent event) {
        // The latest coupon event is stored before the role check, so skipped roles still keep it.
        couponEvent = event;
        mCouponUpdateEvent = event;
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        int type = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        // Role 3 or pharmacy type 2 skip the coupon refresh entirely.
        if (role == 3||type==2) {

        } else {

            refreshCouponState();
            // Debounce: any pending check is removed first. Coupon events arriving within 300 ms
            // therefore trigger only one delayed check.
            if (couponCheckRunnable != null) {
                LogUtil.logLongError(tag, "12345移除上次发出的延迟线程");
                handler.removeCallbacks(couponCheckRunnable);
            }
            handler.postDelayed(couponCheckRunnable, 300);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArchiveBean event) {
        LogUtil.logLongError(tag, "选择了就诊人");
        if (event != null) {
            LogUtil.logLongError(tag, "患者N=" + event.getName());
            LogUtil.logLongError(tag, "患者ID=" + event.getId());
            LogUtil.logLongError(tag, "患者user_id=" + userId);
            // A user_id of 0 is replaced with this fragment's userId before the patient is
            // published.
            if (0 == event.getUser_id()) {
                event.setUser_id(userId);
            }
            LogUtil.logLongError(tag, "患者新user_id=" + event.getUser_id());
            LogUtil.logLongError(tag, "设置就诊人1" + event.getName());
            // Zero or negative age and month difference are both normalised to -1.
            if (event.getAge() <= 0) {
                event.setAge(-1);
            }

            if (event.getDiff_month() <= 0) {
                event.setDiff_month(-1);
            }

            viewModel.getArchiveLiveData().setValue(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveRecipeBean event) {
        LogUtil.logLongError(tag, "onEvent-SaveRecipeBean");
        if (event != null) {
            viewModel.fetchShareUrl(event.recipe.getId(), "wechat");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPrescriptionResultsBean event) {
        LogUtil.logLongError(tag, "onEvent-WxPrescriptionResultsBean");
        if (event != null) {
            LogUtil.logLongError(tag, "onEvent-event.url=" + event.url);
            openWxPrescription(event.url, event.lock_pid);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OldPatientEvent event) {
        LogUtil.logLongError(tag, "onEvent-WxPrescriptionResultsBean");
        if (event != null) {
            // Both stored draft entries are removed before the message is sent.
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean0");
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean-1");

            LogUtil.logLongError(tag, "发送融云user_id=" + userId);
            LogUtil.logLongError(tag, "发送融云event.vid=" + event.patientId);
            // Both live data values are dereferenced without a null check, so they must already be
            // set when this event arrives.
            EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
            EditRecordBean recordValue = viewModel.getRecordLiveData().getValue();
            String title = otherValue.getPatientName();
            String description = recordValue.getDiagnosis();
            sendPrescriptionMessage(userId, title, description, event.patientId, event.patientName);

        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlutterRemarksBean event) {
        LogUtil.logLongError(tag, "新的药房备注=remarks=" + event.remarks);
        // The label is updated before the bean. The draft save runs last so that it picks up the
        // new remarks.
        binding.tvPharmacyRemarks.setText(event.remarks);
        EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
        if (otherValue != null) {
            otherValue.setPharmacyRemarks(event.remarks);
        }

        LogUtil.logLongError(tag, "saveToDataBase=13");
        saveDraftIfNeeded();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlutterMedicalBean event) {

        LogUtil.logLongError(tag, "新的医嘱提醒event=usage=" + event.usage);
        LogUtil.logLongError(tag, "新的医嘱提醒event=advice=" + event.advice);
        LogUtil.logLongError(tag, "新的医嘱提醒event=moreInfo=" + event.moreInfo);
        EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
        if (otherValue != null) {
            LogUtil.logLongError(tag, "新的医嘱提醒设置成功");
            EditRecordBean editRecordBeann = viewModel.getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();
            // Without a technology value, none of the fields below are updated. Only the final
            // text refresh and the freight refresh still run.
            if (technologyBean != null) {
                int seed_type = technologyBean.seed_type;
                LogUtil.logLongError(tag, "新的医嘱提醒Seed_type===" + seed_type);
                if (!TextUtils.isEmpty(event.usage)) {
                    otherValue.setUseTime(event.usage);
                }
                otherValue.setTaboo(event.advice);
                otherValue.setMoreInfo(event.moreInfo);
                if (editRecordBeann != null) {
                    // The advice is built from two parts joined by two spaces. For example, advice
                    // "A" with moreInfo "B" gives "A  B". Empty advice with moreInfo "B" gives "
                    // B".
                    String s;
                    if (!TextUtils.isEmpty(event.advice)) {
                        s = event.advice;
                    } else {
                        s = "";
                    }
                    if (!TextUtils.isEmpty(event.moreInfo)) {
                        s = s + "  " + event.moreInfo;
                    }
                    editRecordBeann.setAdvice(s);
                    LogUtil.logLongError(tag, "6setAdvice=" + event.advice);
                }


                // For seed_type 12, the usage is written with the prefix to both the live record
                // and the editRecord field.
                if (seed_type == 12) {
                    if (editRecordBeann != null) {
                        editRecordBeann.setUsage("服药时间:" + event.usage);
                    } else {
                        LogUtil.logLongError(tag, "新的医嘱提醒setUsage=1=editRecordBeann==null");
                    }
                    if (editRecord != null) {
                        editRecord.setUsage("服药时间:" + event.usage);
                    } else {
                        LogUtil.logLongError(tag, "新的医嘱提醒setUsage=2=editRecordBean!=null");
                    }
                    LogUtil.logLongError(tag, "新的医嘱提醒setUsage===" + event.usage);
                }


                // The text is only written while the activity is still running. Usage leads when
                // present; otherwise advice and moreInfo alone are shown.
                if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                    if (binding.tvUseMedical != null) {
                        String s;
                        if (TextUtils.isEmpty(event.usage)) {
                            s = event.advice + "  " + event.moreInfo;
                            binding.tvUseMedical.setText(s);
                            otherValue.setMedical(s);
                        } else {
                            s = event.usage + "  " + event.advice + "  " + event.moreInfo;
                            binding.tvUseMedical.setText(s);
                            otherValue.setMedical(s);
                        }
                    }
                }
            }

        } else {
            LogUtil.logLongError(tag, "新的医嘱没有设置");
        }

        // Runs whether or not the other bean was present, after any text set above.
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (binding.tvUseMedical != null) {
                applyMedicalText(binding.tvUseMedical);
            }
        }

        // The other bean is refilled from the views on every medical event, including ones that
        // changed nothing.
        fillEditOtherBean();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DecoctEvent event) {
        // Stored preferences win, and the current fields are the defaults, so missing keys keep
        // the previous region.
        provinceId = SPUtils.getInstance().getInt("doctor_province_id", provinceId);
        provinceName = SPUtils.getInstance().getString("doctor_province_name", provinceName);
        cityId = SPUtils.getInstance().getInt("doctor_city_id", cityId);
        cityName = SPUtils.getInstance().getString("doctor_city_name", cityName);
        if (binding != null) {
            // Only the province name is shown and only the province id is copied to the bean. City
            // values are kept in fields only.
            binding.tvHerbsCity.setText("配送地区：" + provinceName);
            EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
            if (otherValue != null) {
                otherValue.setPrescription_decocting_province_id(provinceId);
            }
        }

        // Runs even when binding is null.
        selectDecoctOneself2();
    }

    public String defaultValue = "100";

    /**
     * Keeps the passed object itself, so later changes to it show through here; null clears it.
     */
    private void onExtraJsonChanged(JSONObject json) {
        this.jsonObject = json;
    }

    // Oral usage unless external use is selected
    private void onExternalUseClick(View view) {
        viewModel.updateOralUsage(!binding.tvExternalUse.isSelected());
    }



    public int clickCount = 0;
    public boolean initialized;
    /**
     * Amounts are kept as strings and start at "0" rather than being empty.
     */
    public String firstAmount = "0";
    public String secondAmount = "0";


    private void showEditHerbsDialog(CommonDialog dialog) {
        dialog.show(getChildManager(), "toEditHerbsDialog");
    }


    public void shakeView(View view) {
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                new EditTextShakeHelper(getContext()).shake(view);
                view.setBackgroundResource(R.drawable.shape_btn_f3_red1_4dp);
            }
        }, 300L);
    }


    /**
     * Uses the current seedType, warehouseId and userId, so these must be set before calling.
     */
    public void requestPriceData() {
        viewModel.fetchPrescriptionConfig(seedType, warehouseId, userId);
    }


    // Shows the freight tips when the server asks for it, otherwise goes on with the submission
    public void observeFreightResult() {
        viewModel.getFreightLiveData().observe(this, new Observer<CheckFreightBean>() {
            @Override
            public void onChanged(CheckFreightBean checkFreightBean) {
                // The in-progress flag is cleared before branching, so both the tips path and the
                // submission path start unlocked.
                MedicationFragmentNew.this.isSubmitting = false;
                // This static field is shared by every instance and holds the user of the most
                // recent freight result.
                currentUserId = userId;
                LogUtil.logLongError(tag, "\u8fd0\u8d39\u56de\u8c031");
                // Only an is_show of exactly 1 shows the tips; any other value goes straight on to
                // the conflict check.
                if (checkFreightBean.is_show == 1) {
                    showFreightDialog(checkFreightBean.tips, checkFreightBean.son_tips);
                } else {
                    submitToConflictCheck();
                }

            }
        });
    }

    public final void setTextValue(TextView textView, String text) {
        showNumberDialog(textView, text, null);
    }


    public void increaseClickCount() {
        clickCount++;
    }


    public final String getMyAppId() {
        // Returns "1" when no app id has been stored yet.
        return SharePrefrencesUtil.getString("myAppId", "1");
    }


    public final void buildDefaultUsage() {
        buildUsage(true);
    }


    public final int getSTypeFrom() {
        return sTypeFrom;
    }


    /**
     *  分享
     */
    public final void setNumberRange(String linkUrl, String linkTitle) {
        CommonRequest.getCommonInstance()
                .getConfigList()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Without a config object in the response nothing is shared and the user
                        // gets no message.
                        if (data.containsKey("config")) {
                            JSONObject configInfo = data.getJSONObject("config");
                            // When the config lacks share_patient_scene, scene 2 is used as the
                            // default.
                            int share_patient_scene = configInfo.containsKey("share_patient_scene")
                                    ? configInfo.getInteger("share_patient_scene").intValue() : 2;
                            ShareUtils.shareByScene(share_patient_scene, OtherUtils.currentActivity, linkUrl, linkTitle, Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()), Utils.getApp().getString(R.string.str_share_weixin_show_tips2), R.mipmap.logo_main_f, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Only share errors reach the user as a toast; start, result
                                    // and cancel are ignored.
                                    MyToastUtil.show(throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication;
    }
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> usageConfigAdapter;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> extraUsageConfigAdapter;
    public boolean selectedState = false;
    public String extraText = "";
    public boolean enabledState = true;
    public boolean checkedState = false;
    public boolean loadedState = false;
    public boolean handledState = false;

    /** 选择配送地区 */
    public final void showAreaPicker() {
        // The picker opens preselected on the current province and city IDs.
        OptionsPickerTwoUtils newInstance = OptionsPickerTwoUtils.newInstanceWithIds(activity, "选择配送区域", provinceId, cityId);
        newInstance.showPicker(new OptionsPickerTwoUtils.OnMyAddressSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAddressSelected(AreasBean province, AreasBean city) {
                LogUtil.logLongError(MedicationFragmentNew.this.tag,"省="+province.getName());
                LogUtil.logLongError(MedicationFragmentNew.this.tag,"城市="+city.getName());
                provinceId = province.getId();
                provinceName = province.getName();
                cityName = city.getName();
                cityId = city.getId();

                /** 本地缓存区域信息：省ID、省名称、市ID、市名称 */
                SPUtils.getInstance().put("doctor_province_id", provinceId);
                SPUtils.getInstance().put("doctor_province_name", provinceName);
                SPUtils.getInstance().put("doctor_city_id", cityId);
                SPUtils.getInstance().put("doctor_city_name", cityName);

                /** 更新界面展示：配送区域省名称（仅显示省） */
                MedicationFragmentNew.this.binding.tvHerbsCity.setText("配送地区：" + provinceName);
                /** 更新模型数据：其他信息编辑（省ID） */
                EditOtherBean value = MedicationFragmentNew.this.viewModel.getOtherLiveData().getValue();
                // With no edit bean yet, the province ID is only cached and displayed, not put on
                // the model.
                if (value != null) {
                    value.setPrescription_decocting_province_id(provinceId);
                }

                /** 草药煎法选中状态：自煎/药房煎制 */
                if (MedicationFragmentNew.this.binding.tvDecoctOneself.isSelected()) {
                    LogUtil.logLongError(MedicationFragmentNew.this.tag,"自煎的不用判断=");
                } else {
                    /** 技术信息：当前选中的煎法信息 */
                    WarehouseListBean.TechnologyV4Bean technology = MedicationFragmentNew.this.viewModel.getTechnologyLiveData().getValue();
                    /** 仓库信息：当前选中的仓库 */
                    WarehouseListBean.WarehouseBean warehouse = MedicationFragmentNew.this.viewModel.getWarehouseLiveData().getValue();
                    ArrayList<AreasBean> areas_array = warehouse.areas_array;
                    //当前仓库的配送区域是否包含所选的省或市
                    if (areas_array != null && areas_array.size() > 0) {
                        boolean flag = false;
                        //循环判断
                        for (AreasBean areasBean : areas_array) {
                            // A warehouse supports the area when any of its area IDs matches
                            // either the province ID or the city ID. The first match ends the
                            // loop.
                            if (areasBean.getId() == provinceId || areasBean.getId() == cityId) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            //支持
                            LogUtil.logLongError(MedicationFragmentNew.this.tag,"此地区支持");
                        } else {
                            //不支持,更新数据
                            LogUtil.logLongError(MedicationFragmentNew.this.tag,"此地区不支持");
                            // The request reuses the current dosage text, selected count and the
                            // technology's seed type and group key. Only the area changes.
                            String concentration = getMyAppId();
                            int usecount = MedicationFragmentNew.this.sTypeFrom;
                            int seedType = technology.seed_type;
                            int groupKey = technology.group_key;
                            // The IDs go to the request as strings, so province 12 is sent as
                            // "12".
                            String addrprovinceId = provinceId + "";
                            String addrCityId = cityId + "";
                            // The value 1 asks the server for recommended warehouses.
                            int recommended_warehouse = 1;//推荐
                            //省、市更新仅更新仓库信息
                            CommonRequest.getCommonInstance()
                                    .getWarehouseListV4(concentration, seedType,  groupKey,  userId,  usecount, addrprovinceId, addrCityId,  recommended_warehouse)
                                    .subscribe(new BaseObserver<WarehouseListBean>() {
                                        @Override
                                        public void onSuccess(WarehouseListBean warehouseListBean) {
                                            //仓库
                                            warehouseList = warehouseListBean.warehouse_list;
                                            // A non-empty list refreshes the warehouse selection.
                                            // An empty or null list leaves the current warehouse
                                            // as it is and only recalculates the total.
                                            if (warehouseList != null && warehouseList.size() != 0) {
                                                showWarehouseSwitchDialog();
                                            } else {
                                                MedicationFragmentNew.this.calculateTotal();
                                            }
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMsg) {
                                            // On failure only the message is shown. The province
                                            // and city are already stored, displayed and set on
                                            // the edit bean, and the warehouse list is left as it
                                            // was.
                                            MyToastUtil.showToast(errMsg);
                                        }
                                    });
                        }
                    } else {
                        //仓库没有配送区域
                        MedicationFragmentNew.this.calculateTotal();
                    }
                }
            }
        });
    }

    /**
     * Delivery area: a province brought by the record is shown as it is; without one the
     * doctor's own region is used.
     */
    public final void bindEditRecordState() {
        if (TextUtils.isEmpty(provinceName)) {
            initDoctorRegion();
        } else {
            binding.tvHerbsCity.setText("配送地区：" + provinceName);
        }
    }

    public void setOnCanJumpListener(OnCanJumpListener onCanJumpListener) {
        canJumpListener = onCanJumpListener;
    }



}
