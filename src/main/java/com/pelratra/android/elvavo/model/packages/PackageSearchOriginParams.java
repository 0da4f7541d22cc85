/*
 * Holds the origin of a package search: display texts, airport, city, region and free-region
 * identifiers, a nearby-airports flag, an optional target coordinate and a time zone, all fixed
 * once the object exists. Instances come from the nested builder (set field by field, from a
 * SmartyResultBase via buildFrom, or from FlightSearchAirportParams via from), from a Parcel, or
 * from a JobDataStore. writeToParcel and writeToPersistableBundle are the matching writers, so
 * each reader must use the same field order or keys as its writer. Equality and hashing look only
 * at identifier fields, never at display texts. getId and getSmartyType share one precedence: free
 * region, region, airport code, airport API code, then city.
 */
package com.pelratra.android.elvavo.model.packages;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;
import com.pelratra.android.smarty.model.SmartyResultFreeRegion;
import com.pelratra.android.smarty.model.SmartyResultRegion;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

public class PackageSearchOriginParams implements Parcelable {

    /**
     * Keys for the JobDataStore form, each prefixed with the class name so they can share a store
     * with other entries; writeToPersistableBundle and the JobDataStore constructor must use the
     * same constants.
     */
    private static final String KEY_DISPLAY_NAME = "PackageSearchOriginParams.KEY_DISPLAY_NAME";
    private static final String KEY_SHORT_DISPLAY_NAME = "PackageSearchOriginParams.KEY_SHORT_DISPLAY_NAME";
    private static final String KEY_SEARCH_FORM_PRIMARY = "PackageSearchOriginParams.KEY_SEARCH_FORM_PRIMARY";
    private static final String KEY_SEARCH_FORM_SECONDARY = "PackageSearchOriginParams.KEY_SEARCH_FORM_SECONDARY";
    private static final String KEY_AIRPORT_CODE = "PackageSearchOriginParams.KEY_AIRPORT_CODE";
    private static final String KEY_AIRPORT_API_CODE = "PackageSearchOriginParams.KEY_AIRPORT_API_CODE";
    private static final String KEY_CITY_ID = "PackageSearchOriginParams.KEY_CITY_ID";
    private static final String KEY_INCLUDE_NEARBY_AIRPORTS = "PackageSearchOriginParams.KEY_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_TARGET_LOCATION_LAT = "PackageSearchOriginParams.KEY_TARGET_LOCATION_LAT";
    private static final String KEY_TARGET_LOCATION_LON = "PackageSearchOriginParams.KEY_TARGET_LOCATION_LON";
    /**
     * Written as a flag beside the two doubles because a double value alone cannot record that no
     * target location exists.
     */
    private static final String KEY_TARGET_LOCATION_AVAILABLE = "PackageSearchOriginParams.KEY_TARGET_LOCATION_AVAILABLE";
    private static final String KEY_REGION_ID = "PackageSearchOriginParams.KEY_REGION_ID";
    private static final String KEY_FREE_REGION_ID = "PackageSearchOriginParams.KEY_FREE_REGION_ID";
    private static final String KEY_TIME_ZONE_ID = "PackageSearchOriginParams.KEY_TIME_ZONE_ID";

    public static final Creator<PackageSearchOriginParams> CREATOR = new Creator<PackageSearchOriginParams>() {
        @Override
        public PackageSearchOriginParams createFromParcel(Parcel source) {
            return new PackageSearchOriginParams(source);
        }

        @Override
        public PackageSearchOriginParams[] newArray(int size) {
            return new PackageSearchOriginParams[size];
        }
    };

    private final String displayName;
    private final String shortDisplayName;
    private final String searchFormPrimary;
    private final String searchFormSecondary;
    private final String airportCode;
    private final String airportApiCode;
    private final String cityId;
    private final boolean includeNearbyAirports;
    /**
     * May be null: the builder defaults it to null, from() never sets it, and the JobDataStore
     * form restores null when the availability flag is false.
     */
    private final LatLng targetLocation;
    private final String regionId;
    private final String freeRegionId;
    private final String timeZoneId;

    /**
     * Copies the builder's values without further checks; build() has already enforced the null
     * rules before calling this.
     */
    private PackageSearchOriginParams(PackageSearchOriginParamsBuilder builder) {
        displayName = builder.displayName;
        shortDisplayName = builder.shortDisplayName;
        searchFormPrimary = builder.searchFormPrimary;
        searchFormSecondary = builder.searchFormSecondary;
        airportCode = builder.airportCode;
        airportApiCode = builder.airportApiCode;
        cityId = builder.cityId;
        includeNearbyAirports = builder.includeNearbyAirports;
        targetLocation = builder.targetLocation;
        regionId = builder.regionId;
        freeRegionId = builder.freeRegionId;
        timeZoneId = builder.timeZoneId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order or count on
     * one side without the other shifts every later value.
     */
    private PackageSearchOriginParams(Parcel in) {
        displayName = in.readString();
        shortDisplayName = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        airportCode = in.readString();
        airportApiCode = in.readString();
        cityId = in.readString();
        includeNearbyAirports = ParcelUtils.readBoolean(in);
        targetLocation = ParcelUtils.readParcelable(in, LatLng.CREATOR);
        regionId = in.readString();
        freeRegionId = in.readString();
        timeZoneId = in.readString();
    }

    /**
     * Restores an instance written by writeToPersistableBundle; unlike the builder path, it does
     * not recheck the rules in build().
     */
    public PackageSearchOriginParams(JobDataStore jobDataStore) {
        displayName = jobDataStore.getString(KEY_DISPLAY_NAME);
        shortDisplayName = jobDataStore.getString(KEY_SHORT_DISPLAY_NAME);
        searchFormPrimary = jobDataStore.getString(KEY_SEARCH_FORM_PRIMARY);
        searchFormSecondary = jobDataStore.getString(KEY_SEARCH_FORM_SECONDARY);
        airportCode = jobDataStore.getString(KEY_AIRPORT_CODE);
        airportApiCode = jobDataStore.getString(KEY_AIRPORT_API_CODE);
        cityId = jobDataStore.getString(KEY_CITY_ID);
        includeNearbyAirports = jobDataStore.getBoolean(KEY_INCLUDE_NEARBY_AIRPORTS);
        // Latitude and longitude are read only when the flag says they were written, otherwise the
        // location stays null.
        if (jobDataStore.getBoolean(KEY_TARGET_LOCATION_AVAILABLE)) {
            final double latitude = jobDataStore.getDouble(KEY_TARGET_LOCATION_LAT);
            final double longitude = jobDataStore.getDouble(KEY_TARGET_LOCATION_LON);
            targetLocation = new LatLng(latitude, longitude);
        } else {
            targetLocation = null;
        }
        regionId = jobDataStore.getString(KEY_REGION_ID);
        freeRegionId = jobDataStore.getString(KEY_FREE_REGION_ID);
        timeZoneId = jobDataStore.getString(KEY_TIME_ZONE_ID);
    }

    /**
     * Copies identifiers and texts from flight airport params; includeNearbyAirports stays false
     * and targetLocation stays null, and build() throws IllegalStateException if the source lacks
     * a display name, a primary form text or all three of airport code, region and free region.
     */
    public static PackageSearchOriginParams from(FlightSearchAirportParams params) {
        return new PackageSearchOriginParamsBuilder()
                .setDisplayName(params.getDisplayName())
                .setShortDisplayName(params.getShortDisplayName())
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PackageSearchOriginParams that = (PackageSearchOriginParams) o;

        // Display name, short display name and both search form texts are left out, so two origins
        // with the same identifiers but different labels compare equal; hashCode uses the same
        // eight fields to keep the equals/hashCode contract.
        return Equality.eq(airportCode, that.airportCode) &&
                Equality.eq(airportApiCode, that.airportApiCode) &&
                Equality.eq(cityId, that.cityId) &&
                Equality.eq(includeNearbyAirports, that.includeNearbyAirports) &&
                Equality.eq(targetLocation, that.targetLocation) &&
                Equality.eq(regionId, that.regionId) &&
                Equality.eq(freeRegionId, that.freeRegionId) &&
                Equality.eq(timeZoneId, that.timeZoneId);
    }

    public String getAirportApiCode() {
        return airportApiCode;
    }

    public String getAirportCode() {
        return airportCode;
    }

    /**
     * Prefers the short name and falls back to the full name when the short one is null or empty,
     * e.g. shortDisplayName "" with displayName "Berlin" returns "Berlin".
     */
    public String getCheddarSearchFormName() {
        return TextUtils.isEmpty(shortDisplayName) ? displayName : shortDisplayName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFreeRegionId() {
        return freeRegionId;
    }

    /**
     * Returns the first non-empty identifier in precedence order, e.g. with regionId "r1" and
     * airportCode "ABC" both set it returns "r1"; when all four earlier fields are null or empty
     * it returns cityId, which itself may be null or empty.
     */
    public String getId() {
        if (!TextUtils.isEmpty(freeRegionId)) {
            return freeRegionId;
        }

        if (!TextUtils.isEmpty(regionId)) {
            return regionId;
        }

        if (!TextUtils.isEmpty(airportCode)) {
            return airportCode;
        }

        if (!TextUtils.isEmpty(airportApiCode)) {
            return airportApiCode;
        }

        return cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getSearchFormPrimary() {
        return searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return searchFormSecondary;
    }

    public String getShortDisplayName() {
        return shortDisplayName;
    }

    /**
     * Follows the same precedence as getId so the type matches the returned identifier; both
     * airport fields map to AIRPORT, and CITY is the fallback even when cityId is empty.
     */
    public String getSmartyType() {
        if (!TextUtils.isEmpty(freeRegionId)) {
            return SmartyResultDeserializer.LocationType.FREE_REGION.getLocationTypeApiKey();
        }

        if (!TextUtils.isEmpty(regionId)) {
            return SmartyResultDeserializer.LocationType.REGION.getLocationTypeApiKey();
        }

        if (!TextUtils.isEmpty(airportCode)) {
            return SmartyResultDeserializer.LocationType.AIRPORT.getLocationTypeApiKey();
        }

        if (!TextUtils.isEmpty(airportApiCode)) {
            return SmartyResultDeserializer.LocationType.AIRPORT.getLocationTypeApiKey();
        }

        return SmartyResultDeserializer.LocationType.CITY.getLocationTypeApiKey();
    }

    public LatLng getTargetLocation() {
        return targetLocation;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in the same fields, in the same set, that equals compares.
        int hash = 1;
        hash = Hashing.updateHash(hash, airportCode);
        hash = Hashing.updateHash(hash, airportApiCode);
        hash = Hashing.updateHash(hash, cityId);
        hash = Hashing.updateHash(hash, includeNearbyAirports);
        hash = Hashing.updateHash(hash, targetLocation);
        hash = Hashing.updateHash(hash, regionId);
        hash = Hashing.updateHash(hash, freeRegionId);
        hash = Hashing.updateHash(hash, timeZoneId);
        return hash;
    }

    public boolean isIncludeNearbyAirports() {
        return includeNearbyAirports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(shortDisplayName);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(airportCode);
        dest.writeString(airportApiCode);
        dest.writeString(cityId);
        // Boolean and nullable LatLng go through ParcelUtils so the Parcel constructor can read
        // them back with the paired readBoolean and readParcelable calls.
        ParcelUtils.writeBoolean(dest, includeNearbyAirports);
        ParcelUtils.writeParcelable(dest, targetLocation, flags);
        dest.writeString(regionId);
        dest.writeString(freeRegionId);
        dest.writeString(timeZoneId);
    }

    /**
     * Writes every field under its key; the availability flag is written on both branches so the
     * reader sees an explicit false rather than relying on a missing entry.
     */
    public void writeToPersistableBundle(JobDataStore jobDataStore) {
        jobDataStore.putString(KEY_DISPLAY_NAME, displayName);
        jobDataStore.putString(KEY_SHORT_DISPLAY_NAME, shortDisplayName);
        jobDataStore.putString(KEY_SEARCH_FORM_PRIMARY, searchFormPrimary);
        jobDataStore.putString(KEY_SEARCH_FORM_SECONDARY, searchFormSecondary);
        jobDataStore.putString(KEY_AIRPORT_CODE, airportCode);
        jobDataStore.putString(KEY_AIRPORT_API_CODE, airportApiCode);
        jobDataStore.putString(KEY_CITY_ID, cityId);
        jobDataStore.putBoolean(KEY_INCLUDE_NEARBY_AIRPORTS, includeNearbyAirports);
        if (targetLocation != null) {
            jobDataStore.putBoolean(KEY_TARGET_LOCATION_AVAILABLE, true);
            jobDataStore.putDouble(KEY_TARGET_LOCATION_LAT, targetLocation.latitude);
            jobDataStore.putDouble(KEY_TARGET_LOCATION_LON, targetLocation.longitude);
        } else {
            jobDataStore.putBoolean(KEY_TARGET_LOCATION_AVAILABLE, false);
        }
        jobDataStore.putString(KEY_REGION_ID, regionId);
        jobDataStore.putString(KEY_FREE_REGION_ID, freeRegionId);
        jobDataStore.putString(KEY_TIME_ZONE_ID, timeZoneId);
    }

    /**
     * Mutable collector for the fields; every value starts null or false, and the rules are
     * checked only in build(), so setters can be called in any order.
     */
    public static class PackageSearchOriginParamsBuilder {

        private String displayName = null;
        private String shortDisplayName = null;
        private String searchFormPrimary = null;
        private String searchFormSecondary = null;
        private String airportCode = null;
        private String airportApiCode = null;
        private String cityId = null;
        private boolean includeNearbyAirports = false;
        private LatLng targetLocation = null;
        private String regionId = null;
        private String freeRegionId = null;
        private String timeZoneId = null;

        /**
         * Builds from a SmartyResultBase subtype: common texts first, then fields specific to the
         * subtype; cityId is set for any CityAware result regardless of which branch below runs.
         */
        public static PackageSearchOriginParams buildFrom(SmartyResultBase smartyResult) {
            final PackageSearchOriginParamsBuilder builder = new PackageSearchOriginParamsBuilder();
            builder.setDisplayName(smartyResult.getLocalizedDisplayName());
            builder.setShortDisplayName(smartyResult.getShortDisplayName());
            builder.setSearchFormPrimary(smartyResult.getSearchFormPrimary());
            builder.setSearchFormSecondary(smartyResult.getSearchFormSecondary());
            if (smartyResult instanceof CityAware) {
                builder.setCityId(((CityAware) smartyResult).getCityId());
            }

            // The airport branch runs after the common texts, so it replaces the display name with
            // the localized city name; the short display name is set again to the same value.
            if (smartyResult instanceof SmartyResultAirport) {
                final SmartyResultAirport airport = (SmartyResultAirport) smartyResult;
                builder.setDisplayName(airport.getLocalizedCityName());
                builder.setShortDisplayName(smartyResult.getShortDisplayName());
                builder.setAirportCode(airport.getAirportCode());
                builder.setAirportApiCode(airport.getAirportApiCode());

            } else if (smartyResult instanceof SmartyResultRegion) {
                final SmartyResultRegion region = (SmartyResultRegion) smartyResult;
                builder.setRegionId(region.getRegionId());

            } else if (smartyResult instanceof SmartyResultFreeRegion) {
                final SmartyResultFreeRegion freeRegion = (SmartyResultFreeRegion) smartyResult;
                builder.setFreeRegionId(freeRegion.getFreeRegionId());
            }

            // If the result is none of airport, region or free region, no airport code, region or
            // free region is set and build() below throws IllegalStateException.
            builder.setTimeZoneId(smartyResult.getTimeZoneId());

            return builder.build();
        }

        /**
         * Enforces that displayName and searchFormPrimary are non-null and that at least one of
         * airportCode, regionId or freeRegionId is non-null; these are null checks only, so empty
         * strings pass.
         */
        public PackageSearchOriginParams build() {
            if (displayName == null) {
                throw new IllegalStateException("displayName may not be null");
            }
            if (searchFormPrimary == null) {
                throw new IllegalStateException("searchFormPrimary may not be null");
            }
            // An origin with only airportApiCode or only cityId set fails here, e.g.
            // airportApiCode "X" with the other three null throws.
            if (airportCode == null && regionId == null && freeRegionId == null) {
                throw new IllegalStateException("airportCode and regionId and freeRegionId may not be null at the same time");
            }

            return new PackageSearchOriginParams(this);
        }

        public PackageSearchOriginParamsBuilder setAirportApiCode(String airportApiCode) {
            this.airportApiCode = airportApiCode;
            return this;
        }

        public PackageSearchOriginParamsBuilder setAirportCode(String airportCode) {
            this.airportCode = airportCode;
            return this;
        }

        public PackageSearchOriginParamsBuilder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public PackageSearchOriginParamsBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public PackageSearchOriginParamsBuilder setFreeRegionId(String freeRegionId) {
            this.freeRegionId = freeRegionId;
            return this;
        }

        public PackageSearchOriginParamsBuilder setIncludeNearbyAirports(boolean includeNearbyAirports) {
            this.includeNearbyAirports = includeNearbyAirports;
            return this;
        }

        public PackageSearchOriginParamsBuilder setRegionId(String regionId) {
            this.regionId = regionId;
            return this;
        }

        public PackageSearchOriginParamsBuilder setSearchFormPrimary(String searchFormPrimary) {
            this.searchFormPrimary = searchFormPrimary;
            return this;
        }

        public PackageSearchOriginParamsBuilder setSearchFormSecondary(String searchFormSecondary) {
            this.searchFormSecondary = searchFormSecondary;
            return this;
        }

        public PackageSearchOriginParamsBuilder setShortDisplayName(String shortDisplayName) {
            this.shortDisplayName = shortDisplayName;
            return this;
        }

        public PackageSearchOriginParamsBuilder setTargetLocation(LatLng targetLocation) {
            this.targetLocation = targetLocation;
            return this;
        }

        public PackageSearchOriginParamsBuilder setTimeZoneId(String timeZoneId) {
            this.timeZoneId = timeZoneId;
            return this;
        }

    }

}
