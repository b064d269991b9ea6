/*
 * Holds an entry's int logo, logo url, name, type, count text and icon url, and can be written to
 * and read back from a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use
 * the same field order. If count were written before name, name would read count's text. The
 * public constructor leaves count null until setCount fills it.
 */
package com.cylefen.doctor.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFunctionBean implements Parcelable {


    /**
     * logo 图片名称
     */
    private int logo;

    private String logoUrl;
    /**
     * name
     */
    private String name;
    /**
     * 类型
     */
    private int type;
    /**
     * 数量
     */
    private String count;

    /**
     * 图片地址
     */
    private String icon_url;

    public HomeFunctionBean(int logo, String logoUrl, String name, int type, String icon_url) {
        this.logo = logo;
        this.logoUrl = logoUrl;
        this.name = name;
        this.type = type;
        this.icon_url = icon_url;
    }

    /**
     * Refills an existing instance in the same order the Parcel constructor reads, instead of
     * creating a new object through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        logo = in.readInt();
        logoUrl = in.readString();
        name = in.readString();
        type = in.readInt();
        count = in.readString();
        icon_url = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logo);
        dest.writeString(logoUrl);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(count);
        dest.writeString(icon_url);
    }


    public HomeFunctionBean(Parcel in) {
        logo = in.readInt();
        logoUrl = in.readString();
        name = in.readString();
        type = in.readInt();
        count = in.readString();
        icon_url = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances, or sized arrays of them, when reading
     * this type back from a Parcel.
     */
    public static final Creator<HomeFunctionBean> CREATOR = new Creator<HomeFunctionBean>() {
        @Override
        public HomeFunctionBean createFromParcel(Parcel in) {
            return new HomeFunctionBean(in);
        }

        @Override
        public HomeFunctionBean[] newArray(int size) {
            return new HomeFunctionBean[size];
        }
    };

    public String getCount() {
        return count;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getLogo() {
        return logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
