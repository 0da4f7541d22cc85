/*
 * Holds one room rate as Gson reads it from JSON, and passes it between Android components as a
 * Parcelable. Total and base prices arrive as strings. On first request they are parsed into
 * two-decimal BigDecimal values and cached in transient fields, so neither Gson nor the parcel
 * code carries them. The parcel constructor and writeToParcel must handle the eight non-transient
 * fields in the same order, and the nested room type data travels through its own CREATOR.
 */
package com.pelratra.android.search.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.ParcelUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class HotelRoomRate implements Parcelable, PriceSummary {

    /**
     * Rebuilds rates from a parcel through the private Parcel constructor; newArray only allocates
     * an empty typed array.
     */
    public static final Creator<HotelRoomRate> CREATOR = new Creator<HotelRoomRate>() {
        @Override
        public HotelRoomRate createFromParcel(Parcel in) {
            return new HotelRoomRate(in);
        }

        @Override
        public HotelRoomRate[] newArray(int size) {
            return new HotelRoomRate[size];
        }
    };

    @SerializedName("price")
    private final String totalPriceString;
    /**
     * Parsed form of totalPriceString, null until getTotalPrice runs; being transient keeps Gson
     * from filling or writing it.
     */
    private transient BigDecimal totalPrice;

    @SerializedName("baseprice")
    private final String basePriceString;
    private transient BigDecimal basePrice;

    @SerializedName("roomTypeData")
    private final HotelRoomTypeData roomTypeData;

    @SerializedName("description")
    private final String description;

    @SerializedName("displaybaseprice")
    private final String displayBasePrice;

    @SerializedName("displayfullprice")
    private final String displayFullPrice;

    @SerializedName("displayPrice")
    private final String displayPrice;

    @SerializedName("localizedLongRoomDescription")
    private final String localizedLongRoomDescription;

    public HotelRoomRate(String totalPriceString, String basePriceString, HotelRoomTypeData roomTypeData,
                         String description, String displayBasePrice, String displayFullPrice,
                         String displayPrice, String localizedLongRoomDescription) {
        this.totalPriceString = totalPriceString;
        this.basePriceString = basePriceString;
        this.roomTypeData = roomTypeData;
        this.description = description;
        this.displayBasePrice = displayBasePrice;
        this.displayFullPrice = displayFullPrice;
        this.displayPrice = displayPrice;
        this.localizedLongRoomDescription = localizedLongRoomDescription;
    }

    /**
     * Gives Gson a no-argument constructor; Gson then sets the final fields by reflection from the
     * JSON keys.
     */
    private HotelRoomRate() {
        totalPriceString = null;
        basePriceString = null;
        roomTypeData = null;
        description = null;
        displayBasePrice = null;
        displayFullPrice = null;
        displayPrice = null;
        localizedLongRoomDescription = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    private HotelRoomRate(Parcel in) {
        totalPriceString = in.readString();
        basePriceString = in.readString();
        roomTypeData = ParcelUtils.readParcelable(in, HotelRoomTypeData.CREATOR);
        description = in.readString();
        displayBasePrice = in.readString();
        displayFullPrice = in.readString();
        displayPrice = in.readString();
        localizedLongRoomDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalPriceString);
        dest.writeString(basePriceString);
        // Written through ParcelUtils so that it pairs with the ParcelUtils.readParcelable call in
        // the Parcel constructor.
        ParcelUtils.writeParcelable(dest, roomTypeData, flags);
        dest.writeString(description);
        dest.writeString(displayBasePrice);
        dest.writeString(displayFullPrice);
        dest.writeString(displayPrice);
        dest.writeString(localizedLongRoomDescription);
    }

    @Override
    public BigDecimal getBasePrice() {
        // A missing base price stays null rather than becoming zero, and nothing is cached in that
        // case.
        if (basePriceString == null) {
            return null;
        }
        if (basePrice == null) {
            // Rounds away from zero to two places, so "12.341" becomes 12.35 and "10" becomes
            // 10.00. A non-numeric string throws NumberFormatException and, since nothing is
            // cached, throws again on each call.
            basePrice = new BigDecimal(basePriceString).setScale(2, RoundingMode.UP);
        }
        return basePrice;
    }

    public String getDescription() {
        return description;
    }

    public String getLocalizedLongRoomDescription() {
        return localizedLongRoomDescription;
    }

    public HotelRoomTypeData getRoomTypeData() {
        return roomTypeData;
    }

    @Override
    public BigDecimal getTotalPrice() {
        if (totalPriceString == null) {
            return null;
        }
        if (totalPrice == null) {
            // Same rule as the base price: "99.991" gives 100.00, and the result is cached after
            // the first successful parse.
            totalPrice = new BigDecimal(totalPriceString).setScale(2, RoundingMode.UP);
        }
        return totalPrice;
    }

}
