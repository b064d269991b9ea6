package com.cylefen.doctor.usermodule.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.usermodule.R;
import com.dorvino.doctor.usermodule.adapter.IMUnreadAdapter;
import com.cylefen.doctor.usermodule.bean.IMUnreadBean;
import com.app.doctor.usermodule.databinding.ActivityImUnreadBinding;
import com.cylefen.doctor.usermodule.viewmodel.NewPatientViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;

/**
 * 未回复列表
 */
public class IMUnreadActivity extends BaseBindingActivity<ActivityImUnreadBinding, NewPatientViewModel> {

    public int page = 1;
    public IMUnreadAdapter adapter;

    @Override
    public void initData() {

        page = 1;
        loadPage();
        mViewModel.getImUnread().observe(this, new Observer<IMUnreadBean>() {
            @Override
            public void onChanged(IMUnreadBean t) {
                refreshComplete();
                LogUtil.logLongError(TAG, "监控导到数据");
                if (t == null) {
                    adapter.loadMoreFail();

                }else {
                    if (page == 1) {
                        adapter.setNewData(t.list);
                        if (t.list!=null&&t.list.size()>0){
                            mBinding.tvTitleMsg.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.tvTitleMsg.setVisibility(View.GONE);
                        }
                    } else {
                        adapter.addData(t.list);
                    }
                    ++page;
                    if (page > t.last_page) {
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

        translucent(false);

        mBinding.titleLayout.setTitleText("待回复");
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        setupAdapter();
        setupRefresh();

    }

    public final void setupRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage();
            }
        });
    }

    @Override
    public void refreshComplete() {
        super.refreshComplete();
        mBinding.swipeRefresh.setRefreshing(false);
    }

    public final void setupAdapter() {
        adapter = new IMUnreadAdapter(new ArrayList<>());
        adapter.setHeaderFooterEmpty(true, true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage();

            }
        },mBinding.rvContent);
        mBinding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                IMUnreadBean.ListBean listBean = IMUnreadActivity.this.adapter.getItem(position);
                ARouter.getInstance().build("/app/AllChatHistoryActivity")
                        .withBoolean("can_reply",true)
                        .withString("title",listBean.user_name)
                        .withString("user_id",""+listBean.user_id)
                        .withString("object_type","user")
                        .navigation();

            }
        });

    }

    public final void loadPage() {
        mViewModel.loadImUnread(page);
    }

    @Override
    public void onNetRefresh() {
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_unread;
    }

    private void onBackClick(View v) {
        finish();
    }
}
