/*
 * Extends the delete and edit ViewModel with three more jobs: loading the image config, loading
 * paged medicine lists, and compressing then uploading a chosen image. The image path is a chain
 * of calls: compressImageAsync moves work onto a one-off thread, compressImage runs Luban, and its
 * success callback calls uploadFile. uploadFile publishes the server's UploadBean into upload.
 * Loading starts before compression, and on the success path it stops only once the upload
 * returns.
 */
package com.cylefen.doctor.herbs.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.bean.ImgConfigBean;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.cylefen.doctor.herbs.request.HerbsRequest;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 处方单详情
 */
public class RecipeDetailViewModel extends RecipeDelAndEditViewModel {

    public MutableLiveData<ImgConfigBean> imgConfig = new MutableLiveData<>();
    /**
     * The type field of each published MedicineBySthBean holds the isRefresh argument of the call
     * that fetched it.
     */
    public MutableLiveData<MedicineBySthBean> medicine = new MutableLiveData<>();
    //上传上去的图片地址
    public MutableLiveData<UploadBean> upload = new MutableLiveData<>();

    /**
     * 获取配置图片
     */
    public void loadImgConfig(int type) {
        HerbsRequest.getHerbsInstance().getImgConfig(type).subscribe(new BaseObserver<ImgConfigBean>() {
            @Override
            public void onSuccess(ImgConfigBean t) {
                imgConfig.setValue(t);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
            }
        });
    }

    /**
     * 获取药品信息
     */
    public void loadMedicine(int position, int page, int isRefresh, int limit, String p_second) {
        HerbsRequest.getHerbsInstance().getMedicineBySth(position, page, limit, p_second).subscribe(new BaseObserver<MedicineBySthBean>() {
            @Override
            public void onSuccess(MedicineBySthBean t) {
                // Writes the caller's isRefresh value onto the response before publishing, so an
                // observer can read it together with the page data.
                t.type = isRefresh;
                medicine.setValue(t);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 压缩图片,子线程
     */
    public void compressImageAsync(Context context, String path) {
        startLoading();
        // Each call creates a new single-thread executor. shutdown() lets the already queued task
        // finish and then lets the thread exit, so nothing has to be cleaned up later.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> compressInBackground(context, path));
        executor.shutdown();
    }

    /**
     * 压缩图片
     */
    public void compressImage(Context context, String path) {
        String targetDir = FileUtil.getExternalFilesDirPath(context);

        // Luban compresses the image at path into the app's external files directory, with
        // ignoreBy(1000) as the size threshold. Each result is handed to the listener below.
        Luban.with(context)
                .load(path)
                .ignoreBy(1000)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Calls startLoading again on top of the one in compressImageAsync.
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // Loading is left on here and is switched off by uploadFile when the
                        // upload succeeds.
                        uploadFile(file);
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // A compression error ends loading and shows a fixed string resource
                        // rather than the exception text.
                        stopLoading();
                        MyToastUtil.showToast(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    /**
     * Runs on the executor thread created in compressImageAsync.
     */
    private void compressInBackground(Context context, String path) {
        compressImage(context, path);
    }

    /**
     * 上传图片
     */
    public void uploadFile(File file) {
        CommonRequest.getCommonInstance().uploadImage(file).subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean upLoadResult) {
                stopLoading();
                // Uses postValue instead of setValue, which is safe to call from any thread, so
                // this works whichever thread the callback arrives on.
                upload.postValue(upLoadResult);
            }

            @Override
            public void onFail(int code, String msg) {
                // No stopLoading here. Failure handling is left to finishWithError and the error
                // toast.
                finishWithError(code, msg);
                MyToastUtil.showErrorToast(msg);
            }
        });
    }

    public MutableLiveData<ImgConfigBean> getImgConfig() {
        return imgConfig;
    }

    public MutableLiveData<MedicineBySthBean> getMedicine() {
        return medicine;
    }

    public MutableLiveData<UploadBean> getUpload() {
        return upload;
    }

}
