/*
 * Carries one professional string, set once by the constructor.
 */
package com.nornenix.commonlibrary.event;

public class EventProfessional {
    public String professional;

    public EventProfessional(String professional) {
        this.professional = professional;
    }
}
