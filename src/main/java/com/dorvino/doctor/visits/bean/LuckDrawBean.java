/*
 * Holds order data (order id, a promotion flag, prescription URL, ids and nested care and visit
 * data) and can be passed between Android components as a Parcelable. Only order_id,
 * open_promotion, prescription_url and care go through the Parcel; CareBean carries its three
 * strings the same way.
 */
package com.dorvino.doctor.visits.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckDrawBean implements Parcelable {

    public String order_id;
    public int open_promotion;
    public int vid;
    public int pid;
    public String prescription_url;
    public CareBean care;
    public VisitBean visit;


    public LuckDrawBean() {
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it hands off to the Parcel
     * constructor below.
     */
    public static final Creator<LuckDrawBean> CREATOR = new Creator<LuckDrawBean>() {
        @Override
        public LuckDrawBean createFromParcel(Parcel in) {
            return new LuckDrawBean(in);
        }

        @Override
        public LuckDrawBean[] newArray(int size) {
            return new LuckDrawBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four fields in a fixed order, and the Parcel constructor reads them back in the same
     * order, so adding or reordering a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeInt(this.open_promotion);
        dest.writeString(this.prescription_url);
        dest.writeParcelable(this.care, flags);
    }

    public LuckDrawBean(Parcel in) {
        this.order_id = in.readString();
        this.open_promotion = in.readInt();
        this.prescription_url = in.readString();
        // Reading care needs CareBean's class loader so its CREATOR can be found.
        this.care = in.readParcelable(CareBean.class.getClassLoader());
    }

    /**
     * VisitBean and PrescriptionBean are plain holders and are not Parcelable.
     */
    public static class VisitBean {
        public int id;
        public PrescriptionBean prescription;

    }

    public static class PrescriptionBean {
        public int id;
    }

    public static class CareBean implements Parcelable {
        public String is_show;
        public String icon;
        public String msg;

        public CareBean() {
        }

        public static final Creator<CareBean> CREATOR = new Creator<CareBean>() {
            @Override
            public CareBean createFromParcel(Parcel in) {
                return new CareBean(in);
            }

            @Override
            public CareBean[] newArray(int size) {
                return new CareBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.is_show);
            dest.writeString(this.icon);
            dest.writeString(this.msg);
        }

        public CareBean(Parcel in) {
            this.is_show = in.readString();
            this.icon = in.readString();
            this.msg = in.readString();
        }
    }
}
