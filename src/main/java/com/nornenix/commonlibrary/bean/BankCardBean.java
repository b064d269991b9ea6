/*
 * Holds one bank account record as private fields with plain getters and setters and supports Java
 * serialization only. The account address is a list of AreasBean, which is itself Serializable, so
 * the address nodes can be serialized along with the record.
 */
package com.nornenix.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardBean implements Serializable {

    /**
     * Fixed serialization id; keep it when fields change if stored instances must stay readable.
     */
    private static final long serialVersionUID = 5552381139917950332L;

    private int id;

    private String account_holder;

    private String bank;

    private String account_branch;

    /**
     * Account number and mobile are kept as strings, so leading zeros and long runs of digits stay
     * exactly as given.
     */
    private String account_number;

    private String account_mobile;

    private int is_self;

    private List<AreasBean> account_address;

    private String account_identity;

    public void setId(int id) {
        this.id = id;
    }

    public void setAccount_holder(String account_holder) {
        this.account_holder = account_holder;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAccount_branch(String account_branch) {
        this.account_branch = account_branch;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setAccount_mobile(String account_mobile) {
        this.account_mobile = account_mobile;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    /**
     * Stores the caller's list reference, and getAccount_address returns that same reference, so
     * changes made through either side are shared.
     */
    public void setAccount_address(List<AreasBean> account_address) {
        this.account_address = account_address;
    }

    public void setAccount_identity(String account_identity) {
        this.account_identity = account_identity;
    }

    public int getId() {
        return this.id;
    }

    public String getAccount_holder() {
        return this.account_holder;
    }

    public String getBank() {
        return this.bank;
    }

    public String getAccount_branch() {
        return this.account_branch;
    }

    public String getAccount_number() {
        return this.account_number;
    }

    public String getAccount_mobile() {
        return this.account_mobile;
    }

    public int getIs_self() {
        return this.is_self;
    }

    public List<AreasBean> getAccount_address() {
        return this.account_address;
    }

    public String getAccount_identity() {
        return this.account_identity;
    }

}
