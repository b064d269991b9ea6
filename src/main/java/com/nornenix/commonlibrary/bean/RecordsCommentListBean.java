/*
 * One page of comments: counters for total and pages plus a list of ListBean entries, each of
 * which can hold nested replies of the same type. ListBean is Parcelable, so a comment with its
 * whole reply tree can be passed between Android components; writeToParcel, the Parcel constructor
 * and readFromParcel must keep one identical field order.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecordsCommentListBean {

    /**
     * total : 12  总评论数，根据实际评论的条数进行计算，暂时不分页
     * last_page : 1
     */

    public int total;
    public int last_page;
    public int current_page;
    public List<ListBean> list;

    /**
     * Only the fields written in writeToParcel survive a parcel round trip.
     */
    public static class ListBean implements Parcelable {
        /**
         * id : 38
         * is_author : 0
         * reply_more : 0
         * content : 1
         * doctor_id : 2
         * is_voted : 0
         * vote_count : 0
         * diff_for_humans : 20 hours ago
         * reply_list : []
         */

        public int id;
        public int is_author;
        public int reply_more;
        public String content;
        public int doctor_id;
        public String doctor_url;
        public String doctor_name;
        public int is_voted;
        public int vote_count;
        public String diff_for_humans;
        public String reply_to_doctor_name;
        /**
         * Recursive: each reply is another ListBean with its own reply_list, so parceling walks
         * the whole tree depth-first.
         */
        public List<ListBean> reply_list;
        public int add_more;//加载多加载


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Overwrites every field of this instance; reply_list is replaced by a fresh list, so any
         * replies held before are dropped rather than merged.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.is_author = source.readInt();
            this.reply_more = source.readInt();
            this.content = source.readString();
            this.doctor_id = source.readInt();
            this.doctor_url = source.readString();
            this.doctor_name = source.readString();
            this.is_voted = source.readInt();
            this.vote_count = source.readInt();
            this.diff_for_humans = source.readString();
            // readList appends into the list it is given, so an empty list is created first; as a
            // result a reply_list that was null when written comes back as a list, never null.
            this.reply_list = new ArrayList<ListBean>();
            source.readList(this.reply_list, ListBean.class.getClassLoader());
            // Read after reply_list because writeToParcel writes it after reply_list, not in
            // declaration order; moving one call without the others shifts every later read.
            this.reply_to_doctor_name = source.readString();
            this.add_more = source.readInt();
        }

        public ListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.is_author);
            dest.writeInt(this.reply_more);
            dest.writeString(this.content);
            dest.writeInt(this.doctor_id);
            dest.writeString(this.doctor_url);
            dest.writeString(this.doctor_name);
            dest.writeInt(this.is_voted);
            dest.writeInt(this.vote_count);
            dest.writeString(this.diff_for_humans);
            // writeList stores each Parcelable reply with its class name, which is why the readers
            // pass ListBean's class loader to find the type again.
            dest.writeList(this.reply_list);
            dest.writeString(this.reply_to_doctor_name);
            dest.writeInt(this.add_more);
        }

        public ListBean(Parcel in) {
            this.id = in.readInt();
            this.is_author = in.readInt();
            this.reply_more = in.readInt();
            this.content = in.readString();
            this.doctor_id = in.readInt();
            this.doctor_url = in.readString();
            this.doctor_name = in.readString();
            this.is_voted = in.readInt();
            this.vote_count = in.readInt();
            this.diff_for_humans = in.readString();
            this.reply_list = new ArrayList<ListBean>();
            in.readList(this.reply_list, ListBean.class.getClassLoader());
            this.reply_to_doctor_name = in.readString();
            this.add_more = in.readInt();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
