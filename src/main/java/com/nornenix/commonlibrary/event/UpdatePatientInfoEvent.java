/*
 * Carries patient info as a single string, set once by the constructor.
 */
package com.nornenix.commonlibrary.event;

public class UpdatePatientInfoEvent {
    public String patientInfo;

    public UpdatePatientInfoEvent(String patientInfo) {
        this.patientInfo = patientInfo;
    }
}
