/*
 * Shows one ConsultListFragment, built with argument 4, inside the ll_fragment_content container,
 * under a title and a back button that finishes the activity.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ChatHistoryActivityBinding;
import com.cylefen.doctor.visits.fragment.ConsultListFragment;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

public class AnsweredListActivity extends BaseBindingActivity<ChatHistoryActivityBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.chat_history_activity;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setTitleText(getString(R.string.str_wait_consultation));

        // The argument 4 is passed to newInstance unchanged.
        ConsultListFragment fragment = ConsultListFragment.newInstance(4);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container. The tag is the simple name of
        // BaseAgentWebFragment, not ConsultListFragment, so a findFragmentByTag lookup must use
        // that name.
        fragmentTransaction.replace(R.id.ll_fragment_content, fragment, BaseAgentWebFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}
