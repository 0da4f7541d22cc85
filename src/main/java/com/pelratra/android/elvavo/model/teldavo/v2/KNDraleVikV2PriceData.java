/*
 * Price details for a result as parsed by Gson, with the price kept as the raw string.
 * getPriceAmount turns that string into a BigDecimal on its first call and caches it in a
 * transient field, so only the string is parcelled.
 */
package com.pelratra.android.elvavo.model.teldavo.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class KNDraleVikV2PriceData implements Parcelable {

    @SerializedName("ratingDifferentiator")
    private final String ratingDifferentiator;
    @SerializedName("price")
    private final String priceString;
    @SerializedName("minRoundedPriceDisplay")
    private final String minRoundedPriceDisplay;
    @SerializedName("resultID")
    private final String resultId;
    @SerializedName("bookingID")
    private final String bookingId;
    @SerializedName("description")
    private final String description;

    /**
     * Null until getPriceAmount parses priceString; both constructors leave it null.
     */
    private transient BigDecimal priceAmount;

    public String getBookingId() {
        return bookingId;
    }

    public String getDescription() {
        return description;
    }

    public String getMinRoundedPriceDisplay() {
        return minRoundedPriceDisplay;
    }

    public BigDecimal getPriceAmount() {
        // A missing price gives null rather than zero.
        if (priceString == null) {
            return null;
        }
        if (this.priceAmount == null) {
            // Scale 2 with RoundingMode.UP rounds away from zero: "12.341" becomes 12.35, "-1.001"
            // becomes -1.01 and "12" becomes 12.00. A non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException, and nothing is cached in that case.
            this.priceAmount = new BigDecimal(priceString).setScale(2, RoundingMode.UP);
        }
        return this.priceAmount;
    }

    public String getRatingDifferentiator() {
        return ratingDifferentiator;
    }

    public String getResultId() {
        return resultId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order must match the Parcel constructor; priceAmount is derived and not written.
        dest.writeString(this.ratingDifferentiator);
        dest.writeString(this.priceString);
        dest.writeString(this.minRoundedPriceDisplay);
        dest.writeString(this.resultId);
        dest.writeString(this.bookingId);
        dest.writeString(this.description);
    }

    /**
     * Gson uses this constructor and then fills fields from JSON, so absent keys stay null.
     */
    private KNDraleVikV2PriceData() {
        this.ratingDifferentiator = null;
        this.priceString = null;
        this.minRoundedPriceDisplay = null;
        this.resultId = null;
        this.bookingId = null;
        this.description = null;
        this.priceAmount = null;
    }

    /**
     * Package-private and reached through CREATOR; reads the strings in writeToParcel order.
     */
    KNDraleVikV2PriceData(final Parcel in) {
        this.ratingDifferentiator = in.readString();
        this.priceString = in.readString();
        this.minRoundedPriceDisplay = in.readString();
        this.resultId = in.readString();
        this.bookingId = in.readString();
        this.description = in.readString();
        this.priceAmount = null;
    }

    public static final Parcelable.Creator<KNDraleVikV2PriceData> CREATOR = new Parcelable.Creator<KNDraleVikV2PriceData>() {
        public KNDraleVikV2PriceData createFromParcel(final Parcel source) {
            return new KNDraleVikV2PriceData(source);
        }

        public KNDraleVikV2PriceData[] newArray(final int size) {
            return new KNDraleVikV2PriceData[size];
        }
    };

}
