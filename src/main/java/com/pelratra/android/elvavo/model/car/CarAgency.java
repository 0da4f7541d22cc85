/*
 * Immutable rental agency record that Gson fills from the JSON keys named in its annotations and
 * that is passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation;

public class CarAgency implements Parcelable {

    @SerializedName("name")
    private final String name;
    @SerializedName("providerCode")
    private final String providerCode;
    @SerializedName("pickupLocation")
    private final CarAgencyLocation pickupLocation;
    @SerializedName("dropoffLocation")
    private final CarAgencyLocation dropoffLocation;

    /**
     * Gson uses this no-arg constructor and then sets the final fields reflectively, so the nulls
     * here only remain for keys absent from the JSON.
     */
    private CarAgency() {
        this.name = null;
        this.providerCode = null;
        this.pickupLocation = null;
        this.dropoffLocation = null;
    }

    /**
     * Reads name, providerCode, pickup and then dropoff, the exact order writeToParcel writes
     * them; reordering either side would assign values to the wrong fields.
     */
    private CarAgency(Parcel in) {
        name = in.readString();
        providerCode = in.readString();
        pickupLocation = ParcelUtils.readParcelable(in, CarAgencyLocation.CREATOR);
        dropoffLocation = ParcelUtils.readParcelable(in, CarAgencyLocation.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CarAgencyLocation getDropoffLocation() {
        return dropoffLocation;
    }

    public String getName() {
        return name;
    }

    public CarAgencyLocation getPickupLocation() {
        return pickupLocation;
    }

    public String getProviderCode() {
        return providerCode;
    }

    /**
     * The match is exact and case-sensitive, and providerCode must be non-null here because equals
     * is invoked on it.
     */
    public boolean isOpaque() {
        return providerCode.equals("OPAQUECAR");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(providerCode);
        // Both locations go through the ParcelUtils helper so that the reader above can use the
        // matching readParcelable call with CarAgencyLocation.CREATOR.
        ParcelUtils.writeParcelable(parcel, pickupLocation, i);
        ParcelUtils.writeParcelable(parcel, dropoffLocation, i);
    }

    public static final Creator<CarAgency> CREATOR = new Creator<CarAgency>() {
        @Override
        public CarAgency createFromParcel(Parcel in) {
            return new CarAgency(in);
        }

        @Override
        public CarAgency[] newArray(int size) {
            return new CarAgency[size];
        }
    };
}
