/*
 * Holds the details of one flight price alert, read from JSON through Gson and passed between
 * Android components as a Parcelable. JSON keys map onto Kotlin names through SerializedName, and
 * the two dates are decoded by a seconds-based adapter. writeToParcel and the matching Creator
 * must read and write fields in exactly the same order and encoding, and the nested Fare type
 * follows the same pattern. Derived getters combine the seven traveler counts and the two
 * flex-date keys. Equality and hashing cover every constructor field.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.models.FlexDateKey
import com.pelratra.android.core.io.SecondsDateTypeAdapter
import java.time.LocalDate

/**
 * Implements FlightsPriceAlertDetails, so the traveler counts, nonstopOnly, sortableDestination
 * and getSortableStartDate are shared with other alert detail types.
 */
data class FlightsExactDatesPriceAlertDetails(

    @SerializedName("baseAirportName")
    val originAirportCity: String?,
    @SerializedName("baseAirportCity")
    val originAirportCityOnly: String?,
    @SerializedName("baseAirportCode")
    val originAirportCode: String?,

    @SerializedName("travelersAdult")
    override val adultCount: Int,
    @SerializedName("travelersStudent")
    override val studentCount: Int,
    @SerializedName("travelersSenior")
    override val seniorCount: Int,
    @SerializedName("travelersYouth")
    override val youthCount: Int,
    @SerializedName("travelersChild")
    override val childCount: Int,
    @SerializedName("travelersSeatInfant")
    override val seatInfantCount: Int,
    @SerializedName("travelersLapInfant")
    override val lapInfantCount: Int,

    @SerializedName("destinationAirportName")
    val destinationAirportCity: String?,
    @SerializedName("destinationAirportCity")
    val destinationAirportCityOnly: String?,
    @SerializedName("destinationAirportCode")
    val destinationAirportCode: String?,

    @SerializedName("oneWay")
    val oneWay: Boolean,
    @SerializedName("nonStop")
    override val nonstopOnly: Boolean,
    @JsonAdapter(value = SecondsDateTypeAdapter::class)
    @SerializedName("departDate")
    val departureDate: LocalDate?,
    @JsonAdapter(value = SecondsDateTypeAdapter::class)
    @SerializedName("returnDate")
    val returnDate: LocalDate?,

    @SerializedName("cabinClass")
    val cabinClass: PriceAlertCabinClass?,

    @SerializedName("tripId")
    val resultId: String?,
    @SerializedName("fares")
    val fares: List<Fare>,

    @SerializedName("departDateFlex")
    val departureFlexDate: FlexDateKey,
    @SerializedName("returnDateFlex")
    val returnFlexDate: FlexDateKey

) : FlightsPriceAlertDetails, Parcelable {

    companion object {

        /**
         * JvmField makes CREATOR a real static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsExactDatesPriceAlertDetails> = FlightsExactDatesPriceAlertDetailsCreator()
    }

    // These are the starting values for an empty alert: a one-way trip, no travelers, no fares,
    // and both flex keys EXACT. Gson uses a no-argument constructor when one exists, so any key
    // missing from the JSON keeps the value set here.
    constructor() : this(
        null, null, null,
        0, 0, 0, 0, 0, 0, 0,
        null, null, null,
        true, false, null, null, null,
        null, emptyList(), FlexDateKey.EXACT, FlexDateKey.EXACT
    )

    // Adults and students are counted together here, while seniors are left out.
    val adultsPlusStudentsCount
        get() = adultCount + studentCount

    // Includes both seat and lap infants. For example, 1 youth, 2 children and 1 lap infant give
    // 4.
    val minorCount
        get() = youthCount + childCount + seatInfantCount + lapInfantCount

    // Sums all seven categories. For example, 2 adults, 1 student, 1 senior and 1 child give a
    // minorCount of 1 and a total of 5.
    val passengerCount
        get() = minorCount + adultCount + studentCount + seniorCount

    // True when either leg uses a flex key other than EXACT, so a trip with only a flexible return
    // still counts as flexible.
    val isFlexDate
        get() = departureFlexDate != FlexDateKey.EXACT || returnFlexDate != FlexDateKey.EXACT

    override val sortableDestination
        get() = destinationAirportCity

    // The parameter is ignored, and the departure date is always returned, which may be null.
    override fun getSortableStartDate(priceAlertType: PriceAlertType) = departureDate

    // Combines every constructor field with the usual multiply-by-31 scheme, and each null field
    // adds 0. It covers the same fields as equals, so equal objects hash the same.
    override fun hashCode(): Int {
        var result = originAirportCity?.hashCode() ?: 0
        result = 31 * result + (originAirportCityOnly?.hashCode() ?: 0)
        result = 31 * result + (originAirportCode?.hashCode() ?: 0)
        result = 31 * result + adultCount.hashCode()
        result = 31 * result + studentCount.hashCode()
        result = 31 * result + seniorCount.hashCode()
        result = 31 * result + youthCount.hashCode()
        result = 31 * result + childCount.hashCode()
        result = 31 * result + seatInfantCount.hashCode()
        result = 31 * result + lapInfantCount.hashCode()
        result = 31 * result + (destinationAirportCity?.hashCode() ?: 0)
        result = 31 * result + (destinationAirportCityOnly?.hashCode() ?: 0)
        result = 31 * result + (destinationAirportCode?.hashCode() ?: 0)
        result = 31 * result + oneWay.hashCode()
        result = 31 * result + nonstopOnly.hashCode()
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        result = 31 * result + (returnDate?.hashCode() ?: 0)
        result = 31 * result + (cabinClass?.hashCode() ?: 0)
        result = 31 * result + (resultId?.hashCode() ?: 0)
        result = 31 * result + fares.hashCode()
        result = 31 * result + departureFlexDate.hashCode()
        result = 31 * result + returnFlexDate.hashCode()
        return result
    }

    // Compares every constructor field one by one and stops at the first difference. Fares are
    // compared as lists, so both order and content matter.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightsExactDatesPriceAlertDetails) return false

        if (originAirportCity != other.originAirportCity) return false
        if (originAirportCityOnly != other.originAirportCityOnly) return false
        if (originAirportCode != other.originAirportCode) return false
        if (adultCount != other.adultCount) return false
        if (studentCount != other.studentCount) return false
        if (seniorCount != other.seniorCount) return false
        if (youthCount != other.youthCount) return false
        if (childCount != other.childCount) return false
        if (seatInfantCount != other.seatInfantCount) return false
        if (lapInfantCount != other.lapInfantCount) return false
        if (destinationAirportCity != other.destinationAirportCity) return false
        if (destinationAirportCityOnly != other.destinationAirportCityOnly) return false
        if (destinationAirportCode != other.destinationAirportCode) return false
        if (oneWay != other.oneWay) return false
        if (nonstopOnly != other.nonstopOnly) return false
        if (departureDate != other.departureDate) return false
        if (returnDate != other.returnDate) return false
        if (cabinClass != other.cabinClass) return false
        if (resultId != other.resultId) return false
        if (fares != other.fares) return false
        if (departureFlexDate != other.departureFlexDate) return false
        return returnFlexDate == other.returnFlexDate
    }

    // Zero means no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // The write order here must match createFromParcel exactly, because a Parcel has no field
    // names and any mismatch shifts every later read. Booleans are written as the ints 1 and 0,
    // and the LocalDate values go through Java serialization.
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
        dest.writeString(destinationAirportCity)
        dest.writeString(destinationAirportCityOnly)
        dest.writeString(destinationAirportCode)
        dest.writeInt(if (oneWay) 1 else 0)
        dest.writeInt(if (nonstopOnly) 1 else 0)
        dest.writeSerializable(departureDate)
        dest.writeSerializable(returnDate)

        // A presence flag comes first: 0 means null with nothing after it, and 1 is followed by
        // the enum constant's name.
        dest.apply {
            cabinClass?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }

        dest.writeString(resultId)
        // The size goes first so the reader knows how many Fare records to read before the flex
        // keys.
        dest.writeInt(fares.size)
        fares.forEach {
            it.writeToParcel(dest, flags)
        }
        // The flex keys go last and in this order, which matches the two CREATOR reads at the end
        // of createFromParcel.
        departureFlexDate.writeToParcel(dest, flags)
        returnFlexDate.writeToParcel(dest, flags)
    }

    // Holds one airline's price under three stop options. Each price is nullable, so a missing
    // stop option is kept distinct from a price of zero.
    data class Fare constructor(

        @SerializedName("code")
        val airlineCode: String?,
        @SerializedName("airlineLogoUrl")
        val airlineLogoPath: String?,

        @SerializedName("stop0")
        val nonstopPrice: Int?,
        @SerializedName("stop1")
        val oneStopPrice: Int?,
        @SerializedName("stop2")
        val multipleStopsPrice: Int?

    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Fare> = FareCreator()
        }

        /**
         * All fields start as null, so keys missing from Gson input stay null.
         */
        constructor() : this(
            null, null,
            null, null, null
        )

        override fun describeContents() = 0

        /**
         * Each null field adds 0, and the field set is the same one equals compares.
         */
        override fun hashCode(): Int {
            var result = airlineCode?.hashCode() ?: 0
            result = 31 * result + (airlineLogoPath?.hashCode() ?: 0)
            result = 31 * result + (nonstopPrice?.hashCode() ?: 0)
            result = 31 * result + (oneStopPrice?.hashCode() ?: 0)
            result = 31 * result + (multipleStopsPrice?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fare) return false

            if (airlineCode != other.airlineCode) return false
            if (airlineLogoPath != other.airlineLogoPath) return false
            if (nonstopPrice != other.nonstopPrice) return false
            if (oneStopPrice != other.oneStopPrice) return false
            return multipleStopsPrice == other.multipleStopsPrice
        }

        /**
         * Each nullable price is written as a presence flag, followed by the value when present.
         * For example, prices of 120, null and 300 write the ints 1, 120, 0, 1, 300 after the two
         * strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airlineCode)
            dest.writeString(airlineLogoPath)
            dest.apply {
                nonstopPrice?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            dest.apply {
                oneStopPrice?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            dest.apply {
                multipleStopsPrice?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
        }

        class FareCreator : Parcelable.Creator<Fare> {

            /**
             * Kotlin evaluates arguments from left to right, so the three flag-and-value pairs are
             * read in the order they were written: nonstop, then one stop, then multiple stops. A
             * flag of 0 yields null without reading a value.
             */
            override fun createFromParcel(p: Parcel): Fare {
                val airlineCode = p.readString()
                val airlineLogoPath = p.readString()
                return Fare(
                    airlineCode, airlineLogoPath, p.run { if (readInt() == 0) null else readInt() }, p.run { if (readInt() == 0) null else readInt() }, p.run { if (readInt() == 0) null else readInt() }
                )
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Fare?> = arrayOfNulls(size)
        }
    }

    // Rebuilds the outer object by reading the parcel in the same sequence writeToParcel used.
    class FlightsExactDatesPriceAlertDetailsCreator : Parcelable.Creator<FlightsExactDatesPriceAlertDetails> {

        override fun createFromParcel(p: Parcel): FlightsExactDatesPriceAlertDetails {
            val originAirportCity = p.readString()
            val originAirportCityOnly = p.readString()
            val originAirportCode = p.readString()
            val adultCount = p.readInt()
            val studentCount = p.readInt()
            val seniorCount = p.readInt()
            val youthCount = p.readInt()
            val childCount = p.readInt()
            val seatInfantCount = p.readInt()
            val lapInfantCount = p.readInt()
            val destinationAirportCity = p.readString()
            val destinationAirportCityOnly = p.readString()
            val destinationAirportCode = p.readString()
            // Any nonzero int becomes true, which matches the 1 and 0 that writeToParcel writes.
            val oneWay = p.readInt() != 0
            val nonstopOnly = p.readInt() != 0
            // A date written as null comes back as null, so the nullable cast accepts it.
            val departureDate = p.readSerializable() as LocalDate?
            val returnDate = p.readSerializable() as LocalDate?
            val cabinClass = p.run {
                // valueOf throws IllegalArgumentException if the stored name no longer matches a
                // PriceAlertCabinClass constant.
                if (readInt() == 0) null else PriceAlertCabinClass.valueOf(readString()!!)
            }
            val resultId = p.readString()
            val fareCount = p.readInt()
            // The list is presized to the stored count, and each Fare is read in turn through its
            // own CREATOR, which moves the parcel position forward.
            val fares = ArrayList<Fare>(fareCount).apply {
                repeat(fareCount) {
                    add(Fare.CREATOR.createFromParcel(p))
                }
            }
            // These two reads depend on every earlier field having been read, since they start at
            // whatever position the fares left.
            val departureFlexDate = FlexDateKey.CREATOR.createFromParcel(p)
            val returnFlexDate = FlexDateKey.CREATOR.createFromParcel(p)
            return FlightsExactDatesPriceAlertDetails(
                originAirportCity, originAirportCityOnly, originAirportCode,
                adultCount, studentCount, seniorCount, youthCount, childCount, seatInfantCount, lapInfantCount,
                destinationAirportCity, destinationAirportCityOnly, destinationAirportCode,
                oneWay, nonstopOnly, departureDate, returnDate, cabinClass, resultId, fares,
                departureFlexDate, returnFlexDate
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<FlightsExactDatesPriceAlertDetails?> = arrayOfNulls(size)
    }
}
