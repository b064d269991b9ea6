/*
 * Loads a paged book catalogue by passing the caller's fetch parameters to the catalogue request
 * and letting the inherited items observer deliver the result.
 */
package com.cylefen.doctor.education.viewmodel;

import com.app.doctor.education.bean.BookListBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;

import java.util.Map;

/**
 * 书籍首页
 */
public class BookListViewModel extends BaseListViewModel<BookListBean> {

    @Override
    public void fetchList(int page, Map<String, Object> fetchParams) {
        EduRequest.getEduInstance().getBookCatalogue(fetchParams).subscribe(itemsObserver);
    }

}
