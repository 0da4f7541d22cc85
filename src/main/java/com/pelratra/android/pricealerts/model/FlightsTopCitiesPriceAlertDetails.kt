/*
 * Holds a top-cities flight price alert as read from JSON through the Gson field names, and
 * carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the nested creator reads them back in that same order, so a field added or
 * moved on one side must be matched on the other. A nullable region or fare price is written as a
 * 0/1 presence flag followed by the value. Fares are written as a count followed by each fare's
 * own parcel data.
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
 * Top cities price alert details
 *
 * Top cities flight alerts are valid for a destination region and a whole month
 */
data class FlightsTopCitiesPriceAlertDetails(
    @SerializedName("baseAirportName") val originAirportCity: String?,
    @SerializedName("baseAirportCity") val originAirportCityOnly: String?,
    @SerializedName("baseAirportCode") val originAirportCode: String?,
    @SerializedName("travelersAdult") override val adultCount: Int,
    @SerializedName("travelersStudent")
    override val studentCount: Int,
    @SerializedName("travelersSenior")
    override val seniorCount: Int,
    @SerializedName("travelersYouth") override val youthCount: Int,
    @SerializedName("travelersChild") override val childCount: Int,
    @SerializedName("travelersSeatInfant")
    override val seatInfantCount: Int,
    @SerializedName("travelersLapInfant")
    override val lapInfantCount: Int,
    @SerializedName("region") val destination: PriceAlertRegion?,
    @SerializedName("month") val timeFrameKey: String?,
    @SerializedName("nonStop") override val nonstopOnly: Boolean,
    @SerializedName("fares") val fares: List<Fare>
) : FlightsPriceAlertDetails, Parcelable {

    /**
     * Gives every field an empty default: null strings, null region and month key, zero of each
     * traveler type, nonstop off and no fares.
     */
    constructor() : this(
        null, null, null,
        0, 0, 0, 0, 0, 0, 0,
        null, null, false, emptyList()
    )

    override val sortableDestination: String?
        get() = destination?.name

    /**
     * A monthly key naming a 30-day month yields that month's 30th day. Every other alert type
     * gets null. A null or unparsable key makes YearMonth.parse throw instead of returning null.
     */
    override fun getSortableStartDate(priceAlertType: PriceAlertType): LocalDate? {
        // Monthly alerts sort by the last day of their month
        if (priceAlertType == PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY) {
            return YearMonth.parse(timeFrameKey, PriceAlertDetails.TIME_FRAME_YEAR_MONTH_FORMAT)
                    .atEndOfMonth()
        }
        return null
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originAirportCity)
        dest.writeString(originAirportCityOnly)
        dest.writeString(originAirportCode)
        dest.writeInt(adultCount)
        dest.writeInt(studentCount)
        dest.writeInt(seniorCount)
        dest.writeInt(youthCount)
        dest.writeInt(childCount)
        dest.writeInt(seatInfantCount)
        dest.writeInt(lapInfantCount)
        // The region travels as its enum name after a presence flag, and the creator turns it back
        // with valueOf, so the name must still match a PriceAlertRegion constant.
        if (destination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(destination.name)
        }
        dest.writeString(timeFrameKey)
        dest.writeInt(if (nonstopOnly) 1 else 0)
        // The count goes first so the reader knows how many fares to rebuild; two fares write 2
        // followed by both fares' fields.
        dest.writeInt(fares.size)
        for (fare in fares) {
            // Each fare appends its fields straight after the previous one with no separator, so
            // Fare's writer and creator must stay in step.
            fare.writeToParcel(dest, flags)
        }
    }

    /**
     * One priced offer within the alert, with its airline, destination airport and optional
     * outbound and return dates.
     */
    data class Fare(
        @SerializedName("fare") val price: Int?,
        @SerializedName("airline_code") val airlineCode: String?,
        @SerializedName("airline_name") val airlineName: String?,
        @SerializedName("airlineLogoUrl") val airlineLogoPath: String?,
        @SerializedName("dest_name") val destinationAirportCity: String?,
        @SerializedName("dest_ac") val destinationAirportCode: String?,
        @SerializedName("depart_date")
        @JsonAdapter(value = SecondsDateTypeAdapter::class) val departureDate: LocalDate?,
        @SerializedName("return_date")
        @JsonAdapter(value = SecondsDateTypeAdapter::class) val returnDate: LocalDate?
    ) : Parcelable {

        constructor() : this(
            null, null, null, null, null, null, null, null
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes 0 for a missing price, or 1 followed by the price, so a price of 250 becomes
            // 1 then 250.
            if (price == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(price)
            }
            dest.writeString(airlineCode)
            dest.writeString(airlineName)
            dest.writeString(airlineLogoPath)
            dest.writeString(destinationAirportCity)
            dest.writeString(destinationAirportCode)
            // LocalDate is Serializable, so both dates go through writeSerializable, and null is
            // written as null.
            dest.writeSerializable(departureDate)
            dest.writeSerializable(returnDate)
        }

        class FareCreator : Parcelable.Creator<Fare> {
            override fun createFromParcel(parcel: Parcel): Fare {
                // The first readInt is the presence flag and decides whether a second readInt is
                // consumed. Kotlin evaluates the arguments left to right, which keeps the reads in
                // writing order.
                return Fare(
                    (if (parcel.readInt() == 0) null else parcel.readInt()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<Fare?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Fare> = FareCreator()
        }
    }

    class FlightsTopCitiesPriceAlertDetailsCreator : Parcelable.Creator<FlightsTopCitiesPriceAlertDetails> {
        override fun createFromParcel(parcel: Parcel): FlightsTopCitiesPriceAlertDetails {
            // Arguments are read left to right in the exact order writeToParcel wrote them. The
            // region flag guards the readString, and the fare count sizes the list built by
            // Fare.CREATOR.
            return FlightsTopCitiesPriceAlertDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PriceAlertRegion.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                List(parcel.readInt()) { Fare.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Android uses this to allocate arrays of this type when unparceling them.
         */
        override fun newArray(size: Int): Array<FlightsTopCitiesPriceAlertDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * A static creator field of this exact name is what lets Android rebuild the details from
         * a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsTopCitiesPriceAlertDetails>
                = FlightsTopCitiesPriceAlertDetailsCreator()
    }
}
