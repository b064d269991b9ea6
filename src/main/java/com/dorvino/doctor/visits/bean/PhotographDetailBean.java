/*
 * Holds one detail record as private fields behind plain getters and setters, with three nested
 * types for the archive, the prescription and the photo list. No method does more than read or
 * assign a single field, so there is no call order or validation, and unset reference fields stay
 * null while numeric ones stay 0. Getters hand back the stored object or list itself and setters
 * keep the reference passed in, so a caller editing a returned list or nested bean changes this
 * bean too. Prescription data also reuses bean types from the common library imported above.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.ExtraBean;
import com.nornenix.commonlibrary.bean.VisitsDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Status, seed type and the is_show, is_share and is_preserve flags each have an int field and a
 * separate String *_name field; setting one never updates the other, so a caller changing a code
 * must also set its text.
 */
public class PhotographDetailBean {

    /**
     * created_at is a String while updated_at is a long, so the two timestamps can't be compared
     * directly; nothing in this class converts either one.
     */
    private String created_at;
    private long updated_at;
    /**
     * Ids and counts are primitive int, so an unset value reads as 0 and can't be told apart from
     * a real zero, unlike the Integer fields in PhoneConsultcDetailBean.
     */
    private int id;
    private int user_id;
    /**
     * pid is a plain int kept beside id; no code here relates the two values.
     */
    private int pid;
    private String no;
    private String status_name;
    private String doctor_name;
    private String name;
    /**
     * Flags such as price_hide are raw ints; nothing here limits them to 0 or 1 or gives the
     * values a meaning.
     */
    private int price_hide;
    private int is_show;
    private int is_share;
    private int is_preserve;
    /**
     * type and seed_type_num are plain ints with no named constants here, so their allowed values
     * are set only by whatever fills the bean.
     */
    private int type;
    private int seed_type_num;
    private int doctor_id;
    private int warehouse_id;
    private int status;
    /**
     * version is only stored and returned; no method compares or increments it.
     */
    private int version;
    private String warehouse_name;
    private String technology_name;
    private String is_show_name;
    private String is_preserve_name;
    private String reason;
    private String is_share_name;
    private String seed_type_name;
    /**
     * visits_money is text, so no floating-point rounding happens here; a caller that parses it
     * must handle null and non-numeric input.
     */
    private String visits_money;
    private String user_name;
    private String action;
    /**
     * The three nested references start as null, and nothing here replaces null with an empty
     * object or list.
     */
    private ArchiveInfoBean archive_info;
    private PrescriptionItemsBean prescription_items;
    private List<PhotosBean> photos;

    /**
     * Every getter returns its field as stored, with no default, copy or formatting.
     */
    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the raw long; no unit or time zone is applied here.
     */
    public long getUpdated_at() {
        return updated_at;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getPid() {
        return pid;
    }

    public String getNo() {
        return no;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getName() {
        return name;
    }

    public int getPrice_hide() {
        return price_hide;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_share() {
        return is_share;
    }

    public int getIs_preserve() {
        return is_preserve;
    }

    public int getType() {
        return type;
    }

    public int getSeed_type_num() {
        return seed_type_num;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public int getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getTechnology_name() {
        return technology_name;
    }

    public String getIs_show_name() {
        return is_show_name;
    }

    public String getIs_preserve_name() {
        return is_preserve_name;
    }

    public String getReason() {
        return reason;
    }

    public String getIs_share_name() {
        return is_share_name;
    }

    public String getSeed_type_name() {
        return seed_type_name;
    }

    public String getVisits_money() {
        return visits_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns null until setArchive_info has been called, so callers reading archive fields need a
     * null check first.
     */
    public ArchiveInfoBean getArchive_info() {
        return archive_info;
    }

    /**
     * Returns the same PrescriptionItemsBean instance held here, so edits made through it are
     * visible through this bean.
     */
    public PrescriptionItemsBean getPrescription_items() {
        return prescription_items;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing photos through it changes
     * this bean.
     */
    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * Every setter assigns its argument as given, with no validation, trimming or null check.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice_hide(int price_hide) {
        this.price_hide = price_hide;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public void setIs_preserve(int is_preserve) {
        this.is_preserve = is_preserve;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSeed_type_num(int seed_type_num) {
        this.seed_type_num = seed_type_num;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Setting status leaves status_name as it was; update both when the status changes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setTechnology_name(String technology_name) {
        this.technology_name = technology_name;
    }

    public void setIs_show_name(String is_show_name) {
        this.is_show_name = is_show_name;
    }

    public void setIs_preserve_name(String is_preserve_name) {
        this.is_preserve_name = is_preserve_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setIs_share_name(String is_share_name) {
        this.is_share_name = is_share_name;
    }

    public void setSeed_type_name(String seed_type_name) {
        this.seed_type_name = seed_type_name;
    }

    public void setVisits_money(String visits_money) {
        this.visits_money = visits_money;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setArchive_info(ArchiveInfoBean archive_info) {
        this.archive_info = archive_info;
    }

    public void setPrescription_items(PrescriptionItemsBean prescription_items) {
        this.prescription_items = prescription_items;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPhotos(List<PhotosBean> photos) {
        this.photos = photos;
    }

    //档案信息
    public static class ArchiveInfoBean {

        /**
         * Fields are private with plain accessors, like the outer class; the int fields read 0
         * until set.
         */
        private int archive_age;
        /**
         * archive_mobile is typed Object, so it takes any value, for example a String or a Number;
         * readers must check the type before casting.
         */
        private Object archive_mobile;
        private int subscribe;
        private int archive_id;
        private String archive_name;
        private int archive_sex;
        private int relationship;
        private int diff_month;

        public int getArchive_age() {
            return archive_age;
        }

        /**
         * Returns whatever object was stored, or null; cast only after an instanceof check.
         */
        public Object getArchive_mobile() {
            return archive_mobile;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public int getArchive_id() {
            return archive_id;
        }

        public String getArchive_name() {
            return archive_name;
        }

        public int getArchive_sex() {
            return archive_sex;
        }

        public int getRelationship() {
            return relationship;
        }

        public int getDiff_month() {
            return diff_month;
        }

        public void setArchive_age(int archive_age) {
            this.archive_age = archive_age;
        }

        public void setArchive_mobile(Object archive_mobile) {
            this.archive_mobile = archive_mobile;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public void setArchive_id(int archive_id) {
            this.archive_id = archive_id;
        }

        public void setArchive_name(String archive_name) {
            this.archive_name = archive_name;
        }

        public void setArchive_sex(int archive_sex) {
            this.archive_sex = archive_sex;
        }

        public void setRelationship(int relationship) {
            this.relationship = relationship;
        }

        public void setDiff_month(int diff_month) {
            this.diff_month = diff_month;
        }
    }

    //中药处方
    public static class PrescriptionItemsBean {
        /**
         * edit_medicine_toast is public and has no getter or setter, unlike every other field
         * here, so it is read and written directly.
         */
        public int edit_medicine_toast;
        private int vid;
        private int prescriptions_type;
        private int prescriptions_seed_type;
        /**
         * Amounts and charges are Strings rather than numbers, so sums or comparisons need parsing
         * first and nothing here checks the format.
         */
        private String prescription_amount;
        private String process_cost;
        private String base_medicine_charge;
        private String base_medicine_charge_name;
        private String charge;
        private String treatment;
        private String usage;
        private String revisit_date;
        private String coupon_price;
        private String diagnosis;
        private String diagnosis_details;
        private AddressInfoBean address_info;
        private String advice;
        private String effect;
        private String prescriptions_seed_type_name;
        private String prescriptions_name;
        /**
         * quantity is an int that defaults to 0; nothing here rejects a zero or negative count.
         */
        private int quantity;
        private String no;
        private String warehouse_name;
        private int warehouse_id;
        private int addition;
        private String usage_extra;
        /**
         * paste_weight is a BigDecimal so the weight stays exact; compare it with compareTo, since
         * equals also checks scale and treats 1.0 and 1.00 as different.
         */
        private BigDecimal paste_weight;
        /**
         * extra, outlay and detail reuse bean types from the common library, so changes to those
         * types change what this bean holds.
         */
        private ExtraBean extra;
        private List<VisitsDetailBean.OutlayBean> outlay;
        /**
         * detail is declared as ArrayList, not List, so setDetail accepts only an ArrayList; a
         * List from List.of or Arrays.asList must be copied into one first.
         */
        private ArrayList<EditRecordBean.RecipeBean> detail;

        public int getPrescriptions_type() {
            return prescriptions_type;
        }

        public int getPrescriptions_seed_type() {
            return prescriptions_seed_type;
        }

        public String getPrescription_amount() {
            return prescription_amount;
        }

        public String getProcess_cost() {
            return process_cost;
        }

        public String getBase_medicine_charge() {
            return base_medicine_charge;
        }

        public String getBase_medicine_charge_name() {
            return base_medicine_charge_name;
        }

        public String getCharge() {
            return charge;
        }

        public String getTreatment() {
            return treatment;
        }

        public String getUsage() {
            return usage;
        }

        public String getRevisit_date() {
            return revisit_date;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getDiagnosis_details() {
            return diagnosis_details;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public String getAdvice() {
            return advice;
        }

        public String getEffect() {
            return effect;
        }

        public String getPrescriptions_seed_type_name() {
            return prescriptions_seed_type_name;
        }

        public String getPrescriptions_name() {
            return prescriptions_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getNo() {
            return no;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public int getAddition() {
            return addition;
        }

        public String getUsage_extra() {
            return usage_extra;
        }

        /**
         * Returns null if no weight was set, so callers doing arithmetic need a null check.
         */
        public BigDecimal getPaste_weight() {
            return paste_weight;
        }

        public List<VisitsDetailBean.OutlayBean> getOutlay() {
            return outlay;
        }

        /**
         * Returns the stored ArrayList itself; changes to it change this prescription's detail.
         */
        public ArrayList<EditRecordBean.RecipeBean> getDetail() {
            return detail;
        }

        public void setPrescriptions_type(int prescriptions_type) {
            this.prescriptions_type = prescriptions_type;
        }

        /**
         * prescriptions_seed_type and prescriptions_seed_type_name are set separately and nothing
         * keeps them in step.
         */
        public void setPrescriptions_seed_type(int prescriptions_seed_type) {
            this.prescriptions_seed_type = prescriptions_seed_type;
        }

        public void setPrescription_amount(String prescription_amount) {
            this.prescription_amount = prescription_amount;
        }

        public void setProcess_cost(String process_cost) {
            this.process_cost = process_cost;
        }

        public void setBase_medicine_charge(String base_medicine_charge) {
            this.base_medicine_charge = base_medicine_charge;
        }

        public void setBase_medicine_charge_name(String base_medicine_charge_name) {
            this.base_medicine_charge_name = base_medicine_charge_name;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public void setRevisit_date(String revisit_date) {
            this.revisit_date = revisit_date;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public void setDiagnosis_details(String diagnosis_details) {
            this.diagnosis_details = diagnosis_details;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setPrescriptions_seed_type_name(String prescriptions_seed_type_name) {
            this.prescriptions_seed_type_name = prescriptions_seed_type_name;
        }

        public void setPrescriptions_name(String prescriptions_name) {
            this.prescriptions_name = prescriptions_name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public void setAddition(int addition) {
            this.addition = addition;
        }

        public void setUsage_extra(String usage_extra) {
            this.usage_extra = usage_extra;
        }

        public void setPaste_weight(BigDecimal paste_weight) {
            this.paste_weight = paste_weight;
        }

        /**
         * Keeps the given list reference without copying.
         */
        public void setOutlay(List<VisitsDetailBean.OutlayBean> outlay) {
            this.outlay = outlay;
        }

        public void setDetail(ArrayList<EditRecordBean.RecipeBean> detail) {
            this.detail = detail;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        /**
         * vid is stored on its own; nothing here checks it against the outer bean's id.
         */
        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }
    }

    //图片
    public static class PhotosBean {

        /**
         * Each photo holds only a url string and an int id; they read null and 0 until set.
         */
        private String url;
        private int id;

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }

        /**
         * Stores the url as given; no format or scheme check is made.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
