/*
 * Holds one cash-out record as getters and setters over its fields, plus a list of CasheLogBean
 * entries tied to it. It is Serializable, so it can be put into an Intent or Bundle extra. That
 * only succeeds if the BankCardBean and the log entries it holds can be serialized too;
 * CasheLogBean can. Most money values are kept as the strings received, while rate and tax are
 * BigDecimal, so any arithmetic across them needs an explicit conversion.
 */
package com.cylefen.doctor.cash.bean;

import com.nornenix.commonlibrary.bean.BankCardBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CashBean implements Serializable{

    /**
     * These amounts are text; to compare or add them, parse them first (for example new
     * BigDecimal(amount)), which throws on text that is not a number.
     */
    private String actual_amount;
    private String amount;
    private BankCardBean bank_card;
    private String created_at;
    /**
     * BigDecimal keeps rate and tax exact in decimal, so there is no binary floating-point
     * rounding on these values.
     */
    private BigDecimal rate;
    private String reason;
    /**
     * status and type are plain ints with no values defined in this class; both read 0 until set.
     */
    private int status;
    private BigDecimal tax;
    private int type;
    /**
     * The getter and setter pass the list instance straight through, so the caller and this object
     * share one list.
     */
    private List<CasheLogBean> cashe_log;

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; changing it makes those old streams fail to load.
     */
    private static final long serialVersionUID = 4135498514787836486L;
    public String getActual_amount() {
        return actual_amount;
    }

    public String getAmount() {
        return amount;
    }

    public BankCardBean getBank_card() {
        return bank_card;
    }

    public String getCreated_at() {
        return created_at;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public int getType() {
        return type;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank_card(BankCardBean bank_card) {
        this.bank_card = bank_card;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CasheLogBean> getCashe_log() {
        return cashe_log;
    }

    public void setCashe_log(List<CasheLogBean> cashe_log) {
        this.cashe_log = cashe_log;
    }

    /**
     * Declared static, so it holds no reference to an enclosing CashBean and serializes on its
     * own.
     */
    public static class CasheLogBean implements Serializable{

        private String amount;
        private int cashe_id;
        private String created_at;
        private String deleted_at;
        private String extra;
        private int id;
        private int is_owner;
        private String month;
        private String updated_at;
        /**
         * Each Serializable class keeps its own serialVersionUID; this one guards the log entry's
         * stream form apart from CashBean's.
         */
        private static final long serialVersionUID = -4409993239789879503L;
        public String getAmount() {
            return amount;
        }

        public int getCashe_id() {
            return cashe_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public String getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }

        public int getIs_owner() {
            return is_owner;
        }

        public String getMonth() {
            return month;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCashe_id(int cashe_id) {
            this.cashe_id = cashe_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
