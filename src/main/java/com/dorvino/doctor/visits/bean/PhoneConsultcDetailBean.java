/*
 * Holds one detail record as public fields: top-level status, codes and extra strings, plus a
 * nested ConsultcBean, with no methods or checks.
 */
package com.dorvino.doctor.visits.bean;

public class PhoneConsultcDetailBean {

    public int status;
    public int code;
    public String code_str;
    public int doctor_phone_is_changed;
    public String extra_str_1;
    public String extra_str_2;
    public String extra_str_3;
    public ConsultcBean consultc;
    public String money;

    public static class ConsultcBean {

        /**
         * Boxed Integer fields start as null rather than 0, so a missing id or flag can be told
         * apart from a real zero.
         */
        public Integer id;
        public Integer doctor_id;
        public Integer user_id;
        public String no;
        public String money;
        public Integer validity_hour;
        public Integer is_pay;
        public Integer consultc_status;
        public String user_name;
        public String user_phone;
        public String doctor_name;
        public String doctor_phone;
        public String created_at;
        public String user_url;
        public String doctor_url;
        public String type;
        public Integer user_age;
        public String user_sex;
    }
}
