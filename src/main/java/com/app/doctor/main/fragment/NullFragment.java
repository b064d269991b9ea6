/*
 * An empty fragment that only inflates fragment_null with the base view model; it does no view
 * setup and loads no data.
 */
package com.app.doctor.main.fragment;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentNullBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingFragment;

public class NullFragment extends BaseBindingFragment<FragmentNullBinding, BaseViewModel> {
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_null;
    }
}
