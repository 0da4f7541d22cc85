/*
 * Models one car agency location as Gson reads it from the API JSON and as it is passed between
 * Android components as a Parcelable. Gson fills the final fields by field injection after the
 * private no-arg constructor runs. The Parcel constructor and writeToParcel copy the same fields
 * in one fixed order. The raw locType string is resolved lazily into the nested LocationType enum,
 * which then picks the icon and the text of both display lines; coordinates are likewise built on
 * first request. Equality and hashing rest on eight fields only: type key, airport code, address,
 * city, latitude, longitude, terminal name and city id.
 */
package com.pelratra.android.search.cars.elvavo;

import kotlin.Unit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.HashMap;

import placeholder.R;

public class CarAgencyLocation implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel hands the Parcel to the private constructor, which
     * must read the fields in the order writeToParcel writes them.
     */
    public static final Creator<CarAgencyLocation> CREATOR = new Creator<CarAgencyLocation>() {
        public CarAgencyLocation createFromParcel(Parcel in) {
            return new CarAgencyLocation(in);
        }

        public CarAgencyLocation[] newArray(int size) {
            return new CarAgencyLocation[size];
        }
    };

    @SerializedName("airportCode")
    private final String airportCode;
    @SerializedName("address")
    private final String address;
    @SerializedName("city")
    private final String city;
    @SerializedName("lat")
    private final double latitude;
    @SerializedName("lon")
    private final double longitude;
    @SerializedName("originCenter")
    private final double milesOrKmToCityCenter;
    @SerializedName("originSearch")
    private final double milesOrKmToSearchLocation;
    @SerializedName("ctid")
    private final String cityId;
    @SerializedName("cc")
    private final String countryCode;
    @SerializedName("locCategory")
    private final AirportPickupType locationCategory;
    @SerializedName("distanceFromUser")
    private final double milesOrKmToUser;
    /**
     * Neither the overall score nor the breakdown takes part in equals or hashCode, so two
     * locations that differ only in scores compare equal.
     */
    @SerializedName("overallScore")
    private final CarAgencyOverallScore overallScore;
    @SerializedName("scoreBreakdown")
    private final HashMap<String, CarAgencyOverallScore> scoreBreakdown;
    @SerializedName("terminalName")
    private final String terminalName;

    /**
     * Kept as the raw API string rather than the enum, so a key this app does not know still
     * survives serialization; getLocationType maps it on demand.
     */
    @SerializedName("locType")
    private final String locationTypeKey;

    // some values we compute and don't need to send them back to the server
    private transient LatLng coordinates;
    /**
     * Transient, so Gson neither reads nor writes it, and it is not parceled either; after
     * unparceling it is null again and getLocationType rebuilds it from locationTypeKey.
     */
    private transient LocationType locationType;

    /**
     * Exists for Gson to be able to create instances of this class and deserialize the field in it using field injection.
     */
    @SuppressWarnings("unused")
    private CarAgencyLocation() {
        // Gson keeps these values for any key missing from the JSON, so a missing lat or lon stays
        // 0 and a missing locType stays null.
        this.locationTypeKey = null;
        this.airportCode = null;
        this.address = null;
        this.city = null;
        this.latitude = 0;
        this.longitude = 0;
        this.terminalName = null;
        this.milesOrKmToCityCenter = 0;
        this.milesOrKmToSearchLocation = 0;
        this.cityId = null;
        this.milesOrKmToUser = 0;
        this.overallScore = null;
        this.scoreBreakdown = null;
        this.locationCategory = null;
        this.countryCode = null;
    }

    /**
     * The read order here must match writeToParcel exactly, including the two distance doubles
     * between city and latitude; it differs from the field declaration order, so a field added in
     * one method must go at the same spot in the other.
     */
    private CarAgencyLocation(Parcel in) {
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
        locationCategory = ParcelUtils.readEnum(in, AirportPickupType.class);
        countryCode = in.readString();
        overallScore = ParcelUtils.readParcelable(in, CarAgencyScoreCreators.getCarAgencyOverallScoreCreator());
        scoreBreakdown = ParcelUtils.createTypedStringHashMap(in, CarAgencyScoreCreators.getCarAgencyOverallScoreCreator());
        terminalName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }

        CarAgencyLocation that = (CarAgencyLocation) o;

        // Compares the same eight fields that hashCode folds in; keep the two lists identical so
        // equal objects get equal hashes.
        return Equality.eq(this.locationTypeKey, that.locationTypeKey) &&
                Equality.eq(this.airportCode, that.airportCode) &&
                Equality.eq(this.address, that.address) &&
                Equality.eq(this.city, that.city) &&
                Equality.eq(this.latitude, that.latitude) &&
                Equality.eq(this.longitude, that.longitude) &&
                Equality.eq(this.terminalName, that.terminalName) &&
                Equality.eq(this.cityId, that.cityId);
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
     * Built on the first call and then reused; latitude and longitude are final, so the cached
     * value cannot go stale.
     */
    public LatLng getCoordinates() {
        if (coordinates == null) {
            this.coordinates = new LatLng(latitude, longitude);
        }
        return coordinates;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Picks the first display line by location type: NON_AIRPORT shows the street address,
     * CHECK_FOR_DETAILS shows an empty string, and every other type shows its localized label,
     * e.g. locType SHUTTLE yields the SHUTTLE label text.
     */
    public String getDisplayLine1(Context context) {
        if (getLocationType() == LocationType.NON_AIRPORT) {
            return address;
        } else if (getLocationType() == LocationType.CHECK_FOR_DETAILS) {
            return "";
        } else {
            return context.getString(getLocationType().getLabelResourceId());
        }
    }

    /**
     * Pairs with getDisplayLine1: for NON_AIRPORT the label moves down to this line under the
     * address, and for all other types, including CHECK_FOR_DETAILS, this line is the airport
     * code.
     */
    public String getDisplayLine2(Context context) {
        if (getLocationType() == LocationType.NON_AIRPORT) {
            return context.getString(getLocationType().getLabelResourceId());
        }
        return airportCode;
    }

    @DrawableRes
    public int getIconResource() {
        return getLocationType().getIconResourceId();
    }

    public AirportPickupType getLocationCategory() {
        return locationCategory;
    }

    /**
     * Resolves and caches the enum on the first call. fromApiKey throws on a null or empty key, so
     * this method, both display-line methods and getIconResource throw when locType was absent or
     * empty.
     */
    public LocationType getLocationType() {
        if (locationType == null) {
            locationType = LocationType.fromApiKey(locationTypeKey);
        }
        return locationType;
    }

    /**
     * The API field "locType" may never match something in {@link LocationType} -- in order to decide which icon and text should be
     * shown for the location, the method {@code LocationType.fromApiKey()} is used, returning {@code LocationType.CHECK_FOR_DETAILS}
     * if the key has no known match in this app.
     */
    @SuppressWarnings("unused")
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

    /**
     * Returns the held map itself, so changes a caller makes to it show up in this instance.
     */
    public HashMap<String, CarAgencyOverallScore> getScoreBreakdown() {
        return scoreBreakdown;
    }

    public String getTerminalName() {
        return terminalName;
    }

    @Override
    public int hashCode() {
        // The nested calls fold from the inside out: starting at 0, locationTypeKey goes in first
        // and cityId last, the same fields equals compares.
        int hash = 0;
        return Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(
                Hashing.updateHash(Hashing.updateHash(hash, locationTypeKey), airportCode), address), city), latitude), longitude),
                terminalName), cityId);
    }

    /**
     * Writes in the order the Parcel constructor reads; the enum and the two score fields go
     * through ParcelUtils helpers, and the transient caches are not written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(locationTypeKey);
        out.writeString(airportCode);
        out.writeString(address);
        out.writeString(city);
        out.writeDouble(milesOrKmToCityCenter);
        out.writeDouble(milesOrKmToSearchLocation);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeString(cityId);
        out.writeDouble(milesOrKmToUser);
        ParcelUtils.writeEnum(out, locationCategory);
        out.writeString(countryCode);
        ParcelUtils.writeParcelable(out, overallScore, flags);
        ParcelUtils.writeTypedStringMap(out, scoreBreakdown, flags);
        out.writeString(terminalName);
    }

    /**
     * Maps each known API locType string to a label string resource; the icon is chosen separately
     * in getIconResourceId.
     */
    public enum LocationType {

        IN_TERMINAL("IN_TERMINAL", R.StringIds.CAR_LOCATION_TEXT_IN_TERMINAL),

        AT_AIRPORT("AT_AIRPORT", R.StringIds.CAR_LOCATION_TEXT_AT_AIRPORT),

        NEAR_AIRPORT("NEAR_AIRPORT", R.StringIds.CAR_LOCATION_TEXT_NEAR_AIRPORT),

        NON_AIRPORT("NON_AIRPORT", R.StringIds.CAR_LOCATION_TEXT_NON_AIRPORT),

        SHUTTLE("SHUTTLE", R.StringIds.CAR_LOCATION_TEXT_SHUTTLE),

        AIRPORT_SHUTTLE("AIRPORT_SHUTTLE", R.StringIds.CAR_LOCATION_TEXT_AIRPORT_SHUTTLE),

        OFF_AIRPORT_SHUTTLE("OFF_AIRPORT_SHUTTLE", R.StringIds.CAR_LOCATION_TEXT_OFF_AIRPORT_SHUTTLE),

        RENTAL_CENTER("RENTAL_CENTER", R.StringIds.CAR_LOCATION_TEXT_RENTAL_CENTER),

        CALL_FOR_PICKUP("CALL_FOR_PICKUP", R.StringIds.CAR_LOCATION_TEXT_CALL),

        // fallback for API keys without a known match
        CHECK_FOR_DETAILS("CHECK_FOR_DETAILS", R.StringIds.CAR_LOCATION_TEXT_DETAILS);

        private final String apiKey;
        private final int labelResourceId;

        LocationType(String apiKey, int resourceId) {
            this.apiKey = apiKey;
            this.labelResourceId = resourceId;
        }

        @CheckResult
        @NonNull
        public static LocationType fromApiKey(@NonNull String apiKey) {
            // These checks enforce the @NonNull contract at runtime, since Gson can leave
            // locationTypeKey null.
            if (apiKey == null) {
                throw new NullPointerException("param apiKey must not be null");
            }
            if (apiKey.isEmpty()) {
                throw new IllegalArgumentException("param apiKey must not be empty");
            }

            // Linear, case-sensitive scan over all constants; e.g. "SHUTTLE" matches SHUTTLE, but
            // "shuttle" falls through to the logging branch.
            for (LocationType type : LocationType.values()) {
                if (type.apiKey.equals(apiKey)) {
                    return type;
                }
            }
            // Logs the unmatched key as an extra; the lambda returns Unit.INSTANCE because it
            // implements a Kotlin function type from Java.
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "no matching enum constant for API Key", null, logExtras -> {
                logExtras.addExtra("apiKey", apiKey);
                return Unit.INSTANCE;
            });
            return CHECK_FOR_DETAILS;
        }

        @DrawableRes
        public int getIconResourceId() {
            // Only NON_AIRPORT gets the location marker; every other type, including the
            // CHECK_FOR_DETAILS fallback, gets the flight icon.
            return this == NON_AIRPORT ? R.drawable.ic_location_marker : R.drawable.ic_flight;
        }

        @StringRes
        public int getLabelResourceId() {
            return labelResourceId;
        }

    }

}
