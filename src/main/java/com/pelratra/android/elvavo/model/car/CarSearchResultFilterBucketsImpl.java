/*
 * Holds the integer lists, single integers and fee flags attached to one car search result. Gson
 * reads it from JSON, and Android components carry it as a Parcelable. Every field is a list or a
 * boxed type, so a key absent from the JSON leaves null rather than 0 or false. The getters return
 * each field unchanged through the CarSearchResultFilterBuckets interface, and options is exposed
 * as getFeatures. The parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.filter.CarSearchResultFilterBuckets;

import java.util.List;

public class CarSearchResultFilterBucketsImpl implements CarSearchResultFilterBuckets {

    /**
     * Each list holds the integers sent under its JSON key as given; this class applies no
     * ordering, range or duplicate check.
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
     * Exposed through getFeatures, not through a getter named after the options key.
     */
    @SerializedName("options")
    private final List<Integer> options;
    @SerializedName("policies")
    private final List<Integer> policies;
    /**
     * These three are single values rather than lists, and each is null when its key is absent.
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
     * Nullable flags, so null, true and false are three distinct states for callers of the
     * getters.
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

    // for Gson
    @SuppressWarnings({"UnusedDeclaration", "NullableProblems"})
    private CarSearchResultFilterBucketsImpl() {
        // Gson builds the object through this constructor and overwrites only the keys present in
        // the JSON, so every absent key stays null.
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
     * Reads fields in the same order writeToParcel writes them; changing the order on one side
     * only shifts every later field.
     */
    private CarSearchResultFilterBucketsImpl(Parcel in) {
        pickUpAirport = ParcelUtils.createIntegerArrayList(in);
        pickUpNonAirport = ParcelUtils.createIntegerArrayList(in);
        dropOffAirport = ParcelUtils.createIntegerArrayList(in);
        dropOffNonAirport = ParcelUtils.createIntegerArrayList(in);
        agency = ParcelUtils.createIntegerArrayList(in);
        carClass = ParcelUtils.createIntegerArrayList(in);
        ecoFriendly = ParcelUtils.createIntegerArrayList(in);
        options = ParcelUtils.createIntegerArrayList(in);
        policies = ParcelUtils.createIntegerArrayList(in);
        // Boxed integers and flags go through ParcelUtils readInteger and readBooleanObject, which
        // pair with writeInteger and writeBooleanObject at the same positions.
        price = ParcelUtils.readInteger(in);
        bags = ParcelUtils.readInteger(in);
        passengers = ParcelUtils.readInteger(in);
        // sites sits between passengers and the fee flags in both this constructor and
        // writeToParcel, so moving it on one side only breaks every read after it.
        sites = ParcelUtils.createIntegerArrayList(in);
        youngDriverFee = ParcelUtils.readBooleanObject(in);
        seniorDriverFee = ParcelUtils.readBooleanObject(in);
        oneWayFee = ParcelUtils.readBooleanObject(in);
        afterHoursFee = ParcelUtils.readBooleanObject(in);
        carSharing = ParcelUtils.readBooleanObject(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeIntegerList(parcel, pickUpAirport);
        ParcelUtils.writeIntegerList(parcel, pickUpNonAirport);
        ParcelUtils.writeIntegerList(parcel, dropOffAirport);
        ParcelUtils.writeIntegerList(parcel, dropOffNonAirport);
        ParcelUtils.writeIntegerList(parcel, agency);
        ParcelUtils.writeIntegerList(parcel, carClass);
        ParcelUtils.writeIntegerList(parcel, ecoFriendly);
        ParcelUtils.writeIntegerList(parcel, options);
        ParcelUtils.writeIntegerList(parcel, policies);
        ParcelUtils.writeInteger(parcel, price);
        ParcelUtils.writeInteger(parcel, bags);
        ParcelUtils.writeInteger(parcel, passengers);
        ParcelUtils.writeIntegerList(parcel, sites);
        ParcelUtils.writeBooleanObject(parcel, youngDriverFee);
        ParcelUtils.writeBooleanObject(parcel, seniorDriverFee);
        ParcelUtils.writeBooleanObject(parcel, oneWayFee);
        ParcelUtils.writeBooleanObject(parcel, afterHoursFee);
        ParcelUtils.writeBooleanObject(parcel, carSharing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Boolean getAfterHoursFee() {
        return afterHoursFee;
    }

    @Override
    public List<Integer> getAgency() {
        return agency;
    }

    @Override
    public Integer getBags() {
        return bags;
    }

    @Override
    public List<Integer> getCarClass() {
        return carClass;
    }

    @Override
    public Boolean getCarSharing() {
        return carSharing;
    }

    @Override
    public List<Integer> getDropOffAirport() {
        return dropOffAirport;
    }

    @Override
    public List<Integer> getDropOffNonAirport() {
        return dropOffNonAirport;
    }

    @Override
    public List<Integer> getEcoFriendly() {
        return ecoFriendly;
    }

    @Override
    public List<Integer> getFeatures() {
        return options;
    }

    @Override
    public Boolean getOneWayFee() {
        return oneWayFee;
    }

    @Override
    public Integer getPassengers() {
        return passengers;
    }

    @Override
    public List<Integer> getPickUpAirport() {
        return pickUpAirport;
    }

    @Override
    public List<Integer> getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    @Override
    public List<Integer> getPolicies() {
        return policies;
    }

    @Override
    public Integer getPrice() {
        return price;
    }

    @Override
    public Boolean getSeniorDriverFee() {
        return seniorDriverFee;
    }

    @Override
    public List<Integer> getSites() {
        return sites;
    }

    @Override
    public Boolean getYoungDriverFee() {
        return youngDriverFee;
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CarSearchResultFilterBucketsImpl> CREATOR = new Parcelable.Creator<CarSearchResultFilterBucketsImpl>() {
        @Override
        public CarSearchResultFilterBucketsImpl createFromParcel(Parcel in) {
            return new CarSearchResultFilterBucketsImpl(in);
        }

        @Override
        public CarSearchResultFilterBucketsImpl[] newArray(int size) {
            return new CarSearchResultFilterBucketsImpl[size];
        }
    };
}
