/*
 * Holds the address screens' request actions: a paged, filtered address list, saving one address's
 * details, parsing free text into an address, and saving per-address options. Each action makes
 * one VisitsRequest call and publishes to its own MutableLiveData, which views read through the
 * getters. Success calls stopLoading and stores the response or true. Failure goes to
 * finishWithError plus an error toast of the server message.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dorvino.doctor.visits.bean.AddressIBean;
import com.dorvino.doctor.visits.bean.AddressParseBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

/**
 * 地址 — 列表加载、地址明细保存、地址解析、选项保存等操作的 [MutableLiveData] 容器。
 */
public class AddressViewModel extends BaseViewModel {
    /**
     * The two Boolean flags are only ever set to true, each meaning its request succeeded.
     */
    public MutableLiveData<AddressIBean> addressInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> detailSaved = new MutableLiveData<>();
    public MutableLiveData<Boolean> optionsSaved = new MutableLiveData<>();
    public MutableLiveData<AddressParseBean> parseResult = new MutableLiveData<>();

    /**
     * userId, isHospital, isActive, keyword and page go unchanged to getAddressList. This action
     * never calls startLoading, only stopLoading on success, so it changes the loading state only
     * when that call or failure runs.
     */
    public void loadAddress(int userId, boolean isHospital, boolean isActive, String keyword, int page) {
        VisitsRequest.getVisitsInstance().getAddressList(userId, isHospital, isActive, keyword, page)
                .subscribe(new BaseObserver<AddressIBean>() {
                    @Override
                    public void onSuccess(AddressIBean result) {
                        stopLoading();
                        addressInfo.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * All nine arguments go to createAddress in this order. Only true is published; no saved
     * address comes back to observers.
     */
    public void saveAddressDetail(int id, int gender, String name, String phone, String region,
                                  String detail, boolean hidePhone, boolean keepPrivate, boolean isPreferred) {
        startLoading();
        VisitsRequest.getVisitsInstance().createAddress(id, gender, name, phone, region, detail, hidePhone, keepPrivate, isPreferred)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        detailSaved.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * The raw input text goes to the server, and the AddressParseBean it returns is stored as is
     * in parseResult.
     */
    public void parseAddress(String input) {
        startLoading();
        VisitsRequest.getVisitsInstance().parseAddress(input)
                .subscribe(new BaseObserver<AddressParseBean>() {
                    @Override
                    public void onSuccess(AddressParseBean result) {
                        stopLoading();
                        parseResult.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    /**
     * Sends id, resident, isLocal and isFamily through VisitsRequest.deleteAddress and, on
     * success, sets optionsSaved to true.
     */
    public void saveAddressOptions(int id, int resident, boolean isLocal, boolean isFamily) {
        startLoading();
        VisitsRequest.getVisitsInstance().deleteAddress(id, resident, isLocal, isFamily)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        optionsSaved.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showErrorToast(msg);
                    }
                });
    }

    public MutableLiveData<AddressIBean> getAddressInfo() { return addressInfo; }

    public MutableLiveData<AddressParseBean> getParseResult() { return parseResult; }
    public MutableLiveData<Boolean> getOptionsSaved() { return optionsSaved; }
    public MutableLiveData<Boolean> getDetailSaved() { return detailSaved; }
}
