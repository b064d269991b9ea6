/*
 * Carries a patient's int id and name, set once by the constructor.
 */
package com.nornenix.commonlibrary.event;

public class OldPatientEvent {
    public int patientId;
    public String patientName;

    public OldPatientEvent(int patientId, String patientName) {
        this.patientId = patientId;
        this.patientName = patientName;
    }
}
