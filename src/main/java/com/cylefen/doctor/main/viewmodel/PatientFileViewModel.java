/*
 * Holds the data for a patient record screen: the patient's profile, their archives with one
 * selected, visit and complaint pages for an archive, and an edited display name. Each load method
 * issues one request and writes the answer into its own live data field, which the screen reads
 * through the matching getter. Renaming a patient also broadcasts a RefreshContactEvent on the
 * default EventBus.
 */
package com.cylefen.doctor.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.usermodule.bean.DoctorGroupListBean;
import com.cylefen.doctor.usermodule.request.UserRequest;
import com.dorvino.doctor.visits.bean.ArchiveListBean;
import com.dorvino.doctor.visits.bean.ComplaintListBean;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.CaseItemNewBean;
import com.nornenix.commonlibrary.bean.ContactBean;
import com.nornenix.commonlibrary.event.RefreshContactEvent;
import com.nornenix.commonlibrary.network.CommonRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientFileViewModel extends BaseViewModel {
    public MutableLiveData<CaseItemNewBean> caseItem = new MutableLiveData<>();
    public MutableLiveData<ContactBean.UserBean> patientUser = new MutableLiveData<>();
    public MutableLiveData<String> patientName = new MutableLiveData<>();
    public MutableLiveData<List<ArchiveBean>> archiveList = new MutableLiveData<>();
    public MutableLiveData<ArchiveBean> selectedArchive = new MutableLiveData<>();
    public MutableLiveData<ComplaintListBean> complaintList = new MutableLiveData<>();
    public MutableLiveData<List<ContactBean>> contactList = new MutableLiveData<>();
    public MutableLiveData<DoctorGroupListBean> patientGroups = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();

    /**
     * Writes each fetched visit page into caseItem. onFail has no body, so a failed request leaves
     * caseItem at its last value and leaves loading untouched.
     */
    public void loadCaseItem(int archiveId, int patientId, int page) {

        CommonRequest.getCommonInstance().getVisitList(archiveId, patientId, page).subscribe(new BaseObserver<CaseItemNewBean>() {
            @Override
            public void onSuccess(CaseItemNewBean caseItemBean) {
                caseItem.setValue(caseItemBean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public MutableLiveData<CaseItemNewBean> getCaseItem() {
        return caseItem;
    }

    /**
     * Posts the fetched user and stops loading. On failure the message is toasted before
     * finishWithError is called.
     */
    public void loadPatientUser(int userId) {

        CommonRequest.getCommonInstance().getPatient(userId).subscribe(new BaseObserver<ContactBean.UserBean>() {
            @Override
            public void onSuccess(ContactBean.UserBean data) {
                stopLoading();
                patientUser.postValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                MyToastUtil.showToast(msg);
                finishWithError(code,msg);
            }
        });
    }

    public MutableLiveData<ContactBean.UserBean> getPatientUser() {
        return patientUser;
    }

    public MutableLiveData<String> getPatientName() {
        return patientName;
    }

    /**
     * Publishes the whole archive list first, then chooses one archive for selectedArchive. A null
     * or empty list selects null and stops loading at once.
     */
    public void loadArchives(int userId, int archiveId) {

        VisitsRequest.getVisitsInstance().getArchiveList(userId).subscribe(new BaseObserver<ArchiveListBean>() {
            @Override
            public void onSuccess(ArchiveListBean bean) {
                List<ArchiveBean> archives = bean.getArchive();
                // The list goes through postValue but the selection through setValue, so
                // selectedArchive observers are notified before archiveList observers even though
                // the list was written first.
                archiveList.postValue(archives);
                if (null == archives || archives.size() == 0) {
                    selectedArchive.setValue(null);
                    stopLoading();
                    return;
                }
                // Select the requested archive, falling back to the first one
                ArchiveBean archive = null;
                // Here -1 means no preference. Example: with archive ids 3, 7 and 9, archiveId 7
                // selects the second archive, while archiveId 5 or -1 selects id 3, the first.
                if (archiveId != -1) {
                    for (ArchiveBean a : archives) {
                        if (a.getId() == archiveId) {
                            archive = a;
                            break;
                        }
                    }
                    if (null == archive) {
                        archive = archives.get(0);
                    }
                } else {
                    archive = archives.get(0);
                }
                selectedArchive.setValue(archive);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code,msg);
                MyToastUtil.showToast(msg);
                // Failure posts a null list but leaves selectedArchive as it was.
                archiveList.postValue(null);
            }
        });
    }

    public MutableLiveData<List<ArchiveBean>> getArchiveList() {
        return archiveList;
    }

    public MutableLiveData<ArchiveBean> getSelectedArchive() {
        return selectedArchive;
    }

    /**
     * A failure posts null, which the observer treats as a failed load.
     */
    public void loadComplaints(int archiveId, int page) {
        VisitsRequest.getVisitsInstance().getComplaintList(archiveId, page).subscribe(new BaseObserver<ComplaintListBean>() {
            @Override
            public void onSuccess(ComplaintListBean data) {
                complaintList.setValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                complaintList.setValue(null);
            }
        });
    }

    public MutableLiveData<ComplaintListBean> getComplaints() {
        return complaintList;
    }


    public MutableLiveData<List<ContactBean>> getContactList() {
        return contactList;
    }

    public MutableLiveData<DoctorGroupListBean> getPatientGroups() {
        return patientGroups;
    }

    public MutableLiveData<Boolean> getRefreshFlag() {
        return refreshFlag;
    }

    /**
     * After the server accepts the change, the new name is posted from the argument rather than
     * reloaded. The RefreshContactEvent then tells EventBus subscribers to refresh their contact
     * data.
     */
    public void updatePatientName(int patientId, String newName) {
        startLoading();
        UserRequest.getUserInstance().editMyPatient(patientId, newName).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                stopLoading();
                patientName.postValue(newName);
                EventBus.getDefault().post(new RefreshContactEvent());
            }

            @Override
            public void onFail(int code, String message) {
                finishWithError(code,message);
                MyToastUtil.showMessage(message);
            }
        });
    }
}
