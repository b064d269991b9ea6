/*
 * Holds a doctor profile as a tree of plain data objects. DoctorInfoBean wraps one DoctorBean plus
 * a public pointinfo field, and DoctorBean holds account, charge configuration, QR code,
 * credential, bank and department-tag sub-objects. Every getter here returns its field as stored
 * and every setter overwrites it without checks, so unset object and String fields read as null
 * and unset int fields read as 0. Only CertificatesBean, nested in CredentialBean, adds behaviour:
 * it implements Parcelable so its four fields can be written to and rebuilt from an Android Parcel
 * in one fixed order. Callers walk down from getDoctor(), and any level on that path may be null.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * The top-level holder uses two access styles: doctor sits behind getDoctor/setDoctor, while
 * pointinfo is read and assigned directly.
 */
public class DoctorInfoBean {


    /**
     * Null until setDoctor is called, and getDoctor does not create a default, so callers must
     * check before reaching into nested data.
     */
    private DoctorBean doctor;
    /**
     * A public field with no getter or setter, assigned and read directly by outside code.
     */
    public TaskPointInfoBean pointinfo;

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    /**
     * Static nested, so it can be created without a DoctorInfoBean instance. Most fields are
     * private behind getter/setter pairs. department_tags, register_invite_mobile_status, isAdHttp
     * and the four doctor_province/doctor_city fields are public and have no accessors.
     */
    public static class DoctorBean {

        /**
         * Int fields read 0 when never set, which cannot be told apart from an explicitly stored
         * 0.
         */
        private int arrive;
        private int department_id;
        private String department_name;
        private int id;
        /**
         * Held as a String, unlike int flags such as is_binding, so it has to be compared as text,
         * not as a number.
         */
        private String is_open_phone_consultc;
        private String mobile;
        private String name;
        private int open_status;
        private int pharmacy_type;
        private int role;
        private int sex;
        /**
         * Each nested object from here down stays null until its setter runs, and no getter builds
         * an empty instance in its place.
         */
        private AccountBean account;
        private ChargeConfigBean charge_config;
        private QrcodeBean qrcode;
        private CredentialBean credential;
        private BankAlipayBean bank_alipay;
        private BankCardBean bank_card;

        /**
         * BigDecimal keeps the decimal digits exactly. It is null until set, so code that compares
         * or formats it must handle null.
         */
        private BigDecimal score;
        private int patient_count;
        private int visit_count;
        /**
         * Another String flag, like is_open_phone_consultc, beside the int flags is_binding and
         * is_addition.
         */
        private String is_open_content_system;
        private int is_binding;
        private int is_addition;
        private String pointlevel;
        /**
         * Stored and returned as the raw String, and nothing in this class decodes it.
         */
        private String promotion_base64;
        private String promotion_url;

        private String back_img;
        /**
         * Stored by reference with no accessor that wraps or copies it, so it can be null, empty
         * or changed by any holder of the list.
         */
        public List<DepartmenttagsBean> department_tags;

        /**
         * The child department id and name are set independently of department_id and
         * department_name, and no code here relates the two pairs.
         */
        private int department_child_id;
        private String department_child_name;

        public int register_invite_mobile_status;
        /**
         * This is the only field with a non-default starting value. It is true for every newly
         * constructed DoctorBean and has no accessor.
         */
        public boolean isAdHttp = true;
        /**
         * The explicit 0 matches the int default, and unlike its public neighbours this field is
         * reached through getPrice_hide/setPrice_hide.
         */
        private int price_hide = 0;
        /**
         * The province and city ids and names are four independent public fields, so nothing keeps
         * an id in step with its name.
         */
        public int doctor_province_id;
        public int doctor_city_id;
        public String doctor_city_name;
        public String doctor_province_name;

        /**
         * Getters from here down return the stored value unchanged, including null references and
         * 0 for unset ints.
         */
        public AccountBean getAccount() {
            return account;
        }

        public int getArrive() {
            return arrive;
        }

        public String getBack_img() {
            return back_img;
        }

        public BankAlipayBean getBank_alipay() {
            return bank_alipay;
        }

        public BankCardBean getBank_card() {
            return bank_card;
        }

        public ChargeConfigBean getCharge_config() {
            return charge_config;
        }

        public CredentialBean getCredential() {
            return credential;
        }

        public int getDepartment_child_id() {
            return department_child_id;
        }

        public String getDepartment_child_name() {
            return department_child_name;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getId() {
            return id;
        }

        public int getIs_addition() {
            return is_addition;
        }

        public int getIs_binding() {
            return is_binding;
        }

        public String getIs_open_content_system() {
            return is_open_content_system;
        }

        public String getIs_open_phone_consultc() {
            return is_open_phone_consultc;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getOpen_status() {
            return open_status;
        }

        public int getPatient_count() {
            return patient_count;
        }

        public int getPharmacy_type() {
            return pharmacy_type;
        }

        public String getPointlevel() {
            return pointlevel;
        }

        public int getPrice_hide() {
            return price_hide;
        }

        public String getPromotion_base64() {
            return promotion_base64;
        }

        public String getPromotion_url() {
            return promotion_url;
        }

        public QrcodeBean getQrcode() {
            return qrcode;
        }

        public int getRole() {
            return role;
        }

        /**
         * Returns the same BigDecimal instance. BigDecimal is immutable, so a caller cannot alter
         * this bean's score through the returned object.
         */
        public BigDecimal getScore() {
            return score;
        }

        public int getSex() {
            return sex;
        }

        public int getVisit_count() {
            return visit_count;
        }

        /**
         * Setters from here down overwrite their field with no validation, so null, negative or
         * empty values are stored exactly as given.
         */
        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public void setArrive(int arrive) {
            this.arrive = arrive;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public void setBank_alipay(BankAlipayBean bank_alipay) {
            this.bank_alipay = bank_alipay;
        }

        public void setBank_card(BankCardBean bank_card) {
            this.bank_card = bank_card;
        }

        public void setCharge_config(ChargeConfigBean charge_config) {
            this.charge_config = charge_config;
        }

        public void setCredential(CredentialBean credential) {
            this.credential = credential;
        }

        public void setDepartment_child_id(int department_child_id) {
            this.department_child_id = department_child_id;
        }

        public void setDepartment_child_name(String department_child_name) {
            this.department_child_name = department_child_name;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_addition(int is_addition) {
            this.is_addition = is_addition;
        }

        public void setIs_binding(int is_binding) {
            this.is_binding = is_binding;
        }

        public void setIs_open_content_system(String is_open_content_system) {
            this.is_open_content_system = is_open_content_system;
        }

        public void setIs_open_phone_consultc(String is_open_phone_consultc) {
            this.is_open_phone_consultc = is_open_phone_consultc;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_status(int open_status) {
            this.open_status = open_status;
        }

        public void setPatient_count(int patient_count) {
            this.patient_count = patient_count;
        }

        public void setPharmacy_type(int pharmacy_type) {
            this.pharmacy_type = pharmacy_type;
        }

        public void setPointlevel(String pointlevel) {
            this.pointlevel = pointlevel;
        }

        public void setPrice_hide(int price_hide) {
            this.price_hide = price_hide;
        }

        public void setPromotion_base64(String promotion_base64) {
            this.promotion_base64 = promotion_base64;
        }

        public void setPromotion_url(String promotion_url) {
            this.promotion_url = promotion_url;
        }

        public void setQrcode(QrcodeBean qrcode) {
            this.qrcode = qrcode;
        }

        public void setRole(int role) {
            this.role = role;
        }

        /**
         * Accepts null, which getScore then returns.
         */
        public void setScore(BigDecimal score) {
            this.score = score;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setVisit_count(int visit_count) {
            this.visit_count = visit_count;
        }

        /**
         * All four amounts are Strings, so any arithmetic or comparison needs the caller to parse
         * them first and to handle null or non-numeric text there.
         */
        public static class AccountBean {

            private String available;
            private String balance;
            private String frozen;
            private String unaccount;

            public String getAvailable() {
                return available;
            }

            public String getBalance() {
                return balance;
            }

            public String getFrozen() {
                return frozen;
            }

            public String getUnaccount() {
                return unaccount;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setFrozen(String frozen) {
                this.frozen = frozen;
            }

            public void setUnaccount(String unaccount) {
                this.unaccount = unaccount;
            }
        }

        /**
         * Mixes int switches (is_open, open_welcomes, phone_is_open) with String ones such as
         * is_disturb, so each flag must be tested in the type it is declared with.
         */
        public static class ChargeConfigBean {

            private int is_open;
            private int open_welcomes;
            private String auto_welcomes;
            private String autoreply_content;
            private String freenumber;
            private String is_disturb;
            /**
             * Start and end times are plain Strings with no parsing or ordering check, so an end
             * earlier than the start is stored as is.
             */
            private String disturb_starttime;
            private String disturb_endtime;
            /**
             * Prices are kept as Strings like the account amounts. BigDecimal appears only for
             * DoctorBean.score.
             */
            private String phone_consultation_price;
            /**
             * Declares two separate String fields in one statement, and each has its own getter
             * and setter below.
             */
            private String consulting, open_consulting;

            private int phone_is_open;
            private String phone_consultation_opening_price;

            public String getAuto_welcomes() {
                return auto_welcomes;
            }

            public String getAutoreply_content() {
                return autoreply_content;
            }

            public String getConsulting() {
                return consulting;
            }

            public String getDisturb_endtime() {
                return disturb_endtime;
            }

            public String getDisturb_starttime() {
                return disturb_starttime;
            }

            public String getFreenumber() {
                return freenumber;
            }

            public String getIs_disturb() {
                return is_disturb;
            }

            public int getIs_open() {
                return is_open;
            }

            public String getOpen_consulting() {
                return open_consulting;
            }

            public int getOpen_welcomes() {
                return open_welcomes;
            }

            public String getPhone_consultation_opening_price() {
                return phone_consultation_opening_price;
            }

            public String getPhone_consultation_price() {
                return phone_consultation_price;
            }

            public int getPhone_is_open() {
                return phone_is_open;
            }

            public void setAuto_welcomes(String auto_welcomes) {
                this.auto_welcomes = auto_welcomes;
            }

            public void setAutoreply_content(String autoreply_content) {
                this.autoreply_content = autoreply_content;
            }

            public void setConsulting(String consulting) {
                this.consulting = consulting;
            }

            public void setDisturb_endtime(String disturb_endtime) {
                this.disturb_endtime = disturb_endtime;
            }

            public void setDisturb_starttime(String disturb_starttime) {
                this.disturb_starttime = disturb_starttime;
            }

            public void setFreenumber(String freenumber) {
                this.freenumber = freenumber;
            }

            public void setIs_disturb(String is_disturb) {
                this.is_disturb = is_disturb;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public void setOpen_consulting(String open_consulting) {
                this.open_consulting = open_consulting;
            }

            public void setOpen_welcomes(int open_welcomes) {
                this.open_welcomes = open_welcomes;
            }

            public void setPhone_consultation_opening_price(String phone_consultation_opening_price) {
                this.phone_consultation_opening_price = phone_consultation_opening_price;
            }

            public void setPhone_consultation_price(String phone_consultation_price) {
                this.phone_consultation_price = phone_consultation_price;
            }

            public void setPhone_is_open(int phone_is_open) {
                this.phone_is_open = phone_is_open;
            }
        }

        /**
         * size is typed Object, unlike the int size in CertificatesBean, so it holds whatever was
         * assigned and its runtime type must be checked before use.
         */
        public static class QrcodeBean {

            private int id;
            private Object size;
            private String type;
            private String url;

            public int getId() {
                return id;
            }

            /**
             * Returns the raw Object. Casting it to an expected type throws ClassCastException if
             * a different type was stored.
             */
            public Object getSize() {
                return size;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Collects identity, hospital, title and settlement details plus several CertificatesBean
         * file records. Its mobile, name and sex fields are separate from DoctorBean's fields of
         * the same names, and nothing copies values between them.
         */
        public static class CredentialBean {

            private int doctor_id;
            private String status;
            private int is_show;
            private int is_popup;
            private String reason;
            private String hospital;
            private String identity_name;
            private String cash_settlement_form_msg;
            private String cash_settlement_msg;
            /**
             * The settlement state is an int, while the two settlement messages beside it are
             * Strings.
             */
            private int cash_settlement_state;

            private int hospital_id;
            private String professional_title;
            /**
             * Each file slot is its own CertificatesBean reference and may be null independently
             * of the others.
             */
            private CertificatesBean breastplate_back_file;
            private CertificatesBean breastplate_front_file;
            private CertificatesBean identity_back_file;
            private CertificatesBean identity_front_file;

            private CertificatesBean figure_file;
            /**
             * Stored apart from figure_file, which has its own id, and no code checks that the two
             * agree.
             */
            private int figure_file_id;
            private int physician_status;
            private String physician_reason;

            private int professional_title_id;
            private String major;
            private int identity_status;
            private int identity_type;
            private String identity;
            private String mobile;
            private String introduce;
            private int sex;
            private String name;
            /**
             * Stored by reference, so the list may be null or empty and is shared with whoever set
             * it.
             */
            private List<CertificatesBean> certificates;

            public CertificatesBean getBreastplate_back_file() {
                return breastplate_back_file;
            }

            public CertificatesBean getBreastplate_front_file() {
                return breastplate_front_file;
            }

            public String getCash_settlement_form_msg() {
                return cash_settlement_form_msg;
            }

            public String getCash_settlement_msg() {
                return cash_settlement_msg;
            }

            public int getCash_settlement_state() {
                return cash_settlement_state;
            }

            /**
             * Returns the list held by this bean, not a copy, so adding or removing entries
             * through it changes this credential's contents.
             */
            public List<CertificatesBean> getCertificates() {
                return certificates;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public CertificatesBean getFigure_file() {
                return figure_file;
            }

            public int getFigure_file_id() {
                return figure_file_id;
            }

            public String getHospital() {
                return hospital;
            }

            public int getHospital_id() {
                return hospital_id;
            }

            public String getIdentity() {
                return identity;
            }

            public CertificatesBean getIdentity_back_file() {
                return identity_back_file;
            }

            public CertificatesBean getIdentity_front_file() {
                return identity_front_file;
            }

            public String getIdentity_name() {
                return identity_name;
            }

            public int getIdentity_status() {
                return identity_status;
            }

            public int getIdentity_type() {
                return identity_type;
            }

            public String getIntroduce() {
                return introduce;
            }

            public int getIs_popup() {
                return is_popup;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getMajor() {
                return major;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getPhysician_reason() {
                return physician_reason;
            }

            public int getPhysician_status() {
                return physician_status;
            }

            public String getProfessional_title() {
                return professional_title;
            }

            public int getProfessional_title_id() {
                return professional_title_id;
            }

            public String getReason() {
                return reason;
            }

            public int getSex() {
                return sex;
            }

            public String getStatus() {
                return status;
            }

            public void setBreastplate_back_file(CertificatesBean breastplate_back_file) {
                this.breastplate_back_file = breastplate_back_file;
            }

            public void setBreastplate_front_file(CertificatesBean breastplate_front_file) {
                this.breastplate_front_file = breastplate_front_file;
            }

            public void setCash_settlement_form_msg(String cash_settlement_form_msg) {
                this.cash_settlement_form_msg = cash_settlement_form_msg;
            }

            public void setCash_settlement_msg(String cash_settlement_msg) {
                this.cash_settlement_msg = cash_settlement_msg;
            }

            public void setCash_settlement_state(int cash_settlement_state) {
                this.cash_settlement_state = cash_settlement_state;
            }

            /**
             * Keeps the caller's list object itself, so changes the caller later makes to that
             * list show up here too.
             */
            public void setCertificates(List<CertificatesBean> certificates) {
                this.certificates = certificates;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public void setFigure_file(CertificatesBean figure_file) {
                this.figure_file = figure_file;
            }

            public void setFigure_file_id(int figure_file_id) {
                this.figure_file_id = figure_file_id;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setHospital_id(int hospital_id) {
                this.hospital_id = hospital_id;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setIdentity_back_file(CertificatesBean identity_back_file) {
                this.identity_back_file = identity_back_file;
            }

            public void setIdentity_front_file(CertificatesBean identity_front_file) {
                this.identity_front_file = identity_front_file;
            }

            public void setIdentity_name(String identity_name) {
                this.identity_name = identity_name;
            }

            public void setIdentity_status(int identity_status) {
                this.identity_status = identity_status;
            }

            public void setIdentity_type(int identity_type) {
                this.identity_type = identity_type;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setIs_popup(int is_popup) {
                this.is_popup = is_popup;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhysician_reason(String physician_reason) {
                this.physician_reason = physician_reason;
            }

            public void setPhysician_status(int physician_status) {
                this.physician_status = physician_status;
            }

            public void setProfessional_title(String professional_title) {
                this.professional_title = professional_title;
            }

            public void setProfessional_title_id(int professional_title_id) {
                this.professional_title_id = professional_title_id;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Describes one stored file by id, type, size and url. Implementing Parcelable lets
             * instances be written into an Android Parcel and rebuilt from it.
             */
            public static class CertificatesBean implements Parcelable {

                private int id;
                private String type;
                private int size;
                private String url;

                /**
                 * Needed because declaring the Parcel constructor removes Java's implicit
                 * no-argument constructor, and code that creates an empty instance and fills it
                 * through setters depends on it.
                 */
                public CertificatesBean() {
                }

                /**
                 * Writes the four fields with no header or field names, so the reading side
                 * depends entirely on reading them back in the same order. flags is not used.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The order int, String, int, String must mirror the reads in
                    // CertificatesBean(Parcel). Swapping the two writeInt calls, for example,
                    // would make id and size trade values after a round trip.
                    dest.writeInt(this.id);
                    // writeString accepts null, so a null type or url is carried through and reads
                    // back as null.
                    dest.writeString(this.type);
                    dest.writeInt(this.size);
                    dest.writeString(this.url);
                }

                /**
                 * Android finds this field by the name CREATOR when unparceling, so it must keep
                 * that name and stay public static final.
                 */
                public static final Creator<CertificatesBean> CREATOR = new Creator<CertificatesBean>() {
                    @Override
                    public CertificatesBean createFromParcel(Parcel in) {
                        // Delegates to the Parcel constructor, which consumes exactly the four
                        // values writeToParcel wrote.
                        return new CertificatesBean(in);
                    }

                    @Override
                    public CertificatesBean[] newArray(int size) {
                        // Returns an array of the requested length with every slot null.
                        return new CertificatesBean[size];
                    }
                };

                /**
                 * Each read advances the Parcel's position, so these reads must stay in
                 * writeToParcel's order or later fields pick up the wrong values.
                 */
                public CertificatesBean(Parcel in) {
                    this.id = in.readInt();
                    this.type = in.readString();
                    this.size = in.readInt();
                    this.url = in.readString();
                }

                @Override
                public int describeContents() {
                    // Returns 0, meaning the parcel carries no file descriptors, which matches
                    // fields that are only ints and Strings.
                    return 0;
                }

                /**
                 * Plain accessors that bypass the Parcel path entirely and perform no conversion.
                 */
                public int getId() {
                    return id;
                }

                public int getSize() {
                    return size;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }


    /**
     * Declared without static, so it is an inner class: creating one with new needs an enclosing
     * DoctorInfoBean instance, unlike the static nested classes here. Its three public String
     * fields have no accessors.
     */
    public class BankAlipayBean {
        public String id;
        public String account_holder;
        public String account_number;
    }

    /**
     * Static nested element type for DoctorBean.department_tags, with two public fields and no
     * accessors or checks.
     */
    public static class DepartmenttagsBean {
        public int id;
        public String name;
    }


}
