/*
 * Searches patient education entries by keyword and shows the results as a paged list with
 * pull-to-refresh and load-more. Keyboard search, the search button, a pull and a network refresh
 * all go through restartSearch, which resets page to 1 and calls doSearch. doSearch reads the
 * keyword only for page 1, so later pages reuse it even if the box has changed. Each page comes
 * back through the patient list LiveData observed in initData, which replaces or appends rows,
 * advances page and closes load-more once the last page is passed.
 */
package com.cylefen.doctor.education.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.EduPatientAdapter;
import com.app.doctor.education.bean.EduPatientListBean;
import com.app.doctor.education.databinding.ActivityEduPatientSearchBinding;
import com.cylefen.doctor.education.viewmodel.EduRecipeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.baselibrary.view.SimpleDividerItemDecoration;

import java.util.ArrayList;

/**
 * 搜索医教患者
 */
public class EduPatientSearchActivity
        extends BaseBindingActivity<ActivityEduPatientSearchBinding, EduRecipeViewModel> {

    /**
     * Page to request next; set to 1 by restartSearch and raised by one after each page that
     * arrives.
     */
    public int page;
    /**
     * Keyword captured when page 1 is requested; load-more requests reuse it instead of rereading
     * the edit box.
     */
    public String content = "";
    public EduPatientAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_patient_search;
    }

    @Override
    public void initData() {
        // A null bean counts as a failed load. Otherwise page 1 replaces the list and later pages
        // append. For example, with last_page 3 the first result moves page to 2 and load-more
        // stays open; after the third result page becomes 4, which is above 3, so load-more ends.
        mViewModel.getPatientList().observe(this, new Observer<EduPatientListBean>() {
            @Override
            public void onChanged(EduPatientListBean bean) {
                if (bean == null) {
                    adapter.loadMoreFail();
                } else {
                    if (page == 1) {
                        adapter.setNewData(bean.list);
                    } else {
                        adapter.addData(bean.list);
                    }
                    page++;
                    if (page > bean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.search.ivBack.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                }
        );

        //搜索
        mBinding.search.etSearch.setHint(getString(R.string.str_edu_patient_search));
        // onSearchAction always returns false, so the editor action is not consumed here.
        mBinding.search.etSearch.setOnEditorActionListener((view, actionId, event) ->
                onSearchAction(view, actionId, event));

        mBinding.search.tvSearch.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        OtherUtils.hideKeyboard(EduPatientSearchActivity.this);
                        restartSearch();
                    }
                }
        );

        // Clears the box, the list and the spinner without sending a request; page and content
        // keep their last values.
        mBinding.search.rlSearchX.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mBinding.search.etSearch.setText("");
                        adapter.setNewData(null);
                        mBinding.swipeRefresh.setRefreshing(false);
                    }
                }
        );

        initRefresh();
        initAdapter();
    }

    /**
     * Builds the list adapter and binds load-more to rvContent; the divider height is 10dp
     * converted to pixels.
     */
    public final void initAdapter() {
        adapter = new EduPatientAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) ->
                openItem(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadMore(), mBinding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.addItemDecoration(
                new SimpleDividerItemDecoration(
                        EduPatientSearchActivity.this, ConvertUtils.dp2px(10)));
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Reads the row through the activity's adapter field, not the lambda parameter, and skips a
     * null row. It opens the web view route with the row's url plus the share url, title and
     * description.
     */
    private void openItem(BaseQuickAdapter adapter, View view, int position) {
        EduPatientListBean.ListBean item =
                this.adapter.getItem(position);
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

    /**
     * Does nothing while page is still 1, meaning the first page has not come back yet, so
     * load-more cannot send a request alongside the first search.
     */
    private void loadMore() {
        if (page != 1) {
            doSearch();
        }
    }

    /**
     * 点击编辑框回车键
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            LogUtil.logLongError(TAG, "搜索了");
            restartSearch();
            OtherUtils.hideKeyboard(EduPatientSearchActivity.this);
        }
        return false;
    }

    /**
     * Resets paging and shows the spinner before the request, so a new keyword always starts from
     * page 1.
     */
    public final void restartSearch() {
        page = 1;
        mBinding.swipeRefresh.setRefreshing(true);
        doSearch();
    }

    /**
     * An empty keyword clears the list and stops the spinner without calling the view model.
     */
    public final void doSearch() {
        if (page == 1) {
            content = mBinding.search.etSearch.getText().toString();
        }
        if (TextUtils.isEmpty(content)) {
            adapter.setNewData(null);
            mBinding.swipeRefresh.setRefreshing(false);
        } else {
            mViewModel.loadPatients(page, content);
        }
    }

    /**
     * A network refresh repeats the search from page 1.
     */
    @Override
    public void onNetRefresh() {
        restartSearch();
    }

    /**
     * Pull-to-refresh also restarts the search from page 1.
     */
    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> restartSearch());
    }

    /**
     * Stops the pull-to-refresh spinner, which restartSearch turned on.
     */
    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
