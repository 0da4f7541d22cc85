/*
 * Holds one fee's code and status strings as sent in JSON, and turns them into typed values on
 * first use, caching the results in transient fields. Only the two strings are parceled, so the
 * cached values are recomputed after unparceling.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.search.cars.elvavo.AdditionalDriverFeeType;
import com.pelratra.android.search.cars.elvavo.CarProviderFeeType;

public class CarProviderFee implements Parcelable {

    public static final Creator<CarProviderFee> CREATOR = new Creator<CarProviderFee>() {
        @Override
        public CarProviderFee createFromParcel(Parcel source) {
            return new CarProviderFee(source);
        }

        @Override
        public CarProviderFee[] newArray(int size) {
            return new CarProviderFee[size];
        }
    };

    @SerializedName("code")
    private String feeTypeString;

    @SerializedName("status")
    private String feeStatusString;

    private transient AdditionalDriverFeeType feeType;

    private transient CarProviderFeeType feeStatus;

    /**
     * The only constructor. It reads the two strings in the order writeToParcel writes them.
     */
    private CarProviderFee(Parcel in) {
        feeTypeString = in.readString();
        feeStatusString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Converts the "status" string with CarProviderFeeType.valueOf on the first call and returns
     * the cached value after that.
     */
    public CarProviderFeeType getStatus() {
        if (feeStatus == null) {
            feeStatus = CarProviderFeeType.valueOf(feeStatusString);
        }
        return feeStatus;
    }

    /**
     * Converts the "code" string with AdditionalDriverFeeType.unsafeValueOf once and caches the
     * result in feeType.
     */
    public AdditionalDriverFeeType getType() {
        if (feeType == null) {
            feeType = AdditionalDriverFeeType.unsafeValueOf(feeTypeString);
        }
        return feeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feeTypeString);
        dest.writeString(feeStatusString);
    }

}
