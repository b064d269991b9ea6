/*
 * Shows a paged, searchable list of patient records in one of two modes taken from the launching
 * intent. In browse mode a tap opens a record detail screen; in send mode a tap posts the chosen
 * record over EventBus and closes the screen. The "type" extra picks both the view-model loader
 * and which list in the response is shown. Requests go out through refresh or load-more, and the
 * records LiveData observer fills the adapter and advances pageIndex. Search, pull-to-refresh and
 * onNetRefresh all restart from page 1.
 */
package com.cylefen.doctor.usermodule.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.ColleaeMedicalCaseAdapter;
import com.cylefen.doctor.usermodule.bean.PatientMedicalRecordsBean;
import com.app.doctor.usermodule.databinding.ActivityColleageMedicalCaseBinding;
import com.cylefen.doctor.usermodule.viewmodel.CollegeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.event.PluginEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ColleageMedicalCaseActivity extends BaseBindingActivity<ActivityColleageMedicalCaseBinding, CollegeViewModel> {
    /**
     * Read from the intent in initView. When true, a tap posts the record and finishes instead of
     * opening its details.
     */
    public boolean isSent = false;
    /**
     * A value of 1 selects loadPatientRecordsFor and the response's visits list; any other value
     * selects loadPatientRecords and its list field.
     */
    public int type = 0;
    public ColleaeMedicalCaseAdapter adapter;
    /**
     * Page number the next request will ask for. refresh sets it to 1, and each non-null response
     * advances it by one.
     */
    public int pageIndex;
    private String keyword = "";

    @Override
    public void initData() {
        mViewModel.getPatientRecordsLiveData().observe(this, new Observer<PatientMedicalRecordsBean>() {
            @Override
            public void onChanged(PatientMedicalRecordsBean recordsBean) {
                // A null value counts as a failed load: the spinner stops and the adapter shows
                // its load-more failure footer. pageIndex is left unchanged, so a retry asks for
                // the same page.
                if (recordsBean == null) {
                    refreshComplete();
                    adapter.loadMoreFail();
                } else {
                    if (type==1){
                        // Page 1 replaces the whole list, so a new search or refresh drops the old
                        // rows; later pages are appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(recordsBean.visits);
                        } else {
                            adapter.addData(recordsBean.visits);
                        }
                    }else{
                        if (pageIndex == 1) {
                            adapter.setNewData(recordsBean.list);
                        } else {
                            adapter.addData(recordsBean.list);
                        }
                    }
                    // For example, with last_page 3: after page 2 arrives pageIndex becomes 3,
                    // which is not greater than 3, so more can load. After page 3 it becomes 4 and
                    // load-more is ended.
                    pageIndex++;
                    if (pageIndex > recordsBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        refresh();
    }

    @Override
    public void initView() {
        // Both extras are read before setupAdapter runs, because the adapter is built with isSent.
        isSent = getIntent().getBooleanExtra("isSent", false);
        type = getIntent().getIntExtra("type", 0);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // Outside send mode the title is left as the layout sets it.
        if (isSent) {
            if (type==1){
                mBinding.titleLayout.setTitleText("发送处方");
            }else{
                mBinding.titleLayout.setTitleText("发送医案");
            }
        }
        mBinding.etSearch.setOnEditorActionListener(this::onEditorAction);

        mBinding.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showLoadingDialog();
                search();
            }
        });

        setupSwipeRefresh();
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new ColleaeMedicalCaseAdapter(isSent, new ArrayList<>());
        adapter.setOnItemClickListener(this::onRecordClick);
        // Load-more is bound to rvContent and goes through onLoadMore, which requests the current
        // pageIndex.
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this));

        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Setting pageIndex to 1 makes loadRecords read the search box again and makes the observer
     * replace rows rather than append them.
     */
    public final void refresh() {
        pageIndex = 1;
        mBinding.swipeRefresh.setRefreshing(true);
        loadRecords();
    }

    public final void loadRecords() {
        // The text is trimmed and then sent as is, so an empty box sends an empty keyword. It is
        // read for page 1 and kept for the following load-more pages.
        if (pageIndex == 1) {
            keyword = mBinding.etSearch.getText().toString().trim();
        }
        if (type==1){
            mViewModel.loadPatientRecordsFor(pageIndex, keyword);
        }else{
            mViewModel.loadPatientRecords(pageIndex, keyword);
        }
    }

    /**
     * Hides the keyboard, then restarts from page 1 through onNetRefresh.
     */
    public final void search() {
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        onNetRefresh();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_colleage_medical_case;
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            refresh();
        });
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Only the search action starts a search. Returning false leaves the event unconsumed, so the
     * editor's default handling still runs.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoadingDialog();
            search();
        }
        return false;
    }
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter field is used here, not the callback parameter that shadows it.
        PatientMedicalRecordsBean.ListBean item = this.adapter.getItem(position);
        if (item != null) {
            int blid = item.id;
            String diagnosis = item.diagnosis;
            PatientMedicalRecordsBean.ListBean.ArchiveInfoBean archive_info = item.archive_info;
            // Stays an empty string when the record has no archive_info.
            String patient_name = "";
            if (archive_info!=null){
                patient_name = archive_info.name;
            }
            // In send mode, code 22 is posted for type 1 and code 21 otherwise, each with the
            // record id, diagnosis and patient name, and then the screen finishes. Browse mode
            // instead routes to the detail screen with the id as "blid".
            if (isSent) {
                if (type==1){
                    EventBus.getDefault().post(new PluginEvent(22, blid,diagnosis,patient_name));
                }else{
                    EventBus.getDefault().post(new PluginEvent(21, blid,diagnosis,patient_name));
                }
                finish();
            } else {
                ARouter.getInstance().build("/app/RecordsDetailsNAcitivit")
                        .withInt("blid", blid)
                        .navigation();
            }
        }
    }
    private void onLoadMore() {
        // while refresh() is fetching the first page, it is not requested again
        if (pageIndex == 1 && mBinding.swipeRefresh.isRefreshing()) {
            return;
        }
        loadRecords();
    }
}
