package com.pelratra.android.datepicker

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.tracking.lannenex.CalendarEvent
import java.time.LocalDate

/**
 * Base interface for different search types. Each sealed subtype will contain data relevant to its specific type.
 */
sealed interface SearchParameters : Parcelable {

    /**
     * Used to indicate which calendar to show within Lannenex.
     */
    val calendarEvent: CalendarEvent

    /**
     * Data for a flight search.
     *
     * @param origin the departure airport, or null
     * @param destination the arrival airport, or null
     * @param passengerCount the number of passengers, must be greater than 0
     * @param cabinClass the cabin class to use, see [CabinClassType]
     * @param isNonStopOnly indicates whether to only show flights that do not have to stop, if available
     * @param isMultiCity indicates whether to show multi-city search, this affects dates display and ability to select them
     * @param minSelectableDate lowest date that can be selected in the date picker for this search
     * @param calendarEvent indicated which calendar to show within Lannenex
     */
    data class Flight(
        val origin: FlightSearchAirportParams?,
        val destination: FlightSearchAirportParams?,
        val passengerCount: Int,
        val cabinClass: CabinClassType,
        val isNonStopOnly: Boolean,
        val isMultiCity: Boolean,
        val minSelectableDate: LocalDate?,
        override val calendarEvent: CalendarEvent,
    ) : SearchParameters {
        init {
            // Unparcelling goes through this constructor too, so a parcel holding a zero or
            // negative count throws here.
            require(passengerCount > 0) { "Passenger count must be positive" }
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order,
         * so adding or reordering a field means changing both together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(origin, flags)
            dest.writeParcelable(destination, flags)
            dest.writeInt(passengerCount)
            // Enums are stored by name, so renaming a CabinClassType or CalendarEvent constant
            // makes valueOf throw when reading a parcel written before the rename.
            dest.writeString(cabinClass.name)
            // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
            dest.writeInt(if (isNonStopOnly) 1 else 0)
            dest.writeInt(if (isMultiCity) 1 else 0)
            // May write null, which is why the read side casts to LocalDate?.
            dest.writeSerializable(minSelectableDate)
            dest.writeString(calendarEvent.name)
        }

        class FlightCreator : Parcelable.Creator<Flight> {
            override fun createFromParcel(parcel: Parcel): Flight {
                // Flight's class loader is passed so the Parcelable airport class can be resolved
                // when reading.
                val origin: FlightSearchAirportParams? = parcel.readParcelable(
                    Flight::class.java.classLoader
                )
                val destination: FlightSearchAirportParams? = parcel.readParcelable(
                    Flight::class.java.classLoader
                )
                val passengerCount = parcel.readInt()
                val cabinClass = CabinClassType.valueOf(parcel.readString()!!)
                val isNonStopOnly = parcel.readInt() != 0
                val isMultiCity = parcel.readInt() != 0
                val minSelectableDate = parcel.readSerializable() as LocalDate?
                val calendarEvent = CalendarEvent.valueOf(parcel.readString()!!)
                return Flight(
                    origin,
                    destination,
                    passengerCount,
                    cabinClass,
                    isNonStopOnly,
                    isMultiCity,
                    minSelectableDate,
                    calendarEvent,
                )
            }

            override fun newArray(size: Int): Array<Flight?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Flight> = FlightCreator()
        }
    }
}
