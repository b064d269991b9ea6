/*
 * Shows one paged list of feedback filtered by the status given to newInstance. A swipe refresh or
 * onResume resets pageNumber to 1 and requests that page, while load-more requests the current
 * pageNumber. The observer in initData replaces the rows with page 1 or appends later pages. It
 * then advances pageNumber and tells the adapter whether more pages remain. Each refresh and each
 * item click also posts "refreshIndexBasics" on EventBus.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentFeedbackListBinding;
import com.cylefen.doctor.main.activity.FeedbackDetailsActivity;
import com.cylefen.doctor.main.adapter.FeedbackListAdapter;
import com.cylefen.doctor.main.bean.FeebackListBean;
import com.cylefen.doctor.main.viewmodel.FeedViewMoedel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FeedbackListFragment extends BaseBindingFragment<FragmentFeedbackListBinding, FeedViewMoedel> {
    public FeedbackListAdapter adapter;
    /**
     * Set true when a request starts and false when the observer receives any response.
     */
    public boolean loading = false;
    /**
     * The next page to request. It starts at 1 and advances only after a non-empty response.
     */
    public int pageNumber = 1;
    /**
     * Read from the "msg_status" argument in onCreate, or -1 if that key is missing.
     */
    public int feedbackStatus;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_list;
    }

    public static FeedbackListFragment newInstance(int msgStatus) {
        Bundle args = new Bundle();
        args.putInt("msg_status", msgStatus);
        FeedbackListFragment fragment = new FeedbackListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        setupSwipeRefresh();
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new FeedbackListAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnLoadMoreListener(() -> loadMoreFeedback(), binding.rvContent);
        adapter.setOnItemClickListener((adapter1, view, position) -> onFeedbackItemClick(adapter1, view, position));
        adapter.setEmptyView(EmptyViewFactory.create(getContext()));
        binding.rvContent.setAdapter(adapter);
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh());
    }

    private void onSwipeRefresh() {
        refreshFeedbackList();
    }

    private void loadMoreFeedback() {
        // Load-more does nothing while pageNumber is 1, so page 1 comes only from a refresh. Once
        // page 1 arrives, pageNumber is 2 and scrolling to the end requests page 2.
        if (pageNumber != 1) {
            requestFeedbackPage();
        }
    }

    private void onFeedbackItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post("refreshIndexBasics");
        // The parameter shadows the field, so the field's adapter supplies the clicked item's id.
        startActivity(new Intent(activity, FeedbackDetailsActivity.class).putExtra("id", this.adapter.getItem(position).id));
    }

    public void refreshFeedbackList() {
        EventBus.getDefault().post("refreshIndexBasics");
        // With the page reset to 1, the observer replaces the rows instead of appending to them.
        pageNumber = 1;
        requestFeedbackPage();
    }

    public void requestFeedbackPage() {
        loading = true;
        viewModel.loadFeedbackList(feedbackStatus, pageNumber);
    }

    @Override
    public void initData() {
        viewModel.getFeedbackList().observe(this, new Observer<FeebackListBean>() {
            @Override
            public void onChanged(FeebackListBean model) {
                binding.swipeRefresh.setRefreshing(false);
                loading = false;
                // An empty or null response does not advance the page. On page 1 it also clears
                // the earlier rows from the screen.
                if (model == null || model.list == null || model.list.size() == 0) {
                    if (pageNumber == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                    // pageNumber is not advanced here, so a later load-more asks for the same page
                    // again.
                    adapter.loadMoreFail();
                } else {
                    if (pageNumber == 1) {
                        adapter.setNewData(model.list);
                    } else {
                        adapter.addData(model.list);
                    }

                    pageNumber++;
                    // For example, with last_page 3, page 3 arriving makes pageNumber 4, which is
                    // past the end, so loading stops. After page 2, pageNumber 3 is not past it,
                    // so another load is allowed.
                    if (pageNumber > model.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            feedbackStatus = arguments.getInt("msg_status", -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refreshed on every resume, so coming back from the details screen reloads
        // page 1.
        refreshFeedbackList();
    }
}
