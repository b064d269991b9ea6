package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.adapter.HerbsNumAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {
    public SignManyDialog signDialog;
    public KeyboardViewManager keyboardManager;
    public QMUIPopup popup;
    public String recipeTitle;
    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouseBean;
    public EdiHerbsAdapterNew herbsAdapter;
    public HerbsItemAdapter itemAdapter;
    public HerbsNumAdapter numAdapter;
    public SearchMedicinesBeanV2 searchMedicinesBean;
    public String recipeTag;
    public int pendingCount;
    public int pendingCount2;
    public CommonDialog commonDialog;
    public boolean isLoading = false;
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public String action = "add";
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();
    public int medicinalDisplayMode = 0;
    public int actionColumnWidth = 275;
    public List<String> selectedNames = new ArrayList<>();
    public boolean confirmed = false;
    public boolean isCartDirty = false;
    public boolean importing = false;
    public boolean hasCartData = false;

    /**
     * Matches on base_id only, so the same herb under another row id still counts as present.
     * Returns on the first hit and gives false for an empty list.
     */
    public final boolean containsRecipe(EditRecordBean.RecipeBean recipeBean) {

        LogUtil.logLongError(TAG, "检查药材添加recipeBean=" + recipeBean.getName());
        LogUtil.logLongError(TAG, "检查药材添加getId=" + recipeBean.getId());
        LogUtil.logLongError(TAG, "检查药材添加Base_id=" + recipeBean.getBase_id());
        for (int i = 0; i < herbsAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean item = herbsAdapter.getItem(i);
            LogUtil.logLongError(TAG, "检查药材本地 =" + item.getName());
            LogUtil.logLongError(TAG, "检查药材本地getId=" + item.getId());
            LogUtil.logLongError(TAG, "检查药材本地Base_id=" + item.getBase_id());
            if (item.getBase_id() == recipeBean.getBase_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 确定按钮：购物车请求未完成时提示稍后再试。
     */
    public final void onConfirmCart() {
        // A nonzero count means cart requests are still in flight. Finishing now would return
        // adapter data that the pending response has not yet replaced.
        if (ComViewModel.cartOperationCount > 0) {
            MyToastUtil.showToast("网络慢请稍后");
            return;
        }
        finishWithResult(true);
    }

    /**
     * Hides both the custom keyboard and the system soft input, then closes the dose panel. The
     * custom keyboard is left alone while the cart is dirty.
     */
    public final void hideSearchPanel() {
        // 收起键盘
        if (!isCartDirty && keyboardManager != null) keyboardManager.hideKeyboard(mBinding.etSearch);
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        mBinding.etSearch.clearFocus();
        mBinding.llHerbsNum.setVisibility(View.GONE);
        hasCartData = false;
        // The suggestion panel comes back only if there is something to show in it.
        if (recipeList.size() > 0 || searchRecipes.size() > 0) {
            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
        }
        // Only after confirmation are the per-row input fields unfocused. The loop covers every
        // data position, not just the visible rows.
        if (confirmed) {
            for (int i = 0; i < herbsAdapter.getData().size(); i++) {
                EditText et = (EditText) herbsAdapter.getViewByPosition(mBinding.rvContent, i, R.id.et_count_dai);
                EditText et_weight = (EditText) herbsAdapter.getViewByPosition(mBinding.rvContent, i, R.id.et_weight);
                EditText et_num = (EditText) herbsAdapter.getViewByPosition(mBinding.rvContent, i, R.id.et_num);
                // 不在屏幕上的行没有视图
                if (et == null || et_weight == null || et_num == null) {
                    continue;
                }
                et.clearFocus();
                et_weight.clearFocus();
                et_num.clearFocus();

                if (!isCartDirty && keyboardManager != null) {
                    keyboardManager.hideKeyboard(et);
                    keyboardManager.hideKeyboard(et_weight);
                    keyboardManager.hideKeyboard(et_num);
                }
            }
        }

        // Runs last, so the height is measured after the panel visibility changes above.
        updateBottomHeight();
    }

    public final void showClearDialog() {
        // One dialog is built lazily and reused. Its sure listener is bound only once.
        if (commonDialog == null) {
            commonDialog = CommonDialog.newInstance24(getString(R.string.str_warm_tips), getString(R.string.str_clear_herbs_tips));
            commonDialog.setOnSureClickListener(this::onClearClicked);
        }
        // Showing a fragment that is already added throws, so any showing instance is dismissed
        // first.
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "clearDialog");
    }

    public final void showCoverDialog() {
        // A new dialog each time. Its sure button means add and its cancel button means cover, and
        // each handler receives this dialog.
        CommonDialog dialog = CommonDialog.newInstance24(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
        dialog.setButtonTexts(getString(R.string.str_add_herbs), getString(R.string.str_cover_herbs));
        dialog.setOnSureClickListener(view -> this.confirmImportRecipe(dialog, view));
        dialog.setOnCancelClickListener(view -> this.cancelImportRecipe(dialog, view));
        dialog.show(getSupportFragmentManager(), "coverDialog");
    }

    public final void showInputDialog(String title, String info, String tips) {
        EditTextDialog dialog = EditTextDialog.newInstanceWithRmb(title, tips, "",
                info, 1, 6, false, getString(R.string.str_add));
        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                OtherUtils.hideKeyboard(EditHerbsActivityNew.this);
                // Empty input only repeats the tip as a toast and saves nothing.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showToast(tips);
                } else {
                    ((EditHerbsViewModel) getEditViewModel(EditHerbsActivityNew.this)).saveDecoctingMethod(content);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }


    /**
     * 通过事件回传药方数据并关闭页面
     */
    public final void finishWithResult(boolean isCheckCart) {
        // The technology, warehouse and current rows are sent as JSON strings in one event. The
        // event is posted before finish() so the receiver gets it while this page still exists.
        String technologyStr = GsonUtils.toJson(technology);
        String technologyWarehouseStr = GsonUtils.toJson(warehouseBean);
        String recipeListStr = GsonUtils.toJson(herbsAdapter.getData());
        LogUtil.logLongError(TAG, "返回前recipeListStr=" + recipeListStr);
        LogUtil.logLongError(TAG, "返回前isCheckCart=" + isCheckCart);
        EventBus.getDefault().post(new HerbsEditStrEvent(recipeListStr, technologyStr, technologyWarehouseStr, "1", isLoading, isCheckCart, false));
        // 隐藏软键盘
        QMUIKeyboardHelper.a(mBinding.rvContent);
        finish();
    }

    public final void showNumSelector(EditRecordBean.RecipeBean bean, int position) {
        LogUtil.logLongError(TAG, "显示常用剂量numList=" + selectedNames.size());
        LogUtil.logLongError(TAG, "显示常用剂量numList=size=" + numAdapter.getData().size());
        mBinding.llHerbsBen.setVisibility(View.GONE);
        mBinding.llHerbsNum.setVisibility(View.VISIBLE);
        hasCartData = true;
        // A new adapter is built from selectedNames on every call. The click handler keeps this
        // call's bean and position, not later ones.
        numAdapter = new HerbsNumAdapter(selectedNames);
        mBinding.rlHerbsNum.setAdapter(numAdapter);
        // 设置剂量点击
        numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                LogUtil.logLongError(logTagItemClick(EditHerbsActivityNew.this), "onItemClick=4");
                // 收起键盘
                if (!isKeyboardVisible(EditHerbsActivityNew.this)) {
                    getKeyboardManager(EditHerbsActivityNew.this)
                            .hideKeyboard(((ActivityHerbsEditBinding) bindingSearch(EditHerbsActivityNew.this)).etSearch);
                    KeyboardUtils.hideSoftInput(((ActivityHerbsEditBinding) bindingSearchHide(EditHerbsActivityNew.this)).etSearch);
                }

                ((ActivityHerbsEditBinding) bindingSearchFocus(EditHerbsActivityNew.this)).etSearch.clearFocus();
                ((ActivityHerbsEditBinding) bindingNumPanel(EditHerbsActivityNew.this)).llHerbsNum.setVisibility(View.GONE);
                hasCartData = false;
                if (getRecipeList(EditHerbsActivityNew.this).size() > 0 || searchRecipes.size() > 0) {
                    ((ActivityHerbsEditBinding) bindingBen(EditHerbsActivityNew.this)).llHerbsBen.setVisibility(View.VISIBLE);
                }

                // The chosen entry's text becomes the row weight as it stands, e.g. index 2 of
                // ["5","10","15"] sets weight "15".
                String weightStr = selectedNames.get(index);
                bean.setWeight(weightStr);

                // 丢焦
                EditText focusedEditText1 = (EditText) getHerbsAdapter(EditHerbsActivityNew.this).getViewByPosition(
                        ((ActivityHerbsEditBinding) bindingContent(EditHerbsActivityNew.this)).rvContent, position, R.id.et_weight);
                // Focus is dropped before the row is rebound, so the focused field does not stay
                // on the old weight. The view is null when the row is off screen.
                if (focusedEditText1 != null) {
                    focusedEditText1.clearFocus();
                    LogUtil.logLongError(logTagHandMove(EditHerbsActivityNew.this), "手动丢焦点");
                }
                LogUtil.logLongError(logTagCountChange(EditHerbsActivityNew.this), "onCountChangeListener=4");
                // 重量变化后刷新该行
                getHerbsAdapter(EditHerbsActivityNew.this).notifyItemChanged(position);
                // 更新药材数据
                updateRecipeBean(EditHerbsActivityNew.this, bean);

                // 搜索框重新获取焦点
                ((ActivityHerbsEditBinding) bindingSearchRequest(EditHerbsActivityNew.this)).etSearch.requestFocus();
            }
        });
        updateBottomHeight();
    }

    public final void confirmRecipes(ArrayList<EditRecordBean.RecipeBean> recipes) {
        // A null or empty list skips the check dialog and finishes with isCheckCart false.
        if (recipes != null && recipes.size() > 0) {
            ArrayList<String> listStr = new ArrayList<>();
            for (int i = 0; i < recipes.size(); i++) {
                // One line per herb, e.g. name, number 3, weight 10, unit g gives "name 3袋 10g".
                listStr.add(recipes.get(i).getName() + " " +
                        recipes.get(i).getNumber() + "袋 " + recipes.get(i).getWeight() + recipes.get(i).getMain_unit());
            }
            CommonListShowDialog dialog = CommonListShowDialog.newInstance30(getString(R.string.str_confirmation_drug_dosage), listStr);
            dialog.setButtonTexts(getString(R.string.str_d_modify_medicinal_materials), getString(R.string.str_etermine_the_formula));
            dialog.show(getSupportFragmentManager(), "CommonListShowDialog");
            dialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    // Confirming only dismisses the dialog and clears the loading flag. It does
                    // not finish the page.
                    dialog.dismiss();
                    setLoading(EditHerbsActivityNew.this, false);
                }
            });
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });
        } else {
            finishWithResult(false);
        }
    }

    public final void showDisplayOptions(View targetView) {
        // 1. 准备选项数据
        List<String> displayOptions = new ArrayList<>();
        // Mode 1 offers the traditional mode, mode 2 the standard mode, and any other value offers
        // only font settings. The font item's position is therefore 1 in modes 1 and 2 and 0
        // otherwise, and the click handler must account for this.
        if (medicinalDisplayMode == 1) {
            displayOptions.add("传统开方模式");
        } else if (medicinalDisplayMode == 2) {
            displayOptions.add("标准开方模式");
        }
        displayOptions.add("字体显示设置");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.qmui_simple_list_item_2,
                displayOptions
        );
        AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> onMenuItemClick(parent, view, position, id);
        // 计算弹窗的最大宽高
        int maxWidth = QMUIDisplayHelper.d(this, 115);
        int maxHeight = QMUIDisplayHelper.d(this, 400);
        popup = QMUIPopups.b(this, maxWidth, maxHeight, adapter, itemClickListener)
                .M(3)
                .i0(0)
                .o0(true)
                .l0(ConvertUtils.dp2px(5))
                .f(0.5F)
                .f0(QMUIDisplayHelper.d(this, -20))
                .h0(QMUIDisplayHelper.d(this, 0))
                .s(QMUISkinManager.i(this))
                .n(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .s0(targetView);
    }

    public final void addRecipeIfAddMode(EditRecordBean.RecipeBean bean) {
        // Only in "add" mode. importRecipeList changes action, so after an import this does
        // nothing until action is "add" again.
        if ("add".equals(action)) {
            addOrEditRecipe(bean, 0);
        }
    }

    public final void onImportClicked() {
        // With no rows there is nothing to overwrite, so the import clears the cart and adds
        // directly. Otherwise the user chooses to add or to cover.
        if (herbsAdapter.getItemCount() == 0) {
            List<EditRecordBean.RecipeBean> recipes = this.recipeList2;
            // With no recipes to import, the cart request is never sent.
            if (recipes != null && recipes.size() > 0) {
                importRecipeList(true, "import");
            } else {
                LogUtil.logLongError(TAG, "import=recipeList=null");
            }
            LogUtil.logLongError(TAG, "import=1");
            LogUtil.logLongError(TAG, "clean===5");
        } else {
            showCoverDialog();
        }
    }

    public final void showSignDialog(String title, String tips, String sureText, String cancelText,
                                     ArrayList<CheckMedicineCartsBean.ListBean> list,
                                     ArrayList<EditRecordBean.RecipeBean> recipes) {
        // Kept in a field because the listener reaches the dialog through the activity. Sure
        // submits the recipes passed to this call.
        signDialog = SignManyDialog.newInstance(title, tips, sureText, cancelText, list);
        signDialog.setOnSureClickListener(new SignManyDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                getSignDialog(EditHerbsActivityNew.this).dismiss();
                submitRecipes(EditHerbsActivityNew.this, recipes);
            }

            @Override
            public void onCancel() {
                getSignDialog(EditHerbsActivityNew.this).dismiss();
            }
        });
        signDialog.show(getSupportFragmentManager(), "signManyDialog");
    }

    /**
     * 将导入的药方加入购物车，clean 为 true 时先清空购物车
     */
    public final void importRecipeList(boolean clean, String action) {
        // Stored before the request. addRecipeIfAddMode stops adding until action is "add" again.
        this.action = action;
        LogUtil.logLongError(TAG, "importRecipeList=recipeList.size=" + this.recipeList2.size());
        List<EditRecordBean.RecipeBean> recipes = this.recipeList2;
        List<RecipeitemCartBean> cartItems = new ArrayList<>();
        for (EditRecordBean.RecipeBean bean : recipes) {
            RecipeitemCartBean cartItem = new RecipeitemCartBean();
            cartItem.base_id = bean.getBase_id();
            cartItem.weight = bean.getWeight();
            cartItem.dosage = bean.getDosage();
            cartItem.standard = bean.getStandard();
            // An empty weight is sent as "0" rather than left blank.
            if (TextUtils.isEmpty(cartItem.weight)) {
                cartItem.weight = "0";
            }
            EditRecordBean.DecoctingMethodBean decoctingMethod = bean.decocting_method;
            // A decocting method id is sent only when it is greater than 1. Ids of 0 or 1, or a
            // missing method, send none.
            if (decoctingMethod != null && decoctingMethod.decocting_method_id > 1) {
                cartItem.decocting_method_id = "" + bean.decocting_method.decocting_method_id;
            }
            cartItems.add(cartItem);
        }
        // "clean,add" clears the cart before adding, so the result holds only the imported herbs.
        String operate = clean ? "clean,add" : "add";
        String appId = getAppId();
        int cartType = getCartType();
        addCartItems(new ComViewModel.OnCartDataListener() {
            @Override
            public void onSuccess(MedicineCartsBean cartsBean) {
                boolean hasPrompt = false;
                for (EditRecordBean.RecipeBean recipe : cartsBean.medicine_list) {
                    LogUtil.logLongError(logTagImport(EditHerbsActivityNew.this),
                            "导入的-购物车药材=新=" + recipe.getName() + "Base="
                                    + recipe.getBase_id() + "****id=" + recipe.getId() + "****prompt="
                                    + recipe.getStandard_prompt());
                    // One herb with a standard prompt is enough to set the flag.
                    if (!TextUtils.isEmpty(recipe.getStandard_prompt())) {
                        hasPrompt = true;
                    }
                }
                // The conversion tip shows only when a prompt exists and the prescribe type is 1.
                // In every other case it is hidden.
                if (hasPrompt && getPrescribeType(EditHerbsActivityNew.this) == 1) {
                    ((ActivityHerbsEditBinding) bindingTipsShow(EditHerbsActivityNew.this)).rlConversionTips
                            .setVisibility(View.VISIBLE);
                } else {
                    ((ActivityHerbsEditBinding) bindingTipsHide(EditHerbsActivityNew.this)).rlConversionTips
                            .setVisibility(View.GONE);
                }
                // Rows are replaced by the server's cart list, not the local list that was sent.
                getHerbsAdapter(EditHerbsActivityNew.this).setNewData(cartsBean.medicine_list);
                onRecipesImported(EditHerbsActivityNew.this);
                handleCartResult(EditHerbsActivityNew.this, cartsBean);
            }

            // On failure nothing changes: the rows and the tip stay as they were.
            @Override
            public void onFail() {
            }
        }, operate, appId, cartItems, cartType);
        LogUtil.logLongError(TAG, "ifadd检查药材=4");
    }
}
