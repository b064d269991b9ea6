package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.bean.TitleTabBean;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.AllRecipeReplaceDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through this router path, which lacks the New suffix of the class name.
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public EdiHerbsAdapterNew herbsAdapter;
    /**
     * When true, initTitleTabs adds the paste tab; loadData turns this off for seed_type 3.
     */
    public boolean isFromSearch=false;
    public String keyword="";
    public String recipeTitle;
    public SearchMedicinesBeanV2 searchMedicinesBean;

    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouseBean;

    public int currentPage=0;

    public boolean isAddMode = true;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;

    public boolean isLoading = false;

    public boolean isConfirm=false;

    /**
     * Set back to "1" whenever requestCartAction is called with isCmultipleNew true.
     */
    public String defaultType = "1";

    public volatile boolean isRequesting = false;
    /**
     * True when any row has is_elder_version_list_notes; this decides whether rlZhuanTips is
     * shown.
     */
    public boolean isInitialized = false; //模式b的默认提示

    public int pendingCount2,pendingCount;

    public int userId;
    /**
     * Value 2 makes the weight and price totals use is_elder_version_weight wherever a row has
     * one.
     */
    public int medicinalDisplayMode = 0;//中药显示
    public int collapsedHeight = 75;


    /**
     * 全部替换
     */
    public final void replaceAll() {

        if (herbsAdapter == null || herbsAdapter.getData().size() == 0) {
            MyToastUtil.e("没有药材可替换");
            return;
        }


        // A row is offered for replacement unless it is both in stock (is_stock 1) and on sale
        // (is_sale 1).
        ArrayList<EditRecordBean.RecipeBean> prescriptionList = new ArrayList<>();
        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (recipeBean.getIs_stock() == 1 && recipeBean.getIs_sale() == 1) {

            } else {
                prescriptionList.add(recipeBean);
            }
        }

        if (prescriptionList.size() == 0) {
            MyToastUtil.e("当前药材库存充足，无需替换");
            return;
        }

        // Without technology there is no seed_type for the dialog, so this ends silently, with no
        // toast.
        if(technology==null){
            return;
        }

        int warehouseId=getWarehouseId();

        AllRecipeReplaceDialog dialog = AllRecipeReplaceDialog.newInstance(prescriptionList,technology.seed_type,warehouseId);

        dialog.setOnSureClickListener(new AllRecipeReplaceDialog.OnSureClickListener() {
            @Override
            public void onSure(List<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> recipeBeans) {

                //替换了请求替换接口
                LogUtil.logLongError(TAG, "全部替换recipeBeans=" + GsonUtils.toJson(recipeBeans));

                ArrayList<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> addList=new ArrayList<>();

                ArrayList<EditRecordBean.RecipeBean> selectPrescriptionList=new ArrayList<>();

                for (ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean bean : recipeBeans) {
                    LogUtil.logLongError(TAG, "bean-name==" + bean.name);
                    LogUtil.logLongError(TAG, "bean-size==" + (bean.replace_items == null ? 0 : bean.replace_items.size()));

                    // An original with no replacement candidates is neither deleted nor replaced.
                    if(bean.replace_items!=null&&bean.replace_items.size()>0){

                        addList.add(bean);

                        ArrayList<EditRecordBean.RecipeBean> replaceItems = bean.replace_items;
                        for (EditRecordBean.RecipeBean replaceItem : replaceItems) {
                            LogUtil.logLongError(TAG, "选择了n=" + replaceItem.getName());
                            LogUtil.logLongError(TAG, "选择了c=" + replaceItem.isChoice);
                            LogUtil.logLongError(TAG, "选择了k=" + bean.weight);
                            // Each chosen replacement takes the original row's full weight, so
                            // picking two replacements for one herb adds that weight twice.
                            if (replaceItem.isChoice) {
                                replaceItem.setWeight(bean.weight);
                                selectPrescriptionList.add(replaceItem);
                            }
                        }

                    }

                }

                //先批量删除addList中的
                List<RecipeitemCartBean> oldList = new ArrayList<>();
                // The delete request carries only base_id for each row.
                for (ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean item : addList) {
                    RecipeitemCartBean oldItem = new RecipeitemCartBean();
                    oldItem.base_id = item.base_id;
                    oldList.add(oldItem);
                }
                String key = getCartKey();
                int groupKey = getCartGroup();

                // The delete must come first, and the add is sent only from the delete's success
                // callback. If the delete fails, nothing is added and the list stays as it was.
                sendCartRequest(new ComViewModel.OnCartDataListener() {
                    @Override
                    public void onLoaded(MedicineCartsBean cartBean) {

                        //刷新RV数据
                        herbsAdapter.setNewData(cartBean.medicine_list);
                        notifyCartChanged();

                        updateCartSummary(cartBean);

                        //再批量添加selectPrescriptionList选择的
                        List<RecipeitemCartBean> newList = new ArrayList<>();
                        for (EditRecordBean.RecipeBean recipeBean : selectPrescriptionList) {
                            RecipeitemCartBean item = new RecipeitemCartBean();
                            item.base_id = recipeBean.getBase_id();
                            item.weight = recipeBean.getWeight();
                            item.standard = recipeBean.getStandard();
                            // An empty weight is sent as "0".
                            if (TextUtils.isEmpty(item.weight)) {
                                item.weight = "0";
                            }
                            newList.add(item);
                        }

                        // Key and group are read again after the delete has returned, not reused
                        // from before it.
                        String key2 = getCartKey();
                        int groupKey2 = getCartGroup();

                        sendCartRequest(new ComViewModel.OnCartDataListener() {
                            @Override
                            public void onLoaded(MedicineCartsBean cartBean2) {
                                updateCartSummary(cartBean2);
                                //刷新RV数据
                                herbsAdapter.setNewData(cartBean2.medicine_list);
                                notifyCartChanged();

                                mBinding.nestScroll.K(0,0);

                                // Shows the number of rows in the add response.
                                mBinding.tvTotalType.setText(String.valueOf(herbsAdapter.getItemCount()));
                                LogUtil.logLongError(TAG, "setAmountAndCount=11");

                                refreshTotals();
                            }

                            @Override
                            public void onFail() {

                            }
                        }, "add", key2, newList, groupKey2);

                    }

                    @Override
                    public void onFail() {

                    }
                }, "delete", key, oldList, groupKey);

            }
        });

        dialog.show(getSupportFragmentManager(), "AllRecipeReplaceDialog");
    }

    public final void requestCartAction(ComViewModel.OnCartDataListener listener, String action, String key, List<RecipeitemCartBean> goods, int groupKey, boolean isCmultipleNew) {

        LogUtil.logLongError(TAG, "购物车操作isCmultipleNew=" + isCmultipleNew);
        if (isCmultipleNew) {
            defaultType = "1";
        }

        LogUtil.logLongError(TAG, "购物车操作setMedicineCon2=" + ComViewModel.cartOperationCount);

        LogUtil.logLongError(TAG, "购物车操作action=" + action);
        // For add, edit and delete, an empty or null goods list returns before any request and
        // leaves isLoading untouched. Other actions are sent even with no goods.
        if ("add".equals(action) || "edit".equals(action) || "delete".equals(action)) {

            if (goods == null || goods.size() == 0) {
                LogUtil.logLongError(TAG,"购物车操作items==null 不请求");
                return;
            }

        }

        // technology must be non-null here; it is dereferenced without a check.
        int seed_type = technology.seed_type;

        int group_key = technology.group_key;

        int warehouseId = getWarehouseId();
        LogUtil.logLongError(TAG, "购物车操作gMultiple=" + "1");
        // Set before the request and not cleared in this method.
        isLoading = true;
        // The multiple is always "1". Both technology.group_key and the caller's groupKey are
        // passed.
        mViewModel.addMedicineCart(listener, seed_type, action, key, goods, "1", userId, group_key, warehouseId,groupKey,0);
    }

    //计算总价
    public final String calculateAmount() {

        LogUtil.logLongError(TAG, "calculateAmount=getItemCount=" + herbsAdapter.getItemCount());

        // Sums price × weight over all rows. A null weight counts as 0, and mode 2 swaps in
        // is_elder_version_weight when it is set.
        String totalPrice = "0";
        for (int i = 0; i < herbsAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean recipeBean = herbsAdapter.getItem(i);
            if (recipeBean != null) {
                String weight = recipeBean.getWeight();
                if (weight == null) weight = "0";
                LogUtil.logLongError(TAG, "calculateAmount=weight1=" + weight);
                if (medicinalDisplayMode==2&&!TextUtils.isEmpty(recipeBean.is_elder_version_weight)) {
                    weight = recipeBean.is_elder_version_weight;
                }
                LogUtil.logLongError(TAG, "calculateAmount=weight2=" + weight);
                LogUtil.logLongError(TAG, "calculateAmount=weight3=" + recipeBean.is_elder_version_weight);
                String itemPrice = BigDecimalUtils.multiply2(recipeBean.getPrice(), weight);
                totalPrice = BigDecimalUtils.add2(totalPrice, itemPrice);
            }
        }

        // 应用折扣
        totalPrice = BigDecimalUtils.multiply2(totalPrice, String.valueOf(100 - technology.proportion_order));
        // proportion_order acts as a percent off. For example, a total of 50 with proportion_order
        // 20 gives 50 × 80 / 100 = 40.
        totalPrice = BigDecimalUtils.divide2(totalPrice, "100", 2);
        return totalPrice;
    }

    public final void showTips(String notice_str) {
        // Null or empty text hides the tip bar.
        if (TextUtils.isEmpty(notice_str)) {
            mBinding.llTips.setVisibility(View.GONE);
        } else {
            mBinding.llTips.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText(notice_str);
        }
    }

    //计算倍数
    public final String calculateMultiple() {
        // Sums weight / rate over all rows, then scales by contrast / 100. For example, weights 10
        // and 20 with rates 1 and 2, and contrast 50, give (10 + 10) × 50 / 100 = 10.
        String weightSum = "0";
        for (EditRecordBean.RecipeBean bean : herbsAdapter.getData()) {

            // A missing rate is written back onto the bean as 1, so the adapter data changes and
            // later reads see 1.
            if(bean.getEquivalent_mini() == null){
                bean.setEquivalent_mini(new BigDecimal("1"));
            }
            if(bean.getTogf_rate() == null){
                bean.setTogf_rate(new BigDecimal("1"));
            }

            // seed_type 13 divides by togf_rate. Every other type, and a null technology, divides
            // by equivalent_mini.
            if(technology!=null&&technology.seed_type == 13){
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    weightSum = BigDecimalUtils.add2(weightSum, BigDecimalUtils.divide2(bean.getWeight(), bean.getTogf_rate().toString(), 6));
                }
            }else{
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    weightSum = BigDecimalUtils.add2(weightSum, BigDecimalUtils.divide2(bean.getWeight(), bean.getEquivalent_mini().toString(), 6));
                }
            }

        }
        LogUtil.logLongError(TAG, "计算倍数＝" + warehouseBean.contrast);
        LogUtil.logLongError(TAG, "计算weightSum＝" + weightSum);
        // warehouseBean must be non-null here.
        weightSum = BigDecimalUtils.multiply2(weightSum, warehouseBean.contrast);
        return BigDecimalUtils.divide2(weightSum, "100", 5);
    }



    /**
     * 刷新UI状态（不修改数据）
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapterState() {
        // 重置标记
        isInitialized = false;

        // 更新适配器
        if (herbsAdapter != null && herbsAdapter.getData().size() > 0) {

            // A single row with notes is enough to show the tip.
            for (EditRecordBean.RecipeBean recipeBean:herbsAdapter.getData()){
                if(!TextUtils.isEmpty(recipeBean.is_elder_version_list_notes)){
                    isInitialized=true;
                }
            }

            herbsAdapter.setMedicinalDisplayMode(medicinalDisplayMode);
            herbsAdapter.notifyDataSetChanged();
        }

        // With an empty adapter the flag stays false and the tip is hidden.
        if(isInitialized){
            mBinding.rlZhuanTips.setVisibility(View.VISIBLE);
        }else{
            mBinding.rlZhuanTips.setVisibility(View.GONE);
        }

    }



    /**
     * 计算所有药材的总重量（克）
     *
     * @return 返回总重量字符串（单位：克）
     */
    public final String sumWeights() {
        String result = "0";
        for (EditRecordBean.RecipeBean item : herbsAdapter.getData()) {
            // A row with an empty own weight is skipped even in mode 2 when it has an elder
            // weight. calculateTotalWeightKeli counts such rows.
            if (item != null && !TextUtils.isEmpty(item.getWeight())) {
                try {

                    String nowWeight=!TextUtils.isEmpty(item.getWeight())?item.getWeight():"0";

                    if(medicinalDisplayMode==2){
                        if(!TextUtils.isEmpty(item.is_elder_version_weight)){
                            nowWeight=item.is_elder_version_weight;
                        }
                    }

                    result = BigDecimalUtils.add2(result, nowWeight);
                } catch (Exception e) {
                    // One unparseable value makes the whole result "0", not a partial sum.
                    return "0";
                }
            }
        }
        return result;
    }


    public final void hideHerbsPanel() {
        mBinding.rlHerbsNew.setVisibility(View.GONE);

        // 设置底部按钮区域高度
        ViewGroup.LayoutParams params = mBinding.llBottom.getLayoutParams();
        params.height = QMUIDisplayHelper.d(getApplicationContext(), collapsedHeight);
        mBinding.llBottom.setLayoutParams(params);

        checkRevisitSeedType();
    }

    /**
     * 计算所有药材的总重量（克）
     *
     * @return 返回总重量字符串（单位：克）
     */
    public final String calculateTotalWeightKeli() {
        String total = "0";
        List<EditRecordBean.RecipeBean> herbs = herbsAdapter.getData();

        LogUtil.logLongError(TAG, "calculateTotalWeightKeli=size=" + herbs.size());

        for (EditRecordBean.RecipeBean herb : herbs) {
            String weight = herb.getWeight();
            // An empty weight counts as 0, but mode 2 can still replace it with the elder weight.
            // Unlike sumWeights, there is no exception handling here.
            if (TextUtils.isEmpty(weight)) {
                weight = "0";
            }

            LogUtil.logLongError(TAG, "calculateTotalWeightKeli=weight1=" + weight);

            // 模式2时使用 is_elder_version_weight
            if (medicinalDisplayMode==2&&!TextUtils.isEmpty(herb.is_elder_version_weight)) {
                weight = herb.is_elder_version_weight;
            }

            LogUtil.logLongError(TAG, "calculateTotalWeightKeli=weight2=" + weight);
            LogUtil.logLongError(TAG, "calculateTotalWeightKeli=weight3=" + herb.is_elder_version_weight);
            total = BigDecimalUtils.add2(total, weight);
        }
        return total;
    }


    //初始化标题TAB
    public final void initTitleTabs() {
        List<TitleTabBean> list = new ArrayList<>();
        list.add(new TitleTabBean("清空药材", R.mipmap.title_tab_bean1));
        // For seed_type 12 the second tab is the pharmacy tab instead of the import tab.
        if (technology.seed_type == 12) {
            list.add(new TitleTabBean("药房药库", R.mipmap.title_tab_bean2));
        } else {
            list.add(new TitleTabBean("导入药方", R.mipmap.title_tab_bean2));
        }

        // The scale-by-multiple tab appears only for these seed types.
        if (technology.seed_type == 2 || technology.seed_type == 5 || technology.seed_type == 6
                || technology.seed_type == 7 || technology.seed_type == 8
                || technology.seed_type == 9 || technology.seed_type == 13) {
            list.add(new TitleTabBean("按倍改量", R.mipmap.title_tab_bean3));
        }

        if (isFromSearch) {
            list.add(new TitleTabBean("粘贴药材", R.mipmap.title_tab_bean4));
        }

        if ("images".equals(this.recipeTitle)) {
            list.add(new TitleTabBean("处方照片", R.mipmap.title_tab_bean5));
        }

        list.add(new TitleTabBean("缺药替换", R.mipmap.title_tab_bean6));

        list.add(new TitleTabBean("缺药上报", R.mipmap.title_tab_bean6));

        //都可以一排两个
        if(technology.seed_type == 1||technology.seed_type == 2||technology.seed_type == 4||technology.seed_type == 5||technology.seed_type == 6||technology.seed_type == 7||technology.seed_type == 8
                ||technology.seed_type == 9||technology.seed_type == 13){

            // The toggle label names the mode a click switches to. This seed-type set must match
            // the one in loadData that allows the two-column grid.
            boolean isSingle= SPUtils.getInstance().getBoolean("isSingle",false);
            // 根据isSingle状态添加相应的按钮
            if (isSingle) {
                // 当前是单排模式，按钮应该显示"双排"
                list.add(new TitleTabBean("双排", R.mipmap.title_tab_bean7));
            } else {
                // 当前是双排模式，按钮应该显示"单排"
                list.add(new TitleTabBean("单排", R.mipmap.title_tab_bean7));
            }

        }


        //清理tab数据
        mBinding.llTitleTab.removeAllViews();


        // The container is cleared first so that calling this again does not duplicate tabs.
        for (int i = 0; i < list.size(); i++) {

            View view = View.inflate(this, R.layout.item_title_tab_herbs, null);

            final TextView tvText = view.findViewById(R.id.tv_text);

            final ImageView imIcon = view.findViewById(R.id.im_icon);

            imIcon.setImageResource(list.get(i).img);

            tvText.setText(list.get(i).name);

            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LogUtil.logLongError(TAG, "tvText=" + tvText.getText().toString().trim());
                    String trim = tvText.getText().toString().trim();
                    // Dispatch matches the visible label text, so a renamed label must be renamed
                    // in its case too. Labels without a case do nothing on click.
                    switch (trim) {
                        case "清空药材":

                            if (herbsAdapter == null || herbsAdapter.getData().size() <= 0) {
                                MyToastUtil.e("当前没有药材，无需清空");
                                return;
                            }

                            List<RecipeitemCartBean> items = new ArrayList<>();
                            // Clearing deletes every row by base_id in one request.
                            for (EditRecordBean.RecipeBean item : herbsAdapter.getData()) {
                                RecipeitemCartBean bean = new RecipeitemCartBean();
                                bean.base_id = item.getBase_id();
                                items.add(bean);
                            }

                            //清空药材
                            String key = getCartKey();
                            int groupKey = getCartGroup();

                            sendCartRequest(new ComViewModel.OnCartDataListener() {
                                @Override
                                public void onLoaded(MedicineCartsBean cartBean) {
                                    //刷新RV数据
                                    herbsAdapter.setNewData(cartBean.medicine_list);
                                    notifyCartChanged();
                                    updateCartSummary(cartBean);
                                    refreshTotals();
                                }

                                @Override
                                public void onFail() {

                                }
                            }, "delete", key, items, groupKey);
                            break;
                        case "按倍改量":
                            autoUpdateQuantity();
                            break;
                        case "导入药方":
                            initSearchDialog(false, mBinding.etSearch.getText().toString().trim());
                            break;
                        case "双排":
                            // The flag is stored before loadData so the rebuilt layout manager
                            // reads the new value.
                            SPUtils.getInstance().put("isSingle", false);
                            loadData();
                            break;
                        case "单排":
                            SPUtils.getInstance().put("isSingle", true);
                            loadData();
                            break;
                    }
                }
            });

            mBinding.llTitleTab.addView(view);
        }

    }

    //重量和倍数处理逻辑
    public final String calculateRatio() {
        String totalRatio = "0";//最终倍数

        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (technology != null && technology.seed_type == 13) {
                BigDecimal togf_date = recipeBean.getTogf_rate();
                if (togf_date == null) {
                    togf_date = new BigDecimal("1");
                }
                totalRatio = BigDecimalUtils.add2(totalRatio, BigDecimalUtils.divideTwoDecimals("0" ,togf_date.toString()));
            } else {
                BigDecimal equivalentMini = recipeBean.getEquivalent_mini();
                if (equivalentMini == null) {
                    equivalentMini = new BigDecimal("1");
                }
                totalRatio = BigDecimalUtils.add2(totalRatio, BigDecimalUtils.divideTwoDecimals("0", equivalentMini.toString()));
            }
        }
        return BigDecimalUtils.divide2(BigDecimalUtils.multiply2(totalRatio, warehouseBean.contrast), "100", 3);
    }

    @SuppressLint("SetTextI18n")
    public final void loadData() {

        // Hidden on every load; only the config reply can show it again.
        mBinding.rlCovTips.setVisibility(View.GONE);

        if (technology != null) {

            LogUtil.logLongError(TAG, "饮片getSeed_type=" + technology.seed_type);

            // warehouseBean must be non-null whenever technology is set.
            mBinding.tvTitle.setText(warehouseBean.warehouse_name);


            LogUtil.logLongError(TAG, "拆分提示1=" + warehouseBean.notice_str);
            //拆分提示内容
            showTips(warehouseBean.notice_str);


            updateAddGoodsVisibility();

            // The preference defaults to false, so the listed seed types get a two-column grid
            // unless single-row mode was chosen. All other types always get a single-column list.
            boolean isSingle= SPUtils.getInstance().getBoolean("isSingle",false);
            // 设置布局管理器-- 默认双排

            if(technology.seed_type == 1||technology.seed_type == 2||technology.seed_type == 4||technology.seed_type == 5||technology.seed_type == 6||technology.seed_type == 7||technology.seed_type == 8
                    ||technology.seed_type == 9||technology.seed_type == 13){
                if(isSingle){
                    mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
                }else{
                    mBinding.rvContent.setLayoutManager(new GridLayoutManager(this,2));
                }
            }else{
                mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
            }

            LogUtil.logLongError(TAG, "technologyTypeItem.seed_type=" + technology.seed_type);

            herbsAdapter.setSeedType(technology.seed_type);
            // seed_type 3 turns off isFromSearch; every other type goes through
            // checkRevisitSeedType.
            if(technology.seed_type == 3){

                isFromSearch = false;

            }else{

                checkRevisitSeedType();

            }


        }

        // Sent even when technology is null. The reply reads technology.seed_type, so technology
        // must be set by the time the reply arrives.
        CommonRequest.getInstance6().getConfigList().a(new BaseObserver<JSONObject>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(JSONObject response) {

                if (response.containsKey("config")) {
                    JSONObject jsonObject = response.getJSONObject("config");

                    if (EditHerbsActivityNew.this.technology.seed_type == 4) {

                        if (jsonObject.containsKey("decocting_message")) {
                            pendingCount = jsonObject.getIntValue("decocting_message");
                            LogUtil.logLongError(TAG, "饮片decocting_message=" + pendingCount);

                            // Only the value 1 shows the tip. Other values, a missing key or a
                            // failed request leave it hidden.
                            if (pendingCount == 1) {
                                mBinding.rlCovTips.setVisibility(View.VISIBLE);
                            }

                        }else {
                            LogUtil.logLongError(TAG, "饮片decocting_messageKey=NO");
                        }

                    }
                } else {
                    LogUtil.logLongError(TAG, "饮片containsKey=config-NO");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }


}
