/*
 * Carries one page of bank entries with its paging counters and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, both here and in ListBean. The platform calls CREATOR to rebuild each object,
 * and the outer list is rebuilt element by element using ListBean's class loader.
 */
package com.cylefen.doctor.cash.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornenix.commonlibrary.bean.DoctorInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BankListBean implements Parcelable{

    public int current_page;
    public int last_page;
    public int total;
    public List<ListBean> list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; adding or moving a field on
        // only one side shifts every later read.
        dest.writeInt(this.current_page);
        dest.writeInt(this.last_page);
        dest.writeInt(this.total);
        dest.writeList(this.list);
    }

    public BankListBean() {
    }

    public BankListBean(Parcel in) {
        this.current_page = in.readInt();
        this.last_page = in.readInt();
        this.total = in.readInt();
        // Reading into a newly made list means that after unparcelling the field holds a list,
        // empty when nothing was written, never null.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Creator<BankListBean> CREATOR = new Creator<BankListBean>() {
        @Override
        public BankListBean createFromParcel(Parcel source) {
            return new BankListBean(source);
        }

        @Override
        public BankListBean[] newArray(int size) {
            return new BankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ListBean implements Parcelable {

        public int id;
        public String name;
        public String number;
        public DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean figure_file;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.number);
            // writeParcelable writes the object's class name first, so a null figure_file is
            // allowed; the read side needs that class's loader to find it again.
            dest.writeParcelable(this.figure_file, flags);
        }

        public ListBean() {
        }

        public ListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.number = in.readString();
            this.figure_file = in.readParcelable(DoctorInfoBean.DoctorBean.CredentialBean.CertificatesBean.class.getClassLoader());
        }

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
    }
}
