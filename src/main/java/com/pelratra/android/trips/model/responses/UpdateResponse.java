/*
 * Adds only a map from search id to result ids to the base Trips response and makes it Parcelable.
 * The Parcel constructor reads the map right after the base fields, in the same place
 * writeToParcel writes it, so the two must change together.
 */
package com.pelratra.android.trips.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripsResponse;

import java.util.List;
import java.util.Map;

public class UpdateResponse extends TripsResponse {

    public static final Parcelable.Creator<UpdateResponse> CREATOR = new Parcelable.Creator<UpdateResponse>() {
        @Override
        public UpdateResponse createFromParcel(Parcel in) {
            return new UpdateResponse(in);
        }

        @Override
        public UpdateResponse[] newArray(int size) {
            return new UpdateResponse[size];
        }
    };

    @SerializedName("searchIdsToResultIds")
    public Map<String, List<String>> searchIdsToResultIds;

    protected UpdateResponse(Parcel in) {
        super(in);
        searchIdsToResultIds = ParcelUtils.createStringListStringHashMap(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeStringListStringMap(dest, searchIdsToResultIds);
    }
}
