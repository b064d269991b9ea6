/*
 * Backs several screens with network calls: the announcement text and its save, a count,
 * account-cancellation info and the cancel request, and doctor statistics for a date range and
 * filters. Each load method subscribes to one AppRequest call and publishes the result into its
 * own LiveData, which the matching getter exposes to observers. Most methods bracket the call with
 * startLoading and stopLoading from the base class. Every failure goes through finishWithError and
 * a toast. Results are written with setValue, so the success callbacks have to arrive on the main
 * thread.
 */
package com.cylefen.doctor.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.bean.DoctorDataStatisticsBean;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.CancelAccountBean;
import com.cylefen.doctor.main.bean.CancelAccountMsgBean;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

public class AnnouncementViewModel extends BaseViewModel {

    /**
     * Holds the announcement body taken from the parsed response's data field; only loadData
     * writes it.
     */
    private MutableLiveData<String> data;
    /**
     * Written only by loadCount, and only with a non-null value.
     */
    private MutableLiveData<Integer> count;
    /**
     * Set to TRUE after a successful save; a failed save never writes it, so observers hear
     * nothing on failure.
     */
    private MutableLiveData<Boolean> success;
    private MutableLiveData<CancelAccountMsgBean> cancelMsg;
    private MutableLiveData<CancelAccountBean> cancelAccount;
    private MutableLiveData<DoctorDataStatisticsBean> statistics;

    /**
     * Every LiveData, including the inherited loadingState, is created here, so the getters never
     * return null and observers may attach before any load runs.
     */
    public AnnouncementViewModel() {
        loadingState = new MutableLiveData<>();
        data = new MutableLiveData<>();
        count = new MutableLiveData<>();
        success = new MutableLiveData<>();
        cancelMsg = new MutableLiveData<>();
        cancelAccount = new MutableLiveData<>();
        statistics = new MutableLiveData<>();
    }


    public MutableLiveData<CancelAccountBean> getCancelAccount() {
        return cancelAccount;
    }

    public MutableLiveData<CancelAccountMsgBean> getCancelMsg() {
        return cancelMsg;
    }

    /**
     * Fetches the cancellation info; the reply goes to cancelMsg, which is read through
     * getCancelMsg.
     */
    public void loadCancelMsg() {
        startLoading();
        AppRequest.getAppInstance().getCancelAccountMsg().subscribe(new BaseObserver<CancelAccountMsgBean>() {
            @Override
            public void onSuccess(CancelAccountMsgBean cancelAccountMsgBean) {
                stopLoading();
                cancelMsg.setValue(cancelAccountMsgBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Sends the cancellation request itself, and the response bean lands in cancelAccount. Nothing
     * here checks that loadCancelMsg ran first.
     */
    public void loadCancelAccount() {
        startLoading();
        AppRequest.getAppInstance().cancelAccount().subscribe(new BaseObserver<CancelAccountBean>() {
            @Override
            public void onSuccess(CancelAccountBean cancelAccountMsgBean) {
                stopLoading();
                cancelAccount.setValue(cancelAccountMsgBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * All five filters are passed through unchanged as strings, and a successful result replaces
     * the previous statistics value.
     */
    public void loadStatistics(String start_date, String end_date, String dept_id, String level_id, String title_id) {
        startLoading();
        AppRequest.getAppInstance().getDoctorDataStatistics(start_date, end_date, dept_id, level_id, title_id).subscribe(new BaseObserver<DoctorDataStatisticsBean>() {

            @Override
            public void onSuccess(DoctorDataStatisticsBean bean) {
                stopLoading();
                statistics.setValue(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Unlike the calls above, this one does not call startLoading, yet a failure still calls
     * finishWithError.
     */
    public void loadData() {
        AppRequest.getAppInstance().getProclamation().subscribe(new BaseObserver<String>() {

            @Override
            public void onSuccess(String s) {
                // A null body is skipped, so data keeps whatever value it held before.
                if (s != null) {
                    // The body arrives as raw JSON and is parsed here. Parsing needs the data
                    // field to hold a String; a null data field posts null.
                    BaseBean baseBean = GsonUtils.fromJson(s, BaseBean.class);
                    data.setValue(baseBean.getData());
                }
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public void loadCount() {
        AppRequest.getAppInstance().getCircleNumber().subscribe(new BaseObserver<Integer>() {

            @Override
            public void onSuccess(Integer s) {
                // The value is an Integer, so this check covers a missing number; a zero is still
                // published.
                if (s != null) {

                    count.setValue(s);
                }
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Saves the content together with circle_status; the server reply is ignored and only TRUE is
     * published.
     */
    public void updateStatus(String content, int circle_status) {
        startLoading();
        AppRequest.getAppInstance().saveProclamation(content, circle_status).subscribe(new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object s) {
                stopLoading();
                success.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });

    }

    public MutableLiveData<String> getData() {
        return data;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<DoctorDataStatisticsBean> getStatistics() {
        return statistics;
    }
}
