/*
 * Describes a suggested destination from a flight search, mapped by Gson: airport code, city id,
 * name and image URL, a currency code, a BigDecimal price, and departure and return dates kept as
 * raw long values. The date getters convert those longs to LocalDate in the TimeZones.EASTERN zone
 * on first call and cache the result in transient fields that are neither parsed nor parceled.
 * Parceling writes and reads the eight mapped fields in one fixed order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.math.BigDecimal;
import java.time.LocalDate;

import app.datetime.TimeZones;
import app.datetime.ZonedDateTimes;

public class FlightSearchTopDestination implements Parcelable {

    public static final Creator<FlightSearchTopDestination> CREATOR =
            new Creator<FlightSearchTopDestination>() {

        @Override
        public FlightSearchTopDestination createFromParcel(Parcel source) {
            return new FlightSearchTopDestination(source);
        }

        @Override
        public FlightSearchTopDestination[] newArray(int size) {
            return new FlightSearchTopDestination[size];
        }
    };

    @SerializedName("destinationAirport")
    private final String airportCode;
    @SerializedName("ctid")
    private final String cityId;
    @SerializedName("cityName")
    private final String cityName;
    @SerializedName("cityImageUrl")
    private final String cityImageUrl;
    @SerializedName("currency")
    private final String currencyCode;
    @SerializedName("price")
    private final BigDecimal price;
    /**
     * Unlike the segment leave and arrive times, these values reach ofMillisInZone without being
     * multiplied by 1000.
     */
    @SerializedName("departureDate")
    private final long departureDate;
    @SerializedName("returnDate")
    private final long returnDate;

    // These fields are not sent within the response and computed on the fly
    private transient LocalDate computedDepartureDate;
    /**
     * The caches start as null after parsing or unparceling and are filled lazily by their
     * getters.
     */
    private transient LocalDate computedReturnDate;

    private FlightSearchTopDestination() {
        this.airportCode = null;
        this.cityId = null;
        this.cityName = null;
        this.cityImageUrl = null;
        this.currencyCode = null;
        this.price = null;
        this.departureDate = 0L;
        this.returnDate = 0L;
    }

    /**
     * Reads in the same order writeToParcel writes. Price uses ParcelUtils.readBigDecimal, paired
     * with writeBigDecimal, because Parcel has no BigDecimal method of its own.
     */
    private FlightSearchTopDestination(Parcel in) {
        this.airportCode = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.cityImageUrl = in.readString();
        this.currencyCode = in.readString();
        this.price = ParcelUtils.readBigDecimal(in);
        this.departureDate = in.readLong();
        this.returnDate = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirportCode() {
        return airportCode;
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

    public LocalDate getDepartureDate() {
        if (computedDepartureDate == null) {
            // Keeps only the calendar date in the TimeZones.EASTERN zone and drops the time of
            // day, so the date can differ from the one seen in another zone for the same instant.
            computedDepartureDate = ZonedDateTimes.ofMillisInZone(departureDate, TimeZones.EASTERN).toLocalDate();
        }
        return computedDepartureDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public LocalDate getReturnDate() {
        if (computedReturnDate == null) {
            computedReturnDate = ZonedDateTimes.ofMillisInZone(returnDate, TimeZones.EASTERN).toLocalDate();
        }
        return computedReturnDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airportCode);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.cityImageUrl);
        dest.writeString(this.currencyCode);
        ParcelUtils.writeBigDecimal(dest, this.price);
        dest.writeLong(this.departureDate);
        dest.writeLong(this.returnDate);
    }
}
