/*
 * Holds the two result streams for list screens. listObserver posts paged results to listLiveData,
 * and itemsObserver posts unpaged ones to itemsLiveData; the list activity and fragment observe
 * these. The fetch methods here only start loading, so a subclass supplies the requests that feed
 * these observers.
 */
package com.nornenix.baselibrary.ui.list;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.List;
import java.util.Map;

public abstract class BaseListViewModel<T> extends BaseViewModel {

    public MutableLiveData<BaseListBean<T>> listLiveData = new MutableLiveData<>();
    public MutableLiveData<List<T>> itemsLiveData = new MutableLiveData<>();

    /**
     * 数据返回的观察者（分页数据）
     */
    public BaseObserver<BaseListBean<T>> listObserver = new BaseObserver<BaseListBean<T>>() {
        @Override
        public void onSuccess(BaseListBean<T> data) {
            stopLoading();
            listLiveData.setValue(data);
        }

        @Override
        public void onFail(int code, String msg) {
            finishWithError(code, msg);
            // Posting null is how the screens learn of the failure; they then mark load-more
            // failed.
            listLiveData.setValue(null);
            MyToastUtil.showMessage(msg);
        }
    };

    /**
     * 数据返回的观察者（不带分页数据）
     */
    public BaseObserver<List<T>> itemsObserver = new BaseObserver<List<T>>() {
        @Override
        public void onSuccess(List<T> data) {
            stopLoading();
            itemsLiveData.setValue(data);
        }

        @Override
        public void onFail(int code, String msg) {
            // Nothing is posted on failure, so observers of itemsLiveData keep their last list.
            finishWithError(code, msg);
            MyToastUtil.showMessage(msg);
        }
    };

    public BaseListViewModel() {
        // loadingState is inherited and gets a fresh instance for each view model.
        loadingState = new MutableLiveData<>();
    }

    public void fetchFirstPage() {
        startLoading();
    }

    public void fetchPage(int page) {
        startLoading();
    }

    /**
     * 没有参数时按页码加载
     */
    public void fetchList(int page, Map<String, Object> params) {
        // Only a null map falls through to fetchPage; with a map, this base version starts
        // nothing.
        if (params == null) {
            fetchPage(page);
        }
    }


    public MutableLiveData<BaseListBean<T>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<List<T>> getItemsLiveData() {
        return itemsLiveData;
    }

}
