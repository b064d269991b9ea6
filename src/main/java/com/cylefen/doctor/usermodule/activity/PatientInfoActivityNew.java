/*
 * Shows a patient's profile to the doctor and lets the doctor call the patient, edit a remark
 * name, pick a group, toggle free consultation, set free days, file a complaint and add the
 * patient to the IM blacklist. initView reads the patient id from the launching intent and asks
 * the view model to load the user. initData registers LiveData observers whose callbacks update
 * the shared user, groups and groupName fields and rebind the layout. Click handlers only send
 * view model requests, and their results return through those observers. Several rows show or hide
 * based on the doctor's role and a stored create_period flag.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.InputType;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.app.doctor.usermodule.databinding.ActivityPatientInfoNewBinding;
import com.cylefen.doctor.usermodule.viewmodel.PatientInfoViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.CommonListDialog;
import com.nornenix.commonlibrary.dialog.FreeConsultationDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/PatientInfoActivityNew")
public class PatientInfoActivityNew extends BaseBindingActivity<ActivityPatientInfoNewBinding, PatientInfoViewModel> {

    /**
     * Read from the "id" intent extra in initView, and -1 when that extra is missing; onNetRefresh
     * reuses it to reload the user.
     */
    public int patientId;
    /**
     * Stays null until the patient-user LiveData first emits, which is why every click path checks
     * it before use.
     */
    public ContactBean.UserBean user;
    /**
     * Built once and then reused, so the phone number shown and dialed is the one passed on the
     * first showCallDialog call.
     */
    public CommonDialog callDialog;

    // 备注名、分组
    public List<GroupBean> groups;
    /**
     * Position chosen in the group dialog, kept so refreshGroupName can read that group's name
     * once the request succeeds.
     */
    public int groupIndex;
    /**
     * Only "edit" lets a group pick send a request; onClick sets it before opening the group
     * dialog.
     */
    public String groupMode;
    public String groupName;

    // 屏蔽患者弹窗
    public CommonDialog shieldDialog;

    /**
     * Replaces the contents in place rather than the reference, so showGroupDialog always reads
     * the latest list; a null emission leaves it empty.
     */
    private void updateGroups(List list) {
        groups.clear();
        if (list != null) groups.addAll(list);
    }

    /**
     * Null or false leaves the label unchanged; on true the label shows groups[groupIndex], so
     * groups must not have shrunk since the pick.
     */
    private void refreshGroupName(Boolean success) {
        if (success != null && success) {
            groupName = groups.get(groupIndex).getName();
            mBinding.ilvGroup.setRightText(groupName);
            MyToastUtil.showToast(R.string.str_save_succeed);
        }
    }

    /**
     * The icon is selected only for status 1; any other value, such as 2, shows it unselected.
     */
    private void updateFreeStatus(Integer status) {
        user.setIs_free(status);
        mBinding.ivFree.setSelected(status == 1);
    }

    /**
     * Rebinds the whole user so the remark row shows the new aliases.
     */
    private void updateAliases(String aliases) {
        user.setAliases(aliases);
        bindUserInfo(user);
    }

    private void bindUser(ContactBean.UserBean userBean) {
        this.user = userBean;
        bindUserInfo(userBean);
    }

    /**
     * Runs the same way whatever value is emitted: the IM account id is "user_" plus the patient
     * id, e.g. patient 42 becomes "user_42". Both IM callbacks navigate to the main screen, and
     * only success shows a toast.
     */
    private void addToBlacklist(Boolean success) {
        List<String> list = new ArrayList<>();
        list.add("user_" + user.getId());
        V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                MyToastUtil.showSuccess("操作成功");
                ARouter.getInstance().build("/app/MainActivity").navigation();
            }

            @Override
            public void onError(int i, String s) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
            }
        });
    }

    /**
     * When complaint_status is false, opens the complaint form with the user and complaint bean as
     * extras; otherwise opens the processing screen with no extras.
     */
    private void openComplaint(ComplaintPatientBean complaintPatientBean) {
        if (!complaintPatientBean.isComplaint_status()) {
            Intent intent = new Intent(PatientInfoActivityNew.this,ComplaintPatientActivity.class);
            intent.putExtra("info", (Parcelable) user);
            intent.putExtra("complaintPatientBean",complaintPatientBean);
            startActivity(intent);
        } else {
            startActivity(new Intent(PatientInfoActivityNew.this, ComplaintProcessingActivity.class));
        }
    }

    /**
     * Also sets groupName and freeDays, so the dialogs use the server values after each rebind.
     */
    public final void bindUserInfo(ContactBean.UserBean user) {
        DoctorInfoBean.DoctorBean doctor = DoctorInfoManager.getInstance().getDoctor();
        String createPeriod = SPUtils.getInstance().getString("create_period","0");
        groupName = user.getGroup_name();
        // The free-consultation entry appears only when the stored flag is "1" and the doctor role
        // is not 2; a missing flag defaults to "0" and hides it.
        if ("1".equals(createPeriod) && !(doctor.getRole() == 2)) {
            mBinding.conFreeConsultation.setVisibility(View.VISIBLE);
        } else {
            mBinding.conFreeConsultation.setVisibility(View.GONE);
        }
        ImageUtil.displayImageDefault(this, user.getUrl(), mBinding.ivLogo);
        LogUtil.logLongError(TAG,"微信名:"+user.getWechat_name());
        mBinding.ilvWx.setRightText(user.getWechat_name());
        mBinding.ilvPhone.setRightText(user.getMobile());
        mBinding.ilvRemarks.setRightText(user.getAliases());
        mBinding.ilvGroup.setRightText(groupName);
        // Remark, group and free rows show only for a patient (is_patient 1) viewed by a doctor
        // whose role is not 2.
        if (user.getIs_patient() == 1) {
            if (!(doctor.getRole() == 2)) {
                mBinding.ilvRemarks.setVisibility(View.VISIBLE);
                mBinding.ilvGroup.setVisibility(View.VISIBLE);
                mBinding.llFree.setVisibility(View.VISIBLE);
            } else {
                mBinding.ilvRemarks.setVisibility(View.GONE);
                mBinding.ilvGroup.setVisibility(View.GONE);
                mBinding.llFree.setVisibility(View.GONE);
            }
        } else {
            mBinding.ilvRemarks.setVisibility(View.GONE);
            mBinding.ilvGroup.setVisibility(View.GONE);
            mBinding.llFree.setVisibility(View.GONE);
        }

        if (doctor.getRole() == 2) {
            mBinding.rlShield.setVisibility(View.GONE);
        } else {
            mBinding.rlShield.setVisibility(View.VISIBLE);
        }

        mBinding.ivFree.setSelected(user.getIs_free() == 1);
        // Period 0 or below shows the zero-days string, and a period of 7 shows 7 followed by the
        // day suffix.
        freeDays = user.getPeriod();
        if (freeDays <= 0) {
            mBinding.tvFreeDay.setText(getString(R.string.str_free_day_0));
        } else {
            mBinding.tvFreeDay.setText(freeDays + "天");
        }
    }

    @Override
    public void initData() {
        // Must exist before the group observer fires, since updateGroups clears it without a null
        // check.
        groups = new ArrayList<>();
        mViewModel.getGroupList().observe(this, groupBeans -> updateGroups(groupBeans));
        mViewModel.getRemoveSuccess().observe(this, isRemoveSuccess -> refreshGroupName(isRemoveSuccess));
        mViewModel.getStatus().observe(this, status -> updateFreeStatus(status));
        mViewModel.getRemark().observe(this, remark -> updateAliases(remark));
        mViewModel.getPatientUser().observe(this, userBean -> bindUser(userBean));
        mViewModel.getGroupMoveSuccess().observe(this, isSuccess -> addToBlacklist(isSuccess));
        mViewModel.getComplaintPatient().observe(this, complaint -> openComplaint(complaint));
        // Group names load here, so the group dialog lists nothing until this request answers.
        mViewModel.loadGroups();
    }

    @Override
    public void initView() {
        patientId = getIntent().getIntExtra("id", -1);
        mViewModel.loadPatientUser(patientId);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> finish());
        // Sends a status lookup; openComplaint decides which screen opens once the result is
        // emitted.
        mBinding.ilvComplaint.setOnClickListener(v->{ if (user != null) mViewModel.loadComplaint(user.getId()); });

        // Both the entry and the day label open the same dialog, and NoDoubleClickListener filters
        // repeated taps.
        mBinding.conFreeConsultation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showFreeConsultationDialog();
            }
        });
        mBinding.tvFreeDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showFreeConsultationDialog();
            }
        });
    }

    /**
     * Handles taps by view id; every branch except the group mode assignment needs a loaded user.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ilv_phone) {
            if (user != null) showCallDialog(user.getMobile());
        } else if (view.getId() == R.id.ilv_remarks) {
            // 设置备注
            if (user != null) showRemarkDialog(getString(R.string.str_edit_remark_name), getString(R.string.str_input_remark_name));
        } else if (view.getId() == R.id.ilv_group) {
            groupMode = "edit";
            // 设置分组
            if (user != null) showGroupDialog();
        } else if (view.getId() == R.id.iv_free) {
            // 免费接单
            if (user != null) mViewModel.updateStatus(user.getId(), (user.getIs_free() == 1 ? 2 : 1));
        } else if (view.getId() == R.id.iv_shield_patients) {
            //屏蔽用户私聊
            if (user != null) showShieldDialog();
        }
    }

    //region 免费接单设置天数
    public int  freeDays=0;
    public final void showFreeConsultationDialog() {
        if (user == null) return;
        LogUtil.logLongError(TAG,"弹窗了");
        // The dialog starts from the current freeDays, which bindUserInfo set from the user's
        // period.
        FreeConsultationDialog freeConsultationDialog=FreeConsultationDialog.newInstance(freeDays,0);
        freeConsultationDialog.show(getSupportFragmentManager(),"free");
        freeConsultationDialog.setOnSureClickListener(new FreeConsultationDialog.OnFSureClickListener() {
            @Override
            public void onSure(int mp, int day) {
                // Updates the label right away, before updateSilently runs, so the shown days do
                // not wait for the server.
                freeDays=day;
                LogUtil.logLongError(TAG,"mp="+mp);
                LogUtil.logLongError(TAG,"day="+day);
                if (freeDays <= 0) {
                    mBinding.tvFreeDay.setText(getString(R.string.str_free_day_0));
                } else {
                    mBinding.tvFreeDay.setText(freeDays + "天");
                }
                mViewModel.updateSilently(user.getId(), day);
            }
        });
    }
    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_info_new;
    }
    public final void showCallDialog(String phone) {
        if (callDialog == null) {
            callDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_patient_phone_label) + phone);
            callDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_call));
            callDialog.setOnSureClickListener((v) -> {
                PhoneUtils.dial(phone);
                callDialog.dismiss();
            });
        }
        // Dismissing an already added instance first keeps show from adding the same fragment
        // twice.
        if (callDialog.isAdded()) {
            callDialog.dismiss();
        }
        callDialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * Builds the names in the same order as groups, so the dialog position indexes straight into
     * groups.
     */
    public final void showGroupDialog() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            names.add(groups.get(i).getName());
        }
        CommonListDialog commonListDialog = CommonListDialog.newInstance(getString(R.string.str_select_group_title), names);
        commonListDialog.setOnSureClickListener(position -> {
            commonListDialog.dismiss();
            // In edit mode, closing with no selection (-1) only shows a prompt; outside edit mode
            // -1 becomes 0, but no request is sent then.
            if (position == -1) {
                if ("edit".equals(groupMode)) {
                    MyToastUtil.showToast(R.string.str_select_group_title);
                    return;
                } else {
                    position = 0;
                }
            }
            // The size check stops an out-of-range position from reaching groups.get.
            if (groups != null && groups.size() > position && names.get(position) != null) {
                if ("edit".equals(groupMode)) {
                    groupIndex = position;
                    GroupBean groupBean = groups.get(position);
                    // Only the request is sent here; the label changes later in refreshGroupName
                    // when the success value arrives.
                    mViewModel.removePatient(user.getId(), groupBean.getId());
                }
            }
        });
        if (commonListDialog.isAdded()) {
            commonListDialog.dismiss();
        } else {
            commonListDialog.show(getSupportFragmentManager(), "commonListDialog");
        }
    }

    public final void showRemarkDialog(String title, String hint) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(title)
                .setPlaceholder(hint)
                .setDefaultText(user.getAliases())
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(getString(R.string.str_cancel), PatientInfoActivityNew::dismissDialog)
                .addAction(getString(R.string.str_confirm), (dialog, index) -> {
                    // Trims the input, so whitespace-only text counts as empty, shows an error and
                    // keeps the dialog open.
                    String remark = builder.getEditText().getText().toString().trim();
                    if (remark.length() > 0) {
                        mViewModel.updateRemark(user.getId(), remark);
                        dialog.dismiss();
                    } else {
                        MyToastUtil.showError(R.string.str_input_remark_name);
                    }
                }).create().show();
        // Runs after show, so focusing the field selects the pre-filled aliases and typing
        // replaces them.
        builder.getEditText().setSelectAllOnFocus(true);
    }

    /**
     * Static so it can serve as a method reference for the cancel action.
     */
    public static void dismissDialog(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }

    //region 屏蔽患者dialog
    public final void showShieldDialog() {
        //屏蔽用户移动分组接口
        if (shieldDialog == null) {
            // Created on first use only; later calls reuse it, dismissing it first when it is
            // still added.
            shieldDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_shield_tips));
            shieldDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm_shield));
            shieldDialog.setOnSureClickListener((v) -> onShieldConfirmed(v));
        }
        if (shieldDialog.isAdded()) {
            shieldDialog.dismiss();
        }
        shieldDialog.show(getSupportFragmentManager(), "shieldPatientDialog");
    }
    //endregion

    private void onShieldConfirmed(View v) {
        // Moves the patient with group argument 1; the success LiveData then triggers
        // addToBlacklist and navigation away.
        mViewModel.moveGroup(user.getId(), 1);
        shieldDialog.dismiss();
    }

    @Override
    public void onNetRefresh() {
        // Re-runs initView, which reloads the user and sets the click listeners again, then
        // requests groups and the user.
        initView();
        mViewModel.loadGroups();
        mViewModel.loadPatientUser(patientId);
    }
}
