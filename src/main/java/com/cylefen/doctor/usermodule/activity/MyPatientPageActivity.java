/*
 * Lists the doctor's patients page by page with search, pull-to-refresh and load-more, and also
 * works as a picker when launched with isSend. Every load goes through loadPatients, which passes
 * pageIndex and searchKeyword to the view model. The getUpdatedPatient() observer replaces the
 * list on page 1, appends on later pages and advances pageIndex. In normal mode a row opens the
 * patient file through ARouter. In send mode a row builds a SignEventUser, then posts it on
 * EventBus and closes once confirmed. An EventMyPatient event, or a RESULT_OK for request code 25,
 * reloads from page 1.
 */
package com.cylefen.doctor.usermodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.DoctorListAdapter;
import com.cylefen.doctor.usermodule.bean.EventMyPatient;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.app.doctor.usermodule.databinding.ActivityMyPatienPageBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.SignEventUser;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/MyPatientActivity")
public class MyPatientPageActivity extends BaseBindingActivity<ActivityMyPatienPageBinding, NewPatientViewModel> {

    public DoctorListAdapter adapter;

    /**
     * Holds the next page to request. It is reset to 1 for every fresh load and incremented only
     * after a non-null response.
     */
    public int pageIndex = 1;
    /**
     * Holds the current search text, which is sent with every page request so that load-more stays
     * within the same search.
     */
    public String searchKeyword = "";

    public boolean isVisit = false;
    /**
     * Selects picker mode, which changes the list type passed to the view model and what a row tap
     * does.
     */
    public boolean isSend;
    public int visitId;
    public int patientAge;
    public int patientSex;
    public String patientName;
    public String patientMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_patien_page;
    }

    @Override
    public void initData() {

        // One result handler serves first loads, refreshes, searches and load-more, and it relies
        // on pageIndex still holding the page that was requested.
        mViewModel.getUpdatedPatient().observe(this, new Observer<NewPatientBean>() {

            @Override
            public void onChanged(NewPatientBean newPatientBean) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                if (newPatientBean == null) {
                    // pageIndex is left unchanged on failure, so the next load-more retries the
                    // same page.
                    adapter.loadMoreFail();
                } else {
                    if (pageIndex == 1) {
                        adapter.setNewData(newPatientBean.patients);
                    } else {
                        adapter.addData(newPatientBean.patients);
                    }
                    // Example with last_page 3: after page 1, pageIndex becomes 2, and since 2 > 3
                    // is false, load-more stays enabled. After page 3 it becomes 4, and 4 > 3
                    // makes loadMoreEnd stop further requests.
                    pageIndex++;
                    if (pageIndex > newPatientBean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        pageIndex = 1;
        loadPatients();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent only runs while the activity
        // exists.
        EventBus.getDefault().register(this);
        isSend = getIntent().getBooleanExtra("isSend", false);
        visitId = getIntent().getIntExtra("vid", 0);
        String age = getIntent().getStringExtra("aAge");
        // aAge arrives as a string and is parsed only when non-empty, otherwise patientAge stays
        // 0. A non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(age)) {
            patientAge = Integer.parseInt(age);
        }
        patientSex = getIntent().getIntExtra("aSex", 0);
        patientName = getIntent().getStringExtra("aName");
        patientMonth = getIntent().getStringExtra("aMonth");


        mBinding.search.etSearch.setHint(getString(R.string.str_search_hime));

        // Keeps searchKeyword in step with typing, but nothing is requested until the search key
        // or the search button is used.
        mBinding.search.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                searchKeyword = editable.toString();
            }
        });
        mBinding.search.etSearch.setOnEditorActionListener((tv, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.logLongError(TAG, "搜索了");
                OtherUtils.hideKeyboard(this);
                searchKeyword = mBinding.search.etSearch.getText().toString();
                onNetRefresh();
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return false;
        });
        mBinding.search.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                searchKeyword = mBinding.search.etSearch.getText().toString();
                onNetRefresh();
            }
        });

        mBinding.search.rlSearchX.setOnClickListener(new NoDoubleClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNoDoubleClick(View view) {
                // Clearing the box also clears searchKeyword through the watcher, and the reload
                // then fetches page 1 without a keyword.
                mBinding.search.etSearch.setText("");
                searchKeyword = "";
                onNetRefresh();
            }
        });
        mBinding.titleLayout.setOnLeftImageClickListener(view -> finish());
        initRecyclerView();
        initRefresh();
    }

    public final void initRecyclerView() {
        adapter = new DoctorListAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(dividerItemDecoration);
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createDefaultEmptyView(this));

        // Load-more requests the current pageIndex, which the observer has already advanced past
        // the last page received.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPatients();
            }
        }, mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field because the callback's adapter parameter
                // shadows it.
                NewPatientBean.DataBean dataBean = MyPatientPageActivity.this.adapter.getItem(position);
                // In send mode the patient name, age, month and sex come from the launch extras,
                // while user_id and userName come from the tapped row.
                if (isSend) {
                    SignEventUser signEventUser = new SignEventUser();
                    signEventUser.patientName = patientName;
                    signEventUser.patientAge = String.valueOf(patientAge);
                    signEventUser.patientMonth = patientMonth;
                    signEventUser.patientSex = patientSex;
                    signEventUser.user_id = dataBean.user_id;
                    signEventUser.userName = dataBean.name;

                    signEventUser.from = 16;

                    showSendDialog(signEventUser);

                } else {
                    openPatientFile(dataBean.user_id);
                }
            }
        });
    }

    public void openPatientFile(int uid) {
        ARouter.getInstance().build("/app/PatientFileActivity")
                .withInt("id", uid)
                .withBoolean("isVisit", isVisit)
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 25 combined with RESULT_OK reloads the list, and other results leave
        // it as it is.
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                onNetRefresh();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNetRefresh() {
        // Resetting to page 1 makes the observer replace the list instead of appending to it.
        pageIndex = 1;
        loadPatients();
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }


    public final void loadPatients() {
        // The last argument is 3 in send mode and 2 otherwise, and the third argument is always an
        // empty string.
        if (isSend) {
            mViewModel.updatePatient(pageIndex, searchKeyword, "", 3);
        } else {
            mViewModel.updatePatient(pageIndex, searchKeyword, "", 2);
        }
    }

    /**
     * 显示对话框，询问是否继续
     */
    public final void showSendDialog(SignEventUser userY) {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips),
                getString(R.string.str_send_real_ok, userY.userName));
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_confirm));
        // The confirm button dismisses the dialog, posts the SignEventUser to EventBus subscribers
        // and closes this screen.
        dialog.setOnSureClickListener(view -> {
            dialog.dismiss();
            EventBus.getDefault().post(userY);
            finish();
        });
        dialog.show(getSupportFragmentManager(), "sendDialog");
    }


    /**
     * Runs on the main thread, and any EventMyPatient post reloads page 1 while keeping the
     * current search keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMyPatient eventMyPatient) {
        onNetRefresh();
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Works like onNetRefresh: a swipe reloads page 1 with the current keyword.
                pageIndex = 1;
                loadPatients();
            }
        });
    }
}
