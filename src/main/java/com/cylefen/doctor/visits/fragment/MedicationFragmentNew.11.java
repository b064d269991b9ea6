package com.cylefen.doctor.visits.fragment;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.FeeIntBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public OutlayAdapter outlayAdapter2;
    //处方
    public MedicaRecipeAdapter recipeAdapter;
    public int cityId;
    public boolean couponUsable = true;
    public boolean myUseCoupon = false;
    public String prompt = "";
    /**
     * A value of 1 enables the unused-coupon prompt before submission.
     */
    public int couponMode = 0;
    public String amount = "0";
    public int prescriptionType = 1;
    public boolean isCheckCart = true;
    public boolean isEditable = false;

    public int userId;
    public int from;
    public int mFrom;
    public OutlayBean.FeeBean selectedFee;
    /**
     * Set back to false when validation fails so another submit is allowed.
     */
    public boolean isSubmitting = false;


    public JSONArray jsonArray;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public int medicinalDisplayMode = 0;
    /**
     * Extra items chosen for paste packing. The same list object is handed to the EditOtherBean
     * and to fetchExtraInfo.
     */
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

    public final List<FeeIntBean> calculateFeeList() {
        List<FeeIntBean> feeIntList = new ArrayList<>();
        WarehouseListBean.TechnologyV4Bean technologyBean = (WarehouseListBean.TechnologyV4Bean) viewModel.getTechnologyLiveData().getValue();
        // Without a chosen fee or loaded technology data there is nothing to price, so an empty
        // list is returned.
        if (selectedFee == null || technologyBean == null) {
            LogUtil.logLongError(tag, "设置医技=对比价格：clickFeeItem==null");
            return feeIntList;
        }
        int proportionOrder = technologyBean.proportion_order;
        String hundredSubProportionOrder = BigDecimalUtils.subtract2("100", String.valueOf(proportionOrder));
        // Ratio of the proportion share to the remaining share, kept to 4 places. With
        // proportion_order 20 this is 20 / 80 = 0.25, so herbsTotal * percent gives back
        // baseVAmount.
        String percent = BigDecimalUtils.divide2(String.valueOf(proportionOrder), hundredSubProportionOrder, 4);
        String nowHerbsAmount;
        //计算处方所有饮片合价  totalHerbs
        if (recipeAdapter.getData().size() > 0) {
            nowHerbsAmount = "0";
            for (int m = 0; m < recipeAdapter.getData().size(); m++) {
                EditRecordBean.RecipeBean item = (EditRecordBean.RecipeBean) recipeAdapter.getData().get(m);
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
                nowHerbsAmount = BigDecimalUtils.add2(nowHerbsAmount, BigDecimalUtils.multiplyScaled(item.getPrice(), dosage, 5));
            }
        } else {
            nowHerbsAmount = "0";
        }
        String recipeTimeStr = ((FragmentMedicationBinding) this.binding).etQuantity.getText().toString();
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
        String herbsPrice = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(nowHerbsAmount, String.valueOf(100.0F - (float) proportionOrder)), "100", 3);
        String herbsTotal = BigDecimalUtils.multiplyScaled(herbsPrice, recipeTimeStr, 2);
        LogUtil.logLongError(tag, "超出设置医技.herbsAmount=" + nowHerbsAmount);
        LogUtil.logLongError(tag, "超出设置医技.mAmount=" + amount);
        LogUtil.logLongError(tag, "超出设置医技.proportion_order=" + proportionOrder);
        LogUtil.logLongError(tag, "超出设置医技.herbsPrice=" + herbsPrice);
        LogUtil.logLongError(tag, "超出设置医技.herbsTotal=" + herbsTotal);
        // Share taken by proportion_order over all doses, rounded to 2 places. For a total of 50,
        // quantity 3 and proportion_order 20: 50 * 3 = 150, then 150 * 20 / 100 = 30. This equals
        // herbsTotal (120) times percent (0.25).
        String baseVAmount = BigDecimalUtils.divideWithRounding(BigDecimalUtils.multiply2(BigDecimalUtils.multiplyScaled(nowHerbsAmount, recipeTimeStr, 2), String.valueOf(proportionOrder)), "100", 2, false);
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
            ((FragmentMedicationBinding) binding).tvSecret1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            ((FragmentMedicationBinding) binding).tvSecret1.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            ((FragmentMedicationBinding) binding).tvSecret2.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            ((FragmentMedicationBinding) binding).tvSecret2.setBackgroundResource(R.drawable.background_grey_6_line);

        } else {
            ((FragmentMedicationBinding) binding).tvSecret2.setTextColor(ContextCompat.getColor(activity, R.color.white));
            ((FragmentMedicationBinding) binding).tvSecret2.setBackgroundResource(R.drawable.shape_btn_main_5dp);
            ((FragmentMedicationBinding) binding).tvSecret1.setTextColor(ContextCompat.getColor(activity, R.color.color_a4a4a4));
            ((FragmentMedicationBinding) binding).tvSecret1.setBackgroundResource(R.drawable.background_grey_6_line);
        }
    }

    public final void fillEditOtherBean() {
        EditOtherBean otherBean = (EditOtherBean) viewModel.getOtherLiveData().getValue();
        //设置辅料
        otherBean.setExcipientStr(((FragmentMedicationBinding) binding).tvExcipient.getText().toString());
        //设置包装
        for (int i = 0; i < ((FragmentMedicationBinding) binding).llPackaging.getChildCount(); i++) {
            if (((FragmentMedicationBinding) binding).llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                String packText = ((TextView) ((FragmentMedicationBinding) binding).llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                otherBean.setPacking(packText);
                break;
            }
        }
        // A selected "others" label means decocting by others. Otherwise decocting by the patient
        // is recorded.
        otherBean.setDecocting(((FragmentMedicationBinding) binding).tvDecoctOthers.isSelected() ? Utils.getApp().getString(R.string.str_decoct_others) : Utils.getApp().getString(R.string.str_decoct_oneself));
        LogUtil.logLongError("setDecocting=", "setDecocting6=");
        LogUtil.logLongError("isCheckCart1==", "" + isCheckCart);
        //浓缩丸类型 用n_pill_type_config
        WarehouseListBean.WarehouseBean mManifoldEnableData = (WarehouseListBean.WarehouseBean) viewModel.getWarehouseLiveData().getValue();
        if (mManifoldEnableData != null) {
            if (mManifoldEnableData.n_pill_type_config != null && mManifoldEnableData.n_pill_type_config.size() > 0) {
                String wanPackatext = "";
                for (int i = 0; i < ((FragmentMedicationBinding) binding).llWanPackaging.getChildCount(); i++) {
                    if (((FragmentMedicationBinding) binding).llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        wanPackatext = ((TextView) ((FragmentMedicationBinding) binding).llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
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
                for (int i = 0; i < ((FragmentMedicationBinding) binding).llWanDan.getChildCount(); i++) {
                    if (((FragmentMedicationBinding) binding).llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        wanPackatext = ((TextView) ((FragmentMedicationBinding) binding).llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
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
                String excipientText = ((FragmentMedicationBinding) binding).tvExcipient.getText().toString();
                // Excipient text counts only while its row is visible. Otherwise only the packing
                // is sent.
                if (excipientText.length() <= 0 || ((FragmentMedicationBinding) binding).rlExcipient.getVisibility() != View.VISIBLE) {
                    excipientText = "";
                }
                for (int i = 0; i < ((FragmentMedicationBinding) binding).llPackaging.getChildCount(); i++) {
                    if (((FragmentMedicationBinding) binding).llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        packText = ((TextView) ((FragmentMedicationBinding) binding).llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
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
                    CommonDialog dialog = CommonDialog.newInstance24("温馨提示", prompt);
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
                            invokeRefreshOutlayAdapters(MedicationFragmentNew.this);
                        }
                    });
                    dialog.show(getChildManager(), "commonDialogPrompt");

                    // This runs on every dismissal, by either button or otherwise, and clears the
                    // import-in-progress flag.
                    dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            setImportInProgress(MedicationFragmentNew.this, false);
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
        WarehouseListBean.TechnologyV4Bean technologyBean = (WarehouseListBean.TechnologyV4Bean) viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = (WarehouseListBean.WarehouseBean) viewModel.getWarehouseLiveData().getValue();
        // Nothing is fetched until both the technology and warehouse data have loaded.
        if (technologyBean != null && warehouseBean != null) {

            EditRecordBean mEditRecordData = (EditRecordBean) viewModel.getRecordLiveData().getValue();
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
                EditOtherBean otherBean = (EditOtherBean) viewModel.getOtherLiveData().getValue();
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
                viewModel.fetchFreight(String.valueOf(amountValue));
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
        if (((FragmentMedicationBinding) binding).cbConfirm.isChecked() && pharmacyType != 2) {
            EditOtherBean otherBean = (EditOtherBean) viewModel.getOtherLiveData().getValue();
            double amountValue = 0.0;
            if (otherBean != null) {
                String amountStr = otherBean.getRecipeAmount();
                if (!TextUtils.isEmpty(amountStr)) {
                    amountValue = Double.parseDouble(amountStr);
                }
            }
            viewModel.fetchFreight(String.valueOf(amountValue));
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


}
