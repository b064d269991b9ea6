/*
 * Holds one herb record as private fields behind plain getters and setters, with no logic linking
 * fields to each other. Most values, including price, count and the dates, are kept as strings, so
 * callers parse them. Only weight uses BigDecimal for exact decimals, and remark and extra are
 * untyped Object values whose shape depends on whoever fills them.
 */
package com.cylefen.doctor.herbs.bean;

import java.math.BigDecimal;

public class HerbsBean {

    /**
     * Numeric ids and codes are primitives, so a bean whose value was never set reads 0 rather
     * than null.
     */
    private int id;
    private String name;
    private String type;
    private String price;
    /**
     * Starts at 1, so a bean built without an is_sale value reports 1 instead of the primitive
     * default 0.
     */
    private int is_sale = 1;
    private String count;
    private int chinese_medicine_category_id;
    /**
     * created_at, updated_at and deleted_at are raw strings; nothing here parses them or checks
     * their format.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int sort;
    /**
     * unit and unit_conversion are plain ints, and the class does no arithmetic with them or with
     * multiple.
     */
    private int unit;
    private int unit_conversion;
    private int status_code;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    private Object remark;
    /**
     * BigDecimal keeps weight exact, unlike the float multiple; it stays null until set.
     */
    private BigDecimal weight;
    private Object extra;
    private String auxiliary_unit;
    /**
     * A float, so a value like 0.1 is held only approximately, unlike weight.
     */
    private float multiple;
    /**
     * The bottle and equivalent fields are strings with no parsing here; for example, a qty_bottle
     * of "12" stays text until a caller converts it.
     */
    private String packing_bottle;
    private String qty_bottle;
    private String price_bottle;
    private String main_unit;
    private String product_variety;
    private String product_type;
    private String product_form;
    private String equivalent_value;
    private String equivalent_bottle;
    private String code;
    private String packing_specification;
    private String mnemonic_code;

    /**
     * Getters return the stored field unchanged. getWeight returns the same immutable BigDecimal
     * instance, and getRemark and getExtra return the raw Object.
     */
    public String getAuxiliary_unit() {
        return auxiliary_unit;
    }

    public int getChinese_medicine_category_id() {
        return chinese_medicine_category_id;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getEquivalent_bottle() {
        return equivalent_bottle;
    }

    public String getEquivalent_value() {
        return equivalent_value;
    }

    public Object getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public String getMain_unit() {
        return main_unit;
    }

    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public float getMultiple() {
        return multiple;
    }

    public String getName() {
        return name;
    }

    public String getPacking_bottle() {
        return packing_bottle;
    }

    public String getPacking_specification() {
        return packing_specification;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_bottle() {
        return price_bottle;
    }

    public String getProduct_form() {
        return product_form;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getProduct_variety() {
        return product_variety;
    }

    public String getQty_bottle() {
        return qty_bottle;
    }

    public Object getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public int getUnit_conversion() {
        return unit_conversion;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Setters store the argument without checks. Every reference field accepts null, and the ints
     * and the float take any value, including 0 or negatives.
     */
    public void setAuxiliary_unit(String auxiliary_unit) {
        this.auxiliary_unit = auxiliary_unit;
    }

    public void setChinese_medicine_category_id(int chinese_medicine_category_id) {
        this.chinese_medicine_category_id = chinese_medicine_category_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEquivalent_bottle(String equivalent_bottle) {
        this.equivalent_bottle = equivalent_bottle;
    }

    public void setEquivalent_value(String equivalent_value) {
        this.equivalent_value = equivalent_value;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Overwrites the default of 1; passing 0 makes getIs_sale report 0.
     */
    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public void setMain_unit(String main_unit) {
        this.main_unit = main_unit;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPacking_bottle(String packing_bottle) {
        this.packing_bottle = packing_bottle;
    }

    public void setPacking_specification(String packing_specification) {
        this.packing_specification = packing_specification;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_bottle(String price_bottle) {
        this.price_bottle = price_bottle;
    }

    public void setProduct_form(String product_form) {
        this.product_form = product_form;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProduct_variety(String product_variety) {
        this.product_variety = product_variety;
    }

    public void setQty_bottle(String qty_bottle) {
        this.qty_bottle = qty_bottle;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnit_conversion(int unit_conversion) {
        this.unit_conversion = unit_conversion;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Stores the caller's BigDecimal reference, which cannot change afterwards because BigDecimal
     * is immutable.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
