/*
 * Runs the requests behind a herb prescription check. checkConflicts asks CommonRequest whether a
 * list of herb ids conflicts and publishes the CheckHerbsBean. The other methods fetch or set a
 * signature image, upload image files produced by ImageUtilsSign, or look up a user by phone
 * through VisitsRequest. Each request reports its outcome on one public LiveData holder, and most
 * failure paths post or set null there, so observers receive a value even when a call fails.
 */
package com.cylefen.doctor.visits.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.visits.request.VisitsRequest;
import com.blankj.utilcode.util.Utils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.ImageUtilsSign;

import java.util.ArrayList;

/**
 * {
 * 中药审核处方单ViewModel
 * }
 * <p>
 */
public class HerbsConflictViewModel extends BaseViewModel {

    public MutableLiveData<String> imageUrl;
    /**
     * Shared by uploadPrescription and uploadNamedImage; both write here, so an observer cannot
     * tell from the holder alone which upload produced a value.
     */
    public MutableLiveData<UploadBean> uploadResult;
    public MutableLiveData<ContactBean.UserBean> user;
    public MutableLiveData<CheckHerbsBean> conflictResult;//中药冲突检测返回结果
    /**
     * Receives the UploadBean from uploadSignedImage, or null when that request fails.
     */
    public MutableLiveData<UploadBean> prescriptionUpload;
    /**
     * Set to true when confirmHerb succeeds and to null, not false, when it fails.
     */
    public MutableLiveData<Boolean> success;

    public HerbsConflictViewModel() {
        imageUrl = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        conflictResult = new MutableLiveData<>();
        success = new MutableLiveData<>();
        prescriptionUpload = new MutableLiveData<>();
        user = new MutableLiveData<>();
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<UploadBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<ContactBean.UserBean> getUser() {
        return user;
    }

    /**
     * Replaces the holder rather than its value. Observers attached to the previous holder receive
     * nothing from later checkConflicts calls, because the success callback reads the field
     * through getConflictResult when the reply arrives.
     */
    public void setConflictResult(MutableLiveData<CheckHerbsBean> conflictResult) {
        this.conflictResult = conflictResult;
    }

    /**
     * 审核中药是否有冲突
     *
     * @param herbs
     */
    public void checkConflicts(ArrayList<Integer> herbs, int type) {
        CommonRequest.getCommonInstance().checkChineseMedicine(herbs, type).subscribe(new BaseObserver<CheckHerbsBean>() {

            @Override
            public void onSuccess(CheckHerbsBean data) {
                getConflictResult().setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                handleConflictError(code, message);
                MyToastUtil.show(message);
            }
        });
    }

    private void handleConflictError(int code, String message) {
        finishWithError(code, message);
    }

    public MutableLiveData<CheckHerbsBean> getConflictResult() {
        return conflictResult;
    }

    public MutableLiveData<UploadBean> getPrescriptionUpload() {
        return prescriptionUpload;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * 获取图片地址
     */
    public void uploadSignedImage() {
        startLoading();
        CommonRequest.getCommonInstance().getSignImg().subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean data) {
                finishSignedUpload();
                signedUploadData().postValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                handleSignedUploadError(code, msg);
                signedUploadData().postValue(null);
                MyToastUtil.showError(msg);
            }
        });
    }

    private void finishSignedUpload() {
        this.stopLoading();
    }

    private MutableLiveData<UploadBean> signedUploadData() {
        return this.prescriptionUpload;
    }

    private void handleSignedUploadError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * Sends setSignImg for id and ignores the reply body; only the outcome reaches success.
     */
    public void confirmHerb(int id) {
        startLoading();
        CommonRequest.getCommonInstance().setSignImg(id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                finishConfirm();
                successData().postValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                handleConfirmError(code, msg);
                successData().postValue(null);
                MyToastUtil.showError(msg);
            }
        });
    }

    private void finishConfirm() {
        this.stopLoading();
    }

    private MutableLiveData<Boolean> successData() {
        return this.success;
    }

    private void handleConfirmError(int code, String msg) {
        finishWithError(code, msg);
    }


    public void uploadPrescription() {
        startLoading();
        // The file is resolved by ImageUtilsSign under the fixed name prescription when this
        // method runs, using the application context from Utils.getApp().
        CommonRequest.getCommonInstance().uploadImage(ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).getFile("prescription"))
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean data) {
                        // Calls stopLoading directly, the same step that finishNamedUpload
                        // performs in uploadNamedImage.
                        stopLoading();
                        uploadResultData().postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        handlePrescriptionUploadError(code, msg);
                        uploadResultData().postValue(null);
                        MyToastUtil.showError(msg);
                    }
                });
    }

    private MutableLiveData<UploadBean> uploadResultData() {
        return this.uploadResult;
    }

    private void handlePrescriptionUploadError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * Works like uploadPrescription except that the caller picks the file name, so
     * uploadNamedImage("prescription") makes the same getFile call and writes to the same holder.
     */
    public void uploadNamedImage(String name) {
        startLoading();
        CommonRequest.getCommonInstance().uploadImage(ImageUtilsSign.getInstance(Utils.getApp().getApplicationContext()).getFile(name))
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean data) {
                        finishNamedUpload();
                        // Writes the field directly, while the failure path goes through
                        // uploadResultData. Both reach the same holder, so success and failure
                        // land in one place.
                        uploadResult.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        handleNamedUploadError(code, msg);
                        uploadResultData().postValue(null);
                        MyToastUtil.showError(msg);
                    }
                });
    }

    private void finishNamedUpload() {
        this.stopLoading();
    }

    private void handleNamedUploadError(int code, String msg) {
        finishWithError(code, msg);
    }

    /**
     * 获取用户信息
     */
    public void fetchUser(String phone) {
        startLoading();
        VisitsRequest.getVisitsInstance().checkUser(phone).subscribe(new BaseObserver<ContactBean.UserBean>() {
            @Override
            public void onSuccess(ContactBean.UserBean data) {
                finishUserFetch();
                userData().setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                handleUserError(code, msg);
                userData().setValue(null);
                MyToastUtil.show(msg);
            }
        });
    }

    private void finishUserFetch() {
        this.stopLoading();
    }

    private MutableLiveData<ContactBean.UserBean> userData() {
        return this.user;
    }

    private void handleUserError(int code, String msg) {
        finishWithError(code, msg);
    }
}
