/*
 * Shows the doctor's mass-send messages as a paged list loaded through MassViewModel. refreshList
 * resets to page 1 and shows the refresh spinner. The massList observer then either replaces or
 * appends rows and moves currentPage to the next page, ending load-more once past last_page. The
 * fragment is registered with EventBus from onCreate to onDestroy, so a RefreshMassListEvent
 * reloads from page 1. To delete a row, a tap on delete remembers its position, the dialog's
 * confirm records that item and calls removeMass, and a true actionSuccess removes the row with
 * the same id.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentMassListBinding;
import com.cylefen.doctor.herbs.activity.RecipeDetailActivity;
import com.cylefen.doctor.main.activity.MassSendActivity;
import com.cylefen.doctor.main.adapter.MassAdapter;
import com.cylefen.doctor.main.bean.MassBean;
import com.cylefen.doctor.main.bean.MassBeanList;
import com.cylefen.doctor.main.event.RefreshMassListEvent;
import com.cylefen.doctor.main.viewmodel.MassViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MassListFragment extends BaseBindingFragment<FragmentMassListBinding, MassViewModel> {
    private MassAdapter massAdapter;
    /**
     * Next page to request: reset to 1 by refreshList and set to current_page + 1 after each
     * successful response.
     */
    private int currentPage = 1;//当前页
    /**
     * Position of the last child click, read later by confirmDelete when the dialog is confirmed.
     */
    private int selectedPosition;
    /**
     * Item whose removal has been requested and not yet confirmed by actionSuccess; null when
     * nothing is pending.
     */
    private MassBean deletingItem;
    private CommonDialog deleteDialog;

    public static MassListFragment newInstance() {
        MassListFragment fragment = new MassListFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 发布群发信息后刷新列表
     */
    @Subscribe
    public void onEvent(RefreshMassListEvent event) {
        currentPage = 1;
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Asks for page 1 again on top of the request already made by initView.
        refreshList();
    }

    @Override
    public void initView() {
        binding.rvContent.setBackgroundResource(R.color.color_f5f5f5);

        initSwipeRefresh();

        initAdapter();

        refreshList();
    }

    private void initAdapter() {
        massAdapter = new MassAdapter(new ArrayList<>());
        massAdapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more fires when the list scrolls to its end and calls onLoadMore.
        massAdapter.setOnLoadMoreListener(this::onLoadMore, binding.rvContent);
        massAdapter.setEmptyView(EmptyViewFactory.create(getContext()));
        binding.rvContent.setAdapter(massAdapter);
        massAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept for the delete dialog.
                selectedPosition = position;
                MassBean item = massAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        showDeleteDialog();
                        break;
                    case R.id.tv_recipe_name:
                        Intent intent = new Intent(activity, RecipeDetailActivity.class);
                        intent.putExtra("canEdit", false);
                        // The recipe id is taken from the first attachment entry; the photo cases
                        // below use entries 0 to 2, so the attachment list needs at least that
                        // many.
                        intent.putExtra("recipeId", item.getAttachment().getList().get(0).getId());
                        intent.putExtra("isAddition", DoctorInfoManager.getInstance().getIsAddition());
                        intent.putExtra("type", "secret");
                        startActivity(intent);
                        break;
                    case R.id.tv_photo_1:
                        ARouter.getInstance().build("/app/PhotoShowActivity")
                                .withString("url", UrlUtils.addBaseUrl(item.getAttachment().getList().get(0).getValue()))
                                .navigation();
                        break;
                    case R.id.tv_photo_2:
                        ARouter.getInstance().build("/app/PhotoShowActivity")
                                .withString("url", UrlUtils.addBaseUrl(item.getAttachment().getList().get(1).getValue()))
                                .navigation();
                        break;
                    case R.id.tv_photo_3:
                        ARouter.getInstance().build("/app/PhotoShowActivity")
                                .withString("url", UrlUtils.addBaseUrl(item.getAttachment().getList().get(2).getValue()))
                                .navigation();
                        break;
                    case R.id.tv_resend:
                        Intent intent2 = new Intent(activity, MassSendActivity.class);
                        intent2.putExtra("item", item);
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    private void onLoadMore() {
        // While currentPage is 1, no page has come back since the last refresh, so
        // scroll-triggered loads are ignored and page 1 is not requested twice.
        if (currentPage != 1) {
            requestPage();
        }
    }

    public void refreshList() {
        currentPage = 1;
        binding.swipeRefresh.setRefreshing(true);
        requestPage();
    }

    private void showDeleteDialog() {
        // Built once and reused for every later delete.
        if (deleteDialog == null) {
            deleteDialog = CommonDialog.newInstance(
                    getString(R.string.str_warm_tips),
                    getString(R.string.str_delete_tips));
            deleteDialog.setButtonTexts(getString(R.string.str_cancel), getString(R.string.str_delete));
            deleteDialog.setOnSureClickListener(view -> {
                confirmDelete(view);
            });
        }
        // Dismisses a copy that is still attached before showing it again, so it is not added
        // twice.
        if (deleteDialog.isAdded()) {
            deleteDialog.dismiss();
        }
        deleteDialog.show(getChildFragmentManager(), "deleteDialog");
    }

    private void confirmDelete(View view) {
        // Reads the position saved at tap time; removeSelectedItem later removes the row with
        // that item's id.
        MassBean item = massAdapter.getItem(selectedPosition);
        if (item != null) {
            deletingItem = item;
            viewModel.removeMass(item.getId());
        }
        deleteDialog.dismiss();
    }

    @Override
    public void initData() {
        // Removes the deleted row only after the view model reports success.
        viewModel.getActionSuccess().observe(this, this::removeSelectedItem);
        viewModel.getMassList().observe(this, new Observer<MassBeanList>() {
            @Override
            public void onChanged(MassBeanList listResponse) {
                binding.swipeRefresh.setRefreshing(false);
                // A null response counts as a failed load and lets the adapter offer a retry.
                if (listResponse == null) {
                    massAdapter.loadMoreFail();
                } else {
                    // Example: a response with current_page 1 replaces all rows, and current_page
                    // 2 appends to them.
                    if (listResponse.current_page == 1) {
                        massAdapter.setNewData(listResponse.list);
                    } else {
                        massAdapter.addData(listResponse.list);
                    }
                    // Example: current_page 2 with last_page 2 gives currentPage 3, which is
                    // greater than 2, so load-more ends; with last_page 3 it stays open.
                    currentPage = listResponse.current_page + 1;
                    if (currentPage > listResponse.last_page) {
                        massAdapter.loadMoreEnd();
                    } else {
                        massAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    private void removeSelectedItem(Boolean aBoolean) {
        if (aBoolean != null && aBoolean && deletingItem != null) {
            for (int i = 0; i < massAdapter.getData().size(); i++) {
                // Ids are compared as strings, and only the first matching row is removed.
                if (String.valueOf(massAdapter.getData().get(i).getId()).equals(String.valueOf(deletingItem.getId()))) {
                    massAdapter.remove(i);
                    break;
                }
            }
            // Cleared so that a later success event cannot remove another row.
            deletingItem = null;
        }
    }

    private void onSwipeRefresh() {
        refreshList();
    }

    private void initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void requestPage() {
        viewModel.loadMass(currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mass_list;
    }
}
