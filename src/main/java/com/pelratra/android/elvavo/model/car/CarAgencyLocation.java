/*
 * Holds one car rental agency location, as parsed from JSON with Gson field names and passed
 * between Android components as a Parcelable. The location type arrives as a string key and is
 * turned lazily into a LocationType, which then picks the display lines, icon and label shown for
 * the location. Coordinates are likewise built lazily from latitude and longitude. Both caches are
 * transient, so neither Gson nor the parcel carries them, and each copy rebuilds them on first
 * use. Equality and hashing cover only the identifying fields, not distances, country, category or
 * scores.
 */
package com.pelratra.android.elvavo.model.car;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.R;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.HashMap;

import static com.pelratra.android.common.CarAgencyCreators.getCarAgencyOverallScoreCreator;
import static com.pelratra.android.core.util.CrashReporter.crashlyticsNoContext;
import static com.pelratra.android.core.util.HashUtil.updateHash;
import static com.pelratra.android.core.util.Equality.differentClasses;
import static com.pelratra.android.core.util.Equality.eq;
import static com.pelratra.android.core.util.StringUtils.isEmpty;
import static com.pelratra.android.elvavo.model.car.CarAgencyLocation.LocationType.CHECK_FOR_DETAILS;
import static com.pelratra.android.elvavo.model.car.CarAgencyLocation.LocationType.NON_AIRPORT;

public class CarAgencyLocation implements Parcelable {

    /**
     * Android reads this static field to rebuild instances from a Parcel; it delegates to the
     * private Parcel constructor, which must read fields in the same order writeToParcel writes
     * them.
     */
    public static final Creator<CarAgencyLocation> CREATOR = new Creator<CarAgencyLocation>() {
        public CarAgencyLocation createFromParcel(Parcel in) {
            return new CarAgencyLocation(in);
        }

        public CarAgencyLocation[] newArray(int size) {
            return new CarAgencyLocation[size];
        }
    };

    /**
     * Maps each string key sent by the API to a label string resource; keys are matched exactly,
     * so any difference in case or spacing falls through to the fallback in fromApiKey.
     */
    public enum LocationType {
        IN_TERMINAL("IN_TERMINAL", R.string.CAR_LOCATION_TEXT_IN_TERMINAL),
        AT_AIRPORT("AT_AIRPORT", R.string.CAR_LOCATION_TEXT_AT_AIRPORT),
        NEAR_AIRPORT("NEAR_AIRPORT", R.string.CAR_LOCATION_TEXT_NEAR_AIRPORT),
        NON_AIRPORT("NON_AIRPORT", R.string.CAR_LOCATION_TEXT_NON_AIRPORT),
        SHUTTLE("SHUTTLE", R.string.CAR_LOCATION_TEXT_SHUTTLE),
        AIRPORT_SHUTTLE("AIRPORT_SHUTTLE", R.string.CAR_LOCATION_TEXT_AIRPORT_SHUTTLE),
        OFF_AIRPORT_SHUTTLE("OFF_AIRPORT_SHUTTLE", R.string.CAR_LOCATION_TEXT_OFF_AIRPORT_SHUTTLE),
        RENTAL_CENTER("RENTAL_CENTER", R.string.CAR_LOCATION_TEXT_RENTAL_CENTER),
        CALL_FOR_PICKUP("CALL_FOR_PICKUP", R.string.CAR_LOCATION_TEXT_CALL),
        CHECK_FOR_DETAILS("CHECK_FOR_DETAILS", R.string.CAR_LOCATION_TEXT_DETAILS);

        private final String apiKey;
        private final int labelResourceId;

        LocationType(String apiKey, int labelResourceId) {
            this.apiKey = apiKey;
            this.labelResourceId = labelResourceId;
        }

        /**
         * Scans all constants for an exact key match. Null and empty keys are rejected with an
         * exception, while a non-empty but unknown key is reported to the crash reporter and
         * mapped to CHECK_FOR_DETAILS, so an unrecognised key degrades to the generic entry
         * instead of failing.
         */
        @NonNull
        public static LocationType fromApiKey(@NonNull String apiKey) {
            if (apiKey == null) {
                throw new NullPointerException("param apiKey must not be null");
            }
            if (apiKey.isEmpty()) {
                throw new IllegalArgumentException("param apiKey must not be empty");
            }

            for (LocationType type : LocationType.values()) {
                if (type.apiKey.equals(apiKey)) {
                    return type;
                }
            }

            crashlyticsNoContext(new IllegalArgumentException("no matching enum constant for apiKey: " + apiKey));
            return CHECK_FOR_DETAILS;
        }

        /**
         * Only NON_AIRPORT gets the map marker; every other type, CHECK_FOR_DETAILS included, uses
         * the flight icon.
         */
        @DrawableRes
        public int getIconResourceId() {
            return this == NON_AIRPORT ? R.drawable.ic_location_marker : R.drawable.ic_flight;
        }

        public int getLabelResourceId() {
            return labelResourceId;
        }
    }

    /**
     * Raw type key from JSON; getLocationType parses it on demand into the transient locationType
     * cache below.
     */
    @SerializedName("locType")
    private final String locationTypeKey;
    /**
     * Transient, so Gson skips it and it is not parcelled; null until getLocationType first runs.
     */
    @Nullable
    private transient LocationType locationType;
    @Nullable
    @SerializedName("airportCode")
    private final String airportCode;
    @SerializedName("address")
    private final String address;
    @SerializedName("city")
    private final String city;
    /**
     * Distances are kept exactly as received, in miles or kilometres; no unit conversion happens
     * in this class.
     */
    @SerializedName("originCenter")
    private final double milesOrKmToCityCenter;
    @SerializedName("originSearch")
    private final double milesOrKmToSearchLocation;
    @SerializedName("lat")
    private final double latitude;
    @SerializedName("lon")
    private final double longitude;
    /**
     * Lazy cache built by getCoordinates; transient, so it is rebuilt after deserialisation or
     * unparcelling.
     */
    private transient LatLng coordinates;
    @SerializedName("ctid")
    private final String cityId;
    @SerializedName("distanceFromUser")
    private final double milesOrKmToUser;
    @SerializedName("locCategory")
    private final LocationCategory locationCategory;
    @SerializedName("cc")
    private final String countryCode;
    @SerializedName("overallScore")
    private final CarAgencyOverallScore overallScore;
    @SerializedName("scoreBreakdown")
    private final HashMap<String, CarAgencyOverallScore> scoreBreakdown;
    @Nullable
    @SerializedName("terminalName")
    private final String terminalName;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || differentClasses(this, other)) return false;

        final CarAgencyLocation that = (CarAgencyLocation) other;

        // Compares only type key, airport code, address, city, latitude, longitude, terminal name
        // and city id; two locations differing only in distances, country, category or scores
        // count as equal.
        return !(!eq(locationTypeKey, that.locationTypeKey) || !eq(airportCode, that.airportCode) || !eq(address, that.address) || !eq(city, that.city) || !eq(latitude, that.latitude) || !eq(longitude, that.longitude) || !eq(terminalName, that.terminalName) || !eq(cityId, that.cityId));
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals; adding a field to one without the other breaks
        // the contract that equal objects hash alike, which sets and map keys rely on.
        int result = 0;
        result = updateHash(result, locationTypeKey);
        result = updateHash(result, airportCode);
        result = updateHash(result, address);
        result = updateHash(result, city);
        result = updateHash(result, latitude);
        result = updateHash(result, longitude);
        result = updateHash(result, terminalName);
        result = updateHash(result, cityId);
        return result;
    }

    public String getAddress() {
        return address;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Created on the first call and reused afterwards, so every caller gets the same LatLng
     * instance.
     */
    public LatLng getCoordinates() {
        if (coordinates == null) {
            coordinates = new LatLng(latitude, longitude);
        }
        return coordinates;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayLine1(Context context) {
        if (getLocationType() == NON_AIRPORT) {
            return address;
        } else if (getLocationType() == CHECK_FOR_DETAILS) {
            return "";
        }

        return context.getString(getLocationType().getLabelResourceId());
    }

    public String getDisplayLine2(Context context) {
        if (getLocationType() == NON_AIRPORT) {
            return context.getString(getLocationType().getLabelResourceId());
        }

        return airportCode;
    }

    @DrawableRes
    public int getIconResource() {
        return getLocationType().getIconResourceId();
    }

    public LocationCategory getLocationCategory() {
        return locationCategory;
    }

    /**
     * Parses and caches on the first call; a null or empty locationTypeKey makes fromApiKey throw,
     * so this needs a non-empty key.
     */
    @NonNull
    public LocationType getLocationType() {
        if (locationType == null) {
            locationType = LocationType.fromApiKey(locationTypeKey);
        }
        return locationType;
    }

    public String getLocationTypeKey() {
        return locationTypeKey;
    }

    public double getMilesOrKmToCityCenter() {
        return milesOrKmToCityCenter;
    }

    public double getMilesOrKmToSearchLocation() {
        return milesOrKmToSearchLocation;
    }

    public double getMilesOrKmToUser() {
        return milesOrKmToUser;
    }

    public CarAgencyOverallScore getOverallScore() {
        return overallScore;
    }

    public HashMap<String, CarAgencyOverallScore> getScoreBreakdown() {
        return scoreBreakdown;
    }

    @Nullable
    public String getTerminalName() {
        return terminalName;
    }

    /**
     * Each branch sets the flag only when the airport code is non-empty, so the result is true
     * when any of airport code, city or address is non-empty; for example a null airport code with
     * a city set still yields true. It reads the cached locationType field rather than calling
     * getLocationType, so it never triggers parsing.
     */
    public boolean isAddressAvailable() {
        final boolean isAirportCodeAvailable = !isEmpty(airportCode);
        final boolean isLocationTypeAvailable = locationType != null && locationType != CHECK_FOR_DETAILS;
        boolean isAirportCodeAddress = false;
        if (isTerminalNameAvailable() && isLocationTypeAvailable && isAirportCodeAvailable) {
            isAirportCodeAddress = true;
        } else if (isLocationTypeAvailable && isAirportCodeAvailable) {
            isAirportCodeAddress = true;
        } else if (isAirportCodeAvailable) {
            isAirportCodeAddress = true;
        }
        return isAirportCodeAddress || (!isEmpty(city) || !isEmpty(address));
    }

    public boolean isTerminalNameAvailable() {
        return !isEmpty(terminalName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same fields in the
        // same sequence, and adding or reordering a field on one side only misaligns every later
        // read. The transient caches are not written.
        dest.writeString(locationTypeKey);
        dest.writeString(airportCode);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(milesOrKmToCityCenter);
        dest.writeDouble(milesOrKmToSearchLocation);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(cityId);
        dest.writeDouble(milesOrKmToUser);
        ParcelUtils.writeEnum(dest, locationCategory);
        dest.writeString(countryCode);
        ParcelUtils.writeParcelable(dest, overallScore, flags);
        ParcelUtils.writeTypedStringMap(dest, scoreBreakdown, flags);
        dest.writeString(terminalName);
    }

    /**
     * Gives every final field a default so Gson can create the object through this constructor and
     * then set the fields from JSON by reflection.
     */
    private CarAgencyLocation() {
        this.locationTypeKey = null;
        this.airportCode = null;
        this.address = null;
        this.city = null;
        this.milesOrKmToCityCenter = 0;
        this.milesOrKmToSearchLocation = 0;
        this.latitude = 0;
        this.longitude = 0;
        this.cityId = null;
        this.milesOrKmToUser = 0;
        this.locationCategory = null;
        this.countryCode = null;
        this.overallScore = null;
        this.scoreBreakdown = null;
        this.terminalName = null;
    }

    private CarAgencyLocation(Parcel in) {
        // Reads in exactly writeToParcel's order; category, overall score and the breakdown map go
        // through ParcelUtils helpers that pair with the matching write helpers.
        locationTypeKey = in.readString();
        airportCode = in.readString();
        address = in.readString();
        city = in.readString();
        milesOrKmToCityCenter = in.readDouble();
        milesOrKmToSearchLocation = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        cityId = in.readString();
        milesOrKmToUser = in.readDouble();
        locationCategory = ParcelUtils.readEnum(in, LocationCategory.class);
        countryCode = in.readString();
        overallScore = ParcelUtils.readParcelable(in, getCarAgencyOverallScoreCreator());
        scoreBreakdown = ParcelUtils.createTypedStringHashMap(in, getCarAgencyOverallScoreCreator());
        terminalName = in.readString();
    }
}
