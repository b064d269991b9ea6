/*
 * Shows an announcement list and a mass-message list as two tabs in a view pager. The title bar's
 * right text is set only while the second tab is selected, and tapping it opens MassSendActivity
 * for a result. When that screen returns RESULT_OK, the activity finds the MassListFragment
 * attached to the fragment manager and tells it to reload. The ViewPager and the TabLayout are
 * wired both ways, so a swipe or a tab tap changes the page and the title text.
 */
package com.cylefen.doctor.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.MainActivityAnnouncementMassBinding;
import com.app.doctor.main.fragment.AnnouncementFragment;
import com.app.doctor.main.fragment.MassListFragment;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementMassActivity extends BaseBindingActivity<MainActivityAnnouncementMassBinding, BaseViewModel> {

    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Request code for MassSendActivity; onActivityResult compares against this field, so the two
     * must stay in step.
     */
    public int requestCode = 8;
    /**
     * Set in initView and replaced in onActivityResult by whatever MassListFragment the fragment
     * manager holds, so the refresh reaches the attached instance.
     */
    public MassListFragment massListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_announcement_mass;
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(this::openMassSend);

        titles = new ArrayList<>();
        titles.add(getString(R.string.str_announcement));
        titles.add(getString(R.string.str_message_mass));
        fragments = new ArrayList<>();
        fragments.add(AnnouncementFragment.newInstance());
        massListFragment = MassListFragment.newInstance();
        fragments.add(massListFragment);

        mBinding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // This listener moves the pager to the tapped tab; the second listener below only updates
        // the title bar.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Position 0 is the announcement tab, so the right text is cleared; position 1
                    // shows the add-mass text that opens the send screen.
                    mBinding.titleLayout.setRightText(null);
                } else if (tab.getPosition() == 1) {
                    mBinding.titleLayout.setRightText(getString(R.string.str_add_mass));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The limit equals the page count (2), so neither page's fragment is torn down while the
        // other is shown.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 打开群发界面
     */
    private void openMassSend(View view) {
        startActivityForResult(new Intent(this, MassSendActivity.class), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK && !isFinishing()) {
            // Searches the fragments currently attached to the manager; if none is a
            // MassListFragment, the one created in initView is refreshed instead.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MassListFragment) {
                    massListFragment = (MassListFragment) fragment;
                }
            }
            massListFragment.refreshList();
        }
        // The result is still passed to the base class after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
