/*
 * Represents one leg of a stored flight search: origin and destination endpoints, a departure date
 * string and a flexible-date code, all set from JSON or a Parcel. The parsed date and flex option
 * are cached lazily in transient fields, which Gson skips and writeToParcel leaves out, so they
 * are rebuilt after each read. buildRequestLeg combines the endpoints' airport params with those
 * parsed values into a streaming request leg, while isExpired and isValid give the per-leg checks
 * that the whole search combines.
 */
package com.pelratra.android.account.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

import java.time.LocalDate;

public class AccountHistoryFlightSearchLeg implements Parcelable {

    /**
     * These caches are only filled by their getters from departureDatestamp and flexCode, so they
     * always reflect the stored strings.
     */
    private transient LocalDate departureDate;
    private transient DatePickerFlexibleDateOption departureFlex;

    @SerializedName("from")
    private final AccountHistoryFlightSearchAirport origin;
    @SerializedName("to")
    private final AccountHistoryFlightSearchAirport destination;
    @SerializedName("depDate")
    private final String departureDatestamp;
    @SerializedName("flex")
    private final String flexCode;

    /**
     * Reads origin, destination, date string and flex code in the same order writeToParcel writes
     * them.
     */
    private AccountHistoryFlightSearchLeg(Parcel src) {
        origin = ParcelUtils.readParcelable(src, AccountHistoryFlightSearchAirport.CREATOR);
        destination = ParcelUtils.readParcelable(src, AccountHistoryFlightSearchAirport.CREATOR);
        departureDatestamp = src.readString();
        flexCode = src.readString();
    }

    public AccountHistoryFlightSearchAirport getOrigin() {
        return origin;
    }

    public boolean isOriginLocationIsAirport() {
        return origin.isLocationIsAirport();
    }

    public AccountHistoryFlightSearchAirport getDestination() {
        return destination;
    }

    public boolean isDestinationLocationIsAirport() {
        return destination.isLocationIsAirport();
    }

    public String getOriginAirportCode() {
        return origin.getAirportCode();
    }

    public FlightSearchAirportParams getOriginAirportParams() {
        return origin.buildAirportParams();
    }

    public String getDestinationAirportCode() {
        return destination.getAirportCode();
    }

    public FlightSearchAirportParams getDestinationAirportParams() {
        return destination.buildAirportParams();
    }

    public LocalDate getDepartureDate() {
        // Parses once and keeps the result; if the converter returns null, the field stays null
        // and the next call parses again.
        return departureDate != null ? departureDate : (departureDate = CanonicalDateConverter.fromString(departureDatestamp));
    }

    public DatePickerFlexibleDateOption getDepartureFlex() {
        if (departureFlex == null) {
            // The flex code is first tried as an API key, and only when that gives no key is it
            // read as a friendly URL key. A null result is not cached, so the lookup repeats on
            // each call.
            FlexDateKey flexDateKey = FlexDateKey.fromApiKey(flexCode);
            if (flexDateKey != null) {
                departureFlex = DatePickerFlexibleDateOption.fromFlexDateKey(flexDateKey);
            } else {
                departureFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(flexCode);
            }
        }
        return departureFlex;
    }

    public String getOriginApiCode() {
        return origin.getApiCode();
    }

    public String getOriginCityName() {
        return origin.getCityName();
    }

    public String getOriginRegionName() {
        return origin.getRegionName();
    }

    public String getOriginSearchFormPrimary() {
        return origin.getSearchFormPrimary();
    }

    public String getDestinationApiCode() {
        return destination.getApiCode();
    }

    public String getDestinationCityName() {
        return destination.getCityName();
    }

    public String getDestinationRegionName() {
        return destination.getRegionName();
    }

    public String getDestinationSearchFormPrimary() {
        return destination.getSearchFormPrimary();
    }

    public boolean isExpired() {
        LocalDate today = LocalDate.now();
        // Uses isBefore, so a leg departing today is not expired; only dates strictly before today
        // count.
        return getDepartureDate().isBefore(today);
    }

    /**
     * Both endpoints build fresh airport params on each call, while the date and flex come from
     * the caching getters.
     */
    public StreamingFlightSearchRequestLeg buildRequestLeg() {
        return new StreamingFlightSearchRequestLeg.Builder()
                .setOrigin(origin.buildAirportParams())
                .setDestination(destination.buildAirportParams())
                .setDepartureDate(getDepartureDate())
                .setDepartureFlex(getDepartureFlex())
                .build();
    }

    public boolean isValid() {
        // Each endpoint needs a city id or a free region id; a leg where either side has neither
        // is invalid.
        return (origin.getCityId() != null || origin.getFreeRegionId() != null) &&
                (destination.getCityId() != null || destination.getFreeRegionId() != null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The cached date and flex values are not written; the receiving side parses them again
        // from these strings.
        ParcelUtils.writeParcelable(dest, origin, flags);
        ParcelUtils.writeParcelable(dest, destination, flags);
        dest.writeString(departureDatestamp);
        dest.writeString(flexCode);
    }

    public static final Creator<AccountHistoryFlightSearchLeg> CREATOR = new Creator<AccountHistoryFlightSearchLeg>() {
        public AccountHistoryFlightSearchLeg createFromParcel(Parcel source) {
            return new AccountHistoryFlightSearchLeg(source);
        }

        public AccountHistoryFlightSearchLeg[] newArray(int size) {
            return new AccountHistoryFlightSearchLeg[size];
        }
    };
}
