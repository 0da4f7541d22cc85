/*
 * Holds the state of a price-update poll on top of the base Trips response: a map from search id
 * to its result ids, a map from search id to a status string, and the polled result list.
 * getRunningSearches reads the status map to list the searches still marked running. The Parcel
 * constructor reads the two maps and the list in exactly the order writeToParcel writes them,
 * after the base fields.
 */
package com.pelratra.android.trips.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.trips.models.base.TripsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PriceUpdateResponse extends TripsResponse {

    public static final Parcelable.Creator<PriceUpdateResponse> CREATOR = new Parcelable.Creator<PriceUpdateResponse>() {
        @Override
        public PriceUpdateResponse createFromParcel(Parcel in) {
            return new PriceUpdateResponse(in);
        }

        @Override
        public PriceUpdateResponse[] newArray(int size) {
            return new PriceUpdateResponse[size];
        }
    };

    @SerializedName("searchIdsToResultIds")
    public Map<String, List<String>> searchIdsToResultIds;

    @SerializedName("searchStatuses")
    public Map<String, String> searchStatuses;

    @SerializedName("resultList")
    public List<StreamingPollResponse> results;

    protected PriceUpdateResponse(Parcel in) {
        super(in);
        searchIdsToResultIds = ParcelUtils.createStringListStringHashMap(in);
        searchStatuses = ParcelUtils.createStringHashMap(in);
        results = in.createTypedArrayList(StreamingPollResponse.CREATOR);
    }

    /**
     * searchStatuses must be non-null here. A key is kept only when its value is exactly
     * "RUNNING", case-sensitive, and a null status is skipped rather than thrown on. For example,
     * {a: RUNNING, b: DONE} yields [a], in the map's iteration order.
     */
    public List<String> getRunningSearches() {
        List<String> runningSearches = new ArrayList<>();
        for (Map.Entry<String, String> entry : searchStatuses.entrySet()) {
            String searchId = entry.getKey();
            String searchStatus = entry.getValue();

            if ("RUNNING".equals(searchStatus)) {
                runningSearches.add(searchId);
            }
        }

        return runningSearches;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeStringListStringMap(dest, searchIdsToResultIds);
        ParcelUtils.writeStringMap(dest, searchStatuses);
        dest.writeTypedList(results);
    }
}
