/*
 * Holds one archive record and moves it between Android components through Parcel, or through Java
 * serialization. The Parcel constructor, readFromParcel and writeToParcel list the same 22 values
 * in one order, with ints and strings interleaved, because a Parcel is read back strictly in the
 * order it was written. Adding a field means adding it at the same position in all three. CREATOR
 * builds instances through the Parcel constructor, so readFromParcel only matters for refilling an
 * object that already exists. All instance fields except img and img_array are private behind
 * getters and setters.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ArchiveBean implements Serializable, Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild ArchiveBean objects from a Parcel;
     * newArray only allocates an array of the given size filled with null.
     */
    public static final Creator<ArchiveBean> CREATOR = new Creator<ArchiveBean>() {
        @Override
        public ArchiveBean createFromParcel(Parcel source) {
            return new ArchiveBean(source);
        }

        @Override
        public ArchiveBean[] newArray(int size) {
            return new ArchiveBean[size];
        }
    };
    /**
     * Fixed version id for Java serialization; changing it makes objects serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5967810843462080866L;
    private int id;

    /**
     * Kept as one string here, while ArchiveBasicsBean carries special periods as a list of
     * strings.
     */
    private String special_period;

    private int user_id;

    private String name;

    private int sex;

    private String birthday;

    private String weight;

    private String height;

    private String allergy;

    private String disease;

    private int relationship;

    private int is_system;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    private String identity;

    private int diff_month;

    /**
     * 年龄（单位：年），默认为-1
     */
    private int age = -1;

    /**
     * 年龄（单位：月），默认为-1
     */
    private int age_m = -1;
    /**
     * 是否怀孕（0：否；1：是）
     */
    private int is_pregnant;


    public int getIs_pregnant() {
        return is_pregnant;
    }

    public void setIs_pregnant(int is_pregnant) {
        this.is_pregnant = is_pregnant;
    }

    /**
     * 档案头像
     */
    public String img;

    /**
     * 档案头像图片列表
     */
    public List<UploadBean.FileBean> img_array;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getAge_m() {
        return age_m;
    }

    public void setAge_m(int age_m) {
        this.age_m = age_m;
    }

    public String getSpecial_period() {
        return special_period;
    }

    public void setSpecial_period(String special_period) {
        this.special_period = special_period;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getId() {
        return this.id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public String getName() {
        return this.name;
    }

    public int getSex() {
        return this.sex;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getHeight() {
        return this.height;
    }

    public String getAllergy() {
        return this.allergy;
    }

    public String getDisease() {
        return this.disease;
    }

    public int getRelationship() {
        return this.relationship;
    }

    public int getIs_system() {
        return this.is_system;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public String getDeleted_at() {
        return this.deleted_at;
    }

    public int getDiff_month() {
        return diff_month;
    }

    public void setDiff_month(int diff_month) {
        this.diff_month = diff_month;
    }


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Non-static inner class, so code outside ArchiveBean needs an enclosing instance to create
     * one, as in archive.new ChronicDiseasBean(); its two strings are not part of the Parcel
     * layout.
     */
    public class ChronicDiseasBean implements Serializable {

        public String dicvalue;
        public String dicdisplayname;
    }

    /**
     * Leaves ints at 0 except age and age_m, which keep their field default of -1; strings and
     * lists stay null.
     */
    public ArchiveBean() {
    }

    /**
     * Prints only id, special_period, user_id, name, sex, age, diff_month and age_m; name and
     * diff_month are wrapped in single quotes, so name X and diff_month 3 print as name='X' and
     * diff_month='3'.
     */
    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", special_period=" + special_period +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", diff_month='" + diff_month + '\'' +
                ", age_m=" + age_m +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every parcelled field of this existing object in writeToParcel order; reading in
     * any other order would shift each later value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.user_id = source.readInt();
        this.name = source.readString();
        this.sex = source.readInt();
        // is_pregnant comes fifth, straight after sex, although it is declared last; the order of
        // these calls, not the declaration order, defines the layout.
        this.is_pregnant = source.readInt();
        this.birthday = source.readString();
        this.weight = source.readString();
        this.height = source.readString();
        this.allergy = source.readString();
        this.disease = source.readString();
        this.relationship = source.readInt();
        this.is_system = source.readInt();
        this.created_at = source.readString();
        this.updated_at = source.readString();
        this.deleted_at = source.readString();
        this.special_period = source.readString();
        this.identity = source.readString();
        this.diff_month = source.readInt();
        this.age = source.readInt();
        this.age_m = source.readInt();
        this.img = source.readString();
        // Needs the same element CREATOR that matches the writeTypedList call on the writing side;
        // a null list comes back as null and an empty one as an empty ArrayList.
        this.img_array = source.createTypedArrayList(UploadBean.FileBean.CREATOR);

    }

    /**
     * Writes the 22 values in the fixed layout and ignores flags; null strings are written as null
     * markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeInt(this.is_pregnant);
        dest.writeString(this.birthday);
        dest.writeString(this.weight);
        dest.writeString(this.height);
        dest.writeString(this.allergy);
        dest.writeString(this.disease);
        dest.writeInt(this.relationship);
        dest.writeInt(this.is_system);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeString(this.special_period);
        dest.writeString(this.identity);
        dest.writeInt(this.diff_month);
        dest.writeInt(this.age);
        dest.writeInt(this.age_m);
        dest.writeString(this.img);
        // writeTypedList calls each element's own writeToParcel, so the element layout belongs to
        // UploadBean.FileBean.
        dest.writeTypedList(this.img_array);
    }

    /**
     * Used by CREATOR; the field initializers set age and age_m to -1 first, then the parcel
     * values replace them in writeToParcel order.
     */
    public ArchiveBean(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.name = in.readString();
        this.sex = in.readInt();
        this.is_pregnant = in.readInt();
        this.birthday = in.readString();
        this.weight = in.readString();
        this.height = in.readString();
        this.allergy = in.readString();
        this.disease = in.readString();
        this.relationship = in.readInt();
        this.is_system = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.special_period = in.readString();
        this.identity = in.readString();
        this.diff_month = in.readInt();
        this.age = in.readInt();
        this.age_m = in.readInt();
        this.img = in.readString();
        this.img_array = in.createTypedArrayList(UploadBean.FileBean.CREATOR);
    }
}
