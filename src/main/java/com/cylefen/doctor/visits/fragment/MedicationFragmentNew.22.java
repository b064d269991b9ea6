package com.cylefen.doctor.visits.fragment;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.event.SignEvent;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.event.CouponUpdateEvent;
import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The superclass is always bound to FragmentMedicationBinding and MedicationViewModel, whatever T
 * and VM are.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public JSONObject couponInfo;
    public CouponUpdateEvent couponEvent;
    public String dose;
    public JSONArray jsonArray;
    public OutlayAdapter outlayAdapter2;
    public int userId;
    public OutlayAdapter extraOutlayAdapter;
    public boolean isUseCoupon = true;
    public boolean myUseCoupon = false;
    /**
     * Amount is kept as a decimal string, starting at "0".
     */
    public String amount = "0";
    public int prescriptionType = 1;//处方类型
    public double consultationThreshold = 0.0; // 问诊费阈值
    public int cityId;
    public int from;

    /**
     * 回调接口：保存时触发
     */
    public interface OnSaveDialogListener {
        void onSave(String herbsAmount);
    }

    /**
     * Pushes the edited bean into the binding and the adapter, then recomputes the coupon
     * deduction and the oral or external tabs.
     */
    public final void updateEditOther(EditOtherBean editOtherBean) {//刷新价格和优惠券
        LogUtil.logLongError("priceChange=", "myUseCoupon=" + myUseCoupon);
        LogUtil.logLongError("priceChange=", "isUseCoupon=" + isUseCoupon);
        // Both the adapter and the bean are required. Otherwise only the missing ones are logged,
        // and neither the binding nor the prices change.
        if (extraOutlayAdapter != null && editOtherBean != null) {
            LogUtil.logLongError("priceChange=", "洒洒水editOtherBeanJson=" + GsonUtils.toJson(editOtherBean));
            binding.setEditOther(editOtherBean);
            LogUtil.logLongError("priceChange=", "getUnitCouponAmount=" + editOtherBean.getUnitCouponAmount());
            extraOutlayAdapter.setNote(editOtherBean.getUnitCouponAmount());

            WarehouseListBean.TechnologyV4Bean tempTechnologyTypeItem = viewModel.getTechnologyLiveData().getValue();
            LogUtil.logLongError(tag, "动态计算比率0：付mDose=" + dose);
            LogUtil.logLongError(tag, "动态计算比率0：付mAmount=" + amount);
            if (tempTechnologyTypeItem != null) {
                // A literal "代煎" from the bean is replaced with the string resource, and the
                // "others" tab is selected. This happens only once a technology item is loaded.
                if (!TextUtils.isEmpty(editOtherBean.getDecocting()) && "代煎".equals(editOtherBean.getDecocting())) {
                    editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                    LogUtil.logLongError("setDecocting=", "setDecocting3=");
                    LogUtil.logLongError(tag, "设置代煎2");
                    if (binding != null) {
                        binding.tvDecoctOneself.setSelected(false);
                        binding.tvDecoctOthers.setSelected(true);
                    }
                }
            } else {
                LogUtil.logLongError(tag, "动态计算比率0：tempTechnologyTypeItem=null");
            }

            // The coupon price is recomputed only when a coupon event and a technology item are
            // both present. Otherwise the adapter keeps its previous coupon price.
            if (couponEvent != null && tempTechnologyTypeItem != null) {
                String tempUseCouponHerbsAmount = extraOutlayAdapter.getHerbsAmount();
                String tempUseCouponDose = extraOutlayAdapter.getDose();

                // Only seed types 1, 11 and 4 scale the coupon by the adapter's dose. Every other
                // type counts as a single dose.
                if (tempTechnologyTypeItem.seed_type == 1 || tempTechnologyTypeItem.seed_type == 11 || tempTechnologyTypeItem.seed_type == 4) {
                    tempUseCouponDose = extraOutlayAdapter.getDose();
                } else {
                    tempUseCouponDose = "1";
                }

                //本次可使用总优惠：
                String thisCanUseTotalCoupon = BigDecimalUtils.multiplyScaled(
                        BigDecimalUtils.divide2(
                                BigDecimalUtils.multiply2(
                                        tempUseCouponHerbsAmount,
                                        String.valueOf(100.00F - tempTechnologyTypeItem.proportion_order)),
                                "100", 3),
                        tempUseCouponDose, 2);
                LogUtil.logLongError(tag, "1=baseCouponAdapter=herbsTotal=" + thisCanUseTotalCoupon);
                LogUtil.logLongError(tag, "1=baseCouponAdapter=getReduce=" + couponEvent.getReduce());
                String txtReduce;
                String reduce;
                if (!TextUtils.isEmpty(couponEvent.getReduce())) {
                    txtReduce = couponEvent.getReduce();
                    if (!TextUtils.isEmpty(thisCanUseTotalCoupon)) {
                        // 可用总优惠减去券额，为负时只减到可用总优惠
                        String reduceJ = BigDecimalUtils.subtract2(thisCanUseTotalCoupon, txtReduce);
                        LogUtil.logLongError(tag, "1=baseCouponAdapter=reduceJ减去券=" + reduceJ);
                        // A negative difference is detected by a minus sign in the string. The
                        // coupon is then capped at the usable total: usable 120.00 with a 150
                        // coupon gives −30.00, so 120.00 is applied.
                        if (!TextUtils.isEmpty(reduceJ) && reduceJ.contains("-")) {
                            LogUtil.logLongError(tag, "1=baseCouponAdapter=变负数了=" + reduceJ);
                            reduce = thisCanUseTotalCoupon;
                        } else {
                            reduce = txtReduce;
                        }
                    } else {
                        reduce = txtReduce;
                    }
                } else {
                    // With no coupon value from the event, the adapter gets a zero coupon price.
                    reduce = "0";
                }
                LogUtil.logLongError(tag, "1=baseCouponAdapter=reduce=" + reduce);
                extraOutlayAdapter.setCouponPrice(reduce);
            } else {
                LogUtil.logLongError(tag, "baseCouponAdapter=null");
            }

            binding.ivIsHideAmount.setSelected(editOtherBean.isHideAmount());
            binding.tvUseMedical.setText(editOtherBean.getMedical());
            setSecretTabSelected(editOtherBean.isSecret());
            LogUtil.logLongError("计算喜分initIncome", "=3=");
            refreshIncomeTips();
            updateCartSummary();


            // Oral and external use are exclusive: exactly one tab is selected and one section
            // shown.
            if (editOtherBean.isOral()) {
                binding.tvOral.setSelected(true);
                binding.llOral.setVisibility(View.VISIBLE);
                binding.tvExternalUse.setSelected(false);
                binding.llExternalUse.setVisibility(View.GONE);
            } else {
                binding.tvOral.setSelected(false);
                binding.tvExternalUse.setSelected(true);
                binding.llOral.setVisibility(View.GONE);
                binding.llExternalUse.setVisibility(View.VISIBLE);
            }


            EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();

            // The consultation fee field is filled only when the threshold is positive and a
            // record is loaded. An empty record amount shows as "0".
            if (consultationThreshold > 0) {
                if (editRecordBean != null) {
                    String inquiryFee = editRecordBean.getAmount();
                    if (!TextUtils.isEmpty(inquiryFee)) {
                        binding.etConsultationFee.setText(inquiryFee);
                    } else {
                        binding.etConsultationFee.setText("0");
                    }
                }
            }

        } else {
            if (extraOutlayAdapter == null) {
                LogUtil.logLongError("priceChange", "baseCouponAdapter=null");
            }
            if (editOtherBean == null) {
                LogUtil.logLongError("priceChange", "editOtherBean=null");
            }
        }
    }

    /**
     * 显示填空Dialog
     */
    public final void showEditTextDialog(String topTitle, String firstLeft,
                                         String firstRight, String hintThree, int centerWidth,
                                         int rightTypeMaxLen, OnSaveDialogListener listener) {
        EditTextDialog dialog = EditTextDialog.newInstance32(topTitle, firstLeft,
                firstRight, hintThree, centerWidth, rightTypeMaxLen);

        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String input) {
                // The listener is called directly, so it must not be null. The keyboard is hidden
                // only after the input has been handed over.
                listener.onSave(input);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        // The dialog is tagged with this class's simple name in the child fragment manager.
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(peekTag43(MedicationFragmentNew.this), "onDismiss2");
            }
        });
    }


    /**
     * Delivered on the main thread, since the handler reads view state from the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 19)
    public void signReSubmit(SignEvent event) {
        if (viewModel != null) {
            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setFrom(from);
            editOtherBean.setPrescription_type(prescriptionType);
            editOtherBean.setAutograph_id(event.getState());
            editOtherBean.setExcipientStr(binding.tvExcipient.getText().toString());
            // The first selected packaging label wins. With none selected, the bean's packing is
            // left unchanged.
            for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                if (binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                    editOtherBean.setPacking(((TextView) binding.llPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString());
                    break;
                }
            }
            // Decocting is always overwritten here: "others" when that tab is selected, otherwise
            // "oneself".
            editOtherBean.setDecocting(binding.tvDecoctOthers.isSelected()
                    ? Utils.getApp().getString(R.string.str_decoct_others)
                    : Utils.getApp().getString(R.string.str_decoct_oneself));
            LogUtil.logLongError("setDecocting=", "setDecocting8=");

            //丸丹
            String wanDan = "";

            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            if (warehouseBean != null) {
                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> n_pill_type_config = warehouseBean.n_pill_type_config;
                // Pill type is set only when the warehouse lists pill type configs and one
                // config's name equals the selected label.
                if (n_pill_type_config != null && n_pill_type_config.size() > 0) {
                    String name = "";
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        if (binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                            name = ((TextView) binding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            LogUtil.logLongError("浓缩丸类型复填=3=", "name=" + name);
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.n_pill_type_config) {
                        if (decoctingSpecConfigBean.name.equals(name)) {
                            LogUtil.logLongError("setwanPackatext=", "wanPackatext8=" + name);
                            editOtherBean.setPillType(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            if (warehouseBean != null) {
                ArrayList<WarehouseListBean.DecoctingSpecConfigBean> d_pill_spec_config = warehouseBean.d_pill_spec_config;
                // The pill spec is matched the same way. Without a matching config, the bean's
                // value is left as it was.
                if (d_pill_spec_config != null && d_pill_spec_config.size() > 0) {
                    for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                        if (binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                            wanDan = ((TextView) binding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab)).getText().toString();
                            break;
                        }
                    }
                    for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseBean.d_pill_spec_config) {
                        if (decoctingSpecConfigBean.name.equals(wanDan)) {
                            LogUtil.logLongError("setwanPackatext=", "wanDan8=" + wanDan);
                            editOtherBean.setWanDan(decoctingSpecConfigBean);
                            break;
                        }
                    }
                }
            }

            // Submitted only after every field above has been written to the bean.
            viewModel.requestSubmit(activity, false);
        } else {
            MyToastUtil.showToast(R.string.str_find_error_retry);
        }
    }


}
