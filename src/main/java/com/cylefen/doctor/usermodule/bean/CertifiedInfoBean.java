/*
 * Carries the fields of a certification form as one Serializable object: department and
 * sub-department ids and name, sex, name, a title code and its text, a hospital id or free-text
 * other hospital, an avatar and six more uploads. The constructor fills the core profile.
 * otherHospital and uploadBean1 to uploadBean6 stay null until their setters are called. Re-auth
 * state has two getter/setter pairs that read and write one field, while the two setOtherHospital
 * overloads divide between the flag and the name.
 */
package com.cylefen.doctor.usermodule.bean;

import com.nornenix.commonlibrary.bean.UploadBean;

import java.io.Serializable;

/*
 * 认证信息缓存对象
 * */
public class CertifiedInfoBean implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized instances of this class fail to
     * deserialize.
     */
    private static final long serialVersionUID = -438845846470453369L;
    private boolean isReAuth;
    private int department_id;
    private String departmentsName;
    private int sex;
    private String name;
    private int professionalTitle;
    private String professionalStr;
    private int department_child_id;
    private int hospital_id;
    /**
     * Chooses between hospital_id/hospital and the free-text otherHospital; only the boolean
     * setOtherHospital overload and the constructor change it.
     */
    private boolean isOtherHospital;
    private String hospital;
    private String otherHospital;
    /**
     * These uploads are serialized with this object, so each non-null UploadBean must itself be
     * serializable, or writing fails with NotSerializableException.
     */
    private UploadBean avatar;
    private UploadBean uploadBean1;
    private UploadBean uploadBean2;
    private UploadBean uploadBean3;
    private UploadBean uploadBean4;
    private UploadBean uploadBean5;
    private UploadBean uploadBean6;

    /**
     * Leaves otherHospital and the six numbered uploads null; callers set them afterwards through
     * their setters.
     */
    public CertifiedInfoBean(boolean isReAuth, int department_id, String departmentsName, int sex, String name, int professionalTitle, String professionalStr, int department_child_id, int hospital_id, boolean isOtherHospital, String hospital, UploadBean avatar) {
        this.isReAuth = isReAuth;
        this.department_id = department_id;
        this.departmentsName = departmentsName;
        this.sex = sex;
        this.name = name;
        this.professionalTitle = professionalTitle;
        this.professionalStr = professionalStr;
        this.department_child_id = department_child_id;
        this.isOtherHospital = isOtherHospital;
        this.hospital_id = hospital_id;
        this.hospital = hospital;
        this.avatar = avatar;
    }

    /**
     * The boolean overload sets the flag, not the name; the String overload below sets the name. A
     * null argument resolves to the String overload, since a boolean cannot hold null.
     */
    public void setOtherHospital(boolean otherHospital) {
        isOtherHospital = otherHospital;
    }

    public void setOtherHospital(String otherHospital) {
        this.otherHospital = otherHospital;
    }

    /**
     * Static, so the value is not part of any serialized instance's state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns the same field as isReAuth(); both getters always agree.
     */
    public boolean isIsReAuth() {
        return isReAuth;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartmentsName() {
        return departmentsName;
    }

    public int getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public int getProfessionalTitle() {
        return professionalTitle;
    }

    public String getProfessionalStr() {
        return professionalStr;
    }

    public boolean isReAuth() {
        return isReAuth;
    }

    public int getDepartment_child_id() {
        return department_child_id;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public boolean isOtherHospital() {
        return isOtherHospital;
    }

    public String getHospital() {
        return hospital;
    }

    public String getOtherHospital() {
        return otherHospital;
    }

    public UploadBean getAvatar() {
        return avatar;
    }

    public UploadBean getUploadBean1() {
        return uploadBean1;
    }

    public UploadBean getUploadBean2() {
        return uploadBean2;
    }

    public UploadBean getUploadBean3() {
        return uploadBean3;
    }

    public UploadBean getUploadBean4() {
        return uploadBean4;
    }

    public UploadBean getUploadBean5() {
        return uploadBean5;
    }

    public UploadBean getUploadBean6() {
        return uploadBean6;
    }

    /**
     * setIsReAuth and setReAuth write the same field, so whichever runs last decides the value.
     */
    public void setIsReAuth(boolean isReAuth) {
        this.isReAuth = isReAuth;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDepartmentsName(String departmentsName) {
        this.departmentsName = departmentsName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessionalTitle(int professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public void setProfessionalStr(String professionalStr) {
        this.professionalStr = professionalStr;
    }

    public void setReAuth(boolean reAuth) {
        isReAuth = reAuth;
    }

    public void setDepartment_child_id(int department_child_id) {
        this.department_child_id = department_child_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setAvatar(UploadBean avatar) {
        this.avatar = avatar;
    }

    public void setUploadBean1(UploadBean uploadBean1) {
        this.uploadBean1 = uploadBean1;
    }

    public void setUploadBean2(UploadBean uploadBean2) {
        this.uploadBean2 = uploadBean2;
    }

    public void setUploadBean3(UploadBean uploadBean3) {
        this.uploadBean3 = uploadBean3;
    }

    public void setUploadBean4(UploadBean uploadBean4) {
        this.uploadBean4 = uploadBean4;
    }

    public void setUploadBean5(UploadBean uploadBean5) {
        this.uploadBean5 = uploadBean5;
    }

    public void setUploadBean6(UploadBean uploadBean6) {
        this.uploadBean6 = uploadBean6;
    }
}
