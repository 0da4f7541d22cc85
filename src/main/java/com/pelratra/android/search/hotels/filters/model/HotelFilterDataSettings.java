/*
 * Immutable holder for the eight FilterSetting groups of hotel search filters, filled by Gson from
 * the JSON keys in the SerializedName annotations and passed between Android components as a
 * Parcelable. Any group may be null, since the no-arg constructor starts every field at null and
 * only keys present in the JSON are overwritten. The Parcel constructor reads the groups through
 * ParcelUtils in the same order writeToParcel writes them, so the two must change together.
 */
package com.pelratra.android.search.hotels.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.FilterSetting;

public class HotelFilterDataSettings implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<HotelFilterDataSettings> CREATOR = new Parcelable.Creator<HotelFilterDataSettings>() {
        public HotelFilterDataSettings createFromParcel(Parcel source) {
            return new HotelFilterDataSettings(source);
        }
        public HotelFilterDataSettings[] newArray(int size) {
            return new HotelFilterDataSettings[size];
        }
    };

    @SerializedName("rangedStars")
    private final FilterSetting rangedStars;

    @SerializedName("amenities")
    private final FilterSetting amenities;

    @SerializedName("rangedReviews")
    private final FilterSetting rangedReviews;

    /**
     * The JSON key "ambiance" is spelled differently from the field and getter; keep the key as it
     * is when renaming either.
     */
    @SerializedName("ambiance")
    private final FilterSetting ambience;

    /**
     * The JSON key "type" maps to the property-type group.
     */
    @SerializedName("type")
    private final FilterSetting propertyTypes;

    @SerializedName("sites")
    private final FilterSetting sites;

    @SerializedName("neighborhoods")
    private final FilterSetting neighborhoods;

    @SerializedName("cities")
    private final FilterSetting cities;

    /**
     * Gives Gson a constructor to call; Gson then sets the final fields that appear in the JSON by
     * reflection, leaving the rest null.
     */
    private HotelFilterDataSettings() {
        rangedStars = null;
        amenities = null;
        rangedReviews = null;
        ambience = null;
        propertyTypes = null;
        sites = null;
        neighborhoods = null;
        cities = null;
    }

    /**
     * Reads must follow writeToParcel's order exactly; all eight values have the same type, so a
     * reordering would swap groups silently instead of failing.
     */
    private HotelFilterDataSettings(Parcel in) {
        rangedStars = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        amenities = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        rangedReviews = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        ambience = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        propertyTypes = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        sites = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        neighborhoods = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        cities = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
    }

    /**
     * Parameters follow the same order as the parcel layout; values are stored as given, with no
     * null checks.
     */
    public HotelFilterDataSettings(FilterSetting rangedStars, FilterSetting amenities, FilterSetting rangedReviews, FilterSetting ambience, FilterSetting propertyTypes, FilterSetting sites, FilterSetting neighborhoods, FilterSetting cities) {
        this.rangedStars = rangedStars;
        this.amenities = amenities;
        this.rangedReviews = rangedReviews;
        this.ambience = ambience;
        this.propertyTypes = propertyTypes;
        this.sites = sites;
        this.neighborhoods = neighborhoods;
        this.cities = cities;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public FilterSetting getAmbience() {
        return ambience;
    }

    public FilterSetting getAmenities() {
        return amenities;
    }

    public FilterSetting getCities() {
        return cities;
    }

    public FilterSetting getNeighborhoods() {
        return neighborhoods;
    }

    public FilterSetting getPropertyTypes() {
        return propertyTypes;
    }

    public FilterSetting getRangedReviews() {
        return rangedReviews;
    }

    public FilterSetting getRangedStars() {
        return rangedStars;
    }

    public FilterSetting getSites() {
        return sites;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded so each nested FilterSetting is written with the same flags as this
        // object.
        ParcelUtils.writeParcelable(dest, rangedStars, flags);
        ParcelUtils.writeParcelable(dest, amenities, flags);
        ParcelUtils.writeParcelable(dest, rangedReviews, flags);
        ParcelUtils.writeParcelable(dest, ambience, flags);
        ParcelUtils.writeParcelable(dest, propertyTypes, flags);
        ParcelUtils.writeParcelable(dest, sites, flags);
        ParcelUtils.writeParcelable(dest, neighborhoods, flags);
        ParcelUtils.writeParcelable(dest, cities, flags);
    }

}
