/*
 * Holds the Explore server response: Gson fills it from JSON through the SerializedName fields,
 * and it moves between Android components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them (results, origin, price cap, blacklist, travel
 * advisory, map location). Any change to one side must be made on the other as well. The getters
 * return the stored references directly, not copies.
 */
package com.pelratra.android.explore.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.explore.model.ExplorePlace;
import com.pelratra.android.explore.model.ExploreResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Object model of the response data from the server.
 */
public class ExploreResponse implements Parcelable {

    /**
     * Android rebuilds Parcelable objects through a public static CREATOR; this one passes the
     * Parcel to the private constructor.
     */
    public static final Creator<ExploreResponse> CREATOR = new Creator<ExploreResponse>() {

        @Override
        public ExploreResponse createFromParcel(Parcel source) {
            return new ExploreResponse(source);
        }

        @Override
        public ExploreResponse[] newArray(int size) {
            return new ExploreResponse[size];
        }

    };

    @SerializedName("destinations")
    private final List<ExploreResult> results;

    @SerializedName("origin")
    private final ExplorePlace origin;

    @SerializedName("priceFilterCap")
    private final Float priceFilterCap;

    @SerializedName("activityBlacklist")
    private List<String> activityBlacklist;

    @SerializedName("travelAdvisory")
    private ExploreTravelAdvisory travelAdvisory;

    @SerializedName("mapLocation")
    private ExploreMapLocation mapLocation;

    /**
     * Gson uses a no-argument constructor when one is present, so these values remain for keys
     * missing from the JSON; the blacklist starts as an empty list instead of null.
     */
    public ExploreResponse() {
        results = null;
        origin = null;
        priceFilterCap = null;
        activityBlacklist = new ArrayList<>();
        travelAdvisory = null;
    }

    private ExploreResponse(Parcel source) {
        results = source.createTypedArrayList(ExploreResult.CREATOR);
        origin = ParcelUtils.readParcelable(source, ExplorePlace.CREATOR);
        priceFilterCap = ParcelUtils.readFloat(source);
        activityBlacklist = new ArrayList<>();
        // readStringList fills a list that already exists, which is why an empty list is created
        // first.
        source.readStringList(activityBlacklist);
        travelAdvisory = ParcelUtils.readParcelable(source, ParcelableCreators.getExploreTravelAdvisoryCreator());
        mapLocation = ParcelUtils.readParcelable(source, ParcelableCreators.getExploreMapLocationCreator());
    }

    public List<String> getActivityBlacklist() {
        return activityBlacklist;
    }

    public ExploreMapLocation getMapLocation() {
        return mapLocation;
    }

    public ExplorePlace getOrigin() {
        return origin;
    }

    public Float getPriceFilterCap() {
        return priceFilterCap;
    }

    public List<ExploreResult> getResults() {
        return results;
    }

    public ExploreTravelAdvisory getTravelAdvisory() {
        return travelAdvisory;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(results);
        ParcelUtils.writeParcelable(parcel, origin, flags);
        ParcelUtils.writeFloat(parcel, priceFilterCap);
        parcel.writeStringList(activityBlacklist);
        ParcelUtils.writeParcelable(parcel, travelAdvisory, flags);
        ParcelUtils.writeParcelable(parcel, mapLocation, flags);
    }
}
