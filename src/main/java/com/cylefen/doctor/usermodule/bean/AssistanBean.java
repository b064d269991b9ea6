/*
 * Holds one page of a paged list of people, each with an id, name, mobile number, a status code
 * with its display name and a creation time, plus paging counters and a search flag. Each ListBean
 * entry can be written to an Android Parcel and rebuilt from one. The Parcel constructor,
 * readFromParcel and writeToParcel all use the same field order, so the three must change
 * together.
 */
package com.cylefen.doctor.usermodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssistanBean {

    public int current_page;
    public int last_page;
    public int total;
    public boolean isSearch;
    public List<ListBean> list;

    public static class ListBean implements Parcelable {
        /**
         * Reads int id, name, mobile, int status, status name and created_at in exactly the order
         * writeToParcel writes them; any mismatch shifts every later field.
         */
        public ListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            mobile = in.readString();
            student_status = in.readInt();
            student_status_name = in.readString();
            created_at = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public ListBean() {
        }

        public int id;
        public String name;
        public String mobile;
        public int student_status;
        public String student_status_name;
        public String created_at;


        /**
         * Refills an existing instance using the same field order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            id = source.readInt();
            name = source.readString();
            mobile = source.readString();
            student_status = source.readInt();
            student_status_name = source.readString();
            created_at = source.readString();

        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeInt(student_status);
            dest.writeString(student_status_name);
            dest.writeString(created_at);
        }
    }
}
