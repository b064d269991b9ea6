/*
 * Keeps six independent UploadBean slots, suffixed 7 through 12, each reached by a plain getter
 * and setter with no validation. Every slot starts null and stays null until its setter runs, so
 * callers must check each getter's result before use; setting one slot never touches another.
 */
package com.nornenix.commonlibrary.bean;

public class ImgUpBean {
    /**
     * Slots have no indexed access; a slot is reached only by its own accessor pair, so adding one
     * means a new field plus its getter and setter.
     */
    private UploadBean uploadBean10;
    private UploadBean uploadBean11;
    private UploadBean uploadBean12;
    private UploadBean uploadBean7;
    private UploadBean uploadBean8;
    private UploadBean uploadBean9;

    public UploadBean getUploadBean10() {
        return uploadBean10;
    }

    public UploadBean getUploadBean11() {
        return uploadBean11;
    }

    public UploadBean getUploadBean12() {
        return uploadBean12;
    }

    public UploadBean getUploadBean7() {
        return uploadBean7;
    }

    public UploadBean getUploadBean8() {
        return uploadBean8;
    }

    public UploadBean getUploadBean9() {
        return uploadBean9;
    }

    public void setUploadBean10(UploadBean uploadBean10) {
        this.uploadBean10 = uploadBean10;
    }

    public void setUploadBean11(UploadBean uploadBean11) {
        this.uploadBean11 = uploadBean11;
    }

    public void setUploadBean12(UploadBean uploadBean12) {
        this.uploadBean12 = uploadBean12;
    }

    public void setUploadBean7(UploadBean uploadBean7) {
        this.uploadBean7 = uploadBean7;
    }

    public void setUploadBean8(UploadBean uploadBean8) {
        this.uploadBean8 = uploadBean8;
    }

    public void setUploadBean9(UploadBean uploadBean9) {
        this.uploadBean9 = uploadBean9;
    }
}
