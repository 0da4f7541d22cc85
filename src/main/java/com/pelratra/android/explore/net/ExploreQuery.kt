/*
 * Describes one explore search: an origin airport and currency, an optional destination, a date
 * window with departure and return flexibility, and filters such as stops and trip length. New
 * queries come from ExploreQueryBuilder.build, which rejects a missing airport or currency and
 * fills default dates, flexibility and dates mode before the private constructor copies the
 * builder's fields. A query can also be rebuilt from a Parcel, whose constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.pelratra.android.explore.net

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLngCreators
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.explore.ExploreOptions.DatesMode
import explore.DestinationCodeType
import java.security.InvalidParameterException
import java.time.LocalDate

class ExploreQuery : Parcelable {
    val airportCode: String
    val destinationId: String?
    val destinationCodeType: DestinationCodeType?
    val firstDate: LocalDate
    val departureFlex: DatePickerFlexibleDateOption
    val lastDate: LocalDate
    val returnFlex: DatePickerFlexibleDateOption
    val datesMode: DatesMode
    val stops: String?
    val isNonStop: Boolean?
    val currencyCode: String
    /**
     * Parcelled with the query but left out of equals and hashCode, so two queries that differ
     * only in camera position compare equal and hash alike.
     */
    val cameraPosition: LatLng?
    val useStaticResult: Boolean?
    val tripDurationDays: Int?
    val tripDurationDaysMin: Int?
    val typeOfTrip: String?

    private constructor(builder: ExploreQueryBuilder) {
        // Each !! here (airportCode, firstDate, departureFlex, lastDate, returnFlex, datesMode,
        // currencyCode) holds because build either sets that field or throws before calling this
        // constructor.
        this.airportCode = builder.airportCode!!
        this.destinationId = builder.destinationId
        this.destinationCodeType = builder.destinationCodeType
        this.firstDate = builder.firstDate!!
        this.departureFlex = builder.departureFlex!!
        this.lastDate = builder.lastDate!!
        this.returnFlex = builder.returnFlex!!
        this.datesMode = builder.datesMode!!
        this.stops = builder.stops
        this.isNonStop = builder.isNonStop
        this.currencyCode = builder.currencyCode!!
        this.cameraPosition = builder.cameraPosition
        this.useStaticResult = builder.useStaticResult
        this.tripDurationDays = builder.tripDurationDays
        this.tripDurationDaysMin = builder.tripDurationDaysMin
        this.typeOfTrip = builder.typeOfTrip
    }

    /**
     * Parcel values carry no field names, so each read must match the type and position of the
     * matching write in writeToParcel; one misplaced read shifts every later field.
     */
    constructor(data: Parcel) {
        airportCode = data.readString()!!
        destinationId = data.readString()
        destinationCodeType = ParcelUtils.readEnum(data, DestinationCodeType::class.java)
        firstDate = ParcelUtils.readLocalDate(data)
        departureFlex = ParcelUtils.readEnum(data, DatePickerFlexibleDateOption::class.java)
        lastDate = ParcelUtils.readLocalDate(data)
        returnFlex = ParcelUtils.readEnum(data, DatePickerFlexibleDateOption::class.java)
        datesMode = ParcelUtils.readEnum(data, DatesMode::class.java)
        stops = data.readString()
        isNonStop = ParcelUtils.readBoolean(data)
        currencyCode = data.readString()!!
        // Pairs with the writeTypedObject call in writeToParcel, using the creator from
        // LatLngCreators to rebuild the LatLng.
        cameraPosition = ParcelUtils.readParcelable(data, LatLngCreators.getLatLngCreator())
        useStaticResult = ParcelUtils.readBoolean(data)
        tripDurationDays = ParcelUtils.readInteger(data)
        tripDurationDaysMin = ParcelUtils.readInteger(data)
        typeOfTrip = data.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return (this === other
                || other is ExploreQuery
                && airportCode == other.airportCode
                && destinationId == other.destinationId
                && destinationCodeType == other.destinationCodeType
                && firstDate == other.firstDate
                && lastDate == other.lastDate
                && departureFlex == other.departureFlex
                && returnFlex == other.returnFlex
                && datesMode == other.datesMode
                && stops == other.stops
                && isNonStop == other.isNonStop
                && currencyCode == other.currencyCode
                && useStaticResult == other.useStaticResult
                && tripDurationDays == other.tripDurationDays
                && tripDurationDaysMin == other.tripDurationDaysMin
                && typeOfTrip == other.typeOfTrip)
    }

    override fun hashCode(): Int {
        // Starts from the airport code's hash and folds in each further field through
        // Hashing.updateHash, covering exactly the fields equals compares.
        var result = Hashing.hashCode(airportCode)
        result = Hashing.updateHash(result, destinationId)
        result = Hashing.updateHash(result, destinationCodeType)
        result = Hashing.updateHash(result, firstDate)
        result = Hashing.updateHash(result, lastDate)
        result = Hashing.updateHash(result, departureFlex)
        result = Hashing.updateHash(result, returnFlex)
        result = Hashing.updateHash(result, datesMode)
        result = Hashing.updateHash(result, stops)
        result = Hashing.updateHash(result, isNonStop)
        result = Hashing.updateHash(result, currencyCode)
        result = Hashing.updateHash(result, useStaticResult)
        result = Hashing.updateHash(result, tripDurationDays)
        result = Hashing.updateHash(result, tripDurationDaysMin)
        result = Hashing.updateHash(result, typeOfTrip)
        return result
    }

    /**
     * The write order here defines the parcel layout: strings go in directly, enums, dates,
     * booleans and integers go through ParcelUtils, and the camera position is written as a typed
     * object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airportCode)
        dest.writeString(destinationId)
        ParcelUtils.writeEnum(dest, destinationCodeType)
        ParcelUtils.writeLocalDate(dest, firstDate)
        ParcelUtils.writeEnum(dest, departureFlex)
        ParcelUtils.writeLocalDate(dest, lastDate)
        ParcelUtils.writeEnum(dest, returnFlex)
        ParcelUtils.writeEnum(dest, datesMode)
        dest.writeString(stops)
        // A null isNonStop is written as false, and useStaticResult is handled the same way below,
        // so a null flag and a false flag are written identically.
        ParcelUtils.writeBoolean(dest, isNonStop ?: false)
        dest.writeString(currencyCode)
        dest.writeTypedObject(cameraPosition, flags)
        ParcelUtils.writeBoolean(dest, useStaticResult ?: false)
        ParcelUtils.writeInteger(dest, tripDurationDays)
        ParcelUtils.writeInteger(dest, tripDurationDaysMin)
        dest.writeString(typeOfTrip)
    }

    /**
     * Every setter stores its argument and returns this same builder so calls can be chained, and
     * the public vars can also be assigned directly; nothing is checked until build.
     */
    class ExploreQueryBuilder {
        var airportCode: String? = null
        var destinationId: String? = null
        var destinationCodeType: DestinationCodeType? = null
        var firstDate: LocalDate? = null
        var lastDate: LocalDate? = null
        var datesMode: DatesMode? = null
        var departureFlex: DatePickerFlexibleDateOption? = null
        var returnFlex: DatePickerFlexibleDateOption? = null
        var currencyCode: String? = null
        var stops: String? = null
        var isNonStop: Boolean? = null
        var cameraPosition: LatLng? = null
        var useStaticResult: Boolean? = null
        var tripDurationDays: Int? = null
        var tripDurationDaysMin: Int? = null
        var typeOfTrip: String? = null

        fun airportCode(airportCode: String?): ExploreQueryBuilder {
            this.airportCode = airportCode
            return this
        }

        fun destinationId(destinationCode: String?): ExploreQueryBuilder {
            this.destinationId = destinationCode
            return this
        }

        fun destinationCodeType(destinationCodeType: DestinationCodeType?): ExploreQueryBuilder {
            this.destinationCodeType = destinationCodeType
            return this
        }

        fun firstDate(firstDate: LocalDate?): ExploreQueryBuilder {
            this.firstDate = firstDate
            return this
        }

        fun lastDate(lastDate: LocalDate?): ExploreQueryBuilder {
            this.lastDate = lastDate
            return this
        }

        fun datesMode(datesMode: DatesMode?): ExploreQueryBuilder {
            this.datesMode = datesMode
            return this
        }

        fun departureFlex(departureFlex: DatePickerFlexibleDateOption?): ExploreQueryBuilder {
            this.departureFlex = departureFlex
            return this
        }

        fun returnFlex(returnFlex: DatePickerFlexibleDateOption?): ExploreQueryBuilder {
            this.returnFlex = returnFlex
            return this
        }

        fun currencyCode(currencyCode: String?): ExploreQueryBuilder {
            this.currencyCode = currencyCode
            return this
        }

        fun stops(stops: String?): ExploreQueryBuilder {
            this.stops = stops
            return this
        }

        /**
         * Unlike the other setters, this one takes a non-null Boolean, so isNonStop stays null
         * only if it is never called and the property is never assigned.
         */
        fun isNonStop(isNonStop: Boolean): ExploreQueryBuilder {
            this.isNonStop = isNonStop
            return this
        }

        fun cameraPosition(cameraPosition: LatLng?): ExploreQueryBuilder {
            this.cameraPosition = cameraPosition
            return this
        }

        fun tripDurationDays(tripDurationDays: Int?): ExploreQueryBuilder {
            this.tripDurationDays = tripDurationDays
            return this
        }

        fun tripDurationDaysMin(tripDurationDaysMin: Int?): ExploreQueryBuilder {
            this.tripDurationDaysMin = tripDurationDaysMin
            return this
        }

        fun typeOfTrip(type: String?): ExploreQueryBuilder {
            this.typeOfTrip = type
            return this
        }

        // Airport and currency are required; dates, flexibility and dates mode get defaults.
        fun build(): ExploreQuery {
            // airportCode is checked before any defaults are applied, but currencyCode only after,
            // so a build that fails on a missing currency has already written the default dates,
            // flexibility and mode into this builder.
            if (airportCode == null) {
                throw InvalidParameterException("airportCode argument can't be null")
            }
            // Defaults are stored back into the builder, so a second build on the same builder
            // reuses the dates picked by the first call instead of reading the clock again.
            if (firstDate == null) {
                firstDate = LocalDate.now()
            }
            if (lastDate == null) {
                // The default window runs from today to the same day eleven months later;
                // plusMonths clamps to the last valid day, so the 31st of March gives the end of
                // February of the next year.
                lastDate = LocalDate.now().plusMonths(MAX_MONTHS_TO_ADD_IN_QUERY)
            }
            if (departureFlex == null) {
                departureFlex = DatePickerFlexibleDateOption.EXACT
            }
            if (returnFlex == null) {
                returnFlex = DatePickerFlexibleDateOption.EXACT
            }
            if (datesMode == null) {
                datesMode = DatesMode.ANYTIME
            }
            if (currencyCode == null) {
                throw InvalidParameterException("currencyCode argument can't be null")
            }
            return ExploreQuery(this)
        }

        companion object {
            private const val MAX_MONTHS_TO_ADD_IN_QUERY = 11L
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    class ExploreQueryCreator : Parcelable.Creator<ExploreQuery> {
        override fun createFromParcel(parcel: Parcel): ExploreQuery {
            return ExploreQuery(parcel)
        }

        override fun newArray(size: Int): Array<ExploreQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: ExploreQueryCreator = ExploreQueryCreator()
    }
}
