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
import com.google.gson.JsonSyntaxException;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prescription screen for medication: holds the packaging and excipient choices for the current
 * warehouse, restores saved drafts and shares finished prescriptions.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public JSONArray configJsonArray;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter extraOutlayAdapter;
    public int selectedPosition;
    public String quantityText = "0";
    public boolean draftRestored = false;
    public int extraCount = 0;
    public String packagingText = "";
    public String drugName = "";
    public boolean hasPacking = false;
    public boolean usageEdited = false;
    public boolean hasDPill = false;
    public int usageMode = 0;
    public boolean hasPackExci = false;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public boolean restoringDraft = false;
    public int userId;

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

            EditOtherBean otherBean = ((MedicationViewModel) viewModel).getOtherLiveData().getValue();
            EditRecordBean editRecordBean = ((MedicationViewModel) viewModel).getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyV4Bean = ((MedicationViewModel) viewModel).getTechnologyLiveData().getValue();
            WarehouseListBean.WarehouseBean warehouseBean = ((MedicationViewModel) viewModel).getWarehouseLiveData().getValue();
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

                                ((MedicationViewModel) viewModel).getOtherLiveData().setValue(otherBean);
                                ((MedicationViewModel) viewModel).getRecordLiveData().setValue(editRecordBean);

                                ((MedicationViewModel) viewModel).refreshUsageText();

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
        CommonRequest.getInstance().getConfigList()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response.containsKey("config")) {
                            JSONObject config = response.getJSONObject("config");
                            LogUtil.logLongError(getConfigLogTag(MedicationFragmentNew.this), "onEvent-shareKf-config");
                            // Used as the share scene when the config has no share_patient_scene.
                            int share_patient_scene = 2;
                            if (config.containsKey("share_patient_scene")) {
                                share_patient_scene = config.getInteger("share_patient_scene");
                            }
                            LogUtil.logLongError(getSceneLogTag(MedicationFragmentNew.this), "onEvent-shareKf=share_patient_scene=" + share_patient_scene);
                            // The host activity check only logs. The share runs on
                            // OtherUtils.currentActivity either way.
                            if (getHostActivity(MedicationFragmentNew.this) == null) {
                                LogUtil.logLongError(getNoActivityLogTag(MedicationFragmentNew.this), "onEvent-shareKf-mActivity==null");
                            } else {
                                LogUtil.logLongError(getActivityLogTag(MedicationFragmentNew.this), "onEvent-shareKf-mActivity!=null");
                            }
                            ShareUtils.shareMiniProgram(share_patient_scene, OtherUtils.currentActivity, picData,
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
                            LogUtil.logLongError(getErrorLogTag(MedicationFragmentNew.this), "onEvent-shareKf-出错");
                        }
                    }

                    // A failed config request is ignored silently, so no share happens and the
                    // user gets no message.
                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }
}
