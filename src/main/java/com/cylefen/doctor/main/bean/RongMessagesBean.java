/*
 * Holds one page of chat messages. Each MessagesBean implements MultiItemEntity, so a multi-type
 * adapter picks a row layout from getItemType, which returns itemType. The constants list those
 * codes, with left and right variants for several message kinds. ContentBean gathers the fields
 * any message kind may use, so most stay null for a given message.
 */
package com.cylefen.doctor.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RongMessagesBean {

    private static final String TAG = "RongMessagesBean";
    public int total;
    public int current_page;
    public int last_page;
    public List<MessagesBean> messages;

    public static class MessagesBean implements MultiItemEntity {


        public int id;
        public String messageUId;
        public String targetId;
        public int messageDirection;
        public String senderUserId;
        public String receivedTime;
        public long sentTime;
        public String messageType;
        public ContentBean content;
        /**
         * For codes 1 to 8 and 11 to 12, odd codes are left rows and even codes right rows. 9 and
         * 10 have no side, 13 exists only on the right, and 0 stands apart.
         */
        public static final int TxtMsgL = 1;//文本 左
        public static final int TxtMsgR = 2;//文本 右
        public static final int ImgMsgL = 3;//图片 左
        public static final int ImgMsgR = 4;//图片 右
        public static final int HQVCMsgL = 5;//语音 左
        public static final int HQVCMsgR = 6;//语音 右
        public static final int ImgTextMsgL = 7;//微信消息 左
        public static final int ImgTextMsgR = 8;
        public static final int SystemMsg = 9;
        public static final int SrsMsg = 10;
        public static final int PrescriptionMsgL = 11;//处方信息
        public static final int PrescriptionMsgR = 12;
        public static final int GoodsMsgR = 13;


        public static final int nullMsgL = 0;


        public String msgType;

        /**
         * The default 1 equals TxtMsgL, so an entry whose type is never set reports the left text
         * row type.
         */
        public int itemType = 1;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

    }

    public static class ContentBean {
        public String message;
        public int type;
        public String content;
        public String imageUri;

        public long duration;

        /**
         * 用于语音定制借口
         */
        public String remoteUrl;
        public String patientName;
        public String diagnosis;

        /**
         * 商品url
         */
        public String extra;
        public String simageUri;
        public String gooodsstr;

        /**
         * 微信消息
         */
        public String title; //是标题
        public String url;
        public UserBean user;

        public String type_str;

        public int id;
        public String thumbnail_url;

        public String object_url;
        public String object_name;
    }

    public static class UserBean {
        public String portrait;
        public String name;
        public String id;


    }
}
