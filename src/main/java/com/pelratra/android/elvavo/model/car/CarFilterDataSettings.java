/*
 * Holds the ten filter setting groups for a car search, copied one by one from a
 * CarFilterSettingsNetworkData or filled by Gson through the @SerializedName keys, and carries
 * them across process or activity boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor stream the fields in one fixed order, so the two must change together. Getters
 * return the stored objects as they are, except the two drop-off getters, which fall back to the
 * matching pick-up setting when no drop-off setting was given.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.cars.filter.CarFilterSettingsNetworkData;

public class CarFilterDataSettings implements Parcelable {

    /**
     * Android uses this creator to rebuild instances; it delegates to the private Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CarFilterDataSettings> CREATOR = new Parcelable.Creator<CarFilterDataSettings>() {
        @Override
        public CarFilterDataSettings createFromParcel(Parcel source) {
            return new CarFilterDataSettings(source);
        }

        @Override
        public CarFilterDataSettings[] newArray(int size) {
            return new CarFilterDataSettings[size];
        }
    };

    /**
     * The JSON keys carry a "Location" suffix that the field names drop, so Gson matches on the
     * key string; renaming that string changes what is read, while renaming the field does not.
     */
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

    public FilterSetting getPickUpAirport() {
        return pickUpAirport;
    }

    public FilterSetting getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    /**
     * When there is no drop-off airport setting, the pick-up airport setting stands in. For
     * example, a response with only pickUpAirportLocation yields the same FilterSetting from both
     * getters, while the field itself stays null.
     */
    public FilterSetting getDropOffAirport() {
        if (dropOffAirport == null) {
            return pickUpAirport;
        }
        return dropOffAirport;
    }

    /**
     * Applies the same fallback as getDropOffAirport, here to the non-airport setting.
     */
    public FilterSetting getDropOffNonAirport() {
        if (dropOffNonAirport == null) {
            return pickUpNonAirport;
        }
        return dropOffNonAirport;
    }

    public FilterSetting getAgency() {
        return agency;
    }

    public FilterSetting getCarClass() {
        return carClass;
    }

    public FilterSetting getEcoFriendly() {
        return ecoFriendly;
    }

    public FilterSetting getFeatures() {
        return features;
    }

    public FilterSetting getSites() {
        return sites;
    }

    public FilterSetting getPolicies() {
        return policies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor, and adding, removing
        // or moving a field on one side shifts every later field on the other. Only raw fields are
        // written, so a null drop-off field travels as stored and the getters apply the fallback
        // again after reading.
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

    /**
     * Copies each setting reference from the network data. The response must not be null, because
     * a getter is called on it for every field.
     */
    public CarFilterDataSettings(CarFilterSettingsNetworkData response) {
        pickUpAirport = response.getPickUpAirport();
        pickUpNonAirport = response.getPickUpNonAirport();
        dropOffAirport = response.getDropOffAirport();
        dropOffNonAirport = response.getDropOffNonAirport();
        agency = response.getAgency();
        carClass = response.getCarClass();
        ecoFriendly = response.getEcoFriendly();
        features = response.getFeatures();
        sites = response.getSites();
        policies = response.getPolicies();
    }

    /**
     * Gson can create a class through a no-argument constructor, even a private one, and then set
     * the final fields by reflection from the JSON. Fields whose keys are absent keep the null set
     * here.
     */
    private CarFilterDataSettings() {
        pickUpAirport = null;
        pickUpNonAirport = null;
        dropOffAirport = null;
        dropOffNonAirport = null;
        agency = null;
        carClass = null;
        ecoFriendly = null;
        features = null;
        sites = null;
        policies = null;
    }

    /**
     * Reads the ten settings in exactly the order writeToParcel wrote them, each through
     * FilterSetting.CREATOR.
     */
    private CarFilterDataSettings(Parcel source) {
        pickUpAirport = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        pickUpNonAirport = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        dropOffAirport = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        dropOffNonAirport = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        agency = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        carClass = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        ecoFriendly = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        features = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        sites = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
        policies = ParcelUtils.readParcelable(source, FilterSetting.CREATOR);
    }
}
