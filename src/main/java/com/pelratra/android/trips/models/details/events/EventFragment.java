/*
 * Parcelable, Gson-mapped record that places one trip event on a timeline. It holds the event's
 * category and time subtype, event id, leg and segment numbers, time zone, fragment and search
 * timestamps, and saved-group event ids. These nine fields pass together through JSON, the parcel,
 * the copy constructor, equals and hashCode. The fields id and tripDayId stay local: they are
 * never parceled or copied and do not affect equality, so they are 0 and null after unparceling or
 * copying until set.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public final class EventFragment implements Parcelable {

    @SerializedName("type")
    private EventCategory type;
    @SerializedName("subtype")
    private EventTimeType subtype;
    @SerializedName("tripEventId")
    private int tripEventId;
    @SerializedName("legnum")
    private int legnum;
    @SerializedName("segnum")
    private int segnum;
    @SerializedName("timeZoneId")
    private String timeZoneId;
    @SerializedName("fragmentTimestamp")
    private long fragmentTimestamp;
    @SerializedName("searchTimestamp")
    private long searchTimestamp;
    @SerializedName("savedGroup")
    private List<Integer> savedGroupEventIds;

    /**
     * Public and settable, but left out of the parcel, the copy constructor, equals and hashCode.
     */
    public long id;
    private String tripDayId;

    public static final Parcelable.Creator<EventFragment> CREATOR = new Parcelable.Creator<EventFragment>() {
        @Override
        public EventFragment createFromParcel(Parcel source) {
            return new EventFragment(source);
        }

        @Override
        public EventFragment[] newArray(int size) {
            return new EventFragment[size];
        }
    };

    public EventFragment() {
        // empty
    }

    /**
     * Copies the nine serialized fields through their getters; the saved-group list is shared by
     * reference, so changing its contents affects both fragments.
     */
    public EventFragment(EventFragment fragment) {
        this.type = fragment.getType();
        this.subtype = fragment.getSubtype();
        this.tripEventId = fragment.getTripEventId();
        this.legnum = fragment.getLegnum();
        this.segnum = fragment.getSegnum();
        this.timeZoneId = fragment.getTimeZoneId();
        this.fragmentTimestamp = fragment.getFragmentTimestamp();
        this.searchTimestamp = fragment.getSearchTimestamp();
        this.savedGroupEventIds = fragment.getSavedGroupEventIds();
    }

    /**
     * Reads in the same order as writeToParcel; the enums travel as Serializable objects, so
     * reading a parcel from a differently ordered writer fails or misassigns values.
     */
    private EventFragment(Parcel in) {
        this.type = (EventCategory) in.readSerializable();
        this.subtype = (EventTimeType) in.readSerializable();
        this.tripEventId = in.readInt();
        this.legnum = in.readInt();
        this.segnum = in.readInt();
        this.timeZoneId = in.readString();
        this.fragmentTimestamp = in.readLong();
        this.searchTimestamp = in.readLong();
        // Pairs with ParcelUtils.writeIntegerList in writeToParcel.
        this.savedGroupEventIds = ParcelUtils.createIntegerArrayList(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.subtype);
        dest.writeInt(this.tripEventId);
        dest.writeInt(this.legnum);
        dest.writeInt(this.segnum);
        dest.writeString(this.timeZoneId);
        dest.writeLong(this.fragmentTimestamp);
        dest.writeLong(this.searchTimestamp);
        ParcelUtils.writeIntegerList(dest, this.savedGroupEventIds);
    }

    /**
     * Null or any non-EventFragment gives false. Otherwise it compares the nine serialized fields,
     * so two fragments that differ only in id or tripDayId are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventFragment)) {
            return false;
        }
        final EventFragment that = (EventFragment) o;
        return Equality.eq(this.type, that.type) && Equality.eq(this.subtype, that.subtype) &&
                Equality.eq(this.tripEventId, that.tripEventId) && Equality.eq(this.legnum, that.legnum) &&
                Equality.eq(this.segnum, that.segnum) && Equality.eq(this.fragmentTimestamp, that.fragmentTimestamp) &&
                Equality.eq(this.searchTimestamp, that.searchTimestamp) && Equality.eq(this.timeZoneId, that.timeZoneId) &&
                Equality.eq(this.savedGroupEventIds, that.savedGroupEventIds);
    }

    /**
     * Combines the same nine fields that equals compares, so equal fragments hash alike. Changing
     * any of them through a setter while the fragment sits in a hash-based collection makes it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        return Hashing.combinedHashCode(this.type, this.subtype, this.tripEventId, this.legnum, this.segnum, this.fragmentTimestamp,
                this.searchTimestamp, this.timeZoneId, this.savedGroupEventIds);
    }

    public long getFragmentTimestamp() {
        return fragmentTimestamp;
    }

    public long getId() {
        return id;
    }

    public int getLegnum() {
        return legnum;
    }

    public List<Integer> getSavedGroupEventIds() {
        return savedGroupEventIds;
    }

    public long getSearchTimestamp() {
        return searchTimestamp;
    }

    public int getSegnum() {
        return segnum;
    }

    public EventTimeType getSubtype() {
        return subtype;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getTripDayId() {
        return tripDayId;
    }

    public int getTripEventId() {
        return tripEventId;
    }

    public EventCategory getType() {
        return type;
    }

    public void setFragmentTimestamp(long fragmentTimestamp) {
        this.fragmentTimestamp = fragmentTimestamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLegnum(int legnum) {
        this.legnum = legnum;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show up in this
     * fragment and in equals and hashCode.
     */
    public void setSavedGroupEventIds(List<Integer> savedGroupEventIds) {
        this.savedGroupEventIds = savedGroupEventIds;
    }

    public void setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
    }

    public void setSegnum(int segnum) {
        this.segnum = segnum;
    }

    public void setSubtype(EventTimeType subtype) {
        this.subtype = subtype;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setTripDayId(String tripDayId) {
        this.tripDayId = tripDayId;
    }

    public void setTripEventId(int tripEventId) {
        this.tripEventId = tripEventId;
    }

    public void setType(EventCategory type) {
        this.type = type;
    }
}
