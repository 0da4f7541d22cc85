/*
 * Holds one end of a car search: a location, a date string, an hour of day and an expired flag,
 * all filled by Gson or from a Parcel. getDate and getTime convert the raw values on first use and
 * cache the results in transient fields. Gson skips transient fields and the Parcel does not write
 * them, so they are recomputed after restore.
 */
package com.pelratra.android.account.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDate;
import java.time.LocalTime;

public class AccountHistoryCarSearchLocation implements Parcelable {

    public static final Parcelable.Creator<AccountHistoryCarSearchLocation> CREATOR = new Parcelable.Creator<AccountHistoryCarSearchLocation>() {
        @Override
        public AccountHistoryCarSearchLocation createFromParcel(Parcel source) {
            return new AccountHistoryCarSearchLocation(source);
        }

        @Override
        public AccountHistoryCarSearchLocation[] newArray(int size) {
            return new AccountHistoryCarSearchLocation[size];
        }
    };

    @SerializedName("location")
    private final AccountHistoryLocation location;

    /**
     * A date string parsed by CanonicalDateConverter on the first call to getDate.
     */
    @SerializedName("date")
    private final String datestamp;

    /**
     * A whole hour with no minutes. LocalTime.of accepts 0 to 23 and throws DateTimeException
     * outside that range.
     */
    @SerializedName("hour")
    private final int hourOfDay;

    @SerializedName("expired")
    private final boolean isExpired;

    private transient LocalDate date;
    private transient LocalTime time;

    /**
     * Gives Gson a no-argument constructor to call before it sets the final fields by reflection.
     * Built directly, every field stays null, 0 or false.
     */
    public AccountHistoryCarSearchLocation() {
        location = null;
        datestamp = null;
        hourOfDay = 0;
        isExpired = false;
    }

    private AccountHistoryCarSearchLocation(Parcel source) {
        location = ParcelUtils.readParcelable(source, AccountHistoryLocation.CREATOR);
        datestamp = source.readString();
        hourOfDay = source.readInt();
        isExpired = ParcelUtils.readBoolean(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses once and reuses the cached LocalDate on later calls.
     */
    public LocalDate getDate() {
        if (date == null) {
            date = CanonicalDateConverter.fromString(datestamp);
        }
        return date;
    }

    public AccountHistoryLocation getLocation() {
        return location;
    }

    /**
     * The time is always on the hour. For example, an hour of 14 gives 14:00, cached for later
     * calls.
     */
    public LocalTime getTime() {
        if (time == null) {
            time = LocalTime.of(hourOfDay, 0);
        }
        return time;
    }

    public boolean isExpired() {
        return isExpired;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, location, flags);
        dest.writeString(datestamp);
        dest.writeInt(hourOfDay);
        ParcelUtils.writeBoolean(dest, isExpired);
    }
}
