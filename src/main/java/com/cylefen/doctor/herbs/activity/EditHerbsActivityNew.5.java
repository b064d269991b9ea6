package com.cylefen.doctor.herbs.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.HerbsNumAdapter;
import com.cylefen.doctor.herbs.bean.CommonlyUsedDoseBean;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.dialog.MultipleSettingDialog;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonLackOfMedicineDialog;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.dialog.CommonReplaceListDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {
    public SignManyDialog signManyDialog;
    public int userId;
    public int prescriptionType;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public KeyboardViewManager.Builder keyboardBuilder;
    public String extraValue;
    public WarehouseListBean.TechnologyV4Bean technology;
    public HerbsNumAdapter numAdapter;
    public SearchMedicinesBeanV2 searchMedicines;
    public String recipeTitle;
    public String imageUrl;
    public int itemCount;
    public int itemPosition;
    public MultipleSettingDialog multipleSettingDialog;
    public CommonDialog commonDialog;
    public boolean isInitialized = false;
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();
    public List<EditRecordBean.RecipeBean> cartRecipes = new ArrayList<>();
    public String dosageType = "1";

    public boolean isKeyboardOpen = false;
    public int selectedIndex = -1;
    public volatile boolean isRequesting = false;
    public int currentHeight = 0;

    public int collapsedHeight = 75;
    public int bottomHeight = 115;
    public int headerHeight = 60;
    public int expandedHeight = 145;
    public int maxHeight = 325;
    public int panelHeight = 275;
    public boolean isExpanded = false;
    public List<String> selectedNames = new ArrayList<>();
    public String searchKeyword = "";
    public int pageIndex = 0;
    public String lastWeight = "";

    public boolean hasCartData = false;



    /**
     * Sets up the screen and registers the observers. Every result arrives through LiveData bound
     * to this activity, so no callback runs after it is destroyed.
     */
    @Override
    public void initData() {
        LogUtil.logLongError(TAG, "setAmountAndCount=1");
        refreshSummary();
        // Role 3 hides llMx; every other role shows it.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 3) {
            mBinding.llMx.setVisibility(View.GONE);
        } else {
            mBinding.llMx.setVisibility(View.VISIBLE);
        }
        CommonRequest.getInstance()
                .getTextConfig("prescription")
                .execute(new BaseObserver<TextConfigBean>() {
                    @Override
                    public void onSuccess(TextConfigBean conversionTips) {
                        // A null or blank reply leaves the tip text unchanged. The finishing and
                        // binding checks cover a reply that lands after the screen has closed.
                        if (conversionTips == null) return;
                        if (!TextUtils.isEmpty(conversionTips.conversion_str) && !isFinishing() && mBinding != null) {
                            mBinding.tvConversionTips.setText(conversionTips.conversion_str);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

        // Both extras may be absent, and then these fields stay null.
        recipeTitle = getIntent().getStringExtra("type");
        imageUrl = getIntent().getStringExtra("imagesBeanUrl");
        LogUtil.logLongError(TAG, "收到图片=" + imageUrl);
        loadData();
        // These defaults stay in place until the commonly used dose list arrives. A null or empty
        // list keeps them.
        selectedNames.add("3");
        selectedNames.add("5");
        selectedNames.add("10");
        selectedNames.add("12");
        selectedNames.add("15");
        selectedNames.add("20");
        // The dose observer below refills this same list in place and then notifies the adapter,
        // so selectedNames must not be reassigned.
        numAdapter = new HerbsNumAdapter(selectedNames);
        //item加载数量->String
        mBinding.rlHerbsNum.setAdapter(numAdapter);

        //常用数量
        mViewModel.loadCommonlyUsedDose();
        // 获取幻灯片
        mViewModel.loadBanner(6, null, -1);
        // Slides are shown in a dialog as soon as the banner data arrives.
        mViewModel.getBanner().observe(this, slideBeans -> mViewModel.showSlideDialog(this, slideBeans.slides));

        mViewModel.getDecoctingMethods().observe(this, decoctingMethods ->
                showDecoctingMethodDialog(decoctingMethods.list));

        mViewModel.getSaveDecocting().observe(this, decoctingMethod -> {
            LogUtil.logLongError(TAG, "调用编辑购物车" + decoctingMethod.decocting_method_id);
            // The saved decocting method is applied to the cart items using the returned id and
            // name.
            setDecoctingMethodFor(decoctingMethod.decocting_method_id, decoctingMethod.decocting_method_name);
        });

        //获取常用数量
        mViewModel.getCommonlyUsedDoseData().observe(this, commonlyUsedDose -> {
            if (commonlyUsedDose != null) {
                if (commonlyUsedDose.list != null && commonlyUsedDose.list.size() > 0) {
                    // The list is cleared only when a non-empty replacement list has arrived.
                    selectedNames.clear();
                    for (CommonlyUsedDoseBean.ListBean listBean : commonlyUsedDose.list) {
                        selectedNames.add(listBean.value);
                    }
                    numAdapter.notifyDataSetChanged();
                }
            }

        });

        //购物车
        mViewModel.getMedicineCarts().observe(this, medicineCartsBean -> {
            // Each cart result first hides the dose row and resets hasCartData. The rest of this
            // block then recomputes the visible panels.
            mBinding.llHerbsNum.setVisibility(View.GONE);
            hasCartData = false;
            // The herb panel is shown again only if either recipeList or searchRecipes already has
            // entries.
            if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
            }
            String s77 = GsonUtils.toJson(medicineCartsBean);
            LogUtil.logLongError(TAG, "购物车数据=" + s77);
            if (medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                LogUtil.logLongError(TAG, "购物车药材=" + medicineCartsBean.medicine_list.size());
                for (EditRecordBean.RecipeBean item : medicineCartsBean.medicine_list) {
                    // A non-empty weight_weight_multiple replaces the item's weight before the
                    // list is shown. Items without it keep their own weight.
                    if (!TextUtils.isEmpty(item.weight_weight_multiple)) {
                        item.setWeight(item.weight_weight_multiple);
                        LogUtil.logLongError(TAG, "购物车的内容显示=纠正膏方克数=" + item.weight_weight_multiple);
                    } else {
                        LogUtil.logLongError(TAG, "购物车的内容显示=纠正膏方克数=weight_weight_multiple=null");
                    }
                }
                // recipeList becomes the response's own list, and the adapter is given that same
                // list object.
                recipeList = medicineCartsBean.medicine_list;
                boolean is_have = false;
                for (EditRecordBean.RecipeBean item : recipeList) {
                    LogUtil.logLongError(TAG, "购物车药材=新=" + item.getName() + "Base=" + item.getBase_id() + "****id=" + item.getId() + "****prompt=" + item.getStandard_prompt());
                    if (!TextUtils.isEmpty(item.getStandard_prompt())) {
                        is_have = true;
                    }
                }
                //如果标准规格不为空-则显示横栏
                if (is_have && seedType == 1) {
                    isSense = true;
                    mBinding.rlConversionTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlConversionTips.setVisibility(View.GONE);
                }
                mAdapter.setNewData(recipeList);
                refreshCartViews();
                setAmountAndCount(medicineCartsBean);
            } else {
                //药为空
                recipeList.clear();
                mAdapter.setNewData(recipeList);
                refreshCartViews();
                setAmountAndCount(medicineCartsBean);
                // technology is read without a null check, so it must be set before the first cart
                // result with an empty list arrives.
                int type = technology.seed_type;
                int systemType = getSystemType();
                //单品添加
                if (type == 3) {
                    LogUtil.logLongError(TAG, "购物车无药-单品自动添加逻辑");
                    HerbsRequest.getInstance5()
                            .searchChineseMedicine("", type, systemType)
                            .execute(new BaseObserver<SearchMedicinesBeanV2>() {
                                @Override
                                public void onSuccess(SearchMedicinesBeanV2 searchMedicinesBeanV22) {
                                    if (searchMedicinesBeanV22.chinese_medicines != null && searchMedicinesBeanV22.chinese_medicines.size() > 0) {
                                        LogUtil.logLongError(TAG, "-单品有药材");
                                        List<RecipeitemCartBean> recipeItemList = new ArrayList<>();
                                        for (EditRecordBean.RecipeBean item : searchMedicinesBeanV22.chinese_medicines) {
                                            RecipeitemCartBean recipeItem = new RecipeitemCartBean();
                                            recipeItem.base_id = item.getBase_id();
                                            recipeItem.weight = item.getWeight();
                                            recipeItem.dosage = "";
                                            // A blank weight is sent as "0" rather than left
                                            // empty.
                                            if (TextUtils.isEmpty(recipeItem.weight)) {
                                                recipeItem.weight = "0";
                                            }
                                            recipeItemList.add(recipeItem);
                                        }
                                        String s7 = getCartId();
                                        int grxType = getIntentGrxType();
                                        loadAddMedicines(new ComViewModel.OnCartDataListener() {
                                            @Override
                                            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                                                // The adapter is fed the list returned by the add
                                                // call. recipeList is not reassigned here.
                                                mAdapter.setNewData(medicineCartsBean.medicine_list);
                                                refreshCartViews();
                                                setAmountAndCount(medicineCartsBean);

                                            }

                                            @Override
                                            public void onFail() {

                                            }
                                        }, "add", s7, recipeItemList, grxType);
                                    } else {
                                        LogUtil.logLongError(TAG, "-单品搜索不到药材");
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    MyToastUtil.show(msg);
                                }
                            });
                }
            }
        });

        //药材自动搜索结果
        mViewModel.getMedicineDetail().observe(this, searchHerbsBean -> {
            initDataLatelyHerbs(searchHerbsBean);
            LogUtil.logLongError(TAG, "initDataLatelyHerbs==2");
            // isFromSearch is set after initDataLatelyHerbs returns, so that call still sees the
            // earlier value.
            isFromSearch = true;
        });

        //搜索选中-得到结果
        mViewModel.getSearchHerbs().observe(this, searchHerbsBean -> showSearchResult(searchHerbsBean));


        //替换药材弹窗-选中后替换购物车中的药材
        mViewModel.getReplaceResult().observe(this, replaceChineseMedicinesBean -> {
            // A missing or empty replacement list opens nothing. Only the first entry's name and
            // items are offered.
            if (replaceChineseMedicinesBean.replace_chinese_medicines == null || replaceChineseMedicinesBean.replace_chinese_medicines.size() == 0) {
                return;
            }
            CommonReplaceListDialog replaceDialog = CommonReplaceListDialog.newInstance(replaceChineseMedicinesBean.replace_chinese_medicines.get(0).name,
                    replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items);
            replaceDialog.show(getSupportFragmentManager(), "replaceDialog");
            replaceDialog.setOnSureClickListener(new CommonReplaceListDialog.OnSureClickListener() {
                @Override
                public void onSure(EditRecordBean.RecipeBean recipeBean, int position) {
                    replaceDialog.dismiss();
                    // selectedIndex must point at a valid row in the adapter data before this
                    // dialog is confirmed, and its default of -1 is not a valid index. The old row
                    // supplies base_id, weight and dosage; the chosen replacement supplies only
                    // the standard.
                    EditRecordBean.RecipeBean oldbean = mAdapter.getData().get(selectedIndex);
                    List<RecipeitemCartBean> recipeItemList = new ArrayList<>();
                    RecipeitemCartBean recipeItem = new RecipeitemCartBean();
                    recipeItem.base_id = oldbean.getBase_id();
                    recipeItem.weight = oldbean.getWeight();
                    recipeItem.dosage = oldbean.getDosage();
                    recipeItem.standard = recipeBean.getStandard();
                    if (TextUtils.isEmpty(recipeItem.weight)) {
                        recipeItem.weight = "0";
                    }
                    // Keeps the weight sent for the replaced row, with a blank weight already
                    // turned into "0".
                    lastWeight = recipeItem.weight;
                    // A decocting method id is sent only when it is greater than 1. Otherwise the
                    // field stays unset.
                    if (recipeBean.decocting_method != null && recipeBean.decocting_method.decocting_method_id > 1) {
                        recipeItem.decocting_method_id = recipeBean.decocting_method.decocting_method_id + "";
                    }
                    recipeItemList.add(recipeItem);
                    String s7 = getCartId();
                    int grxType = getIntentGrxType();
                    loadAddMedicines(new ComViewModel.OnCartDataListener() {
                        @Override
                        public void onLoaded(MedicineCartsBean medicineCartsBean) {
                            mAdapter.setNewData(medicineCartsBean.medicine_list);
                            refreshCartViews();
                            // onReplaced runs after the adapter holds the new cart list and before
                            // the totals are recalculated.
                            onReplaced(recipeBean);
                            setAmountAndCount(medicineCartsBean);
                        }

                        @Override
                        public void onFail() {

                        }
                    }, "delete", s7, recipeItemList, grxType);
                }
            });
        });

        //从购物车查询替换药材
        mViewModel.getReplaceByCart().observe(this, replaceChineseMedicinesBean -> {
            //有可替换药材
            if (replaceChineseMedicinesBean != null) {
                // The replacement list is filled only when the first entry has at least one item.
                // In every case the replace panel replaces the herb panel.
                if (replaceChineseMedicinesBean.replace_chinese_medicines != null && replaceChineseMedicinesBean.replace_chinese_medicines.size() > 0) {
                    if (replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items != null && replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items.size() > 0) {
                        LogUtil.logLongError(TAG, "有可替换药材");
                        mBinding.llReplace.setVisibility(View.VISIBLE);
                        mBinding.llHerbsBen.setVisibility(View.INVISIBLE);
                        replaceList(replaceChineseMedicinesBean);
                        return;
                    }
                }
            }
            //没有可替换药材
            mBinding.llReplace.setVisibility(View.VISIBLE);
            mBinding.llHerbsBen.setVisibility(View.INVISIBLE);
            LogUtil.logLongError(TAG, "没有可替换药材");
        });

        if (recipeList2 != null) {
            LogUtil.logLongError(TAG, "自动搜索11recipeListsize=" + recipeList2.size());
        }
        // Going back from the replace panel restores the herb panel and removes the replace panel
        // from layout.
        mBinding.rlReplaceBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                mBinding.llReplace.setVisibility(View.GONE);
            }
        });
        mViewModel.getOperationFailed().observe(this, aBoolean -> {
            // After a failed operation the cart is reloaded from the server instead of being
            // patched locally.
            if (aBoolean) {
                LogUtil.logLongError(TAG, "药材有问题a" + "Boolean=" + aBoolean);
                //直接刷新购物车
                String s71 = getCartId();
                int type = technology.seed_type;
                int making_type = technology.group_key;
                int grxType = getIntentGrxType();
                int systemType = getSystemType();
                mViewModel.loadMedicineCarts(s71, type, userId, making_type, grxType, systemType);
            }
        });

        // The cart check is handled in a fixed order. Extra messages come first and stop
        // everything else. Next, any medicines that cannot be sold or are out of stock open a
        // dialog and reload the cart. Then unit, attribute and contrary problems go to submitCart.
        // Only a result with none of these reaches doSceneSwitch with its bagged flag.
        mViewModel.getCheckMedicineCarts().observe(this, checkMedicineCartsBean -> {
            if (checkMedicineCartsBean != null) {
                if (checkMedicineCartsBean.extra_msg != null && checkMedicineCartsBean.extra_msg.size() > 0) {
                    CommonListShowDialog extraMsgDialog = CommonListShowDialog.newInstance(getString(R.string.str_prescription_sign_confirmation), checkMedicineCartsBean.extra_msg);
                    extraMsgDialog.show(getSupportFragmentManager(), "CommonListShowDialog");
                    extraMsgDialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                        @Override
                        public void onSure() {
                            extraMsgDialog.dismiss();
                            // Request code 1 lets the sign screen's result come back to this
                            // activity.
                            ARouter.getInstance().build("/visits/SignActivity").navigation(EditHerbsActivityNew.this, 1);
                        }
                    });
                    extraMsgDialog.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            extraMsgDialog.dismiss();
                        }
                    });
                    return;
                }
                // Entries are collected in the order is_sale, is_stock, is_sale_replace,
                // is_stock_replace. Null lists are skipped.
                ArrayList<EditRecordBean.RecipeBean> lackList = new ArrayList<>();
                if (checkMedicineCartsBean.is_sale != null) {
                    lackList.addAll(checkMedicineCartsBean.is_sale);
                }
                if (checkMedicineCartsBean.is_stock != null) {
                    lackList.addAll(checkMedicineCartsBean.is_stock);
                }
                if (checkMedicineCartsBean.is_sale_replace != null) {
                    lackList.addAll(checkMedicineCartsBean.is_sale_replace);
                }
                if (checkMedicineCartsBean.is_stock_replace != null) {
                    lackList.addAll(checkMedicineCartsBean.is_stock_replace);
                }
                if (lackList.size() > 0) {
                    CommonLackOfMedicineDialog apothecalDialog = CommonLackOfMedicineDialog.newInstance(lackList, 1);
                    apothecalDialog.show(getSupportFragmentManager(), TAG);
                    apothecalDialog.setOnSwitchClickListener(new CommonLackOfMedicineDialog.OnSwitchClickListener() {
                        @Override
                        public void onClick() {
                            // The no-argument doSceneSwitch runs before the selection screen
                            // opens. That screen gets the current technology and warehouse as
                            // JSON.
                            doSceneSwitch();
                            LogUtil.logLongError(TAG, "2自动克数跳转前mAdapter=size=" + mAdapter.getData().size());
                            //自动搜索结果页面
                            String technologyTypeItem = GsonUtils.toJson(technology);
                            String warehouseUnit = GsonUtils.toJson(warehouse);
                            Intent intentSelected = new Intent(EditHerbsActivityNew.this,
                                    SelectionFillActivtity.class);
                            intentSelected.putExtra("sTypefrom", sTypefrom);
                            intentSelected.putExtra("prescription_type", prescriptionType);
                            intentSelected.putExtra("user_id", userId);
                            intentSelected.putExtra("technologyTypeItem", technologyTypeItem);
                            intentSelected.putExtra("warehouseBean", warehouseUnit);
                            intentSelected.putExtra("isReturn", true);
                            intentSelected.putExtra("isOneSeedType", true);
                            startActivity(intentSelected);
                        }
                    });
                    //直接刷新购物车
                    String s71 = getCartId();
                    int type = technology.seed_type;
                    int group_key = technology.group_key;
                    int grxType = getIntentGrxType();
                    int systemType = getSystemType();
                    mViewModel.loadMedicineCarts(s71, type, userId, group_key, grxType, systemType);
                    return;
                }
                // When none of the four checks has entries, the cart passed and the flow goes
                // straight to doSceneSwitch.
                if (checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0 ||
                        checkMedicineCartsBean.min_unit != null && checkMedicineCartsBean.min_unit.size() > 0 ||
                        checkMedicineCartsBean.attribute != null && checkMedicineCartsBean.attribute.size() > 0 ||
                        checkMedicineCartsBean.contrary != null && checkMedicineCartsBean.contrary.list != null && checkMedicineCartsBean.contrary.list.size() > 0) {
                } else {
                    doSceneSwitch(checkMedicineCartsBean.bagged);
                    return;
                }
                String where = "";
                String max_unit = "";
                String min_unit = "";
                String attribute = "";
                ArrayList<CheckMedicineCartsBean.ListBean> old_medicine_name = new ArrayList<>();
                if (checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0) {
                    for (EditRecordBean.RecipeBean item : checkMedicineCartsBean.max_unit) {
                        // Each entry reads as name, a space, the limit and the main unit, then the
                        // separator string. For example, name "X", limit 30 and unit "g" give "X
                        // 30g" followed by the separator.
                        max_unit += item.getName() + " " + item.getMax_unit().toString() + item.getMain_unit() + getString(R.string.str_dialog_sign_4null);
                    }
                }
                if (checkMedicineCartsBean.min_unit != null && checkMedicineCartsBean.min_unit.size() > 0) {
                    for (EditRecordBean.RecipeBean item : checkMedicineCartsBean.min_unit) {
                        min_unit += item.getName() + " " + item.getMin_unit().toString() + item.getMain_unit() + getString(R.string.str_dialog_sign_4null);
                    }
                }

                if (checkMedicineCartsBean.attribute != null && checkMedicineCartsBean.attribute.size() > 0) {
                    for (EditRecordBean.RecipeBean item : checkMedicineCartsBean.attribute) {
                        attribute += item.getName() + getString(R.string.str_dialog_sign_4null);
                    }
                }

                if (checkMedicineCartsBean.contrary != null && checkMedicineCartsBean.contrary.list != null && checkMedicineCartsBean.contrary.list.size() > 0) {
                    //方内检测
                    where = checkMedicineCartsBean.contrary.msg;
                    // Contrary items are passed on as they are, with the contrary message as the
                    // heading.
                    for (CheckMedicineCartsBean.ListBean item : checkMedicineCartsBean.contrary.list) {
                        old_medicine_name.add(item);
                    }
                }

                // If any part is non-empty, everything is shown together through submitCart. The
                // bagged flag is carried along for the step after it.
                if (!TextUtils.isEmpty(max_unit) || !TextUtils.isEmpty(min_unit) || !TextUtils.isEmpty(attribute)
                        || !TextUtils.isEmpty(where) || old_medicine_name.size() > 0) {
                    submitCart(max_unit, min_unit, attribute, where, old_medicine_name, checkMedicineCartsBean.bagged);
                    return;
                }
            }
            doSceneSwitch(checkMedicineCartsBean.bagged);
        });


        mViewModel.getRecipeDetail().observe(this, mySearchRecipeBean -> {
            if (mySearchRecipeBean.getRecipe() != null) {
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.recipes" + mySearchRecipeBean.getRecipe().size());
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.getQuantity=" + mySearchRecipeBean.getQuantity());
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.getSeed_type=" + mySearchRecipeBean.getSeed_type());
                recipeList = mySearchRecipeBean.getRecipe();
                // Scales each weight by the recipe quantity, but only when a quantity is present
                // and seed type is 2. For example, weight "10" with quantity "3" becomes "30". Any
                // other seed type keeps the weights exactly as received.
                if (!TextUtils.isEmpty(mySearchRecipeBean.getQuantity()) && mySearchRecipeBean.getSeed_type() == 2) {
                    for (EditRecordBean.RecipeBean item : recipeList) {
                        String weightString = "0";
                        if (!TextUtils.isEmpty(item.getWeight())) {
                            weightString = item.getWeight();
                        }
                        if (!TextUtils.isEmpty(mySearchRecipeBean.getQuantity())) {
                            weightString = BigDecimalUtils.multiply(item.getWeight(), mySearchRecipeBean.getQuantity());
                        }
                        item.setWeight(weightString);
                    }
                }
            } else {
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.recipes==null");
            }
            // Runs whether or not the recipe list was present, so the cart view is refreshed in
            // both cases.
            refreshCart();
        });
    }



}
