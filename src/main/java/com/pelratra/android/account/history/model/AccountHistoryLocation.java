/*
 * Describes the location of a past search as the ids the server sent (country, regions, landmark,
 * hotel, city, airport) plus display texts, and converts it into search parameters for stays or
 * cars. Fields come from JSON through Gson or from a Parcel. The constructor and writeToParcel
 * move all sixteen strings in the same order, so a new field must sit at the same position in
 * both. buildStaysLocation picks a location type by a fixed priority among the ids present, while
 * getId and the is methods go by the type string mapped through SmartyResultDeserializer.
 */
package com.pelratra.android.account.history.model;

import kotlin.Pair;

import app.syrivia.StationType;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationID;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;

public class AccountHistoryLocation implements Parcelable {

    public static final Creator<AccountHistoryLocation> CREATOR = new Creator<AccountHistoryLocation>() {
        @Override
        public AccountHistoryLocation createFromParcel(Parcel in) {
            return new AccountHistoryLocation(in);
        }

        @Override
        public AccountHistoryLocation[] newArray(int size) {
            return new AccountHistoryLocation[size];
        }
    };
    @SerializedName("type")
    private final String type;
    @SerializedName("searchFormPrimary")
    private final String searchFormPrimary;
    @SerializedName("searchFormSecondary")
    private final String searchFormSecondary;
    @SerializedName("shortName")
    private final String localizedDisplayName;
    @SerializedName("cityName")
    private final String localizedCityOnly;
    @SerializedName("cityId")
    private final String cityId;
    @SerializedName("cityImageURL")
    private final String cityImageUrl;
    @SerializedName("landmarkId")
    private final String landmarkId;
    @SerializedName("hotelId")
    private final String hotelId;
    @SerializedName("regionId")
    private final String regionId;
    @SerializedName("freeRegionId")
    private final String freeRegionId;
    @SerializedName("subRegionId")
    private final String subRegionId;
    @SerializedName("countryId")
    private final String countryId;
    @SerializedName("airportCode")
    private final String airportCode;
    @SerializedName("apiCode")
    private final String apiCode;
    @SerializedName("stationType")
    private final String stationType;

    /**
     * Builds the location of the plain search without a click, so the stored hotelId serves as the
     * result id.
     */
    public Pair<StaysSearchRequestLocation, String> buildStaysLocation() {
        return buildStaysLocation(null);
    }

    private AccountHistoryLocation(Parcel in) {
        type = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        localizedDisplayName = in.readString();
        localizedCityOnly = in.readString();
        cityId = in.readString();
        cityImageUrl = in.readString();
        landmarkId = in.readString();
        hotelId = in.readString();
        regionId = in.readString();
        freeRegionId = in.readString();
        subRegionId = in.readString();
        countryId = in.readString();
        airportCode = in.readString();
        apiCode = in.readString();
        stationType = in.readString();
    }

    /**
     * With a click, the click's brand plus the location name form the display text, its hotel name
     * the primary text, and its city the secondary text. The secondary text is taken from the
     * click even when it is null, while display and primary text fall back to the location's own
     * values.
     */
    public Pair<StaysSearchRequestLocation, String> buildStaysLocation(AccountHistoryHotelClick click) {
        String clickDisplayText = null;
        String clickPrimary = null;

        if (click != null) {
            clickDisplayText = buildClickDisplayName(click);
            clickPrimary = click.getSearchFormPrimary();
        }

        final String displayName = clickDisplayText != null ? clickDisplayText : localizedDisplayName;
        final String primaryText = clickPrimary != null ? clickPrimary : searchFormPrimary;
        final String secondaryText = click != null ? click.getSearchFormSecondary() : searchFormSecondary;

        // The result id is the click's result id when a click is given, and the stored hotelId
        // otherwise.
        final String resultId = click != null ? click.getResultId() : hotelId;

        final LocationType locationType;
        final StaysSearchRequestLocationID locationId;
        // The first non-empty id wins, in this order: country, free region, region, sub region,
        // landmark, stay, airport, city. Broader ids take priority, so a location carrying both a
        // regionId and a cityId becomes a REGION search.
        if (!TextUtils.isEmpty(countryId)) {
            locationType = LocationType.COUNTRY;
            locationId = new StaysSearchRequestLocationIDSimple(countryId);
        } else if (!TextUtils.isEmpty(freeRegionId)) {
            locationType = LocationType.FREE_REGION;
            locationId = new StaysSearchRequestLocationIDSimple(freeRegionId);
        } else if (!TextUtils.isEmpty(regionId)) {
            locationType = LocationType.REGION;
            locationId = new StaysSearchRequestLocationIDSimple(regionId);
        } else if (!TextUtils.isEmpty(subRegionId)) {
            locationType = LocationType.SUB_REGION;
            locationId = new StaysSearchRequestLocationIDSimple(subRegionId);
        } else if (!TextUtils.isEmpty(landmarkId)) {
            locationType = LocationType.LANDMARK;
            locationId = new StaysSearchRequestLocationIDSimple(landmarkId);
        } else if (!TextUtils.isEmpty(resultId) && TextUtils.isEmpty(cityId)) {
            locationType = LocationType.STAY;
            locationId = new StaysSearchRequestLocationIDSimple(resultId);
        } else if (!TextUtils.isEmpty(airportCode)) {
            locationType = LocationType.AIRPORT;
            locationId = new StaysSearchRequestLocationIDAirport(airportCode, apiCode);
        } else {
            locationType = LocationType.CITY;
            locationId = new StaysSearchRequestLocationIDSimple(cityId);
        }

        // An empty primary text falls back to the localized display name.
        final StaysSearchRequestLocation location = new StaysSearchRequestLocation(
                displayName,
                null,
                TextUtils.isEmpty(primaryText) ? localizedDisplayName : primaryText,
                secondaryText,
                null,
                null,
                null,
                null,
                locationType,
                locationId,
                cityId
        );
        // The second element carries the result id alongside the location. It is null for STAY
        // because that id is already the location id; with click h1 and cityId c1, the pair is
        // (CITY c1, h1).
        return new Pair<>(location, locationType == LocationType.STAY ? null : resultId);
    }

    /**
     * Joins the click's hotel name and the location name with a dash; for example, brand Harbor
     * Inn and name Lisbon give Harbor Inn - Lisbon.
     */
    private String buildClickDisplayName(AccountHistoryHotelClick click) {
        return click.getBrandText() + " - " + localizedDisplayName;
    }

    private SmartyResultDeserializer.LocationType getTypeAsSmartyType() {
        return SmartyResultDeserializer.LocationType.fromApiKey(type);
    }

    /**
     * Car searches reuse only the display texts, the city and the airport code; the region,
     * landmark and hotel ids are not passed.
     */
    public CarSearchLocationParams buildCarParams() {
        return new CarSearchLocationParams.Builder()
                .setDisplayName(localizedDisplayName)
                .setSearchFormPrimary(searchFormPrimary)
                .setSearchFormSecondary(searchFormSecondary)
                .setCityId(cityId)
                .setCityName(localizedCityOnly)
                .setAirportCode(airportCode)
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirportCode() {
        // Throws IllegalStateException unless the type string maps to AIRPORT, even when an
        // airport code is stored.
        if (!isAirport()) {
            throw new IllegalStateException("can't access airportCode with type: " + type);
        }
        return airportCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityImageUrl() {
        return cityImageUrl;
    }

    public String getCityName() {
        return localizedCityOnly;
    }

    public String getFreeRegionId() {
        return freeRegionId;
    }

    public String getHotelId() {
        return hotelId;
    }

    /**
     * Unlike buildStaysLocation, this chooses the id by the declared type rather than by which ids
     * are present. City, address and neighborhood all resolve to cityId, and any other type throws
     * IllegalArgumentException.
     */
    public String getId() {
        final SmartyResultDeserializer.LocationType smartyType = getTypeAsSmartyType();
        switch (smartyType) {
            case AIRPORT:
                return airportCode;
            case FREE_REGION:
                return freeRegionId;
            case REGION:
                return regionId;
            case SUB_REGION:
                return subRegionId;
            case COUNTRY:
                return countryId;
            case HOTEL:
                return hotelId;
            case LANDMARK:
                return landmarkId;
            case CITY:
            case ADDRESS:
            case NEIGHBORHOOD:
                return cityId;
            default:
                throw new IllegalArgumentException("The type " + type + " is not currently known. Add support for it.");
        }
    }

    public String getLocalizedDisplayName() {
        return localizedDisplayName;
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

    public String getStationType() {
        return stationType;
    }

    public String getType() {
        return type;
    }

    public boolean isAirport() {
        return SmartyResultDeserializer.LocationType.AIRPORT.equals(getTypeAsSmartyType());
    }

    public boolean isFreeRegion() {
        return SmartyResultDeserializer.LocationType.FREE_REGION.equals(getTypeAsSmartyType());
    }

    public boolean isRegion() {
        return SmartyResultDeserializer.LocationType.REGION.equals(getTypeAsSmartyType());
    }

    public boolean isSearchLocationRailType() {
        // True only when stationType maps to RAIL through StationType.fromApiKey.
        final StationType stationType = StationType.fromApiKey(this.stationType);
        return stationType != null && stationType == StationType.RAIL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(localizedDisplayName);
        dest.writeString(localizedCityOnly);
        dest.writeString(cityId);
        dest.writeString(cityImageUrl);
        dest.writeString(landmarkId);
        dest.writeString(hotelId);
        dest.writeString(regionId);
        dest.writeString(freeRegionId);
        dest.writeString(subRegionId);
        dest.writeString(countryId);
        dest.writeString(airportCode);
        dest.writeString(apiCode);
        dest.writeString(stationType);
    }
}
