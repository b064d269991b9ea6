package com.cylefen.doctor.visits.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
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
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for editing a prescription. Drafts are kept as JSON in the "DraftPrescription"
 * preferences file under "DraftPrescriptionBean" plus userId, so each user has one draft and every
 * save replaces it.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static final int REQUEST_CODE = 104;

    public int from;
    public int cityId;
    public int mFrom;
    public boolean isReprescription;

    public String imagesBeanUrl;

    public JSONArray jsonArray;

    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();

    public JSONObject couponInfo;

    public boolean draftRestored = false;
    public int userId;
    public int prescriptionType = 1;

    public String packagingText = "";
    public String drugName = "";

    public boolean isEditable = false;
    public int medicinalDisplayMode = 0;

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderTagAdapter;
    public OutlayAdapter outlayAdapter;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();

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
        EditOtherBean beanOther = (EditOtherBean) viewModel.getOtherLiveData().getValue();
        EditRecordBean recordBean = (EditRecordBean) viewModel.getRecordLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = (WarehouseListBean.TechnologyV4Bean) viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = (WarehouseListBean.WarehouseBean) viewModel.getWarehouseLiveData().getValue();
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
    public volatile int seedType;

    public boolean gfExtraInfoHttp = false;
    public boolean isCheckShowImportDialog = false;
    /**
     * Confirming the dialog hands both the dialog and the clicked view to onExitConfirm.
     */
    public final void showEditSaveDialog() {
        String title = Utils.getApp().getString(R.string.str_warm_tips);
        String content = Utils.getApp().getString(R.string.str_edit_save_tips);

        CommonDialog infoDialog = CommonDialog.newInstance24(title, content);
        infoDialog.setOnSureClickListener(view -> onExitConfirm(infoDialog, view));
        if (infoDialog.isAdded()) {
            infoDialog.dismiss();
        }
        infoDialog.show(getChildManager(), "editDialog");
    }
    public boolean isImportcging = false;
    public boolean canSaveCg = false;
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
            WarehouseListBean.TechnologyV4Bean technologyV4Bean = (WarehouseListBean.TechnologyV4Bean) viewModel.getTechnologyLiveData().getValue();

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

                            EditOtherBean editBean = (EditOtherBean) viewModel.getOtherLiveData().getValue();
                            if (editBean != null) {
                                editBean.setDayUse(text);
                            }
                            resetDisplay();
                            LogUtil.logLongError(tag, "用法天设置=setDayUseNew==33");
                            callRefreshFreightState();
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

        EditOtherBean  beanOther = (EditOtherBean) viewModel.getOtherLiveData().getValue();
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
                        BigDecimal useBigDecimal = new BigDecimal(BigDecimalUtils.subtract2(text, "30"));
                        if (useBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                            MyToastUtil.showWarningRes( R.string.str_gaofang_use_max_tips);
                        } else {
                            tvNum.setText(text);
                            EditOtherBean editBean = (EditOtherBean) viewModel.getOtherLiveData().getValue();
                            if (editBean != null) {
                                editBean.setTimesCountGaoFang(text);
                            }
                            clearHerbSelection();
                            LogUtil.logLongError(tag, "用法天设置=setDayUseNew==2");
                            callRefreshFreightState();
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
                    WarehouseListBean.TechnologyV4Bean technologyBean = (WarehouseListBean.TechnologyV4Bean) viewModel.getTechnologyLiveData().getValue();
                    WarehouseListBean.WarehouseBean warehouseBean = (WarehouseListBean.WarehouseBean) viewModel.getWarehouseLiveData().getValue();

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
                                    setMiniNumber(miniTimes);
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
                        updateQuantity(String.valueOf(data));
                        applyMedicalText(binding.etQuantity);
                        callRefreshFreightState();
                    }
                } catch (Exception e) {
                }
            }


        });
        editTextDialog.show(getChildManager(), getClass().getSimpleName());
        editTextDialog.setDigitsKeyListener("1234567890");
    }
    public List<String> dayUseOptions = new ArrayList<>();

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



            EditRecordBean recordBean = (EditRecordBean) viewModel.getRecordLiveData().getValue();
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
}
