/*
 * Tells the UI which deal badge types the server allows. Each flag is a boxed Boolean read from
 * JSON, and each getter treats a missing value as enabled. The public no-arg constructor gives an
 * all-enabled instance, and the Parcel constructor and writeToParcel carry the five flags in one
 * shared order.
 */
package com.pelratra.android.serverproperties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class DealBadgeAvailability implements Parcelable {

    /**
     * Boxed so that a key absent from the JSON (null) stays distinct from an explicit false.
     */
    @SerializedName("mobileOnly")
    private final Boolean mobileRatesEnabled;

    @SerializedName("privateLocked")
    private final Boolean lockedPrivateDealsEnabled;

    @SerializedName("privateUnlocked")
    private final Boolean unlockedPrivateDealsEnabled;

    @SerializedName("splitBooking")
    private final Boolean hackerStaysEnabled;

    @SerializedName("underPrice")
    private final Boolean underpricedHotelsEnabled;

    /**
     * All flags null, so every getter returns true. ServerStaticProperties returns one of these
     * when the server sent no badge settings.
     */
    public DealBadgeAvailability() {
        this.mobileRatesEnabled = null;
        this.lockedPrivateDealsEnabled = null;
        this.unlockedPrivateDealsEnabled = null;
        this.hackerStaysEnabled = null;
        this.underpricedHotelsEnabled = null;
    }

    public boolean isHackerStaysEnabled() {
        // Both null and true give true; only an explicit false disables. The other four getters
        // follow the same rule.
        return hackerStaysEnabled == null || hackerStaysEnabled;
    }

    public boolean isLockedPrivateDealsEnabled() {
        return lockedPrivateDealsEnabled == null || lockedPrivateDealsEnabled;
    }

    public boolean isMobileRatesEnabled() {
        return mobileRatesEnabled == null || mobileRatesEnabled;
    }

    public boolean isUnderpricedHotelsEnabled() {
        return underpricedHotelsEnabled == null || underpricedHotelsEnabled;
    }

    public boolean isUnlockedPrivateDealsEnabled() {
        return unlockedPrivateDealsEnabled == null || unlockedPrivateDealsEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed writes keep null distinct from false across the parcel. The order must match the
        // Parcel constructor's reads.
        ParcelUtils.writeBooleanObject(dest, mobileRatesEnabled);
        ParcelUtils.writeBooleanObject(dest, lockedPrivateDealsEnabled);
        ParcelUtils.writeBooleanObject(dest, unlockedPrivateDealsEnabled);
        ParcelUtils.writeBooleanObject(dest, hackerStaysEnabled);
        ParcelUtils.writeBooleanObject(dest, underpricedHotelsEnabled);
    }

    public static final Parcelable.Creator<DealBadgeAvailability> CREATOR = new Creator<DealBadgeAvailability>() {
        public DealBadgeAvailability createFromParcel(Parcel source) {
            return new DealBadgeAvailability(source);
        }

        public DealBadgeAvailability[] newArray(int size) {
            return new DealBadgeAvailability[size];
        }
    };

    /**
     * Package-private and reached through CREATOR; reads the five flags in the order writeToParcel
     * wrote them.
     */
    DealBadgeAvailability(Parcel source) {
        this.mobileRatesEnabled = ParcelUtils.readBooleanObject(source);
        this.lockedPrivateDealsEnabled = ParcelUtils.readBooleanObject(source);
        this.unlockedPrivateDealsEnabled = ParcelUtils.readBooleanObject(source);
        this.hackerStaysEnabled = ParcelUtils.readBooleanObject(source);
        this.underpricedHotelsEnabled = ParcelUtils.readBooleanObject(source);
    }
}
