package com.cylefen.doctor.herbs.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.dialog.MultipleSettingDialog;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this activity by this path string, not by the class name, so callers must
 * navigate with exactly this path.
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public KeyboardViewManager.Builder keyboardBuilder;
    public String bindingTag;
    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouseBean;
    public EdiHerbsAdapterNew herbsAdapter;
    public HerbsItemAdapter itemAdapter;
    public SearchMedicinesBeanV2 searchMedicinesBean;
    public int currentType;
    public String imageUrl;
    public boolean hasChanged;
    public int pendingCount;
    public int pendingCount2;
    public MultipleSettingDialog multipleSettingDialog;
    public CommonDialog commonDialog;
    public boolean isLoading = false;
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public String action = "add";
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();
    public List<EditRecordBean.RecipeBean> cartRecipes = new ArrayList<>();
    public String defaultType = "1";
    public boolean isKeyboardOpen = false;
    public int selectedIndex = -1;
    /**
     * volatile so a write on one thread is visible to reads on others.
     */
    public volatile boolean isRequesting = false;
    public int cartCount = 0;
    public boolean confirmed = false;
    public boolean isCartDirty = false;

    private void onClearSelectClick(View view) {
        // The cart data passed back is ignored.
        clearSelect(cartData -> {
        });
    }

    // Same as the full update, with the trailing flag set
    public final void updateCart(ComViewModel.OnCartDataListener listener, String s, String s1,
            List<RecipeitemCartBean> list, int i) {
        updateCart(listener, s, s1, list, i, true);
    }

    public final String getAppId() {
        // Falls back to "1" when no "myAppId" value is stored.
        return SharePrefrencesUtil.getString("myAppId", "1");
    }

    public final int getPendingCount2() {
        return pendingCount2;
    }

    public final int getWarehouseId() {
        // Throws NullPointerException if warehouseBean has not been set yet.
        return warehouseBean.id;
    }

    public final void showToastA() {
        // Posting to the UI thread lets this be called from background callbacks; on the UI thread
        // it runs at once.
        runOnUiThread(() -> {
            MyToastUtil.e("药材已存在");
        });
    }

    public final void showToastB() {
        runOnUiThread(() -> {
            MyToastUtil.e("该药品暂时缺货");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_herbs_edit;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the activity closes on back only if
        // handleBack closes it.
        handleBack();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * The mode is stored as given, replacing the "add" default.
     */
    public void setMode(String mode) {
        this.action = mode;
    }
}
