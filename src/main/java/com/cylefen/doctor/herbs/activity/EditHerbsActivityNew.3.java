package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.AddGoodsDialog;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDecoctingDialog;
import com.nornenix.commonlibrary.dialog.selectwarehouse.SelectWarehouseDialog;
import com.nornenix.commonlibrary.event.DecoctEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {
    public boolean isLoading = false;
    public EdiHerbsAdapterNew herbsAdapter;
    public HerbsItemAdapter itemAdapter;
    public WarehouseListBean.TechnologyV4Bean technology;
    public int currentType;
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public String keyword = "";
    public boolean hasChanged;

    public SearchMedicinesBeanV2 searchMedicinesBean;

    public KeyboardViewManager keyboardManager;
    public int userId;
    public KeyboardViewManager.Builder keyboardBuilder;

    public boolean isCartDirty = false;
    public boolean isRefreshing = false;
    public boolean isSubmitting = false;

    public int pendingCount;
    public volatile HashMap<String, SearchMedicinesBeanV2> medicineCache = new HashMap<>();

        public final void showWarehouseDialog(ArrayList<WarehouseListBean.WarehouseBean> warehouseList) {
            // Nothing is shown when technology or the list is null. The dialog gets its own copy
            // of the list.
            if (technology != null && warehouseList != null) {
                SelectWarehouseDialog selectWarehouseDialog = SelectWarehouseDialog.newInstance(new ArrayList<>(warehouseList), technology.type_name);
                selectWarehouseDialog.setOnWarehouseClickListener(new SelectWarehouseDialog.OnWarehouseClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onWarehouseSelected(WarehouseListBean.WarehouseBean selectedWarehouse) {
                        LogUtil.logLongError(TAG, "选择药房");
                        if (technology != null) {
                            // A warehouse whose is_open is anything but 1 only shows its
                            // is_open_str in a tips dialog and returns, leaving the cart
                            // unchanged. A null selection is not stopped by this check.
                            if (selectedWarehouse != null && selectedWarehouse.is_open != 1) {
                                CommonDialog warehouseDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), selectedWarehouse.is_open_str);
                                warehouseDialog.setButtonTexts("", getString(R.string.str_confirm));
                                warehouseDialog.setOnSureClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        warehouseDialog.dismiss();
                                    }
                                });
                                warehouseDialog.show(getSupportFragmentManager(), "tipsCommonDialog");
                                return;
                            }

                            // DecoctEvent(1) is posted before the warehouse is applied and the
                            // lists are cleared.
                            EventBus.getDefault().post(new DecoctEvent(1));
                            EditHerbsActivityNew.applyWarehouse(EditHerbsActivityNew.this, selectedWarehouse);
                            mBinding.tvTitle.setText(selectedWarehouse.warehouse_name);
                            LogUtil.logLongError(TAG, "拆分提示2=" + selectedWarehouse.notice_str);
                            EditHerbsActivityNew.applyTitle(EditHerbsActivityNew.this, selectedWarehouse.notice_str);
                            // These values are read before the clearing steps below run. That
                            // includes clearSearchState, resetSearch and emptying etSearch, so the
                            // reload uses the state from before the switch.
                            String searchKey = EditHerbsActivityNew.getSearchKey(EditHerbsActivityNew.this);
                            int seed_types = technology.seed_type;
                            int group_key = technology.group_key;
                            int groupKeyValues = EditHerbsActivityNew.getGroupKeyValue(EditHerbsActivityNew.this);
                            int warehouseId = selectedWarehouse.id;

                            // Switching warehouse drops the whole cart, the common-herbs lists and
                            // the search text, then reloads herbs for the new warehouse. Items
                            // from the old warehouse are never carried over.
                            mBinding.rlConversionTips.setVisibility(View.GONE);
                            herbsAdapter.getData().clear();
                            herbsAdapter.notifyDataSetChanged();


                            EditHerbsActivityNew.clearSearchState(EditHerbsActivityNew.this);
                            recipeList.clear();
                            searchRecipes.clear();
                            itemAdapter.notifyDataSetChanged();
                            EditHerbsActivityNew.refreshList(EditHerbsActivityNew.this);
                            LogUtil.logLongError(TAG, "setAmountAndCount=5");
                            EditHerbsActivityNew.resetSearch(EditHerbsActivityNew.this);
                            EditHerbsActivityNew.refreshPrices(EditHerbsActivityNew.this);
                            mBinding.etSearch.setText("");

                            ((EditHerbsViewModel) EditHerbsActivityNew.getWarehouseViewModel(EditHerbsActivityNew.this)).loadWarehouseHerbs(searchKey, seed_types, EditHerbsActivityNew.this.userId, group_key, groupKeyValues, warehouseId);
                        }
                    }


                });
                selectWarehouseDialog.show(getSupportFragmentManager(), "selectWarehouseDialog");

            }
        }

        public final void toggleKeyboard() {
            SPUtils sharedPref = SPUtils.getInstance();
            // Defaults to true when the key was never stored. This method reads the flag but does
            // not change it.
            boolean isCustomKeyboardShown = sharedPref.getBoolean("isCustomKeyboardShown", true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // The label names the keyboard the user can switch to. The custom keyboard is hidden
            // before the system one is shown, and the reverse in the other branch, so both are
            // never up at once. Flag 1 is SHOW_IMPLICIT for showSoftInput and HIDE_IMPLICIT_ONLY
            // for hideSoftInputFromWindow.
            if (isCustomKeyboardShown) {
                mBinding.tvKeyBoard.setText("简拼键盘");
                keyboardManager.hideKeyboard(mBinding.etSearch);
                imm.showSoftInput(mBinding.etSearch, 1);
            } else {
                mBinding.tvKeyBoard.setText("系统键盘");
                imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 1);
                keyboardManager.bindEditText(mBinding.etSearch);
                keyboardManager.showKeyboard();
            }
        }



        /**
         * 显示加药数量对话框
         */
        public final void showAddGoodsDialog(EditRecordBean.RecipeBean recipe, String priceInput) {
            hideSearchPanel();
            String title = recipe.getName();
            String unit = recipe.getDosage();
            String price = "0";
            // The recipe's own price only decides whether priceInput is used. When it is empty the
            // dialog shows "0" whatever priceInput holds.
            if (!TextUtils.isEmpty(recipe.getPrice())) {
                price = BigDecimalUtils.multiplyScaled(priceInput, "1", 2);
            } else {
                price = "0";
            }
            String weight = recipe.getWeight();
            String sureText = getString(R.string.str_save);

            boolean isExit = false;
            List<EditRecordBean.RecipeBean> recipeBeans = herbsAdapter.getData();
            // isExit becomes true on the first cart item with the same base_id and tells the
            // dialog the herb is already in the cart. An empty cart gives false.
            for (int i = 0; i < recipeBeans.size(); i++) {
                EditRecordBean.RecipeBean recipeBean = recipeBeans.get(i);


                if (recipeBean.getBase_id() == recipe.getBase_id()) {
                    isExit = true;
                    break;
                } else {
                    isExit = false;
                }

            }
            AddGoodsDialog addGoodsDialog = AddGoodsDialog.newInstance(title, unit, price, sureText, weight, isExit);
            addGoodsDialog.setSureClickListener(new AddGoodsDialog.onSureClickListener() {
                @Override
                public void onSure(String ids, String weight) {
                    LogUtil.logLongError(TAG, "dosage=" + ids);
                    LogUtil.logLongError(TAG, "num=" + weight);
                    try {
                        // The quantity must parse as an integer above 0. "0" or a negative value
                        // shows a toast and keeps the dialog open. A non-integer value throws, is
                        // caught, and likewise saves nothing.
                        if (Integer.parseInt(weight) <= 0) {
                            MyToastUtil.showToast("请填写大于1的数量");
                            return;
                        }
                        // The passed-in recipe object itself is changed, and only after the
                        // quantity passed the check.
                        recipe.setDosage(ids);
                        recipe.setWeight(weight);
                        EditHerbsActivityNew.saveRecipeBean(EditHerbsActivityNew.this, recipe);
                        addGoodsDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });

            addGoodsDialog.show(getSupportFragmentManager(), TAG);
        }


        /**
         * 初始化最近选择
         */
        public final void initLatelyHerbs(boolean isShow) {
            LogUtil.logLongError(TAG, "initDataLatelyHerbs=+isShowHerbs=" + isShow);
            if (isShow) {

                recipeList.clear();


                if (searchMedicinesBean != null) {
                    List<EditRecordBean.RecipeBean> chineseMedicines = searchMedicinesBean.chinese_medicines;
                    // The recipes list is only read inside this check. When chinese_medicines is
                    // null or empty, no recipe entries are shown either, and control falls through
                    // to setNewData(null).
                    if (chineseMedicines != null && chineseMedicines.size() > 0) {
                        LogUtil.logLongError(TAG, "initDataLatelyHerbs有常用药材");

                        List<EditRecordBean.RecipeBean> searchResults = new ArrayList<>();
                        List<MySearchRecipeBean> mySearchRecipeBeans = new ArrayList<>();

                        for (EditRecordBean.RecipeBean chineseMedicine : searchMedicinesBean.chinese_medicines) {
                            if (chineseMedicine != null) {
                                searchResults.add(chineseMedicine);

                            }
                        }
                        recipeList.addAll(searchResults);
                        // If every chinese_medicines entry was null, the common-herbs header is
                        // hidden. Recipe entries can still fill the item list below.
                        if (searchResults.size() > 0) {
                            mBinding.rlCommonlyUsedMedicinalHerbs.setVisibility(View.VISIBLE);
                            mBinding.lienCommonlyUsedMedicinalHerbs.setVisibility(View.VISIBLE);
                            // 遍历searchResults 装进 mySearchRecipeBeans
                            for (EditRecordBean.RecipeBean recipeBean : searchResults) {
                                MySearchRecipeBean searchRecipeBean = new MySearchRecipeBean();
                                int seedType = technology.seed_type;
                                LogUtil.logLongError(TAG, "setGoods=seed_type=" + seedType);

                                searchRecipeBean.price = recipeBean.getPrice();
                                searchRecipeBean.dosage = recipeBean.getDosage();
                                searchRecipeBean.factory_company = recipeBean.getFactory_company();
                                searchRecipeBean.main_unit = recipeBean.getMain_unit();
                                searchRecipeBean.packing_bottle = recipeBean.getPacking_bottle();
                                searchRecipeBean.multiple = recipeBean.getMultiple();

                                searchRecipeBean.seed_type = seedType;
                                searchRecipeBean.id = recipeBean.getId();
                                searchRecipeBean.type = 0;
                                searchRecipeBean.name = recipeBean.getName();
                                searchRecipeBean.is_sale = recipeBean.getIs_sale();
                                searchRecipeBean.is_stock = recipeBean.getIs_stock();
                                searchRecipeBean.is_replace = recipeBean.getIs_replace();
                                searchRecipeBean.notice_msg = recipeBean.getNotice_msg();
                                searchRecipeBean.stock_str = recipeBean.getStock_str();

                                mySearchRecipeBeans.add(searchRecipeBean);
                            }


                        } else {


                            //没有结果

                            mBinding.rlCommonlyUsedMedicinalHerbs.setVisibility(View.GONE);
                            mBinding.lienCommonlyUsedMedicinalHerbs.setVisibility(View.GONE);


                        }


                        List<SearchMedicinesBeanV2.RecipesBean> recipes = searchMedicinesBean.recipes;
                        if (recipes != null && recipes.size() > 0) {

                            for (SearchMedicinesBeanV2.RecipesBean recipe : searchMedicinesBean.recipes) {
                                MySearchRecipeBean searchRecipeBean = new MySearchRecipeBean();
                                int seedType = technology.seed_type;
                                LogUtil.logLongError(TAG, "setGoods=seed_type=" + seedType);

                                searchRecipeBean.seed_type = seedType;
                                searchRecipeBean.id = recipe.id;
                                searchRecipeBean.type = 1;
                                searchRecipeBean.name = recipe.name;
                                searchRecipeBean.recipe_items_count = recipe.recipe_items_count;
                                searchRecipeBean.extra_str = recipe.extra_str;
                                searchRecipeBean.recipes = recipe.recipe_items_;
                                searchRecipeBean.notice_msg = recipe.notice_msg;
                                searchRecipeBean.stock_str = recipe.stock_str;
                                mySearchRecipeBeans.add(searchRecipeBean);
                            }
                        }

                        LogUtil.logLongError(TAG, "initDataLatelyHerbs==size2=" + searchResults.size());

                        LogUtil.logLongError(TAG, "initDataLatelyHerbs=3=size2=" + mySearchRecipeBeans.size());
                        // Both branches return, so the code after this block runs only when
                        // searchMedicinesBean or its chinese_medicines is null or empty. When
                        // nothing was built, itemAdapter keeps whatever data it had before.
                        if (mySearchRecipeBeans.size() > 0) {

                            updateBottomHeight();
                            LogUtil.logLongError(TAG, "setBHeight=3");

                            itemAdapter.setNewData(mySearchRecipeBeans);
                            itemAdapter.notifyDataSetChanged();
                            mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            mBinding.rlHerbsItem.scrollToPosition(0);
                            LogUtil.logLongError("initListener", "4rlHerbsNew=显示药材了");
                            return;


                        } else {
                            LogUtil.logLongError("initListener", "3rlHerbsNew=不显示药材了");
                            LogUtil.logLongError(TAG, "没有常用药材2");
                            return;


                        }
                    }
                }
                // Only the data is cleared; the visibility of rlHerbsNew and the header is left as
                // it was.
                itemAdapter.setNewData(null);
                LogUtil.logLongError("initListener", "5rlHerbsNew=不显示药材了");
                LogUtil.logLongError(TAG, "没有常用药材");

            } else {

                mBinding.rlHerbsNew.setVisibility(View.VISIBLE);

            }

        }

        public void showDecoctingMethodDialog(ArrayList<DecoctingMethodBean.DataListBean> dataListBeanArrayList) {

            // A null or empty list shows no dialog.
            if (dataListBeanArrayList != null && dataListBeanArrayList.size() > 0) {
                CommonListDecoctingDialog decoctDialog = CommonListDecoctingDialog.newInstance("请选择煎服法", dataListBeanArrayList);
                decoctDialog.show(getSupportFragmentManager(), "CommonListShowDialog");

                decoctDialog.setOnSureClickListener(new CommonListDecoctingDialog.OnSureClickListener() {
                    @Override
                    public void onSureClicked(DecoctingMethodBean.DataListBean selectedBean) {
                        decoctDialog.dismiss();
                        LogUtil.logLongError(TAG, "请求购物车编辑接口" + selectedBean.id);
                        int id = selectedBean.id;
                        // id -1 is the custom entry and opens a text input instead of applying a
                        // method. Every other id is applied directly with its name.
                        if (id == -1) {
                            EditHerbsActivityNew.showCustomDecoctingInput(EditHerbsActivityNew.this, "其他方法", "", "请输入煎法，少于6个字");
                        } else {
                            EditHerbsActivityNew.setDecoctingMethodFor(EditHerbsActivityNew.this, id, selectedBean.name);
                        }

                    }


                });

                decoctDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        decoctDialog.dismiss();
                    }
                });
            }
        }

    public int pendingCount2;

        public final void setupHerbsItemList() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditHerbsActivityNew.this);
            // The common-herbs strip scrolls horizontally and starts on the searchRecipes list,
            // which is later replaced through setNewData.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rlHerbsItem.setLayoutManager(linearLayoutManager);
            itemAdapter = new HerbsItemAdapter(searchRecipes);
            mBinding.rlHerbsItem.setAdapter(itemAdapter);
            // 药材条目单击事件
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MySearchRecipeBean> data = itemAdapter.getData();
                    LogUtil.logLongError(TAG, "onItemClick=1=" + data.size());
                    // Guards against taps that arrive after the data was replaced with a shorter
                    // list.
                    if (data.size() == 0) {
                        return;
                    }
                    if (position >= data.size()) {
                        return;
                    }
                    MySearchRecipeBean searchRecipeBean = data.get(position);
                    // When the search field has no focus, both the custom and the system keyboard
                    // are hidden and focus is cleared.
                    if (!EditHerbsActivityNew.isSearchFocused(EditHerbsActivityNew.this)) {
                        keyboardManager.hideKeyboard(mBinding.etSearch);

                        KeyboardUtils.hideSoftInput(mBinding.etSearch);
                        mBinding.etSearch.clearFocus();
                    }

                    // For seed_type 12 every tap is treated as a herb, even on a recipe entry. It
                    // reads recipeList at the same position, relying on herb entries coming first
                    // in the item list.
                    if (technology.seed_type == 12) {
                        if (recipeList.size() > 0) {
                            EditRecordBean.RecipeBean searchResultBean = recipeList.get(position);
                            String price = "0";
                            if (!TextUtils.isEmpty(searchResultBean.getPrice())) {
                                price = searchResultBean.getPrice();
                            } else {
                                price = "0";
                            }


                            EditHerbsActivityNew.setRecipeDosage(EditHerbsActivityNew.this, searchResultBean, price);
                        }
                    } else {

                        // A recipe entry clears the search text and loads the recipe detail by id.
                        // The herbs arrive through the view model, not from recipeList.
                        if (searchRecipeBean.type == 1) {


                            LogUtil.logLongError(TAG, "2=导入药方");
                            mBinding.etSearch.setText("");
                            ((EditHerbsViewModel) EditHerbsActivityNew.getRecipeViewModel(EditHerbsActivityNew.this)).loadRecipeDetail(searchRecipeBean.id, 0);


                        } else {
                            LogUtil.logLongError(TAG, "2=导入药材");

                            // recipeList holds only herbs, in the same order as the type 0 entries
                            // at the front of the item list. That is why the click position
                            // indexes it directly.
                            if (recipeList.size() > 0) {


                                EditRecordBean.RecipeBean searchResultBean = recipeList.get(position);

                                EditHerbsActivityNew.addHerbToCart(EditHerbsActivityNew.this, searchResultBean);


                            } else {
                                LogUtil.logLongError(TAG, "2导入药材=searchResult==size==0");

                            }
                        }


                    }

                }
            });

        }

        public final void openGoodsSearch() {


            int seedType = technology.seed_type;
            int warehouseId = getWarehouseId();
            int groupKey = technology.group_key;
            int sType = getCartType();
            String appId = getAppId();

            // Extras are passed as alternating key and value pairs, and the keys must match what
            // GoodsSearchActivity reads.
            startActivity(GoodsSearchActivity.class,
                    "proportion_order", technology.proportion_order,
                    "seed_type", seedType,
                    "warehouse_id", warehouseId,
                    "group_key", groupKey,
                    "sType", sType,
                    "user_id", userId,
                    "app_id", appId);

        }

    /**
     * 刷新快速录入按钮显示
     */
    public final void refreshQuickInputView() {
            // Only binding and adapter are checked. technology must already be set, since its
            // seed_type is read unguarded.
            if (mBinding != null && herbsAdapter != null) {
                // seed_type 为 3 或 12 时隐藏快速录入
                int seedType = technology.seed_type;
                // INVISIBLE rather than GONE keeps the button's space in the layout for seed_type
                // 3 and 12.
                if (seedType == 3 ||
                        seedType == 12) {
                    mBinding.llQuickInput.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.llQuickInput.setVisibility(View.VISIBLE);
                }
                // The empty-cart tips show only while the cart list has no items, so call this
                // again after every cart change.
                if (herbsAdapter.getData().size() == 0) {
                    mBinding.fTvTips.setVisibility(View.VISIBLE);
                    mBinding.fTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fTvTips.setVisibility(View.GONE);
                    mBinding.fTop.setVisibility(View.GONE);
                }
                // The listener is replaced on each call. NoDoubleClickListener filters repeated
                // taps before QuickInputActivity is opened.
                mBinding.fLlLv.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        EditHerbsActivityNew.startActivityWith(EditHerbsActivityNew.this, QuickInputActivity.class, new Object[]{"seed_type", technology.seed_type, "warehouse_id", EditHerbsActivityNew.getWarehouseIdValue(EditHerbsActivityNew.this)});
                    }
                });
            }


        }

    /**
     * 打开处方管理
     */
    public final void openRecipeManage() {
            int warehouseId = getWarehouseId();

            Intent intent = new Intent(EditHerbsActivityNew.this, RecipeManageActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("technologyType", technology.type);
            intent.putExtra("technologySeedType", technology.seed_type);
            intent.putExtra("warehouse_id", warehouseId);
            intent.putExtra("isOneWarehouse", false);
            // Request code 5 identifies this result when it comes back. isOneWarehouse is always
            // false from here.
            startActivityForResult(intent, 5);
        }

}
