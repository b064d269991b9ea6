/*
 * Lets a user rename one group, see its member count, remove members and open the add screen. A
 * rename calls createGroup with the current id, and the getGroupBean reply updates the local id
 * and name and posts EventMyGroup. A removal stores the tapped row in position, asks for
 * confirmation and calls updateRecord. The getUpdateSuccess reply then drops that row and posts
 * EventMyPatient, which reloads both this screen and DoctorListActivity. Paging uses the same page
 * counter scheme as the list screen: it is reset to 1 for reloads and advanced after each reply.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorManageAdapter;
import com.cylefen.doctor.usermodule.bean.EventMyGroup;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityDoctorManageBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorManageActivity extends BaseBindingActivity<ActivityDoctorManageBinding, NewPatientViewModel> {

    public DoctorManageAdapter manageAdapter;
    public int page = 1;
    public String groupId;// 组id
    public String groupName;// 组 模块名
    /**
     * The adapter index of the row chosen for removal. It is written by the row's remove icon and
     * read when the update reply arrives.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_manage;
    }

    @Override
    public void initData() {
        mViewModel.getGroupBean().observe(this, new Observer<GroupBean>() {
            @Override
            public void onChanged(GroupBean response) {
                // The numeric id from the reply is turned into a string, so later loads and
                // dialogs use the id the server returned.
                groupName = response.getName();
                groupId = response.getId() + "";
                mBinding.tvNemeGroup.setText(groupName);
                // The list screen takes this event to replace its own group id and title.
                EventBus.getDefault().post(new EventMyGroup(groupName, groupId));
            }
        });
        mViewModel.getUpdateSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The row at the saved position is removed right away. The posted event then makes
                // this activity and the list screen reload from page 1.
                manageAdapter.remove(position);
                EventBus.getDefault().post(new EventMyPatient());
            }
        });
        mViewModel.getUpdatedPatient().observe(this, new Observer<NewPatientBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(NewPatientBean response) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                if (null == response) {
                    manageAdapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        manageAdapter.setNewData(response.patients);
                        // The total count is written only with page 1, for example "…（12）" with
                        // full-width brackets. Later pages leave it unchanged.
                        mBinding.title2.setText(getString(R.string.str_doctor_group_name_title2) + "（" + response.total + "）");
                    } else {
                        manageAdapter.addData(response.patients);
                    }
                    // This is the same rule as the list screen: once page passes last_page,
                    // load-more stops. With last_page 1, the first reply ends loading at once.
                    if (++page > response.last_page) {
                        manageAdapter.loadMoreEnd();
                    } else {
                        manageAdapter.loadMoreComplete();
                    }
                }
            }
        });
        // Page is reset before the first request so the reply replaces rows.
        page = 1;
        loadData();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The id and name come from the extras sent by DoctorListActivity. They are replaced later
        // if a rename succeeds.
        groupId = getIntent().getStringExtra("group_id");
        LogUtil.logLongError(TAG, "group_id=" + groupId);
        groupName = getIntent().getStringExtra("group_name");
        mBinding.tvNemeGroup.setText(groupName);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> {
            onBackClick(v);
        });
        mBinding.tvUpdate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "修改");
                showEditGroupNameDialog(getString(R.string.str_edit_group), getString(R.string.str_input_new_group_name));
            }
        });
        mBinding.tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "新增");
                // The add screen gets only the group id. It is expected to post EventMyPatient,
                // which reloads this list.
                startActivity(DoctorManageAddActivity.class, new Object[]{"group_id", groupId});
            }
        });
        initRecyclerView();
        initSwipeRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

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
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * The dialog closes before the request. The user id is sent as a string together with the
     * current group id.
     */
    private void onDeleteConfirmed(CommonDialog dialog, NewPatientBean.DataBean dataBean, View view) {
        dialog.dismiss();
        mViewModel.updateRecord("delete", dataBean.user_id + "", groupId);
    }

    public final void showEditGroupNameDialog(String title, String nameInfo) {
        String buttonText = getString(R.string.str_update);

        // The input starts filled with the current group name and uses the supplied button text.
        EditTextDialog dialog = EditTextDialog.newInstanceWithRmb(title, nameInfo, "", groupName
                , InputType.TYPE_CLASS_TEXT, 20, false, buttonText);
        dialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String message) {
                OtherUtils.hideKeyboard(DoctorManageActivity.this);
                // The keyboard is hidden first. createGroup gets the existing groupId and the
                // typed name, and the reply arrives through the getGroupBean observer.
                mViewModel.createGroup(groupId, message, null);
            }
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    public final void showRemoveDialog(NewPatientBean.DataBean dataBean) {
        // A member with an alias is shown as "alias(name)", so alias "X" and name "Y" give "X(Y)".
        // Without an alias, only the name is shown.
        String info = dataBean.name;
        if (!TextUtils.isEmpty(dataBean.aliases)) {
            info = dataBean.aliases + "(" + dataBean.name + ")";
        }
        String tips = String.format("将 %s 移出此分组?", info);
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), tips);
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_shift_out));
        dialog.setOnSureClickListener(v -> {
            onDeleteConfirmed(dialog, dataBean, v);
        });
        dialog.setOnCancelClickListener(v -> {
            dismissDialog(dialog, v);
        });
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), "backDialog");
    }

    /**
     * Cancel only closes the dialog and changes no state.
     */
    public static void dismissDialog(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    public final void initRecyclerView() {

        manageAdapter = new DoctorManageAdapter(new ArrayList<>());
        manageAdapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this
                , DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);

        manageAdapter.setEnableLoadMore(true);
        // The empty view is set once here. This screen has no footer logic, unlike the list
        // screen.
        manageAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        manageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, mBinding.rvContent);

        mBinding.rvContent.setAdapter(manageAdapter);
        manageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the remove icon act. The index is saved before the dialog opens so
                // the success reply can remove the right row.
                if (view.getId() == R.id.rl_img) {
                    NewPatientBean.DataBean dataBean = manageAdapter.getItem(position);
                    LogUtil.logLongError(TAG, "删除患者:" + dataBean.name);
                    DoctorManageActivity.this.position = position;
                    showRemoveDialog(dataBean);
                }
            }
        });

    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1, which also rewrites the member count.
                page = 1;
                loadData();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadData() {
        // This uses the same request as the list screen, so both show the same members for the
        // current group id.
        mViewModel.updatePatient(page, "", groupId, 1);
    }
}
