/*
 * Shows camera orders in four tabs, each a CameraOrderListFragment built with status 0 to 3 (all,
 * to confirm, to diagnose, diagnosed). The activity subscribes to EventBus from initView until
 * onDestroy. A String event with one of two specific values makes every tab's fragment reload.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityCameraOrderListBinding;
import com.app.doctor.main.fragment.CameraOrderListFragment;
import com.cylefen.doctor.main.viewmodel.CameraOrderViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/CameraOrderListActivity")
public class CameraOrderListActivity extends BaseBindingActivity<ActivityCameraOrderListBinding, CameraOrderViewModel> {
    /**
     * Filled in initView before the adapter is attached to the pager; its order matches titles.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_order_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待确认");
        titles.add("待诊断");
        titles.add("已诊断");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed,
        // and the others stop at STARTED.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        CameraOrderListFragment fragment_all = CameraOrderListFragment.newInstance(0);
        CameraOrderListFragment fragment_unconfirm = CameraOrderListFragment.newInstance(1);
        CameraOrderListFragment fragment_undiagnose = CameraOrderListFragment.newInstance(2);
        CameraOrderListFragment fragment_diagnosed = CameraOrderListFragment.newInstance(3);
        fragments.add(fragment_all);
        fragments.add(fragment_unconfirm);
        fragments.add(fragment_undiagnose);
        fragments.add(fragment_diagnosed);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // The limit equals the tab count (4), so every page's fragment stays in the pager.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab; setupWithViewPager already links a swipe back
                // to the tabs.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so events stop once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String msg) {
        LogUtil.logLongError(TAG, "refresh=" + msg);
        // Matching is exact, including the trailing space inside the first literal; any other
        // string is only logged.
        if ("finishHerbsConflictActivity ".equals(msg) || "RefreshPrescriptionReview".equals(msg)) {
            // The cast holds because the list only ever receives CameraOrderListFragment
            // instances.
            for (Fragment fragment : fragments) {
                ((CameraOrderListFragment) fragment).reload();
            }
        }
    }
}
