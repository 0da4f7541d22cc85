/*
 * Holds a label and an HTML description sent by the server for one range entry. It keeps the raw
 * strings so they parcel unchanged, and converts the description to styled text only when it is
 * read.
 */
package com.pelratra.android.serverproperties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.StringUtils;

public class PtcRange implements Parcelable {

    @SerializedName("label")
    private final String label;

    @SerializedName("description")
    private final String description;

    /**
     * Runs StringUtils.fromHtml on every call, so the result is rebuilt each time rather than
     * cached.
     */
    public CharSequence getDescription() {
        return StringUtils.fromHtml(description);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(description);
    }

    /**
     * Private, so only reflection-based deserialization or this class can call it; the JSON values
     * then fill both fields.
     */
    private PtcRange() {
        label = null;
        description = null;
    }

    /**
     * Reads label, then description, matching writeToParcel.
     */
    private PtcRange(Parcel source) {
        label = source.readString();
        description = source.readString();
    }

    public static final Creator<PtcRange> CREATOR = new Creator<PtcRange>() {
        @Override
        public PtcRange createFromParcel(Parcel source) {
            return new PtcRange(source);
        }

        @Override
        public PtcRange[] newArray(int size) {
            return new PtcRange[size];
        }
    };
}
