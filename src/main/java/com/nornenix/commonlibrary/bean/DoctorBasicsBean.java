package com.nornenix.commonlibrary.bean;

import java.io.Serializable;

/**
 * The doctor's account basics (api/doctor_basics): the mobile, the bank card for settlements,
 * whether monthly settlement is on (settlement 1) and whether exchange is shown
 * (exchange_display 0 = hidden).
 */
public class DoctorBasicsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String mobile;
    public BankCardBean bank_card;
    public int settlement;
    public int exchange_display;
}
