/*
 * Backs the diagnosis-sheet screens: it loads template settings, template lists, single templates
 * and keyword searches, and it saves, toggles and deletes templates through UserRequest. Each
 * request method starts the inherited loading state, subscribes with a BaseObserver, and on
 * success stops loading and publishes the result into one of the public LiveData fields. On
 * failure it calls finishWithError and shows the server message as a toast, leaving that LiveData
 * unchanged. loadTemplates parses the raw JSON itself and passes the parsed templates to
 * buildSectionList. buildSectionList turns them into header-plus-item rows for sectionList.
 */
package com.cylefen.doctor.usermodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisDetailBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisListBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisSectionBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisSetBean;
import com.cylefen.doctor.usermodule.bean.DiagnosisTemplatesBean;
import com.cylefen.doctor.usermodule.bean.SaveDiagnosisBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesConfigBean;
import com.cylefen.doctor.usermodule.bean.VisitTemplatesCreateBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyDiagnosisViewModel extends ContactBaseViewModel {


    /**
     * Each instance gets its own loadingState LiveData, created before any request can run.
     */
    public MyDiagnosisViewModel() {
        // 加载状态
        loadingState = new MutableLiveData<>();
    }

    /**
     * Set to true only when deleteDiagnosis succeeds; nothing here ever sets it to false.
     */
    public MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getDeleteSuccess() {
        return deleteSuccess;
    }

    /**
     * Set to true only when updateDiagnosis succeeds; like deleteSuccess it is never reset here.
     */
    public MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public MutableLiveData<DiagnosisDetailBean> diagnosisDetail = new MutableLiveData<>();

    public MutableLiveData<DiagnosisDetailBean> getDiagnosisDetail() {
        return diagnosisDetail;
    }

    public MutableLiveData<DiagnosisListBean> diagnosisList = new MutableLiveData<>();

    public MutableLiveData<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public MutableLiveData<List<DiagnosisSectionBean>> sectionList = new MutableLiveData<>();

    public MutableLiveData<List<DiagnosisSectionBean>> getSectionList() {
        return sectionList;
    }

    /**
     * Filled only by loadVisitTemplates; loadTemplates publishes its templates to sectionList
     * instead.
     */
    public MutableLiveData<List<DiagnosisTemplatesBean>> templateList = new MutableLiveData<>();

    public MutableLiveData<List<DiagnosisTemplatesBean>> getTemplateList() {
        return templateList;
    }

    public MutableLiveData<DiagnosisSetBean> diagnosisSet = new MutableLiveData<>();

    public MutableLiveData<DiagnosisSetBean> getDiagnosisSet() {
        return diagnosisSet;
    }

    /**
     * Holds the parsed first element of the templates array from loadTemplates, and keeps its old
     * value when that element is missing or fails to parse.
     */
    public MutableLiveData<DiagnosisTemplatesBean> defaultTemplate = new MutableLiveData<>();

    public MutableLiveData<DiagnosisTemplatesBean> getDefaultTemplate() {
        return defaultTemplate;
    }

    /**
     * Receives the template_id returned by saveDiagnosis.
     */
    public MutableLiveData<Integer> savedTemplateId = new MutableLiveData<>();

    public MutableLiveData<Integer> getSavedTemplateId() {
        return savedTemplateId;
    }

    /**
     * The send_visit_template flag from loadTemplates; it is 0 when the response lacks the key.
     */
    public MutableLiveData<Integer> sendVisitTemplate = new MutableLiveData<>();

    public MutableLiveData<Integer> getSendVisitTemplate() {
        return sendVisitTemplate;
    }

    public MutableLiveData<VisitTemplatesConfigBean> visitTemplatesConfig = new MutableLiveData<>();

    public MutableLiveData<VisitTemplatesConfigBean> getVisitTemplatesConfig() {
        return visitTemplatesConfig;
    }

    /**
     * Every loader below follows one shape. Success stops loading before publishing, and failure
     * reports through finishWithError plus a toast without touching the LiveData.
     */
    public void loadVisitTemplatesConfig() {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplatesConfig().subscribe(new BaseObserver<VisitTemplatesConfigBean>() {

            @Override
            public void onSuccess(VisitTemplatesConfigBean data) {
                stopLoading();
                visitTemplatesConfig.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    public void loadVisitTemplates() {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplatesCreate().subscribe(new BaseObserver<VisitTemplatesCreateBean>() {

            @Override
            public void onSuccess(VisitTemplatesCreateBean data) {
                stopLoading();
                templateList.setValue(data.templates);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * flag is forwarded unchanged to getVisitTemplates; the response is taken as a raw JSONObject
     * and parsed by hand here.
     */
    public void loadTemplates(int flag) {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplates(flag).subscribe(new BaseObserver<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                stopLoading();
                List<DiagnosisTemplatesBean> allTemplatesList = new ArrayList<>();
                List<DiagnosisTemplatesBean> systemTemplateList = new ArrayList<>();
                JSONArray array = data.getJSONArray("templates");
                // fastjson's getIntValue yields 0 for a missing key, so observers receive 0 rather
                // than null.
                int send_visit_template = data.getIntValue("send_visit_template");
                sendVisitTemplate.setValue(send_visit_template);
                // A null array skips the loop. buildSectionList then gets an empty list, and
                // sectionList can still receive the custom-sheet header.
                for (int i = 0; array != null && i < array.size(); i++) {
                    // Each element is re-serialized to a string and parsed with Gson, and a null
                    // parse result is left out of every list.
                    DiagnosisTemplatesBean bean = (DiagnosisTemplatesBean) GsonUtils.fromJson(array.getString(i), new TypeToken<DiagnosisTemplatesBean>() {
                    }.getType());
                    if (bean != null) {
                        allTemplatesList.add(bean);
                    }
                    // Only index 0 is considered. If element 0 parses to null while element 1
                    // parses, defaultTemplate is not updated.
                    if (i == 0 && bean != null) {
                        defaultTemplate.setValue(bean);
                    }
                    if (bean != null && bean.getIs_default() == 1) {
                        systemTemplateList.add(bean);
                    }
                }
                List<DiagnosisSectionBean> dataList = buildSectionList(allTemplatesList);
                sectionList.setValue(dataList);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Splits templates by is_default while keeping their order. For example, A(is_default=1),
     * B(0), C(1) become: smart header, A, C, custom header, B. With no default templates the smart
     * header is left out.
     */
    public final List<DiagnosisSectionBean> buildSectionList(List<DiagnosisTemplatesBean> templates) {
        List<DiagnosisSectionBean> dataList = new ArrayList<>();
        List<DiagnosisSectionBean> defaultSectionList = new ArrayList<>();
        List<DiagnosisSectionBean> customSectionList = new ArrayList<>();
        // Header rows use the boolean-and-label constructor with a localized string, while
        // template rows wrap the bean itself.
        DiagnosisSectionBean sectionA = new DiagnosisSectionBean(true, Utils.getApp().getString(R.string.str_smart_diagnosis_sheet_label));
        DiagnosisSectionBean sectionB = new DiagnosisSectionBean(true, Utils.getApp().getString(R.string.str_my_custom_diagnosis_sheet_label));
        for (int i = 0; i < templates.size(); i++) {
            DiagnosisTemplatesBean bean = templates.get(i);
            // Only the value 1 counts as a system template; any other is_default value goes to the
            // custom section.
            if (bean.getIs_default() == 1) {
                defaultSectionList.add(new DiagnosisSectionBean(bean));
            } else {
                customSectionList.add(new DiagnosisSectionBean(bean));
            }
        }
        // The smart-sheet header appears only when at least one default template exists.
        if (defaultSectionList.size() > 0) {
            dataList.add(sectionA);
            dataList.addAll(defaultSectionList);
        }
        // At this point dataList holds only sectionA and the default rows. Whether sectionB is
        // added therefore depends on DiagnosisSectionBean's equality against those entries.
        if (!dataList.contains(sectionB)) {
            dataList.add(sectionB);
        }
        dataList.addAll(customSectionList);
        return dataList;
    }

    public void loadDiagnosisSet() {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplateTypeList().subscribe(new BaseObserver<DiagnosisSetBean>() {

            @Override
            public void onSuccess(DiagnosisSetBean data) {
                stopLoading();
                diagnosisSet.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * The keyword goes to the search request as given; the whole DiagnosisListBean is published.
     */
    public void loadDiagnosisList(final String keyword) {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplatesByKeyword(keyword).subscribe(new BaseObserver<DiagnosisListBean>() {

            @Override
            public void onSuccess(DiagnosisListBean data) {
                stopLoading();
                diagnosisList.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * templateId selects the template whose DiagnosisDetailBean is published to diagnosisDetail.
     */
    public void loadDiagnosisDetail(int templateId) {
        startLoading();
        UserRequest.getUserInstance().getVisitTemplatesDetail(templateId).subscribe(new BaseObserver<DiagnosisDetailBean>() {

            @Override
            public void onSuccess(DiagnosisDetailBean data) {
                stopLoading();
                diagnosisDetail.setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * The arguments are forwarded in this order to saveVisitTemplates. From the response only
     * template_id is kept and published.
     */
    public void saveDiagnosis(int visit_type , String template_name,List<DiagnosisQuestionBean> datas, String description,List<DiagnosisDetailBean.DiseaseBean> diseases) {
        startLoading();
        UserRequest.getUserInstance().saveVisitTemplates(visit_type,template_name,datas,description,diseases).subscribe(new BaseObserver<SaveDiagnosisBean>() {

            @Override
            public void onSuccess(SaveDiagnosisBean data) {
                stopLoading();
                savedTemplateId.setValue(data.template_id);
            }

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }
        });
    }

    /**
     * visit_type and status are sent as strings to setDoctorVisitTemplateSend. The response body
     * is ignored and only success is signalled.
     */
    public void updateDiagnosis(String visit_type , String status) {
        startLoading();
        UserRequest.getUserInstance().setDoctorVisitTemplateSend(visit_type,status).subscribe(new BaseObserver<Object>() {

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                stopLoading();
                updateSuccess.setValue(true);
            }
        });
    }

    /**
     * On success only a true flag is published; the caller reloads any lists it shows.
     */
    public void deleteDiagnosis(int template_id) {
        startLoading();
        UserRequest.getUserInstance().deleteVisitTemplates(template_id).subscribe(new BaseObserver<Object>() {

            @Override
            public void onFail(int errCode, String msg) {
                finishWithError(errCode, msg);
                MyToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                stopLoading();
                deleteSuccess.setValue(true);
            }
        });
    }
}
