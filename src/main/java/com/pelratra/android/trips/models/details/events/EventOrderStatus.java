/*
 * Carries an event order's status as a free-form string plus nine separate boolean flags, taken
 * from JSON by key and passed between components as a Parcelable that EventOrderDetail nests.
 * Nothing here derives the flags from the string or from each other, so any number of them,
 * including none, may be true at once. The Parcel constructor and writeToParcel walk the fields in
 * one fixed order that both must keep.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class EventOrderStatus implements Parcelable {

    @SerializedName("status")
    private String status;

    @SerializedName("success")
    private boolean success;

    @SerializedName("failure")
    private boolean failure;

    @SerializedName("processing")
    private boolean processing;

    @SerializedName("notComplete")
    private boolean notComplete;

    @SerializedName("modified")
    private boolean modified;

    @SerializedName("cancelPending")
    private boolean cancelPending;

    @SerializedName("cancelled")
    private boolean cancelled;

    @SerializedName("unknown")
    private boolean unknown;

    @SerializedName("duplicated")
    private boolean duplicated;

    /**
     * Needed so JSON mapping can create an instance and then set its fields by key; every flag
     * starts false.
     */
    public EventOrderStatus() {
    }

    /**
     * Public, unlike the Parcel constructor of EventOrderDetail, so callers other than CREATOR can
     * rebuild from a Parcel. The reads mirror writeToParcel field for field, and a boolean added
     * to one list but not the other would make every later flag read the wrong slot.
     */
    public EventOrderStatus(Parcel in) {
        status = in.readString();
        success = ParcelUtils.readBoolean(in);
        failure = ParcelUtils.readBoolean(in);
        processing = ParcelUtils.readBoolean(in);
        notComplete = ParcelUtils.readBoolean(in);
        modified = ParcelUtils.readBoolean(in);
        cancelPending = ParcelUtils.readBoolean(in);
        cancelled = ParcelUtils.readBoolean(in);
        unknown = ParcelUtils.readBoolean(in);
        duplicated = ParcelUtils.readBoolean(in);
    }

    /**
     * Returned as received; it is not checked against the flags.
     */
    public String getStatus() {
        return status;
    }

    public boolean isCancelPending() {
        return cancelPending;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDuplicated() {
        return duplicated;
    }

    public boolean isFailure() {
        return failure;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isNotComplete() {
        return notComplete;
    }

    public boolean isProcessing() {
        return processing;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isUnknown() {
        return unknown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string first, then the flags in declaration order from success to duplicated.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        ParcelUtils.writeBoolean(dest, success);
        ParcelUtils.writeBoolean(dest, failure);
        ParcelUtils.writeBoolean(dest, processing);
        ParcelUtils.writeBoolean(dest, notComplete);
        ParcelUtils.writeBoolean(dest, modified);
        ParcelUtils.writeBoolean(dest, cancelPending);
        ParcelUtils.writeBoolean(dest, cancelled);
        ParcelUtils.writeBoolean(dest, unknown);
        ParcelUtils.writeBoolean(dest, duplicated);
    }

    public static final Parcelable.Creator<EventOrderStatus> CREATOR = new Parcelable.Creator<EventOrderStatus>() {
        @Override
        public EventOrderStatus createFromParcel(Parcel source) {
            return new EventOrderStatus(source);
        }

        @Override
        public EventOrderStatus[] newArray(int size) {
            return new EventOrderStatus[size];
        }
    };

}
