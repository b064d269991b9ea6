/*
 * Lets the user pick a medicine category, search medicines in it by keyword with paged loading,
 * and add a chosen medicine through a dialog. Startup reads filter values from the intent, then
 * requests the cart contents and the category list. When categories arrive, the first one is
 * selected and page 1 of its medicines is requested. Results land in one observer that replaces or
 * appends rows depending on the shared page counter, which every search path sets before calling
 * searchMedicines. Confirming the dialog posts the edited item on the EventBus and reloads the
 * cart, so later dialogs see that medicine as already added.
 */
package com.cylefen.doctor.herbs.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.GoodsSearchtAdapter;
import com.cylefen.doctor.herbs.adapter.RecipeTypeAdapter;
import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.cylefen.doctor.herbs.databinding.ActivityGoodsSearchBinding;
import com.cylefen.doctor.herbs.viewmodel.GoodsViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.dialog.AddGoodsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsSearchActivity extends BaseBindingActivity<ActivityGoodsSearchBinding, GoodsViewModel> {

    public GoodsSearchtAdapter medicineAdapter;
    public RecipeTypeAdapter typeAdapter;
    /**
     * Filter values read from the intent; each defaults to -1 when its extra is missing, except
     * proportionOrder, which defaults to 0.
     */
    public int proportionOrder, seedType, warehouseId, groupKey, typeId, searchType, userId;
    /**
     * Next page to request: 1 means replace the list, and the result observer increments it after
     * each non-null response.
     */
    public int page;
    public String appId;
    /**
     * Keyword of the current search, captured only when page 1 is requested.
     */
    private String searchKeyword = "";
    /**
     * Cart contents from the last cart load, used only to tell the add dialog whether a medicine
     * is already added.
     */
    public List<EditRecordBean.RecipeBean> cartList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadTypeList();
    }

    @Override
    public void initData() {
        page = 1;
        // Each category load, whether from setup, swipe refresh or network refresh, selects the
        // first category and restarts its search at page 1. A null or empty list leaves the
        // current selection and results as they were.
        mViewModel.getTypeList().observe(this, typeListBeans -> {
            refreshComplete();
            if (typeListBeans != null && typeListBeans.size() > 0) {
                LogUtil.logLongError(TAG, "类型列有=" + typeListBeans.size());
                page = 1;
                typeId = typeListBeans.get(0).getId();
                typeAdapter.setNewData(typeListBeans);
                typeAdapter.setSelectedPosition(0);
                searchMedicines();
            } else {
                LogUtil.logLongError(TAG, "类型列表没有");
            }
        });

        mViewModel.getSearchResult().observe(this, new Observer<SearchMedicinesBeanV2>() {
            @Override
            public void onChanged(SearchMedicinesBeanV2 searchMedicinesBean) {

                // A null result is reported to the adapter as a failed load, so the rows already
                // shown stay in place.
                if (searchMedicinesBean == null) {
                    medicineAdapter.loadMoreFail();
                    return;
                }

                // page still holds the number that was just requested, so page 1 replaces the rows
                // and any later page appends to them.
                if (page == 1) {
                    medicineAdapter.setNewData(searchMedicinesBean.chinese_medicines);
                } else {
                    medicineAdapter.addData(searchMedicinesBean.chinese_medicines);
                }
                page++;

                // last_page is compared as the highest page number. For example, with last_page 2,
                // loading page 2 moves the counter to 3, so load-more is ended; after page 1 the
                // counter is 2, so the adapter may request page 2.
                if (page > searchMedicinesBean.last_page) {
                    medicineAdapter.loadMoreEnd();
                } else {
                    medicineAdapter.loadMoreComplete();
                }
            }
        });

        mViewModel.getMedicineCarts().observe(this, new Observer<MedicineCartsBean>() {
            @Override
            public void onChanged(MedicineCartsBean medicineCartsBean) {
                // When medicine_list is null, the previous cartList is kept.
                if (medicineCartsBean.medicine_list != null) {
                    LogUtil.logLongError(TAG, "购物车药材=" + medicineCartsBean.medicine_list.size());
                    cartList.clear();
                    cartList.addAll(medicineCartsBean.medicine_list);
                }
            }
        });

    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; the onEvent subscriber depends on this
        // registration.
        EventBus.getDefault().register(this);

        proportionOrder = getIntent().getIntExtra("proportion_order", 0);
        seedType = getIntent().getIntExtra("seed_type", -1);
        warehouseId = getIntent().getIntExtra("warehouse_id", -1);
        groupKey = getIntent().getIntExtra("group_key", -1);
        searchType = getIntent().getIntExtra("sType", -1);
        userId = getIntent().getIntExtra("user_id", -1);
        appId = getIntent().getStringExtra("app_id");

        mBinding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        mBinding.search.etSearch.setHint(getString(R.string.str_input_prescription_name_tips));
        mBinding.search.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> onSearchAction(textView, i, keyEvent));

        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(GoodsSearchActivity.this);
                resetAndSearch();
            }
        });

        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.search.etSearch.setText("");
            }
        });

        // These replace the editor action and search click listeners set above
        mBinding.search.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetAndSearch();
            }
            // Returning false does not consume the action, so the editor's default handling still
            // runs.
            return false;
        });
        mBinding.search.tvSearch.setOnClickListener(v -> {
            resetAndSearch();
        });

        // setupTypeList issues the category load whose result selects a category and triggers the
        // first search; setupMedicineList creates the adapter that the search observer fills.
        loadInitialMedicines();
        setupSwipeRefresh();
        setupTypeList();
        setupMedicineList();
    }

    /**
     * Requests the cart contents for the intent's filter values; the cart observer then refills
     * cartList.
     */
    public final void loadInitialMedicines() {
        mViewModel.loadMedicineCarts(appId, seedType, userId, groupKey, searchType, warehouseId);
    }

    public final void setupSwipeRefresh() {
        // Pull-to-refresh reloads categories; the category observer then restarts at page 1 and
        // stops the spinner through refreshComplete.
        mBinding.swipeRefresh.setOnRefreshListener(() -> refreshTypes());
    }

    private void refreshTypes() {
        mViewModel.loadTypeList();
    }


    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            LogUtil.logLongError(TAG, "搜索了");
            OtherUtils.hideKeyboard(GoodsSearchActivity.this);
            resetAndSearch();
        }

        return false;
    }

    public final void setupTypeList() {
        typeAdapter = new RecipeTypeAdapter(new ArrayList<RecipeTypeListBean.TypeListBean>());

        mBinding.rvType.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Choosing a category resets to page 1, so the new category's results replace the
                // old ones and the keyword is reread from the box.
                typeAdapter.setSelectedPosition(position);
                typeId = typeAdapter.getItem(position).getId();
                page = 1;
                searchMedicines();
            }
        });

        mBinding.rvType.setAdapter(typeAdapter);
        mViewModel.loadTypeList();
    }

    public final void setupMedicineList() {
        mBinding.rvRecipeList.setLayoutManager(new LinearLayoutManager(GoodsSearchActivity.this));
        medicineAdapter = new GoodsSearchtAdapter(new ArrayList<>());
        medicineAdapter.setOnItemClickListener((adapter, view, position) -> {

            showAddGoodsDialog(adapter, view, position);
        });
        // Load-more reuses the page already advanced by the result observer, together with the
        // stored keyword and the current category.
        medicineAdapter.setOnLoadMoreListener(() -> {
            loadMoreMedicines();
        }, mBinding.rvRecipeList);
        medicineAdapter.setEmptyView(EmptyViewFactory.create(this));
        mBinding.rvRecipeList.setAdapter(medicineAdapter);
    }

    private void showAddGoodsDialog(BaseQuickAdapter adapter, View view, int position) {
        EditRecordBean.RecipeBean item = medicineAdapter.getItem(position);
        String name = item.getName();
        String dosage = item.getDosage();
        String price = "0";
        // An empty or null price is passed to the dialog as "0".
        if (!TextUtils.isEmpty(item.getPrice())) {
            price = BigDecimalUtils.multiplyScaled(item.getPrice(), "1", 2);
        }

        // Whether this medicine is already in the cart
        boolean have = false;
        for (EditRecordBean.RecipeBean recipeBean : cartList) {
            // Matching uses base_id only, so a medicine counts as added whatever its dosage or
            // weight.
            if (recipeBean.getBase_id() == item.getBase_id()) {
                have = true;
                break;
            }
        }

        AddGoodsDialog dialog = AddGoodsDialog.newInstance(name, dosage, price, getString(R.string.str_add_to_prescription), item.getWeight(), have);
        dialog.setSureClickListener(new AddGoodsDialog.onSureClickListener() {
            @Override
            public void onSure(String dosage, String num) {
                LogUtil.logLongError(TAG, "dosage=" + dosage);
                LogUtil.logLongError(TAG, "num=" + num);

                try {
                    // num must parse as an int. "0" or a negative value shows a toast and keeps
                    // the dialog open. A non-numeric value such as "2.5" throws, the exception is
                    // dropped and the dialog also stays open.
                    int weight = Integer.parseInt(num);
                    if (weight <= 0) {
                        MyToastUtil.show("请填写大于1的数量");
                        return;
                    }

                    // This is the same object the adapter holds, so the list's item also carries
                    // the new dosage and weight.
                    item.setDosage(dosage);
                    item.setWeight(num);

                    // The edited item itself is the event. The cart is reloaded afterwards, so the
                    // next tap on the same medicine reports it as already added.
                    EventBus.getDefault().post(item);
                    dialog.dismiss();
                    loadInitialMedicines();
                } catch (Exception e) {
                    // An invalid quantity is ignored
                }
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    public final void searchMedicines() {
        showLoadingDialog();
        // The keyword is read from the box when page 1 is requested and kept for later pages, so
        // load-more continues the same search. Callers must set page before calling this.
        if (page == 1) {
            searchKeyword = mBinding.search.etSearch.getText().toString();
        }
        mViewModel.searchMedicines(page, searchKeyword, seedType, warehouseId, typeId);
    }

    private void loadMoreMedicines() {
        searchMedicines();
    }

    /**
     * Shared entry for the keyboard search action and the search button: it hides the keyboard and
     * restarts the search from page 1.
     */
    public final void resetAndSearch() {
        KeyboardUtils.hideSoftInput(mBinding.search.etSearch);
        page = 1;
        searchMedicines();
    }

    @Override
    public void refreshComplete() {
        // Stops both the pull-to-refresh spinner and the loading dialog.
        mBinding.swipeRefresh.setRefreshing(false);
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it reads the search box and changes the page counter. Only
     * the string "selectSecret" reruns the current category's search from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("selectSecret".equals(event)) {
            page = 1;
            searchMedicines();
        }
    }

}
