/*
 * Edits a single text value for the calling screen. The value arrives in the editV extra and is
 * shown in the input, and the right title action returns the current text under the same key with
 * RESULT_OK. Leaving through the back icon finishes without setting a result, so the caller
 * receives RESULT_CANCELED.
 */
package com.cylefen.doctor.usermodule.activity;

import android.content.Intent;
import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityUserInfoEditBinding;
import com.cylefen.doctor.usermodule.viewmodel.CertifiedViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

@Route(path = "/user/UserInfoEditActivity")
public class UserInfoEditActivity extends
        BaseBindingActivity<ActivityUserInfoEditBinding, CertifiedViewModel> {
    /**
     * Overwritten by the incoming extra in initView, so it is null if the caller left the extra
     * out.
     */
    public String editValue = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        editValue = getIntent().getStringExtra("editV");
        mBinding.etEdit.setText(editValue);
        // Returns the raw text, untrimmed, even when it is empty or unchanged.
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                editValue = mBinding.etEdit.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("editV", editValue);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onNetRefresh() {

    }
}
