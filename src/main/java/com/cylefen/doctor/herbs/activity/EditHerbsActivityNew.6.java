package com.cylefen.doctor.herbs.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑药材
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {
    public static final int DEFAULT_COUNT = 5;
    public EdiHerbsAdapterNew herbsAdapter;
    public boolean isLoading = false;
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public HerbsItemAdapter itemAdapter;
    public WarehouseListBean.WarehouseBean warehouseBean;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public SearchMedicinesBeanV2 searchMedicinesBean;
    public int userId;
    public int prescriptionType;
    public KeyboardViewManager keyboardManager;
    public KeyboardViewManager.Builder keyboardBuilder;
    public QMUIPopup popup;
    public WarehouseListBean.TechnologyV4Bean technology;
    public String currentText;
    public boolean hasChanged;
    public int currentPosition;
    public int pendingCount2;
    public CommonDialog commonDialog;
    public String editType = "add";
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public List<EditRecordBean.RecipeBean> cartRecipes = new ArrayList<>();
    public boolean inputCleared = false;
    public boolean isKeyboardOpen = false;
    public int medicinalDisplayMode = 0;
    public int defaultHeight = 115;
    public String keyword = "";
    public boolean isCartDirty = false;
    public boolean isKeywordEmpty = false;
    public boolean isDialogShowing = false;
    /**
     * volatile covers only the field reference, not the map's contents. The cache is cleared
     * whenever the search keyword becomes empty.
     */
    public volatile HashMap<String, SearchMedicinesBeanV2> medicineCache = new HashMap<>();
    public boolean isKpostDelayed = false;
    public boolean hasCartData = false;

    @Override
    public void initView() {

        // Registered at the start of initView, so events can arrive before any of the setup below
        // has run.
        EventBus.getDefault().register(this);

        mBinding.llTips.setVisibility(View.GONE);
        mBinding.rvContent.setFocusable(false);
        mBinding.rvContent.setNestedScrollingEnabled(false);

        isDialogShowing = false;
        LogUtil.logLongError(TAG, "isSearchNull=1=" + isDialogShowing);
        mBinding.rlMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clicks are ignored while moreCount is zero or less.
                if (moreCount > 0) {
                    toggleMore(mBinding.tvMore);
                }
            }
        });

        mBinding.tvCloseZhuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                refreshSelection();
            }
        });
        mBinding.rlCloseConversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlConversionTips.setVisibility(View.GONE);
            }
        });
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // 打印焦点事件日志
                LogUtil.logLongError("2焦点：", "hasFocus=" + hasFocus);
                LogUtil.logLongError("2焦点：", "isKpostDelayed=" + isKpostDelayed);

                if (isSearchSuppressed()) {
                    return;
                }
                // While this flag is set, a focus change does no keyboard handling at all, not
                // even hiding on focus loss. It only clears the flag 500ms later, so the next
                // focus event is handled normally.
                if (isKpostDelayed) {
                    mBinding.llHerbsBen.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isKpostDelayed = false;
                        }
                    }, 500);
                } else {
                    // 检查 EditText 是否获取焦点
                    if (hasFocus) {
                        keyboardManager.setVisibleOnFocus(true);
                        mBinding.llHerbsNum.setVisibility(View.GONE);
                        hasCartData = false;
                        mBinding.etSearch.requestFocus();
                        if (getCartRecipes().size() > 0 || searchRecipes.size() > 0) {
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                        }
                        // keyboardManager is built only when the "noKeyboard" preference is false,
                        // so it is null whenever the custom keyboard is turned off.
                        if (!isSearchSuppressed() && keyboardManager != null) {
                            // True by default. When true, the custom keyboard is hidden and the
                            // system soft input is shown; when false, the system input is hidden
                            // and the custom keyboard is shown.
                            final boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);

                            if (isCustomKeyboard) {
                                LogUtil.logLongError("2焦点：", "隐藏自定义键盘");
                                keyboardManager.hideFor(mBinding.etSearch);
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(mBinding.etSearch, InputMethodManager.SHOW_IMPLICIT);
                            } else {
                                LogUtil.logLongError("2焦点：", "显示自定义键盘");
                                KeyboardUtils.hideSoftInput(mBinding.etSearch);
                                keyboardManager.showFor(mBinding.etSearch);
                                keyboardManager.release();
                            }
                            // Runs 300ms later so the cursor, selection and keyboard state are
                            // applied after the focus change and the keyboard switch have settled.
                            mBinding.llHerbsBen.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Set only after a handled focus gain, so the focus change
                                    // caused by requestFocus below is swallowed by the branch
                                    // above.
                                    isKpostDelayed = true;
                                    mBinding.etSearch.setCursorVisible(true);
                                    mBinding.etSearch.requestFocus();
                                    mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
                                    if (isCustomKeyboard) {
                                        QMUIKeyboardHelper.showKeyboard(mBinding.etSearch, 100);
                                    } else {
                                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                                    }
                                }
                            }, 300);

                        } else {
                            LogUtil.logLongError("2焦点：", "keyboardViewManager=null");
                        }
                    } else {
                        mBinding.etSearch.clearFocus();
                        keyboardManager.hideFor(mBinding.etSearch);
                    }
                }

            }
        });

        mBinding.tvCloseConvert.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.rlConvertTips.setVisibility(View.GONE);
                // The tip is hidden locally before the request finishes, and the result is ignored
                // either way, so a failed save still leaves it hidden on this screen.
                CommonRequest.getInstance().saveConfig("gb_message", 0)
                        .subscribe(new BaseObserver<Object>() {

                            @Override
                            public void onSuccess(Object o) {
                            }

                            @Override
                            public void onFail(int code, String msg) {
                            }
                        });
            }
        });

        mBinding.tvCloseCov.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.rlCovTips.setVisibility(View.GONE);
                // Same pattern as the gb_message tip: hidden at once, and the server result is
                // ignored.
                CommonRequest.getInstance().saveConfig("decocting_message", 0)
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                            }

                            @Override
                            public void onFail(int code, String msg) {
                            }
                        });
            }
        });
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llTips.setVisibility(View.GONE);
            }
        });
        mBinding.rlTitleTipsX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlTitleTips.setVisibility(View.GONE);
            }
        });

        mBinding.tvQiqQh.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "切换药房");
                refreshWarehouseList(warehouseList);
            }
        });
        mBinding.imLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                refreshHerbs();
            }
        });
        String technologyTypeItemStr = getIntent().getStringExtra("technologyTypeItem");
        technology = GsonUtils.fromJson(technologyTypeItemStr, WarehouseListBean.TechnologyV4Bean.class);
        String warehouseBeanStr = getIntent().getStringExtra("warehouseBean");
        warehouseBean = GsonUtils.fromJson(warehouseBeanStr, WarehouseListBean.WarehouseBean.class);
        final String herbsListStr = getIntent().getStringExtra("herbsList");
        // Both ids fall back to -1 when the caller passes no value and are forwarded unchanged to
        // the cart request and to the next screen.
        userId = getIntent().getIntExtra("user_id", -1);
        prescriptionType = getIntent().getIntExtra("prescription_type", -1);
        LogUtil.logLongError(TAG, "传过来剂型technologyTypeItemStr=" + technologyTypeItemStr);
        LogUtil.logLongError(TAG, "传过来药房warehouseBeanStr=" + warehouseBeanStr);
        // The "isMCWeight" extra is stored as hasChanged and defaults to false.
        hasChanged = getIntent().getBooleanExtra("isMCWeight", false);
        LogUtil.logLongError(TAG, "传过来旧药材herbsList=" + herbsListStr);
        LogUtil.logLongError(TAG, "传过来旧药材isMCWeight=" + hasChanged);
        // With no herbsList extra the empty cart list stays in place; otherwise the parsed list
        // replaces it.
        if (!TextUtils.isEmpty(herbsListStr)) {
            cartRecipes = GsonUtils.fromJson(herbsListStr, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
            }.getType());
        }
        LogUtil.logLongError(TAG, "自动克数传过来旧药材recipeListOld=" + cartRecipes.size());
        // Defaults to -1 when absent and is only logged here.
        pendingCount2 = getIntent().getIntExtra("sTypefrom", -1);
        medicinalDisplayMode = getIntent().getIntExtra("medicinal_display_mode", 0);
        LogUtil.logLongError(TAG, "传过来倍数sTypefrom=" + pendingCount2);
        LogUtil.logLongError(TAG, "传过来medicinal_display_mode=" + medicinalDisplayMode);
        // Everything after this reads technology.seed_type or group_key, so the screen must close
        // before any setup when the dose form is missing.
        if (technology == null) {
            MyToastUtil.showToastRes(R.string.str_select_does);
            finish();
            return;
        }
        setupRecyclerView();
        setupHerbsItemList();
        refreshQuickInputView();
        final int warehouseId = this.getWarehouseId();
        String appId2 = this.getAppId();
        int seedType = technology.seed_type;
        int groupKey = technology.group_key;
        int cartType = this.getCartType();
        // Cart loading and medicine detail loading are started together here. Their order of
        // completion is decided by the view model.
        mViewModel.loadMedicineCarts(
                appId2,
                seedType,
                userId,
                groupKey,
                cartType,
                warehouseId
        );
        LogUtil.logLongError(TAG, "没有药材");
        mBinding.etSearch.clearFocus();
        mViewModel.loadMedicineDetail(
                technology.seed_type,
                warehouseId
        );

        mBinding.tvRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "购物车操作setMedicineCon=" + ComViewModel.cartOperationCount);
                // Saving is refused while cart operations are still counted as pending, so the
                // submitted cart cannot miss an update that is still in flight.
                if (ComViewModel.cartOperationCount > 0) {
                    MyToastUtil.showToast("网络太慢请稍等保存");
                } else {
                    submitCart();
                }
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputCleared = false;
                // The text is trimmed first, so input made only of spaces takes the empty branch.
                setSearchKeyword(s.toString().trim());
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                mBinding.llReplace.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(getSearchKeyword())) {
                    isKeywordEmpty = false;
                    LogUtil.logLongError(TAG, "搜索药材1");
                    triggerSearch();
                } else {
                    // An empty keyword resets the search state: cache, cart rows, results and
                    // footers are cleared, the list is scrolled to the top and recent herbs are
                    // loaded in their place.
                    medicineCache.clear();
                    isKeywordEmpty = true;
                    getCartRecipes().clear();
                    searchRecipes.clear();
                    getItemAdapter().removeAllFooterView();
                    getItemAdapter().notifyDataSetChanged();
                    mBinding.rlHerbsItem.scrollToPosition(0);
                    LogUtil.logLongError(TAG, "setBHeight=1");
                    isDialogShowing = false;
                    LogUtil.logLongError(TAG, "isSearchNull=2=" + isDialogShowing);
                    LogUtil.logLongError(TAG, "initDataLatelyHerbs==1");
                    initLatelyHerbs(true);
                    LogUtil.logLongError(TAG, "常用药材");
                }
            }
        });
        mBinding.tvTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Called before serializing, so the recipe list and pharmacy JSON sent below
                // reflect the current summary.
                prepareSummary();
                LogUtil.logLongError(TAG, "自动克数跳转前mAdapter=size=" + getAdapter().getData().size());
                String recipeListJson = GsonUtils.toJson(getRecipeListJson());
                String warehouseJson = GsonUtils.toJson(getWarehouseBeanJson());
                // 准备 Intent
                Intent intent = new Intent(EditHerbsActivityNew.this, SelectionFillActivtity.class);
                intent.putExtra("sTypefrom", getSeedTypeFrom());
                intent.putExtra("prescription_type", prescriptionType);
                intent.putExtra("user_id", userId);
                // The extra keys match the ones this activity reads in initView, so the target
                // screen can be opened with the same contract.
                intent.putExtra("technologyTypeItem", recipeListJson);
                intent.putExtra("warehouseBean", warehouseJson);
                intent.putExtra("isReturn", true);
                // 启动 SelectionFillActivtity
                startActivity(intent);
            }
        });

        // 全局布局变化监听器
        mBinding.idLlDataHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This listener fires on every layout pass, so both bindings and the layout helper
                // are checked before any height is read.
                if (getLayoutHelper() != null && mBinding.idLlDataHead != null && mBinding.llRoot2 != null) {
                    // 获取高度并计算差值
                    int heightDiffRoot = mBinding.idLlDataHead.getRootView().getMeasuredHeight();
                    int heightDiffHead2 = mBinding.llRoot2.getMeasuredHeight();
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiffHead2=" + heightDiffHead2);
                    int heightDiff = heightDiffRoot - heightDiffHead2;
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiffRoot=" + heightDiffRoot);
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiff=" + heightDiff + "::::判断" + ConvertUtils.dp2px(200));
                    // The keyboard counts as open when the root view is more than 200dp taller
                    // than llRoot2. At density 3.0, 200dp is 600px, so a root of 2400px over
                    // llRoot2 at 1700px gives 700px and counts as open, while 1900px gives 500px
                    // and does not.
                    if (heightDiff > ConvertUtils.dp2px(200)) {
                        isKeyboardOpen = true;
                    } else {
                        isKeyboardOpen = false;
                    }
                    LogUtil.logLongError("initListener", heightDiff + "监控键盘高度isFocused=" + mBinding.etSearch.isFocused());
                    LogUtil.logLongError("initListener", heightDiff + "监控键盘高度isOpenKey=" + isKeyboardOpen);
                    // Totals are recalculated on every layout change, not only when the keyboard
                    // state flips.
                    refreshTotals();
                    LogUtil.logLongError(TAG, "监控键盘高度setBHeight=2=设置");
                }
            }
        });
        boolean deNoKeyboard = DeviceUtils.isEmulator() || VersionUtil.isKeyboardUnsupported();
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=1" + DeviceUtils.isEmulator());
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=2" + VersionUtil.isKeyboardUnsupported());
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=" + deNoKeyboard);
        // isCartDirty holds the "noKeyboard" preference. Until the user sets it, it defaults to
        // true on emulators and on versions reported as unsupported, which hides the toggle and
        // skips building the custom keyboard.
        isCartDirty = SPUtils.getInstance().getBoolean("noKeyboard", deNoKeyboard);
        if (!isCartDirty) {
            mBinding.tvKeyBoard.setVisibility(View.VISIBLE);
            boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
            if (isCustomKeyboard) {
                // The label shows the keyboard that a tap will switch to, given the preference
                // value read above.
                mBinding.tvKeyBoard.setText("简拼键盘");
            } else {
                mBinding.tvKeyBoard.setText("系统键盘");
            }
        } else {
            mBinding.tvKeyBoard.setVisibility(View.GONE);
        }
        if (!isCartDirty) {
            //自定义键盘
            keyboardBuilder = KeyboardViewManager.newBuilder();
            keyboardManager = keyboardBuilder
                    .attachEditText(mBinding.etSearch)
                    .attachActivity(EditHerbsActivityNew.this)
                    .attachRoot(mBinding.rootView);
            // The custom keyboard is attached to the search field right away whenever the
            // "noKeyboard" preference is off.
            keyboardManager.showFor(mBinding.etSearch);
        }
        mBinding.tvKeyBoard.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "isFocused=" + mBinding.etSearch.isFocused());
                final boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
                final boolean isCustomKeyboardNew = !isCustomKeyboard;
                // The new value is stored before the delayed run below, so any focus handling in
                // between already sees the switched keyboard.
                SPUtils.getInstance().put("isCustomKeyboardShown", isCustomKeyboardNew);
                refreshWarehouse();

                mBinding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.etSearch.setCursorVisible(true);
                        mBinding.etSearch.requestFocus();
                        mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());

                        // Only the custom-keyboard choice opens the keyboard again. The other
                        // choice just restores focus and cursor.
                        if (isCustomKeyboardNew) {//自定义键盘
                            QMUIKeyboardHelper.showKeyboard(mBinding.etSearch, 100);
                        }

                    }
                }, 300);
            }
        });
        mBinding.addGoods.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                refreshSummary();
            }
        });
        // Runs last, so the herbs panel starts hidden whatever earlier setup made visible.
        hideHerbsPanel();
    }
}
