/*
 * Captures where a hotel search points: display labels, location identifiers, an optional
 * coordinate and details such as city name and time zone. Instances are immutable and move between
 * components as Parcelables. The Parcel constructor and writeToParcel handle all nineteen fields
 * in one shared order. isAddressSearch and isTargetLocation classify the search by which fields
 * are null. writeToPersistableBundle flattens every field into a JobDataStore under fixed string
 * keys.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.map.LatLngCreators;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

public class HotelSearchLocationParams implements Parcelable {

    /**
     * Keys for writeToPersistableBundle, one per field except targetLocation, which is split into
     * separate latitude and longitude keys.
     */
    private static final String KEY_DISPLAY_NAME = "HotelSearchLocationParams.displayName";
    private static final String KEY_SHORT_DISPLAY_NAME = "HotelSearchLocationParams.shortDisplayName";
    private static final String KEY_SEARCH_FORM_PRIMARY = "HotelSearchLocationParams.searchFormPrimary";
    private static final String KEY_SEARCH_FORM_SECONDARY = "HotelSearchLocationParams.searchFormSecondary";
    private static final String KEY_CITY_ID = "HotelSearchLocationParams.cityId";
    private static final String KEY_AIRPORT_CODE = "HotelSearchLocationParams.airportCode";
    private static final String KEY_AIRPORT_API_CODE = "HotelSearchLocationParams.airportApiCode";
    private static final String KEY_HOTEL_ID = "HotelSearchLocationParams.hotelId";
    private static final String KEY_LANDMARK_ID = "HotelSearchLocationParams.landmarkId";
    private static final String KEY_TARGET_LOCATION_LATITUDE = "HotelSearchLocationParams.targetLocation.latitude";
    private static final String KEY_TARGET_LOCATION_LONGITUDE = "HotelSearchLocationParams.targetLocation.longitude";
    private static final String KEY_REGION_ID = "HotelSearchLocationParams.regionId";
    private static final String KEY_FREE_REGION_ID = "HotelSearchLocationParams.freeRegionId";
    private static final String KEY_NEIGHBORHOOD_ID = "HotelSearchLocationParams.neighborhoodId";
    private static final String KEY_COUNTRY_ID = "HotelSearchLocationParams.countryId";
    private static final String KEY_BASE_ADDRESS = "HotelSearchLocationParams.baseAddress";
    private static final String KEY_CITY_NAME = "HotelSearchLocationParams.cityName";
    private static final String KEY_TIME_ZONE_ID = "HotelSearchLocationParams.timeZoneId";
    private static final String KEY_ENTITY_KEY = "HotelSearchLocationParams.entityKey";
    private static final String KEY_OBJECT_ID = "HotelSearchLocationParams.objectID";

    /**
     * Rebuilds instances from a parcel through the private Parcel constructor, the only
     * constructor this class declares.
     */
    public static final Creator<HotelSearchLocationParams> CREATOR = new Creator<HotelSearchLocationParams>() {
        @Override
        public HotelSearchLocationParams createFromParcel(Parcel source) {
            return new HotelSearchLocationParams(source);
        }

        @Override
        public HotelSearchLocationParams[] newArray(int size) {
            return new HotelSearchLocationParams[size];
        }
    };

    private final String displayName;
    private final String shortDisplayName;
    /**
     * searchFormPrimary and searchFormSecondary are text only: no classification method, equals or
     * hashCode reads them.
     */
    private final String searchFormPrimary;
    private final String searchFormSecondary;
    private final String cityId;
    private final String airportCode;
    private final String airportApiCode;
    private final String hotelId;
    private final String landmarkId;
    /**
     * Optional coordinate; whether it is null is part of what isTargetLocation and isAddressSearch
     * test.
     */
    private final LatLng targetLocation;
    private final String regionId;
    private final String freeRegionId;
    private final String neighborhoodId;
    private final String countryId;
    private final String baseAddress;
    private final String cityName;
    private final String timeZoneId;
    private final String entityKey;
    private final String objectID;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The coordinate sits tenth,
     * between landmarkId and regionId, and is rebuilt with the LatLng creator from LatLngCreators.
     */
    private HotelSearchLocationParams(Parcel in) {
        displayName = in.readString();
        shortDisplayName = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        cityId = in.readString();
        airportCode = in.readString();
        airportApiCode = in.readString();
        hotelId = in.readString();
        landmarkId = in.readString();
        targetLocation = ParcelUtils.readParcelable(in, LatLngCreators.getLatLngCreator());
        regionId = in.readString();
        freeRegionId = in.readString();
        neighborhoodId = in.readString();
        countryId = in.readString();
        baseAddress = in.readString();
        cityName = in.readString();
        timeZoneId = in.readString();
        entityKey = in.readString();
        objectID = in.readString();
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
        dest.writeString(cityId);
        dest.writeString(airportCode);
        dest.writeString(airportApiCode);
        dest.writeString(hotelId);
        dest.writeString(landmarkId);
        // Goes through ParcelUtils so it pairs with the ParcelUtils.readParcelable call in the
        // Parcel constructor.
        ParcelUtils.writeParcelable(dest, targetLocation, flags);
        dest.writeString(regionId);
        dest.writeString(freeRegionId);
        dest.writeString(neighborhoodId);
        dest.writeString(countryId);
        dest.writeString(baseAddress);
        dest.writeString(cityName);
        dest.writeString(timeZoneId);
        dest.writeString(entityKey);
        dest.writeString(objectID);
    }

    // Note that this does not hash the displayName or the shortDisplayName
    @Override
    public int hashCode() {
        // searchFormPrimary, searchFormSecondary and cityName are left out as well. The fourteen
        // fields folded in here match those equals compares one for one, which keeps equal objects
        // on equal hashes.
        int hash = 1;
        hash = Hashing.updateHash(hash, cityId);
        hash = Hashing.updateHash(hash, airportCode);
        hash = Hashing.updateHash(hash, airportApiCode);
        hash = Hashing.updateHash(hash, hotelId);
        hash = Hashing.updateHash(hash, landmarkId);
        hash = Hashing.updateHash(hash, targetLocation);
        hash = Hashing.updateHash(hash, regionId);
        hash = Hashing.updateHash(hash, freeRegionId);
        hash = Hashing.updateHash(hash, neighborhoodId);
        hash = Hashing.updateHash(hash, countryId);
        hash = Hashing.updateHash(hash, baseAddress);
        hash = Hashing.updateHash(hash, timeZoneId);
        hash = Hashing.updateHash(hash, entityKey);
        hash = Hashing.updateHash(hash, objectID);
        return hash;
    }

    // Note that this does not use the displayName or the shortDisplayName
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // HotelSearchLocationParams, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HotelSearchLocationParams params = (HotelSearchLocationParams) obj;

        // The negated OR of mismatches is true only when all fourteen fields match under
        // Equality.eq. For example, two params with the same cityId, different displayName and
        // every other compared field null are equal.
        return !(!Equality.eq(cityId, params.cityId) || !Equality.eq(airportCode, params.airportCode) ||
                !Equality.eq(airportApiCode, params.airportApiCode) || !Equality.eq(hotelId, params.hotelId) ||
                !Equality.eq(landmarkId, params.landmarkId) || !Equality.eq(targetLocation, params.targetLocation) ||
                !Equality.eq(regionId, params.regionId) || !Equality.eq(freeRegionId, params.freeRegionId) ||
                !Equality.eq(neighborhoodId, params.neighborhoodId) || !Equality.eq(countryId, params.countryId) ||
                !Equality.eq(baseAddress, params.baseAddress) || !Equality.eq(timeZoneId, params.timeZoneId) ||
                !Equality.eq(entityKey, params.entityKey) || !Equality.eq(objectID, params.objectID));
    }

    public String getAirportApiCode() {
        return airportApiCode;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportCodeOrDisplayName() {
        // Falls back to displayName only when airportCode is null; an empty airportCode is still
        // returned, and the result is null when both are null.
        return airportCode == null ? displayName : airportCode;
    }

    public String getBaseAddress() {
        return baseAddress;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public String getFreeRegionId() {
        return freeRegionId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getLandmarkId() {
        return landmarkId;
    }

    public String getNeighborhoodId() {
        return neighborhoodId;
    }

    public String getObjectID() {
        return objectID;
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

    public LatLng getTargetLocation() {
        return targetLocation;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public boolean isAddressSearch() {
        // True only when no identifier or coordinate is set and baseAddress keeps at least one
        // character after trim. So baseAddress "  " gives false, while " 5 Main St" with
        // everything else null gives true. cityName, timeZoneId, entityKey, objectID and the
        // labels are not checked.
        return cityId == null && airportCode == null && airportApiCode == null &&
                hotelId == null && landmarkId == null && regionId == null && freeRegionId == null &&
                neighborhoodId == null && countryId == null && targetLocation == null &&
                baseAddress != null && baseAddress.trim().length() > 0;
    }

    public boolean isTargetLocation() {
        // Requires targetLocation, no identifiers and a null baseAddress; even an empty
        // baseAddress "" makes this false. It can never be true together with isAddressSearch,
        // which needs targetLocation to be null.
        return cityId == null && airportCode == null && airportApiCode == null &&
                hotelId == null && landmarkId == null && regionId == null && freeRegionId == null &&
                neighborhoodId == null && countryId == null && baseAddress == null && targetLocation != null;
    }

    /**
     * Passes every string field to putString, even a null one, in the same field order the parcel
     * uses.
     */
    public void writeToPersistableBundle(JobDataStore jobDataStore) {
        jobDataStore.putString(KEY_DISPLAY_NAME, displayName);
        jobDataStore.putString(KEY_SHORT_DISPLAY_NAME, shortDisplayName);
        jobDataStore.putString(KEY_SEARCH_FORM_PRIMARY, searchFormPrimary);
        jobDataStore.putString(KEY_SEARCH_FORM_SECONDARY, searchFormSecondary);
        jobDataStore.putString(KEY_CITY_ID, cityId);
        jobDataStore.putString(KEY_AIRPORT_CODE, airportCode);
        jobDataStore.putString(KEY_AIRPORT_API_CODE, airportApiCode);
        jobDataStore.putString(KEY_HOTEL_ID, hotelId);
        jobDataStore.putString(KEY_LANDMARK_ID, landmarkId);
        // A null targetLocation adds no latitude or longitude entry at all.
        if (targetLocation != null) {
            // Latitude and longitude go in as separate doubles through the LatLng getters, so
            // rebuilding the point needs both keys.
            jobDataStore.putDouble(KEY_TARGET_LOCATION_LATITUDE, targetLocation.getLatitude());
            jobDataStore.putDouble(KEY_TARGET_LOCATION_LONGITUDE, targetLocation.getLongitude());
        }
        jobDataStore.putString(KEY_REGION_ID, regionId);
        jobDataStore.putString(KEY_FREE_REGION_ID, freeRegionId);
        jobDataStore.putString(KEY_NEIGHBORHOOD_ID, neighborhoodId);
        jobDataStore.putString(KEY_COUNTRY_ID, countryId);
        jobDataStore.putString(KEY_BASE_ADDRESS, baseAddress);
        jobDataStore.putString(KEY_CITY_NAME, cityName);
        jobDataStore.putString(KEY_TIME_ZONE_ID, timeZoneId);
        jobDataStore.putString(KEY_ENTITY_KEY, entityKey);
        jobDataStore.putString(KEY_OBJECT_ID, objectID);
    }
}
