package com.cylefen.doctor.herbs.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.adapter.HerbsNumAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.listener.NoDoubleQuickAdapterClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.BigDecimalUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartSBean;
import com.nornenix.commonlibrary.bean.ReplaceChineseMedicinesBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public int userId;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public String extraParam;
    public WarehouseListBean.TechnologyV4Bean technology;
    public WarehouseListBean.WarehouseBean warehouseBean;

    public EdiHerbsAdapterNew herbsAdapter;

    public HerbsNumAdapter numAdapter;
    public SearchMedicinesBeanV2 searchMedicinesBean;

    public String recipeTitle;

    public boolean hasChanged;
    public int pendingCount;
    public int pendingCount2;

    public boolean isLoading = false;

    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public List<EditRecordBean.RecipeBean> recipeList2 = new ArrayList<>();
    public int selectedIndex = -1; // 用于存储用户点击的索引

    public int medicinalDisplayMode = 0;

    public boolean isFromSearch = false;

    public List<String> selectedNames = new ArrayList<>();

    public String keyword = "";
    public int currentPage = 0;

    public boolean isFirstIn = false;
    public boolean isDragging = false;
    public boolean isSearching = false;
    public boolean hasCartData = false;


    /**
     * 判断缓存的复诊药方 seed_type 是否与当前工艺一致
     */
    public final void checkRevisitSeedType() {
        // A missing or empty "revisitRecipeList" entry means no cached revisit recipe, so
        // isFromSearch becomes false.
        String revisitJson = SPUtils.getInstance().getString("revisitRecipeList");
        if (TextUtils.isEmpty(revisitJson)) {
            isFromSearch = false;
            return;
        }


        // Only the first cached revisit item is compared. technology must already be set before
        // this method runs, because its seed_type is read directly.
        List<EditRecordBean.RecipeBean> revisitList = GsonUtils.fromJson(revisitJson, new TypeToken<ArrayList<EditRecordBean.RecipeBean>>() {
        }.getType());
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
        // The adapter starts empty. Display mode, text size and proportion_order must be set
        // before it is attached at the end of this method.
        herbsAdapter = new EdiHerbsAdapterNew(new ArrayList<>());
        herbsAdapter.setMedicinalDisplayMode(medicinalDisplayMode);
        //设置字体大小
        int fontSizeMode = SPUtils.getInstance().getInt("EditHerbsFontSize", 0);
        herbsAdapter.setTextSizeMode(fontSizeMode);
        herbsAdapter.setProportionOrder(technology.proportion_order);
        boolean isSingle = SPUtils.getInstance().getBoolean("isSingle", false);
        // This seed_type list must match the one in the focus handler below. Only these types get
        // the two-column grid, unless the "isSingle" preference forces one column. All other types
        // always use a single list.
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


        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(herbsAdapter);
        // The ItemTouchHelper is attached to the RecyclerView before it is handed to
        // enableDragItem, so that dragging works on the same view.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvContent);
        herbsAdapter.enableDragItem(itemTouchHelper);
        herbsAdapter.setOnItemDragListener(dragListener);


        herbsAdapter.setOnFocusChangeListener(new EdiHerbsAdapterNew.OnFocusChangeListener() {
            @Override
            public void onItemFocusChanged(EditText editText, boolean hasFocus, EditRecordBean.RecipeBean item, int p) {
                EditHerbsActivityNew.setInputFocused(EditHerbsActivityNew.this, hasFocus);
                LogUtil.logLongError(EditHerbsActivityNew.logTag1(EditHerbsActivityNew.this), "\u514b\u6570\u7126\u70b9=" + hasFocus);
                LogUtil.logLongError(EditHerbsActivityNew.logTag2(EditHerbsActivityNew.this), "\u514b\u6570\u7126\u70b9name=" + item.getName());
                LogUtil.logLongError(EditHerbsActivityNew.logTag3(EditHerbsActivityNew.this), "\u514b\u6570\u7126\u70b9p=" + p);
                LogUtil.logLongError(EditHerbsActivityNew.logTag4(EditHerbsActivityNew.this), "\u514b\u6570\u7126\u70b9Seed_type=" + item.getSeed_type());
                // The number panel is shown only when a weight field gains focus and its item's
                // seed_type is in the same list used for the grid layout. In every other case the
                // panel is hidden.
                if (hasFocus && (item.getSeed_type() == 1 || item.getSeed_type() == 2 || item.getSeed_type() == 4 ||
                        item.getSeed_type() == 5 || item.getSeed_type() == 6 || item.getSeed_type() == 7 || item.getSeed_type() == 8
                        || item.getSeed_type() == 9 || item.getSeed_type() == 13)) {
                    EditHerbsActivityNew.showHerbsNum(EditHerbsActivityNew.this, item, p);
                } else {
                    ((ActivityHerbsEditBinding) EditHerbsActivityNew.getHerbsNumBinding(EditHerbsActivityNew.this)).llHerbsNum.setVisibility(View.GONE);
                }


                // When isNoKeyboard is true, the system keyboard is left alone and only a log line
                // is written. Otherwise the system keyboard is closed and the custom keyboard is
                // bound to this field.
                if (EditHerbsActivityNew.isNoKeyboard(EditHerbsActivityNew.this)) {
                    LogUtil.logLongError(EditHerbsActivityNew.noKeyboardLogTag(EditHerbsActivityNew.this),
                            "\u514b\u6570\u7126\u70b9=noKeyboard=" + EditHerbsActivityNew.isNoKeyboard(EditHerbsActivityNew.this));
                } else {
                    OtherUtils.hideKeyboard(EditHerbsActivityNew.this);
                    QMUIKeyboardHelper.hideKeyboard(editText);
                    EditHerbsActivityNew.getKeyboardBuilder(EditHerbsActivityNew.this).bindEditText(editText);
                    EditHerbsActivityNew.getKeyboardBuilder(EditHerbsActivityNew.this).setOnSureClickListener(editText, new KeyboardViewManager.onSureClickListener() {
                        @Override
                        public void onSureClick() {
                            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getSureHerbsNumBinding(EditHerbsActivityNew.this)).llHerbsNum.setVisibility(View.GONE);
                            hasCartData = false;
                            // The llHerbsBen panel is shown again only when there is something to
                            // list, either recipe rows or search results. onSureClick also returns
                            // focus to the search field, which onClose does not do.
                            if (EditHerbsActivityNew.getRecipeList(EditHerbsActivityNew.this).size() > 0 || searchRecipes.size() > 0) {
                                ((ActivityHerbsEditBinding) EditHerbsActivityNew.getSureHerbsBenBinding(EditHerbsActivityNew.this)).llHerbsBen.setVisibility(View.VISIBLE);
                            }
                            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getSureSearchBinding(EditHerbsActivityNew.this)).etSearch.requestFocus();

                        }

                        @Override
                        public void onClose() {
                            ((ActivityHerbsEditBinding) EditHerbsActivityNew.getCloseHerbsNumBinding(EditHerbsActivityNew.this)).llHerbsNum.setVisibility(View.GONE);
                            // Closing resets the panel and hasCartData like onSureClick, but
                            // leaves focus where it is.
                            hasCartData = false;
                            if (EditHerbsActivityNew.getRecipeList(EditHerbsActivityNew.this).size() > 0 || searchRecipes.size() > 0) {
                                ((ActivityHerbsEditBinding) EditHerbsActivityNew.getCloseHerbsBenBinding(EditHerbsActivityNew.this)).llHerbsBen.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    if (hasFocus) {
                        EditHerbsActivityNew.getKeyboardManager(EditHerbsActivityNew.this).setEditText(editText);
                        EditHerbsActivityNew.getKeyboardManager(EditHerbsActivityNew.this).setAutoClose(false);
                        EditHerbsActivityNew.getKeyboardManager(EditHerbsActivityNew.this).show();
                        // Focus and select-all run 100 ms after show(), so typing replaces the
                        // whole weight rather than appending to it.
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
                        editText.clearFocus();
                        EditHerbsActivityNew.getKeyboardManager(EditHerbsActivityNew.this).hide(editText);
                    }
                }
            }
        });
        // 600 is the interval given to the repeated-click guard, so quick repeat taps on row
        // buttons are not all handled.
        herbsAdapter.setOnItemChildClickListener(new NoDoubleQuickAdapterClickListener(600) {
            @Override
            public void onNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // 获取当前点击的项
                EditRecordBean.RecipeBean item = EditHerbsActivityNew.getHerbsAdapter(EditHerbsActivityNew.this).getItem(position);

                // getItem can return null for a stale position after rows were removed. In that
                // case the tap is dropped.
                if (item == null) {
                    return; // 防止空指针异常
                }


                if (view.getId() == R.id.iv_delete) {
                    EditHerbsActivityNew.refreshRecipeItem(EditHerbsActivityNew.this, item, position);
                } else if (view.getId() == R.id.tv_replace_herbs) {
                    // Unlike ll_replace_herbs, this button asks for replacements without checking
                    // is_sale, is_stock or is_replace. The only check is that technology is
                    // non-null.
                    LogUtil.logLongError(EditHerbsActivityNew.logTag5(EditHerbsActivityNew.this), "1\u7f3a\u836f\u70b9\u51fbname=" + item.getName());
                    selectedIndex = position;
                    int p = EditHerbsActivityNew.getSelectedPosition(EditHerbsActivityNew.this);
                    if (EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this) != null) {
                        ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                        RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                        recipeitemCartSBean.base_id = item.getBase_id();
                        recipeitemCartSBean.weight = item.getWeight();
                        recipeitemCartSBeanList.add(recipeitemCartSBean);
                        ((EditHerbsViewModel) EditHerbsActivityNew.getReplaceHerbsViewModel(EditHerbsActivityNew.this))
                                .replaceMedicines(recipeitemCartSBeanList, EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this).seed_type, p);
                    }

                } else if (view.getId() == R.id.ll_replace_herbs) {
                    LogUtil.logLongError(EditHerbsActivityNew.logTag9(EditHerbsActivityNew.this), "\u7f3a\u836f\u70b9\u51fbname=" + item.getName());
                    LogUtil.logLongError(EditHerbsActivityNew.logTag12(EditHerbsActivityNew.this), "\u7f3a\u836f\u70b9\u51fbgetIs_sale=" + item.getIs_sale());
                    LogUtil.logLongError(EditHerbsActivityNew.logTag14(EditHerbsActivityNew.this), "\u7f3a\u836f\u70b9\u51fbgetIs_stock=" + item.getIs_stock());
                    LogUtil.logLongError(EditHerbsActivityNew.logTag18(EditHerbsActivityNew.this), "\u7f3a\u836f\u70b9\u51fbIs_replace=" + item.getIs_replace());
                    // A replacement is requested only when is_replace > 0 and one of three
                    // conditions holds, checked in order: is_sale == 0, then is_stock != 1, then a
                    // non-empty notice_msg. All three branches send the same single-item request.
                    // Any other row only logs.
                    if (item.getIs_sale() == 0 && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = EditHerbsActivityNew.getSelectedPosition(EditHerbsActivityNew.this);
                        if (EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this) != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            ((EditHerbsViewModel) EditHerbsActivityNew.getMissingHerbsViewModel(EditHerbsActivityNew.this))
                                    .replaceMedicines(recipeitemCartSBeanList, EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this).seed_type, p);
                        }

                    } else if (item.getIs_stock() != 1 && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = EditHerbsActivityNew.getSelectedPosition(EditHerbsActivityNew.this);
                        if (EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this) != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            ((EditHerbsViewModel) EditHerbsActivityNew.getMissingHerbsViewModel(EditHerbsActivityNew.this))
                                    .replaceMedicines(recipeitemCartSBeanList, EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this).seed_type, p);
                        }
                    } else if (!TextUtils.isEmpty(item.getNotice_msg()) && item.getIs_replace() > 0) {
                        selectedIndex = position;
                        int p = EditHerbsActivityNew.getSelectedPosition(EditHerbsActivityNew.this);
                        if (EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this) != null) {
                            ArrayList<RecipeitemCartSBean> recipeitemCartSBeanList = new ArrayList<>();
                            RecipeitemCartSBean recipeitemCartSBean = new RecipeitemCartSBean();
                            recipeitemCartSBean.base_id = item.getBase_id();
                            recipeitemCartSBean.weight = item.getWeight();
                            recipeitemCartSBeanList.add(recipeitemCartSBean);
                            ((EditHerbsViewModel) EditHerbsActivityNew.getMissingHerbsViewModel(EditHerbsActivityNew.this))
                                    .replaceMedicines(recipeitemCartSBeanList, EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this).seed_type, p);
                        }
                    } else {
                        LogUtil.logLongError(EditHerbsActivityNew.logTag22(EditHerbsActivityNew.this), "\u7f3a\u836f\u4e0d\u6ee1\u8db3\u6761\u4ef6");
                    }


                } else if (view.getId() == R.id.iv_g_delete) {
                    // 处理 iv_g_delete 的点击逻辑
                    EditHerbsActivityNew.refreshRecipeItem(EditHerbsActivityNew.this, item, position);

                } else if (view.getId() == R.id.rl_del) {
                    // 处理 rl_del 的点击逻辑
                    String weightStr = item.getWeight();
                    try {
                        int weightNum = Integer.parseInt(weightStr);
                        if (weightNum <= 1) {
                            // Weights count down by one but never below 1; at 1 the tap does
                            // nothing. A weight that is not a whole number (such as "2.5", empty
                            // or null) makes parseInt throw, and the catch ignores the tap without
                            // changing anything.
                            return;
                        }
                        weightNum--; // 每次减1
                        String newWeight = "" + weightNum;
                        item.setWeight(newWeight);
                        EditHerbsActivityNew.getHerbsAdapter(EditHerbsActivityNew.this).notifyItemChanged(position);
                        LogUtil.logLongError(EditHerbsActivityNew.logTag26(EditHerbsActivityNew.this), "onCountChangeListener=1");
                        EditHerbsActivityNew.updateRecipeBean(EditHerbsActivityNew.this, item);
                    } catch (Exception e) {
                        // 可以考虑记录异常或者通知用户
                    }
                } else if (view.getId() == R.id.rl_add) {
                    // 添加按钮的点击逻辑
                    String weightStr = item.getWeight();
                    try {
                        int weightNum = Integer.parseInt(weightStr);
                        // Weights count up to at most 9999; at 9999 the tap does nothing.
                        // Non-integer weights are ignored through the catch, as in the decrement
                        // branch.
                        if (weightNum >= 9999) {
                            return;
                        }
                        weightNum++; // 每次加1
                        String newWeight = "" + weightNum;
                        item.setWeight(newWeight);
                        EditHerbsActivityNew.getHerbsAdapter(EditHerbsActivityNew.this).notifyItemChanged(position);
                        LogUtil.logLongError(EditHerbsActivityNew.logTag29(EditHerbsActivityNew.this), "onCountChangeListener=2");
                        EditHerbsActivityNew.updateRecipeBean(EditHerbsActivityNew.this, item);
                    } catch (Exception e) {
                        // 可以考虑记录异常或者通知用户
                    }
                } else if (view.getId() == R.id.rl_goods) {
                    String price = "0";
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        // The shown price is the item price scaled by (100 - proportion_order)
                        // percent, for example price "10" with proportion_order 20 gives 10 × 80 /
                        // 100 = 8. Technology is not null-checked here, unlike the replace
                        // branches.
                        int proportionOrder = EditHerbsActivityNew.getTechnology(EditHerbsActivityNew.this).proportion_order;
                        String quotePercent = String.valueOf(100 - proportionOrder);
                        String priceStr = BigDecimalUtils.multiply2(item.getPrice(), quotePercent);
                        price = BigDecimalUtils.divide2(priceStr, "100", 2);
                    }
                    EditHerbsActivityNew.setRecipeDosage(EditHerbsActivityNew.this, item, price);

                } else if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_decoc) {
                    // Tapping the name or decoction label loads decocting methods only for
                    // seed_type 4. currentPage is reused to remember which row was tapped.
                    if (4 == item.getSeed_type()) {
                        currentPage = position;
                        ((EditHerbsViewModel) EditHerbsActivityNew.getDecoctionViewModel(EditHerbsActivityNew.this)).loadDecoctingMethods();
                    }


                }

            }
        });
        herbsAdapter.setOnCountChangeListener(new EdiHerbsAdapterNew.OnCountChangeListener() {
            @Override
            public void onCountChanged(EditRecordBean.RecipeBean bean, EditText editText) {
                ((ActivityHerbsEditBinding) EditHerbsActivityNew.getCountSearchBinding(EditHerbsActivityNew.this)).etSearch.clearFocus();
                LogUtil.logLongError(EditHerbsActivityNew.logTag33(EditHerbsActivityNew.this), "onCountChangeListener=3" + editText.hasFocus());
                LogUtil.logLongError(EditHerbsActivityNew.logTag35(EditHerbsActivityNew.this), "onCountChangeListener=getSeed_type=" + bean.getSeed_type());
                // Only edits made while the field has focus are saved here. The +/- buttons save
                // through updateRecipeBean themselves, so they do not rely on this path.
                if (editText.hasFocus()) {
                    EditHerbsActivityNew.updateRecipeBean(EditHerbsActivityNew.this, bean);
                }
            }
        });

        mBinding.rvContent.setAdapter(herbsAdapter);
    }


    public final void showReplaceMedicines(ReplaceChineseMedicinesBean responseReplaceBean) {

        ArrayList<ReplaceChineseMedicinesBean.ReplaceChineseMedicinesListBean> replace_chinese_medicines = responseReplaceBean.replace_chinese_medicines;
        if (replace_chinese_medicines == null || replace_chinese_medicines.size() == 0) {
            return;
        }
        // Only the first entry of replace_chinese_medicines supplies rows. Any later entries are
        // ignored.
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
            // Every row built here gets type 0, so a click on it goes to selectRecipeItem rather
            // than the merge branch.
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


        HerbsItemAdapter itemAdapter = new HerbsItemAdapter(searchRecipeBeanList);
        mBinding.rlHerbsItemReplace.setAdapter(itemAdapter);


        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter allAdapter, View view, int position) {

                List searchRecipeList = itemAdapter.getData();
                LogUtil.logLongError(EditHerbsActivityNew.itemClickLogTag(EditHerbsActivityNew.this), "onItemClick=2" + searchRecipeList.size());
                // A click that arrives after the list was emptied or shortened is ignored.
                if (searchRecipeList.size() == 0 || position >= searchRecipeList.size()) {
                    return;
                }
                // Both the custom keyboard and the system keyboard are closed, and the search
                // field loses focus, before a replacement is applied.
                if (!EditHerbsActivityNew.isNoKeyboard(EditHerbsActivityNew.this)) {
                    // 先屏蔽掉键盘
                    EditHerbsActivityNew.getKeyboardManager(EditHerbsActivityNew.this)
                            .hide(((ActivityHerbsEditBinding) EditHerbsActivityNew.getReplaceKeyboardBinding(EditHerbsActivityNew.this)).etSearch);
                    KeyboardUtils.hideSoftInput(((ActivityHerbsEditBinding) EditHerbsActivityNew.getReplaceSoftInputBinding(EditHerbsActivityNew.this)).etSearch);
                    ((ActivityHerbsEditBinding) EditHerbsActivityNew.getReplaceClearFocusBinding(EditHerbsActivityNew.this)).etSearch.clearFocus();
                }

                MySearchRecipeBean mySearchRecipeBean = (MySearchRecipeBean) searchRecipeList.get(position);

                // For type 1 rows, the row's own recipes are merged and the cart refreshed, and
                // then the search text is cleared. A null recipes list only logs but still clears
                // the search text.
                if (mySearchRecipeBean.type == 1) {


                    if (mySearchRecipeBean.recipes == null) {
                        LogUtil.logLongError(EditHerbsActivityNew.recipesNullLogTag(EditHerbsActivityNew.this), "1=mySearchRecipeBean.recipes==null");
                    } else {
                        LogUtil.logLongError(EditHerbsActivityNew.recipesSizeLogTag(EditHerbsActivityNew.this),
                                "1=mySearchRecipeBean.recipes" + mySearchRecipeBean.recipes.size());
                        // 把它的子列表填充进来
                        EditHerbsActivityNew.mergeRecipes(EditHerbsActivityNew.this, mySearchRecipeBean.recipes);
                        EditHerbsActivityNew.refreshCart(EditHerbsActivityNew.this);
                    }
                    ((ActivityHerbsEditBinding) EditHerbsActivityNew.getReplaceSearchTextBinding(EditHerbsActivityNew.this)).etSearch.setText("");
                } else {
                    // replace_items was copied into searchRecipeBeanList one to one and in order,
                    // so a row position also indexes the original bean here. Keep that loop in the
                    // same order.
                    EditHerbsActivityNew.selectRecipeItem(EditHerbsActivityNew.this, replace_items.get(position));
                }


            }
        });

    }


    public final void openPriceDetails() {

        // The adapter exists only after setupRecyclerView, and its data is what gets serialised.
        // Without it, no details screen is opened.
        if (herbsAdapter == null) {
            return;
        }
        String technologyStr = GsonUtils.toJson(technology);
        String warehouseBeanStr = GsonUtils.toJson(warehouseBean);
        HerbsEditStrEvent herbsEditStrEvent = new HerbsEditStrEvent(GsonUtils.toJson(herbsAdapter.getData()),
                technologyStr,
                warehouseBeanStr,
                "1",
                isLoading, false, false);
        // keyword is passed under the extra key "weightTotle". The receiving screen reads that
        // key, so the key name must not change on its own.
        startActivity(RecipePriceDetailsActivtity.class, "herbsEditStrEvent", herbsEditStrEvent, "weightTotle", keyword, "medicinal_display_mode", medicinalDisplayMode);
    }


}
