/*
 * Shows one telephone consultation, reloading its details from ConsultViewModel on resume,
 * pull-to-refresh, network retry, a status update or a started call, and redrawing everything in
 * showDetail each time. showDetail sets view states from the detail's status and code, stores a
 * few values for later dialogs, and wires the click handlers. Those handlers start the call,
 * change the phone number or end the consultation through the view model, and the observers in
 * initData turn the results into another reload or into closing the screen. An EventBus string
 * event from ConsultManageActivity also closes it.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PhoneConsultcDetailBean;
import com.app.doctor.visits.databinding.ActivityConsultDetailsBinding;
import com.cylefen.doctor.visits.viewmodel.ConsultViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.dialog.EndOfConsultationDialog;
import com.nornenix.commonlibrary.dialog.GetCodeDialog;
import com.nornenix.commonlibrary.network.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 接诊详情
 */
public class ConsultDetailsActivity extends BaseBindingActivity<ActivityConsultDetailsBinding, ConsultViewModel> {

    /**
     * Read once from the "id" extra in initView, defaulting to 0. Every load, phone change and
     * finish request uses it, and it is passed on to ConsultManageActivity under "id".
     */
    public int consultId;
    /**
     * Copied from each loaded detail. The dial handler reads this field when clicked, so it sees
     * the most recent load, not the value from when the listener was attached.
     */
    public int status;
    /**
     * Kept only so showEndConsultDialog can pass them to the end-of-consultation dialog.
     */
    public String money;
    public String extraStr3;

    /**
     * 详情信息
     *
     * @param bean
     */
    public final void showDetail(PhoneConsultcDetailBean bean) {

        // For consultc_status 3 or 4 the caller gets RESULT_OK and the screen closes. finish()
        // does not return, so the rest of this method still fills the views.
        if (bean.consultc.consultc_status == 3 || bean.consultc.consultc_status == 4) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

        // initView hides the scroll view until the first detail arrives.
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.titleLayout.setRightText(getString(R.string.str_more));

        money = bean.money;
        extraStr3 = bean.extra_str_3;

        // Once doctor_phone_is_changed is 1 the modify link is hidden; any other value shows it.
        if (bean.doctor_phone_is_changed == 1) {
            mBinding.tvModifyL.setVisibility(View.GONE);
        } else {
            mBinding.tvModifyL.setVisibility(View.VISIBLE);
        }

        /**
         * 医生的信息
         */
        mBinding.tvName1.setText(bean.consultc.doctor_name);
        mBinding.tvPhone1.setText(bean.consultc.doctor_phone);
        ImageUtil.displayImageDefault(this, bean.consultc.doctor_url, mBinding.imAvatar1);

        /**
         * 用户的信息
         */
        mBinding.tvName2.setText(bean.consultc.user_name);

        /**
         * 手机号
         */
        if (!TextUtils.isEmpty(bean.consultc.user_phone) && bean.consultc.user_phone.length() > 3) {
            // Only the first three characters stay visible, e.g. "13812345678" becomes
            // "138********". An empty number, or one of three characters or fewer, is shown as is.
            String phonePrefix = bean.consultc.user_phone.substring(0, 3);
            mBinding.tvPhone2.setText(phonePrefix + "********");
        } else {
            mBinding.tvPhone2.setText(bean.consultc.user_phone);
        }

        if (TextUtils.isEmpty(bean.extra_str_1)) {
            mBinding.tvStr1.setText("");
        } else {
            // extra_str_1 is rendered as HTML, while extra_str_2 below is set as plain text.
            mBinding.tvStr1.setText(Html.fromHtml(bean.extra_str_1));
        }

        if (TextUtils.isEmpty(bean.extra_str_2)) {
            mBinding.tvStr2.setText("");
        } else {
            mBinding.tvStr2.setText(bean.extra_str_2);
        }

        ImageUtil.displayImageDefault(this, bean.consultc.user_url, mBinding.imAvatar2);

        mBinding.tvStr2.setVisibility(View.VISIBLE);


        /**
         * 状态
         */
        status = bean.status;

        // showDetail runs again on every reload, so these defaults undo changes from an earlier
        // call before the branches below apply. Without them, for example, a stop button shown for
        // code 3 would stay visible.
        mBinding.tvNameInfo1.setText(getString(R.string.str_consult_details_4));
        mBinding.imNameInfo1.setVisibility(View.GONE);
        mBinding.llDial.setClickable(true);
        mBinding.tvDial.setText(getString(R.string.str_consult_details_6));
        mBinding.tvStop.setVisibility(View.GONE);
        mBinding.tvStr2.setVisibility(View.VISIBLE);

        // Status 1 greys out the dial button, makes it unclickable and hides "more". This matches
        // the look the dial handler applies right after a call is started.
        if (status == 1) {

            mBinding.llDial.setClickable(false);

            mBinding.llDial.setVisibility(View.VISIBLE);
            mBinding.tvStr2.setVisibility(View.VISIBLE);
            mBinding.tvNameInfo1.setVisibility(View.VISIBLE);
            mBinding.tvNameInfo2.setVisibility(View.VISIBLE);

            mBinding.imDial.setVisibility(View.GONE);
            mBinding.llDial.setBackgroundResource(R.drawable.shape_btn_a7_banyuan);
            mBinding.tvDial.setText(getString(R.string.str_consult_details_61));

            /**
             * 隐藏更多
             */
            mBinding.titleLayout.setRightText("");

        } else {

            mBinding.imDial.setVisibility(View.VISIBLE);
            mBinding.llDial.setBackgroundResource(R.drawable.shape_btn_main_banyuan);
            mBinding.tvDial.setText(getString(R.string.str_consult_details_6));

            // Codes 1 and 2 show code_str with an info icon and a different dial label, and keep
            // "more". Code 3 shows the stop button and hides the second extra text, the modify
            // link and "more". Any other code keeps the defaults set above.
            switch (bean.code)
            {
                case 1:
                case 2:
                {
                    mBinding.tvNameInfo1.setText(bean.code_str);
                    mBinding.imNameInfo1.setVisibility(View.VISIBLE);
                    mBinding.tvDial.setText(getString(R.string.str_consult_details_62));
                    mBinding.imDial.setVisibility(View.GONE);

                    /**
                     * 取消隐藏更多
                     */
                    mBinding.titleLayout.setRightText("");
                    // The net effect of these two calls is that the "more" text stays shown.
                    mBinding.titleLayout.setRightText(getString(R.string.str_more));
                }
                break;
                case 3:
                {
                    mBinding.tvStop.setVisibility(View.VISIBLE);
                    mBinding.tvStr2.setVisibility(View.GONE);

                    mBinding.tvModifyL.setVisibility(View.GONE);

                    /**
                     * 隐藏更多
                     */
                    mBinding.titleLayout.setRightText("");
                }
                break;
            }
        }

        /**
         * 更多
         */
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "更多");
                // Opens the management screen for this consultation. A cancel there posts the
                // event that onEvent handles to close this screen too.
                startActivity(ConsultManageActivity.class, "id", consultId);
            }
        });

        /**
         * 拨打
         */
        mBinding.llDial.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                LogUtil.logLongError(TAG, "拨打"+status);

                // Backs up setClickable(false), so a status-1 consultation never starts a call.
                if (status == 1) {
                    return;
                }

                /**
                 * 通信中
                 */
                {
                    // The status-1 look is applied before the request, so the button cannot be
                    // pressed again while startConsult is pending. When startDone emits true, a
                    // reload redraws from the server's state.
                    mBinding.tvNameInfo1.setVisibility(View.VISIBLE);
                    mBinding.imNameInfo1.setVisibility(View.GONE);
                    mBinding.tvNameInfo1.setText(getString(R.string.str_consult_details_4));

                    mBinding.llDial.setClickable(false);
                    mBinding.llDial.setVisibility(View.VISIBLE);
                    mBinding.tvStr2.setVisibility(View.VISIBLE);

                    mBinding.tvNameInfo2.setVisibility(View.VISIBLE);
                    mBinding.imDial.setVisibility(View.GONE);
                    mBinding.llDial.setBackgroundResource(R.drawable.shape_btn_a7_banyuan);
                    mBinding.tvDial.setText(getString(R.string.str_consult_details_61));

                    /**
                     * 隐藏更多
                     */
                    mBinding.titleLayout.setRightText("");

                    // Uses the id from the detail this listener was built from, not the consultId
                    // field.
                    mViewModel.startConsult(bean.consultc.id);
                }
            }
        });

        /**
         * 修改
         */
        mBinding.tvModifyL.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "修改");
                showGetCodeDialog();
            }
        });

        // Only the code 3 branch makes this stop button visible.
        mBinding.tvStop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(TAG, "结束");
                showEndConsultDialog();
            }
        });

    }

    //更换号码
    public final void showGetCodeDialog() {
        // The dialog hands back a new phone number and code, which are sent with consultId. The
        // view model's status text then emits, and the observer in initData reloads the detail.
        GetCodeDialog dialog = GetCodeDialog.newInstance(0);
        dialog.setOnSureClickListener((phone, code) -> {
            mViewModel.updateConsultStatus(consultId, phone, code);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    //结束咨询
    public final void showEndConsultDialog() {
        // Both values come from the latest showDetail. The stop button only becomes visible there,
        // so they are filled by the time this runs.
        LogUtil.logLongError(TAG, "money=" + money);
        LogUtil.logLongError(TAG, "str3=" + extraStr3);
        EndOfConsultationDialog dialog = EndOfConsultationDialog.newInstance(money, extraStr3);
        dialog.setOnSureClickListener(() -> {
            // When the view model reports finishDone, the observer in initData returns RESULT_OK
            // and closes the screen.
            dialog.dismiss();
            mViewModel.finishConsult(consultId);
        });
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_details;
    }

    @Override
    public void initData() {

        // Closes the screen on any emission, whatever its value.
        mViewModel.getCancelDone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                finish();
            }
        });

        mViewModel.getStartDone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                // Only a true result triggers the reload that shows the new call state.
                if (done) {
                    LogUtil.logLongError(TAG,"拨打中。。。");
                    mViewModel.loadPhoneConsultDetail(consultId);
                }
            }
        });

        mViewModel.getPhoneDetail().observe(this, new Observer<PhoneConsultcDetailBean>() {
            @Override
            public void onChanged(PhoneConsultcDetailBean bean) {
                // The spinner is stopped and the content shown even for a null bean, so a failed
                // load does not leave the refresh indicator running.
                refreshComplete();
                mBinding.scrollView.setVisibility(View.VISIBLE);
                if (bean != null) {
                    showDetail(bean);
                } else {
                    LogUtil.logLongError(TAG, "consultc==null");
                }
            }
        });

        /**
         * 获取更新状态显示
         */
        mViewModel.getStatusText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // The text itself is ignored; each emission after a phone change just reloads the
                // detail.
                mViewModel.loadPhoneConsultDetail(consultId);
            }
        });

        mViewModel.getFinishDone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                // Returns the same RESULT_OK with an empty intent that showDetail uses for
                // consultc_status 3 or 4.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy, so onEvent receives posts only while this
        // screen exists.
        EventBus.getDefault().register(this);

        mBinding.scrollView.setVisibility(View.INVISIBLE);

        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));
        mBinding.titleLayout.setTitleText(getString(R.string.str_telephone_consultation));

        // A missing extra gives 0, and that 0 is then used for every request.
        consultId = getIntent().getIntExtra("id", 0);

        initSwipeRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String refresh) {
        LogUtil.logLongError(TAG, "refresh=5" + refresh);
        // ConsultManageActivity posts this string after a cancel, so this screen closes along with
        // it. Any other string is ignored.
        if ("refreshConsultList".equals(refresh)) {
            finish();
        }
    }

    private void onBackClick(View view)
    {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers both the first display and every return from another activity, such as the
        // management screen.
        mViewModel.loadPhoneConsultDetail(consultId);
    }

    /**
     * 初始化刷新
     */
    public final void initSwipeRefresh() {
        // Pull-to-refresh reloads the detail. The spinner is stopped in the phone detail observer
        // through refreshComplete.
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.loadPhoneConsultDetail(consultId);
            }
        });
    }

    /**
     * A network retry reloads with the same consultId.
     */
    @Override
    public void onNetRefresh() {
        //重新获取数据
        mViewModel.loadPhoneConsultDetail(consultId);
    }

    @Override
    public void refreshComplete() {
        // Called from the phone detail observer once any result, even null, arrives.
        mBinding.swipeRefresh.setRefreshing(false);
    }

}
