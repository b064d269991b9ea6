/*
 * Represents a group with a string id, a name, an owning doctor id, a member count and three
 * timestamps, plus an isCheck flag marking it as chosen. Instances move between Android components
 * as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel each handle the same
 * eight fields in the same order. The check flag is included, so a selection survives the round
 * trip. The two-argument constructor fills only id and name.
 */
package com.cylefen.doctor.usermodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 *
 * 功能：分组bean
 * */
public class GroupBean implements Parcelable {
    private String id;
    private String name;
    private int doctor_id;
    private int count;//分组成员数量
    private String created_at;
    private String updated_at;
    private String deleted_at;
    /**
     * Starts false, is changed only through setCheck or parcel reads, and is written as one byte.
     */
    private boolean isCheck;


    /**
     * Other fields keep Java defaults: doctor_id and count are 0, the timestamps are null and
     * isCheck is false.
     */
    public GroupBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getCount() {
        return count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * Reads id, name, doctor_id, count, the three timestamps, then isCheck, matching writeToParcel;
     * reordering either side corrupts every later field.
     */
    public GroupBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        doctor_id = in.readInt();
        count = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        deleted_at = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(doctor_id);
        dest.writeInt(count);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(deleted_at);
        // Stores the flag as byte 1 for true and 0 for false, which both readers turn back with !=
        // 0.
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * Overwrites every field of an existing instance in the same order as the Parcel constructor,
     * including isCheck.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        name = source.readString();
        doctor_id = source.readInt();
        count = source.readInt();
        created_at = source.readString();
        updated_at = source.readString();
        deleted_at = source.readString();
        isCheck = source.readByte() != 0;
    }
}
