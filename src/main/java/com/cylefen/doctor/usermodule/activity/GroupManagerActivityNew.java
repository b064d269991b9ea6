/*
 * Manages the doctor's patient groups: listing, adding, renaming and deleting them. All three
 * changes go through NewPatientViewModel.createGroup with different arguments, and every result
 * returns through the single getGroupBean observer. For that reason pendingAction is set just
 * before each request, so onGroupOperationResult knows which success message to show. A result
 * sets groupsChanged, and leaving by the back arrow or back key then returns RESULT_OK so the
 * caller can refresh. The list also reloads on pull-to-refresh and on onNetRefresh.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.GroupManagerAdapter;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.nornenix.baselibrary.databinding.BaseActivityListBinding;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;

import java.util.ArrayList;

/*
 * 分组管理
 * */
@Route(path = "/user/GroupManagerActivity")
public class GroupManagerActivityNew extends BaseBindingActivity<BaseActivityListBinding, NewPatientViewModel> {
    /**
     * These must stay final with constant initializers, because the switch statements use them as
     * case labels, and those need compile-time constants.
     */
    public final int addAction = 1;
    public final int editAction = 2;
    public final int deleteAction = 3;
    /**
     * Action of the last request sent. It starts at 0, which matches no case, so a result arriving
     * before any request only sets groupsChanged.
     */
    public int pendingAction;
    public GroupManagerAdapter groupAdapter;

    /**
     * Set when any group result arrives, and read on exit to decide the result code.
     */
    public boolean groupsChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_list;
    }

    @Override
    public void initData() {
        mViewModel.getGroupBean().observe(this, this::onGroupOperationResult);
        mViewModel.getDoctorGroupList().observe(this, new Observer<DoctorGroupListBean>() {
            @Override
            public void onChanged(DoctorGroupListBean doctorGroupListBean) {
                LogUtil.logInfoByTag(TAG, "监控导到数据");
                // A null bean or list clears the adapter so its empty view shows.
                if ((doctorGroupListBean != null) && (doctorGroupListBean.group_list != null)) {
                    groupAdapter.setNewData(doctorGroupListBean.group_list);
                } else {
                    groupAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setRightText(getString(R.string.str_add_group));
        mBinding.titleLayout.setTitleText(getString(R.string.str_group_management));
        mBinding.titleLayout.setOnRightTextClickListener(this::onAddGroupClick);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupRecyclerView();
        loadGroups();
        setupSwipeRefresh();
    }

    public void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGroups();
            }
        });
    }

    private void onAddGroupClick(View v) {
        // Position -1 is passed because adding has no row, and the add case never reads it.
        showEditGroupDialog(getString(R.string.str_add_group), "", getString(R.string.str_input_new_group_name), addAction, -1);
    }

    private void onBackClick(View v) {
        // RESULT_OK is set only when something changed; otherwise the caller gets the default
        // canceled result.
        if (groupsChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (groupsChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    public void loadGroups() {
        mViewModel.loadDoctorGroups(0);
    }

    public void setupRecyclerView() {
        groupAdapter = new GroupManagerAdapter(new ArrayList<>());
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(groupAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvContent);
        groupAdapter.setEmptyView(EmptyViewFactory.create(GroupManagerActivityNew.this));
        groupAdapter.setOnItemClickListener(this::onGroupItemClick);
        groupAdapter.setOnItemChildClickListener(this::onGroupChildClick);
        // 1 is the vertical orientation, matching the vertical LinearLayoutManager set below.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(GroupManagerActivityNew.this));
        mBinding.rvContent.setAdapter(groupAdapter);
    }

    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupBean item = groupAdapter.getItem(position);
        // Rows without an id cannot be edited, so no dialog opens for them.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        showEditGroupDialog(getString(R.string.str_edit_group), item.getName(), getString(R.string.str_input_new_group_name), editAction, position);
    }

    private void onGroupChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the remove icon reacts; other child clicks are ignored.
        if (view.getId() == R.id.iv_remove) {
            showDeleteDialog(position);
        }
    }

    public void showDeleteDialog(int clickPosition) {
        // The item is fetched when the dialog opens and captured by the confirm handler, so the
        // delete targets that bean.
        GroupBean item = groupAdapter.getItem(clickPosition);
        LogUtil.logInfoByTag(TAG, "删除clickPosition=" + clickPosition);
        LogUtil.logInfoByTag(TAG, "删除=" + item.getName());
        LogUtil.logInfoByTag(TAG, "clickPosition=" + clickPosition);
        CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_delete_group_tips));
        commonDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        commonDialog.setOnSureClickListener(view -> {
            // pendingAction is set before the request so the result observer chooses the delete
            // message.
            pendingAction = deleteAction;
            commonDialog.dismiss();
            // Deletion reuses createGroup with the existing id and name plus the "delete" flag.
            mViewModel.createGroup(item.getId() + "", item.getName(), "delete");
        });
        commonDialog.show(getSupportFragmentManager(), "showCommonDialog");
    }

    public void showEditGroupDialog(String title, String desc, String hintStr, int action, int position) {
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithFlags(title, hintStr, "", desc, InputType.TYPE_CLASS_TEXT, 20, false, true, getString(R.string.str_add), true);
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String str) {
                // An empty name shows a warning and returns without dismissing, so the user can
                // try again.
                if (TextUtils.isEmpty(str)) {
                    MyToastUtil.showWarning("请输入分组名称");
                    return;
                }
                editTextDialog.dismiss();
                OtherUtils.hideKeyboard(GroupManagerActivityNew.this);
                pendingAction = action;
                // Adding sends an empty id. Editing sends the id of the row at the stored
                // position, looked up when the dialog is confirmed, and if that row is gone no
                // request is sent.
                switch (action) {
                    case addAction:
                        mViewModel.createGroup("", str, null);
                        break;
                    case editAction:
                        GroupBean item = groupAdapter.getItem(position);
                        if (item != null) {
                            mViewModel.createGroup(item.getId() + "", str, null);
                        }
                        break;
                }
            }
        });
        editTextDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Each known case reloads the list and only the toast differs, so an unmatched action shows
     * nothing and does not reload.
     */
    private void onGroupOperationResult(GroupBean result) {
        groupsChanged = true;
        switch (pendingAction) {
            case addAction:
                MyToastUtil.showSuccess(getString(R.string.str_add_group_succeed));
                loadGroups();
                break;
            case editAction:
                MyToastUtil.showSuccess(getString(R.string.str_edit_group_succeed));
                loadGroups();
                break;
            case deleteAction:
                MyToastUtil.showSuccess(getString(R.string.str_delete_succeed));
                loadGroups();
                break;
        }
    }

    @Override
    public void onNetRefresh() {
        loadGroups();
    }

    @Override
    public void refreshComplete() {
        // Also stops the pull-to-refresh spinner once the base class reports that the refresh is
        // done.
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public String getLoadingText() {
        return getString(R.string.str_submitting);
    }
}
