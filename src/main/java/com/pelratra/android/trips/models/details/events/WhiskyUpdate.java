/*
 * Carries whether an update is supported, whether one happened and when, filled by Gson from the
 * annotated JSON keys and parcelled as a Parcelable. The two booleans go through ParcelUtils, and
 * the timestamp is a plain long.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class WhiskyUpdate implements Parcelable {

    @SerializedName("updateSupported")
    private boolean updateSupported;

    @SerializedName("updated")
    private boolean updated;

    /**
     * If these keys are absent from the JSON, the timestamp stays 0 and both booleans stay false.
     */
    @SerializedName("updatedDateTimestamp")
    private long updatedDateTimestamp;

    public WhiskyUpdate() {}

    /**
     * The read order must mirror writeToParcel: updateSupported, then updated, then the timestamp.
     */
    private WhiskyUpdate(Parcel in) {
        updateSupported = ParcelUtils.readBoolean(in);
        updated = ParcelUtils.readBoolean(in);
        updatedDateTimestamp = in.readLong();
    }

    public long getUpdatedDateTimestamp() {
        return updatedDateTimestamp;
    }

    public boolean isUpdateSupported() {
        return updateSupported;
    }

    public boolean isUpdated() {
        return updated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, updateSupported);
        ParcelUtils.writeBoolean(dest, updated);
        dest.writeLong(updatedDateTimestamp);
    }

    public static final Creator<WhiskyUpdate> CREATOR = new Creator<WhiskyUpdate>() {
        @Override
        public WhiskyUpdate createFromParcel(Parcel in) {
            return new WhiskyUpdate(in);
        }

        @Override
        public WhiskyUpdate[] newArray(int size) {
            return new WhiskyUpdate[size];
        }
    };
}
