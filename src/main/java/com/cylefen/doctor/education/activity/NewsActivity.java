/*
 * Loads the news categories and builds one tab per category, each one a NewsFragment made with
 * that category's id. The category list arrives through LiveData observed in initData. The request
 * is sent from initData and again on a network refresh, and each non-empty result rebuilds the
 * pager adapter and the tabs.
 */
package com.cylefen.doctor.education.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.bean.IdNameBean;
import com.app.doctor.education.databinding.ActivityNewsBinding;
import com.cylefen.doctor.education.fragment.NewsFragment;
import com.cylefen.doctor.education.viewmodel.NewsViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseBindingActivity<ActivityNewsBinding, NewsViewModel> {
    public List<IdNameBean> categories;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initData() {
        // Registers the observer first and then requests the categories.
        mViewModel.getCategoryList().observe(this,
                list -> onCategoriesLoaded(list));

        mViewModel.loadCategories();
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(
                view -> onBackClick(view));
        mBinding.titleLayout.setOnRightImageClickListener(
                view -> onSearchClick(view));
    }

    @Override
    public void onNetRefresh() {
        mViewModel.loadCategories();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens SearchActivity with the "type" extra set to 3.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    /**
     * A null or empty result is ignored, so the pager keeps whatever it already shows.
     */
    private void onCategoriesLoaded(List list) {
        if (list != null && list.size() > 0) {
            categories = list;
            setupPages();
        }
    }

    /**
     * Builds titles and fragments in category order, so tab i shows category i. Each NewsFragment
     * gets the category id plus the fixed values -1 and false.
     */
    public final void setupPages() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            IdNameBean temp = categories.get(i);
            titles.add(temp.getName());
            fragments.add(NewsFragment.newInstance(temp.getId(), -1, false));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(adapter);
        // Keeps every category page alive instead of letting the pager drop pages that are off
        // screen.
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
