/*
 * Holds one price alert and makes it both Parcelable and TripSortable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. The details object is preceded by a string tag
 * chosen from its concrete class, and the sort accessors take destination and start date from that
 * details object.
 */
package com.pelratra.android.pricealerts.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.trips.models.base.TripSortable
import java.time.Instant
import kotlin.math.sign

data class PriceAlert(
    val id: String,
    val type: PriceAlertType,
    val creationTimestamp: Instant,
    val isExpired: Boolean,
    val isPaused: Boolean,
    val currencyCode: String,
    val bestPrice: Int?,
    val previousPrice: Int?,
    val priceLimit: Int?,
    val frequency: PriceAlertFrequency,
    val details: PriceAlertDetails,
    val deliveryType: List<PriceAlertNotificationType>,
) : Parcelable, TripSortable {

    /**
     * Each read must match the write at the same position in writeToParcel, or every later field
     * is read from the wrong bytes. The creation time travels as epoch milliseconds.
     */
    constructor(src: Parcel) : this(
        id = src.readString()!!,
        type = ParcelUtils.readEnum(src, PriceAlertType::class.java),
        creationTimestamp = Instant.ofEpochMilli(src.readLong()),
        isExpired = ParcelUtils.readBoolean(src),
        isPaused = ParcelUtils.readBoolean(src),
        currencyCode = src.readString()!!,
        bestPrice = ParcelUtils.readInteger(src),
        previousPrice = ParcelUtils.readInteger(src),
        priceLimit = ParcelUtils.readInteger(src),
        frequency = ParcelUtils.readEnum(src, PriceAlertFrequency::class.java),
        // the details are preceded by a tag naming their concrete type
        details = when (src.readString()) {
            // All five known tags read the details the same way, through this class's loader. The
            // tag only checks that a known kind follows, and any other tag throws
            // IllegalStateException.
            TYPE_FLIGHTS_EXACT_DATES -> src.readParcelable<PriceAlertDetails>(PriceAlert::class.java.classLoader)!!
            TYPE_FLIGHTS_LOWEST_FARES -> src.readParcelable<PriceAlertDetails>(PriceAlert::class.java.classLoader)!!
            TYPE_FLIGHTS_TOP_CITIES -> src.readParcelable<PriceAlertDetails>(PriceAlert::class.java.classLoader)!!
            TYPE_HOTELS_EXACT_DATES -> src.readParcelable<PriceAlertDetails>(PriceAlert::class.java.classLoader)!!
            TYPE_CARS_EXACT_DATES -> src.readParcelable<PriceAlertDetails>(PriceAlert::class.java.classLoader)!!
            else -> throw IllegalStateException()
        },
        deliveryType = ParcelUtils.createEnumArrayList(src, PriceAlertNotificationType::class.java)
    )

    val isActive: Boolean
        get() = !isPaused && !isExpired

    /**
     * Gives -1, 0 or 1 for a drop, no change or rise from previousPrice to bestPrice, and 0 when
     * either price is missing or negative. For example, bestPrice 120 and previousPrice 150 give
     * (120 - 150).sign = -1.
     */
    val priceChangeSign: Int
        get() = if (bestPrice == null || previousPrice == null || bestPrice < 0 || previousPrice < 0) {
            0
        } else {
            (bestPrice - previousPrice).sign
        }

    val isPushNotificationEnabled: Boolean
        get() = deliveryType.contains(PriceAlertNotificationType.PUSH_NOTIFICATION)

    override fun getSortableCreationInstant() = creationTimestamp

    override fun getSortableDestination() = details.sortableDestination

    /**
     * The alert type is passed along so the details object can pick the start date for it.
     */
    override fun getSortableStartDate() = details.getSortableStartDate(type)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        ParcelUtils.writeEnum(dest, type)
        dest.writeLong(creationTimestamp.toEpochMilli())
        ParcelUtils.writeBoolean(dest, isExpired)
        ParcelUtils.writeBoolean(dest, isPaused)
        dest.writeString(currencyCode)
        ParcelUtils.writeInteger(dest, bestPrice)
        ParcelUtils.writeInteger(dest, previousPrice)
        ParcelUtils.writeInteger(dest, priceLimit)
        ParcelUtils.writeEnum(dest, frequency)
        // The tag comes from the concrete details class rather than from type, since several alert
        // types share one details class. It must match a branch of the reading constructor.
        dest.writeString(
            when (details) {
                is FlightsExactDatesPriceAlertDetails -> TYPE_FLIGHTS_EXACT_DATES
                is FlightsLowestFaresPriceAlertDetails -> TYPE_FLIGHTS_LOWEST_FARES
                is FlightsTopCitiesPriceAlertDetails -> TYPE_FLIGHTS_TOP_CITIES
                is HotelsExactDatesPriceAlertDetails -> TYPE_HOTELS_EXACT_DATES
                is CarsExactDatesPriceAlertDetails -> TYPE_CARS_EXACT_DATES
                else -> null
            }
        )
        dest.writeParcelable(details, flags)
        ParcelUtils.writeEnumList(dest, deliveryType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlert> = object : Parcelable.Creator<PriceAlert> {
            override fun createFromParcel(src: Parcel) = PriceAlert(src)

            override fun newArray(size: Int): Array<PriceAlert?> = arrayOfNulls(size)
        }

        /**
         * These tag values are compared only within this class's own parcels, never against server
         * data.
         */
        private const val TYPE_FLIGHTS_EXACT_DATES = "TYPE_FLIGHTS_EXACT_DATES"

        private const val TYPE_FLIGHTS_LOWEST_FARES = "TYPE_FLIGHTS_LOWEST_FARES"

        private const val TYPE_FLIGHTS_TOP_CITIES = "TYPE_FLIGHTS_TOP_CITIES"

        private const val TYPE_HOTELS_EXACT_DATES = "TYPE_HOTELS_EXACT_DATES"

        private const val TYPE_CARS_EXACT_DATES = "TYPE_CARS_EXACT_DATES"
    }
}
