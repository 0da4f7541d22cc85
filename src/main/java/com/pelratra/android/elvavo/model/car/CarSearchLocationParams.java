/*
 * Carries one car-search location as a city, airport or street address, plus the strings shown in
 * the search form, an optional coordinate, a time zone and a flag for the current-location
 * placeholder. Instances never change after creation and are made through the Builder, whose build
 * method requires a display name and primary form text, and at least one of city ID, airport code
 * or address. The static from and buildFrom factories map hotel, package, flight, city-details and
 * city-aware models onto that Builder. The same twelve fields also travel through an Android
 * Parcel, where writeToParcel and the Parcel constructor must keep one field order, and through a
 * JobDataStore, where every key is the caller's job key followed by a class-specific suffix.
 * Equality and hashing look only at the location identity fields and not at the display text.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import app.map.LatLngCreators;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.CityDetails;
import com.pelratra.android.smarty.model.SmartyResultAddress;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.TimeZoneAware;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;

public class CarSearchLocationParams implements Parcelable {

    private final String displayName;
    private final String shortDisplayName;
    private final String searchFormPrimary;
    private final String searchFormSecondary;
    private final String cityId;
    private final String cityName;
    private final String airportCode;
    private final String airportApiCode;
    /**
     * Optional coordinate, null when none was set; the JobDataStore round trip stores it as a
     * presence flag plus two doubles.
     */
    private final LatLng targetLocation;
    /**
     * Set by Builder.buildCurrentLocationPlaceholder or by a caller; it is parcelled and persisted
     * but ignored by equals and hashCode.
     */
    private final boolean isCurrentLocationPlaceholder;
    private final String timeZoneId;
    /**
     * Free-text address for address results; a non-empty value makes hasAddress true and
     * isPriceAlertsAllowed false.
     */
    private final String address;

    /**
     * Suffixes appended to the caller's job key, so instances stored under different job keys in
     * one JobDataStore do not overwrite each other.
     */
    private static final String KEY_DISPLAY_NAME = "CarSearchLocationParams.KEY_DISPLAY_NAME";
    private static final String KEY_SHORT_DISPLAY_NAME = "CarSearchLocationParams.KEY_SHORT_DISPLAY_NAME";
    private static final String KEY_SEARCH_FORM_PRIMARY = "CarSearchLocationParams.KEY_SEARCH_FORM_PRIMARY";
    private static final String KEY_SEARCH_FORM_SECONDARY = "CarSearchLocationParams.KEY_SEARCH_FORM_SECONDARY";
    private static final String KEY_CITY_ID = "CarSearchLocationParams.KEY_CITY_ID";
    private static final String KEY_CITY_NAME = "CarSearchLocationParams.KEY_CITY_NAME";
    private static final String KEY_AIRPORT_CODE = "CarSearchLocationParams.KEY_AIRPORT_CODE";
    private static final String KEY_AIRPORT_API_CODE = "CarSearchLocationParams.KEY_AIRPORT_API_CODE";
    /**
     * Key for the boolean telling the reader whether the latitude and longitude keys below were
     * written.
     */
    private static final String KEY_TARGET_LOCATION_AVAILABLE = "CarSearchLocationParams.KEY_TARGET_LOCATION";
    private static final String KEY_TARGET_LOCATION_LAT = "CarSearchLocationParams.KEY_TARGET_LOCATION_LAT";
    private static final String KEY_TARGET_LOCATION_LON = "CarSearchLocationParams.KEY_TARGET_LOCATION_LON";
    private static final String KEY_CURRENT_LOCATION_PLACEHOLDER = "CarSearchLocationParams.KEY_CURRENT_LOCATION_PLACEHOLDER";
    private static final String KEY_TIME_ZONE_ID = "CarSearchLocationParams.KEY_TIME_ZONE_ID";
    private static final String KEY_ADDRESS = "CarSearchLocationParams.KEY_ADDRESS";

    /**
     * Copies every builder field unchanged; the non-null rules are checked in Builder.build, not
     * here.
     */
    public CarSearchLocationParams(Builder builder) {
        displayName = builder.displayName;
        shortDisplayName = builder.shortDisplayName;
        searchFormPrimary = builder.searchFormPrimary;
        searchFormSecondary = builder.searchFormSecondary;
        cityId = builder.cityId;
        cityName = builder.cityName;
        airportCode = builder.airportCode;
        airportApiCode = builder.airportApiCode;
        targetLocation = builder.targetLocation;
        isCurrentLocationPlaceholder = builder.isCurrentLocationPlaceholder;
        timeZoneId = builder.timeZoneId;
        address = builder.address;
    }

    /**
     * Converts a hotel search location. For an ADDRESS location the location ID's string serves as
     * both display name and primary form text, in place of the location's own strings. The
     * location ID is cast to the simple or airport ID class according to the location type, so an
     * ID of another class for that type throws ClassCastException.
     */
    public static CarSearchLocationParams from(StaysSearchRequestLocation location) {
        final String displayName = (location.getLocationType() == LocationType.ADDRESS) ? ((StaysSearchRequestLocationIDSimple) location.getLocationID()).getId() : location.getDisplayName();
        final String searchFormPrimary = (location.getLocationType() == LocationType.ADDRESS) ? ((StaysSearchRequestLocationIDSimple) location.getLocationID()).getId() : location.getSearchFormPrimary();
        String cityId = null;
        String airportCode = null;
        String address = null;
        String airportApiCode = null;

        // At most one identity field is filled, chosen by location type; any other type leaves all
        // three null.
        switch (location.getLocationType()) {
            case CITY:
                cityId = ((StaysSearchRequestLocationIDSimple) location.getLocationID()).getId();
                break;
            case AIRPORT:
                airportCode = ((StaysSearchRequestLocationIDAirport) location.getLocationID()).getAirportCode();
                airportApiCode = ((StaysSearchRequestLocationIDAirport) location.getLocationID()).getAirportApiCode();
                break;
            case ADDRESS:
                address = ((StaysSearchRequestLocationIDSimple) location.getLocationID()).getId();
                break;
            default:
                break;
        }

        // Returning null here avoids the exception build would throw when no identity field is
        // set. For example, a location type outside CITY, AIRPORT and ADDRESS, or a CITY whose ID
        // string is null, yields null, so callers must handle a null result; an airport API code
        // alone does not count.
        if (cityId == null && airportCode == null && address == null) {
            return null;
        }

        // No target location or placeholder flag is set, so they keep the Builder defaults of null
        // and false; build still throws if displayName or searchFormPrimary is null.
        return new Builder()
                .setDisplayName(displayName)
                .setShortDisplayName(location.getShortDisplayName())
                .setSearchFormPrimary(searchFormPrimary)
                .setSearchFormSecondary(location.getSearchFormSecondary())
                .setCityId(cityId)
                .setCityName(location.getCityName())
                .setAirportCode(airportCode)
                .setAirportApiCode(airportApiCode)
                .setAddress(address)
                .setTimeZoneId(location.getTimeZoneId())
                .build();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later value.
     */
    private CarSearchLocationParams(Parcel in) {
        displayName = in.readString();
        shortDisplayName = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        airportCode = in.readString();
        airportApiCode = in.readString();
        // Read through ParcelUtils with the creator from LatLngCreators, mirroring the
        // ParcelUtils.writeParcelable call on the write side.
        targetLocation = ParcelUtils.readParcelable(in, LatLngCreators.getLatLngCreator());
        isCurrentLocationPlaceholder = ParcelUtils.readBoolean(in);
        timeZoneId = in.readString();
        address = in.readString();
    }

    /**
     * Maps package destination params. No short display name, address or target location is
     * copied, so the identity must come from the city ID or airport code, or build throws.
     */
    public static CarSearchLocationParams from(PackageSearchDestinationParams params) {
        return new Builder()
                .setDisplayName(params.getDisplayName())
                .setSearchFormPrimary(params.getSearchFormPrimary())
                .setSearchFormSecondary(params.getSearchFormSecondary())
                .setCityId(params.getCityId())
                .setCityName(params.getCityName())
                .setAirportCode(params.getAirportCode())
                .setAirportApiCode(params.getAirportApiCode())
                .setTimeZoneId(params.getTimeZoneId())
                .build();
    }

    /**
     * Same mapping for a flight airport, with the short display name also carried over; no address
     * or coordinate is copied.
     */
    public static CarSearchLocationParams from(FlightSearchAirportParams params) {
        return new Builder()
                .setDisplayName(params.getDisplayName())
                .setShortDisplayName(params.getShortDisplayName())
                .setSearchFormPrimary(params.getSearchFormPrimary())
                .setSearchFormSecondary(params.getSearchFormSecondary())
                .setCityId(params.getCityId())
                .setCityName(params.getCityName())
                .setAirportCode(params.getAirportCode())
                .setAirportApiCode(params.getAirportApiCode())
                .setTimeZoneId(params.getTimeZoneId())
                .build();
    }

    /**
     * Rebuilds an instance from keys written by writeToPersistableBundle under the same job key.
     * Unlike the Builder path, nothing here checks that displayName or the identity fields are
     * non-null.
     */
    public CarSearchLocationParams(JobDataStore dataStore, String jobKey) {
        displayName = dataStore.getString(jobKey + KEY_DISPLAY_NAME);
        shortDisplayName = dataStore.getString(jobKey + KEY_SHORT_DISPLAY_NAME);
        searchFormPrimary = dataStore.getString(jobKey + KEY_SEARCH_FORM_PRIMARY);
        searchFormSecondary = dataStore.getString(jobKey + KEY_SEARCH_FORM_SECONDARY);
        cityId = dataStore.getString(jobKey + KEY_CITY_ID);
        cityName = dataStore.getString(jobKey + KEY_CITY_NAME);
        airportCode = dataStore.getString(jobKey + KEY_AIRPORT_CODE);
        airportApiCode = dataStore.getString(jobKey + KEY_AIRPORT_API_CODE);
        final boolean hasTargetLocation = dataStore.getBoolean(jobKey + KEY_TARGET_LOCATION_AVAILABLE);
        // Coordinates are read only when the presence flag is true, so a stored false gives a null
        // target location whatever lat or lon keys exist.
        if (hasTargetLocation) {
            double lat = dataStore.getDouble(jobKey + KEY_TARGET_LOCATION_LAT);
            double lon = dataStore.getDouble(jobKey + KEY_TARGET_LOCATION_LON);
            targetLocation = new LatLng(lat, lon);
        } else {
            targetLocation = null;
        }
        isCurrentLocationPlaceholder = dataStore.getBoolean(jobKey + KEY_CURRENT_LOCATION_PLACEHOLDER);
        timeZoneId = dataStore.getString(jobKey + KEY_TIME_ZONE_ID);
        address = dataStore.getString(jobKey + KEY_ADDRESS);
    }


    /**
     * Writes every field under jobKey plus its suffix; the JobDataStore constructor reads the same
     * keys back, so both must change together.
     */
    public void writeToPersistableBundle(JobDataStore dataStore, String jobKey) {
        dataStore.putString(jobKey + KEY_DISPLAY_NAME, displayName);
        dataStore.putString(jobKey + KEY_SHORT_DISPLAY_NAME, shortDisplayName);
        dataStore.putString(jobKey + KEY_SEARCH_FORM_PRIMARY, searchFormPrimary);
        dataStore.putString(jobKey + KEY_SEARCH_FORM_SECONDARY, searchFormSecondary);
        dataStore.putString(jobKey + KEY_CITY_ID, cityId);
        dataStore.putString(jobKey + KEY_CITY_NAME, cityName);
        dataStore.putString(jobKey + KEY_AIRPORT_CODE, airportCode);
        dataStore.putString(jobKey + KEY_AIRPORT_API_CODE, airportApiCode);
        // The LatLng is split into a flag and two doubles; when it is null only the false flag is
        // written.
        if (targetLocation != null) {
            dataStore.putBoolean(jobKey + KEY_TARGET_LOCATION_AVAILABLE, true);
            dataStore.putDouble(jobKey + KEY_TARGET_LOCATION_LAT, targetLocation.getLatitude());
            dataStore.putDouble(jobKey + KEY_TARGET_LOCATION_LON, targetLocation.getLongitude());
        } else {
            dataStore.putBoolean(jobKey + KEY_TARGET_LOCATION_AVAILABLE, false);
        }
        dataStore.putBoolean(jobKey + KEY_CURRENT_LOCATION_PLACEHOLDER, isCurrentLocationPlaceholder);
        dataStore.putString(jobKey + KEY_TIME_ZONE_ID, timeZoneId);
        dataStore.putString(jobKey + KEY_ADDRESS, address);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getShortDisplayName() {
        return shortDisplayName;
    }

    public String getSearchFormPrimary() {
        return searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return searchFormSecondary;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportApiCode() {
        return airportApiCode;
    }

    public LatLng getTargetLocation() {
        return targetLocation;
    }

    public boolean isCurrentLocationPlaceholder() {
        return isCurrentLocationPlaceholder;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Null and empty string both count as no address, via StringUtils.isEmpty.
     */
    public boolean hasAddress() {
        return !StringUtils.isEmpty(address);
    }

    /**
     * True only when there is no address and at least one of city ID or airport code is non-empty.
     * For example, the current-location placeholder has cityId "" and no address, so it returns
     * false; a city result with a cityId and no address returns true; any result with an address
     * returns false, even if a city ID is present.
     */
    public boolean isPriceAlertsAllowed() {
        return StringUtils.isEmpty(address) && (!StringUtils.isEmpty(cityId) || !StringUtils.isEmpty(airportCode));
    }

    /**
     * Returns the first non-empty value among short display name, address and display name, in
     * that order. An address result with no short name returns its address; when neither of the
     * first two is set, it returns displayName, which the Builder guarantees is non-null but may
     * be empty.
     */
    public String getCheddarSearchFormName() {
        if (!StringUtils.isEmpty(shortDisplayName)) {
            return shortDisplayName;
        }
        if (!StringUtils.isEmpty(address)) {
            return address;
        }
        return displayName;
    }

    /**
     * Tests for null rather than emptiness, so an airport code of "" is returned as is instead of
     * falling back to the display name.
     */
    public String getAirportCodeOrDisplayName() {
        return airportCode != null ? airportCode : displayName;
    }

    /**
     * Copies all twelve fields into a fresh Builder so a caller can change some of them and build
     * a new instance; build runs the validation again on the result.
     */
    public Builder toBuilder() {
        return new Builder()
                .setDisplayName(displayName)
                .setShortDisplayName(shortDisplayName)
                .setSearchFormPrimary(searchFormPrimary)
                .setSearchFormSecondary(searchFormSecondary)
                .setCityId(cityId)
                .setCityName(cityName)
                .setAirportCode(airportCode)
                .setAirportApiCode(airportApiCode)
                .setTargetLocation(targetLocation)
                .setIsCurrentLocationPlaceholder(isCurrentLocationPlaceholder)
                .setTimeZoneId(timeZoneId)
                .setAddress(address);
    }

    /**
     * Compares only cityId, airportCode, airportApiCode, targetLocation, timeZoneId and address.
     * Instances that differ only in display strings, cityName or the placeholder flag are equal,
     * as are two objects made by buildCurrentLocationPlaceholder.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CarSearchLocationParams that = (CarSearchLocationParams) o;

        return Equality.eq(cityId, that.cityId) &&
                Equality.eq(airportCode, that.airportCode) &&
                Equality.eq(airportApiCode, that.airportApiCode) &&
                Equality.eq(targetLocation, that.targetLocation) &&
                Equality.eq(timeZoneId, that.timeZoneId) &&
                Equality.eq(address, that.address);
    }

    /**
     * Hashes the same six fields that equals compares, in a fixed order, so equal instances get
     * equal hash codes; a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        int result = 1;

        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, airportCode);
        result = Hashing.updateHash(result, airportApiCode);
        result = Hashing.updateHash(result, targetLocation);
        result = Hashing.updateHash(result, timeZoneId);
        result = Hashing.updateHash(result, address);

        return result;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists all twelve fields, including those that equals ignores.
     */
    @Override
    public String toString() {
        return "CarSearchLocationParams{" +
                "displayName='" + displayName + '\'' +
                ", shortDisplayName='" + shortDisplayName + '\'' +
                ", searchFormPrimary='" + searchFormPrimary + '\'' +
                ", searchFormSecondary='" + searchFormSecondary + '\'' +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", airportCode='" + airportCode + '\'' +
                ", airportApiCode='" + airportApiCode + '\'' +
                ", targetLocation=" + targetLocation +
                ", isCurrentLocationPlaceholder=" + isCurrentLocationPlaceholder +
                ", timeZoneId='" + timeZoneId + '\'' +
                ", address='" + address + '\'' +
                '}';
    }


    /**
     * Field order here defines the parcel layout that the private Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(shortDisplayName);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(airportCode);
        dest.writeString(airportApiCode);
        ParcelUtils.writeParcelable(dest, targetLocation, flags);
        ParcelUtils.writeBoolean(dest, isCurrentLocationPlaceholder);
        dest.writeString(timeZoneId);
        dest.writeString(address);
    }

    /**
     * Android finds this static CREATOR field by name to unparcel the class; it delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<CarSearchLocationParams> CREATOR = new Parcelable.Creator<CarSearchLocationParams>() {
        @Override
        public CarSearchLocationParams createFromParcel(Parcel source) {
            return new CarSearchLocationParams(source);
        }

        @Override
        public CarSearchLocationParams[] newArray(int size) {
            return new CarSearchLocationParams[size];
        }
    };

    /**
     * Mutable, chainable collector for the twelve fields. Each setter overwrites any earlier value
     * and returns the same builder, and build is the only place the required-field rules are
     * checked.
     */
    public static class Builder {

        private String displayName = null;
        private String shortDisplayName = null;
        private String searchFormPrimary = null;
        private String searchFormSecondary = null;
        private String cityId = null;
        private String cityName;
        private String airportCode = null;
        private String airportApiCode = null;
        private LatLng targetLocation = null;
        private boolean isCurrentLocationPlaceholder = false;
        private String timeZoneId = null;
        private String address;

        /**
         * Empty strings for displayName, searchFormPrimary and cityId pass build, which checks
         * only for null, so the cityId "" meets the identity rule without a real city. The result
         * has hasAddress false and isPriceAlertsAllowed false.
         */
        public static CarSearchLocationParams buildCurrentLocationPlaceholder() {
            return new Builder()
                    .setIsCurrentLocationPlaceholder(true)
                    .setDisplayName("")
                    .setSearchFormPrimary("")
                    .setSearchFormSecondary("")
                    .setCityId("")
                    .build();
        }

        /**
         * Maps city details plus a coordinate that may be null, since the setter accepts null.
         */
        public static CarSearchLocationParams buildFrom(CityDetails cityDetails, LatLng targetLocation) {
            return new Builder()
                    .setDisplayName(cityDetails.getDisplayName())
                    .setSearchFormPrimary(cityDetails.getSearchFormPrimary())
                    .setSearchFormSecondary(cityDetails.getSearchFormSecondary())
                    .setCityId(cityDetails.getCityId())
                    .setCityName(cityDetails.getCity())
                    .setTargetLocation(targetLocation)
                    .build();

        }

        /**
         * Builds from a city-aware source and adds further fields according to the other runtime
         * types the object also implements.
         */
        public static CarSearchLocationParams buildFrom(CityAware cityAware) {
            Builder builder = new Builder();
            String displayName = cityAware.getLocalizedCityName();
            // Falls back to the primary form text when there is no localized city name; if both
            // are null, build throws NullPointerException.
            if (displayName == null) {
                displayName = cityAware.getSearchFormPrimary();
            }
            builder.setDisplayName(displayName);
            builder.setSearchFormPrimary(cityAware.getSearchFormPrimary());
            builder.setSearchFormSecondary(cityAware.getSearchFormSecondary());
            builder.setCityId(cityAware.getCityId());
            builder.setCityName(cityAware.getLocalizedCityOnly());
            // The instanceof checks are independent of each other, so one object can contribute
            // fields from several branches.
            if (cityAware instanceof SmartyResultBase) {
                builder.setShortDisplayName(((SmartyResultBase) cityAware).getShortDisplayName());
            }
            if (cityAware instanceof SmartyResultAddress) {
                // An address result stores its primary form text as the address, which then drives
                // hasAddress, isPriceAlertsAllowed and getCheddarSearchFormName.
                builder.setAddress(((SmartyResultAddress) cityAware).getSearchFormPrimary());
            }
            if (cityAware instanceof SmartyResultAirport) {
                builder.setAirportCode(((SmartyResultAirport) cityAware).getAirportCode());
                builder.setAirportApiCode(((SmartyResultAirport) cityAware).getAirportApiCode());
            }
            if (cityAware instanceof TimeZoneAware) {
                builder.setTimeZoneId(((TimeZoneAware) cityAware).getTimeZoneId());
            }
            return builder.build();
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setShortDisplayName(String shortDisplayName) {
            this.shortDisplayName = shortDisplayName;
            return this;
        }

        public Builder setSearchFormPrimary(String searchFormPrimary) {
            this.searchFormPrimary = searchFormPrimary;
            return this;
        }

        public Builder setSearchFormSecondary(String searchFormSecondary) {
            this.searchFormSecondary = searchFormSecondary;
            return this;
        }

        public Builder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder setCityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder setAirportCode(String airportCode) {
            this.airportCode = airportCode;
            return this;
        }

        public Builder setAirportApiCode(String airportApiCode) {
            this.airportApiCode = airportApiCode;
            return this;
        }

        public Builder setTargetLocation(LatLng targetLocation) {
            this.targetLocation = targetLocation;
            return this;
        }

        public Builder setIsCurrentLocationPlaceholder(boolean isCurrentLocationPlaceholder) {
            this.isCurrentLocationPlaceholder = isCurrentLocationPlaceholder;
            return this;
        }

        public Builder setTimeZoneId(String timeZoneId) {
            this.timeZoneId = timeZoneId;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * Checks run in order and stop at the first failure: a null displayName throws
         * NullPointerException, a null searchFormPrimary throws IllegalStateException, and null
         * cityId, airportCode and address together throw NullPointerException. Only null is
         * rejected, so empty strings pass, which buildCurrentLocationPlaceholder relies on.
         */
        public CarSearchLocationParams build() {
            if (displayName == null) {
                throw new NullPointerException("displayName may not be null");
            } else if (searchFormPrimary == null) {
                throw new IllegalStateException("searchFormPrimary may not be null");
            } else if (cityId == null && airportCode == null && address == null) {
                throw new NullPointerException("cityId, airportCode, address can not be null at the same time");
            }
            return new CarSearchLocationParams(this);
        }

    }

}
