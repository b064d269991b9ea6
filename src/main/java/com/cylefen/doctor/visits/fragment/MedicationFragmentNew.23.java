package com.cylefen.doctor.visits.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import java.util.ArrayList;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public static final int REQUEST_CODE = 104;
    public MedicaRecipeAdapter recipeAdapter;
    public JSONArray jsonArray;
    public int mFrom;
    public int sTypeFrom;
    public OutlayAdapter outlayAdapter2;
    public int index;
    public PromotionDetailedBean promotionDetail;
    public JSONObject otherJson;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public boolean isShowcg = false;
    public boolean isSubmitting2 = false;
    public int medicinalDisplayMode = 0;
    public boolean flagI2 = false;
    public int userId;
    public int visitId;
    public EditRecordBean editRecord;
    public String type;
    public EditOtherBean editOtherBean;
    public String imagesBeanUrl;
    public ArchiveBean archiveBean;
    public boolean editMode;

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
                    LogUtil.logLongError(peekTag52(MedicationFragmentNew.this), "options1=" + options1);
                    LogUtil.logLongError(peekTag49(MedicationFragmentNew.this), "options2=" + options2);
                    LogUtil.logLongError(getLabel2(MedicationFragmentNew.this), "options3=" + options3);
                    String ones = names.get(options1);
                    String twos = "";
                    // childNames gets one list per top-level entry, empty lists included, so
                    // get(options1) stays in range. An empty list means that entry has no second
                    // level, and twos stays "".
                    if (childNames.size() > 0 && childNames.get(options1) != null && childNames.get(options1).size() > 0) {
                        twos = childNames.get(options1).get(options2);
                    }
                    LogUtil.logLongError(getLabel12(MedicationFragmentNew.this), "ones=" + ones);
                    LogUtil.logLongError(getLabel14(MedicationFragmentNew.this), "twos=" + twos);
                    String str = ones;
                    if (!TextUtils.isEmpty(twos)) {
                        str = ones + "(" + twos + ")";
                    }
                    String str_ = str;
                    LogUtil.logLongError(getLabel16(MedicationFragmentNew.this), "str=" + str);
                    EditOtherBean mEditOtherBean = (EditOtherBean) ((MedicationViewModel) getPowderViewModel(MedicationFragmentNew.this)).getOtherLiveData().getValue();
                    if (mEditOtherBean != null && usageConfig != null && usageConfig.size() > 0) {
                        LogUtil.logLongError(getLabel23(MedicationFragmentNew.this), "粉剂类型回填=mEditOtherBean!=usageConfig=" + usageConfig.size());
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
                                    LogUtil.logLongError(getLabel28(MedicationFragmentNew.this), "粉剂类型回填=mEditOtherBean!=children=" + bean.children.size());
                                    for (WarehouseListBean.PowderUsageConfigBean bean1 : bean.children) {
                                        LogUtil.logLongError(getLabel31(MedicationFragmentNew.this), "粉剂类型回填=mEditOtherBean!=bean1=" + bean.name);
                                        LogUtil.logLongError(getLabel34(MedicationFragmentNew.this), "粉剂类型回填=mEditOtherBean!=bean2=" + bean1.name);
                                        if (bean1.name.equals(twos)) {
                                            ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                            children.add(bean1);
                                            bean3.children = children;
                                            LogUtil.logLongError(getLabel40(MedicationFragmentNew.this), "粉剂类型=回填=" + bean1.name + GsonUtils.toJson(bean3));
                                            LogUtil.logLongError(getLabel46(MedicationFragmentNew.this), "ones=" + ones);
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
                        LogUtil.logLongError(getLabel56(MedicationFragmentNew.this), "粉剂类型回填=mEditOtherBean==null");
                    }
                    // The label is updated and a draft saved even when there is no other-data bean
                    // to write the selection into.
                    LogUtil.logLongError(getLogTagForImport(MedicationFragmentNew.this), "粉剂类型key4=setText:" + str_);
                    ((FragmentMedicationBinding) getBindingForRefresh(MedicationFragmentNew.this)).tvPowderl.setText(str_);
                    LogUtil.logLongError(getLogTagForMedical(MedicationFragmentNew.this), "saveToDataBase=8");
                    MedicationFragmentNew.this.saveDraftIfNeeded();
                }
            }).setLineSpacingMultiplier(2.2F).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).a();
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
                    LogUtil.logLongError(getLogTagForDiagnosis(MedicationFragmentNew.this), "show-pulvisOptions");
                    optionsPickerView.x();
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
     * Writes the current state back into the existing arguments bundle. It does nothing when the
     * fragment was created without arguments.
     */
    public final void saveArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            bundle.putInt("user_id", this.userId);
            bundle.putInt("sTypefrom", this.sTypeFrom);
            bundle.putInt("visit_id", this.visitId);
            bundle.putString("type", this.type);
            bundle.putSerializable("editOtherBean", this.editOtherBean);
            bundle.putString("imagesBeanUrl", this.imagesBeanUrl);
            bundle.putSerializable("editOtherBean", this.editRecord);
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
                EditRecordBean recordBean = (EditRecordBean) ((MedicationViewModel) peekViewModel14(MedicationFragmentNew.this)).getRecordLiveData().getValue();
                // An empty entry counts as a free consultation: the fee shows "0" and the record
                // amount is set to "0".
                if (TextUtils.isEmpty(feeText)) {
                    ((FragmentMedicationBinding) peekBinding32(MedicationFragmentNew.this)).etConsultationFee.setText("0");
                    ((MedicationViewModel) peekViewModel19(MedicationFragmentNew.this)).setRecordAmount("0");
                    ((FragmentMedicationBinding) getBinding33(MedicationFragmentNew.this)).ivConsulta.setSelected(false);
                    ((FragmentMedicationBinding) peekBinding6(MedicationFragmentNew.this)).tvConsulta.setText("免费");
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
                            ((FragmentMedicationBinding) peekBinding35(MedicationFragmentNew.this)).etConsultationFee.setText("0");
                            ((MedicationViewModel) peekViewModel7(MedicationFragmentNew.this)).setRecordAmount("0");
                            ((FragmentMedicationBinding) peekBinding44(MedicationFragmentNew.this)).tvConsulta.setText("免费");
                            ((FragmentMedicationBinding) getBinding4(MedicationFragmentNew.this)).ivConsulta.setSelected(false);
                        } else {
                            ((FragmentMedicationBinding) getBinding1(MedicationFragmentNew.this)).etConsultationFee.setText(String.valueOf(newFee));
                            ((FragmentMedicationBinding) getBinding9(MedicationFragmentNew.this)).tvConsulta.setText(Utils.getApp().getString(R.string.str_rmb) + newFee);
                            ((FragmentMedicationBinding) peekBinding40(MedicationFragmentNew.this)).ivConsulta.setSelected(true);
                            ((MedicationViewModel) getViewModel9(MedicationFragmentNew.this)).setRecordAmount(String.valueOf(newFee));
                        }
                        if (recordBean != null) {
                            recordBean.setAmount(String.valueOf(newFee));
                        }
                    } catch (Exception ignored) {
                    }
                }
                LogUtil.logLongError(getLabel17(MedicationFragmentNew.this), "计算金额111===theAmount==14");
                ((MedicationViewModel) getViewModel15(MedicationFragmentNew.this)).calculateTheAmount2();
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
}
