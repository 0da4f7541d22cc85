/*
 * Holds a trip summaries reply: upcoming and past trip summaries and general display messages,
 * which Gson reads from their JSON keys. Two constructors build successful responses locally, one
 * from a list of upcoming trips and one empty with a chosen timestamp. The parcel carries the
 * inherited fields and the two summary lists, but no display messages. equals and hashCode look
 * only at the two lists.
 */
package com.pelratra.android.trips.models.summaries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.trips.models.base.TripsResponse;

import java.util.ArrayList;
import java.util.List;

public final class TripSummariesResponse extends TripsResponse implements Parcelable {

    public static final Creator<TripSummariesResponse> CREATOR = new Creator<TripSummariesResponse>() {
        @Override
        public TripSummariesResponse createFromParcel(Parcel in) {
            return new TripSummariesResponse(in);
        }

        @Override
        public TripSummariesResponse[] newArray(int size) {
            return new TripSummariesResponse[size];
        }
    };

    @SerializedName("upcomingSummaries")
    private ArrayList<TripSummary> upcomingSummaries;
    @SerializedName("pastSummaries")
    private ArrayList<TripSummary> pastSummaries;
    @SerializedName("displayMessages")
    private List<TripsGeneralDisplayMessage> displayMessages;

    public TripSummariesResponse() {
    }

    /**
     * Builds a successful response whose upcoming summaries are the given list.
     */
    public TripSummariesResponse(List<TripSummary> tripSummaries) {
        // The given list is copied into a new ArrayList, so later changes to the caller's list do
        // not reach this response, and a null argument throws a NullPointerException from the
        // ArrayList constructor.
        success = true;
        responseTimestamp = System.currentTimeMillis();
        errorMessage = null;
        errorId = 0;
        errorCode = null;
        upcomingSummaries = new ArrayList<>(tripSummaries);
        pastSummaries = new ArrayList<>();
        displayMessages = new ArrayList<>();
    }

    /**
     * Builds an empty successful response with the given response timestamp.
     */
    public TripSummariesResponse(long timestamp) {
        // Unlike the list constructor, this one does not set displayMessages or the error fields,
        // so displayMessages stays null.
        upcomingSummaries = new ArrayList<>();
        pastSummaries = new ArrayList<>();
        success = true;
        responseTimestamp = timestamp;
    }

    private TripSummariesResponse(Parcel in) {
        super(in);
        // Lists are read in the order they are written: upcoming first, then past.
        upcomingSummaries = in.createTypedArrayList(TripSummary.CREATOR);
        pastSummaries = in.createTypedArrayList(TripSummary.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(upcomingSummaries);
        dest.writeTypedList(pastSummaries);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TripSummariesResponse)) {
            return false;
        }

        TripSummariesResponse that = (TripSummariesResponse) o;
        // Inherited fields and display messages are ignored, so two responses with the same lists
        // but different timestamps are equal. hashCode uses the same two lists.
        return Equality.eq(upcomingSummaries, that.upcomingSummaries)
                && Equality.eq(pastSummaries, that.pastSummaries);
    }

    @Override
    public int hashCode() {
        return Hashing.combinedHashCode(upcomingSummaries, pastSummaries);
    }

    public List<TripSummary> getAllSummaries() {
        // The result is a new list with the upcoming summaries first. For example, 2 upcoming and
        // 3 past give 5 entries, with the upcoming ones at indexes 0 and 1.
        List<TripSummary> allSummaries = new ArrayList<>(upcomingSummaries);
        allSummaries.addAll(pastSummaries);
        return allSummaries;
    }

    public List<TripsGeneralDisplayMessage> getDisplayMessages() {
        return displayMessages;
    }

    public List<TripSummary> getPastSummaries() {
        return pastSummaries;
    }

    public List<TripSummary> getUpcomingSummaries() {
        return upcomingSummaries;
    }

    public boolean isEmpty() {
        return upcomingSummaries.isEmpty() && pastSummaries.isEmpty();
    }

    public void setPastSummaries(List<TripSummary> pastSummaries) {
        // The argument is stored by reference without a copy, and it must be an ArrayList at
        // runtime or the cast throws ClassCastException.
        this.pastSummaries = (ArrayList<TripSummary>) pastSummaries;
    }

    public void setUpcomingSummaries(List<TripSummary> upcomingSummaries) {
        // As with setPastSummaries, a List that is not an ArrayList fails the cast, and the
        // caller's list object becomes the stored list.
        this.upcomingSummaries = (ArrayList<TripSummary>) upcomingSummaries;
    }
}
