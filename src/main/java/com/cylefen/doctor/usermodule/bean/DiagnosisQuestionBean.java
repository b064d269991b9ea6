/*
 * One question of a diagnosis template, with an id, a title, a notice message, a list of option
 * strings and a type code. It travels both by Java serialization and as a Parcelable. The Parcel
 * constructor, readFromParcel and writeToParcel share one field order: id, title, notice_msg,
 * content, item_type. equals and hashCode use id, title, content and item_type but not notice_msg,
 * so two questions that differ only in their notice compare equal.
 */
package com.cylefen.doctor.usermodule.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 诊断模板中的一项
 */
public class DiagnosisQuestionBean implements Serializable, Parcelable {
    private static final long serialVersionUID = -8649767623755288747L;

    private int id;
    private String title;
    private String notice_msg;
    private ArrayList<String> content;
    private int item_type;

    /**
     * Leaves id at 0 until setId is called, so questions built here with the same title, options
     * and type are equal.
     */
    public DiagnosisQuestionBean(String title, String notice_msg, ArrayList<String> content, int item_type) {
        this.title = title;
        this.notice_msg = notice_msg;
        this.content = content;
        this.item_type = item_type;
    }

    public DiagnosisQuestionBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        notice_msg = in.readString();
        // Pairs with writeStringList; a list written as null comes back as null.
        content = in.createStringArrayList();
        item_type = in.readInt();
    }

    public static final Creator<DiagnosisQuestionBean> CREATOR = new Creator<DiagnosisQuestionBean>() {
        @Override
        public DiagnosisQuestionBean createFromParcel(Parcel in) {
            return new DiagnosisQuestionBean(in);
        }

        @Override
        public DiagnosisQuestionBean[] newArray(int size) {
            return new DiagnosisQuestionBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNotice_msg() {
        return notice_msg;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object and its equality and
     * hash.
     */
    public ArrayList<String> getContent() {
        return content;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotice_msg(String notice_msg) {
        this.notice_msg = notice_msg;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * The NewApi suppression silences lint's API-level check for java.util.Objects.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        DiagnosisQuestionBean that = (DiagnosisQuestionBean)o;
        // Lists compare element by element in order, so the same options in a different order make
        // two questions unequal.
        return id == that.id && item_type == that.item_type && Objects.equals(title, that.title) && Objects.equals(content, that.content);
    }

    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
        // Hashes exactly the four fields equals compares, which keeps equal objects' hashes equal;
        // adding notice_msg here alone would break that.
        return Objects.hash(id, title, content, item_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(notice_msg);
        dest.writeStringList(content);
        dest.writeInt(item_type);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        title = source.readString();
        notice_msg = source.readString();
        content = source.createStringArrayList();
        item_type = source.readInt();
    }
}
