/*
 * Carries one child order's name, medicine count, item text, warehouse, status and express info,
 * and moves between components as a Parcelable. The plain fields are written one at a time. The
 * nested express info, with carrier, tracking number and tracking entries, goes as a single
 * Serializable, so every nested class must stay Serializable.
 */
package com.dorvino.doctor.visits.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One child order of a prescription with its shipping state (child_order_detail). Handed to
 * LogisticsDialog as a Parcelable argument.
 */
public class ChildOrderDetailBean implements Parcelable {

    public String name;
    public int medicine_count;
    public String item_str;
    public String warehouse_name;
    public int status;
    public ExpressInfoBean express_info;

    public ChildOrderDetailBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together, or values land in the wrong fields.
     */
    protected ChildOrderDetailBean(Parcel in) {
        name = in.readString();
        medicine_count = in.readInt();
        item_str = in.readString();
        warehouse_name = in.readString();
        status = in.readInt();
        // readSerializable returns Object, hence the cast. A null written by writeToParcel comes
        // back as null.
        express_info = (ExpressInfoBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(medicine_count);
        dest.writeString(item_str);
        dest.writeString(warehouse_name);
        dest.writeInt(status);
        // Serializes the whole ExpressInfoBean tree in one call, including the kuaidi100 data list
        // and its entries.
        dest.writeSerializable(express_info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this Creator to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<ChildOrderDetailBean> CREATOR = new Creator<ChildOrderDetailBean>() {
        @Override
        public ChildOrderDetailBean createFromParcel(Parcel in) {
            return new ChildOrderDetailBean(in);
        }

        @Override
        public ChildOrderDetailBean[] newArray(int size) {
            return new ChildOrderDetailBean[size];
        }
    };

    public static class ExpressInfoBean implements Serializable {
        public String express_name;
        public String express_no;
        public Kuaidi100Bean kuaidi100;

        /**
         * This class and DataBean must implement Serializable, because writeSerializable on
         * express_info walks into them.
         */
        public static class Kuaidi100Bean implements Serializable {
            public List<DataBean> data;

            public static class DataBean implements Serializable {
                public String time;
                public String context;
            }
        }
    }
}
