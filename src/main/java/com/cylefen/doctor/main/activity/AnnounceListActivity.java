/*
 * Shows a paged list of announcements. A header above the list shows the current announcement with
 * its content, time, images, and delete and edit actions. The field page holds the next page to
 * request, and loadNoticeList sends it to the view model. The getNoticeList observer fills the
 * header on page 1, replaces or appends list items, advances page and sets the load-more state
 * against last_page. Swipe refresh, onNetRefresh, a RefreshMassListEvent and a successful update
 * or removal all reset page to 1 and reload. Deleting asks for confirmation first, and editing
 * opens AnnounceSendActivity with the item.
 */
package com.cylefen.doctor.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.ActivityAnnounceListBinding;
import com.cylefen.doctor.main.adapter.AnnounceAdapter;
import com.cylefen.doctor.main.bean.DoctorNoticeListBean;
import com.cylefen.doctor.main.event.RefreshMassListEvent;
import com.cylefen.doctor.main.viewmodel.MassSendViewModel;
import com.cylefen.doctor.visits.adapter.DiagnosisImgAdapter;
import com.dorvino.doctor.visits.bean.DiagnosisImgBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.listener.NoDoubleQuickAdapterClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 公告列表
 */
public class AnnounceListActivity extends BaseBindingActivity<ActivityAnnounceListBinding, MassSendViewModel> {
    /**
     * The next page to request. It starts at 1, is reset to 1 by every reload, and goes up by one
     * after each successful result.
     */
    public int page = 1;
    public AnnounceAdapter adapter;
    /**
     * These header views are assigned in initAdapter, and the list observer uses them on page 1.
     */
    public View dataLayout, emptyLayout;
    public RecyclerView contentRecycler;
    public TextView commentText, timeText;
    public View deleteView, editView, countView;
    public DiagnosisImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_list;
    }

    @Override
    public void initView() {
        // Registers for RefreshMassListEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        translucent(false);
        mBinding.titleLayout.setOnLeftImageClickListener(view -> onBackClick());
        mBinding.tvAdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AnnounceSendActivity.class);
            }
        });
        initSwipeRefresh();
        initAdapter();
    }

    @Override
    public void initData() {
        // A true value reloads from page 1, and false is ignored. Removal below is handled the
        // same way.
        mViewModel.getUpdateSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onNetRefresh();
                }
            }
        });
        mViewModel.getRemoveSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onNetRefresh();
                }
            }
        });
        mViewModel.getNoticeList().observe(this, new Observer<DoctorNoticeListBean>() {
            @Override
            public void onChanged(DoctorNoticeListBean bean) {
                // Stops the refresh spinner for a result or a failure alike.
                mBinding.swipeRefresh.setRefreshing(false);
                LogUtil.logLongError(TAG, "监控导到数据");
                // A null result (a failed load) fails load-more, so its row offers the page again,
                // and page keeps its value. On page 1 it also shows the empty header.
                if (bean == null) {
                    adapter.loadMoreFail();
                    if (page == 1) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        dataLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (page == 1) {
                        if (bean.current_notices != null) {
                            LogUtil.logLongError(TAG, "有当前公告");
                            emptyLayout.setVisibility(View.GONE);
                            dataLayout.setVisibility(View.VISIBLE);
                            commentText.setText(bean.current_notices.content);
                            timeText.setText(bean.current_notices.created_at);
                            // countView is shown only when is_all is 1.
                            if (bean.current_notices.is_all == 1) {
                                countView.setVisibility(View.VISIBLE);
                            } else {
                                countView.setVisibility(View.GONE);
                            }
                            if (bean.current_notices.img_array != null && bean.current_notices.img_array.size() > 0) {
                                contentRecycler.setVisibility(View.VISIBLE);
                                // Converts each upload into an image bean with an empty title. The
                                // click listener captures this same list, so a position maps
                                // straight to its URL.
                                List<DiagnosisImgBean> imgs = new ArrayList<>();
                                for (UploadBean.FileBean bean1 : bean.current_notices.img_array
                                ) {
                                    DiagnosisImgBean imgBean = new DiagnosisImgBean();
                                    imgBean.title = "";
                                    imgBean.imgUrl = bean1.getUrl();
                                    imgs.add(imgBean);
                                }
                                imgAdapter.setNewData(imgs);
                                imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        previewImage(imgs.get(position).imgUrl);
                                    }
                                });
                            } else {
                                // Clears any images left from an earlier load.
                                imgAdapter.setNewData(null);
                                contentRecycler.setVisibility(View.GONE);
                            }
                            // Both header listeners are set again on each page-1 load and capture
                            // that load's bean.
                            deleteView.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (bean.current_notices != null) {
                                        showDeleteDialog(bean.current_notices.id);
                                    }
                                }
                            });

                            editView.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    if (bean.current_notices != null) {
                                        openEditPage(bean.current_notices);
                                    }
                                }
                            });
                        } else {
                            LogUtil.logLongError(TAG, "无当前公告");
                            emptyLayout.setVisibility(View.VISIBLE);
                            dataLayout.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list and later pages append to it.
                        adapter.setNewData(bean.list);
                    } else {
                        adapter.addData(bean.list);
                    }
                    // page is advanced before the check. With last_page 3, loading page 1 makes
                    // page 2, which is not above 3, so load-more continues. Loading page 3 makes
                    // page 4, which is above 3, so load-more ends.
                    page++;
                    if (page > bean.last_page) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
        LogUtil.logLongError(TAG, "one");
        // The first load starts from page 1.
        page = 1;
        loadNoticeList();
    }

    /**
     * 编辑公告
     *
     * @param item
     */
    public final void openEditPage(DoctorNoticeListBean.ListBean item) {
        startActivity(AnnounceSendActivity.class, "item", item);
    }

    public final void initSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh());
    }

    private void onSwipeRefresh() {
        LogUtil.logLongError(TAG, "OnRefresh");
        onNetRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initAdapter() {
        adapter = new AnnounceAdapter(new ArrayList<>());
        // The header is inflated with no parent and then added to the list adapter.
        View headView = View.inflate(this, R.layout.head_announce_list, null);
        dataLayout = headView.findViewById(R.id.ll_data);
        emptyLayout = headView.findViewById(R.id.ll_null);
        contentRecycler = headView.findViewById(R.id.rv_content);
        commentText = headView.findViewById(R.id.tv_com);
        timeText = headView.findViewById(R.id.tv_time);
        deleteView = headView.findViewById(R.id.rl_del);
        editView = headView.findViewById(R.id.rl_edi);
        countView = headView.findViewById(R.id.tv_count);
        // The header shows images four to a row.
        contentRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new DiagnosisImgAdapter(new ArrayList<>());
        contentRecycler.setAdapter(imgAdapter);
        adapter.addHeaderView(headView);
        // The header stays visible together with the adapter's empty view when the list has no
        // items.
        adapter.setHeaderFooterEmpty(true, true);

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_data)));
        // A load-more request uses page as the observer last left it, which is already the next
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.logLongError(TAG, "onLoadMore");
                loadNoticeList();
            }
        }, mBinding.rvContent);
        adapter.setOnItemChildClickListener(new NoDoubleQuickAdapterClickListener() {
            @Override
            public void onNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorNoticeListBean.ListBean item = AnnounceListActivity.this.adapter.getItem(position);
                // A position with no item is ignored. rl_del and rl_edi reuse the same ids as the
                // header's buttons.
                if (item != null) {
                    if (view.getId() == R.id.rl_del) {
                        showDeleteDialog(item.id);
                    } else if (view.getId() == R.id.rl_edi) {
                        openEditPage(item);
                    }
                }
            }
        });
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Any posted RefreshMassListEvent reloads from the first page.
     */
    @Subscribe
    public void onEvent(RefreshMassListEvent event) {
        page = 1;
        loadNoticeList();
    }

    /**
     * 加载公告列表
     */
    public final void loadNoticeList() {
        mViewModel.loadNoticeList(page);
    }


    @Override
    public void onNetRefresh() {
        LogUtil.logLongError(TAG, "onNetRefresh");
        page = 1;
        loadNoticeList();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 预览图片
     */
    public void previewImage(String imgUrl) {
        // Adds the base URL to the stored image path, then opens the photo route with it under
        // "url".
        String url = UrlUtils.addBaseUrl(imgUrl);
        ARouter.getInstance().build("/app/PhotoShowActivity").withString("url", url).navigation();
    }

    /**
     * Builds a confirmation dialog with cancel and delete buttons. Confirming calls confirmDelete,
     * and the reload follows from getRemoveSuccess.
     */
    public final void showDeleteDialog(int id) {
        final CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), "确定删除该公告吗？");
        dialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
        dialog.setOnSureClickListener(v -> confirmDelete(dialog, id, v));
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    private void confirmDelete(CommonDialog dialog, int id, View view) {
        // The dialog is dismissed before the delete request is sent.
        dialog.dismiss();
        mViewModel.deleteNotice(id);
    }
}
