package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DecoctingSpecAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDecWarehouseDialog;
import com.nornenix.commonlibrary.dialog.selectwarehouse.SelectWarehouseDialog;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.event.DecoctEvent;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static int currentUserId;
    public JSONObject couponInfo;
    public DecoctingSpecAdapter decoctingSpecAdapter;
    public String dose;
    public int warehouseId;
    public volatile int seedType;
    public JSONArray jsonArray;
    public int groupKey;
    public CommonListDecWarehouseDialog warehouseDialog;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public OutlayAdapter outlayAdapter;
    public int provinceId;
    public OutlayAdapter outlayAdapter2;
    public int cityId;
    public OutlayAdapter extraOutlayAdapter;
    public OutlayBean outlayBean;
    public boolean couponUsable = true;
    public String amount = "0";
    public boolean canEditHerbs = true;
    public int areaIndex = 0;
    public boolean isSubmitting = false;
    public String provinceName = "";
    public String cityName = "";
    public boolean isAgeEdited = false;
    public int medicinalDisplayMode = 0;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public List<String> dayUseOptions = new ArrayList<>();
    public boolean hasChanged = false;
    public boolean needRefresh = true;
    public boolean isLoaded = false;
    public int from;
    public int userId;
    public EditOtherBean editOtherBean;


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
        WarehouseListBean.WarehouseBean warehouseBean = this.mViewModel.getWarehouseLiveData().getValue();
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
                // A dismiss with no warehouse or area chosen (hasChanged still false) goes
                // straight on to submitData. A dismiss after a choice does not.
                if (!hasChanged) {
                    submitData();
                }
            }
        });
        warehouseDialog.setOnSureClickListener(new CommonListDecWarehouseDialog.OnSureClickListener() {
            @Override
            public void onSureClicked(WarehouseListBean.WarehouseBean warehouse) {
                LogUtil.logLongError(tag, "代煎服务-切换了药房处理");
                if (warehouse != null) {
                    mViewModel.getWarehouseLiveData().setValue(warehouse);
                    LogUtil.logLongError(tag, "代煎服务-选择了药房");
                    // hasChanged must be set before the dismiss below. Otherwise the dismiss
                    // listener would also call submitData.
                    hasChanged = true;
                    areaIndex=0;
                    EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
                    if (editRecordBean != null) {
                        editRecordBean.setWarehouse_id(warehouse.id);
                        editRecordBean.setWarehouse_name(warehouse.warehouse_name);
                    }
                    mDataBinding.tvHerbsStr.setText(warehouse.warehouse_name);
                    updateCartSummary();
                } else {
                    // A null warehouse leaves hasChanged false, so the dismiss below leads to
                    // submitData.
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

                mDataBinding.tvHerbsCity.setText("配送地区：" + provinceName);

                final EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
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
        mDataBinding.tvCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        mDataBinding.tvCouponAmount.setText(R.string.str_can_not_use_coupon);
        mDataBinding.tvCoupon1.setVisibility(View.GONE);
        mDataBinding.tvCoupon0.setTextColor(ContextCompat.getColor(activity, R.color.color_373637));
        mDataBinding.tvCoupon0.setText(R.string.str_coupon_no);
        mDataBinding.tvCoupon0.setVisibility(View.VISIBLE);
        mDataBinding.tvCouponTips.setText("");

        EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();

        EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();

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

        WarehouseListBean.TechnologyV4Bean technologyV4Bean = mViewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = mViewModel.getWarehouseLiveData().getValue();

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
            mDataBinding.setIsCouponShow(true);//优惠券显示
            mViewModel.getOutlayLiveData().setValue(outlayBean);
        }
        // A service fee per dose applies only to seed_type 4.
        if (technologyV4Bean != null && technologyV4Bean.seed_type == 4) {
            //计算服务费
            String serviceFee = "1";
            if (!TextUtils.isEmpty(warehouseBean.service_fee)) {
                serviceFee = warehouseBean.service_fee;
            }
            String serviceAmount = BigDecimalUtils.multiply2(String.valueOf(editRecordBean.getQuantity()), serviceFee);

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
                    peekDecoctingAdapter(MedicationFragmentNew.this).notifyDataSetChanged();
                }
            });

            // The service fee counts only while the decoct option is selected. Otherwise both the
            // label and decoctingAmount are zero.
            if (mDataBinding.tvDecoctOthers.isSelected()) {
                mDataBinding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb) + serviceAmount);
                if (editOtherBean != null) {
                    editOtherBean.setDecoctingAmount(serviceAmount);
                    LogUtil.logLongError(tag, "EditLiveDatav设置服务费4serviceFee=" + serviceAmount);
                }
            } else {
                mDataBinding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
                if (editOtherBean != null) {
                    editOtherBean.setDecoctingAmount("0");
                    LogUtil.logLongError(tag, "EditLiveDatav设置服务费4serviceFee=" + 0);
                }
            }
        }
        LogUtil.logLongError(tag, "计算金额111===theAmount==15");
        // The total is recalculated only after the fees, decoction amount and quantity above are
        // updated.
        this.mViewModel.calculateTheAmount();

        LogUtil.logLongError(tag, "CouponUpdateEvent=3");
        // This is called directly with -1 ids and zero amounts, matching the cleared coupon state
        // set at the start.
        onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
    }

    public final void setAgeMonth(String monthStr) {
        LogUtil.logLongError(tag, "setNewAgeM=" + monthStr);
        if (!TextUtils.isEmpty(monthStr)) {
            //年龄背景高亮
            highlightView(mDataBinding.rlAgeN);

            mDataBinding.tvAgeM.setHint(""); //不显示月份提示
            mDataBinding.tvAgeMt.setVisibility(View.VISIBLE); //月单位显示
            //档案年龄
            ArchiveBean archiveBean = this.mViewModel.getArchiveLiveData().getValue();
            // Integer.parseInt throws on anything but an integer, so monthStr must be numeric when
            // it is not empty.
            if (archiveBean != null) archiveBean.setDiff_month(Integer.parseInt(monthStr));
            //处方年龄
            EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setMonth(Integer.parseInt(monthStr));
            //其他信息年龄
            final EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) editOtherBean.setPatientMonth(monthStr);
            highlightView(mDataBinding.rlAgeM);
        } else {
            mDataBinding.tvAgeM.setHint("月份");
            mDataBinding.tvAgeMt.setVisibility(View.INVISIBLE); //月单位隐藏
            //档案年龄
            ArchiveBean archiveBean = this.mViewModel.getArchiveLiveData().getValue();
            // An empty month is stored as -1 in the archive and the record, but as "" in the
            // other-info bean.
            if (archiveBean != null) archiveBean.setDiff_month(-1);
            //处方年龄
            EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setMonth(-1);
            //其他信息年龄
            final EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();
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
        mDataBinding.tvEditHerbs.postDelayed(() -> showHerbsDialog(finalCommonDialog), 500);
    }

    public final void setName(String name) {
        LogUtil.logLongError(tag, "setNewName=" + name);
        // A non-empty name is written to the archive, the record and the other-info bean. An empty
        // name clears all three to "".
        if (!TextUtils.isEmpty(name)) {
            //档案
            ArchiveBean archiveBean = this.mViewModel.getArchiveLiveData().getValue();
            if (archiveBean != null) {
                archiveBean.setName(name);
            }
            //处方的
            EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) {
                editRecordBean.setName(name);
            }
            final EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                editOtherBean.setPatientName(name);
            }
            applyMedicalText(mDataBinding.tvName);
        } else {
            //档案
            ArchiveBean archiveBean = this.mViewModel.getArchiveLiveData().getValue();
            if (archiveBean != null) {
                archiveBean.setName("");
            }
            //处方
            EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();
            if (editRecordBean != null) editRecordBean.setName("");
            //其他信息
            final EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();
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
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = mViewModel.getTechnologyLiveData().getValue();
        // Nothing is shown unless both the technology and the list are present.
        if (technologyV4Bean != null && list != null) {
            // The dialog gets its own copy of the list.
            SelectWarehouseDialog selectDialog = SelectWarehouseDialog.newInstance(new ArrayList<>(list), technologyV4Bean.type_name);
            selectDialog.setOnWarehouseClickListener(new SelectWarehouseDialog.OnWarehouseClickListener() {
                @Override
                @SuppressLint("NotifyDataSetChanged")
                public void onWarehouseClicked(WarehouseListBean.WarehouseBean warehouse) {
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
                        tipsDialog.show(fragmentManagerOf(MedicationFragmentNew.this), "tipsCommonDialog");
                        return;
                    }
                    EventBus.getDefault().post(new DecoctEvent(1));
                    mViewModel.getWarehouseLiveData().setValue(warehouse);
                    EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
                    if (editRecordBean != null) {
                        LogUtil.logLongError(tag + "选择药房:", "editRecordBean!=null");
                        editRecordBean.setWarehouse_name(warehouse.warehouse_name);
                        editRecordBean.setWarehouse_id(warehouse.id);
                    } else {
                        LogUtil.logLongError(tag + "选择药房:", "editRecordBean==null");
                    }
                    mDataBinding.tvHerbsStr.setText(warehouse.warehouse_name);
                    String cartKey = cartKeyOf(MedicationFragmentNew.this);
                    int cartType = cartTypeOf(MedicationFragmentNew.this);
                    // These fields are updated before the cart request so later requests use the
                    // new warehouse and technology.
                    seedType = technologyV4Bean.seed_type;
                    groupKey = technologyV4Bean.group_key;
                    warehouseId = warehouse.id;
                    LogUtil.logLongError(tag + "选择药房:", "seed_type=" + seedType);
                    //切换药房后清空已选药材，重新获取
                    recipeAdapterOf(MedicationFragmentNew.this).getData().clear();
                    recipeAdapterOf(MedicationFragmentNew.this).notifyDataSetChanged();
                    setCartReloading(MedicationFragmentNew.this, true);
                    LogUtil.logLongError(tag, "getMedicineCarts=3");
                    ComViewModel model = mViewModel;
                    // seedType is volatile, so it is read once into a local variable for the
                    // request.
                    int currentSeedType = seedType;
                    model.getMedicineCarts(cartKey, currentSeedType, from, groupKey, cartType, warehouseId);
                }
            });
            selectDialog.show(getChildManager(), "selectWarehouseDialog");
        }
    }

    public final void requestData() {
        String key = getSelectedKey();
        int type = getSelectedType();
        mViewModel.requestData(key, type, from);
    }

    public final void setSex(int sex) {
        LogUtil.logLongError(tag, "setNewSex=" + sex);
        EditOtherBean editOtherBean = this.mViewModel.getOtherLiveData().getValue();
        if (editOtherBean != null) {
            // Only 1 and 2 change the label and the other-info bean. Any other value leaves them
            // as they are.
            if (sex == 1) {
                mDataBinding.tvSex.setText(Utils.getApp().getString(R.string.str_men));
                editOtherBean.setPatientSex(1);
                editOtherBean.setPatientSexName(Utils.getApp().getString(R.string.str_men));
                LogUtil.logLongError(tag, "选择男");
            } else if (sex == 2) {
                mDataBinding.tvSex.setText(Utils.getApp().getString(R.string.str_women));
                editOtherBean.setPatientSex(2);
                editOtherBean.setPatientSexName(Utils.getApp().getString(R.string.str_women));
                LogUtil.logLongError(tag, "选择女");
            }
        } else {
            LogUtil.logLongError(tag, "mEditOtherBean==null");
        }
        //档案和处方
        ArchiveBean archiveBean = this.mViewModel.getArchiveLiveData().getValue();
        EditRecordBean editRecordBean = this.mViewModel.getRecordLiveData().getValue();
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
        applyMedicalText(mDataBinding.tvSex);
        LogUtil.logLongError(tag, "saveToDataBase=18");
        // Every call saves the draft, whatever the value.
        saveDraftPatientSex();
    }

}
