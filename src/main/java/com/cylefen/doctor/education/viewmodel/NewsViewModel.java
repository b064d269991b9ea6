/*
 * Feeds the news and announcement screens with a paged news list and the list of news categories.
 * loadNews passes type, name, category, page and page size straight to the search request, and
 * loadCategories fetches the category list. On success each stops the inherited loading state and
 * posts its result into its own LiveData. A failure in either only reports the error and shows a
 * toast, leaving the previous list in place.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.IdNameBean;
import com.app.doctor.education.bean.NewsBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.List;

/**
 * 医学资讯 公告
 */
public class NewsViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<NewsBean>> newsList;
    public MutableLiveData<List<IdNameBean>> categoryList;

    public NewsViewModel() {
        loadingState = new MutableLiveData<>();
        newsList = new MutableLiveData<>();
        categoryList = new MutableLiveData<>();
    }

    /**
     * 医宣 新闻资讯类列表
     *
     * @param type      类型
     * @param name      资讯/公告名称
     * @param category  分类
     * @param page      第几页
     * @param page_size 多少一页
     */
    public void loadNews(int type, String name, int category, int page, int page_size) {
        // Page and page size are sent unchanged, so the caller keeps the paging state and must
        // pass the next page number itself, for example page 2 with page size 10.
        EduRequest
                .getEduInstance()
                .searchNews(type, name, category, page, page_size)
                .subscribe(new BaseObserver<BaseListBean<NewsBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<NewsBean> newsBeanBaseListBean) {
                        stopLoading();
                        newsList.setValue(newsBeanBaseListBean);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        // Observers of newsList are not called on failure, so any end-of-load
                        // handling tied to them must also watch the base error state.
                        MyToastUtil.showToast(errMsg);
                    }
                });
    }

    /**
     * 医宣 新闻资讯类列表 资讯分类
     */
    public void loadCategories() {
        EduRequest
                .getEduInstance()
                .getCategoryList()
                .subscribe(new BaseObserver<List<IdNameBean>>() {
                    @Override
                    public void onSuccess(List<IdNameBean> idNameBeans) {
                        stopLoading();
                        categoryList.setValue(idNameBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        // As with news, a failed category load leaves categoryList at its previous
                        // value and does not call its observers.
                        MyToastUtil.showToast(errMsg);
                    }
                });
    }


    public MutableLiveData<List<IdNameBean>> getCategoryList() {
        return categoryList;
    }

    public MutableLiveData<BaseListBean<NewsBean>> getNewsList() {
        return newsList;
    }

}
