/*
 * Holds one range entry as a label plus an HTML description. Gson can fill it from the JSON keys
 * label and description, the public constructor can build it, or it can be rebuilt from a Parcel.
 * label returns the stored text unchanged, while description converts it through
 * StringUtils.fromHtml. Both ignore the Context they receive.
 */
package com.pelratra.android.search.flight.data.model.ptc.serverproperties.deprecated;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.flight.data.model.ptc.serverproperties.AbstractPTCRange;

@Deprecated
public class PtcRange implements AbstractPTCRange {

    @SerializedName("label")
    private final String label;

    @SerializedName("description")
    private final String description;

    /**
     * Gson can call this no-argument constructor and then set the final fields from JSON, so these
     * nulls are only starting values.
     */
    private PtcRange() {
        label = null;
        description = null;
    }

    public PtcRange(String label, String description) {
        this.label = label;
        this.description = description;
    }

    @Override
    public CharSequence label(Context context) {
        return label;
    }

    @Override
    public CharSequence description(Context context) {
        return StringUtils.fromHtml(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.description);
    }

    /**
     * Reads in the same order writeToParcel writes, label then description; changing one order
     * without the other would swap the two fields.
     */
    private PtcRange(Parcel in) {
        this.label = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<PtcRange> CREATOR = new Parcelable.Creator<PtcRange>() {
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
