package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.y.s.SessionErrorAware;
import com.pelratra.android.elvavo.model.ErrorDetails;

/**
 * Gson response that starts a hotel search, carrying the search id or an error flag with details.
 */
public class HotelStartResponse implements Parcelable, SessionErrorAware {

    public static final Parcelable.Creator<HotelStartResponse> CREATOR = new Parcelable.Creator<HotelStartResponse>() {
        public HotelStartResponse createFromParcel(Parcel source) {
            return new HotelStartResponse(source);
        }

        public HotelStartResponse[] newArray(int size) {
            return new HotelStartResponse[size];
        }
    };

    private final @SerializedName("searchid") String searchId;

    private final @SerializedName("error") boolean error;

    private final @SerializedName("errorDetails") ErrorDetails errorDetails;

    public String getSearchId() {
        return searchId;
    }

    @Override
    public boolean isSessionError() {
        // A session error needs the error flag set and details present that report a session
        // error. Details alone, without the flag, are not enough.
        return error && errorDetails != null && errorDetails.isSessionError();
    }

    /**
     * Success depends only on the error flag. searchId may still be null here.
     */
    public boolean isSuccessful() {
        return !error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchId);
        // Write order must match the Parcel constructor: searchId, then error, then errorDetails.
        ParcelUtils.writeBoolean(dest, error);
        ParcelUtils.writeParcelable(dest, errorDetails, flags);
    }

    private HotelStartResponse() {
        searchId = null;
        error = false;
        errorDetails = null;
    }

    private HotelStartResponse(Parcel in) {
        searchId = in.readString();
        error = ParcelUtils.readBoolean(in);
        errorDetails = ParcelUtils.readParcelable(in, ErrorDetails.CREATOR);
    }

}
