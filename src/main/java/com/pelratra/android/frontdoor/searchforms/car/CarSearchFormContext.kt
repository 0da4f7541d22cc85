/*
 * Defines the contexts a car search form can open with, from none through a front-door or embedded
 * variant to values copied from an earlier request or derived from a trip's transit details. `of`
 * turns an optional request into either `Request` or `None`. Each variant parcels itself by hand:
 * `writeToParcel` writes its values in a fixed order and the matching `CREATOR` reads them back in
 * that same order. `isEmbedded` is false unless overridden, and only `DefaultEmbedded` overrides
 * it here. None of the shown variants override `withEmbedded`, so it returns the context
 * unchanged.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.os.Parcel
import android.os.Parcelable
import app.datetime.DateTimeUtils as ZonedDateTimeParser
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams.Builder as CarSearchLocationParamsBuilder
import com.pelratra.android.trips.models.details.events.TransitDetails
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Every implementation must keep its `writeToParcel` and its `CREATOR` in step, with the same
 * number, order and kinds of values, or reading will pull the wrong values.
 */
sealed interface CarSearchFormContext : Parcelable {

    /**
     * Whether the form is shown embedded in the front door rather than on its own screen.
     */
    val isEmbedded: Boolean
        get() = false

    /**
     * The same context shown embedded (or not); contexts that can't be embedded stay as they are.
     */
    fun withEmbedded(isEmbedded: Boolean): CarSearchFormContext = this

    companion object {
        /**
         * The form context of a search to show again: the request's values, or none without one.
         */
        fun of(request: StreamingCarSearchRequest?): CarSearchFormContext =
            if (request == null) None else Request(request)
    }

    object None : CarSearchFormContext {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder value, read back and ignored by CREATOR
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            // The int is read only to consume what `writeToParcel` wrote, keeping the parcel
            // position aligned. The shared singleton is then returned, so an unparceled value is
            // the same instance as `None`.
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { None }
            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
    }

    /**
     * @param autoFocusDestination whether the destination field should be focused automatically
     */
    data class FrontDoor(
        val autoFocusDestination: Boolean,
    ) : CarSearchFormContext {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is stored as 1 or 0. `CREATOR` treats any nonzero value as true.
            dest.writeInt(if (autoFocusDestination) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FrontDoor> = object : Parcelable.Creator<FrontDoor> {
                override fun createFromParcel(parcel: Parcel): FrontDoor {
                    return FrontDoor(autoFocusDestination = parcel.readInt() != 0)
                }

                override fun newArray(size: Int) = arrayOfNulls<FrontDoor>(size)
            }
        }
    }

    /**
     * Context for the front door when it is shown as an embedded component.
     */
    object DefaultEmbedded : CarSearchFormContext {
        /**
         * This override is why the embedded front door reports true. Since `withEmbedded` is not
         * overridden, `withEmbedded(false)` still returns `DefaultEmbedded`.
         */
        override val isEmbedded: Boolean
            get() = true

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder value, read back and ignored by CREATOR
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultEmbedded> = object : Parcelable.Creator<DefaultEmbedded> {
            // As with `None`, the placeholder int is consumed and the singleton is returned.
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { DefaultEmbedded }
            override fun newArray(size: Int) = arrayOfNulls<DefaultEmbedded>(size)
        }
    }

    /**
     * @param transitDetails trip transit details the car search defaults are derived from
     */
    data class Cart(
        private val transitDetails: TransitDetails,

        private val locationParams: CarSearchLocationParams = transitDetails.let { tripInfo ->
            tripInfo.destinationSegment.let { destinationSegment ->
                CarSearchLocationParamsBuilder()
                    .setAirportCode(destinationSegment.arrivalAirportCode)
                    .setSearchFormPrimary(destinationSegment.arrivalPlace.localizedRawAddress)
                    .setDisplayName(destinationSegment.arrivalPlace.localizedRawAddress)
                    .build()
            }
        },
        private val pickupDateTime: ZonedDateTime = transitDetails.let { tripInfo ->
            tripInfo.destinationSegment.let { destinationSegment ->
                ZonedDateTimeParser.parseZonedDateTime(
                    destinationSegment.arrivalTimestamp,
                    destinationSegment.arrivalPlace.timeZoneIdForArithmetic
                ).plusHours(2)
            }
        },
        val pickupLocation: CarSearchLocationParams = locationParams,
        val dropoffLocation: CarSearchLocationParams = locationParams,

        val pickupDate: LocalDate = pickupDateTime.toLocalDate(),
        val pickupTime: LocalTime = pickupDateTime.toLocalTime(),

        // date/time pair:
        private val dropoffDateTime: ZonedDateTime = transitDetails.let { tripInfo ->
            tripInfo.returnSegment.let { returnSegment ->
                ZonedDateTimeParser.parseZonedDateTime(
                    returnSegment.departureTimestamp,
                    returnSegment.departurePlace.timeZoneIdForArithmetic
                ).minusHours(2)
            }
        },
        val dropoffDate: LocalDate = dropoffDateTime.toLocalDate(),
        val dropoffTime: LocalTime = dropoffDateTime.toLocalTime(),
    ) : CarSearchFormContext {
        override fun describeContents() = 0
        // All ten constructor values are written, including the private derived ones. Restoring
        // therefore rebuilds the exact same state without parsing the transit details again. The
        // write order must stay identical to the constructor's parameter order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(transitDetails, flags)
            dest.writeParcelable(locationParams, flags)
            // The full zoned time is kept alongside the separate date and time fields. This
            // matters because the date and time fields may have been given explicitly and need not
            // match it.
            dest.writeSerializable(pickupDateTime)
            dest.writeParcelable(pickupLocation, flags)
            dest.writeParcelable(dropoffLocation, flags)
            dest.writeSerializable(pickupDate)
            dest.writeSerializable(pickupTime)
            dest.writeSerializable(dropoffDateTime)
            dest.writeSerializable(dropoffDate)
            dest.writeSerializable(dropoffTime)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
                override fun createFromParcel(parcel: Parcel): Cart {
                    // Arguments are passed positionally and Kotlin evaluates them left to right,
                    // which matches the write order. Because every value is supplied, the defaults
                    // are skipped. Those defaults set pickup to arrival plus two hours and dropoff
                    // to the return departure minus two hours, both in the place's time zone. For
                    // example, an arrival at 23:00 on the 4th gives a pickup of 01:00 on the 5th.
                    // A return departure at 01:00 on the 10th gives a dropoff of 23:00 on the 9th.
                    return Cart(
                        parcel.readParcelable(Cart::class.java.classLoader)!!,
                        parcel.readParcelable(Cart::class.java.classLoader)!!,
                        parcel.readSerializable() as ZonedDateTime,
                        parcel.readParcelable(Cart::class.java.classLoader)!!,
                        parcel.readParcelable(Cart::class.java.classLoader)!!,
                        parcel.readSerializable() as LocalDate,
                        parcel.readSerializable() as LocalTime,
                        parcel.readSerializable() as ZonedDateTime,
                        parcel.readSerializable() as LocalDate,
                        parcel.readSerializable() as LocalTime
                    )
                }

                // Allocates the array form required by the `Parcelable.Creator` contract.
                override fun newArray(size: Int) = arrayOfNulls<Cart>(size)
            }
        }
    }

    /**
     * Keeps the original request together with location, date, time and age fields. These fields
     * start as the request's values but can be replaced independently. Because it is a data class,
     * equality compares the request and every field.
     */
    data class Request(
        private val carRequest: StreamingCarSearchRequest,

        // location/date/time values, defaulting to the request's:
        val pickupLocation: CarSearchLocationParams = carRequest.pickupLocation,
        val pickupDate: LocalDate = carRequest.pickupDate,
        val pickupTime: LocalTime = carRequest.pickupTime,

        val dropoffLocation: CarSearchLocationParams = carRequest.dropoffLocation,
        val dropoffDate: LocalDate = carRequest.dropoffDate,
        val dropoffTime: LocalTime = carRequest.dropoffTime,

        val driverAge: Int? = carRequest.driverAge
    ) : CarSearchFormContext {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The whole request is parceled as well as the individual fields, so a restored
            // context still holds both, even when they differ.
            dest.writeParcelable(carRequest, flags)
            dest.writeParcelable(pickupLocation, flags)
            dest.writeSerializable(pickupDate)
            dest.writeSerializable(pickupTime)
            dest.writeParcelable(dropoffLocation, flags)
            dest.writeSerializable(dropoffDate)
            dest.writeSerializable(dropoffTime)
            // presence flag followed by the value
            if (driverAge == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // `driverAge` is smart-cast to Int here, because the null case was handled above.
                dest.writeInt(driverAge)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Request> = object : Parcelable.Creator<Request> {
                override fun createFromParcel(parcel: Parcel): Request {
                    // The reads follow `writeToParcel` one for one. The nullable age is handled by
                    // the last argument.
                    return Request(
                        parcel.readParcelable(Request::class.java.classLoader)!!,
                        parcel.readParcelable(Request::class.java.classLoader)!!,
                        parcel.readSerializable() as LocalDate,
                        parcel.readSerializable() as LocalTime,
                        parcel.readParcelable(Request::class.java.classLoader)!!,
                        parcel.readSerializable() as LocalDate,
                        parcel.readSerializable() as LocalTime,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Allocates the array form required by the `Parcelable.Creator` contract.
                override fun newArray(size: Int) = arrayOfNulls<Request>(size)
            }
        }
    }
}
