/*
 * Shows a list of doctor groups and opens a group's doctor list on tap. The list comes from a
 * LiveData in the view model, observed in initData, and the observer replaces the whole list on
 * each emission. Every reload path goes through onNetRefresh to requestData: pull-to-refresh, an
 * OK result from group management, or an EventBus event. The activity registers with EventBus in
 * initView and unregisters in onDestroy. Opening group management from the title bar or the footer
 * is blocked for role 2 unless permission 10 is held.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorGroupListAdapter;
import com.cylefen.doctor.usermodule.bean.EventMyGroup;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.app.doctor.usermodule.databinding.ActivityDoctorGroupListBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/DoctorGroupListActivity")
public class DoctorGroupListActivity extends BaseBindingActivity<ActivityDoctorGroupListBinding, NewPatientViewModel> {
    /**
     * Created in initRecyclerView and filled by the observer set up in initData.
     */
    public DoctorGroupListAdapter adapter;
    /**
     * Set to 1 before each request; requestData itself passes the literal 1 to the view model.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_group_list;
    }

    @Override
    public void initData() {
        mViewModel.getDoctorGroupList().observe(this, doctorGroupListBean -> {
            LogUtil.logLongError(TAG, "监控导到数据");
            // A null response or a null group_list clears the list instead of keeping the previous
            // groups.
            if (doctorGroupListBean != null && doctorGroupListBean.group_list != null) {
                adapter.setNewData(doctorGroupListBean.group_list);
            } else {
                adapter.setNewData(null);
            }
            // Footers are removed on every emission before the check below runs again, so repeated
            // refreshes never stack more than one footer.
            adapter.removeAllFooterView();
            // With zero or one group, a footer with a management button is appended below the
            // list. For example, one group gives a footer and two groups give none.
            if (adapter.getData().size() <= 1){
                View view = View.inflate(DoctorGroupListActivity.this, R.layout.activity_doctor_group_list_foot, null);
                view.findViewById(R.id.tv_btn).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(10);
                        // Only role 2 is checked against permission 10, and the toast reports that
                        // there is no permission. Any other role goes straight to group
                        // management.
                        if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission){
                            MyToastUtil.showToast("暂无权限");
                            return;
                        }
                        // Request code 25 is matched in onActivityResult, which reloads the list
                        // when management returns RESULT_OK.
                        startActivityForResult(GroupManagerActivityNew.class, 25);
                    }
                });
                adapter.addFooterView(view);
            }
        });
        LogUtil.logLongError(TAG, "one");
        pageNo = 1;
        requestData();
    }

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroy, and the three onEvent methods
        // below receive events only in between.
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setRightText(getString( R.string.str_group_management));
        mBinding.search.rlSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(DoctorGroupSearchActivity.class);
            }
        });
        mBinding.search.tvSearch.setText(getString( R.string.str_input_search_doctor));
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                boolean hasPermission = IndexBasiceManager.getInstance().hasPermission(10);
                if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !hasPermission){
                    MyToastUtil.showToast("暂无权限");
                    return;
                }
                startActivityForResult(GroupManagerActivityNew.class, 25);
            }
        });
        initSwipeRefresh();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new DoctorGroupListAdapter(new ArrayList<>());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the activity's adapter field by position, and its id and
                // name are forwarded below.
                GroupBean dataBean = DoctorGroupListActivity.this.adapter.getItem(position);
                LogUtil.logLongError(TAG, "dataBean=" + dataBean.getName());

                // Passes the tapped group's id and name under the keys group_id and group_name.
                startActivity(DoctorListActivity.class, "group_id", dataBean.getId(), "group_name", dataBean.getName());
            }
        });

        mBinding.rvContent.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    public void onNetRefresh() {
        LogUtil.logLongError(TAG, "onRefreshDoctorGroupList");
        pageNo = 1;
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == 25 && resultCode == RESULT_OK) {
            onNetRefresh();
        }
    }

    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String name){
        LogUtil.logLongError(TAG, "onEvent="+name);
        // Only the exact text onRefreshDoctorGroupList triggers a reload; other strings are logged
        // and ignored.
        if ("onRefreshDoctorGroupList".equals(name)){
            onNetRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMyPatient type){
        LogUtil.logLongError(TAG, "onEvent=EventMyPatient");
        // Any posted EventMyPatient reloads the list; the event's content is not read.
        onNetRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMyGroup type){
        LogUtil.logLongError(TAG, "onEvent=EventMyGroup");
        // Any posted EventMyGroup reloads the list in the same way, again without reading the
        // event.
        onNetRefresh();
    }

    public final void requestData() {
        // Always requests page 1, so each reload replaces the list rather than appending to it.
        mViewModel.loadDoctorGroups(1);
    }

    @Override
    public void refreshComplete() {
        // Stops the pull-to-refresh spinner.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void initSwipeRefresh() {
        // A pull-down gesture runs the same reload as every other refresh path.
        mBinding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void onSwipeRefresh() {
        LogUtil.logLongError(TAG, "OnRefresh");
        onNetRefresh();
    }
}
