/*
 * Carries a list of lookup results on top of the base Trips response fields and makes it
 * Parcelable. The results list is written after the base fields, and the private Parcel
 * constructor that CREATOR calls must read it back in that same order.
 */
package com.pelratra.android.trips.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.trips.models.base.TripsResponse;
import com.pelratra.android.trips.models.caltaRix.OagResult;

import java.util.ArrayList;

public final class OagLookupResponse extends TripsResponse implements Parcelable {

    public static final Creator<OagLookupResponse> CREATOR = new Creator<OagLookupResponse>() {

        @Override
        public OagLookupResponse createFromParcel(Parcel source) {
            return new OagLookupResponse(source);
        }

        @Override
        public OagLookupResponse[] newArray(int size) {
            return new OagLookupResponse[size];
        }
    };

    public ArrayList<OagResult> results;

    /**
     * Leaves results null, so getResults returns null until the field is set.
     */
    public OagLookupResponse() {
    }

    private OagLookupResponse(Parcel in) {
        super(in);
        results = in.createTypedArrayList(OagResult.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(results);
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the list show up
     * in this response.
     */
    public ArrayList<OagResult> getResults() {
        return results;
    }

}
