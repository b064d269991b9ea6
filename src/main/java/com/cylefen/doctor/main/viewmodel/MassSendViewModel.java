/*
 * Backs the mass-send and doctor-notice screens with one set of live data fields: each load or
 * submit method fires one request, and its observer writes the result into a dedicated field that
 * the screen reads through the matching getter. Images follow a chain of optional background
 * start, Luban compression into the app's external files directory, then upload, ending with the
 * server's UploadBean in uploadResult. Only the group-page, submit and image paths start the
 * loading indicator; the notice, count and all-groups requests deliver results without touching it
 * on success. Request failures end with finishWithError and a toast of the server message.
 */
package com.cylefen.doctor.main.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.main.bean.DoctorNoticeCountBean;
import com.cylefen.doctor.main.bean.DoctorNoticeListBean;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MassSendViewModel extends BaseViewModel {
    /**
     * Written by uploadImage with postValue, so a result produced off the main thread still
     * reaches observers on it.
     */
    public MutableLiveData<UploadBean> uploadResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();
    /**
     * Filled only by loadAllGroups with the group_list of page one, whereas doctorGroups holds the
     * whole DoctorGroupListBean of whichever page loadGroupPage fetched.
     */
    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    /**
     * Holds the Integer returned by getCircleNumber in loadPendingCount.
     */
    public MutableLiveData<Integer> pendingCount = new MutableLiveData<>();
    public MutableLiveData<DoctorNoticeCountBean> noticeCount = new MutableLiveData<>();
    public MutableLiveData<DoctorNoticeListBean> noticeList = new MutableLiveData<>();
    /**
     * removeSuccess and updateSuccess only ever receive true; a failed request leaves them
     * unchanged and is reported only through finishWithError and the toast.
     */
    public MutableLiveData<Boolean> removeSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();
    public MutableLiveData<DoctorGroupListBean> doctorGroups = new MutableLiveData<>();

    public MassSendViewModel() {
        // Replaces the live data inherited from BaseViewModel with a fresh instance
        loadingState = new MutableLiveData<>();
    }

    /**
     * Compresses one image with Luban and hands the output to uploadImage. The loading started in
     * onStart is stopped either by uploadImage's observer or by the compression error branch, so
     * each outcome clears it once.
     */
    public void compressAndUpload(Context context, String path) {
        String base = FileUtil.getExternalFilesDirPath(context);

        Luban.with(context)
                .load(path)
                .ignoreBy(1000)
                .setTargetDir(base)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // The compressed file goes straight to upload, and loading stays on until
                        // the upload request answers.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // A compression failure ends loading and shows a toast, and no upload is
                        // attempted for that file.
                        stopLoading();
                        MyToastUtil.showToast(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    /**
     * Fetches one page of doctor groups and keeps the whole DoctorGroupListBean, unlike
     * loadAllGroups, which keeps only the group list of page one.
     */
    public void loadGroupPage(int page) {
        startLoading();
        UserRequest.getUserInstance().getDoctorGroupList(page).subscribe(new BaseObserver<DoctorGroupListBean>() {
            @Override
            public void onSuccess(DoctorGroupListBean groupListBean) {
                stopLoading();
                doctorGroups.setValue(groupListBean);
            }
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Sends the text, the extra map fields and the integer list in one request. submitSuccess
     * becomes true only after the server accepts it and the success toast has been shown.
     */
    public void submitMassSend(String content, Map<String, Object> map, List<Integer> list) {
        startLoading();
        AppRequest.getAppInstance().saveCircleTypeTwo(content, map, list).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                MyToastUtil.showMessage(R.string.str_submit_success);
                submitSuccess.setValue(true);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code,message);
                MyToastUtil.showMessage(message);
            }
        });
    }

    /**
     * Loading starts at once, and compressAndUpload's onStart starts it again later. Calling
     * shutdown right after execute still lets the queued task run; the executor then ends its
     * thread instead of keeping an idle one alive.
     */
    public void compressAsync(Context context, String path) {
        startLoading();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> compressInBackground(context, path));
        executor.shutdown();
    }

    private void compressInBackground(Context context, String path) {
        compressAndUpload(context, path);
    }

    /**
     * Adds a notice from the given type, title, content and url. On success only updateSuccess is
     * set, with no toast and no change to loading.
     */
    public void submitNotice(int type, String title, String content, String url) {
        AppRequest.getAppInstance().addDoctorNotice(type, title, content, url).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object jsonObject) {
                updateSuccess.setValue(true);
            }
        });
    }

    /**
     * Deletes the notice with this id and reports success only through removeSuccess.
     */
    public void deleteNotice(int id) {
        AppRequest.getAppInstance().deleteDoctorNotice(id).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object jsonObject) {
                removeSuccess.setValue(true);
            }
        });
    }

    public MutableLiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public MutableLiveData<Boolean> getRemoveSuccess() {
        return removeSuccess;
    }

    public MutableLiveData<DoctorGroupListBean> getDoctorGroups() {
        return doctorGroups;
    }

    /**
     * Writes the notice count bean into noticeCount; a failure leaves the previous value in place.
     */
    public void loadNoticeCount() {
        AppRequest.getAppInstance().getDoctorNoticeCount().subscribe(new BaseObserver<DoctorNoticeCountBean>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(DoctorNoticeCountBean doctorNoticeCount) {
                noticeCount.setValue(doctorNoticeCount);
            }
        });
    }

    public MutableLiveData<DoctorNoticeCountBean> getNoticeCount() {
        return noticeCount;
    }

    /**
     * On failure, noticeList is set to null after the toast, so an observer must read null as a
     * failed page load rather than as an empty page.
     */
    public void loadNoticeList(int page) {
        AppRequest.getAppInstance().getDoctorNoticeList(page).subscribe(new BaseObserver<DoctorNoticeListBean>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
                noticeList.setValue(null);
            }

            @Override
            public void onSuccess(DoctorNoticeListBean doctorNoticeList) {
                noticeList.setValue(doctorNoticeList);
            }
        });
    }

    public MutableLiveData<DoctorNoticeListBean> getNoticeList() {
        return noticeList;
    }


    public MutableLiveData<List<GroupBean>> getGroupList() {
        return groupList;
    }

    /**
     * Stores the server's Integer as it is; a failure keeps the last count.
     */
    public void loadPendingCount() {
        AppRequest.getAppInstance().getCircleNumber().subscribe(new BaseObserver<Integer>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Integer circleNumberBean) {
                pendingCount.setValue(circleNumberBean);
            }
        });
    }

    public MutableLiveData<Integer> getPendingCount() {
        return pendingCount;
    }

    /**
     * Always requests page 1 and keeps only its group_list. postValue queues delivery to the main
     * thread rather than notifying observers at once.
     */
    public void loadAllGroups() {
        UserRequest.getUserInstance().getDoctorGroupList(1).subscribe(new BaseObserver<DoctorGroupListBean>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showMessage(msg);
            }
            @Override
            public void onSuccess(DoctorGroupListBean doctorGroupListBean) {
                groupList.postValue(doctorGroupListBean.group_list);
            }
        });
    }

    public MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }

    public MutableLiveData<UploadBean> getUploadResult() {
        return uploadResult;
    }

    /**
     * Uploads one file and posts the resulting UploadBean. It is the final step of the compression
     * chain and stops the loading started there, but it can also be called directly with an
     * uncompressed file.
     */
    public final void uploadImage(File file) {
        CommonRequest.getCommonInstance().uploadImage(file).subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean uploadBean) {
                stopLoading();
                uploadResult.postValue(uploadBean);
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code,message);
                MyToastUtil.showMessage(message);
            }
        });
    }
}
