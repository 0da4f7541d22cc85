/*
 * Preferences response that adds NewTripsShare entries, read from the JSON key newTripsShares, to
 * the inherited overview and TripsResponse data. Parceling writes the inherited data first, then
 * the list.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NewTripSharesResponse extends PreferencesOverviewResponse implements Parcelable {

    @SerializedName("newTripsShares")
    private final List<NewTripsShare> newTripsShares;

    @SuppressWarnings("unused")
    private NewTripSharesResponse() {
        super();
        newTripsShares = null;
    }

    /**
     * super(in) must run before the list is read, matching writeToParcel. A list written as null
     * comes back as null.
     */
    private NewTripSharesResponse(Parcel in) {
        super(in);
        newTripsShares = in.createTypedArrayList(NewTripsShare.CREATOR);
    }

    public List<NewTripsShare> getNewTripsShares() {
        return newTripsShares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(newTripsShares);
    }

    public static final Parcelable.Creator<NewTripSharesResponse> CREATOR = new Parcelable.Creator<NewTripSharesResponse>() {
        @Override
        public NewTripSharesResponse createFromParcel(Parcel source) {
            return new NewTripSharesResponse(source);
        }

        @Override
        public NewTripSharesResponse[] newArray(int size) {
            return new NewTripSharesResponse[size];
        }
    };

}
