package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for editing a herb list. Every cart change goes through addCartItems with an action
 * string: "edit", "add" or "clean,add".
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public SignManyDialog signDialog;

    public int userId;

    public KeyboardViewManager keyboardManager;

    public String bindingTag;

    public WarehouseListBean.TechnologyV4Bean technology;

    public EdiHerbsAdapterNew herbsAdapter;

    public SearchMedicinesBeanV2 searchMedicinesBean;

    public int pendingCount2;
    public boolean isLoading = false;
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public String action = "add";
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();
    public boolean isAddMode = true;
    public boolean isCartDirty = false;
    /**
     * Keyed by bindingTag. clearSearchCache stores null under the current tag instead of removing
     * it, so the key stays present with no value.
     */
    public volatile HashMap<String, SearchMedicinesBeanV2> medicineCache = new HashMap<>();

    /**
     * Sends the one changed herb to the cart as an "edit". Then it copies the weight fields
     * returned by the cart back onto the adapter rows and redraws the list.
     */
    public final void refreshCartAfterCountChange(EditRecordBean.RecipeBean recipe) {

        LogUtil.logLongError(TAG, "量变化onCountChange333=" + herbsAdapter.getData().size());
        LogUtil.logLongError(TAG, "药材：" + recipe.getName());
        LogUtil.logLongError(TAG, "药材倍Multiple：" + recipe.getMultiple());
        LogUtil.logLongError(TAG, "药材getWeight：" + recipe.getWeight());
        List<RecipeitemCartBean> arrayList2 = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        cartBean.base_id = recipe.getBase_id();

        cartBean.dosage = recipe.getDosage();

        cartBean.standard = recipe.getStandard();
        // An empty weight is sent as "0", so the cart never receives a blank weight.
        if (TextUtils.isEmpty(recipe.getWeight())) {
            cartBean.weight = "0";
        } else {
            cartBean.weight = recipe.getWeight();
        }
        // The decocting method id is sent only when it is above 1. A null method, or an id of 0 or
        // 1, leaves the field unset.
        if (recipe.decocting_method != null && recipe.decocting_method.decocting_method_id > 1) {
            cartBean.decocting_method_id = "" + recipe.decocting_method.decocting_method_id;
        }
        arrayList2.add(cartBean);
        String appId = getAppId();
        int cartType = getCartType();

        addCartItems(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                LogUtil.logLongError(logTagCart(EditHerbsActivityNew.this), "setAmountAndCount=7");

                // Cart rows are read by the adapter position k. This assumes the returned list is
                // in the same order as the adapter and has at least as many entries. A null or
                // empty list skips the copy, but the list is still refreshed.
                if (medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                    for (int k = 0; k < getHerbsAdapter(EditHerbsActivityNew.this).getItemCount(); k++) {
                        for (int j = 0; j < medicineCartsBean.medicine_list.size(); j++) {
                            EditRecordBean.RecipeBean recipeBean = (EditRecordBean.RecipeBean) getHerbsAdapter(EditHerbsActivityNew.this).getData().get(k);
                            EditRecordBean.RecipeBean recipeBean1 = medicineCartsBean.medicine_list.get(k);
                            recipeBean.weight_weight_multiple = recipeBean1.weight_weight_multiple;
                            recipeBean.is_elder_version_weight = recipeBean1.is_elder_version_weight;
                            recipeBean.is_elder_version_page_notes = recipeBean1.is_elder_version_page_notes;
                            recipeBean.is_elder_version_list_notes = recipeBean1.is_elder_version_list_notes;
                            recipeBean.setWeight(recipeBean1.getWeight());
                        }
                    }
                }
                refreshHerbsList(EditHerbsActivityNew.this);
            }

            @Override
            public void onFail() {

            }
        }, "edit", appId, arrayList2, cartType);
    }

    /**
     * Returns from the replacement view to the herb list, clears the query, then hands the
     * selection to addOrEditRecipe with 0.
     */
    public final void resetSearchPanel(EditRecordBean.RecipeBean selected) {
        mBinding.llReplace.setVisibility(View.GONE);
        mBinding.llHerbsBen.setVisibility(View.VISIBLE);
        mBinding.etSearch.setText("");
        addOrEditRecipe(selected, 0);
    }

    /**
     * The checks run in order: duplicate, then addable, then replaceable, then no stock. A herb
     * already in the list is rejected even if it is in stock.
     */
    public final void onHerbItemClick(EditRecordBean.RecipeBean selected) {
        // An empty list skips the duplicate scan entirely.
        if (herbsAdapter.getItemCount() != 0 && containsRecipe(selected)) {
            showDuplicateHerbTips();
        } else if (selected.getIs_stock() == 1 || !TextUtils.isEmpty(selected.getStock_str()) || selected.getIs_stock() != 1 && selected.medicine_cart == 1) {
            // The keyboard is attached to the search box only while the cart is not dirty.
            if (!isCartDirty) {
                keyboardManager.attachEditText(mBinding.etSearch);
            }
            action = "add";
            addRecipeIfAdding(selected);
            mBinding.llReplace.setVisibility(View.GONE);
            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
            mBinding.etSearch.setText("");
        } else if (selected.getIs_replace() > 0) {
            mBinding.tvNameHerbs.setText(selected.getName());
            int warehouseId = getWarehouseId();
            // With no technology loaded, the herb name is shown but no replacement request is
            // made.
            if (technology != null) {
                // ask for replacements of the out-of-stock herb
                ArrayList<RecipeitemCartSBean> replace = new ArrayList<>();
                RecipeitemCartSBean recipeitemCartBean = new RecipeitemCartSBean();
                recipeitemCartBean.base_id = selected.getBase_id();
                replace.add(recipeitemCartBean);
                mViewModel.replaceMedicinesFromCart(replace, technology.seed_type, warehouseId);
            }
        } else {
            showNoStockTips();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onStockImportResult(boolean replaceAll, EditRecordBean bean, List<EditRecordBean.RecipeBean> recipes) {
        LogUtil.logLongError(TAG, "Result库存选择返回有数据" + recipes.size());
        LogUtil.logLongError(TAG, "Result返回有分量=" + bean.getQuantity());
        LogUtil.logLongError(TAG, "Result返回有getType=" + bean.getType());
        if ("secret".equals(bean.getType()) || "prescription".equals(bean.getType())) {
            EventBus.getDefault().post(bean);
        }
        importRecipeList(replaceAll, "import");
    }

    public final void pasteRevisitRecipes() {
        // A missing or empty saved list, or one that parses to null or to no herbs, shows the
        // paste-failed toast and changes nothing.
        String revisitRecipeList = SPUtils.getInstance().getString("revisitRecipeList");
        if (!TextUtils.isEmpty(revisitRecipeList)) {
            ArrayList<EditRecordBean.RecipeBean> recipes = GsonUtils.fromJson(revisitRecipeList,
                    new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {}.getType());
            if (recipes != null && recipes.size() > 0) {
                // The saved list replaces recipeList2 as a whole before it is applied.
                recipeList2 = recipes;
                applyRecipeList();
            } else {
                MyToastUtil.show(R.string.str_paste_failed);
            }
        } else {
            MyToastUtil.show(R.string.str_paste_failed);
        }
    }

    /**
     * Position 1 sends "clean,add", which clears the cart before adding. Any other position sends
     * "add", which appends. In both cases the cart's reply replaces all adapter data.
     */
    public final void addMedicinesFromRecognition(int position, List<MedicineBySthBean.ItemsDTO> bean) {
        // Both branches build the same items: empty dosage, and a blank weight sent as "0".
        if (position == 1) {
            String appId = getAppId();
            int cartType = getCartType();
            List<RecipeitemCartBean> medicines = new ArrayList<>();
            for (MedicineBySthBean.ItemsDTO medicinesBean : bean) {
                RecipeitemCartBean cartBean = new RecipeitemCartBean();
                cartBean.base_id = medicinesBean.base_id;
                cartBean.weight = medicinesBean.weight;
                cartBean.standard = medicinesBean.standard;
                cartBean.dosage = "";
                if (TextUtils.isEmpty(medicinesBean.weight)) {
                    cartBean.weight = "0";
                }
                medicines.add(cartBean);
            }
            addCartItems(new ComViewModel.OnCartDataListener() {
                @Override
                public void onLoaded(MedicineCartsBean medicineCartsBean) {
                    getHerbsAdapter(EditHerbsActivityNew.this).setNewData(medicineCartsBean.medicine_list);
                    refreshAfterNewData(EditHerbsActivityNew.this);
                    applyCartResult(EditHerbsActivityNew.this, medicineCartsBean);
                }

                @Override
                public void onFail() {

                }
            }, "clean,add", appId, medicines, cartType);
        } else {

            List<RecipeitemCartBean> medicines = new ArrayList<>();
            for (MedicineBySthBean.ItemsDTO cartBean : bean) {
                RecipeitemCartBean recipeitemCartBean = new RecipeitemCartBean();
                recipeitemCartBean.base_id = cartBean.base_id;
                recipeitemCartBean.weight = cartBean.weight;
                recipeitemCartBean.standard = cartBean.standard;
                recipeitemCartBean.dosage = "";

                if (TextUtils.isEmpty(cartBean.weight)) {
                    recipeitemCartBean.weight = "0";
                }
                medicines.add(recipeitemCartBean);
            }

            String appId = getAppId();
            int cartType = getCartType();
            addCartItems(new ComViewModel.OnCartDataListener() {
                @Override
                public void onLoaded(MedicineCartsBean medicineCartsBean) {
                    getHerbsAdapter(EditHerbsActivityNew.this).setNewData(medicineCartsBean.medicine_list);
                    refreshAfterNewData(EditHerbsActivityNew.this);
                    applyCartResult(EditHerbsActivityNew.this, medicineCartsBean);
                }

                @Override
                public void onFail() {

                }
            }, "add", appId, medicines, cartType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logLongError(TAG, "requestCode=" + requestCode);
        LogUtil.logLongError(TAG, "resultCode=" + resultCode);
        // Cancelled results, and results without data, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 5) {
            // A recipe came back from the picker, so the screen leaves add mode.
            isAddMode = false;
            EditRecordBean bean = (EditRecordBean) data.getSerializableExtra("RecipesBean");
            LogUtil.logLongError(TAG, "Result转换后=" + GsonUtils.toJson(bean));

            LogUtil.logLongError(TAG, "Result药方类型=" + bean.getType());
            LogUtil.logLongError(TAG, "Result返回用法用量=" + bean.getUsage());
            LogUtil.logLongError(TAG, "Result返回用法备注=" + bean.getUsage_extra());
            LogUtil.logLongError(TAG, "Result返回用法备注=getSeed_type=" + bean.getSeed_type());
            LogUtil.logLongError(TAG, "Result返回药材数量=" + bean.getRecipe().size());
            LogUtil.logLongError(TAG, "Result返回用法备注=倍数=seed_type=" + technology.seed_type);
            LogUtil.logLongError(TAG, "Result返回用法备注=倍数=getQuantity=" + bean.getQuantity());
            // For seed type 2 with a quantity, each weight becomes weight × quantity as computed
            // by multiply2. For example, a weight of 10 with quantity 3 becomes 30.
            if (technology.seed_type == 2 && !TextUtils.isEmpty(bean.getQuantity()) && bean.getRecipe() != null) {
                for (EditRecordBean.RecipeBean recipeBean : bean.getRecipe()) {
                    String weight = "0";
                    if (!TextUtils.isEmpty(recipeBean.getWeight())) {
                        weight = recipeBean.getWeight();
                    }
                    if (!TextUtils.isEmpty(bean.getQuantity())) {
                        weight = BigDecimalUtils.multiply2(recipeBean.getWeight(), bean.getQuantity());
                    }
                    recipeBean.setWeight(weight);
                    LogUtil.logLongError(TAG, "Result返回用法备注=倍数=新克数=" + recipeBean.getName() + "-" + weight);

                }
            }
            // An empty list imports the returned herbs directly, replacing everything. Otherwise
            // the user chooses between adding and covering.
            if (herbsAdapter.getItemCount() == 0) {
                recipeList2.clear();
                recipeList2.addAll(bean.getRecipe());
                LogUtil.logLongError(TAG, "clean===5");
                onStockImportResult(true, bean, recipeList2);
                LogUtil.logLongError(TAG, "clean===5");
            } else {
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
                // The first text goes with the sure button and the second with cancel. So sure
                // means add (importRecipes) and cancel means cover (replaceRecipes). Keep these
                // pairs in step if either side changes.
                dialog.setButtonTexts(getString(R.string.str_add_herbs), getString(R.string.str_cover_herbs));
                dialog.show(getSupportFragmentManager(), "coverDialog");
                dialog.setOnSureClickListener(v -> importRecipes(bean, dialog, v));
                dialog.setOnCancelClickListener(v -> replaceRecipes(dialog, bean, v));
            }
        } else if (requestCode == 1) {
            // The dialog is dismissed only while it is actually showing.
            if (signDialog != null && signDialog.getDialog() != null) {
                signDialog.dismiss();
            }
            LogUtil.logLongError(TAG, "checkType2=" + action);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy, recognition events no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it reads the adapter and shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<MedicineBySthBean.ItemsDTO> bean) {
        LogUtil.logLongError(TAG, "收到识别的药材" + bean.size());
        if (herbsAdapter.getItemCount() == 0) {
            addMedicinesFromRecognition(1, bean);
        } else {
            CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
            dialog.setButtonTexts(getString(R.string.str_add_herbs), getString(R.string.str_cover_herbs));
            dialog.show(getSupportFragmentManager(), "coverDialog");
            // Same button pairing as the cover dialog: sure (add) calls onConfirmSecond and cancel
            // (cover) calls onConfirmFirst.
            dialog.setOnSureClickListener(v -> onConfirmSecond(dialog, bean, v));
            dialog.setOnCancelClickListener(v -> onConfirmFirst(dialog, bean, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static counter shared through ComViewModel is reset each time this screen returns to
        // the foreground.
        ComViewModel.counter = 0;
    }

    /**
     * Redraws the rows, then focuses the input of the current row 100 ms later, after the rows
     * have been bound.
     */
    public final void focusCurrentInput() {
        mBinding.etSearch.clearFocus();
        herbsAdapter.notifyDataSetChanged();
        mBinding.rvContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clamps the focus position to the last row. For example, position 5 with 3 rows
                // becomes 2.
                if (getCurrentFocusPosition(EditHerbsActivityNew.this) > getHerbsAdapter(EditHerbsActivityNew.this).getItemCount() - 1) {
                    setCurrentFocusPosition(EditHerbsActivityNew.this, getHerbsAdapter(EditHerbsActivityNew.this).getItemCount() - 1);
                }
                LogUtil.logLongError(logTagFocus(EditHerbsActivityNew.this), "currentFocusPosition焦点=" + getCurrentFocusPosition(EditHerbsActivityNew.this));
                EditText etCountDai = (EditText) getHerbsAdapter(EditHerbsActivityNew.this).getViewByPosition(((ActivityHerbsEditBinding) bindingForCountDai(EditHerbsActivityNew.this)).rvContent, getCurrentFocusPosition(EditHerbsActivityNew.this), R.id.et_count_dai);

                EditText etWeight = (EditText) getHerbsAdapter(EditHerbsActivityNew.this).getViewByPosition(((ActivityHerbsEditBinding) bindingForWeight(EditHerbsActivityNew.this)).rvContent, getCurrentFocusPosition(EditHerbsActivityNew.this), R.id.et_weight);
                // Only a found, visible field is focused. selectAll runs after setSelection, so
                // the whole text ends up selected.
                if (etWeight != null && etWeight.getVisibility() == View.VISIBLE) {
                    LogUtil.logLongError(logTagWeight(EditHerbsActivityNew.this), "currentFocusPosition焦点etWeight!=null");
                    etWeight.requestFocus();
                    if (!TextUtils.isEmpty(etWeight.getText())) {
                        etWeight.setSelection(etWeight.getText().length());
                    }
                    etWeight.selectAll();
                } else {
                    LogUtil.logLongError(logTagWeightNull(EditHerbsActivityNew.this), "currentFocusPosition焦点etWeight=null");
                }
                // The count field is focused after the weight field. When both are shown, the
                // count field keeps focus.
                if (etCountDai != null && etCountDai.getVisibility() == View.VISIBLE) {
                    LogUtil.logLongError(logTagCountDai(EditHerbsActivityNew.this), "currentFocusPosition焦点etCountDai!=null");
                    etCountDai.requestFocus();
                    if (!TextUtils.isEmpty(etCountDai.getText())) {
                        etCountDai.setSelection(etCountDai.getText().length());
                    }
                    etCountDai.selectAll();
                } else {
                    LogUtil.logLongError(logTagCountDaiNull(EditHerbsActivityNew.this), "currentFocusPosition焦点etCountDai==null");
                }
            }
        }, 100L);
    }

    /**
     * The search panel is hidden before the dialog opens. The row position is taken now and used
     * when the delete is confirmed.
     */
    public final void confirmDeleteHerb(EditRecordBean.RecipeBean recipe, int position) {
        hideSearchPanel();
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_herbs_tips, recipe.getName()));
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        dialog.setOnSureClickListener(view -> removeHerbsItem(position, dialog, recipe, view));
        dialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    public final void submitRecipe() {
        // With no adapter or no herbs, only a toast is shown and no check request is made.
        if (herbsAdapter == null || herbsAdapter.getItemCount() == 0) {
            MyToastUtil.show(R.string.str_add_drug_tips);
            return;
        }
        String appId = getAppId();
        int cartType = getCartType();

        int seedType = technology.seed_type;
        int groupKey = technology.group_key;

        int warehouseId = getWarehouseId();
        // Seed type 2 asks for format 0, and every other seed type asks for format 1.
        int format = seedType == 2 ? 0 : 1;

        mViewModel.checkMedicineCartsRemote(appId, seedType, userId, groupKey, cartType, warehouseId, format, null);
    }

    /**
     * Synchronized, so that clearing the entry and starting the new search happen as one step per
     * caller.
     */
    public final synchronized void clearSearchCache() {
        int warehouseId = getWarehouseId();
        medicineCache.put(bindingTag, null);
        mViewModel.searchHerbs(this.bindingTag, this.technology.seed_type, warehouseId);
    }

}
