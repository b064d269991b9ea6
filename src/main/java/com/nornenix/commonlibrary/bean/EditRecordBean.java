/*
 * Holds the editable state of one record: patient details, a list of priced, weighted items, and
 * warehouse, price-display and sharing flags. It is filled in one of three ways: the no-argument
 * constructor plus setters, a 19-argument constructor for the named-record fields, or a
 * 27-argument constructor that adds patient data, dates and edit_medicine_toast. The outer class
 * supports only Java serialization. The nested RecipeBean, RecipeItemSimp and DecoctingMethodBean
 * also implement Parcelable, each with hand-written read and write methods whose field order must
 * match. No method here computes anything except setRelationship, which derives myself, and
 * RecipeBean.getWeight, which reformats the stored weight.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONArray;
import com.nornenix.baselibrary.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The whole record travels only through Java serialization. A NotSerializableException is thrown
 * if any non-null field's runtime type, including the JSONArray, ExtraBean and OutlayBean fields,
 * cannot be serialized.
 */
public class EditRecordBean implements Serializable {
    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5222104759240141042L;
    /**
     * These public flags have no accessors and are not set by any constructor, so callers assign
     * them directly after building the bean.
     */
    public boolean isGoEdit = false;
    public boolean isYiAn = false;
    //再次开方时的问诊id，大于0表示再次开方
    public int vid;
    //选择仓库时，是标识选择了一个仓库
    public boolean isOneWarehouse = true;
    public String warehouse_remarks;
    public double system_text_visit;
    //点击保存，toast提示编辑药材
    public int edit_medicine_toast;
    //共用的字段
    //哪里处理哪里添加，默认传-1，当在处方管理中点保存的处方，传0
    private int is_show = -1;
    //最新开方时间
    private String revisit_date;
    //开方时间
    private String created_at;
    /**
     * Field initializers run before any constructor body. Both argument constructors assign
     * quantity from their parameter, so this "7" survives only on the no-argument path when
     * setQuantity is never called. Passing null replaces it with null.
     */
    private String quantity = "7";
    //修改方案，输入金额
    private String amount = "0";
    private String advice;       //诊断建议
    //用法
    private String usage;
    //服法
    private String usage_extra;

    //复诊方案字段
    private int added;

    /**
     * Only the 19-argument constructor and setPrescriptionName set this title; the patient-data
     * constructor leaves it null.
     */
    private String prescriptionName;//记录标题

    /**
     * Neither constructor touches this, so it stays "100" unless setFluctuation is called.
     */
    private String fluctuation = "100";//波动范围

    /**
     * Public and outside every constructor, like addition further down; callers read and write
     * these province fields directly.
     */
    public int province_id;
    public String province_name;

    public int getAdded() {
        return added;
    }
    public void setAdded(int added) {
        this.added = added;
    }
    /**
     * This count is stored independently of recipe_items_; nothing here keeps it equal to
     * recipe_items_.size().
     */
    private int recipe_items_count;
    private ArrayList<RecipeItemSimp> recipe_items_ = new ArrayList<>();
    public ArrayList<RecipeItemSimp> getRecipe_items_() {
        return recipe_items_;
    }
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible through getRecipe_items_.
     */
    public void setRecipe_items_(ArrayList<RecipeItemSimp> recipe_items_) {
        this.recipe_items_ = recipe_items_;
    }

    /**
     * Starts true to match relationship's default of 0. setRelationship keeps the two in step, but
     * setMyself and the patient-data constructor do not.
     */
    private boolean myself = true;//是否是自己就诊

    private String type;
    private String visit_type;

    //common 共有的字段
    private String name;
    private String diagnosis;
    private String diagnosis_details = "";
    private int relationship;
    /**
     * Starts at -1. Only the patient-data constructor or setArchive_id replace it.
     */
    private int archive_id = -1;
    private int age;
    private int month;
    private int sex;
    private int id;//处方id
    /**
     * The empty list is only the no-argument default. Both argument constructors replace it with
     * the passed reference, so passing null makes getRecipe return null.
     */
    private ArrayList<RecipeBean> recipe = new ArrayList<>();
    /**
     * Outlay data is held in two independent forms, this raw array and the typed outlay field. The
     * constructors set only this one, and nothing converts between them.
     */
    private JSONArray outlayJsonArray;

    //----------处方模块字段
    private int prescription_type = 1;
    /**
     * prescription_type (default 1) is a separate field from prescriptions_type. Neither
     * constructor sets it, so it changes only through this setter.
     */
    public int getPrescription_type() {
        return prescription_type;
    }
    public void setPrescription_type(int prescription_type) {
        this.prescription_type = prescription_type;
    }
    private String treatment; //功效介绍
    private String effect; //科研成果
    private ExtraBean extra; //处方其他说明
    //处方属性字段
    private int prescriptions_type;
    private int seed_type;
    //----------------------结束

    public EditRecordBean(String prescriptionName, String treatment, String effect, String usage,
                          String usage_extra, String advice, String amount, String quantity,
                          int id, int prescriptions_type, int seed_type, int is_show,
                          int price_hide, int is_share, int warehouse_id, String warehouse_name,
                          ArrayList<RecipeBean> recipe, JSONArray outlayJsonArray, ExtraBean extra) {
        // Assigns the named-record fields, pricing, warehouse and is_share. Patient fields stay at
        // their defaults: name, diagnosis and dates null, ages and sex 0, archive_id -1,
        // relationship 0 and myself true. revisit_date, created_at and base_prescriptions_name are
        // also left null.
        this.prescriptionName = prescriptionName;
        this.treatment = treatment;
        this.effect = effect;
        this.recipe = recipe;
        this.advice = advice;
        this.amount = amount;
        this.usage = usage;
        this.usage_extra = usage_extra;
        this.quantity = quantity;
        this.id = id;
        this.is_show = is_show;
        this.price_hide = price_hide;

        this.warehouse_id = warehouse_id;
        this.warehouse_name = warehouse_name;
        this.is_share = is_share;

        this.prescriptions_type = prescriptions_type;
        this.seed_type = seed_type;
        this.extra = extra;
        this.outlayJsonArray = outlayJsonArray;

    }
    /**
     * Declared after the constructor above, but Java still sets every field default before any
     * constructor body runs, so position here has no effect on initialization.
     */
    private int warehouse_id;
    private String warehouse_name;
    /**
     * Not set by either argument constructor; only setIs_preserve changes it from 0.
     */
    private int is_preserve;//是否收藏 0未收藏 1已收藏
    private int is_share;//是否分享，0未分享，1已分享

    private String base_prescriptions_name;

    /**
     * Typed counterpart of outlayJsonArray, filled only through setOutlay.
     */
    private OutlayBean outlay;

    private String seed_type_name;
    public String addition;

    private int price_hide;//是否隐藏价格 0不隐藏 1隐藏 控制展示的价钱
    /**
     * Leaves every default in place: quantity "7", amount "0", fluctuation "100", is_show -1,
     * archive_id -1, prescription_type 1, myself and isOneWarehouse true, and empty recipe and
     * recipe_items_ lists.
     */
    public EditRecordBean() {
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public int getPrescriptions_type() {
        return prescriptions_type;
    }

    public void setPrescriptions_type(int prescriptions_type) {
        this.prescriptions_type = prescriptions_type;
    }

    public String getFluctuation() {
        return fluctuation;
    }

    public void setFluctuation(String fluctuation) {
        this.fluctuation = fluctuation;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * 复诊详情构造方法
     */
    public EditRecordBean(String name, String diagnosis, String diagnosis_details, int relationship,
                          int archive_id, int age, int month, int sex,
                          ArrayList<RecipeBean> recipe, String advice, String amount,
                          String usage, String usage_extra, String quantity, String revisit_date,
                          String created_at, int id, int prescriptions_type, int seed_type,
                          int is_show, int price_hide, String base_prescriptions_name, int warehouse_id,
                          String warehouse_name, JSONArray outlayJsonArray, ExtraBean extra, int edit_medicine_toast) {
        // Covers patient data, visit dates, base_prescriptions_name and edit_medicine_toast, but
        // not prescriptionName, treatment, effect or is_share.
        this.name = name;
        this.diagnosis = diagnosis;
        this.diagnosis_details = diagnosis_details;
        // Assigned directly rather than through setRelationship, so myself is not recomputed. For
        // example, relationship 1 leaves myself true until setRelationship or setMyself is called.
        this.relationship = relationship;
        this.archive_id = archive_id;
        this.age = age;
        this.month = month;
        this.sex = sex;
        this.recipe = recipe;
        this.advice = advice;
        this.amount = amount;
        this.usage = usage;
        this.usage_extra = usage_extra;
        this.quantity = quantity;
        this.revisit_date = revisit_date;
        this.created_at = created_at;
        this.id = id;
        this.is_show = is_show;
        this.price_hide = price_hide;

        this.prescriptions_type = prescriptions_type;
        this.seed_type = seed_type;
        this.warehouse_id = warehouse_id;
        this.warehouse_name = warehouse_name;

        this.base_prescriptions_name = base_prescriptions_name;
        this.extra = extra;
        this.outlayJsonArray = outlayJsonArray;
        this.edit_medicine_toast = edit_medicine_toast;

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

    public int getIs_preserve() {
        return is_preserve;
    }
    public void setIs_preserve(int is_preserve) {
        this.is_preserve = is_preserve;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getSeed_type() {
        return seed_type;
    }
    public void setSeed_type(int seed_type) {
        this.seed_type = seed_type;
    }

    public int getRecipe_items_count() {
        return recipe_items_count;
    }

    public void setRecipe_items_count(int recipe_items_count) {
        this.recipe_items_count = recipe_items_count;
    }

    public String getSeed_type_name() {
        return seed_type_name;
    }

    public void setSeed_type_name(String seed_type_name) {
        this.seed_type_name = seed_type_name;
    }

    public String getVisit_type() {
        return visit_type;
    }
    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }
    public boolean isMyself() {
        return myself;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRevisit_date() {
        return revisit_date;
    }

    public void setRevisit_date(String revisit_date) {
        this.revisit_date = revisit_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getRelationship() {
        return relationship;
    }
    /**
     * Derives myself from the relationship code: 0 gives true and any other value, such as 2,
     * gives false. A later setMyself can override this; a later setRelationship overrides
     * setMyself in turn.
     */
    public void setRelationship(int relationship) {
        this.relationship = relationship;
        this.myself = relationship == 0;
    }
    public ArrayList<RecipeBean> getRecipe() {
        return recipe;
    }
    public void setRecipe(ArrayList<RecipeBean> recipe) {
        this.recipe = recipe;
    }
    public String getAdvice() {
        return advice;
    }
    public void setAdvice(String advice) {
        this.advice = advice;
    }
    public String getAmount() {
        return amount;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getUsage() {
        return usage;
    }
    public void setUsage(String usage) {
        this.usage = usage;
    }
    public String getUsage_extra() {
        return usage_extra;
    }
    public void setUsage_extra(String usage_extra) {
        this.usage_extra = usage_extra;
    }
    public String getQuantity() {
        return quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    public String getName() {
        return name;
    }

    public JSONArray getOutlayJsonArray() {
        return outlayJsonArray;
    }

    public void setOutlayJsonArray(JSONArray outlayJsonArray) {
        this.outlayJsonArray = outlayJsonArray;
    }

    public void setName(String name) {
        this.name = name;
    }
    public int getArchive_id() {
        return archive_id;
    }
    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }
    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public int getMonth() {
        return month;
    }
    public void setMonth(int month) {
        this.month = month;
    }
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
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
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Changes only the flag, leaving relationship as it was, so the two can disagree after this
     * call.
     */
    public void setMyself(boolean myself) {
        this.myself = myself;
    }
    public int getIs_show() {
        return is_show;
    }
    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
    /**
     * One item line of the record. It implements both Parcelable and Serializable, but the Parcel
     * form carries only the fields listed in writeToParcel.
     */
    public static class RecipeBean implements Parcelable,Serializable {
        /**
         * Pins the Java serialization identity of item objects independently of the outer class.
         */
        private static final long serialVersionUID = -3004724303418215548L;
        /**
         * Not part of the Parcel layout, so an item rebuilt by createFromParcel has number null.
         * The same applies to medicine_cart, factory_company, decocting_method, convert_rate,
         * weight_weight_multiple, sale_price, stock_str and isChoice, which keep their defaults
         * after unparcelling.
         */
        private String number;
        private int id;
        private String name;
        private String weight;
        private String price;
        /**
         * The amount and the unit fields are BigDecimal while price and weight are text. They are
         * parcelled with writeSerializable/readSerializable instead of as primitives.
         */
        private BigDecimal amount;
        public int medicine_cart;
        private float multiple;
        private String packing_specification;
        private String type;
        private String main_unit;
        private BigDecimal max_unit;//组方对应的中药采购单位
        private BigDecimal min_unit;
        private int is_stock;//是否有库存 1：是
        private int is_replace;
        private int is_sale;
        private boolean isMustSign = false;
        /** The replacement picked in AllRecipeReplaceDialog; not sent by the server. */
        public boolean isChoice;
        private boolean hasSign = false;
        private BigDecimal equivalent_mini;//最小单位等效值
        private String factory_company;
        private BigDecimal togf_rate;
        private int attribute;
        private String packing_bottle;//瓶号
        private int seed_type;//种子
        private String code;
        private String mnemonic_code;
        private String standard_prompt;//药材说明
        private String standard_str;//标准化说明
        private int base_id;//药材id
        private int standard;
        private String notice_msg;//达改说明
        private String dosage;//单剂重量
        /**
         * DecoctingMethodBean is itself Parcelable, but this field is never written to or read
         * from the item Parcel.
         */
        public DecoctingMethodBean decocting_method;
        private double convert_rate;

        //老年版
        public String is_elder_version_weight;
        public String weight_weight_multiple;
        //老年版 中药饮片
        public String is_elder_version_list_notes;
        //老年版 中药饮片详情
        public String is_elder_version_page_notes;

        private String sale_price;

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getNumber() {
            return number;
        }
        public void setNumber(String number) {
            this.number = number;
        }

        public double getConvert_rate() {
            return convert_rate;
        }

        public void setConvert_rate(double convert_rate) {
            this.convert_rate = convert_rate;
        }

        private String stock_str;

        public String getStock_str() {
            return stock_str;
        }
        public void setStock_str(String stock_str) {
            this.stock_str = stock_str;
        }
        public int getSeed_type() {
            return seed_type;
        }
        public void setSeed_type(int seed_type) {
            this.seed_type = seed_type;
        }

        public float getMultiple() {
            return multiple;
        }
        public void setMultiple(float multiple) {
            this.multiple = multiple;
        }
        public String getPacking_specification() {
            return packing_specification;
        }
        public void setPacking_specification(String packing_specification) {
            this.packing_specification = packing_specification;
        }
        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }
        public String getMain_unit() {
            return main_unit;
        }
        public void setMain_unit(String main_unit) {
            this.main_unit = main_unit;
        }
        public BigDecimal getMax_unit() {
            return max_unit;
        }
        public void setMax_unit(BigDecimal max_unit) {
            this.max_unit = max_unit;
        }
        public BigDecimal getMin_unit() {
            return min_unit;
        }
        public void setMin_unit(BigDecimal min_unit) {
            this.min_unit = min_unit;
        }
        public int getIs_stock() {
            return is_stock;
        }
        public void setIs_stock(int is_stock) {
            this.is_stock = is_stock;
        }

        public int getIs_replace() {
            return is_replace;
        }

        public void setIs_replace(int is_replace) {
            this.is_replace = is_replace;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        public boolean isMustSign() {
            return isMustSign;
        }
        public void setMustSign(boolean mustSign) {
            isMustSign = mustSign;
        }
        public boolean isHasSign() {
            return hasSign;
        }
        public void setHasSign(boolean hasSign) {
            this.hasSign = hasSign;
        }
        /**
         * Android finds this static field by the exact name CREATOR when it rebuilds a RecipeBean
         * or a RecipeBean array from a Parcel; renaming it breaks unparcelling.
         */
        public static final Creator<RecipeBean> CREATOR = new Creator<RecipeBean>() {
            @Override
            public RecipeBean createFromParcel(Parcel in) {
                return new RecipeBean(in);
            }
            @Override
            public RecipeBean[] newArray(int size) {
                return new RecipeBean[size];
            }
        };
        public BigDecimal getAmount() {
            return amount;
        }
        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
        public String getPrice() {
            return price;
        }
        public void setPrice(String price) {
            this.price = price;
        }
        public String getWeight() {
            // The raw stored text is passed through StringUtils.trimTrailingZeros on every read.
            // setWeight and writeToParcel still use the unprocessed field, so the value returned
            // here can differ from what was set.
            return StringUtils.trimTrailingZeros(weight);
        }
        public void setWeight(String weight) {
            this.weight = weight;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }

        public String getPacking_bottle() {
            return packing_bottle;
        }

        public void setPacking_bottle(String packing_bottle) {
            this.packing_bottle = packing_bottle;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMnemonic_code() {
            return mnemonic_code;
        }

        public void setMnemonic_code(String mnemonic_code) {
            this.mnemonic_code = mnemonic_code;
        }

        public String getStandard_prompt() {
            return standard_prompt;
        }

        public void setStandard_prompt(String standard_prompt) {
            this.standard_prompt = standard_prompt;
        }

        public int getAttribute() {
            return attribute;
        }
        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }
        public BigDecimal getTogf_rate() {
            return togf_rate;
        }

        public void setTogf_rate(BigDecimal togf_rate) {
            this.togf_rate = togf_rate;
        }
        public BigDecimal getEquivalent_mini() {
            return equivalent_mini;
        }
        public void setEquivalent_mini(BigDecimal equivalent_mini) {
            this.equivalent_mini = equivalent_mini;
        }
        /**
         * Refills an existing instance from a Parcel. It must read the same types in the same
         * order that writeToParcel writes and that the Parcel constructor reads; one misplaced
         * read shifts every later field.
         */
        public void readFromParcel(Parcel in) {
            id = in.readInt();
            name = in.readString();
            weight = in.readString();
            price = in.readString();
            // writeSerializable also accepts null, so a null BigDecimal on the write side comes
            // back as null here; the cast fails only if a different type sits at this position.
            amount = (BigDecimal) in.readSerializable();
            multiple = in.readFloat();
            packing_specification = in.readString();
            type = in.readString();
            main_unit = in.readString();
            max_unit = (BigDecimal) in.readSerializable();
            min_unit = (BigDecimal) in.readSerializable();
            is_stock = in.readInt();
            is_replace = in.readInt();
            is_sale = in.readInt();
            // Booleans travel as one byte each: written as 1 or 0, and read back as true for any
            // non-zero byte.
            isMustSign = in.readByte() != 0;
            hasSign = in.readByte() != 0;
            equivalent_mini = (BigDecimal) in.readSerializable();
            togf_rate = (BigDecimal) in.readSerializable();
            attribute = in.readInt();
            packing_bottle = in.readString();
            seed_type = in.readInt();
            code = in.readString();
            mnemonic_code = in.readString();
            standard_prompt=in.readString();
            base_id = in.readInt();
            standard = in.readInt();
            standard_str = in.readString();
            notice_msg = in.readString();
            dosage = in.readString();
            is_elder_version_weight = in.readString();
            is_elder_version_list_notes = in.readString();
            is_elder_version_page_notes = in.readString();
        }
        /**
         * The sequence of writes defines the Parcel layout for an item: id, three strings, amount,
         * multiple, and so on through the three elder-version strings. Adding a field means
         * inserting it at the same position in this method, readFromParcel and the Parcel
         * constructor.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(weight);
            dest.writeString(price);
            dest.writeSerializable(amount);
            dest.writeFloat(multiple);
            dest.writeString(packing_specification);
            dest.writeString(type);
            dest.writeString(main_unit);
            dest.writeSerializable(max_unit);
            dest.writeSerializable(min_unit);
            dest.writeInt(is_stock);
            dest.writeInt(is_replace);
            dest.writeInt(is_sale);
            dest.writeByte(isMustSign ? (byte) 1 : (byte) 0);
            dest.writeByte(hasSign ? (byte) 1 : (byte) 0);
            dest.writeSerializable(equivalent_mini);
            dest.writeSerializable(togf_rate);
            dest.writeInt(attribute);
            dest.writeString(packing_bottle);
            dest.writeInt(seed_type);
            dest.writeString(code);
            dest.writeString(mnemonic_code);
            dest.writeString(standard_prompt);
            dest.writeInt(base_id);
            dest.writeInt(standard);
            dest.writeString(standard_str);
            dest.writeString(notice_msg);
            dest.writeString(dosage);
            dest.writeString(is_elder_version_weight);
            dest.writeString(is_elder_version_list_notes);
            dest.writeString(is_elder_version_page_notes);
        }

        /**
         * Repeats readFromParcel line for line. The two must stay identical, because CREATOR uses
         * this constructor while callers of readFromParcel use the other.
         */
        public RecipeBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            weight = in.readString();
            price = in.readString();
            amount = (BigDecimal) in.readSerializable();
            multiple = in.readFloat();
            packing_specification = in.readString();
            type = in.readString();
            main_unit = in.readString();
            max_unit = (BigDecimal) in.readSerializable();
            min_unit = (BigDecimal) in.readSerializable();
            is_stock = in.readInt();
            is_replace = in.readInt();
            is_sale = in.readInt();
            isMustSign = in.readByte() != 0;
            hasSign = in.readByte() != 0;
            equivalent_mini = (BigDecimal) in.readSerializable();
            togf_rate = (BigDecimal) in.readSerializable();
            attribute = in.readInt();
            packing_bottle = in.readString();
            seed_type = in.readInt();
            code = in.readString();
            mnemonic_code = in.readString();
            standard_prompt=in.readString();
            base_id = in.readInt();
            standard = in.readInt();
            standard_str = in.readString();
            notice_msg = in.readString();
            dosage = in.readString();
            is_elder_version_weight = in.readString();
            is_elder_version_list_notes = in.readString();
            is_elder_version_page_notes = in.readString();
        }
        /**
         * Builds an item field by field. The BigDecimal fields start null and multiple starts at
         * 0, and the getters return them unchanged.
         */
        public RecipeBean() {
        }
        /**
         * Returning 0 declares that the flattened item contains no file descriptors.
         */
        public int describeContents() {
            return 0;
        }
        public int getBase_id() {
            return base_id;
        }
        public void setBase_id(int base_id) {
            this.base_id = base_id;
        }
        public int getStandard() {
            return standard;
        }
        public void setStandard(int standard) {
            this.standard = standard;
        }
        public String getStandard_str() {
            return standard_str;
        }
        public void setStandard_str(String standard_str) {
            this.standard_str = standard_str;
        }
        public String getNotice_msg() {
            return notice_msg;
        }
        public void setNotice_msg(String notice_msg) {
            this.notice_msg = notice_msg;
        }
        public String getDosage() {
            return dosage;
        }
        public void setDosage(String dosage) {
            this.dosage = dosage;
        }
        public String getFactory_company() {
            return factory_company;
        }
        public void setFactory_company(String factory_company) {
            this.factory_company = factory_company;
        }
    }
    /**
     * Filled only by the patient-data constructor or this setter's partner below.
     */
    public String getBase_prescriptions_name() {
        return base_prescriptions_name;
    }
    public void setBase_prescriptions_name(String base_prescriptions_name) {
        this.base_prescriptions_name = base_prescriptions_name;
    }
    /**
     * Returns only what setOutlay stored; it is not derived from outlayJsonArray.
     */
    public OutlayBean getOutlay() {
        return outlay;
    }
    public void setOutlay(OutlayBean outlay) {
        this.outlay = outlay;
    }
    public int getPrice_hide() {
        return price_hide;
    }
    public void setPrice_hide(int price_hide) {
        this.price_hide = price_hide;
    }
    //单味药的名称、重量和单位
    public static class RecipeItemSimp implements Serializable, Parcelable {
        /**
         * The Parcel order is name, weight, then main_unit, which differs from the declaration
         * order here. readFromParcel, the Parcel constructor and writeToParcel all follow name,
         * weight, main_unit and must stay aligned.
         */
        private String main_unit;
        private String name;
        private String weight;

        public String getMain_unit() {
            return main_unit;
        }
        public void setMain_unit(String main_unit) {
            this.main_unit = main_unit;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getWeight() {
            return weight;
        }
        public void setWeight(String weight) {
            this.weight = weight;
        }
        public static final Parcelable.Creator<RecipeItemSimp> CREATOR = new Parcelable.Creator<RecipeItemSimp>() {
            @Override
            public EditRecordBean.RecipeItemSimp createFromParcel(Parcel in) {
                return new EditRecordBean.RecipeItemSimp(in);
            }
            @Override
            public EditRecordBean.RecipeItemSimp[] newArray(int size) {
                return new EditRecordBean.RecipeItemSimp[size];
            }
        };
        /**
         * Refills an existing item in the same order writeToParcel uses.
         */
        public void readFromParcel(Parcel in) {
            name = in.readString();
            weight = in.readString();
            main_unit = in.readString();
        }
        /**
         * Any new field must be written here and read at the matching position in both readers.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(weight);
            dest.writeString(main_unit);
        }
        public RecipeItemSimp(Parcel in) {
            name = in.readString();
            weight = in.readString();
            main_unit = in.readString();
        }
        public RecipeItemSimp() {
        }
        public int describeContents() {
            return 0;
        }
    }
    /**
     * A decoction choice made of an integer id and a display name. It can travel by either Parcel
     * or Java serialization.
     */
    public static class DecoctingMethodBean implements Serializable, Parcelable {
        private static final long serialVersionUID = -3004724303411234548L;
        public int decocting_method_id;
        public String decocting_method_name;

        public static final Parcelable.Creator<DecoctingMethodBean> CREATOR = new Parcelable.Creator<DecoctingMethodBean>() {
            @Override
            public DecoctingMethodBean createFromParcel(Parcel in) {
                return new DecoctingMethodBean(in);
            }
            @Override
            public DecoctingMethodBean[] newArray(int size) {
                return new DecoctingMethodBean[size];
            }
        };


        /**
         * Reads the id before the name, mirroring writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel in) {
            decocting_method_id = in.readInt();
            decocting_method_name = in.readString();
        }
        /**
         * The int-then-string order here is the whole Parcel layout for this bean.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(decocting_method_id);
            dest.writeString(decocting_method_name);
        }
        public DecoctingMethodBean(Parcel in) {
            decocting_method_id = in.readInt();
            decocting_method_name = in.readString();
        }
        public DecoctingMethodBean() {
        }
        public int describeContents() {
            return 0;
        }
    }
}
