/*
 * Shows the doctor's managed patients as a single unpaged list with swipe-to-refresh and per-row
 * deletion. initData subscribes to the view model's getPatientManage() LiveData and triggers the
 * first load. Each emission goes through showPatients, which stops the refresh spinner and
 * replaces the whole adapter contents. A delete tap in a row opens a confirmation dialog, and its
 * confirm button asks the view model to delete the patient by id.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.MyPatientManageWAdapter;
import com.cylefen.doctor.usermodule.bean.MyPatientManageWBean;
import com.app.doctor.usermodule.databinding.ActivityMyPatienManageWBinding;
import com.cylefen.doctor.usermodule.viewmodel.MyPatientManageWViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

public class MyPatientManageWActivity extends BaseBindingActivity<ActivityMyPatienManageWBinding, MyPatientManageWViewModel> {

    /**
     * Holds the full list, and each result replaces its contents rather than appending to them.
     */
    public MyPatientManageWAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_patien_manage_w;
    }

    @Override
    public void initData() {
        mViewModel.getPatientManage().observe(this, new Observer<MyPatientManageWBean>() {
            @Override
            public void onChanged(MyPatientManageWBean myPatientManageWBean) {
                showPatients(myPatientManageWBean);
            }
        });
        refreshData();
    }

    @Override
    public void initView() {
        initRefresh();
        initRecyclerView();
        mBinding.titleLayout.setOnLeftImageClickListener(view -> finish());
    }

    public final void initRefresh() {
        // Pull-to-refresh reuses refreshData, so a swipe and onNetRefresh both follow the same
        // spinner-then-request path.
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    public final void initRecyclerView() {
        adapter = new MyPatientManageWAdapter(new ArrayList());
        adapter.setDelListener(new MyPatientManageWAdapter.OnClickDel() {
            @Override
            public void onDelete(View view, MyPatientManageWBean.DataBean dataBean) {
                showDeleteDialog(dataBean.id, dataBean.name);
            }
        });
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }


    /**
     * 刷新数据
     */
    public final void refreshData() {
        // The spinner is switched on here and switched off only in refreshComplete, which
        // showPatients calls when a result arrives.
        mBinding.swipeRefresh.setRefreshing(true);
        requestData();
    }

    /**
     * 发起请求
     */
    public final void requestData() {
        mViewModel.loadPatientManage();
    }

    public final void showDeleteDialog(String patientId, String name) {
        // The title reads "Delete patient", and the message names the patient and warns that
        // removal applies to both sides' lists.
        CommonDialog dialog = CommonDialog.newInstance("删除患者", "将患者“" + name + "”患者删除，删除后该患者将在双方列表中同时去除。");
        dialog.setOnSureClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dialog.dismiss();
                // The activity does not reload after this call, so the list changes only if the
                // view model posts a new value to getPatientManage().
                mViewModel.deletePatient(patientId);
            }
        });
        dialog.show(getSupportFragmentManager(), "commonDialogDelH");
    }

    private void showPatients(MyPatientManageWBean bean) {
        refreshComplete();
        // A null bean, a null list or an empty list all clear the adapter, so the no-data empty
        // view set in initRecyclerView appears instead of stale rows.
        if (bean == null || bean.list==null||bean.list.size()==0) {
            adapter.setNewData(null);
        } else {
            adapter.setNewData(bean.list);
        }
    }

    @Override
    public void onNetRefresh() {
        refreshData();
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
