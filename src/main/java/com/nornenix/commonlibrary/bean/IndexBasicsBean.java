/*
 * Aggregates many index values in one flat object: first-order notice, per-kind counters, bank
 * card, role permissions, two banner lists, learning-mode data, customer service lists and three
 * small static nested holders. Every field is public and mutable with no logic. An int flag that
 * is never assigned keeps Java's default 0, which matches neither 1 nor 2 in the show/hide flags,
 * so callers must handle 0 on its own. The nested classes are static and can be created without an
 * outer instance.
 */
package com.nornenix.commonlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class IndexBasicsBean {

    /**
     * is_first_order : 0
     * first_order_str : 恭喜您获得一个锦囊，您可以查看该锦囊了
     */
    public int is_first_order;
    public String first_order_url;
    public String first_order_str;
    public int ek_doctor;//是否显示二课堂tab
    public int settlement;//绑定银行卡等
    public int visit_count;
    public int reconsultc_count;
    public int consultc_count;
    public int revisit_count;
    public int image_visit_count;
    public int reim_count;
    public String mobile;
    public BankCardBean bank_card;
    /**
     * Declared as ArrayList rather than List, so whatever assigns it must supply an ArrayList; the
     * other list fields accept any List.
     */
    public ArrayList<QxBean> student_roles;
    /**
     * Both banner lists reuse BannerBean's slide type, not NewBannerBean's.
     */
    public List<BannerBean.SlidesBean> slide_list;
    public List<BannerBean.SlidesBean> slide_ad;
    public int diagnosis_help_show;//是否显示诊断的帮助
    public int student_prescriptions_number;
    public String student_prescriptions_msg;
    public String teacher_name;//指定老师是姓名
    public int feedback_status;
    public String feedback_url;
    public TeacherFigureBean teacher_figure;//老师看诊的缩略大的宫格状态，赛事排行榜
    public int invite_doctor_img;//是否显示邀请医生图片  1:显示 2:隐藏
    public String invite_doctor_img_url;//邀请医生图片点击跳转地址
    public int invite_doctor_img_v1;//是否显示邀请医生图片  1:显示 2:隐藏
    public String invite_doctor_activity_url;
    public String invite_doctor_activity_url_v1;
    public StudentBasicsBean student_basics;//学习模式的基础数据
    public String customer_service_phone;//客服电话
    public String customer_service_phone_text;//客服电话文案
    public List<CustomizeBean> my_customize;//我的定制方
    public List<CustomerServiceInfoBean> customerservice_list;//医生后台客服信息
    public List<CustomerServiceInfoBean> customerservice_group_list;//群客服信息
    public List<CustomerServiceInfoBean> customerservice_system_list;//系统客服
    public String visit_url_v2;

    public int new_system_messages_count;

    public int patient_count;//在就诊的患者数量
    public int photo_prescription_number;//用来展示斗胆开方当日可开的方数量
    public String customer_service_chat_record_button_name; //对话记录按钮文案
    public int customer_service_chat_record_button_status; //对话记录按钮状态 1显示 2隐藏

    public CalendarBean calendar; //万年历背景图
    public PrivacyNoticeBean privacy_notice; //隐私通知
    public HomeCustomizeBean home_customize; //定制症状

    public static class TeacherFigureBean {

        /**
         * type : ranklist
         * id : 2
         * size : 1
         * url :
         */

        public String type;

        public int id;

        public int size;

        public String url;

    }

    /**
     * date and lunar are display strings, not parsed dates, so they are shown as delivered.
     */
    public static class CalendarBean {
        /**
         * date : 2024年5月3日
         * lunar : 二月十二
         * url : www
         */
        public String date;
        public String lunar;
        public String url;
    }

    /**
     * Article ids are strings, so compare them with equals, not numerically.
     */
    public static class PrivacyNoticeBean {
        /**
         * change_article_id : 111
         * new_article_id : 2222
         */
        public String change_article_id;
        public String new_article_id;
    }
}
