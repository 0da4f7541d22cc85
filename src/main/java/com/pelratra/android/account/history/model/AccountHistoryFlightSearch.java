/*
 * Holds one flight search from the account history, filled from JSON through the Gson field names
 * or rebuilt from a Parcel, and turns it into display text and a new search request. The type code
 * selects one-way, round-trip or multicity behaviour, and the legs list drives the dates,
 * locations, expiry and validity. buildFlightSearchRequest combines the passenger and cabin
 * options with one request leg per stored leg. Parcel reading and writing must keep the same field
 * order, placed after the base class's own fields. Most methods call legs.get(0) or read type
 * directly, so they expect a non-empty legs list and a non-null type.
 */
package com.pelratra.android.account.history.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.AppIds;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;

import di.ServiceLocator;
import app.trips.entry.EntryPoint;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class AccountHistoryFlightSearch extends AccountHistorySearchBase {

    /**
     * Type codes compared against the serialized "type" value; for any other value all three
     * is-checks return false and getSearchParamsPageType throws.
     */
    private static final String MULTICITY = "mc";
    private static final String ONE_WAY = "ow";
    private static final String ROUND_TRIP = "rt";

    @SerializedName("options")
    private final AccountHistoryFlightSearchOptions options;
    @SerializedName("legs")
    private final List<AccountHistoryFlightSearchLeg> legs;
    @SerializedName("clicks")
    private final Clicks clicks;
    @SerializedName("type")
    private final String type;

    /**
     * Wraps the click list because the JSON nests it: the "clicks" object itself holds a "clicks"
     * array.
     */
    private static class Clicks implements Parcelable {

        @SerializedName("clicks")
        private final List<AccountHistoryFlightClick> clicks;

        private Clicks(Parcel src) {
            clicks = src.createTypedArrayList(AccountHistoryFlightClick.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(clicks);
        }

        public static final Creator<Clicks> CREATOR = new Creator<Clicks>() {
            public Clicks createFromParcel(Parcel source) {
                return new Clicks(source);
            }

            public Clicks[] newArray(int size) {
                return new Clicks[size];
            }
        };
    }

    /**
     * Reads the base fields first, then options, legs, clicks and type, in the same order
     * writeToParcel writes them; changing either side alone shifts every later field out of place.
     */
    protected AccountHistoryFlightSearch(Parcel src) {
        super(src);
        options = ParcelUtils.readParcelable(src, AccountHistoryFlightSearchOptions.CREATOR);
        legs = src.createTypedArrayList(AccountHistoryFlightSearchLeg.CREATOR);
        clicks = ParcelUtils.readParcelable(src, Clicks.CREATOR);
        type = src.readString();
    }

    private List<StreamingFlightSearchRequestLeg> buildRequestLegs() {
        List<StreamingFlightSearchRequestLeg> requestLegs = new ArrayList<>(legs.size());
        for (AccountHistoryFlightSearchLeg leg : legs) {
            requestLegs.add(leg.buildRequestLeg());
        }
        return requestLegs;
    }

    /**
     * For a multicity search this is the last leg's departure rather than a return date; with one
     * leg it is the same as the departure date.
     */
    private LocalDate getDepartureDate() {
        return legs.get(0).getDepartureDate();
    }

    private LocalDate getReturnDate() {
        return legs.get(legs.size() - 1).getDepartureDate();
    }

    public AccountHistoryFlightSearchOptions getOptions() {
        return options;
    }

    public List<AccountHistoryFlightSearchLeg> getLegs() {
        return legs;
    }

    public AccountHistoryFlightSearchLeg getFirstLeg() {
        return legs.get(0);
    }

    public AccountHistoryFlightSearchLeg getLastLeg() {
        return legs.get(legs.size() - 1);
    }

    public boolean isOneWay() {
        return type.equals(ONE_WAY);
    }

    public boolean isRoundTrip() {
        return type.equals(ROUND_TRIP);
    }

    public boolean isMulticity() {
        return type.equals(MULTICITY);
    }

    /**
     * Only round-trip gets the swap arrows; one-way and multicity both get the single arrow.
     */
    public int getArrowResourceId() {
        return isRoundTrip() ? AppIds.DrawableResources.smarty_searchhistory_arrows_swap : AppIds.DrawableResources.smarty_searchhistory_arrow_oneway;
    }

    @Override
    public int getIconDrawableId() {
        return AppIds.DrawableResources.smarty_airport;
    }

    @Override
    public String getDatesText(Context context) {
        // The pattern comes from a string resource, so the date layout follows whatever resources
        // the context resolves.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(AppIds.StringResources.ACCOUNT_HISTORY_DATE_NO_YEAR));
        // With several legs the range runs from the first leg's date to the last leg's date; a
        // single leg shows only its own date, and an empty list throws on legs.get(0).
        if (legs.size() > 1) {
            return context.getString(AppResources.Strings.DATE_RANGE, formatter.format(getDepartureDate()), formatter.format(getReturnDate()));
        }
        return formatter.format(getDepartureDate());
    }

    @Override
    public String getLocationsText(Context context) {
        StringResources stringResources = (StringResources) ServiceLocator.get(StringResources.class);
        // One-way and round-trip show only the first leg. Rail stations show the city name; other
        // locations show their search form primary text.
        if (isOneWay() || isRoundTrip()) {
            boolean isOriginRailSearch = getFirstLeg().getOrigin().isLocationIsRailStation();
            boolean isDestinationRailSearch = getFirstLeg().getDestination().isLocationIsRailStation();
            String origin = isOriginRailSearch ? getFirstLeg().getOriginCityName() : getFirstLeg().getOriginSearchFormPrimary();
            String destination = isDestinationRailSearch ? getFirstLeg().getDestinationCityName() : getFirstLeg().getDestinationSearchFormPrimary();
            return stringResources.getString(AppIds.StringResources.FLIGHT_LEG_AIRPORTS, origin, destination);
        }

        String legsText = null;
        String lastDestination = null;
        // Builds one chain across all legs. For A to B, B to C, D to E: the first leg gives the
        // airport pair for A and B; the second leg's origin code B equals the last destination, so
        // only C is joined on with the same pair format; D differs, so the pair for D and E is
        // added with the comma resource.
        for (AccountHistoryFlightSearchLeg leg : legs) {
            // Destination text is the city name for rail, else the airport code for airports, else
            // the region display name. lastDestination keeps this text, so the next leg's match
            // only succeeds when the previous destination was shown as that same airport code.
            String nextDestination =  leg.getDestination().isLocationIsRailStation() ? leg.getDestinationCityName() : (leg.isDestinationLocationIsAirport() ? leg.getDestinationAirportCode() : leg.getDestinationRegionName());
            String nextOrigin = leg.getOrigin().isLocationIsRailStation() ? leg.getOriginCityName() : leg.getOriginSearchFormPrimary();

            if (StringUtils.isEmpty(legsText)) {
                legsText = stringResources.getString(AppIds.StringResources.FLIGHT_LEG_AIRPORTS, nextOrigin, nextDestination);
            } else {
                // show only destination if origin matches previous destination
                if (leg.isOriginLocationIsAirport() && leg.getOriginAirportCode().equals(lastDestination)) {
                    legsText = stringResources.getString(AppIds.StringResources.FLIGHT_LEG_AIRPORTS,
                            legsText,
                            nextDestination);
                } else {
                    legsText = stringResources.getString(AppIds.StringResources.COMMA_SEPARATED, legsText,
                            stringResources.getString(AppIds.StringResources.FLIGHT_LEG_AIRPORTS, nextOrigin, nextDestination));
                }
            }
            lastDestination = nextDestination;
        }

        return legsText;
    }

    @Override
    public boolean isExpired() {
        // An empty leg list never counts as expired.
        if (CollectionUtils.isEmpty(legs)) {
            return false;
        }
        // A single past departure date expires the whole search.
        for (AccountHistoryFlightSearchLeg leg : legs) {
            if (leg.isExpired()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isValid() {
        // A search with no legs, or any search while the flight search feature flag is off, is
        // invalid; otherwise every leg must pass its own check.
        if (CollectionUtils.isEmpty(legs) || !((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_Flights_Search()) {
            return false;
        }

        for (AccountHistoryFlightSearchLeg leg : legs) {
            if (!leg.isValid()) {
                return false;
            }
        }

        return true;
    }

    public SearchTabType getSearchParamsPageType() {
        switch (type) {
            case ONE_WAY:
                return SearchTabType.ONEWAY;
            case ROUND_TRIP:
                return SearchTabType.ROUNDTRIP;
            case MULTICITY:
                return SearchTabType.MULTICITY;
            default:
                // Reached for any type code other than the three constants; a null type throws
                // NullPointerException from the switch before this point.
                throw new IllegalStateException("type didn't map to a search params page type " + this.type);
        }
    }

    public StreamingFlightSearchRequest buildFlightSearchRequest() {
        AbstractPTCParams ptcParams = options.getPtcParams();
        CabinClassType cabinClassType = options.getCabinClass();
        List<StreamingFlightSearchRequestLeg> requestLegs = buildRequestLegs();
        // A replayed history search always uses the FRONT_DOOR entry point.
        return new StreamingFlightSearchRequest(ptcParams, cabinClassType, requestLegs, EntryPoint.FRONT_DOOR);
    }

    @Override
    public List<AccountHistoryFlightClick> getClicks() {
        // Null when the JSON or parcel had no clicks object.
        return clicks != null ? clicks.clicks : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the constructor, which calls super(src) before reading its
        // own fields.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeParcelable(dest, options, flags);
        dest.writeTypedList(legs);
        ParcelUtils.writeParcelable(dest, clicks, flags);
        dest.writeString(type);
    }

    public static final Creator<AccountHistoryFlightSearch> CREATOR = new Creator<AccountHistoryFlightSearch>() {
        public AccountHistoryFlightSearch createFromParcel(Parcel source) {
            return new AccountHistoryFlightSearch(source);
        }

        public AccountHistoryFlightSearch[] newArray(int size) {
            return new AccountHistoryFlightSearch[size];
        }
    };
}
