/*
 * Wraps one stored search endpoint, a history location plus a nearby-airports flag, and passes
 * most questions straight on to the location. buildAirportParams turns it into the parameter
 * object a new flight search needs, adding only the identifiers that fit the location's kind. It
 * is parceled as the location followed by the flag, and the constructor reads them back in that
 * order.
 */
package com.pelratra.android.account.history.model;

import app.syrivia.StationType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

import di.ServiceLocator;
import app.preferences.AppPreferences;

public class AccountHistoryFlightSearchAirport implements Parcelable {

    @SerializedName("location")
    private final AccountHistoryLocation location;
    @SerializedName("nearby")
    private final boolean nearbyAirports;

    private AccountHistoryFlightSearchAirport(Parcel src) {
        location = ParcelUtils.readParcelable(src, AccountHistoryLocation.CREATOR);
        // The flag is read after the location, matching the order in writeToParcel.
        nearbyAirports = ParcelUtils.readBoolean(src);
    }

    public boolean isNearbyAirports() {
        return nearbyAirports;
    }

    public String getAirportCode() {
        return location.getAirportCode();
    }

    public String getApiCode() {
        return location.getApiCode();
    }

    public String getSearchFormPrimary() {
        return location.getSearchFormPrimary();
    }

    public String getCityName() {
        return location.getCityName();
    }

    /**
     * Returns the localized display name, the same value getLocalizedDisplayName returns; this
     * class has no separate region name field.
     */
    public String getRegionName() {
        return location.getLocalizedDisplayName();
    }

    public String getCityId() {
        return location.getCityId();
    }

    public String getFreeRegionId() {
        return location.getFreeRegionId();
    }

    public String getLocalizedDisplayName() {
        return location.getLocalizedDisplayName();
    }

    public String getId() {
        return location.getId();
    }

    public String getType() {
        return location.getType();
    }

    public String getCityImageUrl() {
        return location.getCityImageUrl();
    }

    public boolean isLocationIsRailStation() {
        return location.isSearchLocationRailType();
    }

    public boolean isLocationIsAirport() {
        return location.isAirport();
    }

    public FlightSearchAirportParams buildAirportParams() {
        // Display name, both search form texts and the nearby flag are set for every location
        // kind; the checks below add only the identifiers that apply.
        final FlightSearchAirportParams.Builder builder = new FlightSearchAirportParams.Builder()
                .setDisplayName(location.getLocalizedDisplayName())
                .setSearchFormPrimary(location.getSearchFormPrimary())
                .setSearchFormSecondary(location.getSearchFormSecondary())
                .setIncludeNearbyAirports(nearbyAirports);

        // Rail locations carry their station type, mapped from the location's station type key.
        if (location.isSearchLocationRailType()) {
            builder.setLocationType(StationType.getStationTypeFromApiKey(location.getStationType()));
        }

        if (location.isAirport()) {
            builder.setAirportCode(location.getAirportCode());
        }

        // The API code is added whenever the preference is on, for any location kind, not only for
        // airports.
        if (((AppPreferences) ServiceLocator.get(AppPreferences.class)).isFeatureFlightSearchByApiCode()) {
            builder.setAirportApiCode(location.getApiCode());
        }

        // The region and free region checks are independent, so a location that reports both gets
        // both ids.
        if (location.isRegion()) {
            builder.setRegionId(location.getRegionId());
        }

        if (location.isFreeRegion()) {
            builder.setFreeRegionId(location.getFreeRegionId());
        }

        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, location, flags);
        ParcelUtils.writeBoolean(dest, nearbyAirports);
    }

    public static final Creator<AccountHistoryFlightSearchAirport> CREATOR = new Creator<AccountHistoryFlightSearchAirport>() {
        public AccountHistoryFlightSearchAirport createFromParcel(Parcel source) {
            return new AccountHistoryFlightSearchAirport(source);
        }

        public AccountHistoryFlightSearchAirport[] newArray(int size) {
            return new AccountHistoryFlightSearchAirport[size];
        }
    };

}
