package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsNumAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.dialog.MultipleSettingDialog;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.event.SelectionDosageEvent;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public static final int DEFAULT_COUNT = 5;
    public boolean isLoading = false;
    public CommonDialog commonDialog;
    public HerbsNumAdapter numAdapter;
    public EdiHerbsAdapterNew herbsAdapter;
    public KeyboardViewManager keyboardManager;
    public KeyboardViewManager.Builder keyboardBuilder;
    public MultipleSettingDialog multipleSettingDialog;
    public String defaultType = "1";
    public SearchMedicinesBeanV2 searchMedicinesBean;
    public WarehouseListBean.TechnologyV4Bean technology;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public QMUIPopup popup;
    public SignManyDialog signDialog;
    public int medicinalDisplayMode = 0;
    public int userId;
    public int collapsedHeight = 75;
    public int prescriptionType;
    public int amountColumnWidth = 115;
    public int bottomHeight = 115;
    public int countColumnWidth = 60;
    public int listHeight = 145;
    public int expandedHeight = 325;
    public int actionColumnWidth = 275;
    public boolean isFromSearch = false;
    public List<String> selectedNames = new ArrayList<>();
    public String keyword = "";
    public int currentPage = 0;
    public boolean isAddMode = true;
    public boolean confirmed = false;
    public boolean isCartDirty = false;
    public boolean isKeyboardVisible = false;
    public boolean isDialogShowing = false;
    public volatile HashMap<String, SearchMedicinesBeanV2> medicineCache = new HashMap<>();
    public boolean isInitialized = false;
    public boolean isRefreshing = false;
    public boolean isSubmitted = false;

    public final void setDecoctingMethod(int id, String name) {
        // currentPage must index an existing adapter row. That same row object is changed later in
        // onLoaded.
        EditRecordBean.RecipeBean recipeBean = herbsAdapter.getItem(currentPage);
        List<RecipeitemCartBean> recipeitemCartBeans = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        cartBean.base_id = recipeBean.getBase_id();
        cartBean.dosage = recipeBean.getDosage();
        cartBean.decocting_method_id = String.valueOf(id);
        cartBean.standard = recipeBean.getStandard();
        // An empty weight is sent as "0" so the edit request never carries a blank weight.
        if (TextUtils.isEmpty(recipeBean.getWeight())) {
            cartBean.weight = "0";
        } else {
            cartBean.weight = recipeBean.getWeight();
        }
        recipeitemCartBeans.add(cartBean);
        // The row takes the new decocting method only in onLoaded. If the request fails, the row
        // keeps its old method and nothing is shown to the user.
        addCartItems(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                LogUtil.d(TAG, "请求购物车编辑接口onSuccess");
                EditRecordBean.DecoctingMethodBean bean = new EditRecordBean.DecoctingMethodBean();
                bean.decocting_method_name = name;
                bean.decocting_method_id = id;
                recipeBean.decocting_method = bean;
                getHerbsAdapter(EditHerbsActivityNew.this).notifyDataSetChanged();
            }

            @Override
            public void onFail() {

            }
        }, "edit", getAppId(), recipeitemCartBeans, getCartType());
    }

    /**
     * Delivered on the main thread. The chosen technology and warehouse are passed straight to
     * applySelection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectionDosageEvent event) {
        LogUtil.d(TAG, "选择剂型返回event");
        applySelection(event.technology, event.warehouse);
    }

    /**
     * Delivered on the main thread, because the callbacks update the adapter and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditRecordBean.RecipeBean recipe) {
        List<RecipeitemCartBean> recipeitemCartBeans = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        cartBean.base_id = recipe.getBase_id();
        cartBean.weight = recipe.getWeight();
        cartBean.dosage = recipe.getDosage();
        cartBean.standard = recipe.getStandard();
        // An empty weight is sent as "1" here, while setDecoctingMethod sends "0" for the same
        // case.
        if (TextUtils.isEmpty(cartBean.weight)) {
            cartBean.weight = "1";
        }
        // Only a decocting method id above 1 is sent; a null method or an id of 0 or 1 leaves
        // decocting_method_id unset on the cart item.
        if (recipe.decocting_method != null && recipe.decocting_method.decocting_method_id > 1) {
            cartBean.decocting_method_id = String.valueOf(recipe.decocting_method.decocting_method_id);
        }
        LogUtil.d(TAG, "列表操作购物车base_id=" + cartBean.base_id);
        LogUtil.d(TAG, "列表操作购物车weight=" + cartBean.weight);
        LogUtil.d(TAG, "列表操作购物车dosage=" + cartBean.dosage);
        recipeitemCartBeans.add(cartBean);

        // An item already in the list is edited, otherwise it is added
        boolean inCart = false;
        // Rows are matched by base_id alone, and the first match makes this an edit.
        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (recipeBean.getBase_id() == cartBean.base_id) {
                inCart = true;
                break;
            }
        }
        String action = inCart ? "edit" : "add";
        addCartItems(new ComViewModel.OnCartDataListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                // The action is fixed before the request is sent. Only an add shows the success
                // toast and runs handleCartAdded; an edit refreshes quietly.
                if ("add".equals(action)) {
                    MyToastUtil.show(EditHerbsActivityNew.this.getString(R.string.str_goods_add_success));
                    handleCartAdded(EditHerbsActivityNew.this, medicineCartsBean);
                }
                // The list is replaced with the medicine_list from the response, so local row
                // objects from before the request are dropped for both add and edit.
                getHerbsAdapter(EditHerbsActivityNew.this).setNewData(medicineCartsBean.medicine_list);
                getHerbsAdapter(EditHerbsActivityNew.this).notifyDataSetChanged();
                updateCartSummary(EditHerbsActivityNew.this);
                LogUtil.d(TAG, "setAmountAndCount=6");
                refreshCartView(EditHerbsActivityNew.this);
            }

            @Override
            public void onFail() {

            }
        }, action, getAppId(), recipeitemCartBeans, getCartType());
    }
}
