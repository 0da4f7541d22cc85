/*
 * Base of the account history search entries, holding the search id and vertical that subclasses
 * such as AccountHistoryHotelSearch parcel ahead of their own fields. Subclasses call super(in)
 * first and super.writeToParcel first, and the two strings are read in the order they are written.
 * The abstract methods supply a list item's clicks, date text, icon and location text.
 */
package com.pelratra.android.account.history.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AccountHistorySearchBase extends AccountHistoryItem implements Parcelable {

    /**
     * Matches the JSON key of the vertical field below.
     */
    public static final String VERTICAL_FIELD_KEY = "vertical";

    @SerializedName("searchId")
    private final String searchId;

    @SerializedName("vertical")
    private final String vertical;

    protected AccountHistorySearchBase(Parcel in) {
        searchId = in.readString();
        vertical = in.readString();
    }

    public abstract List<? extends AccountHistoryClickBase> getClicks();

    public abstract String getDatesText(Context context);

    public abstract int getIconDrawableId();

    public abstract String getLocationsText(Context context);

    public String getSearchId() {
        return searchId;
    }

    public String getVertical() {
        return vertical;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchId);
        dest.writeString(vertical);
    }
}
