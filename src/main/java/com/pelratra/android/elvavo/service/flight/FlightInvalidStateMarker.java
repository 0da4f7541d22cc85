/*
 * An empty Parcelable with no state: writeToParcel writes nothing and CREATOR always returns a new
 * instance, so only its type and presence survive a parcel round trip.
 */
package com.pelratra.android.elvavo.service.flight;

import android.os.Parcel;
import android.os.Parcelable;

public class FlightInvalidStateMarker implements Parcelable {

    public static final String EXTRA_MARKER = "InvalidInconsistentStateMarker.EXTRA_MARKER";

    public FlightInvalidStateMarker() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which matches createFromParcel reading nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<FlightInvalidStateMarker> CREATOR = new Creator<FlightInvalidStateMarker>() {
        @Override
        public FlightInvalidStateMarker createFromParcel(Parcel in) {
            return new FlightInvalidStateMarker();
        }

        @Override
        public FlightInvalidStateMarker[] newArray(int size) {
            return new FlightInvalidStateMarker[size];
        }
    };
}
