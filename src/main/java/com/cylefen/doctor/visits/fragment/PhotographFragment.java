/*
 * A paged list of photo records whose query comes from a fixed status and a replaceable filter.
 * refreshData resets pageNo to 1 and calls fetchList, which turns status and filterEvent into two
 * integer lists for viewModel.requestItems; handleListResult then replaces or appends rows and
 * advances pageNo. Child clicks on status "0" rows call updateStatus first, and the status
 * observer opens the create screen for the stored selectedPosition. Status "1" rows open that
 * screen directly, and deletes pass through a confirmation dialog. A finished delete and any
 * returning activity both trigger refreshData, and isRequesting and isBusy keep clicks from
 * starting overlapping actions.
 */
package com.cylefen.doctor.visits.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.activity.PhotographCreateActivity;
import com.cylefen.doctor.visits.activity.PhotographDetailActivity;
import com.cylefen.doctor.visits.adapter.PhotographAdapter;
import com.dorvino.doctor.visits.bean.PhotographItemBean;
import com.app.doctor.visits.databinding.PhotographFragmentBinding;
import com.cylefen.doctor.visits.event.FilterPhotoEvent;
import com.cylefen.doctor.visits.viewmodel.PhotographViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.List;

public class PhotographFragment extends BaseBindingFragment<PhotographFragmentBinding, PhotographViewModel> {

    /**
     * Read from the arguments in onCreate. In fetchList, -2 takes the request list from
     * filterEvent; 0 and 4 add extra values; any other value is sent alone.
     */
    public int status;

    public PhotographAdapter adapter;
    /**
     * The next page to request. Only a successful result moves it forward, and refreshData puts it
     * back to 1.
     */
    public int pageNo = 1; // 当前页码
    public final int pageSize = 30; // 每页记录数
    /**
     * Set in onActivityCreated. The shown code only reads it for logging.
     */
    public boolean isViewCreated2 = false;
    public boolean isVisibleToUser = false;
    public boolean isRequesting = false; // 是否正在请求
    /**
     * Written on a child click and read later by the status observer, so the row must still sit at
     * this index when the update returns.
     */
    public int selectedPosition = -1; // 当前操作项位置
    /**
     * The child click sets this to 1 before updateStatus, so the observer knows to open the
     * editor.
     */
    public int actionType; // 操作类型：1=编辑,2=删除
    /**
     * When false, the status observer also reloads the list after opening the editor.
     */
    public boolean hasAction = true; // 当前编辑项的action是否非空
    /**
     * While true, both row clicks and child clicks return at once.
     */
    public boolean isBusy; // 为true时不响应点击

    public FilterPhotoEvent filterEvent; // 筛选条件

    /**
     * 获取实例（通过静态工厂方法）
     *
     * @param status 状态值
     * @return PhotographFragment 实例
     */
    public static PhotographFragment newInstance(int status) {
        // The status goes into the arguments Bundle and not into a field, so onCreate can read it
        // again when the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);

        PhotographFragment fragment = new PhotographFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 初始化列表适配器
     */
    public final void initAdapter() {
        // The adapter starts empty; the first page fills it through setNewData. Load-more events
        // go to loadNextPage, row clicks to onItemClick and button clicks to onItemChildClick.
        adapter = new PhotographAdapter(new java.util.ArrayList<>());
        adapter.setEnableLoadMore(true);

        // 设置RecyclerView布局管理器
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置加载更多监听
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.rvContent);
        // 设置项点击监听
        adapter.setOnItemClickListener(this::onItemClick);
        // 设置子项（如按钮）点击监听
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // 设置空视图
        adapter.setEmptyView(EmptyViewFactory.create(getContext()));

        // 绑定适配器
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated2 = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 for every request and result code, so a return from the detail screen
        // (30) or the create screen (31) shows fresh data.
        refreshData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }

        // Uses the same default filter as resetFilter. Its getStatus feeds the type switch in
        // fetchList.
        filterEvent = new FilterPhotoEvent(-1, status, null, null, null, null);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Child clicks are dropped while a status update is waiting for its result.
        if (isRequesting) {
            return;
        }

        if (isBusy) {
            return;
        }

        selectedPosition = position;
        PhotographItemBean bean = this.adapter.getItem(position);
        // The row's status string picks the action. "0" edits in two steps, "1" edits directly and
        // "3" opens the detail screen for any child view. Other values do nothing.
        switch (bean.getStatus()) {
            case "0":
                // Set only for the edit action. It is cleared by the status observer
                // or by the next list result.
                if (view.getId() == R.id.tv_edit) {
                    isRequesting = true;
                    actionType = 1;
                    // An empty or null action makes the observer refresh after the editor opens.
                    hasAction = !TextUtils.isEmpty(bean.getAction());
                    // 第一步，更新状态
                    viewModel.updateStatus(bean.getId(), Integer.parseInt(bean.getStatus()));

                } else if (view.getId() == R.id.tv_delete) {
                    CommonDialog orderInvalidDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                            getString(R.string.str_delete_tips));
                    orderInvalidDialog.setOnSureClickListener(sureView -> confirmDeleteDraft(orderInvalidDialog, bean, sureView));
                    orderInvalidDialog.show(getChildFragmentManager(), "orderInvalidDialog");
                }

                break;
            case "1":
                if (view.getId() == R.id.tv_edit) {
                    // The literal type maps to photographType 0 and every other type maps to 1.
                    // The id is passed with request code 31.
                    if ("拍照抓方".equals(bean.getType())) {
                        startActivityForResultWithExtras(PhotographCreateActivity.class,31,"photographType",0,"id",bean.getId());
                    } else {
                        startActivityForResultWithExtras(PhotographCreateActivity.class,31,"photographType",1,"id",bean.getId());
                    }
                } else if (view.getId() == R.id.tv_delete) {
                    CommonDialog orderInvalidDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                            getString(R.string.str_delete_tips));
                    orderInvalidDialog.setOnSureClickListener(sureView -> confirmDeleteSubmitted(orderInvalidDialog, bean, sureView));
                    orderInvalidDialog.show(getChildFragmentManager(), "orderInvalidDialog");
                }

                break;
            case "3":
                Intent intent = new Intent(activity, PhotographDetailActivity.class);
                intent.putExtra("id", this.adapter.getItem(position).getId());
                startActivityForResult(intent, 30);
                break;
        }
    }

    /**
     * Closes the dialog before deleting. The result arrives through getDeleteDone, which reloads
     * the list.
     */
    private void confirmDeleteSubmitted(CommonDialog dialog, PhotographItemBean bean, View view) {
        dialog.dismiss();
        viewModel.deleteRecord(bean.getId());
    }

    private void confirmDeleteDraft(CommonDialog dialog, PhotographItemBean bean, View view) {
        dialog.dismiss();
        viewModel.deleteRecord(bean.getId());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (isBusy) {
            return;
        }

        // Unlike child clicks, a row click ignores isRequesting and the row's status.
        Intent intent = new Intent(activity, PhotographDetailActivity.class);
        intent.putExtra("id", PhotographFragment.this.adapter.getItem(position).getId());
        startActivityForResult(intent, 30);

    }

    private void handleListResult(BaseListBean result) {
        // Cleared for both success and failure so that clicks work again.
        isRequesting = false;

        // A null result counts as a failure. pageNo is not advanced, so a retry asks for the same
        // page.
        if (result == null) {
            // 加载失败
            adapter.loadMoreFail();
        } else {
            // 加载成功
            if (pageNo == 1) {
                // 第一页替换数据
                adapter.setNewData(result.getList());
            } else {
                // 后续页追加数据
                adapter.addData(result.getList());
            }

            // Example: with last_page 3, loading page 1 makes pageNo 2, and 2 ≤ 3 gives
            // loadMoreComplete. Loading page 3 makes it 4 > 3, which gives loadMoreEnd and stops
            // further load-more calls.
            pageNo++;
            // 判断是否还有更多数据
            if (pageNo > result.getLast_page()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 懒加载时刷新数据
     */
    @Override
    public void onLazyLoad() {
        LogUtil.logLongError(tag, "懒加载loadData");
        refreshData();
    }

    /**
     * 提供外部刷新入口
     */
    public void refreshData() {
        LogUtil.logLongError(tag, "isVisibleToUser=" + status + isVisibleToUser);
        LogUtil.logLongError(tag, "isViewCreated=" + isViewCreated2);
        pageNo = 1; // 重置页码
        // The spinner stays on until onLoadingStopped turns it off. loadNextPage checks it to
        // avoid asking for page 1 twice.
        binding.swipeRefresh.setRefreshing(true);
        fetchList();
    }

    /**
     * 重置筛选条件
     */
    public void resetFilter() {
        // Only replaces the filter. A later refreshData or fetchList is needed to apply it.
        filterEvent = new FilterPhotoEvent(-1, status, null, null, null, null);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {

        // 下拉刷新时，第一页已经被重置了
        if (pageNo != 1 || !binding.swipeRefresh.isRefreshing()) {
            // Skipped while page 1 is being fetched by refreshData. This stops
            // a load-more from requesting page 1 a second time.
            fetchList();
        }
    }

    /**
     * 请求列表数据
     */
    public final void fetchList() {

        // Example: status 0 sends [0, 1, 2], status 4 sends [4, -1], status 3 sends [3] and status
        // -2 sends the filter's ids.
        List<Integer> requestTypeList;
        if (status == -2) {
            requestTypeList = filterEvent.getIds();
        } else {
            requestTypeList = new java.util.ArrayList<>();
            requestTypeList.add(status);
            if (status == 0) {
                requestTypeList.add(1);
                requestTypeList.add(2);
            } else if (status == 4) {
                requestTypeList.add(-1);
            }
        }

        // 处理类型筛选
        List<Integer> typeList = new java.util.ArrayList<>();
        // Filter status -1 becomes [1, 2], and 1 or 2 becomes a list of that value alone. Any
        // other value leaves typeList empty.
        switch (filterEvent.getStatus()) {
            case -1:
                typeList.add(1);
                typeList.add(2);
                break;
            case 1:
                typeList.add(filterEvent.getStatus());
                break;
            case 2:
                typeList.add(filterEvent.getStatus());
                break;
        }

        // 请求数据
        viewModel.requestItems(pageNo, "", filterEvent.getName(), filterEvent.getBeginTime(),
                typeList, requestTypeList);
    }

    /**
     * The observers use this fragment as lifecycle owner. List results go to handleListResult,
     * status results to the two-step edit, and delete results to a refresh.
     */
    @Override
    public void initData() {
        // 观察列表数据
        viewModel.getItemList().observe(this, this::handleListResult);
        // 观察状态更新结果
        viewModel.getStatusUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                // Cleared whether the update succeeded, failed or returned null.
                isRequesting = false;
                if (result != null && result) {
                    // 状态更新成功，执行下一步操作
                    PhotographItemBean bean = adapter.getItem(selectedPosition);
                    if (actionType == 1) {
                        // 编辑操作：跳转到编辑页面
                        if (getString(R.string.str_secret_entry_p).equals(bean.getType())) {
                            // photographType is 0 when the type matches the string resource and 1
                            // otherwise, sent with request code 30.
                            startActivityForResultWithExtras(PhotographCreateActivity.class,30,"photographType",0,"id",bean.getId());
                        } else {
                            startActivityForResultWithExtras(PhotographCreateActivity.class,30,"photographType",1,"id",bean.getId());
                        }

                        // 如果没有action，刷新列表
                        if (!hasAction) {
                            refreshData();
                        }
                    } else if (actionType == 2) {
                        // 删除操作：调用删除接口
                        viewModel.deleteRecord(bean.getId());
                    }
                }
            }
        });

        // 观察删除结果
        viewModel.getDeleteDone().observe(this, this::onRefreshRequested);
    }

    /**
     * The Boolean is not checked, so any value posted on getDeleteDone reloads page 1.
     */
    private void onRefreshRequested(Boolean aBoolean) {
        refreshData();
    }

    @Override
    public void initView() {
        // Sets up the swipe listener and the adapter. refreshData and handleListResult use both.
        initSwipeRefresh();
        initAdapter();
    }

    private void onSwipeRefresh() {
        refreshData();
    }

    public final void initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    @Deprecated
    public void onLazyLoadDeprecated() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.photograph_fragment;
    }

    @Override
    public void onLoadingStopped() {
        // Turns off the spinner that refreshData turned on. loadNextPage stops skipping page 1
        // once it is off.
        binding.swipeRefresh.setRefreshing(false);
    }
}
