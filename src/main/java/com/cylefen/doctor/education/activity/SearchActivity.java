/*
 * Hosts one of two search screens in this activity, picked from the launching intent. With no
 * "type" extra, initView shows the general home search fragment; with a type, it shows a typed
 * search fragment seeded with the passed keyword. initView must run after the layout is inflated,
 * because it fills the container declared in activity_search.
 */
package com.cylefen.doctor.education.activity;

import androidx.fragment.app.FragmentTransaction;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.databinding.ActivitySearchBinding;
import com.cylefen.doctor.education.fragment.HomeSearchFragment;
import com.cylefen.doctor.education.fragment.SearchFragment;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.commonlibrary.web.BaseAgentWebFragment;

public class SearchActivity extends BaseBindingActivity<ActivitySearchBinding, BaseViewModel> {

    @Override
    public void initView() {

        // -1 is the marker for "no type given", and it picks the home search below.
        int type = getIntent().getIntExtra("type", -1);
        String keyword = getIntent().getStringExtra("keyword");

        BaseBindingFragment fragment;
        if (type == -1) {
            fragment = HomeSearchFragment.newInstance();
        } else {
            // The keyword may be null when the extra is absent. It is passed on unchanged together
            // with a fixed 0.
            fragment = SearchFragment.newInstance(type, 0, keyword);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container. The tag is the simple name of
        // BaseAgentWebFragment whichever fragment is shown, so a lookup by tag must use that name.
        ft.replace(R.id.ll_fragmentcontent, fragment, BaseAgentWebFragment.class.getSimpleName());
        ft.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetRefresh() {

    }

    @Override
    public int getLayoutId() {
        // Must contain the ll_fragmentcontent container used by initView.
        return R.layout.activity_search;
    }
}
