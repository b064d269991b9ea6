/*
 * Supplies a herb screen with two LiveData values: a list of herb attributes and a paged herb
 * list. loadHerbAttrs and loadHerbs each send one request through the shared education request
 * instance. On success each stops the inherited loading state and posts its result; neither starts
 * the loading state. The two loads are independent, so their results may arrive in either order.
 */
package com.cylefen.doctor.education.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.doctor.education.bean.EduHerbsAttrBean;
import com.app.doctor.education.bean.EduHerbsBean;
import com.cylefen.doctor.education.request.EduRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 中药植物ViewModel
 */
public class EduHerbsViewModel extends BaseViewModel {

    public MutableLiveData<List<EduHerbsAttrBean>> attrList;
    public MutableLiveData<BaseListBean<EduHerbsBean>> herbsList;

    /**
     * The inherited loadingState is created along with both lists, so observers can attach before
     * any load runs.
     */
    public EduHerbsViewModel() {
        loadingState = new MutableLiveData<>();
        herbsList = new MutableLiveData<>();
        attrList = new MutableLiveData<>();
    }

    /**
     * 中药属性
     */
    public void loadHerbAttrs() {
        EduRequest
                .getEduInstance()
                .getHerbsAttrs()
                .subscribe(new BaseObserver<List<EduHerbsAttrBean>>() {
                    @Override
                    public void onSuccess(List<EduHerbsAttrBean> recipeTypeBeans) {
                        stopLoading();
                        attrList.setValue(recipeTypeBeans);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure attrList keeps its previous value and its observer is not
                        // called; only the base error state and the toast report the error.
                        finishWithError(errCode, errMsg);
                        MyToastUtil.showToast(errMsg);
                    }
                });
    }

    /**
     * 中药植物列表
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
                                   MyToastUtil.showToast(errMsg);
                                   // Unlike the attribute load, a failure here posts null, so the
                                   // herb-list observer runs and must handle a null page.
                                   herbsList.setValue(null);
                               }
                           }
                );
    }

    public MutableLiveData<List<EduHerbsAttrBean>> getAttrList() {
        return attrList;
    }

    public MutableLiveData<BaseListBean<EduHerbsBean>> getHerbsList() {
        return herbsList;
    }

}
