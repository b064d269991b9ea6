/*
 * Searches patients by keyword and lists them page by page, opening a patient's file on tap. A
 * search from the keyboard action or the search button resets pageIndex to 1 and reads the keyword
 * from the field. Later load-more requests reuse that keyword with the next page. The view model's
 * LiveData delivers each page to onPatientsLoaded, which replaces or appends rows and advances
 * pageIndex. pageIndex is therefore state shared by search, load-more and the result handler, and
 * it names the next page to request.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorGroupSearchAdapter;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityDoctorGroupSearchBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

@Route(path = "/user/DoctorGroupSearchActivity")
public class DoctorGroupSearchActivity extends BaseBindingActivity<ActivityDoctorGroupSearchBinding, NewPatientViewModel> {

    public DoctorGroupSearchAdapter adapter;
    /**
     * Read from the group_id extra and sent unchanged with every request.
     */
    public String groupId;
    public int pageIndex = 1;
    /**
     * Kept between pages, so load-more keeps searching the term entered for page 1 even if the
     * field is edited afterwards.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_group_search;
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("group_id");
        LogUtil.logLongError(TAG, "group_id="+groupId);
        mBinding.search.ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.search.etSearch.setHint(getString( R.string.str_input_search_doctor));
        mBinding.search.etSearch.setOnEditorActionListener(this::onEditorAction);
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(DoctorGroupSearchActivity.this);
                resetAndSearch();
            }
        });
        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clearing empties the field and the list but leaves pageIndex and keyword; the
                // next search resets pageIndex anyway.
                mBinding.search.etSearch.setText("");
                adapter.setNewData(null);
            }
        });
        initRecyclerView();
    }

    @Override
    public void initData() {
        mViewModel.getUpdatedPatient().observe(this, this::onPatientsLoaded);
    }

    @Override
    public void onNetRefresh() {

    }

    public final void initRecyclerView() {
        adapter = new DoctorGroupSearchAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        // The listener is bound to rvContent; onLoadMore filters out the automatic call made
        // before any search.
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.rvContent);
        adapter.setOnItemClickListener(this::onItemClick);

        // The empty view appears whenever the list has no rows, including after the clear button.
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //处理事件
            LogUtil.logLongError(TAG, "搜索了");
            resetAndSearch();
            OtherUtils.hideKeyboard(this);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewPatientBean.DataBean dataBean = this.adapter.getItem(position);
        // Opens the patient file route with the patient's user_id as the int extra id.
        ARouter.getInstance()
                .build("/app/PatientFileActivity")
                .withInt("id", dataBean.user_id)
                .navigation();
    }

    private void onPatientsLoaded(NewPatientBean newPatientBean) {
        hideLoadingDialog();
        // A null result marks load-more as failed and leaves pageIndex unchanged, so a retry asks
        // for the same page.
        if (newPatientBean == null) {
            adapter.loadMoreFail();
            return;
        }
        // Page 1 replaces the rows left by any earlier search; later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(newPatientBean.patients);
        } else {
            adapter.addData(newPatientBean.patients);
        }
        // For example, with last_page 3: after page 1, pageIndex becomes 2, and since 2 ≤ 3 more
        // can load. After page 3 it becomes 4, and since 4 > 3 load-more ends.
        pageIndex++;
        if (pageIndex > newPatientBean.last_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void resetAndSearch() {
        // Every new search starts at page 1, which also makes search re-read the field.
        pageIndex = 1;
        search();
    }

    private void onLoadMore() {
        if (pageIndex != 1) {  //过滤掉初次自动加载
            // With an empty keyword the load-more row is set to failed, and search below then
            // shows the hint toast and sends nothing.
            if (TextUtils.isEmpty(keyword)) {
                adapter.loadMoreFail();
            }
            search();
        }
    }

    public final void search() {
        // An empty or whitespace-only keyword shows a toast and sends no request; no loading
        // dialog is shown, so none is left open. The keyword is read for page 1 and kept for the
        // following load-more pages.
        if (pageIndex == 1) {
            keyword = mBinding.search.etSearch.getText().toString().trim();
        }
        if (TextUtils.isEmpty(keyword)) {
            MyToastUtil.showToast(getString( R.string.str_income_search_hint));
            return;
        }
        // onPatientsLoaded closes this dialog, whether the result is a page or null.
        showLoadingDialog();
        mViewModel.updatePatient(pageIndex, keyword, groupId, 1);
    }
}
