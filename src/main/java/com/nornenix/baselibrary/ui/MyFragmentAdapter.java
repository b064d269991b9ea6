package com.nornenix.baselibrary.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器，页面会随新的适配器重建：a state adapter keeps no fragment by tag, so a new
 * adapter set with new fragments shows those, not the ones of the previous adapter.
 */
public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public MyFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
