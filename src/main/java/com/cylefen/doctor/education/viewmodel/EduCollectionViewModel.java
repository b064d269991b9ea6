/*
 * Backs the collections screen with three separately paged lists of herbs, recipes and news, each
 * loaded by its own method into its own LiveData. Each method sends one request through the shared
 * education request instance. On success it stops the inherited loading state and posts the page.
 * On failure it reports the error through the base class and shows a message. None of the methods
 * starts the loading state; each one only stops it on success.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.EduHerbsBean;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.NewsBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 我的收藏ViewModel
 */
public class EduCollectionViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<EduHerbsBean>> herbsList;//中药植物列表数据
    public MutableLiveData<BaseListBean<EduRecipeBean>> recipeList;//中成药列表数据
    public MutableLiveData<BaseListBean<NewsBean>> newsList;//资讯列表数据


    /**
     * The inherited loadingState is also created here, so the base loading helpers have a LiveData
     * to write to before any request finishes.
     */
    public EduCollectionViewModel() {
        loadingState = new MutableLiveData<>();
        herbsList = new MutableLiveData<>();
        recipeList = new MutableLiveData<>();
        newsList = new MutableLiveData<>();
    }

    /**
     * 收藏中药植物列表
     *
     * @param type 类型
     * @param name 名称
     * @param tag  标签
     */
    public void loadHerbs(int type, String name, int page, Map<String, List<String>> tag) {
        EduRequest
                .getEduInstance()
                .searchHerbs(type, name, page, tag)
                .subscribe(new BaseObserver<BaseListBean<EduHerbsBean>>() {
                               @Override
                               public void onSuccess(BaseListBean<EduHerbsBean> eduHerbsBeanBaseListBean) {
                                   stopLoading();
                                   herbsList.setValue(eduHerbsBeanBaseListBean);
                               }

                               @Override
                               public void onFail(int errCode, String errMsg) {
                                   finishWithError(errCode, errMsg);
                                   MyToastUtil.showMessage(errMsg);
                                   // Null is posted on failure, so herb-list observers are called
                                   // for the error too and must handle a null page.
                                   herbsList.setValue(null);
                               }
                           }
                );
    }

    /**
     * 收藏中成药列表
     *
     * @param type      类型
     * @param name      名称
     * @param page_size 每页条数
     * @param tag       标签
     */
    public void loadRecipes(int type, String name, int page_size, int page, List<Integer> tag) {
        // This method takes (page_size, page) but passes them to searchRecipes as (page,
        // page_size). Callers must use this method's order: loadRecipes(t, n, 20, 1, tags) asks
        // for page 1 with 20 items.
        EduRequest
                .getEduInstance()
                .searchRecipes(type, name, page, page_size, tag)
                .subscribe(new BaseObserver<BaseListBean<EduRecipeBean>>() {
                               @Override
                               public void onSuccess(BaseListBean<EduRecipeBean> recipeBeanBaseListBean) {
                                   stopLoading();
                                   recipeList.setValue(recipeBeanBaseListBean);
                               }

                               @Override
                               public void onFail(int errCode, String errMsg) {
                                   finishWithError(errCode, errMsg);
                                   MyToastUtil.showMessage(errMsg);
                                   // As with herbs, a failure posts null into recipeList, so its
                                   // observers must treat null as a failed load.
                                   recipeList.setValue(null);
                               }
                           }
                );
    }


    /**
     * 医宣 新闻资讯类列表
     *
     * @param type      类型
     * @param name      名称
     * @param category  分类
     * @param page      页数
     * @param page_size 每页条数
     */
    public void loadNews(int type, String name, int category, int page, int page_size) {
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
                        // Failure posts nothing here, unlike the herb and recipe loaders, so news
                        // observers keep the previous page and are not called for the error.
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showMessage(errMsg);
                    }
                });
    }

    public MutableLiveData<BaseListBean<EduHerbsBean>> getHerbsList() {
        return herbsList;
    }

    public MutableLiveData<BaseListBean<NewsBean>> getNewsList() {
        return newsList;
    }

    public MutableLiveData<BaseListBean<EduRecipeBean>> getRecipeList() {
        return recipeList;
    }
}
