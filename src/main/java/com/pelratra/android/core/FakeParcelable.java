package com.pelratra.android.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable that is only handed on within the process (an in-memory intent, a local broadcast): it is never
 * written to a parcel, so it writes nothing.
 */
public interface FakeParcelable extends Parcelable {

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }
}
