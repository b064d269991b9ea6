/*
 * Runs the add-visitor flows: loading archive basics, submitting an archive, compressing and
 * uploading an image, and saving, loading or deleting a medical record. Most actions call
 * startLoading, send one request through VisitsRequest or CommonRequest, and on success call
 * stopLoading and publish to one of six MutableLiveData fields that views read through the
 * getters. Failures go to finishWithError, and all but loadArchiveBasics also toast the server
 * message. Image upload is a chain: compressImage shrinks the file with Luban and hands each
 * output file to uploadImage, whose result lands in uploadResult. Successful archive and record
 * saves also post a string event on the default EventBus.
 */
package com.cylefen.doctor.visits.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.visits.R;
import com.dorvino.doctor.visits.bean.MedicalRecordDetailBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBasicsBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 档案与病历的保存/提交、图片压缩上传、删除病历，及对应 [MutableLiveData] 状态。
 */
public class AddVisitingUserViewModel extends BaseViewModel {
    /**
     * The Boolean fields are only ever set to true, so each one marks a completed request rather
     * than a toggled state.
     */
    public MutableLiveData<Boolean> archiveSaved = new MutableLiveData<>();
    public MutableLiveData<ArchiveBasicsBean> archiveBasics = new MutableLiveData<>();
    public MutableLiveData<UploadBean> uploadResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> recordSaved = new MutableLiveData<>();
    public MutableLiveData<MedicalRecordDetailBean> recordDetail = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteDone = new MutableLiveData<>();

    /**
     * The only action whose failure shows no toast; the error goes to finishWithError alone.
     */
    public void loadArchiveBasics() {
        startLoading();
        VisitsRequest.getVisitsInstance().getArchiveBasics()
                .subscribe(new BaseObserver<ArchiveBasicsBean>() {
                    @Override
                    public void onSuccess(ArchiveBasicsBean result) {
                        stopLoading();
                        archiveBasics.setValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                    }
                });
    }

    /**
     * All twelve arguments go unchanged, in this order, to createSimpleArchive; height, weight and
     * insurance stay strings. On success the steps run as stop loading, success toast, post
     * refreshArchiveList, then set archiveSaved.
     */
    public void submitArchive(int category, String name, String phone, int gender, int age, int resident,
                              String motivation, String diagnosis, String allergy, String height, String weight, String insurance) {
        startLoading();
        VisitsRequest.getVisitsInstance().createSimpleArchive(category, name, phone, gender, age, resident, motivation, diagnosis, allergy, height, weight, insurance)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        MyToastUtil.showSuccessToast(R.string.str_submit_success);
                        EventBus.getDefault().post("refreshArchiveList");
                        archiveSaved.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Writes the compressed output under the directory from FileUtil.getExternalFilesDirPath.
     * onStart starts loading, onSuccess hands each file to uploadImage, and onError stops loading and
     * shows the str_compression_fail_tips toast.
     */
    public void compressImage(Context context, String imagePath) {
        String outputPath = FileUtil.getExternalFilesDirPath(context);
        // With ignoreBy(1000), Luban leaves files under about 1000 KB uncompressed, and it still
        // passes them to onSuccess. Either way the file reaches uploadImage.
        Luban.with(context)
                .load(imagePath)
                .ignoreBy(1000)
                .setTargetDir(outputPath)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // stopLoading is not called here. The loading state begun in onStart lasts
                        // until one of uploadImage's callbacks ends it, so it covers both
                        // compression and upload.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        stopLoading();
                        MyToastUtil.showFailToast(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    /**
     * Does not call startLoading itself. When it is chained from compressImage, its stopLoading or
     * finishWithError ends the loading begun there. postValue may be called from any thread and
     * delivers the value on the main thread.
     */
    public void uploadImage(File file) {
        CommonRequest.getCommonInstance().uploadImage(file)
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean uploadBean) {
                        stopLoading();
                        uploadResult.postValue(uploadBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * All fourteen arguments are forwarded as given to addMedicalRecord. On success the toast text
     * is a literal, not a string resource, and refreshMedicalRecordList is posted before
     * recordSaved is set.
     */
    public void saveMedicalRecord(int userId, int recordId, String complaintImg, int genderType, String name,
                                  String phone, String idCard, int age, String diagnosis, String history,
                                  String hospital, String therapy, String fmhHistory, String pmhHistory) {
        startLoading();
        VisitsRequest.getVisitsInstance().addMedicalRecord(userId, recordId, complaintImg, genderType, name, phone, idCard,
                        age, diagnosis, history, hospital, therapy, fmhHistory, pmhHistory)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        stopLoading();
                        MyToastUtil.showToast("已保存");
                        EventBus.getDefault().post("refreshMedicalRecordList");
                        recordSaved.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Success only sets deleteDone; unlike the two save actions, no EventBus event is posted.
     */
    public void deleteRecord(int recordId) {
        startLoading();
        VisitsRequest.getVisitsInstance().deleteMedicalRecord(recordId).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                deleteDone.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * The fetched detail goes into recordDetail unchanged; failure toasts the server message.
     */
    public void loadRecordDetail(int recordId) {
        startLoading();
        VisitsRequest.getVisitsInstance().getMedicalRecordDetail(recordId)
                .subscribe(new BaseObserver<MedicalRecordDetailBean>() {
                    @Override
                    public void onSuccess(MedicalRecordDetailBean d) {
                        stopLoading();
                        recordDetail.setValue(d);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    // LiveData getters
    public MutableLiveData<Boolean> getRecordSaved() { return recordSaved; }
    public MutableLiveData<ArchiveBasicsBean> getArchiveBasics() { return archiveBasics; }
    public MutableLiveData<Boolean> getDeleteDone() { return deleteDone; }

    /**
     * Calls startLoading, then runs compressImage on a new single-thread executor. shutdown right
     * after execute still lets the queued task run before the thread ends. Loading is therefore
     * started here and again in Luban's onStart.
     */
    public void compressImageAsync(Context context, String imagePath) {
        startLoading();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // 在后台线程执行压缩
            compressImage(context, imagePath);
        });
        executor.shutdown();
    }
    public MutableLiveData<MedicalRecordDetailBean> getRecordDetail() { return recordDetail; }
    public MutableLiveData<Boolean> getArchiveSaved() { return archiveSaved; }
    public MutableLiveData<UploadBean> getUploadResult() { return uploadResult; }
}
