/*
 * Models a flight lowest-fares price alert as read from JSON by Gson, using the SerializedName
 * keys, with a nested list of Fare records whose dates go through SecondsDateTypeAdapter. It also
 * travels between Android components as a Parcelable. The outer writeToParcel writes its fields in
 * a fixed order, then a fare count, then each Fare's own layout inline.
 * FlightsLowestFaresPriceAlertDetailsCreator must read in exactly that order, so any field added
 * or moved has to change both sides together.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.SecondsDateTypeAdapter
import java.time.LocalDate
import java.time.YearMonth

/**
 * Details of a price alert for flight lowest fares.
 */
data class FlightsLowestFaresPriceAlertDetails(
    @SerializedName("baseAirportName") val originAirportCity: String? = null,
    @SerializedName("baseAirportCity") val originAirportCityOnly: String? = null,
    @SerializedName("baseAirportCode") val originAirportCode: String? = null,
    @SerializedName("travelersAdult") override val adultCount: Int = 0,
    @SerializedName("travelersStudent") override val studentCount: Int = 0,
    @SerializedName("travelersSenior") override val seniorCount: Int = 0,
    @SerializedName("travelersYouth") override val youthCount: Int = 0,
    @SerializedName("travelersChild") override val childCount: Int = 0,
    @SerializedName("travelersSeatInfant") override val seatInfantCount: Int = 0,
    @SerializedName("travelersLapInfant") override val lapInfantCount: Int = 0,
    @SerializedName("destinationAirportName") val destinationAirportCity: String? = null,
    @SerializedName("destinationAirportCity") val destinationAirportCityOnly: String? = null,
    @SerializedName("destinationAirportCode") val destinationAirportCode: String? = null,
    @SerializedName("month") val timeFrameKey: String? = null,
    @SerializedName("nonStop") override val nonstopOnly: Boolean = false,
    @SerializedName("fares") val fares: List<Fare> = emptyList()
) : FlightsPriceAlertDetails, Parcelable {

    /**
     * One fare offer inside an alert. Every field is nullable, so a JSON object with missing keys
     * still maps.
     */
    data class Fare(
        @SerializedName("fare") val price: Int? = null,
        @SerializedName("airline_code") val airlineCode: String? = null,
        @SerializedName("airline_name") val airlineName: String? = null,
        @SerializedName("airlineLogoUrl") val airlineLogoPath: String? = null,
        @SerializedName("depart_date")
        @JsonAdapter(SecondsDateTypeAdapter::class)
        val departureDate: LocalDate? = null,
        @SerializedName("return_date")
        @JsonAdapter(SecondsDateTypeAdapter::class)
        val returnDate: LocalDate? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // A nullable Int is encoded as a presence flag followed by the value. A price of 120
            // writes 1 then 120; a null price writes only 0.
            price?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(airlineCode)
            writeString(airlineName)
            writeString(airlineLogoPath)
            // The dates go through Java serialization, and readSerializable returns null for a
            // null written here, so missing dates round-trip as null.
            writeSerializable(departureDate)
            writeSerializable(returnDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Fare> {
                // Reads back in the same order writeToParcel writes. The first argument reads the
                // flag and reads the price only when the flag is nonzero, matching the one-int or
                // two-int layout.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Fare(
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as LocalDate?,
                        readSerializable() as LocalDate?
                    )
                }

                override fun newArray(size: Int): Array<Fare?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override val sortableDestination: String?
        get() = destinationAirportCity

    /**
     * Only FLIGHTS_MONTHLY alerts yield a date. timeFrameKey is parsed with
     * PriceAlertDetails.TIME_FRAME_YEAR_MONTH_FORMAT and mapped to the last day of that month, so
     * a February 2024 key gives 2024-02-29. Text that doesn't match the format makes the parse
     * throw.
     */
    override fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate? {
        return when (priceAlertType) {
            PriceAlertType.FLIGHTS_MONTHLY -> YearMonth.parse(timeFrameKey, PriceAlertDetails.TIME_FRAME_YEAR_MONTH_FORMAT).atEndOfMonth()
            else -> null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(originAirportCity)
        writeString(originAirportCityOnly)
        writeString(originAirportCode)
        writeInt(adultCount)
        writeInt(studentCount)
        writeInt(seniorCount)
        writeInt(youthCount)
        writeInt(childCount)
        writeInt(seatInfantCount)
        writeInt(lapInfantCount)
        writeString(destinationAirportCity)
        writeString(destinationAirportCityOnly)
        writeString(destinationAirportCode)
        writeString(timeFrameKey)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        writeInt(if (nonstopOnly) 1 else 0)
        // The count goes first so the creator knows how many Fare records follow. Each fare is
        // written with Fare.writeToParcel directly, with no class name, so it is read back with
        // Fare.CREATOR.
        writeInt(fares.size)
        fares.forEach { it.writeToParcel(dest, flags) }
    }

    class FlightsLowestFaresPriceAlertDetailsCreator : Parcelable.Creator<FlightsLowestFaresPriceAlertDetails> {
        /**
         * Mirrors the outer writeToParcel field by field. The fare count is read once and each
         * index reads one Fare, so a count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FlightsLowestFaresPriceAlertDetails(
                readString(),
                readString(),
                readString(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt() != 0,
                (0 until readInt()).map { Fare.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<FlightsLowestFaresPriceAlertDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsLowestFaresPriceAlertDetails> = FlightsLowestFaresPriceAlertDetailsCreator()
    }
}
