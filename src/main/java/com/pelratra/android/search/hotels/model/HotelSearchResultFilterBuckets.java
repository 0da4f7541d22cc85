/*
 * Carries the filter options of a hotel search result and moves them across Android parcels. The
 * options are Gson-mapped lists of integers, single integers and nullable flags. Gson builds an
 * instance through the private no-arg constructor and then fills the final fields from JSON. The
 * Parcel constructor rebuilds an instance by reading the values in the same order writeToParcel
 * wrote them. No field changes after construction, and each getter returns the stored value as it
 * is.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public final class HotelSearchResultFilterBuckets implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel through the private Parcel constructor and
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<HotelSearchResultFilterBuckets> CREATOR = new Parcelable.Creator<HotelSearchResultFilterBuckets>() {
        public HotelSearchResultFilterBuckets createFromParcel(Parcel source) {
            return new HotelSearchResultFilterBuckets(source);
        }

        public HotelSearchResultFilterBuckets[] newArray(int size) {
            return new HotelSearchResultFilterBuckets[size];
        }
    };

    private final @SerializedName("rangedStars") List<Integer> rangedStars;

    private final @SerializedName("amenities") List<Integer> amenities;

    private final @SerializedName("rangedReviews") List<Integer> rangedReviews;

    /**
     * The JSON key is spelled ambiance while the field and getter use ambience. The annotation
     * must keep the JSON spelling or this value will not be read.
     */
    private final @SerializedName("ambiance") List<Integer> ambience;

    private final @SerializedName("type") List<Integer> propertyTypes;

    private final @SerializedName("sites") List<Integer> sites;

    /**
     * Declared as Integer rather than int, so a payload without a price key leaves null instead of
     * 0. The same holds for distance.
     */
    private final @SerializedName("price") Integer price;

    /**
     * Each flag is a Boolean object with three states: true, false, or null when the JSON omits
     * the key. Callers must check for null before unboxing, or they get a NullPointerException.
     */
    private final @SerializedName("breakfast") Boolean breakfast;

    private final @SerializedName("internet") Boolean internet;

    private final @SerializedName("freeCancel") Boolean freeCancel;

    private final @SerializedName("parking") Boolean parking;

    private final @SerializedName("shuttle") Boolean shuttle;

    private final @SerializedName("noPrice") Boolean noPrice;

    private final @SerializedName("dealsOnly") Boolean dealsOnly;

    private final @SerializedName("noPhotos") Boolean noPhotos;

    private final @SerializedName("neighborhoods") List<Integer> neighborhoods;

    private final @SerializedName("cityOnly") Boolean cityOnly;

    private final @SerializedName("distance") Integer distance;

    private final @SerializedName("cities") List<Integer> cities;

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it also changes
     * this object's list. Every list getter below works the same way.
     */
    public List<Integer> getAmbience() {
        return ambience;
    }

    public List<Integer> getAmenities() {
        return amenities;
    }

    public Boolean getBreakfast() {
        return breakfast;
    }

    public List<Integer> getCities() {
        return cities;
    }

    public Boolean getCityOnly() {
        return cityOnly;
    }

    public Boolean getDealsOnly() {
        return dealsOnly;
    }

    public Integer getDistance() {
        return distance;
    }

    public Boolean getFreeCancel() {
        return freeCancel;
    }

    public Boolean getInternet() {
        return internet;
    }

    public List<Integer> getNeighborhoods() {
        return neighborhoods;
    }

    public Boolean getNoPhotos() {
        return noPhotos;
    }

    public Boolean getNoPrice() {
        return noPrice;
    }

    public Boolean getParking() {
        return parking;
    }

    public Integer getPrice() {
        return price;
    }

    public List<Integer> getPropertyTypes() {
        return propertyTypes;
    }

    public List<Integer> getRangedReviews() {
        return rangedReviews;
    }

    public List<Integer> getRangedStars() {
        return rangedStars;
    }

    public Boolean getShuttle() {
        return shuttle;
    }

    public List<Integer> getSites() {
        return sites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values in a fixed order: six lists, the price, eight flags, neighborhoods,
     * cityOnly, distance and cities. The Parcel constructor must read them in exactly this order,
     * using the matching helper for each type. A new field must be added at the same position on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeIntegerList(dest, rangedStars);
        ParcelUtils.writeIntegerList(dest, amenities);
        ParcelUtils.writeIntegerList(dest, rangedReviews);
        ParcelUtils.writeIntegerList(dest, ambience);
        ParcelUtils.writeIntegerList(dest, propertyTypes);
        ParcelUtils.writeIntegerList(dest, sites);
        ParcelUtils.writeInteger(dest, price);
        ParcelUtils.writeBooleanObject(dest, breakfast);
        ParcelUtils.writeBooleanObject(dest, internet);
        ParcelUtils.writeBooleanObject(dest, freeCancel);
        ParcelUtils.writeBooleanObject(dest, parking);
        ParcelUtils.writeBooleanObject(dest, shuttle);
        ParcelUtils.writeBooleanObject(dest, noPrice);
        ParcelUtils.writeBooleanObject(dest, dealsOnly);
        ParcelUtils.writeBooleanObject(dest, noPhotos);
        ParcelUtils.writeIntegerList(dest, neighborhoods);
        ParcelUtils.writeBooleanObject(dest, cityOnly);
        ParcelUtils.writeInteger(dest, distance);
        ParcelUtils.writeIntegerList(dest, cities);
    }

    /**
     * Gson calls this constructor and then assigns the fields from JSON through reflection, so
     * each key absent from the payload stays null.
     */
    private HotelSearchResultFilterBuckets() {
        rangedStars = null;
        amenities = null;
        rangedReviews = null;
        ambience = null;
        propertyTypes = null;
        sites = null;
        price = null;
        breakfast = null;
        internet = null;
        freeCancel = null;
        parking = null;
        shuttle = null;
        noPrice = null;
        dealsOnly = null;
        noPhotos = null;
        neighborhoods = null;
        cityOnly = null;
        distance = null;
        cities = null;
    }

    /**
     * Reads each value with the helper that matches its write: createIntegerArrayList for
     * writeIntegerList, readInteger for writeInteger and readBooleanObject for writeBooleanObject.
     * Reading one value out of turn shifts every field after it.
     */
    private HotelSearchResultFilterBuckets(Parcel in) {
        rangedStars = ParcelUtils.createIntegerArrayList(in);
        amenities = ParcelUtils.createIntegerArrayList(in);
        rangedReviews = ParcelUtils.createIntegerArrayList(in);
        ambience = ParcelUtils.createIntegerArrayList(in);
        propertyTypes = ParcelUtils.createIntegerArrayList(in);
        sites = ParcelUtils.createIntegerArrayList(in);
        price = ParcelUtils.readInteger(in);
        breakfast = ParcelUtils.readBooleanObject(in);
        internet = ParcelUtils.readBooleanObject(in);
        freeCancel = ParcelUtils.readBooleanObject(in);
        parking = ParcelUtils.readBooleanObject(in);
        shuttle = ParcelUtils.readBooleanObject(in);
        noPrice = ParcelUtils.readBooleanObject(in);
        dealsOnly = ParcelUtils.readBooleanObject(in);
        noPhotos = ParcelUtils.readBooleanObject(in);
        neighborhoods = ParcelUtils.createIntegerArrayList(in);
        cityOnly = ParcelUtils.readBooleanObject(in);
        distance = ParcelUtils.readInteger(in);
        cities = ParcelUtils.createIntegerArrayList(in);
    }

}
