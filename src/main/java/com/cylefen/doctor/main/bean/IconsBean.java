/*
 * Groups four lists of icon entries; each list is independently null or filled. An entry holds an
 * id, new and open flags, a position, names, landing targets, an open message and icon urls.
 * Entries implement Parcelable, so one entry or a whole list can travel in a Bundle or Intent.
 */
package com.cylefen.doctor.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IconsBean {


    /**
     * The lists are declared as ArrayList, so they can go straight to
     * Bundle.putParcelableArrayList or Intent extras without copying.
     */
    public ArrayList<IconListBean> index_icon_list;
    public ArrayList<IconListBean> prescription_icon_list;
    public ArrayList<IconListBean> account_icon_list;
    public ArrayList<IconListBean> service_icon_list;


    public static class IconListBean implements Parcelable {
        public int id;
        public int is_new;
        public int position;
        public String name;
        public String icon;
        public int type;
        public String subscript;
        public int is_open;
        public String open_msg;
        public String landing;
        public String son_landing;
        public String son_name;
        public String icon_url;
        public String extra_str;

        /**
         * The no-argument constructor leaves every field at 0 or null, so a parser can create an
         * entry first and fill its fields afterwards.
         */
        public IconListBean() {
        }

        /**
         * This method and the Parcel constructor read the 14 values in exactly the order
         * writeToParcel writes them, five ints and nine strings interleaved. Reading one out of
         * turn shifts every value after it.
         */
        public void readFromParcel(Parcel in) {
            id = in.readInt();
            is_new = in.readInt();
            position = in.readInt();
            name = in.readString();
            icon = in.readString();
            type = in.readInt();
            subscript = in.readString();
            is_open = in.readInt();
            open_msg = in.readString();
            landing = in.readString();
            son_landing = in.readString();
            son_name = in.readString();
            icon_url = in.readString();
            extra_str = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(is_new);
            dest.writeInt(position);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeInt(type);
            dest.writeString(subscript);
            dest.writeInt(is_open);
            dest.writeString(open_msg);
            dest.writeString(landing);
            dest.writeString(son_landing);
            dest.writeString(son_name);
            dest.writeString(icon_url);
            dest.writeString(extra_str);
        }


        public IconListBean(Parcel in) {
            id = in.readInt();
            is_new = in.readInt();
            position = in.readInt();
            name = in.readString();
            icon = in.readString();
            type = in.readInt();
            subscript = in.readString();
            is_open = in.readInt();
            open_msg = in.readString();
            landing = in.readString();
            son_landing = in.readString();
            son_name = in.readString();
            icon_url = in.readString();
            extra_str = in.readString();
        }

        public static final Creator<IconListBean> CREATOR = new Creator<IconListBean>() {
            @Override
            public IconListBean createFromParcel(Parcel in) {
                return new IconListBean(in);
            }

            @Override
            public IconListBean[] newArray(int size) {
                return new IconListBean[size];
            }
        };
    }
}
