/*
 * Represents one leg of a flight search result as Gson-mapped data: an id, the ids of its
 * segments, a duration and a transport type string. Segments are referenced only by id and are
 * resolved against a FlightPollResponse when needed. The leg is parceled field by field in a fixed
 * order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSearchResultLeg implements Parcelable {

    public static final Creator<FlightSearchResultLeg> CREATOR = new Creator<FlightSearchResultLeg>() {

        @Override
        public FlightSearchResultLeg createFromParcel(Parcel source) {
            return new FlightSearchResultLeg(source);
        }

        @Override
        public FlightSearchResultLeg[] newArray(int size) {
            return new FlightSearchResultLeg[size];
        }
    };

    @SerializedName("id")
    private final String id;
    @SerializedName("segments")
    private final List<String> segments;
    @SerializedName("duration")
    private final int duration;
    @SerializedName("transportType")
    private final String transportType;

    /**
     * Gson entry point whose defaults are replaced by reflection; a JSON body without the duration
     * key leaves 0.
     */
    private FlightSearchResultLeg() {
        this.id = null;
        this.segments = null;
        this.duration = 0;
        this.transportType = null;
    }

    /**
     * Must read id, segment id list, duration and transport type in the same order writeToParcel
     * writes them.
     */
    private FlightSearchResultLeg(Parcel in) {
        this.id = in.readString();
        this.segments = in.createStringArrayList();
        this.duration = in.readInt();
        this.transportType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDurationMinutes() {
        return duration;
    }

    /**
     * Resolves only the first segment id through the poll response's lookup. The id list must be
     * non-null and non-empty, since get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public FlightSearchResultSegment getFirstSegment(FlightPollResponse pollResponse) {
        String segmentId = getSegmentIds().get(0);
        return pollResponse.getFlightSegment(segmentId);
    }

    public String getId() {
        return id;
    }

    public List<String> getSegmentIds() {
        return segments;
    }

    public String getTransportType() {
        return transportType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeStringList(this.segments);
        dest.writeInt(this.duration);
        dest.writeString(this.transportType);
    }
}
