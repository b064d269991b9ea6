/*
 * Bundles several configuration sections into one object: form config, archive, promotion,
 * consultation, fee list, warehouse config, extra weight items and a patient title, plus one
 * untyped fastjson JSONObject. The nested weight item can travel both as a Parcel and by Java
 * serialization.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class PrescriptionConfigBean {

    public PrescriptionsConfigBean prescriptions_config_form;
    public ArchiveBean get_archive_list;
    public PromotionDetailedBean doctor_promotion_detailed;
    public ConsultcBean user_consultc;
    public OutlayBean outlay_list;
    /**
     * Kept as a raw fastjson JSONObject rather than a bean, so a missing key yields null from get
     * calls and a wrong key name is not caught at compile time.
     */
    public JSONObject app_config_usage_number;
    public WarehouseListBean get_config_by_seed_type;
    public ArrayList<ExtraItemWeightBean> extra_item_weight;
    public ShowPatientBean show_patient;


    public static class ExtraItemWeightBean implements Parcelable, Serializable {

        private static final long serialVersionUID = -3004724303413415548L;

        public String name;
        public int value;

        public ExtraItemWeightBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source) {
            name = source.readString();
            value = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in the Parcel constructor and readFromParcel,
            // string first then int; changing one side alone misreads the data.
            dest.writeString(this.name);
            dest.writeInt(this.value);
        }

        public ExtraItemWeightBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel; without
         * it unparceling fails.
         */
        public static final Parcelable.Creator<ExtraItemWeightBean> CREATOR = new Parcelable.Creator<ExtraItemWeightBean>() {
            @Override
            public ExtraItemWeightBean createFromParcel(Parcel source) {
                return new ExtraItemWeightBean(source);
            }

            @Override
            public ExtraItemWeightBean[] newArray(int size) {
                return new ExtraItemWeightBean[size];
            }
        };
    }

    public static class ShowPatientBean {

        public String title;
    }
}
