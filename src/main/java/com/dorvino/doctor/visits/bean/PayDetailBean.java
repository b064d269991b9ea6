/*
 * Holds the payment detail of a prescription order: order numbers and account, prescription type
 * and name, quantity, amounts, delivery and extra text, an address and two lists of outlay items.
 * Most fields are private behind plain get/set pairs that store and return values unchanged. extra
 * and visit_type are public with no accessor. A few public fields (service_fee, psfs_str_1,
 * psfs_str_2 and extra_str_1 to extra_str_4) also have accessors, so they can be set either way.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.VisitsDetailBean;

import java.util.List;

public class PayDetailBean {

    private String no;

    /**
     * extra has no accessor; its nested MyExtraBean holds decocting text and its amount, both
     * starting null.
     */
    public MyExtraBean extra;
    private String order_no;
    private String account;
    private String created_at;
    /**
     * is_order is an int flag read through getIs_order; it reads 0 until set.
     */
    private int is_order;
    private int pid;
    private int vid;
    private String archive_name;
    private int prescriptions_type;
    private int prescriptions_seed_type;
    private String prescriptions_seed_type_name;
    private String prescriptions_name;
    private String paste_weight;
    /**
     * quantity is an int while amount and the other money values here are Strings, so totals
     * arrive as text and any arithmetic needs parsing first.
     */
    private int quantity;
    private int user_id;
    private String amount;
    /**
     * These public strings also have getters and setters further down; writing the field directly
     * and calling the setter change the same value.
     */
    public String extra_str_1;
    public String service_fee;//服务费
    public String extra_str_2;
    public String psfs_str_1;//配送方式
    public String extra_str_3;
    public String extra_str_4;
    public String psfs_str_2;//配送方式

    /**
     * coupon_price, process_cost and the base medicine charge fields are Strings that stay null
     * until their setters run.
     */
    private String coupon_price;

    private String process_cost;
    private String base_medicine_charge_name;
    private String base_medicine_charge;
    /**
     * visit_type is public with no accessor, while visit_amount beside it is private behind
     * getVisit_amount and setVisit_amount.
     */
    public String visit_type;
    private String visit_amount;

    /**
     * AddressInfoBean is used without an import, so it resolves to a class of this same package.
     */
    private AddressInfoBean address_info;
    /**
     * outlay and amount_list share the element type VisitsDetailBean.OutlayBean; both start null,
     * so callers must check them before iterating.
     */
    private List<VisitsDetailBean.OutlayBean> outlay;
    private List<VisitsDetailBean.OutlayBean> amount_list;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * pid and vid are int ids that read 0 until set.
     */
    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public int getPrescriptions_type() {
        return prescriptions_type;
    }

    public void setPrescriptions_type(int prescriptions_type) {
        this.prescriptions_type = prescriptions_type;
    }

    public int getPrescriptions_seed_type() {
        return prescriptions_seed_type;
    }

    public void setPrescriptions_seed_type(int prescriptions_seed_type) {
        this.prescriptions_seed_type = prescriptions_seed_type;
    }

    public String getPrescriptions_name() {
        return prescriptions_name;
    }

    public void setPrescriptions_name(String prescriptions_name) {
        this.prescriptions_name = prescriptions_name;
    }

    /**
     * Returns 0 when quantity was never set.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the list object itself, so changes made through it show in this bean.
     */
    public List<VisitsDetailBean.OutlayBean> getOutlay() {
        return outlay;
    }

    /**
     * Stores the given list without copying it, so the caller's later changes to that list show
     * here.
     */
    public void setOutlay(List<VisitsDetailBean.OutlayBean> outlay) {
        this.outlay = outlay;
    }

    public List<VisitsDetailBean.OutlayBean> getAmount_list() {
        return amount_list;
    }

    public void setAmount_list(List<VisitsDetailBean.OutlayBean> amount_list) {
        this.amount_list = amount_list;
    }

    public String getProcess_cost() {
        return process_cost;
    }

    public void setProcess_cost(String process_cost) {
        this.process_cost = process_cost;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    /**
     * MyExtraBean has no accessors; its two strings are read and written directly.
     */
    public static class MyExtraBean {

        public String decocting;
        public String decocting_amount;

    }

    public String getPrescriptions_seed_type_name() {
        return prescriptions_seed_type_name;
    }

    public void setPrescriptions_seed_type_name(String prescriptions_seed_type_name) {
        this.prescriptions_seed_type_name = prescriptions_seed_type_name;
    }

    public String getBase_medicine_charge_name() {
        return base_medicine_charge_name;
    }

    public void setBase_medicine_charge_name(String base_medicine_charge_name) {
        this.base_medicine_charge_name = base_medicine_charge_name;
    }

    public String getBase_medicine_charge() {
        return base_medicine_charge;
    }

    public void setBase_medicine_charge(String base_medicine_charge) {
        this.base_medicine_charge = base_medicine_charge;
    }

    public String getVisit_amount() {
        return visit_amount;
    }

    public void setVisit_amount(String visit_amount) {
        this.visit_amount = visit_amount;
    }

    /**
     * Reads the same value as the public service_fee field.
     */
    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    /**
     * psfs_str_1 and psfs_str_2 are separate delivery strings, each with its own pair of
     * accessors.
     */
    public String getPsfs_str_1() {
        return psfs_str_1;
    }

    public void setPsfs_str_1(String psfs_str_1) {
        this.psfs_str_1 = psfs_str_1;
    }

    public String getPsfs_str_2() {
        return psfs_str_2;
    }

    public void setPsfs_str_2(String psfs_str_2) {
        this.psfs_str_2 = psfs_str_2;
    }

    public String getExtra_str_1() {
        return extra_str_1;
    }

    public void setExtra_str_1(String extra_str_1) {
        this.extra_str_1 = extra_str_1;
    }

    public String getExtra_str_2() {
        return extra_str_2;
    }

    public void setExtra_str_2(String extra_str_2) {
        this.extra_str_2 = extra_str_2;
    }

    public String getExtra_str_3() {
        return extra_str_3;
    }

    public void setExtra_str_3(String extra_str_3) {
        this.extra_str_3 = extra_str_3;
    }

    public String getExtra_str_4() {
        return extra_str_4;
    }

    public void setExtra_str_4(String extra_str_4) {
        this.extra_str_4 = extra_str_4;
    }

    /**
     * paste_weight is a String, unlike the int quantity.
     */
    public String getPaste_weight() {
        return paste_weight;
    }

    public void setPaste_weight(String paste_weight) {
        this.paste_weight = paste_weight;
    }
}
