/*
 * Node of an area tree: each AreasBean has an id, a parent_id and an optional children list of
 * further AreasBean, and can travel through Parcel or Java serialization. The Parcel constructor,
 * readFromParcel and writeToParcel share one layout of four values: id, parent_id, name, is_other.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AreasBean implements Parcelable, Serializable {
    /**
     * Rebuilds nodes through the Parcel constructor; newArray returns an array filled with null.
     */
    public static final Creator<AreasBean> CREATOR = new Creator<AreasBean>() {
        @Override
        public AreasBean createFromParcel(Parcel source) {
            return new AreasBean(source);
        }

        @Override
        public AreasBean[] newArray(int size) {
            return new AreasBean[size];
        }
    };
    private int id;

    private int parent_id;

    private String name;

    private int is_other;

    /**
     * Public and nested to any depth; a leaf may hold null or an empty list, and the Parcel
     * methods here do not write it.
     */
    public List<AreasBean> children;

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_other(int is_other) {
        this.is_other = is_other;
    }

    public int getId() {
        return this.id;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public String getName() {
        return this.name;
    }

    public int getIs_other() {
        return this.is_other;
    }

    public AreasBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing node in writeToParcel order; the int, int, string, int sequence must
     * match exactly what was written.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.parent_id = source.readInt();
        this.name = source.readString();
        this.is_other = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.parent_id);
        dest.writeString(this.name);
        dest.writeInt(this.is_other);
    }

    public AreasBean(Parcel in) {
        this.id = in.readInt();
        this.parent_id = in.readInt();
        this.name = in.readString();
        this.is_other = in.readInt();
    }
}
