/*
 * Describes a featured destination city: its name and image, low and high cost labels and prices
 * in one currency, and a pickup and drop-off date pair. Gson reads it from JSON, and it is passed
 * between components as a Parcelable. The two dates arrive as long values and become LocalDate
 * values on first request. They are converted in the TimeZones.EASTERN zone and cached in
 * transient fields. Parcel reading and writing must list fields in the same order.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.math.BigDecimal;
import java.time.LocalDate;

import app.datetime.TimeZones;
import app.datetime.ZonedDateTimes;

public class CarSearchTopDestination implements Parcelable {

    @SerializedName("ctid")
    private final String cityId;
    @SerializedName("cityName")
    private final String cityName;
    @SerializedName("cityImageUrl")
    private final String cityImageUrl;
    @SerializedName("lowCostLabel")
    private final String lowCostLabel;
    @SerializedName("highCostLabel")
    private final String highCostLabel;
    @SerializedName("currency")
    private final String currencyCode;
    @SerializedName("lowCostPrice")
    private final BigDecimal lowCostPrice;
    @SerializedName("highCostPrice")
    private final BigDecimal highCostPrice;
    /**
     * Mapped from startDate and endDate. Each stays 0 when absent and is passed as the millisecond
     * argument to ZonedDateTimes.ofMillisInZone.
     */
    @SerializedName("startDate")
    private final long pickupDate;
    @SerializedName("endDate")
    private final long dropoffDate;

    /**
     * Date caches that Gson ignores because they are transient; they are not parceled, so they are
     * computed again after unparceling.
     */
    private transient LocalDate computedPickupDate;
    private transient LocalDate computedDropoffDate;

    // For Gson
    private CarSearchTopDestination() {
        // Gson overwrites only the keys present in the JSON, so absent objects stay null and
        // absent dates stay 0.
        cityId = null;
        cityName = null;
        cityImageUrl = null;
        lowCostLabel = null;
        highCostLabel = null;
        currencyCode = null;
        lowCostPrice = null;
        highCostPrice = null;
        pickupDate = 0;
        dropoffDate = 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them; the two prices go through ParcelUtils
     * BigDecimal helpers that pair with writeBigDecimal.
     */
    private CarSearchTopDestination(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        cityImageUrl = in.readString();
        lowCostLabel = in.readString();
        highCostLabel = in.readString();
        currencyCode = in.readString();
        lowCostPrice = ParcelUtils.readBigDecimal(in);
        highCostPrice = ParcelUtils.readBigDecimal(in);
        pickupDate = in.readLong();
        dropoffDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(cityImageUrl);
        dest.writeString(lowCostLabel);
        dest.writeString(highCostLabel);
        dest.writeString(currencyCode);
        ParcelUtils.writeBigDecimal(dest, lowCostPrice);
        ParcelUtils.writeBigDecimal(dest, highCostPrice);
        dest.writeLong(pickupDate);
        dest.writeLong(dropoffDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Converts pickupDate in the TimeZones.EASTERN zone and keeps only its calendar date, so the
     * result does not depend on the device's time zone. The value is computed once and then
     * cached.
     */
    public LocalDate getCheckinDate() {
        if (computedPickupDate == null) {
            computedPickupDate = ZonedDateTimes.ofMillisInZone(pickupDate, TimeZones.EASTERN).toLocalDate();
        }
        return computedPickupDate;
    }

    /**
     * Works the same as getCheckinDate, using dropoffDate, which arrives as endDate.
     */
    public LocalDate getCheckoutDate() {
        if (computedDropoffDate == null) {
            computedDropoffDate = ZonedDateTimes.ofMillisInZone(dropoffDate, TimeZones.EASTERN).toLocalDate();
        }
        return computedDropoffDate;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityImageUrl() {
        return cityImageUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getHighCostLabel() {
        return highCostLabel;
    }

    public BigDecimal getHighCostPrice() {
        return highCostPrice;
    }

    public String getLowCostLabel() {
        return lowCostLabel;
    }

    public BigDecimal getLowCostPrice() {
        return lowCostPrice;
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the private
     * Parcel constructor.
     */
    public static final Creator<CarSearchTopDestination> CREATOR = new Creator<CarSearchTopDestination>() {
        @Override
        public CarSearchTopDestination createFromParcel(Parcel in) {
            return new CarSearchTopDestination(in);
        }

        @Override
        public CarSearchTopDestination[] newArray(int size) {
            return new CarSearchTopDestination[size];
        }
    };
}
