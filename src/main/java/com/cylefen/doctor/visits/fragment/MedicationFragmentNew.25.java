package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.CreateArchiveBeanEvent;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.SignEventUser;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.event.CourseManagementEvent;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des 用药
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel>
{

    public int from;

    public int userId;
    public int visitId;
    /**
     * Static field shared by all instances. It is kept equal to userId when a sign event or the
     * archive event arrives.
     */
    public static int currentUserId;

    /**
     * Starts at 1 and is set to 10 only by the new-patient event.
     */
    public int prescriptionType = 1;
    public String visitType = "old";
    public boolean isEditable = false;
    public boolean awaitingFeeSetting = false;

    /**
     * Not used in this file.
     */
    public boolean isSubmitting2 = false;

    /**
     * Shown as the lower bound in the fluctuation dialog hint. discountAmount is shown as the
     * upper bound.
     */
    public String couponAmount = "0";
    public String discountAmount = "0";
    public String resultFee;
    public JSONArray jsonArray;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;


    public int mFrom;
    public int sTypeFrom;

    public int cityId;

    public OutlayAdapter outlayAdapter2;
    public List<String> dayUseOptions = new ArrayList<>();

    /** 选择excipient 辅料 */
    public final void showExcipientDialog(int index)
    {
        WarehouseListBean.TechnologyV4Bean technologyV4Bean = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (technologyV4Bean == null)
        {
            return;
        }
        WarehouseListBean.PowderUsageConfigBean theChooseItem = null;
        final ArrayList<String> strings = new ArrayList<>();
        // Options are built only for seed_type 13. For any other type the list stays empty and the
        // chosen item stays null, yet the dialog is still shown.
        if (technologyV4Bean.seed_type == 13) {
            if (warehouseBean == null) {
                return;
            }
            if (warehouseBean.ypg_packing_config != null && warehouseBean.ypg_packing_config.size() != 0) {
                // index must lie within ypg_packing_config, or get() throws
                // IndexOutOfBoundsException.
                theChooseItem = warehouseBean.ypg_packing_config.get(index);

                if (theChooseItem == null) {
                    return;
                }
                ArrayList<WarehouseListBean.PowderUsageConfigBean> children = theChooseItem.children;
                if (children == null || children.size() == 0)
                {
                    return;
                }
                for (WarehouseListBean.PowderUsageConfigBean child : theChooseItem.children) {
                    strings.add(child.name);
                }
            }else {
                return;
            }
        }
        CommonBottomDialog dialog = CommonBottomDialog.fromStrings(strings, Utils.getApp().getString(R.string.str_choose_accessories));
        // Effectively final copies so the lambda can capture them.
        WarehouseListBean.PowderUsageConfigBean finalChooseItem = theChooseItem;
        WarehouseListBean.TechnologyV4Bean finalChosenService1 = technologyV4Bean;
        dialog.setListener((adapter, view, position) ->
        {
            onExcipientSelected(dialog,finalChosenService1,strings, finalChooseItem, adapter, view,position);
        });
        dialog.show(getChildManager(), "excipientDialog");
    }



    /**
     * Only patientAge is changed here. The rest of the stored draft is loaded and written back
     * unchanged under "DraftPrescriptionBean" + userId in the "DraftPrescription" prefs. The key
     * follows userId, so saving after userId changes writes to a different draft.
     */
    public void saveDraftPatientAge() {
        if (!canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();

        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        if(value!=null){
            beanDraft.patientAge = (value.getPatientAge());
        }

        String g_json = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag,"患者=草稿箱保存beanDraft=p3" + g_json);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, g_json);
    }


    /** 选择浮动比例 */
    public final void showFluctuationDialog() {
        String stringValue = binding.tvFluctuation.getText().toString();
        String str_floating_ratio = Utils.getApp().getString(R.string.str_floating_ratio_1);
        String str_floating_ratio2 = Utils.getApp().getString(R.string.str_floating_ratio_2);
        String str_confirm = Utils.getApp().getString(R.string.str_confirm);
        final EditTextDialog editDialog = EditTextDialog.newInstanceFull(
                str_floating_ratio,
                str_floating_ratio2,
                "*可调整范围：" + couponAmount + "%～" + discountAmount + "%",
                getResources().getColor(R.color.read_dot_bg),
                stringValue,
                2,
                3,
                false,
                true,
                str_confirm, true);
        editDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String text)
            {
                EditRecordBean value = viewModel.getRecordLiveData().getValue();
                if (TextUtils.isEmpty(text))
                {
                    // Empty input only resets the record's fluctuation to "0". The text views keep
                    // their old text, the amount is not recalculated and the dialog stays open.
                    if(value!=null)
                        value.setFluctuation("0");
                }else {
                    // Non-numeric input and numbers beyond int range (for example "99999999999")
                    // throw NumberFormatException. It is swallowed here, so the dialog stays open
                    // and nothing changes.
                    try {
                        int i = Integer.parseInt(text);
                        // Nothing happens while either bound is empty. The dialog stays open with
                        // no toast.
                        if(!TextUtils.isEmpty(peekMinValue(MedicationFragmentNew.this)) && !TextUtils.isEmpty(peekMaxValue(MedicationFragmentNew.this))){
                        // Accepts only a positive whole number within the inclusive bounds. For
                        // example, with min "5" and max "20", "12" is applied, while "3" and "0"
                        // show the range toast.
                        if (i > 0 && i >= Integer.parseInt(peekMinValue(MedicationFragmentNew.this)) && i <= Integer.parseInt(peekMaxValue(MedicationFragmentNew.this)))
                        {


                            binding.tvFluctuation.setText(text);

                            binding.tvFluctuationNew.setText(text);
                            if(value!=null)
                                value.setFluctuation(text);
                            editDialog.dismiss();
                            // 计算金额调用
                            viewModel.calculateTheAmount();

                        }else {
                            MyToastUtil.showToast(Utils.getApp().getString(R.string.str_price_fluctuation_tips,peekMinValue(MedicationFragmentNew.this), peekMaxValue(MedicationFragmentNew.this)));
                        }
                        }

                    }catch (Exception e)
                    {
                        // 非数字输入时不做处理
                    }
                }
                LogUtil.logLongError(tag,"计算金额111===theAmount==14");
            }
        });
        editDialog.show(getChildManager(), getClass().getSimpleName());
        // 限制只输入数字
        editDialog.setDigitsKeyListener("1234567890");
    }

    public void saveDraftPatientSex() {
        if (!this.canSaveDraft()) {
            return;
        }
        DraftPrescriptionBean beanDraft = loadDraftPrescription();
        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        if (value != null) beanDraft.patientSex = (value.getPatientSex());
        String g_json = GsonUtils.getGson().toJson(beanDraft);
        LogUtil.logLongError(tag, "患者=草稿箱保存beanDraft=p2" + g_json);
        SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + this.userId, g_json);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseManagementEvent courseManagementEvent) {
        if (courseManagementEvent != null) {
            // Flag and fee are set before refreshFeeAndCoupon runs, so the refresh sees this
            // event's content.
            this.awaitingFeeSetting = true;
            this.resultFee = courseManagementEvent.getContent();
            this.refreshFeeAndCoupon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ContactBean.UserBean patient) {
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
        if (patient == null) return;

        // from codes: 9 for a new patient, 10 for an existing confirmed patient, 11 for an
        // existing unconfirmed one. Only a new patient switches prescriptionType to 10, and that
        // value stays in the field for later submits.
        if (patient.getIs_new() == 1) {
            // 新病人
            from = 9;
            prescriptionType = 10;
            editOtherBean.setPrescription_type(prescriptionType);
        } else {
            if (patient.getIs_patient() == 1)
            {
                // 老（确诊）的病人
                from = 10;
            } else {
                // 老（未确诊）的病人
                from = 11;
            }
        }
        editOtherBean.setPatientMobile(patient.getMobile());
        editOtherBean.setFrom(from);
        // The signature id is reset to 0 on every patient submit.
        editOtherBean.setAutograph_id(0);
        editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
        // Takes the first selected tv_lab label. If none is selected, packing keeps its previous
        // value.
        for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
            View view = binding.llPackaging.getChildAt(i);
            TextView textView = view.findViewById(R.id.tv_lab);
            if (textView.isSelected()) {
                editOtherBean.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                break;
            }
        }
        if (binding.tvDecoctOthers.isSelected()) {
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
        } else {
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
        }
        LogUtil.logLongError("setDecocting=", "setDecocting5=");
// 中药丸类型选择框
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

        if (warehouseBean != null) {
            if (warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {

                String wanPackatext = "";
                for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                    View view = binding.llWanPackaging.getChildAt(i);
                    TextView textView = view.findViewById(R.id.tv_lab);
                    if (textView.isSelected()) {
                        wanPackatext = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        LogUtil.logLongError("浓缩丸类型复填=2=", "name=" + wanPackatext);
                        break;
                    }
                }

                // The selected label is matched by name against the config. If no entry matches,
                // the pill type keeps its previous value. The same rule applies to the pill spec
                // below.
                for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                    if (decoctingSpecConfigBean.name.equals(wanPackatext)) {
                        LogUtil.logLongError("setwanPackatext=", "wanPackatext5=" + wanPackatext);
                        editOtherBean.setPillType(decoctingSpecConfigBean);
                        break;
                    }
                }
            }
        }

        if (warehouseBean != null) {
            if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {

                String wanDan = "";
                for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                    View view = binding.llWanDan.getChildAt(i);
                    TextView textView = view.findViewById(R.id.tv_lab);
                    if (textView.isSelected()) {
                        wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                        break;
                    }
                }
                for (WarehouseListBean.DecoctingSpecConfigBean d_pill_spec : warehouseBean.d_pill_spec_config) {
                    if (d_pill_spec.name.equals(wanDan)) {
                        LogUtil.logLongError("setwanPackatext=", "wanDan5=" + wanDan);
                        editOtherBean.setWanDan(d_pill_spec);
                        break;
                    }
                }

            }
        }

        // Submit runs only after every field above is copied from the current screen state.
        viewModel.requestSubmit(activity, false);
        // Removes the drafts kept under user ids 0 and -1, which use the same
        // "DraftPrescriptionBean" + userId key as the draft savers. The CreateArchiveBeanEvent
        // handler sets userId to 0, so drafts saved after it land under the first key.
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean0");
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean-1");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void signReSubmit(SignEventUser signEventUser) {
        if(viewModel!=null){

            EditOtherBean value = viewModel.getOtherLiveData().getValue();

            // The "text" visit type is set on both the other bean and the record before submit.
            visitType = "text";
            from = signEventUser.from;
            // currentUserId is static, so this also changes the value seen by every other instance
            // of this fragment.
            currentUserId = userId = signEventUser.user_id;
            LogUtil.logLongError("提交药材8=", "from=" + signEventUser.from);
            LogUtil.logLongError("提交药材8=", "user_id=" + signEventUser.user_id);
            LogUtil.logLongError("提交药材8=", "archive_id=" + signEventUser.archive_id);
            LogUtil.logLongError("提交药材8=", "patientName=" + signEventUser.patientName);
            LogUtil.logLongError("提交药材8=", "patientAge=" + signEventUser.patientAge);
            LogUtil.logLongError("提交药材8=", "patientAge=" + signEventUser.patientMonth);
            LogUtil.logLongError("提交药材8=", "patientSex=" + signEventUser.patientSex);
            value.is_online = "1";
            value.setFrom(signEventUser.from);
            value.setUser_id(signEventUser.user_id);
            value.setPatientName(signEventUser.patientName);
            value.setPatientAge(signEventUser.patientAge);
            value.setPatientSex(signEventUser.patientSex);
            value.setVisit_type(visitType);
            // Only 1 and 2 map to a sex name. Any other code leaves the previous name in place.
            if (signEventUser.patientSex == 1) {
                value.setPatientSexName(Utils.getApp().getString(R.string.str_men));
            } else if (signEventUser.patientSex == 2) {
                value.setPatientSexName(Utils.getApp().getString(R.string.str_women));
            }
            EditRecordBean valueJiak = viewModel.getRecordLiveData().getValue();
            valueJiak.setVisit_type(visitType);
            valueJiak.setName(signEventUser.patientName);
            valueJiak.setSex(signEventUser.patientSex);
            // An empty age leaves the record's age as it was. An age that does not parse as an int
            // is stored as 1.
            if(!TextUtils.isEmpty(signEventUser.patientAge)){
                try {
                    valueJiak.setAge(Integer.parseInt(signEventUser.patientAge));
                }catch (Exception e)
                {
                    valueJiak.setAge(1);
                }
            }
            // Uses whatever prescriptionType the fragment holds. It is 1 by default, or 10 after a
            // new-patient event.
            value.setPrescription_type(prescriptionType);

            value.setAutograph_id(0);

            value.setExcipientStr(binding.tvExcipient.getText().toString());

            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                View view = binding.llPackaging.getChildAt(i);
                TextView textView = view.findViewById(R.id.tv_lab);
                if (textView.isSelected()) {
                    value.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                    break;
                }
            }
            if (binding.tvDecoctOthers.isSelected()) {
                value.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
            } else {
                value.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
            }
            LogUtil.logLongError("setDecocting=", "setDecocting5=");
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();

            if (warehouseBean != null) {
                if (warehouseBean.n_pill_type_config != null && warehouseBean.n_pill_type_config.size() > 0) {

                    String wanPackatext = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View view = binding.llWanPackaging.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_lab);
                        if (textView.isSelected()) {
                            wanPackatext = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=4=", "name=" + wanPackatext);
                            break;
                        }
                    }

                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                        if (decoctingSpecConfigBean.name.equals(wanPackatext)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext5=" + wanPackatext);
                            value.setPillType(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            if (warehouseBean != null) {
                if (warehouseBean.d_pill_spec_config != null && warehouseBean.d_pill_spec_config.size() > 0) {

                    String wanDan = "";
                    for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                        View view = binding.llWanDan.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_lab);
                        if (textView.isSelected()) {
                            wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean d_pill_spec : warehouseBean.d_pill_spec_config) {
                        if (d_pill_spec.name.equals(wanDan)) {
                            LogUtil.logLongError("setwanPackatext=", "wanDan5=" + wanDan);
                            value.setWanDan(d_pill_spec);
                            break;
                        }
                    }

                }
            }

            // Unlike the patient event handler, this submit does not clear the stored drafts for
            // user ids 0 and -1.
            viewModel.requestSubmit(activity, false);

        }else {
            // Reached only when the view model is not yet set. Nothing is copied or submitted.
            MyToastUtil.showToastRes(R.string.str_find_error_retry);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onEvent(CreateArchiveBeanEvent event) {
        // Only from 16 is handled. It is remapped to 15 for from, mFrom and the derived sTypeFrom.
        if (event.from == 16) {
            from = 15;
            mFrom = 15;
            sTypeFrom = resolveFromType(15);
            // Both the instance and the static user id become 0, so later draft saves use
            // "DraftPrescriptionBean0".
            userId = 0;
            currentUserId = 0;
            EditOtherBean value = viewModel.getOtherLiveData().getValue();
            if (value != null) {
                value.setFrom(from);
                value.setVisit_id(visitId);
                LogUtil.logLongError(tag, "from2=" + from);
                // Rebinding pushes the updated from and visit id to the layout.
                binding.setEditOther(value);
            } else {
                LogUtil.logLongError(tag, "NewIntent=editOtherBean==null");
            }
        }
    }
}
