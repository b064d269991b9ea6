package com.cylefen.doctor.visits.fragment;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.MedicaRecipeAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.dorvino.doctor.visits.bean.FeeIntBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.OutlayBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {

    public WarehouseListBean.TechnologyV4Bean selectedTechnology;
    public JSONArray jsonArray;
    public WarehouseListBean.TechnologyV4Bean selectedTechnology2;
    public WarehouseListBean.WarehouseBean selectedWarehouse2;
    public OutlayAdapter outlayAdapter;
    public OutlayAdapter outlayAdapter2;
    public MedicaRecipeAdapter recipeAdapter;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public boolean canEditHerbs = true;
    public OutlayAdapter extraOutlayAdapter;
    /**
     * Set on each herbs import and true when the imported herbs differ from the current ones.
     */
    public boolean draftRestored = false;
    public String imagesBeanUrl;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static int currentUserId;
    public int userId;

    /**
     * Applies an herbs import event. The herb list JSON comes from getHerbName, the technology
     * from getDosage, the warehouse from getRemark and an optional full record from note. A
     * technology or warehouse that fails to parse is logged and treated as absent.
     */
    public void applyHerbsImport(HerbsEditStrEvent event) {
        String selectHerbsStrNew = event.getHerbName();
        String technologyTypeItemStr = event.getDosage();
        String warehouseBeanStr = event.getRemark();
        LogUtil.logLongError(tag, "接收回填technologyTypeItemStr=" + technologyTypeItemStr);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=" + selectHerbsStrNew);
        ArrayList<EditRecordBean.RecipeBean> selectHerbs = GsonUtils.fromJson(selectHerbsStrNew, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        if (selectHerbs != null)
            LogUtil.logLongError(tag, "接收回填size=" + selectHerbs.size());
        WarehouseListBean.TechnologyV4Bean technologyTypeItem = null;
        WarehouseListBean.WarehouseBean warehouseBean = null;
        try {
            technologyTypeItem = GsonUtils.fromJson(technologyTypeItemStr, WarehouseListBean.TechnologyV4Bean.class);
        } catch (Exception e) {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=报错=" + e.getMessage());
        }
        try {
            warehouseBean = GsonUtils.fromJson(warehouseBeanStr, WarehouseListBean.WarehouseBean.class);
        } catch (Exception e) {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=报错=" + e.getMessage());
        }
        // isSame is true only when both the old and the parsed technology exist and share
        // seed_type. If either is missing, it counts as a change, and usage and dosing are reset
        // below.
        boolean isSame = false;
        WarehouseListBean.TechnologyV4Bean technologyTypeItemOld = selectedTechnology;
        if (technologyTypeItemOld != null && technologyTypeItem != null) {
            LogUtil.logLongError(tag, "接收回填-剂型一致吗都有值old-seed_type=" + selectedTechnology.seed_type);
            LogUtil.logLongError(tag, "接收回填-剂型一致吗都有值new-seed_type=" + technologyTypeItem.seed_type);
            if (selectedTechnology.seed_type == technologyTypeItem.seed_type) {
                isSame = true;
            } else {
                isSame = false;
            }
        } else {
            if (technologyTypeItemOld == null)
                LogUtil.logLongError(tag, "接收回填-剂型一致吗technologyTypeItemOld==null");
            if (technologyTypeItem == null)
                LogUtil.logLongError(tag, "接收回填-剂型一致吗technologyTypeItem==null");
        }
        LogUtil.logLongError(tag, "接收回填-剂型一致吗-isSame=" + isSame);
        // The fallback to selectedTechnology2 comes after the isSame check, so reusing the old
        // technology never counts as "same".
        if (technologyTypeItem == null) {
            technologyTypeItem = selectedTechnology2;
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置旧剂型");
        } else {
            LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置新剂型");
        }
        if (!isSame) {
            LogUtil.logLongError(tag, "接收回填-重置默认用法用量seed_type=" + technologyTypeItem.seed_type);
            EditRecordBean oldEditRecordBean = viewModel.getRecordLiveData().getValue();
            EditOtherBean oldEditOtherBean = viewModel.getOtherLiveData().getValue();
            if (oldEditRecordBean != null) {
                oldEditRecordBean.setUsage("");
                LogUtil.logLongError(tag, "接收回填-切换了剂型用法用量重置为空");
                viewModel.clearUsage();
                binding.tvUseMedical.setText("");
            }
            // Only seed_type 5 to 9 gets default dosing. The count is set to 2, and the daily
            // amount is 10 for types 5, 6 and 7, 5 for type 8 and 1 for type 9.
            if (technologyTypeItem.seed_type >= 5 && technologyTypeItem.seed_type <= 9) {
                String ke = "1";
                if (technologyTypeItem.seed_type == 5 || technologyTypeItem.seed_type == 6 || technologyTypeItem.seed_type == 7) {
                    ke = "10";
                } else if (technologyTypeItem.seed_type == 8) {
                    ke = "5";
                }
                LogUtil.logLongError(tag, "接收回填-重置默认用法用量=ke=" + ke);
                if (oldEditOtherBean != null) oldEditOtherBean.setDayCountShuiWan("2");
                binding.etQuantityShuiwan.setText("2");
                LogUtil.logLongError("M丸丸-接收回填", "重置默认用法用量=付=" + "2");
                binding.etQuantityDayShuiwan.setText(ke);
                // This receives the warehouse as parsed from the event, which can still be null
                // here. The fallback to selectedWarehouse2 happens below.
                bindTechnology(technologyTypeItem, warehouseBean);
            }
        }
        if (warehouseBean == null) {
            warehouseBean = selectedWarehouse2;
            LogUtil.logLongError(tag, "接收回填twarehouseBean=设置旧药房");
        } else {
            LogUtil.logLongError(tag, "接收回填warehouseBean=设置新药房");
        }
        // The old recipe is read before the imported record's recipe is set below, so the change
        // check compares against the herbs shown before this import.
        EditRecordBean oldEditRecordBean = viewModel.getRecordLiveData().getValue();
        ArrayList<EditRecordBean.RecipeBean> selectHerbsOld = null;
        if (oldEditRecordBean != null) {
            selectHerbsOld = oldEditRecordBean.getRecipe();
        }
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=" + selectHerbsStrNew);
        // Serialized only for logging.
        String selectHerbsStrOld = GsonUtils.getGson().toJson(selectHerbsOld);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=new=" + selectHerbsStrNew);
        LogUtil.logLongError(tag, "接收回填selectHerbsStr=old=" + selectHerbsStrOld);
        EditRecordBean editRecordBean = null;
        if (!TextUtils.isEmpty(event.note)) {
            editRecordBean = GsonUtils.fromJson(event.note, EditRecordBean.class);
        }
        if (editRecordBean != null) {
            if (!TextUtils.isEmpty(editRecordBean.getType())) {
                // Only "secret" and "prescription" records copy usage, seed_type, quantity, advice
                // and recipe into the current record.
                if ("secret".equals(editRecordBean.getType()) || "prescription".equals(editRecordBean.getType())) {
                    LogUtil.logLongError(tag, "3导入常用倍数Quantity(" + editRecordBean.getQuantity());
                    LogUtil.logLongError(tag, "3导入常用方" + canEditHerbs);
                    if (oldEditRecordBean != null) {
                        LogUtil.logLongError(tag, "3导入常用方设置用法");
                        oldEditRecordBean.setUsage(editRecordBean.getUsage());
                        oldEditRecordBean.setUsage_extra(editRecordBean.getUsage_extra());
                        oldEditRecordBean.setSeed_type(editRecordBean.getSeed_type());
                        oldEditRecordBean.setQuantity(editRecordBean.getQuantity());
                        LogUtil.logLongError(tag, "填-8=setQuantity=" + oldEditRecordBean.getQuantity());
                        oldEditRecordBean.setAdvice(editRecordBean.getAdvice());
                        LogUtil.logLongError(tag, "2setAdvice=" + editRecordBean.getAdvice());
                        oldEditRecordBean.setRecipe(editRecordBean.getRecipe());
                        // postValue delivers asynchronously. Observers see the update after this
                        // method returns, not before the lines that follow.
                        viewModel.getRecordLiveData().postValue(oldEditRecordBean);
                        //更新倍数
                        binding.etQuantity.setText(editRecordBean.getQuantity());
                        LogUtil.logLongError(tag, "setUsageText=5");
                        viewModel.refreshUsageText();
                    } else {
                        LogUtil.logLongError(tag, "3导入常用方设置用法oldEditRecordBean==null");
                    }
                    // Only the fee row at index 1 is touched, so at least two rows are required.
                    // item takes the amount whose key matches. item2 takes every amount in turn,
                    // so the last object in the array wins.
                    if (outlayAdapter != null && outlayAdapter.getItemCount() >= 2) {
                        OutlayBean.FeeBean item = outlayAdapter.getItem(1);
                        OutlayBean.FeeBean item2 = extraOutlayAdapter.getItem(1);
                        if (editRecordBean.getOutlayJsonArray() != null) {
                            for (Object o : editRecordBean.getOutlayJsonArray()) {
                                if (o instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) o;
                                    if (item != null) {
                                        if (item.getKey().equals(jsonObject.getString("key"))) {
                                            item.setResultFee(jsonObject.getString("amount"));
                                        }
                                    }
                                    if (item2 != null) {
                                        item2.setResultFee(jsonObject.getString("amount"));
                                        outlayAdapter.notifyDataSetChanged();
                                        LogUtil.logLongError(tag, "3常用方setResultFee9=" + jsonObject.getString("amount"));
                                    }
                                } else {
                                    LogUtil.logLongError(tag, "3常用方o!=JSONObject");
                                }
                            }
                        }
                    } else {
                        LogUtil.logLongError(tag, "3导入常用方baseOutlayAdapter==null");
                    }
                }
            }
            if (!TextUtils.isEmpty(editRecordBean.getDiagnosis())) {
                binding.etDiagnosis.setText(editRecordBean.getDiagnosis());
            }
            if (!TextUtils.isEmpty(editRecordBean.getQuantity())) {
                binding.etQuantity.setText(editRecordBean.getQuantity());
            }
            selectDecoctOneself2();
        }
        // Change check: each list is reduced to the sum of its herb ids plus the sum of weight ×
        // price at 3 decimals. For example, weights "10" and "4" at prices "0.5" and "2" give
        // 5.000 + 8.000 = 13.000. Herbs with an empty weight add to the id sum only.
        long oldId = 0;
        long newId = 0;
        String oldW = "0";
        String newW = "0";
        if (selectHerbsOld != null) {
            for (EditRecordBean.RecipeBean selectHerb : selectHerbsOld) {
                oldId += selectHerb.getId();
            }
            for (EditRecordBean.RecipeBean selectHerb : selectHerbsOld) {
                if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                    String weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), selectHerb.getPrice(), 3);
                    oldW = BigDecimalUtils.add2(oldW, weight);
                }
            }
        }
        // A null or empty import clears the recipe list, hides and empties the herb views, and
        // resets the amount.
        if (selectHerbs != null && selectHerbs.size() > 0) {
            for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                newId += selectHerb.getId();
            }
            for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                    String weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), selectHerb.getPrice(), 3);
                    newW = BigDecimalUtils.add2(newW, weight);
                }
            }
        } else {
            recipeList.clear();
            binding.rvRecipe.setVisibility(View.GONE);
            binding.llGoods.setVisibility(View.GONE);
            binding.llGoods.removeAllViews();
            recipeAdapter.setNewData(null);
            viewModel.resetAmount();
        }
        LogUtil.logLongError(tag, "重新计算医技要不要oldId=" + oldId);
        LogUtil.logLongError(tag, "重新计算医技要不要newId=" + newId);
        LogUtil.logLongError(tag, "重新计算医技要不要oldW=" + oldW);
        LogUtil.logLongError(tag, "重新计算医技要不要newW=" + newW);
        // The flag is false only when both sums match and the event is not marked selected. Any
        // difference in ids or weighted total, or a selected event, sets it.
        if (oldId == newId && newW.equals(oldW) && !event.selected) {
            draftRestored = false;
        } else {
            draftRestored = true;
        }
        LogUtil.logLongError(tag, "接收回填isNewYiji=" + draftRestored);
        LogUtil.logLongError(tag, "接收回填getMultiple==" + event.getProcessing());
        if (editRecordBean != null) {
            LogUtil.logLongError(tag, "接收回填getSeed_type==" + editRecordBean.getSeed_type());
            LogUtil.logLongError(tag, "接收回填getQuantity==" + editRecordBean.getQuantity());
            LogUtil.logLongError(tag, "接收回填getQuantity==" + editRecordBean.getOutlayJsonArray());
            jsonArray = editRecordBean.getOutlayJsonArray();
            if (editRecordBean.getSeed_type() == 2) {
                if (!TextUtils.isEmpty(editRecordBean.getType())) {
                    int multiple = 1;
                    // A quantity that is zero, negative or unparsable falls back to 1. The current
                    // record's quantity is overwritten with that normalized value.
                    if (!TextUtils.isEmpty(editRecordBean.getQuantity())) {
                        try {
                            multiple = Integer.parseInt(editRecordBean.getQuantity());
                            if (multiple <= 0) multiple = 1;
                        } catch (Exception e) {
                            // an unparsable quantity keeps the multiple at 1
                        }
                    }
                    EditRecordBean currentData = viewModel.getRecordLiveData().getValue();
                    if (currentData != null) {
                        currentData.setQuantity(String.valueOf(multiple));
                        LogUtil.logLongError(tag, "填-9=setQuantity=" + currentData.getQuantity());
                    } else {
                        LogUtil.logLongError(tag, "接收回填editRecordBean1==null");
                    }
                    LogUtil.logLongError(tag, "接收回填multiple==" + multiple);
                    // Weights are scaled after the change check above, so draftRestored is always
                    // computed from unscaled weights. For example, "6" with multiple 3 becomes 18
                    // at 2 decimals.
                    if (multiple > 1) {
                        // scale each herb's weight by the multiple
                        for (EditRecordBean.RecipeBean selectHerb : selectHerbs) {
                            String weight = selectHerb.getWeight();
                            if (!TextUtils.isEmpty(selectHerb.getWeight())) {
                                weight = BigDecimalUtils.multiplyScaled(selectHerb.getWeight(), multiple + "", 2);
                            }
                            selectHerb.setWeight(weight);
                            LogUtil.logLongError(tag, "接收回填multiple=" + selectHerb.getName() + "=新weight药材克的=" + weight);
                        }
                    }
                }
            }
        }
        LogUtil.logLongError(tag, "接收回填technologyTypeItem=设置剂型seed_type=" + technologyTypeItem.seed_type);
        // The flag is set before publishing, so observers receive the technology with
        // noCheckCoupon already 1.
        technologyTypeItem.noCheckCoupon = 1;
        // setValue notifies synchronously and must run on the main thread.
        viewModel.getTechnologyLiveData().setValue(technologyTypeItem);
        if (warehouseBean != null) {
            LogUtil.logLongError(tag, "接收回填warehouseBean=设置药房");
            viewModel.getWarehouseLiveData().setValue(warehouseBean);
        } else {
            LogUtil.logLongError(tag, "接收回填warehouseBean=null");
        }
        // This receives the herbs after any multiple scaling above.
        bindTechnologyData(selectHerbs, technologyTypeItem);
    }

    /**
     * The cancel button dismisses and submits the data. The sure button keeps the user editing.
     */
    public final void showWarehouseSwitchDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance22(getString(R.string.str_warm_tips), "您选择的地区在当前药房不支持代煎", "", true);
        commonDialog.setButtonTexts("改为自煎", "切换药房");
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                invokeSubmitData(MedicationFragmentNew.this);
            }
        });
        commonDialog.setOnSureClickListener(view -> onKeepEditing(commonDialog, view));
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getChildManager(), "toEditHerbsDialog");
    }

    public final void initOtherOutlayList() {
        // This second fee list shares its click handlers with the others, but its adapter is built
        // with the false flag.
        outlayAdapter2 = new OutlayAdapter(new ArrayList<>(),false);
        outlayAdapter2.setOnItemChildClickListener(this::onAmountClick);
        outlayAdapter2.setOnItemClickListener(this::onFeeItemClick);
        binding.rvOther.setAdapter(outlayAdapter2);
    }

    /**
     * Builds the selectable fee steps between the lower and upper limits, plus a zero entry and
     * the given fee. All Integer arguments must be non-null.
     */
    public final List<FeeIntBean> buildFeeIntervals(String fee,
                                               String defaultProportion,
                                               String jicu,
                                               Integer lowerlimitt, Integer upperlimit, Integer interval) {
        List<FeeIntBean> feeIntBeans = new ArrayList<>();
        // Limits are scaled by the proportion, then turned into step indexes. For example,
        // proportion "0.5", limits 20 and 200 and interval 10 give amounts 10 and 100, and indexes
        // 1 to 10.
        String lowerAmount2 = BigDecimalUtils.multiplyScaled(defaultProportion, lowerlimitt.toString(), 0);
        String upperAmount2 = BigDecimalUtils.multiplyScaled(defaultProportion, upperlimit.toString(), 0);
        String lowerDiv2 = BigDecimalUtils.divideWithRounding(lowerAmount2, interval.toString(), 0, true);
        String upperDiv2 = BigDecimalUtils.divideWithRounding(upperAmount2, interval.toString(), 0, false);
        LogUtil.logLongError(tag, "添加医技基础药费amount=" + fee);
        LogUtil.logLongError(tag, "添加医技默认比例percent=" + defaultProportion);
        LogUtil.logLongError(tag, "添加医技lowerlimitt=" + lowerlimitt);
        LogUtil.logLongError(tag, "添加医技upperlimit=" + upperlimit);
        LogUtil.logLongError(tag, "添加医技间距interval=" + interval);
        LogUtil.logLongError(tag, "添加医技最小比例lowerAmount2=" + lowerAmount2);
        LogUtil.logLongError(tag, "添加医技最大比例upperAmount2=" + upperAmount2);
        LogUtil.logLongError(tag, "添加医技最小间距lowerDiv2=" + lowerDiv2);
        LogUtil.logLongError(tag, "添加医技最大间距upperDiv2=" + upperDiv2);
        LogUtil.logLongError(tag, "添加医技jicu=" + jicu);
        // Scale 0 above keeps these strings integral so parseInt accepts them.
        int start2 = Integer.parseInt(lowerDiv2);
        int end2 = Integer.parseInt(upperDiv2);
        for (int i = start2; i <= end2; i++) {
            FeeIntBean item = new FeeIntBean();
            // Continuing the example with jicu "50", percents 10 to 100 give values 5.00 to 50.00.
            item.percent = i * interval;
            String value1 = BigDecimalUtils.multiply2(String.valueOf(item.percent), jicu);
            item.value = BigDecimalUtils.divide2(value1, "100", 2);
            LogUtil.logLongError(tag, "百分比=value1=" + value1);
            LogUtil.logLongError(tag, "百分比=value2=" + item.value);
            feeIntBeans.add(item);
        }
        boolean isContains = false;
        boolean isContainsZero = false;
        for (FeeIntBean item : feeIntBeans) {
            // The match is by exact string, so fee must be formatted the same way as value to
            // count as present.
            if (item.value.equals(fee)) {
                isContains = true;
            }
            if (Double.parseDouble(item.value) <= 0) {
                isContainsZero = true;
            }
        }
        // A zero option is added only if no generated value is already zero or below.
        if (!isContainsZero) {
            FeeIntBean FeeIntBeanZero = new FeeIntBean();
            FeeIntBeanZero.value = "0";
            FeeIntBeanZero.percent = 0;
            feeIntBeans.add(FeeIntBeanZero);
        }
        LogUtil.logLongError(tag, "百分比=isContains=" + isContains);
        if (!isContains) {
            FeeIntBean item = new FeeIntBean();
            item.value = fee;
            // The fee entry's percent is the proportion × 100, for example 0.5 gives 50.
            item.percent = (float) Float.parseFloat(BigDecimalUtils.multiply2(defaultProportion, "100"));
            feeIntBeans.add(item);
        }
        for (FeeIntBean item : feeIntBeans) {
            LogUtil.logLongError(tag, "添加成功的医技=value=" + item.value);
            LogUtil.logLongError(tag, "添加成功的医技=percent=" + item.percent);
        }
        LogUtil.logLongError(tag, "添加成功的医技=大小=" + feeIntBeans.size());
        // The final order comes from FeeIntBean's compareTo, so the appended zero and fee entries
        // move into place.
        Collections.sort(feeIntBeans);
        return feeIntBeans;
    }
}
