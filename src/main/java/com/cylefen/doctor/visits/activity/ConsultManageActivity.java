/*
 * Offers to cancel a consultation, whose id arrives in the "id" extra. A confirmation dialog sends
 * cancelConsult to ConsultViewModel. When the cancel completes, it posts "refreshConsultList" on
 * EventBus and closes, which also closes ConsultDetailsActivity.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityConsultManageBinding;
import com.cylefen.doctor.visits.viewmodel.ConsultViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 接诊管理
 */
public class ConsultManageActivity extends BaseBindingActivity<ActivityConsultManageBinding, ConsultViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_manage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The only action on this screen opens the cancel confirmation.
        mBinding.rlQu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showCancelDialog();
            }
        });

        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));

        // Registered in initView because initData is empty. Any emission, whatever its value,
        // broadcasts the event and closes the screen.
        mViewModel.getCancelDone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                // ConsultDetailsActivity.onEvent matches this exact string and finishes itself.
                EventBus.getDefault().post("refreshConsultList");
                finish();
            }
        });

    }

    //取消订单
    public final void showCancelDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_cancel_order), getString(R.string.str_want_to_cancel_the_order));
        dialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The id is read when the user confirms, and -1 is used if the extra is missing,
                // unlike the 0 default in ConsultDetailsActivity.
                int id = getIntent().getIntExtra("id", -1);
                mViewModel.cancelConsult(id);
            }
        });
        dialog.show(getSupportFragmentManager(), ConsultManageActivity.class.getSimpleName());
    }

    private void onBackClick(View view)
    {
        finish();
    }

    @Override
    public void onNetRefresh() {

    }

}
