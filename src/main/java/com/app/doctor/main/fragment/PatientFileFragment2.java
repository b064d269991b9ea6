/*
 * Shows one patient's consultation records as a paged list with pull-to-refresh and load-more, and
 * opens a diagnosis screen when a row is tapped. onCreate reads the patient id from the arguments,
 * initView wires the swipe layout and the list, initData observes the view model's complaint
 * results, and onActivityCreated starts the first load through refreshData. Each request goes
 * through requestComplaints, and each answer comes back to onComplaintsLoaded. The fields page,
 * loading and refreshPending are shared by these methods so that a refresh started during a load
 * is deferred rather than overlapped.
 */
package com.app.doctor.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentPatientFileBinding;
import com.cylefen.doctor.main.adapter.ConsultationAdapter;
import com.cylefen.doctor.main.viewmodel.PatientFileViewModel;
import com.dorvino.doctor.visits.bean.ComplaintListBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

public class PatientFileFragment2 extends BaseBindingFragment<FragmentPatientFileBinding, PatientFileViewModel> {

    public ConsultationAdapter consultationAdapter;

    public int userId;

    /**
     * Next page to request, counted from 1; refreshData resets it and each non-null response
     * advances it.
     */
    public int page = 1;

    /**
     * True from requestComplaints until onComplaintsLoaded handles a response; refreshData and
     * onLoadMore read it to avoid starting overlapping loads.
     */
    public boolean loading = false;

    /**
     * Set when a refresh is asked for while a load is running; the next response is then discarded
     * and page 1 is requested instead.
     */
    private boolean refreshPending = false;

    private void onComplaintsLoaded(ComplaintListBean visitListBean) {
        // The response in flight was requested before the refresh, so it is dropped; page is
        // already 1 here, so requestComplaints fetches the first page and loading stays true.
        if (refreshPending) {
            refreshPending = false;
            requestComplaints();
            return;
        }
        binding.llFileP.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);
        loading = false;
        // A null result counts as a failed page: page is not advanced, so the next load-more asks
        // for the same page again.
        if (visitListBean == null) {
            consultationAdapter.loadMoreFail();
            return;
        }

        // Page 1 replaces the whole list, so a refresh clears earlier rows; later pages are
        // appended.
        if (page == 1) {
            consultationAdapter.setNewData(visitListBean.list);
        } else {
            consultationAdapter.addData(visitListBean.list);
        }

        page += 1;

        // Example: with last_page 3, loading page 3 moves page to 4, which is greater than 3, so
        // the list reports that no more pages exist.
        if (page > visitListBean.last_page) {
            consultationAdapter.loadMoreEnd();
        } else {
            consultationAdapter.loadMoreComplete();
        }

    }

    private void onLoadMore() {
        // Nothing is loaded here while the first page is being requested.
        if (page == 1 && loading) return;
        requestComplaints();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes straight into the adapter's current data list.
        ComplaintListBean.ListBean listBean = consultationAdapter.getData().get(position);
        ARouter.getInstance().build("/visits/DiagnosisGoActivity")
                .withInt("id", listBean.vid)
                .withInt("user_id",userId)
                .navigation();
    }

    public static PatientFileFragment2 newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        PatientFileFragment2 fragment = new PatientFileFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        consultationAdapter = new ConsultationAdapter(new ArrayList<>());
        consultationAdapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        consultationAdapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        consultationAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext()));
        binding.rvContent.setAdapter(consultationAdapter);
        consultationAdapter.setOnItemClickListener(this::onItemClick);
    }

    public void refreshData() {
        page = 1;
        // The spinner is shown even when the request is deferred; onComplaintsLoaded hides it once
        // the restarted load answers.
        binding.swipeRefresh.setRefreshing(true);
        if (loading) {
            refreshPending = true;
            return;
        }
        requestComplaints();
    }

    @Override
    public void initView() {
        setupSwipeRefresh();
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
        }
    }

    private void onSwipeRefresh() {
        refreshData();
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    public final void requestComplaints() {
        // Marked before the call so that a refresh or load-more arriving before the answer sees a
        // load in progress.
        loading = true;
        viewModel.loadComplaints(page,userId);
    }

    @Override
    public void initData() {
        viewModel.getComplaints().observe(this, this::onComplaintsLoaded);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_file;
    }
}
