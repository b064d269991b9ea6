/*
 * Provides a patient list, a paged recipe list and two recipe classification lists. Each loader
 * sends one request through the shared education request instance. On success it stops the
 * inherited loading state and posts the response into its own LiveData. On failure it reports the
 * error, shows a toast and posts null. Because every failure posts null, each observer here is
 * called for every finished request and must treat null as a failed load. The loaders share only
 * the loading state, so they can be called in any order.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.EduPatientListBean;
import com.app.doctor.education.bean.EduRecipeBean;
import com.app.doctor.education.bean.EduRecipeTypeBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.List;

/**
 * 中成药 合剂
 */
public class EduRecipeViewModel extends BaseViewModel {

    public MutableLiveData<EduPatientListBean> patientList;
    public MutableLiveData<BaseListBean<EduRecipeBean>> recipeList;
    /**
     * Filled by loadUsageTypes from the request's recipe categories.
     */
    public MutableLiveData<List<EduRecipeTypeBean>> usageTypeList;
    /**
     * Filled by loadRecipeTypes from the request's recipe sources, not from a request named after
     * types.
     */
    public MutableLiveData<List<EduRecipeTypeBean>> recipeTypeList;

    /**
     * The inherited loadingState is created here with the four lists, so every observer can attach
     * before the first load.
     */
    public EduRecipeViewModel() {
        loadingState = new MutableLiveData<>();
        recipeList = new MutableLiveData<>();
        usageTypeList = new MutableLiveData<>();
        recipeTypeList = new MutableLiveData<>();
        patientList = new MutableLiveData<>();
    }

    /**
     * 获取患者列表
     */
    public void loadPatients(int category, String keyword) {
        // The category and keyword go to the request as given, and the result is a single bean
        // rather than a paged list.
        EduRequest
                .getEduInstance()
                .getPatientEducationList(category, keyword)
                .subscribe(new BaseObserver<EduPatientListBean>() {
                    @Override
                    public void onSuccess(EduPatientListBean eduPatientBeans) {
                        stopLoading();
                        patientList.setValue(eduPatientBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showToast(errMsg);
                        patientList.setValue(null);
                    }
                });
    }

    /**
     * 中成药列表
     *
     * @param type      类型
     * @param name      名称
     * @param page_size 每页数量
     * @param tag       标签
     */
    public void loadRecipes(int type, String name, int page, int page_size, List<Integer> tag) {
        // Arguments reach searchRecipes in the order they are received, page and then page_size:
        // loadRecipes(t, n, 1, 20, tags) requests the first page of 20. The collections view model
        // takes these two in the opposite order.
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
                                   MyToastUtil.showToast(errMsg);
                                   recipeList.setValue(null);
                               }
                           }
                );
    }

    /**
     * 中成药 分类
     */
    public void loadRecipeTypes() {
        EduRequest
                .getEduInstance()
                .getRecipeSources()
                .subscribe(new BaseObserver<List<EduRecipeTypeBean>>() {
                    @Override
                    public void onSuccess(List<EduRecipeTypeBean> recipeTypeBeans) {
                        stopLoading();
                        recipeTypeList.setValue(recipeTypeBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showToast(errMsg);
                        recipeTypeList.setValue(null);
                    }
                });
    }

    /**
     * 中成药 用途列表
     */
    public void loadUsageTypes() {
        // This load is independent of loadRecipeTypes and writes a separate list, so a failure
        // here posts null only into usageTypeList.
        EduRequest
                .getEduInstance()
                .getRecipeCategories()
                .subscribe(new BaseObserver<List<EduRecipeTypeBean>>() {
                    @Override
                    public void onSuccess(List<EduRecipeTypeBean> eduRecipeTypeBeans) {
                        stopLoading();
                        usageTypeList.setValue(eduRecipeTypeBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showToast(errMsg);
                        usageTypeList.setValue(null);
                    }
                });
    }

    public MutableLiveData<EduPatientListBean> getPatientList() {
        return patientList;
    }

    public MutableLiveData<List<EduRecipeTypeBean>> getUsageTypeList() {
        return usageTypeList;
    }

    public MutableLiveData<List<EduRecipeTypeBean>> getRecipeTypeList() {
        return recipeTypeList;
    }

    public MutableLiveData<BaseListBean<EduRecipeBean>> getRecipeList() {
        return recipeList;
    }

}
