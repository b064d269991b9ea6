/*
 * Submits complaints and uploads a compressed image, publishing results on successLiveData and
 * uploadLiveData. Images are first compressed by Luban, then each compressed file is sent by
 * uploadFile through CommonRequest. compressInBackground runs that chain off the calling thread.
 * Loading starts in submitComplaint, compressInBackground and Luban's onStart. It stops when a
 * request succeeds or fails, or when compression fails.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ComplaintViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> successLiveData;

    public MutableLiveData<UploadBean> uploadLiveData;

    {
        // The instance initializer runs after the BaseViewModel constructor, so it replaces the
        // inherited loadingState with a new LiveData before any request uses it.
        loadingState = new MutableLiveData<>();
        uploadLiveData = new MutableLiveData<>();
        successLiveData = new MutableLiveData<>();
    }

    /**
     * The complaintId list is forwarded whole with typeId, recordId and mark; on success the
     * response body is ignored and only true is posted.
     */
    public void submitComplaint(int typeId, int recordId, List<Integer> complaintId, String mark) {
        startLoading();
        UserRequest.getUserInstance().saveComplaint(typeId, recordId, complaintId, mark)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        stopLoading();
                        successLiveData.postValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Every file the compression callback hands back is uploaded on its own, so several uploads
     * can post to uploadLiveData in turn. A compression error stops loading and shows a toast, and
     * no upload is attempted for it.
     */
    public void compressAndUpload(Context context, String path) {
        // Compressed output goes to the external files directory that FileUtil resolves from the
        // caller's Context.
        String destPath = FileUtil.getExternalFilesDirPath(context);
        // ignoreBy(1000) is Luban's size threshold in kilobytes. Inputs at or below it are handed
        // back uncompressed, but they still pass through onSuccess and get uploaded.
        Luban.with(context)
                .load(path)
                .ignoreBy(1000)
                .setTargetDir(destPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // Luban's index is not used; each file starts its own upload.
                        uploadFile(file);
                    }


                    @Override
                    public void onError(int index, Throwable e) {
                        stopLoading();
                        MyToastUtil.showErrorToast(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    /**
     * startLoading runs on the calling thread before the work is queued. The single-thread
     * executor then runs compressAndUpload, and shutdown lets that one task finish while refusing
     * new ones, so each call creates and retires its own pool.
     */
    public void compressInBackground(Context context, String path) {
        startLoading();
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(() -> compressAndUpload(context, path));
        pool.shutdown();
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<UploadBean> getUploadLiveData() {
        return uploadLiveData;
    }

    /**
     * Final, so subclasses cannot override it. postValue delivers the upload result to observers
     * whatever thread this callback runs on.
     */
    public final void uploadFile(File file) {
        CommonRequest.getCommonInstance().uploadImage(file)
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean data) {
                        stopLoading();
                        uploadLiveData.postValue(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishWithError(code, msg);
                        MyToastUtil.showMessage(msg);
                    }
                });
    }
}
