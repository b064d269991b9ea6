package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.SaveRecipeBean;
import com.dorvino.doctor.visits.bean.WxPrescriptionResultsBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.FlutterMedicalBean;
import com.nornenix.commonlibrary.bean.FlutterRemarksBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import com.nornenix.commonlibrary.event.DecoctEvent;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.nornenix.commonlibrary.event.OldPatientEvent;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Prescription fragment that reacts to EventBus events on the main thread. Each handler updates
 * fields, the view model's live data or the binding, so any code reading those fields sees the
 * last event handled.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;

    public static int currentUserId;
    public int userId;
    public int from;
    public String type;
    public EditOtherBean editOtherBean;
    public String imagesBeanUrl;
    public int visitId;
    public EditRecordBean editRecord;

    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public OutlayAdapter extraOutlayAdapter;

    public int provinceId;
    public String provinceName = "";

    public int cityId;
    public String cityName = "";

    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public String resultFee;
    public JSONArray jsonArray;
    public boolean hasPacking = false;
    public String packagingText = "";
    public String drugName = "";
    public String pillTypeName = "";
    public boolean isEditable = false;
    public String dPillName = "";
    public boolean hasDPill = false;
    public boolean isSubmitting = false;
    public int selectedIndex = 0;
    public String couponAmount = "0";
    public String discountAmount = "0";
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public boolean hasPackExci = false;

    public boolean couponUsable = true;
    public ArchiveBean archiveBean;
    public boolean editMode;
    public boolean canEditHerbs = true;
    public int openMode = 0;
    public boolean clearCartOnImport = true;
    public boolean isCheckCart = true;

    public Handler handler = new Handler();


    /**
     * The owner argument is stored in type, and imagesBeanId is stored in imagesBeanUrl.
     */
    public MedicationFragmentNew(int userId, int from, int visitId, String owner, EditOtherBean editOtherBean, String imagesBeanId, EditRecordBean editRecord, ArchiveBean archiveBean, boolean editMode, int openMode) {
        this.userId = userId;
        this.from = from;
        this.visitId = visitId;
        this.type = owner;
        this.editOtherBean = editOtherBean;
        this.imagesBeanUrl = imagesBeanId;
        this.editRecord = editRecord;
        this.archiveBean = archiveBean;
        this.editMode = editMode;
        this.openMode = openMode;

        // Static, so it always holds the user id of the most recently constructed instance, not
        // necessarily this one.
        currentUserId = userId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onEvent(HerbsEditStrEvent event) {
        // An herbs import always clears the submitting flag, even when the payload fails to parse.
        isSubmitting = false;
        // If the herbs JSON gives null, recipeList keeps its previous contents rather than being
        // emptied.
        ArrayList<EditRecordBean.RecipeBean> beanList = GsonUtils.fromJson(event.getHerbName(), new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        if (beanList != null) {
            LogUtil.logLongError(tag, "3导入药材size=" + beanList.size());
            recipeList = beanList;
        } else {
            LogUtil.logLongError(tag, "3导入药材size=没有");
        }
        LogUtil.logLongError(tag, "3编辑药材页面保存回来的接收回填数据1");
        LogUtil.logLongError(tag, "3导入药材==" + event.note);
        LogUtil.logLongError(tag, "3导入药材==" + event.note);
        LogUtil.logLongError(tag, "3导入药材==是否清空购物车重新添加" + event.editable);
        LogUtil.logLongError(tag, "3导入药材==是否检查购物车" + event.enabled);
        // isCheckCart comes from event.enabled, and clearCartOnImport comes from event.editable.
        isCheckCart = event.enabled;
        //导入药材前是否清空购物车
        clearCartOnImport = event.editable;
        canEditHerbs = true;
        if (clearCartOnImport) {
            resultFee = null;
            jsonArray = null;
            // Only the row at index 1 has its fee cleared, and only when the adapter has at least
            // two rows. The same rule applies to all three adapters.
            if (outlayAdapter != null && outlayAdapter.getData().size() >= 2) {
                OutlayBean.FeeBean item = outlayAdapter.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    outlayAdapter.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n1");
                }
            }
            if (outlayAdapter2 != null && outlayAdapter2.getData().size() >= 2) {
                OutlayBean.FeeBean item = outlayAdapter2.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    outlayAdapter2.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n2");
                }
            }

            if (extraOutlayAdapter != null && extraOutlayAdapter.getData().size() >= 2) {
                OutlayBean.FeeBean item = extraOutlayAdapter.getItem(1);
                if (item != null) {
                    item.setResultFee(null);
                    extraOutlayAdapter.notifyDataSetChanged();
                    LogUtil.logLongError(tag, "3导入药材==setResultFee=n3");
                }
            }
        }

        // The note is parsed as an EditRecordBean JSON. hasPacking, hasPackExci, isEditable and
        // hasDPill are only ever set to true here, so a later import without those extras leaves
        // the earlier values in place.
        if (!TextUtils.isEmpty(event.note)) {
            EditRecordBean editRecordBean = GsonUtils.fromJson(event.note, EditRecordBean.class);
            LogUtil.logLongError(tag, "3导入药材Quantity1==" + editRecordBean.getQuantity());
            if (editRecordBean.getExtra() != null) {
                LogUtil.logLongError(tag, "3导入药材getExtra=getPacking=" + editRecordBean.getExtra().getPacking());
                LogUtil.logLongError(tag, "3导入药材getExtra=getExcipients=" + editRecordBean.getExtra().getExcipients());
                // Packing and excipients are copied together, but only when packing text is
                // non-empty.
                if (!TextUtils.isEmpty(editRecordBean.getExtra().getPacking())) {
                    hasPacking = true;
                    packagingText = editRecordBean.getExtra().getPacking();
                    drugName = editRecordBean.getExtra().getExcipients();
                }

                if (editRecordBean.getExtra().packExciBean != null && !TextUtils.isEmpty(editRecordBean.getExtra().packExciBean.name)) {
                    powderUsageConfig = editRecordBean.getExtra().packExciBean;
                    hasPackExci = true;
                }
                if (editRecordBean.getExtra().sPillType != null) {
                    pillTypeName = editRecordBean.getExtra().sPillType.name;
                    isEditable = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
                if (editRecordBean.getExtra().dPillType != null) {
                    dPillName = editRecordBean.getExtra().dPillType.name;
                    hasDPill = true;
                    LogUtil.logLongError(tag, "有复填的药材类型");
                } else {
                    LogUtil.logLongError(tag, "没有复填的药材类型");
                }
            } else {
                LogUtil.logLongError(tag, "3导入药材getExtra==null");
            }

        } else {
            LogUtil.logLongError(tag, "3导入药材editRecordBean==null");
        }
        // With no herbs, coupons are turned off. The coupon handler is called directly with zeroed
        // amounts instead of waiting for a posted event.
        if (recipeList==null||recipeList.size()==0){
            LogUtil.logLongError(tag, "3clean===没有药材8");
            couponUsable=false;
            LogUtil.logLongError(tag, "CouponUpdateEvent=2");
            onEvent(new CouponUpdateEvent(-1, -1, "0", "0"));
        }
        // Runs last, so the import sees the cart, fee and extra state set above.
        applyHerbsImport(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponUpdateEvent event) {
        // The latest coupon event is stored before the role check, so skipped roles still keep it.
        couponEvent = event;
        int role = DoctorInfoManager.getInstance().getDoctor().getRole();
        int type = DoctorInfoManager.getInstance().getDoctor().getPharmacy_type();
        // Role 3 or pharmacy type 2 skip the coupon refresh entirely.
        if (role == 3||type==2) {

        } else {

            refreshCouponState();
            // Debounce: any pending check is removed first. Coupon events arriving within 300 ms
            // therefore trigger only one delayed check.
            if (couponCheckRunnable != null) {
                LogUtil.logLongError(tag, "12345移除上次发出的延迟线程");
                handler.removeCallbacks(couponCheckRunnable);
            }
            handler.postDelayed(couponCheckRunnable, 300);

        }
    }

    public CouponUpdateEvent couponEvent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArchiveBean event) {
        LogUtil.logLongError(tag, "选择了就诊人");
        if (event != null) {
            LogUtil.logLongError(tag, "患者N=" + event.getName());
            LogUtil.logLongError(tag, "患者ID=" + event.getId());
            LogUtil.logLongError(tag, "患者user_id=" + userId);
            // A user_id of 0 is replaced with this fragment's userId before the patient is
            // published.
            if (0 == event.getUser_id()) {
                event.setUser_id(userId);
            }
            LogUtil.logLongError(tag, "患者新user_id=" + event.getUser_id());
            LogUtil.logLongError(tag, "设置就诊人1" + event.getName());
            // Zero or negative age and month difference are both normalised to -1.
            if (event.getAge() <= 0) {
                event.setAge(-1);
            }

            if (event.getDiff_month() <= 0) {
                event.setDiff_month(-1);
            }

            viewModel.getArchiveLiveData().setValue(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveRecipeBean event) {
        LogUtil.logLongError(tag, "onEvent-SaveRecipeBean");
        if (event != null) {
            viewModel.fetchShareUrl(event.recipe.getId(), "wechat");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPrescriptionResultsBean event) {
        LogUtil.logLongError(tag, "onEvent-WxPrescriptionResultsBean");
        if (event != null) {
            LogUtil.logLongError(tag, "onEvent-event.url=" + event.url);
            openWxPrescription(event.url, event.lock_pid);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OldPatientEvent event) {
        LogUtil.logLongError(tag, "onEvent-WxPrescriptionResultsBean");
        if (event != null) {
            // Both stored draft entries are removed before the message is sent.
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean0");
            SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean-1");

            LogUtil.logLongError(tag, "发送融云user_id=" + userId);
            LogUtil.logLongError(tag, "发送融云event.vid=" + event.patientId);
            // Both live data values are dereferenced without a null check, so they must already be
            // set when this event arrives.
            EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
            EditRecordBean recordValue = viewModel.getRecordLiveData().getValue();
            String title = otherValue.getPatientName();
            String description = recordValue.getDiagnosis();
            sendPrescriptionMessage(userId, title, description, event.patientId, event.patientName);

        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlutterRemarksBean event) {
        LogUtil.logLongError(tag, "新的药房备注=remarks=" + event.remarks);
        // The label is updated before the bean. The draft save runs last so that it picks up the
        // new remarks.
        binding.tvPharmacyRemarks.setText(event.remarks);
        EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
        if (otherValue != null) {
            otherValue.setPharmacyRemarks(event.remarks);
        }

        LogUtil.logLongError(tag, "saveToDataBase=13");
        saveDraftIfNeeded();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlutterMedicalBean event) {

        LogUtil.logLongError(tag, "新的医嘱提醒event=usage=" + event.usage);
        LogUtil.logLongError(tag, "新的医嘱提醒event=advice=" + event.advice);
        LogUtil.logLongError(tag, "新的医嘱提醒event=moreInfo=" + event.moreInfo);
        EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
        if (otherValue != null) {
            LogUtil.logLongError(tag, "新的医嘱提醒设置成功");
            EditRecordBean editRecordBeann = viewModel.getRecordLiveData().getValue();
            WarehouseListBean.TechnologyV4Bean technologyBean = viewModel.getTechnologyLiveData().getValue();
            // Without a technology value, none of the fields below are updated. Only the final
            // text refresh and the freight refresh still run.
            if (technologyBean != null) {
                int seed_type = technologyBean.seed_type;
                LogUtil.logLongError(tag, "新的医嘱提醒Seed_type===" + seed_type);
                if (!TextUtils.isEmpty(event.usage)) {
                    otherValue.setUseTime(event.usage);
                }
                otherValue.setTaboo(event.advice);
                otherValue.setMoreInfo(event.moreInfo);
                if (editRecordBeann != null) {
                    // The advice is built from two parts joined by two spaces. For example, advice
                    // "A" with moreInfo "B" gives "A  B". Empty advice with moreInfo "B" gives "
                    // B".
                    String s;
                    if (!TextUtils.isEmpty(event.advice)) {
                        s = event.advice;
                    } else {
                        s = "";
                    }
                    if (!TextUtils.isEmpty(event.moreInfo)) {
                        s = s + "  " + event.moreInfo;
                    }
                    editRecordBeann.setAdvice(s);
                    LogUtil.logLongError(tag, "6setAdvice=" + event.advice);
                }


                // For seed_type 12, the usage is written with the prefix to both the live record
                // and the editRecord field.
                if (seed_type == 12) {
                    if (editRecordBeann != null) {
                        editRecordBeann.setUsage("服药时间:" + event.usage);
                    } else {
                        LogUtil.logLongError(tag, "新的医嘱提醒setUsage=1=editRecordBeann==null");
                    }
                    if (editRecord != null) {
                        editRecord.setUsage("服药时间:" + event.usage);
                    } else {
                        LogUtil.logLongError(tag, "新的医嘱提醒setUsage=2=editRecordBean!=null");
                    }
                    LogUtil.logLongError(tag, "新的医嘱提醒setUsage===" + event.usage);
                }


                // The text is only written while the activity is still running. Usage leads when
                // present; otherwise advice and moreInfo alone are shown.
                if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
                    if (binding.tvUseMedical != null) {
                        String s;
                        if (TextUtils.isEmpty(event.usage)) {
                            s = event.advice + "  " + event.moreInfo;
                            binding.tvUseMedical.setText(s);
                            otherValue.setMedical(s);
                        } else {
                            s = event.usage + "  " + event.advice + "  " + event.moreInfo;
                            binding.tvUseMedical.setText(s);
                            otherValue.setMedical(s);
                        }
                    }
                }
            }

        } else {
            LogUtil.logLongError(tag, "新的医嘱没有设置");
        }

        // Runs whether or not the other bean was present, after any text set above.
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (binding.tvUseMedical != null) {
                applyMedicalText(binding.tvUseMedical);
            }
        }

        // Freight state is refreshed on every medical event, including ones that changed nothing.
        refreshFreightState();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DecoctEvent event) {
        // Stored preferences win, and the current fields are the defaults, so missing keys keep
        // the previous region.
        provinceId = SPUtils.getInstance().getInt("doctor_province_id", provinceId);
        provinceName = SPUtils.getInstance().getString("doctor_province_name", provinceName);
        cityId = SPUtils.getInstance().getInt("doctor_city_id", cityId);
        cityName = SPUtils.getInstance().getString("doctor_city_name", cityName);
        if (binding != null) {
            // Only the province name is shown and only the province id is copied to the bean. City
            // values are kept in fields only.
            binding.tvHerbsCity.setText("配送地区：" + provinceName);
            EditOtherBean otherValue = viewModel.getOtherLiveData().getValue();
            if (otherValue != null) {
                otherValue.setPrescription_decocting_province_id(provinceId);
            }
        }

        // Runs even when binding is null.
        selectDecoctOneself2();
    }

}
