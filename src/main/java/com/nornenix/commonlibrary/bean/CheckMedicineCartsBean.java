/*
 * Collects the results of the cart checks: each RecipeBean list holds the
 * EditRecordBean.RecipeBean entries caught by one check, warehouse_array offers warehouses to pick
 * from, and contrary groups a message with its ListBean entries. Only ListBean is Parcelable, so
 * single contrary entries can be passed between Android components while the outer bean cannot.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 加入购物车的检查
 */

public class CheckMedicineCartsBean {

    public ArrayList<EditRecordBean.RecipeBean> attribute;//同属性的验证
    public ContraryBean contrary;
    public ArrayList<String> extra_msg;
    public ArrayList<EditRecordBean.RecipeBean> is_sale;//可售验证
    public ArrayList<EditRecordBean.RecipeBean> is_sale_replace;//替换药品可售验证
    public ArrayList<EditRecordBean.RecipeBean> is_stock;//库存验证
    public ArrayList<EditRecordBean.RecipeBean> is_stock_replace;//替换药品库存验证
    public ArrayList<EditRecordBean.RecipeBean> bagged;//贵细药材
    public ArrayList<WarehouseListBean.WarehouseBean> warehouse_array;// 选择仓库
    public ArrayList<EditRecordBean.RecipeBean> min_unit;// 小单位
    public ArrayList<EditRecordBean.RecipeBean> max_unit;// 大单位

    /**
     * Static nested holder pairing one message with the list of ListBean entries it explains.
     */
    public static class ContraryBean {

        public String msg;
        public ArrayList<ListBean> list;
    }

    /**
     * Parcels three values in the order contrary, explain, name; the constructor, readFromParcel
     * and writeToParcel all keep that order.
     */
    public static class ListBean implements Parcelable {

        public String contrary;
        public String explain;
        public ArrayList<String> name;

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source) {
            this.contrary = source.readString();
            this.explain = source.readString();
            this.name = source.createStringArrayList();
        }

        public ListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.contrary);
            dest.writeString(this.explain);
            // A null name list is written as a null marker and createStringArrayList then returns
            // null, so null survives the round trip.
            dest.writeStringList(this.name);
        }

        public ListBean(Parcel in) {
            this.contrary = in.readString();
            this.explain = in.readString();
            this.name = in.createStringArrayList();
        }

    }
}
