/*
 * Shows a searchable, paged list of prescriptions for one list type, optionally filtered by a tag
 * list. It either opens a prescription's detail screen or, in selection mode, loads the full
 * prescription and hands it back to the host activity. Loading starts once the activity is
 * created: tags load first, their observer adds an "all" tag and requests the first page, and each
 * list result advances the page counter that load-more reuses. The loading flag, page and keyword
 * are shared by the refresh, search, event-bus and load-more paths. Sharing goes through a server
 * check whose result shows a missing-medicine dialog, shows a confirm dialog or fetches a share
 * link.
 */
package com.cylefen.doctor.herbs.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.activity.RecipeDetailActivity;
import com.cylefen.doctor.herbs.adapter.RecipeListAdapter;
import com.cylefen.doctor.herbs.adapter.RecipeTypeAdapter;
import com.cylefen.doctor.herbs.bean.RecipeListBean;
import com.cylefen.doctor.herbs.bean.RecipeTypeListBean;
import com.cylefen.doctor.herbs.databinding.FragmentRecipeManageBinding;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.cylefen.doctor.herbs.viewmodel.RecipeManageViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.CheckShareRecipeBean;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ShareURlBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.event.UpdatePrescriptionEvent;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;
import com.nornenix.commonlibrary.utils.JsonManualParsingUtil;
import com.nornenix.commonlibrary.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipeManageFragment extends BaseBindingFragment<FragmentRecipeManageBinding, RecipeManageViewModel> {
    /**
     * Request code for the detail screen. When that screen returns RESULT_OK with a position,
     * onActivityResult removes that row from the list.
     */
    public static final int REQUEST_CODE_DETAIL = 123;

    /**
     * 当前标签
     */
    private int typeId = 0;
    /**
     * List type taken from the arguments. "secret" and "history" hide the tag list and may show
     * the add button, "classic" only changes the search hint, and the value is passed through to
     * the list request and the adapter.
     */
    private String type;

    /**
     * 当前分页
     */
    private int page = 1;

    /**
     * Adapter for the tag column. Its selected position and typeId are kept in step by the click
     * listener and by showTypeList.
     */
    private RecipeTypeAdapter typeAdapter;
    private RecipeListAdapter recipeAdapter;
    /**
     * Guards event-driven refreshes so a new one is not started while a list request is pending.
     * It is set before a refresh is requested and cleared when a list result arrives or the tag
     * list comes back null.
     */
    private boolean loading = false;
    /**
     * Search text captured by refreshList. Load-more pages reuse it, so typing without searching
     * does not change later pages.
     */
    private String keyword = "";
    /**
     * -1 打开详情，其他值选择药方并返回
     */
    private int technologyType = -1;
    /**
     * Passed unchanged into every list request.
     */
    private int technologySeedType = -1;

    /**
     * Warehouse used for list and detail requests. In loadRecipeDetail it overrides the
     * prescription's own warehouse when positive or when the prescription has none.
     */
    private int warehouseId = -1;

    /**
     * 是否显示添加处方
     * true，显示
     */
    private boolean showAdd = true;

    /**
     * Copied onto each loaded prescription before it is returned or opened in the editor.
     */
    private boolean isOneWarehouse;//是否当前为单个仓库模式

    /**
     * 点击item的position
     */
    private int clickedPosition;

    /**
     * Builds the fragment without showAdd or isOneWarehouse. onCreate then falls back to true for
     * both.
     */
    public static RecipeManageFragment newInstance(String type, int technologyType, int technologySeedType, int warehouse_id) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("technologyType", technologyType);
        bundle.putInt("technologySeedType", technologySeedType);
        bundle.putInt("warehouse_id", warehouse_id);
        RecipeManageFragment recipeManageFragment = new RecipeManageFragment();
        recipeManageFragment.setArguments(bundle);
        return recipeManageFragment;
    }

    /**
     * Same as newInstance, but also stores the add-button flag and the single-warehouse flag.
     */
    public static RecipeManageFragment newInstanceWithOptions(String type, int technologyType, int technologySeedType, int warehouse_id,boolean showAdd,boolean isOneWarehouse) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("technologyType", technologyType);
        bundle.putInt("technologySeedType", technologySeedType);
        bundle.putInt("warehouse_id", warehouse_id);
        bundle.putBoolean("showAdd",showAdd);
        bundle.putBoolean("isOneWarehouse",isOneWarehouse);
        RecipeManageFragment recipeManageFragment = new RecipeManageFragment();
        recipeManageFragment.setArguments(bundle);
        return recipeManageFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only the tag list here. The first prescription page is requested from showTypeList
        // once the tags arrive.
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: type null, technologyType,
        // technologySeedType and warehouseId -1, and showAdd true. isOneWarehouse keeps false,
        // because the true fallback applies only when arguments exist.
        if (arguments != null) {
            type = arguments.getString("type");
            technologyType = arguments.getInt("technologyType");
            technologySeedType = arguments.getInt("technologySeedType");
            warehouseId = arguments.getInt("warehouse_id");
            showAdd = arguments.getBoolean("showAdd", true);
            isOneWarehouse = arguments.getBoolean("isOneWarehouse",true);
        }
        LogUtil.logLongError(tag, "Type=" + type);
        LogUtil.logLongError(tag, "technologyType=" + technologyType);
        LogUtil.logLongError(tag, "technologySeedType=" + technologySeedType);
        LogUtil.logLongError(tag, "warehouse_id=" + warehouseId);
        // Registered in onCreate and unregistered in onDestroy. Events therefore arrive across
        // view recreation while the fragment instance lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes from page one when a prescription is updated elsewhere, unless a list request is
     * already pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(UpdatePrescriptionEvent updatePrescriptionEvent) {
        if (!loading) {
            loading = true;
            refreshList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("selectSecret".equals(event)) {
            if (!loading) {
                loading = true;
                refreshList(true);
            }
        }
    }

    @Override
    public void initView() {
        initSwipeRefresh();

        initTypeList();

        initRecipeList();

        // Secret and history lists hide the tags and show the add button only when showAdd is
        // true. Every other type shows the tags and never shows the add button.
        if ("secret".equals(type) || "history".equals(type)) {
            //隐藏标签
            binding.rvType.setVisibility(View.GONE);
            if (showAdd) {
                //显示新建按钮
                binding.rlAddRecipe.setVisibility(View.VISIBLE);
            } else {
                binding.rlAddRecipe.setVisibility(View.GONE);
            }
        } else {
            //显示标签
            binding.rvType.setVisibility(View.VISIBLE);

            //隐藏新建按钮
            binding.rlAddRecipe.setVisibility(View.GONE);
        }

        if ("secret".equals(type)) {
            binding.etSearch.setHint("请输入常用方名称");
        } else if ("classic".equals(type)) {
            binding.etSearch.setHint("请输入经典方名称");
        } else {
            binding.etSearch.setHint("请输入处方名称");
        }

        //数据为空
        binding.rlNoData.findViewById(R.id.tv_retry).setOnClickListener(this::onRetryClick);

        binding.tvAddRecipe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                boolean hasAddPermission = IndexBasiceManager.getInstance().hasPermission(5);
                // Role 2 needs permission 5 to add a prescription. Other roles always go to the
                // editor, opened with from = -2.
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasAddPermission) {
                    MyToastUtil.showToast("暂无权限");
                } else {
                    ARouter.getInstance().build("/visits/PrescriptionEditorActivityNew")
                            .withInt("from", -2)
                            .navigation();
                }
            }
        });

        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search box resets to page one and reloads. Non-empty text only
                // takes effect on a search action.
                if (TextUtils.isEmpty(editable.toString())) {
                    page = 1;
                    refreshList(true);
                }
            }
        });

        //软键盘搜索
        binding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        //搜索按钮
        binding.tvSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initData() {
        // Routes the share check result. check_warehouse 0 means missing medicine and shows the
        // edit prompt. check_warehouse 1 together with standard_changed 1 asks whether to confirm
        // or share directly. Any other combination fetches the share link at once.
        viewModel.getCheckShare().observe(this, new Observer<CheckShareRecipeBean>() {
            @Override
            public void onChanged(CheckShareRecipeBean checkShareBean) {
                if (checkShareBean != null) {
                    if (checkShareBean.check_warehouse == 0) {//仓库缺药，弹窗显示缺药并引导去修改
                        showMedicineMissingDialog(checkShareBean.recipe_id);
                    } else if (checkShareBean.check_warehouse == 1 && checkShareBean.standard_changed == 1) {//处方有修改
                        showShareConfirmDialog(checkShareBean);
                    } else {//直接获取分享链接
                        viewModel.loadShareUrl(checkShareBean.recipe_id, "visitphone");
                    }
                }
            }
        });
        viewModel.getTypeList().observe(this, this::showTypeList);
        viewModel.getRecipeList().observe(this, new Observer<RecipeListBean>() {
            @Override
            public void onChanged(@Nullable RecipeListBean recipeListBean) {
                // loading is cleared here, or when the type list fails. Until then, event-driven
                // refreshes are ignored.
                loading = false;
                if (recipeListBean == null) {
                    recipeAdapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        // Page 1 replaces the list and later pages append. The page counter is
                        // only moved here, after a non-null result.
                        recipeAdapter.setNewData(recipeListBean.recipeList);
                    } else {
                        recipeAdapter.addData(recipeListBean.recipeList);
                    }

                    // The counter now points at the next page, which onLoadMore requests. For
                    // example, with last_page 3 the first result leaves page 2 and load-more
                    // continues; after the third result page is 4, which is greater than 3, so
                    // loading ends.
                    page++;

                    if (page > recipeListBean.last_page) {
                        recipeAdapter.loadMoreEnd();
                    } else {
                        recipeAdapter.loadMoreComplete();
                    }
                }
            }
        });
        viewModel.getShareUrl().observe(this, new Observer<ShareURlBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable ShareURlBean shareURlBean) {
                //分享链接到微信
                if (!TextUtils.isEmpty(shareURlBean.url)) {
                    // Shares only when the server returns a non-empty url.
                    shareRecipeLink(shareURlBean.url, shareURlBean.path_url);
                }
            }
        });

        //监听是否处方名称更改
        viewModel.getErrorMsg().observe(this, this::onRecipeNameChanged);
        //删除常用方
        viewModel.getDeleteResult().observe(this, this::onDeleteResult);
    }

    private void onDeleteResult(Boolean isSuccess) {
        // Hides the spinner on any result. Only success shows a toast and posts "selectSecret",
        // which refreshes this list.
        hideLoading();
        if (isSuccess) {
            MyToastUtil.showResToast(R.string.str_delete_succeed);
            EventBus.getDefault().post("selectSecret");
        }
    }

    /**
     * Fetches the remote config first so the share scene can come from the server. Nothing is
     * shared when the response has no "config" key.
     */
    private void shareRecipeLink(String url, String pathUrl) {
        CommonRequest.getCommonInstance()
                .getConfigList()
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result.containsKey("config")) {
                            JSONObject config = result.getJSONObject("config");
                            // Scene 2 is used when the config has no share_patient_scene entry.
                            int share_patient_scene = 2;
                            if (config.containsKey("share_patient_scene")) {
                                share_patient_scene = config.getInteger("share_patient_scene");
                            }
                            ShareUtils.shareByScene(share_patient_scene,
                                    activity,
                                    url,
                                    pathUrl,
                                    Utils.getApp().getString(R.string.str_share_weixin_show_tips1, DoctorInfoManager.getInstance().getCredentialName()),
                                    Utils.getApp().getString(R.string.str_share_weixin_show_tips2),
                                    R.mipmap.logo_main_f,
                                    new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // Only share errors are surfaced to the user; start,
                                            // result and cancel are ignored.
                                            MyToastUtil.showToast(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        MyToastUtil.showFailToast(msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recipe_manage;
    }

    @Override
    public void onLoadingStopped() {
        // Called when loading stops, so the swipe indicator is cleared for both spinner and pull
        // refreshes.
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 初始化标签
     */
    private void initTypeList() {
        typeAdapter = new RecipeTypeAdapter(new ArrayList<>());
        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a tag updates the highlight and typeId, then reloads from page one
                // with the spinner. The loading flag is set first, so events arriving meanwhile
                // are ignored.
                typeAdapter.setSelectedPosition(position);
                //切换标签，刷新处方列表
                typeId = typeAdapter.getItem(position).getId();
                loading = true;
                showLoading();
                refreshList(true);
            }
        });
        binding.rvType.setAdapter(typeAdapter);
    }

    /**
     * 初始化处方列表
     */
    private void initRecipeList() {
        binding.rvRecipeList.setLayoutManager(new LinearLayoutManager(getContext()));

        recipeAdapter = new RecipeListAdapter(new ArrayList<>());
        // The adapter receives technologyType as its selected position, so selection mode and
        // detail mode render from the same value.
        recipeAdapter.setSelectedPosition(technologyType);
        recipeAdapter.setType(type);
        recipeAdapter.setOnItemClickListener(this::onRecipeItemClick);
        recipeAdapter.setOnItemChildClickListener(this::onRecipeItemChildClick);
        // Load-more calls fetchRecipes with the page already advanced by the list observer.
        recipeAdapter.setOnLoadMoreListener(this::onLoadMore, binding.rvRecipeList);
        recipeAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext()));

        binding.rvRecipeList.setAdapter(recipeAdapter);
    }

    /**
     * 初始化SwipeRefreshLayout
     */
    private void initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Requests only tags; the list follows through showTypeList.
     */
    private void loadData() {
        viewModel.loadRecipeTypes();
    }

    /**
     * A non-null tag list gets an "全部" tag with id 0 inserted in front, is selected at position 0,
     * and triggers a page-one reload. For example, server tags [A, B] become [全部, A, B] with
     * typeId 0. A null list hides the content and clears the loading flag, because no list request
     * will follow.
     */
    private void showTypeList(List<RecipeTypeListBean.TypeListBean> types) {
        if (types != null) {
            binding.llContent.setVisibility(View.VISIBLE);

            //增加“全部”标签
            RecipeTypeListBean.TypeListBean typeListBean = new RecipeTypeListBean.TypeListBean();
            typeListBean.setName("全部");
            typeListBean.setId(0);
            types.add(0, typeListBean);

            //选中第一个标签
            typeAdapter.setSelectedPosition(0);
            typeId = 0;
            typeAdapter.setNewData(types);

            refreshList(true);
        } else {
            binding.llContent.setVisibility(View.GONE);
            loading = false;
        }
    }

    private void refreshList(boolean showLoading) {
        // Every refresh starts at page one, so the observer replaces rather than appends.
        page = 1;
        if (showLoading) {
            showLoading();
        }
        // The keyword is read from the search box here and kept for the following load-more pages.
        keyword = binding.etSearch.getText().toString();
        fetchRecipes();
    }

    private void fetchRecipes() {
        // Sends the current page, keyword, type, tag and warehouse. Callers decide the page:
        // refreshList resets it to 1, and load-more uses the advanced value.
        viewModel.loadRecipeList(keyword, page, type, typeId, technologyType,technologySeedType, warehouseId);
    }

    private void onRecipeItemClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        EditRecordBean editRecordBean = recipeAdapter.getItem(position);

        // technologyType -1 opens the detail screen for viewing and editing. Any other value loads
        // the full prescription and returns it to the caller.
        if (technologyType == -1) {
            Intent detailIntent = new Intent(activity, RecipeDetailActivity.class);
            detailIntent.putExtra("canEdit", true);
            detailIntent.putExtra("position", position);
            // The position extra lets the detail screen report which row to remove on RESULT_OK.
            detailIntent.putExtra("recipeId", editRecordBean.getId());
            detailIntent.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());
            if (type.equals("secret")) {
                detailIntent.putExtra("type", type);
            }
            startActivityForResult(detailIntent, REQUEST_CODE_DETAIL);
        } else {
            loadRecipeDetail(editRecordBean.getId(), warehouseId,false);
        }
    }

    /**
     * Loads a prescription and, in order, either opens the editor (isEdit), opens the detail
     * screen (technologyType -1), or returns the prescription to the host activity and finishes
     * it. It is used by selection clicks and by both share dialogs.
     */
    private void loadRecipeDetail(int id, int warehouseId,boolean isEdit) {
        //加载处方详情
        HerbsRequest.getHerbsInstance()
                .getRecipeDetail(id, warehouseId)
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject model) {
                        LogUtil.logLongError("详情编辑原始", "" + model.toJSONString());
                        EditRecordBean detailBean = JsonManualParsingUtil.parseRecordDetail(model, null);
                        // Nothing happens if parsing yields null or the fragment is no longer
                        // attached to an activity.
                        if (detailBean != null
                                && activity != null) {
                            // An empty or "0" quantity becomes "7" before the prescription is
                            // used.
                            if (TextUtils.isEmpty(detailBean.getQuantity()) || "0".equals(detailBean.getQuantity())) {
                                detailBean.setQuantity("7");
                            }
                            detailBean.isGoEdit = isEdit;
                            // The returned or edited prescription is reset to isGoEdit = isEdit
                            // and edit_medicine_toast = 0 before it leaves this screen.
                            detailBean.edit_medicine_toast = 0;
                            // The passed warehouse wins when it is positive or when the
                            // prescription has none. For example, prescription warehouse 4 with
                            // passed -1 keeps 4, prescription 0 with passed -1 becomes -1, and
                            // prescription 4 with passed 7 becomes 7.
                            if (detailBean.getWarehouse_id() <= 0 || warehouseId > 0) {
                                detailBean.setWarehouse_id(warehouseId);
                            }
                            LogUtil.logLongError("ViewModel:", "getRecipe=" + detailBean.getRecipe().size());
                            LogUtil.logLongError(tag, "新选择药方回调=" + detailBean.getRecipe().size());
                            LogUtil.logLongError(tag, "新选择药方回调=" + "detailBean=" + GsonUtils.toJson(detailBean));
                            detailBean.isOneWarehouse = isOneWarehouse;
                            if (isEdit) {
                                openEditor(detailBean);
                            } else if (technologyType == -1) {//列表展示详情
                                Intent detailIntent = new Intent(activity, RecipeDetailActivity.class);
                                detailIntent.putExtra("canEdit", true);
                                detailIntent.putExtra("position", clickedPosition);
                                detailIntent.putExtra("recipeId", detailBean.getId());
                                // Unlike the direct item-click path, this intent also carries the
                                // fragment's warehouse.
                                detailIntent.putExtra("warehouse_id", RecipeManageFragment.this.warehouseId);
                                detailIntent.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());

                                if (type.equals("secret")) {
                                    detailIntent.putExtra("type", type);
                                }
                                startActivityForResult(detailIntent, REQUEST_CODE_DETAIL);
                            } else if (activity != null) {//返回选择的药方
                                LogUtil.logLongError(tag, "分量1=" + detailBean.getQuantity());
                                Intent intent = new Intent();
                                // The selected prescription goes back to the host through the
                                // activity result before the activity closes.
                                intent.putExtra("RecipesBean", detailBean);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        MyToastUtil.showFailToast(msg);
                    }
                });
    }

    private void onRecipeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        EditRecordBean editRecordBean = recipeAdapter.getItem(position);
        int id = editRecordBean.getId();
        LogUtil.logLongError(tag, "position=" + position);
        LogUtil.logLongError(tag, "mPosition=" + clickedPosition);
        LogUtil.logLongError(tag, "getId=" + id);
        LogUtil.logLongError(tag, "getName=" + editRecordBean.getName());
        // Only the share child view is handled. Role 2 is refused, and other roles start the
        // server share check whose result is routed in initData.
        if (R.id.ll_share == view.getId()) {
            int role = DoctorInfoManager.getInstance().getDoctor().getRole();
            if (role == 2) {
                MyToastUtil.showToast("暂无权限");
            } else {
                viewModel.checkShareRecipe(id);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            // Position defaults to -1, in which case nothing is removed. Otherwise the row the
            // detail screen handled is removed without reloading.
            int pos = data.getIntExtra("position", -1);
            if (pos >= 0) {
                recipeAdapter.remove(pos);
            }
        }
    }

    private void onLoadMore() {
        // Requests the page the observer advanced to, using the keyword from the last refresh.
        fetchRecipes();
    }

    private void onRecipeNameChanged(String name) {
        LogUtil.logLongError(tag, "处方名称变更：" + name);
    }

    /**
     * Retry shows the spinner and reloads tags, which in turn reload the list.
     */
    private void onRetryClick(View view) {
        showLoading();
        viewModel.loadRecipeTypes();
    }

    private void onSearchClick(View view) {
        showLoading();
        searchRecipes(false);
    }

    /**
     * Returns false even after handling the search action, so the event is not reported as
     * consumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            showLoading();
            searchRecipes(false);
        }
        return false;
    }

    /**
     * Pull-to-refresh on secret lists reloads only the prescriptions, without the spinner because
     * the swipe indicator is already visible. Other types reload the tags, which resets the tag
     * selection to "全部" before the list reloads.
     */
    private void onRefresh() {
        loading = true;
        if ("secret".equals(type)) {
            refreshList(false);
        } else {
            loadData();
        }
    }

    /**
     * Both callers pass false, so the keyboard is always hidden before the page-one reload that
     * reads the current search text.
     */
    private void searchRecipes(boolean isPartSearch) {
        if (!isPartSearch) {
            KeyboardUtils.hideSoftInput(binding.etSearch);
        }
        refreshList(true);
    }

    private void showShareConfirmDialog(CheckShareRecipeBean checkShareBean) {
        CommonDialog deleteRecipeDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), checkShareBean.msg);
        deleteRecipeDialog.setButtonTexts("确认药方", "直接分享");
        // The cancel-side button, labelled to confirm the prescription, opens the editor using the
        // warehouse reported by the share check rather than the fragment's warehouse.
        deleteRecipeDialog.setOnCancelClickListener(new View.OnClickListener() {//确认药方
            @Override
            public void onClick(View v) {
                deleteRecipeDialog.dismiss();
                loadRecipeDetail(checkShareBean.recipe_id, checkShareBean.warehouse_id,true);//跳转编辑器
            }
        });
        // The confirm-side button shares directly by fetching the share link, skipping the edit.
        deleteRecipeDialog.setOnSureClickListener(view -> onVisitPhoneConfirm(deleteRecipeDialog, checkShareBean, view));
        deleteRecipeDialog.show(getChildFragmentManager(), "deleteDialog");
    }

    private void onVisitPhoneConfirm(CommonDialog deleteRecipeDialog, CheckShareRecipeBean checkShareBean, View view) {
        deleteRecipeDialog.dismiss();
        viewModel.loadShareUrl(checkShareBean.recipe_id, "visitphone");
    }

    private void showMedicineMissingDialog(int id) {
        CommonDialog deleteRecipeDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "当前药方部分药材缺药，请先修改药材");
        deleteRecipeDialog.setButtonTexts("取消", "修改药材");
        deleteRecipeDialog.setOnCancelClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                deleteRecipeDialog.dismiss();
            }
        });
        // Choosing to edit the medicine loads the prescription in edit mode with the fragment's
        // warehouse, which opens the editor.
        deleteRecipeDialog.setOnSureClickListener(view -> onEditMedicineConfirm(deleteRecipeDialog, id, view));
        deleteRecipeDialog.show(getChildFragmentManager(), "CommonDialog");
    }

    private void onEditMedicineConfirm(CommonDialog deleteRecipeDialog, int id, View view) {
        deleteRecipeDialog.dismiss();
        loadRecipeDetail(id, warehouseId,true);//跳转编辑器
    }

    private void openEditor(EditRecordBean detailBean) {
        // The editor receives the prescription as a JSON string under editRecordBean, opened with
        // from = 5, unlike the add button's -2.
        String json = GsonUtils.toJson(detailBean);
        LogUtil.logLongError("Item编辑数据", "Json=" + json);
        ARouter.getInstance().build("/visits/PrescriptionEditorActivityNew")
                .withString("editRecordBean", json)
                .withInt("from", 5)
                .navigation();
    }
}
