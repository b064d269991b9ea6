/*
 * Holds the full detail of one visit record. This covers patient archive data, diagnosis,
 * prescription and usage text, recipe items, fee lists, warehouse data, mailing address, delivery
 * tracking and child orders. Private fields are reached through plain getter and setter pairs,
 * while the remaining fields are public and used directly. The nested types expose public fields,
 * except OutlayBean, which uses accessors. Nothing here computes or validates: each setter only
 * assigns, money values stay strings, and among the initialized fields only prescription_type
 * starts at a non-zero default of 1.
 */
package com.nornenix.commonlibrary.bean;

import java.util.ArrayList;
import java.util.List;

public class VisitsDetailBean {


    private int is_order;
    private String no_status;
    private String base_prescriptions_name;
    private int archive_id;
    /**
     * ExtraBean is a separate type. This class only keeps the reference, and getExtra hands back
     * that same object, so changes made through it are seen by every holder of this bean.
     */
    private ExtraBean extra;
    private String usage;
    /**
     * This amount, like prescription_amount, process_cost, coupon_price and base_medicine_charge,
     * is held as a string. Any arithmetic needs parsing first, because the class does none.
     */
    private String visit_amount;
    /**
     * 0 /药方
     * 1支方剂
     * 2饮片
     * 3汤药包到店自取
     * 4汤药包外卖
     * 5方剂包
     */
    private int prescription_type = 1;
    private int price_hide;//0,代表明码标价，  有金钱，   1 代表随主打原价，
    /**
     * Public, unlike warehouse_name and warehouse_id, so it has no accessor and is read and
     * written directly.
     */
    public String warehouse_remarks;
    private String prescriptions_name;
    private String prescriptions_seed_type_name;
    /**
     * Kept apart from archive_age, and the class never combines the two. An age shown with months
     * has to read both fields.
     */
    private int diff_month;
    private String revisit_date;
    /**
     * Child orders of this visit, each with its own number, name, id, medicine count and status.
     * It stays null if never set.
     */
    public List<OrderChilden> order_childen;
    public int order_status;
    private int relationship;
    private String visit_type;
    private String usage_extra;
    private String usage_rewrite;
    private String process_cost;
    private String complaint_created_at;
    private String student_remarks;
    private int warehouse_id;
    private String created_at;
    public AddressBean address;//邮寄地址
    private int prescriptions_type;
    private String base_medicine_charge;
    private String warehouse_name;
    private String archive_mobile;
    private String prescription_amount;
    private String addition;
    /**
     * Delivery information. Its nested tracking object holds a data list of timed entries.
     */
    public ExpressBean express;
    private String coupon_price;
    private String advice;
    private int is_show;
    private String show_express;
    private String diagnosis_details;
    private String base_medicine_charge_name;
    private int user_id;
    private String diagnosis;
    private String warehouse_express_info;
    private String paste_weight;
    private int is_lock;
    private int prescriptions_seed_type;
    /**
     * 诊金等信息
     */
    private List<OutlayBean> amount_list;
    private int is_complaint;
    private int archive_age;
    /**
     * Uses the same OutlayBean type as amount_list, but the two lists are stored and returned
     * separately and are never merged here.
     */
    private List<OutlayBean> outlay;
    private String no;
    private int vid;
    private int pid;
    private int quantity;
    private String archive_name;
    /**
     * Declared as ArrayList rather than List, so setRecipe accepts only an ArrayList. It uses the
     * same EditRecordBean.RecipeBean item type as the search and record-list beans.
     */
    private ArrayList<EditRecordBean.RecipeBean> recipe;
    private int archive_sex;
    public String wx_prescription_share_url;
    public String mp_prescription_share_url;
    public int is_delete;
    /**
     * Set explicitly to 0, the same as the int default, so it changes nothing at construction.
     */
    public int proportion_order = 0;
    public int real_wechat_user;
    public int student_id;
    public int user_chat_status;
    public String user_chat_msg;
    public int edit_medicine_toast;
    public String decocting_str;
    /**
     * A separate object holding a province id and name. It stays null when absent, so check it
     * before reading its fields.
     */
    public DecoctingProvinceInfo decocting_province_info;

    /**
     * Public-field holder for a mailing address: recipient name, mobile, region and detail line,
     * each a string.
     */
    public static class AddressBean {
        public String name;
        public String mobile;
        public String region;
        public String detail;
    }

    /**
     * Here id is a String while medicine_count and status are ints, so ids must be compared as
     * strings.
     */
    public static class OrderChilden {
        public String no;
        public String name;
        public String id;
        public int medicine_count;
        public int status;
    }

    /**
     * Mixes shipment numbers and names with referee fields. Every field is a string, including id
     * and order_id.
     */
    public static class ExpressBean {
        public String express_no;
        public String express_name;
        public String express;
        public String status;
        public Kuaidi100Bean kuaidi100;
        public String order_id;
        public String referee_type;
        public String id;
        public String referee_id;


        /**
         * Tracking result with status text, flags and a data list of entries. Every scalar field
         * here is a string, so flags such as ischeck and state need parsing before numeric checks.
         */
        public static class Kuaidi100Bean {
            public String status;
            public String com;
            public String nu;
            public String message;
            public String condition;
            public String ischeck;
            public String state;
            public List<DataBean> data;

            /**
             * One tracking entry: two time strings, ftime and time, plus its context text.
             */
            public static class DataBean {
                public String ftime;
                public String time;
                public String context;
            }
        }

    }


    public static class DecoctingProvinceInfo {
        public int province_id;
        public String province_name;
    }

    /**
     * One fee line. amount and amount_ are separate strings: in the sample, amount_ carries two
     * decimal places (0.50) where amount does not (0.5). Neither is derived from the other here,
     * so each must be set on its own.
     */
    public static class OutlayBean {

        /**
         * key : visit_fee
         * name : 就诊费
         * amount : 0.5
         * amount_ : 0.50
         */

        private String key;
        private String name;
        private String amount;
        private String amount_;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_() {
            return amount_;
        }

        public void setAmount_(String amount_) {
            this.amount_ = amount_;
        }
    }

    /**
     * Each getter below returns its field as stored, and each setter overwrites it with no checks,
     * so null or out-of-range values pass through unchanged.
     */
    public String getNo_status() {

        return no_status;
    }

    public void setNo_status(String no_status) {
        this.no_status = no_status;
    }

    public String getBase_prescriptions_name() {
        return base_prescriptions_name;
    }

    public void setBase_prescriptions_name(String base_prescriptions_name) {
        this.base_prescriptions_name = base_prescriptions_name;
    }

    public String getBase_medicine_charge_name() {
        return base_medicine_charge_name;
    }

    public void setBase_medicine_charge_name(String base_medicine_charge_name) {
        this.base_medicine_charge_name = base_medicine_charge_name;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPrescriptions_seed_type_name() {
        return prescriptions_seed_type_name;
    }

    public void setPrescriptions_seed_type_name(String prescriptions_seed_type_name) {
        this.prescriptions_seed_type_name = prescriptions_seed_type_name;
    }

    public String getWarehouse_express_info() {
        return warehouse_express_info;
    }

    public void setWarehouse_express_info(String warehouse_express_info) {
        this.warehouse_express_info = warehouse_express_info;
    }

    public String getBase_medicine_charge() {
        return base_medicine_charge;
    }

    public void setBase_medicine_charge(String base_medicine_charge) {
        this.base_medicine_charge = base_medicine_charge;
    }

    public String getProcess_cost() {
        return process_cost;
    }

    public void setProcess_cost(String process_cost) {
        this.process_cost = process_cost;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public String getStudent_remarks() {
        return student_remarks;
    }

    public void setStudent_remarks(String student_remarks) {
        this.student_remarks = student_remarks;
    }

    public String getComplaint_created_at() {
        return complaint_created_at;
    }

    public void setComplaint_created_at(String complaint_created_at) {
        this.complaint_created_at = complaint_created_at;
    }

    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }

    public String getRevisit_date() {
        return revisit_date;
    }

    public void setRevisit_date(String revisit_date) {
        this.revisit_date = revisit_date;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getArchive_mobile() {
        return archive_mobile;
    }

    public void setArchive_mobile(String archive_mobile) {
        this.archive_mobile = archive_mobile;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    /**
     * Returns the raw int flag. The class attaches no meaning to particular values.
     */
    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public String getPaste_weight() {
        return paste_weight;
    }

    public void setPaste_weight(String paste_weight) {
        this.paste_weight = paste_weight;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Takes any int, so zero or negative quantities are stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getVisit_amount() {
        return visit_amount;
    }

    public void setVisit_amount(String visit_amount) {
        this.visit_amount = visit_amount;
    }

    public String getUsage_extra() {
        return usage_extra;
    }

    public void setUsage_extra(String usage_extra) {
        this.usage_extra = usage_extra;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }

    public int getArchive_sex() {
        return archive_sex;
    }

    public void setArchive_sex(int archive_sex) {
        this.archive_sex = archive_sex;
    }

    public int getArchive_age() {
        return archive_age;
    }

    /**
     * No range check, so a negative or zero age is stored as given.
     */
    public void setArchive_age(int archive_age) {
        this.archive_age = archive_age;
    }

    public String getShow_express() {
        return show_express;
    }

    public void setShow_express(String show_express) {
        this.show_express = show_express;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiagnosis_details() {
        return diagnosis_details;
    }

    public void setDiagnosis_details(String diagnosis_details) {
        this.diagnosis_details = diagnosis_details;
    }

    public String getPrescriptions_name() {
        return prescriptions_name;
    }

    public void setPrescriptions_name(String prescriptions_name) {
        this.prescriptions_name = prescriptions_name;
    }

    public String getPrescription_amount() {
        return prescription_amount;
    }

    public void setPrescription_amount(String prescription_amount) {
        this.prescription_amount = prescription_amount;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    /**
     * Returns the stored reference itself. Mutating the result changes this bean's extra data too.
     */
    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsage_rewrite() {
        return usage_rewrite;
    }

    public void setUsage_rewrite(String usage_rewrite) {
        this.usage_rewrite = usage_rewrite;
    }

    public int getPrescription_type() {
        return prescription_type;
    }

    /**
     * Overwrites the default of 1. There is no range check, so values outside the codes listed
     * above are kept as well.
     */
    public void setPrescription_type(int prescription_type) {
        this.prescription_type = prescription_type;
    }

    public int getPrice_hide() {
        return price_hide;
    }

    /**
     * Takes any int, although only 0 and 1 have a meaning given in the field comment.
     */
    public void setPrice_hide(int price_hide) {
        this.price_hide = price_hide;
    }

    public int getDiff_month() {
        return diff_month;
    }

    public void setDiff_month(int diff_month) {
        this.diff_month = diff_month;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<OutlayBean> getAmount_list() {
        return amount_list;
    }

    public void setAmount_list(List<OutlayBean> amount_list) {
        this.amount_list = amount_list;
    }

    public List<OutlayBean> getOutlay() {
        return outlay;
    }

    /**
     * Stores the caller's list as is. Later changes the caller makes to that list also show here.
     */
    public void setOutlay(List<OutlayBean> outlay) {
        this.outlay = outlay;
    }

    public int getIs_complaint() {
        return is_complaint;
    }

    public void setIs_complaint(int is_complaint) {
        this.is_complaint = is_complaint;
    }

    /**
     * Returns the stored ArrayList itself, so edits through it change this bean's recipe items.
     */
    public ArrayList<EditRecordBean.RecipeBean> getRecipe() {
        return recipe;
    }

    /**
     * Keeps the caller's list object, not a copy; passing null clears the recipe.
     */
    public void setRecipe(ArrayList<EditRecordBean.RecipeBean> recipe) {
        this.recipe = recipe;
    }

}
