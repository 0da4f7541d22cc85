/*
 * Holds the filter buckets for a car search result. Location, agency, class, eco-friendly, option,
 * policy and site groups are integer lists; price, bags and passengers are single integers; the
 * fee and car-sharing flags are Booleans. Gson fills it from the @SerializedName keys, and the
 * Parcelable methods copy it across process or activity boundaries. writeToParcel and the Parcel
 * constructor must keep one field order, and that order interleaves lists, integers and Booleans
 * rather than grouping them by kind. Every value is boxed, so an absent key stays null rather than
 * becoming 0 or false.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class CarSearchResultFilterBuckets implements Parcelable {

    /**
     * Android uses this creator to rebuild instances; it delegates to the private Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CarSearchResultFilterBuckets> CREATOR = new Parcelable.Creator<CarSearchResultFilterBuckets>() {
        @Override
        public CarSearchResultFilterBuckets createFromParcel(Parcel source) {
            return new CarSearchResultFilterBuckets(source);
        }

        @Override
        public CarSearchResultFilterBuckets[] newArray(int size) {
            return new CarSearchResultFilterBuckets[size];
        }
    };

    /**
     * Each List<Integer> holds the integers the JSON gives under its key. A missing key leaves the
     * list null, not empty, so callers must check for null before iterating.
     */
    @SerializedName("pickUpAirportLocation")
    private final List<Integer> pickUpAirport;

    @SerializedName("pickUpNonAirportLocation")
    private final List<Integer> pickUpNonAirport;

    @SerializedName("dropOffAirportLocation")
    private final List<Integer> dropOffAirport;

    @SerializedName("dropOffNonAirportLocation")
    private final List<Integer> dropOffNonAirport;

    @SerializedName("agency")
    private final List<Integer> agency;

    @SerializedName("carClass")
    private final List<Integer> carClass;

    @SerializedName("ecoFriendly")
    private final List<Integer> ecoFriendly;

    /**
     * The JSON key "options" is exposed through getFeatures. CarFilterDataSettings, by contrast,
     * reads the key "features" for its getter of the same name.
     */
    @SerializedName("options")
    private final List<Integer> options;

    @SerializedName("policies")
    private final List<Integer> policies;

    /**
     * Price, bags and passengers hold one boxed value each, unlike the lists above, and stay null
     * when their keys are absent.
     */
    @SerializedName("price")
    private final Integer price;

    @SerializedName("bags")
    private final Integer bags;

    @SerializedName("passengers")
    private final Integer passengers;

    @SerializedName("sites")
    private final List<Integer> sites;

    /**
     * Boxed Booleans have three states: true, false, and null when the key is absent. Unboxing a
     * null flag in a plain boolean test throws a NullPointerException.
     */
    @SerializedName("youngDriverFee")
    private final Boolean youngDriverFee;

    @SerializedName("seniorDriverFee")
    private final Boolean seniorDriverFee;

    @SerializedName("oneWayFee")
    private final Boolean oneWayFee;

    @SerializedName("afterHoursFee")
    private final Boolean afterHoursFee;

    @SerializedName("carSharing")
    private final Boolean carSharing;

    public Boolean getAfterHoursFee() {
        return afterHoursFee;
    }

    public List<Integer> getAgency() {
        return agency;
    }

    public Integer getBags() {
        return bags;
    }

    public List<Integer> getCarClass() {
        return carClass;
    }

    public Boolean getCarSharing() {
        return carSharing;
    }

    public List<Integer> getDropOffAirport() {
        return dropOffAirport;
    }

    public List<Integer> getDropOffNonAirport() {
        return dropOffNonAirport;
    }

    public List<Integer> getEcoFriendly() {
        return ecoFriendly;
    }

    /**
     * Returns the options field, which is filled from the "options" key.
     */
    public List<Integer> getFeatures() {
        return options;
    }

    public Boolean getOneWayFee() {
        return oneWayFee;
    }

    public Integer getPassengers() {
        return passengers;
    }

    public List<Integer> getPickUpAirport() {
        return pickUpAirport;
    }

    public List<Integer> getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    public List<Integer> getPolicies() {
        return policies;
    }

    public Integer getPrice() {
        return price;
    }

    public Boolean getSeniorDriverFee() {
        return seniorDriverFee;
    }

    public List<Integer> getSites() {
        return sites;
    }

    public Boolean getYoungDriverFee() {
        return youngDriverFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is nine lists, then price, bags and passengers, then sites, then five
        // Booleans, and the Parcel constructor reads in this exact sequence. Because sites sits
        // between the integers and the flags, moving it on only one side would make the reader
        // decode the following values with the wrong helpers.
        ParcelUtils.writeIntegerList(dest, pickUpAirport);
        ParcelUtils.writeIntegerList(dest, pickUpNonAirport);
        ParcelUtils.writeIntegerList(dest, dropOffAirport);
        ParcelUtils.writeIntegerList(dest, dropOffNonAirport);
        ParcelUtils.writeIntegerList(dest, agency);
        ParcelUtils.writeIntegerList(dest, carClass);
        ParcelUtils.writeIntegerList(dest, ecoFriendly);
        ParcelUtils.writeIntegerList(dest, options);
        ParcelUtils.writeIntegerList(dest, policies);
        ParcelUtils.writeInteger(dest, price);
        ParcelUtils.writeInteger(dest, bags);
        ParcelUtils.writeInteger(dest, passengers);
        ParcelUtils.writeIntegerList(dest, sites);
        ParcelUtils.writeBooleanObject(dest, youngDriverFee);
        ParcelUtils.writeBooleanObject(dest, seniorDriverFee);
        ParcelUtils.writeBooleanObject(dest, oneWayFee);
        ParcelUtils.writeBooleanObject(dest, afterHoursFee);
        ParcelUtils.writeBooleanObject(dest, carSharing);
    }

    /**
     * Gson can create the object through this private no-argument constructor and then set the
     * final fields by reflection. Fields whose keys are absent from the JSON keep the null set
     * here.
     */
    private CarSearchResultFilterBuckets() {
        pickUpAirport = null;
        pickUpNonAirport = null;
        dropOffAirport = null;
        dropOffNonAirport = null;
        agency = null;
        carClass = null;
        ecoFriendly = null;
        options = null;
        policies = null;
        price = null;
        bags = null;
        passengers = null;
        sites = null;
        youngDriverFee = null;
        seniorDriverFee = null;
        oneWayFee = null;
        afterHoursFee = null;
        carSharing = null;
    }

    /**
     * Mirrors writeToParcel step by step, and each read helper pairs with the write helper used at
     * that position: createIntegerArrayList with writeIntegerList, readInteger with writeInteger,
     * and readBooleanObject with writeBooleanObject.
     */
    private CarSearchResultFilterBuckets(Parcel source) {
        pickUpAirport = ParcelUtils.createIntegerArrayList(source);
        pickUpNonAirport = ParcelUtils.createIntegerArrayList(source);
        dropOffAirport = ParcelUtils.createIntegerArrayList(source);
        dropOffNonAirport = ParcelUtils.createIntegerArrayList(source);
        agency = ParcelUtils.createIntegerArrayList(source);
        carClass = ParcelUtils.createIntegerArrayList(source);
        ecoFriendly = ParcelUtils.createIntegerArrayList(source);
        options = ParcelUtils.createIntegerArrayList(source);
        policies = ParcelUtils.createIntegerArrayList(source);
        price = ParcelUtils.readInteger(source);
        bags = ParcelUtils.readInteger(source);
        passengers = ParcelUtils.readInteger(source);
        // Sites is read after passengers rather than with the other lists, matching the position
        // where writeToParcel writes it.
        sites = ParcelUtils.createIntegerArrayList(source);
        youngDriverFee = ParcelUtils.readBooleanObject(source);
        seniorDriverFee = ParcelUtils.readBooleanObject(source);
        oneWayFee = ParcelUtils.readBooleanObject(source);
        afterHoursFee = ParcelUtils.readBooleanObject(source);
        carSharing = ParcelUtils.readBooleanObject(source);
    }
}
