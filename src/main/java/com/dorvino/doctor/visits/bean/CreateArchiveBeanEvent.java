package com.dorvino.doctor.visits.bean;

/**
 * Posted on the EventBus once an archive was created; from is the prescribing source.
 */
public class CreateArchiveBeanEvent {

    public int from;

    public CreateArchiveBeanEvent(int from) {
        this.from = from;
    }
}
