/*
 * Holds the FilterSetting for each car search filter under its own JSON key, filled by Gson,
 * copied from CarFilterSettingsNetworkData, or restored from a Parcel. Parceling writes and reads
 * the ten settings in one fixed order, each through ParcelUtils. The two drop-off getters fall
 * back to the matching pick-up setting when no drop-off setting was given, so drop-off filters are
 * configured whenever pick-up ones are.
 */
package com.pelratra.android.search.cars.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.FilterSetting;

public class CarFilterDataSettings implements Parcelable {

    public static final Parcelable.Creator<CarFilterDataSettings> CREATOR = new Parcelable.Creator<CarFilterDataSettings>() {
        public CarFilterDataSettings createFromParcel(Parcel in) {
            return new CarFilterDataSettings(in);
        }

        public CarFilterDataSettings[] newArray(int size) {
            return new CarFilterDataSettings[size];
        }
    };

    @SerializedName("pickUpAirportLocation")
    private final FilterSetting pickUpAirport;
    @SerializedName("pickUpNonAirportLocation")
    private final FilterSetting pickUpNonAirport;
    @SerializedName("dropOffAirportLocation")
    private final FilterSetting dropOffAirport;
    @SerializedName("dropOffNonAirportLocation")
    private final FilterSetting dropOffNonAirport;
    @SerializedName("agency")
    private final FilterSetting agency;
    @SerializedName("carClass")
    private final FilterSetting carClass;
    @SerializedName("ecoFriendly")
    private final FilterSetting ecoFriendly;
    @SerializedName("features")
    private final FilterSetting features;
    @SerializedName("sites")
    private final FilterSetting sites;
    @SerializedName("policies")
    private final FilterSetting policies;

    /**
     * Copies the ten references from the network data as they are; no fallback is applied here, so
     * a null drop-off value stays null in its field.
     */
    public CarFilterDataSettings(CarFilterSettingsNetworkData settings) {
        pickUpAirport = settings.getPickUpAirport();
        pickUpNonAirport = settings.getPickUpNonAirport();
        dropOffAirport = settings.getDropOffAirport();
        dropOffNonAirport = settings.getDropOffNonAirport();
        agency = settings.getAgency();
        carClass = settings.getCarClass();
        ecoFriendly = settings.getEcoFriendly();
        features = settings.getFeatures();
        sites = settings.getSites();
        policies = settings.getPolicies();
    }

    /**
     * No-arg constructor for Gson, which then sets the final fields by field injection; any key
     * missing from the JSON leaves its field null.
     */
    private CarFilterDataSettings() {
        this.pickUpAirport = null;
        this.pickUpNonAirport = null;
        this.dropOffAirport = null;
        this.dropOffNonAirport = null;
        this.agency = null;
        this.carClass = null;
        this.ecoFriendly = null;
        this.features = null;
        this.sites = null;
        this.policies = null;
    }

    /**
     * Reads in exactly the order writeToParcel writes: pick-up airport, pick-up non-airport,
     * drop-off airport, drop-off non-airport, agency, car class, eco-friendly, features, sites,
     * policies.
     */
    private CarFilterDataSettings(Parcel in) {
        pickUpAirport = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        pickUpNonAirport = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        dropOffAirport = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        dropOffNonAirport = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        agency = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        carClass = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        ecoFriendly = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        features = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        sites = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
        policies = ParcelUtils.readParcelable(in, FilterSetting.CREATOR);
    }

    public FilterSetting getAgency() {
        return agency;
    }

    public FilterSetting getCarClass() {
        return carClass;
    }

    /**
     * Falls back to the pick-up airport setting when no drop-off one exists; if both are null,
     * null is returned.
     */
    public FilterSetting getDropOffAirport() {
        return dropOffAirport == null ? pickUpAirport : dropOffAirport;
    }

    /**
     * Same fallback as getDropOffAirport, using the pick-up non-airport setting.
     */
    public FilterSetting getDropOffNonAirport() {
        return dropOffNonAirport == null ? pickUpNonAirport : dropOffNonAirport;
    }

    public FilterSetting getEcoFriendly() {
        return ecoFriendly;
    }

    public FilterSetting getFeatures() {
        return features;
    }

    public FilterSetting getPickUpAirport() {
        return pickUpAirport;
    }

    public FilterSetting getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    public FilterSetting getPolicies() {
        return policies;
    }

    public FilterSetting getSites() {
        return sites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw drop-off fields, not the getter fallbacks, so a null drop-off stays null
        // across the round trip and the fallback applies again after reading.
        ParcelUtils.writeParcelable(dest, pickUpAirport, flags);
        ParcelUtils.writeParcelable(dest, pickUpNonAirport, flags);
        ParcelUtils.writeParcelable(dest, dropOffAirport, flags);
        ParcelUtils.writeParcelable(dest, dropOffNonAirport, flags);
        ParcelUtils.writeParcelable(dest, agency, flags);
        ParcelUtils.writeParcelable(dest, carClass, flags);
        ParcelUtils.writeParcelable(dest, ecoFriendly, flags);
        ParcelUtils.writeParcelable(dest, features, flags);
        ParcelUtils.writeParcelable(dest, sites, flags);
        ParcelUtils.writeParcelable(dest, policies, flags);
    }
}
