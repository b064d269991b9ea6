package com.cylefen.doctor.visits.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.HerbsConflictActivity;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.internal.LinkedTreeMap;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static int currentUserId;
    public static final int REQUEST_CODE_HISTORY = 102;
    public static final int REQUEST_CODE = 104;
    public EditRecordBean editRecord;
    public EditOtherBean editOtherBean;

    public int from;
    public int userId;
    public int visitId;

    public int sTypeFrom;

    public String type;
    public int cityId;

    public ArchiveBean archiveBean;

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;

    public OutlayAdapter outlayAdapter;

    public boolean editMode;
    public int jumpCount = 0;//设置跳转次数
    public boolean isEditable = false;
    public String imagesBeanUrl;
    public JSONArray jsonArray;
    public int cachedIndex = 0;
    public boolean awaitingFeeSetting = false;


    public void onSeedTypeSelected(int sortType) {
        herbsSortType = sortType;
        WarehouseListBean.TechnologyV4Bean technologyV4 = mViewModel.getTechnologyLiveData().getValue();
        int seedType = technologyV4.seed_type;
        if (seedType == 2) {
            WarehouseListBean.WarehouseBean warehouse = mViewModel.getWarehouseLiveData().getValue();
            // This local bean from the view model hides the editOtherBean field. The pack data
            // below is written to the view model's bean.
            EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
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


            EditOtherBean editOtherBeannew = mViewModel.getOtherLiveData().getValue();

            if (mBinding.tvDecoctOthers.isSelected()) {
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
            mBinding.etConsultationFee.setText(amount);
            // Zero and negative amounts both show the free label. For example "-3" still stores
            // and shows -3.
            if (theAmountNew <= 0) {
                mBinding.tvConsulta.setText("免费");
                mBinding.ivConsulta.setSelected(false);
            } else {
                mBinding.tvConsulta.setText(Utils.getApp().getString(R.string.str_rmb) + amount);
                mBinding.ivConsulta.setSelected(true);
            }

            mViewModel.setRecordAmount(amount + "");
            EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
            // The amount is recalculated only when a record bean exists. The view model amount
            // above is set either way.
            if (editRecordBean != null) {
                editRecordBean.setAmount(theAmountNew + "");

                LogUtil.logLongError(tag, "计算金额111===theAmount==17");

                mViewModel.calculateTheAmount();
            }
        } else {
            // Null or empty input resets everything to "0" and free, and it does not recalculate
            // the amount.
            mViewModel.setRecordAmount("0");
            mBinding.etConsultationFee.setText("0");
            mBinding.tvConsulta.setText("免费");
            mBinding.ivConsulta.setSelected(false);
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
        refreshFreightState();

        // This path saves at once with the confirm checkbox state. It returns without the dialog
        // or the activity and does not add to jumpCount.
        if (from == 8) {
             mViewModel.savePrescription(
                    mBinding.cbConfirm.isChecked(),
                    1
            );
            return;
        } else if (from == 17 || from == 18) {
            CommonDialog cDialog = CommonDialog.newInstance22( getString(R.string.str_warm_tips), "*患者仅可在当前设置药房购买处方\n*若发布后再修改处方，患者购买时处方信息将发生变化\n*请确认处方信息及病程管理费设置", "", true);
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
            EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
            EditRecordBean editRecordBeannew = mViewModel.getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyV4 = mViewModel.getTechnologyLiveData().getValue();
            WarehouseListBean.WarehouseBean warehouse = mViewModel.getWarehouseLiveData().getValue();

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

            boolean isDec = mBinding.tvDecoctOthers.isSelected();

            // 他煎时取默认煎法
            String decStr = "";
            // The decocting spec is filled only when others-decoct is selected and seed type is 4.
            // The first entry with is_default 1 wins, and otherwise it stays empty.
            if (mBinding.tvDecoctOthers.isSelected() && technologyV4.seed_type == 4) {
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
                for (int i = 0; i < mBinding.llPackaging.getChildCount(); i++) {
                    if (mBinding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                        paking = ((TextView) mBinding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }

                paking = paking + " " + ((TextView) mBinding.tvExcipient).getText().toString();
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

    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    public int herbsSortType = 0;
    public List<String> dayUseOptions = new ArrayList<>();
    public boolean isSubmitting2 = false;
    public boolean isFlagged = false;

    public int medicinalDisplayMode = 0;

}
