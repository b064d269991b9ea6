/*
 * Carries a type, a content string and a list of items across Android Parcel boundaries. Each
 * class writes its fields in a fixed order. It reads them back in that same order through a
 * constructor, a readFromParcel method, or its CREATOR, which the platform calls when
 * unparcelling.
 */
package com.cylefen.doctor.herbs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MedicineBySthBean implements Parcelable {

    public int type;
    public String content;
    public ArrayList<ItemsDTO> items;

    /**
     * Fields are written as base_id, standard, weight, name. The constructor and readFromParcel
     * must read in that order, or values land in the wrong fields.
     */
    public static class ItemsDTO implements Parcelable {

        public int base_id;
        public int standard;
        public String weight;
        public String name;

        /**
         * Refills an existing instance from the parcel, repeating the constructor's reads.
         */
        public void readFromParcel(Parcel source) {
            base_id = source.readInt();
            standard = source.readInt();
            weight = source.readString();
            name = source.readString();
        }

        public ItemsDTO() {
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.base_id);
            dest.writeInt(this.standard);
            dest.writeString(this.weight);
            dest.writeString(this.name);
        }

        public ItemsDTO(Parcel in) {
            this.base_id = in.readInt();
            this.standard = in.readInt();
            this.weight = in.readString();
            this.name = in.readString();
        }

        public static final Creator<ItemsDTO> CREATOR = new Creator<ItemsDTO>() {
            @Override
            public ItemsDTO createFromParcel(Parcel source) {
                return new ItemsDTO(source);
            }

            @Override
            public ItemsDTO[] newArray(int size) {
                return new ItemsDTO[size];
            }
        };
    }

    public MedicineBySthBean() {
    }

    /**
     * Reads the list through ItemsDTO.CREATOR, so a list that writeTypedList wrote as null comes
     * back null rather than empty.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.content = source.readString();
        this.items = source.createTypedArrayList(ItemsDTO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.content);
        // Writes each item through its own writeToParcel, matching the createTypedArrayList reads.
        dest.writeTypedList(this.items);
    }

    public MedicineBySthBean(Parcel in) {
        this.type = in.readInt();
        this.content = in.readString();
        this.items = in.createTypedArrayList(ItemsDTO.CREATOR);
    }

    public static final Parcelable.Creator<MedicineBySthBean> CREATOR = new Parcelable.Creator<MedicineBySthBean>() {
        @Override
        public MedicineBySthBean createFromParcel(Parcel source) {
            return new MedicineBySthBean(source);
        }

        @Override
        public MedicineBySthBean[] newArray(int size) {
            return new MedicineBySthBean[size];
        }
    };
}
