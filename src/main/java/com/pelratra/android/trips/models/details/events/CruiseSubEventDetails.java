/*
 * Holds one port stop within a cruise, with its own start and end timestamps and time zone id.
 * CruiseEventDetails carries these stops as a typed parcel list.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CruiseSubEventDetails implements Parcelable {

    @SerializedName("cruiseSubEventId")
    private int cruiseSubEventId;

    @SerializedName("portName")
    private String portName;

    @SerializedName("startTimestamp")
    private long startTimestamp;

    @SerializedName("endTimestamp")
    private long endTimestamp;

    @SerializedName("timeZoneId")
    private String timeZoneId;

    @SerializedName("shoreExcursion")
    private String shoreExcursion;

    @SerializedName("notes")
    private String notes;

    public CruiseSubEventDetails(Parcel in) {

        // Reads the seven fields in exactly the order writeToParcel writes them; changing one side
        // alone shifts every later read.
        cruiseSubEventId = in.readInt();
        portName = in.readString();
        startTimestamp = in.readLong();
        endTimestamp = in.readLong();
        timeZoneId = in.readString();
        shoreExcursion = in.readString();
        notes = in.readString();
    }

    /**
     * CruiseEventDetails uses this creator through createTypedArrayList to rebuild each stop.
     */
    public static final Creator<CruiseSubEventDetails> CREATOR = new Creator<CruiseSubEventDetails>() {
        @Override
        public CruiseSubEventDetails createFromParcel(Parcel in) {
            return new CruiseSubEventDetails(in);
        }

        @Override
        public CruiseSubEventDetails[] newArray(int size) {
            return new CruiseSubEventDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order must match the Parcel constructor field for field.
        dest.writeInt(cruiseSubEventId);
        dest.writeString(portName);
        dest.writeLong(startTimestamp);
        dest.writeLong(endTimestamp);
        dest.writeString(timeZoneId);
        dest.writeString(shoreExcursion);
        dest.writeString(notes);
    }
}
