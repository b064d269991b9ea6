/*
 * Assistant account management screen, reached by the router path below. It only hosts
 * AssistantAccountFragmentNew in its container and closes when the title bar's back icon is
 * tapped.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityAssistantManageBinding;
import com.cylefen.doctor.usermodule.fragment.AssistantAccountFragmentNew;
import com.cylefen.doctor.usermodule.viewmodel.AssistantViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

/**
 * 功能: 助理帐号管理
 **/
@Route(path = "/user/AssistantManageActivity")
public class AssistantManageActivity extends BaseBindingActivity<ActivityAssistantManageBinding, AssistantViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_manage;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);

        // Adds the fragment only when the container is empty, so a recreated activity reuses the
        // fragment that the fragment manager restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, AssistantAccountFragmentNew.newInstance()).commit();
        }
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}
