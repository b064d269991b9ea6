/*
 * Shows a price breakdown for a prescription passed in as a HerbsEditStrEvent. Its three strings
 * carry the herb list as JSON, the technology as JSON, and the total multiple. initData decodes
 * them and fills EdiHerbsPriceAdapter with the herbs. It then writes a summary line with the herb
 * count, the total weight, and the total price after the technology's proportion_order percentage
 * is taken off. A medicinal_display_mode extra of 2 makes both the price sum and
 * calculateTotalWeight use each herb's elder-version weight where one is set. Without the event
 * only a log line is written and the list stays empty.
 */
package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsPriceAdapter;
import com.cylefen.doctor.herbs.databinding.ActivtityRecipePriceDetailsBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/herbs/RecipePriceDetailsActivtity")
public class RecipePriceDetailsActivtity extends BaseBindingActivity<ActivtityRecipePriceDetailsBinding, EditHerbsViewModel> {

    /**
     * 0 unless the launch intent passes medicinal_display_mode; only the value 2 changes the
     * calculations here.
     */
    public int displayMode = 0;

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initData() {
        HerbsEditStrEvent herbsEditStrEvent = getIntent().getParcelableExtra("herbsEditStrEvent");
         displayMode = getIntent().getIntExtra("medicinal_display_mode", 0);
        if (herbsEditStrEvent != null) {
            String realRecipeBean = herbsEditStrEvent.getHerbName();
            String realTechnologyBean = herbsEditStrEvent.getDosage();
            String realTotalMultiple = herbsEditStrEvent.getProcessing();
            // getHerbName here holds a JSON array of RecipeBean rather than a name, and getDosage
            // holds the technology JSON.
            ArrayList<EditRecordBean.RecipeBean> beanArrayList = GsonUtils.fromJson(realRecipeBean, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
            }.getType());
            WarehouseListBean.TechnologyV4Bean realTechnology = GsonUtils.fromJson(realTechnologyBean, WarehouseListBean.TechnologyV4Bean.class);
            EdiHerbsPriceAdapter adapter = new EdiHerbsPriceAdapter(new ArrayList<>());
            mBinding.rvContent.setAdapter(adapter);
            adapter.setMode(displayMode);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
            mBinding.rvContent.addItemDecoration(dividerItemDecoration);
            // proportion_order is used as a percentage deducted from the summed cost when the
            // total is computed below.
            int mProportionOrder = realTechnology.proportion_order;
            adapter.setPriceRatio(mProportionOrder);
            adapter.setNewData(beanArrayList);
            LogUtil.logLongError(TAG, "multiple=" + realTotalMultiple);
            // The multiple only applies when the technology's seed_type is 2 and a value was
            // passed; otherwise every herb counts once, so "3" with seed_type 1 becomes "1".
            String multiple = TextUtils.isEmpty(realTotalMultiple) || realTechnology.seed_type != 2 ? "1" : realTotalMultiple;
            String cost = "0";
            for (EditRecordBean.RecipeBean recipeBean : beanArrayList) {
                // a herb whose weight is not filled in yet counts as 0, as in the editor's own total
                String weight = TextUtils.isEmpty(recipeBean.getWeight()) ? "0" : recipeBean.getWeight();
                //如果前端切换到老年版，则用老年版重新计算
                if (displayMode == 2 ) {
                    if(!TextUtils.isEmpty(recipeBean.is_elder_version_weight)){
                        weight=recipeBean.is_elder_version_weight;
                    }
                }
                // Each herb adds weight × price at scale 3, then times the multiple at scale 3;
                // for example 10 g at 0.5 and 5 g at 1.2 with multiple 1 sum to 11.
                cost = BigDecimalUtils.add(cost, BigDecimalUtils.multiplyScaled(BigDecimalUtils.multiplyScaled(weight, recipeBean.getPrice(), 3), multiple, 3));
            }
            // The deduction is applied once to the whole sum: a cost of 11 with proportion_order
            // 20 gives 11 × 80 / 100 = 8.80 at scale 2.
            String totle = BigDecimalUtils.divide(BigDecimalUtils.multiply(cost, String.valueOf(100 - mProportionOrder)), "100", 2);

            LogUtil.logLongError(TAG,mProportionOrder+"药价百分比");
            LogUtil.logLongError(TAG, adapter.getData().size()+"味药");

            // The weight sum runs separately from the cost loop and skips herbs with an empty
            // weight, even in mode 2 when an elder weight is set, whereas the cost loop counts
            // such a herb with its elder weight.
            String weightStr = calculateTotalWeight(beanArrayList);
            if(!TextUtils.isEmpty(weightStr)){
                weightStr=weightStr+"g，";
            }else {
                weightStr="";
            }
            // With the figures above, the line reports 2 herbs, 15g and a total of 8.80 yuan.
            String totalString="共"+beanArrayList.size()+"味药，"+weightStr+"总计"+totle+"元";
            mBinding.tvTotle.setText(totalString);
        } else {
            LogUtil.logLongError(TAG, "herbsEditStrEvent==null");
        }

    }

    /**
     * 计算表格中所有药材的总重量
     *
     * @return 总重量的字符串表示
     */
    public final String calculateTotalWeight(List<EditRecordBean.RecipeBean> herbsItems) {
        String totalWeight = "0";

        // 遍历所有药材项，累加重量
        LogUtil.logLongError("计算===", "药材大小=" + herbsItems.size());
        // An empty list returns "0", since the sum starts there and the loop never runs.
        for (EditRecordBean.RecipeBean herbsItem : herbsItems) {
            if (!TextUtils.isEmpty(herbsItem.getWeight())) {
                String currentGram = !TextUtils.isEmpty(herbsItem.getWeight()) ? herbsItem.getWeight() : "0";
                //如果前端切换到老年版，则用老年版重新计算
                if (displayMode == 2 ) {
                    if(!TextUtils.isEmpty(herbsItem.is_elder_version_weight)){
                        currentGram=herbsItem.is_elder_version_weight;
                    }
                }
                // 将当前药材克数加到总重量中
                totalWeight = BigDecimalUtils.add(totalWeight, currentGram);
            }
        }
        // 返回最终的总重量

        return totalWeight;
    }

    @Override
    public void initView() {
        // The layout manager is set here, while the adapter and divider are attached in initData.
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtity_recipe_price_details;
    }

    @Override
    public void onNetRefresh() {

    }
}
