/*
 * Shows a searchable, paged list of books, lets the user toggle a book's collected state, and
 * opens a book's reader when a row is tapped. The base list activity calls getListParams for each
 * page request, and the search header rebuilds the query only when page 1 is fetched. A child
 * click records clickedPosition before the view model is asked to collect. The observer set up in
 * initData then flips the flag on the item at that recorded position and sets itemChanged.
 * itemChanged decides whether leaving through the title back button or system back returns
 * RESULT_OK to the caller.
 */
package com.cylefen.doctor.education.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.BookCityAdapter;
import com.app.doctor.education.bean.BookBean;
import com.cylefen.doctor.education.viewmodel.EduBookViewModelNew;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BookCityActivity extends BaseListActivity<BookBean, EduBookViewModelNew> {

    public EditText searchEdit;
    public TextView searchButton;
    /**
     * Query sent with every page request; it is read from the search box only when page 1 is
     * requested, so loading more pages reuses the first page's query.
     */
    public String keyword = "";
    /**
     * Row index of the last child-view click, -1 until there is one; the collect-result observer
     * reads it to pick the row to update.
     */
    public int clickedPosition = -1;
    /**
     * Set by any successful collect result; it makes both back paths return RESULT_OK.
     */
    public boolean itemChanged = false;

    @Override
    public String getPageTitle() {
        return getString(R.string.str_book_city);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BookCityAdapter bookCityAdapter = new BookCityAdapter(new ArrayList<BookBean>());
        bookCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every child click, not only the collect button, because the result
                // arrives later through the observer in initData.
                clickedPosition = position;
                if (view.getId() == R.id.ll_collect) {
                    BookBean data = bookCityAdapter.getItem(position);
                    // The second argument is always 1, whatever the book's current state; the
                    // observer decides locally which way the flag flips.
                    mViewModel.collectBook(data.getId(), 1);
                }
            }
        });
        bookCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookBean bookBean = bookCityAdapter.getItem(position);
                if (bookBean != null) {
                    // Opens the reader by route path, passing the book id as id, its read_id as
                    // cid (the chapter BookReadActivity loads first) and the name as title.
                    ARouter.getInstance().build("/edu/BookReadActivity")
                            .withInt("id", bookBean.getId())
                            .withInt("cid", bookBean.getRead_id())
                            .withString("title", bookBean.getName())
                            .navigation();
                }
            }
        });
        return bookCityAdapter;
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }

    @Override
    public View createHeaderView() {
        View view = View.inflate(this, R.layout.activity_edu_book_search, null);
        searchEdit = view.findViewById(R.id.et_keyword);
        searchButton = view.findViewById(R.id.tv_search);
        // Clearing the box reloads the list from page 1; getListParams then re-reads the box and
        // sends an empty keyword.
        searchEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() == 0) {
                    refresh();
                }
            }
        });
        searchButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                OtherUtils.hideKeyboard(BookCityActivity.this);
                refresh();
            }
        });
        // Returning false leaves the editor's default handling of the action in place after the
        // search runs.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                OtherUtils.hideKeyboard(this);
                refresh();
            }
            return false;
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getCollectResult().observe(this, collect->{
            if(collect!=null&&collect){
                itemChanged = true;
                // Updates the row in place instead of reloading: is_collect 1 becomes 0, and any
                // other value becomes 1.
                BookBean data = (BookBean) adapter.getItem(clickedPosition);
                if(data.getIs_collect()==1){
                    data.setIs_collect(0);
                }else{
                    data.setIs_collect(1);
                }
                adapter.notifyItemChanged(clickedPosition);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.titleLayout.setOnLeftImageClickListener(v -> {
            if(itemChanged){
                setResult(RESULT_OK);
            }
            finish();
        });
        // This local variable shadows the keyword field, which is only filled from the box in
        // getListParams; setting the text fires the watcher, which refreshes only on empty text.
        String keyword = getIntent().getStringExtra("keyword");
        if(!TextUtils.isEmpty(keyword)){
            searchEdit.setText(keyword);
            OtherUtils.hideKeyboard(this);
        }
    }

    @Override
    public Map<String, Object> getListParams() {
        // Later pages keep the keyword captured on page 1, so text typed without searching does
        // not change what load-more returns.
        if (page == 1) {
            keyword = searchEdit.getText().toString().trim();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("is_collect",0);
        return params;
    }

    @Override
    public void onBackPressed() {
        // Finishes with RESULT_OK instead of the default back handling, so the caller can tell
        // that a collect state changed.
        if(itemChanged){
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
