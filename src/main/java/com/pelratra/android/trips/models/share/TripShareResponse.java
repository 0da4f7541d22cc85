/*
 * Carries the server's reply to a trip share request: the inherited response fields plus the
 * updated trip details. Gson fills the trip from the "trip" key, and the object travels between
 * Android components as a Parcelable. The parcel constructor reads the inherited fields first and
 * the trip second, which is the order writeToParcel writes them, so the two methods must change
 * together.
 */
package com.pelratra.android.trips.models.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripsResponse;
import com.pelratra.android.trips.models.details.TripDetails;

public class TripShareResponse extends TripsResponse implements Parcelable {

    public static final Creator<TripShareResponse> CREATOR = new Creator<TripShareResponse>() {
        @Override
        public TripShareResponse createFromParcel(Parcel in) {
            return new TripShareResponse(in);
        }

        @Override
        public TripShareResponse[] newArray(int size) {
            return new TripShareResponse[size];
        }
    };

    /**
     * Gson matches this field by the "trip" key, so renaming the Java field does not change the
     * JSON it reads.
     */
    @SerializedName("trip")
    private TripDetails updatedTrip;

    public TripShareResponse() {
    }

    protected TripShareResponse(Parcel in) {
        super(in);
        updatedTrip = ParcelUtils.readParcelable(in, TripDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public long getResponseTimestamp() {
        return responseTimestamp;
    }

    public TripDetails getUpdatedTrip() {
        return updatedTrip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after super.writeToParcel, because the parcel constructor reads the trip
        // only after the inherited fields.
        ParcelUtils.writeParcelable(dest, updatedTrip, flags);
    }

}
