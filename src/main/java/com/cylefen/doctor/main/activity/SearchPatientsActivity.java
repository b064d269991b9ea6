/*
 * Hosts the patient search screen by placing a new SearchPatientsFragment into the
 * ll_fragment_content container when the view is built; data loading and network refresh do
 * nothing here.
 */
package com.cylefen.doctor.main.activity;

import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivitySearchPatientsBinding;
import com.cylefen.doctor.main.chat.fragment.SearchPatientsFragment;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

/**
 * 搜索患者
 */
public class SearchPatientsActivity extends BaseBindingActivity<ActivitySearchPatientsBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_patients;
    }

    @Override
    public void initView() {
        SearchPatientsFragment fragment = SearchPatientsFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with BaseAgentWebFragment's simple class name, so any lookup by
        // tag must use that string.
        transaction.replace(R.id.ll_fragment_content, fragment, BaseAgentWebFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }
}
