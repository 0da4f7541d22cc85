/*
 * Holds one package-search destination as immutable strings: a destination code, ids for each kind
 * of place (city, airport, hotel, landmark, region, free region, neighborhood, country), display
 * texts, a city name and a time zone. Instances come from the Builder, either set directly,
 * through Builder.buildFrom for a Smarty result, or through the from factories that copy car,
 * flight or stays search locations. Builder.build checks the input and works out a destination
 * code when none was given. The object can travel through a Parcel or a JobDataStore; both paths
 * write and read the same sixteen fields. The id getters prefer the id held in the destination
 * code whenever that code's decoded type matches the kind asked for.
 */
package com.pelratra.android.elvavo.model.packages;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.DestinationCode;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultCountry;
import com.pelratra.android.smarty.model.SmartyResultFreeRegion;
import com.pelratra.android.smarty.model.SmartyResultHotel;
import com.pelratra.android.smarty.model.SmartyResultLandmark;
import com.pelratra.android.smarty.model.SmartyResultNeighborhood;
import com.pelratra.android.smarty.model.SmartyResultRegion;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

public class PackageSearchDestinationParams implements Parcelable {

    /**
     * Keys used by writeToPersistableBundle and the JobDataStore constructor, one per field.
     * Renaming a key means data stored under the old name is no longer found when read back.
     */
    private static final String KEY_DESTINATION_CODE = "PackageSearchDestinationParams.KEY_DESTINATION_CODE";
    private static final String KEY_DISPLAY_NAME = "PackageSearchDestinationParams.KEY_DISPLAY_NAME";
    private static final String KEY_SHORT_DISPLAY_NAME = "PackageSearchDestinationParams.KEY_SHORT_DISPLAY_NAME";
    private static final String KEY_SEARCH_FORM_PRIMARY = "PackageSearchDestinationParams.KEY_SEARCH_FORM_PRIMARY";
    private static final String KEY_SEARCH_FORM_SECONDARY = "PackageSearchDestinationParams.KEY_SEARCH_FORM_SECONDARY";
    private static final String KEY_CITY_ID = "PackageSearchDestinationParams.KEY_CITY_ID";
    private static final String KEY_AIRPORT_CODE = "PackageSearchDestinationParams.KEY_AIRPORT_CODE";
    private static final String KEY_AIRPORT_API_CODE = "PackageSearchDestinationParams.KEY_AIRPORT_API_CODE";
    private static final String KEY_HOTEL_ID = "PackageSearchDestinationParams.KEY_HOTEL_ID";
    private static final String KEY_LANDMARK_ID = "PackageSearchDestinationParams.KEY_LANDMARK_ID";
    private static final String KEY_REGION_ID = "PackageSearchDestinationParams.KEY_REGION_ID";
    private static final String KEY_FREE_REGION_ID = "PackageSearchDestinationParams.KEY_FREE_REGION_ID";
    private static final String KEY_NEIGHBORHOOD_ID = "PackageSearchDestinationParams.KEY_NEIGHBORHOOD_ID";
    private static final String KEY_COUNTRY_ID = "PackageSearchDestinationParams.KEY_COUNTRY_ID";
    private static final String KEY_CITY_NAME = "PackageSearchDestinationParams.KEY_CITY_NAME";
    private static final String KEY_TIME_ZONE_ID = "PackageSearchDestinationParams.KEY_TIME_ZONE_ID";
    /**
     * Lets Parcel rebuild instances. It hands off to the private Parcel constructor, which reads
     * fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PackageSearchDestinationParams> CREATOR = new Parcelable.Creator<PackageSearchDestinationParams>() {
        @Override
        public PackageSearchDestinationParams createFromParcel(Parcel in) {
            return new PackageSearchDestinationParams(in);
        }

        @Override
        public PackageSearchDestinationParams[] newArray(int size) {
            return new PackageSearchDestinationParams[size];
        }
    };
    /**
     * When none is supplied, Builder.build fills this in from the first id that is set. Instances
     * read from a Parcel or a JobDataStore hold whatever value was stored, which may be null.
     */
    private final String destinationCode;
    private final String displayName;
    private final String shortDisplayName;
    private final String searchFormPrimary;
    private final String searchFormSecondary;
    private final String cityId;
    private final String airportCode;
    private final String airportApiCode;
    private final String hotelId;
    private final String landmarkId;
    private final String regionId;
    private final String freeRegionId;
    private final String neighborhoodId;
    private final String countryId;
    private final String cityName;
    private final String timeZoneId;

    /**
     * Copies a car search location without a destination code, so build works one out: airport API
     * code first, then airport code, then city id. Any IllegalStateException from build passes
     * through, for example when displayName or searchFormPrimary is null or when every id is null.
     */
    public static PackageSearchDestinationParams from(CarSearchLocationParams param) {
        return new Builder()
                .setDisplayName(param.getDisplayName())
                .setShortDisplayName(param.getShortDisplayName())
                .setSearchFormPrimary(param.getSearchFormPrimary())
                .setSearchFormSecondary(param.getSearchFormSecondary())
                .setCityId(param.getCityId())
                .setAirportCode(param.getAirportCode())
                .setAirportApiCode(param.getAirportApiCode())
                .setTimeZoneId(param.getTimeZoneId())
                .build();
    }

    /**
     * Like the car variant, but it also copies region and free-region ids. The derived code takes
     * the first non-null of airport API code, airport code, city, free region and region, in that
     * order.
     */
    public static PackageSearchDestinationParams from(FlightSearchAirportParams param) {
        return new Builder()
                .setDisplayName(param.getDisplayName())
                .setShortDisplayName(param.getShortDisplayName())
                .setSearchFormPrimary(param.getSearchFormPrimary())
                .setSearchFormSecondary(param.getSearchFormSecondary())
                .setCityId(param.getCityId())
                .setAirportCode(param.getAirportCode())
                .setAirportApiCode(param.getAirportApiCode())
                .setRegionId(param.getRegionId())
                .setFreeRegionId(param.getFreeRegionId())
                .setTimeZoneId(param.getTimeZoneId())
                .build();
    }

    /**
     * Copies a stays location and sets only the id field that matches its location type; AIRPORT
     * is the one type that sets two fields. The casts assume the location ID object is the class
     * that matches the type, and a mismatch throws ClassCastException. Types other than the six
     * handled here leave every id null, and the method then returns null rather than an instance.
     */
    public static PackageSearchDestinationParams from(StaysSearchRequestLocation placeParam) {
        String cityId = null;
        String airportCode = null;
        String airportApiCode = null;
        String regionId = null;
        String freeRegionId = null;
        String neighborhoodId = null;
        String countryId = null;

        switch (placeParam.getLocationType()) {
            case AIRPORT:
                airportCode = ((StaysSearchRequestLocationIDAirport) placeParam.getLocationID()).getAirportCode();
                airportApiCode = ((StaysSearchRequestLocationIDAirport) placeParam.getLocationID()).getAirportApiCode();
                break;
            case CITY:
                cityId = ((StaysSearchRequestLocationIDSimple) placeParam.getLocationID()).getId();
                break;
            case REGION:
                regionId = ((StaysSearchRequestLocationIDSimple) placeParam.getLocationID()).getId();
                break;
            case FREE_REGION:
                freeRegionId = ((StaysSearchRequestLocationIDSimple) placeParam.getLocationID()).getId();
                break;
            case NEIGHBORHOOD:
                neighborhoodId = ((StaysSearchRequestLocationIDSimple) placeParam.getLocationID()).getId();
                break;
            case COUNTRY:
                countryId = ((StaysSearchRequestLocationIDSimple) placeParam.getLocationID()).getId();
                break;
            default:
                // don't set anything
                break;
        }

        // airportApiCode is not part of this check. An AIRPORT location with a null airport code
        // but a non-null API code therefore returns null here.
        if (cityId == null && airportCode == null && regionId == null && freeRegionId == null && neighborhoodId == null && countryId == null) {
            return null;
        }

        return new Builder()
                .setDisplayName(placeParam.getDisplayName())
                .setShortDisplayName(placeParam.getShortDisplayName())
                .setSearchFormPrimary(placeParam.getSearchFormPrimary())
                .setSearchFormSecondary(placeParam.getSearchFormSecondary())
                .setCityId(cityId)
                .setAirportCode(airportCode)
                .setAirportApiCode(airportApiCode)
                .setRegionId(regionId)
                .setFreeRegionId(freeRegionId)
                .setNeighborhoodId(neighborhoodId)
                .setCountryId(countryId)
                .setTimeZoneId(placeParam.getTimeZoneId())
                .build();
    }

    /**
     * Only Builder.build calls this constructor, after it has validated the fields and derived the
     * destination code.
     */
    private PackageSearchDestinationParams(Builder builder) {
        destinationCode = builder.destinationCode;
        displayName = builder.displayName;
        shortDisplayName = builder.shortDisplayName;
        searchFormPrimary = builder.searchFormPrimary;
        searchFormSecondary = builder.searchFormSecondary;
        cityId = builder.cityId;
        airportCode = builder.airportCode;
        airportApiCode = builder.airportApiCode;
        hotelId = builder.hotelId;
        landmarkId = builder.landmarkId;
        regionId = builder.regionId;
        freeRegionId = builder.freeRegionId;
        neighborhoodId = builder.neighborhoodId;
        countryId = builder.countryId;
        cityName = builder.cityName;
        timeZoneId = builder.timeZoneId;
    }

    /**
     * Must read in exactly the order writeToParcel writes. If the two orders differ, every later
     * string lands in the wrong field.
     */
    private PackageSearchDestinationParams(Parcel in) {
        destinationCode = in.readString();
        displayName = in.readString();
        shortDisplayName = in.readString();
        searchFormPrimary = in.readString();
        searchFormSecondary = in.readString();
        cityId = in.readString();
        airportCode = in.readString();
        airportApiCode = in.readString();
        hotelId = in.readString();
        landmarkId = in.readString();
        regionId = in.readString();
        freeRegionId = in.readString();
        neighborhoodId = in.readString();
        countryId = in.readString();
        cityName = in.readString();
        timeZoneId = in.readString();
    }

    /**
     * Restores an instance from the keys written by writeToPersistableBundle. No validation runs
     * here, so a restored destinationCode can be null.
     */
    public PackageSearchDestinationParams(JobDataStore inState) {
        destinationCode = inState.getString(KEY_DESTINATION_CODE);
        displayName = inState.getString(KEY_DISPLAY_NAME);
        shortDisplayName = inState.getString(KEY_SHORT_DISPLAY_NAME);
        searchFormPrimary = inState.getString(KEY_SEARCH_FORM_PRIMARY);
        searchFormSecondary = inState.getString(KEY_SEARCH_FORM_SECONDARY);
        cityId = inState.getString(KEY_CITY_ID);
        airportCode = inState.getString(KEY_AIRPORT_CODE);
        airportApiCode = inState.getString(KEY_AIRPORT_API_CODE);
        hotelId = inState.getString(KEY_HOTEL_ID);
        landmarkId = inState.getString(KEY_LANDMARK_ID);
        regionId = inState.getString(KEY_REGION_ID);
        freeRegionId = inState.getString(KEY_FREE_REGION_ID);
        neighborhoodId = inState.getString(KEY_NEIGHBORHOOD_ID);
        countryId = inState.getString(KEY_COUNTRY_ID);
        cityName = inState.getString(KEY_CITY_NAME);
        timeZoneId = inState.getString(KEY_TIME_ZONE_ID);
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at the raw fields for destination code, city, region, country, free
     * region, neighborhood, landmark and time zone. Display texts, the airport codes, the hotel id
     * and the city name are ignored. Ids that a getter would take from the destination code do not
     * count. hashCode uses the same field set, so the two must change together.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PackageSearchDestinationParams that = (PackageSearchDestinationParams) o;
            // The whole expression is true only when every listed pair is equal by Equality.eq.
            // Any single mismatch makes the chain of ors true, and the ternary then yields false.
            return !Equality.eq(this.destinationCode, that.destinationCode)
                    || !Equality.eq(this.cityId, that.cityId)
                    || !Equality.eq(this.regionId, that.regionId)
                    || !Equality.eq(this.countryId, that.countryId)
                    || !Equality.eq(this.freeRegionId, that.freeRegionId)
                    || !Equality.eq(this.neighborhoodId, that.neighborhoodId)
                    || !Equality.eq(this.landmarkId, that.landmarkId)
                    || !Equality.eq(this.timeZoneId, that.timeZoneId) ? false : true;
        } else {
            return false;
        }
    }

    /**
     * When the destination code decodes to AIRPORT, both airport getters return the id taken from
     * the code. Otherwise each returns its own stored field.
     */
    public String getAirportApiCode() {
        return this.getDestinationType() == DestinationCode.AIRPORT ? this.getDestinationId() : this.airportApiCode;
    }

    public String getAirportCode() {
        return this.getDestinationType() == DestinationCode.AIRPORT ? this.getDestinationId() : this.airportCode;
    }

    /**
     * Prefers shortDisplayName and falls back to searchFormPrimary when it is null or empty. For
     * an instance made by the Builder, searchFormPrimary is non-null, since build rejects null.
     */
    public String getCheddarSearchFormName() {
        return !TextUtils.isEmpty(this.shortDisplayName) ? this.shortDisplayName : this.searchFormPrimary;
    }

    /**
     * Returns the id from the destination code when its type is CITY. Otherwise it returns the
     * stored cityId, which for a neighborhood destination can be the neighborhood's city.
     */
    public String getCityId() {
        return this.getDestinationType() == DestinationCode.CITY ? this.getDestinationId() : this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCountryId() {
        return this.getDestinationType() == DestinationCode.COUNTRY ? this.getDestinationId() : this.countryId;
    }

    public String getDestinationCode() {
        return this.destinationCode;
    }

    /**
     * Drops the first character and everything from the first comma on. For "X42,7" the comma is
     * at index 3, so the result is substring(1, 3) = "42"; for "X42" the result is "42". This
     * needs a non-null destinationCode.
     */
    public String getDestinationId() {
        int commaIndex = this.destinationCode.indexOf(",");
        return commaIndex != -1 ? this.destinationCode.substring(1, commaIndex) : this.destinationCode.substring(1);
    }

    /**
     * Both decoders hand the raw code to DestinationCode. Every id getter compares
     * getDestinationType against its own kind before it trusts getDestinationId.
     */
    public String getDestinationSmartyType() {
        return DestinationCode.decodeToSmartyType(this.destinationCode);
    }

    public DestinationCode getDestinationType() {
        return DestinationCode.decode(this.destinationCode);
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * The free-region, hotel, landmark, neighborhood and region getters follow the same rule. Each
     * returns the code's id for its own type and the stored field for any other type.
     */
    public String getFreeRegionId() {
        return this.getDestinationType() == DestinationCode.FREEREGION ? this.getDestinationId() : this.freeRegionId;
    }

    public String getHotelId() {
        return this.getDestinationType() == DestinationCode.HOTEL ? this.getDestinationId() : this.hotelId;
    }

    public String getLandmarkId() {
        return this.getDestinationType() == DestinationCode.LANDMARK ? this.getDestinationId() : this.landmarkId;
    }

    /**
     * A neighborhood destination whose code decodes to NEIGHBORHOOD returns the code's id here,
     * while getCityId still returns the stored city id.
     */
    public String getNeighborhoodId() {
        return this.getDestinationType() == DestinationCode.NEIGHBORHOOD ? this.getDestinationId() : this.neighborhoodId;
    }

    public String getRegionId() {
        return this.getDestinationType() == DestinationCode.REGION ? this.getDestinationId() : this.regionId;
    }

    public String getSearchFormPrimary() {
        return this.searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return this.searchFormSecondary;
    }

    public String getShortDisplayName() {
        return this.shortDisplayName;
    }

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    /**
     * Starts at 1 and folds in the same eight fields that equals compares, so equal instances
     * always hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = Hashing.updateHash(result, this.destinationCode);
        result = Hashing.updateHash(result, this.cityId);
        result = Hashing.updateHash(result, this.regionId);
        result = Hashing.updateHash(result, this.countryId);
        result = Hashing.updateHash(result, this.freeRegionId);
        result = Hashing.updateHash(result, this.neighborhoodId);
        result = Hashing.updateHash(result, this.landmarkId);
        result = Hashing.updateHash(result, this.timeZoneId);
        return result;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.destinationCode);
        dest.writeString(this.displayName);
        dest.writeString(this.shortDisplayName);
        dest.writeString(this.searchFormPrimary);
        dest.writeString(this.searchFormSecondary);
        dest.writeString(this.cityId);
        dest.writeString(this.airportCode);
        dest.writeString(this.airportApiCode);
        dest.writeString(this.hotelId);
        dest.writeString(this.landmarkId);
        dest.writeString(this.regionId);
        dest.writeString(this.freeRegionId);
        dest.writeString(this.neighborhoodId);
        dest.writeString(this.countryId);
        dest.writeString(this.cityName);
        dest.writeString(this.timeZoneId);
    }

    /**
     * Writes all sixteen fields, nulls included, under the KEY_ constants. The JobDataStore
     * constructor reads them back with the same keys.
     */
    public void writeToPersistableBundle(JobDataStore outState) {
        outState.putString(KEY_DESTINATION_CODE, this.destinationCode);
        outState.putString(KEY_DISPLAY_NAME, this.displayName);
        outState.putString(KEY_SHORT_DISPLAY_NAME, this.shortDisplayName);
        outState.putString(KEY_SEARCH_FORM_PRIMARY, this.searchFormPrimary);
        outState.putString(KEY_SEARCH_FORM_SECONDARY, this.searchFormSecondary);
        outState.putString(KEY_CITY_ID, this.cityId);
        outState.putString(KEY_AIRPORT_CODE, this.airportCode);
        outState.putString(KEY_AIRPORT_API_CODE, this.airportApiCode);
        outState.putString(KEY_HOTEL_ID, this.hotelId);
        outState.putString(KEY_LANDMARK_ID, this.landmarkId);
        outState.putString(KEY_REGION_ID, this.regionId);
        outState.putString(KEY_FREE_REGION_ID, this.freeRegionId);
        outState.putString(KEY_NEIGHBORHOOD_ID, this.neighborhoodId);
        outState.putString(KEY_COUNTRY_ID, this.countryId);
        outState.putString(KEY_CITY_NAME, this.cityName);
        outState.putString(KEY_TIME_ZONE_ID, this.timeZoneId);
    }

    /**
     * Every field starts null, and each setter accepts null and returns this for chaining. Nothing
     * is checked until build.
     */
    public static class Builder {

        private String destinationCode = null;
        private String displayName = null;
        private String shortDisplayName = null;
        private String searchFormPrimary = null;
        private String searchFormSecondary = null;
        private String cityId = null;
        private String airportCode = null;
        private String airportApiCode = null;
        private String hotelId = null;
        private String landmarkId = null;
        private String regionId = null;
        private String freeRegionId = null;
        private String neighborhoodId = null;
        private String countryId = null;
        private String cityName = null;
        private String timeZoneId = null;

        /**
         * Starts from the destination code and display texts that the Smarty result provides, then
         * adds ids according to its runtime class. Only the first matching instanceof branch runs.
         * For airports the display name is replaced by the localized city name. Hotels and
         * neighborhoods take the city name from searchFormSecondary, and landmarks from their
         * localized city name. If getPackageDestinationCode returns null, build works out the code
         * from these ids.
         */
        public static PackageSearchDestinationParams buildFrom(SmartyResultBase smarty) {
            Builder builder = new Builder()
                    .setDestinationCode(smarty.getPackageDestinationCode())
                    .setDisplayName(smarty.getLocalizedDisplayName())
                    .setShortDisplayName(smarty.getShortDisplayName())
                    .setSearchFormPrimary(smarty.getSearchFormPrimary())
                    .setSearchFormSecondary(smarty.getSearchFormSecondary());
            // This runs before the branches, so the neighborhood branch below can overwrite the
            // city id with the neighborhood's own city id.
            if (smarty instanceof CityAware) {
                builder.setCityId(((CityAware) smarty).getCityId());
            }
            if (smarty instanceof SmartyResultAirport) {
                SmartyResultAirport resultAirport = (SmartyResultAirport) smarty;
                // Setting shortDisplayName again writes the same value the chain above already
                // set.
                builder
                        .setDisplayName(resultAirport.getLocalizedCityName())
                        .setShortDisplayName(smarty.getShortDisplayName())
                        .setAirportCode(resultAirport.getAirportCode())
                        .setAirportApiCode(resultAirport.getAirportApiCode());
            } else if (smarty instanceof SmartyResultHotel) {
                builder
                        .setHotelId(((SmartyResultHotel) smarty).getHotelId())
                        .setCityName(smarty.getSearchFormSecondary());
            } else if (smarty instanceof SmartyResultLandmark) {
                SmartyResultLandmark resultLandmark = (SmartyResultLandmark) smarty;
                builder
                        .setLandmarkId(resultLandmark.getLandmarkId())
                        .setCityName(resultLandmark.getLocalizedCityName());
            } else if (smarty instanceof SmartyResultRegion) {
                builder
                        .setRegionId(((SmartyResultRegion) smarty).getRegionId());
            } else if (smarty instanceof SmartyResultFreeRegion) {
                builder
                        .setFreeRegionId(((SmartyResultFreeRegion) smarty).getFreeRegionId());
            } else if (smarty instanceof SmartyResultNeighborhood) {
                SmartyResultNeighborhood resultNeighborhood = (SmartyResultNeighborhood) smarty;
                builder
                        .setNeighborhoodId(resultNeighborhood.getNeighborhoodId())
                        .setCityId(resultNeighborhood.getCityId())
                        .setCityName(smarty.getSearchFormSecondary());
            } else if (smarty instanceof SmartyResultCountry) {
                builder
                        .setCountryId(((SmartyResultCountry) smarty).getCountryId());
            }
            // The time zone is set for every result type, after the branch-specific ids.
            return builder
                    .setTimeZoneId(smarty.getTimeZoneId())
                    .build();
        }

        /**
         * Validation runs first, then the destination code is derived. The derived code is stored
         * in the builder's own field, so calling build again on the same builder reuses it even if
         * the ids were changed in between.
         */
        public PackageSearchDestinationParams build() {

            // displayName and searchFormPrimary are required for every instance.
            // getCheddarSearchFormName relies on searchFormPrimary not being null.
            if (displayName == null) {
                throw new IllegalStateException("displayName may not be null");
            }

            if (searchFormPrimary == null) {
                throw new IllegalStateException("searchFormPrimary may not be null");
            }

            // At least one of these nine values must be non-null. That guarantees the chain below
            // finds an id to encode when no code was supplied. airportApiCode alone does not pass
            // this check, so a builder holding only an airport API code throws here.
            if ((destinationCode == null)
                    && (cityId == null)
                    && (airportCode == null)
                    && (regionId == null)
                    && (freeRegionId == null)
                    && (countryId == null)
                    && (neighborhoodId == null)
                    && (hotelId == null)
                    && (landmarkId == null)) {
                throw new IllegalStateException("destinationCode, cityId, airportCode, regionId, freeRegionId, countryId, and neighborhoodId may not all be null");
            }

            // For example, a builder with cityId "5", regionId "9" and no code gets
            // CITY.apply("5"). regionId stays stored as a field, and because the type is CITY,
            // getRegionId then returns "9" from that field.
            if (destinationCode == null) {
                // an airport API code takes precedence; otherwise the first other available id is used
                if (airportApiCode != null) {
                    destinationCode = DestinationCode.AIRPORT.apply(airportApiCode);
                } else if (airportCode != null) {
                    destinationCode = DestinationCode.AIRPORT.apply(airportCode);
                } else if (hotelId != null) {
                    destinationCode = DestinationCode.HOTEL.apply(hotelId);
                } else if (landmarkId != null) {
                    destinationCode = DestinationCode.LANDMARK.apply(landmarkId);
                } else if (cityId != null) {
                    destinationCode = DestinationCode.CITY.apply(cityId);
                } else if (freeRegionId != null) {
                    destinationCode = DestinationCode.FREEREGION.apply(freeRegionId);
                } else if (regionId != null) {
                    destinationCode = DestinationCode.REGION.apply(regionId);
                } else if (countryId != null) {
                    destinationCode = DestinationCode.COUNTRY.apply(countryId);
                } else if (neighborhoodId != null) {
                    destinationCode = DestinationCode.NEIGHBORHOOD.apply(neighborhoodId);
                }
            }

            return new PackageSearchDestinationParams(this);
        }

        public Builder setAirportApiCode(String airportApiCode) {
            this.airportApiCode = airportApiCode;
            return this;
        }

        public Builder setAirportCode(String airportCode) {
            this.airportCode = airportCode;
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

        public Builder setCountryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        /**
         * Supplying a code skips the derivation in build, and the id getters of the matching kind
         * read their id from this code instead of their fields.
         */
        public Builder setDestinationCode(String destinationCode) {
            this.destinationCode = destinationCode;
            return this;
        }

        /**
         * Required: build throws IllegalStateException if this is still null. buildFrom sets it
         * from the localized display name, or from the localized city name for airports.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setFreeRegionId(String freeRegionId) {
            this.freeRegionId = freeRegionId;
            return this;
        }

        public Builder setHotelId(String hotelId) {
            this.hotelId = hotelId;
            return this;
        }

        public Builder setLandmarkId(String landmarkId) {
            this.landmarkId = landmarkId;
            return this;
        }

        public Builder setNeighborhoodId(String neighborhoodId) {
            this.neighborhoodId = neighborhoodId;
            return this;
        }

        public Builder setRegionId(String regionId) {
            this.regionId = regionId;
            return this;
        }

        /**
         * Required: build throws IllegalStateException if this is still null.
         */
        public Builder setSearchFormPrimary(String searchFormPrimary) {
            this.searchFormPrimary = searchFormPrimary;
            return this;
        }

        public Builder setSearchFormSecondary(String searchFormSecondary) {
            this.searchFormSecondary = searchFormSecondary;
            return this;
        }

        /**
         * An empty or null short display name makes getCheddarSearchFormName fall back to
         * searchFormPrimary.
         */
        public Builder setShortDisplayName(String shortDisplayName) {
            this.shortDisplayName = shortDisplayName;
            return this;
        }

        public Builder setTimeZoneId(String timeZoneId) {
            this.timeZoneId = timeZoneId;
            return this;
        }
    }
}
