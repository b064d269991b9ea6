/*
 * Shows one guide page chosen by the "page" argument, with its picture, its title and a three-dot
 * indicator that marks the current page. newInstance stores the number in the arguments bundle,
 * onCreate copies it into page, and initView switches on it. The arguments must therefore be set
 * before the fragment is created.
 */
package com.cylefen.doctor.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentGuideBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingFragment;

/**
 * 引导页
 */

public class GuideFragment extends BaseBindingFragment<FragmentGuideBinding, BaseViewModel> {
    /**
     * Holds 1 to 3 in normal use. Any other value matches no case and leaves the layout as
     * inflated.
     */
    public int page = 1;

    public static GuideFragment newInstance(int page) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // In each case the current page's dot gets the fc780c shape and the other two get d1d1d1;
        // for example, page 2 marks view2.
        switch (page) {
            case 1:
                binding.ivPic.setImageResource(R.drawable.guide_1);
                binding.tvTitle.setText(R.string.guide_1_title);
                binding.view1.setBackgroundResource(R.drawable.shape_round_fc780c);
                binding.view2.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.view3.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.llDian.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivPic.setImageResource(R.drawable.guide_2);
                binding.tvTitle.setText(R.string.guide_2_title);
                binding.view1.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.view2.setBackgroundResource(R.drawable.shape_round_fc780c);
                binding.view3.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.llDian.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.ivPic.setImageResource(R.drawable.guide_3);
                binding.tvTitle.setText(R.string.guide_3_title);
                binding.view1.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.view2.setBackgroundResource(R.drawable.shape_round_d1d1d1);
                binding.view3.setBackgroundResource(R.drawable.shape_round_fc780c);
                // Only the last page hides the indicator row.
                binding.llDian.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and 0 falls through every case in initView.
            page = arguments.getInt("page");
        }
    }
}
