/*
 * Lists the chapters of one book, highlights the chapter passed in as cid, and returns the tapped
 * chapter's id as cid with RESULT_OK. initView reads the book id from the intent, and
 * getListParams sends it as id with every page request.
 */
package com.cylefen.doctor.education.activity;

import android.content.Intent;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.BookListAdapter;
import com.app.doctor.education.bean.BookListBean;
import com.cylefen.doctor.education.viewmodel.BookListViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.ui.list.BaseListActivity;
import com.nornenix.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BookListActivity extends BaseListActivity<BookListBean, BookListViewModel> {
    public BookListAdapter chapterAdapter;
    public int bookId;

    @Override
    public String getPageTitle() {
        return getString(R.string.str_chapter_book_list);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Becomes 0 when the caller passes no cid, and the adapter is then given 0 as the selected
        // id.
        int cid = getIntent().getIntExtra("cid", 0);
        LogUtil.logInfoByTag(TAG, "传过来cid=" + cid);
        chapterAdapter = new BookListAdapter(new ArrayList<>());
        chapterAdapter.setSelectedId(cid);
        chapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookListBean bookListBean = (BookListBean) adapter.getItem(position);
            if (bookListBean != null) {
                chapterAdapter.setSelectedId(bookListBean.getId());
                chapterAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("cid", bookListBean.getId());
                // BookReadActivity reads this cid back in onActivityResult for request 701.
                setResult(RESULT_OK, intent);
            }
            // Finishes on every tap; when the item is null no result is set, so the caller sees no
            // OK result.
            finish();
        });
        return chapterAdapter;
    }

    @Override
    public void onNetRefresh() {
        refresh();
    }

    @Override
    public Map<String, Object> getListParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", bookId);
        return params;
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 0 when there is no id extra; getListParams sends whatever value is stored
        // here.
        bookId = getIntent().getIntExtra("id", 0);
    }
}
