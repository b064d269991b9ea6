/*
 * Shows the doctor's points task list under a header with level, points and balance, and sends
 * each task tap to the page or action for its task type. initData wires three view-model LiveData
 * streams: the task list refills the adapter, the point info fills the header and sets its click
 * handlers, and the submit result reloads tasks. initView builds the adapter and header before
 * loadData fires both requests, because the observers write straight into those views. The right
 * title text opens TaskRecordActivity and passes it the current point and balance values as
 * extras.
 */
package com.cylefen.doctor.cash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.adapter.TaskAdapter;
import com.cylefen.doctor.cash.bean.TaskBean;
import com.cylefen.doctor.cash.databinding.ActivityTaskBinding;
import com.cylefen.doctor.cash.viewmodel.TaskViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.HttpUrl;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.ARouterUtils;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.activity.WebViewX5Activity;
import com.nornenix.commonlibrary.activity.XifenWebViewActivity;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.TaskPointInfoBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.utils.IndexBasiceManager;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseBindingActivity<ActivityTaskBinding, TaskViewModel> {
    /**
     * Created in initHeaderAndAdapter together with the header views below. showTaskList and
     * showPointInfo use them directly, so they must exist before any loaded data is delivered.
     */
    public TaskAdapter taskAdapter;
    /**
     * These come from the inflated activity_task_head layout, not the activity binding, so they
     * scroll with the list as its header row.
     */
    public TextView levelText;
    public TextView levelNameText;
    public TextView pointText;
    public TextView balanceText;
    public TextView exchangeText;
    public ImageView questionIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initData() {
        // Each delivery replaces the whole task list; nothing is merged with earlier rows.
        mViewModel.getTask().observe(this, new Observer<TaskBean>() {
            @Override
            public void onChanged(TaskBean bean) {
                LogUtil.logLongError(TAG, "监控到数据");
                showTaskList(bean);
            }
        });
        mViewModel.getTaskPoint().observe(this, new Observer<TaskPointInfoBean>() {
            @Override
            public void onChanged(TaskPointInfoBean info) {
                showPointInfo(info);
            }
        });
        // The Boolean is ignored: true and false both reload the task list and post the
        // refreshDoctorBasics string on the default EventBus.
        mViewModel.getSubmitResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.loadTask();
                EventBus.getDefault().post("refreshDoctorBasics");
            }
        });

    }

    @Override
    public void initView() {
        // Hidden until the first task list or point info arrives; showTaskList and showPointInfo
        // each make it visible again.
        mBinding.rvContent.setVisibility(View.INVISIBLE);
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        mBinding.titleLayout.setRightText(getString(R.string.inteagra_task_title_r));
        mBinding.titleLayout.setOnRightTextClickListener(v -> onRightTextClick(v));
        // The adapter and header are built before the requests start, so the observer callbacks
        // never meet null fields.
        initHeaderAndAdapter();
        loadData();
    }

    public final void initHeaderAndAdapter() {
        taskAdapter = new TaskAdapter(new ArrayList<>());
        View head = View.inflate(this, R.layout.activity_task_head, null);
        levelText = head.findViewById(R.id.tv_lv);
        levelNameText = head.findViewById(R.id.tv_lv_name);
        pointText = head.findViewById(R.id.tv_integral_num);
        exchangeText = head.findViewById(R.id.tv_integral_exchange);
        questionIcon = head.findViewById(R.id.im_question_jf);
        balanceText = head.findViewById(R.id.tv_integral_num_my);
        taskAdapter.addHeaderView(head);
        taskAdapter.setClickListener(new TaskAdapter.OnClickStattus() {
            @Override
            public void onStatusClick(View v, TaskBean.DataBean bean) {
                LogUtil.logLongError(TAG, "任务：" + bean.title);
                // Status "1" tasks ignore taps. Status "3" is ignored only for task types 7 and 2,
                // so a status-3 task of type 1 still opens the invite page.
                if ("1".equals(bean.status)) {
                    return;
                }
                if ("3".equals(bean.status) && (
                        "7".equals(bean.task_type) || "2".equals(bean.task_type))) {
                    return;
                }

                if ("1".equals(bean.task_type)) {
                    //邀请任务
                    ARouterUtils.navigateWithSlide(TaskActivity.this, "/user/InvitePatientActivity");
                } else if ("2".equals(bean.task_type)) {
                    //处方任务
                    boolean prescribe = IndexBasiceManager.getInstance().hasPermission(2);
                    // Only role 2 is checked against permission 2. Any other role opens
                    // prescribing with no check.
                    if (DoctorInfoManager.getInstance().getDoctor().getRole() == 2 && !prescribe) {
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }
                    ARouterUtils.navigateWithSlide(TaskActivity.this, "/app/PrescribeActivity");
                } else if ("3".equals(bean.task_type)) {//科教任务

                    ARouter.getInstance().build("/edu/EducationActivity")
                            .withString("title", bean.title).navigation();
                    // Type 3 is the only branch that also closes this screen, so coming back from
                    // the education page skips the task list.
                    finish();
                } else if ("4".equals(bean.task_type)) {//邀请医生
                    ARouter.getInstance().build("/user/InviteDoctorActivityNew").navigation();
                } else if ("5".equals(bean.task_type)) {
                    // nothing to open for this task type
                } else if ("6".equals(bean.task_type)) {//完善医生信息
                    ARouter.getInstance().build("/user/UserInfoActivity").navigation();
                } else if ("7".equals(bean.task_type)) {//签到任务
                    LogUtil.logLongError("TAG", "签到l");
                    // Check-in goes through the view model instead of a navigation. Its result
                    // reaches the submit-result observer, which reloads the list.
                    mViewModel.submitTask();
                }
            }
        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(taskAdapter);
    }


    /**
     * bean.list replaces every adapter data row; the header view added earlier stays in place.
     */
    public final void showTaskList(TaskBean bean) {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        taskAdapter.setNewData(bean.list);
    }

    @SuppressLint("SetTextI18n")
    public final void showPointInfo(TaskPointInfoBean info) {
        mBinding.rvContent.setVisibility(View.VISIBLE);
        levelText.setText("Lv." + info.level);
        levelNameText.setText(info.level_name);
        pointText.setText(getString(R.string.inteagra_xu) + info.next_name + getString(R.string.inteagra_xu2) + info.next_diff + getString(R.string.inteagra_text));
        balanceText.setText(getString(R.string.inteagra_text) + ":" + info.balance);
        // The listeners are set again on every delivery, so their closures always read the latest
        // info object.
        questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = HttpUrl.articleDetail77Url;
                Intent intent = new Intent(TaskActivity.this, XifenWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title","");
                TaskActivity.this.startActivity(intent);
            }
        });
        exchangeText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When is_open is 0 the mall is blocked and the server-supplied open_msg is shown
                // as a toast.
                if (info.is_open == 0) {
                    MyToastUtil.showToast(info.open_msg);
                    return;
                }
                DoctorInfoBean.DoctorBean.CredentialBean bean = DoctorInfoManager.getInstance().getDoctor().getCredential();
                if (bean != null) {
                    // Status 1 opens the mall in WebViewX5Activity, with the order list passed as
                    // rurl and rtitle. Status 3 shows the certification dialog, as does a null
                    // credential. Statuses 0 and 2 go to the certificate info page, and any other
                    // value does nothing.
                    if (bean.getPhysician_status() == 1) {
                        String title = getString(R.string.str_exchange_points);
                        LogUtil.logLongError(TAG, title);
                        String url = info.mall;
                        String rurl = info.mall_orders;
                        Intent intent = new Intent(TaskActivity.this, WebViewX5Activity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        //订单记录
                        intent.putExtra("rurl", rurl);
                        intent.putExtra("rtitle", getString(com.nornenix.commonlibrary.R.string.str_exchange_list));
                        TaskActivity.this.startActivity(intent);
                    } else if (bean.getPhysician_status() == 3) {
                        showCertifyTips();
                    } else if (bean.getPhysician_status() == 0 || bean.getPhysician_status() == 2) {
                        //去认证
                        ARouterUtils.navigateWithSlide(TaskActivity.this, "/user/CertifiedCertificateInfoActivity");
                    }

                } else {
                    showCertifyTips();
                }
            }
        });
    }

    public final void loadData() {
        // Both requests are sent together; each result comes back through its own observer in
        // initData.
        mViewModel.loadTaskPoint();
        mViewModel.loadTask();
    }

    public final void showCertifyTips() {
        // The confirm button closes the dialog and opens CertifiedCertificateActivity, which is a
        // different route from the one used for statuses 0 and 2.
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_task_t_tips), getString(R.string.str_task_t_msg1));
        dialog.setOnSureClickListener(v -> onCertifySureClick(dialog, v));
        dialog.show(getSupportFragmentManager(), "tipsCommonDialog");
    }

    private void onCertifySureClick(CommonDialog dialog, View v) {
        dialog.dismiss();
        ARouterUtils.navigateWithSlide(this, "/user/CertifiedCertificateActivity");
    }

    private void onRightTextClick(View view) {
        LogUtil.logLongError(TAG, getString(R.string.inteagra_task_title_r));
        String p;
        String b;
        // Falls back to an empty string until point info has loaded, so the record screen can
        // still open. TaskRecordActivity reads these extras as point and balance for its header.
        if (mViewModel.getTaskPoint() == null || mViewModel.getTaskPoint().getValue() == null || mViewModel.getTaskPoint().getValue().point == null) {
            p = "";
        } else {
            p = mViewModel.getTaskPoint().getValue().point;
            Objects.requireNonNull(p);
        }
        if (mViewModel.getTaskPoint() == null || mViewModel.getTaskPoint().getValue() == null || mViewModel.getTaskPoint().getValue().balance == null) {
            b = "";
        } else {
            b = mViewModel.getTaskPoint().getValue().balance;
            Objects.requireNonNull(b);
        }
        if (TextUtils.isEmpty(p)) p = "";
        if (TextUtils.isEmpty(b)) b = "";
        startActivity(TaskRecordActivity.class, "point", p, "balance", b);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetRefresh() {
        // Repeats the first load in full: both point info and the task list are requested again.
        loadData();
    }
}
