/*
 * Models one day of a trip: its date as a long timestamp, a city name, that day's event fragments
 * and two string ids. Gson fills the annotated fields from JSON. The class also round-trips
 * through a Parcel in the order id, tripDetailsId, dateTimestamp, cityName, fragments, and both
 * the private constructor and writeToParcel must keep that order. isPassed and isToday turn the
 * timestamp into a LocalDate with DateTimeUtils.parseLocalDate and compare it with the device's
 * current date at the moment of the call.
 */
package com.pelratra.android.trips.models.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.trips.models.details.events.EventFragment;

import java.time.LocalDate;
import java.util.List;

import app.datetime.DateTimeUtils;

public final class TripDay implements Parcelable {

    private String id;
    @SerializedName("dateTimestamp")
    private long dateTimestamp;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("eventItems")
    private List<EventFragment> fragments;
    private String tripDetailsId;

    public TripDay() {

    }

    /**
     * Mirrors writeToParcel field for field. The typed list is rebuilt with the EventFragment
     * creator, so each fragment is restored through its own Parcelable reading code.
     */
    private TripDay(Parcel in) {
        id = in.readString();
        tripDetailsId = in.readString();
        dateTimestamp = in.readLong();
        cityName = in.readString();
        fragments = in.createTypedArrayList(EventFragment.CREATOR);
    }

    public static final Creator<TripDay> CREATOR = new Creator<TripDay>() {
        @Override
        public TripDay createFromParcel(Parcel in) {
            return new TripDay(in);
        }

        @Override
        public TripDay[] newArray(int size) {
            return new TripDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return cityName;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public List<EventFragment> getFragments() {
        return fragments;
    }

    public String getId() {
        return id;
    }

    public String getTripDetailsId() {
        return tripDetailsId;
    }

    /**
     * True only for dates strictly before today. A day equal to today gives false here and true
     * from isToday, and a future day gives false from both.
     */
    public boolean isPassed() {
        return DateTimeUtils.parseLocalDate(dateTimestamp).isBefore(LocalDate.now());
    }

    public boolean isToday() {
        return DateTimeUtils.parseLocalDate(dateTimestamp).equals(LocalDate.now());
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public void setFragments(List<EventFragment> fragments) {
        this.fragments = fragments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTripDetailsId(String tripDetailsId) {
        this.tripDetailsId = tripDetailsId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tripDetailsId);
        dest.writeLong(dateTimestamp);
        dest.writeString(cityName);
        dest.writeTypedList(fragments);
    }

}
