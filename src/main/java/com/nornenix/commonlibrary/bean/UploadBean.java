/*
 * Wraps one uploaded file record so it can be passed between Android components as a Parcelable.
 * UploadBean writes its FileBean with writeParcelable, and FileBean writes its four fields in a
 * fixed order. Every reader must read in that same order: the Parcel constructors, both
 * readFromParcel methods and the CREATOR objects. FileBean is also Serializable, so it can go
 * where a Serializable is expected.
 */
package com.nornenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UploadBean implements Parcelable {
    private static final long serialVersionUID = -7459168737048367124L;


    /**
     * file : {"id":82,"type":"doctor_user_avatar","size":10024,"url":"/public/upload/230hjdwh0gokwgoogw.jpeg"}
     */
    private FileBean file;


    public UploadBean(FileBean file) {
        this.file = file;
    }


    /**
     * Restores the file using FileBean's class loader. writeParcelable stores the class name
     * before the contents, and readParcelable needs a loader that can resolve that class.
     */
    public UploadBean(Parcel in) {
        file = in.readParcelable(FileBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds objects from a
     * Parcel. newArray only allocates the array and leaves every slot null.
     */
    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel in) {
            return new UploadBean(in);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };

    public FileBean getFile() {
        return file;
    }

    public void setFile(FileBean file) {
        this.file = file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance instead of building a new one, with the same single read as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel dest) {
        file = dest.readParcelable(FileBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null file is written as a null marker, so reading it back yields a null file rather
        // than an error.
        dest.writeParcelable(file, flags);
    }

    public static class FileBean implements Serializable, Parcelable {
        private static final long serialVersionUID = 7720037833687455810L;
        /**
         * id : 82
         * type : doctor_user_avatar
         * size : 10024
         * url : /public/upload/230hjdwh0gokwgoogw.jpeg
         */
        private int id;
        private String type;
        private int size;
        private String url;

        public FileBean() {
        }

        public FileBean(int id, String type, int size, String url) {
            this.id = id;
            this.type = type;
            this.size = size;
            this.url = url;
        }

        /**
         * Sets only the id, so type and url stay null and size stays 0. Parcel writes and reads
         * null strings back as null, so such an object still round-trips.
         */
        public FileBean(int id) {
            this.id = id;
        }

        /**
         * Reads int, string, int, string, matching writeToParcel. Swapping any two reads would put
         * values into the wrong fields or misread the stream.
         */
        public FileBean(Parcel in) {
            id = in.readInt();
            type = in.readString();
            size = in.readInt();
            url = in.readString();
        }

        public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
            @Override
            public FileBean createFromParcel(Parcel in) {
                return new FileBean(in);
            }

            @Override
            public FileBean[] newArray(int size) {
                return new FileBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with both the Parcel constructor above and writeToParcel below
         * whenever a field is added or reordered.
         */
        public void readFromParcel(Parcel dest) {
            id = dest.readInt();
            type = dest.readString();
            size = dest.readInt();
            url = dest.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeInt(size);
            dest.writeString(url);
        }
    }
}
