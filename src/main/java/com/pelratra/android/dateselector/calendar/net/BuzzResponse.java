/*
 * Holds a server reply, read by Gson and passed through a Parcel, that maps canonical date strings
 * to HIGH, MEDIUM or LOW levels. Callers query each LocalDate through isHigh, isMedium and isLow.
 * Each converts the date with CanonicalDateConverter and compares the stored level exactly.
 */
package com.pelratra.android.dateselector.calendar.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDate;
import java.util.HashMap;

public final class BuzzResponse implements Parcelable {

    private static final String KEY_HIGH = "HIGH";
    private static final String KEY_MEDIUM = "MEDIUM";
    private static final String KEY_LOW = "LOW";

    public static final Creator<BuzzResponse> CREATOR = new Creator<BuzzResponse>() {

        @Override
        public BuzzResponse createFromParcel(Parcel source) {
            return new BuzzResponse(source);
        }

        @Override
        public BuzzResponse[] newArray(int size) {
            return new BuzzResponse[size];
        }
    };

    @SerializedName("success")
    private final boolean success;

    @SerializedName("errorMessage")
    private final String errorMessage;

    /**
     * Keys must be in the form CanonicalDateConverter produces, or lookups miss. Values are
     * compared case-sensitively to the level constants.
     */
    @SerializedName("dates")
    private final HashMap<String, String> datesToBuzz;

    /**
     * Sets false and null as defaults that Gson overwrites from the JSON; fields missing from the
     * JSON keep them.
     */
    private BuzzResponse() {
        success = false;
        errorMessage = null;
        datesToBuzz = null;
    }

    /**
     * Reads in the order writeToParcel writes (boolean, string, map), so changing one side
     * requires the same change on the other.
     */
    private BuzzResponse(Parcel in) {
        success = ParcelUtils.readBoolean(in);
        errorMessage = in.readString();
        datesToBuzz = ParcelUtils.createStringHashMap(in);
    }

    private boolean isDateAtLevel(LocalDate date, String level) {
        boolean isDateAtLevel = false;
        // A null map, a null date, a missing key or a different level all give false, so a date
        // matches at most one level.
        if (datesToBuzz != null && date != null) {
            String dateStr = CanonicalDateConverter.toString(date);
            String levelStr = datesToBuzz.get(dateStr);
            isDateAtLevel = levelStr != null && levelStr.equals(level);
        }

        return isDateAtLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isHigh(LocalDate date) {
        return isDateAtLevel(date, KEY_HIGH);
    }

    public boolean isLow(LocalDate date) {
        return isDateAtLevel(date, KEY_LOW);
    }

    public boolean isMedium(LocalDate date) {
        return isDateAtLevel(date, KEY_MEDIUM);
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, success);
        dest.writeString(errorMessage);
        ParcelUtils.writeStringMap(dest, datesToBuzz);
    }
}
