package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.RecipeitemHttBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.RevisitDialog;
import com.nornenix.commonlibrary.dialog.SecrecyDialog;
import com.nornenix.commonlibrary.dialog.SelectShortcutDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增开方
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel>
        extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public boolean isCheckCart = true;
    public int cityId;
    public String type;
    public int userId;
    public int from;
    public JSONArray jsonArray;
    public boolean isEditable = false;
    public MedicaRecipeAdapter recipeAdapter;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> fuTagAdapter;
    public OutlayAdapter outlayAdapter,outlayAdapter2,extraOutlayAdapter;
    public String gaofangWeight;
    public JSONObject couponInfo;
    public boolean isSubmitting2 = false;
    public int medicinalDisplayMode = 0;
    public boolean hasPackExci=false;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> powderUsageList=new ArrayList<>();
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public WarehouseListBean.PowderUsageConfigBean powderUsageConfig;
    public ArrayList<WarehouseListBean.PowderUsageConfigBean> extraItems=new ArrayList<>();
    public List<String> dayUseOptions=new ArrayList<>();

    @SuppressLint({"SetTextI18n", "StringFormatInvalid", "StringFormatMatches"})
    public final void setHerbsData(ArrayList<EditRecordBean.RecipeBean> recipeBeans) {
        LogUtil.logLongError(TAG, "DataNew=setHerbsEditDataNew=:");
        recipeAdapter.setMode(medicinalDisplayMode);
        recipeAdapter.setNewData(recipeBeans);
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        LogUtil.logLongError(TAG, "DataNew=seed_type=:" + technologyType.seed_type);
        // The adapter has already received the list, so an empty or null list still clears the
        // display before returning.
        if (recipeBeans == null || recipeBeans.size() <= 0) {
            LogUtil.logLongError(TAG, "DataNew=type=:没有药材");
            return;
        }
        LogUtil.logLongError(TAG, "DataNew=type=:药材" + recipeBeans.size());
        if (binding == null) {
            return;
        }

        switch (technologyType.seed_type) {
            case 1:
            case 11:
                break;
            case 2:
                gaofangWeight = calculateConversionRatio(recipeBeans, warehouseBean);
                calculateProcessFee(recipeBeans, technologyType);
                LogUtil.logLongError(TAG, "DataNew=gaofangWeight=:" + gaofangWeight);
                break;
            case 4:
                // A missing warehouse service fee defaults to 1 per dose. For example, quantity 7
                // with service_fee "2" gives an amount of 14.
                String daiSevice = "1";
                if (!TextUtils.isEmpty(warehouseBean.service_fee)) {
                    daiSevice = warehouseBean.service_fee;
                }
                String amount = BigDecimalUtils.multiply2(editRecordBean.getQuantity() + "", daiSevice);

                String daiSeviceStr = Utils.getApp().getString(R.string.str_decoct_service_amount_show
                        , (editRecordBean.getQuantity() + ""), daiSevice, amount);
                if (binding != null) {
                    LogUtil.logLongError(TAG, "EditLiveDatav=设置服务费setDaiSeviceFee=4");
                    refreshServiceFee();
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
                //隐藏服务费选择
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                //高方制作费 不加载
                binding.llGaofang.setVisibility(View.GONE);
                binding.llShuiwan.setVisibility(View.VISIBLE);

                //重量换算系数
                gaofangWeight = calculateConversionRatio(recipeBeans, warehouseBean);
                calculateProcessFee(recipeBeans, technologyType);
                clearSelection();
                break;
            default:
                // Any seed type not listed above is forced to a quantity of one.
                editRecordBean.setQuantity("1");
                LogUtil.logLongError(TAG, "填-6=setQuantity=" + editRecordBean.getQuantity());
                break;
        }
        // Each fee adapter is told the technology type only if it has been created.
        if (outlayAdapter != null) {
            outlayAdapter.setTechnologyType(technologyType.seed_type + "");
        }
        if (outlayAdapter2 != null) {
            outlayAdapter2.setTechnologyType(technologyType.seed_type + "");
        }
        if (extraOutlayAdapter != null) {
            extraOutlayAdapter.setTechnologyType(technologyType.seed_type + "");
        }

        // Runs on the current thread's looper 300 ms later, so the day-use options and the total
        // are computed after the adapter and fee setup above. For role 3, submitOrder follows the
        // amount calculation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.logLongError(TAG, "用法天设置=setDayUseNew==3");
                setDayUseNew();
                LogUtil.logLongError(TAG, "计算金额111===theAmount==11");
                viewModel.calculateTheAmount();
                if (DoctorInfoManager.getInstance().getDoctor().getRole()==3) {
                    submitOrder();
                }
            }
        }, 300);
    }

    /**
     * Shows the revisit dialog. On confirm it hands the checkbox state and text to listener2, then
     * hides the keyboard.
     */
    public final void showRevisitDialog(boolean isRevisit, String s, OnSaveDialogListener2 listener2) {
        RevisitDialog dialog = RevisitDialog.newInstance41(isRevisit, s);
        dialog.setOnSureClickListener(new RevisitDialog.OnFSureClickListener() {
            @Override
            public void onSure(boolean checked, String s1) {
                listener2.onSaveWithFlag(checked, s1);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(TAG, "onDismiss1");
            }
        });
    }
    public void checkAndSubmit() {
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        LogUtil.logLongError("提交isCheckCart=c=", isCheckCart + "=seed_type+" + technologyType.seed_type);
        LogUtil.logLongError("提交isCheckCart=c=", isCheckCart + "=seed_type+" + technologyType.seed_type);
        // Seed type 2 always goes through the remote cart check, even when isCheckCart is false.
        if (isCheckCart || technologyType.seed_type == 2) {
            WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
            String appId = getAppId();
            int pendingCount = getPendingCount();
            int seedType = technologyType.seed_type;
            int groupKey = technologyType.group_key;
            // A missing warehouse is sent as id 0.
            int warehouseId = warehouseBean != null ? warehouseBean.id : 0;
            // The remote check is always sent with a uniform dose of 1.
            int uniformDose=1;
            viewModel.checkMedicineCartsRemote(appId, seedType, userId, groupKey, pendingCount, warehouseId,uniformDose,extraItems);
        } else {
            dispatchAmountUpdate();
        }
    }

    /**
     * Shows the secrecy dialog. On confirm it passes the entered text to listener, then hides the
     * keyboard.
     */
    public final void showSecrecyDialog(String s, OnSaveDialogListener listener) {
        SecrecyDialog dialog = SecrecyDialog.newInstance42(s);

        dialog.setOnSureClickListener(new SecrecyDialog.OnFSureClickListener() {
            @Override
            public void onClick(String s) {
                listener.onSave(s);
                OtherUtils.hideKeyboard(getActivity());
            }
        });
        dialog.show(getChildManager(), getClass().getSimpleName());
        dialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logLongError(TAG, "onDismiss3");
            }
        });
    }


    public void submitOrder() {


        // Callers with from -2, 5, 17 or 18 skip the process-fee reduction request entirely.
        if (from == -2 ||
                from == 5 ||
                from == 17 ||
                from == 18 ) {
            LogUtil.logLongError(TAG, "submitOrder常用方和协定方不需要制作费活动减免");
            return;
        }
        WarehouseListBean.TechnologyV4Bean technologyType = viewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditRecordBean editRecordBean = viewModel.getRecordLiveData().getValue();
        EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();

        // Each missing LiveData value is logged separately before giving up, so the log shows
        // exactly which inputs were absent.
        if (technologyType == null || warehouseBean == null || editRecordBean == null || editOtherBean == null) {
            if (technologyType == null) {
                LogUtil.logLongError("checkProcessReduce", "=technologyTypeItem==null");
            }
            if (warehouseBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=warehouseBean==null");
            }
            if (editRecordBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=editRecordBean==null");
            }
            if (editOtherBean == null) {
                LogUtil.logLongError("checkProcessReduce", "=editOtherBean==null");
            }
            return;
        }

        int seedType = technologyType.seed_type;
        int warehouseId = warehouseBean.id;

        ArrayList<RecipeitemHttBean> recipes = viewModel.convertRecipes(editRecordBean.getRecipe());

        String counts = binding.etQuantity.getText().toString();
        // Only seed types 1, 11 and 4 send the entered dose count. All other types are priced as a
        // single unit.
        if (technologyType.seed_type != 1 && technologyType.seed_type != 11 && technologyType.seed_type != 4) {
            counts = "1";
        }
        JSONArray outlay = new JSONArray();
        OutlayBean outlayBean = editRecordBean.getOutlay();

        if (outlayBean == null){
            LogUtil.logLongError("checkProcessReduce", "=submitOrder=outlay==null=");

        }else {
            ArrayList<OutlayBean.FeeBean> base = outlayBean.getBase();
            JSONObject temp = new JSONObject();
            // Only the second base fee (index 1) is sent. A base list with fewer than two entries
            // adds nothing from base.
            if (base.size()>=2) {
                OutlayBean.FeeBean feeBean = base.get(1);
                temp.put("key", feeBean.getKey());
                temp.put("name", feeBean.getName());
                if (TextUtils.isEmpty(feeBean.getResultFee())){
                    // Per-dose herb amount, kept to 3 decimals, then reduced by proportion_order
                    // percent, scaled back up by quantity and multiplied by the fee rate. For
                    // example, herbsAmount 90, quantity 3, proportion_order 20 and rate 0.1 give
                    // 30.000, then 24.000, then 72, then 7.20.
                    String divide = BigDecimalUtils.divide2(editOtherBean.getHerbsAmount(),editRecordBean.getQuantity(),3);
                    String multiply1 = BigDecimalUtils.multiply2(divide,String.valueOf(100-technologyType.proportion_order));
                    String divide1 = BigDecimalUtils.divide2(multiply1,"100",3);
                    String multiply2 = BigDecimalUtils.multiply2(divide1,editRecordBean.getQuantity());
                    String s = BigDecimalUtils.multiplyScaled(multiply2, String.valueOf(technologyType.default_service_fee_rate), 2);
                    temp.put("amount", s);
                }else {
                    String amount=feeBean.getResultFee();
                    if (!TextUtils.isEmpty(amount)){
                        // Multiplying by "1" at scale 2 only re-expresses the entered fee with two
                        // decimals.
                        amount=BigDecimalUtils.multiplyScaled(amount,"1",2);
                    }
                    temp.put("amount",amount);
                }
                outlay.add(temp);
            }
            List<OutlayBean.FeeBean> others = outlayBean.getOther();
            // Other fees use the computed result fee when there is one and fall back to the raw
            // fee otherwise.
            for (OutlayBean.FeeBean feeBean : others) {
                temp = new JSONObject();
                temp.put("key", feeBean.getKey());
                temp.put("name", feeBean.getName());
                if (TextUtils.isEmpty(feeBean.getResultFee())){
                    temp.put("amount", feeBean.getFee().toString());
                }else {
                    temp.put("amount", feeBean.getResultFee());
                }
                outlay.add(temp);
            }
        }

        String amount = editRecordBean.getAmount();
        String couponAmount = editOtherBean.getCouponAmount();
        int couponId = editOtherBean.getCouponId();

       // Both requests share the same seed type, warehouse, recipes and counts. The discount
       // request does not take the outlay or coupon.
       viewModel.fetchProcessReduce(seedType, warehouseId, recipes, counts, outlay, amount, couponAmount, couponId);
       viewModel.fetchDiscount(seedType, warehouseId, recipes, counts); 
    }


    public final void refreshKlypgFu() {
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (warehouseBean == null) {
            return;
        }
        ArrayList<WarehouseListBean.PowderUsageConfigBean> klypgFuList = warehouseBean.gf_packing_config;


        // Previous extra items and tags are cleared first, so the rebuild below starts from an
        // empty selection.
        extraItems.clear();
        binding.tvKlypgAddFu.setText("添加辅料");
        fuTagAdapter.e();

        if (klypgFuList != null && klypgFuList.size() > 0) {
            binding.llKlypgRoot.setVisibility(View.VISIBLE);
            int cP = -1;
            for (int i = 0; i < powderUsageList.size(); i++) {
                if (powderUsageList.get(i).isChoice) {
                    LogUtil.logLongError(TAG, "setKlypgFuData=isChoice=" + powderUsageList.get(i).name + powderUsageList.get(i).isChoice);
                    cP = i;
                }
            }
            LogUtil.logLongError(TAG, "setKlypgFuData=cP" + cP);
            if (cP == -1) {
                binding.tvKlypgFuQing.setVisibility(View.GONE);
                binding.tvKlypgAddFu.setVisibility(View.GONE);
                //无选择有包辅
                WarehouseListBean.PowderUsageConfigBean bean = klypgFuList.get(0);
                // hasPackExci is only ever set to true in this method. Once set, later calls
                // always go through refreshFuList.
                hasPackExci = true;

                // This is a copy without children, so the selected config does not carry the
                // excipient sub-list.
                WarehouseListBean.PowderUsageConfigBean bean2 = new WarehouseListBean.PowderUsageConfigBean();
                bean2.id = bean.id;
                bean2.value = bean.value;
                bean2.name = bean.name;
                bean2.parent_id = bean.parent_id;
                bean2.extra_config = bean.extra_config;
                // With nothing chosen, the first entry of powderUsageList is marked as chosen to
                // match klypgFuList.get(0). Both lists must therefore be non-empty here.
                powderUsageList.get(0).isChoice = true;
                powderUsageConfig = bean2;

                if (bean.children == null || bean.children.size() == 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                } else if (bean.children.size() == 1 && bean.children.get(0).value <= 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                } else {
                    binding.tvKlypgFuQing.setVisibility(View.GONE);
                    binding.tvKlypgAddFu.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setText("添加辅料");
                }
            } else {
                // cP indexes powderUsageList but reads klypgFuList, so the two lists must share
                // the same order and length.
                WarehouseListBean.PowderUsageConfigBean bean = klypgFuList.get(cP);
                if (bean.children == null || bean.children.size() == 0) {
                    //无辅料
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=0");
                } else if (bean.children.size() == 1 && bean.children.get(0).value <= 0) {
                    //无辅料
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=size=" + bean.children.size());
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=value=" + bean.children.get(0).value);
                    binding.tvKlypgFuQing.setVisibility(View.VISIBLE);
                    binding.tvKlypgFuQing.setText(bean.children.get(0).name);
                    binding.tvKlypgAddFu.setVisibility(View.GONE);
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=tvKlypgFuQing=");

                } else {
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=size=" + bean.children.size());
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=value=" + bean.children.get(0).value);
                    LogUtil.logLongError(TAG, "setKlypgFuData=children=tvKlypgAddFu=");
                    binding.tvKlypgFuQing.setVisibility(View.GONE);
                    binding.tvKlypgAddFu.setVisibility(View.VISIBLE);

                }


            }


        } else {
            binding.llKlypgRoot.setVisibility(View.GONE);
        }

        LogUtil.logLongError(TAG, "hasKlypgPacking=" + hasPackExci);
        if (hasPackExci) {
            refreshFuList(klypgFuList);
        } else {
            submitPrescription();
            LogUtil.logLongError(TAG, "getGfExtraInfo=3");

        }
    }


    /**
     * 弹出选择快捷,收到微信处方,老患者开方,手机号开方
     */

    public final void showShortcutDialog() {

        SelectShortcutDialog shortcutDialog ;
        // This is a final alias so the lambda can dismiss the same dialog instance.
        final SelectShortcutDialog shortcutDialog1=SelectShortcutDialog.newInstance51();
        shortcutDialog=shortcutDialog1;
        //选中开方
        shortcutDialog.setOnSureClickListener(s -> {
            // Dismissing here also triggers the dismiss listener below, so every choice re-enables
            // submit.
            shortcutDialog1.dismiss();
            switch (s) {
                case 0:
                    //收到微信处方
                    LogUtil.logLongError(TAG, "微信开方");
                    refreshPage();
                    break;
                case 1:
                    //手机号开方
                    LogUtil.logLongError(TAG, "手机号开方");
                    clearTotal();
                    break;
                case 2:
                    //老患者开方
                    LogUtil.logLongError(TAG, "老患者开方");

                    String userName = binding.tvName.getText().toString().trim();
                    String sex = binding.tvSex.getText().toString();

                    String Age = binding.tvAgeN.getText().toString().trim();
                    String aMonth = binding.tvAgeM.getText().toString().trim();

                    // For ages above 6 the month part is dropped and only years are passed on.
                    if (!TextUtils.isEmpty(Age) && Integer.parseInt(Age) > 6) {
                        aMonth = "";
                    }
                    // 0 means the sex text matched neither string resource, 1 means male, 2 means
                    // female.
                    int aSex = 0;
                    if (Utils.getApp().getString(R.string.str_men).equals(sex)) {
                        aSex = 1;
                    } else if (Utils.getApp().getString(R.string.str_women).equals(sex)) {
                        aSex = 2;
                    }

                    nextCounter();

                    ARouter.getInstance().build("/user/MyPatientActivity")
                            .withBoolean("isSend", true)
                            .withString("aAge", Age)
                            .withString("aMonth", aMonth)
                            .withInt("aSex", aSex)
                            .withString("aName", userName)
                            .navigation();

                    break;
            }
        });
        shortcutDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismissal, whether or not an option was chosen, and releases
                // the import flag and the submit button.
                setImportInProgress(false);

                binding.tvSubmit.setEnabled(true);

            }
        });
        shortcutDialog.show(getChildManager(), "SelectShortcutDialog");

    }

    /**
     * Receives the text confirmed in the secrecy dialog.
     */
    public interface OnSaveDialogListener {
        void onSave(String s);
    }

    /**
     * Receives the revisit flag and the text confirmed in the revisit dialog.
     */
    public interface OnSaveDialogListener2 {
        void onSaveWithFlag(boolean isRevisit, String s);
    }

}
