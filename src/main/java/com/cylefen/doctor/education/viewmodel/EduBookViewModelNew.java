/*
 * Drives a paged book search list and a collect toggle on top of the base list view model.
 * fetchList gets the page and the filter map from the base list machinery and posts the search
 * result into the inherited listLiveData, or null on failure. collectBook sends the chosen collect
 * flag and signals that it finished through collectResult.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.BookBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.list.BaseListViewModel;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.Map;

public class EduBookViewModelNew extends BaseListViewModel<BookBean> {
    /**
     * Set to true after every successful request, whether it collected or uncollected the book, so
     * it marks completion rather than the new collect state; it is never set to false.
     */
    public MutableLiveData<Boolean> collectResult = new MutableLiveData<>();

    @Override
    public void fetchList(int page, Map<String, Object> fetchParams) {
        startLoading();
        EduRequest
                .getEduInstance()
                .searchBooks(page, fetchParams)
                .subscribe(new BaseObserver<BaseListBean<BookBean>>() {
                               @Override
                               public void onSuccess(BaseListBean<BookBean> bookBeanBaseListBean) {
                                   stopLoading();
                                   listLiveData.setValue(bookBeanBaseListBean);
                               }

                               @Override
                               public void onFail(int errCode, String errMsg) {
                                   finishWithError(errCode, errMsg);
                                   MyToastUtil.showToast(errMsg);
                                   // Null goes into listLiveData on failure, so the list observer
                                   // runs on errors as well and must accept a null page.
                                   listLiveData.setValue(null);
                               }
                           }
                );
    }

    /**
     * 收藏图书
     * @param id 图书id
     * @param isCollect 是否收藏
     */
    public void collectBook(int id, int isCollect) {
        startLoading();
        EduRequest.getEduInstance().postCollect(id, isCollect).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                stopLoading();
                collectResult.setValue(true);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                finishWithError(errCode, errMsg);
                // On failure collectResult is not touched, so the screen learns of the error only
                // through the base error state and the toast.
                MyToastUtil.showToast(errMsg);
            }
        });
    }

    public MutableLiveData<Boolean> getCollectResult() {
        return collectResult;
    }
}
