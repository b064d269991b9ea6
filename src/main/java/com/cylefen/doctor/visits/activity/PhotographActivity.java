/*
 * Shows prescription photo records in four tabs. Each tab holds a PhotographFragment built with
 * its own status value, and the fragments are paired by index with four title strings in a
 * ViewPager. The title bar's right text and tvNewP both open PhotographCreateActivity with request
 * code 31; they differ only in the "photographType" extra, 1 for the title bar and 0 for the
 * button. The activity registers with EventBus in initView and unregisters in onDestroy. In
 * between, a "RefreshPhotographActivity" string event reloads the first two pages. Choosing a tab
 * moves the pager and resets that page's filter.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.PhotographActivityBinding;
import com.cylefen.doctor.visits.fragment.PhotographFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/visits/PhotographActivity")
public class PhotographActivity extends BaseBindingActivity<PhotographActivityBinding, BaseViewModel> {

    /**
     * fragments and titles must keep the same length and order, because index i in both lists is
     * tab position i.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * The first two pages are kept in fields so that onEvent can refresh them directly.
     */
    public PhotographFragment allFragment;
    public PhotographFragment entryFragment;

    @Override
    public int getLayoutId() {
        return R.layout.photograph_activity;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        // This registration is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityForResult(PhotographCreateActivity.class, 31, new Object[]{"photographType", 1});
            }
        });

        mBinding.tvNewP.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivityForResult(PhotographCreateActivity.class, 31, new Object[]{"photographType", 0});
            }
        });

        //标题
        titles = new ArrayList<>();
        titles.add(getString(R.string.str_all));
        titles.add(getString(R.string.str_entry_ing));
        titles.add(getString(R.string.str_wait_check));
        titles.add(getString(R.string.str_complete));

        //状态
        fragments = new ArrayList<>();

        // Each page gets a different status value; the order of creation matches the order of the
        // titles above.
        allFragment = PhotographFragment.newInstance(-2);
        entryFragment = PhotographFragment.newInstance(0);
        PhotographFragment waitFragment = PhotographFragment.newInstance(3);
        PhotographFragment finishFragment = PhotographFragment.newInstance(4);

        fragments.add(allFragment);
        fragments.add(entryFragment);
        fragments.add(waitFragment);
        fragments.add(finishFragment);


        //初始化ViewPager
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page that is showing reaches the
        // resumed state.
        mBinding.viewPager.setAdapter(pagerAdapter);

        //初始化Tab
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                // The cast holds because all four entries are PhotographFragment; each tab
                // selection resets that page's filter.
                PhotographFragment fragment = (PhotographFragment) fragments.get(tab.getPosition());
                fragment.resetFilter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //初始化TabLayout和ViewPager
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());//设置缓存屏幕数
        // Fixed mode gives the four tabs equal width, with no scrolling.
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Links tab selection to the pager both ways and takes each tab label from the adapter's
        // titles, so swiping a page also fires onTabSelected and resets its filter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching fragments of this destroyed screen.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msgEvent) {
        // Only an exact string match causes a refresh, and only the first two pages reload; any
        // other String event is ignored.
        if ("RefreshPhotographActivity".equals(msgEvent)) {
            //拍照搜方更新列表
            allFragment.refreshData();
            entryFragment.refreshData();
        }
    }


    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onNetRefresh() {

    }
}
