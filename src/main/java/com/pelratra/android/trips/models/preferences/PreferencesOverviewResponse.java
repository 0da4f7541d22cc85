/*
 * Response body that adds a PreferencesOverview, under the JSON key overview, to the TripsResponse
 * fields. It is the base of the other preference responses here, and parceling writes the parent
 * data before the overview.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripsResponse;

public class PreferencesOverviewResponse extends TripsResponse implements Parcelable {

    @SerializedName("overview")
    private final PreferencesOverview overview;

    /**
     * Protected, so only subclasses and reflection such as Gson's create instances. The overview
     * stays null until Gson fills it.
     */
    protected PreferencesOverviewResponse() {
        super();
        overview = null;
    }

    protected PreferencesOverviewResponse(Parcel in) {
        super(in);
        // ParcelUtils.readParcelable with the PreferencesOverview creator pairs with
        // ParcelUtils.writeParcelable in writeToParcel, so the two must change together.
        overview = ParcelUtils.readParcelable(in, PreferencesOverview.CREATOR);
    }

    public PreferencesOverview getOverview() {
        return overview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeParcelable(dest, overview, flags);
    }

    /**
     * Builds only the base type and reads only the base fields, so each subclass declares its own
     * CREATOR.
     */
    public static final Parcelable.Creator<PreferencesOverviewResponse> CREATOR = new Parcelable.Creator<PreferencesOverviewResponse>() {
        @Override
        public PreferencesOverviewResponse createFromParcel(Parcel source) {
            return new PreferencesOverviewResponse(source);
        }

        @Override
        public PreferencesOverviewResponse[] newArray(int size) {
            return new PreferencesOverviewResponse[size];
        }
    };

}
