/*
 * Holds the state for book search, collecting and reading as three LiveData values, next to the
 * inherited loading state. Each action starts one asynchronous request through the shared
 * education request instance. On success its observer writes the result into one LiveData. On
 * failure it reports the error through the base class and shows the message. searchBooks and
 * collectBook share pageIndex: a first-page search resets it to 0 and each successful collect adds
 * one, so a first-page search has to run before any collect.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.BookBean;
import com.app.doctor.education.bean.BookReadBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.HashMap;
import java.util.Map;

public class EduBookViewModel extends BaseViewModel {
    public MutableLiveData<Integer> pageIndex;//页数
    public MutableLiveData<BaseListBean<BookBean>> bookList;//图书列表
    public MutableLiveData<BookReadBean> bookRead;//图书阅读内容


    /**
     * The inherited loadingState is created here along with the three lists, so every LiveData
     * exists before a screen observes it.
     */
    public EduBookViewModel() {
        loadingState = new MutableLiveData<>();
        bookList = new MutableLiveData<>();
        bookRead = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
    }

    /**
     * 搜索书籍
     *
     * @param page 当前页数
     */
    public void searchBooks(int page, String keyword, int is_collect) {
        // Only a first-page search resets the counter; later pages keep whatever successful
        // collects added to it.
        if (page == 1) {
            pageIndex.setValue(0);
        }
        startLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("is_collect", is_collect);
        EduRequest
                .getEduInstance()
                .searchBooks(page, map)
                .subscribe(new BaseObserver<BaseListBean<BookBean>>() {
                               @Override
                               public void onSuccess(BaseListBean<BookBean> bookBeanBaseListBean) {
                                   stopLoading();
                                   bookList.setValue(bookBeanBaseListBean);
                               }

                               @Override
                               public void onFail(int errCode, String errMsg) {
                                   finishWithError(errCode, errMsg);
                                   MyToastUtil.showMessage(errMsg);
                                   // Null is posted on failure, so observers of bookList are
                                   // called for a failed search too and must accept a null list.
                                   bookList.setValue(null);
                               }
                           }
                );
    }

    /**
     * 收藏图书
     *
     * @param bookId 图书id
     */
    public void collectBook(int bookId) {
        startLoading();
        // The collect flag is fixed at 1, so this method only ever sends a collect, never an
        // uncollect.
        EduRequest.getEduInstance().postCollect(bookId, 1).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                stopLoading();
                // This unboxes the current counter, so it needs a prior value. After
                // searchBooks(1, ...) sets 0, two successful collects leave it at 2; with no value
                // set, the unboxing throws NullPointerException.
                pageIndex.setValue(pageIndex.getValue() + 1);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                finishWithError(errCode, errMsg);
                MyToastUtil.showMessage(errMsg);
            }
        });
    }

    /**
     * 获取图书详情 阅读
     */
    public void loadBookRead(int bookId) {
        startLoading();
        // The reading content is fetched by book id; on failure bookRead is left unchanged, so its
        // observers get no new value.
        EduRequest.getEduInstance().getBookDetail(bookId).subscribe(new BaseObserver<BookReadBean>() {
            @Override
            public void onSuccess(BookReadBean bookReadBean) {
                bookRead.setValue(bookReadBean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                finishWithError(errCode, errMsg);
                MyToastUtil.showMessage(errMsg);
            }
        });
    }

    public MutableLiveData<BookReadBean> getBookRead() {
        return bookRead;
    }

    public MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    public MutableLiveData<BaseListBean<BookBean>> getBookList() {
        return bookList;
    }

    /**
     * This replaces the LiveData object itself, and observers attached to the previous instance
     * stop receiving counter updates, so swap it before anything subscribes.
     */
    public void setPageIndex(MutableLiveData<Integer> pageIndex) {
        this.pageIndex = pageIndex;
    }
}
