package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.tim.TimMessageUtil;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.util.ArrayList;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public MedicaRecipeAdapter recipeAdapter;
    public JSONArray jsonArray;
    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> recureTagAdapter;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public int newType;
    public boolean isDirty = false;
    /**
     * 是否标记了wxAndPhone
     */
    public boolean isPromotionApplied = false;
    public String pillTypeName = ""; // 当前选中的浓缩丸类型
    public int remindId = 0;
    public List<String> nameList = new ArrayList<>();
    public int id;
    public int from;
    public String imagesBeanUrl;

    public final void submitTechnology() {

        WarehouseListBean.TechnologyV4Bean technologyTypeItem = mViewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = mViewModel.getWarehouseLiveData().getValue();

        if (technologyTypeItem == null) {
            MyToastUtil.e("网络慢，请稍后");
            return;
        }
        // Marked as changed only once the technology data has loaded; earlier taps just show the
        // wait toast.
        isDirty = true;

        String usagePriceTotalShow = "1";
        // Only seed_type 2 passes the recorded quantity to the editor. Every other type passes
        // "1".
        if (technologyTypeItem.seed_type == 2) {
            EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();

            usagePriceTotalShow = editRecordBean.getQuantity();
        }
        LogUtil.logLongError(tag, "药房Json跳666");
        String promotionSettingBeanStr = GsonUtils.toJson(technologyTypeItem);
        LogUtil.logLongError(tag, "药房Json跳666:technologyItemStr=" + promotionSettingBeanStr);

        boolean single_dose_is_fixed = false;
        openEditHerbs(technologyTypeItem, warehouseBean, imagesBeanUrl, usagePriceTotalShow, single_dose_is_fixed);

    }
    public final void refreshWanDanDay(){
        LogUtil.logLongError("重置类型:","setWanDanDay+");
        WarehouseListBean.WarehouseBean warehouseListBean = mViewModel.getWarehouseLiveData().getValue();
        WarehouseListBean.TechnologyV4Bean technologyTypeItem = mViewModel.getTechnologyLiveData().getValue();
        if (warehouseListBean == null || technologyTypeItem == null){
            LogUtil.logLongError("重置类型:","setWanDanDay+warehouseBean == null || technologyTypeItem == null");
            return;
        }
        EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();

        ArrayList<WarehouseListBean.DecoctingSpecConfigBean> decoctingSpecConfigBeans = warehouseListBean.d_pill_spec_config;
        if (decoctingSpecConfigBeans == null || decoctingSpecConfigBeans.size()<=0){
            LogUtil.logLongError("重置类型:","setWanDanDay+warehouseBean.d_pill_spec_config=null");

            return;
        }
        String wanDan = "";
        // Uses the text of the first selected label. If nothing is selected, wanDan stays empty
        // and no spec below will match it.
        for (int i = 0; i < mBinding.llWanDan.getChildCount(); i++) {
            if (mBinding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab).isSelected()) {
                TextView tvLab = (TextView) mBinding.llWanDan.getChildAt(i).findViewById(R.id.tv_lab);
                wanDan = tvLab.getText().toString();
                break;
            }
        }

        // The spec is matched by name and stored before the daily amount is read, so the count
        // below uses the current selection.
        for (WarehouseListBean.DecoctingSpecConfigBean decoctingSpecConfigBean : warehouseListBean.d_pill_spec_config) {
            if (decoctingSpecConfigBean.name.equals(wanDan)) {
                LogUtil.logLongError("setWanDanDayPackatext=", "wanDan9=" + wanDan);
                if (editOtherBean!=null){
                    editOtherBean.setWanDan(decoctingSpecConfigBean);
                }
                break;
            }
        }
        String wan1 = "0";
        String wan2 = "0";
        if (editOtherBean!=null){
            wan1 = editOtherBean.getDayCountShuiWan();
            wan2 = editOtherBean.getTimesCountShuiWan();
        }
        LogUtil.logLongError("setWanDanDay-M丸丸-每日多少次", "wan1="+wan1);
        LogUtil.logLongError("setWanDanDay-M丸丸-每次多少g", "wan2="+wan2);
        wan1 = TextUtils.isEmpty(wan1) ? "0" : wan1;
        wan2 = TextUtils.isEmpty(wan2) ? "0" : wan2;
        String day1fu = BigDecimalUtils.multiply2(wan1, wan2);
        // Same daily-amount rule as in clearSelection. The spec has already been refreshed from
        // the selected label above.
        if (technologyTypeItem.seed_type == 9) {//M丸丸
            String gui = "1";
            if (editOtherBean.getWanDan() == null || editOtherBean.getWanDan().value<=0){
                LogUtil.logLongError("setWanDanDay-M丸丸-每次多少g", "editOtherBean.getWanDan()=null");
            }else {
                gui = String.valueOf(editOtherBean.getWanDan().value);
            }
            LogUtil.logLongError("setWanDanDay-M丸丸-每次规格", "gui=" + gui);
            day1fu = BigDecimalUtils.multiply2(day1fu, gui);
        }

        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "dayfu一天服用多少=" + day1fu);
        String orderMedicinalWeightTotal = sumRecipeWeight(recipeAdapter.getData()
        );
        String bastPriceCount1 = "0";
        String bastPriceCount2 = "0";

        if (!TextUtils.isEmpty(warehouseListBean.pill_min)) {
            // pill_min is a percentage of the recipe weight. With pill_min "80" and a 500 g total,
            // 80/100 = 0.80, and 0.80 × 500 = 400 g of pills at the low end.
            String widthPill1 = BigDecimalUtils.divide2(warehouseListBean.pill_min, "100", 2);
            bastPriceCount1 = BigDecimalUtils.multiply2(widthPill1, orderMedicinalWeightTotal);
        }
        if (!TextUtils.isEmpty(warehouseListBean.pill_max)) {
            String widthPill2 = BigDecimalUtils.divide2(warehouseListBean.pill_max, "100", 2);
            bastPriceCount2 = BigDecimalUtils.multiply2(widthPill2, orderMedicinalWeightTotal);
        }

        day1fu = TextUtils.isEmpty(day1fu)||"0".equals(day1fu) ? "1" : day1fu;
        String idayUse1 = BigDecimalUtils.divideWithRounding(bastPriceCount1, day1fu, 0, false);
        String idayUse2 = BigDecimalUtils.divideWithRounding(bastPriceCount2, day1fu, 0, true);
        //求出最小 ，最大服用多少天

        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "1可用多少天="+idayUse1);
        LogUtil.logLongError("setWanDanDay=M丸丸重新计算服用天数", "2可用多少天="+idayUse2);
        // Equal bounds are shown as one number. Otherwise the text is a "min-max" range such as
        // "13-14".
        if (!idayUse1.equals(idayUse2)){
            idayUse1 = idayUse1+"-"+idayUse2;
        }

        mBinding.tvDayUseShuiWam.setText(idayUse1);
        editOtherBean.setDayUseShuiWam(idayUse1);
    }

    public final void showRecipeConfirm(ArrayList<EditRecordBean.RecipeBean> recipeList) {
        // An empty or null recipe list skips the confirmation and updates the amounts at once.
        if (recipeList == null || recipeList.size() <= 0) {
            dispatchAmountUpdate();
            return;
        }

        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < recipeList.size(); i++) {
            stringList.add(recipeList.get(i).getName() + " " +
                    recipeList.get(i).getNumber() + "袋 "
                    + recipeList.get(i).getWeight() + recipeList.get(i).getMain_unit());
        }

        CommonListShowDialog commonListShowDialog = CommonListShowDialog.newInstance30(Utils.getApp().getString(R.string.str_confirmation_drug_dosage), stringList);
        commonListShowDialog.setButtonTexts(Utils.getApp().getString(R.string.str_d_modify_medicinal_materials), Utils.getApp().getString(R.string.str_etermine_the_formula));
        commonListShowDialog.show(getChildManager(), "CommonListShowDialog");
        commonListShowDialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                commonListShowDialog.dismiss();
                MedicationFragmentNew.confirmRecipe(MedicationFragmentNew.this);
            }
        });
        commonListShowDialog.setOnCancelClickListener(view -> commonListShowDialog.dismiss());
        // The dialog clears the import flag on every dismiss, whether the user confirmed or
        // cancelled.
        commonListShowDialog.setOnDismissListener(new BaseBindingDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MedicationFragmentNew.setImportInProgress(MedicationFragmentNew.this, false);
            }
        });
    }
    public final void refreshWanPackaging() {
        LogUtil.logLongError(tag+"重置类型:","setWanPackingData+mWanPacking=" + pillTypeName);
        // All labels are cleared first. Only a label whose text equals pillTypeName is then
        // reselected, so several labels can be selected if they share that text.
        for (int i = 0; i < mBinding.llWanPackaging.getChildCount(); i++) {
            TextView tvLab = (TextView) mBinding.llWanPackaging.getChildAt(i).findViewById(R.id.tv_lab);
            tvLab.setSelected(false);
            if (tvLab.getText().toString().equals(pillTypeName)) {
                tvLab.setSelected(true);
                LogUtil.logLongError("浓缩丸类型复填=8=", "name=" + tvLab.getText().toString());
            }
        }
        LogUtil.logLongError(tag, "saveToDataBase=20");
        // The draft is saved after the selection is restored.
        saveDraftIfNeeded();

    }
    public final void sendPrescriptionMessage(int id, String name, String disease, int from, String reason) {
        try {
            String x1 = "患　　者：" + name;
            String x2 = "诊　　断：" + disease;
            TimMessageUtil.sendMessagePre(0, id + "", from, "处方方案", "我给您定制了处方方案", x1, x2, reason, "", "", new TimMessageUtil.OnSendCallback() {
                @Override
                public void onSuccess() {
                    MedicationFragmentNew.resetRemindId(MedicationFragmentNew.this);
                    ARouter.getInstance().build("/app/VisitingPersonActivity")
                            .withInt("id", id)
                            .withBoolean("isVisit", false)
                            .navigation();
                    MedicationFragmentNew.getHostActivity(MedicationFragmentNew.this).finish();
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void clearSelection() {
        WarehouseListBean.TechnologyV4Bean tempTechnologyTypeItem = mViewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = mViewModel.getWarehouseLiveData().getValue();
        if (tempTechnologyTypeItem == null) {
            LogUtil.logLongError("setWanUse=M丸丸-设置", "wan1=tempTechnologyTypeItem==null");
            return;
        }
        if (warehouseBean == null) {
            LogUtil.logLongError("setWanUse=M丸丸-设置", "wan1=warehouseBean==null");
            return;
        }
        String orderMedicinalWeightTotal = sumRecipeWeight(recipeAdapter.getData()
        );

        EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
        String wan1 = editOtherBean.getDayCountShuiWan();
        String wan2 = editOtherBean.getTimesCountShuiWan();
        LogUtil.logLongError("setWanUse-M丸丸-每日多少次", "wan1="+wan1);
        LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "wan2="+wan2);
        wan1 = TextUtils.isEmpty(wan1)? "0":wan1;
        wan2 = TextUtils.isEmpty(wan2)? "0":wan2;

        String day1fu = BigDecimalUtils.multiply2(wan1,wan2);
        // For seed_type 9 the daily amount is also multiplied by the spec value of the selected
        // 丸单. A missing or non-positive spec counts as 1.
        if (tempTechnologyTypeItem.seed_type == 9) {//M丸丸
            String gui = "1";
            if (editOtherBean.getWanDan() == null || editOtherBean.getWanDan().value<=0){
                LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "editOtherBean.getWanDan()=null");
            }else {
                gui = String.valueOf(editOtherBean.getWanDan().value);
            }
            LogUtil.logLongError("setWanUse-M丸丸-每次多少g", "gui="+gui);
            day1fu = BigDecimalUtils.multiply2(day1fu, gui);
        }

        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "dayfu一天服用多少="+day1fu);
        String bastPriceCount2 = "0";
        String bastPriceCount1 = "0";
        String widthPill1 = "";
        String widthPill2 = "";
        boolean ismax = false;
        if (!TextUtils.isEmpty(warehouseBean.pill_min)) {
            widthPill1 = BigDecimalUtils.divide2(warehouseBean.pill_min, "100", 2);
            bastPriceCount1 = BigDecimalUtils.multiply2(widthPill1, orderMedicinalWeightTotal);
        }
        if (!TextUtils.isEmpty(warehouseBean.pill_max)) {
            widthPill2 = BigDecimalUtils.divide2(warehouseBean.pill_max, "100", 2);
            bastPriceCount2 = BigDecimalUtils.multiply2(widthPill2, orderMedicinalWeightTotal);
            try {
                double max = Double.parseDouble(warehouseBean.pill_max);
                // A pill_max above 100 switches the ratio label from percent to a multiple. For
                // example, "150" is shown as 1.50倍 rather than 80%-150%. A value that does not
                // parse keeps the percent form.
                ismax = max > 100;
            } catch (Exception ignored) {
            }
        }
        // A per-day amount that is empty or "0" becomes "1" so the day divisions below never
        // divide by zero. The day counts then simply equal the pill weights.
        day1fu = TextUtils.isEmpty(day1fu)||"0".equals(day1fu) ? "1" : day1fu;
        // Each day bound is the pill weight divided by the daily amount at scale 0. The lower and
        // upper bounds pass opposite rounding flags. With 400 g and 3 times × 10 g = 30 g a day,
        // 400/30 ≈ 13.3 gives 13 days.
        String idayUse1 = BigDecimalUtils.divideWithRounding(bastPriceCount1, day1fu, 0, false);
        String idayUse2 = BigDecimalUtils.divideWithRounding(bastPriceCount2, day1fu, 0, true);

        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "1可用多少天="+idayUse1);
        LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "2可用多少天="+idayUse2);
        // For seed_type 8 the view shows the mean of the two bounds. For 13 and 20 days that is
        // (13 + 20) / 2 = 16.5, taken at scale 0. Tapping the view lets the user pick any day in
        // the range instead.
        if (tempTechnologyTypeItem.seed_type == 8) {
            String gongDayUse = BigDecimalUtils.add2(idayUse1, idayUse2);
            LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "gongDayUse="+gongDayUse);
            String junDayUse = BigDecimalUtils.divideWithRounding(gongDayUse, "2", 0, true);
            LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "junDayUse="+junDayUse);
            //可服用多少天
            mBinding.tvDayUseShuiSwam.setText(junDayUse);
            editOtherBean.setDayUseShuiWam(junDayUse);
            // idayUse1 is reassigned further down, so the lambda needs this effectively final
            // copy. idayUse2 is never reassigned and is captured directly.
            String finalIdayUse1 = idayUse1;
            mBinding.tvDayUseShuiSwam.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    List<String> showList = new ArrayList<>();
                    // Both bounds come from scale-0 divisions, so they are expected to be integer
                    // strings. Anything else makes parseInt throw inside the click handler.
                    int start = Integer.parseInt(finalIdayUse1);
                    int end = Integer.parseInt(idayUse2);

                    LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "idayUse1="+start);
                    LogUtil.logLongError("setWanUse=M丸丸重新计算服用天数", "idayUse2="+end);
                    // Offers every whole day from the minimum to the maximum. If the minimum
                    // exceeds the maximum, the list is empty.
                    for (; start <= end; start++) {
                        showList.add(String.valueOf(start));
                    }

                    MedicationFragmentNew<T, VM> fragment = MedicationFragmentNew.this;
                    MedicationFragmentNew.showNumberListDialog(fragment,
                            ((FragmentMedicationBinding) MedicationFragmentNew.bindingOf(fragment)).tvDayUseShuiSwam,
                            showList, new NumberDialogListener() {
                        @Override
                        public void onNumberSelected(String item) {
                            editOtherBean.setDayUseShuiWam(item);
                        }
                    });
                }
            });
        } else {
            if (!idayUse1.equals(idayUse2)){
                idayUse1 = idayUse1+"-"+idayUse2;
            }
            mBinding.tvDayUseShuiWam.setText(idayUse1);
            editOtherBean.setDayUseShuiWam(idayUse1);
        }

        String bastPriceCount = "";
        // The weight label follows the same pattern, for example "400g" or "400g-600g".
        if (bastPriceCount1.equals(bastPriceCount2)) {
            bastPriceCount = bastPriceCount1 + "g";
        } else {
            bastPriceCount = bastPriceCount1 + "g" + "-" + bastPriceCount2 + "g";
        }

        String percent = "";
        if (!TextUtils.isEmpty(warehouseBean.pill_min)) {
            if (warehouseBean.pill_min.equals(warehouseBean.pill_max)) {
                percent = warehouseBean.pill_min + "%";
            } else {
                percent = warehouseBean.pill_min + "%" + "-" + warehouseBean.pill_max + "%";
            }
        }

        String bastPrice30 = "";
        // widthPill1 and widthPill2 stay empty when pill_min or pill_max is missing, so the
        // multiple label can then be just "倍".
        if (widthPill1.equals(widthPill2)) {
            bastPrice30 = widthPill1 + "倍";
        } else {
            bastPrice30 = widthPill1 + "倍" + "-" + widthPill2 + "倍";
        }
        if (ismax) {
            percent = bastPrice30;
        }
        // seed_type picks which label template shows the weight and ratio. Every type not listed
        // here uses template 1.
        if (tempTechnologyTypeItem.seed_type == 5) {
            mBinding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_3, bastPriceCount, percent)));

        } else if (tempTechnologyTypeItem.seed_type == 13) {
            mBinding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_2, bastPriceCount, percent)));

        } else {
            mBinding.tvWanKe.setText(Html.fromHtml(Utils.getApp().getString(R.string.wan_ke_text_1, bastPriceCount, percent)));

        }

    }
    public final void initOutlayAdapter() {
        // Starts with an empty list; item taps go to the amount and fee handlers.
        outlayAdapter = new OutlayAdapter(new ArrayList<>(), false);
        outlayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAmountClick2(adapter, view, position);
        });
        outlayAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFeeItemClick2(adapter, view, position);
        });
        mBinding.rvBase.setAdapter(outlayAdapter);
    }
    /**
     * Records the wxAndPhone mark in isPromotionApplied.
     */
    public void setWxAndPhoneMarked(boolean marked) {
        LogUtil.logLongError(tag, "标记了wxAndPhone=" + marked);
        isPromotionApplied = marked;
    }

    public interface NumberDialogListener {
        void onNumberSelected(String number);
    }
}
