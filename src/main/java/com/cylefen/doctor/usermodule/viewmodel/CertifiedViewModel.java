/*
 * Backs the doctor certification and profile screens. It loads departments, hospitals, credential
 * images and ID-card data, compresses and uploads certificate photos, and saves identity,
 * certification, specialty and profile data. Each action sends one request and, on success, puts
 * the result on a LiveData field the screens observe. Failures go to finishWithError, and every
 * failure path except fetchDepartments also shows a toast. Photo upload is a two-step chain: Luban
 * compresses the file, then uploadCertFile sends the result, and the loading started when
 * compression begins spans both steps.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DepartmentBean;
import com.cylefen.doctor.usermodule.bean.DoctorImagesBean;
import com.cylefen.doctor.usermodule.bean.IdentityNumBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.IdNameBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertifiedViewModel extends BaseViewModel {

    public MutableLiveData<List<DepartmentBean>> departments;
    public MutableLiveData<String> message;
    public MutableLiveData<IdentityNumBean> identityNum;
    public MutableLiveData<DoctorImagesBean> doctorImages;
    public MutableLiveData<List<IdNameBean>> idNameList;
    public MutableLiveData<Boolean> submitResult;
    public MutableLiveData<Integer> status;
    public MutableLiveData<UploadBean> uploadResult;
    public MutableLiveData<Boolean> submitted;
    public MutableLiveData<Boolean> mappingSaved;
    public MutableLiveData<Boolean> infoUpdated;
    public MutableLiveData<Boolean> resetDone;
    /**
     * The hospital chosen for the doctor and whether it is one typed in by hand; UserInfoActivity
     * shows whatever is posted here.
     */
    public MutableLiveData<String> hospitalName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOtherHospital = new MutableLiveData<>();

    /**
     * Most LiveData fields are created here rather than where they are declared. loadingState,
     * which this class does not declare, is also replaced here with a fresh instance.
     */
    public CertifiedViewModel() {
        loadingState = new MutableLiveData<>();
        departments = new MutableLiveData<>();
        message = new MutableLiveData<>();
        status = new MutableLiveData<>();
        submitted = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        submitResult = new MutableLiveData<>();
        idNameList = new MutableLiveData<>();
        doctorImages = new MutableLiveData<>();
        infoUpdated = new MutableLiveData<>();
        mappingSaved = new MutableLiveData<>();
        resetDone = new MutableLiveData<>();
        identityNum = new MutableLiveData<>();
    }

    public void resetPassword(String mobile) {
        startLoading();
        // The request sent is checkInviteMobile with the given number. Success only sets resetDone
        // to true.
        UserRequest.getUserInstance().checkInviteMobile(mobile).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }

            @Override
            public void onSuccess(Object o) {
                stopLoading();
                resetDone.setValue(true);
            }
        });
    }

    public MutableLiveData<String> getHospitalName() {
        return hospitalName;
    }

    public MutableLiveData<Boolean> getIsOtherHospital() {
        return isOtherHospital;
    }

    public MutableLiveData<Boolean> getResetDone() {
        return resetDone;
    }

    /**
     * Compression output is written to the app's external files directory. ignoreBy(1000) is
     * Luban's size threshold in KB, below which a file is passed on uncompressed.
     */
    public void compressAndUpload(Context context, String filePath) {
        String externalFilesDirPath = FileUtil.getExternalFilesDirPath(context);
        Luban.with(context)
                .load(filePath)
                .ignoreBy(1000)
                .setTargetDir(externalFilesDirPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading starts when compression starts, not when this method is called,
                        // and stays on through the upload that follows.
                        startLoading();
                    }

                    @Override
                    public void onSuccess(int source, File compressFile) {
                        // The compressed file goes straight to uploadCertFile, whose callbacks
                        // call stopLoading on success or finishWithError on failure.
                        uploadCertFile(compressFile);
                    }

                    @Override
                    public void onError(int source, Throwable e) {
                        // On compression failure loading stops, a toast is shown, and nothing is uploaded.
                        stopLoading();
                        MyToastUtil.showRes(R.string.str_compression_fail_tips);
                    }
                }).launch();
    }

    /**
     * Uploads the file as it is, so a direct call skips compression and starts no loading of its
     * own. The UploadBean returned by the server is published on uploadResult.
     */
    public final void uploadCertFile(final File file) {
        CommonRequest.getCommonInstance().uploadImage(file).subscribe(new BaseObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean uploadBean) {
                stopLoading();
                // postValue may be called from any thread and hands the value to the main thread,
                // whereas setValue must be called on the main thread.
                uploadResult.postValue(uploadBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public void fetchDoctorImages(){
        startLoading();
        // The credential images are put on doctorImages before stopLoading is called.
        UserRequest.getUserInstance().getDoctorCredentialImages().subscribe(new BaseObserver<DoctorImagesBean>() {
            @Override
            public void onSuccess(DoctorImagesBean bean) {
                doctorImages.setValue(bean);
                stopLoading();
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public void fetchIdentityNum(int id){
        startLoading();
        // The id is passed to returnIdCardInfoByImg, and the ID data it returns is published on
        // identityNum.
        UserRequest.getUserInstance().returnIdCardInfoByImg(id).subscribe(new BaseObserver<IdentityNumBean>() {
            @Override
            public void onSuccess(IdentityNumBean bean) {
                stopLoading();
                identityNum.setValue(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public void fetchDepartments() {
        // Runs without startLoading. On success, parseDepartments turns the departments array in
        // the response into a tree, and a missing array yields a null list.
        UserRequest.getUserInstance().getDepartments().subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) {
                List<DepartmentBean> beans = parseDepartments(o.getJSONArray("departments"));
                departments.setValue(beans);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
            }
        });
    }

    public MutableLiveData<List<DepartmentBean>> getDepartments() {
        return departments;
    }

    public MutableLiveData<DoctorImagesBean> getDoctorImages() {
        return doctorImages;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<IdentityNumBean> getIdentityNum() {
        return identityNum;
    }

    public void fetchHospitals() {
        // No city is chosen on this screen; city 0 is sent.
        UserRequest.getUserInstance().getHospitals(0).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject hospitals) {
                // A null response, or one without a hospitals key, posts null rather than an empty
                // list, so observers of idNameList must handle null.
                JSONArray list = hospitals == null ? null : hospitals.getJSONArray("hospitals");
                idNameList.setValue(list == null ? null : list.toJavaList(IdNameBean.class));
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public MutableLiveData<List<IdNameBean>> getIdNameList() {
        return idNameList;
    }

    public MutableLiveData<Boolean> getSubmitted() {
        return submitted;
    }

    public MutableLiveData<Boolean> getInfoUpdated() {
        return infoUpdated;
    }

    public void submitCertification(int doctorType, int tId, int dId, int tlId, int teId, String name, int gender,
                                    String idNo, String licenseNo, int age) {
        startLoading();
        // Shares submitResult with saveDoctorInfo, so an observer of submitResult reacts to either
        // save and cannot tell them apart.
        UserRequest.getUserInstance().saveDoctorInfo(doctorType, tId, dId, tlId, teId, name, gender, idNo, licenseNo, age).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                submitResult.postValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public void saveDoctorInfo(String mobile,String title,String name,String avatar,int id,int hospitalId,int dId,int ageId
            ,int gender,Map<String,Integer> specialty,int consult,int expertFreeTime){

        startLoading();
        // Sends the full profile through saveCredential, with the specialty map passed unchanged.
        // Success uses setValue, whereas submitCertification uses postValue.
        UserRequest.getUserInstance().saveCredential(mobile,title,name,avatar,id,hospitalId,dId,ageId,gender
                ,specialty,consult,expertFreeTime).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                submitResult.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getMappingSaved() {
        return mappingSaved;
    }

    public MutableLiveData<UploadBean> getUploadResult() {
        return uploadResult;
    }

    public void saveBasicInfo(String name, String userCenterId, int sex, int age) {
        startLoading();
        // name, userCenterId, sex and age go through saveIdentity, and success is posted on
        // infoUpdated.
        UserRequest.getUserInstance().saveIdentity(name, userCenterId, sex, age).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                infoUpdated.postValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public void saveSpecialties(Map<String, Integer> specialtyIds) {
        startLoading();
        // The map of specialty ids is sent through savePhysician, and success is posted on
        // mappingSaved.
        UserRequest.getUserInstance().savePhysician(specialtyIds).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                mappingSaved.postValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showTip(msg);
            }
        });
    }

    public void uploadImageInBackground(final Context context, final String filePath) {
        // Loading starts here on the caller's thread. compressAndUpload then calls startLoading
        // again in Luban's onStart.
        startLoading();
        // Each call creates a new single-thread executor to run the compression off the calling
        // thread. Calling shutdown right after execute lets the queued task finish and then ends
        // the thread, so nothing has to be closed later.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> compressAndUploadImpl(context, filePath));
        executor.shutdown();
    }

    private void compressAndUploadImpl(Context context, String filePath) {

        // Delegates to compressAndUpload with the same arguments.
        compressAndUpload(context, filePath);
    }

    /**
     * 将 JSONArray 转换为 List<DepartmentBean>
     */
    public final List<DepartmentBean> parseDepartments(JSONArray jsonArray) {
        // A null array returns null. This is also why a node without a children key ends up with
        // null children rather than an empty list.
        if (jsonArray == null) return null;

        List<DepartmentBean> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // getIntValue yields 0 for a missing id or parent_id.
            JSONObject item = jsonArray.getJSONObject(i);
            DepartmentBean bean = new DepartmentBean(
                    item.getIntValue("id"),
                    item.getIntValue("parent_id"),
                    item.getString("name")
            );
            // 递归设置子节点
            JSONArray childrenJson = item.getJSONArray("children");
            // The recursion builds the tree depth first. For example, [{id 1, children [{id 2,
            // parent_id 1}]}] gives one bean with id 1 whose children list holds bean 2, and bean
            // 2's own children are null.
            bean.setChildren(parseDepartments(childrenJson));
            list.add(bean);
        }
        return list;
    }
}
