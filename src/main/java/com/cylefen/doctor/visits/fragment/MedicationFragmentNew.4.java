package com.cylefen.doctor.visits.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.adapter.DecoctingSpecAdapter;
import com.cylefen.doctor.visits.adapter.OutlayAdapter;
import com.dorvino.doctor.visits.bean.EditOtherBean;
import com.app.doctor.visits.databinding.FragmentMedicationBinding;
import com.cylefen.doctor.visits.viewmodel.MedicationViewModel;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.view.flowlayout.TagAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for editing a prescription's medication. It derives fees, totals and dosing days from
 * the view model's LiveData and writes them back into the shared beans as strings.
 */
public class MedicationFragmentNew<T extends FragmentMedicationBinding, VM extends MedicationViewModel> extends BaseBindingFragment<FragmentMedicationBinding, MedicationViewModel> {
    public int mFrom;
    public int userId;
    public OutlayAdapter outlayAdapter2;
    public ArrayList<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public boolean isEditable = false;
    public boolean detailExpanded = true;
    public String gaofangWeight;
    public String provinceName = "";
    public boolean isSubmitting2 = false;
    public int provinceId;
    public int cityId;
    public int medicinalDisplayMode = 0;
    public String baseWeight = "0";
    public String discountAmount2 = "0";
    public List<String> stringList = new ArrayList<>();

    public TagAdapter<WarehouseListBean.PowderUsageConfigBean> powderUsageAdapter;
    public DecoctingSpecAdapter decoctingSpecAdapter;// 煎煮规格
    public JSONArray jsonArray;

    // 设置代煎服务费
    @SuppressLint("SetTextI18n")
    public final void updateCartSummary() {
        // Callers may run after the view is torn down. All later steps touch binding, so it bails
        // out first.
        if (getActivity() == null || getActivity().isFinishing() || binding == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费Binding==null");
            return;
        }

        WarehouseListBean.TechnologyV4Bean technologyItem = mViewModel.getTechnologyLiveData().getValue();
        WarehouseListBean.WarehouseBean warehouseBean = mViewModel.getWarehouseLiveData().getValue();

        if (technologyItem == null || warehouseBean == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费technologyItem==null");
            return;
        }
        LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getSeed_type=" + technologyItem.seed_type);


        //原始数据
        EditRecordBean editRecordBean = mViewModel.getRecordLiveData().getValue();
        if (editRecordBean == null) {
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费editRecordBean==null");
            return;
        }
        String equantity = binding.etQuantity.getText().toString();

        // Only seed_type 4 carries a decocting service fee. Every other type shows and stores "0".
        if (technologyItem.seed_type == 4) {
            //计算服务费
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getService_fee=" + warehouseBean.service_fee);
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0getQuantity=" + editRecordBean.getQuantity());
            LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0equantity=" + equantity);
            binding.tvHerbsCity.setText("配送地区：" + provinceName);
            EditOtherBean otherBean = mViewModel.getOtherLiveData().getValue();
            if (otherBean != null) {
                otherBean.setPrescription_decocting_province_id(provinceId);
            }
            ArrayList<WarehouseListBean.DecoctingSpecConfigBean> decoctingSpecConfigBeans = warehouseBean.decocting_spec_config;
            // Fee = quantity × service_fee at scale 2. Quantity 7 and fee 3.5 give 24.50. An empty
            // quantity field counts as "0".
            String serviceAmount = BigDecimalUtils.multiplyScaled(TextUtils.isEmpty(equantity) ? "0" : equantity, warehouseBean.service_fee, 2);
            decoctingSpecAdapter.setNewData(decoctingSpecConfigBeans);
            // The listener is replaced on every call and captures this call's list, which is the
            // same list just given to the adapter, so click positions line up. It keeps exactly
            // one spec marked is_default = 1.
            decoctingSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (WarehouseListBean.DecoctingSpecConfigBean bean : decoctingSpecConfigBeans) {
                        bean.is_default = 0;
                    }
                    decoctingSpecConfigBeans.get(position).is_default = 1;
                    decoctingSpecAdapter.notifyDataSetChanged();
                }
            });

            // The fee is shown and stored only while tvDecoctOthers is selected. Otherwise the
            // stored amount is reset to "0", so deselecting clears the old fee.
            if (binding.tvDecoctOthers.isSelected()) {
                binding.ilvDecoctSeviceFee.setVisibility(View.VISIBLE);
                binding.rlServiceAmountDecoct.setVisibility(View.VISIBLE);
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb) + serviceAmount);
                if (otherBean != null) {
                    otherBean.setDecoctingAmount(serviceAmount);
                    LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=" + serviceAmount);
                }
            } else {
                binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
                binding.rlServiceAmountDecoct.setVisibility(View.GONE);
                binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
                if (otherBean != null) {
                    otherBean.setDecoctingAmount("0");
                    LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=0");
                }
            }

        } else {
            //非代煎时服务费为0
            EditOtherBean otherBean = mViewModel.getOtherLiveData().getValue();
            binding.tvServiceAmountDecoct.setText(Utils.getApp().getString(R.string.str_rmb0));
            binding.ilvDecoctSeviceFee.setVisibility(View.GONE);
            binding.rlServiceAmountDecoct.setVisibility(View.GONE);
            if (otherBean != null) {
                otherBean.setDecoctingAmount("0");
                LogUtil.logLongError(tag, "setDaiSeviceFee设置服务费0serviceFee=0");
            }
        }
    }

    //展开收起
    public final void updateCollapseView() {
        if (detailExpanded) {
            // 展开状态
            binding.tvCollapseZong.setText(Utils.getApp().getString(R.string.str_collapse));
            binding.llMingxi.setVisibility(View.VISIBLE);
        } else {
            // 收起状态
            binding.tvCollapseZong.setText(Utils.getApp().getString(R.string.str_see_detail));
            binding.llMingxi.setVisibility(View.GONE);
        }
    }

    // 设置就诊人档案，再交给 applyIntentArgs 处理其余参数
    public void applyArchive(String key1, int id, int medicinalId, String type, ArchiveBean archiveBean) {
        if (archiveBean != null) {
            LogUtil.logLongError(tag, "archiveBean有东西");
            LogUtil.logLongError(tag, archiveBean.toString());
            LogUtil.logLongError(tag, "设置就诊人5" + archiveBean.getName());
            // Non-positive age and month difference are both normalised to -1 before the archive
            // is published.
            if (archiveBean.getAge() <= 0) {
                archiveBean.setAge(-1);
            }
            if (archiveBean.getDiff_month() <= 0) {
                archiveBean.setDiff_month(-1);
            }
            if(mViewModel!=null){
                mViewModel.getArchiveLiveData().setValue(archiveBean);
            }
        } else {
            LogUtil.logLongError(tag, "archiveBean没东西");
        }
        // This runs whether or not an archive was supplied.
        applyIntentArgs(key1, id, medicinalId, type);
    }

    /**
     * 按膏方每日次数与每次用量计算服用天数
     */
    public final void updateDayUse() {
        LogUtil.logLongError(tag, "用法gaofangWeight=" + gaofangWeight);
        EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
        if (mViewModel == null) {
            LogUtil.logLongError(tag, "用法mViewModel=null");

            return;
        }
        if (editOtherBean == null) {
            LogUtil.logLongError(tag, "用法editOtherBean=null");
            return;
        }
        if (editOtherBean.weight_array == null) {
            LogUtil.logLongError(tag, "用法weight_array=null");
            return;
        }

        //配方-g数
        String weightz = baseWeight;
        //加减倍
        if (!TextUtils.isEmpty(discountAmount2)) {
            // A non-empty discountAmount2 makes the weight (base + discount) / 2 at scale 2. With
            // the default "0", base 300 becomes 150.00, and base 300 with 100 becomes 200.00.
            weightz = BigDecimalUtils.divide2(BigDecimalUtils.add2(baseWeight, discountAmount2), "2", 2);
        }
        String mul1 = BigDecimalUtils.multiply2(editOtherBean.getTimesCountGaoFang(), editOtherBean.getDayCountGaoFang());

        // Days = weight / (times × count), to a whole number. Weight 300 with 3 × 10 gives 10.
        String dayZ = BigDecimalUtils.divideWithRounding(weightz, mul1, 0, true);
        LogUtil.logLongError(tag, "setDayUseNew用法getTimesCountGaoFang=" + editOtherBean.getTimesCountGaoFang());
        LogUtil.logLongError(tag, "setDayUseNew用法getDayCountGaoFang=" + editOtherBean.getDayCountGaoFang());
        LogUtil.logLongError(tag, "setDayUseNew用法weightz=" + weightz);
        LogUtil.logLongError(tag, "setDayUseNew用法mul1=" + mul1);
        LogUtil.logLongError(tag, "setDayUseNew用法dayZ=" + dayZ);
        // The bean and the view are updated together, only while the fragment's activity is alive.
        // If it is finishing, the bean keeps its old day count.
        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (!TextUtils.isEmpty(dayZ)) {
                LogUtil.logLongError(tag, "setDayUseNew用法dayZ=设置了");
                editOtherBean.setDayUse(dayZ);
                // Day use and visit time always receive the same value.
                editOtherBean.setVisitTime(dayZ);

                binding.tvDayUse.setText(dayZ);
            }
        } else {
            LogUtil.logLongError(tag, "setDayUseNew用法dayZ=未设置");

        }
    }

    /**
     * 显示代煎付数不足提示
     */
    public final void showInsufficientDialog(int minCount) {
        CommonDialog dialog = CommonDialog.newInstance24(Utils.getApp().getString(R.string.str_warm_tips), "代煎" + minCount + "付起煎，当前付数不足");
        dialog.setButtonTexts("", Utils.getApp().getString(R.string.str_i_know_early));
        dialog.setOnSureClickListener(view -> dismissDialog2(dialog, view));
        dialog.show(getChildManager(), "miniNumberDialog");
    }

    /**
     * 计算总价
     */
    public final String calculatePriceRate(int provinceRate) {
        String res = "0";
        // Null entries are skipped, and an empty list totals "0".
        for (int i = 0; i < recipeList.size(); i++) {
            EditRecordBean.RecipeBean recipe = recipeList.get(i);
            if (recipe == null) {
                continue;
            }
            String weight = BigDecimalUtils.multiply2("1", recipe.getWeight());
            //老版本克数不为空时使用老版本克数
            if (!TextUtils.isEmpty(recipe.is_elder_version_weight)) {
                weight = BigDecimalUtils.multiply2("1", recipe.is_elder_version_weight);
            }
            LogUtil.logLongError(tag, "单味=medicinal_display_mode=" + medicinalDisplayMode);
            LogUtil.logLongError(tag, "单味=weight=" + weight);
            LogUtil.logLongError(tag, "单味=is_elder_version_weight=" + recipe.is_elder_version_weight);
            res = BigDecimalUtils.add2(res, BigDecimalUtils.multiply2(recipe.getPrice(), weight));
        }
        // The total is reduced by provinceRate percent at scale 2. A total of 200 with rate 10
        // gives 180.00, and rate 100 gives 0.
        String rateRes = BigDecimalUtils.divide2(BigDecimalUtils.multiply2(res, String.valueOf(100 - provinceRate)), "100", 2);
        return rateRes;
    }

    // 按服用天数计算膏方每日次数
    public final void resetDisplay() {
        LogUtil.logLongError(tag, "用法gaofangWeight=" + gaofangWeight);
        EditOtherBean editOtherBean = mViewModel.getOtherLiveData().getValue();
        if (mViewModel == null) {
            LogUtil.logLongError(tag, "用法mViewModel=null");

            return;
        }
        if (editOtherBean == null) {
            LogUtil.logLongError(tag, "用法editOtherBean=null");
            return;
        }
        if (editOtherBean.weight_array == null) {
            LogUtil.logLongError(tag, "用法weight_array=null");
            return;
        }
        String weightz = baseWeight;
        if (!TextUtils.isEmpty(discountAmount2)) {
            weightz = BigDecimalUtils.divide2(BigDecimalUtils.add2(baseWeight, discountAmount2), "2", 2);
        }
        // This is the inverse of updateDayUse: it takes days from tvDayUse and derives times per
        // day.
        String day = binding.tvDayUse.getText().toString();//付数：即天数
        String dGao = "1";
        // Only the exact string "0" is replaced with "1", so the divisor below is not zero for
        // that input.
        day = day.equals("0") ? "1" : day;


        // With no count set, one per day is assumed.
        if (editOtherBean.getDayCountGaoFang() != null) {
            dGao = editOtherBean.getDayCountGaoFang();
        }

        String mul1 = BigDecimalUtils.multiply2(day, dGao);
        mul1 = "0".equals(mul1) ? "1" : mul1;

        // Times = weight / (days × count). Weight 300 with 10 days and count 3 gives 10.
        String dayZ = BigDecimalUtils.divideWithRounding(weightz, mul1, 0, true);
        LogUtil.logLongError(tag, "setDayUseNew2用法day=" + day);
        LogUtil.logLongError(tag, "setDayUseNew2用法dGao=" + dGao);
        LogUtil.logLongError(tag, "setDayUseNew2用法dayT=" + mul1);
        LogUtil.logLongError(tag, "setDayUseNew2用法weightz=" + weightz);
        LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=" + dayZ);

        if (binding != null && getActivity() != null && !getActivity().isFinishing()) {
            if (!TextUtils.isEmpty(dayZ)) {
                LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=设置了");
                editOtherBean.setTimesCountGaoFang(dayZ);

                binding.etQuantityDayGaofang.setText(dayZ);
            }
        } else {
            LogUtil.logLongError(tag, "setDayUseNew2用法dayZ=为设置");
        }
    }

    // 计算加工服务费与丸剂制作费
    public final void calculateProcessFee(List<EditRecordBean.RecipeBean> arr, WarehouseListBean.TechnologyV4Bean technologyV4Bean) {
        //饮片总克数
        String yinpWeight = "0";
        //按等效比例折算后的总克数
        String gaofWeight = "0";
        // A missing equivalent_mini is written back as 1 on the caller's beans, not only used
        // locally.
        for (EditRecordBean.RecipeBean recipeBean : arr) {
            if (recipeBean.getEquivalent_mini() == null) {
                recipeBean.setEquivalent_mini(new BigDecimal("1"));
            }

            // An empty weight counts as 0 g.
            String gWeight = !TextUtils.isEmpty(recipeBean.getWeight()) ? recipeBean.getWeight() : "0";
            BigDecimal equivalentMini = new BigDecimal("1");
            if (recipeBean.getEquivalent_mini() != null) {
                equivalentMini = recipeBean.getEquivalent_mini();
            }

            LogUtil.logLongError("膏方加工服务费gWeight=", gWeight);
            LogUtil.logLongError("膏方加工服务费计算equivalent_mini=", equivalentMini.toString());
            // Equivalent grams = raw grams / equivalent_mini at scale 5, so 30 g at 3 gives
            // 10.00000. The raw sum feeds the pill fee, and the equivalent sum feeds the seed_type
            // 2 fee.
            String ggg = BigDecimalUtils.divide2(gWeight, String.valueOf(equivalentMini.toString()), 5);


            yinpWeight = BigDecimalUtils.add2(yinpWeight, gWeight);
            gaofWeight = BigDecimalUtils.add2(gaofWeight, ggg);
        }
        LogUtil.logLongError("膏方加工服务费yinpWeight=", yinpWeight);
        LogUtil.logLongError("膏方加工服务费gaofWeight=", gaofWeight);

        WarehouseListBean.WarehouseBean value = mViewModel.getWarehouseLiveData().getValue();
        // seed_type is read from the parameter, but the fee is written to the LiveData's
        // technology bean. The binding below shows the new value only when both are the same
        // object.
        if (mViewModel.getTechnologyLiveData().getValue() != null) {
            WarehouseListBean.TechnologyV4Bean technologyItem = technologyV4Bean;
            if (technologyItem.seed_type == 2) {
                if (technologyItem.process_cost != null) {
                    LogUtil.logLongError("加工服务费1", "" + technologyItem.cost_quantity);
                    LogUtil.logLongError("加工服务费2", technologyItem.process_cost);
                    // The bean's cost_quantity is set to 1 in place, so the division below has a
                    // positive divisor.
                    if (technologyItem.cost_quantity <= 0) {
                        technologyItem.cost_quantity = 1;
                    }
                    // Fee = ceil(grams / cost_quantity) × process_cost. With 250 g, quantity 100
                    // and cost 30, 2.5 rounds up to 3, giving 90.0.
                    String cost1t = BigDecimalUtils.divide2(BigDecimalUtils.multiplyScaled(gaofWeight, "1", 2), String.valueOf(technologyItem.cost_quantity), 10);
                    double cost1 = Double.parseDouble(cost1t);
                    double cost2 = Double.parseDouble(technologyItem.process_cost);
                    double cost2t = Math.ceil(cost1) * cost2;
                    LogUtil.logLongError("加工费cost1t=", cost1t);
                    LogUtil.logLongError("加工费cost2t=", cost2t + "");
                    // A non-positive result, for example with zero grams, falls back to one
                    // process_cost as the minimum charge. The value is stored via
                    // String.valueOf(double), for example "90.0".
                    cost2 = cost2t <= 0 ? Double.parseDouble(technologyItem.process_cost) : cost2t;

                    ((WarehouseListBean.TechnologyV4Bean) mViewModel.getTechnologyLiveData().getValue()).totle_quantity = String.valueOf(cost2);

                    LogUtil.logLongError("再次计算加工服务费=", "倍数totle_quantity=" + String.valueOf(cost2));


                }

            }
            int type = technologyItem.seed_type;
            // These types use the tiered fee in the log above: pill_2 covers up to pill_1 grams,
            // and each further pill_3 grams, or part of it, adds pill_4.
            if (type == 5 || type == 6 || type == 7 || type == 8 || type ==9|| type ==13) {

                if (value != null) {
                    String s_pill_1 = value.pill_1;
                    String s_pill_2 = value.pill_2;
                    String s_pill_3 = value.pill_3;
                    String s_pill_4 = value.pill_4;
                    LogUtil.logLongError("M丸丸制作费=", "药材总克数=" + yinpWeight);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_1=" + s_pill_1);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_2=" + s_pill_2);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_3=" + s_pill_3);
                    LogUtil.logLongError("M丸丸制作费=", "s_pill_4=" + s_pill_4);
                    LogUtil.logLongError("M丸丸制作费=", "制作费的计算规则=" + s_pill_1 + "g内" + s_pill_2 + "元，每增加" + s_pill_3 + "g,额外收取" + s_pill_4 + "元");
                    // All four tiers must be non-empty. Otherwise nothing is written and the
                    // amount is not recalculated.
                    if (!TextUtils.isEmpty(s_pill_1) && !TextUtils.isEmpty(s_pill_2) && !TextUtils.isEmpty(s_pill_3) && !TextUtils.isEmpty(s_pill_4)) {

                        String wanKe3Jinew = "0";
                        if (!TextUtils.isEmpty(s_pill_2)) {
                            wanKe3Jinew = s_pill_2;
                        }
                        //超出 s_pill_1 克的部分
                        String wanKe1 = BigDecimalUtils.subtract2(yinpWeight, s_pill_1);
                        LogUtil.logLongError("M丸丸制作费=", "wanKe1=" + wanKe1);

                        double wanKe1d = Double.parseDouble(wanKe1);
                        // At or under pill_1 grams, only the base fee pill_2 applies.
                        if (wanKe1d <= 0) {
                            //未超限，只收基础费用
                        } else {
                            double sPill3d = Double.parseDouble(s_pill_3);
                            if (sPill3d <= 0) {
                                s_pill_3 = "1";//算每1克
                            }
                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKe1=" + wanKe1);
                            LogUtil.logLongError("M丸丸制作费=", "一算-s_pill_3=" + s_pill_3);
                            // The excess is truncated to whole grams before dividing, and pill_3
                            // must parse as an integer here.
                            int wanKeInt = (int) wanKe1d / Integer.parseInt(s_pill_3);
                            String wanKe2 = String.valueOf(wanKeInt);

                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKeInt=" + wanKeInt);
                            LogUtil.logLongError("M丸丸制作费=", "一算-wanKe2=" + wanKe2);

                            //是否有余数
                            double d = wanKe1d % sPill3d;
                            LogUtil.logLongError("M丸丸制作费=", "wanKe1d=" + wanKe1d);
                            LogUtil.logLongError("M丸丸制作费=", "sPill3d=" + sPill3d);
                            LogUtil.logLongError("M丸丸制作费=", "可以整除吗=" + d);
                            if (d == 0.0) {
                                //这里没有变化
                            } else {
                                wanKe2 = BigDecimalUtils.add2(wanKe2, "1");//不能整除时加一
                            }
                            //超出部分的费用
                            String wanKe3 = BigDecimalUtils.multiplyScaled(wanKe2, s_pill_4, 2);


                            LogUtil.logLongError("M丸丸制作费=", "wanKe2=" + wanKe2);
                            LogUtil.logLongError("M丸丸制作费=", "wanKe3=" + wanKe3);
                            // If the excess fee comes to 0, one pill_4 step is charged instead.
                            wanKe3Jinew = Double.parseDouble(wanKe3) > 0 ? wanKe3 : s_pill_4;
                            LogUtil.logLongError("M丸丸制作费=", "wanKe3后=" + wanKe3Jinew);

                            wanKe3Jinew = BigDecimalUtils.add2(s_pill_2, wanKe3Jinew);

                        }

                        ((WarehouseListBean.TechnologyV4Bean) mViewModel.getTechnologyLiveData().getValue()).totle_quantity = wanKe3Jinew;
                        LogUtil.logLongError("M丸丸制作费=", "wanKeZong=" + wanKe3Jinew);
                        LogUtil.logLongError(tag, "计算金额111===theAmount==" + 12);
                        // Only the pill path recalculates the amount here. The seed_type 2 path
                        // only stores the fee.
                        mViewModel.calculateTheAmount();
                    }

                }
            }
        }
        // The parameter bean is bound so the view reflects any fee written above.
        LogUtil.logLongError("再次计算加工服务费=", "倍数Itemtotle_quantity=" + technologyV4Bean.totle_quantity);
        //设置服务费进去了
        binding.setTechnologyItem(technologyV4Bean);
    }
}
