/*
 * Holds one point of a flight price forecast chart, filled by Gson from the JSON keys date, value
 * and formattedValue, and passed between Android components as a Parcelable. The date stays as
 * text and is parsed again on each getDate call. The price is rounded up to a whole number only
 * when read. writeToParcel and the Parcel constructor must use the same field order: string,
 * float, string.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class FlightPriceForecastChartData implements Parcelable {
    private static final String dateFormat = "yyyy/MM/dd";

    @SerializedName("date")
    private final String dateString;

    @SerializedName("value")
    private final float price;

    @SerializedName("formattedValue")
    private final String formattedValue;


    public LocalDate getDate() {
        // A new formatter is built and the text parsed on every call; text not in yyyy/MM/dd form
        // throws DateTimeParseException, and a null date throws.
        return LocalDate.parse(dateString, DateTimeFormatter.ofPattern(FlightPriceForecastChartData.dateFormat));
    }

    public String getFormattedPrice() {
        return formattedValue;
    }

    // The raw price value is a float
    public int getPrice() {
        // Rounds up, so 199.01 becomes 200 while 199.0 stays 199; a float beyond int range is
        // clamped to Integer.MAX_VALUE by the cast.
        return (int)Math.ceil(price);
    }

    // Parcelable boilerplate

    private FlightPriceForecastChartData() {
        // Gson can build the object through this constructor and then set the final fields by
        // reflection, so these values remain only for keys absent from the JSON.
        dateString = null;
        price = 0;
        formattedValue = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(dateString);
        parcel.writeFloat(price);
        parcel.writeString(formattedValue);
    }

    public static final Parcelable.Creator<FlightPriceForecastChartData> CREATOR = new Parcelable.Creator<FlightPriceForecastChartData>() {
        @Override
        public FlightPriceForecastChartData createFromParcel(Parcel parcel) {
            return new FlightPriceForecastChartData(parcel);
        }

        @Override
        public FlightPriceForecastChartData[] newArray(int size) {
            return new FlightPriceForecastChartData[size];
        }
    };

    protected FlightPriceForecastChartData(Parcel parcel) {
        dateString = parcel.readString();
        // Reads must follow the write order exactly, or the float and strings are misread.
        price = parcel.readFloat();
        formattedValue = parcel.readString();
    }
}
