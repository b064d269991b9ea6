/*
 * Turns the shared medication editor into a screen for saving a prescription record. initView
 * hides the revisit, diagnosis and preview sections, relabels the submit button, can preload an
 * existing record, and copies the name, effect and treatment fields into the view model's record
 * as the user types. Submit and preview both run checkInputValid, which checks the record and the
 * other-options bean, composes a usage text, writes results back into the record live data, and
 * then passes 1 or 0 to onSeedTypeSelected. The freight result either opens a confirmation dialog
 * or calls goToHerbsConflict directly, and a successful save closes the host activity with
 * RESULT_OK.
 */
package com.cylefen.doctor.visits.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.CheckFreightBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.event.SignEvent;
import com.cylefen.doctor.visits.fragment.MedicationFragmentNew;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses from, editRecord, editOtherBean, viewModel, binding, activity, powderUsageList and
 * extraItems from the superclass; the public fields below are filled by fillPrescriptionData and
 * checkInputValid.
 */
public class PrescriptionEditorFragmentNew extends MedicationFragmentNew<FragmentMedicationBinding, MedicationViewModel> {

    /**
     * Holds the id of the record loaded by fillPrescriptionData, and stays -1 when no record is
     * preloaded.
     */
    public int recordId = -1;
    /**
     * Copies of the record's name, effect and treatment taken on each validation run; usage keeps
     * the text last composed by checkInputValid.
     */
    public String prescriptionName;
    public String effect;
    public String treatment;
    public String usage;

    /**
     * Passes all four values straight to the superclass; the no-argument constructor below is the
     * one the platform needs to recreate the fragment.
     */
    public PrescriptionEditorFragmentNew(int from, int fragmentMode, int viewMode, EditRecordBean editRecord) {
        super(from, fragmentMode, viewMode, editRecord);
    }

    public PrescriptionEditorFragmentNew() {
    }

    @Override
    public void initData() {
        super.initData();
        // Only a true save result does anything; false leaves the screen open.
        viewModel.getSaveDoneLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                // The callback can fire after the fragment has detached, and then there is no
                // activity to set a result on.
                if (getActivity() == null) {
                    return;
                }
                if (isSuccess) {
                    // When from is 8, the whole updated record is returned under editRecordBean;
                    // in every other case only the flag isSaveSuccess is returned and the string
                    // event selectSecret is posted.
                    if (from == 8) {
                        EditRecordBean backEditRecordBean = viewModel.getRecordLiveData().getValue();
                        Intent intent = new Intent();
                        intent.putExtra("editRecordBean", backEditRecordBean);
                        activity.setResult(Activity.RESULT_OK, intent);
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("isSaveSuccess", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        // Runs after finish is requested, because finish does not stop the rest of
                        // this callback.
                        EventBus.getDefault().post("selectSecret");
                    }
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initView() {
        super.initView();
        // Later steps and fillPrescriptionData read editRecord, so an empty bean is created when
        // none was passed in.
        if (editRecord == null) {
            editRecord = new EditRecordBean();
        }

        binding.rlRevisitTime.setVisibility(View.GONE);
        binding.llDiagnosis.setVisibility(View.GONE);
        binding.tvPreview.setVisibility(View.GONE);
        binding.tvSubmit.setText(R.string.str_save_my_secret_recipe);
        // For from 17 or 18, the submit label changes and the preview button hidden just above is
        // shown again with a literal label.
        if (from == 17 || from == 18) {
            binding.tvSubmit.setText(R.string.str_save_my_xie_recipe);
            binding.tvPreview.setText("预览海报");
            binding.tvPreview.setVisibility(View.VISIBLE);
        }
        binding.setIsHideAmountShow(false);
        binding.cbConfirm.setText(R.string.str_prescription_share_text);
        binding.tvConfirmTips.setText(R.string.str_prescription_share_tips);
        binding.llDesc.setVisibility(View.VISIBLE);

        // Only these from values load an existing record into the editor.
        if (from == 5 || from == 8 || from == 18) {
            fillPrescriptionData();
        }
        // Submit and preview both validate first; submit then passes 1 and preview passes 0 to
        // onSeedTypeSelected.
        binding.tvSubmit.setOnClickListener(v -> {
            onSubmitClick(v);
        });

        binding.tvPreview.setOnClickListener(v -> {
            onPreviewClick(v);
        });

        // Each watcher writes its trimmed field text into the record live data, so checkInputValid
        // reads the record rather than the views; the record value must already be non-null when
        // typing starts.
        binding.etRecipeName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only this watcher calls the superclass afterTextChanged; the effect and
                // treatment watchers skip it.
                super.afterTextChanged(editable);
                viewModel.getRecordLiveData().getValue().setPrescriptionName(editable.toString().trim());
                applyMedicalText(binding.etRecipeName);
            }
        });

        binding.etEffect.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.getRecordLiveData().getValue().setEffect(editable.toString().trim());
                applyMedicalText(binding.etEffect);
            }
        });

        binding.etTreatment.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.getRecordLiveData().getValue().setTreatment(editable.toString().trim());
                applyMedicalText(binding.etTreatment);
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void signReSubmit(SignEvent event) {
        if (viewModel != null) {
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setAutograph_id(event.getState());
            editOtherBean.setFrom(from);
            editOtherBean.setAutograph_id(event.getState());
            editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
            // The loop stops at the first selected child, so only one packing label is taken.
            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                if (binding.llPackaging.getChildAt(i).isSelected()) {
                    TextView tvLab = binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab);
                    this.editOtherBean.setPacking(tvLab.getText().toString());
                    break;
                }
            }

            WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
            // Decocting is set only for seed_type 4, and its text depends on whether
            // tvDecoctOthers is selected.
            if (technologyV4Bean != null && technologyV4Bean.seed_type == 4) {
                LogUtil.logLongError("setDecocting=", "setDecocting7=");
                editOtherBean.setDecocting(binding.tvDecoctOthers.isSelected() ? getString(R.string.str_decoct_others) : getString(R.string.str_decoct_oneself));
            }

            boolean isShare = binding.cbConfirm.isChecked();
            LogUtil.logLongError(tag, "分享?isChecked=" + isShare);
            viewModel.requestSubmit(getContext(), isShare);
        } else {
            MyToastUtil.showLongToast(R.string.str_find_error_retry);
        }
    }

    @Override
    public void observeFreightResult() {
        // An is_show of 1 shows the freight dialog, whose confirm button also leads to
        // goToHerbsConflict; any other value skips the dialog.
        viewModel.getFreightLiveData().observe(this, new Observer<CheckFreightBean>() {
            @Override
            public void onChanged(CheckFreightBean freightBean) {
                LogUtil.logLongError(tag, "运费回调2");
                if (freightBean.is_show == 1) {
                    showFreightDialog(freightBean.tips, freightBean.son_tips);
                } else {
                    goToHerbsConflict();
                }
            }
        });
    }

    private void onSubmitClick(View v) {
        if (checkInputValid()) {
            onSeedTypeSelected(1);
        }
    }

    private void onPreviewClick(View v) {
        if (checkInputValid()) {
            onSeedTypeSelected(0);
        }
    }

    /**
     * Runs its checks in a fixed order. The first failure shows a toast, usually scrolls to the
     * field and shakes it, and returns false. Name, effect and treatment are read from the record
     * live data, which the text watchers keep up to date.
     */
    public final boolean checkInputValid() {
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();

        prescriptionName = editRecordBean.getPrescriptionName();
        effect = editRecordBean.getEffect();
        treatment = editRecordBean.getTreatment();
        if (TextUtils.isEmpty(prescriptionName)) {
            MyToastUtil.showToast(R.string.str_name_cannot_empty);
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.etRecipeName);
            return false;
        }

        if (TextUtils.isEmpty(effect)) {
            MyToastUtil.showToast(R.string.str_input_function_content);
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.etEffect);
            return false;
        }
        if (TextUtils.isEmpty(treatment)) {
            MyToastUtil.showToast(R.string.str_input_main_content);
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.etTreatment);
            return false;
        }
        // Treatment needs at least four characters; for example, "abc" (length 3) stops here and
        // "abcd" passes.
        if (treatment != null && treatment.length() < 4) {
            MyToastUtil.showToast(R.string.str_indication_less_than_4);
            binding.scrollView.smoothScrollTo(0, 0);
            shakeView(binding.etTreatment);
            return false;
        }

        // A null or empty herb list fails, and the screen scrolls to the medication section.
        if (editRecordBean.getRecipe() == null || editRecordBean.getRecipe().size() == 0) {
            MyToastUtil.showToast(R.string.str_edit_prescription_herbs);
            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
            return false;
        }

        // An oral prescription also needs a use time before any dosage check.
        if (editOtherBean.isOral() && TextUtils.isEmpty(editOtherBean.getUseTime())) {
            MyToastUtil.showToast(R.string.str_select_medication_time_tips);
            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
            shakeView(binding.tvUseMedical);
            return false;
        }

        // With sharing on, the per-seed_type dosage checks run here, and the quantity field gets
        // scroll and shake feedback. The switch below runs the same checks whether or not sharing
        // is on and also builds the usage text.
        if (binding.cbConfirm.isChecked()) {
            switch (technologyV4Bean.seed_type) {
                case 1:
                case 11:
                case 4:
                    if (editOtherBean.isOral()) {
                        // Only negative values fail here, so a quantity of 0 or 0.5 passes the
                        // check.
                        if (TextUtils.isEmpty(editRecordBean.getQuantity()) || (Double.parseDouble(editRecordBean.getQuantity())) < 0) {
                            MyToastUtil.showToast(R.string.str_input_dosage_tips);
                            binding.scrollView.smoothScrollTo(0, binding.rlUseMedical.getTop());
                            shakeView(binding.etQuantity);
                            return false;
                        }
                        if (TextUtils.isEmpty(editOtherBean.getDayCount()) || (Double.parseDouble(editOtherBean.getDayCount())) < 0) {
                            MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                            return false;
                        }
                        if (TextUtils.isEmpty(editOtherBean.getTimesCount()) || (Double.parseDouble(editOtherBean.getTimesCount())) < 0) {
                            MyToastUtil.showToast(R.string.str_input_number_doses_tips);
                            return false;
                        }
                    } else {
                        if (TextUtils.isEmpty(editOtherBean.getExternalUseStr()) || editOtherBean.getExternalUseStr().length() < 4) {
                            MyToastUtil.showToast(R.string.str_external_use_tips);
                            return false;
                        }
                    }
                    break;
                case 2:
                case 13:
                    // These branches parse whole numbers and require at least 1, so 0 is rejected
                    // here, although the oral branch accepts it.
                    if (TextUtils.isEmpty(editOtherBean.getDayCountGaoFang()) || Integer.parseInt(editOtherBean.getDayCountGaoFang()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getTimesCountGaoFang()) || Integer.parseInt(editOtherBean.getTimesCountGaoFang()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_number_doses_gaofang_tips);
                        return false;
                    }
                    break;
                case 3:
                    // For seed_type 3 this block checks both the Chengpin and the ShuiWan counts;
                    // the switch below checks only the Chengpin counts.
                    if (TextUtils.isEmpty(editOtherBean.getDayCountChengpin()) || Integer.parseInt(editOtherBean.getDayCountChengpin()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getTimesCountChengpin()) || Integer.parseInt(editOtherBean.getTimesCountChengpin()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_number_doses_gaofang_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getDayCountShuiWan()) || Integer.parseInt(editOtherBean.getDayCountShuiWan()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getTimesCountShuiWan()) || Integer.parseInt(editOtherBean.getTimesCountShuiWan()) < 1) {
                        MyToastUtil.showToast(R.string.str_input_number_doses_gaofang_tips);
                        return false;
                    }
                    break;
            }
        }

        // Builds usage for each seed_type; any other value skips the switch, and usage keeps its
        // current value.
        switch (technologyV4Bean.seed_type) {
            case 1:
            case 11:
            case 4:
                if (editOtherBean.isOral()) {
                    if (TextUtils.isEmpty(editRecordBean.getQuantity()) || (Double.parseDouble(editRecordBean.getQuantity())) < 0) {
                        MyToastUtil.showToast(R.string.str_input_dosage_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getDayCount()) || (Double.parseDouble(editOtherBean.getDayCount())) < 0) {
                        MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                        return false;
                    }
                    if (TextUtils.isEmpty(editOtherBean.getTimesCount()) || (Double.parseDouble(editOtherBean.getTimesCount())) < 0) {
                        MyToastUtil.showToast(R.string.str_input_number_doses_tips);
                        return false;
                    }


                    editRecordBean.setQuantity(TextUtils.isEmpty(editRecordBean.getQuantity()) ? "0" : editRecordBean.getQuantity());
                    // Example: with getDayGeCount 1, day count 2, times count 3 and use time T,
                    // the text reads the oral string, a full stop, 1, the day string, 2, the dose
                    // string, a comma, the per-dose string, 3, the times string, a comma, the
                    // taking-time string and T.
                    usage = Utils.getApp().getString(R.string.str_oral) + "。" + editOtherBean.getDayGeCount() + Utils.getApp().getString(R.string.str_day)
                            + editOtherBean.getDayCount() + Utils.getApp().getString(R.string.str_dose) + "，" + Utils.getApp().getString(R.string.str_usage_split_per_dose)
                            + editOtherBean.getTimesCount() + Utils.getApp().getString(R.string.str_times_take) + "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime();
                    // usage has already been stored in the field, but setUsage on the record only
                    // runs at the end, so a failure here leaves the record's usage unchanged.
                    if (TextUtils.isEmpty(editOtherBean.getMedical())) {
                        MyToastUtil.showToast(R.string.str_select_medication_time_tips);
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(editOtherBean.getExternalUseStr()) || editOtherBean.getExternalUseStr().length() < 4) {
                        MyToastUtil.showToast(R.string.str_external_use_tips);
                        return false;
                    }
                    // External use needs at least four characters of instructions, and these are
                    // added after the external-use label.
                    usage = Utils.getApp().getString(R.string.str_external_use) + "。" + editOtherBean.getExternalUseStr();
                }
                break;
            case 2:
            case 13:
                if (TextUtils.isEmpty(editOtherBean.getDayCountGaoFang()) || Integer.parseInt(editOtherBean.getDayCountGaoFang()) < 1) {
                    MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                    return false;
                }
                if (TextUtils.isEmpty(editOtherBean.getTimesCountGaoFang()) || Integer.parseInt(editOtherBean.getTimesCountGaoFang()) < 1) {
                    MyToastUtil.showToast(R.string.str_input_number_doses_gaofang_tips);
                    return false;
                }
                // Filled from a resource with four arguments: the GaoFang day and times counts,
                // the day use and the use time.
                usage = Utils.getApp().getString(R.string.str_usage_gaofang, editOtherBean.getDayCountGaoFang(), editOtherBean.getTimesCountGaoFang(), editOtherBean.getDayUse(), editOtherBean.getUseTime());
                WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
                // Only seed_type 2 with a loaded warehouse checks packaging; seed_type 13 skips
                // this.
                if (technologyV4Bean.seed_type == 2 && warehouseBean != null) {
                    int checkItem = -1; // 获取选中的包装项
                    // The loop does not break, so the last chosen entry wins, and its index
                    // selects the matching gf_packing_config entry.
                    for (int i = 0; i < powderUsageList.size(); i++) {
                        if (powderUsageList.get(i).isChoice) {
                            checkItem = i;
                        }
                    }
                    // Having no choice is an error only when the warehouse offers packing options.
                    if (checkItem == -1 && warehouseBean.gf_packing_config != null && warehouseBean.gf_packing_config.size() > 0) {
                        MyToastUtil.showTextToast("请选择包装");
                        return false;
                    }
                    if (checkItem >= 0 && warehouseBean.gf_packing_config != null && warehouseBean.gf_packing_config.size() > checkItem) {
                        boolean isShow = false;
                        ArrayList<WarehouseListBean.PowderUsageConfigBean> configBeans = warehouseBean.gf_packing_config.get(checkItem).children; // 获取选中的包装对应的细分包装列表
                        // Auxiliary items are required when the chosen packing has children,
                        // unless its only child has value 0. For example, children [0] need none,
                        // while [5] or [0, 5] need a non-empty extraItems.
                        if (configBeans != null && configBeans.size() > 0 && !(configBeans.size() == 1 && configBeans.get(0).value == 0)) {
                            isShow = true;
                        }
                        if (isShow && extraItems.size() == 0) {
                            MyToastUtil.showTextToast("请添加辅料");
                            binding.scrollView.smoothScrollTo(0, binding.flowLayoutKlypg.getTop());
                            return false;
                        }
                    }
                }
                break;
            case 3:
                if (TextUtils.isEmpty(editOtherBean.getDayCountChengpin()) || Integer.parseInt(editOtherBean.getDayCountChengpin()) < 1) {
                    MyToastUtil.showToast(R.string.str_input_daily_dosage_tips);
                    return false;
                }
                if (TextUtils.isEmpty(editOtherBean.getTimesCountChengpin()) || Integer.parseInt(editOtherBean.getTimesCountChengpin()) < 1) {
                    MyToastUtil.showToast(R.string.str_input_number_doses_gaofang_tips);
                    return false;
                }
                // For seed_type 3 the quantity is always set to 1.
                editRecordBean.setQuantity("1");
                // Reads as the daily string, the Chengpin day count, the times string, a comma,
                // the per-times string, the Chengpin times count, the bag string, a comma, the
                // taking-time string and the use time.
                usage = Utils.getApp().getString(R.string.str_daily_date) + editOtherBean.getDayCountChengpin() + Utils.getApp().getString(R.string.str_times) + "，" + Utils.getApp().getString(R.string.str_every_times) + editOtherBean.getTimesCountChengpin() + Utils.getApp().getString(R.string.str_bag) + "，" + Utils.getApp().getString(R.string.str_taking_time) + editOtherBean.getUseTime();
                break;
        }
        editRecordBean.setUsage(usage);

        // An empty fluctuation defaults to "100".
        if (TextUtils.isEmpty(editRecordBean.getFluctuation())) {
            editRecordBean.setFluctuation("100");
        }
        // Setting the same bean again still notifies the observers of the record live data.
        viewModel.getRecordLiveData().setValue(editRecordBean);
        return true;
    }

    /**
     * Loads the passed record into the editor fields.
     */
    public final void fillPrescriptionData() {
        // Copies the id first, then clears effect or treatment when either equals the str_not_yet
        // text, so that text does not appear as field content.
        recordId = editRecord.getId();
        if (getString(R.string.str_not_yet).equals(editRecord.getEffect())) {
            editRecord.setEffect("");
        }

        if (getString(R.string.str_not_yet).equals(editRecord.getTreatment())) {
            editRecord.setTreatment("");
        }

        if (editRecord.getAdvice() != null) {
            // Advice is split on spaces. The first piece, with str_nothing text removed, becomes
            // the taboo, and with two or more pieces the last one becomes moreInfo. For example,
            // "a b c" gives taboo "a" and moreInfo "c", and "b" is dropped.
            String[] arrays = editRecord.getAdvice().split(" ");
            if (arrays.length > 0) {
                editOtherBean.setTaboo(arrays[0].replaceAll(getString(R.string.str_nothing), ""));
            }
            if (arrays.length > 1) {
                editOtherBean.setMoreInfo(arrays[arrays.length - 1]);
            }
        }

        // An is_show of 1 means not secret; any other value marks the record secret.
        if (editRecord.getIs_show() == 1) {
            editOtherBean.setSecret(false);
        } else {
            editOtherBean.setSecret(true);
        }
        // The share checkbox is ticked only when is_share is 1.
        binding.cbConfirm.setChecked(editRecord.getIs_share() == 1);

        // These view model calls come after the beans are updated, so they see the loaded values.
        viewModel.refreshUsageText();
        viewModel.updateHerbsStr();
        viewModel.calculateTheAmount();
    }

    //<editor-fold desc="-------------------------------------- 运费提示 -----------------------------------">
    @Override
    public final void showFreightDialog(String tips, String sontips) {
        // Builds a dialog with the freight tips; the sub-content is shown in the color_ff0000
        // color.
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips_freight), tips, sontips);
        dialog.setButtonTexts(getString(R.string.str_warm_tips_btn_l), getString(R.string.str_warm_tips_btn_r));
        dialog.setSubContentColor(ContextCompat.getColor(activity, R.color.color_ff0000));
        // Touching outside does not close the dialog, so the user must press a button.
        dialog.setTouchOutsideCancelable(false);
        dialog.setOnSureClickListener(v -> onFreightDialogSure(dialog, v));
        // Dismisses this instance first if it is already added, then shows it under the tag
        // freightDialogDialog.
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildFragmentManager(), "freightDialogDialog");
    }

    private void onFreightDialogSure(CommonDialog dialog, View v) {
        // Closes the dialog before moving on, so goToHerbsConflict runs with the dialog gone.
        dialog.dismiss();
        goToHerbsConflict();
    }
    //</editor-fold>

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
