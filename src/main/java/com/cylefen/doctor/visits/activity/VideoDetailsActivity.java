/*
 * Shows one video consultation's details and lets the doctor start a video call or end the
 * service. initView reads the consultation id, starts the detail load and fetches the
 * call-duration config. initData wires three LiveData observers: the detail result fills the
 * screen through bindDetail, a call check opens the scan dialog, and a reservation update closes
 * the screen. A call is placed only after the dial button passes the server check, the scan dialog
 * is open (callPending), and an EventBus ScanedBean arrives for the same patient. bindDetail
 * writes the fields userId, status and money, and the click handlers read them.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.CheckVideoConsultcBean;
import com.dorvino.doctor.visits.bean.VideoConsultcDetailBean;
import com.app.doctor.visits.databinding.ActivityDetailsVideoBinding;
import com.cylefen.doctor.visits.viewmodel.ConsultViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ScanedBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.dialog.MyDialogCallV;
import com.nornenix.commonlibrary.dialog.StopVideoCallDialog;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.tencent.qcloud.tuicore.util.TuiSPUtils;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuicallkit.viewmodel.root.SingleCallViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path. Callers pass the consultation id as the int extra
 * "consultc_id"; without it the id is 0.
 */
@Route(path = "/visits/VideoDetailsActivity")
public class VideoDetailsActivity extends BaseBindingActivity<ActivityDetailsVideoBinding,ConsultViewModel> {

    /**
     * Read once in initView and sent with every view model request: detail load, check, notify and
     * reservation update.
     */
    public int consultcId;
    /**
     * Created lazily on the first showCallDialog with the userName and userUrl known then. Later
     * shows reuse that instance, so its name and avatar are not refreshed.
     */
    public MyDialogCallV callDialog;
    /**
     * True from showCallDialog until the dialog is dismissed or cancelled, or a matching scan
     * event consumes it. onEvent clears it before calling, so one open dialog yields at most one
     * call.
     */
    public boolean callPending = false;
    public String money;
    public int status;
    /**
     * Stays 0 until bindDetail runs. The check observer returns early while it is 0, so no dialog
     * can open before the detail is loaded.
     */
    public int userId;
    public String userUrl = "";
    public String userName = "";
    public long minDuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_video;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. onEvent receives scan events only while this
        // activity is registered.
        EventBus.getDefault().register(this);
        // Kept hidden until the detail observer makes it visible, so empty views are not shown
        // during the first load.
        mBinding.scrollView.setVisibility(View.INVISIBLE);

        mBinding.titleLayout.setOnLeftImageClickListener(v -> onBackClick(v));
        mBinding.titleLayout.setTitleText("视频看诊");
        this.consultcId = getIntent().getIntExtra("consultc_id", 0);
        setupRefresh();

        // Written before any call can start, so the id is in the TUI shared preferences whenever a
        // call from this screen begins.
        TuiSPUtils.getInstance().put("TIMtotalCallConsultcId", consultcId);

        mViewModel.loadVideoConsultDetail(consultcId);

        // Runs alongside the detail load. On failure nothing is written and the screen is not
        // affected.
        CommonRequest.getCommonInstance().getConfigList().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if(data.containsKey("config")){
                    JSONObject config = data.getJSONObject("config");
                    if(config.containsKey("single_video_duration")){
                        int defAdvice = config.getInteger("single_video_duration");

                        LogUtil.logLongError(TAG, "默认视频时长default_advice=" + defAdvice);
                        TuiSPUtils.getInstance().put("TIMsingleVideoDuration", defAdvice);
                    }
                }
            }
            @Override
            public void onFail(int code, String msg) {}
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch the dialog directly. Four checks must all
     * pass: the scene is "video_consultc", the activity is not finishing, the event's user_id
     * equals the loaded userId, and a dialog is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ScanedBean event) {
        if(event!=null && event.scene != null){
            if(event.scene.equals("video_consultc") && !isFinishing()){
                if(event.user_id==userId){
                    if(callPending){
                        callPending = false;

                        if(callDialog!=null){
                            //扫描成功开始拨打
                            callDialog.dismiss();
                        }

                        //开始拨打
                        final String userId = "user_" + this.userId;
                        TUICallKit.createInstance(getApplicationContext()).call(userId, TUICallDefine.MediaType.Video);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // Receives the server's answer to checkVideoConsult, which the dial button triggers.
        mViewModel.getCheckVideo().observe(this, new Observer<CheckVideoConsultcBean>() {
            @Override
            public void onChanged(final CheckVideoConsultcBean b) {
                LogUtil.logLongError(TAG, "onChanged回调status=getCheckVideoConsultcBeanLiveData="+b.status);

                if(userId<=0){
                    return;
                }

                // Both branches end in notifyConsult plus showCallDialog. For any status other
                // than 1, the doctor must first confirm a dialog showing the server's msg.
                if(b.status ==1 ){//后台允许通话,显示扫描小窗口
                    mViewModel.notifyConsult(consultcId);
                    showCallDialog();
                }else{

                    final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), b.msg);
                    dialog.setButtonTexts(getString(R.string.str_cancel),getString(R.string.str_call));
                    dialog.setOnSureClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            dialog.dismiss();
                            mViewModel.notifyConsult(consultcId);
                            showCallDialog();
                        }
                    });
                    if(dialog.isAdded()){
                        dialog.dismiss();
                    }
                    dialog.show(getSupportFragmentManager(), "callDialogN");
                }
            }
        });

        mViewModel.getVideoDetail().observe(this, new Observer<VideoConsultcDetailBean>() {
            @Override
            public void onChanged(final  VideoConsultcDetailBean consultc) {
                // Stops the refresh spinner and reveals the content even when the result is null.
                // In that case the previous values stay on screen.
                refreshComplete();
                mBinding.scrollView.setVisibility(View.VISIBLE);
                if(consultc!=null){
                    LogUtil.logLongError(TAG, "onChanged==getVideoConsultcDetaiLiveData=");
                    bindDetail(consultc);
                }else{
                    LogUtil.logLongError(TAG, "consultc==null");
                }
            }
        });

        // Any emitted value, whatever it holds, returns RESULT_OK to the caller and closes the
        // screen.
        mViewModel.getReservationStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Can run again on every refresh. Views are reset before being set, and the click listeners
     * are installed again so they capture the latest consultc.
     */
    public final void bindDetail(final VideoConsultcDetailBean consultc) {
        this.money = consultc.money;
        this.userId = consultc.user_id;
        this.minDuration = consultc.min_duration;

        mBinding.scrollView.setVisibility(View.VISIBLE);

        String name = DoctorInfoManager.getInstance().getCredentialName();
        String logo = DoctorInfoManager.getInstance().getFigureFileUrl();
        mBinding.tvName1.setText(name);
        ImageUtil.displayLogo(this, logo, mBinding.imAvatar1);
        ImageUtil.displayLogo(this, consultc.user_url, mBinding.imAvatar2);

        // Cleared first so that a refresh without archive_info does not leave the previous
        // patient's name.
        mBinding.tvName2.setText("");
        String nameJ = "就诊人：";
        if(consultc.archive_info!=null){
            mBinding.tvName2.setText(consultc.archive_info.name);
            nameJ = "就诊人："+consultc.archive_info.name;

            if (consultc.archive_info.sex == 2) {
                nameJ += " 女";
            } else if (consultc.archive_info.sex == 1) {
                nameJ += " 男";
            }

            // Example: age 3 and diff_month 5 gives "3岁5个月", and age 0 with diff_month 8 gives
            // "8个月". For age 10 the months are ignored, because they are added only when age is 6
            // or less.
            String age = consultc.archive_info.age > 0 ? consultc.archive_info.age + "岁" : "";
            if (consultc.archive_info.age <= 6 && consultc.archive_info.diff_month > 0) {
                age += consultc.archive_info.diff_month + "个月";
            }
            nameJ += " " + age;
        }
        this.userUrl = consultc.user_url;
        this.userName = consultc.user_name;

        mBinding.tvTime.setText("");
        if(!TextUtils.isEmpty(consultc.time)){
            mBinding.tvTime.setText("预约时间：" + consultc.time);
        }

        mBinding.tvNameJ.setText(nameJ);

        mBinding.tvJiben1.setText(consultc.user_report);
        mBinding.tvJiben2.setText(consultc.user_extra);

        // Without an image URL both the label and the image are hidden. With one, tapping the
        // image opens it full size through the photo route.
        if (TextUtils.isEmpty(consultc.img_url)) {
            mBinding.tvImg.setVisibility(View.GONE);
            mBinding.imImg.setVisibility(View.GONE);
        } else {
            mBinding.tvImg.setVisibility(View.VISIBLE);
            mBinding.imImg.setVisibility(View.VISIBLE);

            ImageUtil.displayImageDefault(this, consultc.img_url, mBinding.imImg);

            mBinding.imImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/app/PhotoShowActivity")
                            .withString("url", consultc.img_url)
                            .navigation();
                }
            });
        }

        this.status = consultc.status;

        mBinding.tvDial.setText("拨打视频");

        // Defaults that remain for any status other than 2, 3 or 4: no hint text, no stop button
        // and no right title text.
        mBinding.tvNameInfo1.setText("");
        mBinding.tvStopV.setVisibility(View.GONE);
        mBinding.titleLayout.setRightText("");
        if(status ==2){//状态2可以点拨打按钮
            if(!TextUtils.isEmpty(consultc.text)){
                mBinding.tvNameInfo1.setText(consultc.text);
            }
        }else if(status ==3){//状态3可以点拨打和结束按钮
            mBinding.titleLayout.setRightText("结束");
            mBinding.tvStopV.setVisibility(View.VISIBLE);

            mBinding.tvNameInfo1.setText("已完成看诊，可结束本次服务");
        }else if(status ==4){//状态4无拨打和结束按钮
            mBinding.tvNameInfo1.setText("本次服务已结束");
        }

        // Only statuses 2 and 3 get the main button style, matching the statuses for which the
        // dial click sends a check.
        if(status ==2 || status ==3){
            mBinding.llDial.setBackgroundResource(R.drawable.shape_btn_main_banyuan);
        }else{
            mBinding.llDial.setBackgroundResource(R.drawable.shape_btn_b30_banyuan);
        }

        //订单结束
        mBinding.tvStopV.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The stop button and the title's right text share the same path. Both refuse
                // while a call is active or ringing, and confirmStopCall then checks the status
                // itself.
                if(isCallBusy()){
                    return;
                }
                confirmStopCall();
            }
        });

        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "结束");
                if(isCallBusy()){
                    return;
                }
                confirmStopCall();
            }
        });

        mBinding.llDial.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "拨打视频" + status);

                if(isCallBusy()){
                    return;
                }

                // For other statuses the click only logs, so no check request is sent.
                if(status ==2 || status ==3){
                    mViewModel.checkVideoConsult(consultcId);
                }
            }
        });
    }

    /**
     * Reads the call state from a new SingleCallViewModel. Accept and Waiting each block the
     * action with their own toast; any other state returns false.
     */
    public final boolean isCallBusy() {
        SingleCallViewModel model = new SingleCallViewModel();
        if(model.getCallStatus().get() == TUICallDefine.Status.Accept){
            MyToastUtil.showToast("视频通话中...");
            return true;
        }else if(model.getCallStatus().get() == TUICallDefine.Status.Waiting){
            MyToastUtil.showToast("视频拨打中...");
            return true;
        }
        return false;
    }

    /**
     * Acts only for status 2 or 3 and needs money from the loaded detail. The type the doctor
     * picks goes to updateReservation, and its result reaches the reservation observer, which
     * closes the screen.
     */
    public final void confirmStopCall() {
        if(status ==2 || status ==3){
            if(TextUtils.isEmpty(money)){
                MyToastUtil.showToast("暂时无数据");
                return;
            }

            final StopVideoCallDialog dialog = StopVideoCallDialog.newInstance(money,minDuration);
            dialog.show(getSupportFragmentManager(), TAG);
            dialog.setOnStopVideoCallListener(new StopVideoCallDialog.OnStopVideoCallListener() {
                @Override
                public void onChoose(int type) {
                    LogUtil.logLongError(TAG, "收费="+type);
                    mViewModel.updateReservation(consultcId, type);
                }
            });
        }
    }

    /**
     * 显示扫码
     */
    public final void showCallDialog() {
        // Set before show, so a scan event that arrives while the dialog is visible finds
        // callPending true.
        callPending = true;

        if (callDialog == null) {
            callDialog = new MyDialogCallV(VideoDetailsActivity.this, userName, userUrl);
        }

        // The listener is installed again on each show. Dismiss and cancel both clear callPending,
        // so a later scan for a closed dialog is ignored.
        callDialog.setOnDialogListener(new MyDialogCallV.OnDialogListener() {
            @Override
            public void onDismiss() {
                callPending = false;
            }

            @Override
            public void onCancel() {
                callPending = false;
            }
        });

        callDialog.show();
    }

    /**
     * Reloads through the same LiveData as the first load. The detail observer then calls
     * refreshComplete to stop the spinner.
     */
    @Override
    public void onNetRefresh() {
        mViewModel.loadVideoConsultDetail(consultcId);
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadVideoConsultDetail(consultcId);
            }
        });
    }

    /**
     * Finishes without setResult, so the caller receives Android's default RESULT_CANCELED, unlike
     * the reservation observer's RESULT_OK.
     */
    private void onBackClick(View v) {
        finish();
    }
}
