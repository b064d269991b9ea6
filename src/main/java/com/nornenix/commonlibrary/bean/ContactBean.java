/*
 * Data classes for a patient group and its patients, with plain getters and setters. A group, its
 * list and each patient are Serializable, so a whole group can go into a Bundle or Intent as one
 * object. A single patient can also travel as a Parcelable: writeToParcel writes every field, and
 * CREATOR rebuilds them one by one in the same order, including the picker tick and the nested
 * archive list.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the doctor's patients (api/my_group_patient): the group's id and name and its
 * patients.
 */
public class ContactBean implements Serializable {

    /**
     * Pinned to 1 so Java serialization compares this value rather than a hash computed from the
     * class's shape.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    /**
     * Serializing a group also needs the list and each element to be serializable, and UserBean
     * is.
     */
    private List<UserBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserBean> getList() {
        return list;
    }

    public void setList(List<UserBean> list) {
        this.list = list;
    }

    /**
     * One patient of the group. select is the tick of the contact pickers, not sent by the server.
     */
    public static class UserBean implements Serializable, Parcelable {

        /**
         * Pinned for the same reason as the group's.
         */
        private static final long serialVersionUID = 1L;

        /** The pickers and the patient screens hand patients on as Parcelables. */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                // There is no Parcel constructor. The creator fills a fresh instance by direct
                // field access, which it may do for private fields because it is nested in this
                // class.
                UserBean u = new UserBean();
                u.id = in.readInt();
                u.name = in.readString();
                u.mobile = in.readString();
                u.aliases = in.readString();
                u.url = in.readString();
                u.wechat_name = in.readString();
                // Pairs with writeTypedList below. A null list written there comes back null.
                u.archive_name = in.createTypedArrayList(ArchiveBean.CREATOR);
                u.archive_count = in.readInt();
                u.is_free = in.readInt();
                u.is_patient = in.readInt();
                u.is_new = in.readInt();
                u.bind_status = in.readInt();
                u.group_id = in.readInt();
                u.group_name = in.readString();
                u.period = in.readInt();
                u.period_num = in.readInt();
                // Written as 1 or 0, so here any value but 1 reads as false.
                u.select = in.readInt() == 1;
                return u;
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match createFromParcel exactly. One field out of place shifts every
            // later read and can misread strings as ints.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(aliases);
            dest.writeString(url);
            dest.writeString(wechat_name);
            dest.writeTypedList(archive_name);
            dest.writeInt(archive_count);
            dest.writeInt(is_free);
            dest.writeInt(is_patient);
            dest.writeInt(is_new);
            dest.writeInt(bind_status);
            dest.writeInt(group_id);
            dest.writeString(group_name);
            dest.writeInt(period);
            dest.writeInt(period_num);
            dest.writeInt(select ? 1 : 0);
        }

        private int id;
        /**
         * name, url and is_patient are public, so they can change without the setters. Both the
         * parcel and Java serialization include them like the other fields.
         */
        public String name;
        private String mobile;
        private String aliases;
        public String url;
        private String wechat_name;
        /**
         * Written and read as a typed list of ArchiveBean. archive_count is a separate field and
         * is not derived from this list's size here.
         */
        private List<ArchiveBean> archive_name;
        private int archive_count;
        private int is_free;
        public int is_patient;
        private int is_new;
        private int bind_status;
        private int group_id;
        private String group_name;
        /**
         * period and period_num are plain ints kept only for display or forwarding. Nothing in
         * this class relates them.
         */
        private int period;
        private int period_num;
        /**
         * Not transient, so the tick goes into Java serialization as well as the parcel.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAliases() {
            return aliases;
        }

        public void setAliases(String aliases) {
            this.aliases = aliases;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public List<ArchiveBean> getArchive_name() {
            return archive_name;
        }

        public void setArchive_name(List<ArchiveBean> archive_name) {
            this.archive_name = archive_name;
        }

        public int getArchive_count() {
            return archive_count;
        }

        public void setArchive_count(int archive_count) {
            this.archive_count = archive_count;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_patient() {
            return is_patient;
        }

        public void setIs_patient(int is_patient) {
            this.is_patient = is_patient;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getBind_status() {
            return bind_status;
        }

        public void setBind_status(int bind_status) {
            this.bind_status = bind_status;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public int getPeriod_num() {
            return period_num;
        }

        public void setPeriod_num(int period_num) {
            this.period_num = period_num;
        }
        /**
         * Reports the tick last set through setSelect or restored from a parcel. It is false by
         * default.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
