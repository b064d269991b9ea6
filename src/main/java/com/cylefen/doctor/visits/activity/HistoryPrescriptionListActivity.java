/*
 * Shows a paged, searchable list of past prescriptions and reopens the one the user taps. The
 * shared pageIndex drives paging: search, swipe refresh and onNetRefresh reset it to 1, and the
 * list observer advances it after each page arrives. A tap starts a chain of requests: the
 * seed-type config comes first, then the visit detail for the stored currentVid, and then
 * VisitsDetailUtil reopens the prescription. A separate edit-record observer hands its bean back
 * to the caller and closes the screen.
 */
package com.cylefen.doctor.visits.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.visits.R;
import com.cylefen.doctor.visits.VisitsDetailUtil;
import com.cylefen.doctor.visits.adapter.HistoryPrescriptionAdapter;
import com.app.doctor.visits.databinding.ActivityHistoryPrescriptionListBinding;
import com.cylefen.doctor.visits.viewmodel.VisitsRecordViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.ConfigSeedTypeBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * description：处方记录列表
 */
public class HistoryPrescriptionListActivity extends BaseBindingActivity<ActivityHistoryPrescriptionListBinding, VisitsRecordViewModel> {

    /**
     * Next page to request. A value of 1 makes the list observer replace the adapter data instead
     * of appending to it.
     */
    public int pageIndex;
    /**
     * Read from the search box only when page 1 is loaded. Later pages keep the query that was
     * active at page 1, even if the box has been edited since.
     */
    public String searchText = "";
    public HistoryPrescriptionAdapter adapter;

    /**
     * Copied from the seed-type config and stamped onto the visit detail before the prescription
     * is reopened.
     */
    public int editMedicineToast;
    /**
     * Vid of the last tapped item. It is stored before the config request so that the config
     * observer can load the matching detail.
     */
    public int currentVid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_prescription_list;
    }

    @Override
    public void initData() {
        // The visit detail is requested only when the config status is 1. Any other status shows
        // status_msg in a dialog with a single confirm button.
        mViewModel.getSeedTypeConfig().observe(this, new Observer<ConfigSeedTypeBean>() {
            @Override
            public void onChanged(ConfigSeedTypeBean bean) {
                if (bean.status == 1) {
                    editMedicineToast = bean.edit_medicine_toast;
                    mViewModel.loadVisitsDetail(currentVid);
                } else {
                    CommonDialog commonDialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), bean.status_msg);
                    commonDialog.setButtonTexts("", getString(R.string.str_confirm));
                    commonDialog.setOnSureClickListener(view -> commonDialog.dismiss());
                    commonDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });
        mViewModel.getHistoryPrescriptionList().observe(this, bean -> {
            // A null bean means the page failed to load, so load-more is marked failed and
            // pageIndex is not advanced.
            if (bean == null) {
                adapter.loadMoreFail();
            } else {
                if (pageIndex == 1) {
                    adapter.setNewData(bean.prescription);
                } else {
                    adapter.addData(bean.prescription);
                }

                // Example: with last_page 3, loading page 3 moves pageIndex to 4, and 4 > 3 ends
                // load-more. Loading page 1 moves it to 2, and 2 ≤ 3 keeps load-more open.
                pageIndex++;
                if (pageIndex > bean.last_page) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });

        // Returns the bean under the "RecipesBean" extra with RESULT_OK and then finishes the
        // screen.
        mViewModel.getEditRecord().observe(this, bean -> {
            Intent intent = new Intent();
            intent.putExtra("RecipesBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });

        mViewModel.getVisitsDetail().observe(this, bean -> {
            if (bean != null) {
                // The edit_medicine_toast value is only carried over from the config response
                // here, so the config observer must have run first.
                bean.edit_medicine_toast = editMedicineToast;
                VisitsDetailUtil.reopenPrescription(this, bean, 0, true);
            }
        });

        pageIndex = 1;
        loadPrescriptions();
    }

    public final void loadPrescriptions() {
        if (pageIndex == 1) {
            searchText = mBinding.etSearch.getText().toString();
        }
        mViewModel.loadHistoryPrescription(pageIndex, searchText);
    }


    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        initSwipeRefresh();
        initRecyclerAdapter();

        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after the search starts.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoadingDialog();
                searchPrescriptions(false);
            }
            return false;
        });

        mBinding.tvSearch.setOnClickListener(view -> {
            showLoadingDialog();
            searchPrescriptions(false);
        });
    }

    /**
     * When isRefresh is false the soft keyboard is hidden first. Both callers in this class pass
     * false.
     */
    public final void searchPrescriptions(boolean isRefresh) {
        if (!isRefresh) {
            KeyboardUtils.hideSoftInput(mBinding.etSearch);
        }
        pageIndex = 1;
        loadPrescriptions();
    }

    @Override
    public void onNetRefresh() {
        pageIndex = 1;
        loadPrescriptions();
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadPrescriptions();
        });
    }

    public final void initRecyclerAdapter() {
        adapter = new HistoryPrescriptionAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(false);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Load-more calls loadPrescriptions directly. That call depends on pageIndex having
        // already been advanced by the list observer.
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.rvContent);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VisitsRecordItemBean itemBean = this.adapter.getItem(position);
            currentVid = itemBean.getVid();
            mViewModel.loadSeedType(itemBean.prescriptions_seed_type, itemBean.warehouse_id, itemBean.getVid());
        });
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        mBinding.rvContent.setAdapter(adapter);
    }

    private void loadNextPage() {
        loadPrescriptions();
    }

    @Override
    public void refreshComplete() {
        // Stops the swipe spinner and also hides the loading dialog that search opened.
        mBinding.swipeRefresh.setRefreshing(false);
        hideLoadingDialog();
    }
}
