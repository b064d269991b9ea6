package com.cylefen.doctor.visits.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.event.SignEvent;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * This fragment edits a medication prescription. It keeps the patient, pharmacy and form
 * selections and opens the herb editing, conflict check and recipe screens.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static int currentUserId;
    public int userId;// 用户id
    public int from;
    public String type;
    public int sTypeFrom;
    public FragmentManager fragmentManager;
    public JSONArray jsonArray;
    public WarehouseListBean.WarehouseBean selectedWarehouse2;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology2;

    public int cityId;
    public OutlayAdapter extraOutlayAdapter;
    public String couponReduce;//优惠券抵扣的钱
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public OutlayAdapter outlayAdapter2;

    public int jumpCount = 0; // 跳转次数
    public int mFrom;
    public WarehouseListBean.WarehouseBean selectedWarehouse;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public int prescriptionType = 1;
    public boolean isEditable = false;
    public int cachedIndex = 0;

    /**
     * 是否已提交跳转
     */
    public boolean isSubmitting = false;
    public String imagesBeanUrl;
    public boolean freightFlag = false;
    public JSONObject extraJson;
    public boolean isAgeEdited = false;

    /**
     * 药味_药品  展示模式
     */
    public int medicinalDisplayMode = 0;

    public interface OnSaveDialogListener {
        void onSave(String content);
    }

    public interface OnSaveDialogListener2 {
        void onSaveWithFlag(boolean flag, String content);
    }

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
            LogUtil.log(tag, "新传2——药房=" + warehouseBean.warehouse_name);
        }
        if (technologyTypeItem != null) {
            LogUtil.log(tag, "新传2-剂型=" + technologyTypeItem.seed_type);
        }
        // The chosen pharmacy and form are kept on the fragment as well as being passed to the
        // editor.
        selectedWarehouse = warehouseBean;
        selectedTechnology = technologyTypeItem;
        EditRecordBean recordBeanVal = viewModel.getRecordLiveData().getValue();
        // The record LiveData must already hold a value when this is called.
        int archive_id = recordBeanVal.getArchive_id();
        LogUtil.log(tag, "传2——药房archive_id=" + archive_id);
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
        LogUtil.log(tag, "标记了prescription_type=" + type);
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
        LogUtil.log("提交", "editOtherBean.getFrom()=" + editOtherBean.getFrom());
        LogUtil.log("提交", "mFrom=" + mFrom);

        String patientName = binding.tvName.getText().toString().trim();
        String patientSex = binding.tvSex.getText().toString();
        String patientAge = binding.tvAgeN.getText().toString().trim();
        String patientMonth = binding.tvAgeM.getText().toString().trim();
        String warehouseRemarks = editOtherBean.getPharmacyRemarks();  //药房备注

        int aSex = 1;
        // Only these entry values require a patient name, sex and age. For other entries, aSex
        // stays 1 and no field is checked.
        if (mFrom == 9 || mFrom == 12 || mFrom == 13 || mFrom == 15) {
            LogUtil.log("提交12", "editOtherBean.getPatientSex()=" + editOtherBean.getPatientSex());

            // The bean's sex is the default. It is replaced below only when the text exactly
            // matches the male or female label.
            aSex = editOtherBean.getPatientSex();
            LogUtil.log("提交12", "patientSex=" + patientSex);

            LogUtil.log("提交12", "patientName=" + patientName);

            if (TextUtils.isEmpty(patientName)) {
                MyToastUtil.showToastRes(R.string.str_patient_name_empty_tips);
                binding.scrollView.K(0, 0);
                shakeView(binding.tvName);
                return;
            }

            if (TextUtils.isEmpty(patientSex)) {
                MyToastUtil.showToastRes(R.string.str_patient_sex_empty_tips);
                binding.scrollView.K(0, 0);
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
                binding.scrollView.K(0, 0);
                shakeView(binding.rlAgeN);
                return;
            }

        }
        LogUtil.log("跳转前=", "patientName=" + patientName);
        LogUtil.log("跳转前", "patientSex=" + patientSex);
        LogUtil.log("跳转前=", "patientAge=" + patientAge);

        // When freightFlag is set, the conflict check screen opens and the method returns, so the
        // dialog and sign step below are skipped.
        if (freightFlag) {
            String editRecordBeanstr = GsonUtils.toJson(editRecordBeanVal);
            LogUtil.log("跳转前=", "editRecordBeanstr=" + editRecordBeanstr);
            String recipeListStr = GsonUtils.toJson(editRecordBeanVal.getRecipe());
            LogUtil.log(tag, "跳转前：recipeListStr=" + recipeListStr);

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
            LogUtil.log(tag, "跳转前：paking=" + paking);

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
                LogUtil.log("跳转前=", "pillTypeStr=" + editOtherBean.getPillType().name);

            } else {
                LogUtil.log("跳转前=", "pillTypeStr=null=seed_type=" + technologyTypeItem.seed_type);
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
        String reduce = couponReduce;
        if (technologyTypeItem != null && extraOutlayAdapter != null) {
            // The herb price is scaled by the share not covered by proportion_order, then by the
            // dose. For example, a price of 50 with proportion_order 20 gives minus "80.0", then
            // 50 × 80 / 100 = 40, and with dose 3 the result is 120.
            String minus = String.valueOf(100.0F - technologyTypeItem.proportion_order);
            // Only seed types 1, 11 and 4 multiply by the adapter's dose. All other types count as
            // a single dose.
            String dose = (technologyTypeItem.seed_type == 1 || technologyTypeItem.seed_type == 11 || technologyTypeItem.seed_type == 4) ? extraOutlayAdapter.getDose() : "1";
            String divide2 = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(herbsPrice, minus), "100", 3);
            herbsPrice = BigDecimalUtils.multiplyScaled(divide2, dose, 2);
            LogUtil.log(tag, "2=baseCouponAdapter=herbsTotal=" + herbsPrice);

            LogUtil.log(tag, "3=baseCouponAdapter=getReduce=" + reduce);

            if (!TextUtils.isEmpty(reduce)) {
                if (!TextUtils.isEmpty(herbsPrice)) {
                    String reduceJ = BigDecimalUtils.subtract2(herbsPrice, reduce);
                    LogUtil.log(tag, "2=baseCouponAdapter=reduceJ减去券=" + reduceJ);
                    //优惠力度大于总金额
                    if (!TextUtils.isEmpty(reduceJ) && reduceJ.contains("-")) {
                        LogUtil.log(tag, "2=baseCouponAdapter=变负数了=" + reduceJ);
                        reduce = herbsPrice;
                    }
                }
            } else {
                //没有优惠券
                reduce = "0";
            }
            LogUtil.log(tag, "1=baseCouponAdapter=reduce=" + reduce);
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
                    .navigation(getActivity(), 104);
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
                LogUtil.log(tag, "草稿箱json实例化出错了");
            }
        }

        if (bean == null) {
            bean = new DraftPrescriptionBean();
            LogUtil.log(tag, "草稿箱获取-新的=user_id=" + userId);
        } else {
            LogUtil.log(tag, "草稿箱获取-旧的user_id=" + userId);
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

        LogUtil.log(tag, "保存常用方");
        String editOtherBeanStr = editOtherBean != null && !TextUtils.isEmpty(editOtherBean.getPrescriptionName()) ? editOtherBean.getPrescriptionName() : "";
        showEditTextDialog(title, hint, info, editOtherBeanStr, 1, 20, new OnSaveDialogListener() {
            @Override
            public void onSave(String content) {
                // An empty name only shows a toast, and nothing is saved. The name is set on the
                // view model before saveCommonPrescription is called.
                if (!TextUtils.isEmpty(content)) {
                    viewModel.setPrescriptionName(content);
                    MedicationFragmentNew.callRefreshFreightState(MedicationFragmentNew.this);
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

        LogUtil.log(tag, "传图imagesBeanUrl=" + imagesBeanUrl);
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
}
