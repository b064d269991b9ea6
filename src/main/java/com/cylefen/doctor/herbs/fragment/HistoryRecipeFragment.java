/*
 * Lists past prescriptions page by page, with keyword search, a toggle that limits results to one
 * user, pull-to-refresh and load-more, and returns the tapped item to the calling activity. Every
 * load goes through loadPrescriptions, which sends pageIndex, the keyword and the user filter to
 * RecipeManageViewModel. Results arrive through observed LiveData in onPrescriptionListLoaded,
 * which fills or appends to the adapter and advances pageIndex. Tapping an item requests the visit
 * detail. onVisitDetailLoaded then converts it to an EditRecordBean, sets it as the activity
 * result under "RecipesBean" and finishes the activity.
 */
package com.cylefen.doctor.herbs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.adapter.HistoryRecipeAdapter;
import com.cylefen.doctor.herbs.databinding.FragmentRecipeHistoryBinding;
import com.cylefen.doctor.herbs.viewmodel.RecipeManageViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ExtraBean;
import com.nornenix.commonlibrary.bean.HistoryPrescriptionListBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;
import com.nornenix.commonlibrary.bean.VisitsRecordItemBean;

import java.util.ArrayList;

public class HistoryRecipeFragment extends BaseBindingFragment<FragmentRecipeHistoryBinding, RecipeManageViewModel> {


    public HistoryRecipeAdapter adapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 before every new search, filter change
     * or refresh, and it advances only after a page arrives.
     */
    public int pageIndex = 1;
    private String keyword = "";
    public int userId = -1;
    public int seedType = 1;
    /**
     * When true, queries are limited to userId; when false, 0 is sent as the user id.
     */
    public boolean isCompleted = false;
    public boolean isOneWarehouse = true;

    public static HistoryRecipeFragment newInstance(int seedType, int userId, boolean oneWarehouse) {
        Bundle arguments = new Bundle();
        arguments.putInt("user_id", userId);
        arguments.putInt("seed_type", seedType);
        arguments.putBoolean("isOneWarehouse", oneWarehouse);
        HistoryRecipeFragment medicalRecordSearchFragment = new HistoryRecipeFragment();
        medicalRecordSearchFragment.setArguments(arguments);
        return medicalRecordSearchFragment;
    }

    @Override
    public void initView() {
        initSwipeRefresh();

        initAdapter();

        binding.rlNoData.findViewById(R.id.tv_retry).setOnClickListener(this::onRetryClick);

        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reloads page 1 with no keyword; typing alone does not start a
                // search.
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    loadPrescriptions(true);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        binding.tvSearch.setOnClickListener(this::onSearchClick);

        // Taps that come too close together (interval 300) are ignored, so one gesture toggles the
        // filter once and triggers one reload.
        binding.llUser.setOnClickListener(new NoDoubleClickListener(300) {
            @Override
            public void onNoDoubleClick(View v) {
                isCompleted = !isCompleted;
                updateCompleteIcon();
                pageIndex = 1;
                loadPrescriptions(true);
            }
        });
    }

    public final void initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    public final void initAdapter() {
        binding.rvRecipeList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new HistoryRecipeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::onItemClick);
        // Load-more uses the current pageIndex, which onPrescriptionListLoaded has already moved
        // past the last page received.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPrescriptions(false);
            }
        }, binding.rvRecipeList);

        adapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext()));
        binding.rvRecipeList.setAdapter(adapter);
    }

    public final void loadPrescriptions(boolean isRefresh) {
        // The keyword is read for page 1 and kept for the following load-more pages.
        if (pageIndex == 1) {
            keyword = binding.etSearch.getText().toString();
        }
        int queryUserId = isCompleted ? userId : 0;
        viewModel.loadHistory(isRefresh, seedType, pageIndex, keyword, queryUserId);
    }

    /**
     * Retry shows the loading state and asks the view model for recipe types rather than reloading
     * the list.
     */
    private void onRetryClick(View view) {
        showLoading();
        viewModel.loadRecipeTypes();
    }

    public final void searchPrescriptions() {
        KeyboardUtils.hideSoftInput(binding.etSearch);
        pageIndex = 1;
        loadPrescriptions(true);
    }

    @Override
    public void initData() {
        pageIndex = 1;
        loadPrescriptions(true);
        viewModel.getHistory().observe(this, this::onPrescriptionListLoaded);
        viewModel.getEditRecord().observe(this, this::onRecipeSelected);
        viewModel.getVisitsDetail().observe(this, this::onVisitDetailLoaded);
    }

    /**
     * A null result marks load-more as failed and leaves pageIndex unchanged, so the next
     * load-more asks for the same page again. Otherwise page 1 replaces the list and later pages
     * are appended. For example, with last_page 3, receiving page 3 moves pageIndex to 4, and
     * since 4 > 3, load-more is ended.
     */
    private void onPrescriptionListLoaded(HistoryPrescriptionListBean data) {
        if (data == null) {
            adapter.loadMoreFail();
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(data.prescription);
            } else {
                adapter.addData(data.prescription);
            }
            pageIndex++;
            if (pageIndex > data.last_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Returns an edit record straight to the caller under the same "RecipesBean" key that
     * onVisitDetailLoaded uses.
     */
    private void onRecipeSelected(EditRecordBean bean) {
        Intent intent = new Intent();
        intent.putExtra("RecipesBean", bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recipe_history;
    }

    @Override
    public void onLoadingStopped() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Returning false leaves the key event to its default handling after the search starts.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showLoading();
            searchPrescriptions();
        }
        return false;
    }

    private void onSearchClick(View v) {
        showLoading();
        searchPrescriptions();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getInt("user_id");
            seedType = arguments.getInt("seed_type");
            isOneWarehouse = arguments.getBoolean("isOneWarehouse", true);
        }
        LogUtil.logLongError(tag, "user_id=" + userId);
    }

    public final void updateCompleteIcon() {
        if (isCompleted) {
            binding.imMedicineComplete.setImageResource(R.mipmap.medicine_complete_y);
        } else {
            binding.imMedicineComplete.setImageResource(R.mipmap.medicine_complete_n);
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VisitsRecordItemBean item = adapter.getItem(position);
        viewModel.loadVisitsDetail(item.getVid());
    }

    private void onVisitDetailLoaded(VisitsDetailBean data) {
        // A null detail is ignored and the list stays open.
        if (data == null) return;
        EditRecordBean bean = convertToEditRecord(data);
        bean.setType("prescription");
        // The isOneWarehouse argument, which defaults to true, is copied onto the returned record.
        bean.isOneWarehouse = isOneWarehouse;
        // 返回处方
        Intent intent = new Intent();
        intent.putExtra("RecipesBean", bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    /**
     * Copies only recipe, seed type, quantity, usage, usage extra and advice, plus extra when its
     * packing value is not empty. Quantity becomes a string through concatenation.
     */
    public EditRecordBean convertToEditRecord(VisitsDetailBean data) {
        EditRecordBean editRecordBean = new EditRecordBean();
        editRecordBean.setRecipe(data.getRecipe());
        editRecordBean.setSeed_type(data.getPrescriptions_seed_type());
        editRecordBean.setQuantity("" + data.getQuantity());
        editRecordBean.setUsage(data.getUsage());
        editRecordBean.setUsage_extra(data.getUsage_extra());
        editRecordBean.setAdvice(data.getAdvice());
        if (data.getExtra() != null && !TextUtils.isEmpty(data.getExtra().getPacking())) {
            editRecordBean.setExtra(new ExtraBean(data.getExtra().getExcipients(), data.getExtra().getPacking()));
        }
        return editRecordBean;
    }

    /**
     * Pull-to-refresh restarts from page 1 but passes false as isRefresh, unlike search and filter
     * changes.
     */
    private void onRefresh() {
        pageIndex = 1;
        loadPrescriptions(false);
    }
}
