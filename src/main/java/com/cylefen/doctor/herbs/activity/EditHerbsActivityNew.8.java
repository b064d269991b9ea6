package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouseBean;
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();

    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();

    public int pendingCount2;

    public HerbsItemAdapter itemAdapter;
    //购物车适配器
    public EdiHerbsAdapterNew herbsAdapter;

    public String weightTotle = "";
    public int userId;

    @SuppressLint("NotifyDataSetChanged")
    public final void applySelection(WarehouseListBean.TechnologyV4Bean technologyBean, WarehouseListBean.WarehouseBean wareHouseBean) {
        this.technology = technologyBean;
        this.warehouseBean = wareHouseBean;
        boolean fourColumns = SPUtils.getInstance().getBoolean("isSingle", false);
        int seedType = technologyBean.seed_type;
        // Two-column grid only for these seed types and only while the "isSingle" preference is
        // false (its default); any other seed type, or the flag set, gives a single-column list.
        if ((seedType == 1 || seedType == 2 || seedType == 4 || seedType == 5 || seedType == 6 || seedType == 7 || seedType == 8 || seedType == 9 || seedType == 13) && !fourColumns) {
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        }
        // The item list is emptied before the detail load for the new seed type and warehouse.
        itemAdapter.setNewData(null);
        recipeList.clear();
        int warehouse_id = getWarehouseId();
        mViewModel.loadMedicineDetail(technologyBean.seed_type, warehouse_id);
        LogUtil.logLongError(TAG, "选择剂型:getSeed_type=" + technologyBean.seed_type);
        LogUtil.logLongError(TAG, "选择剂型:getName=" + technologyBean.type_name);
        String appId = getAppId();
        int selectedSeedType = technologyBean.seed_type;
        int groupKey = technologyBean.group_key;
        int cartType = getCartType();
        // Seed type 12 posts the plain string "emptyUsageText" on the default EventBus, so String
        // subscribers receive it.
        if (selectedSeedType == 12) {
            EventBus.getDefault().post("emptyUsageText");
        }
        // Changing dosage form or warehouse always empties the cart and the search results.
        herbsAdapter.getData().clear();
        herbsAdapter.notifyDataSetChanged();
        refreshAdapterState();
        recipeList.clear();
        searchRecipes.clear();
        itemAdapter.notifyDataSetChanged();
        hideHerbsPanel();
        LogUtil.logLongError(TAG, "setAmountAndCount=4");
        refreshSummary();
        loadData();
        mBinding.etSearch.setText("");
        mBinding.rlConversionTips.setVisibility(8);
        // The herbs request comes after every clear and reset above, so none of them can discard
        // what it loads.
        mViewModel.loadHerbs(appId, selectedSeedType, this.userId, groupKey, cartType, warehouse_id);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshSummary() {
        if (mBinding == null) {
            LogUtil.logLongError(TAG, "mBinding2 == null");
            return;
        }
        refreshQuickInputView();
        initTitleTabs();
        // Set on every refresh; setOnClickListener replaces the previous listener, so handlers do
        // not pile up.
        mBinding.tvAddGoodsTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                refreshSelection(EditHerbsActivityNew.this);
            }
        });
        // A null adapter counts the same as an empty cart.
        if (herbsAdapter != null && herbsAdapter.getData().size() != 0) {
            mBinding.tvAddGoodsTitle.setVisibility(View.VISIBLE);
            String amount = calculateAmount();
            if (mBinding != null) {
                mBinding.tvAmount.setText(amount);
            }
            mBinding.tvTotalType.setText(String.valueOf(herbsAdapter.getData().size()));
            // Weight label is "重" + grams + "g", e.g. 30 gives "重30g". Types 2 and 13 recompute it
            // with sumWeights.
            weightTotle = "重" + calculateTotalWeightKeli() + "g";
            LogUtil.logLongError(TAG, "设置金额和数量amount=" + amount);
            LogUtil.logLongError(TAG, "设置金额和数量weightTotle=" + weightTotle);
            // Cases that return must call updateAddGoodsVisibility themselves, since the return
            // skips the call at the end. Only 1 and 11 fall through to the shared weight display
            // below.
            switch (technology.seed_type) {
                case 1, 11 -> {
                    // shown with the common weight text below
                }
                case 2, 13 -> {
                    mBinding.tvWeightGaofang.setVisibility(View.VISIBLE);
                    mBinding.tvWeightGaofangD.setVisibility(View.VISIBLE);
                    weightTotle = "重" + sumWeights() + "g";
                    mBinding.tvWeightGaofang.setText(weightTotle);
                    updateAddGoodsVisibility();
                    return;
                }
                case 3, 12 -> {
                    // Types 3 and 12 show no weight and leave weightTotle empty.
                    weightTotle = "";
                    mBinding.tvWeightGaofang.setVisibility(View.GONE);
                    mBinding.tvWeightGaofangD.setVisibility(View.GONE);
                    updateAddGoodsVisibility();
                    return;
                }
                default -> {
                    mBinding.tvWeightGaofang.setVisibility(View.VISIBLE);
                    mBinding.tvWeightGaofangD.setVisibility(View.VISIBLE);
                    mBinding.tvWeightGaofang.setText(weightTotle);
                    updateAddGoodsVisibility();
                    return;
                }
            }
            mBinding.tvWeightGaofang.setVisibility(View.VISIBLE);
            mBinding.tvWeightGaofangD.setVisibility(View.VISIBLE);
            mBinding.tvWeightGaofang.setText(weightTotle);
            LogUtil.logLongError(TAG, "设置金额和数量weightTotle2=" + weightTotle);
        } else {
            LogUtil.logLongError(TAG, "设置金额和数量null");
            // An empty cart shows zero amount and count and hides the weight and add-goods title.
            mBinding.tvAmount.setText("0");
            mBinding.tvTotalType.setText("0");
            mBinding.tvTotalType.setText("0");
            mBinding.tvWeightGaofang.setVisibility(View.GONE);
            mBinding.tvWeightGaofangD.setVisibility(View.GONE);
            mBinding.tvAddGoodsTitle.setVisibility(View.GONE);
        }
        updateAddGoodsVisibility();
    }
}
