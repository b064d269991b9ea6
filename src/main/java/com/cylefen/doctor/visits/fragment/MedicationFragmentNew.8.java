package com.cylefen.doctor.visits.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.CourseManagementActivity;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.SelectSexDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Prescription editing screen: restores the selected usage option and its auxiliary items, opens
 * course management for a fee item, handles age, decoction choice, cart requests and the sign
 * dialog.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding,VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public String dose;
    public int tid;

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

    public int userId;
    // 复填后选中的辅料
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;

    public String yijiresultFee;
    public JSONArray jsonArray;
    public OutlayAdapter outlayAdapter;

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


    public boolean isEditable = false;

    public boolean isShowYjTos = false;

    public int jumpCount = 0;

    public String amount = "0";

    public int areaIndex = 0;

    //点击的医技项
    public OutlayBean.FeeBean selectedFee;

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
                LogUtil.logLongError(MedicationFragmentNew.getLogTagForRemark(MedicationFragmentNew.this),"sex=" + type);
                // The chosen type is handed on as an index, unchanged.
                MedicationFragmentNew.applyIndex(MedicationFragmentNew.this, type);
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
                MedicationFragmentNew.onSignConfirmed(MedicationFragmentNew.this, mdca);
            }
        });


        signManyDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
            }
        });
        signManyDialog.show(getChildManager(), "signManyDialog");
    }


    /**
     * 购物车操作
     */
    public final void loadCartData(ComViewModel.OnCartDataListener listener, String action, String editRid, List<RecipeitemCartBean> items, int itemS, int typeId) {

        LogUtil.logLongError(tag,"购物车操作setMedicineCon2=" + ComViewModel.medicineCon);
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

    public int medicinalDisplayMode = 0;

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
}
