package com.cylefen.doctor.visits.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.dialog.PhoneVisitDialog;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.PromotionDetailedBean;
import com.nornenix.commonlibrary.bean.SignEventQuick;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public static final int REQUEST_CODE = 104;

    public int mFrom = 0;
    public int userId;
    public MedicaRecipeAdapter recipeAdapter;
    //处方药数据
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public OutlayAdapter outlayAdapter2;
    public boolean diagnosisSelecting = false;
    public boolean clearCartOnImport = true;
    public EditRecordBean editRecord;
    public int editMedicineToast = 0;
    public boolean isFeeConfirmed = false;
    public EditOtherBean editOtherBean;
    public boolean isEditable = false;
    public JSONArray jsonArray;
    public int cachedIndex = 0;
    public boolean isSubmitting = false;
    public PromotionDetailedBean promotionDetail;
    public boolean freightFlag = false;
    public int provinceId;
    public String provinceName = "";
    public String cityName = "";
    public int cityId;
    public boolean isReprescription;//是否再次开方
    public String herbNameText = "";
    public boolean isSubmitting2 = false;
    public int medicinalDisplayMode = 0;
    public int couponCount;
    public boolean canSaveDraft = false;
    public JSONObject extraJson;

    public final void showPhoneVisitDialog() {
        // Submission state is reset before the dialog opens. Each listener path below then decides
        // whether submit stays enabled.
        this.isSubmitting = false;
        binding.tvSubmit.setEnabled(true);
        PhoneVisitDialog phoneDialog = PhoneVisitDialog.newInstance12();
        phoneDialog.setOnClickPhoneListener(new PhoneVisitDialog.OnClickPhoneListener() {

            @Override
            public void onConfirm(String contactMobile) {
                phoneDialog.dismiss();

                // The dialog is already dismissed at this point. When this check is true, only a
                // toast is shown and no contact lookup is sent.
                if (MedicationFragmentNew.isFreightShown(MedicationFragmentNew.this)) {
                    MyToastUtil.showToast("请勿重复提交");
                    return;
                }
                // The in-progress flag is set and submit is disabled before the lookup starts, so
                // the button cannot start a second lookup while fetchContactUser is running.
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, true);
                ((FragmentMedicationBinding) MedicationFragmentNew.getBinding1(MedicationFragmentNew.this)).tvSubmit.setEnabled(false);
                MedicationFragmentNew.invokeDismiss2(MedicationFragmentNew.this);
                ((MedicationViewModel) MedicationFragmentNew.getViewModel1(MedicationFragmentNew.this)).fetchContactUser(contactMobile);
            }

            @Override
            public void onInvalidNumber() {
                // Both the invalid-number path and the cancel path clear the flag and re-enable
                // submit, so the user can try again.
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
                ((FragmentMedicationBinding) MedicationFragmentNew.getBinding19(MedicationFragmentNew.this)).tvSubmit.setEnabled(true);
                phoneDialog.dismiss();
            }

            @Override
            public void onCancel() {
                LogUtil.logLongError(MedicationFragmentNew.getLabel3(MedicationFragmentNew.this), "弹窗手机号取消了");
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
                ((FragmentMedicationBinding) MedicationFragmentNew.getBinding14(MedicationFragmentNew.this)).tvSubmit.setEnabled(true);
                phoneDialog.dismiss();
            }

        });
        phoneDialog.show(getChildManager(), "PhoneVisitDialog");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArchiveList(String content) {
        // Only the exact string "emptyUsageText" clears the usage text and the view model's usage.
        // Every other event string is ignored here, including "refreshArchiveList".
        if (!"refreshArchiveList".equals(content) && "emptyUsageText".equals(content)) {
            LogUtil.logLongError(tag, "清空用法用量event");
            ((MedicationViewModel) this.viewModel).clearUsage();
            ((FragmentMedicationBinding) this.binding).tvUseMedical.setText("");
        }
    }


    public final void showPrescriptionWxDialog() {
        CommonDialog dialog = CommonDialog.newInstance24(getString(R.string.str_prescription_wx_dialog_title), getString(R.string.str_prescription_wx_dialog_content));
        dialog.setButtonTexts(getString(R.string.str_prescription_wx_dialog_btn), "");
        dialog.setSpanRange(true, 5, 9);
        dialog.setContentGravity(Gravity.START);
        dialog.setHtmlEnabled(false);
        dialog.setContentColor(ContextCompat.getColor(getContext(), R.color.color_707070));
        dialog.setOnCancelClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
                MedicationFragmentNew.invokeDismiss(MedicationFragmentNew.this);
                SignEventQuick event = new SignEventQuick();
                event.from = 12;
                event.prescription_type = 11;

                EventBus.getDefault().post(event);
            }
        });
        // Any dismissal that reaches this listener clears the in-progress flag and re-enables
        // submit. The cancel button also dismisses the dialog before posting its event.
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(MedicationFragmentNew.peekTag39(MedicationFragmentNew.this), "弹窗微信分享取消了");
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
                ((FragmentMedicationBinding) MedicationFragmentNew.peekBinding49(MedicationFragmentNew.this)).tvSubmit.setEnabled(true);
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());

    }

    /**
     * All flags are set before requestPriceData. Anything that method reads therefore already sees
     * the re-prescription state: the cart is cleared on import, fees are unconfirmed, and drafts
     * may be saved.
     */
    public final void restartPrescription() {
        this.diagnosisSelecting = true;
        isReprescription = true;
        if (editMedicineToast == 1) {
            showEditHerbsTips();
        }
        this.cachedIndex = 1;
        LogUtil.logLongError(tag, "getReRrescription=再次开方");
        clearCartOnImport = true;
        isFeeConfirmed = false;
        this.canSaveDraft = true;
        LogUtil.logLongError(tag, "getPrescriptionConfig=6");

        requestPriceData();
    }

    /**
     * A positive couponCount overrides the doctor profile. It becomes the province id,
     * herbNameText becomes the province name, and the city is reset to 0 and "". getDoctor() is
     * dereferenced only when couponCount <= 0, so it must be non-null in that case.
     */
    public final void initDoctorRegion() {
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        if (couponCount > 0) {
            this.provinceId = couponCount;
            this.provinceName = herbNameText;
            this.cityId = 0;
            this.cityName = "";
        } else {
            this.provinceId = doctor.doctor_province_id;
            this.provinceName = doctor.doctor_province_name;
            this.cityId = doctor.doctor_city_id;
            this.cityName = doctor.doctor_city_name;
        }
        LogUtil.logLongError(tag, "doctor_province_id=" + provinceId);
        LogUtil.logLongError(tag, "doctor_province_name=" + provinceName);
        LogUtil.logLongError(tag, "doctor_city_id=" + cityId);
        LogUtil.logLongError(tag, "doctor_city_name=" + cityName);
        //记录一下送货地址
        SPUtils.getInstance().put("doctor_province_id", provinceId);
        SPUtils.getInstance().put("doctor_province_name", provinceName);
        SPUtils.getInstance().put("doctor_city_id", cityId);
        SPUtils.getInstance().put("doctor_city_name", cityName);

        ((FragmentMedicationBinding) this.binding).tvHerbsCity.setText("配送地区：" + this.provinceName);

    }

    /**
     * Builds the powder-packing picker from the warehouse config. It restores or defaults the
     * package choice on the shared EditOtherBean. When there is no config, it hides the row and
     * clears the choice.
     */
    public final void refreshPackageSelector(WarehouseListBean.WarehouseBean item) {

        LogUtil.logLongError(tag, "初始化粉剂包装");
        boolean hasUsage;
        List<WarehouseListBean.PowderUsageConfigBean> powderConfig = item.powder_packing_config;
        final List<String> names = new ArrayList<>();
        final List<List<String>> childNames = new ArrayList<>();
        if (powderConfig != null && powderConfig.size() > 0) {
            boolean hasTwoChild = false;
            for (WarehouseListBean.PowderUsageConfigBean bean : powderConfig) {
                names.add(bean.name);
                List<String> childChildNames = new ArrayList<>();
                if (bean.children != null && bean.children.size() > 0) {
                    for (WarehouseListBean.PowderUsageConfigBean child : bean.children) {
                        childChildNames.add(child.name);
                        hasTwoChild = true;
                    }
                }
                // One child list is added per parent, even when it is empty. This keeps childNames
                // index-aligned with names, which the picker callback relies on when it calls
                // get(options1).
                childNames.add(childChildNames);
            }

            LogUtil.logLongError(tag, "twoList=包装hasTwoChild=" + hasTwoChild);
            //回填数据
            EditOtherBean bean = ((MedicationViewModel) this.viewModel).getOtherLiveData().getValue();

            // The saved package is matched against the config by value. If the parent has
            // children, the saved first child must also match one of them by value. The saved bean
            // is then replaced by a fresh copy holding just that one child.
            hasUsage = false;
            if (null != bean && null != bean.packageBean) {
                for (WarehouseListBean.PowderUsageConfigBean b : powderConfig) {

                    LogUtil.logLongError(tag, "twoList=包装带过来value=" + bean.packageBean.value);
                    LogUtil.logLongError(tag, "twoList=包装带过来name=" + bean.packageBean.name);

                    LogUtil.logLongError(tag, "twoList=包装药房value=" + b.value);
                    LogUtil.logLongError(tag, "twoList=包装药房name=" + b.name);
                    if (bean.packageBean.value == b.value) {

                        if (null != b.children && b.children.size() > 0) {
                            boolean gotOne = false;
                            for (WarehouseListBean.PowderUsageConfigBean bean1 : b.children) {
                                //回显bean处理
                                if (null != bean.packageBean.children && bean.packageBean.children.size() > 0) {
                                    WarehouseListBean.PowderUsageConfigBean powderUsageConfigBean = bean.packageBean.children.get(0);
                                    if (b.value == bean.packageBean.value && powderUsageConfigBean.value == bean1.value) {

                                        ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                        children.add(bean1);
                                        WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                                        packageBean.name = b.name;
                                        packageBean.value = b.value;
                                        packageBean.id = b.id;
                                        packageBean.parent_id = b.parent_id;
                                        packageBean.children = children;
                                        bean.packageBean = packageBean;
                                        gotOne = true;
                                        break;
                                    }
                                }
                            }
                            // If a parent with children matches but none of its children do,
                            // hasUsage stays false and the search moves on to later config
                            // entries.
                            if (gotOne) {
                                hasUsage = true;
                                break;
                            }
                        } else {
                            // A childless match stores the config object itself, not a copy. The
                            // loop does not break, so a later entry with the same value replaces
                            // it.
                            bean.packageBean = b;
                            hasUsage = true;
                        }
                    }
                }
            }

            LogUtil.logLongError(tag, "twoList=包装hasUsage=" + hasUsage);

            if (null != bean && null != bean.packageBean && hasUsage) {
                String name = bean.packageBean.name;
                List<WarehouseListBean.PowderUsageConfigBean> children = bean.packageBean.children;
                // The label takes the form "name(child)". For example, parent "A" with child "x"
                // shows "A(x)".
                if (children != null && children != null && children.size() > 0) {
                    name += "(" + bean.packageBean.children.get(0).name + ")";
                }
                ((FragmentMedicationBinding) this.binding).tvPackage.setText(name);
                LogUtil.logLongError(tag, "粉剂包装key1=填数据3:" + name);
            } else if (null != bean) {
                if (powderConfig.size() > 0) {
                    WarehouseListBean.PowderUsageConfigBean bean1 = powderConfig.get(0);
                    String name = bean1.name;
                    //新增回填数据
                    WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                    packageBean.name = bean1.name;
                    packageBean.value = bean1.value;
                    packageBean.id = bean1.id;
                    packageBean.parent_id = bean1.parent_id;

                    ((FragmentMedicationBinding) this.binding).tvPackage.setText(name);
                    LogUtil.logLongError(tag, "粉剂包装key1=填数据1:" + name);
                    if (bean1.children != null && bean1.children.size() > 0) {
                        WarehouseListBean.PowderUsageConfigBean child = bean1.children.get(0);
                        name += "(" + child.name + ")";
                        ((FragmentMedicationBinding) this.binding).tvPackage.setText(name);
                        LogUtil.logLongError(tag, "粉剂包装key1=填数据2:" + name);


                        ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                        children.add(child);

                        packageBean.children = children;
                        LogUtil.logLongError(tag, "粉剂包装=回填=" + child.name + GsonUtils.toJson(packageBean));
                    }

                    bean.packageBean = packageBean;
                }
            }

            OptionsPickerView pulvisOptions = new OptionsPickerBuilder(this.activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    LogUtil.logLongError(MedicationFragmentNew.getLabel1(MedicationFragmentNew.this), "options1=" + options1);
                    LogUtil.logLongError(MedicationFragmentNew.getLabel2(MedicationFragmentNew.this), "options2=" + options2);

                    final String ones = names.get(options1);
                    String twos = "";
                    // options2 is read only when the chosen parent has children. In a one-level
                    // picker the second index is ignored and no child is added to the label.
                    if (childNames.size() > 0 && childNames.get(options1) != null && childNames.get(options1).size() > 0) {
                        twos = childNames.get(options1).get(options2);
                    }

                    LogUtil.logLongError(MedicationFragmentNew.getLabel4(MedicationFragmentNew.this), "ones=" + ones);
                    LogUtil.logLongError(MedicationFragmentNew.getLabel5(MedicationFragmentNew.this), "twos=" + twos);

                    String str = ones;
                    if (!TextUtils.isEmpty(twos)) {
                        str += "(" + twos + ")";
                    }
                    LogUtil.logLongError(MedicationFragmentNew.getLabel6(MedicationFragmentNew.this), "str=" + str);
                    String finalTwos = twos;
                    String finalStr = str;

                    //回填数据
                    EditOtherBean bean = ((MedicationViewModel) MedicationFragmentNew.getPickerViewModel(MedicationFragmentNew.this)).getOtherLiveData().getValue();
                    if (null != bean && null != powderConfig && powderConfig.size() > 0) {
                        for (WarehouseListBean.PowderUsageConfigBean b : powderConfig) {
                            WarehouseListBean.PowderUsageConfigBean packageBean = new WarehouseListBean.PowderUsageConfigBean();
                            packageBean.name = b.name;
                            packageBean.value = b.value;
                            packageBean.id = b.id;
                            packageBean.parent_id = b.parent_id;
                            // The picker result is matched back to the config by name, not by
                            // value. If names repeat, the first entry with a matching child wins.
                            if (b.name.equals(ones)) {

                                //判断子菜单不为空
                                WarehouseListBean.PowderUsageConfigBean selectedChild = null;
                                if (null != b.children && b.children.size() > 0) {
                                    for (WarehouseListBean.PowderUsageConfigBean bean1 : b.children) {
                                        if (bean1.name.equals(finalTwos)) {
                                            selectedChild = bean1;
                                            break;
                                        }
                                    }
                                }
                                // Once a child is found, the loop stops. Without a child match,
                                // the parent-only copy is stored and the loop continues, so a
                                // later parent with the same name can overwrite it.
                                if (selectedChild != null) {
                                    ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                                    children.add(selectedChild);

                                    packageBean.children = children;
                                    LogUtil.logLongError(MedicationFragmentNew.getLabel7(MedicationFragmentNew.this), "粉剂包装=回填=" + selectedChild.name + GsonUtils.toJson(packageBean));
                                    bean.packageBean = packageBean;
                                    break;
                                }
                                // no matching child: keep the parent option only
                                bean.packageBean = packageBean;
                            }
                        }
                    }

                    LogUtil.logLongError(MedicationFragmentNew.getLabel8(MedicationFragmentNew.this), "粉剂包装key1=填数据4:" + finalStr);
                    ((FragmentMedicationBinding) MedicationFragmentNew.getPickerBinding(MedicationFragmentNew.this)).tvPackage.setText(finalStr);
                    LogUtil.logLongError(MedicationFragmentNew.getLabel9(MedicationFragmentNew.this), "saveToDataBase=9");
                    // The label and packageBean are updated before the draft is saved, so the save
                    // sees the new choice.
                    MedicationFragmentNew.this.saveDraftIfNeeded();
                }
            }).setLineSpacingMultiplier(2.2f).setDecorView(((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content))).build();

            // The picker uses two levels only when at least one parent has children. Otherwise it
            // shows the names alone.
            if (hasTwoChild) {
                pulvisOptions.setPicker(names, childNames);
            } else {
                pulvisOptions.setPicker(names);
            }
            ((FragmentMedicationBinding) this.binding).rlPackage.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    LogUtil.logLongError(MedicationFragmentNew.getLabel10(MedicationFragmentNew.this), "show-pulvisOptions");
                    pulvisOptions.x();
                }
            });

            ((FragmentMedicationBinding) this.binding).rlPackage.setVisibility(View.VISIBLE);

        } else {

            ((FragmentMedicationBinding) this.binding).rlPackage.setVisibility(View.GONE);

            ((FragmentMedicationBinding) this.binding).tvPackage.setText("");
            LogUtil.logLongError(tag, "粉剂包装key1=填数据5:");
            LogUtil.logLongError(tag, "无包装");
            EditOtherBean bean = ((MedicationViewModel) this.viewModel).getOtherLiveData().getValue();
            if (null != bean) {
                bean.packageBean = null;
            }
        }

    }

}
