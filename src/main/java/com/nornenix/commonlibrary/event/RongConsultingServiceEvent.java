package com.nornenix.commonlibrary.event;

/**
 * Carries one consulting id string, set by the constructor and replaceable through the setter.
 */
public class RongConsultingServiceEvent {

    public String consultingId;

    public RongConsultingServiceEvent(String consultingId) {
        this.consultingId = consultingId;
    }

    public String getConsultingId() {
        return consultingId;
    }

    public void setConsultingId(String consultingId) {
        this.consultingId = consultingId;
    }
}
