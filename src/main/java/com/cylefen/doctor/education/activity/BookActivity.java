/*
 * Shows the user's bookshelf as a three-column grid, with local keyword filtering and a batch
 * delete mode. On each resume, on pull-to-refresh and after a finished deletion, reloadBooks
 * leaves delete mode, resets page to 1 and asks the view model for books. The reply comes back
 * through the getBookList observer into showBookList, which fills bookList and the adapter. A long
 * press enters delete mode and the delete icon counts the selected books into selectedCount. After
 * the user confirms, collectBook is called once per selected id, and the getPageIndex observer
 * reloads when the value it receives equals that count. In normal mode a tap opens the reader
 * through a router path.
 */
package com.cylefen.doctor.education.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.BookAdapter;
import com.app.doctor.education.bean.BookBean;
import com.app.doctor.education.databinding.ActivityEduBookBinding;
import com.cylefen.doctor.education.viewmodel.EduBookViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyTextWatcher;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.OtherUtils;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class BookActivity extends BaseBindingActivity<ActivityEduBookBinding, EduBookViewModel> {

    public View emptyView;

    /**
     * Built in setupRecyclerView, which initView calls. It must exist before initData runs,
     * because initData attaches the empty view to it.
     */
    public BookAdapter bookAdapter;
    /**
     * Replaced whenever a first page arrives. Filtering, selection counting and the delete loop
     * all read this list rather than the adapter's current contents.
     */
    public List<BookBean> bookList;
    /**
     * Number of the next page to request. It is set to 1 by reloadBooks and incremented in
     * showBookList after each non-null reply.
     */
    public int page = 1;
    /**
     * Request code for opening BookCityActivity. onActivityResult only forwards to super, so the
     * list is refreshed by onResume on return rather than by the result.
     */
    public final int REQUEST_CODE_CITY = 601;

    /**
     * A value of -1 means no deletion is pending. The delete icon sets it to the number of
     * selected books, which is the value the getPageIndex observer waits for.
     */
    public int selectedCount = -1;//已选中删除的个数

    public boolean deleteMode = false;//是否是删除模式

    @Override
    public int getLayoutId() {
        return R.layout.activity_edu_book;
    }

    @Override
    public void initData() {

        // When a value equals selectedCount, every requested deletion is taken as finished. The
        // count is reset to -1 before reloading, so a later equal value does not trigger a second
        // reload.
        mViewModel.getPageIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                LogUtil.logLongError(TAG, "删除成功integer=" + integer);
                LogUtil.logLongError(TAG, "删除成功selectDelNum=" + selectedCount);
                if (selectedCount == integer) {//全部删除成功后刷新界面
                    //更新UI
                    selectedCount = -1;
                    reloadBooks();
                }

            }
        });

        // The empty view starts invisible, so it does not show before the first reply.
        // showBookList and filterBooks switch it on when their list is empty.
        emptyView = EmptyViewFactory.createEmptyView(this, getString(R.string.str_no_book));
        emptyView.setVisibility(View.INVISIBLE);
        bookAdapter.setEmptyView(emptyView);
        // The value is passed straight on; a null value reaches showBookList, which reports a
        // load-more failure.
        mViewModel.getBookList().observe(this, bookListBeanBaseBean -> {
            showBookList(bookListBeanBaseBean);
        });

    }

    @Override
    public void initView() {
        mBinding.titleLayout.setRightText(getString(R.string.str_find_book));
        mBinding.titleLayout.getRightTextView().setTextColor(OtherUtils.getColorCompat(R.color.main_color));
        // The right image is the delete icon, shown only in delete mode. With an empty or null
        // bookList the click does nothing.
        mBinding.titleLayout.setOnRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookList != null && bookList.size() > 0) {
                    // The count is taken before the dialog opens. It stays at the number of
                    // selected books while the confirmed deletions run.
                    selectedCount = 0;
                    for (BookBean bookBean : bookList) {
                        if (bookBean.isSelect()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount == 0) {
                        MyToastUtil.showToast(getString(R.string.str_please_select));
                        return;
                    } else {
                        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.str_warm_tips), getString(R.string.str_tpis_confirm_deletion));
                        dialog.setOnSureClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Each selected book triggers its own collectBook call. Completion
                                // is then detected by the getPageIndex observer rather than here.
                                dialog.dismiss();
                                //循环删除
                                for (int i = 0; i < bookList.size(); i++) {
                                    BookBean bookItemBean = bookList.get(i);
                                    if (bookItemBean.isSelect()) {
                                        LogUtil.logLongError(TAG, "删除：" + bookItemBean.getName());
                                        mViewModel.collectBook(bookItemBean.getId());
                                    }
                                }

                            }
                        });
                        dialog.show(getSupportFragmentManager(), "commonDialogbook");
                    }
                }
            }
        });
        mBinding.titleLayout.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The right text, "find book", opens the book city screen; it is hidden while
                // delete mode is on.
                Intent intent = new Intent(BookActivity.this, BookCityActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CITY);
            }
        });

        setupSwipeRefresh();

        setupRecyclerView();

        mBinding.titleLayout.setOnLeftImageClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBinding.titleLayout.setOnLeftTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                deleteMode = false;
                updateTitleBar();
            }
        });

        // Returning false leaves the editor action to the default handling after filtering and
        // hiding the keyboard.
        mBinding.includeSearch.etKeyword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterBooks();
                OtherUtils.hideKeyboard(this);
            }
            return false;
        });

        mBinding.includeSearch.etKeyword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterBooks();
            }
        });
    }


    /**
     * Delete mode hides the search bar and the back arrow, and shows the delete icon and a cancel
     * label. Leaving it clears the deleting and select flags on every book in bookList and
     * restores the normal bar.
     */
    public final void updateTitleBar() {
        if (deleteMode) {
            OtherUtils.hideKeyboard(this);
            mBinding.titleLayout.getRightTextView().setVisibility(View.INVISIBLE);
            mBinding.titleLayout.getRightImageView().setImageResource(R.drawable.del_r);
            mBinding.titleLayout.getRightImageView().setVisibility(View.VISIBLE);
            mBinding.titleLayout.getmLeftImageView().setVisibility(View.INVISIBLE);
            mBinding.titleLayout.getLeftTextView().setVisibility(View.VISIBLE);
            mBinding.titleLayout.setLeftText(getString(R.string.str_cancel));
            mBinding.includeSearch.rlSearch.setVisibility(View.INVISIBLE);
        } else {
            if (bookList != null && bookList.size() > 0) {
                for (BookBean bookBean : bookList) {
                    bookBean.setDeleting(false);
                    bookBean.setSelect(false);
                }
                bookAdapter.notifyDataSetChanged();

            }
            mBinding.titleLayout.getRightImageView().setVisibility(View.INVISIBLE);
            mBinding.titleLayout.getLeftTextView().setVisibility(View.INVISIBLE);
            mBinding.titleLayout.getmLeftImageView().setVisibility(View.VISIBLE);
            mBinding.titleLayout.setRightText(getString(R.string.str_find_book));
            mBinding.titleLayout.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.includeSearch.rlSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // In delete mode, back only leaves that mode and the screen stays open.
        if (deleteMode) {
            deleteMode = false;
            updateTitleBar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadBooks();
    }

    @Override
    public void onNetRefresh() {
        reloadBooks();
    }

    /**
     * The request always sends an empty keyword. The typed keyword is applied locally by
     * filterBooks and does not go to the server.
     */
    public final void reloadBooks() {
        deleteMode = false;
        updateTitleBar();
        page = 1;
        loadBooks("");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            filterBooks();
            OtherUtils.hideKeyboard(this);
        }
    }

    /**
     * Matching is a case-sensitive substring test on author or name; for example, keyword "ab"
     * matches the name "cabin" but not "Cabin". An empty keyword restores the full bookList and
     * leaves the empty view's visibility unchanged.
     */
    public final void filterBooks() {
        String keyword = mBinding.includeSearch.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            bookAdapter.setNewData(bookList);
            return;
        }
        List<BookBean> filterList = new ArrayList<>();
        if (bookList != null) {
            for (BookBean bookBean : bookList) {
                // The null checks let books with no author or name be skipped for that field
                // instead of throwing.
                if ((bookBean.getAuthor() != null && bookBean.getAuthor().contains(keyword)) || (bookBean.getName() != null && bookBean.getName().contains(keyword))) {
                    filterList.add(bookBean);
                }
            }
        }
        if (filterList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        bookAdapter.setNewData(filterList);
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void setupSwipeRefresh() {
        mBinding.swipeRefresh.setOnRefreshListener(() -> reloadBooks());
    }

    public final void setupRecyclerView() {
        bookAdapter = new BookAdapter(new ArrayList<>());
        // Item positions refer to the adapter's current list, which may be filtered, so
        // handleItemClick reads books through bookAdapter.getItem.
        bookAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            handleItemClick(baseQuickAdapter, view, i);
        });
        // updateTitleBar runs first because its delete-mode branch does not touch the book flags.
        // The loop below then marks every book as deleting and clears its selection.
        bookAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //更新标题栏
                deleteMode = true;
                updateTitleBar();
                //进入删除状态
                for (BookBean bookBean : bookList) {
                    bookBean.setDeleting(true);
                    bookBean.setSelect(false);
                }
                // the adapter may show a filtered list, so select the item it actually shows
                BookBean pressedBook = bookAdapter.getItem(i);
                if (pressedBook != null) {
                    pressedBook.setSelect(true);
                }
                bookAdapter.notifyDataSetChanged();
                // Returning true consumes the long press, so the normal click handler is not also
                // run for it.
                return true;
            }
        });

        // A GridLayoutManager with a span count of 3 lays the books out three per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvContent.setAdapter(bookAdapter);
    }

    /**
     * A null item, such as a position outside the adapter's list, is ignored. In delete mode a tap
     * toggles the book's selection; otherwise it opens the reader.
     */
    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BookBean bookBean = bookAdapter.getItem(i);
        if (bookBean != null) {
            if (deleteMode) {
                if (bookBean.isSelect()) {
                    bookBean.setSelect(false);
                } else {
                    bookBean.setSelect(true);
                }
                bookAdapter.notifyDataSetChanged();
            } else {
                // The reader receives the book id, its read_id under the key "cid" and the book
                // name as its title.
                ARouter.getInstance()
                        .build("/edu/BookReadActivity")
                        .withInt("id", bookBean.getId())
                        .withInt("cid", bookBean.getRead_id())
                        .withString("title", bookBean.getName())
                        .navigation();
            }
        }
    }

    public final void loadBooks(String keyword) {
        // Results are not returned here; they arrive asynchronously through the getBookList
        // observer set up in initData.
        mViewModel.searchBooks(page, keyword, 1);
    }

    /**
     * Handles one page of results. Page 1 replaces bookList and the adapter's data, and later
     * pages are appended to the adapter.
     */
    private void showBookList(BaseListBean bookListBeanBaseBean) {
        if (bookListBeanBaseBean == null) {
            bookAdapter.loadMoreFail();
            return;
        }
        if (page == 1) {
            bookList = bookListBeanBaseBean.getList();
            bookAdapter.setNewData(null);
            bookAdapter.setNewData(bookList);

            if (bookList == null || bookList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
        } else {
            bookAdapter.addData(bookListBeanBaseBean.getList());
        }
        page++;
        // For example, after page 1 arrives with last_page 1, page becomes 2, which is greater
        // than 1, so load-more ends. With last_page 3 it would report completion and allow another
        // page.
        if (page > bookListBeanBaseBean.getLast_page()) {
            bookAdapter.loadMoreEnd();
        } else {
            bookAdapter.loadMoreComplete();
        }
    }

}
