/*
 * Shows two tabs of feedback lists in a ViewPager. Each page is a FeedbackListFragment created
 * with a different int argument, -1 or 1, and titled from string resources. The screen loads no
 * data itself, so it uses the plain BaseViewModel.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivtyFeedbackListBinding;
import com.app.doctor.main.fragment.FeedbackListFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/FeedbackListActivity")
public class FeedbackListActivity extends BaseBindingActivity<ActivtyFeedbackListBinding, BaseViewModel> {
    public List<String> tabTitles;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activty_feedback_list;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        // The adapter pairs tabTitles and fragments by index, so both lists must keep the same
        // length and order.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.str_feedback_tab1));
        tabTitles.add(getString(R.string.str_feedback_tab2));

        fragments = new ArrayList<>();

        fragments.add(FeedbackListFragment.newInstance(-1));
        fragments.add(FeedbackListFragment.newInstance(1));

        mBinding.viewPager.setAdapter(new MyFragmentPagerAdapter(
                getSupportFragmentManager(),
                fragments, tabTitles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Adds a listener that moves the pager to the selected tab, alongside the link made by
        // setupWithViewPager.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));

        // Sets the offscreen limit to the page count so both fragments stay alive while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initData() {

    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onNetRefresh() {
    }
}
