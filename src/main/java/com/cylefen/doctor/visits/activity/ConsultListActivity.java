/*
 * Shows consultations in four tabs, each a ConsultListFragment created with its tab index 0 to 3.
 * A ViewPager holds the fragments, and the TabLayout is linked to it in both directions. All pages
 * are kept in memory, while only the visible one is resumed.
 */
package com.cylefen.doctor.visits.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityConsultListBinding;
import com.cylefen.doctor.visits.fragment.ConsultListFragment;
import com.cylefen.doctor.visits.viewmodel.ConsultViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 接诊列表
 */
@Route(path = "/visits/ConsultListActivity")
public class ConsultListActivity extends BaseBindingActivity<ActivityConsultListBinding, ConsultViewModel> {

    /**
     * Kept aligned by index: fragments.get(i) is shown under titles.get(i).
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick(view));

        titles = new ArrayList<>();
        titles.add(getString(R.string.str_consult_title_1));
        titles.add(getString(R.string.str_consult_title_2));
        titles.add(getString(R.string.str_consult_title_3));
        titles.add(getString(R.string.str_consult_title_4));

        fragments = new ArrayList<>();

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches the
        // resumed state; the others stay started.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Each fragment gets its tab position, 0 to 3, as its argument.
        ConsultListFragment fragment1 = ConsultListFragment.newInstance(0);
        ConsultListFragment fragment2 = ConsultListFragment.newInstance(1);
        ConsultListFragment fragment3 = ConsultListFragment.newInstance(2);
        ConsultListFragment fragment4 = ConsultListFragment.newInstance(3);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // All four fragments are added to the list before the adapter is set on the pager.
        mBinding.viewPager.setAdapter(adapter);

        // Selecting a tab moves the pager to the matching page.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab labels and page swipes come from the adapter through this link.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // The limit equals the page count, 4, so no page is destroyed when it scrolls out of view.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());

    }

    private void onBackClick(View view)
    {
        finish();
    }

    @Override
    public void onNetRefresh() {

    }
}
