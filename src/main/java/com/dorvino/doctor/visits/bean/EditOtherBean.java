/*
 * Carries the other details of a prescription being edited as a Serializable holder: patient data,
 * dosing counts for several preparation forms, coupon and amount text, drug strings and the chosen
 * warehouse configurations. Most state sits in private fields behind plain get/set pairs that
 * store and return the value unchanged. Some fields are public and are read or written directly
 * with no accessor. Many fields have initialisers, so a new instance already has dosing counts, a
 * prescription type and zero amounts before any setter runs.
 */
package com.dorvino.doctor.visits.bean;

import com.nornenix.commonlibrary.bean.GfExtraInfoBean;
import com.nornenix.commonlibrary.bean.WarehouseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 处方其他信息
 */
public class EditOtherBean implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 8729579765639507900L;

    /**
     * These three DecoctingSpecConfigBean selections start null and change only through
     * setPillType, setWanDan and setDecoctingConfig. Because the class is Serializable, writing an
     * instance succeeds only if the objects held in these and the other reference fields are
     * Serializable too, or null.
     */
    private WarehouseListBean.DecoctingSpecConfigBean pillType;
    private WarehouseListBean.DecoctingSpecConfigBean wanDan;
    private WarehouseListBean.DecoctingSpecConfigBean decoctingConfig;

    private String totle_quantity;

    private String patientName;

    private int patientSex;
    /**
     * Age and month start as empty strings, not null, so getPatientAge and getPatientMonth return
     * "" until set.
     */
    private String patientAge = "";
    private String patientMonth = "";
    private String patientMobile;

    private int address_id;

    /**
     * Defaults to 1 until setPrescription_type replaces it.
     */
    private int prescription_type = 1;

    /**
     * Public with no accessor; callers read and write it directly, and it starts null.
     */
    public String is_online;
    //续开
    private boolean isRevisit;


    /**
     * Default dosing counts are kept as text. The general form starts at dayCount 1 and timesCount
     * 2, the GaoFang form at 2 and 20, the Chengpin form at 3 and 1, and the ShuiWan form at 2 and
     * 20. dayUse and dayUseShuiWam start at 7. Each getter returns its default until the matching
     * setter runs, and code that turns these into numbers must cope with text that isn't a number.
     */
    private String dayGeCount = "\u6bcf";
    private String dayCount = "1";
    private String timesCount = "2";
    private String dayCountGaoFang = "2";
    private String timesCountGaoFang = "20";
    private String dayUse = "7";
    private String dayCountChengpin = "3";
    private String timesCountChengpin = "1";
    private String dayCountShuiWan = "2";
    private String timesCountShuiWan = "20";
    private String dayUseShuiWam = "7";

    /**
     * Also starts at "7", independently of dayUse.
     */
    private String visitTime = "7";

    private String patientSexName;
    private int prescription_decocting_province_id;


    /**
     * Diagnosis text sits in public fields with no getters or setters, unlike most patient data
     * here.
     */
    public String diagnosis_details;
    public String diagnosis;

    //签名id
    private int autograph_id = -1;

    private boolean saveflag;

    //优惠券
    private int couponId;
    //优惠券面额
    private String couponAmount = "0";
    //折扣
    private String discountAmount = "0";
    /**
     * Unlike couponAmount and discountAmount, which start as "0", unitCouponAmount starts null, so
     * its getter can return null on a new instance.
     */
    private String unitCouponAmount ;
    //隐藏价格
    private boolean isHideAmount ;
    //处方备注
    private String moreInfo;
    /**
     * packingFee is a public double that defaults to 0.0, while the other money values in this
     * class are Strings.
     */
    public double packingFee;
    /**
     * 药品信息
     */
    private String herbsStr;
    private String medical;
    private String recipeAmount;
    private String packing;
    private String taboo;
    private String excipientStr;
    private String externalUseStr;
    private String decocting;
    /**
     * decoctingAmount starts as "0", while the drug strings around it (recipeAmount, packing,
     * taboo, excipientStr, externalUseStr, decocting) start null.
     */
    private String decoctingAmount = "0";
    private int from;
    private String totalAmount;
    /**
     * gaofangWeight has accessors, but zongWeight is public with none, so the two weights are
     * reached in different ways.
     */
    private String gaofangWeight;
    public String zongWeight;
    //是否内服
    private boolean isOral=true;
    private String herbsAmount;

    /**
     * Public and starts at 1 rather than 0; no code in this class reads or changes it.
     */
    public int addToIndex =1;
    private boolean isSecret;//隐瞒用药
    private String pharmacyRemarks;
    /**
     * These configuration beans, weight_array and extra_item are public with no accessors and
     * start null, so callers must check or assign them before use.
     */
    public WarehouseListBean.PowderUsageConfigBean packageBean;
    public WarehouseListBean.PowderUsageConfigBean powderlBean;
    public WarehouseListBean.PowderUsageConfigBean packExciBean;
    public GfExtraInfoBean.WeightArrayBean weight_array;
    public List<WarehouseListBean.PowderUsageConfigBean> extra_item;
    //用药说明
    private boolean isUseDesc;


    /**
     * The user, archive and visit ids are ints that read 0 until their setters run; visit_type
     * beside them is a String.
     */
    private int user_id;
    private int archive_id;
    private String prescriptionName;
    private String useTime;
    private int visit_id;
    private String visit_type;

    public String usageStr;



    /**
     * totle_quantity starts null and is a String, so counts arrive as text.
     */
    public String getTotle_quantity() {
        return totle_quantity;
    }

    public void setTotle_quantity(String totle_quantity) {
        this.totle_quantity = totle_quantity;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientMonth() {
        return patientMonth;
    }

    public void setPatientMonth(String patientMonth) {
        this.patientMonth = patientMonth;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }

    /**
     * The decocting province id is an int and reads 0 until set.
     */
    public int getPrescription_decocting_province_id() {
        return prescription_decocting_province_id;
    }

    public void setPrescription_decocting_province_id(int prescription_decocting_province_id) {
        this.prescription_decocting_province_id = prescription_decocting_province_id;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getGaofangWeight() {
        return gaofangWeight;
    }

    public void setGaofangWeight(String gaofangWeight) {
        this.gaofangWeight = gaofangWeight;
    }

    public String getHerbsStr() {
        return herbsStr;
    }

    public void setHerbsStr(String herbsStr) {
        this.herbsStr = herbsStr;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getExcipientStr() {
        return excipientStr;
    }

    public void setExcipientStr(String excipientStr) {
        this.excipientStr = excipientStr;
    }

    public String getExternalUseStr() {
        return externalUseStr;
    }

    public void setExternalUseStr(String externalUseStr) {
        this.externalUseStr = externalUseStr;
    }

    public int getPrescription_type() {
        return prescription_type;
    }

    public void setPrescription_type(int prescription_type) {
        this.prescription_type = prescription_type;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns boolean despite the get prefix; the flag starts false.
     */
    public boolean getSaveflag() {
        return saveflag;
    }

    public void setSaveflag(boolean saveflag) {
        this.saveflag = saveflag;
    }

    public int getAutograph_id() {
        return autograph_id;
    }

    public void setAutograph_id(int autograph_id) {
        this.autograph_id = autograph_id;
    }

    /**
     * Does nothing beyond the field initialisers above, so every default listed in the fields
     * applies to a new instance.
     */
    public EditOtherBean (){}

    public WarehouseListBean.DecoctingSpecConfigBean getWanDan() {
        return wanDan;
    }

    public void setWanDan(WarehouseListBean.DecoctingSpecConfigBean wanDan) {
        this.wanDan = wanDan;
    }

    public String getRecipeAmount() {
        return recipeAmount;
    }

    public void setRecipeAmount(String recipeAmount) {
        this.recipeAmount = recipeAmount;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public String getDecocting() {
        return decocting;
    }

    public void setDecocting(String decocting) {
        this.decocting = decocting;
    }

    /**
     * Returns "0" on a new instance, not null.
     */
    public String getDecoctingAmount() {
        return decoctingAmount;
    }

    public void setDecoctingAmount(String decoctingAmount) {
        this.decoctingAmount = decoctingAmount;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Returns the oral flag, which starts true; its setter is setIsOral rather than setOral.
     */
    public boolean isOral() {

        return isOral;
    }

    public void setIsOral(boolean oral) {
        isOral = oral;
    }

    public WarehouseListBean.DecoctingSpecConfigBean getPillType() {
        return pillType;
    }

    public void setPillType(WarehouseListBean.DecoctingSpecConfigBean pillType) {
        this.pillType = pillType;
    }

    public boolean isSecret() {
        return isSecret;
    }

    public void setSecret(boolean secret) {
        isSecret = secret;
    }

    public String getPharmacyRemarks() {
        return pharmacyRemarks;
    }

    public void setPharmacyRemarks(String pharmacyRemarks) {
        this.pharmacyRemarks = pharmacyRemarks;
    }

    /**
     * The revisit flag starts false and is read here and written through setRevisit.
     */
    public boolean isRevisit() {
        return isRevisit;
    }

    public void setRevisit(boolean revisit) {
        isRevisit = revisit;
    }

    /**
     * Returns dayGeCount, whose default is a one-character string set in its initialiser.
     */
    public String getDayGeCount() {
        return dayGeCount;
    }

    public void setDayGeCount(String dayGeCount) {
        this.dayGeCount = dayGeCount;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getTimesCount() {
        return timesCount;
    }

    public void setTimesCount(String timesCount) {
        this.timesCount = timesCount;
    }

    public String getDayCountGaoFang() {
        return dayCountGaoFang;
    }

    public void setDayCountGaoFang(String dayCountGaoFang) {
        this.dayCountGaoFang = dayCountGaoFang;
    }

    public String getTimesCountGaoFang() {
        return timesCountGaoFang;
    }

    public void setTimesCountGaoFang(String timesCountGaoFang) {
        this.timesCountGaoFang = timesCountGaoFang;
    }

    public String getDayUse() {
        return dayUse;
    }

    public void setDayUse(String dayUse) {
        this.dayUse = dayUse;
    }

    public String getDayCountChengpin() {
        return dayCountChengpin;
    }

    public void setDayCountChengpin(String dayCountChengpin) {
        this.dayCountChengpin = dayCountChengpin;
    }

    public String getTimesCountChengpin() {
        return timesCountChengpin;
    }

    public void setTimesCountChengpin(String timesCountChengpin) {
        this.timesCountChengpin = timesCountChengpin;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    public void setPatientSexName(String patientSexName) {
        this.patientSexName = patientSexName;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * The hide-amount flag starts false, so a new instance reports false here.
     */
    public boolean isHideAmount() {
        return isHideAmount;
    }

    public void setHideAmount(boolean hideAmount) {
        isHideAmount = hideAmount;
    }

    public String getUnitCouponAmount() {
        return unitCouponAmount;
    }

    public void setUnitCouponAmount(String unitCouponAmount) {
        this.unitCouponAmount = unitCouponAmount;
    }

    /**
     * Same boolean pattern as the other flags; it starts false.
     */
    public boolean isUseDesc() {
        return isUseDesc;
    }

    public void setUseDesc(boolean useDesc) {
        isUseDesc = useDesc;
    }

    public String getDayCountShuiWan() {
        return dayCountShuiWan;
    }

    public void setDayCountShuiWan(String dayCountShuiWan) {
        this.dayCountShuiWan = dayCountShuiWan;
    }

    public String getTimesCountShuiWan() {
        return timesCountShuiWan;
    }

    public void setTimesCountShuiWan(String timesCountShuiWan) {
        this.timesCountShuiWan = timesCountShuiWan;
    }

    /**
     * The field and its accessors keep the spelling dayUseShuiWam; the default is "7".
     */
    public String getDayUseShuiWam() {
        return dayUseShuiWam;
    }

    public void setDayUseShuiWam(String dayUseShuiWam) {
        this.dayUseShuiWam = dayUseShuiWam;
    }

    public String getHerbsAmount() {
        return herbsAmount;
    }

    public void setHerbsAmount(String herbsAmount) {
        this.herbsAmount = herbsAmount;
    }

    public WarehouseListBean.DecoctingSpecConfigBean getDecoctingConfig() {
        return decoctingConfig;
    }

    public void setDecoctingConfig(WarehouseListBean.DecoctingSpecConfigBean decoctingConfig) {
        this.decoctingConfig = decoctingConfig;
    }

    public String getMedical() {
        return medical;
    }

    public void setMedical(String medical) {
        this.medical = medical;
    }
}
