/*
 * Lists clinic schedule entries and lets the user toggle morning and afternoon slots before
 * saving. initData observes the view model's schedules and save result, then starts a load. Each
 * incoming list replaces the adapter's data, and an item child click flips a slot between "1" and
 * "0" in place. The submit button sends the adapter's current list to saveSchedules, and any save
 * result closes the screen.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.ClinicAdapter;
import com.cylefen.doctor.usermodule.bean.ClinicBean;
import com.app.doctor.usermodule.databinding.ActivityMyClinicBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyClinicViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class MyClinicActivity extends BaseBindingActivity<ActivityMyClinicBinding, MyClinicViewModel> {
    /**
     * Created by initAdapter from initView; updateList and onClick both use it, so it must exist
     * before schedules arrive or submit is tapped.
     */
    public ClinicAdapter clinicAdapter;


    @Override
    public void onNetRefresh() {
        mViewModel.loadSchedules();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            mViewModel.saveSchedules(clinicAdapter.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_clinic;
    }

    @Override
    public void initData() {
        mViewModel.getSchedules().observe(this, this::updateList);
        mViewModel.getSaveSuccess().observe(this, this::onSaveResult);
        mViewModel.loadSchedules();
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        initAdapter();
    }

    public final void initAdapter() {
        clinicAdapter = new ClinicAdapter(new ArrayList<>());
        clinicAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mBinding.rvContent.setAdapter(clinicAdapter);
    }

    private void updateList(List<ClinicBean> clinicBeans) {
        clinicAdapter.setNewData(clinicBeans);
    }

    /**
     * 保存完成后关闭页面。
     */
    private void onSaveResult(Boolean success) {
        // Closes on any emitted value, true or false; the flag itself is never checked.
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item only refreshes the list. Otherwise the tapped slot is toggled:
        // "1" becomes "0", and anything else, null included, becomes "1".
        ClinicBean item = clinicAdapter.getItem(position);
        if (item == null) {
            clinicAdapter.notifyDataSetChanged();
            return;
        }
        if (view.getId() == R.id.tv_morning) {
            item.setMorning("1".equals(item.getMorning()) ? "0" : "1");
        } else if (view.getId() == R.id.tv_afternoon) {
            item.setAfternoon("1".equals(item.getAfternoon()) ? "0" : "1");
        }
        // The whole list is redrawn after each change so the new slot state shows.
        clinicAdapter.notifyDataSetChanged();
    }
}
