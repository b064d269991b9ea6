/*
 * Keeps the signed-in doctor's profile in memory and in the default SPUtils store under
 * "DoctorInfo", and derives credential status, names, URLs and flags from it. Every accessor goes
 * through getDoctor, and most wrap the call in try/catch so a missing nested object yields a
 * default value. logout drops the cache, clears both preference stores and clears the tokens.
 */
package com.nornenix.commonlibrary.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nornenix.commonlibrary.bean.DoctorInfoBean;
import com.nornenix.commonlibrary.manager.TokenManager;

public class DoctorInfoManager {
    public DoctorInfoBean.DoctorBean doctor;
    public static DoctorInfoManager instance;

    public static DoctorInfoManager getInstance() {
        if (instance == null) {
            instance = new DoctorInfoManager();
        }
        return instance;
    }

    public void logout() {
        doctor = null;
        // clear removes every key in the default store, not only "DoctorInfo", so other data kept
        // there is gone too.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("DraftPrescription").clear();
        TokenManager.getInstance().clearTokens();
    }



    public DoctorInfoBean.DoctorBean getDoctor() {
        // A cached bean whose id is 0 counts as empty and is reloaded from storage; if parsing
        // yields null, a fresh bean is used.
        if (doctor == null || doctor.getId() == 0) {
            doctor = GsonUtils.fromJson(SPUtils.getInstance().getString("DoctorInfo"), DoctorInfoBean.DoctorBean.class);
        }
        if (doctor == null) {
            doctor = new DoctorInfoBean.DoctorBean();
        }
        return doctor;
    }

    public String getCredentialStatus() {
        DoctorInfoBean.DoctorBean doctor = getDoctor();
        if (doctor == null) {
            return "-2";
        }
        // "-1" means there is no credential object; otherwise the credential's own status string
        // is returned, and isCredentialApproved treats only "1" as approved.
        DoctorInfoBean.DoctorBean.CredentialBean credential = doctor.getCredential();
        if (credential == null) {
            return "-1";
        }
        return credential.getStatus();
    }

    public String getFigureFileUrl() {
        String url = "";
        try {
            // A null doctor, credential or figure file throws here and leads to the empty-string
            // default.
            url = getDoctor().getCredential().getFigure_file().getUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public Integer getIsAddition() {

        Integer pharmacyType = 0;
        try {
            pharmacyType = getDoctor().getIs_addition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pharmacyType;
    }

    public String getCredentialName() {
        String name = "";
        try {
            name = getDoctor().getCredential().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public Integer getPharmacyType() {

        Integer pharmacyType = 0;
        try {
            pharmacyType = getDoctor().getPharmacy_type();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pharmacyType;
    }

    public void setDoctor(DoctorInfoBean.DoctorBean doctor) {
        this.doctor = doctor;
        SPUtils.getInstance().put("DoctorInfo", GsonUtils.toJson(doctor));
    }

    public Integer getDoctorId() {
        return getDoctor().getId();
    }

    public boolean isCredentialApproved() {
        return "1".equals(getCredentialStatus());
    }
}
