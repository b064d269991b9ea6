/*
 * Backs the photograph-record screens. Through VisitsRequest it lists, fetches, creates, confirms,
 * deletes and updates records, checks herbs and toggles a record setting; through CommonRequest it
 * loads text config and uploads images. Most requests follow one pattern: call startLoading,
 * subscribe with a BaseObserver, then on success call stopLoading through a static helper and
 * publish into a MutableLiveData, and on failure call finishWithError. Photo upload is a chain:
 * compressPhotoAsync moves the work to a background thread, compressAndUpload compresses with
 * Luban, and its success callback calls uploadFile, whose result lands in fileUploadResult.
 * uploadImage is separate; it requests getSignImg and posts to uploadResult, which the overridden
 * getUpload returns.
 */
package com.cylefen.doctor.visits.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.PhotographDetailBean;
import com.dorvino.doctor.visits.bean.PhotographItemBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.CheckHerbsBean;
import com.nornenix.commonlibrary.bean.TextConfigBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotographViewModel extends ComViewModel {

    public MutableLiveData<BaseListBean<PhotographItemBean>> itemList;
    public MutableLiveData<PhotographDetailBean> detailInfo;
    /**
     * saveDone, submitDone and deleteDone are only ever set to true. statusUpdated and switchDone
     * are also set to false on failure, so their observers see both outcomes.
     */
    public MutableLiveData<Boolean> saveDone;
    public MutableLiveData<Boolean> submitDone;
    public MutableLiveData<Boolean> deleteDone;
    public MutableLiveData<Boolean> switchDone;
    public MutableLiveData<Boolean> statusUpdated;
    public MutableLiveData<CheckHerbsBean> herbsCheckInfo;
    /**
     * fileUploadResult receives the uploaded compressed photo from uploadFile, while uploadResult
     * receives the getSignImg result from uploadImage.
     */
    public MutableLiveData<UploadBean> fileUploadResult;
    public MutableLiveData<UploadBean> uploadResult;
    public MutableLiveData<TextConfigBean> textConfig;

    /**
     * All LiveData, including the inherited loadingState, exist before any request, so observers
     * can attach right after construction.
     */
    public PhotographViewModel() {
        loadingState = new MutableLiveData<>();
        itemList = new MutableLiveData<>();
        statusUpdated = new MutableLiveData<>();
        deleteDone = new MutableLiveData<>();
        fileUploadResult = new MutableLiveData<>();
        submitDone = new MutableLiveData<>();
        detailInfo = new MutableLiveData<>();
        saveDone = new MutableLiveData<>();
        herbsCheckInfo = new MutableLiveData<>();
        switchDone = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        textConfig = new MutableLiveData<>();
    }


    /**
     * Compressed output goes to the external files directory given by FileUtil. ignoreBy(1000)
     * tells Luban to leave images below that size, which Luban measures in kilobytes,
     * uncompressed.
     */
    public void compressAndUpload(Context context, String photoPath) {
        String compressFilePath = FileUtil.getExternalFilesDirPath(context);
        Luban.with(context).load(photoPath).ignoreBy(1000).setTargetDir(compressFilePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading begun here ends in one of three places: uploadFile's success,
                        // finishWithError on upload failure, or the onError callback below.
                        showCompressLoading(PhotographViewModel.this);
                    }

                    @Override
                    public void onSuccess(int size, File file) {
                        // The upload starts directly from the compression callback; nothing is
                        // published until uploadFile's request completes.
                        uploadFile(file);
                    }

                    @Override
                    public void onError(int size, Throwable e) {
                        // A compression failure hides loading and shows a toast, and no upload is attempted.
                        hideCoverLoading(PhotographViewModel.this);
                        MyToastUtil.showToastRes(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    public void deleteRecord(int photographId) {
        startLoading();
        // The response body is ignored; only deleteDone turning true signals success.
        VisitsRequest.getVisitsInstance().deletePhotograph(photographId)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleDeleteError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideDeleteLoading(PhotographViewModel.this);
                        deleteLiveDataOf(PhotographViewModel.this).setValue(true);
                    }
                });
    }


    public void requestDetail(int id) {
        startLoading();
        // The detail bean is set on detailInfo as delivered, including null.
        VisitsRequest.getVisitsInstance().getPhotographDetail(id)
                .subscribe(new BaseObserver<PhotographDetailBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleDetailError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(PhotographDetailBean data) {
                        hideDetailLoading(PhotographViewModel.this);
                        detailLiveDataOf(PhotographViewModel.this).setValue(data);
                    }
                });
    }


    /**
     * Builds the "start - end" range string passed to getPhotographList. For example, startDate
     * "2020-01-01 00:00:00" with endDate "2020-02-01 00:00:00" gives "2020-01-01 00:00:00 -
     * 2020-02-01 00:00:00". An empty startDate or endDate is replaced by "2019-11-01 00:00:00" or
     * "2030-01-01 00:00:00" respectively.
     */
    public void requestItems(int page, String userName, String startDate, String endDate,
                             List<Integer> patientType, List<Integer> status) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so a null date also
        // takes its default bound. Example: startDate null and endDate "2020-02-01 00:00:00" gives
        // "2019-11-01 00:00:00 - 2020-02-01 00:00:00".
        String date = "2019-11-01 00:00:00" + " - ";
        if (!TextUtils.isEmpty(startDate)) {
            date = startDate + " - ";
        }
        if (!TextUtils.isEmpty(endDate)) {
            date = date + endDate;
        } else {
            date = date + "2030-01-01 00:00:00";
        }
        VisitsRequest.getVisitsInstance().getPhotographList(page, userName, date, patientType, status)
                .subscribe(new BaseObserver<BaseListBean<PhotographItemBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleItemsError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showMessage(msg);
                        // itemList is set to null on failure, so observers must read null as a
                        // failed load, distinct from an empty page.
                        itemsLiveDataOf(PhotographViewModel.this).setValue(null);
                    }

                    @Override
                    public void onSuccess(BaseListBean<PhotographItemBean> data) {
                        hideItemsLoading(PhotographViewModel.this);
                        itemsLiveDataOf(PhotographViewModel.this).setValue(data);
                    }
                });
    }


    /**
     * Overrides ComViewModel. It sends no file itself; it requests getSignImg and hands the result
     * over with postValue.
     */
    @Override
    public void uploadImage() {
        startLoading();
        CommonRequest.getCommonInstance().getSignImg().subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onFail(int code, String msg) {
                handleUploadError(PhotographViewModel.this, code, msg);
                // Null is posted on failure so observers of uploadResult can tell a failed request
                // from a successful one.
                uploadLiveDataOf(PhotographViewModel.this).postValue(null);
            }

            @Override
            public void onSuccess(UploadBean data) {
                hideUploadLoading(PhotographViewModel.this);
                uploadLiveDataOf(PhotographViewModel.this).postValue(data);
            }
        });
    }

    /**
     * 请求文本信息
     */
    public void requestTextConfig(String key) {
        // Fetches the text configuration stored under key. postValue delivers the result to
        // observers later on the main thread, whichever thread this callback runs on.
        startLoading();
        CommonRequest.getCommonInstance().getTextConfig(key).subscribe(new BaseObserver<TextConfigBean>() {
            @Override
            public void onFail(int code, String msg) {
                handleTextConfigError(PhotographViewModel.this, code, msg);
                // Null is posted on failure, matching uploadImage, so observers can detect it.
                textConfigLiveDataOf(PhotographViewModel.this).postValue(null);
            }

            @Override
            public void onSuccess(TextConfigBean data) {
                hideTextConfigLoading(PhotographViewModel.this);
                textConfigLiveDataOf(PhotographViewModel.this).postValue(data);
            }
        });
    }


    public void updateStatus(int id, int payment) {
        startLoading();
        // Sends payment with the record id; statusUpdated then carries false on failure and true
        // on success.
        VisitsRequest.getVisitsInstance().updatePhotographStatus(id, payment)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleStatusError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                        statusLiveDataOf(PhotographViewModel.this).setValue(false);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideStatusLoading(PhotographViewModel.this);
                        statusLiveDataOf(PhotographViewModel.this).setValue(true);
                    }
                });
    }


    public void updateRecord(int record, int payment, int status) {
        startLoading();
        // Calls confirmPhotograph with record, payment and status. Only success touches saveDone;
        // a failure leaves it unchanged.
        VisitsRequest.getVisitsInstance().confirmPhotograph(record, payment, status)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleSaveError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideUpdateLoading(PhotographViewModel.this);
                        saveLiveDataOf(PhotographViewModel.this).setValue(true);
                    }
                });
    }

    public void submitRecord(int photographId, int prescription, List<Integer> patientRecord,
                             int payment, int dosageType, int quantity, int status
            , String remark, String visitEmail, int visitDuration) {
        startLoading();
        // Every argument is passed to createPhotograph unchanged. Success shows a resource message
        // before submitDone turns true, and failure leaves submitDone alone.
        VisitsRequest.getVisitsInstance().createPhotograph(photographId, prescription, patientRecord,
                payment, dosageType, quantity, status, remark, visitEmail, visitDuration)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleSubmitError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideSubmitLoading(PhotographViewModel.this);
                        MyToastUtil.showMessageRes(R.string.str_submit_success);
                        submitLiveDataOf(PhotographViewModel.this).setValue(true);
                    }
                });
    }


    public void compressPhotoAsync(Context context, String photoPath) {
        // startLoading runs on the caller's thread before the hand-off, and compressAndUpload's
        // onStart calls it again once Luban begins.
        startLoading();
        // A fresh single-thread executor is created for each call. shutdown still runs the one
        // task already submitted but accepts no more, so the thread ends after compressPhoto
        // returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> compressPhoto(context, photoPath));
        executor.shutdown();
    }

    /**
     * Like those in PayViewModel, these static helpers each wrap one inherited loading call or
     * return one field. Their raw MutableLiveData returns leave setValue and postValue unchecked,
     * so each value must match its field's declared type.
     */
    public static void hideStatusLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData textConfigLiveDataOf(PhotographViewModel model) {
        return model.textConfig;
    }

    public static void handleTextConfigError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static MutableLiveData statusLiveDataOf(PhotographViewModel model) {
        return model.statusUpdated;
    }

    public static void handleStatusError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideDeleteLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData deleteLiveDataOf(PhotographViewModel model) {
        return model.deleteDone;
    }

    public static void handleDeleteError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideSubmitLoading(PhotographViewModel model) {
        model.stopLoading();
    }


    /**
     * Runs on the executor thread created by compressPhotoAsync and simply starts the Luban
     * compression from there.
     */
    private void compressPhoto(Context context, String path) {
        compressAndUpload(context, path);
    }

    public static void hideItemsLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData itemsLiveDataOf(PhotographViewModel model) {
        return model.itemList;
    }

    public static MutableLiveData submitLiveDataOf(PhotographViewModel model) {
        return model.submitDone;
    }

    public static void handleSubmitError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideDetailLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData detailLiveDataOf(PhotographViewModel model) {
        return model.detailInfo;
    }

    public static void handleDetailError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static MutableLiveData herbsLiveDataOf(PhotographViewModel model) {
        return model.herbsCheckInfo;
    }

    public static void handleHerbsError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static MutableLiveData switchLiveDataOf(PhotographViewModel model) {
        return model.switchDone;
    }

    public static void handleSwitchError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideUpdateLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static void handleItemsError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static MutableLiveData saveLiveDataOf(PhotographViewModel model) {
        return model.saveDone;
    }

    public static void handleSaveError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    /**
     * The only helper that starts loading rather than stopping it; compressAndUpload's onStart
     * calls it.
     */
    public static void showCompressLoading(PhotographViewModel model) {
        model.startLoading();
    }

    /**
     * Shared by the compression error path and uploadFile's success, the two ends of the photo
     * chain that stop loading directly.
     */
    public static void hideCoverLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    /**
     * Returns fileUploadResult, the field uploadFile posts to.
     */
    public static MutableLiveData coverLiveDataOf(PhotographViewModel model) {
        return model.fileUploadResult;
    }

    public static void handleCoverError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideUploadLoading(PhotographViewModel model) {
        model.stopLoading();
    }

    public static MutableLiveData uploadLiveDataOf(PhotographViewModel model) {
        return model.uploadResult;
    }

    public static void handleUploadError(PhotographViewModel model, int code, String msg) {
        model.finishWithError(code, msg);
    }

    public static void hideTextConfigLoading(PhotographViewModel model) {
        model.stopLoading();
    }


    /**
     * Makes no loading calls; a failure still goes through finishWithError and leaves
     * herbsCheckInfo unchanged.
     */
    public void requestHerbsCheck(ArrayList<Integer> ids, int type) {
        VisitsRequest.getVisitsInstance().checkHerbs(ids, type)
                .subscribe(new BaseObserver<CheckHerbsBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleHerbsError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(CheckHerbsBean data) {
                        herbsLiveDataOf(PhotographViewModel.this).setValue(data);
                    }
                });
    }

    /**
     * Overrides the ComViewModel getter to return uploadResult, the field uploadImage posts to.
     */
    @Override
    public MutableLiveData<UploadBean> getUpload() {
        return uploadResult;
    }

    public MutableLiveData<Boolean> getStatusUpdated() {
        return statusUpdated;
    }

    public MutableLiveData<CheckHerbsBean> getHerbsCheckInfo() {
        return herbsCheckInfo;
    }


    public MutableLiveData<Boolean> getDeleteDone() {
        return deleteDone;
    }

    public MutableLiveData<PhotographDetailBean> getDetailInfo() {
        return detailInfo;
    }

    public MutableLiveData<BaseListBean<PhotographItemBean>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Boolean> getSaveDone() {
        return saveDone;
    }

    public MutableLiveData<Boolean> getSubmitDone() {
        return submitDone;
    }

    public MutableLiveData<TextConfigBean> getTextConfig() {
        return textConfig;
    }

    public MutableLiveData<Boolean> getSwitchDone() {
        return switchDone;
    }


    public MutableLiveData<UploadBean> getFileUploadResult() {
        return fileUploadResult;
    }

    public void toggleStatus(int photographId, int newStatus) {
        // Sends photographId and newStatus to editPrescriptionAddress with a fixed third argument
        // of 1. switchDone gets false on failure and true on success, with no loading calls either
        // way.
        VisitsRequest.getVisitsInstance().editPrescriptionAddress(photographId, newStatus, 1)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        handleSwitchError(PhotographViewModel.this, code, msg);
                        MyToastUtil.showMessage(msg);
                        switchLiveDataOf(PhotographViewModel.this).setValue(false);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        switchLiveDataOf(PhotographViewModel.this).setValue(true);
                    }
                });
    }


    public void uploadFile(File file) {
        // Uses postValue, which is legal from any thread, so it can be reached from the
        // compression callback. On failure it goes through finishWithError and toasts, and
        // fileUploadResult keeps its previous value.
        CommonRequest.getCommonInstance().uploadImage(file).subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onFail(int code, String msg) {
                handleCoverError(PhotographViewModel.this, code, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(UploadBean data) {
                hideCoverLoading(PhotographViewModel.this);
                coverLiveDataOf(PhotographViewModel.this).postValue(data);
            }
        });
    }
}
