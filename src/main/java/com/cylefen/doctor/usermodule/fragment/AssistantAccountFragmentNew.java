/*
 * Shows a paged, searchable list of assistant accounts and keeps an "(n/max)" counter beside it.
 * Every load goes through the view model's searchAssistant, and results come back through the
 * assistant LiveData observer, which either replaces the list (page 1) or appends to it and then
 * advances page. The fields page and keyword are state shared by these steps: resetAndLoad sets
 * page back to 1 so the next load re-reads the search box, while load-more requests reuse the
 * stored keyword. An EventBus string event named after AddAssistantActivity triggers a reload from
 * page 1.
 */
package com.cylefen.doctor.usermodule.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.activity.AddAssistantActivity;
import com.dorvino.doctor.usermodule.adapter.AssistantAccountAdapter;
import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.app.doctor.usermodule.databinding.FragmentAssistantAccountBinding;
import com.cylefen.doctor.usermodule.viewmodel.AssistantViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.ui.NullCustomLoadMoreView;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.utils.FlutterRouteUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssistantAccountFragmentNew extends BaseBindingFragment<FragmentAssistantAccountBinding, AssistantViewModel> {
    public CommonDialog dialog;
    public AssistantAccountAdapter adapter;
    /**
     * Number of the next page to request; it starts at 1, is reset to 1 before each fresh search
     * and is incremented only after a non-null result arrives.
     */
    public int page = 1;
    /**
     * Keyword of the search that the current pages belong to, kept so that later pages match
     * earlier ones.
     */
    public String keyword = "";

    public static AssistantAccountFragmentNew newInstance() {
        AssistantAccountFragmentNew fragment = new AssistantAccountFragmentNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter starts empty and is filled only by the assistant observer; load-more requests
     * call loadData(false) with whatever page value that observer left behind.
     */
    public final void initAdapter() {
        adapter = new AssistantAccountAdapter(new ArrayList<>());
        adapter.setLoadMoreView(new NullCustomLoadMoreView());
        adapter.setOnItemChildClickListener(this::onAdapterItemChildClick);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false);
            }
        }, binding.rvAssistan);
        binding.rvAssistan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAssistan.setAdapter(adapter);
    }

    /**
     * 重置分页并加载数据
     */
    public void resetAndLoad(boolean showCount) {
        // Resetting page first makes loadData take a new keyword from the search box and makes the
        // observer replace the list rather than append to it.
        page = 1;
        loadData(showCount);
    }

    /**
     * 加载助理数据
     */
    public final void loadData(boolean showCount) {
        // The keyword is read from the search box for the first page only, so load-more pages
        // keep the keyword of the search they extend.
        if (page == 1) {
            keyword = binding.etSearch.getText().toString();
        }
        viewModel.searchAssistant(page, keyword, showCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assistant_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is not kept; newInstance puts no arguments in it.
        getArguments();
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        initAdapter();

        // 新增助理
        binding.tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "添加");
                startActivityWithExtras(AddAssistantActivity.class);
            }
        });

        // 查看收益
        binding.tvIncome.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "收益");
                FlutterRouteUtil.openFlutterRoute("studentIncomePage", new HashMap<>());
            }
        });

        // 搜索输入监听
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box reloads automatically, showing the full unfiltered list
                // again; typing text waits for the search button or the keyboard search action.
                if (TextUtils.isEmpty(s.toString())) {
                    resetAndLoad(true);
                }
            }
        });

        // 搜索回车监听
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        // 搜索按钮点击
        binding.tvSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LogUtil.logLongError(tag, "搜索");
                performSearch();
            }
        });
    }

    @Override
    public void initData() {
        // 监听保存结果
        viewModel.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The count is refreshed whatever Boolean value arrives.
                updateCount();
            }
        });

        // 监听助理列表数据
        viewModel.getAssistant().observe(this, new Observer<AssistanBean>() {
            @Override
            public void onChanged(AssistanBean result) {
                binding.rlNoData.setVisibility(View.GONE);
                LogUtil.logLongError(tag, "监控导到数据");
                if (result == null) {
                    // A null result marks the load-more attempt as failed and leaves page
                    // unchanged, so a retry asks for the same page.
                    adapter.loadMoreFail();
                    return;
                }
                if (page == 1) {
                    adapter.setNewData(result.list);
                    // 首页有数据时显示搜索框和收益入口
                    if (result.list == null || result.list.size() == 0) {
                        binding.rlNoData.setVisibility(View.VISIBLE);
                        binding.rlSearch.setVisibility(View.GONE);
                        binding.tvIncome.setVisibility(View.GONE);
                    } else {
                        binding.rlSearch.setVisibility(View.VISIBLE);
                        binding.tvIncome.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.addData(result.list);
                }
                updateCount();
                // With last_page 3, the first result moves page to 2, and 2 > 3 is false, so more
                // can load; after page 3 arrives, page becomes 4, 4 > 3, and loading stops. An
                // empty first page with last_page 1 ends loading at once.
                page++;
                if (page > result.last_page) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });

        page = 1;
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String name) {
        // 收到添加助理页面的事件后，刷新列表
        if ("AddAssistantActivity".equals(name)) {
            resetAndLoad(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
        }
        // Returning false lets the editor's default handling of the action still run after the
        // search starts.
        return false;
    }

    public final void performSearch() {
        KeyboardUtils.hideSoftInput(binding.etSearch);
        resetAndLoad(true);
    }

    @SuppressLint("SetTextI18n")
    public final void updateCount() {
        // The limit comes from the "max_student" preference, so the counter shows loaded rows
        // against that stored maximum, for example "(3/10)".
        int max_student = SPUtils.getInstance().getInt("max_student");
        // Written first so that an empty or missing adapter still shows a zero count.
        binding.tvNum.setText("(" + 0 + "/" + max_student + ")");
        if (adapter != null && adapter.getData().size() > 0) {
            int size = adapter.getData().size();
            binding.tvNum.setText("(" + size + "/" + max_student + ")");
        }
    }

    private void onAdapterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_del) {
            // The parameter named adapter hides the field, so this.adapter is used; the item at
            // the clicked position is passed to AddAssistantActivity under the "bean" extra.
            startActivityWithExtras(AddAssistantActivity.class, "bean", this.adapter.getItem(position));
        }
    }
}
