/*
 * Models one explore destination returned by the server: its places, travel dates, flight summary,
 * climate, activities and schedule data, plus a wishlist link set on the client. Gson fills the
 * annotated fields, and the class is also parcelable, with writeToParcel and the parcel
 * constructor walking the same field order. Dates are parsed and temperature extremes computed
 * lazily on first access and cached in transient fields, which are not parceled and are rebuilt
 * after a restore. matches compares the result with a saved price alert, and equality and hashing
 * go by airport coordinates alone.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.pricealerts.model.FlightsExactDatesPriceAlertDetails;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.model.PriceAlertFrequency;
import com.pelratra.android.pricealerts.model.PriceAlertType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.trips.wishlist.network.model.Wishlist;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class ExploreResult implements Parcelable {

    public static final Parcelable.Creator<ExploreResult> CREATOR = new Parcelable.Creator<ExploreResult>() {
        @Override
        public ExploreResult createFromParcel(Parcel source) {
            return new ExploreResult(source);
        }

        @Override
        public ExploreResult[] newArray(int size) {
            return new ExploreResult[size];
        }
    };

    /**
     * Departure and return strings arrive as eight digits, year then month then day, and are
     * parsed with this pattern.
     */
    public static final String SERVER_DATE_FORMAT = "yyyyMMdd";
    public static final String SERVER_YEAR_MONTH_FORMAT = "yyyyMM";

    /**
     * Inverted sentinels: the running maximum starts at the smallest int and the running minimum
     * at the largest, so the first real reading always replaces them and a value still equal to
     * its sentinel means no data was found.
     */
    private static final int MAX_TEMP_UNAVAILABLE = Integer.MIN_VALUE;
    private static final int MIN_TEMP_UNAVAILABLE = Integer.MAX_VALUE;

    @SerializedName("country")
    private final ExplorePlace country;
    @SerializedName("region")
    private final ExplorePlace region;
    @SerializedName("city")
    private final ExploreCity city;
    @SerializedName("airport")
    private final ExploreAirport airport;
    @SerializedName("displayName")
    private final String displayName;
    @SerializedName("departDate")
    private final String departureString;
    @SerializedName("returnDate")
    private final String returnString;
    @SerializedName("flight")
    private final ExploreFlightInfo flightInfo;
    /**
     * Whole number of days as sent under "days"; it is not derived from the two date strings in
     * this class.
     */
    @SerializedName("days")
    private final int tripLengthDays;
    @SerializedName("temperatures")
    private final ExploreMonthlyTemperatures temperatures;
    @SerializedName("activities")
    private final List<ExploreActivityType> activities;
    @SerializedName("priceless")
    private final boolean priceless;
    @SerializedName("scheduleInfo")
    private final ScheduleInfo scheduleInfo;
    @SerializedName("restrictionInfo")
    private final RestrictionInfo restrictionInfo;
    @SerializedName("upcomingDepartures")
    private final List<UpcomingDeparture> upcomingDepartures;

    // Computed lazily from the temperatures of the travel months
    private transient Integer minimumTemperature;
    private transient Integer maximumTemperature;
    /**
     * getDepartDate and getReturnDate cache the parsed dates here; like the temperatures, they are
     * left out of the parcel and rebuilt from the strings after a restore.
     */
    private transient LocalDate departDate;
    private transient LocalDate returnDate;

    /**
     * Set on the client through setWishlistSummary and written last to the parcel; non-null means
     * the result is in a wishlist.
     */
    private Wishlist wishlistSummary;

    /**
     * Map objects attached by callers; they are not parceled, so a copy rebuilt from a parcel has
     * both null.
     */
    public com.pelratra.android.core.map.Marker2 marker;
    public app.map.cluster.ClusterItem pin;

    // Gson constructor
    public ExploreResult() {
        super();
        country = null;
        region = null;
        city = null;
        airport = null;
        displayName = null;
        departureString = null;
        returnString = null;
        flightInfo = null;
        tripLengthDays = 0;
        temperatures = null;
        activities = null;
        priceless = false;
        scheduleInfo = null;
        restrictionInfo = null;
        upcomingDepartures = null;
        wishlistSummary = null;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    private ExploreResult(Parcel source) {
        country = ParcelUtils.readParcelable(source, ExplorePlace.CREATOR);
        region = ParcelUtils.readParcelable(source, ExplorePlace.CREATOR);
        city = ParcelUtils.readParcelable(source, ExploreCity.CREATOR);
        airport = ParcelUtils.readParcelable(source, ExploreAirport.CREATOR);
        displayName = source.readString();
        departureString = source.readString();
        returnString = source.readString();
        flightInfo = ParcelUtils.readParcelable(source, ExploreFlightInfo.CREATOR);
        tripLengthDays = source.readInt();
        temperatures = ParcelUtils.readParcelable(source, ExploreMonthlyTemperatures.CREATOR);
        activities = ParcelUtils.createEnumArrayList(source, ExploreActivityType.class);
        priceless = ParcelUtils.readBoolean(source);
        scheduleInfo = ParcelUtils.readParcelable(source, ParcelableCreators.getExploreScheduleInfoCreator());
        restrictionInfo = ParcelUtils.readParcelable(source, ParcelableCreators.getExploreRestrictionInfoCreator());
        upcomingDepartures = source.createTypedArrayList(ParcelableCreators.getExploreUpcomingDepartureCreator());
        wishlistSummary = ParcelUtils.readParcelable(source, ParcelableCreators.getWishlistCreator());
    }

    /**
     * While either cached value is null, it scans every month in the map, skips those outside the
     * trip, and folds each low into the minimum and each high into the maximum. A missing low or
     * high becomes its sentinel and leaves the running value unchanged. For a trip over months 5
     * and 6 with lows 18 and 20 and highs 27 and 30, the result is minimum 18 and maximum 30.
     * After the first pass both fields hold Integers, so later calls return the cached values.
     */
    private void ensureMinMaxTempsComputed() {
        if (minimumTemperature == null || maximumTemperature == null) {
            maximumTemperature = MAX_TEMP_UNAVAILABLE;
            minimumTemperature = MIN_TEMP_UNAVAILABLE;
            if (!CollectionUtils.isEmpty(temperatures.getMonthlyTemperatures())) {
                for (final int month : temperatures.getMonthlyTemperatures().keySet()) {
                    // We only want to check temperatures that are during the traveling period
                    if (notTravelMonth(month)) {
                        continue;
                    }
                    final ExploreMonthTemperatureRange monthTemperatureData = temperatures
                            .getMonthlyTemperatures().get(month);
                    if (monthTemperatureData != null) {
                        minimumTemperature = Math.min(minimumTemperature,
                                monthTemperatureData.getLowTemp() != null ? monthTemperatureData.getLowTemp()
                                        : MIN_TEMP_UNAVAILABLE);
                        maximumTemperature = Math.max(maximumTemperature,
                                monthTemperatureData.getHighTemp() != null ? monthTemperatureData.getHighTemp()
                                        : MAX_TEMP_UNAVAILABLE);
                    }
                }
            }
        }
    }

    // Months are zero-based; a return month before the depart month means the trip wraps around the year end
    private boolean notTravelMonth(int month) {
        // For a trip from November to February, departMonth is 10 and returnMonth is 1, so months
        // 2 through 9 are excluded and 10, 11, 0 and 1 count. For March to May, 2 to 4, every
        // month below 2 or above 4 is excluded.
        final int departMonth = getDepartDate().getMonthValue() - 1;
        final int returnMonth = getReturnDate().getMonthValue() - 1;
        if (returnMonth < departMonth) {
            return month < departMonth && month > returnMonth;
        } else {
            return month < departMonth || month > returnMonth;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Two results are equal when their airports have equal coordinates, whatever their dates
        // or prices; hashCode uses the same value so the two stay consistent.
        if (object == null || !(object instanceof ExploreResult)) {
            return false;
        }
        final ExploreResult otherPlace = (ExploreResult) object;
        return Equality.eq(airport.getCoordinates(), otherPlace.airport.getCoordinates());
    }

    public List<ExploreActivityType> getActivities() {
        return activities;
    }

    public ExploreAirport getAirport() {
        return airport;
    }

    public ExploreCity getCity() {
        return city;
    }

    public ExplorePlace getCountry() {
        return country;
    }

    public LocalDate getDepartDate() {
        // Parses departureString on the first call and caches the result; a string that does not
        // fit the pattern makes LocalDate.parse throw DateTimeParseException.
        if (departDate == null) {
            departDate = LocalDate.parse(departureString, DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT));
        }
        return departDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ExploreFlightInfo getFlightInfo() {
        return flightInfo;
    }

    public int getFlightLengthHours() {
        // Integer division drops the remainder before one hour is added: 90 minutes gives 1 + 1 =
        // 2, and exactly 120 minutes gives 3.
        return flightInfo.getFlightLengthMinutes() / 60 + 1;
    }

    public int getMaximumTemperature() {
        ensureMinMaxTempsComputed();
        return maximumTemperature;
    }

    public int getMinimumTemperature() {
        ensureMinMaxTempsComputed();
        return minimumTemperature;
    }

    public int getNumStops() {
        return flightInfo.getNumStops();
    }

    public ExplorePlace getRegion() {
        return region;
    }

    public RestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public LocalDate getReturnDate() {
        if (returnDate == null) {
            returnDate = LocalDate.parse(returnString, DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT));
        }
        return returnDate;
    }

    public ScheduleInfo getScheduleInfo() {
        return scheduleInfo;
    }

    public ExploreMonthlyTemperatures getTemperatures() {
        return temperatures;
    }

    public int getTripLengthDays() {
        return tripLengthDays;
    }

    public List<UpcomingDeparture> getUpcomingDepartures() {
        return upcomingDepartures;
    }

    public Wishlist getWishlistSummary() {
        return wishlistSummary;
    }

    public boolean hasMaximumTemperature() {
        ensureMinMaxTempsComputed();
        // True only when at least one travel month supplied a high temperature; otherwise the
        // value is still its sentinel.
        return maximumTemperature != MAX_TEMP_UNAVAILABLE;
    }

    public boolean hasMinimumTemperature() {
        ensureMinMaxTempsComputed();
        // Same check for the low, against its own sentinel.
        return minimumTemperature != MIN_TEMP_UNAVAILABLE;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(airport.getCoordinates());
    }

    public boolean isAddedToWishlist() {
        return wishlistSummary != null;
    }

    public boolean isPriceless() {
        return priceless;
    }

    public boolean matches(String originAirportCode, PriceAlert priceAlert) {
        // Returns true only for an exact-dates flight alert whose details match this result on
        // every point: not sent on price drop, round trip, same origin code, destination equal to
        // this airport's short name, both dates exact and equal to this result's dates, and every
        // traveler count equal to PTCParams.singleAdult(). Any other alert type or details class
        // gives false.
        if (priceAlert.getType() == PriceAlertType.FLIGHTS_EXACT_DATES) {
            if (priceAlert.getDetails() instanceof FlightsExactDatesPriceAlertDetails) {
                if (priceAlert.getFrequency() == PriceAlertFrequency.ON_PRICE_DROP) {
                    return false;
                }
                final FlightsExactDatesPriceAlertDetails exactDatesDetails = (FlightsExactDatesPriceAlertDetails) priceAlert.getDetails();
                if (exactDatesDetails.getOneWay()) {
                    return false;
                }
                // equals is called on the argument, so originAirportCode must be non-null; a null
                // origin in the alert simply gives false.
                if (!originAirportCode.equals(exactDatesDetails.getOriginAirportCode())) {
                    return false;
                }
                if (!airport.getShortName().equals(exactDatesDetails.getDestinationAirportCode())) {
                    return false;
                }
                if (exactDatesDetails.getDepartureFlexDate() != FlexDateKey.EXACT
                        || !getDepartDate().equals(exactDatesDetails.getDepartureDate())
                        || exactDatesDetails.getReturnFlexDate() != FlexDateKey.EXACT
                        || !getReturnDate().equals(exactDatesDetails.getReturnDate())) {
                    return false;
                }
                // Traveler counts are compared with PTCParams.singleAdult() one category at a
                // time, and a single differing count rejects the alert.
                final AbstractPTCParams ptcParams = PTCParams.singleAdult();
                if (ptcParams.getAdultsCount() != exactDatesDetails.getAdultCount()
                        || ptcParams.getSeniorsCount() != exactDatesDetails.getSeniorCount()
                        || ptcParams.getYouthsCount() != exactDatesDetails.getYouthCount()
                        || ptcParams.getChildrenCount() != exactDatesDetails.getChildCount()
                        || ptcParams.getSeatInfantsCount() != exactDatesDetails.getSeatInfantCount()
                        || ptcParams.getLapInfantsCount() != exactDatesDetails.getLapInfantCount()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public void setWishlistSummary(Wishlist wishlistSummary) {
        // Apart from the map objects, this is the only field that changes after construction; it
        // changes isAddedToWishlist and what the next writeToParcel writes.
        this.wishlistSummary = wishlistSummary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format and must match the private constructor line
        // for line, with wishlistSummary last.
        ParcelUtils.writeParcelable(dest, country, flags);
        ParcelUtils.writeParcelable(dest, region, flags);
        ParcelUtils.writeParcelable(dest, city, flags);
        ParcelUtils.writeParcelable(dest, airport, flags);
        dest.writeString(displayName);
        dest.writeString(departureString);
        dest.writeString(returnString);
        ParcelUtils.writeParcelable(dest, flightInfo, flags);
        dest.writeInt(tripLengthDays);
        ParcelUtils.writeParcelable(dest, temperatures, flags);
        ParcelUtils.writeEnumList(dest, activities);
        ParcelUtils.writeBoolean(dest, priceless);
        ParcelUtils.writeParcelable(dest, scheduleInfo, flags);
        ParcelUtils.writeParcelable(dest, restrictionInfo, flags);
        dest.writeTypedList(upcomingDepartures);
        ParcelUtils.writeParcelable(dest, wishlistSummary, flags);
    }
}
