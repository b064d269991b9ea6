/*
 * Holds a detail part with a type code, its text label, content and image urls, plus a reply part
 * with its own title and content. Either part stays null unless set.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class FeebacDetailsBean {


    public DetailBean detail;
    public ReplyBean reply;

    public static class DetailBean {

        public int msg_type;
        public String msg_content;
        public String msg_type_str;
        public List<MsgImgBean> msg_img;


    }

    public static class ReplyBean {

        public String relation_type;
        public String msg_title;
        public String msg_content;
    }

    public static class MsgImgBean {

        public String url;
    }
}
