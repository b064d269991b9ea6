package com.cylefen.doctor.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityTodoListBinding;
import com.app.doctor.main.fragment.TodoListFragment;
import com.cylefen.doctor.main.viewmodel.HomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事项
 */
public class TodoListActivity extends BaseBindingActivity<ActivityTodoListBinding, HomeViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    /**
     * Tab titles, in the same order as fragments.
     */
    public List<String> titles;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        titles = new ArrayList<String>();
        titles.add(getString(R.string.str_all));
        titles.add(getString(R.string.str_todo_list1));
        titles.add(getString(R.string.str_todo_list2));
        titles.add(getString(R.string.str_todo_list3));
        // The fragments list is still empty here; it is filled below, before the adapter is
        // attached to the pager.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titles, 1);

        // The newInstance index matches the position of the tab, so the title at position i goes
        // with newInstance(i).
        TodoListFragment fragment1 = TodoListFragment.newInstance(0);
        TodoListFragment fragment2 = TodoListFragment.newInstance(1);
        TodoListFragment fragment3 = TodoListFragment.newInstance(2);
        TodoListFragment fragment4 = TodoListFragment.newInstance(3);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the page at the selected tab's position.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The limit equals the page count, 4, so all pages stay alive after they are created
        // instead of being rebuilt when swiped away.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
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
