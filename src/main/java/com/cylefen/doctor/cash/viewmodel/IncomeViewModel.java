/*
 * Backs the income screens. Each load method sends one request through CashRequest or
 * CommonRequest and, on success, writes the response into its own MutableLiveData field, which the
 * screen observes through the public field or the matching getter (both give the same object).
 * Every failure takes the same path: finishWithError with the server code and message, then a
 * toast of that message, with the target field left unchanged. Only loadIncomes and loadDoctorInfo
 * call startLoading. loadDoctorInfo and loadDoctorBasics also pass their results to the
 * DoctorInfoManager and DoctorBasiceManager singletons.
 */
package com.cylefen.doctor.cash.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.IncomeBean;
import com.cylefen.doctor.cash.bean.IncomeListBean;
import com.cylefen.doctor.cash.bean.IncomeTypeBean;
import com.cylefen.doctor.cash.bean.PromotionListBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.DoctorBasicsBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.DoctorBasiceManager;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.util.List;

public class IncomeViewModel extends ComViewModel {

    /**
     * Each loadIncomes success replaces the whole value with the newly returned page; it does not
     * append to the previous page.
     */
    public MutableLiveData<BaseListBean<IncomeBean>> incomes = new MutableLiveData<>();

    public MutableLiveData<DoctorInfoBean.DoctorBean> doctorInfo = new MutableLiveData<>();

    /**
     * Holds View.VISIBLE or View.GONE as computed in loadPromotions, and stays null until the
     * first successful loadPromotions.
     */
    public MutableLiveData<Integer> promotionVisibility = new MutableLiveData<>();

    /**
     * Carries the type that was passed to a successful updateRecord, so an observer can tell which
     * kind of record was marked.
     */
    public MutableLiveData<Integer> updateResult = new MutableLiveData<>();

    public MutableLiveData<List<IncomeTypeBean>> incomeTypes = new MutableLiveData<>();

    public MutableLiveData<PromotionListBean> promotions = new MutableLiveData<>();

    public MutableLiveData<DoctorBasicsBean> doctorBasics = new MutableLiveData<>();

    /**
     * Written by both loadIncomeList and loadIncomeListByType, so it holds whichever of those
     * responses arrived last, and nothing records which request produced it.
     */
    public MutableLiveData<IncomeListBean> incomeList = new MutableLiveData<>();

    public IncomeViewModel() {
        // loadingState and errorMessage are inherited fields and are assigned here rather than at
        // declaration.
        loadingState = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
    }

    public MutableLiveData<BaseListBean<IncomeBean>> getIncomes() {
        return incomes;
    }

    /**
     * The parameters are forwarded unchanged to getIncomeAppList. The result is published before
     * stopLoading runs, which is the reverse of the order used in loadDoctorInfo.
     */
    public void loadIncomes(final int order_type, String keyword, final int offset, int limit) {
        startLoading();
        CashRequest.getCashInstance()
                .getIncomeAppList(order_type, keyword, offset, limit)
                .subscribe(new BaseObserver<BaseListBean<IncomeBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<IncomeBean> result) {
                        incomes.setValue(result);
                        stopLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }


    public MutableLiveData<DoctorInfoBean.DoctorBean> getDoctorInfo() {
        return doctorInfo;
    }

    public void loadDoctorInfo() {
        startLoading();
        CashRequest.getCashInstance()
                .getDoctorInfo()
                .subscribe(new BaseObserver<DoctorInfoBean>() {
                    @Override
                    public void onSuccess(DoctorInfoBean result) {
                        stopLoading();
                        // A response without a doctor is not routed to onFail. Loading has already
                        // stopped, a fixed string resource is toasted instead of a server message,
                        // and neither DoctorInfoManager nor doctorInfo is touched.
                        if (result == null || result.getDoctor() == null) {
                            MyToastUtil.showRes(R.string.str_get_doctor_info_fail);
                            return;
                        }

                        DoctorInfoBean.DoctorBean bean = result.getDoctor();
                        // The bean goes to DoctorInfoManager.setDoctor before doctorInfo is set,
                        // so that call has already happened by the time an observer of doctorInfo
                        // reacts.
                        DoctorInfoManager.getInstance().setDoctor(bean);
                        doctorInfo.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }


    public MutableLiveData<Integer> getPromotionVisibility() {
        return promotionVisibility;
    }

    public MutableLiveData<Integer> getUpdateResult() {
        return updateResult;
    }

    /**
     * Sends type, remark and proof to markArrived without touching the loading state. The server's
     * result object is ignored.
     */
    public void updateRecord(int type, String remark, String proof) {
        CashRequest.getCashInstance()
                .markArrived(type, remark, proof)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Publishes the type captured from this call's parameter, so each of two
                        // overlapping calls with different types publishes its own type when its
                        // response returns.
                        updateResult.setValue(type);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });

    }

    public MutableLiveData<List<IncomeTypeBean>> getIncomeTypes() {
        return incomeTypes;
    }

    public void loadIncomeTypes() {
        CashRequest.getCashInstance()
                .getIncomeTypes()
                .subscribe(new BaseObserver<List<IncomeTypeBean>>() {
                    @Override
                    public void onSuccess(List<IncomeTypeBean> result) {
                        incomeTypes.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

    public MutableLiveData<IncomeListBean> getIncomeList() {
        return incomeList;
    }

    /**
     * Only limit is sent to getNewIncomes, and no loading state is changed.
     */
    public void loadIncomeList(int limit) {
        CashRequest.getCashInstance()
                .getNewIncomes(limit)
                .subscribe(new BaseObserver<IncomeListBean>() {
                    @Override
                    public void onSuccess(IncomeListBean result) {
                        incomeList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

    /**
     * month is a String here and is forwarded with order_type to getNewIncomesByYear.
     */
    public void loadIncomeListByType(String month, int order_type) {
        CashRequest.getCashInstance()
                .getNewIncomesByYear(month, order_type)
                .subscribe(new BaseObserver<IncomeListBean>() {
                    @Override
                    public void onSuccess(IncomeListBean result) {
                        incomeList.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

    public MutableLiveData<PromotionListBean> getPromotions() {
        return promotions;
    }

    public void loadPromotions() {
        CashRequest.getCashInstance()
                .getPromotionList()
                .subscribe(new BaseObserver<PromotionListBean>() {
                    @Override
                    public void onSuccess(PromotionListBean result) {

                        // All three conditions must hold for VISIBLE: the promotions list must be
                        // non-null and non-empty, and promotion_url must be non-empty. For
                        // example, two promotions with an empty promotion_url give GONE, and so
                        // does a URL with an empty list.
                        if (result.promotions != null && result.promotions.size() > 0
                                && !TextUtils.isEmpty(result.promotion_url)) {
                            promotionVisibility.setValue(View.VISIBLE);
                        } else {
                            promotionVisibility.setValue(View.GONE);
                        }

                        // Visibility is set first, so its observers are notified before those of
                        // promotions. The full result is published in both the VISIBLE and the
                        // GONE case.
                        promotions.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }


    public MutableLiveData<DoctorBasicsBean> getDoctorBasics() {
        return doctorBasics;
    }

    /**
     * Uses CommonRequest rather than CashRequest and never calls startLoading, though stopLoading
     * runs on success.
     */
    public void loadDoctorBasics() {
        CommonRequest.getCommonInstance()
                .getDoctorBasics()
                .subscribe(new BaseObserver<DoctorBasicsBean>() {

                    @Override
                    public void onSuccess(DoctorBasicsBean result) {
                        stopLoading();
                        // A null result publishes nothing, so doctorBasics and the manager keep
                        // their earlier values.
                        if (result != null) {
                            DoctorBasiceManager.getInstance().setBasics(result);
                            // Unlike the setValue used elsewhere, postValue may be called from any
                            // thread. The value reaches observers on the main thread after this
                            // callback returns, and several posts made before delivery keep only
                            // the last one.
                            doctorBasics.postValue(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.show(msg);
                    }
                });
    }

}
