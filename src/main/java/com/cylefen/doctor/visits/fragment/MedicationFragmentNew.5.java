package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.StringUtils;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public MedicaRecipeAdapter recipeAdapter;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public JSONArray jsonArray;
    public PopupWindow popupWindow;
    public ArrayAdapter arrayAdapter;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public int selectedPosition;
    public OutlayAdapter extraOutlayAdapter;
    public String gaofangWeight;
    public JSONObject jsonObject;
    public boolean diagnosisSelecting = false;
    public int lastPosition = 0;
    public List<String> dayUseOptions = new ArrayList<>();
    public int userId;
    public int from;

    /**
     * Marks self-decocting and hides both decoction fee rows. The other bean must be non-null. It
     * is written back before calculateTheAmount so the calculation sees the new label.
     */
    public final void selectDecoctOneself() {
        binding.tvDecoctOneself.setSelected(true);
        binding.tvDecoctOthers.setSelected(false);
        binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
        binding.rlServiceAmountDecoct.setVisibility(View.GONE);
        EditOtherBean EditOtherBean = viewModel.getOtherLiveData().getValue();
        EditOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
        viewModel.getOtherLiveData().setValue(EditOtherBean);
        LogUtil.logLongError(tag, "计算金额111===theAmount==1");
        viewModel.calculateTheAmount();
    }


    /**
     * jsonObject maps a usage method to a JSON array of number strings. When jsonObject is null or
     * the key is absent, nothing is shown and only a log is written.
     */
    public final void showNumberDialog(TextView textView, String usageMethod, NumberDialogListener listener) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        if (null != jsonObject && jsonObject.containsKey(usageMethod)) {
            List<String> list = GsonUtils.fromJson(jsonObject.getString(usageMethod), type);

            ArrayList<String> formattedList = new ArrayList<>();

            for (String number : list) {
                formattedList.add(StringUtils.trimTrailingZeros(number));
            }

            CommonBottomDialog commonBottomDialog = CommonBottomDialog.fromStrings(formattedList, Utils.getApp().getString(R.string.str_choosing_usage_number));
            // The listener is handed the trimmed list, so a selected value is the trimmed text,
            // not the raw JSON entry.
            commonBottomDialog.setListener((adapter, view, position) -> onBottomItemSelectedRefresh(formattedList, textView, commonBottomDialog, listener, adapter, view, position));
            commonBottomDialog.show(getChildManager(), "numberDialog");
        } else {
            LogUtil.logLongError(tag, "jsonObject不包含" + usageMethod);
        }
    }

    /**
     * Items with an empty weight are skipped. A non-empty is_elder_version_weight replaces an
     * item's weight. Example: "10" plus "5" whose elder weight is "6" gives "16". An empty list
     * returns "0".
     */
    public final String sumRecipeWeight(List<EditRecordBean.RecipeBean> recipeBeans) {

        String weightSum = "0";
        LogUtil.logLongError("计算===", "药材大小=" + recipeBeans.size());

        for (EditRecordBean.RecipeBean recipeBean : recipeBeans) {
            // 检查重量是否为空
            if (!TextUtils.isEmpty(recipeBean.getWeight())) {
                String curWeight = !TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0";
                String elderVWeight = recipeBean.is_elder_version_weight;
                if (!TextUtils.isEmpty(elderVWeight)) {
                    curWeight = elderVWeight;
                }
                weightSum = BigDecimalUtils.add2(weightSum, curWeight);
            }
        }
        return weightSum;
    }

    /**
     * Switches to decocting by others only when a warehouse is set and the integer quantity
     * reaches its mini_number. Otherwise it shows a toast or the shortfall dialog.
     */
    public final void validateQuantityAndDecoct() {
        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        if (warehouseBean == null) {
            MyToastUtil.showMessage("没有药房");
            return;
        }

        String quantityStr = binding.etQuantity.getText().toString();
        if (TextUtils.isEmpty(quantityStr)) {
            MyToastUtil.showMessageRes(R.string.str_input_dosage_tips);
            return;
        }

        // This throws NumberFormatException if the field holds anything but an int, including
        // values beyond int range.
        int quantity = Integer.parseInt(quantityStr);
        int minQuantity = warehouseBean.mini_number;

        if (quantity >= minQuantity) {
            binding.tvDecoctOneself.setSelected(false);
            binding.tvDecoctOthers.setSelected(true);
            binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
            binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);

            EditOtherBean editOtherBean = viewModel.getOtherLiveData().getValue();
            editOtherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
            viewModel.getOtherLiveData().setValue(editOtherBean);

            LogUtil.logLongError(tag, "计算金额111===theAmount==2");
            viewModel.calculateTheAmount();
            // For these from values the amount is not requested, though it was still recalculated
            // above.
            boolean shouldRequestAmount = (from != -2 && from != 5 && from != 17 && from != 18);
            if (shouldRequestAmount) {
                requestAmount();
            } else {
                LogUtil.logLongError(tag, "常用方不判断代煎");
            }
        } else {
            showInsufficientDialog(minQuantity);
        }
    }

    /**
     * Same as showNumberDialog, but the choices come from the caller and selection goes to
     * onBottomItemSelected.
     */
    public final void showUsageNumberDialog(TextView view, List<String> list, NumberDialogListener listener) {
        ArrayList<String> formattedList = new ArrayList<>();
        for (String number : list) {
            formattedList.add(StringUtils.trimTrailingZeros(number));
        }

        CommonBottomDialog commonBottomDialog = CommonBottomDialog.fromStrings(formattedList, Utils.getApp().getString(R.string.str_choosing_usage_number));
        commonBottomDialog.setListener((adapter, view1, position) -> onBottomItemSelected(formattedList, view, commonBottomDialog, listener, adapter, view1, position));
        commonBottomDialog.show(getChildManager(), "numberDialog");
    }


    /**
     * 按药房的转换比例计算膏方重量
     *
     * @param recipeData   药方数据
     * @param warehouseBean 仓库数据
     * @return 膏方重量
     */
    public final String calculateConversionRatio(List<EditRecordBean.RecipeBean> recipeData, WarehouseListBean.WarehouseBean warehouseBean) {
        String weightSum = "0";
        for (EditRecordBean.RecipeBean recipeBean : recipeData) {
            String weight = (!TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0");
            BigDecimal equivalentMini = new BigDecimal("1");
            if (recipeBean.getEquivalent_mini() != null) {
                equivalentMini = recipeBean.getEquivalent_mini();
            }
            LogUtil.logLongError(tag, recipeBean.getName() + "转膏方比例equivalent_mini=：" + equivalentMini.toString());
            LogUtil.logLongError(tag, recipeBean.getName() + "转膏方比例weight=：" + weight);
            String result = !TextUtils.isEmpty(weight) ? BigDecimalUtils.divideTwoDecimals(weight, equivalentMini.toString()) : "0";
            weightSum = BigDecimalUtils.add2(weightSum, result);
        }
        weightSum = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(weightSum, warehouseBean.contrast), "100", 2);
        LogUtil.logLongError(tag, "计算转膏方比例getContrast=：" + warehouseBean.contrast);
        LogUtil.logLongError(tag, "计算转膏方比例weightSum2=：" + weightSum);
        return weightSum;
    }


    /**
     * Rebinds the screen for a newly chosen technology. Null is ignored. The record and other
     * beans must already be set, because both are read without checks. selectedTechnology is only
     * read here, so every comparison below sees the value it held before this call.
     */
    @SuppressLint("SetTextI18n")
    public final void bindTechnologyData(ArrayList<EditRecordBean.RecipeBean> recipeData, WarehouseListBean.TechnologyV4Bean technologyV4Bean) {
        if (technologyV4Bean == null) {
            return;
        }

        WarehouseListBean.WarehouseBean warehouseBean = viewModel.getWarehouseLiveData().getValue();
        EditOtherBean otherBean = viewModel.getOtherLiveData().getValue();
        EditRecordBean recordBean = viewModel.getRecordLiveData().getValue();

        // 设置仓库名称
        if (warehouseBean != null) {
            LogUtil.logLongError(tag, "1列表的药方:" + warehouseBean.warehouse_name);
            recordBean.setWarehouse_name(warehouseBean.warehouse_name);
            recordBean.setWarehouse_id(warehouseBean.id);
            binding.tvHerbsStr.setText(warehouseBean.warehouse_name);
        } else {
            recordBean.setWarehouse_name(null);
            recordBean.setWarehouse_id(0);
        }

        LogUtil.logLongError(tag, "新的Seed_type===2222=:" + technologyV4Bean.seed_type);
        if (selectedTechnology != null) {
            LogUtil.logLongError(tag, "旧的Seed_type===1111=:" + selectedTechnology.seed_type);
        }

        LogUtil.logLongError(tag, "重新请求计算药价明细和医技等");
        outlayAdapter.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        outlayAdapter2.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        extraOutlayAdapter.setTechnologyType(String.valueOf(technologyV4Bean.seed_type));
        binding.llShuiwan.setVisibility(View.GONE);

        // llShuiwan was hidden above, and only cases 5 to 9 and 13 show it again.
        switch (technologyV4Bean.seed_type) {
            case 1:
            case 11:
                // This reset runs only when switching from a different type. A previous type of 11
                // also counts as different, and the first bind, with no previous type, skips it.
                // An empty quantity field falls back to "7".
                if (selectedTechnology != null && selectedTechnology.seed_type != 1) {
                    String quantityStr = binding.etQuantity.getText().toString();
                    LogUtil.logLongError(tag, "填-付数变化equantity=" + quantityStr);
                    if (TextUtils.isEmpty(quantityStr)) {
                        recordBean.setQuantity("7");
                    } else {
                        recordBean.setQuantity(quantityStr);
                    }
                    LogUtil.logLongError(tag, "填-1=setQuantity=" + recordBean.getQuantity());
                    binding.tvOral.setSelected(true);
                    binding.llOral.setVisibility(View.VISIBLE);
                    binding.tvExternalUse.setSelected(false);
                    binding.llExternalUse.setVisibility(View.GONE);
                    binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
                    binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                    binding.tvDecoctOneself.setSelected(true);
                    binding.tvDecoctOthers.setSelected(false);
                    binding.tvExcipient.setText(null);
                }
                break;
            case 2:
                // This type always uses a quantity of "1". warehouseBean may be null here and is
                // still passed to calculateConversionRatio.
                recordBean.setQuantity("1");
                LogUtil.logLongError(tag, "填-2=setQuantity=");
                if (selectedTechnology == null || selectedTechnology.seed_type != 2) {
                    binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                }
                gaofangWeight = calculateConversionRatio(recipeData, warehouseBean);
                calculateProcessFee(recipeData, technologyV4Bean);
                otherBean.setGaofangWeight(gaofangWeight);
                if (!TextUtils.isEmpty(otherBean.getPacking())) {
                    // Packaging labels are matched to the saved packing by their visible text, so
                    // the label text must equal the stored string.
                    for (int i = 0; i < binding.llPackaging.getChildCount(); i++) {
                        View childView = binding.llPackaging.getChildAt(i);
                        TextView tvLab = childView.findViewById(R.id.tv_lab);
                        tvLab.setSelected(false);
                        if (tvLab.getText().toString().equals(otherBean.getPacking())) {
                            tvLab.setSelected(true);
                        }
                    }
                }
                if (!TextUtils.isEmpty(otherBean.getExcipientStr())) {
                    binding.tvExcipient.setText(otherBean.getExcipientStr());
                }
                break;
            case 4:
                // Unlike case 1, this reset also runs on the first bind.
                if (selectedTechnology == null || selectedTechnology.seed_type != 4) {
                    String quantityStr = binding.etQuantity.getText().toString();
                    LogUtil.logLongError(tag, "填-付数变化2equantity=" + quantityStr);
                    if (TextUtils.isEmpty(quantityStr)) {
                        recordBean.setQuantity("7");
                    } else {
                        recordBean.setQuantity(quantityStr);
                    }
                    LogUtil.logLongError(tag, "填-3=setQuantity=" + recordBean.getQuantity());
                    binding.tvOral.setSelected(true);
                    binding.tvExternalUse.setSelected(false);
                }
                LogUtil.logLongError(tag, "EditLiveDatav=设置服务费setDaiSeviceFee=2");
                refreshServiceFee();
                String decocting = otherBean.getDecocting();
                // 已选代煎时保持代煎，否则改为自煎
                if (!TextUtils.isEmpty(decocting) && decocting.equals(Utils.getApp().getString(R.string.str_decoct_others))) {
                    otherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_others));
                    LogUtil.logLongError("setDecocting=", "setDecocting3=");
                    LogUtil.logLongError(tag, "设置代煎1");
                    binding.tvDecoctOneself.setSelected(false);
                    binding.tvDecoctOthers.setSelected(true);
                } else {
                    LogUtil.logLongError("setDecocting=", "setDecocting4=");
                    otherBean.setDecocting(Utils.getApp().getString(R.string.str_decoct_oneself));
                    binding.tvDecoctOneself.setSelected(true);
                    binding.tvDecoctOthers.setSelected(false);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
                // The pill type is restored only for type 8, and the wan dan choice only for type
                // 9.
                if (technologyV4Bean.seed_type == 8 && otherBean.getPillType() != null) {
                    for (int i = 0; i < binding.llWanPackaging.getChildCount(); i++) {
                        View childView = binding.llWanPackaging.getChildAt(i);
                        TextView tvLab = childView.findViewById(R.id.tv_lab);
                        tvLab.setSelected(false);
                        if (tvLab.getText().toString().equals(otherBean.getPillType().name)) {
                            tvLab.setSelected(true);
                            LogUtil.logLongError("浓缩丸类型复填=1=", "name=" + otherBean.getPillType().name);
                        }
                    }
                }
                if (technologyV4Bean.seed_type == 9) {
                    if (otherBean.getWanDan() != null) {
                        for (int i = 0; i < binding.llWanDan.getChildCount(); i++) {
                            View childView = binding.llWanDan.getChildAt(i);
                            TextView tvLab = childView.findViewById(R.id.tv_lab);
                            tvLab.setSelected(false);
                            if (tvLab.getText().toString().equals(otherBean.getWanDan().name)) {
                                tvLab.setSelected(true);
                            }
                        }
                    }
                }
                LogUtil.logLongError(tag, "填-4=setQuantity=" + recordBean.getQuantity());
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                binding.llGaofang.setVisibility(View.GONE);
                binding.llShuiwan.setVisibility(View.VISIBLE);
                gaofangWeight = calculateConversionRatio(recipeData, warehouseBean);
                calculateProcessFee(recipeData, technologyV4Bean);
                // The total weight is summed from the adapter's current data, not from recipeData.
                String zongWeight = sumRecipeWeight(recipeAdapter.getData());
                LogUtil.logLongError(tag, "zongWeight==" + zongWeight);
                otherBean.zongWeight = zongWeight;
                break;
            default:
                recordBean.setQuantity("1");
                LogUtil.logLongError(tag, "填-5=setQuantity=" + recordBean.getQuantity());
                break;
        }
        LogUtil.logLongError(tag, "填-0=setQuantity=" + recordBean.getQuantity());
        // The beans are published, the draft is saved, and only then is the amount calculated, so
        // the calculation sees this binding.
        viewModel.getRecordLiveData().setValue(recordBean);
        viewModel.getOtherLiveData().setValue(otherBean);
        viewModel.updateHerbsStr();

        binding.setTechnologyItem(technologyV4Bean);

        LogUtil.logLongError(tag, "计算金额111===theAmount==10");

        LogUtil.logLongError(tag, "saveToDataBase=6");
        saveDraftIfNeeded();

        viewModel.calculateTheAmount();
    }

    /**
     * 在诊断输入框下方显示搜索结果列表
     */
    public final void showSearchPopup(List<String> searchResults) {
        this.dayUseOptions.clear();
        this.dayUseOptions.addAll(searchResults);

        View contentView = View.inflate(activity, R.layout.pop_search_list, null);
        ListView listView = contentView.findViewById(R.id.search_list_lv);

        // 更新适配器
        if (arrayAdapter == null) {
            arrayAdapter = new ArrayAdapter<>(activity, R.layout.pop_search_item, dayUseOptions);
            listView.setAdapter(arrayAdapter);
        } else {
            arrayAdapter.notifyDataSetChanged();
        }

        // The popup, its content view and the item listener are created only on the first call.
        // Later calls refresh the list and show the popup again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that outside touches can dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            // The popup is not focusable, so the keyboard and typing stay on the diagnosis field.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtil.logLongError(getLogTagForOrder(MedicationFragmentNew.this), "选择：" + dayUseOptions.get(position));
                    // The flag is true only while the chosen entry is written into the field, so
                    // anything watching the field can tell a pick from typing.
                    diagnosisSelecting = true;
                    ((FragmentMedicationBinding) bindingForDiagnosis(MedicationFragmentNew.this)).etDiagnosis.setText(dayUseOptions.get(position));
                    String temp = ((FragmentMedicationBinding) bindingForDiagnosisSearch(MedicationFragmentNew.this)).etDiagnosis.getText().toString();
                    if (temp.length() > 0) {
                        ((FragmentMedicationBinding) bindingForDiagnosisSelection(MedicationFragmentNew.this)).etDiagnosis.setSelection(temp.length());
                    }
                    diagnosisSelecting = false;
                    popupWindow.dismiss();
                }
            });
        }

        // The -5 dp offset lifts the list slightly so that it overlaps the bottom edge of the
        // diagnosis row.
        popupWindow.showAsDropDown(binding.rlDiagnosis, 0, ConvertUtils.dp2px(-5));
    }


    /**
     * Receives the number string picked in a bottom dialog, with trailing zeros already trimmed.
     */
    public interface NumberDialogListener {
        void onNumberSelected(String selectedNumber);
    }
}
