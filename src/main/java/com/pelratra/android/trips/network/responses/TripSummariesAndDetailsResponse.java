/*
 * Carries a trips response with upcoming and past trip summary lists and an optional single trip's
 * details, filled by Gson from the upcomingSummaries, pastSummaries and trip keys. Callers read
 * the lists separately or merged, or get the trip repackaged as a TripDetailsResponse.
 * writeToParcel and the private Parcel constructor handle the base fields first, then the three
 * fields in the same order, so both must change together.
 */
package com.pelratra.android.trips.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripsResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.util.TripParcelCreators;

import java.util.ArrayList;
import java.util.List;

public final class TripSummariesAndDetailsResponse extends TripsResponse implements Parcelable {

    @SerializedName("upcomingSummaries")
    private final List<TripSummary> upcomingSummaries;

    @SerializedName("pastSummaries")
    private final List<TripSummary> pastSummaries;

    @SerializedName("trip")
    private final TripDetails trip;

    /**
     * Leaves both lists empty rather than null and no trip, and does not set the inherited success
     * flag.
     */
    public TripSummariesAndDetailsResponse() {
        upcomingSummaries = new ArrayList<>();
        pastSummaries = new ArrayList<>();
        trip = null;
    }

    /**
     * Marks a directly built response as successful through the inherited success flag; the lists
     * are stored as passed.
     */
    public TripSummariesAndDetailsResponse(List<TripSummary> upcomingSummaries, List<TripSummary> pastSummaries, TripDetails trip) {
        this.upcomingSummaries = upcomingSummaries;
        this.pastSummaries = pastSummaries;
        this.trip = trip;
        success = true;
    }

    private TripSummariesAndDetailsResponse(Parcel in) {
        super(in);
        upcomingSummaries = in.createTypedArrayList(TripSummary.CREATOR);
        pastSummaries = in.createTypedArrayList(TripSummary.CREATOR);
        trip = ParcelUtils.readParcelable(in, TripParcelCreators.getTripDetailsCreator());
    }

    /**
     * Builds a new list with upcoming summaries first and past ones after, skipping a source that
     * CollectionUtils reports empty; 2 upcoming and 3 past give 5 entries in that order.
     */
    public List<TripSummary> getAllTripsSummaries() {
        List<TripSummary> allSummaries = new ArrayList<>();

        if (!CollectionUtils.isEmpty(upcomingSummaries)) {
            allSummaries.addAll(upcomingSummaries);
        }

        if (!CollectionUtils.isEmpty(pastSummaries)) {
            allSummaries.addAll(pastSummaries);
        }

        return allSummaries;
    }

    public List<TripSummary> getPastSummaries() {
        return pastSummaries;
    }


    public TripDetails getTrip() {
        return trip;
    }

    /**
     * Returns null when there is no trip; otherwise a fresh TripDetailsResponse wrapping the trip
     * with this response's error message and success flag.
     */
    public TripDetailsResponse getTripDetailsResponse() {
        if (trip != null) {
            TripDetailsResponse tripDetailsResponse = new TripDetailsResponse();
            tripDetailsResponse.setTrip(trip);
            tripDetailsResponse.setErrorMessage(errorMessage);
            tripDetailsResponse.setSuccess(success);
            return tripDetailsResponse;
        } else {
            return null;
        }
    }


    public List<TripSummary> getUpcomingSummaries() {
        return upcomingSummaries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this, via the private constructor.
     */
    public static final Creator<TripSummariesAndDetailsResponse> CREATOR = new Creator<TripSummariesAndDetailsResponse>() {

        @Override
        public TripSummariesAndDetailsResponse createFromParcel(Parcel in) {
            return new TripSummariesAndDetailsResponse(in);
        }

        @Override
        public TripSummariesAndDetailsResponse[] newArray(int size) {
            return new TripSummariesAndDetailsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(upcomingSummaries);
        out.writeTypedList(pastSummaries);
        ParcelUtils.writeParcelable(out, trip, flags);
    }
}
