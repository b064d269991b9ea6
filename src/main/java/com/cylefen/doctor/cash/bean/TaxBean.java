/*
 * Carries one tax entry as a mutable bean: amounts, income, month, name and image fields as
 * Strings, plus an int taxpayer_id. Each getter returns the stored field and each setter
 * overwrites it without checks.
 */
package com.cylefen.doctor.cash.bean;

public class TaxBean {
    private String advance_amount;
    private String amount;
    private String back_image;
    /**
     * A single String rather than a list, so any split into several images is left to the code
     * that reads it.
     */
    private String images;
    private String income;
    private String month;
    private String name;
    /**
     * The only numeric field: left unset it reads as 0, while every String field reads as null.
     */
    private int taxpayer_id;

    public String getAdvance_amount() {
        return advance_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBack_image() {
        return back_image;
    }

    public String getImages() {
        return images;
    }

    public String getIncome() {
        return income;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public int getTaxpayer_id() {
        return taxpayer_id;
    }

    public void setAdvance_amount(String advance_amount) {
        this.advance_amount = advance_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxpayer_id(int taxpayer_id) {
        this.taxpayer_id = taxpayer_id;
    }
}
