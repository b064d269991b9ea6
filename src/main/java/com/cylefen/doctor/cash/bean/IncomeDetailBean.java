/*
 * Holds the detail of one income: a SummedBean with the entry's main fields and a list of
 * IncmoesBean name/value pairs. Keeping each pair as two strings lets a caller go through any set
 * of labels as one generic list. SummedBean repeats most of IncomeBean's fields but is neither
 * Serializable nor a list item, and this class is not Serializable either, so it cannot be passed
 * as a Serializable extra.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class IncomeDetailBean {

    /**
     * Both fields stay null until set, so callers must check before reading summed or walking
     * incomes.
     */
    private SummedBean summed;
    private List<IncmoesBean> incomes;

    public List<IncmoesBean> getIncomes() {
        return incomes;
    }

    public SummedBean getSummed() {
        return summed;
    }

    public void setIncomes(List<IncmoesBean> incomes) {
        this.incomes = incomes;
    }

    public void setSummed(SummedBean summed) {
        this.summed = summed;
    }
    /**
     * Element type of incomes, with the name used as written. Both parts are plain strings with no
     * format rules here.
     */
    public static class IncmoesBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * Also used for the summary: ints read 0 when unset and strings read null, which is what
     * callers see for any field the data did not fill.
     */
    public static class SummedBean {

        private int id;
        private int month;
        /**
         * amount is text; parse it before any arithmetic.
         */
        private String amount;
        private String created_at;
        private String expiry_time;
        private String source_name;
        private String status_name;
        private int status;
        private int visit_id;
        private String visit_no;
        /**
         * commodity_name is declared last, and its accessors sit at the end of the class; it is
         * set and read like the other fields.
         */
        private String commodity_name;

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getExpiry_time() {
            return expiry_time;
        }

        public int getId() {
            return id;
        }

        public int getMonth() {
            return month;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getStatus() {
            return status;
        }

        public int getVisit_id() {
            return visit_id;
        }

        public String getVisit_no() {
            return visit_no;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setExpiry_time(String expiry_time) {
            this.expiry_time = expiry_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVisit_id(int visit_id) {
            this.visit_id = visit_id;
        }

        public void setVisit_no(String visit_no) {
            this.visit_no = visit_no;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }
    }
}
