/*
 * Routed screen that puts an EducationFragment, built with the intent's "title" extra, into the
 * container. It adds the fragment only when the container is empty, so a recreated activity keeps
 * the fragment restored by the fragment manager instead of stacking a second one.
 */
package com.cylefen.doctor.education.activity;

import com.cylefen.doctor.education.R;
import com.app.doctor.education.databinding.ActivityEducationBinding;
import com.cylefen.doctor.education.fragment.EducationFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

@Route(path = "/edu/EducationActivity")
public class EducationActivity extends BaseBindingActivity<ActivityEducationBinding,BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_education;
    }

    @Override
    public void initData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            EducationFragment fragment =EducationFragment.newInstance(getIntent().getStringExtra("title"));
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onNetRefresh() {

    }
}
