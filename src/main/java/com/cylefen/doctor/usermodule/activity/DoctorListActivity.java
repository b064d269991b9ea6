/*
 * Shows the paged members of one group and leads to the group's manage screen. initView reads
 * group_id and group_name from the intent and builds the title bar, the search entry, the list and
 * the swipe refresh. initData subscribes to the view model's getUpdatedPatient results and asks
 * for page 1. The shared page field is the next page to fetch: it is reset to 1 for refreshes and
 * events and advanced after each reply. EventBus events from the manage screen either reload the
 * list or replace the group id and title. Registration in initView is undone in onDestroy.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorListAdapter;
import com.cylefen.doctor.usermodule.bean.EventMyGroup;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityDoctorListBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorListActivity extends BaseBindingActivity<ActivityDoctorListBinding, NewPatientViewModel> {

    public DoctorListAdapter doctorListAdapter;
    /**
     * Next page to request. It starts at 1, is set back to 1 before any full reload, and is
     * increased by the observer after each non-null reply.
     */
    public int page = 1;
    /**
     * An empty or "0" value is treated as no real group, so neither the title-bar manage entry nor
     * the empty-list manage footer is offered.
     */
    public String groupId;// 组id
    public String groupName;// 组 模块名

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    public void initData() {
        // The observer needs the adapter that initRecyclerView creates. A null reply marks
        // load-more as failed and keeps the current rows. Otherwise the rows are replaced or
        // appended depending on page.
        mViewModel.getUpdatedPatient().observe(this, new Observer<NewPatientBean>() {
            @Override
            public void onChanged(NewPatientBean response) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                if (null == response) {
                    doctorListAdapter.loadMoreFail();
                } else {
                    // Page 1 replaces the adapter data, so a refresh drops old rows instead of
                    // stacking duplicates.
                    if (page == 1) {
                        doctorListAdapter.setNewData(response.patients);
                    } else {
                        doctorListAdapter.addData(response.patients);
                    }
                    // With last_page 3, page 1 advances page to 2, and since 2 is not greater than
                    // 3, loading stays open. Page 3 advances it to 4, which is greater than 3, so
                    // loadMoreEnd stops further requests.
                    if (++page > response.last_page) {
                        doctorListAdapter.loadMoreEnd();
                    } else {
                        doctorListAdapter.loadMoreComplete();
                    }
                }

                //移除底部无数据提示
                doctorListAdapter.removeAllFooterView();
                // This runs after every reply, null ones included, so an empty list always ends
                // with either the plain empty view or a single fresh manage footer.
                if (doctorListAdapter.getData().size() == 0) {
                    //有分组id时显示管理入口，否则显示空布局
                    if (TextUtils.isEmpty(groupId) || "0".equals(groupId)) {
                        doctorListAdapter.setEmptyView(EmptyViewFactory.createEmptyView(DoctorListActivity.this, getString(R.string.str_no_data)));
                    } else {
                        // A new footer is inflated on each empty reply. The removeAllFooterView
                        // call above keeps it from piling up.
                        View list = View.inflate(DoctorListActivity.this, R.layout.activity_doctor_group_list_foot, null);
                        TextView tv_btn = list.findViewById(R.id.tv_btn);
                        TextView tv_info = list.findViewById(R.id.tv_info);
                        tv_info.setText(getString(R.string.str_user_doctor_group_foot_t3));
                        tv_btn.setText(getString(R.string.str_user_doctor_group_foot_t4));
                        tv_btn.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                LogUtil.logLongError(TAG, "跳患者管理");
                                // A doctor with role 2 gets a toast and stays here unless
                                // permission 10 is granted. Any other role goes straight to the
                                // manage screen.
                                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(10);
                                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
                                    MyToastUtil.showToast("暂无权限");
                                    return;
                                }
                                // The extras go as alternating key and value pairs, the same keys
                                // the manage screen reads back.
                                startActivity(DoctorManageActivity.class, new Object[]{"group_id", groupId, "group_name", groupName});
                            }
                        });
                        doctorListAdapter.addFooterView(list);
                    }
                }
            }
        });
        // Setting page to 1 before the first load makes the first reply replace the rows rather
        // than append to them.
        page = 1;
        loadData();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // When the extra is missing, groupId is null and loadData passes it on unchanged.
        groupId = getIntent().getStringExtra("group_id");
        LogUtil.logLongError(TAG, "group_id=" + groupId);
        if (!TextUtils.isEmpty(groupId)) {
            LogUtil.logLongError(TAG, "group_id=length=" + groupId.length());
        }
        groupName = getIntent().getStringExtra("group_name");
        mBinding.titleLayout.setTitleText(groupName);
        // The right-hand title text is the manage entry. It stays blank when there is no real
        // group.
        if (TextUtils.isEmpty(groupId) || "0".equals(groupId)) {
            mBinding.titleLayout.setRightText("");
        } else {
            //有分组id时显示管理
            mBinding.titleLayout.setRightText(getString(R.string.str_manager));
        }
        mBinding.titleLayout.setOnLeftImageClickListener(v -> {
            onBackClick(v);
        });
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This is the same role and permission check as the footer button, so both entries
                // to the manage screen behave the same way.
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(10);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission) {
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                startActivity(DoctorManageActivity.class, new Object[]{"group_id", groupId, "group_name", groupName});
            }
        });
        mBinding.search.tvSearch.setText(getString(R.string.str_input_search_doctor));
        mBinding.search.rlSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The search screen receives only the group id, not the name.
                startActivity(DoctorGroupSearchActivity.class, new Object[]{"group_id", groupId});
            }
        });
        initRecyclerView();
        initSwipeRefresh();
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh restarts from page 1. The spinner is cleared when the next reply
                // reaches refreshComplete.
                page = 1;
                loadData();
            }
        });
    }

    public final void initRecyclerView() {

        doctorListAdapter = new DoctorListAdapter(new ArrayList<>());
        // The header and footer are kept visible while the empty view shows, so the manage footer
        // can appear on an empty list.
        doctorListAdapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this
                , DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);

        doctorListAdapter.setEnableLoadMore(true);
        // Load-more calls loadData with the page the observer has already advanced, so each scroll
        // asks for the following page.
        doctorListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, mBinding.rvContent);

        mBinding.rvContent.setAdapter(doctorListAdapter);
        doctorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the patient file through ARouter, passing user_id as an int
                // extra named "id".
                NewPatientBean.DataBean dataBean = doctorListAdapter.getItem(position);
                ARouter.getInstance().build("/app/PatientFileActivity")
                        .withInt("id", dataBean.user_id).navigation();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so a finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * DoctorManageActivity posts this event after a member is removed, and this screen then
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMyPatient event) {
        LogUtil.logLongError(TAG, "onEvent=EventMyPatient");
        //拉取数据
        onNetRefresh();
    }

    @Override
    public void onNetRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        // The observer calls this first for every reply, failures included, so the swipe spinner
        // never stays on.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * DoctorManageActivity posts this event after a rename. Later loads and manage launches use
     * the new id and name, but the rows are not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMyGroup event) {
        LogUtil.logLongError(TAG, "onEvent=EventMyGroup");
        groupId = event.groupId;
        groupName = event.groupname;
        mBinding.titleLayout.setTitleText(groupName);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadData() {
        // The page is read at call time, so callers must set it before calling.
        mViewModel.updatePatient(page, "", groupId, 1);
    }
}
