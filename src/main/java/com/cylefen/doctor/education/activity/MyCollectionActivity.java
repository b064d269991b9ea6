/*
 * Shows two tabs of collected items. Each tab is a SearchFragment made with first argument 1 or 2
 * and second argument 1, held in a ViewPager that is linked to the TabLayout. The two title
 * strings and the two fragments are matched by list position, so both lists must keep the same
 * order.
 */
package com.cylefen.doctor.education.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.databinding.ActivityEduCollectionBinding;
import com.cylefen.doctor.education.fragment.SearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity
        extends BaseBindingActivity<ActivityEduCollectionBinding, BaseViewModel> {

    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_collection;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        mBinding.titleLayout.setOnLeftImageClickListener(
                view -> onBackClick(view));

        // Both left-image listeners set here end the activity with finish.
        mBinding.titleLayout.setOnLeftImageClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        // Tab titles, matched by index with the fragments below.
        titles = new ArrayList<>();
        titles.add(getString(R.string.str_education_herbs));
        titles.add(getString(R.string.str_education_recipe));

        fragments = new ArrayList<>();
        fragments.add(SearchFragment.newInstance(1, 1, null));
        fragments.add(SearchFragment.newInstance(2, 1, null));

        mBinding.viewPager.setAdapter(
                new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Adds a second tab listener that moves the pager to the tab that was selected.
        mBinding.tabLayout.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        // The limit equals the fragment count, so both pages are kept alive when the user switches
        // tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onNetRefresh() {
        // A network refresh here only writes a log line.
        LogUtil.logLongError(TAG, "onNetRefresh");
    }

    private void onBackClick(View v) {
        finish();
    }
}
