package com.cylefen.doctor.visits.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.PreviewPosterActivity;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.DraftPrescriptionBean;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.event.SignEvent;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.PrescriptionConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SelectFuDialog;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import java.util.ArrayList;

/**
 * Medication fragment that keeps a prescription draft in the "DraftPrescription" preferences under
 * "DraftPrescriptionBean" plus userId, so each user has one draft slot that later saves overwrite.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public static final int REQUEST_CODE = 104;
    public JSONArray jsonArray;
    public int draftMode;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public int selectIndex;
    public boolean isReprescription;
    public JSONObject extraJson;
    /**
     * Counts poster-preview launches. The draft import is only offered while this is still 0.
     */
    public int inCount = 0;
    public int prescriptionType = 1;
    public boolean hasAddedToCart = false;
    public String packagingText = "";
    public String excipientText = "";
    public boolean packExciSelected = false;
    public boolean isFromPatientList = false;
    public int counts = 0;
    public boolean excipientSelected = false;
    public ArrayList<PrescriptionConfigBean.ExtraItemWeightBean> extraItemWeights = new ArrayList<>();
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList = new ArrayList<>();
    //草稿箱
    public boolean gfExtraInfoLoaded = false;
    public boolean isCheckShowImportDialog = false;
    public int herbsSortType = 0;
    public boolean canShowImport = true;
    public boolean importDialogShowing = false;
    public boolean canSaveCg = false;
    public int userId;
    public int from;
    public int visitId;
    public String type;
    public String imagesBeanUrl;

    public interface NumberDialogListener {
        void onNumberSelected(String number);
    }

    private void onExcipientSelected(CommonBottomDialog dialog, WarehouseListBean.TechnologyV4Bean bean, ArrayList list,
            WarehouseListBean.PowderUsageConfigBean packingBean, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        EditOtherBean value = viewModel.getOtherLiveData().getValue();
        int seedType = bean.seed_type;
        // Only seed types 2 and 13 change the excipient. Any other type leaves the texts alone but
        // still saves the draft.
        if (seedType == 2) {
            value.setExcipientStr(excipientText = (String) list.get(position));
            binding.tvExcipient.setText(excipientText);
            // Takes the first selected packaging label. If none is selected, packagingText keeps
            // its earlier value.
            for (int index = 0; index < binding.llPackaging.getChildCount(); index++) {
                View childAt = binding.llPackaging.getChildAt(index);
                if (childAt.findViewById(R.id.tv_lab).isSelected()) {
                    packagingText = ((TextView) binding.llPackaging.getChildAt(index).findViewById(R.id.tv_lab))
                            .getText().toString();
                    break;
                }
            }
            excipientSelected = true;
        } else if (seedType == 13) {
            String s = excipientText = (String) list.get(position);
            binding.tvExcipient.setText(s);
            if (value.packExciBean != null) {
                // keep only the packing child that matches the chosen excipient
                ArrayList<WarehouseListBean.PowderUsageConfigBean> children = new ArrayList<>();
                // With no packingBean the children become an empty list, which clears any earlier
                // packing choice.
                if (packingBean != null) {
                    for (WarehouseListBean.PowderUsageConfigBean child : packingBean.children) {
                        // Keeps at most the first child whose name matches the chosen excipient.
                        if (child.name.equals(excipientText)) {
                            children.add(child);
                            break;
                        }
                    }
                }
                value.packExciBean.children = children;
            }
            for (int index = 0; index < binding.llPackaging.getChildCount(); index++) {
                View childAt = binding.llPackaging.getChildAt(index);
                if (childAt.findViewById(R.id.tv_lab).isSelected()) {
                    packagingText = ((TextView) binding.llPackaging.getChildAt(index).findViewById(R.id.tv_lab))
                            .getText().toString();
                    break;
                }
            }
            packExciSelected = true;
        }
        LogUtil.logLongError(tag, "saveToDataBase=7");
        saveDraftIfNeeded();
    }

    private void onFreightSureClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        submitToConflictCheck();
    }

    /**
     * Restore runs before dismiss because the dismiss listener clears importDialogShowing, so the
     * flag stays true for the whole restore.
     */
    private void onImportSureClick(CommonDialog dialog, View view) {
        restoreDraftPrescription();
        dialog.dismiss();
    }

    private void onImportCancelClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Passing true commits the removal at once, so the contains check logged below already
        // reads false and a later checkShowImportDialog finds no draft.
        SPUtils.getInstance("DraftPrescription").remove("DraftPrescriptionBean" + userId, true);
        LogUtil.logLongError("草稿箱-取消导入=",
                "isContains=" + SPUtils.getInstance("DraftPrescription").contains("DraftPrescriptionBean" + userId));
    }

    /**
     * Same as onNumberItemClick, but refreshes the freight state before the draft is saved, so the
     * saved draft reflects the new number.
     */
    private void onNumberItemClickWithRefresh(ArrayList list, TextView textView, CommonBottomDialog dialog,
            NumberDialogListener listener, BaseQuickAdapter adapter, View view, int position) {
        String s = (String) list.get(position);
        textView.setText(s);
        dialog.dismiss();
        if (listener != null) {
            listener.onNumberSelected(s);
        }
        refreshFreightState();
        LogUtil.logLongError(tag, "saveToDataBase=10");
        saveDraftIfNeeded();
    }

    private void onNumberItemClick(ArrayList list, TextView textView, CommonBottomDialog dialog,
            NumberDialogListener listener, BaseQuickAdapter adapter, View view, int position) {
        String s = (String) list.get(position);
        textView.setText(s);
        dialog.dismiss();
        if (listener != null) {
            listener.onNumberSelected(s);
        }
        LogUtil.logLongError(tag, "saveToDataBase=11");
        saveDraftIfNeeded();
    }

    private void onEditHerbsClick(CommonDialog dialog, View view) {
        LogUtil.logLongError(tag, "网络慢1isAddMedicine=" + hasAddedToCart);
        // If the cart add has not finished, the dialog stays open and one retry runs after 2000 ms
        // on this thread's looper. It submits only if the flag has turned true by then, and
        // nothing tries again after that.
        if (!hasAddedToCart) {
            MyToastUtil.e("网络慢，请稍后");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasAddedToCart) {
                        submitTechnology();
                    }
                }
            }, 2000L);
            return;
        }
        dialog.dismiss();
        LogUtil.logLongError(tag, "药房Json跳goEditHerbsActivity=4");
        submitTechnology();
    }

    private void onPreviewClick(CommonDialog dialog, View view) {
        dialog.dismiss();
        if (herbsSortType == 0) {
            WarehouseListBean.TechnologyV4Bean technologyV4Bean2 = viewModel.getTechnologyLiveData().getValue();
            if (technologyV4Bean2 == null) {
                return;
            }
            int toInt = technologyV4Bean2.seed_type;
            String quantity = binding.etQuantity.getText().toString();
            // An empty quantity is sent to the preview as "1".
            String quantity1 = TextUtils.isEmpty(quantity) ? "1" : quantity;
            String caseName1 = binding.etRecipeName.getText().toString();
            String effect = binding.etEffect.getText().toString();
            EditOtherBean otherBean2 = viewModel.getOtherLiveData().getValue();
            // The preview gets "0" as the price when there is no other-bean yet.
            String amount1 = otherBean2 != null ? otherBean2.getTotalAmount() : "0";
            Intent intent3 = new Intent(getContext(), PreviewPosterActivity.class);
            intent3.putExtra("seed_type", toInt);
            intent3.putExtra("name", caseName1);
            intent3.putExtra("effect", effect);
            intent3.putExtra("sale_price", amount1);
            intent3.putExtra("quantity", quantity1);
            // Counted before the preview opens, so that on return checkShowImportDialog no longer
            // offers the draft import.
            inCount++;
            startActivity(intent3);
        } else {
            // Any sort type other than 0 skips the preview and re-signs with SignEvent(0).
            signReSubmit(new SignEvent(0));
        }
    }

    private void onAmountClick2(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_amount) {
            LogUtil.logLongError(tag, "点击111");
            openCourseManagement(outlayAdapter);
        }
    }

    private void onFeeItemClick2(BaseQuickAdapter adapter, View view, int position) {
        OutlayBean.FeeBean bean = outlayAdapter.getItem(position);
        // Only fees marked is_write == 1 open course management. A null item is ignored.
        if (bean != null && bean.getIs_write() == 1) {
            LogUtil.logLongError(tag, "点击222");
            openCourseManagement(outlayAdapter);
        }
    }

    /**
     * Only patientMonth is refreshed from the live data. All other fields are written back as
     * loadDraftPrescription returned them.
     */
    public void saveDraftPrescription() {
        if (canSaveDraft()) {
            DraftPrescriptionBean bean = loadDraftPrescription();
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            if (editOtherBean != null) {
                bean.patientMonth = editOtherBean.getPatientMonth();
            }
            String json = GsonUtils.getGson().toJson(bean);
            LogUtil.logLongError(tag, "患者=草稿箱保存beanDraft=p4" + json);
            SPUtils.getInstance("DraftPrescription").put("DraftPrescriptionBean" + userId, json);
        }
    }

    public final void showFreightDialog(String s, String s1) {
        CommonDialog dialog = CommonDialog.newInstanceWithTips(Utils.getApp().getString(R.string.str_warm_tips_freight), s, s1);
        dialog.setButtonTexts(Utils.getApp().getString(R.string.str_warm_tips_btn_l),
                Utils.getApp().getString(R.string.str_warm_tips_btn_r));
        dialog.setTipsColor(ContextCompat.getColor(mActivity, R.color.color_ff0000));
        dialog.setCancelOutside(false);
        dialog.setOnSureClickListener(view -> onFreightSureClick(dialog, view));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getChildManager(), "freightDialogDialog");
        // Any dismissal, whichever button closed it, clears the import-in-progress flag through
        // setImportInProgress.
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
            }
        });
    }

    /**
     * Child-age tip rule: shown when the years value is 6 or less, or when years are empty but
     * months are given. For example "6" shows it, "7" hides it, and "" with "3" months shows it.
     * The years text must be a plain integer for parseInt.
     */
    public final void updateAgeTips() {
        String an = binding.tvAgeN.getText().toString().trim();
        String am = binding.tvAgeM.getText().toString().trim();
        binding.tvAgeTips.setVisibility(View.GONE);
        //是否为小儿，年减去 可转化为整数
        if (!TextUtils.isEmpty(an)) {
            if (Integer.parseInt(an) <= 6) {
                binding.tvAgeTips.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(am)) {
            //月减去 可转化为整数 直接展示
            binding.tvAgeTips.setVisibility(View.VISIBLE);
        }
    }

    public final synchronized void checkShowImportDialog() {
        // An isCloseCgx value of 1 in the default preferences turns the draft import off entirely.
        if (SPUtils.getInstance().getInt("isCloseCgx", 0) == 1) {
            LogUtil.logLongError(tag, "草稿箱弹窗=showImportCg=后台关闭了功能");
            return;
        }
        int from = this.from;
        // these entry sources never offer to import a draft
        if (from != -2 && from != 5 && from != 17 && from != 18 && from != 2 && from != 3 && from != 4 && from != 7 && from != 8) {
            boolean contains = SPUtils.getInstance("DraftPrescription").contains("DraftPrescriptionBean" + userId);
            LogUtil.logLongError(tag,
                    "草稿箱弹窗showImportFlag=" + canShowImport + "=canSaveCg=" + canSaveCg + "=prescription_type="
                    + prescriptionType + "=isReRrescription=" + isReprescription + "=inCount=" + inCount
                    + "=isContains=" + contains + "=gfExtraInfoHttp=" + gfExtraInfoLoaded);
            // The offer needs all of these: not a re-prescription, a stored draft, no earlier
            // offer, canSaveCg set, a prescription type other than 13, and no preview opened yet.
            if (!isReprescription && contains && canShowImport && canSaveCg && prescriptionType != 13 && inCount == 0) {
                showImportDialog();
            }
            // Marked as checked for every allowed source, whether or not the dialog appeared.
            isCheckShowImportDialog = true;
            return;
        }
        LogUtil.logLongError(tag, "草稿箱弹窗=showImportCg=不符合from=" + this.from);
    }

    /**
     * Focus is removed from both the text views and their row containers so no tap can edit them.
     * The texts are greyed out. This does nothing while binding is null.
     */
    public final void setArchiveReadOnly() {
        if (binding != null) {
            binding.tvReplace.setVisibility(View.GONE);
            binding.tvName.setFocusable(false);
            binding.tvName.setFocusableInTouchMode(false);
            binding.tvAgeN.setFocusable(false);
            binding.tvAgeN.setFocusableInTouchMode(false);
            binding.tvSex.setFocusable(false);
            binding.tvSex.setFocusableInTouchMode(false);
            binding.rlAgeN.setFocusable(false);
            binding.rlAgeN.setFocusableInTouchMode(false);
            binding.rlAgeM.setFocusable(false);
            binding.rlAgeM.setFocusableInTouchMode(false);
            binding.tvAgeM.setFocusable(false);
            binding.tvAgeM.setFocusableInTouchMode(false);
            TextView tvName = binding.tvName;
            Context context = getContext();
            int color999999 = R.color.color_999999;
            tvName.setTextColor(ContextCompat.getColor(context, color999999));
            binding.tvAgeN.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvSex.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeM.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeNt.setTextColor(ContextCompat.getColor(getContext(), color999999));
            binding.tvAgeMt.setTextColor(ContextCompat.getColor(getContext(), color999999));
            LogUtil.logLongError(tag, "setArchiveNoModify=from=" + from);
        }
    }

    public final synchronized void showImportDialog() {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (!canShowImport) {
                LogUtil.logLongError(tag, "草稿箱重复弹了");
                return;
            }
            // Cleared before any outcome, so later calls return early while it stays false, even
            // when the draft turns out empty below.
            canShowImport = false;
            boolean canShow = true;
            importDialogShowing = true;
            // In draft mode -1 the draft is restored directly, without asking.
            if (draftMode == -1) {
                restoreDraftPrescription();
                importDialogShowing = false;
            } else {
                DraftPrescriptionBean bean = loadDraftPrescription();
                // A draft with no diagnosis, detail, name, age or month and no positive sex value
                // counts as empty and is not offered.
                if (TextUtils.isEmpty(bean.diagnosis) && TextUtils.isEmpty(bean.diagnosisDetails)
                        && TextUtils.isEmpty(bean.patientName) && TextUtils.isEmpty(bean.patientAge)
                        && TextUtils.isEmpty(bean.patientMonth) && bean.patientSex <= 0) {
                    canShow = false;
                }
                LogUtil.logLongError(tag, "草稿箱没有诊断内容=不弹=canShow=" + canShow);
                if (!canShow) {
                    importDialogShowing = false;
                    return;
                }
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                        getString(R.string.str_herbs_import_tips));
                dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_sure_import));
                dialog.setOnSureClickListener(view -> onImportSureClick(dialog, view));
                dialog.setOnCancelClickListener(view -> onImportCancelClick(dialog, view));
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        MedicationFragmentNew.this.importDialogShowing = false;
                    }
                });
                dialog.show(getChildFragmentManager(), "importDialog");
            }
        }
    }

    public void setCanSaveCg(boolean canSaveCg) {
        LogUtil.logLongError(tag, "标记了canSaveCg=" + canSaveCg);
        // gfExtraInfoLoaded becomes true whatever value is passed.
        this.canSaveCg = canSaveCg;
        gfExtraInfoLoaded = true;
    }

    public final void showSelectFuDialog(ArrayList<WarehouseListBean.PowderUsageConfigBean> fuOptions,
            ArrayList<WarehouseListBean.PowderUsageConfigBean> fuList) {
        SelectFuDialog dialog = SelectFuDialog.newInstance("请选择辅料", fuOptions, fuList, extraItemWeights);
        dialog.setOnChoiceClickListener(new SelectFuDialog.OnChoiceClickListener() {
            @Override
            public void onChoice(WarehouseListBean.PowderUsageConfigBean bean,
                    PrescriptionConfigBean.ExtraItemWeightBean fuNum) {
                // A null fuNum also clears the weight, so the weight never outlives its amount.
                bean.fuNum = fuNum;
                if (fuNum != null) {
                    bean.weight = String.valueOf(fuNum.value);
                } else {
                    bean.weight = null;
                }
                // The caller's fuList is changed in place and keeps the new entry.
                fuList.add(bean);
                if (MedicationFragmentNew.getKlypgPacking(MedicationFragmentNew.this) != null) {
                    // A new list is used, so later changes to fuList do not reach the packing
                    // children.
                    MedicationFragmentNew.getKlypgPacking(MedicationFragmentNew.this).children = new ArrayList<>();
                    MedicationFragmentNew.getKlypgPacking(MedicationFragmentNew.this).children.addAll(fuList);
                } else {
                    LogUtil.logLongError(MedicationFragmentNew.logTagForPacking(MedicationFragmentNew.this),
                            "选择的辅料=klypgPacking=null");
                }
                // the last chosen powder usage entry
                int checkedPosition = -1;
                for (int index = 0; index < MedicationFragmentNew.this.powderUsageList.size(); index++) {
                    if (MedicationFragmentNew.this.powderUsageList.get(index).isChoice) {
                        checkedPosition = index;
                    }
                }
                LogUtil.logLongError(MedicationFragmentNew.logTagForPosition(MedicationFragmentNew.this),
                        "选择的辅料=cP=" + checkedPosition);
                LogUtil.logLongError(MedicationFragmentNew.logTagForFuList(MedicationFragmentNew.this),
                        "选择的辅料=fuList-size=" + fuList.size());
                // When a powder usage is chosen, the packing is rebuilt from that entry with a
                // copy of fuList as its children, replacing the one filled above.
                if (checkedPosition >= 0) {
                    WarehouseListBean.PowderUsageConfigBean checked = MedicationFragmentNew.this.powderUsageList.get(checkedPosition);
                    WarehouseListBean.PowderUsageConfigBean packing = new WarehouseListBean.PowderUsageConfigBean();
                    packing.id = checked.id;
                    packing.value = checked.value;
                    packing.name = checked.name;
                    packing.parent_id = checked.parent_id;
                    packing.extra_config = checked.extra_config;
                    (packing.children = new ArrayList<>()).addAll(fuList);
                    MedicationFragmentNew.setKlypgPacking(MedicationFragmentNew.this, packing);
                }
                MedicationFragmentNew.setHasPackExci(MedicationFragmentNew.this, true);
                MedicationFragmentNew.getPowderUsageAdapter(MedicationFragmentNew.this).e();
                if (fuList.size() == 0) {
                    ((FragmentMedicationBinding) MedicationFragmentNew.getBindingForRemark(MedicationFragmentNew.this)).tvKlypgAddFu
                            .setText("添加辅料");
                } else {
                    ((FragmentMedicationBinding) MedicationFragmentNew.getBindingForOrder(MedicationFragmentNew.this)).tvKlypgAddFu
                            .setText("继续添加");
                }
                // The extra info is requested again after every choice, so the figures follow the
                // new excipient list.
                MedicationFragmentNew.requestGfExtraInfo(MedicationFragmentNew.this);
                LogUtil.logLongError(MedicationFragmentNew.logTagForExtraInfo(MedicationFragmentNew.this), "getGfExtraInfo=4");
            }
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getChildFragmentManager(), "selectFuDialog");
        }
    }

    public void applyIntentArgs(String type, int from, int visitId, String imagesBeanUrl) {
        this.type = type;
        this.from = from;
        this.visitId = visitId;
        this.imagesBeanUrl = imagesBeanUrl;
        LogUtil.logLongError(tag, "草稿4");
        LogUtil.logLongError(tag, "from=" + from);
        // Source 2 is a follow-up visit, so the patient fields are locked. This has no effect if
        // the view has not been bound yet.
        if (from == 2) {
            setArchiveReadOnly();  //复诊只读
        }

        // The source, the prescription type and the visit id reach the other-bean only when the
        // view model, its live data and its value all exist. Otherwise the gap is only logged.
        if (viewModel != null) {
            LiveData<EditOtherBean> otherLiveData = viewModel.getOtherLiveData();
            if (otherLiveData != null) {
                EditOtherBean b = otherLiveData.getValue();
                if (b != null) {
                    b.setFrom(from);
                    b.setPrescription_type(prescriptionType);
                    b.setVisit_id(visitId);
                } else {
                    LogUtil.logLongError(tag, "NewIntent=editOtherBean==null");
                }

                LogUtil.logLongError(tag, "from2=" + from);
            } else {
                LogUtil.logLongError(tag, "NewIntent=editOtherBeanLiveData==null");
            }
        } else {
            LogUtil.logLongError(tag, "NewIntent=mViewModel==null");
        }
    }
}
