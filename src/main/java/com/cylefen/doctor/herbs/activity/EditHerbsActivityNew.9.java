package com.cylefen.doctor.herbs.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.cylefen.doctor.herbs.adapter.EdiHerbsAdapterNew;
import com.cylefen.doctor.herbs.adapter.HerbsItemAdapter;
import com.cylefen.doctor.herbs.databinding.ActivityHerbsEditBinding;
import com.cylefen.doctor.herbs.viewmodel.EditHerbsViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.keyboard.KeyboardViewManager;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.MySearchRecipeBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, which differs from the class name, so callers must
 * navigate by the path string.
 */
@Route(path = "/herbs/EditHerbsActivity")
public class EditHerbsActivityNew extends BaseBindingActivity<ActivityHerbsEditBinding, EditHerbsViewModel> {

    public KeyboardViewManager keyboardManager;               //键盘
    public EdiHerbsAdapterNew herbsAdapter;
    public HerbsItemAdapter itemAdapter;          //常用草药
    public List<EditRecordBean.RecipeBean> recipeList = new ArrayList<>();
    public List<MySearchRecipeBean> searchRecipes = new ArrayList<>();
    public WarehouseListBean.WarehouseBean warehouseBean;
    public WarehouseListBean.TechnologyV4Bean technology;
    public ArrayList<WarehouseListBean.WarehouseBean> warehouseList;
    public SearchMedicinesBeanV2 searchMedicinesBean;
    public boolean isKeyboardOpen = false; //键盘开关状态
    public volatile boolean isRequesting = false;
    /**
     * These values are in dp and are converted with dp2px each time they are used. A change takes
     * effect on the next updateBottomHeight call. amountColumnWidth and countColumnWidth are used
     * as heights in that method.
     */
    public int collapsedHeight = 75;
    public int amountColumnWidth = 115;
    public int bottomHeight = 115;
    public int countColumnWidth = 60;
    public int listHeight = 145;
    public int expandedHeight = 325;
    public boolean confirmed = false;
    public boolean isCartDirty = false;
    public boolean isDialogShowing = false;
    /**
     * hasCartData counts as herb data when the bottom height is chosen, but not when rlHerbsNew is
     * shown.
     */
    public boolean hasCartData = false;

    /**
     * 调整底部高度
     */
    public final synchronized void updateBottomHeight() {
        if (!isCartDirty) {
            boolean isCustomKeyboardShown = SPUtils.getInstance().getBoolean("isCustomKeyboardShown", true);
            int keyboardH = 0;
            // keyboardH stays 0 when there is no manager or keyboard view, or before the view has
            // been measured. In those cases the sums below reduce to their dp part.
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
            if (isKeyboardOpen) { //判断键盘弹出
                int h = keyboardH;
                // Herb data counts as present if any of the three lists is non-empty or
                // hasCartData is set.
                if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0 || hasCartData) {
                    //有药材
                    LogUtil.logLongError("initListener", "有药材");
                    // The in-app keyboard branch needs both conditions: the preference is false
                    // and the keyboard layout is not GONE. In every other case the system-keyboard
                    // branch runs, and that branch still adds keyboardH in some cases.
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                        LogUtil.logLongError("initListener", "3简拼键盘");
                        if (confirmed) {
                            if (seed_type == 3||seed_type == 11||seed_type == 12) {
                                // Seed types 3, 11 and 12 get a fixed height with no keyboard
                                // part. For example, 115 dp is about 345 px at density 3.0.
                                h = QMUIDisplayHelper.dp2px(getApplicationContext(), amountColumnWidth);
                            } else {
                                h = keyboardH + mBinding.llHerbsNum.getMeasuredHeight();
                            }
                        } else {
                            if (seed_type == 12) {
                                h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), listHeight);
                            } else {
                                // Example at density 3.0: a 600 px keyboard plus 115 dp gives
                                // about 600 + 345 = 945 px.
                                h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), bottomHeight);
                            }
                        }
                    } else {
                        LogUtil.logLongError("initListener", "3系统键盘");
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
                            // This is llHerbsNum's last measured height, which is 0 if the view
                            // has never been laid out.
                            int h40 = mBinding.llHerbsNum.getMeasuredHeight();
                            LogUtil.logLongError("initListener", "3keyboardViewH=" + keyboardH);
                            LogUtil.logLongError("initListener", "3h40=" + h40);
                            h = keyboardH + h40;
                        }
                    }
                } else {
                    //没有药材
                    LogUtil.logLongError("initListener", "没药材");
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {

                        LogUtil.logLongError("initListener", "4简拼键盘");
                        h = keyboardH + QMUIDisplayHelper.dp2px(getApplicationContext(), countColumnWidth);
                    } else {
                        LogUtil.logLongError("initListener", "4系统键盘");
                        h = QMUIDisplayHelper.dp2px(getApplicationContext(), countColumnWidth);
                    }

                    // The extra 50 dp is added only when there is no herb data. For example, 60 dp
                    // plus 50 dp gives 110 dp.
                    if (isDialogShowing) {
                        h += QMUIDisplayHelper.dp2px(getApplicationContext(), 50);
                    }
                }
                LogUtil.logLongError("initListener", "h===" + h);
                // Skip setLayoutParams when the height is unchanged, because each call requests a
                // new layout pass. This keyboard-open branch never changes the visibility of
                // rlHerbsNew, llHerbsBen or llHerbsNum.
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
                    LogUtil.logLongError("initListener", "2有药材");
                    if (seed_type == 12) {
                        if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                            LogUtil.logLongError("initListener", "21-简拼键盘");
                            if (mBinding.etSearch.isFocused()) {
                                // In seed type 12, a focused search field expands the area to
                                // expandedHeight + 30, which is 355 dp.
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
                    if (!isCustomKeyboardShown && keyboardManager.getKeyboardLayout().getVisibility() != View.GONE) {
                        LogUtil.logLongError("initListener", "2没药材222");
                        // This 60 dp is a literal, so changing countColumnWidth does not affect
                        // it.
                        int h50 = QMUIDisplayHelper.dp2px(getApplicationContext(), 60);
                        h = keyboardH + h50;
                        LogUtil.logLongError("initListener", "222keyboardViewH=" + keyboardH);
                        LogUtil.logLongError("initListener", "222h50=" + h50);
                    } else {
                        // collapsedHeight gives 75 dp, or 125 dp once the dialog's 50 dp is added
                        // below.
                        h = QMUIDisplayHelper.dp2px(getApplicationContext(), collapsedHeight);
                        mBinding.etSearch.clearFocus();
                        LogUtil.logLongError("initListener", "2没药材111");
                    }
                    if (isDialogShowing) {
                        h += QMUIDisplayHelper.dp2px(getApplicationContext(), 50);
                    }
                }
                LogUtil.logLongError("initListener", "2h===" + h);
                // hasCartData is left out here. Cart data alone can change the height but never
                // shows rlHerbsNew. This method only ever sets rlHerbsNew to VISIBLE and never
                // hides it.
                if ((itemAdapter != null && itemAdapter.getData().size() > 0) || recipeList.size() > 0||searchRecipes.size() > 0) {
                    mBinding.rlHerbsNew.setVisibility(View.VISIBLE);
                    LogUtil.logLongError("initListener", "66rlHerbsNew=显示药材了");
                    // llHerbsBen and llHerbsNum are kept mutually exclusive. llHerbsNum shows only
                    // when confirmed is set, technology is non-null and seed_type is not 3, 11 or
                    // 12.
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
                // The visibility changes above are already applied even when this check returns
                // early.
                if (mBinding.llBottom.getLayoutParams().height == h) {//一样的就不需要了
                    LogUtil.logLongError("initListener", "一样的高不用设置了2");
                    return;
                }
                ViewGroup.LayoutParams layoutParams2 = mBinding.llBottom.getLayoutParams();
                layoutParams2.height = h;
                mBinding.llBottom.setLayoutParams(layoutParams2);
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
                // With the keyboard open and no herb data, the height is countColumnWidth + 60,
                // which is 120 dp.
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
                // With the keyboard closed and no herb data, the height is collapsedHeight + 40,
                // which is 115 dp.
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
        // With no binding, the method returns before refreshSummary is called. itemData must be
        // non-null, since its fields are read directly.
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

        // warehouseList is replaced only when the count is positive, and otherwise keeps its
        // previous list. Example: a count of 3 shows "有3个药房药材齐全".
        if (itemData.warehouse_array_count > 0) {
            mBinding.rlTitleTips.setVisibility(View.VISIBLE);
            mBinding.tvQiqTitle.setText("有" + itemData.warehouse_array_count + "个药房药材齐全");
            warehouseList = itemData.warehouse_array;
        } else {
            mBinding.rlTitleTips.setVisibility(View.GONE);
        }

        LogUtil.logLongError(TAG, "setAmountAndCount=10");
        // This runs on every path where the binding exists.
        refreshSummary();
    }



    /**
     * 添加药材显示
     */
    public final void updateAddGoodsVisibility() {
        // technology must be non-null. addGoods is hidden first, so it ends up visible only for
        // seed type 12 with an empty herbsAdapter.
        int seed_type = technology.seed_type;
        LogUtil.logLongError(TAG, "setGoods=seed_type=" + seed_type);
        mBinding.addGoods.setVisibility(View.GONE);
        if (seed_type == 12) {
            if (herbsAdapter.getData().size() == 0) {
                mBinding.addGoods.setVisibility(View.VISIBLE);
            }
        }
    }
}
