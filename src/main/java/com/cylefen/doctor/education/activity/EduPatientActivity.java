/*
 * Shows a paged list of patient-education articles, with a fixed header, pull-to-refresh and
 * load-more. pageIndex ties the flow together: refresh sets it to 1, the observer replaces or
 * appends the page and then advances it, and load-more requests only when it is not 1. Tapping an
 * article opens it in a web view, together with its share data.
 */
package com.cylefen.doctor.education.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.EduPatientAdapter;
import com.app.doctor.education.bean.EduPatientListBean;
import com.app.doctor.education.databinding.ActivityEduPatientBinding;
import com.cylefen.doctor.education.viewmodel.EduRecipeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.baselibrary.view.SimpleDividerItemDecoration;

import java.util.ArrayList;

/**
 * 病人教育
 */
@Route(path = "/edu/EduPatientActivity")
public class EduPatientActivity extends BaseBindingActivity<ActivityEduPatientBinding, EduRecipeViewModel> {
    /**
     * Number of the next page to request; refreshPatients sets it to 1 during initData.
     */
    private int pageIndex;
    
    private EduPatientAdapter patientAdapter;
    
    @Override
    public void initData() {
        // A null result marks load-more as failed and keeps pageIndex, so the same page is
        // retried. Example: with last_page 1, loading page 1 moves pageIndex to 2, which is
        // greater than 1, so load-more ends.
        mViewModel.getPatientList().observe(this, (new Observer<EduPatientListBean>() {
            @Override
            public void onChanged(EduPatientListBean eduPatientListBean) {
                if (null == eduPatientListBean) {//加载失败
                    patientAdapter.loadMoreFail();
                } else {
                    if (pageIndex == 1) {
                        patientAdapter.setNewData(eduPatientListBean.list);
                    } else {
                        patientAdapter.addData(eduPatientListBean.list);
                    }
                    pageIndex++;
                    if (pageIndex > eduPatientListBean.last_page) {
                        patientAdapter.loadMoreEnd();
                    } else {
                        patientAdapter.loadMoreComplete();
                    }
                }
            }
        }));
        // Issues the first request once the observer is attached.
        refreshPatients();
    }
    
    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(this::onTitleBack);

        mBinding.llSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(EduPatientSearchActivity.class);
            }
        });
        setupRefresh();
        setupPatientList();
    }
    
    private void setupPatientList() {
        patientAdapter = new EduPatientAdapter(new ArrayList<>());
        // The header view sits above the article rows.
        View headView=View.inflate(this, R.layout.activity_edu_patient_head,null);
        patientAdapter.addHeaderView(headView);
        patientAdapter.setOnItemClickListener(this::openPatientDetail);
        // Load-more is triggered by scrolling rvContent.
        patientAdapter.setOnLoadMoreListener(this::loadMorePatients, mBinding.rvContent);
        patientAdapter.setEmptyView(EmptyViewFactory.create(this));
        patientAdapter.setEnableLoadMore(true);
        // Rows are separated by a 10dp gap, converted to pixels.
        mBinding.rvContent.addItemDecoration(new SimpleDividerItemDecoration(this, ConvertUtils.dp2px(10.0F)));
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(patientAdapter);
    }
    
    private void refreshPatients() {
        pageIndex = 1;
        mBinding.swipeRefresh.setRefreshing(true);
        requestPatients();
    }
    
    /**
     * The null check skips positions with no item; otherwise the article url is passed with
     * sharing enabled, along with its share url, title and description.
     */
    private void openPatientDetail(BaseQuickAdapter adapter, View view, int position) {
        EduPatientListBean.ListBean item = patientAdapter.getItem(position);
        if (item != null) {
            ARouter.getInstance().build("/common/XifenWebViewActivity")
                .withString("url", item.url)
                .withBoolean("isShare", true)
                .withString("surl", item.share_url)
                .withString("stitle", item.title)
                .withString("sinfo", item.description)
                .navigation();
        }
        
    }
    
    private void onTitleBack(View view) {
        finish();
    }
    
    private void loadMorePatients() {
        // Skipped while pageIndex is 1, during a refresh still in flight, so the first page is not
        // requested twice.
        if (pageIndex != 1){
            requestPatients();
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_patient;
    }
    
    private void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshPatients);
    }
    
    @Override
    public void onNetRefresh() {
        refreshPatients();
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void requestPatients() {
        // Requests the current page; the second argument is always null here.
        mViewModel.loadPatients(pageIndex,null);
    }
}
