/*
 * Runs the screen where a prescription's herb cart is edited against the server cart of one
 * technology and warehouse. initView parses both from intent JSON, builds the herb list and the
 * common-herbs strip, and asks the view model for the cart and the default herb list; observers
 * registered in initData then fill the adapters. Most cart listeners replace the adapter data with
 * the returned cart and redraw through refreshAdapterState, updateAmountTips and refreshSummary.
 * Submitting runs a remote cart check whose observer shows warnings before confirmRecipes posts a
 * HerbsEditStrEvent and finishes. Flags such as confirmed, hasCartData and isKeyboardOpen drive
 * updateBottomHeight.
 */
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.adapter.HerbsNumAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListShowDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.SignManyDialog;
import com.nornenix.commonlibrary.dialog.SelectFontSizeDialog;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.commonlibrary.bean.DecoctingMethodBean;
import com.nornenix.commonlibrary.dialog.AddGoodsDialog;
import com.nornenix.commonlibrary.dialog.CommonListDecoctingDialog;
import com.nornenix.commonlibrary.dialog.selectwarehouse.SelectWarehouseDialog;
import com.nornenix.commonlibrary.event.DecoctEvent;
import java.util.HashMap;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.listener.NoDoubleQuickAdapterClickListener;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.cylefen.doctor.herbs.bean.CommonlyUsedDoseBean;
import com.cylefen.doctor.herbs.dialog.MultipleSettingDialog;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.dialog.CommonLackOfMedicineDialog;
import com.nornenix.commonlibrary.dialog.CommonReplaceListDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.DeviceUtils;
import com.nornenix.baselibrary.utils.VersionUtil;
import android.app.Activity;
import androidx.annotation.Nullable;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.nornenix.commonlibrary.event.SelectionDosageEvent;
import android.os.Bundle;
import com.nornenix.baselibrary.utils.SharePrefrencesUtil;

/**
 * 编辑药材
 * Screen for editing a herb list. Every cart change goes through updateCart with an action
 * string: "edit", "add" or "clean,add".
 * Reached through this router path, which lacks the New suffix of the class name.
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {
    //购物车适配器
    public EdiHerbsAdapterNew herbsAdapter;
    /**
     * True when the cached revisit recipe matches the current seed type; checkRevisitSeedType sets
     * it, loadData clears it for seed_type 3, and the medicine-detail observer sets it.
     * initTitleTabs adds the paste tab only while it is true.
     */
    public boolean isFromSearch=false;
    /**
     * Trimmed text of the search box, written on every text change; clearSearchCache uses it both
     * as the cache key and as the query sent to searchHerbs.
     */
    public String keyword = "";
    /**
     * The intent's "type" extra, read in initData; the value "images" makes initTitleTabs add the
     * prescription-photo tab.
     */
    public String recipeTitle;
    /**
     * Latest herb result from either the default detail load or a keyword search; initLatelyHerbs
     * builds the common-herbs strip from it, so a later search overwrites what an empty query will
     * show again.
     */
    public SearchMedicinesBeanV2 searchMedicinesBean;

    /**
     * Parsed from the intent in initView and swapped by applySelection. Most methods read
     * technology.seed_type, group_key or proportion_order without a null check, so they rely on
     * initView having set it; initView finishes the page when parsing gives null.
     */
    public WarehouseListBean.TechnologyV4Bean technology;
    /**
     * Current warehouse; getWarehouseId returns its id, so every cart request and reload depends
     * on it being set. Replaced by the warehouse dialog and by applySelection.
     */
    public WarehouseListBean.WarehouseBean warehouseBean;
    /**
     * Index of the row whose decocting method is being chosen; set when tv_name or tv_decoc is
     * tapped on a seed_type 4 row and read back by setDecoctingMethod after the method dialog
     * closes.
     */
    public int currentPage = 0;

    /**
     * Cleared when a recipe comes back from the recipe manager with request code 5.
     */
    public boolean isAddMode = true;
    /**
     * Warehouses reported by the last cart response as having every herb; showWarehouseDialog
     * offers this list and does nothing while it is null.
     */
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;

    /**
     * Set to true whenever a cart request is sent and back to false when the dose confirmation is
     * accepted; its value travels in the HerbsEditStrEvent.
     */
    public boolean isLoading = false;

    public boolean isConfirm=false;

    /**
     * Forced back to "1" by requestCartAction whenever its flag is set, and updateCart always sets
     * that flag.
     */
    public String defaultType = "1";
    public volatile boolean isRequesting = false;
    /**
     * Recomputed by refreshAdapterState on each call: true when any row carries
     * is_elder_version_list_notes, which shows rlZhuanTips.
     */
    public boolean hasListNotes = false; //模式b的默认提示

    /**
     * sTypeFrom comes from the "sTypefrom" extra (-1 when absent) and is sent as the cart type
     * with every cart call through getSTypeFrom. decoctingMessage comes from the config for
     * seed_type 4; a value of 1 shows rlCovTips.
     */
    public int sTypeFrom,decoctingMessage;

    /**
     * The "user_id" extra, -1 when absent; passed with cart loads, checks and the screens this
     * page opens.
     */
    public int userId;
    /**
     * Starts from the "medicinal_display_mode" extra (0 when absent). In mode 2, weight sums and
     * the amount prefer is_elder_version_weight when a row has one. The display menu switches it
     * between 1 and 2.
     */
    public int medicinalDisplayMode = 0;//中药显示
    /**
     * Height in dp given to llBottom when the herbs panel is hidden and when the bottom area has
     * nothing to show.
     */
    public int collapsedHeight = 75;

    /**
     * The last warning dialog from the cart check; onActivityResult dismisses it when the sign
     * screen returns with request code 1.
     */
    public SignManyDialog signDialog;

    /**
     * Stays null when isCartDirty is true, because initView builds the custom keyboard only when
     * that flag is false; most uses check for null or run only on the false path.
     */
    public KeyboardViewManager keyboardManager;               //键盘

    /**
     * The display-options popup, kept so closeMenu can dismiss it when an entry is picked.
     */
    public QMUIPopup popup;

    /**
     * Horizontal strip of common herbs and matched recipes; setupHerbsItemList creates it around
     * searchRecipes, and initLatelyHerbs replaces its data.
     */
    public HerbsItemAdapter itemAdapter;          //常用草药

    /**
     * Dose chips backed by selectedNames; showNumSelector builds a new adapter on each call, which
     * also drops the previous click listener.
     */
    public HerbsNumAdapter numAdapter;

    public String recipeTag;

    /**
     * Clear-cart confirmation, created once by showClearDialog and reused on later calls.
     */
    public CommonDialog commonDialog;

    /**
     * Herb entries of the current strip, in the same order as the herb entries shown by
     * itemAdapter; item clicks index into this list with the adapter position, so the two must
     * stay aligned.
     */
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();

    /**
     * The list itemAdapter was created with; cleared on an empty query, a warehouse switch and a
     * technology change, and its size counts as visible content in updateBottomHeight.
     */
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();

    /**
     * Last cart mode chosen; addRecipeIfAddMode forwards a herb only while this is "add", and
     * importRecipeList and onHerbItemClick set it before use.
     */
    public String action = "add";

    /**
     * Herbs waiting to be imported; filled from a recipe detail, a chosen replacement recipe, the
     * revisit paste or a recipe returned with request code 5, and read by importRecipeList.
     */
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();

    /**
     * Width in dp kept for the action column; nothing in this class reads it.
     */
    public int actionColumnWidth = 275;

    /**
     * Values of the dose chips; starts as 3, 5, 10, 12, 15 and 20 in initData and is replaced by
     * the server's commonly used doses when that list is non-empty.
     */
    public List<String> selectedNames = new ArrayList<>();

    /**
     * Mirrors whether a row's edit text has focus, as reported by the adapter's focus listener;
     * hideSearchPanel and updateBottomHeight switch between the dose-chip layout and the
     * herb-strip layout on it.
     */
    public boolean confirmed = false;

    /**
     * Holds the "noKeyboard" preference, whose default is true on an emulator or where the
     * keyboard is reported unsupported. While true no custom keyboard is built and tvKeyBoard is
     * hidden.
     */
    public boolean isCartDirty = false;

    public boolean importing = false;

    /**
     * True while the dose-chip row llHerbsNum is shown; updateBottomHeight counts it as content
     * when sizing the bottom area.
     */
    public boolean hasCartData = false;

    /**
     * Set when the cart shows herbs with a standard prompt under prescribe type 1.
     */
    public boolean isSense = false;

    /**
     * Entries of the display-options menu opened from rlMore.
     */
    public int moreCount = 1;

    /**
     * Not assigned in this class; kept as a plain int field.
     */
    public int currentType;

    /**
     * The intent's "isMCWeight" extra; it is read in initView and only logged.
     */
    public boolean hasChanged;

    /**
     * Builder that produced keyboardManager; row edit texts are bound through it so the custom
     * keyboard's sure and close callbacks apply to them.
     */
    public KeyboardViewManager.Builder keyboardBuilder;

    public boolean isRefreshing = false;

    public boolean isSubmitting = false;

    /**
     * Keyed by keyword. clearSearchCache stores null under the current tag instead of removing
     * it, so the key stays present with no value.
     */
    public volatile HashMap<String, SearchMedicinesBeanV2> medicineCache = new HashMap<>();

    public String extraParam;

    /**
     * The replacement dialog's sure handler reads herbsAdapter at this index, so the row must
     * still be in the list when the dialog returns.
     */
    public int selectedIndex = -1; // 用于存储用户点击的索引

    public boolean isFirstIn = false;

    /**
     * True between drag start and drag end of a row.
     */
    public boolean isDragging = false;

    public boolean isSearching = false;


    /**
     * The "prescription_type" extra (-1 when absent); a value of 1 lets the conversion tips bar
     * show when a cart row has a standard prompt. It is also forwarded to the selection screen.
     */
    public int prescriptionType;

    public String extraValue;


    /**
     * The "imagesBeanUrl" extra, read in initData and written to the log.
     */
    public String imageUrl;

    public int itemCount;

    public int itemPosition;

    public MultipleSettingDialog multipleSettingDialog;

    /**
     * Starts as the herb list passed in the intent; the cart observer replaces it with the
     * response's list and hands that list to the adapter.
     */
    public List<EditRecordBean.RecipeBean> cartRecipes = new ArrayList<>();


    /**
     * Written by the global layout listener: true when the root view is more than 200dp taller
     * than llRoot2, which is taken as the soft keyboard being open.
     */
    public boolean isKeyboardOpen = false; //键盘开关状态

    public int currentHeight = 0;

    /**
     * 115dp bottom height used in updateBottomHeight when the panel has content but no row is
     * being edited and the seed type is not 12.
     */
    public int bottomHeight = 115;

    /**
     * Used only for seed_type 12 with a focused search box and the custom keyboard visible: the
     * bottom area becomes expandedHeight + 30 = 355dp.
     */
    public int expandedHeight = 325;

    public boolean isExpanded = false;



    /**
     * Weight of the row being replaced, stored when a replacement is chosen from the replace
     * dialog.
     */
    public String lastWeight = "";

    public static final int DEFAULT_COUNT = 5;

    public String currentText;

    /**
     * Row that focusCurrentInput tries to focus; clamped to the last row before use.
     */
    public int currentPosition;

    public String editType = "add";

    /**
     * Every text change sets this back to false; while it is true the search box focus listener
     * returns at once and leaves the keyboards alone.
     */
    public boolean inputCleared = false;

    public int defaultHeight = 115;

    /**
     * True while the search box is empty; set by the text watcher.
     */
    public boolean isKeywordEmpty = false;

    /**
     * When true and the bottom area has nothing to show, updateBottomHeight adds 50dp; an empty
     * query resets it to false.
     */
    public boolean isDialogShowing = false;

    /**
     * Set 300ms after the search box gains focus; the next focus event only schedules its reset
     * 500ms later and skips keyboard handling.
     */
    public boolean isKpostDelayed = false;


    /**
     * Weight label such as "重25g", built by refreshSummary and handed to the price details screen;
     * empty for seed types 3 and 12.
     */
    public String weightTotle = "";

    /**
     * Despite the name it is used as a height: 115dp for the bottom area in several
     * updateBottomHeight branches.
     */
    public int amountColumnWidth = 115;

    /**
     * 60dp bottom height used when there is nothing to list and the keyboard is open.
     */
    public int countColumnWidth = 60;

    /**
     * 145dp bottom height used for seed_type 12 when the area has content.
     */
    public int listHeight = 145;

    public boolean isSubmitted = false;

    public int cartCount = 0;


    /**
     * 全部替换
     */
    public final void replaceAll() {

        // Nothing to replace when the list is empty or the adapter is not built yet.
        if (herbsAdapter == null || herbsAdapter.getData().size() == 0) {
            MyToastUtil.showToast("没有药材可替换");
            return;
        }


        // Collects rows that are not both in stock and on sale; a row with is_stock 1 and is_sale
        // 0 is collected, one with both at 1 is skipped.
        ArrayList<EditRecordBean.RecipeBean> prescriptionList = new ArrayList<>();
        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (recipeBean.getIs_stock() == 1 && recipeBean.getIs_sale() == 1) {

            } else {
                prescriptionList.add(recipeBean);
            }
        }

        // Every row is stocked and on sale, so there is nothing to offer.
        if (prescriptionList.size() == 0) {
            MyToastUtil.showToast("当前药材库存充足，无需替换");
            return;
        }

        // Without a technology the dialog cannot get a seed type, so the call ends without a
        // message.
        if(technology==null){
            return;
        }

        int warehouseId=getWarehouseId();

        // The dialog receives only the shortage rows, plus the seed type and warehouse needed to
        // look up replacements for them.
        AllRecipeReplaceDialog dialog = AllRecipeReplaceDialog.newInstance(prescriptionList,technology.seed_type,warehouseId);

        dialog.setOnSureClickListener(new AllRecipeReplaceDialog.OnSureClickListener() {
            @Override
            public void onSure(List<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> recipeBeans) {

                //替换了请求替换接口
                LogUtil.logLongError(TAG, "全部替换recipeBeans=" + GsonUtils.toJson(recipeBeans));

                // addList keeps the original herbs that had at least one replacement offered;
                // selectPrescriptionList keeps the replacements the user ticked.
                ArrayList<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> addList=new ArrayList<>();

                ArrayList<EditRecordBean.RecipeBean> selectPrescriptionList=new ArrayList<>();

                for (ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean bean : recipeBeans) {
                    LogUtil.logLongError(TAG, "bean-name==" + bean.name);
                    LogUtil.logLongError(TAG, "bean-size==" + (bean.replace_items == null ? 0 : bean.replace_items.size()));

                    // Originals with no offered replacement are left untouched in the cart.
                    if(bean.replace_items!=null&&bean.replace_items.size()>0){

                        addList.add(bean);

                        ArrayList<EditRecordBean.RecipeBean> replaceItems = bean.replace_items;
                        for (EditRecordBean.RecipeBean replaceItem : replaceItems) {
                            LogUtil.logLongError(TAG, "选择了n=" + replaceItem.getName());
                            LogUtil.logLongError(TAG, "选择了c=" + replaceItem.isChoice);
                            LogUtil.logLongError(TAG, "选择了k=" + bean.weight);
                            // A ticked replacement inherits the original's weight, so an original
                            // of 10 turns into a replacement of 10; several ticked items for one
                            // original each get that same weight.
                            if (replaceItem.isChoice) {
                                replaceItem.setWeight(bean.weight);
                                selectPrescriptionList.add(replaceItem);
                            }
                        }

                    }

                }

                //先批量删除addList中的
                List<RecipeitemCartBean> oldList = new ArrayList<>();
                // A delete only needs base_id, so the other cart fields are left empty.
                for (ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean item : addList) {
                    RecipeitemCartBean oldItem = new RecipeitemCartBean();
                    oldItem.base_id = item.base_id;
                    oldList.add(oldItem);
                }
                String key = getAppId();
                int cartType = getSTypeFrom();

                // Two chained requests: the originals are deleted first and only in that delete's
                // onLoaded are the replacements added, so a failed delete adds nothing and the add
                // always starts from the cart left after deletion.
                updateCart(new ComViewModel.OnCartDataListener() {
                    @Override
                    public void onLoaded(MedicineCartsBean cartBean) {

                        //刷新RV数据
                        herbsAdapter.setNewData(cartBean.medicine_list);
                        refreshAdapterState();

                        updateAmountTips(cartBean);

                        //再批量添加selectPrescriptionList选择的
                        List<RecipeitemCartBean> newList = new ArrayList<>();
                        for (EditRecordBean.RecipeBean recipeBean : selectPrescriptionList) {
                            RecipeitemCartBean item = new RecipeitemCartBean();
                            item.base_id = recipeBean.getBase_id();
                            item.weight = recipeBean.getWeight();
                            item.standard = recipeBean.getStandard();
                            // The cart request gets "0" rather than an empty weight.
                            if (TextUtils.isEmpty(item.weight)) {
                                item.weight = "0";
                            }
                            newList.add(item);
                        }

                        String key2 = getAppId();
                        int cartType2 = getSTypeFrom();

                        // Second request: the ticked replacements are added on top of the cart
                        // returned by the delete.
                        updateCart(new ComViewModel.OnCartDataListener() {
                            @Override
                            public void onLoaded(MedicineCartsBean cartBean2) {
                                updateAmountTips(cartBean2);
                                //刷新RV数据
                                herbsAdapter.setNewData(cartBean2.medicine_list);
                                refreshAdapterState();

                                // Scroll back to the top so the new rows are visible.
                                mBinding.nestScroll.smoothScrollTo(0,0);

                                // Type count comes from the adapter after the new data is set.
                                mBinding.tvTotalType.setText(String.valueOf(herbsAdapter.getItemCount()));
                                LogUtil.logLongError(TAG, "setAmountAndCount=11");

                                refreshSummary();
                            }

                            @Override
                            public void onFail() {

                            }
                        }, "add", key2, newList, cartType2);

                    }

                    @Override
                    public void onFail() {

                    }
                }, "delete", key, oldList, cartType);

            }
        });

        // Replacement is only sent when the dialog's sure callback fires; closing the dialog
        // otherwise leaves the cart unchanged.
        dialog.show(getSupportFragmentManager(), "AllRecipeReplaceDialog");
    }

    public final void requestCartAction(ComViewModel.OnCartDataListener listener, String action, String key, List<RecipeitemCartBean> goods, int cartType, boolean isCmultipleNew) {

        LogUtil.logLongError(TAG, "购物车操作isCmultipleNew=" + isCmultipleNew);
        // updateCart always passes true here, so defaultType is reset to "1" on each cart call
        // made through it.
        if (isCmultipleNew) {
            defaultType = "1";
        }

        // sProgressCount is the shared counter of cart requests still running; onConfirmCart and
        // the save button refuse to proceed while it is above zero.
        LogUtil.logLongError(TAG, "购物车操作setMedicineCon2=" + ComViewModel.sProgressCount);

        LogUtil.logLongError(TAG, "购物车操作action=" + action);
        // For add, edit and delete an empty item list sends nothing and the listener is never
        // called; "clean,add" is sent even when the list is empty.
        if ("add".equals(action) || "edit".equals(action) || "delete".equals(action)) {

            if (goods == null || goods.size() == 0) {
                LogUtil.logLongError(TAG,"购物车操作items==null 不请求");
                return;
            }

        }

        // technology must be set here; the request is tied to its seed type and group key.
        int seed_type = technology.seed_type;

        int group_key = technology.group_key;

        int warehouseId = getWarehouseId();
        LogUtil.logLongError(TAG, "购物车操作gMultiple=" + "1");
        // Marked before the request goes out; nothing in this method clears it again.
        isLoading = true;
        // The multiple is always "1". Both technology.group_key and the caller's cartType are
        // passed.
        mViewModel.addMedicineCart(listener, seed_type, action, key, goods, "1", userId, group_key, warehouseId,cartType,0);
    }

    //计算总价
    public final String calculateAmount() {

        // Sums price × weight over every row, then applies the technology's proportion_order as a
        // percentage off and rounds to 2 decimals.
        LogUtil.logLongError(TAG, "calculateAmount=getItemCount=" + herbsAdapter.getItemCount());

        String totalPrice = "0";
        for (int i = 0; i < herbsAdapter.getItemCount(); i++) {
            EditRecordBean.RecipeBean recipeBean = herbsAdapter.getItem(i);
            if (recipeBean != null) {
                String weight = recipeBean.getWeight();
                // A null weight counts as "0"; an empty string is passed on to the multiply as it
                // is.
                if (weight == null) weight = "0";
                LogUtil.logLongError(TAG, "calculateAmount=weight1=" + weight);
                // In display mode 2 the alternate weight is used when a row has one.
                if (medicinalDisplayMode==2&&!TextUtils.isEmpty(recipeBean.is_elder_version_weight)) {
                    weight = recipeBean.is_elder_version_weight;
                }
                LogUtil.logLongError(TAG, "calculateAmount=weight2=" + weight);
                LogUtil.logLongError(TAG, "calculateAmount=weight3=" + recipeBean.is_elder_version_weight);
                // Example: price "0.5" and weight "10" give "5"; two such rows add up to "10".
                String itemPrice = BigDecimalUtils.multiply(recipeBean.getPrice(), weight);
                totalPrice = BigDecimalUtils.add(totalPrice, itemPrice);
            }
        }

        // 应用折扣
        totalPrice = BigDecimalUtils.multiply(totalPrice, String.valueOf(100 - technology.proportion_order));
        // With proportion_order 20 a total of 10 becomes 10 × 80 = 800, and 800 / 100 = 8.00.
        totalPrice = BigDecimalUtils.divide(totalPrice, "100", 2);
        return totalPrice;
    }

    public final void showTips(String notice_str) {
        // An empty or null notice hides the whole tip strip instead of showing an empty one.
        if (TextUtils.isEmpty(notice_str)) {
            mBinding.llTips.setVisibility(View.GONE);
        } else {
            mBinding.llTips.setVisibility(View.VISIBLE);
            mBinding.tvTips.setText(notice_str);
        }
    }

    //计算倍数
    public final String calculateMultiple() {
        // Each weight is divided by its rate at 6 decimals, summed, multiplied by the warehouse
        // contrast and divided by 100 at 5 decimals.
        String weightSum = "0";
        for (EditRecordBean.RecipeBean bean : herbsAdapter.getData()) {

            // Missing rates are written as 1 onto the row objects themselves, so the adapter's
            // rows change as a side effect.
            if(bean.getEquivalent_mini() == null){
                bean.setEquivalent_mini(new BigDecimal("1"));
            }
            if(bean.getTogf_rate() == null){
                bean.setTogf_rate(new BigDecimal("1"));
            }

            // seed_type 13 divides by togf_rate; every other seed type divides by equivalent_mini.
            if(technology!=null&&technology.seed_type == 13){
                // Rows with an empty weight add nothing.
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    weightSum = BigDecimalUtils.add(weightSum, BigDecimalUtils.divide(bean.getWeight(), bean.getTogf_rate().toString(), 6));
                }
            }else{
                if (!TextUtils.isEmpty(bean.getWeight())) {
                    weightSum = BigDecimalUtils.add(weightSum, BigDecimalUtils.divide(bean.getWeight(), bean.getEquivalent_mini().toString(), 6));
                }
            }

        }
        LogUtil.logLongError(TAG, "计算倍数＝" + warehouseBean.contrast);
        LogUtil.logLongError(TAG, "计算weightSum＝" + weightSum);
        // Example: weights 10 and 20 with equivalent_mini 5 and 10 sum to 4; contrast 50 gives
        // 200, and 200 / 100 = 2.00000.
        weightSum = BigDecimalUtils.multiply(weightSum, warehouseBean.contrast);
        return BigDecimalUtils.divide(weightSum, "100", 5);
    }



    /**
     * 刷新UI状态（不修改数据）
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapterState() {
        // 重置标记
        hasListNotes = false;

        // 更新适配器
        if (herbsAdapter != null && herbsAdapter.getData().size() > 0) {

            // Any single row with list notes is enough to show the notes bar.
            for (EditRecordBean.RecipeBean recipeBean:herbsAdapter.getData()){
                if(!TextUtils.isEmpty(recipeBean.is_elder_version_list_notes)){
                    hasListNotes=true;
                }
            }

            // The adapter gets the display mode before it redraws, so rows pick the matching
            // weight text.
            herbsAdapter.setMedicinalDisplayMode(medicinalDisplayMode);
            // With an empty list nothing is redrawn here; callers that clear the list call
            // notifyDataSetChanged themselves.
            herbsAdapter.notifyDataSetChanged();
        }

        if(hasListNotes){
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
        // Adds every non-empty weight, using the alternate weight in mode 2 when present; rows
        // with an empty weight are skipped.
        String result = "0";
        for (EditRecordBean.RecipeBean item : herbsAdapter.getData()) {
            if (item != null && !TextUtils.isEmpty(item.getWeight())) {
                try {

                    String nowWeight=!TextUtils.isEmpty(item.getWeight())?item.getWeight():"0";

                    // Mode 2 prefers is_elder_version_weight, the same rule calculateAmount uses.
                    if(medicinalDisplayMode==2){
                        if(!TextUtils.isEmpty(item.is_elder_version_weight)){
                            nowWeight=item.is_elder_version_weight;
                        }
                    }

                    result = BigDecimalUtils.add(result, nowWeight);
                } catch (Exception e) {
                    // Any failure while adding makes the whole result "0", not a partial sum.
                    return "0";
                }
            }
        }
        return result;
    }


    public final void hideHerbsPanel() {
        // Collapses the common-herbs panel and shrinks the bottom area to collapsedHeight, 75dp.
        mBinding.rlHerbsNew.setVisibility(View.GONE);

        // 设置底部按钮区域高度
        ViewGroup.LayoutParams params = mBinding.llBottom.getLayoutParams();
        params.height = QMUIDisplayHelper.dp2px(getApplicationContext(), collapsedHeight);
        mBinding.llBottom.setLayoutParams(params);

        // The paste tab depends on the revisit check, so it is re-run whenever the panel is
        // collapsed.
        checkRevisitSeedType();
    }

    /**
     * 计算所有药材的总重量（克）
     *
     * @return 返回总重量字符串（单位：克）
     */
    public final String calculateTotalWeightKeli() {
        // Same sum as sumWeights but with no exception handling and with empty weights counted as
        // "0".
        String total = "0";
        List<EditRecordBean.RecipeBean> herbs = herbsAdapter.getData();

        LogUtil.logLongError(TAG, "calculateTotalWeightKeli=size=" + herbs.size());

        for (EditRecordBean.RecipeBean herb : herbs) {
            String weight = herb.getWeight();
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
            total = BigDecimalUtils.add(total, weight);
        }
        return total;
    }


    //初始化标题TAB
    public final void initTitleTabs() {
        // Rebuilt from scratch on every refreshSummary call, so the set of tabs follows the
        // current seed type, flags and layout preference.
        List<TitleTabBean> list = new ArrayList<>();
        list.add(new TitleTabBean("清空药材", R.mipmap.title_tab_bean1));
        // seed_type 12 shows a pharmacy tab in the second slot instead of the import tab.
        if (technology.seed_type == 12) {
            list.add(new TitleTabBean("药房药库", R.mipmap.title_tab_bean2));
        } else {
            list.add(new TitleTabBean("导入药方", R.mipmap.title_tab_bean2));
        }

        // The multiply tab is offered only for seed types 2, 5, 6, 7, 8, 9 and 13.
        if (technology.seed_type == 2 || technology.seed_type == 5 || technology.seed_type == 6
                || technology.seed_type == 7 || technology.seed_type == 8
                || technology.seed_type == 9 || technology.seed_type == 13) {
            list.add(new TitleTabBean("按倍改量", R.mipmap.title_tab_bean3));
        }

        // The paste tab appears only when a revisit recipe of the same seed type is cached.
        if (isFromSearch) {
            list.add(new TitleTabBean("粘贴药材", R.mipmap.title_tab_bean4));
        }

        // The photo tab appears only when the page was opened with type "images".
        if ("images".equals(this.recipeTitle)) {
            list.add(new TitleTabBean("处方照片", R.mipmap.title_tab_bean5));
        }

        list.add(new TitleTabBean("缺药替换", R.mipmap.title_tab_bean6));

        list.add(new TitleTabBean("缺药上报", R.mipmap.title_tab_bean6));

        //都可以一排两个
        if(technology.seed_type == 1||technology.seed_type == 2||technology.seed_type == 4||technology.seed_type == 5||technology.seed_type == 6||technology.seed_type == 7||technology.seed_type == 8
                ||technology.seed_type == 9||technology.seed_type == 13){

            // The label names the layout the tap switches to: single-row mode shows "双排",
            // double-row mode shows "单排".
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


        for (int i = 0; i < list.size(); i++) {

            View view = View.inflate(this, R.layout.item_title_tab_herbs, null);

            final TextView tvText = view.findViewById(R.id.tv_text);

            final ImageView imIcon = view.findViewById(R.id.im_icon);

            imIcon.setImageResource(list.get(i).img);

            tvText.setText(list.get(i).name);

            // Only the text view reacts; the icon has no listener of its own.
            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LogUtil.logLongError(TAG, "tvText=" + tvText.getText().toString().trim());
                    String label = tvText.getText().toString().trim();
                    // Dispatch matches the visible label text, so a renamed label must be renamed
                    // in its case too. Labels without a case go to the tab handler.
                    switch (label) {
                        case "清空药材":

                            // An empty list only shows a toast and sends no request.
                            if (herbsAdapter == null || herbsAdapter.getData().size() <= 0) {
                                MyToastUtil.showToast("当前没有药材，无需清空");
                                return;
                            }

                            // Every row is sent by base_id so the single delete clears the whole
                            // cart.
                            List<RecipeitemCartBean> items = new ArrayList<>();
                            for (EditRecordBean.RecipeBean item : herbsAdapter.getData()) {
                                RecipeitemCartBean bean = new RecipeitemCartBean();
                                bean.base_id = item.getBase_id();
                                items.add(bean);
                            }

                            //清空药材
                            String key = getAppId();
                            int cartType = getSTypeFrom();

                            // Unlike showClearDialog this path asks for no confirmation before
                            // deleting.
                            updateCart(new ComViewModel.OnCartDataListener() {
                                @Override
                                public void onLoaded(MedicineCartsBean cartBean) {
                                    //刷新RV数据
                                    herbsAdapter.setNewData(cartBean.medicine_list);
                                    refreshAdapterState();
                                    updateAmountTips(cartBean);
                                    refreshSummary();
                                }

                                @Override
                                public void onFail() {

                                }
                            }, "delete", key, items, cartType);
                            break;
                        // These two labels and the default case go to the same title-tab listener.
                        case "按倍改量":
                        case "导入药方":
                            new EditHerbsTitleTabListener(EditHerbsActivityNew.this, tvText).onNoDoubleClick(v);
                            break;
                        // Switches to double-row layout; loadData re-creates the layout manager,
                        // and the label itself changes on the next refreshSummary, which rebuilds
                        // the tabs.
                        case "双排":
                            SPUtils.getInstance().put("isSingle", false);
                            loadData();
                            break;
                        // Switches to single-row layout the same way.
                        case "单排":
                            SPUtils.getInstance().put("isSingle", true);
                            loadData();
                            break;
                        default:
                            new EditHerbsTitleTabListener(EditHerbsActivityNew.this, tvText).onNoDoubleClick(v);
                            break;
                    }
                }
            });

            mBinding.llTitleTab.addView(view);
        }

    }

    //重量和倍数处理逻辑
    public final String calculateRatio() {
        // Same formula as calculateMultiple, but the divide uses divideTwoDecimals, missing rates
        // are not written back onto rows, and the result keeps 3 decimals.
        String totalRatio = "0";//最终倍数

        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (technology != null && technology.seed_type == 13) {
                BigDecimal togf_date = recipeBean.getTogf_rate();
                if (togf_date == null) {
                    togf_date = new BigDecimal("1");
                }
                totalRatio = BigDecimalUtils.add(totalRatio, BigDecimalUtils.divideTwoDecimals(TextUtils.isEmpty(recipeBean.getWeight()) ? "0" : recipeBean.getWeight(), togf_date.toString()));
            } else {
                BigDecimal equivalentMini = recipeBean.getEquivalent_mini();
                if (equivalentMini == null) {
                    equivalentMini = new BigDecimal("1");
                }
                totalRatio = BigDecimalUtils.add(totalRatio, BigDecimalUtils.divideTwoDecimals(TextUtils.isEmpty(recipeBean.getWeight()) ? "0" : recipeBean.getWeight(), equivalentMini.toString()));
            }
        }
        // Example: weight 9 with equivalent_mini 3 gives 3; contrast 100 gives 300, and 300 / 100
        // = 3.000.
        return BigDecimalUtils.divide(BigDecimalUtils.multiply(totalRatio, warehouseBean.contrast), "100", 3);
    }

    @SuppressLint("SetTextI18n")
    public final void loadData() {

        // The decoction tip is hidden up front and shown again only if the config reply asks for
        // it.
        mBinding.rlCovTips.setVisibility(View.GONE);

        // With no technology the view setup is skipped, but the config request below is still
        // sent.
        if (technology != null) {

            LogUtil.logLongError(TAG, "饮片getSeed_type=" + technology.seed_type);

            // warehouseBean is read here without a check, so it must be set whenever technology
            // is.
            mBinding.tvTitle.setText(warehouseBean.warehouse_name);


            LogUtil.logLongError(TAG, "拆分提示1=" + warehouseBean.notice_str);
            //拆分提示内容
            showTips(warehouseBean.notice_str);


            updateAddGoodsVisibility();

            // Layout choice: seed types 1, 2, 4 to 9 and 13 use a 2-column grid unless the
            // isSingle preference is set; every other seed type uses a single list.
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

            // The adapter needs the seed type to pick its row layout and controls.
            herbsAdapter.setSeedType(technology.seed_type);
            // seed_type 3 never offers the paste tab; other seed types ask the revisit check.
            if(technology.seed_type == 3){

                isFromSearch = false;

            }else{

                checkRevisitSeedType();

            }


        }

        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(JSONObject response) {

                if (response.containsKey("config")) {
                    JSONObject jsonObject = response.getJSONObject("config");

                    // The decoction message is only looked at for seed_type 4.
                    if (EditHerbsActivityNew.this.technology.seed_type == 4) {

                        if (jsonObject.containsKey("decocting_message")) {
                            decoctingMessage = jsonObject.getIntValue("decocting_message");
                            LogUtil.logLongError(TAG, "饮片decocting_message=" + decoctingMessage);

                            // A value of 1 shows the tip; closing it through tvCloseCov stores 0
                            // on the server.
                            if (decoctingMessage == 1) {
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

    public final boolean containsRecipe(EditRecordBean.RecipeBean recipeBean) {

        LogUtil.logLongError(TAG, "检查药材添加recipeBean=" + recipeBean.getName());
        LogUtil.logLongError(TAG, "检查药材添加getId=" + recipeBean.getId());
        LogUtil.logLongError(TAG, "检查药材添加Base_id=" + recipeBean.getBase_id());
        // Matches on base_id, not on id, so the same herb with another id still counts as present.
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
        // Requests still running would change the cart after the page closes, so the page waits
        // for them.
        if (ComViewModel.sProgressCount > 0) {
            MyToastUtil.showToast("网络慢请稍后");
            return;
        }
        // true asks the receiver of the event to check the cart.
        finishWithResult(true);
    }

    public final void hideSearchPanel() {
        // 收起键盘
        if (!isCartDirty && keyboardManager != null) keyboardManager.hideKeyboard(mBinding.etSearch);
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        mBinding.etSearch.clearFocus();
        mBinding.llHerbsNum.setVisibility(View.GONE);
        hasCartData = false;
        // The common-herbs row returns only when there is something to show in it.
        if (recipeList.size() > 0 || searchRecipes.size() > 0) {
            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
        }
        // When a row was being edited, each row's three inputs lose focus and their custom
        // keyboard is closed.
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

        // Chips and focus have changed, so the bottom area is resized.
        updateBottomHeight();
    }

    public final void showClearDialog() {
        // Created on the first call and reused; the sure listener is attached only once.
        if (commonDialog == null) {
            commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_clear_herbs_tips));
            commonDialog.setOnSureClickListener(this::onClearClicked);
        }
        // A dialog that is still added is dismissed first, so show is never called on a fragment
        // already attached.
        if (commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog.show(getSupportFragmentManager(), "clearDialog");
    }

    public final void showCoverDialog() {
        // The sure button leads to confirmImportRecipe, which adds without clearing; cancel leads
        // to cancelImportRecipe, which clears the cart first.
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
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
                // The keyboard is closed on sure whether or not text was typed.
                OtherUtils.hideKeyboard(EditHerbsActivityNew.this);
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showToast(tips);
                } else {
                    // The saved method comes back through the getSaveDecocting observer in
                    // initData, which applies it to row currentPage.
                    mViewModel.saveDecoctingMethod(content);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 通过事件回传药方数据并关闭页面
     */
    public final void finishWithResult(boolean isCheckCart) {
        // Technology, warehouse and the current rows travel as JSON strings inside the event.
        String technologyStr = GsonUtils.toJson(technology);
        String technologyWarehouseStr = GsonUtils.toJson(warehouseBean);
        String recipeListStr = GsonUtils.toJson(herbsAdapter.getData());
        LogUtil.logLongError(TAG, "返回前recipeListStr=" + recipeListStr);
        LogUtil.logLongError(TAG, "返回前isCheckCart=" + isCheckCart);
        // The receiving screen gets this through EventBus, so it must be registered before this
        // page finishes.
        EventBus.getDefault().post(new HerbsEditStrEvent(recipeListStr, technologyStr, technologyWarehouseStr, "1", isLoading, isCheckCart, false));
        // 隐藏软键盘
        QMUIKeyboardHelper.hideKeyboard(mBinding.rvContent);
        finish();
    }

    public final void showNumSelector(EditRecordBean.RecipeBean bean, int position) {
        // These logs read the previous adapter, before it is replaced below.
        LogUtil.logLongError(TAG, "显示常用剂量numList=" + selectedNames.size());
        LogUtil.logLongError(TAG, "显示常用剂量numList=size=" + numAdapter.getData().size());
        mBinding.llHerbsBen.setVisibility(View.GONE);
        mBinding.llHerbsNum.setVisibility(View.VISIBLE);
        hasCartData = true;
        // A fresh adapter on each call picks up the current selectedNames and replaces the old
        // click listener.
        numAdapter = new HerbsNumAdapter(selectedNames);
        mBinding.rlHerbsNum.setAdapter(numAdapter);
        // 设置剂量点击
        numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                LogUtil.logLongError(TAG, "onItemClick=4");
                // 收起键盘
                if (!isKeyboardOpen) {
                    if (keyboardManager != null) keyboardManager
                            .hideKeyboard(mBinding.etSearch);
                    KeyboardUtils.hideSoftInput(mBinding.etSearch);
                }

                mBinding.etSearch.clearFocus();
                // Picking a dose closes the chip row and brings back the common-herbs row when it
                // has content.
                mBinding.llHerbsNum.setVisibility(View.GONE);
                hasCartData = false;
                if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                    mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                }

                // The chip text becomes the weight; with the default list, index 2 gives "10".
                String weightStr = selectedNames.get(index);
                // The row bean is changed locally before the server edit, so the row shows the new
                // weight at once.
                bean.setWeight(weightStr);

                // 丢焦
                EditText focusedEditText = (EditText) herbsAdapter.getViewByPosition(
                        mBinding.rvContent, position, R.id.et_weight);
                if (focusedEditText != null) {
                    focusedEditText.clearFocus();
                    LogUtil.logLongError(TAG, "手动丢焦点");
                }
                LogUtil.logLongError(TAG, "onCountChangeListener=4");
                // 重量变化后刷新该行
                herbsAdapter.notifyItemChanged(position);
                // 更新药材数据
                refreshCartAfterCountChange(bean);

                // 搜索框重新获取焦点
                mBinding.etSearch.requestFocus();
            }
        });
        updateBottomHeight();
    }

    public final void confirmRecipes(ArrayList<EditRecordBean.RecipeBean> recipes) {
        // Each line reads name, bag count and weight with its unit, for example "name 2袋 10g".
        if (recipes != null && recipes.size() > 0) {
            ArrayList<String> listStr = new ArrayList<>();
            for (int i = 0; i < recipes.size(); i++) {
                listStr.add(recipes.get(i).getName() + " " +
                        recipes.get(i).getNumber() + "袋 " + recipes.get(i).getWeight() + recipes.get(i).getMain_unit());
            }
            CommonListShowDialog dialog = CommonListShowDialog.newInstance(getString(R.string.str_confirmation_drug_dosage), listStr);
            dialog.setButtonTexts(getString(R.string.str_d_modify_medicinal_materials), getString(R.string.str_etermine_the_formula));
            dialog.show(getSupportFragmentManager(), "CommonListShowDialog");
            dialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    // Confirming dismisses the dialog, clears the loading flag and returns the
                    // recipe, finishing the page.
                    dialog.dismiss();
                    isLoading = false;
                    finishWithResult(false);
                }
            });
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });
        } else {
            // With no bagged list the recipe is returned straight away without a confirmation.
            finishWithResult(false);
        }
    }

    public final void showDisplayOptions(View targetView) {
        // 1. 准备选项数据
        List<String> displayOptions = new ArrayList<>();
        // Mode 1 offers the standard mode and mode 2 the traditional mode; mode 0 shows only the
        // font entry.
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
        int maxWidth = QMUIDisplayHelper.dp2px(this, 115);
        int maxHeight = QMUIDisplayHelper.dp2px(this, 400);
        // Prefers opening above the target, shifted 20dp left, with a dimmed background.
        popup = QMUIPopups.listPopup(this, maxWidth, maxHeight, adapter, itemClickListener)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .preferredDirection(QMUIPopup.DIRECTION_TOP)
                .shadow(true)
                .radius(ConvertUtils.dp2px(5))
                .dimAmount(0.5F)
                .offsetX(QMUIDisplayHelper.dp2px(this, -20))
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 0))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .show(targetView);
    }

    public final void addRecipeIfAddMode(EditRecordBean.RecipeBean bean) {
        // Only forwards the herb while the page is in add mode.
        if ("add".equals(action)) {
            onEvent(bean);
        }
    }

    public final void onImportClicked() {
        // An empty list imports with clearing and no question; a non-empty list asks whether to
        // add or to cover.
        if (herbsAdapter.getItemCount() == 0) {
            List<EditRecordBean.RecipeBean> recipes = this.recipeList2;
            // Nothing to import: only logged.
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
        // The cart-check observer fills title, tips, sureText and cancelText with the max-unit,
        // min-unit, attribute and contrary texts, in that order.
        signDialog = SignManyDialog.newInstance(title, tips, sureText, cancelText, list);
        signDialog.setOnSureClickListener(new SignManyDialog.OnSureClickListener() {
            @Override
            public void onConfirm() {
                signDialog.dismiss();
                // Confirming goes on to the dose confirmation with the bagged list kept from the
                // check.
                confirmRecipes(recipes);
            }

            @Override
            public void onCancel() {
                signDialog.dismiss();
            }
        });
        signDialog.show(getSupportFragmentManager(), "signManyDialog");
    }

    /**
     * 将导入的药方加入购物车，clean 为 true 时先清空购物车
     */
    public final void importRecipeList(boolean clean, String action) {
        // The import mode is stored in the page's action field before the request.
        this.action = action;
        LogUtil.logLongError(TAG, "importRecipeList=recipeList.size=" + this.recipeList2.size());
        List<EditRecordBean.RecipeBean> recipes = this.recipeList2;
        List<RecipeitemCartBean> cartItems = new ArrayList<>();
        // Each pending herb becomes one cart item carrying base_id, weight, dosage and standard.
        for (EditRecordBean.RecipeBean bean : recipes) {
            RecipeitemCartBean cartItem = new RecipeitemCartBean();
            cartItem.base_id = bean.getBase_id();
            cartItem.weight = bean.getWeight();
            cartItem.dosage = bean.getDosage();
            cartItem.standard = bean.getStandard();
            // An empty weight is sent as "0".
            if (TextUtils.isEmpty(cartItem.weight)) {
                cartItem.weight = "0";
            }
            EditRecordBean.DecoctingMethodBean decoctingMethod = bean.decocting_method;
            // Only decocting method ids above 1 are sent with the item.
            if (decoctingMethod != null && decoctingMethod.decocting_method_id > 1) {
                cartItem.decocting_method_id = "" + bean.decocting_method.decocting_method_id;
            }
            cartItems.add(cartItem);
        }
        // clean replaces the cart in one request; otherwise the herbs are added to what is already
        // there.
        String operate = clean ? "clean,add" : "add";
        String appId = getAppId();
        int cartType = getSTypeFrom();
        updateCart(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean cartsBean) {
                boolean hasPrompt = false;
                for (EditRecordBean.RecipeBean recipe : cartsBean.medicine_list) {
                    LogUtil.logLongError(TAG,
                            "导入的-购物车药材=新=" + recipe.getName() + "Base="
                                    + recipe.getBase_id() + "****id=" + recipe.getId() + "****prompt="
                                    + recipe.getStandard_prompt());
                    // Any row with a standard prompt is enough to count.
                    if (!TextUtils.isEmpty(recipe.getStandard_prompt())) {
                        hasPrompt = true;
                    }
                }
                // The conversion bar shows only for prescription type 1; this path does not touch
                // isSense.
                if (hasPrompt && prescriptionType == 1) {
                    mBinding.rlConversionTips
                            .setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlConversionTips
                            .setVisibility(View.GONE);
                }
                herbsAdapter.setNewData(cartsBean.medicine_list);
                refreshAdapterState();
                updateAmountTips(cartsBean);
            }

            @Override
            public void onFail() {
            }
        }, operate, appId, cartItems, cartType);
        LogUtil.logLongError(TAG, "ifadd检查药材=4");
    }

        public final void showWarehouseDialog(ArrayList<WarehouseListBean.WarehouseBean> warehouseList) {
            // Does nothing until a cart response has listed warehouses and a technology is set.
            if (technology != null && warehouseList != null) {
                SelectWarehouseDialog selectWarehouseDialog = SelectWarehouseDialog.newInstance(new ArrayList<>(warehouseList), technology.type_name);
                selectWarehouseDialog.setOnWarehouseClickListener(new SelectWarehouseDialog.OnWarehouseClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onWarehouseSelected(WarehouseListBean.WarehouseBean selectedWarehouse) {
                        LogUtil.logLongError(TAG, "选择药房");
                        if (technology != null) {
                            // A warehouse whose is_open is not 1 only shows its is_open_str
                            // message and keeps the current warehouse.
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

                            // Other screens are told about the switch before the page's own state
                            // changes.
                            EventBus.getDefault().post(new DecoctEvent(1));
                            warehouseBean = selectedWarehouse;
                            mBinding.tvTitle.setText(selectedWarehouse.warehouse_name);
                            LogUtil.logLongError(TAG, "拆分提示2=" + selectedWarehouse.notice_str);
                            showTips(selectedWarehouse.notice_str);
                            String searchKey = getAppId();
                            int seed_types = technology.seed_type;
                            int group_key = technology.group_key;
                            int cartType = getSTypeFrom();
                            int warehouseId = selectedWarehouse.id;

                            // Switching warehouse clears the shown list, the common-herbs lists and
                            // the search text, then reloads this prescription's cart for the new
                            // warehouse.
                            mBinding.rlConversionTips.setVisibility(View.GONE);
                            // The list is emptied in place and redrawn before the new cart
                            // arrives.
                            herbsAdapter.getData().clear();
                            herbsAdapter.notifyDataSetChanged();


                            // Clearing the search text also runs the text watcher, which reloads
                            // the strip from searchMedicinesBean.
                            mBinding.etSearch.setText("");
                            recipeList.clear();
                            searchRecipes.clear();
                            itemAdapter.notifyDataSetChanged();
                            refreshAdapterState();
                            LogUtil.logLongError(TAG, "setAmountAndCount=5");
                            refreshSummary();
                            updateAddGoodsVisibility();
                            mBinding.etSearch.setText("");

                            // The cart of the new warehouse arrives through the getMedicineCarts
                            // observer, which fills the list again.
                            mViewModel.loadMedicineCarts(searchKey, seed_types, EditHerbsActivityNew.this.userId, group_key, cartType, warehouseId);
                        }
                    }


                });
                selectWarehouseDialog.show(getSupportFragmentManager(), "selectWarehouseDialog");

            }
        }

        public final void toggleKeyboard() {
            SPUtils sharedPref = SPUtils.getInstance();
            // Reads the preference after the tvKeyBoard handler has flipped it, so the branch
            // follows the new value.
            boolean isCustomKeyboardShown = sharedPref.getBoolean("isCustomKeyboardShown", true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // true: the custom keyboard view is hidden and the system input method is shown for
            // the search box.
            if (isCustomKeyboardShown) {
                mBinding.tvKeyBoard.setText("简拼键盘");
                keyboardManager.hideKeyboard(mBinding.etSearch);
                imm.showSoftInput(mBinding.etSearch, 1);
            } else {
                // false: the system input is closed and the custom keyboard is bound to the search
                // box and shown.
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
            // Collapses the search panel and row editing before the dialog opens.
            hideSearchPanel();
            String title = recipe.getName();
            String unit = recipe.getDosage();
            String price = "0";
            // With a non-empty herb price, the shown price is priceInput scaled to two decimals;
            // without one it shows "0".
            if (!TextUtils.isEmpty(recipe.getPrice())) {
                price = BigDecimalUtils.multiplyScaled(priceInput, "1", 2);
            } else {
                price = "0";
            }
            String weight = recipe.getWeight();
            String sureText = getString(R.string.str_save);

            // isExit is true when the herb's base_id is already in the list, which the dialog
            // receives.
            boolean isExit = false;
            List<EditRecordBean.RecipeBean> recipeBeans = herbsAdapter.getData();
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
                        // A non-integer weight such as "2.5" throws and is ignored, so the dialog
                        // stays open without a message; 0 or less shows a toast.
                        if (Integer.parseInt(weight) <= 0) {
                            MyToastUtil.showToast("请填写大于1的数量");
                            return;
                        }
                        recipe.setDosage(ids);
                        recipe.setWeight(weight);
                        // onEvent edits the row when the herb is in the list and adds it
                        // otherwise.
                        onEvent(recipe);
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
            // isShow true rebuilds the strip; false only makes the panel visible.
            if (isShow) {

                // Emptied first so its indices start again from the new result.
                recipeList.clear();


                if (searchMedicinesBean != null) {
                    List<EditRecordBean.RecipeBean> chineseMedicines = searchMedicinesBean.chinese_medicines;
                    // Recipes are only shown when the result has at least one herb; with no herbs
                    // the code falls through and the strip is cleared.
                    if (chineseMedicines != null && chineseMedicines.size() > 0) {
                        LogUtil.logLongError(TAG, "initDataLatelyHerbs有常用药材");

                        List<EditRecordBean.RecipeBean> searchResults = new ArrayList<>();
                        List<MySearchRecipeBean> mySearchRecipeBeans = new ArrayList<>();

                        // Null entries are skipped, so recipeList and the herb entries below stay
                        // aligned by position.
                        for (EditRecordBean.RecipeBean chineseMedicine : searchMedicinesBean.chinese_medicines) {
                            if (chineseMedicine != null) {
                                searchResults.add(chineseMedicine);

                            }
                        }
                        recipeList.addAll(searchResults);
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
                                // type 0 marks a herb entry; click handlers send it to the herb
                                // path.
                                searchRecipeBean.type = 0;
                                searchRecipeBean.name = recipeBean.getName();
                                searchRecipeBean.is_sale = recipeBean.getIs_sale();
                                searchRecipeBean.is_stock = recipeBean.getIs_stock();
                                searchRecipeBean.is_replace = recipeBean.getIs_replace();
                                searchRecipeBean.notice_msg = recipeBean.getNotice_msg();
                                searchRecipeBean.stock_str = recipeBean.getStock_str();

                                // Herb entries are added first, so positions below
                                // recipeList.size() are herbs.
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
                                // type 1 marks a recipe entry; tapping it loads the recipe detail
                                // for import.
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
                        // Only a non-empty strip is shown and resizes the bottom area.
                        if (mySearchRecipeBeans.size() > 0) {

                            updateBottomHeight();
                            LogUtil.logLongError(TAG, "setBHeight=3");

                            itemAdapter.setNewData(mySearchRecipeBeans);
                            itemAdapter.notifyDataSetChanged();
                            mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            mBinding.rlHerbsItem.scrollToPosition(0);
                            LogUtil.logLongError("initListener", "4rlHerbsNew=显示药材了");
                            // Returns here so the clearing below is skipped.
                            return;


                        } else {
                            LogUtil.logLongError("initListener", "3rlHerbsNew=不显示药材了");
                            LogUtil.logLongError(TAG, "没有常用药材2");
                            return;


                        }
                    }
                }
                // Reached when there is no result or it has no herbs: the strip is emptied.
                itemAdapter.setNewData(null);
                LogUtil.logLongError("initListener", "5rlHerbsNew=不显示药材了");
                LogUtil.logLongError(TAG, "没有常用药材");

            } else {

                mBinding.rlHerbsNew.setVisibility(View.VISIBLE);

            }

        }

        public void showDecoctingMethodDialog(ArrayList<DecoctingMethodBean.DataListBean> dataListBeanArrayList) {

            // An empty or null list opens nothing.
            if (dataListBeanArrayList != null && dataListBeanArrayList.size() > 0) {
                CommonListDecoctingDialog decoctDialog = CommonListDecoctingDialog.newInstance("请选择煎服法", dataListBeanArrayList);
                decoctDialog.show(getSupportFragmentManager(), "CommonListShowDialog");

                decoctDialog.setOnSureClickListener(new CommonListDecoctingDialog.OnSureClickListener() {
                    @Override
                    public void onSureClicked(DecoctingMethodBean.DataListBean selectedBean) {
                        decoctDialog.dismiss();
                        LogUtil.logLongError(TAG, "请求购物车编辑接口" + selectedBean.id);
                        int id = selectedBean.id;
                        // id -1 is the free-text option: a dialog asks for the method, up to 6
                        // characters, and saves it first.
                        if (id == -1) {
                            showInputDialog("其他方法", "", "请输入煎法，少于6个字");
                        } else {
                            // Any other id is applied straight to row currentPage.
                            setDecoctingMethod(id, selectedBean.name);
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

        public final void setupHerbsItemList() {
            // The strip scrolls horizontally.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditHerbsActivityNew.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rlHerbsItem.setLayoutManager(linearLayoutManager);
            // Backed by searchRecipes until initLatelyHerbs gives it new data.
            itemAdapter = new HerbsItemAdapter(searchRecipes);
            mBinding.rlHerbsItem.setAdapter(itemAdapter);
            // 药材条目单击事件
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MySearchRecipeBean> data = itemAdapter.getData();
                    LogUtil.logLongError(TAG, "onItemClick=1=" + data.size());
                    // Taps that arrive after the data shrank are ignored.
                    if (data.size() == 0) {
                        return;
                    }
                    if (position >= data.size()) {
                        return;
                    }
                    MySearchRecipeBean searchRecipeBean = data.get(position);
                    // When the search box is not focused, both keyboards are closed before acting.
                    if (!mBinding.etSearch.hasFocus()) {
                        if (keyboardManager != null) keyboardManager.hideKeyboard(mBinding.etSearch);

                        KeyboardUtils.hideSoftInput(mBinding.etSearch);
                        mBinding.etSearch.clearFocus();
                    }

                    // For seed_type 12 only herb entries respond; taps on entries past the herbs
                    // are ignored. It reads recipeList at the same position, relying on herb
                    // entries coming first in the item list.
                    if (technology.seed_type == 12) {
                        if (position < recipeList.size()) {
                            EditRecordBean.RecipeBean searchResultBean = recipeList.get(position);
                            String price = "0";
                            if (!TextUtils.isEmpty(searchResultBean.getPrice())) {
                                price = searchResultBean.getPrice();
                            } else {
                                price = "0";
                            }


                            showAddGoodsDialog(searchResultBean, price);
                        }
                    } else {

                        // A recipe tap clears the search and loads the recipe detail; the
                        // getRecipeDetail observer fills recipeList2 and calls onImportClicked.
                        if (searchRecipeBean.type == 1) {


                            LogUtil.logLongError(TAG, "2=导入药方");
                            mBinding.etSearch.setText("");
                            mViewModel.loadRecipeDetail(searchRecipeBean.id, 0);


                        } else {
                            LogUtil.logLongError(TAG, "2=导入药材");

                            if (recipeList.size() > 0) {


                                // Reads recipeList with the strip position, relying on herb
                                // entries coming first.
                                EditRecordBean.RecipeBean searchResultBean = recipeList.get(position);

                                onHerbItemClick(searchResultBean);


                            } else {
                                LogUtil.logLongError(TAG, "2导入药材=searchResult==size==0");

                            }
                        }


                    }

                }
            });

        }

        public final void openGoodsSearch() {


            // Everything the goods search needs is passed as extras, including the discount,
            // warehouse and cart type.
            int seedType = technology.seed_type;
            int warehouseId = getWarehouseId();
            int groupKey = technology.group_key;
            int sType = getSTypeFrom();
            String appId = getAppId();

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
            // Called from refreshSummary, which can run before the binding or adapter exist.
            if (mBinding != null && herbsAdapter != null) {
                // seed_type 为 3 或 12 时隐藏快速录入
                int seedType = technology.seed_type;
                // INVISIBLE keeps the space of the quick-input area while hiding it for seed types
                // 3 and 12.
                if (seedType == 3 ||
                        seedType == 12) {
                    mBinding.llQuickInput.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.llQuickInput.setVisibility(View.VISIBLE);
                }
                // An empty cart shows the hint views.
                if (herbsAdapter.getData().size() == 0) {
                    mBinding.fTvTips.setVisibility(View.VISIBLE);
                    mBinding.fTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fTvTips.setVisibility(View.GONE);
                    mBinding.fTop.setVisibility(View.GONE);
                }
                // The click listener is set again on every call, replacing the previous one.
                mBinding.fLlLv.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        startActivity(new Intent(EditHerbsActivityNew.this, QuickInputActivity.class).putExtra("seed_type", technology.seed_type).putExtra("warehouse_id", getWarehouseId()));
                    }
                });
            }


        }

    /**
     * 打开处方管理
     */
    public final void openRecipeManage() {
            // Result comes back in onActivityResult with request code 5.
            int warehouseId = getWarehouseId();

            Intent intent = new Intent(EditHerbsActivityNew.this, RecipeManageActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("technologyType", technology.type);
            intent.putExtra("technologySeedType", technology.seed_type);
            intent.putExtra("warehouse_id", warehouseId);
            intent.putExtra("isOneWarehouse", false);
            startActivityForResult(intent, 5);
        }

    /**
     * 判断缓存的复诊药方 seed_type 是否与当前工艺一致
     */
    public final void checkRevisitSeedType() {
        // Reads the same cached revisit list that pasteRevisitRecipes imports.
        String revisitJson = SPUtils.getInstance().getString("revisitRecipeList");
        if (TextUtils.isEmpty(revisitJson)) {
            isFromSearch = false;
            return;
        }


        List<EditRecordBean.RecipeBean> revisitList = GsonUtils.fromJson(revisitJson, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
        // Only the first herb's seed type is compared; for example technology seed_type 2 with a
        // first herb of seed_type 2 sets true.
        if (revisitList != null && revisitList.size() > 0) {
            // 重诊里面取出的数据
            EditRecordBean.RecipeBean revisitItem = revisitList.get(0);
            // 判断当前技术类型是否一致
            if (technology.seed_type == revisitItem.getSeed_type()) {
                isFromSearch = true;
            } else {
                isFromSearch = false;
            }
        } else {
            isFromSearch = false;
        }
    }

    public final void setupRecyclerView() {
        // Reads technology, so it must run after initView has parsed it.
        herbsAdapter = new EdiHerbsAdapterNew(new ArrayList<>());
        herbsAdapter.setMedicinalDisplayMode(medicinalDisplayMode);
        //设置字体大小
        int fontSizeMode = SPUtils.getInstance().getInt("EditHerbsFontSize", 0);
        herbsAdapter.setTextSizeMode(fontSizeMode);
        // The adapter needs the discount to show discounted prices.
        herbsAdapter.setProportionOrder(technology.proportion_order);
        boolean isSingle = SPUtils.getInstance().getBoolean("isSingle", false);
        // Same layout rule as loadData and applySelection; they must agree or the layout changes
        // after a reload.
        if (technology.seed_type == 1 || technology.seed_type == 2 || technology.seed_type == 4 ||
                technology.seed_type == 5 || technology.seed_type == 6 || technology.seed_type == 7 || technology.seed_type == 8
                || technology.seed_type == 9 || technology.seed_type == 13) {
            if (isSingle) {
                mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
            } else {
                mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
            }
        } else {
            mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        }

        // 设置横向分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_f5_h));

        mBinding.rvContent.addItemDecoration(dividerItemDecoration);
        // 设置竖向分割线
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL);
        dividerItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.divider_f5_w));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration1);


        // Rows can be dragged to reorder them.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(herbsAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvContent);
        herbsAdapter.enableDragItem(itemTouchHelper);
        // isDragging is true while a row is being dragged
        OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                isDragging = true;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                isDragging = false;
            }
        };
        herbsAdapter.setOnItemDragListener(dragListener);


        herbsAdapter.setOnFocusChangeListener(new EdiHerbsAdapterNew.OnFocusChangeListener() {
            @Override
            public void onItemFocusChanged(EditText editText, boolean hasFocus, EditRecordBean.RecipeBean item, int p) {
                // Every focus change of a row's input updates confirmed, which the bottom-height
                // logic reads.
                confirmed = hasFocus;
                LogUtil.logLongError(TAG, "\u514b\u6570\u7126\u70b9=" + hasFocus);
                LogUtil.logLongError(TAG, "\u514b\u6570\u7126\u70b9name=" + item.getName());
                LogUtil.logLongError(TAG, "\u514b\u6570\u7126\u70b9p=" + p);
                LogUtil.logLongError(TAG, "\u514b\u6570\u7126\u70b9Seed_type=" + item.getSeed_type());
                // Dose chips appear only for seed types 1, 2, 4 to 9 and 13; others, and losing
                // focus, hide the chip row.
                if (hasFocus && (item.getSeed_type() == 1 || item.getSeed_type() == 2 || item.getSeed_type() == 4 ||
                        item.getSeed_type() == 5 || item.getSeed_type() == 6 || item.getSeed_type() == 7 || item.getSeed_type() == 8
                        || item.getSeed_type() == 9 || item.getSeed_type() == 13)) {
                    showNumSelector(item, p);
                } else {
                    mBinding.llHerbsNum.setVisibility(View.GONE);
                }


                // When there is no custom keyboard (keyboardManager null), the system keyboard is left alone and only a log line
                // is written. Otherwise the system keyboard is closed and the custom keyboard is
                // bound to this field.
                if (keyboardManager == null) {
                    LogUtil.logLongError(TAG,
                            "\u514b\u6570\u7126\u70b9=noKeyboard=" + (keyboardManager == null));
                } else {
                    // Both the system keyboard and the row's own input are closed before the
                    // custom keyboard takes over.
                    OtherUtils.hideKeyboard(EditHerbsActivityNew.this);
                    QMUIKeyboardHelper.hideKeyboard(editText);
                    keyboardBuilder.bindEditText(editText);
                    // Sure and close both hide the chips and bring the common-herbs row back; sure
                    // also focuses the search box.
                    keyboardBuilder.setOnSureClickListener(editText, new KeyboardViewManager.onSureClickListener() {
                        @Override
                        public void onSureClick() {
                            mBinding.llHerbsNum.setVisibility(View.GONE);
                            hasCartData = false;
                            if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            }
                            mBinding.etSearch.requestFocus();

                        }

                        public void onClose() {
                            mBinding.llHerbsNum.setVisibility(View.GONE);
                            hasCartData = false;
                            if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The custom keyboard is bound and shown for the focused field.
                    if (hasFocus) {
                        keyboardManager.bindEditText(editText);
                        keyboardManager.setVisibleOnFocus(false);
                        keyboardManager.showKeyboard();
                        // After 100ms the text is selected so the next key replaces the old
                        // weight.
                        editText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 显示光标,获取焦点,全选文字
                                editText.setCursorVisible(true);
                                editText.requestFocus();
                                editText.selectAll();
                            }
                        }, 100);
                    } else {
                        // On focus loss the custom keyboard is hidden for this field.
                        editText.clearFocus();
                        keyboardManager.hideKeyboard(editText);
                    }
                }
            }
        });
        herbsAdapter.setOnItemChildClickListener(new NoDoubleQuickAdapterClickListener(600) {
            @Override
            public void onNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // 获取当前点击的项
                EditRecordBean.RecipeBean item = herbsAdapter.getItem(position);

                // The row may have gone between the tap and the callback.
                if (item == null) {
                    return; // 防止空指针异常
                }


                if (view.getId() == R.id.iv_delete) {
                    confirmDeleteHerb(item, position);
                } else if (view.getId() == R.id.tv_replace_herbs) {
                    LogUtil.logLongError(TAG, "1\u7f3a\u836f\u70b9\u51fbname=" + item.getName());
                    selectedIndex = position;
                    int p = selectedIndex;
                    if (technology != null) {
                        ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                        RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                        recipeitemCartSBean.base_id = item.getBase_id();
                        recipeitemCartSBean.weight = item.getWeight();
                        recipeitemCartSBeanList.add(recipeitemCartSBean);
                        mViewModel
                                .replaceMedicines(recipeitemCartSBeanList, technology.seed_type, p);
                    }

                } else if (view.getId() == R.id.ll_replace_herbs) {
                    LogUtil.logLongError(TAG, "\u7f3a\u836f\u70b9\u51fbname=" + item.getName());
                    LogUtil.logLongError(TAG, "\u7f3a\u836f\u70b9\u51fbgetIs_sale=" + item.getIs_sale());
                    LogUtil.logLongError(TAG, "\u7f3a\u836f\u70b9\u51fbgetIs_stock=" + item.getIs_stock());
                    LogUtil.logLongError(TAG, "\u7f3a\u836f\u70b9\u51fbIs_replace=" + item.getIs_replace());
                    // The replace area acts only when is_replace is above 0 and one of these
                    // holds: not on sale, not in stock, or a notice message present. Example:
                    // is_sale 1, is_stock 0, is_replace 2 takes the second branch.
                    if (item.getIs_sale() == 0 && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = selectedIndex;
                        if (technology != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            mViewModel
                                    .replaceMedicines(recipeitemCartSBeanList, technology.seed_type, p);
                        }

                    } else if (item.getIs_stock() != 1 && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = selectedIndex;
                        if (technology != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            mViewModel
                                    .replaceMedicines(recipeitemCartSBeanList, technology.seed_type, p);
                        }
                    } else if (!TextUtils.isEmpty(item.getNotice_msg()) && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = selectedIndex;
                        if (technology != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            mViewModel
                                    .replaceMedicines(recipeitemCartSBeanList, technology.seed_type, p);
                        }
                    } else {
                        LogUtil.logLongError(TAG, "\u7f3a\u836f\u4e0d\u6ee1\u8db3\u6761\u4ef6");
                    }


                } else if (view.getId() == R.id.iv_g_delete) {
                    // 处理 iv_g_delete 的点击逻辑
                    confirmDeleteHerb(item, position);

                } else if (view.getId() == R.id.rl_del) {
                    // 处理 rl_del 的点击逻辑
                    String weightStr = item.getWeight();
                    // Only whole-number weights change; "12.5" throws and the tap is ignored. A
                    // weight of 1 is not lowered further.
                    try {
                        int weightNum = Integer.parseInt(weightStr);
                        if (weightNum <= 1) {
                            return;
                        }
                        // The changed row is redrawn and the new weight sent as a cart edit.
                        weightNum--; // 每次减1
                        String newWeight = "" + weightNum;
                        item.setWeight(newWeight);
                        herbsAdapter.notifyItemChanged(position);
                        LogUtil.logLongError(TAG, "onCountChangeListener=1");
                        refreshCartAfterCountChange(item);
                    } catch (Exception e) {
                        // 可以考虑记录异常或者通知用户
                    }
                } else if (view.getId() == R.id.rl_add) {
                    // 添加按钮的点击逻辑
                    String weightStr = item.getWeight();
                    try {
                        int weightNum = Integer.parseInt(weightStr);
                        // Weights stop at 9999.
                        if (weightNum >= 9999) {
                            return;
                        }
                        weightNum++; // 每次加1
                        String newWeight = "" + weightNum;
                        item.setWeight(newWeight);
                        herbsAdapter.notifyItemChanged(position);
                        LogUtil.logLongError(TAG, "onCountChangeListener=2");
                        refreshCartAfterCountChange(item);
                    } catch (Exception e) {
                        // 可以考虑记录异常或者通知用户
                    }
                } else if (view.getId() == R.id.rl_goods) {
                    // The shown price is discounted: price 10 with proportion_order 20 gives 10 ×
                    // 80 / 100 = 8.00.
                    String price = "0";
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        int proportionOrder = technology.proportion_order;
                        String quotePercent = String.valueOf(100 - proportionOrder);
                        String priceStr = BigDecimalUtils.multiply(item.getPrice(), quotePercent);
                        price = BigDecimalUtils.divide(priceStr, "100", 2);
                    }
                    showAddGoodsDialog(item, price);

                } else if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_decoc) {
                    // Decocting methods can be set only on seed_type 4 rows; the row index is kept
                    // for when the choice comes back.
                    if (4 == item.getSeed_type()) {
                        currentPage = position;
                        mViewModel.loadDecoctingMethods();
                    }


                }

            }
        });
        herbsAdapter.setOnCountChangeListener(new EdiHerbsAdapterNew.OnCountChangeListener() {
            @Override
            public void onCountChanged(EditRecordBean.RecipeBean bean, EditText editText) {
                mBinding.etSearch.clearFocus();
                LogUtil.logLongError(TAG, "onCountChangeListener=3" + editText.hasFocus());
                LogUtil.logLongError(TAG, "onCountChangeListener=getSeed_type=" + bean.getSeed_type());
                // Text changes while the field lacks focus send no request.
                if (editText.hasFocus()) {
                    refreshCartAfterCountChange(bean);
                }
            }
        });

        mBinding.rvContent.setAdapter(herbsAdapter);
    }

    public final void showReplaceMedicines(ReplaceChineseMedicinesBean responseReplaceBean) {

        // Only the first entry's replacement items are shown.
        ArrayList<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> replace_chinese_medicines = responseReplaceBean.replace_chinese_medicines;
        if (replace_chinese_medicines == null || replace_chinese_medicines.size() == 0) {
            return;
        }
        // A null replace_items here would stop the loop below.
        List<EditRecordBean.RecipeBean> replace_items
                = responseReplaceBean.replace_chinese_medicines.get(0).replace_items;


        List<MySearchRecipeBean> searchRecipeBeanList = new ArrayList<>();
        for (EditRecordBean.RecipeBean recipes : replace_items) {
            MySearchRecipeBean mySearchRecipeBean = new MySearchRecipeBean();
            mySearchRecipeBean.packing_bottle = recipes.getPacking_bottle();
            mySearchRecipeBean.price = recipes.getPrice();
            mySearchRecipeBean.dosage = recipes.getDosage();
            mySearchRecipeBean.factory_company = recipes.getFactory_company();
            mySearchRecipeBean.main_unit = recipes.getMain_unit();
            mySearchRecipeBean.multiple = recipes.getMultiple();
            mySearchRecipeBean.type = 0;
            mySearchRecipeBean.id = recipes.getId();
            mySearchRecipeBean.name = recipes.getName();
            mySearchRecipeBean.is_sale = recipes.getIs_sale();
            mySearchRecipeBean.is_stock = recipes.getIs_stock();
            mySearchRecipeBean.is_replace = recipes.getIs_replace();
            mySearchRecipeBean.notice_msg = recipes.getNotice_msg();
            mySearchRecipeBean.stock_str = recipes.getStock_str();
            mySearchRecipeBean.weight = recipes.getWeight();
            searchRecipeBeanList.add(mySearchRecipeBean);

        }


        // A local adapter for the replacement list, separate from the common-herbs itemAdapter
        // field.
        HerbsItemAdapter itemAdapter = new HerbsItemAdapter(searchRecipeBeanList);
        mBinding.rlHerbsItemReplace.setAdapter(itemAdapter);


        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter allAdapter, View view, int position) {

                List searchRecipeList = itemAdapter.getData();
                LogUtil.logLongError(TAG, "onItemClick=2" + searchRecipeList.size());
                // Ignores taps after the list changed size.
                if (searchRecipeList.size() == 0 || position >= searchRecipeList.size()) {
                    return;
                }
                if (!(keyboardManager == null)) {
                    // 先屏蔽掉键盘
                    keyboardManager
                            .hideKeyboard(mBinding.etSearch);
                    KeyboardUtils.hideSoftInput(mBinding.etSearch);
                    mBinding.etSearch.clearFocus();
                }

                MySearchRecipeBean mySearchRecipeBean = (MySearchRecipeBean) searchRecipeList.get(position);

                // Entries built above all carry type 0, so a tap goes to onHerbItemClick with the
                // replace_items row at the same position.
                if (mySearchRecipeBean.type == 1) {


                    if (mySearchRecipeBean.recipes == null) {
                        LogUtil.logLongError(TAG, "1=mySearchRecipeBean.recipes==null");
                    } else {
                        LogUtil.logLongError(TAG,
                                "1=mySearchRecipeBean.recipes" + mySearchRecipeBean.recipes.size());
                        // 把它的子列表填充进来
                        recipeList2 = mySearchRecipeBean.recipes;
                        onImportClicked();
                    }
                    mBinding.etSearch.setText("");
                } else {
                    onHerbItemClick(replace_items.get(position));
                }


            }
        });

    }

    public final void openPriceDetails() {

        // Nothing to show before the adapter exists.
        if (herbsAdapter == null) {
            return;
        }
        // Builds the same event as finishWithResult, but it travels as an intent extra instead of
        // through EventBus, with isCheckCart false.
        String technologyStr = GsonUtils.toJson(technology);
        String warehouseBeanStr = GsonUtils.toJson(warehouseBean);
        HerbsEditStrEvent herbsEditStrEvent = new HerbsEditStrEvent(GsonUtils.toJson(herbsAdapter.getData()),
                technologyStr,
                warehouseBeanStr,
                "1",
                isLoading, false, false);
        // weightTotle is passed under the extra key "weightTotle". The receiving screen reads that
        // key, so the key name must not change on its own.
        startActivity(RecipePriceDetailsActivtity.class, "herbsEditStrEvent", herbsEditStrEvent, "weightTotle", weightTotle, "medicinal_display_mode", medicinalDisplayMode);
    }

    @Override
    public void initData() {
        LogUtil.logLongError(TAG, "setAmountAndCount=1");
        // Runs before recipeTitle is read below, so the tabs built now do not yet show the photo
        // tab; later rebuilds do.
        refreshSummary();
        // Role 3 hides llMx.
        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 3) {
            mBinding.llMx.setVisibility(View.GONE);
        } else {
            mBinding.llMx.setVisibility(View.VISIBLE);
        }
        CommonRequest.getCommonInstance()
                .getTextConfig("prescription")
                .subscribe(new BaseObserver<TextConfigBean>() {
                    @Override
                    public void onSuccess(TextConfigBean conversionTips) {
                        if (conversionTips == null) return;
                        // The reply may arrive after the page has closed, so a finishing page is
                        // left alone.
                        if (!TextUtils.isEmpty(conversionTips.conversion_str) && !isFinishing() && mBinding != null) {
                            mBinding.tvConversionTips.setText(conversionTips.conversion_str);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

        recipeTitle = getIntent().getStringExtra("type");
        imageUrl = getIntent().getStringExtra("imagesBeanUrl");
        LogUtil.logLongError(TAG, "收到图片=" + imageUrl);
        loadData();
        // Default dose chips until the server list arrives.
        selectedNames.add("3");
        selectedNames.add("5");
        selectedNames.add("10");
        selectedNames.add("12");
        selectedNames.add("15");
        selectedNames.add("20");
        numAdapter = new HerbsNumAdapter(selectedNames);
        //item加载数量->String
        mBinding.rlHerbsNum.setAdapter(numAdapter);

        //常用数量
        mViewModel.loadCommonlyUsedDose();
        // 获取幻灯片
        mViewModel.loadBanner(6, null, -1);
        // Slides from the banner request open a slide dialog.
        mViewModel.getBanner().observe(this, slideBeans -> mViewModel.showSlideDialog(this, slideBeans.slides));

        mViewModel.getDecoctingMethods().observe(this, decoctingMethods ->
                showDecoctingMethodDialog(decoctingMethods.list));

        // A custom decocting method saved on the server is applied to row currentPage.
        mViewModel.getSaveDecocting().observe(this, decoctingMethod -> {
            LogUtil.logLongError(TAG, "调用编辑购物车" + decoctingMethod.decocting_method_id);
            setDecoctingMethod(decoctingMethod.decocting_method_id, decoctingMethod.decocting_method_name);
        });

        //获取常用数量
        mViewModel.getCommonlyUsedDoseData().observe(this, commonlyUsedDose -> {
            if (commonlyUsedDose != null) {
                // An empty or missing list keeps the default chips.
                if (commonlyUsedDose.list != null && commonlyUsedDose.list.size() > 0) {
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
            // A new cart closes the dose chips and restores the common-herbs row when it has
            // content.
            mBinding.llHerbsNum.setVisibility(View.GONE);
            hasCartData = false;
            if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
            }
            LogUtil.logLongError(TAG, "购物车数据=" + GsonUtils.toJson(medicineCartsBean));
            if (medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                LogUtil.logLongError(TAG, "购物车药材=" + medicineCartsBean.medicine_list.size());
                // When weight_weight_multiple is present it replaces the row's weight before
                // display.
                for (EditRecordBean.RecipeBean item : medicineCartsBean.medicine_list) {
                    if (!TextUtils.isEmpty(item.weight_weight_multiple)) {
                        item.setWeight(item.weight_weight_multiple);
                        LogUtil.logLongError(TAG, "购物车的内容显示=纠正膏方克数=" + item.weight_weight_multiple);
                    } else {
                        LogUtil.logLongError(TAG, "购物车的内容显示=纠正膏方克数=weight_weight_multiple=null");
                    }
                }
                // cartRecipes becomes the response's own list, and the adapter is given that same
                // list object.
                cartRecipes = medicineCartsBean.medicine_list;
                boolean is_have = false;
                for (EditRecordBean.RecipeBean item : cartRecipes) {
                    LogUtil.logLongError(TAG, "购物车药材=新=" + item.getName() + "Base=" + item.getBase_id() + "****id=" + item.getId() + "****prompt=" + item.getStandard_prompt());
                    if (!TextUtils.isEmpty(item.getStandard_prompt())) {
                        is_have = true;
                    }
                }
                //如果标准规格不为空-则显示横栏
                if (is_have && prescriptionType == 1) {
                    isSense = true;
                    mBinding.rlConversionTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlConversionTips.setVisibility(View.GONE);
                }
                herbsAdapter.setNewData(cartRecipes);
                refreshAdapterState();
                updateAmountTips(medicineCartsBean);
            } else {
                //药为空
                cartRecipes.clear();
                herbsAdapter.setNewData(cartRecipes);
                refreshAdapterState();
                updateAmountTips(medicineCartsBean);
                int type = technology.seed_type;
                int systemType = getWarehouseId();
                //单品添加
                if (type == 3) {
                    LogUtil.logLongError(TAG, "购物车无药-单品自动添加逻辑");
                    HerbsRequest.getHerbsInstance()
                            .searchChineseMedicine("", type, systemType)
                            .subscribe(new BaseObserver<SearchMedicinesBeanV2>() {
                                @Override
                                public void onSuccess(SearchMedicinesBeanV2 searchResult) {
                                    if (searchResult.chinese_medicines != null && searchResult.chinese_medicines.size() > 0) {
                                        LogUtil.logLongError(TAG, "-单品有药材");
                                        List<RecipeitemCartBean> recipeItemList = new ArrayList<>();
                                        for (EditRecordBean.RecipeBean item : searchResult.chinese_medicines) {
                                            RecipeitemCartBean recipeItem = new RecipeitemCartBean();
                                            recipeItem.base_id = item.getBase_id();
                                            recipeItem.weight = item.getWeight();
                                            recipeItem.dosage = "";
                                            // Missing weights go to the cart as "0".
                                            if (TextUtils.isEmpty(recipeItem.weight)) {
                                                recipeItem.weight = "0";
                                            }
                                            recipeItemList.add(recipeItem);
                                        }
                                        String appId = getAppId();
                                        int cartType = getSTypeFrom();
                                        updateCart(new ComViewModel.OnCartDataListener() {
                                            @Override
                                            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                                                herbsAdapter.setNewData(medicineCartsBean.medicine_list);
                                                refreshAdapterState();
                                                updateAmountTips(medicineCartsBean);

                                            }

                                            @Override
                                            public void onFail() {

                                            }
                                        }, "add", appId, recipeItemList, cartType);
                                    } else {
                                        LogUtil.logLongError(TAG, "-单品搜索不到药材");
                                    }
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // A failed search shows the server message.
                                    MyToastUtil.show(msg);
                                }
                            });
                }
            }
        });

        //药材自动搜索结果
        mViewModel.getMedicineDetail().observe(this, searchHerbsBean -> {
            searchMedicinesBean = searchHerbsBean;
            initLatelyHerbs(true);
            LogUtil.logLongError(TAG, "initDataLatelyHerbs==2");
            // isFromSearch is set after initLatelyHerbs returns, so that call still sees the
            // earlier value.
            isFromSearch = true;
        });

        //搜索选中-得到结果
        mViewModel.getSearchHerbs().observe(this, searchHerbsBean -> {
            // Search results replace searchMedicinesBean and rebuild the strip.
            searchMedicinesBean = searchHerbsBean;
            initLatelyHerbs(true);
        });


        //替换药材弹窗-选中后替换购物车中的药材
        mViewModel.getReplaceResult().observe(this, replaceChineseMedicinesBean -> {
            if (replaceChineseMedicinesBean.replace_chinese_medicines == null || replaceChineseMedicinesBean.replace_chinese_medicines.size() == 0) {
                return;
            }
            // Only the first entry of the result is offered in the dialog.
            CommonReplaceListDialog replaceDialog = CommonReplaceListDialog.newInstance(replaceChineseMedicinesBean.replace_chinese_medicines.get(0).name,
                    replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items);
            replaceDialog.show(getSupportFragmentManager(), "replaceDialog");
            replaceDialog.setOnSureClickListener(new CommonReplaceListDialog.OnSureClickListener() {
                @Override
                public void onSure(EditRecordBean.RecipeBean recipeBean, int position) {
                    replaceDialog.dismiss();
                    // The row being replaced is taken from selectedIndex, set when the replace
                    // control was tapped.
                    EditRecordBean.RecipeBean oldbean = herbsAdapter.getData().get(selectedIndex);
                    List<RecipeitemCartBean> recipeItemList = new ArrayList<>();
                    RecipeitemCartBean recipeItem = new RecipeitemCartBean();
                    recipeItem.base_id = oldbean.getBase_id();
                    recipeItem.weight = oldbean.getWeight();
                    recipeItem.dosage = oldbean.getDosage();
                    // The delete carries the replacement's standard with the old row's base_id,
                    // weight and dosage.
                    recipeItem.standard = recipeBean.getStandard();
                    if (TextUtils.isEmpty(recipeItem.weight)) {
                        recipeItem.weight = "0";
                    }
                    lastWeight = recipeItem.weight;
                    // Only decocting method ids above 1 are sent.
                    if (recipeBean.decocting_method != null && recipeBean.decocting_method.decocting_method_id > 1) {
                        recipeItem.decocting_method_id = recipeBean.decocting_method.decocting_method_id + "";
                    }
                    recipeItemList.add(recipeItem);
                    String appId = getAppId();
                    int cartType = getSTypeFrom();
                    // The old herb is deleted first; the replacement is added only after the
                    // delete succeeds.
                    updateCart(new ComViewModel.OnCartDataListener() {
                        @Override
                        public void onLoaded(MedicineCartsBean medicineCartsBean) {
                            herbsAdapter.setNewData(medicineCartsBean.medicine_list);
                            refreshAdapterState();
                            // The replacement is added after the adapter holds the new cart list and before
                            // the totals are recalculated.
                            onEvent(recipeBean);
                            updateAmountTips(medicineCartsBean);
                        }

                        @Override
                        public void onFail() {

                        }
                    }, "delete", appId, recipeItemList, cartType);
                }
            });
        });

        //从购物车查询替换药材
        mViewModel.getReplaceByCart().observe(this, replaceChineseMedicinesBean -> {
            //有可替换药材
            if (replaceChineseMedicinesBean != null) {
                // Results with replacement items fill the replacement list.
                if (replaceChineseMedicinesBean.replace_chinese_medicines != null && replaceChineseMedicinesBean.replace_chinese_medicines.size() > 0) {
                    if (replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items != null && replaceChineseMedicinesBean.replace_chinese_medicines.get(0).replace_items.size() > 0) {
                        LogUtil.logLongError(TAG, "有可替换药材");
                        mBinding.llReplace.setVisibility(View.VISIBLE);
                        mBinding.llHerbsBen.setVisibility(View.INVISIBLE);
                        showReplaceMedicines(replaceChineseMedicinesBean);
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
        // Back from the replacement area shows the common-herbs row again.
        mBinding.rlReplaceBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                mBinding.llReplace.setVisibility(View.GONE);
            }
        });
        mViewModel.getOperationFailed().observe(this, aBoolean -> {
            // A failed cart operation reloads the whole cart from the server to undo local
            // changes.
            if (aBoolean) {
                LogUtil.logLongError(TAG, "药材有问题a" + "Boolean=" + aBoolean);
                //直接刷新购物车
                String appId = getAppId();
                int type = technology.seed_type;
                int making_type = technology.group_key;
                int cartType = getSTypeFrom();
                int systemType = getWarehouseId();
                mViewModel.loadMedicineCarts(appId, type, userId, making_type, cartType, systemType);
            }
        });

        // The cart check is handled in a fixed order. Extra messages come first and stop
        // everything else. Next, any medicines that cannot be sold or are out of stock open a
        // dialog and reload the cart. Then unit, attribute and contrary problems go to showSignDialog.
        // Only a result with none of these reaches confirmRecipes with its bagged list.
        mViewModel.getCheckMedicineCarts().observe(this, checkMedicineCartsBean -> {
            if (checkMedicineCartsBean != null) {
                // Extra messages are confirmed through the sign screen, opened with request code
                // 1.
                if (checkMedicineCartsBean.extra_msg != null && checkMedicineCartsBean.extra_msg.size() > 0) {
                    CommonListShowDialog extraMsgDialog = CommonListShowDialog.newInstance(getString(R.string.str_prescription_sign_confirmation), checkMedicineCartsBean.extra_msg);
                    extraMsgDialog.show(getSupportFragmentManager(), "CommonListShowDialog");
                    extraMsgDialog.setOnSureClickListener(new CommonListShowDialog.OnSureClickListener() {
                        @Override
                        public void onSure() {
                            extraMsgDialog.dismiss();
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
                // Collects herbs from all four shortage lists into one dialog.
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
                    // The dialog's switch action opens the selection screen for another technology
                    // or warehouse.
                    CommonLackOfMedicineDialog apothecalDialog = CommonLackOfMedicineDialog.newInstance(lackList, 1);
                    apothecalDialog.show(getSupportFragmentManager(), TAG);
                    apothecalDialog.setOnSwitchClickListener(new CommonLackOfMedicineDialog.OnSwitchClickListener() {
                        @Override
                        public void onClick() {
                            // The summary is refreshed before the selection screen
                            // opens. That screen gets the current technology and warehouse as
                            // JSON.
                            refreshSummary();
                            LogUtil.logLongError(TAG, "2自动克数跳转前mAdapter=size=" + herbsAdapter.getData().size());
                            //自动搜索结果页面
                            String technologyTypeItem = GsonUtils.toJson(technology);
                            String warehouseUnit = GsonUtils.toJson(warehouseBean);
                            Intent intentSelected = new Intent(EditHerbsActivityNew.this,
                                    SelectionFillActivtity.class);
                            intentSelected.putExtra("sTypefrom", sTypeFrom);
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
                    String appId = getAppId();
                    int type = technology.seed_type;
                    int group_key = technology.group_key;
                    int cartType = getSTypeFrom();
                    int systemType = getWarehouseId();
                    // The cart is reloaded at once, whatever the user picks in the dialog.
                    mViewModel.loadMedicineCarts(appId, type, userId, group_key, cartType, systemType);
                    return;
                }
                // When none of the four checks has entries, the cart passed and the flow goes
                // straight to confirmRecipes.
                if (checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0 ||
                        checkMedicineCartsBean.min_unit != null && checkMedicineCartsBean.min_unit.size() > 0 ||
                        checkMedicineCartsBean.attribute != null && checkMedicineCartsBean.attribute.size() > 0 ||
                        checkMedicineCartsBean.contrary != null && checkMedicineCartsBean.contrary.list != null && checkMedicineCartsBean.contrary.list.size() > 0) {
                } else {
                    confirmRecipes(checkMedicineCartsBean.bagged);
                    return;
                }
                String where = "";
                String max_unit = "";
                String min_unit = "";
                String attribute = "";
                ArrayList<CheckMedicineCartsBean.ListBean> old_medicine_name = new ArrayList<>();
                if (checkMedicineCartsBean.max_unit != null && checkMedicineCartsBean.max_unit.size() > 0) {
                    for (EditRecordBean.RecipeBean item : checkMedicineCartsBean.max_unit) {
                        // Example piece: a herb with max_unit 30 and main_unit g adds "name 30g"
                        // followed by the shared suffix text.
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
                    for (CheckMedicineCartsBean.ListBean item : checkMedicineCartsBean.contrary.list) {
                        old_medicine_name.add(item);
                    }
                }

                // If any part is non-empty, everything is shown together through showSignDialog. The
                // bagged flag is carried along for the step after it.
                if (!TextUtils.isEmpty(max_unit) || !TextUtils.isEmpty(min_unit) || !TextUtils.isEmpty(attribute)
                        || !TextUtils.isEmpty(where) || old_medicine_name.size() > 0) {
                    showSignDialog(max_unit, min_unit, attribute, where, old_medicine_name, checkMedicineCartsBean.bagged);
                    return;
                }
            }
            confirmRecipes(checkMedicineCartsBean.bagged);
        });


        mViewModel.getRecipeDetail().observe(this, mySearchRecipeBean -> {
            if (mySearchRecipeBean.getRecipe() != null) {
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.recipes" + mySearchRecipeBean.getRecipe().size());
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.getQuantity=" + mySearchRecipeBean.getQuantity());
                LogUtil.logLongError(TAG, "2=mySearchRecipeBean.getSeed_type=" + mySearchRecipeBean.getSeed_type());
                recipeList2 = mySearchRecipeBean.getRecipe();
                // For seed_type 2 with a quantity each weight is multiplied by it, for example 6 ×
                // 2 = 12.
                if (!TextUtils.isEmpty(mySearchRecipeBean.getQuantity()) && mySearchRecipeBean.getSeed_type() == 2) {
                    for (EditRecordBean.RecipeBean item : recipeList2) {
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
            // The import runs even when the detail had no recipe, in which case recipeList2 keeps
            // its earlier content.
            onImportClicked();
        });
    }

    @Override
    public void initView() {

        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        mBinding.llTips.setVisibility(View.GONE);
        // The list does not take focus and scrolls inside the parent scroll view.
        mBinding.rvContent.setFocusable(false);
        mBinding.rvContent.setNestedScrollingEnabled(false);

        isDialogShowing = false;
        LogUtil.logLongError(TAG, "isSearchNull=1=" + isDialogShowing);
        mBinding.rlMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // moreCount starts at 1, so the menu opens.
                if (moreCount > 0) {
                    showDisplayOptions(mBinding.tvMore);
                }
            }
        });

        mBinding.tvCloseZhuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.rlZhuanTips.setVisibility(View.GONE);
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

                // The whole focus handling is skipped while inputCleared is set.
                if (inputCleared) {
                    return;
                }
                // Right after the delayed setup, the next focus event only clears the flag after
                // 500ms.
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
                        // Focus on the search box closes the dose chips and shows the common-herbs
                        // row when it has content.
                        if (keyboardManager != null) keyboardManager.setVisibleOnFocus(true);
                        mBinding.llHerbsNum.setVisibility(View.GONE);
                        hasCartData = false;
                        mBinding.etSearch.requestFocus();
                        if (recipeList.size() > 0 || searchRecipes.size() > 0) {
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                        }
                        if (!inputCleared && keyboardManager != null) {
                            final boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);

                            // With the preference true, the custom keyboard is hidden and the
                            // system input requested; otherwise the system input is hidden and the
                            // custom keyboard shown.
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
                            // After 300ms the cursor goes to the end of the text and the flag is
                            // set so the focus event this causes is skipped.
                            mBinding.llHerbsBen.postDelayed(new Runnable() {
                                @Override
                                public void run() {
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
                        // Losing focus hides the custom keyboard for the search box.
                        mBinding.etSearch.clearFocus();
                        if (keyboardManager != null) keyboardManager.hideFor(mBinding.etSearch);
                    }
                }

            }
        });

        mBinding.tvCloseConvert.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mBinding.rlConvertTips.setVisibility(View.GONE);
                // Closing the conversion-rate tip stores gb_message 0 on the server.
                CommonRequest.getCommonInstance().saveConfig("gb_message", 0)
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
                // Closing the decoction tip stores decocting_message 0, so loadData does not show
                // it again.
                CommonRequest.getCommonInstance().saveConfig("decocting_message", 0)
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
                // Opens the list of warehouses reported by the last cart response.
                showWarehouseDialog(warehouseList);
            }
        });
        mBinding.imLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The back arrow waits for cart requests like the system back does.
                handleBack();
            }
        });
        // Technology and warehouse arrive as JSON strings and are parsed before anything uses
        // them.
        String technologyTypeItemStr = getIntent().getStringExtra("technologyTypeItem");
        technology = GsonUtils.fromJson(technologyTypeItemStr, WarehouseListBean.TechnologyV4Bean.class);
        String warehouseBeanStr = getIntent().getStringExtra("warehouseBean");
        warehouseBean = GsonUtils.fromJson(warehouseBeanStr, WarehouseListBean.WarehouseBean.class);
        final String herbsListStr = getIntent().getStringExtra("herbsList");
        userId = getIntent().getIntExtra("user_id", -1);
        prescriptionType = getIntent().getIntExtra("prescription_type", -1);
        LogUtil.logLongError(TAG, "传过来剂型technologyTypeItemStr=" + technologyTypeItemStr);
        LogUtil.logLongError(TAG, "传过来药房warehouseBeanStr=" + warehouseBeanStr);
        hasChanged = getIntent().getBooleanExtra("isMCWeight", false);
        LogUtil.logLongError(TAG, "传过来旧药材herbsList=" + herbsListStr);
        LogUtil.logLongError(TAG, "传过来旧药材isMCWeight=" + hasChanged);
        // The passed herb list fills cartRecipes until the first cart response replaces it.
        if (!TextUtils.isEmpty(herbsListStr)) {
            cartRecipes = GsonUtils.fromJson(herbsListStr, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
            }.getType());
        }
        LogUtil.logLongError(TAG, "自动克数传过来旧药材recipeListOld=" + cartRecipes.size());
        sTypeFrom = getIntent().getIntExtra("sTypefrom", -1);
        medicinalDisplayMode = getIntent().getIntExtra("medicinal_display_mode", 0);
        LogUtil.logLongError(TAG, "传过来倍数sTypefrom=" + sTypeFrom);
        LogUtil.logLongError(TAG, "传过来medicinal_display_mode=" + medicinalDisplayMode);
        // Without a technology the page cannot work, so it closes before any adapter or request is
        // set up.
        if (technology == null) {
            MyToastUtil.showToastRes(R.string.str_select_does);
            finish();
            return;
        }
        // Order matters: the quick-input view reads herbsAdapter, and the strip setup creates
        // itemAdapter used later.
        setupRecyclerView();
        setupHerbsItemList();
        refreshQuickInputView();
        final int warehouseId = this.getWarehouseId();
        String appId = this.getAppId();
        int seedType = technology.seed_type;
        int groupKey = technology.group_key;
        int cartType = this.getSTypeFrom();
        // First cart load; the getMedicineCarts observer fills the list.
        mViewModel.loadMedicineCarts(
                appId,
                seedType,
                userId,
                groupKey,
                cartType,
                warehouseId
        );
        LogUtil.logLongError(TAG, "没有药材");
        mBinding.etSearch.clearFocus();
        // Loads the default herb list for the strip; the detail observer calls initLatelyHerbs.
        mViewModel.loadMedicineDetail(
                technology.seed_type,
                warehouseId
        );

        mBinding.tvRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "购物车操作setMedicineCon=" + ComViewModel.sProgressCount);
                // Saving waits while cart requests are still running.
                if (ComViewModel.sProgressCount > 0) {
                    MyToastUtil.showToast("网络太慢请稍等保存");
                } else {
                    submitRecipe();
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
                // Each text change clears inputCleared and shows the common-herbs row instead of
                // replacements.
                inputCleared = false;
                keyword = s.toString().trim();
                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                mBinding.llReplace.setVisibility(View.GONE);
                // Non-empty text starts a search; empty text clears the cache and lists and
                // rebuilds the strip from searchMedicinesBean.
                if (!TextUtils.isEmpty(keyword)) {
                    isKeywordEmpty = false;
                    LogUtil.logLongError(TAG, "搜索药材1");
                    clearSearchCache();
                } else {
                    medicineCache.clear();
                    isKeywordEmpty = true;
                    recipeList.clear();
                    searchRecipes.clear();
                    itemAdapter.removeAllFooterView();
                    itemAdapter.notifyDataSetChanged();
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
                // The summary is refreshed before the selection screen opens with the current
                // technology and warehouse.
                refreshSummary();
                LogUtil.logLongError(TAG, "自动克数跳转前mAdapter=size=" + herbsAdapter.getData().size());
                String recipeListJson = GsonUtils.toJson(technology);
                String warehouseJson = GsonUtils.toJson(warehouseBean);
                // 准备 Intent
                Intent intent = new Intent(EditHerbsActivityNew.this, SelectionFillActivtity.class);
                intent.putExtra("sTypefrom", getSTypeFrom());
                intent.putExtra("prescription_type", prescriptionType);
                intent.putExtra("user_id", userId);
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
                // Runs on every layout pass and only when a custom keyboard exists.
                if (keyboardManager != null && mBinding.idLlDataHead != null && mBinding.llRoot2 != null) {
                    // 获取高度并计算差值
                    int heightDiffRoot = mBinding.idLlDataHead.getRootView().getMeasuredHeight();
                    int heightDiffHead2 = mBinding.llRoot2.getMeasuredHeight();
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiffHead2=" + heightDiffHead2);
                    int heightDiff = heightDiffRoot - heightDiffHead2;
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiffRoot=" + heightDiffRoot);
                    LogUtil.logLongError("initListener", "1监控键盘高度heightDiff=" + heightDiff + "::::判断" + ConvertUtils.dp2px(200));
                    // Example: root 2400px and llRoot2 1500px give 900px, which at a density of 3
                    // is more than 200dp = 600px, so the keyboard counts as open.
                    if (heightDiff > ConvertUtils.dp2px(200)) {
                        isKeyboardOpen = true;
                    } else {
                        isKeyboardOpen = false;
                    }
                    LogUtil.logLongError("initListener", heightDiff + "监控键盘高度isFocused=" + mBinding.etSearch.isFocused());
                    LogUtil.logLongError("initListener", heightDiff + "监控键盘高度isOpenKey=" + isKeyboardOpen);
                    // Each layout pass refreshes totals, tabs and quick-input view.
                    refreshSummary();
                    LogUtil.logLongError(TAG, "监控键盘高度setBHeight=2=设置");
                }
            }
        });
        // Default for the "noKeyboard" preference: true on an emulator or where the keyboard is
        // reported unsupported.
        boolean deNoKeyboard = DeviceUtils.isEmulator() || VersionUtil.isKeyboardUnsupported();
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=1" + DeviceUtils.isEmulator());
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=2" + VersionUtil.isKeyboardUnsupported());
        LogUtil.logLongError(TAG, "默认简拼deNoKeyboard=" + deNoKeyboard);
        isCartDirty = SPUtils.getInstance().getBoolean("noKeyboard", deNoKeyboard);
        if (!isCartDirty) {
            mBinding.tvKeyBoard.setVisibility(View.VISIBLE);
            boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
            if (isCustomKeyboard) {
                mBinding.tvKeyBoard.setText("简拼键盘");
            } else {
                mBinding.tvKeyBoard.setText("系统键盘");
            }
        } else {
            mBinding.tvKeyBoard.setVisibility(View.GONE);
        }
        // The custom keyboard is built only when isCartDirty is false and is attached to the
        // search box.
        if (!isCartDirty) {
            //自定义键盘
            keyboardBuilder = KeyboardViewManager.newBuilder();
            keyboardManager = keyboardBuilder
                    .attachEditText(mBinding.etSearch)
                    .attachActivity(EditHerbsActivityNew.this)
                    .attachRoot(mBinding.rootView);
            keyboardManager.showFor(mBinding.etSearch);
        }
        mBinding.tvKeyBoard.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "isFocused=" + mBinding.etSearch.isFocused());
                final boolean isCustomKeyboard = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
                // The preference is flipped before toggleKeyboard reads it.
                final boolean isCustomKeyboardNew = !isCustomKeyboard;
                SPUtils.getInstance().put("isCustomKeyboardShown", isCustomKeyboardNew);
                toggleKeyboard();

                // After 300ms focus returns to the search box with the cursor at the end.
                mBinding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.etSearch.setCursorVisible(true);
                        mBinding.etSearch.requestFocus();
                        mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());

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
                // The add-goods button only refreshes the summary here.
                refreshSummary();
            }
        });
        // Starts with the herbs panel collapsed.
        hideHerbsPanel();
    }

    /**
     * Sends the one changed herb to the cart as an "edit". Then it copies the weight fields
     * returned by the cart back onto the adapter rows and redraws the list and the totals.
     */
    public final void refreshCartAfterCountChange(EditRecordBean.RecipeBean recipe) {

        LogUtil.logLongError(TAG, "量变化onCountChange333=" + herbsAdapter.getData().size());
        LogUtil.logLongError(TAG, "药材：" + recipe.getName());
        LogUtil.logLongError(TAG, "药材倍Multiple：" + recipe.getMultiple());
        LogUtil.logLongError(TAG, "药材getWeight：" + recipe.getWeight());
        List<RecipeitemCartBean> items = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        // The edit carries base_id, dosage, standard and weight of the changed row.
        cartBean.base_id = recipe.getBase_id();

        cartBean.dosage = recipe.getDosage();

        cartBean.standard = recipe.getStandard();
        // An empty weight is sent as "0".
        if (TextUtils.isEmpty(recipe.getWeight())) {
            cartBean.weight = "0";
        } else {
            cartBean.weight = recipe.getWeight();
        }
        // Only decocting method ids above 1 are sent.
        if (recipe.decocting_method != null && recipe.decocting_method.decocting_method_id > 1) {
            cartBean.decocting_method_id = "" + recipe.decocting_method.decocting_method_id;
        }
        items.add(cartBean);
        String appId = getAppId();
        int cartType = getSTypeFrom();

        updateCart(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                LogUtil.logLongError(TAG, "setAmountAndCount=7");

                if (medicineCartsBean.medicine_list != null && medicineCartsBean.medicine_list.size() > 0) {
                    // Rows are matched by position: row k takes the fields of cart entry k, not of
                    // the entry with its base_id.
                    for (int k = 0; k < herbsAdapter.getItemCount(); k++) {
                        for (int j = 0; j < medicineCartsBean.medicine_list.size(); j++) {
                            EditRecordBean.RecipeBean recipeBean = herbsAdapter.getData().get(k);
                            EditRecordBean.RecipeBean cartRecipe = medicineCartsBean.medicine_list.get(k);
                            recipeBean.weight_weight_multiple = cartRecipe.weight_weight_multiple;
                            recipeBean.is_elder_version_weight = cartRecipe.is_elder_version_weight;
                            recipeBean.is_elder_version_page_notes = cartRecipe.is_elder_version_page_notes;
                            recipeBean.is_elder_version_list_notes = cartRecipe.is_elder_version_list_notes;
                            recipeBean.setWeight(cartRecipe.getWeight());
                        }
                    }
                }
                // Both the notes bar and the totals are redrawn after the copy.
                refreshAdapterState();
                refreshSummary();
            }

            @Override
            public void onFail() {

            }
        }, "edit", appId, items, cartType);
    }

    /**
     * Returns from the replacement view to the herb list, clears the query, then hands the
     * selection to onEvent, which adds or edits its cart row.
     */
    public final void resetSearchPanel(EditRecordBean.RecipeBean selected) {
        // The replacement area closes before the selection is added.
        mBinding.llReplace.setVisibility(View.GONE);
        mBinding.llHerbsBen.setVisibility(View.VISIBLE);
        mBinding.etSearch.setText("");
        onEvent(selected);
    }

    public final void onHerbItemClick(EditRecordBean.RecipeBean selected) {
        // A herb already in the list only shows a toast.
        if (herbsAdapter.getItemCount() != 0 && containsRecipe(selected)) {
            showToastA();
        } else if (selected.getIs_stock() == 1 || !TextUtils.isEmpty(selected.getStock_str()) || selected.getIs_stock() != 1 && selected.medicine_cart == 1) {
            if (!isCartDirty) {
                // Reattaches the custom keyboard to the search box before adding.
                keyboardManager.attachEditText(mBinding.etSearch);
            }
            // action is set to "add" so addRecipeIfAddMode forwards the herb.
            action = "add";
            addRecipeIfAddMode(selected);
            mBinding.llReplace.setVisibility(View.GONE);
            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
            mBinding.etSearch.setText("");
        } else if (selected.getIs_replace() > 0) {
            mBinding.tvNameHerbs.setText(selected.getName());
            int warehouseId = getWarehouseId();
            if (technology != null) {
                // ask for replacements of the out-of-stock herb
                ArrayList<RecipeitemCartSBean> replace = new ArrayList<>();
                RecipeitemCartSBean recipeitemCartBean = new RecipeitemCartSBean();
                recipeitemCartBean.base_id = selected.getBase_id();
                replace.add(recipeitemCartBean);
                mViewModel.replaceMedicinesFromCart(replace, technology.seed_type, warehouseId);
            }
        } else {
            // Neither addable nor replaceable: out-of-stock toast.
            showToastB();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onStockImportResult(boolean replaceAll, EditRecordBean bean, List<EditRecordBean.RecipeBean> recipes) {
        LogUtil.logLongError(TAG, "Result库存选择返回有数据" + recipes.size());
        LogUtil.logLongError(TAG, "Result返回有分量=" + bean.getQuantity());
        LogUtil.logLongError(TAG, "Result返回有getType=" + bean.getType());
        // Secret and prescription recipes are posted whole on EventBus before the import.
        if ("secret".equals(bean.getType()) || "prescription".equals(bean.getType())) {
            EventBus.getDefault().post(bean);
        }
        // replaceAll true clears the cart before adding.
        importRecipeList(replaceAll, "import");
    }

    public final void pasteRevisitRecipes() {
        // Same cache that checkRevisitSeedType reads.
        String revisitRecipeList = SPUtils.getInstance().getString("revisitRecipeList");
        if (!TextUtils.isEmpty(revisitRecipeList)) {
            ArrayList<EditRecordBean.RecipeBean> recipes = GsonUtils.fromJson(revisitRecipeList,
                    new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {}.getType());
            if (recipes != null && recipes.size() > 0) {
                // The cached herbs become the pending import, which asks to add or cover when the
                // list is not empty.
                recipeList2 = recipes;
                onImportClicked();
            } else {
                MyToastUtil.show(R.string.str_paste_failed);
            }
        } else {
            MyToastUtil.show(R.string.str_paste_failed);
        }
    }

    public final void addMedicinesFromRecognition(int position, List<MedicineBySthBean.ItemsDTO> bean) {
        // 1 replaces the cart with the recognised herbs in one "clean,add" request; any other
        // value adds them.
        if (position == 1) {
            String appId = getAppId();
            int cartType = getSTypeFrom();
            List<RecipeitemCartBean> medicines = new ArrayList<>();
            for (MedicineBySthBean.ItemsDTO medicinesBean : bean) {
                RecipeitemCartBean cartBean = new RecipeitemCartBean();
                cartBean.base_id = medicinesBean.base_id;
                cartBean.weight = medicinesBean.weight;
                cartBean.standard = medicinesBean.standard;
                // Recognised herbs carry no dosage and empty weights become "0".
                cartBean.dosage = "";
                if (TextUtils.isEmpty(medicinesBean.weight)) {
                    cartBean.weight = "0";
                }
                medicines.add(cartBean);
            }
            updateCart(new ComViewModel.OnCartDataListener() {
                @Override
                public void onLoaded(MedicineCartsBean medicineCartsBean) {
                    herbsAdapter.setNewData(medicineCartsBean.medicine_list);
                    refreshAdapterState();
                    updateAmountTips(medicineCartsBean);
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
            int cartType = getSTypeFrom();
            updateCart(new ComViewModel.OnCartDataListener() {
                @Override
                public void onLoaded(MedicineCartsBean medicineCartsBean) {
                    herbsAdapter.setNewData(medicineCartsBean.medicine_list);
                    refreshAdapterState();
                    updateAmountTips(medicineCartsBean);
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
        // Cancelled results or missing data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Request code 5 is the recipe manager opened by openRecipeManage.
        if (requestCode == 5) {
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
            // by multiply. For example, a weight of 10 with quantity 3 becomes 30.
            if (technology.seed_type == 2 && !TextUtils.isEmpty(bean.getQuantity()) && bean.getRecipe() != null) {
                for (EditRecordBean.RecipeBean recipeBean : bean.getRecipe()) {
                    String weight = "0";
                    if (!TextUtils.isEmpty(recipeBean.getWeight())) {
                        weight = recipeBean.getWeight();
                    }
                    if (!TextUtils.isEmpty(bean.getQuantity())) {
                        weight = BigDecimalUtils.multiply(recipeBean.getWeight(), bean.getQuantity());
                    }
                    recipeBean.setWeight(weight);
                    LogUtil.logLongError(TAG, "Result返回用法备注=倍数=新克数=" + recipeBean.getName() + "-" + weight);

                }
            }
            // An empty list imports with clearing at once; otherwise the user chooses between
            // adding and covering.
            if (herbsAdapter.getItemCount() == 0) {
                // The returned herbs are copied into the existing recipeList2 list.
                recipeList2.clear();
                recipeList2.addAll(bean.getRecipe());
                LogUtil.logLongError(TAG, "clean===5");
                onStockImportResult(true, bean, recipeList2);
                LogUtil.logLongError(TAG, "clean===5");
            } else {
                CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
                dialog.setButtonTexts(getString(R.string.str_add_herbs), getString(R.string.str_cover_herbs));
                dialog.show(getSupportFragmentManager(), "coverDialog");
                // Sure adds the herbs and cancel replaces the cart with them.
                dialog.setOnSureClickListener(v -> importRecipes(bean, dialog, v));
                dialog.setOnCancelClickListener(v -> replaceRecipes(dialog, bean, v));
            }
        } else if (requestCode == 1) {
            if (signDialog != null && signDialog.getDialog() != null) {
                signDialog.dismiss();
            }
            LogUtil.logLongError(TAG, "checkType2=" + action);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<MedicineBySthBean.ItemsDTO> bean) {
        LogUtil.logLongError(TAG, "收到识别的药材" + bean.size());
        // An empty list takes the recognised herbs as they are; otherwise the user chooses add or
        // cover.
        if (herbsAdapter.getItemCount() == 0) {
            addMedicinesFromRecognition(1, bean);
        } else {
            CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_cover_tips));
            dialog.setButtonTexts(getString(R.string.str_add_herbs), getString(R.string.str_cover_herbs));
            dialog.show(getSupportFragmentManager(), "coverDialog");
            dialog.setOnSureClickListener(v -> onConfirmSecond(dialog, bean, v));
            dialog.setOnCancelClickListener(v -> onConfirmFirst(dialog, bean, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests started before the pause no longer block confirm or save.
        ComViewModel.sProgressCount = 0;
    }

    public final void focusCurrentInput() {
        mBinding.etSearch.clearFocus();
        // Rows are redrawn and the focus move waits 100ms so their views exist.
        herbsAdapter.notifyDataSetChanged();
        mBinding.rvContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clamped to the last row: position 5 with 3 rows becomes 2.
                if (currentPosition > herbsAdapter.getItemCount() - 1) {
                    currentPosition = herbsAdapter.getItemCount() - 1;
                }
                LogUtil.logLongError(TAG, "currentFocusPosition焦点=" + currentPosition);
                EditText etCountDai = (EditText) herbsAdapter.getViewByPosition(mBinding.rvContent, currentPosition, R.id.et_count_dai);

                EditText etWeight = (EditText) herbsAdapter.getViewByPosition(mBinding.rvContent, currentPosition, R.id.et_weight);
                // Only a visible field is focused; rows off screen have no views.
                if (etWeight != null && etWeight.getVisibility() == View.VISIBLE) {
                    LogUtil.logLongError(TAG, "currentFocusPosition焦点etWeight!=null");
                    etWeight.requestFocus();
                    if (!TextUtils.isEmpty(etWeight.getText())) {
                        etWeight.setSelection(etWeight.getText().length());
                    }
                    etWeight.selectAll();
                } else {
                    LogUtil.logLongError(TAG, "currentFocusPosition焦点etWeight=null");
                }
                // When both fields are visible, the count field is focused last and keeps focus.
                if (etCountDai != null && etCountDai.getVisibility() == View.VISIBLE) {
                    LogUtil.logLongError(TAG, "currentFocusPosition焦点etCountDai!=null");
                    etCountDai.requestFocus();
                    if (!TextUtils.isEmpty(etCountDai.getText())) {
                        etCountDai.setSelection(etCountDai.getText().length());
                    }
                    etCountDai.selectAll();
                } else {
                    LogUtil.logLongError(TAG, "currentFocusPosition焦点etCountDai==null");
                }
            }
        }, 100L);
    }

    public final void confirmDeleteHerb(EditRecordBean.RecipeBean recipe, int position) {
        // The search panel is collapsed before the dialog.
        hideSearchPanel();
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_herbs_tips, recipe.getName()));
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        dialog.setOnSureClickListener(view -> removeHerbsItem(position, dialog, recipe, view));
        dialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    public final void submitRecipe() {
        // An empty list only shows a message.
        if (herbsAdapter == null || herbsAdapter.getItemCount() == 0) {
            MyToastUtil.show(R.string.str_add_drug_tips);
            return;
        }
        String appId = getAppId();
        int cartType = getSTypeFrom();

        int seedType = technology.seed_type;
        int groupKey = technology.group_key;

        int warehouseId = getWarehouseId();
        // Check format is 0 for seed_type 2 and 1 for every other seed type.
        int format = seedType == 2 ? 0 : 1;

        // The result arrives in the getCheckMedicineCarts observer.
        mViewModel.checkMedicineCartsRemote(appId, seedType, userId, groupKey, cartType, warehouseId, format, null);
    }

    public final synchronized void clearSearchCache() {
        int warehouseId = getWarehouseId();
        // The keyword is recorded with no value before the search.
        medicineCache.put(keyword, null);
        // Results come back through the getSearchHerbs observer, which rebuilds the strip.
        mViewModel.searchHerbs(this.keyword, this.technology.seed_type, warehouseId);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void applySelection(WarehouseListBean.TechnologyV4Bean technologyBean, WarehouseListBean.WarehouseBean wareHouseBean) {
        // Takes the technology and warehouse chosen on the selection screen, resets every list and
        // reloads the herb list and cart for them.
        this.technology = technologyBean;
        this.warehouseBean = wareHouseBean;
        // Despite its local name this holds isSingle; the grid is used only when it is false.
        boolean fourColumns = SPUtils.getInstance().getBoolean("isSingle", false);
        int seedType = technologyBean.seed_type;
        if ((seedType == 1 || seedType == 2 || seedType == 4 || seedType == 5 || seedType == 6 || seedType == 7 || seedType == 8 || seedType == 9 || seedType == 13) && !fourColumns) {
            mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        }
        itemAdapter.setNewData(null);
        recipeList.clear();
        int warehouse_id = getWarehouseId();
        mViewModel.loadMedicineDetail(technologyBean.seed_type, warehouse_id);
        LogUtil.logLongError(TAG, "选择剂型:getSeed_type=" + technologyBean.seed_type);
        LogUtil.logLongError(TAG, "选择剂型:getName=" + technologyBean.type_name);
        String appId = getAppId();
        int selectedSeedType = technologyBean.seed_type;
        int groupKey = technologyBean.group_key;
        int cartType = getSTypeFrom();
        // seed_type 12 posts "emptyUsageText" so listeners can clear their usage text.
        if (selectedSeedType == 12) {
            EventBus.getDefault().post("emptyUsageText");
        }
        // The list is cleared in place before the new cart arrives.
        herbsAdapter.getData().clear();
        herbsAdapter.notifyDataSetChanged();
        refreshAdapterState();
        recipeList.clear();
        searchRecipes.clear();
        itemAdapter.notifyDataSetChanged();
        hideHerbsPanel();
        LogUtil.logLongError(TAG, "setAmountAndCount=4");
        refreshSummary();
        // loadData rebuilds the title, tips and layout for the new technology.
        loadData();
        mBinding.etSearch.setText("");
        mBinding.rlConversionTips.setVisibility(View.GONE);
        // The new cart arrives through the getMedicineCarts observer.
        mViewModel.loadMedicineCarts(appId, selectedSeedType, this.userId, groupKey, cartType, warehouse_id);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshSummary() {
        // Can be called before the binding exists.
        if (mBinding == null) {
            LogUtil.logLongError(TAG, "mBinding2 == null");
            return;
        }
        // Every call also rebuilds the quick-input view and the title tabs.
        refreshQuickInputView();
        initTitleTabs();
        // The listener is set again on each call.
        mBinding.tvAddGoodsTitle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openPriceDetails();
            }
        });
        // The amount, type count and weight are shown only when the list has rows.
        if (herbsAdapter != null && herbsAdapter.getData().size() != 0) {
            mBinding.tvAddGoodsTitle.setVisibility(View.VISIBLE);
            String amount = calculateAmount();
            if (mBinding != null) {
                mBinding.tvAmount.setText(amount);
            }
            mBinding.tvTotalType.setText(String.valueOf(herbsAdapter.getData().size()));
            // Example: weights 10 and 15 give "重25g".
            weightTotle = "重" + calculateTotalWeightKeli() + "g";
            LogUtil.logLongError(TAG, "设置金额和数量amount=" + amount);
            LogUtil.logLongError(TAG, "设置金额和数量weightTotle=" + weightTotle);
            // seed types 1 and 11 fall through to the common weight text after the switch; 2 and
            // 13 use sumWeights; 3 and 12 show no weight; the rest show the text as built.
            switch (technology.seed_type) {
                case 1, 11 -> {
                    // shown with the common weight text below
                }
                case 2, 13 -> {
                    mBinding.tvWeightGaofang.setVisibility(View.VISIBLE);
                    mBinding.tvWeightGaofangD.setVisibility(View.VISIBLE);
                    // This total skips empty weights and returns "0" on any error.
                    weightTotle = "重" + sumWeights() + "g";
                    mBinding.tvWeightGaofang.setText(weightTotle);
                    updateAddGoodsVisibility();
                    return;
                }
                case 3, 12 -> {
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
            // Reached only for seed types 1 and 11.
            mBinding.tvWeightGaofang.setVisibility(View.VISIBLE);
            mBinding.tvWeightGaofangD.setVisibility(View.VISIBLE);
            mBinding.tvWeightGaofang.setText(weightTotle);
            LogUtil.logLongError(TAG, "设置金额和数量weightTotle2=" + weightTotle);
        } else {
            LogUtil.logLongError(TAG, "设置金额和数量null");
            // Empty list: amount and count show 0 and the weight and price views are hidden.
            mBinding.tvAmount.setText("0");
            mBinding.tvTotalType.setText("0");
            mBinding.tvTotalType.setText("0");
            mBinding.tvWeightGaofang.setVisibility(View.GONE);
            mBinding.tvWeightGaofangD.setVisibility(View.GONE);
            mBinding.tvAddGoodsTitle.setVisibility(View.GONE);
        }
        // Shared ending of the empty-list path and of seed types 1 and 11.
        updateAddGoodsVisibility();
    }

    /**
     * 调整底部高度
     */
    public final synchronized void updateBottomHeight() {
        // Four cases: custom keyboard with soft keyboard open, custom keyboard with it closed, no
        // custom keyboard with it open, and neither.
        if (!isCartDirty) {
            boolean isCustomKeyboardShown = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
            int keyboardH = 0;
            // Height of the custom keyboard view, 0 when it is missing.
            if (keyboardManager != null && keyboardManager.getKeyboardView() != null) {
                //键盘的高度
                keyboardH = keyboardManager.getKeyboardView().getMeasuredHeight();
            }
            LogUtil.logLongError("initListener", "keyboardViewH=" + "isCustomKeyboardShown=" + isCustomKeyboardShown);
            LogUtil.logLongError("initListener", "keyboardViewH=" + "键盘高度=" + keyboardH);
            LogUtil.logLongError("initListener", "isFocused=" + mBinding.etSearch.isFocused());
            LogUtil.logLongError("initListener", "isOpenKey=" + isKeyboardOpen);
            LogUtil.logLongError("initListener", "isFocusNum=" + hasCartData);
            LogUtil.logLongError("initListener", "mAdapterFocus=" + confirmed);
            LogUtil.logLongError("initListener", "isSearchNull=" + isDialogShowing);
            LogUtil.logLongError("initListener", "药材大小=" + searchRecipes.size());
            LogUtil.logLongError("initListener", "常用药材大小=" + itemAdapter.getData().size());
            LogUtil.logLongError("initListener", "常用药材大小2=" + recipeList.size());
            LogUtil.logLongError("initListener", "常用药材大小3=" + searchRecipes.size());
            int seed_type = technology.seed_type;
            // Soft keyboard reported open by the layout listener.
            if (isKeyboardOpen) { //判断键盘弹出
                int h = keyboardH;
                // Content means strip items, herb or recipe lists, or the dose chips.
                if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0 || hasCartData) {
                    //有药材
                    LogUtil.logLongError("initListener", "有药材");
                    // The custom keyboard is shown when the preference is false and its layout is
                    // not gone.
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                        LogUtil.logLongError("initListener", "3简拼键盘");
                        // While a row is edited, seed types 3, 11 and 12 get 115dp; the others get
                        // keyboard height plus the chip row, for example 600px + 120px = 720px.
                        if (confirmed) {
                            if (seed_type == 3||seed_type == 11||seed_type == 12) {
                                h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                            } else {
                                h = keyboardH + mBinding.llHerbsNum.getMeasuredHeight();
                            }
                        } else {
                            // Not editing: keyboard height plus 145dp for seed_type 12 or 115dp
                            // for the others.
                            if (seed_type == 12) {
                                h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                            } else {
                                h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), bottomHeight);
                            }
                        }
                    } else {
                        LogUtil.logLongError("initListener", "3系统键盘");
                        // With the system keyboard the custom keyboard's own height matters only
                        // while a row is edited.
                        int collapsedH;
                        if (seed_type == 12) {
                            collapsedH = QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                        } else {
                            collapsedH = QMUIDisplayHelper.dp2px(getApplicationContext(), bottomHeight);
                        }

                        LogUtil.logLongError("initListener", "不展开的");
                        if (!confirmed) {
                            h = collapsedH;
                        } else if (seed_type == 3||seed_type == 11||seed_type == 12) {
                            h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                        } else {
                            int h40 = mBinding.llHerbsNum.getMeasuredHeight();
                            LogUtil.logLongError("initListener", "3keyboardViewH=" + keyboardH);
                            LogUtil.logLongError("initListener", "3h40=" + h40);
                            h = keyboardH + h40;
                        }
                    }
                } else {
                    //没有药材
                    LogUtil.logLongError("initListener", "没药材");
                    // Nothing to list: 60dp, plus the custom keyboard height when it is shown.
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {

                        LogUtil.logLongError("initListener", "4简拼键盘");
                        h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), countColumnWidth);
                    } else {
                        LogUtil.logLongError("initListener", "4系统键盘");
                        h = QMUIDisplayHelper.dp2px(getApplicationContext(), countColumnWidth);
                    }

                    // The extra 50dp applies only to the empty case.
                    if (isDialogShowing) {
                        h += QMUIDisplayHelper.dp2px(getApplicationContext(), 50);
                    }
                }
                LogUtil.logLongError("initListener", "h===" + h);
                // Skips setLayoutParams when the height is unchanged, which avoids another layout
                // pass and another call from the layout listener.
                if (mBinding.llBottom.getLayoutParams().height == h) {//一样的就不需要了
                    LogUtil.logLongError("initListener", "一样的高不用设置了");
                    return;
                }
                ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
                layoutParams.height = h;
                mBinding.llBottom.setLayoutParams(layoutParams);
            } else {
                // Soft keyboard reported closed.
                int h;
                if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0 || hasCartData) {
                    LogUtil.logLongError("initListener", "2有药材");
                    // seed_type 12 with a focused search box and the custom keyboard gets
                    // expandedHeight + 30 = 355dp; otherwise 145dp.
                    if (seed_type == 12) {
                        if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                            LogUtil.logLongError("initListener", "21-简拼键盘");
                            if (mBinding.etSearch.isFocused()) {
                                h = QMUIDisplayHelper.dp2px(getApplicationContext(), expandedHeight + 30);
                            } else {
                                mBinding.etSearch.clearFocus();
                                h = QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                            }
                        } else {
                            LogUtil.logLongError("initListener", "21-系统键盘");
                            h = QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                            if (!isKeyboardOpen) {
                                mBinding.etSearch.clearFocus();
                            }
                        }
                    } else {
                        // Other seed types with the custom keyboard: editing adds the chip row to
                        // the keyboard height, not editing adds 115dp.
                        if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                            LogUtil.logLongError("initListener", "2简拼键盘");
                            if (confirmed) {
                                if (seed_type == 3||seed_type == 11||seed_type == 12) {
                                    h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                                } else {
                                    int h40 = mBinding.llHerbsNum.getMeasuredHeight();
                                    LogUtil.logLongError("initListener", "2keyboardViewH=" + keyboardH);
                                    LogUtil.logLongError("initListener", "2h40=" + h40);
                                    h = keyboardH + h40;
                                }
                            } else {
                                int h50 = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                                h = keyboardH + h50;
                                LogUtil.logLongError("initListener", "3keyboardViewH=" + keyboardH);
                                LogUtil.logLongError("initListener", "3h50=" + h50);
                            }
                        } else {
                            LogUtil.logLongError("initListener", "2系统键盘");
                            // With the system keyboard and no row being edited, 115dp and the
                            // search box loses focus.
                            if (!confirmed) {
                                h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                                mBinding.etSearch.clearFocus();
                            } else {
                                int h50 = mBinding.llHerbsNum.getMeasuredHeight();
                                h = keyboardH + h50;
                                LogUtil.logLongError("initListener", "keyboardViewH=" + keyboardH);
                                LogUtil.logLongError("initListener", "h50=" + h50);
                            }
                        }
                    }
                } else {
                    LogUtil.logLongError("initListener", "2没药材");
                    // Nothing to list: the custom keyboard height plus 60dp, or 75dp with the
                    // search box unfocused.
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                        LogUtil.logLongError("initListener", "2没药材222");
                        int h50 = QMUIDisplayHelper.dp2px(getApplicationContext(), 60);
                        h = keyboardH + h50;
                        LogUtil.logLongError("initListener", "222keyboardViewH=" + keyboardH);
                        LogUtil.logLongError("initListener", "222h50=" + h50);
                    } else {
                        h = QMUIDisplayHelper.dp2px(getApplicationContext(), collapsedHeight);
                        mBinding.etSearch.clearFocus();
                        LogUtil.logLongError("initListener", "2没药材111");
                    }
                    if (isDialogShowing) {
                        h += QMUIDisplayHelper.dp2px(getApplicationContext(), 50);
                    }
                }
                LogUtil.logLongError("initListener", "2h===" + h);
                // With strip content, editing seed types 1, 2, 4 to 10 and 13 and others not in 3,
                // 11, 12 swaps the herb strip for the dose chips.
                if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0) {
                    mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                    LogUtil.logLongError("initListener", "66rlHerbsNew=显示药材了");
                    if (confirmed) {
                        if (technology != null) {
                            if (technology.seed_type == 3||technology.seed_type == 11||technology.seed_type == 12) {
                                mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                                mBinding.llHerbsNum.setVisibility(View.GONE);
                                LogUtil.logLongError("initListener", "771rlHerbsNew=显示药材了");
                            } else {
                                mBinding.llHerbsBen.setVisibility(View.GONE);
                                mBinding.llHerbsNum.setVisibility(View.VISIBLE);
                                LogUtil.logLongError("initListener", "772rlHerbsNew=显示药材了");
                            }
                        } else {
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            mBinding.llHerbsNum.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                        mBinding.llHerbsNum.setVisibility(View.GONE);
                    }
                } else {
                    LogUtil.logLongError("initListener", "88rlHerbsNew=不显示药材了");
                }
                if (mBinding.llBottom.getLayoutParams().height == h) {//一样的就不需要了
                    LogUtil.logLongError("initListener", "一样的高不用设置了2");
                    return;
                }
                ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
                layoutParams.height = h;
                mBinding.llBottom.setLayoutParams(layoutParams);
            }
        } else if (isKeyboardOpen) {
            int h;
            if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0 || hasCartData) {
                LogUtil.logLongError("initListener", "有药材");
                if (technology.seed_type == 12) {
                    h = QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                } else {
                    h = QMUIDisplayHelper.dp2px(getApplicationContext(), bottomHeight);
                }
                LogUtil.logLongError("initListener", "不展开的");
            } else {
                LogUtil.logLongError("initListener", "没药材");
                h = QMUIDisplayHelper.dp2px(getApplicationContext(), countColumnWidth + 60);
            }
            if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0) {
                mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                LogUtil.logLongError("initListener", "66rlHerbsNew=显示药材了");
                if (confirmed) {
                    if (technology != null) {
                        if (technology.seed_type == 3||technology.seed_type == 11||technology.seed_type == 12) {
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            mBinding.llHerbsNum.setVisibility(View.GONE);
                            LogUtil.logLongError("initListener", "771rlHerbsNew=显示药材了");
                        } else {
                            mBinding.llHerbsBen.setVisibility(View.GONE);
                            mBinding.llHerbsNum.setVisibility(View.VISIBLE);
                            LogUtil.logLongError("initListener", "772rlHerbsNew=显示药材了");
                        }
                    } else {
                        mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                        mBinding.llHerbsNum.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                    mBinding.llHerbsNum.setVisibility(View.GONE);
                }
            } else {
                LogUtil.logLongError("initListener", "88rlHerbsNew=不显示药材了");
            }
            if (mBinding.llBottom.getLayoutParams().height == h) {//一样的就不需要了
                LogUtil.logLongError("initListener", "一样的高不用设置了");
                return;
            }
            ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
            layoutParams.height = h;
            mBinding.llBottom.setLayoutParams(layoutParams);
        } else {
            int h;
            if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0 || hasCartData) {
                if (technology.seed_type == 12) {
                    h = QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                } else {
                    h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                }
            } else {
                h = QMUIDisplayHelper.dp2px(getApplicationContext(), collapsedHeight + 40);
            }
            if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0) {
                mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                LogUtil.logLongError("initListener", "66rlHerbsNew=显示药材了");
                if (confirmed) {
                    if (technology != null) {
                        if (technology.seed_type == 3||technology.seed_type == 11||technology.seed_type == 12) {
                            mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                            mBinding.llHerbsNum.setVisibility(View.GONE);
                            LogUtil.logLongError("initListener", "771rlHerbsNew=显示药材了");
                        } else {
                            mBinding.llHerbsBen.setVisibility(View.GONE);
                            mBinding.llHerbsNum.setVisibility(View.VISIBLE);
                            LogUtil.logLongError("initListener", "772rlHerbsNew=显示药材了");
                        }
                    } else {
                        mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                        mBinding.llHerbsNum.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.llHerbsBen.setVisibility(View.VISIBLE);
                    mBinding.llHerbsNum.setVisibility(View.GONE);
                }
            } else {
                LogUtil.logLongError("initListener", "88rlHerbsNew=不显示药材了");
            }
            if (mBinding.llBottom.getLayoutParams().height == h) {//一样的就不需要了
                LogUtil.logLongError("initListener", "一样的高不用设置了");
                return;
            }
            ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
            layoutParams.height = h;
            mBinding.llBottom.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据数据更新转换率提示和药房提示
     */
    @SuppressLint("SetTextI18n")
    public final void updateAmountTips(MedicineCartsBean itemData) {
        // Can run after the page is torn down.
        if (mBinding == null) {
            LogUtil.logLongError(TAG, "mBinding1 == null");
            return;
        }
        //左下角提示---转换率
        if (!TextUtils.isEmpty(itemData.convert_rate_str)) {
            mBinding.llTips.setVisibility(View.GONE);
            mBinding.rlConvertTips.setVisibility(View.VISIBLE);
            mBinding.tvConvertTips.setText(itemData.convert_rate_str);
        } else {
            mBinding.rlConvertTips.setVisibility(View.GONE);
        }

        // The count shows how many warehouses have every herb; the list is kept for the switch
        // dialog.
        if (itemData.warehouse_array_count > 0) {
            mBinding.rlTitleTips.setVisibility(View.VISIBLE);
            mBinding.tvQiqTitle.setText("有" + itemData.warehouse_array_count + "个药房药材齐全");
            warehouseList = itemData.warehouse_array;
        } else {
            mBinding.rlTitleTips.setVisibility(View.GONE);
        }

        LogUtil.logLongError(TAG, "setAmountAndCount=10");
        // Totals are refreshed after the tips.
        refreshSummary();
    }

    /**
     * 添加药材显示
     */
    public final void updateAddGoodsVisibility() {
        int seed_type = technology.seed_type;
        LogUtil.logLongError(TAG, "setGoods=seed_type=" + seed_type);
        // Hidden unless the seed type is 12 and the cart is empty.
        mBinding.addGoods.setVisibility(View.GONE);
        if (seed_type == 12) {
            if (herbsAdapter.getData().size() == 0) {
                mBinding.addGoods.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setDecoctingMethod(int id, String name) {
        // Applies to the row stored in currentPage.
        EditRecordBean.RecipeBean recipeBean = herbsAdapter.getItem(currentPage);
        List<RecipeitemCartBean> recipeitemCartBeans = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        cartBean.base_id = recipeBean.getBase_id();
        cartBean.dosage = recipeBean.getDosage();
        // The id is sent as chosen, including values of 1 or less.
        cartBean.decocting_method_id = String.valueOf(id);
        cartBean.standard = recipeBean.getStandard();
        if (TextUtils.isEmpty(recipeBean.getWeight())) {
            cartBean.weight = "0";
        } else {
            cartBean.weight = recipeBean.getWeight();
        }
        recipeitemCartBeans.add(cartBean);
        updateCart(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                LogUtil.logLongError(TAG, "请求购物车编辑接口onSuccess");
                // The row shows the new method only after the cart accepts it.
                EditRecordBean.DecoctingMethodBean bean = new EditRecordBean.DecoctingMethodBean();
                bean.decocting_method_name = name;
                bean.decocting_method_id = id;
                recipeBean.decocting_method = bean;
                herbsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {

            }
        }, "edit", getAppId(), recipeitemCartBeans, getSTypeFrom());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectionDosageEvent event) {
        LogUtil.logLongError(TAG, "选择剂型返回event");
        applySelection(event.technology, event.warehouse);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditRecordBean.RecipeBean recipe) {
        List<RecipeitemCartBean> recipeitemCartBeans = new ArrayList<>();
        RecipeitemCartBean cartBean = new RecipeitemCartBean();
        cartBean.base_id = recipe.getBase_id();
        cartBean.weight = recipe.getWeight();
        cartBean.dosage = recipe.getDosage();
        cartBean.standard = recipe.getStandard();
        // An empty weight goes to the cart as "1" here, while other paths send "0".
        if (TextUtils.isEmpty(cartBean.weight)) {
            cartBean.weight = "1";
        }
        if (recipe.decocting_method != null && recipe.decocting_method.decocting_method_id > 1) {
            cartBean.decocting_method_id = String.valueOf(recipe.decocting_method.decocting_method_id);
        }
        LogUtil.logLongError(TAG, "列表操作购物车base_id=" + cartBean.base_id);
        LogUtil.logLongError(TAG, "列表操作购物车weight=" + cartBean.weight);
        LogUtil.logLongError(TAG, "列表操作购物车dosage=" + cartBean.dosage);
        recipeitemCartBeans.add(cartBean);

        // An item already in the list is edited, otherwise it is added
        boolean inCart = false;
        for (EditRecordBean.RecipeBean recipeBean : herbsAdapter.getData()) {
            if (recipeBean.getBase_id() == cartBean.base_id) {
                inCart = true;
                break;
            }
        }
        // This local action is separate from the page's action field, which stays unchanged.
        String action = inCart ? "edit" : "add";
        updateCart(new ComViewModel.OnCartDataListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onLoaded(MedicineCartsBean medicineCartsBean) {
                // The action is fixed before the request is sent. Only an add shows the success
                // toast and runs updateAmountTips; an edit refreshes quietly.
                if ("add".equals(action)) {
                    MyToastUtil.show(EditHerbsActivityNew.this.getString(R.string.str_goods_add_success));
                    updateAmountTips(medicineCartsBean);
                }
                // The list is replaced with the cart's rows for both add and edit.
                herbsAdapter.setNewData(medicineCartsBean.medicine_list);
                herbsAdapter.notifyDataSetChanged();
                refreshSummary();
                LogUtil.logLongError(TAG, "setAmountAndCount=6");
                refreshAdapterState();
            }

            @Override
            public void onFail() {

            }
        }, action, getAppId(), recipeitemCartBeans, getSTypeFrom());
    }

    private void onClearSelectClick(View view) {
        // Clears the cart with a listener that does nothing with the result, so the list is not
        // redrawn here.
        clearSelect(new ComViewModel.OnCartDataListener() {
            @Override
            public void onLoaded(MedicineCartsBean cartData) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    // Same as the full update, with the trailing flag set
    public final void updateCart(ComViewModel.OnCartDataListener listener, String action, String key,
            List<RecipeitemCartBean> list, int cartType) {
        requestCartAction(listener, action, key, list, cartType, true);
    }

    public final String getAppId() {
        // Stored under "myAppId"; "1" when unset.
        return SharePrefrencesUtil.getString("myAppId", "1");
    }

    public final int getSTypeFrom() {
        // Sent as the cart type with every cart call.
        return sTypeFrom;
    }

    public final int getWarehouseId() {
        // Needs warehouseBean to be set.
        return warehouseBean.id;
    }

    public final void showToastA() {
        // Toasts go through the UI thread in case the caller is on another thread.
        runOnUiThread(() -> {
            MyToastUtil.showToast("药材已存在");
        });
    }

    public final void showToastB() {
        runOnUiThread(() -> {
            MyToastUtil.showToast("该药品暂时缺货");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_herbs_edit;
    }

    @Override
    public void onBackPressed() {
        // System back follows the same path as the back arrow, waiting for running cart requests.
        handleBack();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNetRefresh() {

    }

    public void setMode(String mode) {
        // Replaces the mode checked by addRecipeIfAddMode.
        this.action = mode;
    }



    /**
     * Back arrow and system back: the herbs go back to the prescription and the page closes.
     */
    public final void handleBack() {
        // Returns the herbs with a cart check request, or shows a wait message while requests are
        // running.
        onConfirmCart();
    }

    public final void closeMenu() {
        if (popup != null) {
            // Safe to call before the popup has ever been shown.
            popup.dismiss();
        }
    }

    /**
     * Deletes every row of the cart; the listener gets the emptied cart.
     */
    public final void clearSelect(ComViewModel.OnCartDataListener listener) {
        // Each row is sent by base_id only.
        List<RecipeitemCartBean> items = new ArrayList<>();
        for (EditRecordBean.RecipeBean item : herbsAdapter.getData()) {
            RecipeitemCartBean bean = new RecipeitemCartBean();
            bean.base_id = item.getBase_id();
            items.add(bean);
        }
        updateCart(listener, "delete", getAppId(), items, getSTypeFrom());
    }

    // Sure of the clear dialog
    private void onClearClicked(View view) {
        // The clear listener receives the emptied cart.
        clearSelect(new EditHerbsClearCartListener(this));
    }

    // Cover dialog: sure adds the imported herbs, cancel replaces the cart with them
    private void confirmImportRecipe(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Adds the pending herbs to the current cart.
        importRecipeList(false, "import");
    }

    private void cancelImportRecipe(CommonDialog dialog, View view) {
        dialog.dismiss();
        // Clears the cart before adding the pending herbs.
        importRecipeList(true, "import");
    }

    private void importRecipes(EditRecordBean bean, CommonDialog dialog, View view) {
        dialog.dismiss();
        // The returned herbs are copied into recipeList2 before the import.
        recipeList2.clear();
        recipeList2.addAll(bean.getRecipe());
        onStockImportResult(false, bean, recipeList2);
    }

    private void replaceRecipes(CommonDialog dialog, EditRecordBean bean, View view) {
        dialog.dismiss();
        recipeList2.clear();
        recipeList2.addAll(bean.getRecipe());
        // true clears the cart first.
        onStockImportResult(true, bean, recipeList2);
    }

    // Recognised herbs: sure adds them, cancel covers the cart with them
    private void onConfirmSecond(CommonDialog dialog, List<MedicineBySthBean.ItemsDTO> bean, View view) {
        dialog.dismiss();
        // 0 adds the recognised herbs to the current cart.
        addMedicinesFromRecognition(0, bean);
    }

    private void onConfirmFirst(CommonDialog dialog, List<MedicineBySthBean.ItemsDTO> bean, View view) {
        dialog.dismiss();
        // 1 replaces the cart with them.
        addMedicinesFromRecognition(1, bean);
    }

    private void removeHerbsItem(int position, CommonDialog dialog, EditRecordBean.RecipeBean recipe, View view) {
        dialog.dismiss();
        List<RecipeitemCartBean> items = new ArrayList<>();
        RecipeitemCartBean bean = new RecipeitemCartBean();
        // Only base_id is needed to delete the row.
        bean.base_id = recipe.getBase_id();
        items.add(bean);
        updateCart(new EditHerbsDeleteHerbListener(this), "delete", getAppId(), items, getSTypeFrom());
    }

    // Display-options menu: the mode entry switches between traditional and standard display,
    // the last entry opens the font size dialog.
    private void onMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        closeMenu();
        String option = String.valueOf(parent.getItemAtPosition(position));
        // Entries are matched by their text; the mode entry is any other text.
        if ("字体显示设置".equals(option)) {
            SelectFontSizeDialog dialog = SelectFontSizeDialog.newInstance();
            dialog.setOnTypeClickListener(new EditHerbsFontSizeListener(this));
            dialog.show(getSupportFragmentManager(), "SelectFontSizeDialog");
        } else {
            // Mode 1 becomes 2, and 2 or any other value becomes 1; rows and totals are redrawn
            // for the new mode.
            medicinalDisplayMode = medicinalDisplayMode == 1 ? 2 : 1;
            refreshAdapterState();
            refreshSummary();
        }
    }
}
