/*
 * Wraps a Trips response whose payload is a list of saved items and answers two lookups over it:
 * the trip id of the most recently saved item, and every item that belongs to one trip. The list
 * comes from the "saved" JSON key or from a Parcel. writeToParcel appends the list after the base
 * fields, and the Parcel constructor reads it back from that same position, so the two must change
 * together.
 */
package com.pelratra.android.trips.model.responses;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.trips.model.SavedResult;
import com.pelratra.android.trips.models.base.TripsResponse;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import iris.CompanyCreators;

public class GetSavedResponse extends TripsResponse {
    public static final Parcelable.Creator<GetSavedResponse> CREATOR = new Parcelable.Creator<GetSavedResponse>() {
        @Override
        public GetSavedResponse createFromParcel(Parcel in) {
            return new GetSavedResponse(in);
        }

        @Override
        public GetSavedResponse[] newArray(int size) {
            return new GetSavedResponse[size];
        }
    };
    @SerializedName("saved")
    public List<SavedResult> saved;

    public GetSavedResponse() {
        saved = null;
    }

    private GetSavedResponse(boolean success, long responseTimestamp, String errorMessage, int errorCode, String errorStatus, List<SavedResult> saved) {
        super(success, responseTimestamp, errorMessage, errorCode, errorStatus);
        this.saved = saved;
    }

    protected GetSavedResponse(Parcel in) {
        super(in);
        saved = in.createTypedArrayList(CompanyCreators.getSavedResultCreator());
    }

    /**
     * Builds a successful response stamped with the current epoch milliseconds, with no error,
     * error code 0 and an empty mutable list, so the lookups below return null and an empty list
     * rather than meeting a null list.
     */
    public static GetSavedResponse createEmptyResponse() {
        return new GetSavedResponse(true, Instant.now().toEpochMilli(), null, 0, null, new ArrayList<>());
    }

    public String getLatestSavedItemTripId() {
        if (saved == null) {
            return null;
        }
        // sortedByDescending returns a new list and leaves saved in its own order; saved times
        // 100, 300 and 200 put the 300 item first, and an empty list falls through to null.
        List<SavedResult> sortedList = CollectionsKt.sortedByDescending(saved, SavedResult::getTimeSaved);
        return sortedList.size() > 0 ? sortedList.get(0).getEncodedTripId() : null;
    }

    public List<SavedResult> getSavedItemsForTripId(String id) {
        // Returns a new list of the items whose encoded trip id equals id; equals is called on
        // each item's id, so every item's id must be non-null.
        return CollectionsKt.filter(saved, savedResult -> savedResult.getEncodedTripId().equals(id));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(saved);
    }
}
