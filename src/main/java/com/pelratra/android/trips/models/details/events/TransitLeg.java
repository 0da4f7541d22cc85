/*
 * Holds one leg of a trip as an ordered list that mixes travel and layover segments, plus check-in
 * URL and timing data. Lookups scan the list for the first or last TransitTravelSegment, so
 * layovers at either end are passed over. getApiSegmentNumber and getSegmentNumber convert between
 * a list index that counts layovers and a number that counts only travel segments. Date helpers
 * compare calendar dates, not durations.
 */
package com.pelratra.android.trips.models.details.events;

import com.pelratra.android.core.util.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class TransitLeg implements Parcelable {

    public static final Parcelable.Creator<TransitLeg> CREATOR = new Parcelable.Creator<TransitLeg>() {
        public TransitLeg createFromParcel(Parcel source) {
            return new TransitLeg(source);
        }

        public TransitLeg[] newArray(int size) {
            return new TransitLeg[size];
        }
    };

    @SerializedName("segments")
    private List<TransitSegment> segments = new ArrayList<>();

    @SerializedName("checkinUrl")
    private String checkinUrl;

    @SerializedName("surveyUrl")
    private String surveyUrl;

    @SerializedName("checkinStartTime")
    private long checkinStartTime;

    @SerializedName("notificationStartTime")
    private long notificationStartTime;

    @SerializedName("canAutoCheckin")
    private boolean canAutoCheckin;

    /**
     * Reads in writeToParcel's order.
     */
    private TransitLeg(Parcel in) {
        // Segments are read through TransitSegment.CREATOR, so the list is rebuilt as the base
        // segment type.
        this.segments = in.createTypedArrayList(TransitSegment.CREATOR);
        this.checkinUrl = in.readString();
        this.surveyUrl = in.readString();
        this.checkinStartTime = in.readLong();
        this.notificationStartTime = in.readLong();
        this.canAutoCheckin = ParcelUtils.readBoolean(in);
    }

    public TransitLeg() {
        // Default constructor
    }

    public boolean canAutoCheckin() {
        return canAutoCheckin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counts the non-layover segments before the given index. For [travel, layover, travel], index
     * 2 gives 1. An index past the list size throws IndexOutOfBoundsException.
     */
    public int getApiSegmentNumber(int segmentNum) {
        int apiSegmentNumber = 0;
        for (int i = 0; i < segmentNum; i++) {
            if (!this.segments.get(i).isLayover()) {
                apiSegmentNumber++;
            }
        }
        return apiSegmentNumber;
    }

    public long getCheckinStartTime() {
        return this.checkinStartTime;
    }

    public String getCheckinUrl() {
        return this.checkinUrl;
    }

    /**
     * Counts calendar days between departure and arrival dates, so a 23:00 departure and 01:00
     * next-day arrival gives 1. Needs at least one travel segment, since both lookups are
     * dereferenced.
     */
    public int getDaysBetweenDepartureArrival() {
        LocalDate departureDate = getFirstSegment().getDepartureDate();
        LocalDate arrivalDate = getLastSegment().getArrivalDate();

        return (int) ChronoUnit.DAYS.between(departureDate, arrivalDate);
    }

    /**
     * Returns the first segment that is a TransitTravelSegment, or null if the list holds only
     * layovers or is empty.
     */
    public TransitTravelSegment getFirstSegment() {
        List<TransitSegment> segments = getSegments();
        for (int i = 0; i < segments.size(); ++i) {
            if (segments.get(i) instanceof TransitTravelSegment) {
                return (TransitTravelSegment) segments.get(i);
            }
        }

        return null;
    }

    /**
     * Scans backwards for the last travel segment, or returns null when there is none.
     */
    public TransitTravelSegment getLastSegment() {
        List<TransitSegment> segments = getSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (segments.get(i) instanceof TransitTravelSegment) {
                return (TransitTravelSegment) segments.get(i);
            }
        }

        return null;
    }

    public int getLayoverCount() {
        return CollectionUtils.countMatching(this.segments, TransitSegment::isLayover);
    }

    public long getNotificationStartTime() {
        return this.notificationStartTime;
    }

    /**
     * Inverse of getApiSegmentNumber: returns the list index of the n-th travel segment, counting
     * from zero. For [travel, layover, travel], 1 gives 2. Throws NoSuchElementException when
     * there are too few travel segments.
     */
    public int getSegmentNumber(int apiSegmentNumber) {
        int segmentNumber = 0;
        for (int i = 0; i < segments.size(); ++i) {
            if (!segments.get(i).isLayover()) {
                if (segmentNumber == apiSegmentNumber) {
                    return i;
                }
                segmentNumber++;
            }
        }
        throw new NoSuchElementException("apiSegmentNumber=" + apiSegmentNumber + " segments.size=" + segments.size());
    }

    public List<TransitSegment> getSegments() {
        return this.segments;
    }

    /**
     * Names the trip after the arrival place of the leg's last travel segment.
     */
    public String getSuggestedTripName() {
        return getLastSegment().getArrivalPlace().getSuggestedTripPlaceName();
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    /**
     * Compares calendar dates only, in the local dates that the segments report.
     */
    public boolean isArrivalSameDayAsDeparture() {
        LocalDate departureDate = getFirstSegment().getDepartureDate();
        LocalDate arrivalDate = getLastSegment().getArrivalDate();
        return departureDate.equals(arrivalDate);
    }

    /**
     * Stores the given list itself; EMPTY in TransitDetails passes an immutable list.
     */
    public void setSegments(List<TransitSegment> segments) {
        this.segments = segments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the private Parcel constructor.
        dest.writeTypedList(this.segments);
        dest.writeString(this.checkinUrl);
        dest.writeString(this.surveyUrl);
        dest.writeLong(this.checkinStartTime);
        dest.writeLong(this.notificationStartTime);
        ParcelUtils.writeBoolean(dest, this.canAutoCheckin);
    }
}
