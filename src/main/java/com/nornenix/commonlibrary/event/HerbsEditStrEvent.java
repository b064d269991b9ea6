/*
 * Mutable record of one herb entry's name, dosage, processing and remark, plus note and the
 * selected, editable and enabled flags. It is Parcelable, but the parcel holds only three string
 * fields. The parcel constructor and CREATOR rebuild an instance from those strings.
 */
package com.nornenix.commonlibrary.event;

import android.os.Parcel;
import android.os.Parcelable;

public class HerbsEditStrEvent implements Parcelable {
    public String herbName;
    public String dosage;
    public String processing;
    public String remark;
    public String note;
    public boolean selected = false;
    public boolean editable = false;
    public boolean enabled = true;

    /**
     * Parameter order is remark before processing, unlike the field order, so callers must pass
     * them in this order.
     */
    public HerbsEditStrEvent(String herbName, String dosage, String remark, String processing,boolean selected, boolean enabled, boolean editable) {
        this.herbName = herbName;
        this.dosage = dosage;
        this.remark = remark;
        this.processing = processing;
        this.selected = selected;
        this.enabled = enabled;
        this.editable = editable;
    }

    public String getProcessing() {
        return processing;
    }

    public String getHerbName() {
        return herbName;
    }

    public String getDosage() {
        return dosage;
    }

    public String getRemark() {
        return remark;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    public void setHerbName(String herbName) {
        this.herbName = herbName;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only herbName, dosage and processing are parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.herbName);
        dest.writeString(this.dosage);
        dest.writeString(this.processing);
    }

    /**
     * Reads must follow the write order in writeToParcel; remark and note come back null, while
     * the flags keep their initializer values: selected false, editable false, enabled true.
     */
    public HerbsEditStrEvent(Parcel in) {
        this.herbName = in.readString();
        this.dosage = in.readString();
        this.processing = in.readString();
    }

    public static final Creator<HerbsEditStrEvent> CREATOR = new Creator<HerbsEditStrEvent>() {
        @Override
        public HerbsEditStrEvent createFromParcel(Parcel source) {
            return new HerbsEditStrEvent(source);
        }

        @Override
        public HerbsEditStrEvent[] newArray(int size) {
            return new HerbsEditStrEvent[size];
        }
    };
}
