/*
 * Serves a fixed list of fragments to a ViewPager, with optional titles matched by index.
 * FragmentPagerAdapter keeps each created page in the FragmentManager, so getItem is asked only
 * for a position whose page it has not yet created.
 */
package com.nornenix.baselibrary.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页面的 ViewPager 适配器：一页一个 Fragment，标题取自 titles（可为空）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Replacing entries after their pages exist does not change what is shown, since existing
     * pages are found by tag, not through this list.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * Legacy behaviour: the pages hear setUserVisibleHint, which their lazy loading relies on.
     */
    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, @Nullable List<String> titles) {
        this(fm, fragments, titles, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * behavior: FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT (0) or
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT (1).
     */
    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, @Nullable List<String> titles, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and titles of size 2, position 2 fails the size check and returns null.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return null;
    }
}
