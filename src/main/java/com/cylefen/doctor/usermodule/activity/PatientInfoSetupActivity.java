/*
 * Patient settings screen for one patient, with grouping, free consultation, free days, gifted
 * messages, shield, delete and complaint actions. The patient comes from the intent extra "info",
 * or is found by id in the contact list, and is then refreshed by loadPatientUser. Each user
 * action calls a view-model method, and initData's LiveData observers write the results back into
 * the shared user field and the binding. Shielding and deleting both end by adding "user_<id>" to
 * the IM blacklist and routing to the main activity.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.app.doctor.usermodule.databinding.ActivityPatientSetupBinding;
import com.cylefen.doctor.usermodule.viewmodel.PatientInfoViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;
import com.nornenix.commonlibrary.dialog.EditTextDialog;
import com.nornenix.commonlibrary.dialog.FreeConsultationDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * description 患者信息
 *
 */
@Route(path = "/user/PatientInfoSetupActivity")
public class PatientInfoSetupActivity extends BaseBindingActivity<ActivityPatientSetupBinding, PatientInfoViewModel> implements View.OnClickListener {

    /**
     * Patient being shown. It is set from the intent in initView, then replaced by a contact-list
     * match or the loaded patient, and every action reads its id.
     */
    public ContactBean.UserBean user;
    public String groupName;
    /**
     * Group list used by showGroupDialog for names and by onGroupSelected for ids, both by the
     * same index.
     */
    public List<GroupBean> groups;
    public int groupIndex;
    public CommonDialog shieldDialog;
    /**
     * Either "edit" or "del". It is set just before a dialog opens, and onGroupSelected sends a
     * group change only when it is "edit".
     */
    public String action;
    /**
     * Intent extra "id", or -1 when it is absent. In that case initView falls back to the id of
     * the passed patient.
     */
    public int userId;
    /**
     * Free period from the loaded patient. It seeds FreeConsultationDialog and is overwritten by
     * the day the dialog returns.
     */
    public int freeDays = 0;
    public int periodNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_setup;
    }

    /**
     * Re-reads the intent and reloads the patient, then reloads groups.
     */
    @Override
    public void onNetRefresh() {
        initView();
        mViewModel.loadGroups();
    }

    @Override
    public void onClick(View v) {
        // The free-consultation toggle sends the opposite of the current is_free: 1 (free) becomes
        // 2, and any other value becomes 1. The icon changes only when getStatus emits and
        // updateFree runs.
        if (v.getId() == R.id.ilv_group) {
            //分组
            action = "edit";
            showGroupDialog();
        } else if (v.getId() == R.id.iv_free) {
            //免费咨询
            //1-免费，2-收费
            mViewModel.updateStatus(user.getId(), user.getIs_free() == 1 ? 2 : 1);
        } else if (v.getId() == R.id.iv_shield_patients) {
            showShieldDialog();
        } else if (v.getId() == R.id.tv_del_patient) {
            //删除
            action = "del";
            showDeleteDialog(String.valueOf(userId));
        }
    }

    @Override
    public void initData() {
        groups = new ArrayList<>();
        // A delete confirmed by the view model leads to blacklisting; false emissions do nothing.
        mViewModel.getDeleteRecordSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                blockFriend(true);
            }
        });
        //分组列表
        mViewModel.getGroupList().observe(this, groupBeans -> {
            // Cleared first so each emission replaces the list rather than appending. A null
            // emission leaves it empty.
            groups.clear();
            if (groupBeans != null) {
                groups.addAll(groupBeans);
            }
        });
        mViewModel.getStatus().observe(this, this::updateFree);
        //备注
        mViewModel.getRemark().observe(this, s -> updateAliases(s));
        //加载患者信息
        mViewModel.getPatientUser().observe(this, userBean -> showUserInfo(userBean));
        //加载联系人列表
        mViewModel.getContactList().observe(this, this::updateUserFromContacts);
        //分组成功
        mViewModel.getGroupMoveSuccess().observe(this, aBoolean -> {
            //屏蔽患者
            blockUser(aBoolean);
        });
        //投诉
        mViewModel.getComplaintPatient().observe(this, complaintPatient -> {
            openComplaint(complaintPatient);
        });

        // Groups must be loaded before the group dialog can list anything.
        mViewModel.loadGroups();
    }

    @Override
    public void initView() {
        //获取传过来的Bean
        user = (ContactBean.UserBean) getIntent().getSerializableExtra("info");
        // Tries the Serializable form first, then the Parcelable form. openComplaint later casts
        // user to Parcelable.
        if (user == null) {
            user = getIntent().getParcelableExtra("info");
        }
        userId = getIntent().getIntExtra("id", -1);
        if (user != null) {
            mBinding.setUserInfo(user);
            mBinding.ivFree.setSelected(user.getIs_free() == 1);
        } else {
            LogUtil.logLongError(TAG, "info==null");
            // Without a passed patient, the contact list is loaded and updateUserFromContacts
            // picks the patient whose id matches userId.
            mViewModel.loadContacts();
        }
        DoctorInfoBean.DoctorBean doctorBean = DoctorInfoManager.getInstance().getDoctor();
        String create_period = SPUtils.getInstance().getString("create_period", "0");
        mBinding.setRole(doctorBean.getRole());
        // The free-day row shows only when the stored "create_period" is "1" (default "0") and the
        // doctor's role is not 2.
        if ("1".equals(create_period) && doctorBean.getRole() != 2) {
            mBinding.conFreeDay.setVisibility(View.VISIBLE);
        } else {
            mBinding.conFreeDay.setVisibility(View.GONE);
        }
        groupName = getIntent().getStringExtra("groupName");
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.ilvComplaint.setOnClickListener(this::onComplaintClick);
        // An explicit intent id wins over the passed patient's id.
        if (userId == -1 && user != null) {
            userId = user.getId();
        }
        mViewModel.loadPatientUser(userId);

        mBinding.conFreeDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showFreeDialog();
            }
        });
        mBinding.conFreeNum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showGiveMessageDialog();
            }
        });
    }

    /**
     * Blacklists the patient in the IM friendship manager. Both outcomes route to the main
     * activity, and only success shows a toast.
     */
    private void blockUser(Boolean success) {
        List<String> identifier = new ArrayList<>();
        identifier.add("user_" + user.getId());
        V2TIMManager.getFriendshipManager().addToBlackList(identifier, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {

            @Override
            public void onError(int code, String desc) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                MyToastUtil.showText("操作成功");
                ARouter.getInstance().build("/app/MainActivity").navigation();
            }
        });
    }

    /**
     * Scans each contact group's members for userId. On a match it keeps that group's name as
     * groupName and rebinds. There is no break, so if the id appears in several groups the last
     * one wins.
     */
    private void updateUserFromContacts(List<ContactBean> contactBeans) {
        if (contactBeans != null) {
            for (ContactBean contactBean : contactBeans) {
                String groupName = contactBean.getName();
                for (ContactBean.UserBean userBean : contactBean.getList()) {
                    if (userBean.getId() == userId) {
                        user = userBean;
                        this.groupName = groupName;
                        mBinding.setUserInfo(user);
                        mBinding.ivFree.setSelected(user.getIs_free() == 1);
                    }
                }
            }
        }
    }

    /**
     * Applies the loaded patient. A period of 0 or less shows the zero-day string; a period of 7
     * shows "7天".
     */
    private void showUserInfo(ContactBean.UserBean user) {
        this.user = user;
        mBinding.setUserInfo(user);
        mBinding.ivFree.setSelected(this.user.getIs_free() == 1);
        periodNum = user.getPeriod_num();
        freeDays = user.getPeriod();
        if (freeDays <= 0) {
            mBinding.tvFreeDay.setText(getString(R.string.str_free_day_0));
        } else {
            mBinding.tvFreeDay.setText(freeDays + "天");
        }
    }

    /**
     * If no complaint is open yet, opens ComplaintPatientActivity with the patient and the
     * complaint bean. Otherwise opens the processing screen.
     */
    private void openComplaint(ComplaintPatientBean complaintPatientBean) {
        if (!complaintPatientBean.isComplaint_status()) {
            Intent intent = new Intent(PatientInfoSetupActivity.this, ComplaintPatientActivity.class);
            intent.putExtra("info", (Parcelable) user);
            intent.putExtra("complaintPatientBean", complaintPatientBean);
            startActivity(intent);
        } else {
            startActivity(new Intent(PatientInfoSetupActivity.this, ComplaintProcessingActivity.class));
        }
    }

    /**
     * Builds a fresh dialog from the current group names on every call, so an empty groups list
     * gives an empty dialog.
     */
    public final void showGroupDialog() {
        final ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            strings.add(groups.get(i).getName());
        }
        final CommonListDialog dialog = CommonListDialog.newInstance(getString(R.string.str_select_group_title), strings);
        dialog.setOnSureClickListener(index -> onGroupSelected(dialog, strings, index));
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "commonListDialog");
        }
    }

    /**
     * Index -1 means nothing was chosen. In edit mode that shows the prompt and stops; otherwise
     * it falls back to index 0. For example, with groups [A, B] and index 1, groupIndex becomes 1
     * and removePatient receives B's id. The save-succeeded toast appears on every path that
     * reaches the end, even when the index was out of range and no request was sent.
     */
    private void onGroupSelected(CommonListDialog dialog, ArrayList<String> strings, int index) {
        dialog.dismiss();
        if (index == -1) {
            if ("edit".equals(action)) {
                MyToastUtil.showRes(R.string.str_select_group_title);
                return;
            } else {
                index = 0;
            }
        }
        if (groups != null && groups.size() > index) {
            String item = strings.get(index);
            if (item != null) {
                if ("edit".equals(action)) {
                    groupIndex = index;
                    GroupBean groupBean = groups.get(index);
                    mViewModel.removePatient(user.getId(), groupBean.getId());
                }
            }
        }
        MyToastUtil.showRes(R.string.str_save_succeed);
    }

    /**
     * The dialog opens at the current freeDays. On confirm, the label updates right away before
     * updateSilently sends the new day count; mp is only logged.
     */
    public final void showFreeDialog() {
        FreeConsultationDialog freeConsultationDialog = FreeConsultationDialog.newInstance(freeDays, 1);
        freeConsultationDialog.show(getSupportFragmentManager(), "free");
        freeConsultationDialog.setOnSureClickListener(new FreeConsultationDialog.OnFSureClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(int mp, int day) {
                LogUtil.logLongError(TAG, "mp=" + mp);
                LogUtil.logLongError(TAG, "day=" + day);
                freeDays = day;
                if (freeDays <= 0) {
                    mBinding.tvFreeDay.setText(getString(R.string.str_free_day_0));
                } else {
                    mBinding.tvFreeDay.setText(freeDays + "天");
                }
                mViewModel.updateSilently(user.getId(), freeDays);
            }
        });
    }

    /**
     * The shield dialog is created once and reused. If it is still attached it is dismissed before
     * being shown again.
     */
    public final void showShieldDialog() {
        if (shieldDialog == null) {
            shieldDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_shield_tips));
            shieldDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm_shield));
            shieldDialog.setOnSureClickListener(this::onShieldConfirm);
        }
        if (shieldDialog.isAdded()) {
            shieldDialog.dismiss();
        }
        shieldDialog.show(getSupportFragmentManager(), "shieldPatientDialog");

    }

    /**
     * Moving the patient to group 1 triggers the getGroupMoveSuccess observer, which calls
     * blockUser.
     */
    private void onShieldConfirm(View view) {
        mViewModel.moveGroup(user.getId(), 1);
        shieldDialog.dismiss();
    }

    /**
     * On confirm, deleteRecord runs; its success LiveData then drives blockFriend. The click
     * listener guards against double taps.
     */
    public final void showDeleteDialog(String patientId) {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_patient_del_d_title), getString(R.string.str_patient_del_d_msg));
        dialog.setButtonTexts(getString(R.string.str_patient_del_d_no), getString(R.string.str_patient_del_d_ok));
        dialog.setOnSureClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
                mViewModel.deleteRecord(patientId);
            }
        });
        dialog.show(getSupportFragmentManager(), "commonDialogDelH");
    }

    /**
     * Blacklists only for a true flag, then routes to the main activity whatever the IM result.
     */
    private void blockFriend(Boolean success) {
        if (success) {
            List<String> identifier = new ArrayList<>();
            identifier.add("user_" + user.getId());
            V2TIMManager.getFriendshipManager().addToBlackList(identifier, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {

                @Override
                public void onError(int code, String desc) {
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                }

                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    MyToastUtil.showText("操作成功");
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                }
            });
        }
    }

    /**
     * Stores the new remark on the patient and rebinds so the shown alias changes.
     */
    private void updateAliases(String remark) {
        user.setAliases(remark);
        mBinding.setUserInfo(user);
    }

    /**
     * Records the new free status; only 1 shows the icon as selected.
     */
    private void updateFree(Integer integer) {
        user.setIs_free(integer);
        mBinding.ivFree.setSelected(integer == 1);
    }

    /**
     * 发送
     */
    public final void showGiveMessageDialog() {
        String title = getString(R.string.str_give_message_count);
        String hint = getString(R.string.str_give_message_hint);
        //赠送按钮文字
        final String btn = getString(R.string.str_give);
        // Opens a number-only input with an empty initial value, using the gift button text.
        final EditTextDialog editNumberDialog = EditTextDialog.newInstanceWithRmb(title, hint, "", "", InputType.TYPE_CLASS_NUMBER, 4, false, btn);
        editNumberDialog.setOnSureClickListener(new EditTextDialog.OnFSureClickListener() {
            @Override
            public void onClick(String content) {
                OtherUtils.hideKeyboard(PatientInfoSetupActivity.this);
                // An empty entry re-shows the hint as a toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showText(hint);
                } else {
                    mViewModel.sendMessage(user.getId(), content);
                }
            }
        });
        editNumberDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        // The digit filter is applied after show, restricting input to 0–9.
        editNumberDialog.setDigitsKeyListener("1234567890");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Requests the complaint state; the getComplaintPatient observer then chooses the screen in
     * openComplaint.
     */
    private void onComplaintClick(View v) {
        mViewModel.loadComplaint(user.getId());
    }
}
