/*
 * Plain data holders for a list of warehouses and one shared TechnologyV4Bean, with nested types
 * for styled text, usage and packing options, spec choices and extra pricing. Every nested type
 * except PowderUsageConfigBeanHttp implements Serializable, and the outer class does not.
 * PowderUsageConfigBean also implements Parcelable. Its writeToParcel, Parcel constructor and
 * readFromParcel share one fixed field order. All fields are public and carry no logic or checks.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder; unlike its nested types it is not Serializable, so it cannot go through Java
 * serialization as a whole.
 */
public class WarehouseListBean {
    public ArrayList<WarehouseBean> warehouse_list;

    public TechnologyV4Bean technology;


    public static class TextStyleBean implements Serializable {

        public String text;
        public int style_type; //样式种类
        public String color;
    }

    public static class TechnologyV4Bean implements Serializable {
        public int seed_type;
        public int proportion_order;
        public String tips;
        public String type_name;
        public String totle_quantity; //总剂量
        public int noCheckCoupon;
        public float default_service_fee_rate;
        public String process_cost; //加工费
        public int cost_quantity;
        public int group_key;
        public int type;
        public String remarks; //备注
    }

    public static class TextConfigBean implements Serializable {
        public List<TextStyleBean> style_1;
        public List<TextStyleBean> style_2;
        public List<TextStyleBean> style_3;
    }

    /**
     * Has the same id, name and value fields as PowderUsageConfigBean, but no children or extras
     * and no Serializable or Parcelable support.
     */
    public static class PowderUsageConfigBeanHttp {
        public String name;
        public int id;
        public int value;
    }

    public static class ExtraConfigBean implements Serializable {
        public double price; // 单价
        public double cell_weight;
    }

    /**
     * Option node that can nest child options through children and parent_id. It is parceled as
     * id, name, value, parent_id, children, extra_config and isChoice, in that order.
     */
    public static class PowderUsageConfigBean implements Parcelable, Serializable {

        public int id;
        public String name;
        public int value;
        /**
         * weight is not written to a Parcel, so a copy rebuilt from one has weight null.
         */
        public String weight;
        public int parent_id;//父级 id
        public ArrayList<PowderUsageConfigBean> children;//下级
        /**
         * fuNum is also left out of the Parcel and comes back null after a round trip.
         */
        public PrescriptionConfigBean.ExtraItemWeightBean fuNum;
        public ExtraConfigBean extra_config;
        public boolean isChoice;//选中

        public PowderUsageConfigBean() {
        }

        /**
         * Refills this object in place with the same read order as the Parcel constructor. Both
         * must stay in step with writeToParcel, or every later field is read from the wrong
         * position.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.name = source.readString();
            this.value = source.readInt();
            this.parent_id = source.readInt();
            // A fresh list is made first because readList appends to the list it is given, so
            // reusing the old list would keep stale children.
            this.children = new ArrayList<PowderUsageConfigBean>();
            source.readList(this.children, PowderUsageConfigBean.class.getClassLoader());
            // This works because ExtraConfigBean implements Serializable.
            extra_config = (ExtraConfigBean) source.readSerializable();
            // Stored as one byte, 1 for true and 0 for false, and any nonzero byte reads back as
            // true.
            isChoice = source.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.value);
            dest.writeInt(this.parent_id);
            // Each child is itself a PowderUsageConfigBean, so nested children are written
            // recursively through their own writeToParcel.
            dest.writeList(this.children);
            dest.writeSerializable(this.extra_config);
            dest.writeByte(this.isChoice ? (byte) 1 : (byte) 0);
        }

        public PowderUsageConfigBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.value = in.readInt();
            this.parent_id = in.readInt();
            this.children = new ArrayList<PowderUsageConfigBean>();
            in.readList(this.children, PowderUsageConfigBean.class.getClassLoader());
            extra_config = (ExtraConfigBean) in.readSerializable();
            isChoice = in.readByte() != 0;
        }

        /**
         * createFromParcel goes through the Parcel constructor; newArray only allocates an empty
         * array of the requested size.
         */
        public static final Creator<PowderUsageConfigBean> CREATOR = new Creator<PowderUsageConfigBean>() {
            @Override
            public PowderUsageConfigBean createFromParcel(Parcel source) {
                return new PowderUsageConfigBean(source);
            }

            @Override
            public PowderUsageConfigBean[] newArray(int size) {
                return new PowderUsageConfigBean[size];
            }
        };
    }

    public static class PackingExcipientConfigBean implements Serializable {
        public String packing;//包装方式
        public ArrayList<String> excipient;//赋形剂
    }

    public static class DecoctingSpecConfigBean implements Serializable {
        public String name;
        public int value;
        public int is_default;
    }

    public static class WarehouseBean implements Serializable {
        public int id;
        public String url;
        /**
         * The explicit 0 equals the int default, so a new instance starts with seed_type 0 either
         * way.
         */
        public int seed_type = 0;
        public ArrayList<AreasBean> areas_array;
        public String warehouse_name;
        public String packing_explain;
        public int is_open;
        public int max_quantity;
        public int min_quantity;
        public ArrayList<PowderUsageConfigBean> powder_usage_config;
        public ArrayList<PowderUsageConfigBean> powder_packing_config;
        public String total_price_str;
        public ArrayList<DecoctingSpecConfigBean> n_pill_type_config;
        public ArrayList<PowderUsageConfigBean> ypg_packing_config;
        public ArrayList<PowderUsageConfigBean> gf_packing_config;
        public ArrayList<DecoctingSpecConfigBean> d_pill_spec_config;
        public ArrayList<DecoctingSpecConfigBean> decocting_spec_config;
        public String detail_url;
        public String service_fee;
        public String contrast;
        public String min_weight;
        public String remarks; //备注
        public ArrayList<String> text_array;
        public TextConfigBean text_config;
        public String sale_stock_str;
        public String notice_str;
        public String is_open_str;
        public String replace_str;
        public String pill_min; //最少丸
        public String pill_max;//最大丸
        public String pill_1; //特殊药丸1
        public String pill_2; //特殊药丸2
        public String pill_3;
        public String pill_4;
        public int mini_number;
        public double weight;
        public boolean isChoice;//选中
    }
}
