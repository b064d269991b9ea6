/*
 * Holds one shared recipe entry that ShareRecipeAdapter turns into a list row; all fields are
 * private with plain accessors.
 */
package com.cylefen.doctor.herbs.bean;

public class ShareRecipeListBean {

    /**
     * recipe_id is the only numeric field and reads 0 if never set.
     */
    private int recipe_id;
    private String name;
    private String created_at;
    private String order_sn;
    /**
     * status and order_status are shown together in one text view, separated by a space.
     */
    private String status;
    /**
     * Kept as text; the adapter appends it unformatted after the str_rmb prefix, so "12.50" shows
     * as given.
     */
    private String amount;
    private String order_status;
    /**
     * A string whose emptiness, null or "", decides whether the adapter shows the order-detail
     * button.
     */
    private String prescription_id;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getName() {
        return name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPrescription_id() {
        return prescription_id;
    }

    public int getRecipe_id() {
        return recipe_id;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPrescription_id(String prescription_id) {
        this.prescription_id = prescription_id;
    }

    public void setRecipe_id(int recipe_id) {
        this.recipe_id = recipe_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
