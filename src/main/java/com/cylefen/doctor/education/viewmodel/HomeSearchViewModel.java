/*
 * Runs the combined education search and the collect action for one screen. searchBooks sends only
 * the keyword to the combined search request and posts the single result bean into searchResult.
 * collectBook sends an item id with a collect flag and posts true into collectResult on success.
 * Both start the inherited loading state and stop it on success. Failures go to the base error
 * state and a toast without posting anything.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.HomeSearchBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

/**
 * 医宣 总搜索 和 收藏
 */
public class HomeSearchViewModel extends BaseViewModel {

    public MutableLiveData<HomeSearchBean> searchResult;
    public MutableLiveData<Boolean> collectResult;


    public HomeSearchViewModel() {
        loadingState = new MutableLiveData<>();
        searchResult = new MutableLiveData<>();
        collectResult = new MutableLiveData<>();
    }


    /**
     * 医宣 搜索
     */
    public void searchBooks(String keyword) {
        startLoading();
        EduRequest
                .getEduInstance()
                .searchEducation(keyword)
                .subscribe(new BaseObserver<HomeSearchBean>() {
                               @Override
                               public void onSuccess(HomeSearchBean homeSearchBeans) {
                                   stopLoading();
                                   searchResult.setValue(homeSearchBeans);
                               }

                               @Override
                               public void onFail(int errCode, String errMsg) {
                                   finishWithError(errCode, errMsg);
                                   MyToastUtil.showToast(errMsg);
                               }
                           }
                );
    }

    /**
     * 医宣 总收藏
     */
    public void collectBook(int id, int isCollect) {
        startLoading();
        EduRequest
                .getEduInstance()
                .postCollect(id, isCollect)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        stopLoading();
                        // True is posted whether isCollect collected or uncollected the item, and
                        // false is never posted, so observers react to completion and must track
                        // the new state themselves.
                        collectResult.setValue(true);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showToast(errMsg);
                    }
                });
    }

    public MutableLiveData<Boolean> getCollectResult() {
        return collectResult;
    }

    public MutableLiveData<HomeSearchBean> getSearchResult() {
        return searchResult;
    }

    /**
     * This swaps the LiveData instance, and observers on the previous one no longer receive
     * collect results, so replace it before observing.
     */
    public void setCollectResult(MutableLiveData<Boolean> collectResult) {
        this.collectResult = collectResult;
    }
}
