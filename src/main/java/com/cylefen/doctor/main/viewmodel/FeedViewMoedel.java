/*
 * Handles user feedback: compressing and uploading an image, submitting a feedback entry with up
 * to three file strings, and reading the feedback list and one entry's details. An image path goes
 * through compressInBackground, then compressImage on a worker thread, then Luban's callback, then
 * uploadImage, whose result lands in uploadResult for observers. Loading starts before
 * compression. It ends when the upload succeeds, when compression fails, or through
 * finishWithError when the upload fails.
 */
package com.cylefen.doctor.main.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.FeebacDetailsBean;
import com.cylefen.doctor.main.bean.FeebackListBean;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.DataCleanManager;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.utils.VersionUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedViewMoedel extends BaseViewModel {

    private MutableLiveData<UploadBean> uploadResult;
    private MutableLiveData<Boolean> submitted;
    private MutableLiveData<FeebackListBean> feedbackList;
    private MutableLiveData<FeebacDetailsBean> feedbackDetails;

    public FeedViewMoedel() {
        loadingState = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        submitted = new MutableLiveData<>();
        feedbackList = new MutableLiveData<>();
        feedbackDetails = new MutableLiveData<>();
    }

    /**
     * Sends the text, three file strings and a type id; submitted gets true or false, and failures
     * use showMessage rather than showToast.
     */
    public void submitFeedback(String content, String file1, String file2, String file3, int feedback_type_id) {
        startLoading();
        AppRequest.getAppInstance().addFeedback(content, file1, file2, file3, feedback_type_id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                stopLoading();
                submitted.setValue(true);
            }

            @Override
            public void onFail(int code, String errorStr) {
                finishWithError(code, errorStr);
                MyToastUtil.showMessage(errorStr);
                submitted.setValue(false);
            }
        });
    }


    /**
     * Logs the path and whether the file exists, plus its size for a regular file, then uploads
     * whatever those checks show. postValue lets the result be published from whichever thread
     * delivers the callback.
     */
    private void uploadImage(File file) {
        LogUtil.logLongError("版本=适配存储地址=压缩成功上传uploadFile=", file.getAbsolutePath());
        LogUtil.logRuntimeInfo("版本=适配存储地址==文件存在吗=" + file.exists());
        if (file.isFile()) {
            LogUtil.logRuntimeInfo("版本=适配存储地址==上传成功=");
            long folderSize = DataCleanManager.getFolderSize(file);
            LogUtil.logRuntimeInfo("版本=适配存储地址==wenjiandaxiao=Size=" + folderSize);
            LogUtil.logRuntimeInfo("版本=适配存储地址==wenjiandaxiao=" + DataCleanManager.formatFileSize(folderSize));

        }
        CommonRequest.getCommonInstance().uploadImage(file)
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean uploadBean) {
                        LogUtil.logRuntimeInfo("版本=适配存储地址==上传成功=");
                        stopLoading();
                        uploadResult.postValue(uploadBean);
                    }

                    @Override
                    public void onFail(int code, String errorStr) {
                        LogUtil.logRuntimeInfo("版本=适配存储地址==上传失败code=" + code);
                        LogUtil.logRuntimeInfo("版本=适配存储地址==上传失败errorStr=" + errorStr);
                        finishWithError(code, errorStr);
                        MyToastUtil.showMessage(errorStr);
                    }
                });
    }

    /**
     * Each call builds a new single-thread executor. Calling shutdown right after execute still
     * lets the queued compression run, after which the thread ends.
     */
    public void compressInBackground(Context context, String str) {
        startLoading();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> startCompress(context, str));
        executor.shutdown();
    }

    private void startCompress(Context context, String path) {
        compressImage(context, path);
    }

    /**
     * Writes the compressed copy into the app's external cache directory. ignoreBy(1000) sets
     * Luban's size threshold, in KB, below which a file is not compressed.
     */
    public void compressImage(Context context, String str) {
        String tempPath1 = context.getExternalCacheDir().getAbsolutePath();
        LogUtil.logLongError(VersionUtil.getVersion(context) + "版本=适配存储地址tempPath1=", tempPath1);
        Luban.with(context)
                .load(str)
                .ignoreBy(1000)
                .setTargetDir(tempPath1)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // compressImage is public and can be called directly, so it starts loading
                        // here as well, not only in compressInBackground.
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int code, File file) {
                        // A successful compression chains straight into the upload, and loading
                        // stays on until the upload callback ends it.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {
                        // Nothing is uploaded and uploadResult is left unchanged; only a fixed
                        // string resource is shown.
                        stopLoading();
                        MyToastUtil.showToast(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }


    /**
     * Posts the page before stopping loading; a failure only stops loading, with nothing posted
     * and no message shown.
     */
    public void loadFeedbackList(int page,int pageSize) {
        startLoading();
        AppRequest.getAppInstance().getFeedbackList( page, pageSize).subscribe(new BaseObserver<FeebackListBean>() {
            @Override
            public void onSuccess(FeebackListBean feebackListBean) {
                feedbackList.postValue(feebackListBean);
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorStr) {
                stopLoading();
            }
        });
    }

    /**
     * Looks up one entry by its string id, with the same error handling as loadFeedbackList.
     */
    public void loadFeedbackDetails(String str) {
        startLoading();
        AppRequest.getAppInstance().getFeedbackDetail( str).subscribe(new BaseObserver<FeebacDetailsBean>() {
            @Override
            public void onSuccess(FeebacDetailsBean bean) {
                feedbackDetails.postValue(bean);
                stopLoading();
            }

            @Override
            public void onFail(int code, String errorStr) {
                stopLoading();
            }
        });
    }

    public MutableLiveData<Boolean> getSubmitted() {
        return submitted;
    }

    public MutableLiveData<UploadBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<FeebacDetailsBean> getFeedbackDetails() {
        return feedbackDetails;
    }

    public MutableLiveData<FeebackListBean> getFeedbackList() {
        return feedbackList;
    }
}
