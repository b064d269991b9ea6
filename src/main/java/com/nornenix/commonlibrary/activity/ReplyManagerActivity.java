/*
 * Shows each reply group from the serialized "replyList" extra as a tab with a
 * ReplyContentFragmentNew page named after that group. Both the title bar back button and the
 * system back key return the same list object under "replyList" with RESULT_OK, then close the
 * screen.
 */
package com.nornenix.commonlibrary.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.commonlibrary.R;
import com.nornenix.commonlibrary.bean.ReplyBean;
import com.nornenix.commonlibrary.databinding.ActivityReplyManagerBinding;
import com.nornenix.commonlibrary.fragment.ReplyContentFragmentNew;

import java.util.ArrayList;
import java.util.List;

public class ReplyManagerActivity extends BaseBindingActivity<ActivityReplyManagerBinding, BaseViewModel> {
    /**
     * Pages are kept in list order: index i belongs to replyList entry i and to the title at index
     * i.
     */
    public List<Fragment> fragments;
    public ArrayList<ReplyBean> replyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onTitleBackClicked(view));
        fragments = new ArrayList<>();
        // The extra must be present, since the loops below call size on it.
        replyList = (ArrayList<ReplyBean>) getIntent().getSerializableExtra("replyList");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < replyList.size(); i++) {
            ReplyContentFragmentNew rcfn = ReplyContentFragmentNew.newInstance(replyList.get(i));
            fragments.add(rcfn);
            titles.add(replyList.get(i).getName());
        }
        for (int i = 0; i < replyList.size(); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(replyList.get(i).getName()));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(adapter);
        // Links the tabs to the pager, so selecting a tab changes the page and swiping a page
        // changes the selected tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.setTabsFromPagerAdapter(adapter);
    }

    /**
     * 点击标题栏左边按钮
     */
    private void onTitleBackClicked(View view) {
        // Gives the same result as onBackPressed, so both ways out hand back identical data.
        Intent data = new Intent();
        data.putExtra("replyList", replyList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("replyList", replyList);
        setResult(RESULT_OK, data);
        finish();
    }
}
