/*
 * Carries a reward amount string and an int type code, passed between Android components as a
 * Parcel. writeToParcel, the Parcel constructor and readFromParcel must all handle the fields in
 * the same order, string then int, or every later value is misread.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionDetailedBean implements Parcelable {//实体类本来就实现了Parcelable 可以不要实现Serializable接口

    /**
     *     "doctor_promotion_detailed": {
     *         "integral": "1",
     *         "integral_type": 1
     *     },
     */
    private String integral;//"1",
    private int integral_type;//1,  //医生奖励类型 1:推荐返回积分 2:返回回复医生次数 0:默认

    /**
     * Lets code build the object field by field, since the Parcel constructor needs a source.
     */
    public PromotionDetailedBean() {

    }

    public String getIntegral() {
        return integral;
    }

    public int getIntegral_type() {
        return integral_type;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance instead of making a new one, so the parcel must be positioned
     * at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        integral = source.readString();
        integral_type = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.integral);
        dest.writeInt(this.integral_type);
    }

    public PromotionDetailedBean(Parcel in) {
        this.integral = in.readString();
        this.integral_type = in.readInt();
    }

    /**
     * Used by Android to unparcel; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PromotionDetailedBean> CREATOR = new Creator<PromotionDetailedBean>() {
        @Override
        public PromotionDetailedBean createFromParcel(Parcel source) {
            return new PromotionDetailedBean(source);
        }

        @Override
        public PromotionDetailedBean[] newArray(int size) {
            return new PromotionDetailedBean[size];
        }
    };
}
