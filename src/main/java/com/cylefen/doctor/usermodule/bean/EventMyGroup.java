/*
 * Carries a group name and a group id, both set by its constructor.
 */
package com.cylefen.doctor.usermodule.bean;

/**
 * 我的分组
 */
public class EventMyGroup {
    public String groupname;
    public String groupId;

    public EventMyGroup(final String groupname, final String groupId) {
        this.groupname = groupname;
        this.groupId = groupId;
    }
}
