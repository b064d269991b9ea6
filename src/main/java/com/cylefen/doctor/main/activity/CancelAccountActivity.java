/*
 * Shows the account-cancellation screen: it asks the view model for the cancellation notice, shows
 * the signed-in doctor's phone number with its middle digits hidden, and sends the cancel request
 * when the button is pressed. Two LiveData observers drive the UI. One renders the notice title
 * and one line per message string. The other toasts the server's reply text after a cancel
 * request.
 */
package com.cylefen.doctor.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityCancelAccountBinding;
import com.cylefen.doctor.main.bean.CancelAccountBean;
import com.cylefen.doctor.main.bean.CancelAccountMsgBean;
import com.cylefen.doctor.main.viewmodel.AnnouncementViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

public class CancelAccountActivity extends BaseBindingActivity<ActivityCancelAccountBinding, AnnouncementViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initData() {
        // The notice is only requested here; its content arrives later through getCancelMsg(),
        // which is observed below.
        mViewModel.loadCancelMsg();
        // 设置真实手机号（脱敏）
        String mobile = DoctorInfoManager.getInstance().getDoctor().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            String masked = maskPhone(mobile);
            mBinding.tvPhone.setText(masked);
        }
        mViewModel.getCancelMsg().observe(this, new Observer<CancelAccountMsgBean>() {
            @Override
            public void onChanged(CancelAccountMsgBean cancelAccountMsgBean) {
                if(cancelAccountMsgBean!=null){
                    mBinding.tvTitle.setText(cancelAccountMsgBean.title);
                    // Clearing first keeps repeated deliveries from stacking duplicate lines. Each
                    // message string then gets its own inflated item TextView.
                    mBinding.llMsg.removeAllViews();
                    for (String str: cancelAccountMsgBean.msg) {
                        TextView textView=(TextView)View.inflate(CancelAccountActivity.this,R.layout.activity_cancel_account_item,null);
                        textView.setText(str);
                        mBinding.llMsg.addView(textView);
                    }
                }

            }
        });

        mViewModel.getCancelAccount().observe(this, new Observer<CancelAccountBean>() {
            @Override
            public void onChanged(CancelAccountBean cancelAccountBean) {
                // A null reply or an empty message produces no toast.
                if(cancelAccountBean!=null && !TextUtils.isEmpty(cancelAccountBean.msg)){
                    MyToastUtil.showToast(cancelAccountBean.msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onTitleBackClick);
        mBinding.tvBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override

            public void onNoDoubleClick(View v) {
                // Only sends the request; the outcome comes back through the getCancelAccount()
                // observer set up in initData.
                mViewModel.loadCancelAccount();
            }
        });
    }
    /**
     * Keeps the first three and last four characters and puts exactly four asterisks between them,
     * so 12345678901 becomes 123****8901. Null, empty, or inputs of seven characters or fewer come
     * back unchanged. With eight characters, such as 12345678, only the fourth is hidden, giving
     * 123****5678.
     */
    public String maskPhone(String phone) {
        if (phone == null || phone.equals("") || phone.length() <= 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
    }

    @Override
    public void onNetRefresh() {

    }

    private void onTitleBackClick(View view) {
        finish();
    }
}
