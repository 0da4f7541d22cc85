/*
 * Holds one flight search endpoint (an airport, rail or office code, or a region, sub-region or
 * free-region id, plus the text shown for it) whose fields no method here changes after
 * construction. Each static from factory and each Builder.buildFrom factory copies fields into a
 * Builder. Its build() rejects a missing display name, missing primary search form text, or a
 * value with neither an airport code nor any region id. Instances travel through Android Parcels
 * in a fixed field order and through a JobDataStore under keys suffixed with a caller prefix.
 * Getters derive the code sent to search from the ids, codes and a feature preference, and the
 * shown text from the name fields.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.smarty.model.AirportMetroResult;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultFreeRegion;
import com.pelratra.android.smarty.model.SmartyResultOffice;
import com.pelratra.android.smarty.model.SmartyResultRail;
import com.pelratra.android.smarty.model.SmartyResultRegion;
import com.pelratra.android.smarty.model.SmartyResultSubRegion;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;
import app.preferences.AppPreferences;
import di.ServiceLocator;

/**
 * Keep tells code shrinking to retain this class and its members under their current names.
 */
@Keep
public class FlightSearchAirportParams implements Parcelable {

    /**
     * Each key is used with the caller's prefix appended at the end, so KEY_CITY_ID with prefix
     * "_origin" becomes "FlightSearchAirportParams.KEY_CITY_ID_origin". This lets several
     * instances share one store under different prefixes. The reading constructor must use the
     * same prefix that writeToPersistableBundle used.
     */
    private static final String KEY_DISPLAY_NAME = "FlightSearchAirportParams.KEY_DISPLAY_NAME";
    private static final String KEY_SHORT_DISPLAY_NAME = "FlightSearchAirportParams.KEY_SHORT_DISPLAY_NAME";
    private static final String KEY_CITY_NAME = "FlightSearchAirportParams.KEY_CITY_NAME";
    private static final String KEY_SEARCH_FORM_PRIMARY = "FlightSearchAirportParams.KEY_SEARCH_FORM_PRIMARY";
    private static final String KEY_SEARCH_FORM_SECONDARY = "FlightSearchAirportParams.KEY_SEARCH_FORM_SECONDARY";
    private static final String KEY_AIRPORT_CODE = "FlightSearchAirportParams.KEY_AIRPORT_CODE";
    private static final String KEY_AIRPORT_API_CODE = "FlightSearchAirportParams.KEY_AIRPORT_API_CODE";
    private static final String KEY_CITY_ID = "FlightSearchAirportParams.KEY_CITY_ID";
    private static final String KEY_INCLUDE_NEARBY_AIRPORTS = "FlightSearchAirportParams.KEY_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_TARGET_LOCATION_LAT = "FlightSearchAirportParams.KEY_TARGET_LOCATION_LAT";
    private static final String KEY_TARGET_LOCATION_LON = "FlightSearchAirportParams.KEY_TARGET_LOCATION_LON";
    private static final String KEY_REGION_ID = "FlightSearchAirportParams.KEY_REGION_ID";
    private static final String KEY_SUB_REGION_ID = "FlightSearchAirportParams.KEY_SUB_REGION_ID";
    private static final String KEY_FREE_REGION_ID = "FlightSearchAirportParams.KEY_FREE_REGION_ID";
    private static final String KEY_TIMEZONE_ID = "FlightSearchAirportParams.KEY_TIMEZONE_ID";
    private static final String KEY_LOCATION_TYPE = "FlightSearchAirportParams.KEY_LOCATION_TYPE";
    private static final String KEY_AIRPORT_COUNT = "FlightSearchAirportParams.KEY_AIRPORT_COUNT";

    private final String displayName;
    private final String shortDisplayName;
    private final String cityName;
    private final String searchFormPrimary;
    private final String searchFormSecondary;
    private final String airportCode;
    private final String airportApiCode;
    private final String cityId;
    /**
     * Defaults to false in Builder; an existing instance can only get a different value through
     * withIncludeNearbyAirports, which returns a copy.
     */
    private final boolean includeNearbyAirports;
    /**
     * May be null; only Builder.setTargetLocation sets it, and none of the factories in this class
     * call that setter.
     */
    private final LatLng targetLocation;
    private final String regionId;
    private final String subRegionId;
    private final String freeRegionId;
    private final String timeZoneId;
    /**
     * locationType is a free-form string taken from autocomplete results, and "rail" is the only
     * value this class checks. airportCount is boxed so null can mean no count; only region and
     * free-region results set it.
     */
    private String locationType;
    private Integer airportCount;

    /**
     * Copies every Builder field and is reached only through Builder.build(), so the builder's
     * null checks have already passed.
     */
    private FlightSearchAirportParams(Builder builder) {
        displayName = builder.displayName;
        shortDisplayName = builder.shortDisplayName;
        cityName = builder.cityName;
        searchFormPrimary = builder.searchFormPrimary;
        searchFormSecondary = builder.searchFormSecondary;
        airportCode = builder.airportCode;
        airportApiCode = builder.airportApiCode;
        cityId = builder.cityId;
        includeNearbyAirports = builder.includeNearbyAirports;
        targetLocation = builder.targetLocation;
        regionId = builder.regionId;
        freeRegionId = builder.freeRegionId;
        subRegionId = builder.subRegionId;
        timeZoneId = builder.timeZoneId;
        locationType = builder.locationType;
        airportCount = builder.airportCount;
    }

    /**
     * Casts the location id according to the location type, so at most one of the four ids below
     * is non-null. The airport code and API code are filled only for AIRPORT, and each region id
     * only for its own type. Any other location type leaves the airport code and all region ids
     * null, so build() throws IllegalStateException. A null display name or null primary search
     * form text also throws.
     */
    public static FlightSearchAirportParams from(final StaysSearchRequestLocation staysSearchRequestLocation) {

        final StaysSearchRequestLocationIDAirport airportLocationId =
                staysSearchRequestLocation.getLocationType() == LocationType.AIRPORT
                        ? (StaysSearchRequestLocationIDAirport) staysSearchRequestLocation.getLocationID()
                        : null;

        final StaysSearchRequestLocationIDSimple regionLocationId =
                staysSearchRequestLocation.getLocationType() == LocationType.REGION
                        ? (StaysSearchRequestLocationIDSimple) staysSearchRequestLocation.getLocationID()
                        : null;

        final StaysSearchRequestLocationIDSimple freeRegionLocationId =
                staysSearchRequestLocation.getLocationType() == LocationType.FREE_REGION
                        ? (StaysSearchRequestLocationIDSimple) staysSearchRequestLocation.getLocationID()
                        : null;

        final StaysSearchRequestLocationIDSimple subRegionLocationId =
                staysSearchRequestLocation.getLocationType() == LocationType.SUB_REGION
                        ? (StaysSearchRequestLocationIDSimple) staysSearchRequestLocation.getLocationID()
                        : null;

        return new FlightSearchAirportParams.Builder()
                .setDisplayName(staysSearchRequestLocation.getDisplayName())
                .setShortDisplayName(staysSearchRequestLocation.getShortDisplayName())
                .setSearchFormPrimary(staysSearchRequestLocation.getSearchFormPrimary())
                .setSearchFormSecondary(staysSearchRequestLocation.getSearchFormSecondary())
                .setAirportCode(airportLocationId == null ? null : airportLocationId.getAirportCode())
                .setAirportApiCode(airportLocationId == null ? null : airportLocationId.getAirportApiCode())
                .setCityId(staysSearchRequestLocation.getCityIdForBuzz())
                .setCityName(staysSearchRequestLocation.getCityName())
                .setRegionId(regionLocationId == null ? null : regionLocationId.getId())
                .setSubRegionId(subRegionLocationId == null ? null : subRegionLocationId.getId())
                .setFreeRegionId(freeRegionLocationId == null ? null : freeRegionLocationId.getId())
                .setTimeZoneId(staysSearchRequestLocation.getTimeZoneId())
                .build();
    }

    /**
     * No region ids are passed, so the car location must have a non-null airport code or build()
     * throws. The location type, airport count, target location and nearby flag stay at their
     * Builder defaults.
     */
    public static FlightSearchAirportParams from(CarSearchLocationParams params) {

        return new FlightSearchAirportParams.Builder()
                .setDisplayName(params.getDisplayName())
                .setShortDisplayName(params.getShortDisplayName())
                .setSearchFormPrimary(params.getSearchFormPrimary())
                .setSearchFormSecondary(params.getSearchFormSecondary())
                .setAirportCode(params.getAirportCode())
                .setAirportApiCode(params.getAirportApiCode())
                .setCityId(params.getCityId())
                .setCityName(params.getCityName())
                .setTimeZoneId(params.getTimeZoneId())
                .build();
    }

    /**
     * Origin params carry no short display name, city name or region id. getCheddarSearchFormName
     * therefore falls back to the display name, and the airport code must be non-null for build()
     * to succeed.
     */
    public static FlightSearchAirportParams from(PackageSearchOriginParams params) {

        return new Builder()
                .setDisplayName(params.getDisplayName())
                .setSearchFormPrimary(params.getSearchFormPrimary())
                .setSearchFormSecondary(params.getSearchFormSecondary())
                .setAirportCode(params.getAirportCode())
                .setAirportApiCode(params.getAirportApiCode())
                .setCityId(params.getCityId())
                .setTimeZoneId(params.getTimeZoneId())
                .build();
    }

    /**
     * Unlike the origin variant, this passes region and free-region ids, so a destination without
     * an airport code still builds when one of them is non-null. No sub-region id, short display
     * name or city name is copied.
     */
    public static FlightSearchAirportParams from(PackageSearchDestinationParams params) {

        return new Builder()
                .setDisplayName(params.getDisplayName())
                .setSearchFormPrimary(params.getSearchFormPrimary())
                .setSearchFormSecondary(params.getSearchFormSecondary())
                .setAirportCode(params.getAirportCode())
                .setAirportApiCode(params.getAirportApiCode())
                .setCityId(params.getCityId())
                .setRegionId(params.getRegionId())
                .setFreeRegionId(params.getFreeRegionId())
                .setTimeZoneId(params.getTimeZoneId())
                .build();
    }

    /**
     * Writes every field under its key plus the prefix; reading back with the JobDataStore
     * constructor and the same prefix restores the values. The string fields are written even when
     * null, leaving how nulls are stored to JobDataStore.
     */
    public void writeToPersistableBundle(@NonNull JobDataStore dataStore, @NonNull String prefix) {
        dataStore.putString(KEY_DISPLAY_NAME + prefix, displayName);
        dataStore.putString(KEY_SHORT_DISPLAY_NAME + prefix, shortDisplayName);
        dataStore.putString(KEY_CITY_NAME + prefix, cityName);
        dataStore.putString(KEY_SEARCH_FORM_PRIMARY + prefix, searchFormPrimary);
        dataStore.putString(KEY_SEARCH_FORM_SECONDARY + prefix, searchFormSecondary);
        dataStore.putString(KEY_AIRPORT_CODE + prefix, airportCode);
        dataStore.putString(KEY_AIRPORT_API_CODE + prefix, airportApiCode);
        dataStore.putString(KEY_CITY_ID + prefix, cityId);
        dataStore.putBoolean(KEY_INCLUDE_NEARBY_AIRPORTS + prefix, includeNearbyAirports);

        // Coordinates are written only when a location exists, and the reader treats their absence
        // as the signal to restore null.
        if (targetLocation != null) {
            dataStore.putDouble(KEY_TARGET_LOCATION_LAT + prefix, targetLocation.latitude);
            dataStore.putDouble(KEY_TARGET_LOCATION_LON + prefix, targetLocation.longitude);
        }

        dataStore.putString(KEY_REGION_ID + prefix, regionId);
        dataStore.putString(KEY_FREE_REGION_ID + prefix, freeRegionId);
        dataStore.putString(KEY_SUB_REGION_ID + prefix, subRegionId);
        dataStore.putString(KEY_TIMEZONE_ID + prefix, timeZoneId);
        dataStore.putString(KEY_LOCATION_TYPE + prefix, locationType);

        // A null count writes no entry at all, unlike the string fields above, which are always
        // written.
        if (airportCount != null) {
            dataStore.putInt(KEY_AIRPORT_COUNT + prefix, airportCount);
        }
    }

    /**
     * Rebuilds an instance from the entries that writeToPersistableBundle wrote under the same
     * prefix. It bypasses Builder.build(), so none of the builder's null checks run here.
     */
    public FlightSearchAirportParams(@NonNull JobDataStore dataStore, @NonNull String prefix) {
        displayName = dataStore.getString(KEY_DISPLAY_NAME + prefix);
        shortDisplayName = dataStore.getString(KEY_SHORT_DISPLAY_NAME + prefix);
        cityName = dataStore.getString(KEY_CITY_NAME + prefix);
        searchFormPrimary = dataStore.getString(KEY_SEARCH_FORM_PRIMARY + prefix);
        searchFormSecondary = dataStore.getString(KEY_SEARCH_FORM_SECONDARY + prefix);
        airportCode = dataStore.getString(KEY_AIRPORT_CODE + prefix);
        airportApiCode = dataStore.getString(KEY_AIRPORT_API_CODE + prefix);
        cityId = dataStore.getString(KEY_CITY_ID + prefix);
        includeNearbyAirports = dataStore.getBoolean(KEY_INCLUDE_NEARBY_AIRPORTS + prefix);

        // Both coordinates must be present; a store holding only one of them yields a null
        // location rather than a half-filled LatLng.
        if (dataStore.containsKey(KEY_TARGET_LOCATION_LAT + prefix) &&
                dataStore.containsKey(KEY_TARGET_LOCATION_LON + prefix)) {

            targetLocation = new LatLng(dataStore.getDouble(KEY_TARGET_LOCATION_LAT + prefix), dataStore.getDouble(KEY_TARGET_LOCATION_LON + prefix));
        } else {
            targetLocation = null;
        }

        regionId = dataStore.getString(KEY_REGION_ID + prefix);
        freeRegionId = dataStore.getString(KEY_FREE_REGION_ID + prefix);
        subRegionId = dataStore.getString(KEY_SUB_REGION_ID + prefix);
        timeZoneId = dataStore.getString(KEY_TIMEZONE_ID + prefix);
        locationType = dataStore.getString(KEY_LOCATION_TYPE + prefix);
        airportCount = dataStore.getInt(KEY_AIRPORT_COUNT + prefix);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including regionId, then
     * freeRegionId, then subRegionId. Parcel values carry no names, so reordering either method
     * without the other shifts every later field. Like the JobDataStore constructor, it skips
     * Builder validation.
     */
    private FlightSearchAirportParams(Parcel in) {
        displayName = in.readString();
        shortDisplayName = in.readString();
        cityName = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        airportCode = in.readString();
        airportApiCode = in.readString();
        cityId = in.readString();
        includeNearbyAirports = ParcelUtils.readBoolean(in);
        targetLocation = ParcelUtils.readParcelable(in, LatLng.CREATOR);
        regionId = in.readString();
        freeRegionId = in.readString();
        subRegionId = in.readString();
        timeZoneId = in.readString();
        locationType = in.readString();
        airportCount = ParcelUtils.readInteger(in);
    }

    /**
     * Parcelable requires this public static CREATOR so the platform can rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<FlightSearchAirportParams> CREATOR = new Creator<FlightSearchAirportParams>() {
        @Override
        public FlightSearchAirportParams createFromParcel(Parcel in) {
            return new FlightSearchAirportParams(in);
        }

        @Override
        public FlightSearchAirportParams[] newArray(int size) {
            return new FlightSearchAirportParams[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean, the nullable LatLng and the nullable Integer go through ParcelUtils helpers,
     * and the Parcel constructor reads them back with the matching ParcelUtils calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(shortDisplayName);
        dest.writeString(cityName);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(airportCode);
        dest.writeString(airportApiCode);
        dest.writeString(cityId);
        ParcelUtils.writeBoolean(dest, includeNearbyAirports);
        ParcelUtils.writeParcelable(dest, targetLocation, flags);
        dest.writeString(regionId);
        dest.writeString(freeRegionId);
        dest.writeString(subRegionId);
        dest.writeString(timeZoneId);
        dest.writeString(locationType);
        ParcelUtils.writeInteger(dest, airportCount);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getShortDisplayName() {
        return shortDisplayName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportApiCode() {
        return airportApiCode;
    }

    /**
     * Rail values show the city name, which buildFrom fills from the rail result's localized city
     * name. All other types use the short or full display name.
     */
    public String getAirportNameSelection() {
        return isLocationTypeRail() ? getCityName() : getCheddarSearchFormName();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either falls back to displayName, which
     * build() guarantees is non-null for built instances.
     */
    public String getCheddarSearchFormName() {
        return !TextUtils.isEmpty(shortDisplayName) ? shortDisplayName : displayName;
    }

    /**
     * Picks the code by fixed precedence: region, then free region, then sub-region, then airport.
     * With regionId "123" the result is "123r"; with only freeRegionId "45" it is "45fr"; with
     * only subRegionId "7" it is "7sr". Only null is skipped, so an empty id still takes
     * precedence and yields just its suffix.
     */
    public String getDestinationCode() {
        String destinationCode;
        if (regionId != null) {
            destinationCode = String.format("%sr", regionId);
        } else if (freeRegionId != null) {
            destinationCode = String.format("%sfr", freeRegionId);
        } else if (subRegionId != null) {
            destinationCode = String.format("%ssr", subRegionId);
        } else {
            // For airports, the API code replaces the plain code only when the preference flag is
            // on and the API code is non-null. The flag is read through the service locator on
            // every call, so the result can change while the instance stays the same.
            destinationCode = airportCode;
            if (((AppPreferences) ServiceLocator.get(AppPreferences.class)).isFeatureFlightSearchByApiCode()
                    && airportApiCode != null) {
                destinationCode = airportApiCode;
            }
        }
        return destinationCode;
    }

    /**
     * Falls back to displayName when there is no airport code, as for values built from region ids
     * only.
     */
    public String getDestinationTitle() {
        return airportCode != null ? airportCode : displayName;
    }

    public String getLocationType() {
        return locationType;
    }

    /**
     * An empty or null city name falls back to the airport code, which may itself be null for
     * region-only values.
     */
    public String getCityNameOrAirportCode() {
        return TextUtils.isEmpty(cityName) ? airportCode : cityName;
    }

    public String getCityName() {
        return cityName;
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

    public boolean isIncludeNearbyAirports() {
        return includeNearbyAirports;
    }

    /**
     * Returns a new instance through the copy constructor and leaves this one unchanged; every
     * other field is shared by reference.
     */
    public FlightSearchAirportParams withIncludeNearbyAirports(boolean includeNearbyAirports) {
        return new FlightSearchAirportParams(this, includeNearbyAirports);
    }

    public LatLng getTargetLocation() {
        return targetLocation;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getFreeRegionId() {
        return freeRegionId;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public Integer getAirportCount() {
        return airportCount;
    }

    /**
     * Copies every field from the given instance except the nearby-airports flag, which takes the
     * argument. A field added to the class must be copied here too, or copies will drop it.
     */
    private FlightSearchAirportParams(FlightSearchAirportParams metaAirportType, boolean includeNearbyAirports) {
        displayName = metaAirportType.displayName;
        shortDisplayName = metaAirportType.shortDisplayName;
        cityName = metaAirportType.cityName;
        searchFormPrimary = metaAirportType.searchFormPrimary;
        searchFormSecondary = metaAirportType.searchFormSecondary;
        airportCode = metaAirportType.airportCode;
        airportApiCode = metaAirportType.airportApiCode;
        cityId = metaAirportType.cityId;
        this.includeNearbyAirports = includeNearbyAirports;
        targetLocation = metaAirportType.targetLocation;
        regionId = metaAirportType.regionId;
        freeRegionId = metaAirportType.freeRegionId;
        subRegionId = metaAirportType.subRegionId;
        timeZoneId = metaAirportType.timeZoneId;
        locationType = metaAirportType.locationType;
        airportCount = metaAirportType.airportCount;
    }

    /**
     * Compares the codes, ids, city name, nearby flag, location, type and count. It does not
     * compare displayName, shortDisplayName or the two search form strings, so two values that
     * differ only in shown text are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final FlightSearchAirportParams that = (FlightSearchAirportParams) o;

        return Equality.eq(airportCode, that.airportCode)
                && Equality.eq(airportApiCode, that.airportApiCode)
                && Equality.eq(cityId, that.cityId)
                && Equality.eq(cityName, that.cityName)
                && Equality.eq(includeNearbyAirports, that.includeNearbyAirports)
                && Equality.eq(targetLocation, that.targetLocation)
                && Equality.eq(regionId, that.regionId)
                && Equality.eq(freeRegionId, that.freeRegionId)
                && Equality.eq(subRegionId, that.subRegionId)
                && Equality.eq(timeZoneId, that.timeZoneId)
                && Equality.eq(locationType, that.locationType)
                && Equality.eq(airportCount, that.airportCount);

    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances get equal hashes; a field
     * added to equals must be added here as well.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, airportCode);
        result = Hashing.updateHash(result, airportApiCode);
        result = Hashing.updateHash(result, cityId);
        result = Hashing.updateHash(result, cityName);
        result = Hashing.updateHash(result, includeNearbyAirports);
        result = Hashing.updateHash(result, targetLocation);
        result = Hashing.updateHash(result, regionId);
        result = Hashing.updateHash(result, freeRegionId);
        result = Hashing.updateHash(result, subRegionId);
        result = Hashing.updateHash(result, timeZoneId);
        result = Hashing.updateHash(result, locationType);
        result = Hashing.updateHash(result, airportCount);
        return result;
    }

    /**
     * An exact, case-sensitive match, so "Rail" or a null type is not rail.
     */
    public boolean isLocationTypeRail() {
        return locationType != null && locationType.equals("rail");
    }

    /**
     * Unlike getDestinationCode, this treats an empty id as absent, and it ignores sub-region ids
     * entirely.
     */
    public boolean isRegionOrFreeRegion() {
        return (regionId != null && !regionId.isEmpty()) || (freeRegionId != null && !freeRegionId.isEmpty());
    }

    /**
     * Collects fields with null or false defaults. Each setter returns the same builder for
     * chaining, and build() validates the fields before creating the instance.
     */
    public static class Builder {

        private String displayName = null;
        private String shortDisplayName = null;
        private String searchFormPrimary = null;
        private String searchFormSecondary = null;
        private String airportCode = null;
        private String airportApiCode = null;
        private String cityId = null;
        private String cityName = null;
        private boolean includeNearbyAirports = false;
        private LatLng targetLocation = null;
        private String regionId = null;
        private String subRegionId = null;
        private String freeRegionId = null;
        private String timeZoneId = null;
        private String locationType = null;
        private Integer airportCount = null;

        public Builder() {
        }

        /**
         * Fills the common fields first, then only the first matching subtype branch below adds or
         * overrides codes and ids. A result that matches none of the listed subtypes gets no
         * airport code or region id, so build() throws for it.
         */
        public static FlightSearchAirportParams buildFrom(SmartyResultBase smartyResult) {
            final Builder builder = new Builder();

            builder
                    .setDisplayName(smartyResult.getLocalizedDisplayName())
                    .setShortDisplayName(smartyResult.getShortDisplayName())
                    .setCityName(smartyResult.getLocalizedDisplayName())
                    .setSearchFormPrimary(smartyResult.getSearchFormPrimary())
                    .setSearchFormSecondary(smartyResult.getSearchFormSecondary())
                    .setTimeZoneId(smartyResult.getTimeZoneId())
                    .setLocationType(smartyResult.getLocationType());

            // CityAware is checked outside the subtype chain, so any result type implementing it
            // supplies a city id.
            if (smartyResult instanceof CityAware) {
                builder.setCityId(((CityAware) smartyResult).getCityId());
            }

            // For airports, the display name becomes the localized city name, replacing the value
            // set above. Rail instead keeps the display name and replaces the city name.
            if (smartyResult instanceof SmartyResultAirport) {
                builder.setDisplayName(((SmartyResultAirport) smartyResult).getLocalizedCityName())
                        .setAirportCode(((SmartyResultAirport) smartyResult).getAirportCode())
                        .setAirportApiCode(((SmartyResultAirport) smartyResult).getAirportApiCode());
            } else if (smartyResult instanceof SmartyResultRegion) {
                builder.setRegionId(((SmartyResultRegion) smartyResult).getRegionId())
                        .setAirportCount(((SmartyResultRegion) smartyResult).getAirportCount());
            } else if (smartyResult instanceof SmartyResultSubRegion) {
                builder.setSubRegionId(((SmartyResultSubRegion) smartyResult).getSubRegionId());
            } else if (smartyResult instanceof SmartyResultFreeRegion) {
                builder.setFreeRegionId(((SmartyResultFreeRegion) smartyResult).getFreeRegionId())
                        .setAirportCount(((SmartyResultFreeRegion) smartyResult).getAirportCount());
            } else if (smartyResult instanceof SmartyResultOffice) {
                builder.setAirportCode(((SmartyResultOffice) smartyResult).getAirportCode())
                        .setAirportApiCode(((SmartyResultOffice) smartyResult).getAirportApiCode());
            } else if (smartyResult instanceof SmartyResultRail) {
                builder.setCityName(((SmartyResultRail) smartyResult).getLocalizedCityName())
                        .setAirportCode(((SmartyResultRail) smartyResult).getAirportCode())
                        .setAirportApiCode(((SmartyResultRail) smartyResult).getAirportApiCode());
            }

            return builder.build();
        }

        /**
         * Metro results supply only an airport code, so a null code makes build() throw. No short
         * display name, API code or time zone is copied.
         */
        public static FlightSearchAirportParams buildFrom(AirportMetroResult airportMetroResult) {
            return new Builder()
                    .setAirportCode(airportMetroResult.getAirportCode())
                    .setDisplayName(airportMetroResult.getCityDisplay())
                    .setCityId(airportMetroResult.getCityId())
                    .setCityName(airportMetroResult.getCityName())
                    .setSearchFormPrimary(airportMetroResult.getSearchFormPrimary())
                    .setSearchFormSecondary(airportMetroResult.getSearchFormSecondary())
                    .build();
        }

        public Builder setDisplayName(final String name) {
            displayName = name;
            return this;
        }

        public Builder setShortDisplayName(final String name) {
            shortDisplayName = name;
            return this;
        }

        public Builder setCityName(final String name) {
            cityName = name;
            return this;
        }

        public Builder setSearchFormPrimary(final String primary) {
            searchFormPrimary = primary;
            return this;
        }

        public Builder setSearchFormSecondary(final String secondary) {
            searchFormSecondary = secondary;
            return this;
        }

        public Builder setCityId(final String id) {
            cityId = id;
            return this;
        }

        public Builder setAirportCode(final String code) {
            airportCode = code;
            return this;
        }

        public Builder setAirportApiCode(final String apiCode) {
            airportApiCode = apiCode;
            return this;
        }

        public Builder setTargetLocation(final LatLng location) {
            targetLocation = location;
            return this;
        }

        public Builder setIncludeNearbyAirports(final boolean includeNearbyAirports) {
            this.includeNearbyAirports = includeNearbyAirports;
            return this;
        }

        public Builder setRegionId(final String id) {
            this.regionId = id;
            return this;
        }

        public Builder setSubRegionId(final String id) {
            this.subRegionId = id;
            return this;
        }

        public Builder setFreeRegionId(final String id) {
            this.freeRegionId = id;
            return this;
        }

        public Builder setTimeZoneId(final String id) {
            this.timeZoneId = id;
            return this;
        }

        public Builder setAirportCount(final Integer airportCount) {
            this.airportCount = airportCount;
            return this;
        }

        public Builder setLocationType(final String locationType) {
            this.locationType = locationType;
            return this;
        }

        /**
         * Enforces what every built instance relies on: a display name, primary search form text,
         * and at least one of an airport code, region id, free-region id or sub-region id. Each
         * failure message includes the builder's fields serialized by Gson, to show which input
         * was incomplete.
         */
        @NonNull
        public FlightSearchAirportParams build() {

            if (displayName == null) {
                throw new IllegalStateException("displayName may not be null: " + new Gson().toJson(this));
            }

            if (searchFormPrimary == null) {
                throw new IllegalStateException("searchFormPrimary may not be null: " + new Gson().toJson(this));
            }

            // For example, a region result with regionId "123" and no airport code passes, while a
            // CityAware result outside the listed subtypes has only a city id and fails here.
            if (airportCode == null && regionId == null && freeRegionId == null && subRegionId == null) {
                throw new IllegalStateException("airportCode and regionId and freeRegionId and subRegionId may not be null at the same time: " + new Gson().toJson(this));
            }

            return new FlightSearchAirportParams(this);
        }
    }
}
