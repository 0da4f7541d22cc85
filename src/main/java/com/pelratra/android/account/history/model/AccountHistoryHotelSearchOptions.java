/*
 * Guest and room counts of a past hotel search, read from JSON via Gson or from a Parcel in the
 * same field order writeToParcel uses. Rooms and guests are plain ints, while adults and children
 * are nullable Integers, so a missing JSON value stays distinct from zero.
 * AccountHistoryHotelSearch replaces a missing adults count with guests and a missing children
 * count with 0.
 */
package com.pelratra.android.account.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryHotelSearchOptions implements Parcelable {

    public static final Creator<AccountHistoryHotelSearchOptions> CREATOR = new Creator<AccountHistoryHotelSearchOptions>() {
        @Override
        public AccountHistoryHotelSearchOptions createFromParcel(Parcel in) {
            return new AccountHistoryHotelSearchOptions(in);
        }

        @Override
        public AccountHistoryHotelSearchOptions[] newArray(int size) {
            return new AccountHistoryHotelSearchOptions[size];
        }
    };
    @SerializedName("rooms")
    private final int roomsCount;

    @SerializedName("guests")
    private final int guestsCount;

    @SerializedName("adults")
    private final Integer adultsCount;

    @SerializedName("children")
    private final Integer childrenCount;

    /**
     * Not final, and null when the JSON omits childAges; the getter hides that null from callers.
     */
    @SerializedName("childAges")
    private List<String> childAges;

    private AccountHistoryHotelSearchOptions(Parcel in) {
        roomsCount = in.readInt();
        guestsCount = in.readInt();
        adultsCount = ParcelUtils.readInteger(in);
        childrenCount = ParcelUtils.readInteger(in);
        childAges = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomsCount);
        dest.writeInt(guestsCount);
        ParcelUtils.writeInteger(dest, adultsCount);
        ParcelUtils.writeInteger(dest, childrenCount);
        dest.writeStringList(childAges);
    }

    public Integer getAdultsCount() {
        return adultsCount;
    }

    public List<String> getChildAges() {
        // Returns a fresh empty list when no ages were stored. Changes to the returned list
        // therefore persist only when a stored list exists.
        return childAges == null ? new ArrayList<String>() : childAges;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public int getGuestsCount() {
        return guestsCount;
    }

    public int getRoomsCount() {
        return roomsCount;
    }
}
