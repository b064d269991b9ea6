/*
 * Paged, searchable list of a user's medical-record entries for picking one. Each request calls
 * savePatient(userId, searchKeyword, page), and the result observer either replaces or appends
 * rows, then advances page. Tapping a row posts the chosen ArchiveBean on EventBus and closes the
 * screen; the edit icon and the add button open AddVisitingUserActivity. Swipe-refresh, clearing
 * the search box, and an EventBus "refreshArchiveList" message all restart from page 1.
 */
package com.cylefen.doctor.usermodule.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.PatienSAdapter;
import com.app.doctor.usermodule.databinding.ActivityPatientSlistBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.PatienSBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desp: 病历夹的病历选择界面
 *
 */
@Route(path = "/user/PatientSListActivity")
public class PatientSListActivity extends BaseBindingActivity<ActivityPatientSlistBinding, NewPatientViewModel> implements View.OnClickListener {

    public PatienSAdapter adapter;
    /**
     * Next page to request. It is reset to 1 before any fresh load and incremented after each
     * non-null result.
     */
    public int page = 1;
    /**
     * Null until text is typed, and passed to the request as it stands.
     */
    public String searchKeyword;
    /**
     * Intent extra "user_id", defaulting to 0.
     */
    public int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_slist;
    }

    @Override
    public void onNetRefresh() {
        LogUtil.logLongError(TAG, "onNetRefresh");
        page = 1;
        loadPatients();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // A null result marks load-more as failed. Page 1 replaces the rows and later pages
        // append. After page++, passing last_page ends load-more; for example, with last_page 3,
        // loading page 3 makes page 4, so no further loads are requested.
        mViewModel.getPatientSaveResult().observe(this, new Observer<PatienSBean>() {
            @Override
            public void onChanged(PatienSBean PatientBeans) {
                LogUtil.logLongError(TAG, "监控导到数据");
                if (PatientBeans == null) {
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        adapter.setNewData(PatientBeans.list);
                    } else {
                        adapter.addData(PatientBeans.list);
                    }
                    page++;
                    if (page > PatientBeans.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        LogUtil.logLongError(TAG, "one");
        page = 1;
        loadPatients();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refreshArchiveList receives messages
        // while the screen exists.
        EventBus.getDefault().register(this);
        translucent(false);
        userId = getIntent().getIntExtra("user_id", 0);
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        //新增就诊人
        mBinding.tvAdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a new visiting person for this user; the returning refresh arrives through
                // the EventBus message.
                ARouter.getInstance().build("/visits/AddVisitingUserActivity")
                        .withInt("user_id", userId)
                        .navigation();
            }
        });
        setupRefresh();
        setupList();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    public final void setupList() {
        adapter = new PatienSAdapter(new ArrayList<>());

        mBinding.etInvite.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mBinding.etInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box reloads from page 1 with the empty keyword. Non-empty text is
                // searched only on the keyboard search action.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() == 0) {
                    page = 1;
                    loadPatients();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        mBinding.rvContent.addItemDecoration(divider);
        // Keeps the header and footer visible alongside the empty view.
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        // Loads the current page, which the observer has already advanced past the last loaded
        // one.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.logLongError(TAG, "onLoadMore");
                loadPatients();
            }
        }, mBinding.rvContent);

        //项点击监听事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field, since the parameter shadows it. The
                // item is posted to any subscriber before the screen finishes.
                ArchiveBean item = PatientSListActivity.this.adapter.getItem(position);
                EventBus.getDefault().post(item);
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //编辑
                if (view.getId() == R.id.im_edit) {
                    // Passes the item as "dataBean" so the add screen opens in edit form.
                    ArchiveBean item = PatientSListActivity.this.adapter.getItem(position);
                    ARouter.getInstance().build("/visits/AddVisitingUserActivity")
                            .withInt("user_id", userId)
                            .withParcelable("dataBean", item)
                            .navigation();
                }
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Returns false so the default editor-action handling still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            searchKeyword = mBinding.etInvite.getText().toString();
            if (searchKeyword.length() == 0) {
                LogUtil.logLongError(TAG, "SEARCH");
                loadPatients();
            } else {
                mViewModel.savePatient(userId, searchKeyword, page);
            }
        }
        return false;
    }

    private void onRefreshRequested() {
        LogUtil.logLongError(TAG, "OnRefresh");
        onNetRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArchiveList(String msg) {
        if ("refreshArchiveList".equals(msg)) {
            onNetRefresh();
        }
    }

    @Override
    public void refreshComplete() {
        // Stops the swipe-refresh spinner.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void loadPatients() {
        mViewModel.savePatient(userId, searchKeyword, page);
    }
}
