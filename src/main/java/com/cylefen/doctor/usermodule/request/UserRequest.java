/*
 * Wraps each backend endpoint the doctor app calls in one method that returns an RxJava
 * Observable. Every method follows the same path: it fills a map of request fields, appends the
 * endpoint path to HttpUrlB.getBaseUrl(), and hands both to the inherited post, postJson or
 * upload. It then turns the reply into a typed stream with one of the get...Observable converters
 * and sets subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()), so
 * subscription work is scheduled on the IO pool and emissions and errors reach the Android main
 * thread. The class holds no fields besides the shared instance that getUserInstance creates on
 * first use. Many methods leave an optional field out of the map instead of sending it blank, and
 * each method applies its own test for what counts as absent.
 */
package com.cylefen.doctor.usermodule.request;

import android.text.TextUtils;

import com.cylefen.doctor.usermodule.bean.AssistanBean;
import com.cylefen.doctor.usermodule.bean.CollegeServiceGroupBean;
import com.cylefen.doctor.usermodule.bean.ComplaintPatientBean;
import com.cylefen.doctor.usermodule.bean.CreateComplaintLogBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisListBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisSetBean;
import com.cylefen.doctor.usermodule.bean.DoctorCardBean;
import com.cylefen.doctor.usermodule.bean.DoctorFollowersBean;
import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.bean.DoctorImagesBean;
import com.cylefen.doctor.usermodule.bean.EffectiveConsultcBean;
import com.cylefen.doctor.usermodule.bean.FollowUpVisitBean;
import com.cylefen.doctor.usermodule.bean.GroupBean;
import com.cylefen.doctor.usermodule.bean.IMUnreadBean;
import com.cylefen.doctor.usermodule.bean.IdentityNumBean;
import com.cylefen.doctor.usermodule.bean.InviteBean;
import com.cylefen.doctor.usermodule.bean.MyPatientManageWBean;
import com.cylefen.doctor.usermodule.bean.PrescriptionRecordBean;
import com.cylefen.doctor.usermodule.bean.NewPatientBean;
import com.cylefen.doctor.usermodule.bean.PatientMedicalRecordsBean;
import com.cylefen.doctor.usermodule.bean.PrescriptionListBean;
import com.cylefen.doctor.usermodule.bean.ProfessionalTitlesBean;
import com.cylefen.doctor.usermodule.bean.RecordsDetailsBean;
import com.cylefen.doctor.usermodule.bean.SaveDiagnosisBean;
import com.cylefen.doctor.usermodule.bean.ShareUsersBean;
import com.cylefen.doctor.usermodule.bean.ShieldBean;
import com.cylefen.doctor.usermodule.bean.StudentRolesBean;
import com.cylefen.doctor.usermodule.bean.TokenBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesConfigBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesCreateBean;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.bean.BaseListBean;
import com.nornenix.baselibrary.bean.MsgBean;
import com.nornenix.baselibrary.network.BaseRequest;
import com.nornenix.baselibrary.network.HttpUrlB;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.bean.CustomizeBean;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.bean.DoctorRecipeSaveBean;
import com.nornenix.commonlibrary.bean.FaceToFaceBean;
import com.nornenix.commonlibrary.bean.IdNameBean;
import com.nornenix.commonlibrary.bean.PatienSBean;
import com.nornenix.commonlibrary.bean.RecordsCommentListBean;
import com.nornenix.commonlibrary.bean.StudentBasicsBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.bean.UsersigBean;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRequest extends BaseRequest {
    /**
     * This field is public and static, so any code can read it or replace it. getUserInstance creates
     * the instance only when the field is null.
     */
    public static UserRequest userInstance;

    /**
     * Returns the shared instance, creating it on the first call while userInstance is still null.
     * Every later call returns that same object, or whatever other code has since assigned to the
     * field.
     */
    public static UserRequest getUserInstance() {
        if (userInstance == null) {
            userInstance = new UserRequest();
        }
        return userInstance;
    }

    /**
     * Requests one page of followers with the page size fixed at 10. The page number is passed
     * through unchanged, so whether counting starts at 0 or 1 is settled between caller and
     * server, not here. The same fixed size of 10 recurs in every paged request in this class
     * except getRecordsCommentList, which takes its size from the caller.
     */
    public Observable<DoctorFollowersBean> getDoctorFollowers(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        // getObjectObservable receives the target class so the reply can be mapped to
        // DoctorFollowersBean. subscribeOn moves the subscription onto the RxJava IO scheduler and
        // observeOn delivers results and errors on the main thread, so subscribers can update
        // views directly from onNext or onError. Every method below ends with this same pair of
        // scheduler calls.
        return post(HttpUrlB.getBaseUrl() + "api/doctor_followers", params)
                .getObjectObservable(DoctorFollowersBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改病人
     *
     * @param id
     * @param aliases
     * @return
     */
    public Observable<Object> editMyPatient(int id, String aliases) {
        // Sends the patient id together with the new alias, both unchanged and with no empty
        // check, so a null alias is still put into the map. The reply is typed only as Object, so
        // callers cannot read named fields from it without casting.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("aliases", aliases);
        return post(HttpUrlB.getBaseUrl() + "api/my_patient_edit", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 分组
     *
     * @return
     */
    public Observable<DoctorGroupListBean> getDoctorGroupList(int isAll) {
        // isAll is sent under is_all exactly as given. No value is filtered out, so 0 is sent like
        // any other number, and the meaning of each value is left to the server.
        Map<String, Object> params = new HashMap<>();
        params.put("is_all", isAll);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_group_list", params)
                .getObjectObservable(DoctorGroupListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 医生屏蔽或解除屏蔽病人
     *
     * @return
     */
    public Observable<Object> setPatientShield(int userId, int isShield) {
        // userId goes out as user_id and isShield as is_shield, both unchanged. This method does
        // not decide which isShield value blocks and which one lifts the block; the caller and the
        // server must agree on that.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("is_shield", isShield);
        return post(HttpUrlB.getBaseUrl() + "api/patient_shield", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 医生信息
     *
     * @return
     */
    public Observable<DoctorInfoBean> getDoctorInfo() {
        // Passes null instead of a map, so the request carries no fields. Other parameterless
        // methods here pass an empty HashMap instead, and the inherited post receives whichever
        // form the method chose.
        return post(HttpUrlB.getBaseUrl() + "api/doctor_info", null)
                .getObjectObservable(DoctorInfoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StudentBasicsBean> getStudentBasics() {
        // Uses the same null-parameter form as getDoctorInfo, with the reply mapped to
        // StudentBasicsBean.
        return post(HttpUrlB.getBaseUrl() + "api/student_basics", null)
                .getObjectObservable(StudentBasicsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存处方
     *
     * @return
     */
    public Observable<DoctorRecipeSaveBean> saveDoctorRecipe(int recipeId) {
        // Only the recipe id is sent, with no check on its value, and the reply is mapped to
        // DoctorRecipeSaveBean for the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("recipe_id", recipeId);
        return post(HttpUrlB.getBaseUrl() + "api/doctor_recipe_save", params)
                .getObjectObservable(DoctorRecipeSaveBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处方列表
     *
     * @param page
     * @return
     */
    public Observable<PrescriptionListBean> getStudentPrescriptionList(int page) {
        // page is sent with size fixed at 10, the same paging shape as the other list requests in
        // this class.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/student_prescription_list", params)
                .getObjectObservable(PrescriptionListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 面对面二维码
     * face_to_face_qrcode
     *
     * @param clientId
     * @return
     */
    public Observable<FaceToFaceBean> getFaceToFaceQrcode(String clientId) {
        // clientId goes out under client_id with no empty check, so a null or blank id still
        // reaches the server exactly as given. The reply is mapped to FaceToFaceBean.
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", clientId);
        return post(HttpUrlB.getBaseUrl() + "api/get_face_to_face_qrcode", params)
                .getObjectObservable(FaceToFaceBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 保存医生认证资料
     *
     * @return
     */
    public Observable<Object> saveCredential(
            String inviteMobile, //邀请的手机号
            String s_name,//姓名
            String s_sex,//性别
            String s_hospital,//医院
            int s_professional_title,//职称
            int s_figure_file_id,//头像


            int s_department_id,//科室
            int s_department_child_id,//科室子分类
            int s_hospital_id,//医院id
            //对应的cid，图片id
            Map<String, Integer> s_certificates,
            int s_breastplate_front_file_id,//工作证件 胸牌正面
            int s_breastplate_back_file_id//胸牌反面
    ) {
        // Builds the credential payload from the fixed fields and adds the optional ones only when
        // present. Because certificates is itself a map, the request goes through postJson. Every
        // method in this class whose map holds a nested Map or List uses postJson rather than
        // post.
        Map<String, Object> params = new HashMap<>();
        params.put("professional_title", s_professional_title);
        params.put("department_child_id", s_department_child_id);
        params.put("hospital", s_hospital);
        params.put("hospital_id", s_hospital_id);
        // A null or empty invite mobile is left out entirely rather than sent blank. register, by
        // contrast, always puts invite_mobile.
        if (!TextUtils.isEmpty(inviteMobile)) {
            params.put("invite_mobile", inviteMobile);
        }
        params.put("name", s_name);
        params.put("sex", s_sex);
        params.put("department_id", s_department_id);
        params.put("figure_file_id", s_figure_file_id);
        // certificates is omitted when the map is null or has no entries. When it is present, the
        // caller's whole map is put as one nested value under certificates rather than being
        // flattened into separate fields.
        if (s_certificates != null && s_certificates.size() > 0) {
            params.put("certificates", s_certificates);
        }
        // Badge file ids of 0 or below are treated as absent and skipped. For example, a front id
        // of 57 is sent while a back id of 0 or -1 is not. The two sides are tested independently,
        // so either one can be sent alone.
        if (s_breastplate_front_file_id > 0) {
            params.put("breastplate_front_file_id", s_breastplate_front_file_id);
        }
        if (s_breastplate_back_file_id > 0) {
            params.put("breastplate_back_file_id", s_breastplate_back_file_id);
        }

        // The reply is typed only as Object, so the stream mainly signals whether the save went
        // through.
        return postJson(HttpUrlB.getBaseUrl() + "api/save_credential", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EffectiveConsultc列表
     *
     * @return
     */
    public Observable<List<EffectiveConsultcBean>> getEffectiveConsultc() {
        // getObjectListObservable maps the reply to a List of EffectiveConsultcBean rather than a
        // single bean. How an absent or empty list arrives depends on that inherited converter.
        return post(HttpUrlB.getBaseUrl() + "api/effective_consultc", null)
                .getObjectListObservable(EffectiveConsultcBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改实名认证
     *
     * @return
     */
    public Observable<Object> saveIdentity(String name, String identity, int identity_front_file_id,
                                           int identity_back_file_id) {
        // All four fields are put unconditionally, so file ids of 0 and null strings still go out.
        // saveCredential, by contrast, skips fields it treats as absent.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("identity", identity);
        params.put("identity_front_file_id", identity_front_file_id);
        params.put("identity_back_file_id", identity_back_file_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/save_identity", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param page
     * @return
     */
    public Observable<IMUnreadBean> getUnreadPatientList(int page) {
        // Unread-patient list, paged with page as given and size fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/unread_patient_list", params)
                .getObjectObservable(IMUnreadBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //保存认证资料
     *
     * @param s_certificates
     * @return
     */
    public Observable<Object> savePhysician(Map<String, Integer> s_certificates) {
        // With a null or empty certificates map, the body carries no fields at all, yet the
        // request is still sent through postJson.
        Map<String, Object> params = new HashMap<>();
        if (s_certificates != null && s_certificates.size() > 0) {
            params.put("certificates", s_certificates);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/save_physician", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //认证资料图片id和name
     *
     * @return
     */
    public Observable<List<IdNameBean>> getCertificatesList() {
        // This path starts with common/ rather than api/, like the upload path in uploadImage. The
        // reply is a list of IdNameBean.
        return post(HttpUrlB.getBaseUrl() + "common/certificates_list", null)
                .getObjectListObservable(IdNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> upPopup() {
        // postJson is called with null instead of a map. This is the only postJson call in the
        // class that passes null; the other parameterless postJson calls pass an empty HashMap.
        return postJson(HttpUrlB.getBaseUrl() + "api/up_popup", null)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> resetPassword(String password, String new_password) {
        // Uses a raw HashMap. The current password and the replacement go out under password and
        // new_password with no local check that either is non-empty or that they differ.
        HashMap params = new HashMap<>();
        params.put("password", password);
        params.put("new_password", new_password);
        return postJson(HttpUrlB.getBaseUrl() + "api/reset_password", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JSONObject> getSchedulingDetail() {
        // The reply is left as a fastjson JSONObject instead of a bean, so callers read its fields
        // by name. saveScheduling later sends the edited schedule back as a caller-built map.
        return post(HttpUrlB.getBaseUrl() + "api/scheduling_detail", null)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //common/file/upload
     * 上传图片
     *
     * @param file
     * @return
     */
    public Observable<UploadBean> uploadImage(File file) {
        // Unlike every other method, the file is passed to the inherited upload separately from
        // the map. The map holds only the type field, fixed to images, so this method cannot
        // upload under any other type.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "images");
        return upload(HttpUrlB.getBaseUrl() + "common/file/upload", file, params)
                .getObjectObservable(UploadBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 模板列表 总列表
     *
     * @return
     */
    public Observable<JSONObject> getVisitTemplates(int id) {
        // Both -1 and 0 are treated as "no id", so the id field is dropped and the request goes
        // out with an empty map. For example, id 7 sends id=7, while -1 or 0 sends no id. Any
        // other negative number, such as -2, is still sent.
        HashMap params = new HashMap<>();
        if (id != -1 && id != 0) {
            params.put("id", id);
        }
        return post(HttpUrlB.getBaseUrl() + "api/get_visit_templates", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 模板列表 总列表
     *
     * @return
     */
    public Observable<DiagnosisListBean> getVisitTemplatesByKeyword(String keyword) {
        // Calls the api/v2 template endpoint rather than the one getVisitTemplates uses, and maps
        // the reply to DiagnosisListBean instead of a raw JSONObject. A null or empty keyword
        // drops the field, so the request then has no filter.
        HashMap params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return post(HttpUrlB.getBaseUrl() + "api/v2/get_visit_templates", params)
                .getObjectObservable(DiagnosisListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //团队
     *
     * @return
     */
    public Observable<BaseListBean<InviteBean>> getInviteList(int pageIndex) {
        // Invite list, paged with pageIndex as the page and size fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        params.put("size", 10);
        // An anonymous TypeToken subclass keeps the full generic type BaseListBean<InviteBean> at
        // runtime, which a plain Class literal cannot express. This lets the inner items be parsed
        // as InviteBean instead of untyped maps.
        return post(HttpUrlB.getBaseUrl() + "api/invite_list", params)
                .getParseObservable(new TypeToken<BaseListBean<InviteBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 全量列表
     *
     * @param wechat_user
     * @return
     */
    public Observable<List<ContactBean>> getMyGroupPatient(String wechat_user) {
        // wechat_user is left out when null or empty, which sends an empty map.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(wechat_user)) {
            params.put("wechat_user", wechat_user);
        }
        return post(HttpUrlB.getBaseUrl() + "api/my_group_patient", params)
                .getObjectListObservable(ContactBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的接诊，一件取消接诊
     *
     * @return
     */
    public Observable<MyPatientManageWBean> getNoSubscribePatients() {
        // Sends no fields and maps the reply to MyPatientManageWBean.
        return post(HttpUrlB.getBaseUrl() + "api/no_subscribe_patients", null)
                .getObjectObservable(MyPatientManageWBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 新患者类别
     *
     * @param page
     * @return
     */
    public Observable<NewPatientBean> getMyNewPatient(int page) {
        // New-patient list, paged with size fixed at 10 and mapped to NewPatientBean, the same
        // bean searchDoctorPatient returns.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/my_new_patient", params)
                .getObjectObservable(NewPatientBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 患者病历列表
     *
     * @param page
     * @param name
     * @return
     */
    public Observable<PatientMedicalRecordsBean> getPatientMedicalRecords(int page, String name) {
        // The name argument is sent under the key keywords, and only when it is non-empty. page
        // and size are always sent. getSimplifyVisitList builds an identical map for a different
        // endpoint and returns the same bean type.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("keywords", name);
        }
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/get_patient_medical_records", params)
                .getObjectObservable(PatientMedicalRecordsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 已审核
     *
     * @return
     */
    public Observable<PrescriptionRecordBean> getPatientPrescriptedList(int page) {
        // Reviewed-prescription list, paged with size fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/patient_prescripted_list", params)
                .getObjectObservable(PrescriptionRecordBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更多诊断
     *
     * @return
     */
    public Observable<PatienSBean> getArchiveList(int user_id, int page) {
        // Shares the api/v2/get_archive_list path with getArchiveListByName. This form never sends
        // a name, while that method adds one only when it is non-empty, so with an empty name the
        // two send the same fields.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/v2/get_archive_list", params)
                .getObjectObservable(PatienSBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按名称搜索
     * //搜索
     *
     * @param user_id
     * @param name
     * @return
     */
    public Observable<PatienSBean> getArchiveListByName(int user_id, String name, int page) {
        // user_id, page and size are always sent; name is added only when it is non-null and
        // non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/v2/get_archive_list", params)
                .getObjectObservable(PatienSBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //职称列表
     *
     * @return
     */
    public Observable<ProfessionalTitlesBean> getProfessionalTitles() {
        // Passes a fresh empty map to postJson rather than null, so the body is an empty set of
        // fields.
        return postJson(HttpUrlB.getBaseUrl() + "api/get_professional_titles", new HashMap<>())
                .getObjectObservable(ProfessionalTitlesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //获取病历评论列表
     *
     * @param page
     * @param objectId
     * @return
     */
    public Observable<RecordsCommentListBean> getRecordsCommentList(int page, int size, String type, int objectId) {
        // This is the only paged request in the class whose size comes from the caller. type goes
        // out as object_type and objectId as object_id, both unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("object_type", type);
        params.put("object_id", objectId);
        params.put("page", page);
        params.put("size", size);
        return post(HttpUrlB.getBaseUrl() + "api/get_records_comment_list", params)
                .getObjectObservable(RecordsCommentListBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //records_details	记录详情
     *
     * @return
     */
    public Observable<RecordsDetailsBean> getRecordsDetails(int id, String type) {
        // id and type go out unchanged. The caller's type string selects which kind of record the
        // server returns details for, and no value is checked here.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        return post(HttpUrlB.getBaseUrl() + "api/records_details", params)
                .getObjectObservable(RecordsDetailsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 复诊列表
     *
     * @param page
     * @return
     */
    public Observable<FollowUpVisitBean> getRevisitList(int page) {
        // Revisit list, paged with size fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/revisit_list", params)
                .getObjectObservable(FollowUpVisitBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的屏蔽
     *
     * @return
     */
    public Observable<ShieldBean> getPatientShieldList() {
        // Shield list request with null parameters, mapped to ShieldBean.
        return post(HttpUrlB.getBaseUrl() + "api/patient_shield_list", null)
                .getObjectObservable(ShieldBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //我的患者
     * //更多患者
     *
     * @param page
     * @param name
     * @return
     */
    public Observable<PatientMedicalRecordsBean> getSimplifyVisitList(int page, String name) {
        // Uses the same field rules as getPatientMedicalRecords: the name is sent as keywords only
        // when non-empty, with page and a size of 10 always included.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("keywords", name);
        }
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/simplify_visit_list", params)
                .getObjectObservable(PatientMedicalRecordsBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * tencent_usersig 获取IM的sig
     *
     * @return
     */
    public Observable<UsersigBean> getTencentUsersig() {
        // Sends no fields; the reply is mapped to UsersigBean.
        return post(HttpUrlB.getBaseUrl() + "api/tencent_usersig", null)
                .getObjectObservable(UsersigBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //模板分类列表
     *
     * @return
     */
    public Observable<DiagnosisSetBean> getVisitTemplateTypeList() {
        // Template category list from the api/v2 path, requested with null parameters.
        return post(HttpUrlB.getBaseUrl() + "api/v2/visit_template_type_list", null)
                .getObjectObservable(DiagnosisSetBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //visit_templates_config 模板相关默认配置获取，包括疾病等
     *
     * @return
     */
    public Observable<VisitTemplatesConfigBean> getVisitTemplatesConfig() {
        // Configuration request with null parameters, mapped to VisitTemplatesConfigBean.
        return post(HttpUrlB.getBaseUrl() + "api/visit_templates_config", null)
                .getObjectObservable(VisitTemplatesConfigBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //visit_templates_create 新建模板界面
     *
     * @return
     */
    public Observable<VisitTemplatesCreateBean> getVisitTemplatesCreate() {
        // Requests the data for the create-template screen with null parameters, mapped to
        // VisitTemplatesCreateBean.
        return post(HttpUrlB.getBaseUrl() + "api/get_visit_templates_create", null)
                .getObjectObservable(VisitTemplatesCreateBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 模板详情
     *
     * @param id
     * @return
     */
    public Observable<DiagnosisDetailBean> getVisitTemplatesDetail(int id) {
        // Unlike getVisitTemplates, the id is sent without filtering, so 0 or -1 reaches the
        // server as given.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/visit_templates_detail", params)
                .getObjectObservable(DiagnosisDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * return_id_card_info_by_img 根据身份证获取信息
     *
     * @param file_id
     * @return
     */
    public Observable<IdentityNumBean> returnIdCardInfoByImg(int file_id) {
        // The single file_id goes through postJson even though it is a plain number. The reply is
        // mapped to IdentityNumBean.
        Map<String, Object> params = new HashMap<>();
        params.put("file_id", file_id);
        return postJson(HttpUrlB.getBaseUrl() + "api/return_id_card_info_by_img", params)
                .getObjectObservable(IdentityNumBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * login //登录
     *
     * @param mobile
     * @param password
     * @return
     */
    public Observable<TokenBean> login(String mobile, String password) {
        // Mobile and password go out unchanged through post, while register uses postJson. The
        // replies of login, smsLogin and register are all mapped to TokenBean.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        return post(HttpUrlB.getBaseUrl() + "api/login", params)
                .getObjectObservable(TokenBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 短信登录
     *
     * @param mobile
     * @param code
     * @return
     */
    public Observable<TokenBean> smsLogin(String mobile, String code) {
        // Has the same shape as login, except that the code field takes the place of the password.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        return post(HttpUrlB.getBaseUrl() + "api/sms_login", params)
                .getObjectObservable(TokenBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //register 注册
     *
     * @param name
     * @param sex
     * @param mobile
     * @param password
     * @param inviteMobile
     * @param code
     * @return
     */
    public Observable<TokenBean> register(String name, int sex, String mobile, String password, String inviteMobile,
                                          String code) {
        // invite_mobile is always put, so a null inviteMobile is sent as a null value, whereas
        // saveCredential omits an empty one. sex is an int here but a String in saveCredential.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("invite_mobile", inviteMobile);
        params.put("code", code);
        params.put("name", name);
        params.put("sex", sex);
        return postJson(HttpUrlB.getBaseUrl() + "api/register", params)
                .getObjectObservable(TokenBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 添加助手
     *
     * @param name
     * @param mobile
     * @param code
     * @param role
     * @return
     */
    public Observable<JSONObject> addStudent(String name, String mobile, String code, String role) {
        // role is sent under student_role, and all four fields are put even when null or empty.
        // The reply stays a raw JSONObject.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("student_role", role);
        return postJson(HttpUrlB.getBaseUrl() + "api/student_add", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * get_hospitals 获取医院
     *
     * @param city
     * @return
     */
    public Observable<JSONObject> getHospitals(int city) {
        // city is an int sent unchanged, and the hospital list comes back as a raw JSONObject that
        // callers must pick apart by field name.
        Map<String, Object> params = new HashMap<>();
        params.put("city", city);
        return post(HttpUrlB.getBaseUrl() + "api/get_hospitals", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //check_invite_mobile 验证推荐人手机号
     *
     * @param inviteMobile
     * @return
     */
    public Observable<Object> checkInviteMobile(String inviteMobile) {
        // Sends only invite_mobile, unchanged and without an empty check.
        Map<String, Object> params = new HashMap<>();
        params.put("invite_mobile", inviteMobile);
        return post(HttpUrlB.getBaseUrl() + "api/check_invite_mobile", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置助手
     *
     * @param id
     * @param status
     * @param name
     * @param role
     * @return
     */
    public Observable<JSONObject> saveStudent(int id, int status, String name, String role) {
        // Only id is always sent. name and role are added when non-empty, and status only when it
        // is above 0. For example, saveStudent(4, 0, "", "2") sends only id=4 and student_role=2.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(role)) {
            params.put("student_role", role);
        }
        if (status > 0) {
            params.put("student_status", status);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/student_save", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 投诉退款
     *
     * @param user_id
     * @param type
     * @param screenshot
     * @param reason
     * @return
     */
    public Observable<Object> saveComplaint(int user_id, int type, List<Integer> screenshot, String reason) {
        // screenshot is a List<Integer> put as one value, which is why this request goes through
        // postJson. A null list or a null reason is still put rather than skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("type", type);
        params.put("screenshot", screenshot);
        params.put("reason", reason);
        return postJson(HttpUrlB.getBaseUrl() + "api/patient_complaint_save", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存模板总
     *
     * @return
     */
    public Observable<SaveDiagnosisBean> saveVisitTemplates(int id, String name, List<DiagnosisQuestionBean>
            questionDatas, String isDisease, List<DiagnosisDetailBean.DiseaseBean> diseases) {
        // id follows the same rule as getVisitTemplates: -1 and 0 both leave it out, and any other
        // value is sent.
        Map<String, Object> params = new HashMap<>();
        if (id != -1 && id != 0) {
            params.put("id", id);
        }
        // A null or empty name is left out rather than sent blank.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        // A null question list is left out, but an empty list is still put under items.
        if (questionDatas != null) {
            params.put("items", questionDatas);
        }
        // isDisease is used as the map key itself, not as a value. With isDisease set to
        // "diseases", for example, the list goes under that key. When isDisease is null or empty,
        // the disease list is not sent at all, even if it has entries. A null diseases list under
        // a non-empty key is still put.
        if (!TextUtils.isEmpty(isDisease)) {
            params.put(isDisease, diseases);
        }
        return postJson(HttpUrlB.getBaseUrl() + "api/v2/save_visit_templates", params)
                .getObjectObservable(SaveDiagnosisBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除模板
     *
     * @return
     */
    public Observable<Object> deleteVisitTemplates(int id) {
        // The id is sent without the -1 or 0 filtering that saveVisitTemplates applies.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return postJson(HttpUrlB.getBaseUrl() + "api/delete_visit_templates", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存
     *
     * @param is_open
     * @param consulting
     * @param open_consulting
     * @param free_number
     * @param is_disturb
     * @param disturb_starttime
     * @param disturb_endtime
     * @param autoreply_content
     * @param open_welcome_template 欢迎语模板
     * @param open_welcomes         医生欢迎语状态
     * @param phone_is_open         电话咨询开启状态
     * @param phone_consultation_price
     * @param phone_consultation_opening_price
     * @return
     */
    public Observable<String> saveConfigCharge(int is_open, String consulting, String open_consulting, int
            free_number, int is_disturb, String disturb_starttime, String disturb_endtime, String autoreply_content,
                                               String open_welcome_template, int open_welcomes, int phone_is_open,
                                               String phone_consultation_price, String phone_consultation_opening_price) {
        // Builds the consultation and charge settings. Several fields are conditional or renamed
        // on the way into the map, and the rest go out as given.
        Map<String, Object> params = new HashMap<>();
        // is_open is sent only when the cached doctor's open_status equals 2. Any other status
        // drops it, so the is_open argument then has no effect. DoctorInfoManager must already
        // hold a doctor at this point, because the result of getDoctor() is dereferenced directly.
        if (DoctorInfoManager.getInstance().getDoctor().getOpen_status() == 2) {
            params.put("is_open", is_open);
        }
        // Both values are logged before sending, is_open included even when the check above left
        // it out of the map.
        LogUtil.logLongError("请求更新", "is_open=" + is_open);
        LogUtil.logLongError("请求更新", "open_welcomes=" + open_welcomes);
        // Several parameters go out under keys that differ from their names: open_welcome_template
        // is sent as auto_welcomes, and free_number further down as freenumber.
        params.put("open_welcomes", open_welcomes);
        params.put("auto_welcomes", open_welcome_template);
        params.put("is_disturb", is_disturb);
        params.put("consulting", consulting);
        // open_consulting is omitted when null or empty, while consulting is always sent.
        if (!TextUtils.isEmpty(open_consulting)) {
            params.put("open_consulting", open_consulting);
        }
        params.put("freenumber", free_number);
        params.put("disturb_starttime", disturb_starttime);
        params.put("disturb_endtime", disturb_endtime);
        params.put("autoreply_content", autoreply_content);
        // The phone consultation state and both prices are put unconditionally, with the prices
        // passed as strings exactly as the caller formatted them.
        params.put("phone_is_open", phone_is_open);
        params.put("phone_consultation_price", phone_consultation_price);
        params.put("phone_consultation_opening_price", phone_consultation_opening_price);
        // getStringObservable returns the reply as a String instead of a bean. This is the only
        // method in the class that does so.
        return post(HttpUrlB.getBaseUrl() + "api/config_charge_save", params)
                .getStringObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 接诊管理取消接诊，del_subscribe_patients
     *
     * @param id
     * @return
     */
    public Observable<Object> deleteSubscribePatients(String id) {
        // The id is a String sent unchanged, so a joined or formatted id list built by the caller
        // passes through untouched.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return post(HttpUrlB.getBaseUrl() + "api/del_subscribe_patients", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * //修改基础信息
     *
     * @return
     */
    public Observable<Object> saveDoctorInfo(int department_id,   //科室
                                             int department_child_id, //科室子分类
                                             int sex,//性别
                                             int figure_file_id,//头像
                                             int professional_title,//职称
                                             String hospital,   //医院
                                             int hospital_id,   ///医院id
                                             String introduce,//介绍
                                             String major,//擅长
                                             int is_show //是否在APP端展示
    ) {
        // Every field is put regardless of its value. Unlike saveCredential, a 0 figure_file_id or
        // a null introduce still goes out.
        Map<String, Object> params = new HashMap<>();
        params.put("department_id", department_id);
        params.put("department_child_id", department_child_id);
        params.put("sex", sex);
        params.put("figure_file_id", figure_file_id);
        params.put("professional_title", professional_title);
        params.put("hospital", hospital);
        params.put("hospital_id", hospital_id);
        params.put("introduce", introduce);
        params.put("major", major);
        params.put("is_show", is_show);
        return postJson(HttpUrlB.getBaseUrl() + "api/save_doctorinfo", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //获取专业资质图片
     *
     * @return
     */
    public Observable<DoctorImagesBean> getDoctorCredentialImages() {
        // Passes an empty map to postJson and maps the reply to DoctorImagesBean.
        Map<String, Object> params = new HashMap<>();
        return postJson(HttpUrlB.getBaseUrl() + "api/doctor_credential_images", params)
                .getObjectObservable(DoctorImagesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更换手机号
     *
     * @param mobile
     * @param new_mobile
     * @param code
     * @return
     */
    public Observable<Object> saveDoctorMobile(String mobile, String new_mobile, String code) {
        // Sends the old number, the new number and the code together in one request, with no local
        // checks on any of them.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("new_mobile", new_mobile);
        params.put("code", code);
        return postJson(HttpUrlB.getBaseUrl() + "api/save_doctor_mobile", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取助手负责病人的权限列表
     *
     * @param studentId
     * @return
     */
    public Observable<StudentRolesBean> getDoctorStudentRoles(int studentId) {
        // The single student_id goes through postJson and the reply is mapped to StudentRolesBean.
        Map<String, Object> params = new HashMap<>();
        params.put("student_id", studentId);
        return postJson(HttpUrlB.getBaseUrl() + "api/doctor_student_roles", params)
                .getObjectObservable(StudentRolesBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupBean> saveMyGroup(String id, String name, String type) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty or null id leaves the key out, and an empty type is likewise omitted. name is
        // always put, even when null.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("name", name);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        return post(HttpUrlB.getBaseUrl() + "api/my_group_save", params)
                .getObjectObservable(GroupBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * my_group_patient_edit 修改病人分组
     *
     * @param user_id
     * @param group_id
     * @return
     */
    public Observable<Object> editMyGroupPatient(int user_id, String group_id) {
        // group_id is a String sent unchanged, null included, while user_id is an int.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("group_id", group_id);
        return post(HttpUrlB.getBaseUrl() + "api/my_group_patient_edit", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //保存排班
     *
     * @param params
     * @return
     */
    public Observable<Object> saveScheduling(Map<String, Object> params) {
        // The caller's map is sent as it stands: nothing is added, renamed or checked, so the
        // caller chooses every key and value. The same map object is handed to postJson.
        return postJson(HttpUrlB.getBaseUrl() + "api/scheduling_save", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //忘记密码
     *
     * @param mobile
     * @param password
     * @param code     [mobile, password, code]
     * @return
     */
    public Observable<Object> forgotPassword(String mobile, String password, String code) {
        // All three fields are put unconditionally and sent through postJson.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        return postJson(HttpUrlB.getBaseUrl() + "api/forgot_password", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论或者回复
     *
     * @param record_id   [record_id, content]
     * @param content
     * @param reply_id
     * @param parent_food
     * @return
     */
    public Observable<Object> saveRecordsComment(int record_id, String content, int reply_id, int parent_food) {
        // reply_id and parent_food are each sent only when above 0, and parent_food goes out under
        // the key parent_id. For example, saveRecordsComment(12, "ok", 0, 5) sends record_id,
        // content and parent_id=5 but no reply_id.
        Map<String, Object> params = new HashMap<>();
        params.put("record_id", record_id);
        params.put("content", content);
        if (reply_id > 0) {
            params.put("reply_id", reply_id);
        }
        if (parent_food > 0) {
            params.put("parent_id", parent_food);
        }
        return post(HttpUrlB.getBaseUrl() + "api/save_records_comment", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 主页的我的助手
     *
     * @return
     */
    public Observable<AssistanBean> getStudentList(int pageIndex, String keyword) {
        // A null or empty keyword is dropped, so the list is unfiltered; page and a size of 10 are
        // always sent.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("page", pageIndex);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/student_list", params)
                .getObjectObservable(AssistanBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索医生患者列表
     *
     * @param page
     * @param keyword
     * @param group_id
     * @param position
     * @return
     */
    public Observable<NewPatientBean> searchDoctorPatient(int page, String keyword, String group_id, int position) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // Besides null and empty, the literal text "null" is treated as no group. That is what
        // String.valueOf produces for a null reference, so such a value is dropped instead of
        // being sent.
        if (!TextUtils.isEmpty(group_id) && !"null".equals(group_id)) {
            params.put("group_id", group_id);
        }
        // position is always sent, 0 included, along with page and a size of 10.
        params.put("position", position);
        params.put("page", page);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/search_doctor_patient", params)
                .getObjectObservable(NewPatientBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取登录短信
     *
     * @param mobile
     * @return
     */
    public Observable<Object> sendLoginSms(String mobile) {
        // Sends only the mobile number through postJson.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        return postJson(HttpUrlB.getBaseUrl() + "api/login_sendsms", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索共享用户的用户 全量列表
     *
     * @param keywords
     * @return
     */
    public Observable<ShareUsersBean> searchShareUsers(String keywords) {
        // keywords is always put, null included, and the request carries no paging fields.
        Map<String, Object> params = new HashMap<>();
        params.put("keywords", keywords);
        return post(HttpUrlB.getBaseUrl() + "api/search_share_users", params)
                .getObjectObservable(ShareUsersBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * get_college_service_group 学院便捷服务列表
     *
     * @return
     */
    public Observable<CollegeServiceGroupBean> getCollegeServiceGroup(int pageIndex) {
        // Service group list, paged with pageIndex as the page and size fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        params.put("size", 10);
        return post(HttpUrlB.getBaseUrl() + "api/get_college_service_group", params)
                .getObjectObservable(CollegeServiceGroupBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 私人形式发送
     *
     * @param user_id
     * @return
     */
    public Observable<Object> sendWechatMessage(int user_id) {
        // Logs a fixed marker, then sends the user id with type fixed to private, so this method
        // never sends any other type.
        LogUtil.logLongError("通知推送给患者", "0");
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("type", "private");
        return post(HttpUrlB.getBaseUrl() + "api/send_wechat_mssage", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取患者及投诉信息
     *
     * @param user_id
     * @return
     */
    public Observable<ComplaintPatientBean> getPatientComplaint(int user_id) {
        // Sends only user_id and maps the reply to ComplaintPatientBean.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        return post(HttpUrlB.getBaseUrl() + "api/patient_complaint", params)
                .getObjectObservable(ComplaintPatientBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 申请免费或者付费聊天
     *
     * @param user_id
     * @param is_free
     * @return
     */
    public Observable<Object> setChatFree(int user_id, int is_free) {
        // user_id and is_free go out unchanged; the meaning of each is_free value is left to the
        // server.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("is_free", is_free);
        return post(HttpUrlB.getBaseUrl() + "api/set_chatfree", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * create_complaint_log 小程序投诉
     *
     * @param user_id
     * @param visit_template_id
     * @param want
     * @return
     */
    public Observable<CreateComplaintLogBean> createComplaintLog(String
                                                                         user_id, int visit_template_id, int want) {
        // user_id is a String here, though most other methods take it as an int, and want is sent
        // under the key wechat.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("visit_template_id", visit_template_id);
        params.put("wechat", want);
        return post(HttpUrlB.getBaseUrl() + "api/create_complaint_log", params)
                .getObjectObservable(CreateComplaintLogBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * //设置我的患者
     *
     * @param action
     * @param user_id_any
     * @param my_group_any
     * @return
     */
    public Observable<JSONObject> setDoctorPatient(String action, String user_id_any, String my_group_any) {
        // Renames on the way out: user_id_any is sent as user_id_string and my_group_any as
        // group_id, with action unchanged and none checked for empty.
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("user_id_string", user_id_any);
        params.put("group_id", my_group_any);
        return post(HttpUrlB.getBaseUrl() + "api/set_doctor_patient", params)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取个性化设置列表
     *
     * @return
     */
    public Observable<List<CustomizeBean>> getMyCustomize() {
        // The reply is mapped to a List of CustomizeBean with null parameters.
        return post(HttpUrlB.getBaseUrl() + "api/my_customize", null)
                .getObjectListObservable(CustomizeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * set_doctor_visit_template_send 设置开启或者关闭自动发送信息
     *
     * @return
     */
    public Observable<Object> setDoctorVisitTemplateSend(String id, String newsActivetypeId) {
        // id goes under visit_template_id and newsActivetypeId under visit_template_type_id, both
        // as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("visit_template_id", id);
        params.put("visit_template_type_id", newsActivetypeId);
        return post(HttpUrlB.getBaseUrl() + "api/set_doctor_visit_template_send", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取科室列表
     *
     * @return
     */
    public Observable<JSONObject> getDepartments() {
        // The department list is requested with null parameters and kept as a raw JSONObject.
        return post(HttpUrlB.getBaseUrl() + "api/departments", null)
                .getObjectObservable(JSONObject.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * patient_period 设置患者疗程
     *
     * @param user_id
     * @param status
     * @return
     */
    public Observable<Object> setPatientPeriod(int user_id, int status) {
        // The status argument is sent under the key period, unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("period", status);
        return post(HttpUrlB.getBaseUrl() + "api/patient_period", params)
                .getObjectObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * doctor_card 医生名片信息
     *
     * @return
     */
    public Observable<DoctorCardBean> getDoctorCard() {
        // Passes an empty map to post rather than null, and maps the reply to DoctorCardBean.
        Map<String, Object> params = new HashMap<>();
        return post(HttpUrlB.getBaseUrl() + "api/doctor_card", params)
                .getObjectObservable(DoctorCardBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * send_consultc_free_num
     * <p>
     * 发送免费次数型消息
     *
     * @param user_id
     * @param send_num
     * @return
     */
    public Observable<MsgBean> sendConsultcFreeNum(String user_id, String send_num) {
        // send_num is sent as a String under the key num, and the reply is mapped to MsgBean from
        // the base library rather than to a module bean.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("num", send_num);
        return post(HttpUrlB.getBaseUrl() + "api/send_consultc_free_num", params)
                .getObjectObservable(MsgBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
