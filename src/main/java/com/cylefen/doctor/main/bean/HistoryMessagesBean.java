/*
 * Holds one page of message history in which each entry can carry its body in two shapes.
 * rong_content reuses RongMessagesBean.ContentBean, while tc_content is a list of typed parts.
 * Each part pairs MsgType with a MsgContent that may hold text, data, a url, a length in seconds
 * or image infos.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class HistoryMessagesBean {

    public int current_page;
    public int last_page;
    public int total;
    public String object_name;
    public String object_url;
    public List<ListBean> list;


    public static class ListBean {

        public int type;
        public String from_type;
        public int from_id;
        public String to_type;
        public int to_id;
        public String object_name;
        public String object_url;
        public String msg_type;
        public String time_str;
        public String msg_send_time;
        public RongMessagesBean.ContentBean rong_content;
        public List<TcContentBean> tc_content;

        public static class TcContentBean {

            /**
             * These fields keep capitalised names, so a parser matching by field name needs keys
             * spelled exactly this way.
             */
            public MsgContentBean MsgContent;
            public String MsgType;


            public static class MsgContentBean {

                public String Data;
                public String Text;
                public long Second;
                public String Url;
                public List<ImageInfoArrayBean> ImageInfoArray;
            }

        }


    }


    /**
     * Size, Height and Width are strings, not numbers, so they must be parsed before any
     * arithmetic.
     */
    public static class ImageInfoArrayBean {


        public int Type;
        public String URL;
        public String Size;
        public String Height;
        public String Width;


    }
}
