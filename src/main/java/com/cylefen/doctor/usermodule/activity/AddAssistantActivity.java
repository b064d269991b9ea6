/*
 * Screen for adding a new assistant account or, when an assistant is passed in the intent extra
 * "bean", editing its name and permissions or deleting it. initView reads that extra, builds a
 * two-column permission grid backed by QxAdapter and switches the layout between the two modes.
 * initData observes AssistantViewModel results: these refill the grid, close the screen after a
 * successful save, or start the 60-second resend countdown for the SMS code. Whether assistant is
 * set decides which view-model call the submit button makes, which inputs are checked, and whether
 * delete is offered.
 */
package com.cylefen.doctor.usermodule.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.QxAdapter;
import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.cylefen.doctor.usermodule.bean.StudentRolesBean;
import com.app.doctor.usermodule.databinding.ActivityAddAssistantBinding;
import com.cylefen.doctor.usermodule.viewmodel.AssistantViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.QxBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddAssistantActivity extends BaseBindingActivity<ActivityAddAssistantBinding, AssistantViewModel> {

    /**
     * Created in initRecyclerView. It must exist before initView fills it or the student-roles
     * observer replaces its data.
     */
    public QxAdapter adapter;
    /**
     * Null in add mode. In edit mode it is set from the intent extra and read at click time by
     * submit, validation and delete.
     */
    public AssistanBean.ListBean assistant;
    /**
     * Counts down 60 s in 1 s ticks while the get-code button is disabled. The mBinding checks
     * guard ticks that arrive without a binding.
     */
    public CountDownTimer codeTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mBinding != null) {
                // Adds one second before dividing so the label rounds up. With 59 999 ms left it
                // shows (60 999)/1000 = 60 s rather than 59 s.
                mBinding.tvGetCode.setText((millisUntilFinished + 1000) / 1000 + " s");
            }
        }

        @Override
        public void onFinish() {
            if (mBinding != null) {
                // Re-enables the button that the code-sent observer disabled when the countdown
                // started.
                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText(R.string.str_re_get_auth_code);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_assistant;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.tvNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isInputValid()) {
                    String name = mBinding.etName.getText().toString();
                    String mobile = mBinding.etPhoneM.getText().toString();
                    String code = mBinding.etCode.getText().toString();

                    // Joins the keys of every checked permission (status 1) with commas. For
                    // example, keys 1, 2 and 9 checked give "1,2,9,", and the trailing comma is
                    // then cut to give "1,2,9". With nothing checked the string stays empty.
                    StringBuilder builder = new StringBuilder();
                    for (QxBean bean :
                            adapter.getData()) {
                        if (bean.status == 1) {
                            builder.append(bean.key).append(",");
                        }
                    }
                    if (builder.length() > 0) {
                        //把最后一个,去掉
                        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
                    }
                    // Edit mode sends the assistant id, 0, the new name and the keys through
                    // addAssistant. Add mode sends name, phone, code and keys through
                    // updateAssistantInfo. Each result comes back through an observer in initData.
                    if (assistant != null) {
                        int id = assistant.id;
                        mViewModel.addAssistant(id, 0, name, builder.toString());
                    } else {
                        mViewModel.updateAssistantInfo(name, mobile, code, builder.toString());
                    }
                }
            }
        });
        mBinding.tvGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String mobile = mBinding.etPhoneM.getText().toString();
                mViewModel.sendCode(mobile);
            }
        });
        mBinding.tvDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog();
            }
        });

        // Read before the mode branch below. The listeners set above only read assistant when
        // clicked, so they see this value.
        assistant = getIntent().getParcelableExtra("bean");

        // Must run before either branch, because both branches use adapter.
        initRecyclerView();
        if (assistant != null) {
            mBinding.titleLayout.setTitleText("管理助理帐号");
            mBinding.tvNext.setText("更新授权");
            mBinding.etName.setText(assistant.name);
            mBinding.etPhoneM.setText(assistant.mobile);
            // In edit mode the phone field is locked: its background, click, key listener and
            // enabled state are all cleared. The code fields are hidden because no code is needed
            // in this mode.
            mBinding.etPhoneM.setBackgroundResource(0);
            mBinding.etPhoneM.setClickable(false);
            mBinding.etPhoneM.setKeyListener(null);
            mBinding.etPhoneM.setEnabled(false);
            mBinding.tvDel.setVisibility(View.VISIBLE);
            mBinding.tvTitleCode.setVisibility(View.GONE);
            mBinding.etCode.setVisibility(View.GONE);
            mBinding.tvGetCode.setVisibility(View.GONE);
            // The grid starts empty here and is filled by the student-roles observer once the view
            // model loads this assistant's permissions.
            mViewModel.loadStudentRoles(assistant.id);
        } else {
            mBinding.titleLayout.setTitleText("添加助理帐号");
            mBinding.tvNext.setText("添加并授权");
            mBinding.tvDel.setVisibility(View.GONE);
            mBinding.tvTitleCode.setVisibility(View.VISIBLE);
            mBinding.etCode.setVisibility(View.VISIBLE);
            mBinding.tvGetCode.setVisibility(View.VISIBLE);
            // Add mode starts from the fixed local permission list instead of a server load.
            ArrayList<QxBean> list = createPermissionList();
            adapter.setNewData(list);
        }
    }

    @Override
    public void initData() {
        mViewModel.getStudentRoles().observe(this, new Observer<StudentRolesBean>() {
            @Override
            public void onChanged(StudentRolesBean bean) {
                // The current grid is kept when the loaded list is null or empty.
                ArrayList<QxBean> student_roles = bean.student_roles;
                if (student_roles != null) {
                    if (student_roles.size() > 0) {
                        adapter.setNewData(bean.student_roles);
                    }
                }
            }
        });
        mViewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Shows the success toast, posts the string event "AddAssistantActivity" on
                // EventBus for any subscriber, then closes the screen.
                if (aBoolean) {
                    MyToastUtil.showText(getString(R.string.str_add_success));
                    EventBus.getDefault().post("AddAssistantActivity");
                    finish();
                }
            }
        });
        mViewModel.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posts the same event and closes, as the update path does, but without a toast.
                if (aBoolean) {
                    EventBus.getDefault().post("AddAssistantActivity");
                    finish();
                }
            }
        });
        mViewModel.getCodeSent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Null-checked because the value is unboxed. Only a true value locks the button
                // and starts the countdown.
                if (aBoolean != null) {
                    if (aBoolean) {
                        mBinding.tvGetCode.setEnabled(false);
                        codeTimer.start();
                    }
                }
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onDestroy() {
        // Cancels pending ticks so the timer stops when the screen is destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }

    /**
     * The name is always required. The phone and code are required only in add mode, since edit
     * mode hides the code field and locks the phone. A toast is shown for the first missing field
     * and the check stops there.
     */
    public final boolean isInputValid() {
        String name = mBinding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MyToastUtil.showTextRes(R.string.str_assistant_add_name_tips);
            return false;
        }
        String phone = mBinding.etPhoneM.getText().toString();
        if (assistant == null) {
            //添加的时候检查手机号
            if (TextUtils.isEmpty(phone)) {
                MyToastUtil.showTextRes(R.string.str_assistant_add_phone_tips);
                return false;
            }
        }
        String code = mBinding.etCode.getText().toString();
        if (assistant == null) {
            //添加的时候验证码是必须
            if (TextUtils.isEmpty(code)) {
                MyToastUtil.showTextRes(R.string.str_assistant_add_phone_code);
                return false;
            }
        }
        return true;
    }

    /**
     * 权限列表
     **/
    public final ArrayList<QxBean> createPermissionList() {
        // Builds nine entries in display order. Only the first two are set to status 1, so they
        // start checked; the rest keep QxBean's default status. Keys run 1 to 6, then 8 to 10, and
        // are what the submit button joins into the permission string.
        ArrayList<QxBean> list = new ArrayList<>();
        QxBean dq = new QxBean();
        dq.key = 1;
        dq.status = 1;
        dq.name = "邀请患者";
        QxBean zx = new QxBean();
        zx.name = "在线开方";
        zx.key = 2;
        zx.status = 1;
        QxBean bj = new QxBean();
        bj.key = 3;
        bj.name = "编辑公告";

        QxBean hj = new QxBean();
        hj.key = 4;
        hj.name = "患教文章";
        QxBean vv = new QxBean();
        vv.key = 5;
        vv.name = "常用方设置";

        QxBean wd = new QxBean();
        wd.key = 6;
        wd.name = "问诊单设置";
        QxBean fx = new QxBean();
        fx.key = 8;
        fx.name = "协定方分享";
        QxBean sd = new QxBean();
        sd.key = 9;
        sd.name = "查看医患对话";
        QxBean zd = new QxBean();
        zd.key = 10;
        zd.name = "患者分组管理";
        list.add(dq);
        list.add(zx);
        list.add(bj);
        list.add(hj);
        list.add(vv);
        list.add(wd);
        list.add(fx);
        list.add(sd);
        list.add(zd);
        return list;
    }

    public final void initRecyclerView() {
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new QxAdapter(new ArrayList<>());
        mBinding.rvContent.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    public final void showDeleteDialog() {
        //创建删除对话框
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                getString(R.string.str_delete_msg));
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        dialog.setOnSureClickListener(view ->
        {
            // Delete goes through addAssistant with 2 and a null name and null permissions.
            // assistant is non-null here because the delete button is shown only in edit mode.
            mViewModel.addAssistant(assistant.id, 2, null, null);
            dialog.dismiss();
        });
        // Show the dialog
        dialog.show(getSupportFragmentManager(), "deleteDialog");
    }
}
