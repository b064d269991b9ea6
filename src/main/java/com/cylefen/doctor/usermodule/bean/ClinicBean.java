/*
 * Holds one morning and one afternoon value as strings (the doc sample shows "1" and "0"), set
 * through the constructor or setters and read back unchanged.
 */
package com.cylefen.doctor.usermodule.bean;

public class ClinicBean {

    /**
     * morning : 1
     * afternoon : 0
     */

    private String morning;
    private String afternoon;

    public ClinicBean(String morning, String afternoon) {
        this.morning = morning;
        this.afternoon = afternoon;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public String getMorning() {
        return morning;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }
}
