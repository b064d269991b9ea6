package com.cylefen.doctor.visits.fragment;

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

/**
 * Fragment for a visit's medication: herbs, warehouse and technology choice, fees and coupons.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public interface OnCanJumpListener {
        void onCanJump();
    }

    public static int currentUserId;
    public static final int REQUEST_CODE_HISTORY = 102;
    public static final int REQUEST_CODE = 104;
    public JSONObject extraJson;
    public String couponCode;
    public String remarkText;
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public MedicaRecipeAdapter recipeAdapter;
    public DecoctingSpecAdapter decoctingSpecAdapter;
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
    public JSONArray jsonArray;
    public int lastPosition;
    public PopupWindow popupWindow;
    public ArrayAdapter arrayAdapter;
    public CommonListDecWarehouseDialog warehouseDialog;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology2;
    public WarehouseListBean.WarehouseBean selectedWarehouse2;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageOptionAdapter;
    public FragmentManager fragmentManager;
    public OnCanJumpListener canJumpListener;
    public int provinceId;
    public int cityId;
    public OutlayAdapter outlayAdapter;
    public int startIndex;
    public OutlayAdapter outlayAdapter2;
    public int endIndex;
    public OutlayAdapter extraOutlayAdapter;
    public OutlayBean.FeeBean selectedFee;
    public OutlayBean outlayBean;
    public boolean isReprescription;
    public String resultFee;
    public PromotionDetailedBean promotionDetail;
    public int itemCount;
    public JSONObject recipeJson;
    public int currentTab = 0;
    public int couponId = -1;
    public int couponPosition = -1;
    public boolean isEdited = false;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public boolean canEditHerbs = true;
    public boolean isImported = false;
    public String prompt = "";
    public int couponMode = 0;
    public String amount = "0";
    /**
     * Grows by one for each coupon request and never resets within the fragment.
     */
    public long couponRequestSeq = 0L;
    public boolean isFirstLoad = true;
    public boolean draftRestored = false;
    public int prescriptionType = 1;
    public String visitType = "old";
    public boolean isPromotionApplied = false;
    public int openMode = 0;
    public boolean diagnosisSelecting = false;
    public boolean clearCartOnImport = true;
    public boolean isCheckCart = true;
    public int areaIndex = 0;
    public boolean hasAddedToCart = false;
    public int extraCount = 0;
    public boolean isAgeEdited = false;
    public boolean isSubmitting2 = false;
    public boolean canSave = false;
    public int selectedCount = 0;
    public String provinceName = "";
    public String cityName = "";
    public boolean gfExtraInfoLoaded = false;
    public String isLookRecipe = "";
    public boolean isCheckShowImportDialog = false;
    public String usageText = "";
    public boolean hasPackExci = false;
    public int retryCount = 0;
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
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeightList = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageOptions = new ArrayList<>();
    public String extraWeight = "0";
    public String totalWeight = "0";
    public boolean isPowderUsageSelected = false;
    public boolean isExtraWeightSelected = false;
    public double consultationThreshold = 0.0;
    public String percentText = "100";
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment.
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
                    mViewModel.requestCoupon(fragment.couponRequestSeq);
                } else if (binding != null) {
                    binding.tvCouponAmount.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
                    binding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
                    MedicationFragmentNew.setCouponUsable(MedicationFragmentNew.this, false);
                    binding.tvCoupon1.setVisibility(View.GONE);
                    binding.tvCoupon0.setTextColor(ContextCompat.getColor(mActivity, R.color.color_373637));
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
    public int visitId;
    public int from;
    public int userId;
    public EditRecordBean editRecord;
    public String type;
    public EditOtherBean editOtherBean;
    public String imagesBeanUrl;
    public ArchiveBean archiveBean;
    public boolean editMode;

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
                amount = BigDecimalUtils.add2(amount, price);
            }
        }
        this.amount = amount;

        LogUtil.logLongError("计算喜分initIncome药材金额=后=", "mAmount=" + this.amount);

        // All three fee adapters get the same herb amount so their totals agree.
        outlayAdapter.setHerbsAmount(this.amount);
        extraOutlayAdapter.setHerbsAmount(this.amount);
        outlayAdapter2.setHerbsAmount(this.amount);


        WarehouseListBean.TechnologyV4Bean technologyV4Bean = mViewModel.getTechnologyLiveData().getValue();

        // Cleared first so the hint disappears whenever the threshold is not positive or no
        // technology is selected.
        binding.tvConsultationGs.setText("");
        if (consultationThreshold > 0 && technologyV4Bean != null) {
            // Only the herb share not covered by proportion_order counts. With amount 200 and
            // proportion_order 20, that is 200 * 80 / 100 = 160.
            String s1 = BigDecimalUtils.multiply2(this.amount, String.valueOf(100.0F - technologyV4Bean.proportion_order));
            String s2 = BigDecimalUtils.divide2(s1, "100", 5);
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

                    View view1 = View.inflate(getContext(), R.layout.item_herbs_goods, null);
                    TextView tvGName = view1.findViewById(R.id.tv_g_name);
                    TextView tvGoodsPacking = view1.findViewById(R.id.tv_goods_packing);
                    TextView tvNum = view1.findViewById(R.id.tv_num);
                    TextView tvGUnit = view1.findViewById(R.id.tv_g_unit);
                    TextView tvGoodsDosage = view1.findViewById(R.id.tv_goods_dosage);
                    View vLine = view1.findViewById(R.id.v_line);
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

                    binding.llGoods.addView(view1);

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
        refreshServiceFee();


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
                    WarehouseListBean.TechnologyV4Bean technologyItem = mViewModel.getTechnologyLiveData().getValue();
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
                // isLookRecipe is sent with one save and then cleared, so later saves send an
                // empty value.
                mViewModel.editRecord(visitId, recipeList, isLookRecipe);
                isLookRecipe = "";
            }
        });
        binding.tvMedImport.setOnClickListener(v -> {
            // 引入
            isCheckCart = true;
            onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
        });
    }



}
