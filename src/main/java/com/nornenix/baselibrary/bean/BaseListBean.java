/*
 * Holds one page of list results: the page counters plus several list fields that share the
 * element type T. Each field has a plain getter and setter with no checks.
 */
package com.nornenix.baselibrary.bean;

import java.util.List;

/**
 * One type parameter covers all eight list fields, so every list held in one instance has elements
 * of the same type T.
 */
public class BaseListBean<T> {

    /**
     * In a new instance the three int counters are 0 and the list and string fields are null until
     * set; callers must check for null before using a list.
     */
    private int current_page;
    private int total;
    private int last_page;
    private List<T> list;
    private List<T> users;
    private List<T> chinese_medicines;
    private String promotion_url;
    private List<T> system_messages;
    private List<T> recipeinfo;
    private List<T> cashes;
    private List<T> promotions;
    private List<T> invites;

    /**
     * Getters return the stored reference itself, so changes to the returned list are seen by this
     * bean.
     */
    public List<T> getCashes() {
        return cashes;
    }

    /**
     * Setters keep the caller's list reference without copying it; changes the caller makes later
     * show up here.
     */
    public void setCashes(List<T> cashes) {
        this.cashes = cashes;
    }

    public List<T> getChinese_medicines() {
        return chinese_medicines;
    }

    public void setChinese_medicines(List<T> chinese_medicines) {
        this.chinese_medicines = chinese_medicines;
    }

    /**
     * current_page and last_page are stored exactly as given; nothing here checks that
     * current_page is at most last_page.
     */
    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<T> getInvites() {
        return invites;
    }

    public void setInvites(List<T> invites) {
        this.invites = invites;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * promotion_url is the only non-list payload field, and it stays null unless set.
     */
    public String getPromotion_url() {
        return promotion_url;
    }

    public void setPromotion_url(String promotion_url) {
        this.promotion_url = promotion_url;
    }

    public List<T> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<T> promotions) {
        this.promotions = promotions;
    }

    public List<T> getRecipeinfo() {
        return recipeinfo;
    }

    public void setRecipeinfo(List<T> recipeinfo) {
        this.recipeinfo = recipeinfo;
    }

    public List<T> getSystem_messages() {
        return system_messages;
    }

    public void setSystem_messages(List<T> system_messages) {
        this.system_messages = system_messages;
    }

    /**
     * total is kept separately from the list sizes and is never computed from them.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getUsers() {
        return users;
    }

    public void setUsers(List<T> users) {
        this.users = users;
    }

}
