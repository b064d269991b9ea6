package com.nornenix.commonlibrary.bean;

public class SocketSendBean {
    /**
     * client : Android
     * scene : DoctorSendPic
     * user_id : 459
     * doctor_id : 97
     * version : 1.2
     */

    public String client;
    public String scene;
    /**
     * The ids are strings here, e.g. user_id "459", unlike the int ids in other beans.
     */
    public String user_id;
    public String doctor_id;
    public String version;
}
