/*
 * Shows a paged list of herbs beneath a drop-down filter menu, and lets the user filter it by
 * attribute groups. Each attribute group from the view model becomes one menu header and one popup
 * grid, in the same order. Tapping a grid item toggles that item's selection flag. Confirming in a
 * popup rebuilds selectedItems and the selection bar, then requests page 1 with the new filter.
 * pageIndex is shared by refresh, load-more, confirm and the page observer: the first three set or
 * read it, and only a successful page response advances it.
 */
package com.cylefen.doctor.education.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.DropDownMenuAdapter;
import com.cylefen.doctor.education.adapter.EduHerbsAdapter;
import com.cylefen.doctor.education.adapter.RecipeFirstMenuAdapter;
import com.app.doctor.education.bean.EduHerbsAttrBean;
import com.app.doctor.education.bean.EduHerbsBean;
import com.app.doctor.education.bean.IdNameBean;
import com.app.doctor.education.databinding.ActivityEduHerbsBinding;
import com.cylefen.doctor.education.viewmodel.EduHerbsViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中药百科
 */
public class EduHerbsActivity extends BaseBindingActivity<ActivityEduHerbsBinding, EduHerbsViewModel> {
    
    /**
     * Number of the next page to request. When it is 1 the response replaces the list, and when it
     * is larger the response is appended; applyPageData advances it after each successful page.
     */
    public int pageIndex = 1;
    /**
     * Inflated content view handed to the drop-down menu; it holds the refresh layout, the herb
     * list and the selection bar.
     */
    private View menuContentView;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView contentRecycler;
    private EduHerbsAdapter herbsAdapter;
    /**
     * Attribute groups from the last non-null attribute response; the popup grids toggle the
     * selection flags on their items, and updateSelection and the clear icon read them.
     */
    private List<EduHerbsAttrBean> attrBeans;
    /**
     * Kept parallel with popupViews: index i holds group i's header and popup, so both are cleared
     * and refilled together.
     */
    private List<String> headers = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    //选择后的
    private Map<String, List<String>> selectedItems = new HashMap<>();
    /**
     * Selection bar showing the chosen names; it is visible only while at least one item is
     * selected.
     */
    private RelativeLayout selectionLayout;
    private TextView selectionText;
    private ImageView selectionIcon;
    private View selectionLine;
    
    @Override
    public void initData() {
        // Page results feed the list, and attribute groups rebuild the filter menus.
        mViewModel.getHerbsList().observe(this, herbsList -> applyPageData(herbsList));
        mViewModel.getAttrList().observe(this, eduHerbsList -> applyAttrBeans(eduHerbsList));
        // The first page is requested while selectedItems is still empty, so the list starts
        // unfiltered.
        triggerRefresh();
        mViewModel.loadHerbAttrs();
    }
    
    /**
     * Flips the flag on the shared IdNameBean held in attrBeans, so updateSelection sees it later;
     * the list is not refiltered until the confirm button is pressed.
     */
    private void onDropDownItemClick(DropDownMenuAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        IdNameBean project = adapter.getItem(position);
        project.setSelect(!project.isSelect());
        adapter.notifyDataSetChanged();
    }
    
    private void onRecipeFirstItemClick(RecipeFirstMenuAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        IdNameBean project = adapter.getItem(position);
        project.setSelect(!project.isSelect());
        adapter.notifyDataSetChanged();
    }
    
    /**
     * A null response marks load-more as failed and leaves pageIndex unchanged, so a retry asks
     * for the same page. Example: with last_page 2, loading page 2 moves pageIndex to 3, which is
     * greater than 2, so load-more ends.
     */
    private void applyPageData(BaseListBean<EduHerbsBean> herbsList) {
        if (null == herbsList) {//加载失败
            herbsAdapter.loadMoreFail();
        } else {
            if (pageIndex == 1) {
                herbsAdapter.setNewData(herbsList.getList());
            } else {
                herbsAdapter.addData(herbsList.getList());
            }
            pageIndex++;
            if (pageIndex > herbsList.getLast_page()) {
                herbsAdapter.loadMoreEnd();
            } else {
                herbsAdapter.loadMoreComplete();
            }
        }
    }
    
    /**
     * A null list is ignored and the current menus stay in place.
     */
    private void applyAttrBeans(List<EduHerbsAttrBean> list) {
        if (list != null) {
            this.attrBeans = list;
            // Both lists must be cleared because addDropDownMenu appends; a second response, for
            // example after onNetRefresh, would otherwise duplicate headers and popups.
            headers.clear();
            popupViews.clear();
            for (int i = 0; i < list.size(); i++) {
                EduHerbsAttrBean bean = list.get(i);
                headers.add(bean.getName());
                addDropDownMenu(bean.getList());
            }
            mBinding.dropDownMenu.setDropDownMenu(headers, popupViews, menuContentView);
        }
    }
    
    @Override
    public void initView() {
        // Inflated by hand rather than bound, because the drop-down menu takes this view as its
        // content.
        menuContentView = View.inflate(this, R.layout.menu_content, null);
        swipeRefresh = menuContentView.findViewById(R.id.swipe_refresh);
        contentRecycler = menuContentView.findViewById(R.id.rv_content);
        
        selectionLayout = menuContentView.findViewById(R.id.rl_selection);
        selectionText = menuContentView.findViewById(R.id.tv_selection);
        selectionIcon = menuContentView.findViewById(R.id.im_selection);
        selectionLine = menuContentView.findViewById(R.id.line_selection);
        // Hidden until a confirm yields at least one selected name.
        selectionLayout.setVisibility(View.GONE);
        selectionLine.setVisibility(View.GONE);
        // Clear-filter icon: it unsets every item's flag, rebuilds all popups so the grids show
        // the cleared state, and reloads page 1 with an empty selectedItems.
        selectionIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectionLayout.setVisibility(View.GONE);
                selectionLine.setVisibility(View.GONE);
                
                headers.clear();
                selectedItems.clear();
                popupViews.clear();
                // Reads attrBeans as set by applyAttrBeans.
                for (int i = 0; i < attrBeans.size(); i++) {
                    EduHerbsAttrBean bean = attrBeans.get(i);
                    //清除数据
                    for (IdNameBean attr : bean.getList()) {
                        attr.setSelect(false);
                    }
                    headers.add(bean.getName());
                    addDropDownMenu(bean.getList());
                }
                LogUtil.logInfoByTag(TAG, "headers=size=" + headers.size());
                LogUtil.logInfoByTag(TAG, "popupViews=size=" + popupViews.size());
                mBinding.dropDownMenu.setDropDownMenu(headers, popupViews, menuContentView);
                
                triggerRefresh();
            }
        });
        
        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        mBinding.titleLayout.setOnRightImageClickListener(this::openSearch);
        setupRefresh();
        setupList();
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    @Override
    public void onNetRefresh() {
        mViewModel.loadHerbAttrs();
        triggerRefresh();
    }
    
    private void setupRefresh() {
        swipeRefresh.setOnRefreshListener(EduHerbsActivity.this::triggerRefresh);
    }
    
    private void setupList() {
        herbsAdapter = new EduHerbsAdapter(new ArrayList<>());
        herbsAdapter.setOnItemClickListener(this::openHerbWebView);
        // Load-more is triggered by scrolling contentRecycler.
        herbsAdapter.setOnLoadMoreListener(this::loadMoreHerbs, contentRecycler);
        herbsAdapter.setEmptyView(EmptyViewFactory.create(this));
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.setAdapter(herbsAdapter);
    }
    
    /**
     * Opens the tapped herb's url through the web view route.
     */
    private void openHerbWebView(BaseQuickAdapter adapter, View view, int position) {
        EduHerbsBean item = herbsAdapter.getItem(position);
        ARouter.getInstance().build("/common/XifenWebViewActivity")
            .withString("url", item.getUrl())
            .navigation();
    }
    
    private void loadMoreHerbs() {
        // Ignored while pageIndex is 1, which is during a refresh or confirm still in flight, so
        // page 1 is not requested twice.
        if (pageIndex != 1)
            requestPage();
    }
    
    /**
     * Resets paging to page 1 and shows the spinner; refreshComplete hides the spinner again.
     */
    private void triggerRefresh() {
        pageIndex = 1;
        swipeRefresh.setRefreshing(true);
        requestPage();
    }
    
    private void requestPage() {
        // Sends the current filter map with every page; the null and 0 arguments are passed as
        // fixed values.
        mViewModel.loadHerbs(pageIndex, null, 0,selectedItems);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_herbs;
    }
    
    /**
     * Builds one popup: a three-column grid of the group's items and a confirm button. The popup
     * is appended to popupViews, so popup order follows call order and matches headers.
     */
    private void addDropDownMenu(List<IdNameBean> list) {
        final View menuView = View.inflate(this, R.layout.menu_layout, null);
        RecyclerView recyclerView = menuView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        final DropDownMenuAdapter adapter = new DropDownMenuAdapter(list);
        adapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> onDropDownItemClick(adapter, baseQuickAdapter, view, position)));
        recyclerView.setAdapter(adapter);
        TextView textView = menuView.findViewById(R.id.tv_ok);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the filter from every group, not only this popup, then loads a fresh
                // page 1 that replaces the list.
                updateSelection();
                mBinding.dropDownMenu.closeMenu();
                pageIndex = 1;
                LogUtil.logInfoByTag(TAG, "确定1");
                requestPage();
            }
        });
        popupViews.add(menuView);
    }

    /**
     * Same popup as addDropDownMenu, but it uses RecipeFirstMenuAdapter and its own item click
     * handler.
     */
    private void addRecipeFirstMenu(List<IdNameBean> list) {
        final View menuView = View.inflate(this, R.layout.menu_layout, null);
        RecyclerView recyclerView = menuView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        final RecipeFirstMenuAdapter adapter = new RecipeFirstMenuAdapter(list);
        adapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> onRecipeFirstItemClick(adapter, baseQuickAdapter, view, position)));
        recyclerView.setAdapter(adapter);
        TextView textView = menuView.findViewById(R.id.tv_ok);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection();
                mBinding.dropDownMenu.closeMenu();
                pageIndex = 1;
                LogUtil.logInfoByTag(TAG, "确定2");
                requestPage();
            }
        });
        popupViews.add(menuView);
    }
    
    /**
     * Scans the flags of every group, collecting names per group key for the request and one flat
     * list for the bar. Example: if A and B are selected in a group keyed k and nothing is
     * selected elsewhere, selectedItems becomes {k:[A,B]} and the bar reads 筛选：A、B.
     */
    private void updateSelection(){
        selectedItems.clear();
        if (attrBeans.size()==0){
            LogUtil.logInfoByTag(TAG, "筛选：eduHerbsAttrs=0");
        }
        
        List<String> showname=new ArrayList<>();
        for (EduHerbsAttrBean attrBean:attrBeans){
            List<String> name=new ArrayList<>();
            for (IdNameBean attr:attrBean.getList()){
                if (attr.isSelect()){
                    name.add(attr.getName());
                    showname.add(attr.getName());
                    LogUtil.logInfoByTag(TAG, "筛选："+attr.getName());
                }
            }
            if (name.size()>0) {
                //重组数据
                selectedItems.put(attrBean.getKey(),name);
            }else {
                LogUtil.logInfoByTag(TAG, "筛选：name.size()=0");
            }
        }
        if (showname.size()>0){
            LogUtil.logInfoByTag(TAG, "筛选：showname.size()=0");
        }else {
            LogUtil.logInfoByTag(TAG, "筛选：showname.size()=" + showname.size());
        }
        if (showname.size()==0){//没选择
            selectionLayout.setVisibility(View.GONE);
            selectionLine.setVisibility(View.GONE);
            selectionText.setText("");
        }else {
            StringBuilder sb=new StringBuilder();
            sb.append("筛选：");
            // Joins the names with 、, with no separator after the last name.
            for (int i=0;i<showname.size();i++){
                String name=showname.get(i);
                if (i==showname.size()-1){
                    sb.append(name);
                }else {
                    sb.append(name).append("、");
                }
            }
            selectionLayout.setVisibility(View.VISIBLE);
            selectionLine.setVisibility(View.VISIBLE);
            selectionText.setText(sb);
        }
    }
    
    private void openSearch(View view) {
        // Opens the search screen with type 1 as an extra.
        Intent intent = new Intent(EduHerbsActivity.this, SearchActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void refreshComplete() {
        swipeRefresh.setRefreshing(false);
    }


}
