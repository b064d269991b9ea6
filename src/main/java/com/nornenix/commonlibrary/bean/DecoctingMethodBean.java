/*
 * Carries the decocting methods returned by the server as a Serializable list, where each entry
 * can also cross Android component boundaries as a Parcelable. The entry's Parcel constructor
 * reads id, name, is_system and isChoice in the same fixed order that writeToParcel writes them.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The decocting methods a doctor can pick for a prescription (api/decocting_method): the
 * system's ones (is_system 1) and the doctor's own.
 */
public class DecoctingMethodBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until deserialisation or a caller assigns it, so readers must check it before
     * iterating.
     */
    public ArrayList<DataListBean> list;

    public static class DataListBean implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;

        public int id;
        public String name;
        public int is_system;
        /** The row picked in the dialog; not sent by the server. */
        public boolean isChoice;

        /**
         * The public no-argument constructor leaves every field at its default: id 0, name null,
         * is_system 0 and isChoice false.
         */
        public DataListBean() {
        }

        /**
         * The read order must match writeToParcel exactly; swapping any two reads shifts every
         * later value into the wrong field.
         */
        protected DataListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            is_system = in.readInt();
            // isChoice travels as one byte, where 1 means true and 0 means false.
            isChoice = in.readByte() != 0;
        }

        /**
         * Parcel unmarshalling looks up this static field to rebuild single rows and arrays of
         * rows.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because a row carries only ints and a string, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(is_system);
            dest.writeByte((byte) (isChoice ? 1 : 0));
        }
    }
}
