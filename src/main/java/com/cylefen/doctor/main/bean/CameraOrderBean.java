/*
 * Holds one page of visit orders together with a list of reasons. Each reason is an id and a name.
 * Fields are private and reached through getters and setters. A visit carries patient name, sex,
 * age split into years and months, symptom, status and expiry text. It also carries the same
 * is_system and is_confirm flags that the backlog's photo-visit data uses.
 */
package com.cylefen.doctor.main.bean;

import java.util.List;

public class CameraOrderBean {


    /**
     * current_page and last_page bound the page range and total counts entries, as in the other
     * paged beans of this package.
     */
    private int current_page;
    private int last_page;
    private int total;
    private List<VisitsBean> visits;
    /**
     * The reason list is sent once per page rather than per visit, and nothing here links a reason
     * to a particular visit.
     */
    private List<ReasonBean> reason_list;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<ReasonBean> getReason_list() {
        return reason_list;
    }

    public int getTotal() {
        return total;
    }

    public List<VisitsBean> getVisits() {
        return visits;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setReason_list(List<ReasonBean> reason_list) {
        this.reason_list = reason_list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVisits(List<VisitsBean> visits) {
        this.visits = visits;
    }

    public static class VisitsBean {

        private int id;
        private String no;
        private String name;
        private int sex;
        private int age;
        private int diff_month;
        private String symptom;
        private int status;
        private String expiration_at;
        private int is_system;
        private int is_confirm;
        /**
         * confirm_time is typed Object, so whatever value the parser produces, or null, is stored
         * as is. Callers must check its runtime type before casting.
         */
        private Object confirm_time;

        public int getAge() {
            return age;
        }

        public Object getConfirm_time() {
            return confirm_time;
        }

        public int getDiff_month() {
            return diff_month;
        }

        public String getExpiration_at() {
            return expiration_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public int getIs_system() {
            return is_system;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setConfirm_time(Object confirm_time) {
            this.confirm_time = confirm_time;
        }

        public void setDiff_month(int diff_month) {
            this.diff_month = diff_month;
        }

        public void setExpiration_at(String expiration_at) {
            this.expiration_at = expiration_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_confirm(int is_confirm) {
            this.is_confirm = is_confirm;
        }

        public void setIs_system(int is_system) {
            this.is_system = is_system;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }
    }

    /**
     * Each reason is just an int id paired with a name string, both settable independently.
     */
    public static class ReasonBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
