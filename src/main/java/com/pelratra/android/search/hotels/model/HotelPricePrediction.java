/*
 * Holds a hotel price advice value and a nullable integer score, both read from JSON through Gson,
 * and carries them across Android parcels. Equality and hashing use the same two fields, and the
 * parcel is written and read in one fixed order.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ParcelUtils;

public final class HotelPricePrediction implements Parcelable {

    public static final Parcelable.Creator<HotelPricePrediction> CREATOR = new Parcelable.Creator<HotelPricePrediction>() {
        public HotelPricePrediction createFromParcel(Parcel source) {
            return new HotelPricePrediction(source);
        }

        public HotelPricePrediction[] newArray(int size) {
            return new HotelPricePrediction[size];
        }
    };

    @SerializedName("pricePrediction")
    private final HotelPriceAdvice verdict;

    @SerializedName("pricePredictionScore")
    private final Integer confidenceLevel;

    /**
     * Requires exactly the same class, then compares both the advice and the score through
     * Equality.eq.
     */
    @Override
    public boolean equals(Object o) {
        return this == o
                || (o != null && HotelPricePrediction.class == o.getClass()
                && Equality.eq(verdict, ((HotelPricePrediction) o).verdict)
                && Equality.eq(confidenceLevel, ((HotelPricePrediction) o).confidenceLevel));
    }

    public Integer getConfidenceLevel() {
        return confidenceLevel;
    }

    public HotelPriceAdvice getVerdict() {
        return verdict;
    }

    /**
     * Combines the same two fields that equals compares, so equal predictions get equal hashes.
     */
    @Override
    public int hashCode() {
        return Hashing.updateHash(Hashing.hashCode(verdict), confidenceLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The advice is written before the score. The Parcel constructor reads them back in that
     * order, so changing the order on only one side would misread the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeEnum(dest, verdict);
        ParcelUtils.writeInteger(dest, confidenceLevel);
    }

    /**
     * Gson uses this constructor to create the instance before it sets the final fields from JSON,
     * so any key missing from the JSON stays null.
     */
    private HotelPricePrediction() {
        verdict = null;
        confidenceLevel = null;
    }

    private HotelPricePrediction(Parcel in) {
        verdict = ParcelUtils.readEnum(in, HotelPriceAdvice.class);
        confidenceLevel = ParcelUtils.readInteger(in);
    }

}
