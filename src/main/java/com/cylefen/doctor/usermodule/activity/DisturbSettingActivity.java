/*
 * Builds a three-tab settings screen: a tab strip linked to a pager whose pages are the
 * prescription setting, image-text consulting and general consulting fragments, in that order.
 * Titles and fragments are matched by list index, so tab i shows title i over fragment i.
 * Inserting a page means inserting into both lists at the same position. The back arrow in the
 * title bar finishes the activity.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylefen.doctor.usermodule.R;
import com.app.doctor.usermodule.databinding.ActivityDisturbSettingBinding;
import com.cylefen.doctor.usermodule.fragment.FonsultingCurrencyFragment;
import com.cylefen.doctor.usermodule.fragment.FonsultingImageTextFragment;
import com.cylefen.doctor.usermodule.fragment.PrescriptionSettingFragment;
import com.cylefen.doctor.usermodule.viewmodel.MyDisturbSettingViewModel;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DisturbSettingActivity extends BaseBindingActivity<ActivityDisturbSettingBinding, MyDisturbSettingViewModel> {

    public List<String> tabTitles;
    public List<Fragment> fragments;

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClicked);
        tabTitles = new ArrayList<>();
        tabTitles.add(getString( R.string.str_prescription_setting));
        tabTitles.add(getString( R.string.str_disturb_setting_text));
        tabTitles.add(getString( R.string.str_disturb_setting_ty));
        fragments = new ArrayList<>();
        // The adapter receives both lists before the fragments are added; they are filled below
        // and the adapter is attached to the pager only after that.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        FonsultingImageTextFragment fonsultingImageTextFragment = FonsultingImageTextFragment.newInstance();
        FonsultingCurrencyFragment fonsultingCurrencyFragment = FonsultingCurrencyFragment.newInstance();
        PrescriptionSettingFragment prescriptionSettingFragment = PrescriptionSettingFragment.newInstance();
        // This order must follow tabTitles: index 0 prescription, 1 image-text, 2 general
        // consulting.
        fragments.add(prescriptionSettingFragment);
        fragments.add(fonsultingImageTextFragment);
        fragments.add(fonsultingCurrencyFragment);

        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index; unselecting and reselecting need no
                // action.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With three pages the limit is 3, more than the two neighbours any page can have, so
        // every page stays created while the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disturb_setting;
    }

    @Override
    public void onNetRefresh() {

    }

    private void onBackClicked(View view) {
        finish();
    }
}
