/*
 * Lets the user pick which of the doctor's groups a patient belongs to, using the patient id and
 * current group id from the launch intent. The group list from NewPatientViewModel is shown with
 * the current group pre-checked. Tapping a group stores its position in selectedPosition and asks
 * the view model to move the patient there. When that request reports back, the stored item
 * becomes the only checked one, refresh events go out over EventBus and the screen closes. A new
 * group can also be created from a dialog, after which the list is reloaded.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.GroupChoiceAdapter;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.app.doctor.usermodule.databinding.ActivityGroupChoiceBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.dialog.EditTextDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * 分组选择activity
 * */
@Route(path = "/user/GroupChoiceActivity")
public class GroupChoiceActivity extends BaseBindingActivity<ActivityGroupChoiceBinding, NewPatientViewModel> {
    /**
     * Patient id from the "user_id" extra, or 0 when the extra is missing.
     */
    public int userId;
    /**
     * Id of the patient's current group, used only to pre-check the matching row. When the extra
     * is absent, no row is checked.
     */
    public String groupId;
    public GroupChoiceAdapter groupAdapter;
    /**
     * Position of the last tapped row. It is set before the move request and read when that
     * request's result arrives.
     */
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_choice;
    }

    @Override
    public void initData() {
        mViewModel.getGroupBean().observe(this, this::onGroupAdded);
        // 监听分组列表
        mViewModel.getDoctorGroupList().observe(this, new Observer<DoctorGroupListBean>() {
            @Override
            public void onChanged(DoctorGroupListBean doctorGroupListBean) {
                // Marks the current group on the fresh beans before they reach the adapter, so the
                // check shows on the first bind.
                if (doctorGroupListBean.group_list != null) {
                    for (GroupBean group : doctorGroupListBean.group_list) {
                        if (group.getId().equals(groupId)) {
                            group.setCheck(true);
                        }
                    }
                }
                LogUtil.logInfoByTag(TAG, "监控导到数据");
                if (doctorGroupListBean.group_list == null) {
                    groupAdapter.setNewData(null);
                } else {
                    groupAdapter.setNewData(doctorGroupListBean.group_list);
                }
            }
        });

        mViewModel.getRemoveSuccess().observe(this, new Observer<Boolean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(Boolean aBoolean) {
                // Looks up the row tapped last. An out-of-range position gives null, and the
                // result is then ignored.
                GroupBean item = groupAdapter.getItem(selectedPosition);
                if (item != null) {
                    // Clears every check first so that only the chosen group stays checked.
                    for (GroupBean datum : groupAdapter.getData()) {
                        datum.setCheck(false);
                    }
                    item.setCheck(true);
                    groupAdapter.notifyDataSetChanged();
                    // The three posts reach different subscribers: a string for group-list
                    // refreshes, an EventMyPatient for the patient list, and the chosen GroupBean
                    // itself.
                    EventBus.getDefault().post("onRefreshDoctorGroupList");
                    EventBus.getDefault().post(new EventMyPatient());
                    EventBus.getDefault().post(item);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setTitleText(getString(R.string.str_group_choice));
        // groupId must be set before the group list is delivered, because the list observer
        // compares each row against it.
        userId = getIntent().getIntExtra("user_id", 0);
        groupId = getIntent().getStringExtra("groupId");
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.llAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openAddGroupDialog(getString(R.string.str_add_group), "", getString(R.string.str_input_new_group_name));
            }
        });
        // Starts with an empty list. Rows arrive through the group-list observer.
        groupAdapter = new GroupChoiceAdapter(new ArrayList<>());
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(groupAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvContent);
        groupAdapter.setOnItemClickListener(this::onGroupItemClick);
        mBinding.rvContent.setAdapter(groupAdapter);
        loadGroups();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        GroupBean item = groupAdapter.getItem(position);
        // Sends the patient and the tapped group's id. The result comes back through
        // getRemoveSuccess and its observer above.
        mViewModel.removePatient(userId, item.getId());
    }

    private void onGroupAdded(GroupBean bean) {
        MyToastUtil.showSuccess(getString(R.string.str_add_group_succeed));
        // Reloads the whole list so the new group appears.
        loadGroups();
    }


    public void openAddGroupDialog(String title, String desc, String hintStr) {
        EditTextDialog editTextDialog = EditTextDialog.newInstanceWithRmb(title, hintStr, "", desc, InputType.TYPE_CLASS_TEXT, 20, false, getString(R.string.str_add));
        editTextDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String str) {
                OtherUtils.hideKeyboard(GroupChoiceActivity.this);
                // An empty id with a name is the same call the group manager screen uses to add a
                // group. The result arrives through getGroupBean and onGroupAdded.
                mViewModel.createGroup("", str, null);
            }
        });
        editTextDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void loadGroups() {
        mViewModel.loadDoctorGroups(0);
    }

    @Override
    public void onNetRefresh() {
        loadGroups();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
