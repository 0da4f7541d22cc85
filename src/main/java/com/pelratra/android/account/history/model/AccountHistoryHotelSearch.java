/*
 * Models one past hotel search in the account history: its location, guest options, check-in and
 * check-out datestamps, and the hotel clicks made from it. Fields come from JSON via Gson or from
 * a Parcel, and the Parcel constructor reads them in the same order writeToParcel writes them,
 * after the base search id and vertical. buildStaysSearchRequest combines the dates, the guest
 * counts and the location built by AccountHistoryLocation into a new request centered on one
 * click. Dates are parsed lazily from the stored strings and cached in transient fields, which are
 * neither parceled nor written by Gson.
 */
package com.pelratra.android.account.history.model;

import kotlin.Pair;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.R;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.frontdoor.UIStaysSearchRequest;
import com.pelratra.android.search.hotels.model.HotelsDatesData;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.SearchSourceType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;
import app.trips.entry.EntryPoint;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class AccountHistoryHotelSearch extends AccountHistorySearchBase {

    public static final Creator<AccountHistoryHotelSearch> CREATOR = new Creator<AccountHistoryHotelSearch>() {
        @Override
        public AccountHistoryHotelSearch createFromParcel(Parcel in) {
            return new AccountHistoryHotelSearch(in);
        }

        @Override
        public AccountHistoryHotelSearch[] newArray(int size) {
            return new AccountHistoryHotelSearch[size];
        }
    };
    @SerializedName("location")
    private final AccountHistoryLocation location;

    @SerializedName("options")
    private final AccountHistoryHotelSearchOptions options;

    @SerializedName("start")
    private final String checkinDatestamp;

    @SerializedName("end")
    private final String checkoutDatestamp;

    /**
     * The JSON clicks value is an object that wraps the list under its own clicks key, which is
     * why the Clicks holder exists.
     */
    @SerializedName("clicks")
    private final Clicks clicks;

    protected AccountHistoryHotelSearch(Parcel in) {
        super(in);
        location = ParcelUtils.readParcelable(in, AccountHistoryLocation.CREATOR);
        options = ParcelUtils.readParcelable(in, AccountHistoryHotelSearchOptions.CREATOR);
        checkinDatestamp = in.readString();
        checkoutDatestamp = in.readString();
        clicks = ParcelUtils.readParcelable(in, Clicks.CREATOR);
    }

    /**
     * Adults fall back to the total guest count when the adults field is missing, and children
     * default to 0. For example, rooms 1 and guests 3, with adults and children absent, give 3
     * adults and 0 children. The location and the id returned beside it come from
     * location.buildStaysLocation(click).
     */
    public StaysSearchRequest buildStaysSearchRequest(AccountHistoryHotelClick click) {
        final Pair<StaysSearchRequestLocation, String> locationAndId = location.buildStaysLocation(click);

        return new UIStaysSearchRequest(
                new HotelsDatesData(getCheckinDate(), getCheckoutDate()),
                locationAndId.getFirst(),
                new HotelsPTCData(
                        options.getRoomsCount(),
                        options.getAdultsCount() != null ? options.getAdultsCount() : options.getGuestsCount(),
                        options.getChildrenCount() != null ? options.getChildrenCount() : 0, options.getChildAges()),
                null, null,
                locationAndId.getSecond(),
                SearchSourceType.USER,
                EntryPoint.FRONT_DOOR
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Caches for the parsed datestamps. transient keeps Gson from writing them, and they are
     * refilled on first access after unparceling.
     */
    private transient LocalDate checkinDate;
    private transient LocalDate checkoutDate;

    public LocalDate getCheckinDate() {
        if (checkinDate == null) {
            checkinDate = CanonicalDateConverter.fromString(checkinDatestamp);
        }
        return checkinDate;
    }

    public LocalDate getCheckoutDate() {
        if (checkoutDate == null) {
            checkoutDate = CanonicalDateConverter.fromString(checkoutDatestamp);
        }
        return checkoutDate;
    }

    @Override
    public List<AccountHistoryHotelClick> getClicks() {
        // Returns null, not an empty list, when the JSON had no clicks object.
        return clicks != null ? clicks.clicks : null;
    }

    @Override
    public String getDatesText(Context context) {
        // The pattern comes from a localized string resource, so date order and separators follow
        // the app's language. Both dates are formatted with it and then placed into the DATE_RANGE
        // string.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.ACCOUNT_HISTORY_DATE_NO_YEAR));
        return context.getString(R.string.DATE_RANGE, formatter.format(getCheckinDate()), formatter.format(getCheckoutDate()));
    }

    @Override
    public int getIconDrawableId() {
        return AppResources.DrawableResources.smarty_hotel;
    }

    public AccountHistoryLocation getLocation() {
        return location;
    }

    @Override
    public String getLocationsText(Context context) {
        return location.getLocalizedDisplayName();
    }

    public AccountHistoryHotelSearchOptions getOptions() {
        return options;
    }

    @Override
    public boolean isExpired() {
        final LocalDate now = LocalDate.now();
        return getCheckinDate().isBefore(now) || getCheckoutDate().isBefore(now);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the constructor: base fields, location, options, the two
        // datestamps, then clicks.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeParcelable(dest, location, flags);
        ParcelUtils.writeParcelable(dest, options, flags);
        dest.writeString(checkinDatestamp);
        dest.writeString(checkoutDatestamp);
        ParcelUtils.writeParcelable(dest, clicks, flags);
    }

    public SmartyResultDeserializer.LocationType getSmartyType() {
        return SmartyResultDeserializer.LocationType.fromApiKey(location.getType());
    }

    /**
     * Holder for the nested clicks object. The list is written with writeTypedList and read back
     * with createTypedArrayList using the click CREATOR, so both sides must stay paired.
     */
    private static class Clicks implements Parcelable {

        public static final Creator<Clicks> CREATOR = new Creator<Clicks>() {
            @Override
            public Clicks createFromParcel(Parcel in) {
                return new Clicks(in);
            }

            @Override
            public Clicks[] newArray(int size) {
                return new Clicks[size];
            }
        };
        @SerializedName("clicks")
        private final List<AccountHistoryHotelClick> clicks;

        private Clicks(Parcel in) {
            clicks = in.createTypedArrayList(AccountHistoryHotelClick.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(clicks);
        }
    }
}
