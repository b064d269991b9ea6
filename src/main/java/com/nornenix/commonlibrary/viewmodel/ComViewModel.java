/*
 * Holds one LiveData for each remote call of the shared CommonRequest client, so screens can
 * observe home basics, push settings, banners, seed types, the websocket address, uploads and
 * medicine-cart contents. Each load method subscribes to one request and, on success, writes the
 * result into its LiveData; failures go to finishWithError and usually to a toast. Adding to the
 * cart works differently: it answers through a listener the caller supplies and counts unanswered
 * requests in a static counter that every instance shares. showSlideDialog ties banner display to
 * reportSlides, which sends the ids of the shown slides back to the server.
 */
package com.nornenix.commonlibrary.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckMedicineCartsBean;
import com.nornenix.commonlibrary.bean.IndexBasicsBean;
import com.nornenix.commonlibrary.bean.MedicineCartsBean;
import com.nornenix.commonlibrary.bean.NewBannerBean;
import com.nornenix.commonlibrary.bean.PushMessageSettingBean;
import com.nornenix.commonlibrary.bean.RecipeitemCartBean;
import com.nornenix.commonlibrary.bean.SeedTypeListBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;
import com.nornenix.commonlibrary.bean.WebsocketUrlBean;
import com.nornenix.commonlibrary.dialog.MyDialogImgSM;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

public class ComViewModel extends BaseViewModel {

    public MutableLiveData<IndexBasicsBean> indexBasics;
    public MutableLiveData<PushMessageSettingBean> pushSetting;
    /**
     * Set to true only when removeFromCart succeeds; failures never write false here.
     */
    public MutableLiveData<Boolean> operationSucceeded;
    public MutableLiveData<MedicineCartsBean> medicineCarts;
    public MutableLiveData<CheckMedicineCartsBean> checkMedicineCarts;
    public MutableLiveData<UploadBean> upload;
    /**
     * Set to true only when checkMedicineCartsRemote fails, so a screen can react to a failed
     * check apart from the toast.
     */
    public MutableLiveData<Boolean> operationFailed;
    public MutableLiveData<SeedTypeListBean> seedTypes;
    /**
     * Written by updateSetting on both paths: true after success, false after failure.
     */
    public MutableLiveData<Boolean> switchResult;
    public MutableLiveData<NewBannerBean> banner;
    public MutableLiveData<WebsocketUrlBean> websocketUrl;

    /**
     * Every LiveData is created here before any request runs, so the getters return usable objects
     * and observers can attach early.
     */
    public ComViewModel() {
        indexBasics = new MutableLiveData<>();
        pushSetting = new MutableLiveData<>();
        operationSucceeded = new MutableLiveData<>();
        medicineCarts = new MutableLiveData<>();
        checkMedicineCarts = new MutableLiveData<>();
        upload = new MutableLiveData<>();
        operationFailed = new MutableLiveData<>();
        seedTypes = new MutableLiveData<>();
        switchResult = new MutableLiveData<>();
        banner = new MutableLiveData<>();
        websocketUrl = new MutableLiveData<>();
    }

    public MutableLiveData<NewBannerBean> getBanner() {
        return banner;
    }

    public MutableLiveData<CheckMedicineCartsBean> getCheckMedicineCarts() {
        return checkMedicineCarts;
    }

    public MutableLiveData<Boolean> getOperationFailed() {
        return operationFailed;
    }

    public MutableLiveData<Boolean> getOperationSucceeded() {
        return operationSucceeded;
    }

    /**
     * Sends socketUrl through getDoctorSocket. Success only calls stopLoading and publishes
     * nothing, and this method does not call startLoading itself.
     */
    public void clearRecord(String socketUrl) {
        CommonRequest.getCommonInstance().getDoctorSocket(socketUrl).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public MutableLiveData<UploadBean> getUpload() {
        return upload;
    }

    public MutableLiveData<Boolean> getSwitchResult() {
        return switchResult;
    }

    /**
     * The result goes straight into indexBasics. No loading state is started or stopped on either
     * path.
     */
    public void loadIndexBasics() {
        CommonRequest.getCommonInstance().getIndexBasics().subscribe(new BaseObserver<IndexBasicsBean>() {
            @Override
            public void onSuccess(IndexBasicsBean public_CodeBean) {
                indexBasics.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public MutableLiveData<IndexBasicsBean> getIndexBasics() {
        return indexBasics;
    }

    public MutableLiveData<MedicineCartsBean> getMedicineCarts() {
        return medicineCarts;
    }

    public MutableLiveData<PushMessageSettingBean> getPushSetting() {
        return pushSetting;
    }

    /**
     * Issues the seed-type request. The data is read through getSeedTypesList, because this loader
     * already uses the name getSeedTypes.
     */
    public void getSeedTypes() {
        CommonRequest.getCommonInstance().getSeedTypeList().subscribe(new BaseObserver<SeedTypeListBean>() {
            @Override
            public void onSuccess(SeedTypeListBean public_CodeBean) {
                seedTypes.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public MutableLiveData<SeedTypeListBean> getSeedTypesList() {
        return seedTypes;
    }

    /**
     * cid, kind and pageCode are forwarded unchanged to getSlideList.
     */
    public void loadBanner(int cid, String kind, int pageCode) {
        CommonRequest.getCommonInstance().getSlideList(cid, kind, pageCode).subscribe(new BaseObserver<NewBannerBean>() {
            @Override
            public void onSuccess(NewBannerBean public_CodeBean) {
                // A null body is dropped, so banner keeps its previous value and observers are
                // never handed null from this path.
                if (public_CodeBean != null) {
                    banner.setValue(public_CodeBean);
                }
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    public MutableLiveData<WebsocketUrlBean> getWebsocketUrl() {
        return websocketUrl;
    }

    /**
     * On success, stopLoading runs before the address is published, although this method does not
     * start loading.
     */
    public void loadWebsocketUrl() {
        CommonRequest.getCommonInstance().getWebsocketUrl().subscribe(new BaseObserver<WebsocketUrlBean>() {
            @Override
            public void onSuccess(WebsocketUrlBean public_CodeBean) {
                stopLoading();
                websocketUrl.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Sends value through handleScan. Unlike most loaders here, it publishes on both paths,
     * writing false after error handling, so observers hear the outcome either way.
     */
    public void updateSetting(String value) {
        CommonRequest.getCommonInstance().handleScan(value).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                switchResult.setValue(Boolean.TRUE);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
                switchResult.setValue(Boolean.FALSE);
            }
        });
    }

    public void loadPushSetting() {
        CommonRequest.getCommonInstance().getPushMessageSettings().subscribe(new BaseObserver<PushMessageSettingBean>() {
            @Override
            public void onSuccess(PushMessageSettingBean public_CodeBean) {
                pushSetting.setValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Success is ignored and nothing is published. Failure still goes through finishWithError and
     * a toast.
     */
    public void reportSlides(String kind, String ids) {
        CommonRequest.getCommonInstance().saveDoctorNoticeConfig(kind, ids).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {

            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * ids and type are sent through saveConfig. On failure stopLoading is not called here; only
     * finishWithError runs, and operationSucceeded is left untouched.
     */
    public void removeFromCart(String ids, int type) {
        startLoading();
        CommonRequest.getCommonInstance().saveConfig(ids, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object public_CodeBean) {
                operationSucceeded.setValue(Boolean.TRUE);
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Requests upload data through getSignImg, with loading started first.
     */
    public void uploadImage() {
        startLoading();
        CommonRequest.getCommonInstance().getSignImg().subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean public_CodeBean) {
                stopLoading();
                // postValue, unlike setValue, may be called off the main thread and delivers the
                // value later on the main thread.
                upload.postValue(public_CodeBean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                // null is posted on failure, so observers of upload must treat null as a failed
                // request.
                upload.postValue(null);
            }
        });
    }

    // Number of cart requests still in flight
    public static volatile int sProgressCount = 0;
    /**
     * Callback for addMedicineCart. onLoaded is called from the success path with the returned
     * bean, and onFail from the failure path; neither result goes into a LiveData.
     */
    public interface OnCartDataListener {
        void onLoaded(MedicineCartsBean bean);
        void onFail();
    }
    /**
     * All arguments are forwarded unchanged to setMedicineCarts. The counter rises before the
     * request and falls in both callbacks. For example, two overlapping calls raise it to 2, and
     * it returns to 0 once both have answered. Because the counter is static, it counts requests
     * from every ComViewModel together.
     */
    public void addMedicineCart(OnCartDataListener listener, int categoryId, String materialIdList,
                                String weightList1, List<RecipeitemCartBean> baseBodyList,
                                String doctorId, int useDay, int isPrescription, int needDecoction
            , int herbalMedicine, int isTlist) {
        // The increment happens before subscribing, so the count already includes this request if
        // a callback arrives immediately.
        sProgressCount += 1;
        LogUtil.logLongError("购物车操作setMedicineCon=","1添加=" + sProgressCount);
        CommonRequest.getCommonInstance().setMedicineCarts(categoryId, materialIdList, weightList1,
                baseBodyList, doctorId, useDay, isPrescription, needDecoction, herbalMedicine,
                isTlist).subscribe(new BaseObserver<MedicineCartsBean>() {
            @Override
            public void onSuccess(MedicineCartsBean bean) {
                sProgressCount -= 1;
                LogUtil.logLongError("购物车操作setMedicineCon=","1减少=" + sProgressCount);
                listener.onLoaded(bean);
            }

            @Override
            public void onFail(int code, String errorStr) {
                sProgressCount -= 1;
                LogUtil.logLongError("购物车操作setMedicineCon=errorStr-","2减少=" + sProgressCount);
                // The listener is told of the failure before finishWithError runs and the toast is
                // shown.
                listener.onFail();
                finishWithError(code, errorStr);

                MyToastUtil.showToast(errorStr);
            }

        });
    }

    /**
     * The six filter values go to getMedicineCarts. Success publishes the cart and then stops
     * loading; failure runs only finishWithError and the toast.
     */
    public void loadMedicineCarts(String appId, int seedType, int userId, int groupKey,
                                  int type, int warehouseId) {
        startLoading();
        CommonRequest.getCommonInstance().getMedicineCarts(appId, seedType, userId,
                groupKey, type, warehouseId).subscribe(new BaseObserver<MedicineCartsBean>() {
            @Override
            public void onSuccess(MedicineCartsBean public_CodeBean) {
                medicineCarts.setValue(public_CodeBean);
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showToast(errorStr);
            }
        });
    }

    /**
     * Joins the slide ids with commas, shows the image dialog and reports the ids under kind
     * "slide". For example, ids 3 and 7 build "3,7," and are trimmed to "3,7".
     */
    public void showSlideDialog(Context mContext, List<NewBannerBean.SlidesBean> data) {
        // A null or empty list shows no dialog and reports nothing.
        if (data != null) {
            if (data.size() > 0) {
                String s = "";
                for (int i = 0; i < data.size(); i++) {
                    s = s + data.get(i).id + ",";
                }
                // A size above 0 guarantees at least one trailing comma, so this cut removes
                // exactly that comma.
                s = s.substring(0, s.length() - 1);
                new MyDialogImgSM(mContext, data).show();
                // 上报
                reportSlides("slide", s);
            }
        }
    }

    /**
     * Forwards the cart filters together with checkWeightSum and the powder usage list. Success
     * publishes the check result and stops loading. Failure logs the message, shows a toast and
     * sets operationFailed to true.
     */
    public void checkMedicineCartsRemote(String appId, int seedType, int userId,
                                         int groupKey, int type, int warehouseId,
                                         int checkWeightSum,
                                         List<WarehouseListBean.PowderUsageConfigBean> list) {
        startLoading();

        CommonRequest.getCommonInstance().checkMedicineCarts(appId, seedType, userId,
                groupKey, type, warehouseId, checkWeightSum, list)
                .subscribe(new BaseObserver<CheckMedicineCartsBean>() {
                    @Override
                    public void onSuccess(CheckMedicineCartsBean bean) {
                        checkMedicineCarts.setValue(bean);
                        stopLoading();
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        finishWithError(code, errorStr);
                        MyToastUtil.showToast(errorStr);
                        LogUtil.logLongError("errorStr", "请求出错" + errorStr);
                        operationFailed.setValue(Boolean.TRUE);
                    }

                });
    }

}
