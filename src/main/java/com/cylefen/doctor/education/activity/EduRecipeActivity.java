/*
 * Shows a paged list of prescriptions that can be filtered by type and by provenance through two
 * drop-down menus. initData observes three LiveData sources, then asks for the first page and both
 * filter lists. Each filter list gets an "all" entry inserted at index 0 and is handed to a newly
 * built popup. Picking an entry updates typeIds or provenanceId, sets the header label and reloads
 * from page 1 through refresh. loadData sends the current page and both filters to the view model,
 * and results come back through onRecipeLoaded.
 */
package com.cylefen.doctor.education.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.EduRecipeAdapter;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.EduRecipeTypeBean;
import com.app.doctor.education.databinding.ActivityEduRecipeBinding;
import com.cylefen.doctor.education.view.EduRecipePopupLayout;
import com.cylefen.doctor.education.viewmodel.EduRecipeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方单
 */
public class EduRecipeActivity
        extends BaseBindingActivity<ActivityEduRecipeBinding, EduRecipeViewModel> {

    public EduRecipeAdapter adapter;

    /**
     * Page to request next; refresh sets it to 1 and onRecipeLoaded raises it after each page that
     * arrives.
     */
    public int page;

    public EduRecipePopupLayout typePopup;
    public List<EduRecipeTypeBean> typeList;
    /**
     * Type ids sent with every request; rebuilt on each type choice, and left empty when the "all"
     * entry is picked.
     */
    public List<Integer> typeIds;

    /**
     * Provenance popup; it is rebuilt whenever a provenance list arrives.
     */
    public EduRecipePopupLayout provenancePopup;
    public List<EduRecipeTypeBean> provenanceList;
    //默认为-1
    public int provenanceId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_recipe;
    }

    /**
     * A network refresh reloads the first page and both filter lists.
     */
    @Override
    public void onNetRefresh() {
        refresh();
        mViewModel.loadUsageTypes();
        mViewModel.loadRecipeTypes();
    }

    /**
     * The observers are registered first, then the first page and both filter lists are requested.
     */
    @Override
    public void initData() {
        mViewModel.getRecipeList().observe(this,
                bean -> onRecipeLoaded(bean));
        mViewModel.getUsageTypeList().observe(this,
                list -> onTypesLoaded(list));

        mViewModel.getRecipeTypeList().observe(this,
                list -> onProvenancesLoaded(list));

        refresh();
        mViewModel.loadUsageTypes();
        mViewModel.loadRecipeTypes();
    }

    @Override
    public void initView() {
        mBinding.titleLayout.setOnLeftImageClickListener(
                view -> onBackClick(view));

        mBinding.titleLayout.setOnRightImageClickListener(
                view -> onSearchClick(view));

        // loadData passes this list on every request, so it has to exist before any load runs.
        typeIds = new ArrayList<>();

        initRefresh();
        initAdapter();
        initTypePopup();
        initProvenancePopup();
    }

    public final void initRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> refresh());
    }

    public final void initAdapter() {
        adapter = new EduRecipeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) ->
                openRecipe(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadMore(), mBinding.rvContent);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this));
        adapter.setEnableLoadMore(true);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Opening one menu makes the other one gone and clears its arrow. A menu that is already
     * shown, or whose list is null or empty, is hidden instead, so the same header toggles its
     * menu.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.rl_type) {
            mBinding.typeDropDownMenu.setVisibility(View.VISIBLE);
            mBinding.ivProvenance.setSelected(false);
            mBinding.resourceDropDownMenu.setVisibility(View.GONE);
            if (mBinding.typeDropDownMenu.isMenuShown() || typeList == null || typeList.size() <= 0) {
                mBinding.ivType.setSelected(false);
                mBinding.typeDropDownMenu.hide();
            } else {
                mBinding.ivType.setSelected(true);
                mBinding.typeDropDownMenu.show();
                mBinding.ivProvenance.setSelected(false);
                mBinding.resourceDropDownMenu.hide();
            }
        } else if (view.getId() == R.id.rl_provenance) {
            mBinding.typeDropDownMenu.setVisibility(View.GONE);
            mBinding.ivType.setSelected(false);
            mBinding.resourceDropDownMenu.setVisibility(View.VISIBLE);
            if (mBinding.resourceDropDownMenu.isMenuShown() || provenanceList == null ||
                    provenanceList.size() <= 0) {
                mBinding.ivProvenance.setSelected(false);
                mBinding.resourceDropDownMenu.hide();
            } else {
                mBinding.ivProvenance.setSelected(true);
                mBinding.resourceDropDownMenu.show();
                mBinding.ivType.setSelected(false);
                mBinding.typeDropDownMenu.hide();
            }
        }
    }

    /**
     * A null bean marks load-more as failed. Otherwise page 1 replaces the rows and later pages
     * append; when the raised page passes last_page (for example 3 after 2 pages with last_page 2)
     * load-more ends.
     */
    private void onRecipeLoaded(BaseListBean bean) {
        if (bean == null) {
            adapter.loadMoreFail();
        } else {
            if (page == 1) {
                adapter.setNewData(bean.getList());
            } else {
                adapter.addData(bean.getList());
            }
            page++;
            if (page > bean.getLast_page()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Inserts the "all" entry at index 0 of the delivered list itself, then keeps that list and
     * hands it to a new type popup.
     */
    private void onTypesLoaded(List list) {
        if (list != null) {
            list.add(0, new EduRecipeTypeBean(getString(R.string.str_all)));
            typeList = list;
            setTypeData(list);
        }
    }

    /**
     * Same as onTypesLoaded, but for the provenance menu.
     */
    private void onProvenancesLoaded(List list) {
        if (list != null) {
            list.add(0, new EduRecipeTypeBean(getString(R.string.str_all)));
            provenanceList = list;
            setProvenanceData(list);
        }
    }

    /**
     * 打开记录
     */
    private void openRecipe(BaseQuickAdapter adapter, View view, int position) {
        EduRecipeBean item =
                this.adapter.getItem(position);
        if (item != null) {
            ARouter.getInstance().build("/common/XifenWebViewActivity")
                    .withString("url", item.getUrl())
                    .navigation();
        }
    }

    /**
     * Does nothing while page is still 1, so load-more cannot send a request before the first page
     * has arrived.
     */
    private void loadMore() {
        if (page != 1) {
            loadData();
        }
    }

    /**
     * An id of -1 is the "all" choice: the header goes back to its prompt text and is deselected.
     * Any other id shows its name. Either way the menu closes and the list reloads from page 1.
     */
    private void onProvenanceSelected(EduRecipeTypeBean bean) {
        provenanceId = bean.getId();
        if (provenanceId != -1) {
            mBinding.tvProvenance.setText(bean.getName());
            mBinding.tvProvenance.setSelected(true);
        } else {
            mBinding.tvProvenance.setText(R.string.str_choose_provenance);
            mBinding.tvProvenance.setSelected(false);
        }
        mBinding.ivProvenance.setSelected(false);
        mBinding.resourceDropDownMenu.hide();
        refresh();
    }

    /**
     * A choice with children sends all the child ids, and a leaf sends only its own id unless that
     * id is -1. For example, a parent with children 5 and 6 gives [5, 6], leaf 3 gives [3], and
     * "all" gives [].
     */
    private void onTypeSelected(EduRecipeTypeBean bean) {
        typeIds.clear();
        if (bean.getList() == null || bean.getList().size() == 0) {
            if (bean.getId() != -1) {
                typeIds.add(bean.getId());
            }
        } else {
            for (EduRecipeTypeBean temp : bean.getList()) {
                typeIds.add((temp.getId()));
            }
        }
        if (bean.getId() != -1) {
            mBinding.tvType.setText(bean.getName());
            mBinding.tvType.setSelected(true);
        } else {
            mBinding.tvType.setText(R.string.str_choose_type);
            mBinding.tvType.setSelected(false);
        }
        mBinding.ivType.setSelected(false);
        mBinding.typeDropDownMenu.hide();
        refresh();
    }

    /**
     * Resets paging and shows the spinner, then loads with the current filters.
     */
    public final void refresh() {
        page = 1;
        mBinding.swipeRefresh.setRefreshing(true);
        loadData();
    }


    /**
     * Sends the current page, provenanceId and typeIds, together with fixed null and 0 arguments.
     */
    public final void loadData() {
        mViewModel.loadRecipes(page, null, 0, provenanceId, typeIds);
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens SearchActivity with the "type" extra set to 2.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Builds the provenance popup with type 2 and an empty TextView as the second menu argument.
     * setProvenanceData calls it again, so each list that arrives replaces the menu content.
     */
    public final void initProvenancePopup() {
        provenancePopup = new EduRecipePopupLayout(this);
        provenancePopup.setType(2);
        provenancePopup.setOnCheckClickListener(
                bean -> onProvenanceSelected(bean));
        mBinding.resourceDropDownMenu
                .setMenuContent(provenancePopup, new TextView(this));
    }

    /**
     * Builds the type popup with type 1; setTypeData rebuilds it the same way.
     */
    public final void initTypePopup() {
        typePopup = new EduRecipePopupLayout(this);
        typePopup.setType(1);
        typePopup.setOnCheckClickListener(
                bean -> onTypeSelected(bean));
        mBinding.typeDropDownMenu
                .setMenuContent(typePopup, new TextView(this));
    }

    /**
     * Rebuilds the provenance popup, then fills it with the list.
     */
    public final void setProvenanceData(List<EduRecipeTypeBean> list) {
        initProvenancePopup();
        provenancePopup.setListValue(list);
    }

    /**
     * Rebuilds the type popup, then fills it with the list.
     */
    public final void setTypeData(List<EduRecipeTypeBean> list) {
        initTypePopup();
        typePopup.setListValue(list);
    }
}
